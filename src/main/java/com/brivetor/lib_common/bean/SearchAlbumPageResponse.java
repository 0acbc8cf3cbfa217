package com.brivetor.lib_common.bean;

import com.brivetor.lib_common.bean.vo.AlbumVo;

/**
 * One page of albums from the album search by category.
 */
public class SearchAlbumPageResponse extends BaseMvpPageResponse<AlbumVo> {
}
