/*
 * Keeps the user's channel layout in a database through ChannelDao, behind a single lazily created
 * instance. getUserChannel reads rows with selected set to 1 and turns each string map into a
 * ChannelItem. If none are stored, it clears the table, reseeds it with the eight default channels
 * and returns the static default list. getOtherChannel reads rows with selected set to 0, and when
 * there are none it relies on the userExist flag set by getUserChannel, so it should be called
 * after getUserChannel on the same instance.
 */
package cn.brivator.zhkzhx.bean;

import android.content.ContentValues;
import android.database.SQLException;
import android.util.Log;

import cn.brivator.zhkzhx.dao.ChannelDao;
import cn.brivator.zhkzhx.dao.SQLHelper;
import cn.brivator.zhkzhx.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChannelManage {
    /**
     * Created by the first getManage call and handed back on every later call.
     */
    public static ChannelManage channelManage;

    private ChannelDao channelDao;

    /**
     * Seeded by the static block and used when the table has no selected rows. getUserChannel
     * returns this shared list itself, and saving it rewrites each item's orderId and selected
     * fields.
     */
    public static List<ChannelItem> defaultUserChannels = new ArrayList<ChannelItem>();

    public static List<ChannelItem> defaultOtherChannels = new ArrayList<ChannelItem>();

    /**
     * Set true only when getUserChannel finds stored selected rows. It is never reset, so it lasts
     * as long as this instance.
     */
    private boolean userExist = false;

    static {
        //  默认选中的频道
        defaultUserChannels.add(new ChannelItem(1, "全部", 1, 1,0));
        defaultUserChannels.add(new ChannelItem(2, "电子报", 2, 1,0));
        defaultUserChannels.add(new ChannelItem(3, "网站", 3, 1,0));
        defaultUserChannels.add(new ChannelItem(4, "客户端", 4, 1,0));
        defaultUserChannels.add(new ChannelItem(5, "公众号", 5, 1,0));
        defaultUserChannels.add(new ChannelItem(6, "社交媒体", 6, 1,0));
        defaultUserChannels.add(new ChannelItem(7, "第三方", 7, 1,0));
        defaultUserChannels.add(new ChannelItem(8, "短视频", 8, 1,0));
    }

    private ChannelManage(SQLHelper paramDBHelper) throws SQLException {
        // channelDao is an instance field, so it is still null in a fresh instance and the DAO is
        // always built here from the helper's context.
        if (channelDao == null) {
            channelDao = new ChannelDao(paramDBHelper.getContext());
        }
    }


    /**
     * 初始化频道管理类
     */
    public static ChannelManage getManage(SQLHelper paramSQLHelper) throws SQLException {
        // Later calls return the first instance and ignore the helper they pass.
        if (channelManage == null) {
            channelManage = new ChannelManage(paramSQLHelper);
        }
        return channelManage;
    }


    /**
     * 用户个人订阅频道名称变更
     */
    public void updateChannelName() {
        // Renames stored channels named 微信 to 公众号 and 微博 to 社交媒体, so old rows match the names used
        // in the default list.
        ContentValues values = new ContentValues();
        values.put("name","公众号");
        channelDao.updateCache(values, "name= ?", new String[] {"微信"});
        ContentValues values1 = new ContentValues();
        values1.put("name","社交媒体");
        channelDao.updateCache(values1, "name= ?", new String[] {"微博"});
    }


    /**
     * 清空所有的频道
     */
    public void deleteAllChannel() {
        channelDao.clearFeedTable();
    }


    /**
     * 获取用户选中的频道
     *
     * @return
     */
    public List<ChannelItem> getUserChannel() {
        // listCache is typed Object, and its rows are cast to maps of column name to string. Every
        // numeric column below is parsed with Integer.valueOf, which throws NumberFormatException
        // for a null or non-numeric value.
        Object cacheList = channelDao.listCache("selected= ?", new String[]{"1"});
        if ((cacheList != null) && (!((List<?>) cacheList).isEmpty())) {
            userExist = true;
            List<Map<String, String>> maplist = (List<Map<String, String>>) cacheList;
            int count = maplist.size();
            List<ChannelItem> list = new ArrayList<ChannelItem>();
            for (int i = 0; i < count; i++) {
                LogUtils.i("====================="+i);
                ChannelItem navigate = new ChannelItem();
                navigate.setId(Integer.valueOf((String) maplist.get(i).get("id")));
                navigate.setName((String)maplist.get(i).get("name"));
                navigate.setOrderId(Integer.valueOf((String)maplist.get(i).get("orderId")));
                navigate.setSelected(Integer.valueOf((String)maplist.get(i).get("selected")));
                navigate.setNewItem(Integer.valueOf((String)maplist.get(i).get("isNewItem")));
                list.add(navigate);
            }
            return list;
        }
        // With no stored selection the table is wiped and reseeded. The default items keep their
        // saved state, for example "全部" built with order 1 leaves with orderId 0.
        initDefaultChannel();
        return defaultUserChannels;
    }


    /**
     * 获取其他的频道
     *
     * @return
     */
    public List<ChannelItem> getOtherChannel() {
        Object cacheList = channelDao
                .listCache("selected= ?", new String[] {"0"});
        List<ChannelItem> list = new ArrayList<ChannelItem>();
        if ((cacheList != null) && (!((List<?>) cacheList).isEmpty())) {
            List<Map<String, String>> maplist = (List<Map<String, String>>) cacheList;
            int count = maplist.size();
            for (int i = 0; i < count; i++) {
                ChannelItem navigate = new ChannelItem();
                navigate.setId(Integer.valueOf((String) maplist.get(i).get("id")));
                navigate.setName((String)maplist.get(i).get("name"));
                navigate.setOrderId(Integer.valueOf((String)maplist.get(i).get("orderId")));
                navigate.setSelected(Integer.valueOf((String)maplist.get(i).get("selected")));
                navigate.setNewItem(Integer.valueOf((String)maplist.get(i).get("isNewItem")));
                list.add(navigate);
            }
            return list;
        }
        // Stored user channels exist but none are unselected, so an empty list is returned rather
        // than the defaults.
        if (userExist){
            return list;
        }
        // Returns the shared static list, which the static block leaves empty.
        cacheList = defaultOtherChannels;
        return (List<ChannelItem>) cacheList;
    }


    /**
     * 保存用户频道到数据库
     *
     * @param userList
     */
    public void saveUserChannel(List<ChannelItem> userList) {
        // Each item's orderId becomes its index in the list, so position 0 is saved as order 0,
        // and its selected flag becomes 1. This changes the caller's objects before addCache
        // stores them.
        for (int i = 0; i < userList.size(); i++) {
            ChannelItem channelItem = (ChannelItem) userList.get(i);
            channelItem.setOrderId(i);
            channelItem.setSelected(1);
            channelDao.addCache(channelItem);
        }
    }

    /**
     * 保存其他频道到数据库
     *
     * @param otherList
     */
    public void saveOtherChannel(List<ChannelItem> otherList) {
        for (int i = 0; i < otherList.size(); i++) {
            ChannelItem channelItem = (ChannelItem) otherList.get(i);
            channelItem.setOrderId(i);
            channelItem.setSelected(0);
            channelDao.addCache(channelItem);
        }
    }

    /**
     * 获取默认的频道
     */
    private void initDefaultChannel() {
        // Steps run in this order: clear the table, save the user defaults as selected, then save
        // the other defaults as unselected.
        Log.d("deleteAll", "deleteAll");
        deleteAllChannel();
        saveUserChannel(defaultUserChannels);
        saveOtherChannel(defaultOtherChannels);
    }

}
