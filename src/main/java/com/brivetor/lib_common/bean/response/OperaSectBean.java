/*
 * Holds a list of OperaSect entries that starts out empty. There is no setter, so callers add to
 * the returned list directly.
 */
package com.brivetor.lib_common.bean.response;

import java.util.ArrayList;
import java.util.List;

public class OperaSectBean {
    private List<OperaSect> operaSects = new ArrayList<>();

    public List<OperaSect> getOperaSects() {
        return operaSects;
    }
}
