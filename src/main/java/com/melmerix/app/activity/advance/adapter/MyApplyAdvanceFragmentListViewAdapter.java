/*
 * Shows a list of trades as ListView rows, one row per map in the list given to the constructor.
 * getView reuses rows through a ViewHolder kept in each row's tag. It reads each field from the
 * row's map, turning null into a default string, and sets text, visibility and colors by platform
 * code, audit state and task state. Tapping the row opens one of two audit activities with the
 * row's values as extras. Tapping the audit-state view sends a trade-audit request and shows the
 * reply as a toast. Both listeners keep a position and read the adapter's list only when tapped.
 */
package com.melmerix.app.activity.advance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.ButterKnife;

import com.melmerix.app.R;
import com.melmerix.app.activity.task.OtherTaskAuditActity;
import com.melmerix.app.activity.task.TaskAuditActivity;
import com.melmerix.app.api.ApiManagerTrade;
import com.melmerix.app.asynctask.Callback;
import com.melmerix.app.util.MyToast;
import com.melmerix.app.warpper.PicassoWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我申请的 listview adapter
 */

public class MyApplyAdvanceFragmentListViewAdapter extends BaseAdapter  {
    /**
     * 上下文
     */
    private Context context;
    /**
     * 视图容器
     */
    private LayoutInflater listContainer;
    /**
     * 资源
     */
    private int                 itemViewResource;

    /**
     * Keeps the caller's list by reference rather than copying it. resource is the layout inflated
     * for every new row, and it must hold every id the holder binds.
     */
    public MyApplyAdvanceFragmentListViewAdapter(Context context, List<Map<String, Object>> data, int resource) {
        super();
        this.context = context;
        listContainer = LayoutInflater.from(context);   //创建视图容器并设置上下文
        itemViewResource = resource;
        this.data = data;
    }

    private List<Map<String, Object>> data;

