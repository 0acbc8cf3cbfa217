/*
 * Response carrying a single ProductVo. The no-argument constructor leaves product null until
 * setProduct is called, and the code-and-message constructors forward to Response without setting
 * it.
 */
package com.dr.iptv.msg.res.product;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ProductVo;

public class ProductQueryResponse extends Response {
	
	private ProductVo product;
	
	public ProductQueryResponse(){
		
	}

	public ProductVo getProduct() {
		return product;
	}

	public void setProduct(ProductVo product) {
		this.product = product;
	}

	public ProductQueryResponse(int code, String message) {
		super(code, message);
	}

	public ProductQueryResponse(String id, int code, String message) {
		super(id, code, message);
	}
	
}
