/*
 * Shows the member home screen: a list whose only content is a header with a notice bar, an image
 * carousel and several task cards, all filled from server data. onCreateView binds the views,
 * builds the header and sends two requests. The home reply arrives in onSuccess and setVarToView
 * spreads it over the header. The home-ad reply is kept in adMap and may raise one of two ad
 * dialogs, which report each impression and click through OpenBrowser. Pull-to-refresh goes
 * through mHandler, which stops the carousel scheduler, requests home data again and slides a
 * notice label in and out. The carousel runs on a background scheduler that advances currentItem
 * and posts to a main-thread handler, while the page listener keeps the dot indicators in step.
 */
package com.melmerix.app.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.melmerix.app.AppContext;
import com.melmerix.app.R;
import com.melmerix.app.activity.LoginActivity;
import com.melmerix.app.activity.message.MessageRuleActivity;
import com.melmerix.app.activity.promote.PromotionActivity;
import com.melmerix.app.activity.promote.PromotionRewardRuleActivity;
import com.melmerix.app.activity.sale.SuperSaleActivity;
import com.melmerix.app.activity.sale.adapter.MainPictuerPagerAdapter;
import com.melmerix.app.activity.task.TaskHomeActivity;
import com.melmerix.app.activity.trial.TrialTaskActivity;
import com.melmerix.app.animation.RefreshFinishAnim;
import com.melmerix.app.api.ApiManagerMember;
import com.melmerix.app.api.ResultCallback;
import com.melmerix.app.api.URLS;
import com.melmerix.app.asynctask.Callback;
import com.melmerix.app.dialog.sweetalert.SweetAlertDialog1;
import com.melmerix.app.dialog.sweetalert.SweetAlertDialog2;
import com.melmerix.app.util.DeviceInfo;
import com.melmerix.app.util.JsonUtil;
import com.melmerix.app.util.MyToast;
import com.melmerix.app.util.StringUtils;
import com.melmerix.app.util.Utility;
import com.melmerix.app.views.UIHelper;
import com.melmerix.app.warpper.PicassoWrapper;
import com.melmerix.app.warpper.SweetAlertDialogWrapper1;
import com.melmerix.app.warpper.SweetAlertDialogWrapper2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Registered as the ResultCallback of apiManagerMember, so replies to the "home" request come back
 * through onSuccess, onFaile and onError below; it is also the click listener for every header
 * view.
 */
public class OneFragment extends Fragment implements View.OnClickListener, ResultCallback {

	/**
	 * The slide-in label shown after a refresh; it becomes null after onDestroyView, so the
	 * animation callbacks test it first.
	 */
	@Bind(R.id.ui_refresh_finish)
	TextView ui_refresh_finish;

	/**
	 * Its refresh gesture only schedules a message on mHandler; the spinner is stopped by that
	 * message, not by the network reply.
	 */
	@Bind(R.id.ui_swipeRefreshLayout)
	SwipeRefreshLayout ui_swipeRefreshLayout;

	/**
	 * Holds the header view built in initViews; its adapter reports no rows, so the header is all
	 * it shows.
	 */
	@Bind(R.id.ui_member_listview)
	ListView ui_member_listview;

	private View view;
	private Context mContext;
	private AppContext appContext;
	private ImageView mIvSaleImg, mImTeachImg, mImRuleHomeImg, mImTrailImg, mIvRewardImg;
	private LinearLayout lLTaskTrail, lLTaskSale, lLTaskContent, lLTaskYao, lLTaskTeach;
	private LinearLayout mllReward, mLlTeach, mLlRuleHome, mLlSale, mLlTrial, mLlIndicatorRoot;
	private RelativeLayout mRlNotice;
	private FrameLayout flBannerRoot;

	private TextView mTvNoticeTitle, mTvRuleHome, mTvTeach, mTvRuleHomeContent, mTvTrial, mTvSale, mTvReward;
	private TextView mTvTrialRule, mTvTrialLine, mTvSaleRule, mTvTrailContent, mTvSaleContent, mTvtRewardRule, mTvRewardContent, mTvTeachContent;

	private String userid;
	private String IMEI;
	/**
	 * Data object from the last successful home-ad reply; showAd1, showAd2 and OpenBrowser all
	 * read it, so they run only after getHomeAd has filled it.
	 */
	private Map<String, Object> adMap;
	/**
	 * Copied from the home reply and forwarded to TaskHomeActivity; it stays null until the first
	 * reply arrives.
	 */
	private String is_display;

	/**
	 * Help-page addresses for the trial and sale rule links, set by initTaskShow; before that,
	 * onClick passes null.
	 */
	private String trial_url, sale_url;
	// 底部小点的图片
	private ImageView[] ovals;
	// 轮播banner的ViewPager
	private ViewPager mVpBannerPic;

	// 记录当前的页数
	private int currentItem = 0;
	// 定时任务
	private ScheduledExecutorService scheduledExecutorService;
	/**
	 * Created once in initViews and never given rows.
	 */
	private TaskItemAdapter taskItemAdapter;
	/**
	 * Built in onCreate with this fragment as its result callback.
	 */
	private ApiManagerMember apiManagerMember;

