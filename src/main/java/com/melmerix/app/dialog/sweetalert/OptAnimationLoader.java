/*
 * Static pass-through to AnimationUtils so dialogs load animation resources by id; an unknown id
 * throws Resources.NotFoundException.
 */
package com.melmerix.app.dialog.sweetalert;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Loads the dialogs' animations from res/anim.
 */
public class OptAnimationLoader {

    public static Animation loadAnimation(Context context, int id) {
        return AnimationUtils.loadAnimation(context, id);
    }
}
