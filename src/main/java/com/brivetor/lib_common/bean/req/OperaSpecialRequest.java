package com.brivetor.lib_common.bean.req;

/**
 * The public fields tagId and count start with fixed defaults; sect starts null.
 */
public class OperaSpecialRequest {
    public String tagId = "7182";
    public int count = 6;
    public String sect;
}
