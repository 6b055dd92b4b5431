/*
 * Shows trade records, each a map from string keys to values, as rows of one inflated item layout.
 * getView reuses a recycled row's ViewHolder through the view tag, reads each key with a default
 * when it is null, and sets texts, icons and visibilities from the resulting strings. It gives the
 * row's header and content layouts a ListViewItemOnClickListener holding the position. On click,
 * the listener reads the same data list at that position and opens one of three detail activities
 * with trade fields as string extras. The caller's list is shared, so changing it changes later
 * counts and clicks.
 */
package com.melmerix.app.activity.advance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melmerix.app.R;
import com.melmerix.app.activity.advance.TaskPlatformDetailsActivity;
import com.melmerix.app.activity.advance.TaskSpecialReceivedDetailsActivity;
import com.melmerix.app.activity.task.TaskOtherDetailActivity;
import com.melmerix.app.common.UIStringUtils;
import com.melmerix.app.util.StringUtils;
import com.melmerix.app.warpper.PicassoWrapper;

import java.util.List;
import java.util.Map;

public class AdvanceListviewAdapter extends BaseAdapter {
	private static final String CONST_IS_RATE_PIC="1";//1是有评价图
	
	/**
	 * Platform value that selects the ww_name_text label and hides the platform name in getView.
	 * On click it routes to the platform or special detail screen instead of
	 * TaskOtherDetailActivity.
	 */
	private static final String CONST_PLATFORM="0";
	/**
	 * Compared with device_type in getView: an exact "0" picks icon_task_mobile, and any other
	 * value, empty included, picks icon_task_computer.
	 */
	private static final String CONST_TRADE_TYPE_PC="0";
	private LayoutInflater listContainer;           // 视图容器
	private Context context;
	private int itemViewResource;      // 自定义项视图源

	/**
	 * Stored as given by the constructor, not copied, so the caller's list and this adapter see
	 * the same rows.
	 */
	private List<Map<String, Object>> data;// listview绑定的数据

