package com.brivetor.lib_common.bean.req;

import tv.prisazo.cn.libfocuslayout.paging.NextPageRequest;

/**
 * 调用产品开销请求参数
 */
public class ProductSalesRequest implements NextPageRequest {

    /**
     * project : project
     * memberId : xxxx
     * streamNo : xxx
     * productCode : xxxx
     * province :
     * areas : |2|3|
     */

    public ProductSalesRequest() {
    }

    //    项目
    public String project;
    //    会员id
    public String memberId;
    //    源分类id
    public String streamNo;
    //    产品id
    public String productCode;
    //    省份代码
    public String province;
    //    分区
    public String areas;

    /**
     * Left empty, so paging through NextPageRequest never changes this request.
     */
    @Override
    public void updateNextPage(int nextPage) {

    }
}
