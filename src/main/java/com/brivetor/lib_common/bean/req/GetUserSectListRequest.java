/*
 * Extends BaseRequest with an ip string and two int counts, favNum and totalNum, which default to
 * 0.
 */
package com.brivetor.lib_common.bean.req;

public class GetUserSectListRequest extends BaseRequest {


    private String ip;
    private int favNum;
    private int totalNum;

    public int getFavNum() {
        return favNum;
    }

    public String getIp() {
        return ip;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setFavNum(int favNum) {
        this.favNum = favNum;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        // Prints only the three fields declared here, so the inherited project and ids are left
        // out. The counts print without quotes, for example favNum=5.
        return "GetUserSectListRequest{" +
                "ip='" + ip + '\'' +
                ", favNum=" + favNum +
                ", totalNum=" + totalNum +
                '}';
    }
}
