/*
 * Holds an ad's jump type and jump target; Gson fills the private fields because there are no
 * setters.
 */
package com.androidx.lv.base.bean;

public class AdInfoBean {
    private int jumpType;
    private String adJump;

    public int getJumpType() {
        return jumpType;
    }

    public String getAdJump() {
        return adJump;
    }
}
