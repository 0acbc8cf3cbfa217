/*
 * Response holding a list of SalesInfoVo entries plus two float figures, lowPrice and lowSales,
 * each set independently through its own setter.
 */
package com.dr.iptv.msg.res.product;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.SalesInfoVo;

import java.util.List;

public class ProductSalesInfoGetResponse extends Response {
	
	/**
	 * Both floats default to 0.0 when never set, so a zero here may be either a real value or an
	 * unset one.
	 */
	private float lowPrice;
	private float lowSales;
	private List<SalesInfoVo> saleInfos;

	public float getLowPrice() {
		return lowPrice;
	}
	
	public float getLowSales() {
		return lowSales;
	}
	public List<SalesInfoVo> getSaleInfos() {
		return saleInfos;
	}
	public void setLowPrice(float lowPrice) {
		this.lowPrice = lowPrice;
	}
	public void setLowSales(float lowSales) {
		this.lowSales = lowSales;
	}
	public void setSaleInfos(List<SalesInfoVo> saleInfos) {
		this.saleInfos = saleInfos;
	}
}
