/*
 * Reads and writes the channel table through one SQLHelper created per DAO, and each call opens
 * the database through that helper. addCache inserts one row from a ChannelItem. updateCache and
 * listCache pass where clauses and arguments straight to SQLite, and clearFeedTable deletes every
 * row.
 */
package cn.brivator.zhkzhx.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.brivator.zhkzhx.bean.ChannelItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 频道表 channel 的读写
 */
public class ChannelDao {

    private SQLHelper helper;

    public ChannelDao(Context context) {
        helper = new SQLHelper(context);
    }

    /**
     * 添加一个频道
     */
    public void addCache(ChannelItem item) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(SQLHelper.ID, item.getId());
        values.put(SQLHelper.NAME, item.getName());
        values.put(SQLHelper.ORDERID, item.getOrderId());
        values.put(SQLHelper.SELECTED, item.getSelected());
        values.put(SQLHelper.ISNEWITEM, item.getNewItem());
        // The row id or -1 that insert returns is not used. Since only _id is a key, adding an
        // item whose id is already stored makes a second row.
        db.insert(SQLHelper.TABLE_CHANNEL, null, values);
    }

    /**
     * 修改符合条件的频道
     */
    public void updateCache(ContentValues values, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // A null whereClause updates every row; whereArgs fill the ? marks in order.
        db.update(SQLHelper.TABLE_CHANNEL, values, whereClause, whereArgs);
    }

    /**
     * 查询符合条件的频道，按 orderId 排序；每行以列名为键，值均为字符串（空值为 ""）
     */
    public List<Map<String, String>> listCache(String selection, String[] selectionArgs) {
        List<Map<String, String>> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // Null columns select all of them, including the _id key, and ordering by orderId returns
        // rows in list order.
        Cursor cursor = db.query(SQLHelper.TABLE_CHANNEL, null, selection, selectionArgs, null, null, SQLHelper.ORDERID);
        try {
            int count = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                Map<String, String> map = new HashMap<>();
                for (int i = 0; i < count; i++) {
                    String value = cursor.getString(i);
                    // Example: a row with a NULL name maps name to an empty string, while orderId
                    // 3 maps to "3".
                    map.put(cursor.getColumnName(i), value == null ? "" : value);
                }
                list.add(map);
            }
        } finally {
            // Runs in finally, so the cursor is closed even when reading a row throws.
            cursor.close();
        }
        return list;
    }

    /**
     * 清空频道表
     */
    public void clearFeedTable() {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete(SQLHelper.TABLE_CHANNEL, null, null);
    }
}
