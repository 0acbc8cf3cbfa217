/*
 * Report reply with a boxed Integer result and a Boolean status. Both read null when unset, so
 * unboxing them needs a null check first.
 */
package com.brivetor.lib_common.bean.response;

public class TmjlUserReportResp {

    /**
     * result : 1
     * status : true
     */

    private Integer result;
    private Boolean status;

    public Integer getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
