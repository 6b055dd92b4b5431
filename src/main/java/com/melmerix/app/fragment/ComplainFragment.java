/*
 * Shows a two-tab complaint screen. Tab titles come from complain_menu_array, each tab swaps a
 * ComplainListFragment for the logged-in user into complain_content_frame, and an underline image
 * slides under the chosen tab. onCreate reads the user id, the fragment manager and the underline
 * offset; onCreateView binds views, builds the tabs, loads tab 0 and asks the server for the count
 * of unreplied complaints, showing it as a badge on complain_tp1. Tab clicks go through
 * MyOnClickListener, which animates the underline and reloads the list.
 */
package com.melmerix.app.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.ButterKnife;

import com.readystatesoftware.viewbadger.BadgeView;
import com.umeng.analytics.MobclickAgent;
import com.melmerix.app.AppContext;
import com.melmerix.app.R;
import com.melmerix.app.activity.complain.fragment.ComplainListFragment;
import com.melmerix.app.api.ApiManagerComplain;
import com.melmerix.app.asynctask.Callback;
import com.melmerix.app.util.StringUtils;
import com.melmerix.app.util.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ComplainFragment extends Fragment {

	@Bind(R.id.comm_ll_tab_root)LinearLayout comm_ll_tab_root;
	@Bind(R.id.comm_ll_tab_underline_root)LinearLayout comm_ll_tab_underline_root;

	/**
	 * Pixel width of switch_selected_line, and the left margin that centres it within one tab.
	 */
	private int imgWidth = 0;
	private int offset = 0;
	/**
	 * Tab the underline last slid to; the next slide starts from there.
	 */
	private int currIndex = 0;
	@BindColor(R.color.grey_500_158) int unSelectedColor;
	@BindColor(R.color.orange_deep_a400_255_68_0) int selectedColor;
	/**
	 * Number of tabs; it sizes the underline offset and bounds every tab loop, and must not exceed
	 * the entries in complain_menu_array.
	 */
	private int TOTAL_COUNT = 2;

	private Context mContext;
	private View view;
	private FragmentManager fragmentManager;

	private ApiManagerComplain apiManagerComplain;
	private BadgeView badgeView;

	private String userid = "";
	private Matrix matrix;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		// Login uid, sent with the unreplied-count request and to each list fragment.
		userid = ((AppContext)getActivity().getApplication()).getLoginUid();
		fragmentManager = getActivity().getSupportFragmentManager();
		apiManagerComplain = new ApiManagerComplain();
		// Runs before any view exists and uses the activity context set above.
		initImageView();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.index_complain_fragment, null);
		// Binds the tab layouts and colours, which createTabMenus needs before it adds children.
		ButterKnife.bind(this, view);
		createTabMenus();
		// Passes the new view because loadComplainListFragment finds the tab titles in it.
		loadComplainListFragment(0, view);

		TextView toComplainTv = view.findViewById(R.id.complain_tp1);
		badgeView = new BadgeView(mContext,toComplainTv);
		badgeView.setBadgeMargin(0, 10);
		// The badge stays hidden until getNoReplyCount reports a positive count.
		badgeView.hide();
		getNoReplyCount();
		return view;
	}

	//初始化滚动条位置
	private void initImageView() {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		mWindowManager.getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		imgWidth = BitmapFactory.decodeResource(getResources(), R.drawable.switch_selected_line).getWidth();   // 图标宽度
		// Centres the underline in one tab: with a 1080 px screen, two tabs and a 200 px image,
		// the offset is (540 - 200) / 2 = 170.
		offset = (screenW / TOTAL_COUNT - imgWidth) / 2;  //	计算偏移量
		matrix = new Matrix();
		matrix.postTranslate(offset, 0);  //按偏移量平移
	}

	//设置选项卡
	private void createTabMenus(){
		String[] menuArray = getResources().getStringArray(R.array.complain_menu_array);

		LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
		LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

		for(int i=0; i<TOTAL_COUNT; i++){
			//添加滚动条
			ImageView iv = new ImageView(mContext);
			// Underline images get ids 1000 + i and titles get 20100 + i; loadComplainListFragment
			// finds the titles by these ids.
			iv.setId(1000 + i);
			iv.setLayoutParams(viewParams);
			iv.setImageMatrix(matrix);
			// The first underline shows the image as its background and is visible; the rest hold
			// it as image content and start invisible.
			if(i == 0){
				iv.setBackgroundResource(R.drawable.switch_selected_line);
				iv.setVisibility(View.VISIBLE);
			}else{
				iv.setImageResource(R.drawable.switch_selected_line);
				iv.setVisibility(View.INVISIBLE);
			}
			comm_ll_tab_underline_root.addView(iv);

			// Each title sits in its own weight-1 cell, so the tabs split the row evenly.
			LinearLayout view = new LinearLayout(mContext);
			view.setGravity(Gravity.CENTER);
			view.setLayoutParams(viewParams);
			comm_ll_tab_root.addView(view);
			//添加文字选项
			TextView tv = new TextView(mContext);
			tv.setId(20100+i);
			tv.setLayoutParams(tvParams);
			tv.setText(menuArray[i]);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,  Utility.sp2px(mContext,18));
			// this.view is the layout inflated in onCreateView, set before this method runs.
			tv.setOnClickListener(new MyOnClickListener(i, this.view));
			tv.setGravity(Gravity.CENTER);
			view.addView(tv);
		}
	}

	//滑动条改变位置
	private void setCurrentSlideAnim(int index, ImageView iv) {
		// 平移动画
		int distance = offset*2 + imgWidth;
		// One step is a full tab width, the offset on both sides plus the image: 170 * 2 + 200 =
		// 540 px, so moving from tab 0 to tab 1 slides from 0 to 540.
		Animation animation = new TranslateAnimation(currIndex * distance, index *distance, 0, 0);
		// Updated before the animation starts so the next click slides from this tab.
		currIndex = index;
		animation.setFillAfter(true); // true:图片停在动画结束位置
		animation.setDuration(300);
		iv.startAnimation(animation);
	}

	//加载投诉列表
	private void loadComplainListFragment(int index, View view){
		FragmentTransaction transaction = null;
		// Without a fragment manager there is no transaction, so neither the colours nor the
		// fragment change.
		if(fragmentManager!=null){
			transaction = fragmentManager.beginTransaction();
		}
		if (transaction != null) {
			for(int i=0; i<TOTAL_COUNT; i++){
				TextView tv = view.findViewById(20100+i);
				// Only the chosen tab's title takes selectedColor.
				if(index == i){
					tv.setTextColor(selectedColor);
				}else{
					tv.setTextColor(unSelectedColor);
				}
			}

			// Tab 0 lists type "0" and tab 1 lists type "1"; any other index commits an empty
			// transaction.
			switch (index) {
				case 0:
					transaction.replace(R.id.complain_content_frame, ComplainListFragment.newInstance(userid, "0"));
					break;
				case 1:
					transaction.replace(R.id.complain_content_frame, ComplainListFragment.newInstance(userid, "1"));
					break;
			}
			transaction.commit();
		}
	}


	private class MyOnClickListener implements View.OnClickListener {
		private int index = 0;
		private View mView;
		public MyOnClickListener(int i, View view) {
			index = i;
			mView = view;
		}
		@Override
		public void onClick(View v) {
			try{
				// Slides the complain_view_id1 view from the layout; any exception from the slide
				// or the swap is caught and dropped.
				setCurrentSlideAnim(index, mView.findViewById(R.id.complain_view_id1));
				loadComplainListFragment(index, mView);
			}catch(Exception ex){}
		}
	}

	/**
	 * Asks the server for the user's unreplied complaint count and shows it as a badge on the
	 * complain_tp1 title.
	 */
	private void getNoReplyCount(){
		Map<String, Object> params = new HashMap<>();
		params.put("userid", userid);
		apiManagerComplain.requestGetNoReplyCount(mContext, params, new Callback<JSONObject>() {
			@Override
			public void onCallback(JSONObject result) {
				try {
					// Only a result of "1" with a count above zero shows the badge, so "3" shows
					// 3; "0", empty or unreadable text keeps it hidden, with 0 as the toInt
					// default.
					if(result!=null && "1".equals(result.getString("result"))){
						String unReplyCount = result.getString("get_noreply_count");
						if(!StringUtils.isEmpty(unReplyCount) && StringUtils.toInt(unReplyCount,0) > 0){
							badgeView.setText(unReplyCount);
							badgeView.show();
						}
					}
				}catch (Exception ex){}
			}
		});
	}


	@Override
	public void onResume() {
		super.onResume();
		// Reports the page name ComplainFragment to the analytics agent; onPause ends the same
		// page.
		MobclickAgent.onPageStart("ComplainFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ComplainFragment");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound layout fields once the view is destroyed.
		ButterKnife.unbind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public interface ICallFragment {
		void onLoadDataCall(TextView complain_tp1);
	}
}
