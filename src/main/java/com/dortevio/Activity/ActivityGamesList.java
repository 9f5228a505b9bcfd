/*
 * Lists all games from the database and opens ActivityGameDetails for a tapped row, passing its
 * row id. onStart queries the list and installs a new adapter over it, and onStop closes that
 * cursor. onPause saves the scroll position in index and top, and onResume restores it.
 */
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
import com.dortevio.adapter.CursorAdapterList;
import com.dortevio.db.DBAdapter;

public class ActivityGamesList extends Activity {

	/**
	 * onCreate sets this to the latest created instance, and it keeps that reference until another
	 * onCreate replaces it.
	 */
	public static ActivityGamesList  instance = null;

	private DBAdapter database = null;

	private Context context = null;

	private ListView listView = null;

	private static final String TAG = "ActivityGamesList";
	private CursorAdapterList cursorAdapter = null;

	private Cursor listCursor = null;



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



		instance =this;
		listView = (ListView) findViewById(R.id.listViewGame);
		//on Click listview  go to activity Game Detail
	   
	     listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		          @Override
		          public void onItemClick(AdapterView<?> parent, View view,
		            int position, long id) {

		           Intent listClick_intent = new Intent(context,
		        		   ActivityGameDetails.class);
		           // The id is sent as text because ActivityGameDetails reads the extra with
		           // getStringExtra.
		           listClick_intent.putExtra("itemNO", String.valueOf(id));
		           startActivity(listClick_intent);

		          }
		         });
	}

	@Override
	public void onStart() {

		// A new cursor and adapter are built on each start because onStop closes the previous
		// cursor.
		database = new DBAdapter(context);
		listCursor = database.getGamesDetailsList();
		listCursor.moveToFirst();
		cursorAdapter = new CursorAdapterList(context, listCursor, database);
		 listView.setAdapter(cursorAdapter);

		super.onStart();
	} 

	int index;
	int top;

	public void onPause() {

		// Save the current index and top position
	    index = listView.getFirstVisiblePosition();
	    View v = listView.getChildAt(0);
	    // top is the first visible child's offset from the list's top edge, and it is negative
	    // when that child is partly scrolled off. For example, row 5 shown 30 pixels above the
	    // edge gives index 5 and top -30, and with no children top falls back to 0.
	    top = (v == null) ? 0 : v.getTop();

		super.onPause();
		
	}

	@Override
	public void onStop() {
		// This close pairs with the query in onStart. The adapter holds the cursor it shows.
		cursorAdapter.getCursor().close();
		super.onStop();
	}

	public void onResume() {

		// onStart has already set the adapter by now, so the restored position applies to loaded
		// rows. Before any pause both fields are 0, which is the top of the list.
		listView.setSelectionFromTop(index, top);

		super.onResume();

	}

}
