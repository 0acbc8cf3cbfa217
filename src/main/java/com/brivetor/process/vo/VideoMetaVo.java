package com.brivetor.process.vo;

public class VideoMetaVo {
	/**
	 * Duration : 6.00
	 * Status : Normal
	 * VideoId : 1c0e2c73ea694abc8fd0c5e150ed1007
	 * Title : s
	 */

	public String CoverURL;
	/**
	 * Duration is kept as a string such as "6.00".
	 */
	public String Duration;
	public String Status;
	public String VideoId;
	public String Title;

}
