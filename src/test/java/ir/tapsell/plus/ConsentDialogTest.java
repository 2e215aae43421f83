/*
 * Checks the consent dialog and the GDPR gate that runs ad requests only once consent allows. The
 * tests choose the region by setting the JVM default time zone, which restoreZone puts back after
 * each test. The dialog is found through the activity's fragment manager by its "consent" tag once
 * the main looper has been drained.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import gdpr.GdprManager;
import ir.tapsell.plus.settings.PrivacySettings;

@RunWith(RobolectricTestRunner.class)
public class ConsentDialogTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private ConsentDialogFragment shownDialog(Activity activity) {
        // Fragment transactions run on the main looper, so the looper is drained before the
        // lookup; null means no dialog was added.
        shadowOf(Looper.getMainLooper()).idle();
        return (ConsentDialogFragment) activity.getFragmentManager().findFragmentByTag("consent");
    }

    @Test
    public void dialogShowsAndHandsTheChoiceToItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> choices = new ArrayList<>();
        ConsentDialogFragment dialog = new ConsentDialogFragment();
        dialog.setListener(new ConsentDialogListener() {
            @Override
            public void onAccepted() {
                choices.add("accepted");
            }

            @Override
            public void onDeclined() {
                choices.add("declined");
            }

            @Override
            public void onDismissed() {
                choices.add("dismissed");
            }
        });
        // The dialog exists only after the fragment transaction has run on the looper.
        dialog.show(activity.getFragmentManager(), "consent");
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = dialog.getDialog().findViewById(R.id.tvTitle);
        assertEquals(activity.getString(R.string.consent_title), title.getText().toString());
        // The No button reaches the listener as onDeclined.
        dialog.getDialog().findViewById(R.id.tvNo).performClick();
        assertEquals("declined", choices.get(0));
    }

    // In the EU a request waits for the user's choice, which is stored and then applies.
    @Test
    public void requestInTheEuWaitsForConsent() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> ran = new ArrayList<>();
        // The request is held back while the dialog is up. Tapping Yes runs it, sets userConsent
        // and stores user_consent in the tapsell_plus preferences.
        GdprManager.getInstance().runWithConsent(activity, () -> ran.add("request"));
        ConsentDialogFragment dialog = shownDialog(activity);
        assertNotNull(dialog);
        assertTrue(ran.isEmpty());
        dialog.getDialog().findViewById(R.id.tvYes).performClick();
        assertEquals(List.of("request"), ran);
        assertTrue(PrivacySettings.getInstance().userConsent);
        assertTrue(activity.getSharedPreferences("tapsell_plus", Context.MODE_PRIVATE).getBoolean("user_consent", false));

        // With consent now stored, a second request runs immediately.
        GdprManager.getInstance().runWithConsent(activity, () -> ran.add("second request"));
        assertEquals(List.of("request", "second request"), ran);
    }

    @Test
    public void requestOutsideTheEuRunsAtOnce() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> ran = new ArrayList<>();
        // Outside the EU the request runs synchronously and no consent fragment is added.
        GdprManager.getInstance().runWithConsent(activity, () -> ran.add("request"));
        assertEquals(List.of("request"), ran);
        assertNull(shownDialog(activity));
    }
}
