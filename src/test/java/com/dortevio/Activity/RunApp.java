package com.dortevio.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: resolves the launcher from the manifest, runs
 * it until the screen it opens shows, and prints that screen. Surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity screen = null;
		while (intent != null) {
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			screen = Robolectric.buildActivity(cls, intent).setup().get();
			System.out.println("Started " + cls.getSimpleName());
			intent = shadowOf(screen).getNextStartedActivity();
		}
		System.out.println("Showing " + screen.getClass().getSimpleName() + " with buttons ["
				+ ((Button) screen.findViewById(R.id.imagebutton_game)).getText() + "] ["
				+ ((Button) screen.findViewById(R.id.imagebutton_fav)).getText() + "]");
	}
}
