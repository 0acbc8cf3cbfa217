/*
 * Adds public province and area strings to the fields of PageRequest.
 */
package com.brivetor.lib_common.bean.req;

import com.dr.iptv.msg.req.page.PageRequest;

public class HomePage extends PageRequest {

    public String province;
    public String area;

}
