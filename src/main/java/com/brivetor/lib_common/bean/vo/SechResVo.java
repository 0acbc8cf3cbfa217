package com.brivetor.lib_common.bean.vo;

/**
 * One hot search resource. For type 3, count is the number of episodes.
 */
public class SechResVo {
    private String code;
    private String name;
    private String image;
    private int type;
    private int count;

    public String getCode() {
        return code;
    }

    /**
     * Read as an episode count only when getType() is 3.
     */
    public int getCount() {
        return count;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
