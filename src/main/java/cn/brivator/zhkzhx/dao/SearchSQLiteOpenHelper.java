/*
 * Opens the search_history.db file at schema version 1 and, when the file is first created, makes
 * a searchWords table with the same columns that SearchDao creates for its own table names.
 */
package cn.brivator.zhkzhx.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "search_history.db";
    private static final int DB_VERSION = 1;

    public SearchSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS searchWords(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "keyword TEXT, " +
                    "time NOT NULL DEFAULT (datetime('now','localtime')));";
        db.execSQL(sql);
    }

    /**
     * Empty, so raising DB_VERSION would leave existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
