/*
 * Wraps the single Game_Table SQLite table behind an inner SQLiteOpenHelper whose create and
 * upgrade hooks do nothing, so the table exists only after createGameTable runs. Every method
 * first stores a fresh handle from the helper in the shared db field. Write and single-value
 * methods close that handle before returning. Cursor-returning methods leave it open, so the
 * caller must close the cursor. The favorite flag is text, "true" or "false" (default 'false'),
 * and games are looked up by name in markAsFavorite and getGameDetails.
 */
package com.dortevio.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dortevio.util.GameConstants;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter {
	private static final String TAG 		= "DBAdapter";
	private static final String TABLE_NAME	= "Game_Table";

	/**
	 * CursorAdapter needs a column named _id, which is why the key column has this name.
	 */
	public static final String GAME_ID 		= "_id";
	public static final String GAME_NAME 	= "game_name";
	public static final String GAME_DETAILS	= "game_details";
	public static final String GAME_FAV 	= "gameFav";


	private Context context 				= null;
	DatabaseHelper DBHelper 				= null;
	/**
	 * Each method overwrites this field, so it only holds the handle from the latest call.
	 */
	private SQLiteDatabase db;

	/* Game table create sql stmt */
	private static final String TABLE_CREATE =
			"CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
					GAME_ID+" INTEGER PRIMARY KEY AUTOINCREMENT," +
					GAME_NAME+" text not null," +GAME_DETAILS+" text,"+GAME_FAV+" text default 'false');";


	public DBAdapter(Context ctx){
		this.context 		= ctx;
		DBHelper 			= new DatabaseHelper(context);
	}

	public DBAdapter open() throws SQLException
	{
		db = DBHelper.getWritableDatabase();
		return this;
	}

	/* Make sure Game table is created,execute in the case if does not exists*/
	public void createGameTable(){
		db 	= DBHelper.getWritableDatabase();
		// IF NOT EXISTS lets this run at every start without failing once the table exists.
		db.execSQL(TABLE_CREATE);
		db.close();
	}
	
	//close the db connection
	public void close()
	{	DBHelper.close();
	}
	
	/**
	 * _id is assigned by AUTOINCREMENT and gameFav takes its default 'false'; duplicate names are
	 * accepted because name has no unique constraint.
	 */
	public void insertGameDetails(String name,String details)
	{
		db 						= DBHelper.getWritableDatabase();
		ContentValues initialValues = new ContentValues();
		initialValues.put(GAME_NAME, name);
		initialValues.put(GAME_DETAILS, details);
		
		db.insert(TABLE_NAME, null, initialValues);
		db.close();
	}

	public List<String> selectAllName()
	{
		db 				= DBHelper.getReadableDatabase();
		List<String> list 		= new ArrayList<String>();
		Cursor cursor   = db.query(TABLE_NAME, new String[]{GAME_NAME}, null, null, null, null, null);
		// With no rows, moveToFirst is false and an empty list is returned.
		if (cursor.moveToFirst()) 
		{
			do {
				list.add(cursor.getString(0));	
			} while (cursor.moveToNext());
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		db.close();
		return list;
	}

	/**
	 * Updates every row whose name matches exactly; if no row matches, nothing changes.
	 */
	public void markAsFavorite(String name,String fav_flag)
	{
		db 					= DBHelper.getWritableDatabase();
		Log.v(TAG,"name is:"+name+"flag is:"+fav_flag);
		ContentValues updateValues 	= new ContentValues();
		updateValues.put(GAME_FAV ,fav_flag);
		db.update(TABLE_NAME, updateValues,GAME_NAME + "=?" , new String[]{name});
		Log.v("Debug","done!!");
		db.close();
	}

	public Cursor getFavoriteGamesList() 
	{
		db 					= DBHelper.getReadableDatabase();
		String game_fav_flag= "true";
		// rowid is aliased to _id ahead of all columns, so the other columns sit one index later
		// than in getGamesDetailsList. For example, the name is at index 2, not 1.
		String selectFavQuery = "select rowid _id,* from "+TABLE_NAME+" where "+GAME_FAV+"=? ";
		return db.rawQuery(selectFavQuery,new String[]{game_fav_flag});
	}

	public String getGameName(String id)
	{
		db 						= DBHelper.getReadableDatabase();
		// game_name is selected first so that getString(0) below reads it.
		String selectQuery 		= "select "+GAME_NAME+",* from "+TABLE_NAME+" where "+GAME_ID+"=? ";
		// id is matched against _id, and a row with that id must exist.
		Cursor myCursor			= db.rawQuery(selectQuery,new String[]{id});
		myCursor.moveToFirst();
		String gameName			= myCursor.getString(0);
		myCursor.close();
		db.close();
		return gameName;
	}



	public String getGameDetails(String gameName) 
	{
		Log.v(TAG,gameName);

		db 							= DBHelper.getReadableDatabase();
		Cursor mCursor =
				db.query(TABLE_NAME, new String[]{GAME_DETAILS}, GAME_NAME + "=?", new String[]{gameName},
						null, null, null);
		Log.v("Debug:getGameDetails:after",gameName);
		// Returns the details of the first row with this name; a row must exist.
		mCursor.moveToFirst();
		String details		= mCursor.getString(0);
		mCursor.close();
		db.close();
		return details;
	}

	public Cursor getGamesDetailsList() 
	{
		db 						= DBHelper.getReadableDatabase();
		String selectQuery		= "select * from "+TABLE_NAME+"  ";
		// Columns come back in table order: _id 0, game_name 1, game_details 2, gameFav 3.
		return db.rawQuery(selectQuery,null);
	}

	public Cursor getGamesDetailsListFlag() 
	{
		db 						= DBHelper.getReadableDatabase();
		String flag				= "true";
		String selectFavQuery	= "select * from "+TABLE_NAME+" where "+GAME_FAV+"=?";
		Cursor myCursor			= db.rawQuery(selectFavQuery,new String[]{flag});
		if(myCursor!=null)
		{
			// Unlike the other cursor methods, this one returns the cursor already on its first
			// row.
			myCursor.moveToFirst();
		}
		return myCursor;
	}

	public Cursor getGameDetailsList(String id) 
	{
		db 						= DBHelper.getReadableDatabase();
		String selectQuery		= "select * from "+TABLE_NAME+" where "+GAME_ID+"=?   ";
		return db.rawQuery(selectQuery,new String[]{id});
	}

	/**
	 * check for the game list in the database
	 * @return total no of records found
	 */
	public int checkGameList() 
	{
		db 					= DBHelper.getReadableDatabase();
		Cursor mCursor 		= db.query(TABLE_NAME, new String[]{GAME_NAME}, null, null,null, null, null);
		// Counts rows without reading them; it returns 0 for an empty table.
		int totalNoOfRecords= mCursor.getCount();
		mCursor.close();
		db.close();
		return totalNoOfRecords;
	}


	/**
	 * onCreate and onUpgrade are empty, so a new database file starts with no table.
	 */
	class DatabaseHelper extends SQLiteOpenHelper{

		public DatabaseHelper(Context context) {
			super(context, GameConstants.DATABASE_NAME, null, GameConstants.DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{

		}
	}
}
