/*
 * One ad entry, parsed by Gson from stored JSON. It holds an id, a display name, a click link, an
 * image URL and a weight that AdNewUtils uses when it picks an ad at random.
 */
package com.androidx.lv.base.bean.ad;

public class AdBaseInfoBean {
    private int id;
    private String name;
    private String link;
    private String imageUrl;
    private int weight;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWeight() {
        return weight;
    }
}
