/*
 * Product-list query that takes project, province and platform from shared static settings when
 * each instance is built; only project has a setter to replace it.
 */
package com.brivetor.lib_common.bean.req;

import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.process.constant.ConstantValue;

//商品列表查询的请求参数
public class ProductListRequest{
    //项目编码
    private String project = ConstantValue.project;
    //省份代码
    private String province = CommonConfig.tempValue;
    //1.为点播;2.为直播外部;3.为直播内部
    private int platform = ConstantValue.platform;

    public void setProject(String project) {
        this.project = project;
    }

}
