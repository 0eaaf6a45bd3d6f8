/*
 * Opens channel.db at version 1 and creates the channel table with an autoincrement _id key and
 * the five columns that ChannelDao reads and writes. The public column-name constants are shared
 * with ChannelDao for inserts, updates and queries.
 */
package cn.brivator.zhkzhx.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 媒体频道数据库：频道表 channel 保存用户频道（selected 1）和其他频道（selected 0）
 */
public class SQLHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "channel.db";
    private static final int DB_VERSION = 1;

    public static final String TABLE_CHANNEL = "channel";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String ORDERID = "orderId";
    public static final String SELECTED = "selected";
    public static final String ISNEWITEM = "isNewItem";

    private Context context;

    public SQLHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps this from failing when the table already exists. Because the
        // separate _id is the key, the id column allows duplicates.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_CHANNEL + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                ID + " INTEGER, " +
                NAME + " TEXT, " +
                ORDERID + " INTEGER, " +
                SELECTED + " INTEGER, " +
                ISNEWITEM + " INTEGER);";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
