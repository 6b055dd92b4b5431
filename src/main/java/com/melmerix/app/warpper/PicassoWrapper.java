/*
 * Single entry point for loading pictures, so callers need not check the url or the context
 * themselves.
 */
package com.melmerix.app.warpper;

import android.content.Context;
import android.widget.ImageView;

import com.melmerix.app.util.StringUtils;
import com.squareup.picasso.Picasso;

/**
 * Loads a picture url into an image view with Picasso. An empty or "null" url loads nothing; a
 * null context falls back to the view's own.
 */
public class PicassoWrapper {

    public static void display(Context context, String url, ImageView imageView) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Picasso loads in the background and sets the picture when it arrives; a new into() on
        // the same view cancels its earlier load.
        Picasso.with(context != null ? context : imageView.getContext()).load(url).into(imageView);
    }
}
