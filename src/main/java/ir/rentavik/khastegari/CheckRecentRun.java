/*
 * Runs as a short-lived service: it reads the "lastRun" time from the "khaaapref" preferences and
 * posts a notification when that time is more than two days old. Either way, it sets an alarm that
 * starts this same service again two days later, then stops itself. Each start therefore checks
 * once and schedules the next check. If "lastRun" was never stored, no notification is shown.
 */
package ir.rentavik.khastegari;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

public class CheckRecentRun extends Service {

    private static Long dayMillis = 86400000L;
    private static Long minuteMillis = 60000L;
    /**
     * 86,400,000 × 2 = 172,800,000 ms, used both as the staleness limit and as the alarm delay.
     */
    private static long twoDaysMillis = dayMillis * 2;

    private static int requestCode = 131313;
    private static int notificationId = 131314;

    String messages[] = new String[]{
            "\u06a9\u0644\u06cc \u0645\u0631\u062d\u0644\u0647 \u062f\u06cc\u06af\u0647 \u0645\u0648\u0646\u062f\u0647 \u0648 \u0639\u0631\u0648\u0633 \u062e\u0627\u0646\u0648\u0645 \u0645\u0646\u062a\u0638\u0631\u062a \u0647\u0633\u062a!",
            "\u067e\u062f\u0631 \u0627\u06a9\u0631\u0645 \u062f\u0627\u0631\u0647 \u063a\u0631\u063a\u0631 \u0645\u06cc\u06a9\u0646\u0647 \u0645\u06cc\u06af\u0647 \u06a9\u062c\u0627\u0633\u062a \u0627\u06cc\u0646 \u062e\u0648\u0627\u0633\u062a\u06af\u0627\u0631",
            "\u0639\u0631\u0648\u0633 \u062e\u0627\u0646\u0648\u0645 \u0686\u0634\u0645 \u0628\u0647 \u0631\u0627\u0647\u062a \u0647\u0633\u062a!",
            "\u067e\u062f\u0631 \u0639\u0631\u0648\u0633 \u0628\u0627 \u06a9\u0644\u06cc \u0633\u0648\u0627\u0644 \u0645\u0646\u062a\u0638\u0631\u062a \u0647\u0633\u062a!"
    };

    public CheckRecentRun() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.v("CheckRecentPlay", "Service started khastgri");
        SharedPreferences settings = getSharedPreferences("khaaapref", 0);
        // The Long.MAX_VALUE default makes the comparison below false, so a missing timestamp
        // never triggers a notification.
        long lastRun = settings.getLong("lastRun", Long.MAX_VALUE);

        // For example, with lastRun at now minus 200,000,000 ms, the limit of now minus
        // 172,800,000 is later, so the notification is shown.
        if (lastRun < System.currentTimeMillis() - twoDaysMillis)
            showNotification();

        // Rescheduling on every start keeps the two-day check chain going whether or not a
        // notification was shown.
        scheduleAlarm();
        Log.v("CheckRecentPlay", "Service stopped");
        // All work happens in onCreate, so the service ends right away.
        stopSelf();
    }


    public void scheduleAlarm() {
        Intent intent = new Intent(this, CheckRecentRun.class);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with this request code, so
        // repeated starts leave one alarm rather than several.
        PendingIntent alarmIntent = PendingIntent.getService(this, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // A one-shot RTC_WAKEUP alarm fires at wall-clock time and can wake the device.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
                + twoDaysMillis, alarmIntent);
        Log.v("CheckRecentPlay", "Alarm set");
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void showNotification() {
        Bitmap bm = BitmapFactory.decodeResource(getResources(),
                R.drawable.khastegari_large);

        Intent resultIntent = new Intent(this, Splashscreen.class);
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(this, notificationId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(this)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .setContentTitle("\u062e\u0648\u0627\u0633\u062a\u06af\u0627\u0631\u06cc!")
                .setContentText(messages[(int) (Math.random() * 4) + 0])
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.notification_icon)
                .setLargeIcon(bm)
                .setWhen(System.currentTimeMillis());
        Notification noti = builder.getNotification();

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Posting with the fixed id 131315 replaces any earlier notification from this service.
        manager.notify(notificationId + 1, noti);
        Log.v("CheckRecentPlay", "Notification sent");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind.
        return null;
    }
}
