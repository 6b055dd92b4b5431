/*
 * Builds a TranslateAnimation from values collected in a fluent Builder: set the deltas, duration,
 * fill and callback, call build(), then initAnim() for each animation needed. The instance keeps
 * the Builder object itself rather than copying its fields, so setters called on that Builder
 * after build() still change the next initAnim(). Values left unset stay at Java defaults: zero
 * deltas, zero duration, no fill-after and no callback.
 */
package com.melmerix.app.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * A translate animation built step by step; its callback runs when it ends.
 */
public class RefreshFinishAnim {

    private final Builder builder;

    private RefreshFinishAnim(Builder builder) {
        this.builder = builder;
    }

    public TranslateAnimation initAnim() {
        TranslateAnimation animation = new TranslateAnimation(builder.fromXDelta, builder.toXDelta, builder.fromYDelta, builder.toYDelta);
        animation.setDuration(builder.duration);
        // With fillAfter true the view stays at its end position once the animation finishes; with
        // false it returns to where it started.
        animation.setFillAfter(builder.fillAfter);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The callback is optional; when none was set, the end event does nothing.
                if (builder.callback != null) {
                    builder.callback.onEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    public interface AnimCallback {
        void onEnd();
    }

    public static class Builder {
        /**
         * Offsets in pixels from the view's laid-out position, as the four-float
         * TranslateAnimation constructor takes them; e.g. fromYDelta 0 and toYDelta -100 slide the
         * view up 100 pixels.
         */
        private float fromXDelta, toXDelta, fromYDelta, toYDelta;
        private long duration;
        private boolean fillAfter;
        private AnimCallback callback;

        public Builder fromXDelta(float fromXDelta) {
            this.fromXDelta = fromXDelta;
            return this;
        }

        public Builder toXDelta(float toXDelta) {
            this.toXDelta = toXDelta;
            return this;
        }

        public Builder fromYDelta(float fromYDelta) {
            this.fromYDelta = fromYDelta;
            return this;
        }

        public Builder toYDelta(float toYDelta) {
            this.toYDelta = toYDelta;
            return this;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder fillAfter(boolean fillAfter) {
            this.fillAfter = fillAfter;
            return this;
        }

        public Builder callback(AnimCallback callback) {
            this.callback = callback;
            return this;
        }

        public RefreshFinishAnim build() {
            return new RefreshFinishAnim(this);
        }
    }
}
