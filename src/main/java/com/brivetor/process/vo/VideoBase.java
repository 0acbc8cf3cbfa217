package com.brivetor.process.vo;

public class VideoBase {
	/**
	 * MediaType : video
	 * Status : Normal
	 * Duration : 20.00
	 * CreationTime : 2017-05-05T03:49:26Z
	 * VideoId : a3c13f03387346c4b780f9d009a99f3a
	 * Title : 综艺视频
	 */

	public String MediaType;
	public String Status;
	/**
	 * Duration is a string such as "20.00", not a number.
	 */
	public String Duration;
	public String CoverURL;
	public String CreationTime;
	public String VideoId;
	public String Title;

}
