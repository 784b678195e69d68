/*
 * Event whose type string tells subscribers which route fired, such as "discount".
 */
package com.miveza.mh.event;

public class HomeVideoEvent {
    public final String type;

    public HomeVideoEvent(String type) {
        this.type = type;
    }
}
