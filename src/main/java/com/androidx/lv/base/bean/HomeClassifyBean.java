/*
 * Describes one home tab by id, title, subtitle and type. Gson fills these fields from the stored
 * JSON. The constructor sets only the title, so the ints stay zero and the subtitle stays null.
 */
package com.androidx.lv.base.bean;

public class HomeClassifyBean {
    private int classifyId;
    private String classifyTitle;
    private String subTitle;
    private int type;

    public HomeClassifyBean(String classifyTitle) {
        this.classifyTitle = classifyTitle;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyTitle() {
        return classifyTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getType() {
        return type;
    }
}
