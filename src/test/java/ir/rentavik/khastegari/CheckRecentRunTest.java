/*
 * Checks CheckRecentRun against the lastRun time stored in shared preferences. In both cases
 * shown, starting the service schedules the next alarm at least two days ahead, and a notification
 * is posted only when the last run was three days ago, not one.
 */
package ir.rentavik.khastegari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class CheckRecentRunTest {

	/**
	 * One day in milliseconds, 24 × 60 × 60 × 1000.
	 */
	static final long DAY = 86400000L;

	/**
	 * Stores lastRun the given number of days back, starts the service, hands the next scheduled
	 * alarm back through alarm[0] and returns how many notifications are posted.
	 */
	int notificationsAfterRunDaysAgo(long days, ShadowAlarmManager.ScheduledAlarm[] alarm) {
		Context app = RuntimeEnvironment.getApplication();
		// commit writes synchronously, so the service started below reads the new value.
		app.getSharedPreferences("khaaapref", 0).edit().putLong("lastRun", System.currentTimeMillis() - days * DAY).commit();
		// Taken after the store and before the service starts, so the two-day lower bound can
		// never be later than the service's own clock reading.
		long before = System.currentTimeMillis();
		Robolectric.setupService(CheckRecentRun.class);
		alarm[0] = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		// The next trigger must be no earlier than before + 172800000 ms.
		assertTrue(alarm[0].getTriggerAtMs() >= before + 2 * DAY);
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size();
	}

	@Test
	public void aRunOlderThanTwoDaysPostsTheReminderAndSchedulesTheNextCheck() {
		ShadowAlarmManager.ScheduledAlarm[] alarm = new ShadowAlarmManager.ScheduledAlarm[1];
		assertEquals(1, notificationsAfterRunDaysAgo(3, alarm));
		// The alarm's PendingIntent starts CheckRecentRun itself, so each check schedules the one
		// after it.
		assertEquals(CheckRecentRun.class.getName(), shadowOf(alarm[0].operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void aRecentRunPostsNothingButStillSchedules() {
		// One day since the last run is under the threshold, so no notification is posted, yet the
		// alarm check inside the helper still runs.
		assertEquals(0, notificationsAfterRunDaysAgo(1, new ShadowAlarmManager.ScheduledAlarm[1]));
	}
}