	public AdvanceListviewAdapter(Context context,
								  List<Map<String, Object>> data, int resource) {

		this.context = context;
		this.listContainer = LayoutInflater.from(context);
		this.itemViewResource = resource;
		this.data = data;

	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list never asks getView for a position that
		// data.get would need.
		return null != data ? data.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView == null){
			// On first use of a row, the layout is inflated with no parent and the holder is kept
			// in the view tag. A recycled convertView already carries its holder, so the else
			// branch skips the lookups.
			convertView = listContainer.inflate(this.itemViewResource, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		Map<String, Object> trade = data.get(position);
		String item_pic="";
		if(trade.get("item_pic_middle")!=null){
			item_pic=trade.get("item_pic_middle").toString();
		}
		PicassoWrapper.display(this.context,item_pic,viewHolder.mIvItemPic);

		// Parsed as a double, so "0.5" shows the add tag while "0", a negative value or a missing
		// key hides it. A value that is not a number makes parseDouble throw
		// NumberFormatException.
		double add_start_commision=0;
		if(trade.get("add_start_commision")!=null){
			add_start_commision=Double.parseDouble(trade.get("add_start_commision").toString());
		}
		if(add_start_commision>0){
			viewHolder.mTvAddJs.setVisibility(View.VISIBLE);
		}else{
			viewHolder.mTvAddJs.setVisibility(View.GONE);
		}
		String trade_id="";
		if(trade.get("id")!=null){
			trade_id = trade.get("id").toString();
		}

		String trade_id_name = "";
		if(trade.get("trade_id_name")!=null){
			trade_id_name = trade.get("trade_id_name").toString();
		}

		// Shows trade_id_name, not id, formatted into R.string.trade_no; a missing name formats an
		// empty string.
		viewHolder.mTvTaskId.setText(context.getResources().getString(R.string.trade_no, trade_id_name));

		String band_name="";
		if(trade.get("band_name")!=null){
			band_name=trade.get("band_name").toString();
		}
		String platform = "0";
		if(trade.get("platform")!=null){
			platform = trade.get("platform").toString();
		}
		String platform_name="";
		if(trade.get("platform_name")!=null){
			platform_name=trade.get("platform_name").toString();
		}

		// A missing platform becomes "0" here, as in the click listener.
		if (CONST_PLATFORM.equals(platform)) {
			viewHolder.mTvPlatformName.setVisibility(View.GONE);
			// An empty band_name clears the text instead of showing the label template with
			// nothing in it; otherwise the formatted string is parsed as HTML. Non-zero platforms
			// use band_name_text and also show platform_name.
			viewHolder.mTvBandName.setText(StringUtils.isEmpty(band_name)? "" :Html.fromHtml(context.getResources().getString(R.string.ww_name_text, band_name)));
		} else {
			viewHolder.mTvBandName.setText(StringUtils.isEmpty(band_name)? "" : Html.fromHtml(context.getResources().getString(R.string.band_name_text, band_name)));
			viewHolder.mTvPlatformName.setText(platform_name);
			viewHolder.mTvPlatformName.setVisibility(View.VISIBLE);
		}

		String down_time="";
		if(trade.get("down_time")!=null){
			down_time=trade.get("down_time").toString();
		}
		viewHolder.mTvDownTime.setText(context.getResources().getString(R.string.date_string, StringUtils.toTimeString(down_time)));



		String start_commision="";
		if(trade.get("start_commision")!=null){
			start_commision=trade.get("start_commision").toString();
		}

		// Same empty rule as band_name: a missing commission clears the text.
		viewHolder.mTvStartCommission.setText(StringUtils.isEmpty(start_commision)? "" : Html.fromHtml(context.getResources().getString(R.string.commission_text, start_commision)));

		// all_price defaults to "0", so a missing price still shows the advance label with 0.
		String all_price="0";
		if(trade.get("all_price")!=null){
			all_price=trade.get("all_price").toString();
		}
		viewHolder.mTvAdvanceMoney.setText(context.getResources().getString(R.string.buyer_advance_money, all_price));

		String device_type = "";
		if(trade.get("device_type")!=null){
			device_type=trade.get("device_type").toString();
		}
		if(CONST_TRADE_TYPE_PC.equals(device_type)){
			viewHolder.mIvTradeType.setImageResource(R.drawable.icon_task_mobile);
		}else{
			viewHolder.mIvTradeType.setImageResource(R.drawable.icon_task_computer);
		}
		String is_rate_back="";
		if(trade.get("is_rate_back")!=null){
			is_rate_back=trade.get("is_rate_back").toString();
		}
		//判断订单是不是好评返现
		if(UIStringUtils.isRateBack(is_rate_back)){
			viewHolder.ui_haoping.setImageResource(R.drawable.ic_haoping);
			viewHolder.ui_haoping.setVisibility(View.VISIBLE);
		}else{
			viewHolder.ui_haoping.setVisibility(View.GONE);
		}

		// Only the exact string "1" shows the audit icon; a missing key takes the "0" default and
		// hides it.
		String is_audit="0";
		if(trade.get("is_audit")!=null){
			is_audit = trade.get("is_audit").toString();
		}
		if (is_audit.equals("1")) {
			viewHolder.ui_audit.setVisibility(View.VISIBLE);
		} else {
			viewHolder.ui_audit.setVisibility(View.GONE);
		}

		String back_type="0";
		if(trade.get("back_type")!=null){
			back_type = trade.get("back_type").toString();
		}

		if(UIStringUtils.isBackRangeType(back_type)){
			viewHolder.mIvReturnType.setImageResource(R.drawable.ic_return_channel_m);
		}else{
			viewHolder.mIvReturnType.setImageResource(R.drawable.ic_return_channel_p);
		}

		String task_state="";
		if(trade.get("task_state")!=null){
			task_state=trade.get("task_state").toString();
		}

		String is_rate_pic="";
		if(trade.get("is_rate_pic")!=null){
			is_rate_pic=trade.get("is_rate_pic").toString();
		}

		String logistics_pic = "";
		if(trade.get("logistics_pic")!=null){
			logistics_pic = trade.get("logistics_pic").toString();
		}

		// Reset on every bind. The branches below only switch these on, so this reset keeps a
		// recycled row from keeping them visible or keeping its earlier state image.
		viewHolder.mIvTaskStateArrow.setVisibility(View.GONE);
		viewHolder.mIvTaskStateRating.setVisibility(View.GONE);
		viewHolder.mIvTaskState.setImageDrawable(null);

		// Maps task_state to an image for 0, 2, 4, 1, 5 and -2. Any other value, including an
		// empty one, shows no image.
		if("0".equals(task_state)){
			viewHolder.mIvTaskState.setImageResource(R.drawable.abc_task_be_operated);
		}else if("2".equals(task_state)){
			viewHolder.mIvTaskState.setImageResource(R.drawable.abc_task_be_returned);
		}else if("4".equals(task_state)){
			// For state "4" both branches set the same image. They differ only in the arrow and
			// rating icons, which show when is_rate_pic is anything but "1", a missing value
			// included.
			if (CONST_IS_RATE_PIC.equals(is_rate_pic)) {
				viewHolder.mIvTaskState.setImageResource(R.drawable.abc_task_be_commission);
			} else {
				viewHolder.mIvTaskState.setImageResource(R.drawable.abc_task_be_commission);
				viewHolder.mIvTaskStateArrow.setVisibility(View.VISIBLE);
				viewHolder.mIvTaskStateRating.setVisibility(View.VISIBLE);
			}
		}else if("1".equals(task_state)){
			viewHolder.mIvTaskState.setImageResource(R.drawable.abc_task_be_finished);
		}else if("5".equals(task_state)){
			viewHolder.mIvTaskState.setImageResource(R.drawable.abc_task_be_pay);
		}else if("-2".equals(task_state)){
			viewHolder.mIvTaskState.setImageResource(R.drawable.mm_browse_task_state_cancel);
		}

		// A second pass for rate-back rows, which overrides the first. State "2" swaps
		// abc_task_be_returned for task_be_commission and shows the arrow and rating only for an
		// exact "0" in is_rate_pic, so a missing value hides them here. State "4" always hides
		// them: with is_rate_pic empty, the first pass shows both and this pass hides them again.
		if(UIStringUtils.isRateBack(is_rate_back)){
			if("2".equals(task_state)){
				if ("0".equals(is_rate_pic)) {
					viewHolder.mIvTaskState.setImageResource(R.drawable.task_be_commission);
					viewHolder.mIvTaskStateArrow.setVisibility(View.VISIBLE);
					viewHolder.mIvTaskStateRating.setVisibility(View.VISIBLE);
				} else {
					viewHolder.mIvTaskState.setImageResource(R.drawable.task_be_commission);
					viewHolder.mIvTaskStateArrow.setVisibility(View.GONE);
					viewHolder.mIvTaskStateRating.setVisibility(View.GONE);
				}
			}else if("4".equals(task_state)){
				viewHolder.mIvTaskState.setImageResource(R.drawable.task_be_commission);
				// 返现已完成状态，隐藏箭头
				viewHolder.mIvTaskStateArrow.setVisibility(View.GONE);
				viewHolder.mIvTaskStateRating.setVisibility(View.GONE);
			}
		}
		String time_out = "";
		if(trade.get("time_out")!=null){
			time_out=trade.get("time_out").toString();
		}
		// A non-empty time_out is shown as given; an empty or missing one hides the reminder,
		// which a recycled row needs since it may have shown one before.
		if(!StringUtils.isEmpty(time_out)){
			viewHolder.mTvReminderBack.setText(time_out);
			viewHolder.mTvReminderBack.setVisibility(View.VISIBLE);
		}else{
			viewHolder.mTvReminderBack.setVisibility(View.GONE);
		}

		// 给任务头部加单击事件
		viewHolder.mRlAdvanceViewHeader.setOnClickListener(new ListViewItemOnClickListener(position));

		// 给任务内容加单击事件
		viewHolder.mRlAdvanceViewContent.setOnClickListener(new ListViewItemOnClickListener(position));
		return convertView;
	}
	
	/** 
	 * ListView Item单击事件响应监听器 
	 */  
	    private class ListViewItemOnClickListener implements View.OnClickListener  
	    {  
	    /** 
	     * ListView Item 中按钮的位置、内容、以及响应事件等信息 
	     */  
	        public int position;  
	          
	        /**
	         * A new listener is made on each bind, so a recycled row's layouts always carry the
	         * position of the row they now show.
	         */
	        public  ListViewItemOnClickListener(int index)  
	        {  
	            position = index;  
	        } 
	  
	        @Override  
	        public void onClick(View v)  {  
	        	// The map is looked up at click time, not captured in getView. If the list has
	        	// changed since binding, the click opens whatever trade now sits at that position,
	        	// and a position past the end makes data.get throw.
	        	int vid= v.getId();
        	    Map<String, Object> trade = data.get(position);
				String task_activity_type = "0";
				if (trade.get("task_activity_type") != null) {
					task_activity_type = trade.get("task_activity_type").toString();
				}
        	    // A missing platform defaults to "0", as in getView.
        	    String platform = "0";
        	    if(trade.get("platform")!=null){
        	    	platform = trade.get("platform").toString();
        	    }
	        	 switch (vid) {  
	        	 case R.id.ui_advance_view_header:  
	        	 case R.id.ui_advance_view_content: {
					 Intent intent = null;
					 // Platform "0" with task_activity_type "0" opens TaskPlatformDetailsActivity;
					 // both values default to "0" when the key is missing. Platform "0" with any
					 // other activity type opens TaskSpecialReceivedDetailsActivity, and every
					 // other platform opens TaskOtherDetailActivity.
					 if (CONST_PLATFORM.equals(platform)) {
						 if ("0".equals(task_activity_type)) {
							 intent = new Intent(v.getContext(), TaskPlatformDetailsActivity.class);
						 } else {
							 intent = new Intent(v.getContext(), TaskSpecialReceivedDetailsActivity.class);
						 }
					 }else{
						 intent = new Intent(v.getContext(), TaskOtherDetailActivity.class);
					 }
					 // String.valueOf turns a missing key into the text "null", not a null extra.
					 // The platform extra is taken from the map, so a row routed as platform "0"
					 // because the key is missing still sends "null".
					 intent.putExtra("trade_id",String.valueOf(trade.get("id")));
					 intent.putExtra("task_id",String.valueOf(trade.get("task_id")));
					 intent.putExtra("platform",String.valueOf(trade.get("platform")));
					 intent.putExtra("band_name",String.valueOf(trade.get("band_name")));
					 intent.putExtra("down_time",String.valueOf(trade.get("down_time")));
					 intent.putExtra("task_state",String.valueOf(trade.get("task_state")));
					 intent.putExtra("sociaty_id",String.valueOf(trade.get("sociaty_id")));
					 intent.putExtra("device_type",String.valueOf(trade.get("device_type")));
					 v.getContext().startActivity(intent);
					 break;
				 }
	        	 default:  
	        	    break;
	        	 }  
	        }  
	        
	    }  
	    
	    public class ViewHolder {
			@Bind(R.id.ui_task_id)
			TextView mTvTaskId;
			@Bind(R.id.ui_band_name)
			TextView mTvBandName;
			@Bind(R.id.ui_down_time)
			TextView mTvDownTime;
			@Bind(R.id.ui_trade_type)
			ImageView mIvTradeType;
			@Bind(R.id.ui_platform_name)
			TextView mTvPlatformName;
			@Bind(R.id.ui_reminder_back)
			TextView mTvReminderBack;
			@Bind(R.id.ui_advance_money)
			TextView mTvAdvanceMoney;
			@Bind(R.id.ui_start_commision)
			TextView mTvStartCommission;
			@Bind(R.id.ui_item_pic)
			ImageView mIvItemPic;
			@Bind(R.id.ui_add_js)
			TextView mTvAddJs;
			@Bind(R.id.ui_task_state)
			ImageView mIvTaskState;
			@Bind(R.id.ui_return_type)
			ImageView mIvReturnType;
			@Bind(R.id.ui_haoping)
			ImageView ui_haoping;
			@Bind(R.id.ui_audit)
			ImageView ui_audit;
			@Bind(R.id.ui_task_state_arrow)
			ImageView mIvTaskStateArrow;
			@Bind(R.id.ui_task_state_rating)
			ImageView mIvTaskStateRating;
			@Bind(R.id.ui_advance_view_header)
			RelativeLayout mRlAdvanceViewHeader;
			@Bind(R.id.ui_advance_view_content)
			RelativeLayout mRlAdvanceViewContent;

			/**
			 * Fills all eighteen fields at once. A layout lacking any of these ids makes the bind
			 * fail here, when the row is first inflated.
			 */
			public ViewHolder(View view) {
				ButterKnife.bind(this, view);
			}

	    }

}
