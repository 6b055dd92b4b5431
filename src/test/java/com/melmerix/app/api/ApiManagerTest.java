/*
 * Calls ApiManagerTrade and ApiManagerMember against the server and checks their answers and the
 * trades the server stores. run turns a callback request into a blocking call that returns the
 * answer, or null when the request failed. params builds an insertion-ordered map, which fixes the
 * key order of the signing string whose MD5 the server receives as sign. Some tests create or
 * change trades. The last test points ApiManager at a port with no listener through a system
 * property.
 */
package com.melmerix.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.melmerix.app.ApiTestSupport;
import com.melmerix.app.asynctask.Callback;

import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest extends ApiTestSupport {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final ApiManagerTrade trade = new ApiManagerTrade();

    @Test
    public void acceptTaskCreatesRunningTradeOnce() throws Exception {
        // The accept creates a new trade whose id comes back in the answer and which starts in
        // task_state 0.
        JSONObject answer = run(cb -> trade.requestAcceptTrade(ctx, params("userid", USER, "sociaty_id", "0", "task_id", "102"), cb));
        assertEquals("1", answer.getString("result"));
        JSONObject created = server.trade(answer.getString("trade_id"));
        assertEquals(USER, created.getString("userid"));
        assertEquals("102", created.getString("task_id"));
        assertEquals("0", created.getString("task_state"));

        // Accepting the same task again while its trade is open is refused with result "0" and a
        // message.
        JSONObject again = run(cb -> trade.requestAcceptTrade(ctx, params("userid", USER, "sociaty_id", "0", "task_id", "102"), cb));
        assertEquals("0", again.getString("result"));
        assertEquals("您已接过该任务，请先完成", again.getString("msg"));
    }

    @Test
    public void uploadScreenStoresFieldsAndMovesState() throws Exception {
        JSONObject answer = run(cb -> trade.requestUploadScreen(ctx,
                params("userid", USER, "trade_id", "5001", "down_time", "2024-05-06 10:12:30", "pay_pic", "pay.jpg", "order_no", "T123"), cb));
        assertEquals("1", answer.getString("result"));
        JSONObject stored = server.trade("5001");
        assertEquals("pay.jpg", stored.getString("pay_pic"));
        assertEquals("T123", stored.getString("order_no"));
        // Uploading the payment screen stores pay_pic and order_no and moves the trade to
        // task_state 5.
        assertEquals("5", stored.getString("task_state"));

        JSONObject audit = run(cb -> trade.requestUploadAuditScreen(ctx, params("userid", USER, "trade_id", "5007", "audit_pic", "audit.jpg"), cb));
        assertEquals("1", audit.getString("result"));
        assertEquals("audit.jpg", server.trade("5007").getString("audit_pic"));
    }

    @Test
    public void getUnTradeFetchesRunningTradesByGet() throws Exception {
        JSONObject answer = run(cb -> trade.requestGetUnTrade(ctx, params("userid", USER, "timestamp", "1700000000"), cb));
        assertEquals("1", answer.getString("result"));
        JSONArray data = answer.getJSONArray("data");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            ids.add(data.getJSONObject(i).getString("id"));
        }
        // List equality checks both which running trades come back and their order.
        assertEquals(List.of("5001", "5003", "5004", "5005", "5006", "5010"), ids);
    }

    @Test
    public void valiItemUrlTellsValidFromInvalidLink() throws Exception {
        JSONObject valid = run(cb -> trade.requestValiItemUrl(ctx, params("timestamp", "1700000000", "task_id", "101"), cb));
        assertEquals("1", valid.getString("result"));
        JSONObject invalid = run(cb -> trade.requestValiItemUrl(ctx, params("timestamp", "1700000000", "task_id", "108"), cb));
        // Task 108 carries an invalid item link, so the check answers result "0" with a message.
        assertEquals("0", invalid.getString("result"));
        assertEquals("商品链接已失效", invalid.getString("msg"));
    }

    @Test
    public void updateOtherPlatformBuyerSetsBandName() throws Exception {
        JSONObject answer = run(cb -> trade.requestUpdateOtherPlatformBuyer(ctx, params("userid", USER, "trade_id", "5003", "band_name", "wang_jd2"), cb));
        assertEquals("1", answer.getString("result"));
        assertEquals("wang_jd2", server.trade("5003").getString("band_name"));
    }

    @Test
    public void requestsCarryMd5SignOfTheirSigningString() throws Exception {
        run(cb -> trade.requestAcceptTrade(ctx, params("userid", USER, "sociaty_id", "3", "task_id", "101"), cb));
        // The sign is the MD5 of the params joined as key=value with "&" in insertion order,
        // including sociaty_id.
        assertEquals(md5("userid=1001&sociaty_id=3&task_id=101"), server.lastParams("api/trade/accept_trade").get("sign"));

        run(cb -> trade.requestGetUnTrade(ctx, params("userid", USER, "timestamp", "1700000000"), cb));
        // For getUnTrade the signing string holds only timestamp, not userid.
        assertEquals(md5("timestamp=1700000000"), server.lastParams("api/trade/getUnTrade").get("sign"));
    }

    @Test
    public void refusedHomeFailesAndFailedRequestGivesNullAndHomeError() throws Exception {
        // An unknown user id makes home call onFaile with code "0", followed by onAfter.
        assertEquals(List.of("faile:0", "after"), homeEvents("9999"));

        int port;
        // Binding port 0 takes a free port, and try-with-resources closes it, so nothing listens
        // there afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(ApiManager.SERVER_PROPERTY, "http://127.0.0.1:" + port + "/");
        // With the server property aimed at the closed port, a failed request hands null to the
        // callback.
        assertNull(run(cb -> trade.requestGetTbRunTaskCounts(ctx, params("userid", USER), cb)));
        // A failed connection makes home call onError and then onAfter, never onSuccess.
        assertEquals(List.of("error", "after"), homeEvents(USER));
    }

    private List<String> homeEvents(String uid) throws Exception {
        List<String> events = new ArrayList<>();
        new ApiManagerMember(null, new ResultCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                events.add("success:" + response.optJSONObject("data").optString("warning_id"));
            }

            @Override
            public void onFaile(String errorCode) {
                events.add("faile:" + errorCode);
            }

            @Override
            public void onError(Exception e) {
                events.add("error");
            }

            @Override
            public void onAfter() {
                events.add("after");
            }
        }).home("home", params("userid", uid));
        // Every path ends in onAfter, so waiting for it waits for the whole outcome.
        waitFor(() -> events.contains("after"));
        return events;
    }

    private static JSONObject run(Consumer<Callback<JSONObject>> request) throws Exception {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        // The answer and a separate done flag are kept in atomics, so the waiting thread sees
        // both. A null answer from a failed request still ends the wait.
        request.accept(result -> {
            answer.set(result);
            done.set(true);
        });
        waitFor(done::get);
        return answer.get();
    }

    private static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> params = new LinkedHashMap<>();
        // Arguments alternate key, value; an odd count throws on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, digest) reads the digest as positive, and %032x pads to 32 hex digits, so
        // a digest whose first byte is 0x0f still starts with "0f".
        return String.format("%032x", new BigInteger(1, digest));
    }
}
