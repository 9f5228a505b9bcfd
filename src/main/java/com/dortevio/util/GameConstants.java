/*
 * Holds the database file name and schema version read by DBAdapter's helper, plus other string
 * constants.
 */
package com.dortevio.util;

public class GameConstants {
	
	public static final int DATABASE_VERSION 		= 1;
	public static final String DATABASE_NAME 		= "gameDetails.db";
	public static final String GOOGLE_ADMOB_ID		= "YOUR_ADMOB_ID";
	public static final String DATABASE_PATH		= "/data/data/com.sg.db/databases/";

}
