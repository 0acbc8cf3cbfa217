/*
 * Renewal request holding project, member id, a status flag and a day count, each set through its
 * setter.
 */
package com.brivetor.lib_common.bean.req;

//续费 参数
public class RenewRequest {
    //项目id
    private String project;
    //会员Id
    private String memberId;
    //1 模拟续费(没有此参数则全部续费)
    private int status ;
    //每增加天数
    private int addDay = 0;

    public int getAddDay() {
        return addDay;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProject() {
        return project;
    }

    /**
     * status is a primitive int, so a request that never calls setStatus holds 0 rather than an
     * absent value; 1 is the only value its comment names.
     */
    public int getStatus() {
        return status;
    }

    public void setAddDay(int addDay) {
        this.addDay = addDay;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
