/*
 * Shows each game row with its name and a favorite checkbox, and saves checkbox changes to the
 * database. newView inflates the row layout and bindView fills it from the current cursor, reading
 * column 1 as the name and column 3 as the flag. A checkbox click finds the name in the sibling
 * TextView, writes "true" or "false" through the shared DBAdapter, then swaps in a fresh cursor
 * from query(). The column indexes assume the select-star column order of getGamesDetailsList.
 */
package com.dortevio.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dortevio.Activity.R;
import com.dortevio.db.DBAdapter;

public class CursorAdapterList extends CursorAdapter
{  
	private LayoutInflater inflater = null;
	protected DBAdapter db 			= null;
	private Context ctx				= null;
	public CursorAdapterList(Context context, Cursor c,DBAdapter database) {
		super(context,c);
		ctx = context;
		db = database;
		inflater= LayoutInflater.from(context);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {

		TextView tv 		= (TextView) view.findViewById(R.id.txtGameNameInList);
		CheckBox chk 		= (CheckBox) view.findViewById(R.id.favbuttonInList);
				 tv.setText(cursor.getString(1));
			// Only the exact string "true" checks the box; any other stored value leaves it
			// unchecked.
			if(cursor.getString(3).equals("true"))
			{
				chk.setChecked(true);
			}
			else
			{
				chk.setChecked(false);		
			}

  
			// Row views are recycled, so the listener is set again on every bind and replaces the
			// one left by the previous row.
			chk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					 // The checkbox's direct parent must be a LinearLayout that also holds the
					 // name TextView, or this cast or lookup fails.
					 LinearLayout parentRow			= (LinearLayout) v.getParent();
					 TextView clickedText 			= (TextView) parentRow.findViewById(R.id.txtGameNameInList);
					 String name 					= clickedText.getText().toString();
					 CheckBox checkBox 				= (CheckBox) v;
					 
				if(checkBox.isChecked())
				{
					Toast.makeText(ctx,name+" is Marked as Favorite Tip!!",Toast.LENGTH_SHORT).show();
					// The row is keyed by its displayed name, so every row sharing that name gets
					// the flag.
					db.markAsFavorite(name,"true");
				}
				else{
					db.markAsFavorite(name,"false");
				}
				// The list's query runs again, so rows bound later show the saved state.
				changeCursor(query());
				}
			}); 
			
		return;
	}

	/** Runs the query that fills this list: every game. */
	protected Cursor query() {
		return db.getGamesDetailsList();
	}

	/**
	 * attachToRoot is false because the list view adds the returned row to its parent itself.
	 */
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		 // Inflate a new layout to the view
		return inflater.inflate(R.layout.list_row_custom, parent, false);
	}


}
