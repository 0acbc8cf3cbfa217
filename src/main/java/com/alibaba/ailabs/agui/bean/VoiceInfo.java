/*
 * Holds the state of one audio-collection scheme under the fixed type 3 and reports it as JSON,
 * either in full or as a diff against an earlier state. getCopy takes a field-by-field snapshot,
 * and a caller can later pass it back as oldState to toEventJson(Object) to get only what changed.
 * Both JSON forms use the same short keys.
 */
package com.alibaba.ailabs.agui.bean;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 拾音方案信息
 * Audio collection info
 */
public class VoiceInfo extends AbstractItemInfo {
	//方案的虚拟包名
	private String 				virtualPackageName;

	//方案包名
	private String 				packageName;

	//所属页面名称
	private String 				    pageName;

	//是否开始使用
	private boolean 			    isEnabled;

	//是否禁用唤醒
	private boolean				isForbiddenWakeup = false;

	//是否为后台服务
	private boolean               isBackgroundService = false;

	public VoiceInfo(){
		super(3);
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getPageName(){
		return pageName;
	}

	public void setPageName(String pageName){
		this.pageName = pageName;
	}

	public String getVirtualPackageName() {
		return virtualPackageName;
	}

	public void setVirtualPackageName(String virtualPackageName) {
		this.virtualPackageName = virtualPackageName;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public boolean isForbiddenWakeup(){
		return this.isForbiddenWakeup;
	}

	public boolean isBackgroundService(){
		return this.isBackgroundService;
	}

	public void setBackgroundService(boolean isBackgroundService){
		this.isBackgroundService = isBackgroundService;
	}

	public void setForbiddenWakeup(boolean isForbiddenWakeup){
		this.isForbiddenWakeup = isForbiddenWakeup;
	}

	@Override
	public AbstractItemInfo getCopy() {
		// Every field must be listed here; a field left out would keep its default in the copy,
		// and later diffs against that copy would report false changes for it.
		VoiceInfo info = new VoiceInfo();
		info.isBackgroundService = this.isBackgroundService;
		info.virtualPackageName = this.virtualPackageName;
		info.packageName = this.packageName;
		info.pageName = this.pageName;
		info.isForbiddenWakeup = this.isForbiddenWakeup;
		info.isEnabled = this.isEnabled;
		return info;
	}

	@Override
	public JSONObject toEventJson() {
		try {
			JSONObject obj = new JSONObject();
			// With org.json, putting a null value removes the key, so a null name is absent from
			// the output rather than written as null.
			obj.put("ie", this.isEnabled);
			obj.put("vp", this.virtualPackageName);
			obj.put("pkg", this.packageName);
			obj.put("pn", this.pageName);
			obj.put("ifw", this.isForbiddenWakeup);
            obj.put("ibs",this.isBackgroundService);
			return obj;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public JSONObject toEventJson(Object oldState) {
		try {
			// A null or non-VoiceInfo oldState throws here, and the catch returns null. Only
			// fields that differ are written: if just pageName went from "a" to "b", the result is
			// {"pn":"b"}, and an unchanged state gives an empty object. TextUtils.equals treats
			// two nulls as equal.
			VoiceInfo oldInfo = (VoiceInfo)oldState;
			JSONObject obj = new JSONObject();
			if(isEnabled != oldInfo.isEnabled){obj.put("ie", this.isEnabled);}
			if(!TextUtils.equals(virtualPackageName, oldInfo.virtualPackageName)){obj.put("vp", this.virtualPackageName);}
			if(!TextUtils.equals(packageName, oldInfo.packageName)){obj.put("pkg", this.packageName);}
			if(!TextUtils.equals(pageName, oldInfo.pageName)){obj.put("pn", this.pageName);}
			if(isForbiddenWakeup != oldInfo.isForbiddenWakeup){obj.put("ifw", this.isForbiddenWakeup);}
			if(isBackgroundService != oldInfo.isBackgroundService){obj.put("ibs", this.isBackgroundService);}
			return obj;
		} catch(Exception e){
			e.printStackTrace();

			return null;
		}
	}
}
