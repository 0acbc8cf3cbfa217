// Stand-in for the UTDID SDK's DeviceIdentity: the device's ids and when and with what checksum they were taken.
package com.ta.utdid2.device;

public class DeviceIdentity {
    private String imei;
    private String imsi;
    private String deviceId;
    private String utdid;
    private long timestamp;
    private long checkSum;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUtdid() {
        return utdid;
    }

    public void setUtdid(String utdid) {
        this.utdid = utdid;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCheckSum(long checkSum) {
        this.checkSum = checkSum;
    }
}
