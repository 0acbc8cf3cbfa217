/*
 * Update request: Action and SignatureNonce, then VideoId with its new title, tags, category,
 * cover and description.
 */
package com.brivetor.process.vo;

//媒资更新参数
public class UpdateVideoInfoRequest {

	public String Action;
	public String SignatureNonce;

	public String VideoId;
	public String Title;
	public String Tags;
	public int CateId;
	public String CoverURL;
	public String Description;
}
