/*
 * Shows one ad picture in a dialog and routes taps to two optional listeners: the picture fires
 * the confirm listener, the close icon the cancel listener. Views are wired in onCreate and
 * onClick reads the listeners at tap time, so they may be set before or after show(). A listener
 * that is set takes over closing: the dialog then does not dismiss itself.
 */
package com.melmerix.app.dialog.sweetalert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.melmerix.app.R;
import com.melmerix.app.warpper.PicassoWrapper;

/**
 * Ad dialog one: the ad picture, whose tap confirms, and a close control when isShowAdCancel is
 * "1". Without a listener, either control closes the dialog.
 */
public class SweetAlertDialog1 extends Dialog implements View.OnClickListener {

    private String imgUrl;
    private String isShowAdCancel;

    private OnSweetClickListener mConfirmClickListener;
    private OnSweetClickListener mCancelClickListener;

    public SweetAlertDialog1(Context context, String imgUrl, String isShowAdCancel) {
        // The back key cancels, but a touch outside the dialog does not, so the ad closes only by
        // back, a tap or a listener.
        super(context, R.style.alert_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        this.imgUrl = imgUrl;
        this.isShowAdCancel = isShowAdCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog1);
        ImageView customImage = findViewById(R.id.custom_image);
        ImageView closeImage = findViewById(R.id.iv_close);
        customImage.setOnClickListener(this);
        // Only the exact value "1" shows the close icon and makes it clickable; otherwise it keeps
        // the layout's visibility and takes no click.
        if ("1".equals(isShowAdCancel)) {
            closeImage.setVisibility(View.VISIBLE);
            closeImage.setOnClickListener(this);
        }
        // An empty url leaves the picture blank, as PicassoWrapper loads nothing, yet the picture
        // still takes taps.
        PicassoWrapper.display(getContext(), imgUrl, customImage);
    }

    public SweetAlertDialog1 setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog1 setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The view id picks the listener, so any view other than iv_close counts as a confirm tap.
        OnSweetClickListener listener = v.getId() == R.id.iv_close ? mCancelClickListener : mConfirmClickListener;
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog1 sweetAlertDialog);
    }
}
