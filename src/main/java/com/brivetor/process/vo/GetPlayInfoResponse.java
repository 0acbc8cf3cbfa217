/*
 * Result pairing a video's base details with its stream list.
 */
package com.brivetor.process.vo;

//	视频信息
public class GetPlayInfoResponse extends AliResponse {

	public VideoBase VideoBase;
	public PlayInfoList PlayInfoList;

}
