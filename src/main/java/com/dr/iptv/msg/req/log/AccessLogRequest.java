/*
 * Bundles twenty string fields of one access log entry, covering user, stb, area, path and extra
 * values, into a mutable bean. Every field is private and reached only through its own getter and
 * setter, which store and return the reference without checks, so any field left unset stays null.
 * Nothing here orders or links the fields; whatever fills and reads the bean decides which are
 * required.
 */
package com.dr.iptv.msg.req.log;

public class AccessLogRequest {
	private String accessId;
	private String accessPath;
	private String areaCode;
	private String commonValue;
	/**
	 * dateTime is a plain String, so no format or time zone is enforced here; whatever text the
	 * caller sets is kept as is.
	 */
	private String dateTime;
	private String entryId;
	/**
	 * extra1 to extra3 have no fixed meaning in this class and are carried through unchanged like
	 * every other field.
	 */
	private String extra1;
	private String extra2;
	private String extra3;
	private String nodeCode;
	/**
	 * pId is the only field whose accessors keep its lowercase first letter, getpId and setpId, so
	 * JavaBeans introspection reports the property as pId.
	 */
	private String pId;
	private String project;
	private String protalIp;
	private String stbId;
	private String stbName;
	private String stbType;
	private String stbVersion;
	private String streamNo;
	private String userCardId;
	private String userId;
	public String getAccessId() {
		return accessId;
	}
	public String getAccessPath() {
		return accessPath;
	}
	public String getAreaCode() {
		return areaCode;
	}
	public String getCommonValue() {
		return commonValue;
	}
	public String getDateTime() {
		return dateTime;
	}
	public String getEntryId() {
		return entryId;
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
	public String getNodeCode() {
		return nodeCode;
	}
	public String getProject() {
		return project;
	}
	public String getProtalIp() {
		return protalIp;
	}
	public String getStbId() {
		return stbId;
	}
	public String getStbName() {
		return stbName;
	}
	public String getStbType() {
		return stbType;
	}
	public String getStbVersion() {
		return stbVersion;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserCardId() {
		return userCardId;
	}
	public String getUserId() {
		return userId;
	}
	/**
	 * Named getpId, not getPId, matching the field spelling; renaming it to getPId would make bean
	 * tools derive the property name PId instead.
	 */
	public String getpId() {
		return pId;
	}
	public void setAccessId(String accessId) {
		this.accessId = accessId;
	}
	public void setAccessPath(String accessPath) {
		this.accessPath = accessPath;
	}
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	public void setCommonValue(String commonValue) {
		this.commonValue = commonValue;
	}
	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
	public void setEntryId(String entryId) {
		this.entryId = entryId;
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
	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}
	public void setProject(String project) {
		this.project = project;
	}
	public void setProtalIp(String protalIp) {
		this.protalIp = protalIp;
	}
	public void setStbId(String stbId) {
		this.stbId = stbId;
	}
	public void setStbName(String stbName) {
		this.stbName = stbName;
	}
	public void setStbType(String stbType) {
		this.stbType = stbType;
	}
	public void setStbVersion(String stbVersion) {
		this.stbVersion = stbVersion;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserCardId(String userCardId) {
		this.userCardId = userCardId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setpId(String pId) {
		this.pId = pId;
	}
	
}
