/*
 * Holds an order ID, stream number, project and a pad flag for a placement request, with plain
 * accessors and no checks.
 */
package com.dr.iptv.msg.req.order;

public class DFPlaceRequest {

    private String orderId;

    private String streamNo;

    private String project;

    /**
     * Primitive boolean, so it is false until setPad(true) is called.
     */
    private boolean isPad;

    public String getOrderId() {
        return orderId;
    }

    public String getProject() {
        return project;
    }

    public String getStreamNo() {
        return streamNo;
    }

    /**
     * The isPad/setPad pair follows the JavaBeans boolean form, so the bean property is named pad,
     * not isPad.
     */
    public boolean isPad() {
        return isPad;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPad(boolean pad) {
        isPad = pad;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
