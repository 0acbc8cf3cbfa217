/*
 * Pairs a user id given to the constructor with project taken from ConstantValue.project; it has
 * no accessors.
 */
package com.brivetor.lib_common.bean.req;

import com.brivetor.process.constant.ConstantValue;

//"userId": #用户id
//"project": #项目

public class UserId {
    private String userId;
    private String project = ConstantValue.project;

    public UserId(String userId) {
        this.userId = userId;
    }
}
