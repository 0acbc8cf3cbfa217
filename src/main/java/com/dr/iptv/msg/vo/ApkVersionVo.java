/*
 * Describes an available app package version: its description, path, file name, size, numeric and
 * display version, and the update rules given by updateType, noUpdateModel and mustUpdate.
 */
package com.dr.iptv.msg.vo;

public class ApkVersionVo {
	private String apkDes;
	private String apkPath;
	/**
	 * Integer version kept alongside the string versionName; nothing here keeps the two in step.
	 */
	private int versionCode;
	private String versionName;
	private String apkFileName;
	/**
	 * Size is kept as a string, so any unit or format is up to whoever sets it.
	 */
	private String apkSize;
	private int updateType; //更新类型
	private String noUpdateModel;//不更新型号
	private boolean mustUpdate;//强制更新
	public String getApkDes() {
		return apkDes;
	}
	public String getApkFileName() {
		return apkFileName;
	}
	public String getApkPath() {
		return apkPath;
	}
	public String getApkSize() {
		return apkSize;
	}
	public String getNoUpdateModel() {
		return noUpdateModel;
	}
	public int getUpdateType() {
		return updateType;
	}
	public int getVersionCode() {
		return versionCode;
	}
	public String getVersionName() {
		return versionName;
	}
	/**
	 * This boolean getter uses the is prefix, so bean tools expose the property as mustUpdate; it
	 * is false until set.
	 */
	public boolean isMustUpdate() {
		return mustUpdate;
	}
	public void setApkDes(String apkDes) {
		this.apkDes = apkDes;
	}
	public void setApkFileName(String apkFileName) {
		this.apkFileName = apkFileName;
	}
	public void setApkPath(String apkPath) {
		this.apkPath = apkPath;
	}
	public void setApkSize(String apkSize) {
		this.apkSize = apkSize;
	}
	public void setMustUpdate(boolean mustUpdate) {
		this.mustUpdate = mustUpdate;
	}

	public void setNoUpdateModel(String noUpdateModel) {
		this.noUpdateModel = noUpdateModel;
	}
	public void setUpdateType(int updateType) {
		this.updateType = updateType;
	}
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
}
