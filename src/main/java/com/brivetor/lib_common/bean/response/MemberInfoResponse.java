/*
 * Carries a member-profile reply. It extends the library Response type and adds the member's
 * details plus a list of per-project status entries, each with start and end dates kept as
 * strings.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.lib_common.bean.vo.MemberVo;

import java.util.List;

/**
 * 用户信息查看
 **/
public class MemberInfoResponse extends Response {

    private MemberVo info;
    /**
     * The getter returns this field as it is, so it is null when no list was set, and callers
     * iterating it must check first.
     */
    private List<MemberStatusBean> memberStatus;

    public MemberVo getInfo() {
        return info;
    }

    public List<MemberStatusBean> getMemberStatus() {
        return memberStatus;
    }

    public void setInfo(MemberVo info) {
        this.info = info;
    }

    public void setMemberStatus(List<MemberStatusBean> memberStatus) {
        this.memberStatus = memberStatus;
    }

    /**
     * Static nested class, so entries can be created without an enclosing response instance. Dates
     * stay as raw strings and are not parsed here.
     */
    public static class MemberStatusBean {

        private String endDate;
        private String memberId;
        private Integer order;
        private String project;
        private String startDate;

        public String getEndDate() {
            return endDate;
        }

        public String getMemberId() {
            return memberId;
        }

        public Integer getOrder() {
            return order;
        }

        public String getProject() {
            return project;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }
}
