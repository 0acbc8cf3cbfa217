/*
 * Adds a public displayType field, defaulting to 5, to ArtistInfoRequest.
 */
package com.brivetor.lib_common.bean.req;

import com.dr.iptv.msg.req.res.ArtistInfoRequest;

public class ArtistInfoRequestWithDisplayType extends ArtistInfoRequest {
    public int displayType = 5;
}
