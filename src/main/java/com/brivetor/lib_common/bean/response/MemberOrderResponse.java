/*
 * Order-history reply that adds a public list of order records to the base Response type.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.lib_common.bean.vo.OrderInfoHistoryVo;

import java.util.List;

/**
 * 个人订单历史
 **/
public class MemberOrderResponse extends Response {

    public List<OrderInfoHistoryVo> orders;

}