    /**
     * A null list counts as empty; getItem and getView do not check for null themselves.
     */
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A recycled convertView brings the holder stored in its tag, and its views still show the
     * previous row's values. Each branch below must therefore reset any visibility, text or color
     * it changes.
     */
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent skips the parent's layout params; the annotation above
            // silences the lint warning for this call.
            convertView = listContainer.inflate(this.itemViewResource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Map<String, Object> trade = data.get(position) ;
        String item_pic_middle = "" ;
        if (trade.get("item_pic_middle") != null) {
            item_pic_middle = trade.get("item_pic_middle").toString();
        }
        // A missing picture key is passed as an empty string, not null.
        PicassoWrapper.display(context, item_pic_middle , holder.mIvItemPic);

        double add_start_commision = 0 ;
        if (trade.get("add_start_commision") != null) {
            // A non-numeric value makes parseDouble throw NumberFormatException, which is not
            // caught here. Example: "0.5" gives 0.5 > 0 and shows mTvAddJs, while "0" or a missing
            // key hides it.
            add_start_commision = Double.parseDouble(trade.get("add_start_commision").toString());
        }
        if (add_start_commision > 0) {
            holder.mTvAddJs.setVisibility(View.VISIBLE);
        } else {
            holder.mTvAddJs.setVisibility(View.GONE);
        }

        // A missing value becomes "0". Codes 1 to 5 set a platform name; "0" and any other code
        // clear the text.
        String platform = "0";
        if (trade.get("platform") != null) {
            platform = trade.get("platform").toString();
        }
        if ("1".equals(platform)) {//京东
            holder.mTvPlatformName.setText("京东");
        } else if ("2".equals(platform)) { //蘑菇街
            holder.mTvPlatformName.setText("蘑菇街");
        } else if ("3".equals(platform)) { //拼多多
            holder.mTvPlatformName.setText("拼多多");
        } else if ("4".equals(platform)) { //微店
            holder.mTvPlatformName.setText("微店");
        }else if ("5".equals(platform)) {
            holder.mTvPlatformName.setText("1688");
        } else {
            holder.mTvPlatformName.setText("");
        }
        String trade_id_name = "" ;
        if (trade.get("trade_id_name") != null) {
            trade_id_name = trade.get("trade_id_name").toString();
        }
        holder.mTvTaskId.setText("订单ID: " + trade_id_name);

        String audit_state = "" ;
        if (trade.get("audit_state") != null) {
            audit_state = trade.get("audit_state").toString();
        }
        String remark = "" ;
        if (trade.get("remark") != null) {
            remark = trade.get("remark").toString();
        }
        String audit_state_time = "" ;
        if (trade.get("audit_state_time") != null) {
            audit_state_time = trade.get("audit_state_time").toString();
        }
        // The audit state picks one of three layouts. "-1" shows the time and reason labelled as
        // refusal and hides both the task-state text and the audit-state view. "1" shows the time
        // labelled as approval plus a task-state text. Any other value, including the empty string
        // from a missing key, shows only the audit-state view with its click handler.
        if ("-1".equals(audit_state)) {
            holder.ui_task_edit_time.setText("拒绝时间: " + audit_state_time);
            holder.ui_task_edit_time.setVisibility(View.VISIBLE);
            holder.ui_jujue_remark.setText("拒绝理由:" + remark);
            holder.ui_jujue_remark.setVisibility(View.VISIBLE);
            holder.ui_task_state_str.setVisibility(View.GONE);
            holder.tv_audit_state.setVisibility(View.GONE);
        } else if ("1".equals(audit_state)) {
            holder.ui_jujue_remark.setVisibility(View.GONE);
            holder.ui_task_edit_time.setText("通过时间: " + audit_state_time);
            holder.ui_task_edit_time.setVisibility(View.VISIBLE);

            // A missing task state becomes "0" and gets the default in-progress text in red. "1"
            // switches to completed in green and "-2" to revoked in grey. The color is set in
            // every case, so a reused row never keeps the previous color.
            String task_state = "0";
            if (trade.get("task_state") != null) {
                task_state = trade.get("task_state").toString();
            }
            String ui_task_state_str = "(进行中)";
            holder.ui_task_state_str.setTextColor(holder.selectedRedColor);
            if ("1".equals(task_state)) {
                ui_task_state_str = "(已完成)";
                holder.ui_task_state_str.setTextColor(holder.selectGreenColor);
            } else if ("-2".equals(task_state)) {
                ui_task_state_str = "(已撤销)";
                holder.ui_task_state_str.setTextColor(holder.selectedColor);
            }
            holder.ui_task_state_str.setVisibility(View.VISIBLE);
            holder.ui_task_state_str.setText(ui_task_state_str);
            holder.tv_audit_state.setVisibility(View.GONE);
        } else {
            holder.ui_jujue_remark.setVisibility(View.GONE);
            // 复用的视图可能仍显示上一条的拒绝/通过时间
            holder.ui_task_edit_time.setVisibility(View.GONE);
            holder.ui_task_state_str.setVisibility(View.GONE);
            holder.tv_audit_state.setVisibility(View.VISIBLE);
            // Each bind attaches a new listener holding this row's position and replaces the one
            // left on a reused view.
            holder.tv_audit_state.setOnClickListener(new SetTaskAuditOnClick(position)) ;
        }

        String audit_state_name = "" ;
        if (trade.get("audit_state_name") != null) {
            audit_state_name = trade.get("audit_state_name").toString();
        }
        holder.ui_task_state.setText("任务状态:" + audit_state_name);

        String start_commision = "0";
        if (trade.get("start_commision") != null) {
            start_commision = trade.get("start_commision").toString();
        }
        // A missing commission shows as 0, e.g. "任务佣金: 0元".
        holder.ui_task_commession.setText("任务佣金: " + start_commision + "元");

        String down_time = "" ;
        if (trade.get("down_time") != null) {
            down_time = trade.get("down_time").toString();
        }
        holder.ui_task_apply_time.setText("申请时间: " + down_time);
        // The row container gets a fresh listener on every bind, so its position matches the map
        // just drawn.
        holder.mRlAdvanceViewContent.setOnClickListener(new ListViewItemOnClickListener(position));
        return convertView;
    }


    /**
     * Handles taps on the row container. The position is captured at bind time, and the map is
     * looked up in the adapter's list only when the tap happens.
     */
    private class ListViewItemOnClickListener implements View.OnClickListener {
        public int position ;

