/*
 * Shows an advertisement dialog whose image, title, text, button labels and colours, second button
 * and close icon all come from the map passed to the constructor. The constructor loads the enter
 * and exit animations. onCreate inflates the layout, finds the views and fills them from the map
 * via initData, and onStart plays the enter animation on the content view. A click on the close
 * icon or a button goes to its registered listener, or else to dismissWithAnimation. cancel and
 * dismissWithAnimation only start the exit animation; when it ends, its listener hides the view
 * and calls the real Dialog cancel or dismiss, chosen by mCloseFromCancel.
 */
package com.melmerix.app.dialog.sweetalert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.taobao.accs.ACCSManager;
import com.melmerix.app.R;
import com.melmerix.app.warpper.PicassoWrapper;

import java.util.List;
import java.util.Map;

public class SweetAlertDialog2 extends Dialog implements View.OnClickListener {

	/**
	 * URL of the ad image, taken from homeAd_2_image in initData and handed to PicassoWrapper; it
	 * is empty when the key is absent.
	 */
	public String imgUrl;

	/**
	 * Window content view, set in onCreate and null before that; every enter and exit animation
	 * runs on it, and changeAlertType checks it for null before touching views.
	 */
	private View mDialogView;

	/**
	 * 广告图片
	 */
	private ImageView mCustomImage;

	private Drawable mCustomImgDrawable;

	/**
	 * 关闭按钮
	 */
	private ImageView mIvCloseImg;

	/**
	 * 对话框标题
	 */
	private TextView mTvDialogTitle;

	/**
	 * 对话框内容
	 */
	private TextView mTvDialogContent;

	/**
	 * 对话框按钮1
	 */
	private Button mBtDialogBut1;

	/**
	 * 对话框按钮2
	 */
	private Button mBtDialogBut2;

	private ProgressHelper mProgressHelper;

	/**
	 * Click listeners for the close icon and the two buttons; when one is null, that view
	 * dismisses with animation instead.
	 */
	private OnSweetClickListener mCancelClickListener;
	private OnSweetClickListener mBut1ClickListener;
	private OnSweetClickListener mBut2ClickListener;
	public static final int NORMAL_TYPE = 0;
	public static final int ERROR_TYPE = 1;
	public static final int SUCCESS_TYPE = 2;

	/**
	 * Ad settings read by initData during onCreate; the map must be non-null by then, since every
	 * key lookup calls adMap.get directly.
	 */
	public Map<String, Object> adMap;

	private AnimationSet mModalInAnim;

	private AnimationSet mModalOutAnim;


	private Animation mOverlayOutAnim;


	private AnimationSet mErrorXInAnim;



	/**
	 * Set by dismissWithAnimation before the exit animation starts and read when it ends, to
	 * choose Dialog.cancel over Dialog.dismiss.
	 */
	private boolean mCloseFromCancel;
	private int mAlertType;

	public SweetAlertDialog2(Context context, Map<String, Object> adMap) {
		this(context, NORMAL_TYPE, adMap);
	}

	public SweetAlertDialog2(Context context, int alertType, Map<String, Object> adMap) {
		super(context, R.style.alert_dialog);
		// The back key may cancel, which goes through the overridden cancel and its exit
		// animation; touches outside the dialog do nothing.
		setCancelable(true);
		setCanceledOnTouchOutside(false);
		mProgressHelper = new ProgressHelper(context);
		mAlertType = alertType;
		this.adMap = adMap;

		// The cast assumes the root of error_x_in is a set, because its child list is edited
		// below.
		mErrorXInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.error_x_in);

