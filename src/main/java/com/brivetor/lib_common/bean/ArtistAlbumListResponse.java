package com.brivetor.lib_common.bean;

import com.brivetor.lib_common.bean.vo.AlbumVo;

/**
 * One page of albums, from the artist album list or a letter search.
 */
public class ArtistAlbumListResponse extends BaseMvpPageResponse<AlbumVo> {
}
