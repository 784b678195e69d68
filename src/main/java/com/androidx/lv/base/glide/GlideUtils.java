/*
 * Loads any image URL into an ImageView with Glide, and Glide ties the request to the view's
 * lifecycle.
 */
package com.androidx.lv.base.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {
    public static void loadVideo(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
