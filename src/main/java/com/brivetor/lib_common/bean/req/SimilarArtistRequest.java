/*
 * Package-private holder of public query fields, including a section list and paging values; no
 * methods.
 */
package com.brivetor.lib_common.bean.req;

import java.util.List;

class SimilarArtistRequest {
    public String project;
    public String resCode;
    public String streamNo;
    public List<String> sect;
    public int cur;
    public int pageSize;
}
