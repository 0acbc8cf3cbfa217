/*
 * Carries the fields of a popup-list query: client type, site, user attribute, popup position and
 * project. Each field is public and also has a getter and setter. The class checks nothing, so
 * filling the fields marked required is left to the caller.
 */
package com.brivetor.lib_common.bean.req;

public class PopupListRequest {
    public String item;    //(必填)端信息-al:安卓,android:安卓厂商,ios:ios,web：官网，wx：微信，alipay：支付宝，ali：阿里
    public String nodeCode;//(必填)站点
    public int userType;   //用户属性
    /**
     * Left unset, position holds 0, which is outside the listed codes 1 to 7.
     */
    public int position;     //（选填）弹窗位置：1.开机弹窗；2.退出弹窗 3.悬浮图标配置 4.用户属性弹窗 5. ugc悬浮图标返回活动配置 6.悬浮图标返回活动配置 7. 营销弹窗
    public String project;   //项目

    public String getItem() {
        return item;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getPosition() {
        return position;
    }

    public String getProject() {
        return project;
    }

    public int getUserType() {
        return userType;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