        public ListViewItemOnClickListener(int pos) {
            this.position = pos ;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            Map<String, Object> trade = data.get(this.position) ;
            switch (id) {
                case R.id.ui_advance_view_content:
                    Intent intent = null ;
                    // String.valueOf turns a missing platform into the text "null", so only an
                    // exact "0" opens TaskAuditActivity. getView labels a missing platform as "0",
                    // but here that row opens OtherTaskAuditActity.
                    if ("0".equals(String.valueOf(trade.get("platform")))) {
                        intent = new Intent(v.getContext(), TaskAuditActivity.class);
                    } else {
                        intent = new Intent(v.getContext(), OtherTaskAuditActity.class);
                    }
                    // Every extra is a String, and a missing key arrives as the text "null" rather
                    // than as an absent extra. The trade id comes from the map's "id" key.
                    intent.putExtra("task_id" , String.valueOf(trade.get("task_id")));
                    intent.putExtra("band_name" , String.valueOf(trade.get("band_name")));
                    intent.putExtra("audit_state" , String.valueOf(trade.get("audit_state")));
                    intent.putExtra("audit_pic_json" , String.valueOf(trade.get("audit_pic_json")));
                    intent.putExtra("trade_id" , String.valueOf(trade.get("id")));
                    v.getContext().startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles taps on the audit-state view, which getView shows only for rows whose audit state is
     * neither "-1" nor "1".
     */
    private class SetTaskAuditOnClick implements View.OnClickListener {
        public int position ;

        public SetTaskAuditOnClick(int pos) {
            this.position = pos ;
        }
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // A new API manager is created on each tap.
            ApiManagerTrade apiManagerTrade = new ApiManagerTrade() ;

            Map<String, Object> trade = data.get(this.position) ;
            switch (id) {
                case R.id.tv_audit_state:
                    // The request always sends flag "1" and audit state "-1". The id, task_id and
                    // platform are copied from the row as strings, or as "null" when missing.
                    HashMap<String, Object> params = new HashMap<>() ;
                    params.put("id" , String.valueOf(trade.get("id"))) ;
                    params.put("task_id" , String.valueOf(trade.get("task_id"))) ;
                    params.put("flag" , "1") ;
                    params.put("audit_state" , "-1") ;
                    params.put("platform" , String.valueOf(trade.get("platform"))) ;
                    // The callback shows a toast in every outcome. A null result shows the fixed
                    // failure text; otherwise it shows the result's msg field. A missing msg makes
                    // JSONObject.get throw, which falls back to the failure text. The row and the
                    // list are not updated here.
                    apiManagerTrade.requestAuditTradeAuto(context, params, new Callback<JSONObject>() {
                        @Override
                        public void onCallback(JSONObject result) {
                            if (result == null) {
                                MyToast.Show(context , "撤销失败", 3000);
                            } else {
                                try {
                                    MyToast.Show(context , String.valueOf(result.get("msg")), 3000);
                                } catch (Exception e) {
                                    MyToast.Show(context , "撤销失败", 3000);
                                }
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Holds one row's views and colors. The binder class fills them when the constructor runs, and
     * getView stores the holder in the row's tag so recycled rows skip the lookups.
     */
    public class ViewHolder {
        /**
         * 订单ID
         */
        @Bind(R.id.ui_task_id)
        TextView mTvTaskId;
        /**
         * 任务佣金
         */
        @Bind(R.id.ui_task_commession)
        TextView ui_task_commession;

        @Bind(R.id.ui_task_state)
        TextView ui_task_state;

        @Bind(R.id.ui_task_state_str)
        TextView ui_task_state_str ;

        @Bind(R.id.ui_task_apply_time)
        TextView ui_task_apply_time;

        /**
         * 图标
         */
        @Bind(R.id.ui_item_pic)
        ImageView mIvItemPic;

        @Bind(R.id.ui_add_js)
        TextView mTvAddJs;
        /**
         * 平台名称
         */
        @Bind(R.id.ui_platform_img)
        TextView mTvPlatformName;

        @Bind(R.id.ui_task_edit_time)
        TextView ui_task_edit_time ;

        @Bind(R.id.ui_advance_view_content)
        RelativeLayout mRlAdvanceViewContent;

        @Bind(R.id.tv_audit_state)
        TextView tv_audit_state ;

        @Bind(R.id.ui_jujue_remark)
        TextView ui_jujue_remark ;

        @BindColor(R.color.grey_500_153)
        int selectedColor;

        @BindColor(R.color.red)
        int selectedRedColor;

        @BindColor(R.color.green)
        int selectGreenColor;

        /**
         * Binding in the constructor sets every field before getView first writes to it. A row
         * layout missing any bound id fails here, when the first row is created.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this , view) ;
        }
    }
}
