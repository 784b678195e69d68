/*
 * Marker event with no fields; subscribers react to its type alone.
 */
package com.miveza.mh.event;

public class CommunityEvent {
}