	/**
	 * Receives the delayed message from the refresh listener and runs the whole post-refresh
	 * sequence.
	 */
	private Handler mHandler;
	private TranslateAnimation mStartAnim, mEndAnim;
	/**
	 * Label height in pixels (36dp); the two animations slide the label by exactly this distance.
	 */
	private int y;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Order matters: the login info is loaded before getLoginUid is read, and y is computed
		// before initAnim builds animations that use it.
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		appContext = (AppContext) getActivity().getApplication();
		currentItem = 0;
		IMEI = DeviceInfo.getImei(mContext);
		appContext.initLoginInfo(mContext);
		userid = appContext.getLoginUid();

		y = Utility.dp2Px(mContext, 36);
		apiManagerMember = new ApiManagerMember(getActivity(), this);
		initHandler();
		initAnim();

	}

	/**
	 * Overrides dispatchMessage rather than handleMessage, so every message posted here, whatever
	 * its what value, triggers a refresh.
	 */
	private void initHandler() {
		mHandler = new Handler() {
			@Override
			public void dispatchMessage(Message msg) {
				// The message arrives 3 s after the gesture; if the view was destroyed in the
				// meantime the binding is null and nothing runs.
				if (ui_swipeRefreshLayout != null) {
					ui_swipeRefreshLayout.setRefreshing(false);
					if (scheduledExecutorService != null) {
						// Stops the running carousel and clears the field so that startPlay,
						// called again when the new home reply arrives, creates a fresh scheduler
						// instead of returning early.
						scheduledExecutorService.shutdownNow();
						// 允许刷新后重新开启轮播
						scheduledExecutorService = null;
					}
					initHomeData(false);
					// mStartAnim is null after onDestroy, in which case the label is left
					// untouched.
					if (mStartAnim != null) {
						ui_refresh_finish.setText("刷新完成");
						ui_refresh_finish.setVisibility(View.VISIBLE);
						ui_refresh_finish.startAnimation(mStartAnim);
					}

				}
			}
		};
	}

	/**
	 * The two animations form a chain: mStartAnim slides the label down from -y to 0 in 568 ms,
	 * its end calls hideAnim, which after a 1200 ms pause starts mEndAnim to slide it back up to
	 * -y, and mEndAnim's end hides the label; fillAfter keeps each end position.
	 */
	private void initAnim() {
		/** 下滑动画 */
		mStartAnim = new RefreshFinishAnim.Builder().fromXDelta(0).toXDelta(0).fromYDelta(-y).toYDelta(0).duration(568).fillAfter(true)
				.callback(new RefreshFinishAnim.AnimCallback() {
					@Override
					public void onEnd() {
						hideAnim();
					}
				}).build().initAnim();
		mEndAnim = new RefreshFinishAnim.Builder().fromXDelta(0).toXDelta(0).fromYDelta(0).toYDelta(-y).duration(568).fillAfter(true)
				.callback(new RefreshFinishAnim.AnimCallback() {
					@Override
					public void onEnd() {
						if (ui_refresh_finish != null) {
							ui_refresh_finish.setVisibility(View.GONE);
						}
					}
				}).build().initAnim();
	}

	private void hideAnim() {
		// Created from the animation's end callback, so the delayed runnable runs on the same
		// thread that ran that callback.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// mEndAnim is null after onDestroy and the notice view after onDestroyView, so a
				// pending call then starts nothing.
				if (mEndAnim != null && ui_refresh_finish != null) {
					ui_refresh_finish.startAnimation(mEndAnim);
				}
			}
		}, 1200);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching, as the Fragment contract requires; the returned view is
		// attached by the fragment manager.
		view = inflater.inflate(R.layout.index_member_fragment_new, container, false);
		// Binding comes first because initViews reads ui_member_listview and
		// ui_swipeRefreshLayout.
		ButterKnife.bind(this, view);

		initViews();
		// Both requests are sent on every view creation, so returning to this fragment after its
		// view was destroyed loads data and may show the ad dialog again.
		initHomeData(false);
		getHomeAd();
		return view;
	}

	@SuppressLint("NewApi")
	private void initViews() {
		// The header is inflated without a parent, since the ListView supplies the layout
		// parameters when it adds it.
		View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.new_index_fragment_header, null);
		initHeadView(headerView);

		taskItemAdapter = new TaskItemAdapter(mContext);

		// The header is added before setAdapter; older platform versions reject addHeaderView
		// after an adapter is set.
		ui_member_listview.addHeaderView(headerView);
		ui_member_listview.setAdapter(taskItemAdapter);
		ui_member_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);

		taskItemAdapter.notifyDataSetChanged();

		ui_swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color_1, R.color.swipe_refresh_color_2, R.color.swipe_refresh_color_3, R.color.swipe_refresh_color_4);
		ui_swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// No request is made here; the spinner keeps turning for a fixed 3000 ms, then
				// mHandler stops it and requests fresh data.
				mHandler.sendEmptyMessageDelayed(0, 3000);
			}
		});
	}

	/**
	 * Looks up every header view once and keeps it in a field; setVarToView and initTaskShow later
	 * write into these fields, and their clicks all go to onClick.
	 */
	private void initHeadView(View headerView) {
		mRlNotice = ButterKnife.findById(headerView, R.id.rl_notice);
		mTvNoticeTitle = ButterKnife.findById(headerView, R.id.ui_notice_title);

		flBannerRoot = ButterKnife.findById(headerView, R.id.fl_banner_root);
		mVpBannerPic = ButterKnife.findById(headerView, R.id.vp_banner_pic);
		mLlIndicatorRoot = ButterKnife.findById(headerView, R.id.ll_indicator_root);

		lLTaskTrail = ButterKnife.findById(headerView, R.id.ll_task_trial);
		lLTaskSale = ButterKnife.findById(headerView, R.id.ll_task_sale);
		lLTaskContent = ButterKnife.findById(headerView, R.id.ll_task_content);
		lLTaskYao = ButterKnife.findById(headerView, R.id.ll_task_yao);
		lLTaskTeach = ButterKnife.findById(headerView, R.id.ll_task_teach);

		mLlSale = ButterKnife.findById(headerView, R.id.mll_sale);
		mIvSaleImg = ButterKnife.findById(headerView, R.id.im_sale_img);

		mLlTrial = ButterKnife.findById(headerView, R.id.mll_trial);
		mTvTrial = ButterKnife.findById(headerView, R.id.tv_trial);
		mImTrailImg = ButterKnife.findById(headerView, R.id.im_trail_img);
		mTvTrialRule = ButterKnife.findById(headerView, R.id.tv_trial_rule);
		mTvTrialLine = ButterKnife.findById(headerView, R.id.tv_trial_line);
		mTvTrailContent = ButterKnife.findById(headerView, R.id.tv_trail_content);
		mTvSaleRule = ButterKnife.findById(headerView, R.id.tv_sale_rule);
		mTvSale = ButterKnife.findById(headerView, R.id.tv_sale);
		mTvSaleContent = ButterKnife.findById(headerView, R.id.tv_sale_content);

		mllReward = ButterKnife.findById(headerView, R.id.mll_reward);
		mIvRewardImg = ButterKnife.findById(headerView, R.id.im_reward_img);
		mTvReward = ButterKnife.findById(headerView, R.id.tv_reward);
		mTvtRewardRule = ButterKnife.findById(headerView, R.id.tv_reward_rule);
		mTvRewardContent = ButterKnife.findById(headerView, R.id.tv_reward_content);

		mLlTeach = ButterKnife.findById(headerView, R.id.mll_teach);
		mImTeachImg = ButterKnife.findById(headerView, R.id.im_teach_img);
		mTvTeach = ButterKnife.findById(headerView, R.id.tv_teach);
		mTvTeachContent = ButterKnife.findById(headerView, R.id.tv_teach_content);

		mLlRuleHome = ButterKnife.findById(headerView, R.id.mll_rule_home);
		mImRuleHomeImg = ButterKnife.findById(headerView, R.id.im_rule_home_img);
		mTvRuleHome = ButterKnife.findById(headerView, R.id.tv_rule_home);
		mTvRuleHomeContent = ButterKnife.findById(headerView, R.id.tv_rule_home_content);

		// 设置事件监听
		mRlNotice.setOnClickListener(this);
		lLTaskTrail.setOnClickListener(this);
		lLTaskSale.setOnClickListener(this);
		lLTaskContent.setOnClickListener(this);
		lLTaskYao.setOnClickListener(this);
		lLTaskTeach.setOnClickListener(this);
		mLlTrial.setOnClickListener(this);
		mLlSale.setOnClickListener(this);
		mllReward.setOnClickListener(this);
		mTvTrialRule.setOnClickListener(this);
		mTvSaleRule.setOnClickListener(this);
		mTvtRewardRule.setOnClickListener(this);
		mLlTeach.setOnClickListener(this);
		mLlRuleHome.setOnClickListener(this);

	}

	/**
	 * 更新当前页面数据
	 */
	private void initHomeData(boolean isRefresh) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", appContext.getLoginUid());
		// Reads the login uid at call time, so a re-login is reflected on the next refresh; the
		// reply goes to onSuccess.
		apiManagerMember.home("home", params);
	}

	/**
	 * 获取首页广告
	 */
	private void getHomeAd() {
		// Runs when the ad request returns. A "result" of "1" means success. Any exception while
		// reading the reply is swallowed, leaving adMap at its previous value and showing no
		// dialog.
		Callback<JSONObject> callback = new Callback<JSONObject>() {
			@Override
			public void onCallback(JSONObject result) {
				if (result != null) {
					try {
						String code = result.getString("result");
						if ("1".equals(code)) {
							adMap = JsonUtil.parseStrToMap(result.getString("data"));
							// A missing flag counts as "0", so no dialog is shown unless the
							// server sends "1" explicitly.
							String isShowAd = adMap.get("isShowAd") != null ? adMap.get("isShowAd").toString() : "0";
							// 复制
							String homeAd_copy = adMap.get("homeAd_copy") != null ? adMap.get("homeAd_copy").toString() : "";
							if (!StringUtils.isEmpty(homeAd_copy)) {
								// The copy text is placed on the clipboard whether or not a dialog
								// is then shown.
								Utility.copyToClipBoard1(mContext, homeAd_copy, "");
							}
							if ("1".equals(isShowAd)) {
								// Only a type of exactly "1" picks the image dialog; any other
								// value, including a missing key (which String.valueOf turns into
								// "null"), picks the button dialog.
								if ("1".equals(String.valueOf(adMap.get("type")))) {
									showAd1();
								} else {
									showAd2();
								}
							}

						}
					} catch (Exception e) {

					}
				}
			}
		};
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", appContext.getLoginUid());
		apiManagerMember.getHomeAd(mContext, params, callback);
	}

	/**
	 * 显示广告弹窗类型1
	 */
	public void showAd1() {
		// Built from the image address and a cancel flag read from adMap.
		SweetAlertDialog1 dialog = SweetAlertDialogWrapper1.getSweetAlertDialog(getActivity(),
				String.valueOf(adMap.get("homeAd_image")), String.valueOf(adMap.get("isShowAdCancel")));
		// The confirm handler does not dismiss the dialog itself; OpenBrowser dismisses it only
		// when homeAd_jump is "1", so with any other value the dialog stays open and only the
		// click is recorded, as type "1".
		dialog.setConfirmClickListener(new SweetAlertDialog1.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog1 sweetAlertDialog) {
				// 调用打开与否方法
				Callback<JSONObject> callback = new Callback<JSONObject>() {
					@Override
					public void onCallback(JSONObject result) {
					}
				};
				OpenBrowser(sweetAlertDialog, String.valueOf(adMap.get("homeAd_jump")), String.valueOf(adMap.get("homeAd_android_tag")), String.valueOf(adMap.get("homeAd_android_url")), "1", callback);
			}
		});

		dialog.setCancelClickListener(new SweetAlertDialog1.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog1 sweetAlertDialog) {
				sweetAlertDialog.dismiss();
				Callback<JSONObject> callback = new Callback<JSONObject>() {
					@Override
					public void onCallback(JSONObject result) {
					}
				};
				// Passing jump mode "0" makes OpenBrowser skip navigation and only record a
				// cancel, as type "2".
				OpenBrowser(sweetAlertDialog, "0", "", "", "2", callback);
			}
		});

		Callback<JSONObject> callback = new Callback<JSONObject>() {
			@Override
			public void onCallback(JSONObject result) {
			}
		};
		// Records an impression (type "0") before the dialog is shown; with jump mode "0" nothing
		// is dismissed or opened.
		OpenBrowser(dialog, "0", "", "", "0", callback);
		dialog.show();
	}

	/**
	 * 显示广告弹窗类型2
	 */
	public void showAd2() {
		// The button dialog receives the whole adMap and reads its own texts and images from it.
		SweetAlertDialog2 dialog = SweetAlertDialogWrapper2.getSweetAlertDialog(getActivity(), adMap);
		// 点击事件
		dialog.setBut1ClickListener(new SweetAlertDialog2.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog2 sweetAlertDialog) {
				sweetAlertDialog.dismiss();
				Callback<JSONObject> callback = new Callback<JSONObject>() {
					@Override
					public void onCallback(JSONObject result) {

					}
				};
				// A missing jump key defaults to "0" (record only), while a missing tag defaults
				// to "0", which OpenBrowser treats as "open the url in a viewer".
				String homeAd_2_b1_jump = adMap.get("homeAd_2_b1_jump") != null ? adMap.get("homeAd_2_b1_jump").toString() : "0";
				String homeAd_2_b1_url = adMap.get("homeAd_2_b1_url") != null ? adMap.get("homeAd_2_b1_url").toString() : "";
				String homeAd_2_b1_tag = adMap.get("homeAd_2_b1_tag") != null ? adMap.get("homeAd_2_b1_tag").toString() : "0";
				// Button 1 is reported as type "3". Example: jump "1", tag "0", url present leads
				// to dismiss, an ACTION_VIEW intent for the url, then a record with type "3".
				OpenBrowser(sweetAlertDialog, homeAd_2_b1_jump, homeAd_2_b1_tag, homeAd_2_b1_url, "3", callback);
			}
		});

		dialog.setBut2ClickListener(new SweetAlertDialog2.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog2 sweetAlertDialog) {
				sweetAlertDialog.dismiss();
				Callback<JSONObject> callback = new Callback<JSONObject>() {
					@Override
					public void onCallback(JSONObject result) {

					}
				};
				String homeAd_2_b2_jump = adMap.get("homeAd_2_b2_jump") != null ? adMap.get("homeAd_2_b2_jump").toString() : "0";
				String homeAd_2_b2_url = adMap.get("homeAd_2_b2_url") != null ? adMap.get("homeAd_2_b2_url").toString() : "";
				String homeAd_2_b2_tag = adMap.get("homeAd_2_b2_tag") != null ? adMap.get("homeAd_2_b2_tag").toString() : "0";
				// Button 2 follows the same rules as button 1 but is reported as type "4".
				OpenBrowser(sweetAlertDialog, homeAd_2_b2_jump, homeAd_2_b2_tag, homeAd_2_b2_url, "4", callback);
			}
		});

		dialog.setCancelClickListener(new SweetAlertDialog2.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog2 sweetAlertDialog) {
				sweetAlertDialog.dismiss();

				Callback<JSONObject> callback = new Callback<JSONObject>() {
					@Override
					public void onCallback(JSONObject result) {

					}
				};
				// In this dialog a cancel is reported as type "1" with no navigation.
				OpenBrowser(sweetAlertDialog, "0", "", "", "1", callback);
			}
		});
		// 加载完
		Callback<JSONObject> callback = new Callback<JSONObject>() {
			@Override
			public void onCallback(JSONObject result) {
			}
		};
		// Impression record for the button dialog, sent just before it appears.
		OpenBrowser(dialog, "0", "", "", "0", callback);
		dialog.show();
	}

	/**
	 * Handles one ad action. A jump mode of exactly "1" dismisses the dialog and navigates: tag
	 * "0" opens the url with ACTION_VIEW, and any other tag treats url as a package name and
	 * starts its launch intent. In every case it then posts a click record holding user id, action
	 * type and the ad id from adMap, so adMap must be non-null.
	 */
	public void OpenBrowser(Dialog sweetAlertDialog, String jump_mode, String android_tag, String url, String type, Callback<JSONObject> callback) {
		if ("1".equals(jump_mode)) {
			sweetAlertDialog.dismiss();
			if ("0".equals(android_tag)) {
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				intent.setData(Uri.parse(url));
				startActivity(intent);
			} else {
				// If the package is not installed or cannot be launched, the exception is
				// swallowed and no activity starts, but the record below is still sent.
				try {
					PackageManager packageManager = mContext.getApplicationContext().getPackageManager();
					Intent intent = packageManager.getLaunchIntentForPackage(url);
					startActivity(intent);
				} catch (Exception ex) {

				}
			}
		}
		// 记录点击次数
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", appContext.getLoginUid());
		params.put("type", type);
		params.put("tc_id", adMap.get("id"));
		apiManagerMember.setHomeAd(mContext, params, callback);

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Sets the three @Bind fields to null. The header fields from initHeadView keep their
		// references, so later replies still write into views that are no longer shown.
		ButterKnife.unbind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the carousel so no more tick messages are posted after destruction.
		if (scheduledExecutorService != null) {
			scheduledExecutorService.shutdownNow();
		}
		try {
			if (mStartAnim != null) {
				mStartAnim.cancel();
				// Nulling the animations makes a pending hideAnim runnable and a late refresh
				// message skip the label.
				mStartAnim = null;
			}
			if (mEndAnim != null) {
				mEndAnim.cancel();
				mEndAnim = null;
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		// Routes clicks by view id. Several ids lead to the same screen: ll_task_trial and
		// mll_trial both open the trial list, and ll_task_sale and mll_sale both open the sale
		// screen.
		switch (v.getId()) {
		case R.id.rl_notice:
			UIHelper.toUserHelpWebview(mContext, mContext.getResources().getString(R.string.aty_title_notice),
					URLS.HELP_NOTICE_LIST_URL);
			break;
		case R.id.ll_task_trial:
			startActivity(new Intent(getActivity(), TrialTaskActivity.class));
			break;
		case R.id.ll_task_sale:
			startActivity(new Intent(getActivity(), SuperSaleActivity.class));
			break;
		case R.id.ll_task_yao:
			startActivity(new Intent(getActivity(), PromotionActivity.class));
			break;
		case R.id.ll_task_content:
			Intent intent = new Intent(mContext, TaskHomeActivity.class);
			// Passes the is_display value from the latest home reply, or null if none has arrived
			// yet.
			intent.putExtra("is_display", is_display);
			startActivity(intent);
			break;
		case R.id.ll_task_teach:
			startActivity(new Intent(getActivity(), MessageRuleActivity.class));
			break;
		case R.id.mll_trial:
			startActivity(new Intent(getActivity(), TrialTaskActivity.class));
			break;
		case R.id.tv_trial_rule:
			// trial_url and sale_url come from the last home reply that carried cell info.
			UIHelper.toUserHelpWebview(mContext, "试用规则", trial_url);
			break;
		case R.id.mll_sale:
			startActivity(new Intent(getActivity(), SuperSaleActivity.class));
			break;
		case R.id.tv_sale_rule:
			UIHelper.toUserHelpWebview(mContext, "特卖规则", sale_url);
			break;
		case R.id.mll_reward:
			startActivity(new Intent(getActivity(), PromotionActivity.class));
			break;
		case R.id.tv_reward_rule:
			startActivity(new Intent(mContext, PromotionRewardRuleActivity.class));
			break;
		case R.id.mll_teach:
			UIHelper.toUserHelpWebview(mContext, "新手教学帮助", URLS.HELP_NEWS_URL);
			break;
		case R.id.mll_rule_home:
			UIHelper.toUserHelpWebview(mContext, "平台规则", URLS.HELP_RULE_URL);
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page name must match the one in onPause so that the analytics start and end events
		// pair up.
		MobclickAgent.onPageStart("MemberFragment"); //统计页面
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MemberFragment");
	}

	@Override
	public void onAfter() {

	}

	@Override
	public void onError(Exception e) {
	}

	@Override
	public void onFaile(String message) {
	}

	@Override
	public void onSuccess(JSONObject result) {
		try {
			// The "data" member is parsed into a map. An exception here or anywhere in
			// setVarToView is swallowed, which stops filling the header at the step that threw.
			Map<String, Object> memberInfo = JsonUtil.parseStrToMap(result.getString("data"));
			if (memberInfo != null && memberInfo.size() > 0) {
				setVarToView(memberInfo);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Applies one home reply, in order: the device check, the notice bar, the warning dialog, the
	 * banner, then the task cards. An exception in an earlier step leaves the later ones
	 * unapplied.
	 */
	private void setVarToView(Map<String, Object> memberInfo) {
		if (memberInfo != null && memberInfo.size() > 0) {
			is_display = memberInfo.get("is_display") != null ? memberInfo.get("is_display").toString() : "";
			// The server's "mac" value is compared with this device's IMEI; an empty value skips
			// the check.
			String imei = memberInfo.get("mac") != null ? memberInfo.get("mac").toString() : "";
			if (!StringUtils.isEmpty(imei)) {
				if (!imei.equals(IMEI)) {
					MyToast.Show(mContext, "您的账号已在其他设备登录,请注意账号安全!", 10000);
					// After logging out and opening the login screen the method keeps going, so
					// the rest of the header is still filled from this reply.
					appContext.Logout(mContext);
					Intent intent = new Intent(mContext, LoginActivity.class);
					startActivity(intent);
				}
			}
		
			String noticeTitle = memberInfo.get("notice_title") != null ? memberInfo.get("notice_title").toString() : "";
			if (!StringUtils.isEmpty(noticeTitle)) {
				mTvNoticeTitle.setText(noticeTitle);
				mRlNotice.setVisibility(View.VISIBLE);
			} else {
				mRlNotice.setVisibility(View.GONE);
			}
			
			String warningId = memberInfo.get("warning_id") != null ? memberInfo.get("warning_id").toString() : "0";
			
			// A missing or non-numeric warning id counts as 0, and no dialog is shown. A positive
			// id opens the dialog, with the return time defaulting to "10" when absent.
			if (StringUtils.toInt(warningId, 0) > 0) {
				String warningTitle = memberInfo.get("warning_title") != null ? memberInfo.get("warning_title").toString() : "";
				
				String warningContent = memberInfo.get("warning_content") != null ? memberInfo.get("warning_content").toString() : "";
				
				String warningTime = memberInfo.get("warning_ret_time") != null ? memberInfo.get("warning_ret_time").toString() : "10";
				
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("id", warningId);
				params.put("warning_time", warningTime);
				params.put("warning_title", warningTitle);
				params.put("warning_content", warningContent);
				CustomerFragmentDialog.showCustomDialog(getFragmentManager(), params, "waring");
					
			}
			
			// Banner展示与否
			String isShow = memberInfo.get("is_show") != null ? memberInfo.get("is_show").toString() : "";
			// Only "1" shows the banner. The ad_text check below can still hide it, but a present
			// ad_text never makes a hidden banner visible.
			if (!"1".equals(isShow)) {
				flBannerRoot.setVisibility(View.GONE);
			} else {
				flBannerRoot.setVisibility(View.VISIBLE);
			}

			String ad_text = memberInfo.get("ad_text") != null ? memberInfo.get("ad_text").toString() : "";
			// Banner展示与否
			if (!StringUtils.isEmpty(ad_text)) {
				Map<String, Object> result = JsonUtil.parseStrToMap(ad_text);
				// A missing or non-numeric ad_image_count makes parseInt throw; onSuccess then
				// catches it and the task-card section below is skipped for this reply.
				initBannerViewPager(result, Integer.parseInt(String.valueOf(result.get("ad_image_count"))));
				// startPlay does nothing while a scheduler exists, so a repeated reply does not
				// add a second carousel timer; only a pull-to-refresh clears it first.
				startPlay();
			} else {
				flBannerRoot.setVisibility(View.GONE);
			}

			String home_cellinfo_text = memberInfo.get("home_cellinfo_text") != null ? memberInfo.get("home_cellinfo_text").toString() : "";
			if (!StringUtils.isEmpty(home_cellinfo_text)) {
				
				Map<String, Object> result = JsonUtil.parseStrToMap(home_cellinfo_text);
				initTaskShow(result);
				// Cell info shows the trial card, its divider and the sale card together, and
				// hides them when absent. The reward, teach and rule cards are filled but their
				// visibility is never changed here.
				mLlTrial.setVisibility(View.VISIBLE);
				mTvTrialLine.setVisibility(View.VISIBLE);
				mLlSale.setVisibility(View.VISIBLE);
				
			} else {
				mLlTrial.setVisibility(View.GONE);
				mTvTrialLine.setVisibility(View.GONE);
				mLlSale.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * Fills five cards from one map. Every value passes through String.valueOf, so a missing key
	 * shows the text "null" or passes "null" as an image address. It also stores the trial and
	 * sale rule addresses for onClick.
	 */
	public void initTaskShow(Map<String, Object> result) {
		String super_title, super_content, super_image, super_button_title;
		String free_title, free_content, free_image, free_button_title;
		String invite_title, invite_content, invite_image, invite_button_title;
		String help_title, help_content, help_image;
		String rule_title, rule_content, rule_image;

		sale_url = String.valueOf(result.get("super_url"));
		super_content = String.valueOf(result.get("super_content"));
		super_image = String.valueOf(result.get("super_image"));
		super_button_title = String.valueOf(result.get("super_button_title"));
		super_title = String.valueOf(result.get("super_title"));

		// draw
		mTvSaleRule.setText(super_button_title);
		mTvSale.setText(super_title);
		mTvSaleContent.setText(super_content);
		PicassoWrapper.display(mContext, super_image, mIvSaleImg);

		free_image = String.valueOf(result.get("free_image"));
		free_content = String.valueOf(result.get("free_content"));
		free_button_title = String.valueOf(result.get("free_button_title"));
		free_title = String.valueOf(result.get("free_title"));

		// draw
		trial_url = String.valueOf(result.get("free_url"));
		mTvTrialRule.setText(free_button_title);
		mTvTrial.setText(free_title);
		mTvTrailContent.setText(free_content);
		PicassoWrapper.display(mContext, free_image, mImTrailImg);

		invite_title = String.valueOf(result.get("invite_title"));
		invite_content = String.valueOf(result.get("invite_content"));
		invite_image = String.valueOf(result.get("invite_image"));
		invite_button_title = String.valueOf(result.get("invite_button_title"));

		// draw
		mTvReward.setText(invite_title);
		mTvtRewardRule.setText(invite_button_title);
		mTvRewardContent.setText(invite_content);
		PicassoWrapper.display(mContext, invite_image, mIvRewardImg);

		help_title = String.valueOf(result.get("help_title"));
		help_content = String.valueOf(result.get("help_content"));
		help_image = String.valueOf(result.get("help_image"));
		// draw
		mTvTeach.setText(help_title);
		mTvTeachContent.setText(help_content);
		PicassoWrapper.display(mContext, help_image, mImTeachImg);

		rule_title = String.valueOf(result.get("rule_title"));
		rule_content = String.valueOf(result.get("rule_content"));
		rule_image = String.valueOf(result.get("rule_image"));
		// draw
		mTvRuleHome.setText(rule_title);
		mTvRuleHomeContent.setText(rule_content);
		PicassoWrapper.display(mContext, rule_image, mImRuleHomeImg);
	}

	/**
	 * 上部滚动的viewPager、 传入参数 Map结果集、length页数
	 */
	private void initBannerViewPager(Map<String, Object> result, int length) {
		// A count of 0 leaves the previous pages, dots and listener untouched.
		if (length != 0) {
			// The dots are built first because they set ovals, whose length the page listener and
			// the slide task use as the page count.
			ArrayList<String> urls = initOvals(result, length);
			ImageView[] views = initImageView(result, urls, length);
			// The adapter is cleared before a new one is set, so the pager drops the old page
			// views.
			mVpBannerPic.setAdapter(null);
			mVpBannerPic.setAdapter(new MainPictuerPagerAdapter(views));
			// Old listeners are removed so that repeated replies do not stack several listeners on
			// the pager.
			mVpBannerPic.clearOnPageChangeListeners();
			mVpBannerPic.addOnPageChangeListener(new MyOnPageChangeListener());
			mVpBannerPic.setCurrentItem(0);
		}
	}

	/**
	 * Creates one centre-cropped image per page. Keys are 1-based: page i shows ad_image_(i+1),
	 * and its click handler gets i+1, so page 0 reads the ad_image_*_1 keys.
	 */
	private ImageView[] initImageView(Map<String, Object> result, ArrayList<String> urls, int length) {
		ImageView[] views = new ImageView[length];
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		for (int i = 0; i < length; i++) {
			ImageView view = new ImageView(mContext);
			view.setLayoutParams(params);
			view.setOnClickListener(onclickBanner(i + 1, result));
			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			views[i] = view;
			String key = "ad_image_" + (i + 1);
			PicassoWrapper.display(mContext, String.valueOf(result.get(key)), view);
		}
		return views;
	}

	private ArrayList<String> initOvals(Map<String, Object> result, int length) {
		ArrayList<String> urls = new ArrayList<String>();
		// Rebuilds the dot array and the indicator row for the new page count; removeAllViews
		// drops the dots of an earlier reply.
		ovals = new ImageView[length];

		// 布局参数
		int margin = Utility.dp2Px(mContext, 4);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// 设置小圆点左右之间的间隔
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		layoutParams.leftMargin = margin;
		layoutParams.rightMargin = margin;
		mLlIndicatorRoot.removeAllViews();
		for (int i = 0; i < length; i++) {
			ImageView oval = new ImageView(mContext);
			oval.setLayoutParams(params);
			oval.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Dot 0 starts selected, matching setCurrentItem(0) in initBannerViewPager.
			if (i == 0) {
				oval.setBackgroundResource(R.drawable.icon_oval_selected);// 设置背景选择器
			} else {
				oval.setBackgroundResource(R.drawable.icon_oval_normal);
			}
			ovals[i] = oval;
			// Each dot is added with layoutParams, which carries 4dp left and right margins, so
			// two neighbouring dots sit 8dp apart.
			mLlIndicatorRoot.addView(oval, layoutParams);
			String key = "ad_image_" + (i + 1);
			urls.add(String.valueOf(result.get(key)));
		}

		return urls;
	}

	// 修改小圆点方法
	private void changeSelected(int index) {
		// Marks dot index as selected and every other dot as normal, then moves the pager to that
		// page.
		if (ovals != null) {
			for (int i = 0; i < ovals.length; i++) {
				if (index == i) {
					ovals[i].setBackgroundResource(R.drawable.icon_oval_selected);
				} else {
					ovals[i].setBackgroundResource(R.drawable.icon_oval_normal);
				}
			}
			// / 设置当前页
			mVpBannerPic.setCurrentItem(index);
		}
	}

	/**
	 * 开启轮播器
	 */
	private void startPlay() {
		// Single-threaded scheduler: the first tick comes 1 s after the start, then one every 3 s,
		// until a refresh or onDestroy shuts it down.
		if (scheduledExecutorService == null) {
			scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
			scheduledExecutorService.scheduleAtFixedRate(new SlideShowTask(), 1, 3, TimeUnit.SECONDS);
		}

	}

	/**
	 * Runs on the scheduler thread, so it only advances the index and posts what=300. The page
	 * change itself happens on the main thread in handler.
	 */
	private class SlideShowTask implements Runnable {
		@Override
		public void run() {
			synchronized (mVpBannerPic) {
				if (currentItem == ovals.length) {
					currentItem = 0;
				} else {
					// Wraps around the page count: with 3 pages, currentItem goes 0, 1, 2, 0.
					currentItem = ((currentItem + 1) % ovals.length);
				}
				handler.sendEmptyMessage(300);
			}
		}
	}

	class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageSelected(int position) {
			// The modulo keeps the index inside the dot array for any position the pager reports.
			changeSelected(position % ovals.length);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// Asks the ancestors, including the swipe-refresh layout, not to intercept touches
			// while the banner scrolls, so a horizontal drag stays with the pager.
			mVpBannerPic.getParent().requestDisallowInterceptTouchEvent(true);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Fragments shown and hidden by a manager get no new onCreateView, so this reloads the
		// home data each time the fragment becomes visible again.
		if (!hidden) { // 重新显示时刷新数据
			initHomeData(false);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// 300 is the tick posted by SlideShowTask. Setting the page triggers onPageSelected,
			// which moves the dots to match.
			if (msg.what == 300) {
				mVpBannerPic.setCurrentItem(currentItem);
			}
		}
	};

	/**
	 * banner 点击事件监听
	 */
	private View.OnClickListener onclickBanner(final int i, final Map<String, Object> result) {
		// Handles a click on banner page i (1-based). It always copies that page's copy text to
		// the clipboard, then acts on the tag: "0" opens an in-app help web page with the page
		// title, "1" opens the url with ACTION_VIEW, "2" launches the app named by
		// ad_image_android_url_i, and any other tag does nothing more.
		return new View.OnClickListener() {
			public void onClick(View v) {
				String url = String.valueOf(result.get("ad_image_url_" + i));
				String ad_image_tag = String.valueOf(result.get("ad_image_tag_" + i));
				String ad_image_title = String.valueOf(result.get("ad_image_title_" + i));
				String ad_image_copy = String.valueOf(result.get("ad_image_copy_" + i));
				Utility.copyToClipBoard1(mContext, ad_image_copy, "");
				if ("0".equals(ad_image_tag)) {
					UIHelper.toUserHelpWebview(mContext, ad_image_title, url);
				} else if ("1".equals(ad_image_tag)) {
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					intent.setData(Uri.parse(url));
					startActivity(intent);
				} else if ("2".equals(ad_image_tag)) {
					try {
						String android_url = String.valueOf(result.get("ad_image_android_url_" + i));
						PackageManager packageManager = mContext.getApplicationContext().getPackageManager();
						Intent intent = packageManager.getLaunchIntentForPackage(android_url);
						startActivity(intent);
					} catch (Exception ex) {
						// If the launch fails for any reason, it falls back to opening a fixed web
						// address in a viewer.
						Intent intent = new Intent("android.intent.action.VIEW");
						intent.setData(Uri.parse("https://ds.alipay.com/?from=mobileweb"));
						startActivity(intent);
					}
				}

			}
		};
	}

	/**
	 * Reports zero rows, so the ListView draws only the header added in initViews and never asks
	 * getView for a row.
	 */
	class TaskItemAdapter extends BaseAdapter {

		private LayoutInflater inflater;

		public TaskItemAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return 0;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public class ViewHolder {
			public ViewHolder(View view) {
				ButterKnife.bind(this, view);
			}
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			return convertView;
		}

	}

}
