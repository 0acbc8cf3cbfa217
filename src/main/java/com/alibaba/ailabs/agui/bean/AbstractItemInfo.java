package com.alibaba.ailabs.agui.bean;

import org.json.JSONObject;

/**
 * 各子系统状态的抽象类
 * Abstract State of each sub-systems
 */
public abstract class AbstractItemInfo {
	//子系统类型
	//Sub-systems Type
	private int type = 0;

	/**
	 * Being private, this constructor keeps every subclass from skipping the type code.
	 */
	private AbstractItemInfo(){}

	public AbstractItemInfo(int type) {
		this.setType(type);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * 获取子系统状态的一个拷贝
	 * get the copy of the state of the sub-system
	 * @return 拷贝对象
	 */
	public abstract AbstractItemInfo getCopy();

	/**
	 * 输出子系统状态的json格式
	 * output the state of the sub-system in json format
	 * @return json格式
	 */
	public abstract JSONObject toEventJson();

	/**
	 * Subclasses that can report only changed fields override this; by default the full state is
	 * sent and oldState is ignored.
	 */
	public JSONObject toEventJson(Object oldState) {
		return this.toEventJson();
	}

	/**
	 * Subclasses that cannot report partial state may return false here.
	 */
	public boolean isSupportIncrement() {
		return true;
	}
}
