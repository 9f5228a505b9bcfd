/*
 * Shows a full-screen splash image that fades in, then opens ActivityHome and closes itself when
 * the animation ends.
 */
package com.dortevio.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class ActivitySplash extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Title removal must come before setContentView, which is why it runs first.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);

		ImageView image = (ImageView) this.findViewById(R.id.imageViewSplash);
		Animation fadeIn = AnimationUtils.loadAnimation(getBaseContext(),R.anim.splash_fade_in);
		fadeIn.setAnimationListener(new Animation.AnimationListener(){

			public void onAnimationEnd(Animation animation) {

				Intent homeIntent = new Intent(ActivitySplash.this,ActivityHome.class );
				startActivity(homeIntent);
				// finish keeps the splash off the back stack. The transition override right after
				// it replaces the default switch animation with the fade pair.
				finish();
				overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out);
			}

			public void onAnimationRepeat(Animation animation) {

			}

			public void onAnimationStart(Animation animation) {
			}
		});
		image.startAnimation(fadeIn);
		

	}

	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
	}

	/**
	 * Returning false without calling the base method reports every key as unhandled and skips
	 * Activity's own key handling while the splash shows.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
}
