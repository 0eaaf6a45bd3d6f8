/*
 * Keeps a history of search keywords in a SQLite table whose name is chosen per instance, inside
 * the database file opened by SearchSQLiteOpenHelper. The constructor creates that table if
 * needed. addSearchWords then either inserts a keyword or refreshes its time, the list queries
 * read keywords newest first by the time column, and the delete methods remove rows. Each write
 * calls the registered NotifyDataChanged listener afterwards, if one is set, so a screen can
 * reload its list. Each data method fetches the database again through the helper and stores it in
 * one shared field, which closeDatabase later closes.
 */
package cn.brivator.zhkzhx.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchDao {

    /**
     * Opens search_history.db; both private database getters and the constructor go through it.
     */
    private SearchSQLiteOpenHelper searchSQLiteOpenHelperHelper;
    /**
     * Handle last obtained; every data method overwrites it before use, and closeDatabase closes
     * whichever one it holds at that moment.
     */
    private SQLiteDatabase searchWordsDb;
    /**
     * Optional listener, null when none is set; every write checks for null before calling it.
     */
    private NotifyDataChanged mNotifyDataChanged;
    /**
     * Used in every SQL statement and as the log tag on failures; it is concatenated into SQL
     * rather than bound as an argument, so it must be a valid SQLite table name.
     */
    public String TABLE_NAME;

    public SearchDao(Context context, String tableName) {
        TABLE_NAME = tableName;
        searchSQLiteOpenHelperHelper = new SearchSQLiteOpenHelper((context));
        searchWordsDb = searchSQLiteOpenHelperHelper.getWritableDatabase();
        // Columns are an auto-increment _id, keyword text, and a time that defaults to local time
        // in SQLite's 'YYYY-MM-DD HH:MM:SS' text form. IF NOT EXISTS lets the same table name be
        // opened again later without error. The helper's onCreate only creates searchWords, so a
        // table with any other name exists only once this constructor runs.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "keyword TEXT, " +
                "time NOT NULL DEFAULT (datetime('now','localtime')));";
        searchWordsDb.execSQL(sql);
    }

    // 感知数据修改
    public interface NotifyDataChanged {
        void notifyDataChanged();
    }
    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setNotifyDataChanged(NotifyDataChanged mNotifyDataChanged) {
        this.mNotifyDataChanged = mNotifyDataChanged;
    }
    public void removeNotifyDataChanged() {
        if (this.mNotifyDataChanged != null) this.mNotifyDataChanged = null;
    }

    /**
     * Synchronized on this DAO, so two threads sharing one instance do not call the helper's
     * getter at the same time.
     */
    private synchronized SQLiteDatabase getWritableDatabase() {
        return searchSQLiteOpenHelperHelper.getWritableDatabase();
    }

    private synchronized SQLiteDatabase getReadableDatabase() {
        return searchSQLiteOpenHelperHelper.getReadableDatabase();
    }

    /**
     * Closes only the handle currently held in the field; a later data method asks the helper for
     * a handle again.
     */
    public void closeDatabase() {
        if (searchWordsDb != null) searchWordsDb.close();
    }

    /*
     * 增加一条搜索记录
     * @param keyword 当前搜索词,若存在则刷新时间
     */
    public void addSearchWords(String keyword) {
        // Looked up before the try block. With a null keyword and a non-empty table,
        // getSearchWordId throws NullPointerException out of this method instead of it being
        // caught below.
        int id = getSearchWordId(keyword);
        try {
            searchWordsDb = getReadableDatabase();
            // -1 means getSearchWordId found no row whose keyword equals this one exactly.
            if (-1 == id) {
                // 新搜索词
                ContentValues values = new ContentValues();
                // Only keyword is set; SQLite fills in _id and the default local time.
                values.put("keyword", keyword);
                searchWordsDb.insert(TABLE_NAME, null, values);
            } else {
                // 已存在搜索词
                Date date = new Date();
                // Same layout as the column default, so refreshed rows and new rows sort together
                // under 'time desc' by plain string comparison. The formatter uses the device's
                // default time zone, matching the 'localtime' default.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ContentValues values = new ContentValues();
                values.put("time", sdf.format(date));
                // Updates only the row whose id was found above; if the keyword appears in several
                // rows, the others keep their old time.
                searchWordsDb.update(TABLE_NAME, values, "_id = ?", new String[]{Integer.toString(id)});
            }
            if (null != mNotifyDataChanged) mNotifyDataChanged.notifyDataChanged();
        } catch (Exception ex) {
            // Any failure is printed and swallowed, so the caller gets no signal and the listener
            // is not called.
            ex.printStackTrace();
        }
    }

    // 判断历史搜索记录中是否有当前搜索词
    public boolean isHasRecord(String keyword) {
        Cursor cursor = null;
        boolean flag = false;
        try {
            searchWordsDb = getReadableDatabase();
            // Reads every row instead of filtering in SQL and compares with equals, so the match
            // is exact and case-sensitive, and the cost grows with the table size.
            cursor = searchWordsDb.query(TABLE_NAME,
                    null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                String keywords = cursor.getString(cursor.getColumnIndexOrThrow("keyword"));
                // flag stays true once it is set; the loop still runs to the last row.
                if (keyword.equals(keywords))
                    flag = true;
            }
        } catch (IllegalArgumentException ex) {
            // Only IllegalArgumentException, thrown by getColumnIndexOrThrow when the column is
            // missing, is caught; other exceptions propagate after finally closes the cursor.
            ex.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return flag;
    }

    // 根据搜索词获取id
    public int getSearchWordId(String keyword) {
        Cursor cursor = null;
        int id = -1;
        try {
            searchWordsDb = getReadableDatabase();
            // Same full scan as isHasRecord. When several rows hold the keyword, id ends as the
            // one read last in cursor order, and it stays -1 when none does.
            cursor = searchWordsDb.query(TABLE_NAME,
                    null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                String keywords = cursor.getString(cursor.getColumnIndexOrThrow("keyword"));
                if (keyword.equals(keywords))
                    id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return id;
    }

    // 获取搜索记录列表
    public List<String> getSearchWordsList() {
        List<String> keywords = new ArrayList<>();
        Cursor cursor = null;
        try {
            searchWordsDb = getReadableDatabase();
            // Every row, ordered by the time strings descending, so the keyword added or refreshed
            // most recently comes first.
            cursor = searchWordsDb.query(TABLE_NAME,
                    null, null, null, null, null, "time desc");
            while (cursor.moveToNext()) {
                String keyword = cursor.getString(cursor.getColumnIndexOrThrow("keyword"));
                keywords.add(keyword);
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        // An empty list, never null, when the table is empty or the keyword column is missing.
        return keywords;
    }

    // 获取最新搜索记录列表limit个
    public List<String> getSearchWordsByNumber(int limit) {
        List<String> keywords = new ArrayList<>();
        // A negative limit is rejected before any database access; zero returns an empty list
        // without running a query.
        if (limit < 0) throw new IllegalArgumentException();
        if (limit == 0) return keywords;
        Cursor cursor = null;
        try {
            searchWordsDb = getReadableDatabase();
            cursor = searchWordsDb.query(TABLE_NAME,
                    null, null, null, null, null, "time desc limit " + limit);
            while (cursor.moveToNext()) {
                String keyword = cursor.getString(cursor.getColumnIndexOrThrow("keyword"));
                keywords.add(keyword);
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return keywords;
    }

    // 根据当前输入查询相似搜索词列表
    public List<String> querySimlarSearchWords(String keyword) {
        List<String> keywords = new ArrayList<>();
        Cursor cursor = null;
        try {
            searchWordsDb = getReadableDatabase();
            cursor = searchWordsDb.query(TABLE_NAME,
                    null, "keyword like ?", new String[]{"%" + keyword + "%"}, null, null, "time desc");
            while (cursor.moveToNext()) {
                String key = cursor.getString(cursor.getColumnIndexOrThrow("keyword"));
                keywords.add(key);
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return keywords;
    }

    // 清空所有搜索记录
    public void deleteAllSearchWords() {
        try {
            searchWordsDb = getWritableDatabase();
            // Removes every row of this table only; other tables in the file are left untouched.
            searchWordsDb.execSQL("delete from "+TABLE_NAME);
            if (null != mNotifyDataChanged) mNotifyDataChanged.notifyDataChanged();
        } catch (SQLException sqlExc) {
            // Only SQLException is caught; in that case the listener is not called.
            sqlExc.printStackTrace();
            Log.e(TABLE_NAME, "clear all log fail");
        }
    }

    // 删除指定id的搜索记录
    // 返回delete()函数
    public int deleteSearchWords(int limit) {
        // -1 marks a caught failure; otherwise obj is the number of rows deleted, 0 or 1 because
        // _id is the primary key.
        int obj = -1;
        try {
            searchWordsDb = getWritableDatabase();
            // The argument is matched against _id; it is not used as a count.
            obj = searchWordsDb.delete(TABLE_NAME, "_id = ?", new String[]{Integer.toString(limit)});
            // Runs even when no row matched and obj is 0.
            if (null != mNotifyDataChanged) mNotifyDataChanged.notifyDataChanged();
        } catch (Exception exc) {
            exc.printStackTrace();
            Log.e(TABLE_NAME, "delete_id：" + limit + "log fail");
        }
        return obj;
    }

    // 删除指定搜索词的记录
    // 返回delete()函数
    public int deleteSearchWords(String keyword) {
        int obj = -1;
        try {
            searchWordsDb = getWritableDatabase();
            // An exact match on keyword removes every row holding it, so the count can exceed 1 if
            // the table has duplicates.
            obj = searchWordsDb.delete(TABLE_NAME, "keyword = ?", new String[]{keyword});
            if (null != mNotifyDataChanged) mNotifyDataChanged.notifyDataChanged();
        } catch (SQLException sqlExc) {
            // Other runtime exceptions are not caught and reach the caller without the listener
            // being called.
            sqlExc.printStackTrace();
            Log.e(TABLE_NAME, "clear log fail");
        }
        return obj;
    }
}
