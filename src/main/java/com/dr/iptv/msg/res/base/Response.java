/*
 * Base for the response classes: it holds a result code, its text, an optional stream number and a
 * generic body of type B. Its predicates compare the code against fixed values. Subclasses add
 * their own fields and pass code, text and stream number up through these constructors, or leave
 * them to the setters.
 */
package com.dr.iptv.msg.res.base;

import com.dr.iptv.util.PageBean;
import com.brivetor.process.constant.ConstantCode;

import java.io.Serializable;

public class Response<B> implements Serializable {
    /**
     * Generic body; the subclasses here extend the raw type and keep their data in their own
     * fields instead.
     */
    protected B mB;
    protected int code;
    protected String text;
    protected String streamNo;

    public Response() {
    }

    public B getB() {
        return mB;
    }

    public int getCode() {
        return code;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getText() {
        return text;
    }

    /**
     * True only for the literal code 10000016, while most other predicates compare against named
     * ConstantCode values.
     */
    public boolean isAlready() {
        return code == 10000016;
    }

    /**
     * Returns true whenever the current page differs from the total page count. For example, cur 2
     * of 5 gives true and cur 5 of 5 gives false, while a null page bean gives false.
     */
    public boolean isHasMoreData(PageBean pb) {
        if (pb == null) {
            return false;
        }
        if (pb.getCur() != pb.getTotalPage()) {
            return true;
        } else {
            return false;
        }

    }

    public boolean isReAdd() {
        return code == ConstantCode.code_error_20000001;
    }

    public boolean isResNonentity() {
        return code == ConstantCode.code_error_20000002;
    }

    public boolean isStoreMax() {
        return getCode() == 20000006;
    }

    public boolean isSuccess() {
        return code == ConstantCode.code_success;
    }

    public void setB(B body) {
        this.mB = body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Leaves code at 0 and text null until the setters run.
     */
    public Response(String streamNo) {
        super();
        this.streamNo = streamNo;
    }

    public Response(int code, String text) {
        super();
        this.code = code;
        this.text = text;
    }

    public Response(String streamNo, int code, String text) {
        super();
        this.streamNo = streamNo;
        this.code = code;
        this.text = text;
    }

}
