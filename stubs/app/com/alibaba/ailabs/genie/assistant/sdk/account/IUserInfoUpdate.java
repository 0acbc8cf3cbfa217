// Stand-in for the AliGenie assistant SDK's IUserInfoUpdate listener interface.
package com.alibaba.ailabs.genie.assistant.sdk.account;

public interface IUserInfoUpdate {

    /**
     * The assistant's signed-in user changed.
     */
    void onUserinfUpdate();
}
