/*
 * Describes a sub-system by its type alone. A copy keeps just the type, the full event JSON is
 * always {"ie":true}, and the incremental form toEventJson(Object) always returns null.
 */
package com.alibaba.ailabs.agui.bean;

import org.json.JSONObject;

/**
 * 只带类型的通用子系统信息
 * common info of a sub-system
 */
public class CommonInfo extends AbstractItemInfo {
	public CommonInfo(int type) {
		super(type);
	}

	@Override
	public AbstractItemInfo getCopy() {
		return new CommonInfo(this.getType());
	}

	@Override
	public JSONObject toEventJson() {
		try {
			JSONObject obj = new JSONObject();
			//ie - is enabled
			obj.put("ie", true);

			return obj;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public JSONObject toEventJson(Object oldState) {
		return null;
	}
}
