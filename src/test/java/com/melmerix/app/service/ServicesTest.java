/*
 * Tests the push services and QiniuService under Robolectric. push() builds
 * YouMengPushIntentService and hands it a message the way the push SDK does; the service forwards
 * it as a started-service intent for MyNotificationService, which show() starts with that intent
 * before the test reads posted notifications from the shadow NotificationManager. The QiniuService
 * test follows its tick chain on the main looper by reading when the next task is scheduled.
 */
package com.melmerix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
// The push SDK ships Java 7 class files without stack maps, which the JVM refuses to load;
// having Robolectric instrument them rewrites them with frames.
@Config(instrumentedPackages = "com.umeng.message")
public class ServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Hands a push message to the push service as the SDK does and returns the intent it forwards. */
    private Intent push(String message) {
        YouMengPushIntentService service = Robolectric.buildService(YouMengPushIntentService.class).create().get();
        service.onMessage(service, new Intent().putExtra("body", message));
        // The started service's intent is taken from the application shadow and consumed, so each
        // push sees only its own.
        return shadowOf(app).getNextStartedService();
    }

    private MyNotificationService show(Intent intent) {
        // startCommand(0, 1) passes flags 0 and start id 1, running onStartCommand with the
        // forwarded intent.
        return Robolectric.buildService(MyNotificationService.class, intent).create().startCommand(0, 1).get();
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void pushMessageIsShownAsNotification() {
        String message = "{\"body\":{\"title\":\"T\",\"text\":\"X\"}}";
        Intent forwarded = push(message);
        assertEquals(MyNotificationService.class.getName(), forwarded.getComponent().getClassName());
        // The raw body string is forwarded unchanged under the UmengMsg extra.
        assertEquals(message, forwarded.getStringExtra("UmengMsg"));

        MyNotificationService service = show(forwarded);
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("T", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("X", notification.extras.getString(Notification.EXTRA_TEXT));
        // The service stops itself after posting rather than staying started.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void missingMessageShowsNothing() {
        // A null body is still forwarded, and the notification service then posts nothing but
        // still stops itself.
        MyNotificationService service = show(push(null));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(0, notifications().size());
    }

    @Test
    public void qiniuServiceBindsToItselfAndTicksEverySixSeconds() {
        Intent start = new Intent(app, QiniuService.class).putExtra("userid", "1001");
        ServiceController<QiniuService> controller = Robolectric.buildService(QiniuService.class, start).create();
        QiniuService service = controller.get();
        // onBind returns a ServiceBinder whose getService gives back this very instance.
        assertSame(service, ((QiniuService.ServiceBinder) service.onBind(start)).getService());

        long started = SystemClock.uptimeMillis();
        controller.startCommand(0, 1);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Times count from the looper clock at start: the first tick is due 6000 ms later, the
        // next at 12000, and a second start at 7000 reschedules to 13000.
        assertEquals(started + 6000, looper.getNextScheduledTaskTime().toMillis());
        looper.idleFor(Duration.ofSeconds(6));
        // The tick ran and posted the next one.
        assertEquals(started + 12000, looper.getNextScheduledTaskTime().toMillis());
        // A second start replaces the tick chain, and destroy ends it.
        looper.idleFor(Duration.ofSeconds(1));
        controller.startCommand(0, 2);
        assertEquals(started + 13000, looper.getNextScheduledTaskTime().toMillis());
        controller.destroy();
        // Duration.ZERO from getNextScheduledTaskTime means no task is left queued.
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
    }
}
