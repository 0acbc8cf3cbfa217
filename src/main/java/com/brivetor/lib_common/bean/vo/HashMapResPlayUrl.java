/*
 * Pairs a string-to-string map of play addresses with a defaultDefi string, both fixed at
 * construction.
 */
package com.brivetor.lib_common.bean.vo;

import java.util.HashMap;

//封装播放资源播放地址
public class HashMapResPlayUrl {
    HashMap<String,String> hashMapResPlayUrl;
    String defaultDefi;

    public HashMapResPlayUrl(HashMap<String, String> hashMapResPlayUrl, String defaultDefi) {
        this.hashMapResPlayUrl = hashMapResPlayUrl;
        this.defaultDefi = defaultDefi;
    }

    public String getDefaultDefi() {
        return defaultDefi;
    }

    /**
     * Returns the very map passed to the constructor, so changes made through it are seen by every
     * holder.
     */
    public HashMap<String, String> getHashMapResPlayUrl() {
        return hashMapResPlayUrl;
    }



}
