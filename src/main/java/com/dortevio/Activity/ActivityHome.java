/*
 * Home screen: it shows a banner and a full-screen ad, opens the games list or the favourites list
 * from two buttons, and seeds the games database. Seeding runs in onCreate. If the database file
 * cannot be opened, the game table is created. Then, when checkGameList returns 0, each name from
 * the gameslist resource is inserted with the gamesDetails entry at the same index. The activity
 * registers itself as listener for both ad views, but its callbacks do nothing beyond returning
 * false or null.
 */
package com.dortevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.applovin.adview.AppLovinAdView;
import com.axonix.android.sdk.AxonixAdView;
import com.axonix.android.sdk.AxonixAdViewListener;
import com.axonix.android.sdk.AxonixFullScreenAdView;
import com.axonix.android.sdk.AxonixFullScreenAdViewListener;
import com.axonix.android.sdk.AxonixMMABannerXLAdView;
import com.google.ads.AdRequest;
import com.dortevio.db.DBAdapter;
import com.dortevio.util.GameConstants;

public class ActivityHome extends Activity implements View.OnClickListener,AxonixAdViewListener,AxonixFullScreenAdViewListener {

	private Button btnFav = null;

	private Button btnGame = null;

	private AdRequest adRequest = null;
	
	private Context context = null;


	//adView Banner objects.
	AxonixMMABannerXLAdView adview_banner; 
	AxonixFullScreenAdView fsAdView;
	private AppLovinAdView ad;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		


		context = this.getApplicationContext();
		adview_banner = (AxonixMMABannerXLAdView) findViewById(R.id.advertising_banner_view);
		adview_banner.addAxonixAdViewListener(this);
		adview_banner.getAd();
		//Axonix FullSCreenAdView element.
		fsAdView = new AxonixFullScreenAdView(this);
		fsAdView.addAxonixAdViewListener(this);
		fsAdView.requestAndDisplayAd();    
		
		btnFav = (Button) findViewById(R.id.imagebutton_fav);
		btnFav.setOnClickListener(this);

		btnGame = (Button) findViewById(R.id.imagebutton_game);
		btnGame.setOnClickListener(this);

		// A false result means the read-only open threw, so the table is created before the list
		// check below.
		boolean databaseStatus = checkDataBase(GameConstants.DATABASE_PATH,GameConstants.DATABASE_NAME);
		if (databaseStatus==false) {
			DBAdapter database = new DBAdapter(context);
			database.createGameTable();

			Log.v("Splash_Screen:", "Game table created.");
		}

		String gamelistArray[] = getResources().getStringArray(R.array.gameslist);
		String gameDetailsListArray[] = getResources().getStringArray(R.array.gamesDetails);

		DBAdapter database = new DBAdapter(context);
		int flag = database.checkGameList();

		if (flag==0) {
			// Pairing is by index, so gamesDetails needs at least as many entries as gameslist, or
			// the loop throws ArrayIndexOutOfBoundsException.
			for (int i = 0; i < gamelistArray.length; i++) {

				String gameName = gamelistArray[i];
				String gameDetails = gameDetailsListArray[i];
				database.insertGameDetails(gameName, gameDetails);
			}
		}





	}

	private boolean checkDataBase(String DB_PATH,String DB_NAME) {
		SQLiteDatabase checkDB = null;
		try{
			// Path and name are joined without a separator, so DATABASE_PATH must end with one.
			String myPath = DB_PATH + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

			checkDB.close();
			Log.v("DBAdapter", "Database exist");
		}catch(SQLiteException e){
			Log.v("DBAdapter", "Database not exist");
			return false;
		}
		return true;
	}


	public void onClick(View v) {
		// The buttons are told apart by reference, since both share this listener.
		if(v==btnGame){
			Intent intent = new Intent(this,ActivityGamesList.class);
			startActivity(intent);
		}else if(v==btnFav){
			Intent intent = new Intent(this,ActivityGamesListFav.class);
			startActivity(intent);
		}

	}

	public void onDestroy() {
		super.onDestroy();
	}

	public void onDismissAd(AxonixFullScreenAdView arg0) {
		
	}

	public void onFailedLoad(AxonixFullScreenAdView arg0, int arg1) {
		
	}

	public void onFinishLoad(AxonixFullScreenAdView arg0) {
		
	}

	public void onPresentAd(AxonixFullScreenAdView arg0) {
		
	}

	public void onAdClick(AxonixAdView arg0) {
		
	}

	public void onCustomAdTouchThrough(AxonixAdView arg0, String arg1) {
		
	}

	public void onFailedLoad(AxonixAdView arg0, int arg1) {
		
	}

	public boolean onOpenAllocationLoad(AxonixAdView arg0, int arg1) {
		return false;
	}

	public void onSuccessfulLoad(AxonixAdView arg0) {
		
	}

	public String keywords() {
		return null;
	}

	public String query() {
		return null;
	}


}
