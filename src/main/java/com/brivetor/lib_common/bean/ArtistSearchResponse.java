package com.brivetor.lib_common.bean;

import com.dr.iptv.msg.vo.ArtistVo;

/**
 * One page of artists from the artist search.
 */
public class ArtistSearchResponse extends BaseMvpPageResponse<ArtistVo> {
}
