/*
 * Maps an opera-type code to its Chinese display name, returning an empty string when the code is
 * not known.
 */
package com.brivetor.lib_common.common;

import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * Description: 戏曲名称
 * <p/>
 */
public class OperaTypeNames {

    /**
     * The map is rebuilt on every call. Example: "hmx" gives 黄梅戏. A null or unknown code is not a
     * key, so the result is "".
     */
    public static String getOperaName(String operaType) {
        Map<String, String> accountTypes = new HashMap<>();
        accountTypes.put("jingju", "京剧");
        accountTypes.put("chaoju", "潮剧");
        accountTypes.put("yueju", "越剧");
        accountTypes.put("liuqx", "柳琴戏");
        accountTypes.put("minju", "闽剧");
        accountTypes.put("huju", "沪剧");
        accountTypes.put("qinq", "秦腔");
        accountTypes.put("yuju", "豫剧");
        accountTypes.put("xiju", "锡剧");
        accountTypes.put("luju", "庐剧");
        accountTypes.put("gddx", "粤剧");
        accountTypes.put("huagx", "花鼓戏");
        accountTypes.put("hbbz", "河北梆子");
        accountTypes.put("hmx", "黄梅戏");
        accountTypes.put("ejx", "二夹弦");
        accountTypes.put("quju", "曲剧");
        accountTypes.put("hnzz", "坠子");
        accountTypes.put("hndgs", "河南大鼓书");
        accountTypes.put("hnqs", "河南琴书");
        accountTypes.put("pingju", "评剧");
        accountTypes.put("chuanju", "川剧");
        accountTypes.put("jiju", "吉剧");
        accountTypes.put("wuju", "婺剧");
        accountTypes.put("else", "其他");
        accountTypes.put("bangzi", "梆子");
        accountTypes.put("kunqu", "昆曲");
        accountTypes.put("zangxi", "藏戏");
        accountTypes.put("huaju", "话剧");
        accountTypes.put("sdbz", "上党梆子");


        // Checking containsKey first means callers get "" rather than null for codes that are not
        // listed.
        if (accountTypes.containsKey(operaType)) {
            return accountTypes.get(operaType);
        } else {
            return "";
        }
    }
}
