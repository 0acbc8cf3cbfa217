/*
 * Extends BaseRequest with a sect string and two int counts, topNum and latestNum, which start at
 * 0 until set.
 */
package com.brivetor.lib_common.bean.req;

public class GetSectAlbumListRequest extends BaseRequest {


    private String sect;
    private int topNum;
    private int latestNum;

    public int getLatestNum() {
        return latestNum;
    }

    public String getSect() {
        return sect;
    }

    public int getTopNum() {
        return topNum;
    }

    public void setLatestNum(int latestNum) {
        this.latestNum = latestNum;
    }

    public void setSect(String sect) {
        this.sect = sect;
    }

    public void setTopNum(int topNum) {
        this.topNum = topNum;
    }

    @Override
    public String toString() {
        // Lists only the three fields declared here, so BaseRequest's project and ids do not
        // appear. The ints are printed inside quotes, for example topNum='3'.
        return "GetSectAlbumListRequest{" +
                "sect='" + sect + '\'' +
                ", topNum='" + topNum + '\'' +
                ", latestNum='" + latestNum + '\'' +
                '}';
    }
}
