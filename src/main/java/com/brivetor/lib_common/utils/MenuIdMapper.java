/*
 * Maps a zero-based menu index to a view id, so index 0 gives opera_menu_1 and index 19 gives
 * opera_menu_20.
 */
package com.brivetor.lib_common.utils;

import app.util.AppUtils;
import com.brivetor.lib_common.R;

public class MenuIdMapper {

    /**
     * 根据索引值返回对应的菜单 ID。
     *
     * @param index 菜单项的索引
     * @return 对应的资源 ID
     */
    public static int getMenuId(int index) {
        // Indices 0–19 map one to one onto the twenty declared ids.
        switch (index) {
            case 0:
                return R.id.opera_menu_1;
            case 1:
                return R.id.opera_menu_2;
            case 2:
                return R.id.opera_menu_3;
            case 3:
                return R.id.opera_menu_4;
            case 4:
                return R.id.opera_menu_5;
            case 5:
                return R.id.opera_menu_6;
            case 6:
                return R.id.opera_menu_7;
            case 7:
                return R.id.opera_menu_8;
            case 8:
                return R.id.opera_menu_9;
            case 9:
                return R.id.opera_menu_10;
            case 10:
                return R.id.opera_menu_11;
            case 11:
                return R.id.opera_menu_12;
            case 12:
                return R.id.opera_menu_13;
            case 13:
                return R.id.opera_menu_14;
            case 14:
                return R.id.opera_menu_15;
            case 15:
                return R.id.opera_menu_16;
            case 16:
                return R.id.opera_menu_17;
            case 17:
                return R.id.opera_menu_18;
            case 18:
                return R.id.opera_menu_19;
            case 19:
                return R.id.opera_menu_20;
            default:
                // Any other index, including a negative one, gets opera_menu_20 offset by what
                // AppUtils.randomInt returns for the index and 200.
                return R.id.opera_menu_20 + AppUtils.randomInt(index, 200);
        }
    }
}
