/*
 * Fills projectCode and memberId when created, from ConstantValue.project and
 * UserIdUtils.getUserId.
 */
package com.brivetor.lib_common.bean.req;

import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.process.constant.ConstantValue;

public class MemberId {
    private  String projectCode = ConstantValue.project;
    private String memberId = UserIdUtils.getUserId();
}
