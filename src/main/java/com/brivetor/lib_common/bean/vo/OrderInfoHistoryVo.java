/*
 * Adds a public memberId string to everything inherited from OrderInfoVo.
 */
package com.brivetor.lib_common.bean.vo;

import com.brivetor.lib_member.bean.OrderInfoVo;

/**
 * 历史订单信息
 */
public class OrderInfoHistoryVo extends OrderInfoVo {
    public String memberId;
}
