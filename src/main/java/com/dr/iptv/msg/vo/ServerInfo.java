/*
 * Holds the address and port of three endpoints (portal, server and session) together with a code
 * and name. Ports are kept as strings, so callers convert them before numeric use, and no range
 * check happens here.
 */
package com.dr.iptv.msg.vo;

public class ServerInfo {
    private String code;
    private String name;
    private String portalAddr;
    /**
     * A String rather than an int, so an empty or non-numeric value is stored exactly as given.
     */
    private String portalPort;
    private String serverAddr;
    private String serverPort;
    private String sessionAddr;
    private String sessionPort;

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getPortalAddr() {
        return this.portalAddr;
    }

    public String getPortalPort() {
        return this.portalPort;
    }

    public String getServerAddr() {
        return this.serverAddr;
    }

    public String getServerPort() {
        return this.serverPort;
    }

    public String getSessionAddr() {
        return this.sessionAddr;
    }

    public String getSessionPort() {
        return this.sessionPort;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The parameter names differ from the field names, but each setter writes only its own field.
     */
    public void setPortalAddr(String addr) {
        this.portalAddr = addr;
    }

    public void setPortalPort(String port) {
        this.portalPort = port;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }

    public void setSessionAddr(String sessionAddr) {
        this.sessionAddr = sessionAddr;
    }

    public void setSessionPort(String sessionPort) {
        this.sessionPort = sessionPort;
    }
}
