/*
 * Robolectric tests of the trade list and applied-audit list screens and of their two row
 * adapters. Screen tests open a list by state and platform extras and read its first row,
 * including taps that start the detail or audit screen and a revoke that changes the server.
 * Adapter tests build one row at a time from the shared data list and pass the same view back into
 * getView, so every case checks that a recycled row is fully reset.
 */
package com.melmerix.app.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melmerix.app.ApiTestSupport;
import com.melmerix.app.R;
import com.melmerix.app.activity.advance.TaskPlatformDetailsActivity;
import com.melmerix.app.activity.advance.TaskSpecialReceivedDetailsActivity;
import com.melmerix.app.activity.advance.adapter.AdvanceListviewAdapter;
import com.melmerix.app.activity.advance.adapter.MyApplyAdvanceFragmentListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TradeListsTest extends ApiTestSupport {

    /**
     * Both adapter tests hand this one list to their adapter and refill it with row() between
     * getView calls.
     */
    private final List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

    /** Opens a list screen for state and platform; its first row once the list came. */
    private View firstRow(Class<? extends Activity> screen, int state, int platform) throws Exception {
        Intent intent = new Intent().putExtra("state", state).putExtra("platform", platform);
        // The intent's state and platform extras choose which trades the list shows.
        final ListView list = (ListView) Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.ui_listview);
        // Waits until the list has laid out at least one row, which means the trade list has
        // arrived.
        waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** Makes data hold the one row given as key, value pairs. */
    private void row(String... kv) {
        // Clearing first keeps keys of the previous case out; row("task_state", "3") leaves no
        // is_rate_back behind.
        data.clear();
        data.add(new HashMap<String, Object>());
        // kv must hold key, value pairs, so an odd length throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < kv.length; i += 2) {
            data.get(0).put(kv[i], kv[i + 1]);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int pic(View row, int id) {
        // getCreatedFromResId gives the drawable resource the ImageView was set from, so rows can
        // be compared with R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The shown texts of an audit row's state views. */
    private static String auditTexts(View row) {
        String texts = "";
        for (int id : new int[] {R.id.ui_task_edit_time, R.id.ui_jujue_remark, R.id.ui_task_state_str, R.id.tv_audit_state}) {
            // Only VISIBLE views count, each followed by "|" in the fixed order of the array; a
            // row showing just the revoke button gives "撤销申请|".
            texts += row.findViewById(id).getVisibility() == View.VISIBLE ? text(row, id) + "|" : "";
        }
        return texts;
    }

    private static Intent tap(View view, Class<?> expected) {
        view.performClick();
        // The row must have been inflated with an Activity context for this cast. Only the intent
        // started by this click is read.
        Intent started = shadowOf((Activity) view.getContext()).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void tradeListShowsRunningTradeAndOpensItsDetail() throws Exception {
        View row = firstRow(TaskShoppingFragmentActivity.class, 1, 0);
        // A state of 1 lists only running trades; the header row and labels below are formatted
        // from trade 5001.
        assertEquals(1, ((ListView) row.getParent()).getCount()); // of 1001's Taobao trades only 5001 runs
        assertEquals("订单编号: 202405065001", text(row, R.id.ui_task_id));
        assertEquals("旺旺号: wang_tb88", text(row, R.id.ui_band_name));
        assertEquals("接单时间: 2024-05-06 10:12:30", text(row, R.id.ui_down_time));
        assertEquals("佣金: 8.50元", text(row, R.id.ui_start_commision));
        assertEquals("垫付: 99.00元", text(row, R.id.ui_advance_money));
        assertEquals(R.drawable.icon_task_mobile, pic(row, R.id.ui_trade_type));
        assertEquals(R.drawable.ic_return_channel_m, pic(row, R.id.ui_return_type));
        assertEquals(R.drawable.abc_task_be_operated, pic(row, R.id.ui_task_state));

        // Tapping the row's content area starts the detail screen, carrying the trade id, task id
        // and band name.
        Intent detail = tap(row.findViewById(R.id.ui_advance_view_content), TaskPlatformDetailsActivity.class);
        assertEquals("5001", detail.getStringExtra("trade_id"));
        assertEquals("101", detail.getStringExtra("task_id"));
        assertEquals("wang_tb88", detail.getStringExtra("band_name"));
    }

    @Test
    public void tradeRowStatePicturesRateBackAndDetailScreens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter is built over data, which row() refills before each getView call below.
        AdvanceListviewAdapter adapter = new AdvanceListviewAdapter(activity, data, R.layout.advance_listview_item);
        // task_state, is_rate_back, is_rate_pic -> picture, arrow and rating; one recycled row for all
        Object[][] cases = {
                {"4", "0", "0", R.drawable.abc_task_be_commission, View.VISIBLE},
                {"4", "0", "1", R.drawable.abc_task_be_commission, View.GONE},
                {"0", "0", "0", R.drawable.abc_task_be_operated, View.GONE},
                {"2", "0", "0", R.drawable.abc_task_be_returned, View.GONE},
                {"5", "0", "0", R.drawable.abc_task_be_pay, View.GONE},
                {"1", "0", "0", R.drawable.abc_task_be_finished, View.GONE},
                {"-2", "0", "0", R.drawable.mm_browse_task_state_cancel, View.GONE},
                {"2", "1", "0", R.drawable.task_be_commission, View.VISIBLE},
                {"2", "1", "1", R.drawable.task_be_commission, View.GONE},
                {"4", "1", "0", R.drawable.task_be_commission, View.GONE},
                {"0", "1", "0", R.drawable.abc_task_be_operated, View.GONE},
        };
        View view = null;
        for (Object[] c : cases) {
            row("task_state", (String) c[0], "is_rate_back", (String) c[1], "is_rate_pic", (String) c[2]);
            // Passing the previous view back as convertView makes the adapter reuse one row, so a
            // case that hides the arrow after a case that showed it checks the reset.
            view = adapter.getView(0, view, new ListView(activity));
            String name = c[0] + "/" + c[1] + "/" + c[2];
            assertEquals(name, c[3], pic(view, R.id.ui_task_state));
            assertEquals(name, c[4], view.findViewById(R.id.ui_task_state_arrow).getVisibility());
            assertEquals(name, c[4], view.findViewById(R.id.ui_task_state_rating).getVisibility());
            // The ui_haoping view is visible exactly when is_rate_back is "1", whatever task_state
            // is.
            assertEquals(name, "1".equals(c[1]), view.findViewById(R.id.ui_haoping).getVisibility() == View.VISIBLE);
        }
        row("task_state", "3");
        // task_state 3 has no case in the adapter's picture choice, so the ImageView is left with
        // no drawable.
        view = adapter.getView(0, view, new ListView(activity));
        assertNull(((ImageView) view.findViewById(R.id.ui_task_state)).getDrawable());

        // platform and task_activity_type choose the detail screen
        Object[][] screens = {{"0", "0", TaskPlatformDetailsActivity.class},
                {"0", "1", TaskSpecialReceivedDetailsActivity.class}, {"1", "0", TaskOtherDetailActivity.class}};
        for (Object[] s : screens) {
            row("id", "7", "platform", (String) s[0], "task_activity_type", (String) s[1]);
            view = adapter.getView(0, view, new ListView(activity));
            // The header tap must start the screen chosen by platform and task_activity_type,
            // passing the row id as trade_id.
            assertEquals("7", tap(view.findViewById(R.id.ui_advance_view_header), (Class<?>) s[2]).getStringExtra("trade_id"));
        }
    }

    @Test
    public void appliedListShowsPendingRowOpensAuditAndRevokes() throws Exception {
        View row = firstRow(TaskMyApplyAuditFragmentActivity.class, 0, 0);
        assertEquals("任务状态:待审核", text(row, R.id.ui_task_state));
        assertEquals("申请时间: 2024-05-06 14:00:00", text(row, R.id.ui_task_apply_time));
        assertEquals("撤销申请|", auditTexts(row));
        // A pending applied trade opens TaskAuditActivity from its content area.
        assertEquals("5007", tap(row.findViewById(R.id.ui_advance_view_content), TaskAuditActivity.class).getStringExtra("trade_id"));

        // The revoke button sends the revoke request; the server then stores audit_state -1 for
        // trade 5007.
        row.findViewById(R.id.tv_audit_state).performClick();
        waitFor(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("-1", server.trade("5007").getString("audit_state"));

        // opened again, the refused list shows it with the refusal's time and reason
        row = firstRow(TaskMyApplyAuditFragmentActivity.class, 3, 0);
        assertEquals("拒绝时间: " + server.trade("5007").getString("audit_state_time") + "|拒绝理由:用户撤销|", auditTexts(row));
    }

    @Test
    public void auditRowStates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The applied-list adapter over the same shared data, reused one row at a time like the
        // trade adapter.
        MyApplyAdvanceFragmentListViewAdapter adapter = new MyApplyAdvanceFragmentListViewAdapter(activity, data, R.layout.my_apply_listview_item);
        // audit_state, task_state -> the texts shown; one recycled row for all
        String[][] cases = {{"-1", "0", "拒绝时间: t|拒绝理由:r|"}, {"1", "0", "通过时间: t|(进行中)|"},
                {"1", "1", "通过时间: t|(已完成)|"}, {"1", "-2", "通过时间: t|(已撤销)|"}, {"0", "0", "撤销申请|"}};
        View view = null;
        for (String[] c : cases) {
            // Every case sets time "t" and remark "r", so the expected texts show which of them
            // each audit state reveals.
            row("audit_state", c[0], "task_state", c[1], "audit_state_time", "t", "remark", "r", "platform", "1");
            view = adapter.getView(0, view, new ListView(activity));
            assertEquals(c[0] + "/" + c[1], c[2], auditTexts(view));
        }
        // platform "1" labels the row with a platform name, and its content tap opens
        // OtherTaskAuditActity.
        assertEquals("京东", text(view, R.id.ui_platform_img));
        tap(view.findViewById(R.id.ui_advance_view_content), OtherTaskAuditActity.class);
        row("platform", "0");
        view = adapter.getView(0, view, new ListView(activity));
        // platform "0" leaves the platform label empty.
        assertEquals("", text(view, R.id.ui_platform_img));
    }
}
