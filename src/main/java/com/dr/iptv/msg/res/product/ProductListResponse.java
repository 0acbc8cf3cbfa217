/*
 * Response returning a list of ProductListVo items. It declares no constructors, so it has only
 * the implicit no-argument one, and the list starts null.
 */
package com.dr.iptv.msg.res.product;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ProductListVo;

import java.util.List;

public class ProductListResponse extends Response {
	
	/**
	 * 商品列表
	 */
	private List<ProductListVo> productList;

	public List<ProductListVo> getProductList() {
		return productList;
	}

	public void setProductList(List<ProductListVo> productList) {
		this.productList = productList;
	}
	
	
}
