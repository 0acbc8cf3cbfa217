/*
 * Holds an IP string and a stream number for a server information request, each set and read
 * without checks.
 */
package com.dr.iptv.msg.req.media;

/**
 * 服务器信息
 */
public class ServerInfoRequest {
    private String ip;
    private String streamNo;

    /**
     * Returns the IP exactly as stored; its format is not checked.
     */
    public String getIp() {
        return ip;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
