package com.dortevio.adapter;

import android.content.Context;
import android.database.Cursor;

import com.dortevio.db.DBAdapter;

/**
 * Binds the favourite Game_Table rows, which have the same columns as the full list.
 */
public class CursorAdapterFavList extends CursorAdapterList
{
	public CursorAdapterFavList(Context context, Cursor c,DBAdapter database) {
		super(context,c,database);
	}

	/** Runs the query that fills this list: the games marked as favourite. */
	@Override
	protected Cursor query() {
		return db.getGamesDetailsListFlag();
	}
}
