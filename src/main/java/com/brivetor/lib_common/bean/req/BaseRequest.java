/*
 * Serves as the parent of many request beans. Its constructor copies the project from
 * ConstantValue.project and calls UserIdUtils.getUserId to fill both userId and memberId, so
 * subclasses start with these values. Any of them can be overwritten later through the setters.
 */
package com.brivetor.lib_common.bean.req;

import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.process.constant.ConstantValue;

import java.io.Serializable;

public class BaseRequest implements Serializable {

    private String streamNo;
    private String project;
    private String userId;

    private String memberId;


    public BaseRequest() {
        project = ConstantValue.project;
        // Both ids are read at construction time, so a later change in the user id does not reach
        // a request that already exists.
        userId = UserIdUtils.getUserId();
        memberId = UserIdUtils.getUserId();
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProject() {
        return project;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The memberId field is left out of this text.
        return "BaseRequest{" +
                "streamNo='" + streamNo + '\'' +
                ", project='" + project + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
