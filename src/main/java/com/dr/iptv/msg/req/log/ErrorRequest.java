/*
 * Describes one reported error with twelve string fields, filled either through the eight-argument
 * constructor or field by field through setters; that constructor leaves extra1 to extra3 and
 * streamNo null, so those need their setters afterwards.
 */
package com.dr.iptv.msg.req.log;

public class ErrorRequest {
	private String carrier;
	private String desc;
	private String deviceId;
	private String errorLocation;
	private String errorType;
	private String extra1;
	private String extra2;
	private String extra3;
	private String project;
	private String region;
	private String streamNo;
	private String version;
	
	/**
	 * Declaring the other constructor removes Java's implicit default one, so this empty
	 * constructor keeps no-argument creation possible for code that fills the fields by setters.
	 */
	public ErrorRequest(){
		
	}
	/**
	 * Arguments are positional and all Strings, in the order carrier, region, project, version,
	 * deviceId, errorType, errorLocation, desc, which differs from the field order; swapping two
	 * still compiles, so callers must match this order exactly.
	 */
	public ErrorRequest(String carrier,String region,String project,String version,String deviceId
			,String errorType,String errorLocation,String desc){
		this.carrier = carrier;
		this.region = region;
		this.project = project;
		this.version = version;
		this.deviceId = deviceId;
		this.errorType = errorType;
		this.errorLocation = errorLocation;
		this.desc = desc;
	}
	public String getCarrier() {
		return carrier;
	}
	public String getDesc() {
		return desc;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getErrorLocation() {
		return errorLocation;
	}
	public String getErrorType() {
		return errorType;
	}
	public String getExtra1() {
		return extra1;
	}
	public String getExtra2() {
		return extra2;
	}
	public String getExtra3() {
		return extra3;
	}
	public String getProject() {
		return project;
	}
	public String getRegion() {
		return region;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public String getVersion() {
		return version;
	}
	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setErrorLocation(String errorLocation) {
		this.errorLocation = errorLocation;
	}
	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}
	public void setExtra1(String extra1) {
		this.extra1 = extra1;
	}
	public void setExtra2(String extra2) {
		this.extra2 = extra2;
	}
	public void setExtra3(String extra3) {
		this.extra3 = extra3;
	}
	public void setProject(String project) {
		this.project = project;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	
}
