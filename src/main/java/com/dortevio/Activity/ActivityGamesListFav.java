package com.dortevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.applovin.adview.AppLovinAdView;
import com.axonix.android.sdk.AxonixMMABannerXLAdView;
import com.google.ads.AdRequest;
import com.dortevio.adapter.CursorAdapterFavList;
import com.dortevio.db.DBAdapter;

/**
 * Lists the games returned by getGamesDetailsListFlag. It reuses the list_of_games layout and its
 * listViewGame.
 */
public class ActivityGamesListFav extends Activity {

	public static ActivityGamesList  instance = null;

	private DBAdapter database = null;

	private Context context = null;

	private ListView listView = null;


	private CursorAdapterFavList cursorAdapter = null;

	private Cursor favListCursor = null;
	


	//adView Banner objects.
	AxonixMMABannerXLAdView adview_banner; 
	private AdRequest adRequest;	
	private AppLovinAdView ad;	

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_of_games);
		context = this.getApplicationContext();


		adview_banner = (AxonixMMABannerXLAdView) findViewById(R.id.advertising_banner_view);
		adview_banner.getAd();



		listView = (ListView) findViewById(R.id.listViewGame);

		//on Click listview  go to activity Game Detail

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// As in the full list, the row id goes to ActivityGameDetails as the string extra
				// "itemNO".
				Intent listClick_intent = new Intent(context,
						ActivityGameDetails.class);
				listClick_intent.putExtra("itemNO", String.valueOf(id));
				startActivity(listClick_intent);

			}
		});
	}

	@Override
	public void onStart() {

		// The cursor and adapter are rebuilt on every start because onStop closes the cursor.
		database = new DBAdapter(context);

		favListCursor = database.getGamesDetailsListFlag();
		cursorAdapter = new CursorAdapterFavList(context, favListCursor, database);
		listView.setAdapter(cursorAdapter);
		super.onStart();
	}

	public void onStop() {
		// This close pairs with the query in onStart. The adapter holds the cursor it shows.
		// No scroll position is kept here.
		cursorAdapter.getCursor().close();
		super.onStop();
		
		    
	}


}
