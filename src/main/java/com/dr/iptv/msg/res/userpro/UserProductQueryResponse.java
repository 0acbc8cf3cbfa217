/*
 * Reply to a user product query that pairs a status from Response with a list of product records
 * and a separate total count.
 */
package com.dr.iptv.msg.res.userpro;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.UserProductVo;

import java.util.List;

public class UserProductQueryResponse extends Response {
	/**
	 * Set independently of products, so nothing here keeps it equal to products.size().
	 */
	private int total;
	/**
	 * Null until setProducts is called.
	 */
	private List<UserProductVo> products;
	public UserProductQueryResponse() {	
	} 
	public UserProductQueryResponse(int response_code, String response_msg) {
		super(response_code, response_msg);
	} 
	public UserProductQueryResponse(String reqId, int response_code, String response_msg) {
		super(reqId, response_code, response_msg);
	}
	public List<UserProductVo> getProducts() {
		return products;
	}
	public int getTotal() {
		return total;
	}
	public void setProducts(List<UserProductVo> products) {
		this.products = products;
	}
	public void setTotal(int total) {
		this.total = total;
	}
}
