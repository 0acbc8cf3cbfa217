/*
 * Base holder whose constructor accepts an activity but keeps no reference.
 */
package com.brivetor.lib_common.dialog.controller;

import com.brivetor.lib_common._base.universal.BaseActivity;

public class ActivityHolder {

    public ActivityHolder(BaseActivity activity) {
    }
}
