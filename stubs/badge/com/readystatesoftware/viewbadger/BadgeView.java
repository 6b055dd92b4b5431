/*
 * Stand-in for the android-viewbadger widget, which no registry serves: a small badge (a red,
 * rounded text label) drawn over a corner of a target view. Only the members the app calls.
 */
package com.readystatesoftware.viewbadger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {

    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;

    private int badgePosition = POSITION_TOP_RIGHT;
    private int marginHorizontal, marginVertical;

    /**
     * Puts target and this badge into a frame that takes target's place in its parent. The badge
     * starts hidden.
     */
    public BadgeView(Context context, View target) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F44336"));
        background.setCornerRadius(8 * density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(11);
        setGravity(Gravity.CENTER);
        setPadding((int) (5 * density), 0, (int) (5 * density), 0);
        setVisibility(View.GONE);
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout container = new FrameLayout(context);
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(container, index, params);
        }
        container.addView(target);
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        applyPosition();
    }

    public void setBadgePosition(int position) {
        badgePosition = position;
        applyPosition();
    }

    public void setBadgeMargin(int horizontal, int vertical) {
        marginHorizontal = horizontal;
        marginVertical = vertical;
        applyPosition();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    private void applyPosition() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        if (params == null) {
            return;
        }
        params.gravity = Gravity.TOP | (badgePosition == POSITION_TOP_LEFT ? Gravity.LEFT : Gravity.RIGHT);
        params.setMargins(marginHorizontal, marginVertical, marginHorizontal, 0);
        setLayoutParams(params);
    }
}
