/*
 * Runs the whole app in Robolectric's native graphics mode as one loop. The pending intent is
 * turned into an activity by class name, started through its controller and given 1.5 seconds of
 * main-looper time; its screen is then recorded, and any video is made to finish so the next
 * intent can be picked up. When no intent is pending, the next id from the taps property is
 * clicked on the showing dialog or on the activity, which may start another activity. show() and
 * save() share views(), a walk of the view tree used both to print texts and to draw PNG
 * screenshots.
 */
package ir.rentavik.khastegari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: launches the manifest's launcher activity, lets the splash video end and follows each
 * screen the app opens until one waits for the user, printing its class and visible texts and saving
 * a screenshot to target/screens/. -Dtaps=id,id,... taps those views, one on each waiting screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/**
	 * Counts the screenshots written so far and prefixes each file name with it, so files sort in
	 * the order taken; for example, the third save of Select becomes 03-Select.png.
	 */
	int shot;

	@Test
	public void start() throws Exception {
		// Frames advance only with the clock, so the menu's endless slide show lets the looper go idle
		ShadowChoreographer.setPaused(true);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		new File("target/screens").mkdirs();
		android.content.Context app = RuntimeEnvironment.getApplication();
		Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// An unset or empty property gives no taps; "a,b" gives two, used one per waiting screen.
		String[] taps = System.getProperty("taps", "").isEmpty() ? new String[0] : System.getProperty("taps").split(",");
		int tap = 0;
		ActivityController<? extends Activity> shown = null;
		Activity activity = null;
		// A pending intent is always handled before the next tap, and the loop ends once no intent
		// is pending and every tap has been used.
		while (next != null || tap < taps.length) {
			if (next == null) {
				String id = taps[tap++];
				Dialog dialog = ShadowDialog.getLatestDialog();
				// A showing dialog is searched first, so its views win over views with the same id
				// behind it.
				View target = dialog != null && dialog.isShowing() ? dialog.findViewById(id(id)) : null;
				target = target != null ? target : activity.findViewById(id(id));
				System.out.println("tap " + id);
				target.performClick();
				idle();
				// If the tap started nothing, the same screen is recorded again to capture its
				// changed state.
				next = shadowOf(activity).getNextStartedActivity();
				if (next == null) show(activity);
				continue;
			}
			// Class.forName on the component name lets any activity the app launches be built, not
			// only ones named here.
			Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			// The old screen is paused before the new one is set up and stopped afterwards, the
			// order Android uses when one activity starts another.
			if (shown != null) shown.pause();
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
			if (shown != null) shown.stop();
			shown = controller;
			activity = controller.get();
			idle();
			show(activity);
			// Calling each VideoView's completion listener ends its video at once, so any activity
			// started on completion is pending for the check below.
			for (View v : views(activity.getWindow().getDecorView(), new java.util.ArrayList<>()))
				if (v instanceof VideoView && shadowOf((VideoView) v).getOnCompletionListener() != null)
					shadowOf((VideoView) v).getOnCompletionListener().onCompletion(null);
			next = shadowOf(activity).getNextStartedActivity();
		}
		System.out.println("waits for the user");
	}

	int id(String name) {
		// getIdentifier returns 0 for a name it does not know.
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "ir.rentavik.khastegari");
	}

	void idle() {
		// Runs the main-looper tasks that fall due within the next 1.5 seconds of simulated time.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
	}

	void show(Activity activity) throws Exception {
		// The finishing mark flags a screen that closed itself during setup.
		System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
		save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("   dialog:");
			save(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
		}
	}

	void save(View root, String name) throws Exception {
		for (View v : views(root, new java.util.ArrayList<>()))
			if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0)
				System.out.println("   " + ((TextView) v).getText());
		// A root that was never laid out has width 0; it is then only printed, with no picture and
		// no change to shot.
		if (root.getWidth() == 0) return;
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		// Robolectric draws no frames, so a view animation starts at this first drawing; draw once more a second later
		Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
		for (int frame = 0; frame < 2; frame++) {
			// Views take their drawing time from the attach info, so setting it to the current
			// clock before each draw places the second draw one second into any running animation.
			if (attachInfo != null) ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
			root.draw(new Canvas(bitmap));
			ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
		}
		File file = new File("target/screens", String.format("%02d-%s.png", ++shot, name));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	java.util.List<View> views(View v, java.util.List<View> all) {
		all.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), all);
		return all;
	}
}