		// API 10及以下移除error_x_in中的透明度动画
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
			List<Animation> childAnims = mErrorXInAnim.getAnimations();
			int idx = 0;
			// Finds the index of the first AlphaAnimation child; idx ends equal to the size when
			// there is none, so the remove below is skipped.
			for (; idx < childAnims.size(); idx++) {
				if (childAnims.get(idx) instanceof AlphaAnimation) {
					break;
				}
			}
			if (idx < childAnims.size()) {
				childAnims.remove(idx);
			}
		}

		mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.modal_in);
		mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.modal_out);
		mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Hides the view once the exit animation ends; post then defers the real close to
				// the view's message queue instead of running it inside the animation callback.
				mDialogView.setVisibility(View.GONE);
				mDialogView.post(new Runnable() {
					@Override
					public void run() {
						if (mCloseFromCancel) {
							// The super calls bypass the overridden cancel, which would otherwise
							// start the exit animation again.
							SweetAlertDialog2.super.cancel();
						} else {
							SweetAlertDialog2.super.dismiss();
						}
					}
				});
			}
		});

		//关闭动画,透明度变化
		mOverlayOutAnim = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				// Fades the whole window: at interpolatedTime 0.25 the window alpha is 0.75,
				// falling to 0 at the end.
				WindowManager.LayoutParams wlp = getWindow().getAttributes();
				wlp.alpha = 1 - interpolatedTime;
				getWindow().setAttributes(wlp);
			}
		};
		mOverlayOutAnim.setDuration(120);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// alert_dialog2 must contain every id looked up below, since initData uses each found view
		// without a null check.
		setContentView(R.layout.alert_dialog2);
		// The window's content frame, so the enter and exit animations move the whole layout
		// together.
		mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
		mCustomImage = findViewById(R.id.custom_image);
		mIvCloseImg = findViewById(R.id.iv_close);
		mTvDialogTitle = findViewById(R.id.tv_dialog_title);
		mTvDialogContent = findViewById(R.id.tv_dialog_contnet);
		mBtDialogBut1 = findViewById(R.id.tb_dialog_but_1);
		mBtDialogBut2 = findViewById(R.id.tb_dialog_but_2);
		// initData runs before changeAlertType and depends on the adMap set by the constructor.
		initData();
		// Passing fromCreate as true skips restore and playAnimation, so only the type is recorded
		// here.
		changeAlertType(mAlertType, true);
	}

	private void restore() {
		mCustomImage.setVisibility(View.VISIBLE);
	}

	private void playAnimation() {
		if (mAlertType == ERROR_TYPE) {
		} else if (mAlertType == SUCCESS_TYPE) {
		}
	}

	/**
	 * Records the new type; after onCreate, with fromCreate false, it makes the ad image visible
	 * again and replays the type's animation.
	 */
	private void changeAlertType(int alertType, boolean fromCreate) {
		mAlertType = alertType;
		// call after created views
		if (mDialogView != null) {
			if (!fromCreate) {
				// restore all of views state before switching alert type
				restore();
			}
			if (!fromCreate) {
				playAnimation();
			}
		}
	}

	/**
	 * Only makes the ad image visible, since the image is loaded in initData; calling this before
	 * onCreate meets a null mCustomImage.
	 */
	public void setCustomImage(String img_url) {
		mCustomImage.setVisibility(View.VISIBLE);
	}


	/**
	 * 取消按钮
	 */
	public SweetAlertDialog2 setCancelClickListener(OnSweetClickListener listener) {
		// Each setter returns this so calls can be chained; a null listener falls back to
		// dismissWithAnimation in onClick.
		mCancelClickListener = listener;
		return this;
	}

	/**
	 * 按钮1点击监听
	 */
	public SweetAlertDialog2 setBut1ClickListener(OnSweetClickListener listener) {
		mBut1ClickListener = listener;
		return this;
	}

	/**
	 * 按钮2点击监听
	 */
	public SweetAlertDialog2 setBut2ClickListener(OnSweetClickListener listener){
		mBut2ClickListener = listener;
		return this;
	}

	@Override
	protected void onStart() {
		// Plays the enter animation each time the dialog is shown; onStart runs after onCreate, so
		// mDialogView is already set.
		mDialogView.startAnimation(mModalInAnim);
		playAnimation();
	}

	/**
	 * The real Dialog.cancel() will be invoked async-ly after the animation
	 * finishes.
	 */
	@Override
	public void cancel() {
		// Back-key presses also reach this override, because setCancelable(true) lets the back key
		// cancel.
		dismissWithAnimation(true);
	}

	/**
	 * The real Dialog.dismiss() will be invoked async-ly after the animation
	 * finishes.
	 */
	public void dismissWithAnimation() {
		dismissWithAnimation(false);
	}

	private void dismissWithAnimation(boolean fromCancel) {
		// The flag is stored before the animation starts so the end listener reads it; a second
		// call before the end overwrites it, and the last call wins.
		mCloseFromCancel = fromCancel;
		mDialogView.startAnimation(mModalOutAnim);
	}

	@Override
	public void onClick(View v) {
		// Views are matched by id. A registered listener replaces the default close, so it must
		// dismiss the dialog itself if it should close.
		if(v.getId() == R.id.iv_close){
			if (mCancelClickListener != null) {
				mCancelClickListener.onClick(this);
			} else {
				dismissWithAnimation();
			}
		}else if(v.getId() == R.id.tb_dialog_but_1){
			if (mBut1ClickListener != null) {
				mBut1ClickListener.onClick(this);
			} else {
				dismissWithAnimation();
			}
		}else if(v.getId() == R.id.tb_dialog_but_2){
			if (mBut2ClickListener != null) {
				mBut2ClickListener.onClick(this);
			} else {
				dismissWithAnimation();
			}
		}

	}

	/**
	 * Retrieve helper for the progress bar
	 *
	 * @return ProgressHelper for SweetAlertDialog
	 */

	public ProgressHelper getProgressHelper() {
		return mProgressHelper;
	}

	/**
	 * 初始化AD图片内容
	 */
	public void initData() {
		// Each key has a fallback when absent: the close icon stays hidden ("0"), one button is
		// shown ("1"), and texts and colours are empty. Present values are read with toString().
		String isShowAdCancel = adMap.get("isShowAdCancel") !=  null ? adMap.get("isShowAdCancel").toString() : "0";
		String homeAd_2_image = adMap.get("homeAd_2_image") !=  null ? adMap.get("homeAd_2_image").toString() : "";
		String homeAd_2_title = adMap.get("homeAd_2_title") !=  null ? adMap.get("homeAd_2_title").toString() : "";
		String homeAd_2_content = adMap.get("homeAd_2_content") !=  null ? adMap.get("homeAd_2_content").toString() : "";
		String homeAd_2_button_conut = adMap.get("homeAd_2_button_conut") !=  null ? adMap.get("homeAd_2_button_conut").toString() : "1";
		String homeAd_2_b1_title = adMap.get("homeAd_2_b1_title") !=  null ? adMap.get("homeAd_2_b1_title").toString() : "";
		String homeAd_2_b1_color = adMap.get("homeAd_2_b1_color") !=  null ? adMap.get("homeAd_2_b1_color").toString() : "";


		mTvDialogTitle.setText(homeAd_2_title);
		mTvDialogContent.setText(homeAd_2_content);
		mBtDialogBut1.setText(homeAd_2_b1_title);
		//使用#
		if (homeAd_2_b1_color.length() > 0) {
			// Colours are stored without the hash, so "FF4400" becomes "#FF4400"; Color.parseColor
			// throws IllegalArgumentException for text it cannot read.
			mBtDialogBut1.setBackgroundColor(Color.parseColor("#" + homeAd_2_b1_color));
		}


		//图片url
		imgUrl = homeAd_2_image;



		// Only the exact string "2" sets up the second button with its own title, colour and click
		// handler; any other count leaves its layout visibility unchanged.
		if("2".equals(homeAd_2_button_conut)){
			String homeAd_2_b2_title = adMap.get("homeAd_2_b2_title") !=  null ? adMap.get("homeAd_2_b2_title").toString() : "";
			String homeAd_2_b2_color = adMap.get("homeAd_2_b2_color") !=  null ? adMap.get("homeAd_2_b2_color").toString() : "";
			mBtDialogBut2.setText(homeAd_2_b2_title);
			if (homeAd_2_b2_color.length() > 0) {
				mBtDialogBut2.setBackgroundColor(Color.parseColor("#" + homeAd_2_b2_color));
			}
			mBtDialogBut2.setVisibility(View.VISIBLE);
			mBtDialogBut2.setOnClickListener(this);
		}

		mBtDialogBut1.setOnClickListener(this);

		// Only "1" shows the close icon and attaches its click handler; otherwise the icon keeps
		// its layout visibility and has no listener.
		if("1".equals(isShowAdCancel)){
			mIvCloseImg.setVisibility(View.VISIBLE);
			mIvCloseImg.setOnClickListener(this);
		}

		// Loads imgUrl into the ad image through PicassoWrapper, passing ACCSManager.mContext as
		// the context instead of the dialog's.
		PicassoWrapper.display(ACCSManager.mContext, imgUrl, mCustomImage);
	}

	/**
	 * Callback for close and button clicks; it receives the dialog so the handler can call
	 * dismissWithAnimation.
	 */
	public interface OnSweetClickListener {
		void onClick(SweetAlertDialog2 sweetAlertDialog2);
	}
}
