// Stand-in for the AliGenie assistant SDK's SelectListData: the names on the current page that the assistant may match.
package com.alibaba.ailabs.genie.assistant.sdk.asr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SelectListData {
    private String pageId;
    private final Map<String, List<SelectListItem>> selectData = new LinkedHashMap<>();

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * A second list under the same name replaces the first.
     */
    public void addSelectData(String name, List<SelectListItem> items) {
        selectData.put(name, items);
    }

    /**
     * Null for null data, else {"pageId":..,"selectData":{name:[{"selectKey":..,"selectValue":[..]}]}}.
     */
    public static JSONObject toJson(SelectListData data) throws JSONException {
        if (data == null) {
            return null;
        }
        JSONObject selectData = new JSONObject();
        for (Map.Entry<String, List<SelectListItem>> entry : data.selectData.entrySet()) {
            JSONArray items = new JSONArray();
            for (SelectListItem item : entry.getValue()) {
                JSONObject itemJson = new JSONObject();
                itemJson.put("selectKey", item.selectKey);
                itemJson.put("selectValue", new JSONArray(item.selectValues));
                items.put(itemJson);
            }
            selectData.put(entry.getKey(), items);
        }
        JSONObject json = new JSONObject();
        json.put("pageId", data.pageId);
        json.put("selectData", selectData);
        return json;
    }

    /**
     * One name and the spoken values that select it.
     */
    public static class SelectListItem {
        private String selectKey;
        private final List<String> selectValues = new ArrayList<>();

        public void setSelectKey(String selectKey) {
            this.selectKey = selectKey;
        }

        public void addSelectValue(String value) {
            selectValues.add(value);
        }
    }
}
