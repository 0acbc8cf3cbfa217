/*
 * Adds public sourceType, province, sourceValue, proVersion and area fields to
 * PlayProcessUpdateRequest.
 */
package com.brivetor.lib_common.bean.req;

import com.dr.iptv.msg.req.user.play.PlayProcessUpdateRequest;

public class PlayProcessUpdateRequestV2 extends PlayProcessUpdateRequest {


    public int sourceType;
    public String province;
    public String sourceValue;
    public String proVersion;
    public String area;
}
