/*
 * Returns the last four characters of the city code. The code is taken from ConstantValue.cid when
 * set; otherwise it is loaded from the IPBean entry in SpHelper and parsed with Gson into a
 * CityBean whose cid is used.
 */
package com.brivetor.lib_common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common.bean.vo.CityBean;
import com.brivetor.process.constant.ConstantValue;

/**
 * 功能介绍：城市编码获取工具类
 **/
public class CityCodeUtils {
    /**
     * 获取cityCode后四位
     *
     * @return String
     */
    public static String getCityCodeSuffix() {
        String data = ConstantValue.cid;
        if (TextUtils.isEmpty(data)) {
            data = SpHelper.getString("IPBean", (String) null);
            // The raw stored string is cached in ConstantValue.cid, so later calls take its last
            // four characters directly.
            ConstantValue.cid = data;
            // With nothing stored, the fixed value 0000 is returned.
            if (TextUtils.isEmpty(data))
                return "0000";

            Gson gson = new Gson();
            CityBean cityBean = gson.fromJson(data, CityBean.class);
            // If parsing gives null, the last four characters of the stored string are used
            // instead.
            if (cityBean == null) {
                return takeLastFour(ConstantValue.cid);
            }
            return takeLastFour(cityBean.cid);
        }
        return takeLastFour(ConstantValue.cid);
    }


    /**
     * 获取cityCode后四位
     *
     * @return String
     */
    private static String takeLastFour(String input) {
        // 检查字符串是否为 null 或空字符串
        if (TextUtils.isEmpty(input)) {
            return input; // 返回原始字符串
        }
        // 检查字符串长度是否大于四个字符
        int length = input.length();
        if (length > 4) {
            // 获取后四位字符
            return input.substring(length - 4);
        } else {
            // 字符串长度不足四位，返回整个字符串
            return input;
        }
    }
}
