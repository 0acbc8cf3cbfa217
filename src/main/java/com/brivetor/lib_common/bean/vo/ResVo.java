package com.brivetor.lib_common.bean.vo;

/**
 * @desc   ：视频信息 Vo 对象
 */

public class ResVo extends com.dr.iptv.msg.vo.ResVo {


    // 0: 收费视频 1:免播视频
    public int freeFlag;
}
