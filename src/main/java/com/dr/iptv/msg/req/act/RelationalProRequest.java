/*
 * Mutable holder for a project code, province code, int resolution, activity code and stream
 * number, each passed through its getter and setter unchanged and without validation.
 */
package com.dr.iptv.msg.req.act;

public class RelationalProRequest {
	private String projectCode;
	private String provinceCode;
	/**
	 * Primitive int, so it reads 0 until setResolution runs; any int, negative included, is
	 * accepted.
	 */
	private int resolution;
	private String actCode;
	private String streamNo;
	
	public String getActCode() {
		return actCode;
	}

	public String getProjectCode() {
		return projectCode;
	}
	
	public String getProvinceCode() {
		return provinceCode;
	}

	
	public int getResolution() {
		return resolution;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	
	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}
	
	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setResolution(int resolution) {
		this.resolution = resolution;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	
	

}
