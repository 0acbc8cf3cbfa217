/*
 * Holds fragment, page and pageName strings with plain accessors.
 */
package com.brivetor.lib_common.bean.vo;

/**
 * Package-private, so only classes in this package can use it.
 */
class PageFragmentBean {

    private String fragment;
    private String page;
    private String pageName;

    public String getFragment() {
        return fragment;
    }

    public void setFragment(String fragment) {
        this.fragment = fragment;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
