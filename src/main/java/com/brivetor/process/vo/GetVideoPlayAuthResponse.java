/*
 * Carries PlayAuth and video metadata; its Code, HostId and Message hide AliResponse's same-named
 * fields.
 */
package com.brivetor.process.vo;

public class GetVideoPlayAuthResponse extends AliResponse {

	public String Code;
	public String HostId;
	public String Message;
	public String PlayAuth;
	public VideoMetaVo VideoMeta;

}
