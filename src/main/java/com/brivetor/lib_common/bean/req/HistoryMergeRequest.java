/*
 * Holds memberId, project and userId as public fields, all null until assigned.
 */
package com.brivetor.lib_common.bean.req;

public class HistoryMergeRequest {
    public String memberId;
    public String project;
    public String userId;
}
