/*
 * Robolectric tests of the trade detail screen, which is always reached through a real row tap in
 * the trade list, as open does. open returns the detail activity built from the intent the list
 * started. The tests then read its labels, tap its buttons and read back started intents, the
 * clipboard, toasts and the server's stored trade. A later open in the same test builds a fresh
 * list and detail screen. The server's trades change as the tests cancel a trade or upload a
 * rating picture.
 */
package com.melmerix.app.activity.advance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.widget.ListView;
import android.widget.TextView;

import com.melmerix.app.ApiTestSupport;
import com.melmerix.app.R;
import com.melmerix.app.activity.WebViewActivity;
import com.melmerix.app.activity.complain.ComplainActivity;
import com.melmerix.app.activity.task.TaskOperatorActivity;
import com.melmerix.app.activity.task.TaskShoppingFragmentActivity;
import com.melmerix.app.api.URLS;

import java.io.ByteArrayInputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskPlatformDetailsActivityTest extends ApiTestSupport {

    /** Opens the trade's detail screen as the program does: by tapping its row in the trade list. */
    private TaskPlatformDetailsActivity open(String tradeId) throws Exception {
        // State 0 and platform 0 pick the list that holds trade 5001 and 5011 among its three
        // rows; the loop below finds the row whose adapter item has the wanted id.
        Intent listIntent = new Intent().putExtra("state", 0).putExtra("platform", 0);
        Activity list = Robolectric.buildActivity(TaskShoppingFragmentActivity.class, listIntent).setup().get();
        ListView listView = list.findViewById(R.id.ui_listview);
        waitFor(() -> listView.getCount() == 3);
        for (int i = 0; i < listView.getCount(); i++) {
            if (tradeId.equals(((Map<?, ?>) listView.getItemAtPosition(i)).get("id"))) {
                listView.setSelection(i); // scrolls the row into view
                // Idling lets the list lay out after setSelection, so the row has a child view
                // before the click.
                shadowOf(Looper.getMainLooper()).idle();
                // ListView children cover only the visible rows, so adapter position i maps to
                // child i minus the first visible position; for example row 2 with first visible
                // row 1 is child 1.
                listView.getChildAt(i - listView.getFirstVisiblePosition()).findViewById(R.id.ui_advance_view_content).performClick();
            }
        }
        // If no row matched, nothing was started, started is null and the next line throws.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(TaskPlatformDetailsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(TaskPlatformDetailsActivity.class, started).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Returns the TextView's current text as a String; a view id that is not a TextView throws
        // ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view and lets the main looper run, so the shared click debounce lets the next tap through. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowTapShowsTrade() throws Exception {
        TaskPlatformDetailsActivity activity = open("5001");
        assertEquals("101", text(activity, R.id.ui_task_id));
        assertEquals("5001", text(activity, R.id.ui_trade_id));
        assertEquals("wang_tb88", text(activity, R.id.ui_band_name));
        assertEquals("2024-05-06 10:12:30", text(activity, R.id.ui_pay_time));
        assertEquals("待操作", text(activity, R.id.ui_task_state));
    }

    @Test
    public void confirmedCancelCancelsAndClosesRefusedKeepsOpen() throws Exception {
        // Trade 5011 already shows the revoked state, so the server refuses the cancel with a
        // toast and the screen must stay open.
        TaskPlatformDetailsActivity refused = open("5011");
        assertEquals("已撤销", text(refused, R.id.ui_task_state));
        confirmCancel(refused);
        waitFor(() -> "该订单当前状态不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.isFinishing());

        TaskPlatformDetailsActivity running = open("5001");
        confirmCancel(running);
        // A successful cancel finishes the screen, and the server's trade moves to task_state -2.
        waitFor(running::isFinishing);
        assertEquals("-2", server.trade("5001").optString("task_state"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // The server records the params of the last call to api/trade/calcenTrade, which must name
        // the cancelled trade.
        assertEquals("5001", server.lastParams("api/trade/calcenTrade").get("trade_id"));
    }

    private static void confirmCancel(Activity activity) {
        // The tap must show a confirmation dialog; getLatestAlertDialog returns the most recent
        // one, whose positive button sends the cancel.
        tap(activity, R.id.ui_cancel_task);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void buttonsOpenScreensCopyIdsAndGoBack() throws Exception {
        TaskPlatformDetailsActivity activity = open("5001");
        // getNextStartedActivity removes intents in start order, so each tap is read back right
        // away to pair every intent with its button.
        tap(activity, R.id.ui_operator_task);
        Intent operate = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskOperatorActivity.class.getName(), operate.getComponent().getClassName());
        assertEquals("5001", operate.getStringExtra("trade_id"));
        assertEquals("101", operate.getStringExtra("task_id"));
        // task_state travels as the String "0", not an int extra.
        assertEquals("0", operate.getStringExtra("task_state"));

        tap(activity, R.id.ui_complain_task);
        Intent complain = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComplainActivity.class.getName(), complain.getComponent().getClassName());
        assertEquals("5001", complain.getStringExtra("trade_id"));

        tap(activity, R.id.ui_money_rule);
        assertEquals(URLS.ACCEPT_ORDER_TIP_URL, shadowOf(activity).getNextStartedActivity().getStringExtra(WebViewActivity.EXTRA_URL));
        tap(activity, R.id.ui_cancel_task_rule);
        Intent rule = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals(URLS.HELP_RULE_URL, rule.getStringExtra(WebViewActivity.EXTRA_URL));

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy replaces the primary clip, so after the second tap only the trade id is on the
        // clipboard.
        tap(activity, R.id.ui_copy_task_id);
        assertEquals("101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(activity, R.id.ui_copy_trade_id);
        assertEquals("5001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("订单ID已复制", ShadowToast.getTextOfLatestToast());

        tap(activity, R.id.ui_head_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUploadPicksPictureAndSendsIt() throws Exception {
        TaskPlatformDetailsActivity activity = open("5001");
        tap(activity, R.id.ui_upload_rate);
        // The upload button starts for a result, so the intent is taken from the for-result queue.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Registering the bytes for this content Uri lets the activity read the chosen picture
        // through its ContentResolver.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        // Delivering RESULT_OK with the Uri as data acts as the user's pick and starts the upload.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = server.lastParams("api/trade/rate_img");
        assertEquals(USER, sent.get("userid"));
        assertEquals("5001", sent.get("trade_id"));
        // The picture is sent as Base64 with NO_WRAP, that is one line with no line breaks; the
        // server then marks the trade's is_rate_pic as 1.
        assertEquals(Base64.encodeToString(picture, Base64.NO_WRAP), sent.get("rate_img"));
        assertEquals("1", server.trade("5001").optString("is_rate_pic"));
    }
}
