/*
 * Shows a screen with two counters, warnings and unanswered items, plus entries into the complaint
 * and message screens. onCreate loads login info, requests the counts from the member API and
 * creates mHandler. The API callback posts the JSON to mHandler, and handleMessage writes the
 * numbers into the text views and shows or hides each counter's container. Those views are the
 * fields ButterKnife binds in onCreateView. The counts are fetched again whenever the fragment is
 * shown after being hidden. onResume and onPause report page start and end to Umeng analytics
 * under one name.
 */
package com.melmerix.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.melmerix.app.AppContext;
import com.melmerix.app.R;
import com.melmerix.app.activity.complain.ComplainActivity;
import com.melmerix.app.activity.message.MessageListActivity;
import com.melmerix.app.api.ApiManagerMember;
import com.melmerix.app.asynctask.Callback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TwoFragment extends Fragment{
	private static final String TAG = TwoFragment.class.getSimpleName();
	private ApiManagerMember apiManagerMember;
	@Bind(R.id.platform_message)
	RelativeLayout platform_message;
	@Bind(R.id.rule_center)
	RelativeLayout rule_center;
	@Bind(R.id.complaint_center)
	RelativeLayout complaint_center;
	@Bind(R.id.warning)
	LinearLayout layoutWarning;
	@Bind(R.id.noreply)
	LinearLayout layoutnoreply;
	@Bind(R.id.warning_count)
	TextView tvWarning;
	@Bind(R.id.noreply_count)
	TextView tvNoreply;
	private Handler mHandler;
	private Context mContext;
	private AppContext appContext;
	/** 整个界面布局 */
	private View view;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this.getActivity();
		// The Application is cast to AppContext, so the app must declare that class as its
		// application.
		appContext = (AppContext)getActivity().getApplication();
		// This must run before getNoticeMsgCount, because that request takes the user id from
		// getLoginUid.
		appContext.initLoginInfo(mContext);
		getNoticeMsgCount();
		mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				if (msg.obj != null) {
					// msg.obj holds the JSONObject from the callback; it is turned back into text
					// here and parsed again.
					String result = msg.obj.toString();
					if (result != null) {
						try {
							JSONObject json = new JSONObject(result);
							// Both keys are read before any view changes, so a missing key makes
							// getString throw and leaves all four views as they were.
							String warning_count = json.getString("warning_count");
							String noreply_count = json.getString("get_noreply_count");
							tvWarning.setText(warning_count);
							tvNoreply.setText(noreply_count);
							// This is a string compare. "3" shows the badge, while "0" hides it.
							if( !"0".equals(warning_count) ){
								layoutWarning.setVisibility(View.VISIBLE);
							}else{
								layoutWarning.setVisibility(View.GONE);
							}
							if( !"0".equals(noreply_count) ){
								layoutnoreply.setVisibility(View.VISIBLE);
							}else{
								layoutnoreply.setVisibility(View.GONE);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		};
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With a null parent, the root's layout parameters from the XML are not resolved against a
		// container.
		view = inflater.inflate(R.layout.activity_message_content,null);
		//ButterKnife初始化
		ButterKnife.bind(this, view);
		return view;
	}
	private void getNoticeMsgCount() {
		apiManagerMember = new ApiManagerMember();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", appContext.getLoginUid());
		apiManagerMember.getNoticeMsgCount(getActivity(), params, new Callback<JSONObject>() {
			@Override
			public void onCallback(JSONObject result) {
				if (result != null) {
					// A missing "result" key makes getString throw, and the empty catch drops the
					// response without sending a message.
					try {
						Message msg = new Message();
						msg.obj = null;
						// Any result other than "1" still sends a message, but with a null obj,
						// which handleMessage ignores.
						if ("1".equals(result.getString("result"))) {
							msg.obj = result;
						}
						// mHandler was created on the main thread in onCreate, so handleMessage
						// runs there whatever thread delivers this callback.
						mHandler.sendMessage(msg);
					} catch (Exception e) {
					}
				}
			}
		});
	}
	@OnClick(R.id.complaint_center)
	public void goComplaintCenter(){
		Intent intent = new Intent();
		intent.setClass(getActivity(), ComplainActivity.class);
		startActivity(intent);
	}
	@OnClick(R.id.platform_message)
	public void goMessageCenter(){
		Intent intent = new Intent();
		intent.setClass(getActivity(),MessageListActivity.class);
		startActivity(intent);
	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		// onHiddenChanged fires when a transaction shows or hides this fragment; the counts are
		// refetched only when it becomes visible.
		if(!hidden){
			getNoticeMsgCount();
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onResume() {
		super.onResume();
	    // The page name must match the one passed to onPageEnd in onPause so the two calls pair
	    // up.
	    MobclickAgent.onPageStart("TwoFragment");
	}
	@Override
	public void onPause() {
	    super.onPause();
	    MobclickAgent.onPageEnd("TwoFragment");
	}
}
