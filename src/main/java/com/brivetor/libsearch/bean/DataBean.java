package com.brivetor.libsearch.bean;

/**
 * 数据实体类。
 */
class DataBean {
}
