/*
 * Shows one game's name and details, looked up by the row id passed in the "itemNO" extra, with a
 * banner ad above them. onCreate binds the views and reads the id once. onStart opens the database
 * helper, queries that row and fills both text views. onPause closes the cursor, so every start
 * needs a fresh query.
 */
package com.dortevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.axonix.android.sdk.AxonixMMABannerXLAdView;
import com.google.ads.AdRequest;
import com.dortevio.db.DBAdapter;

public class ActivityGameDetails extends Activity {

	private TextView txtTitle = null;

	private TextView txtDetails = null;

	private Context context = null;

	private DBAdapter database = null;

	private Cursor gameCursor = null;

	private String item_id = null;

	//adView Banner objects.
	AxonixMMABannerXLAdView adview_banner; 
	private AdRequest adRequest;
	private AppLovinAdView ad;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_details);



		context = this.getApplicationContext();
		adview_banner = (AxonixMMABannerXLAdView) findViewById(R.id.advertising_banner_view);
		adview_banner.getAd();
		// This is null if the launching intent carries no such extra. ActivityGamesList puts the
		// clicked row's id here as a string.
		item_id = getIntent().getStringExtra("itemNO");

		txtTitle = (TextView) findViewById(R.id.txtgamedetailsTitle);
		txtDetails = (TextView) findViewById(R.id.textViewGameDetails);

	}

	@Override
	public void onStart() {
		// The cursor is queried on every start because onPause closes the previous one.
		database = new DBAdapter(context);
		gameCursor = database.getGameDetailsList(item_id);
		// Only the first row is read: column 1 feeds the title and column 2 the details.
		gameCursor.moveToFirst();
		String name = gameCursor.getString(1);
		txtTitle.setText(name);
		String details = gameCursor.getString(2);
		txtDetails.setText(details);
		super.onStart();
	}

	@Override
	public void onPause() {
		gameCursor.close();
		super.onPause();
	}
}
