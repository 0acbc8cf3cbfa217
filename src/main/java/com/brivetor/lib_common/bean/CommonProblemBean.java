package com.brivetor.lib_common.bean;

import java.io.Serializable;

/**
 * One common question and its answer, handed to the answer screen as an intent extra.
 */
public class CommonProblemBean implements Serializable {
    /**
     * Fields must stay serializable for the bean to pass as an intent extra.
     */
    public String problem;
    public String answer;
    public int type;

    public CommonProblemBean(String problem, String answer, int type) {
        this.problem = problem;
        this.answer = answer;
        this.type = type;
    }
}
