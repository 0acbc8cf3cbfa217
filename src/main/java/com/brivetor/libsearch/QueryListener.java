package com.brivetor.libsearch;

/**
 * 输入监听
 */
public interface QueryListener {
    /**
     * 获取输入的值后触发
     */
    public void onTextChanged(String textValue);
}
