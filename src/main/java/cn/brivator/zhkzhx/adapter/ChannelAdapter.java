/*
 * Backs a channel grid with a mutable list of ChannelItem, in one of two modes set at
 * construction: the user's own channels (userChannel true) or the remaining channels. setData
 * swaps in the caller's list object, while addItem, removeItem and exchange edit the current list
 * in place. Each change ends with notifyDataSetChanged so the grid redraws. In user mode index 0
 * is pinned: exchange clamps both positions to at least 1, isEnabled reports it disabled and
 * getView hides its delete mark.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.brivator.zhkzhx.bean.ChannelItem;
import cn.brivator.zhkzhx.databinding.SubscribeCategoryItemBinding;
import cn.brivator.zhkzhx.widget.DragGrid;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道管理页的频道格子。userChannel 为 true 时用于“我的频道”（DragGrid）：
 * 第一个频道“全部”固定在首位，不能点击、拖动，其他频道也不能移到它前面；其余频道显示移除标记。
 */
public class ChannelAdapter extends BaseAdapter implements DragGrid.DragAdapter {

    private Context mContext;
    private boolean userChannel;
    /**
     * Starts empty, so getCount is 0 before setData; after setData this field is the caller's own
     * list, so edits made here show up in it too.
     */
    private List<ChannelItem> channelList = new ArrayList<>();

    public ChannelAdapter(Context mContext, boolean userChannel) {
        this.mContext = mContext;
        this.userChannel = userChannel;
    }

    public void setData(List<ChannelItem> list) {
        channelList = list;
        notifyDataSetChanged();
    }

    public List<ChannelItem> getData() {
        return channelList;
    }

    /**
     * 加到末尾
     */
    public void addItem(ChannelItem item) {
        channelList.add(item);
        notifyDataSetChanged();
    }

    /**
     * 移除并返回 position 处的频道
     */
    public ChannelItem removeItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus 1, and then no
        // redraw happens.
        ChannelItem item = channelList.remove(position);
        notifyDataSetChanged();
        return item;
    }

    /**
     * 拖动排序：把 dragPosition 处的频道移到 dropPosition。
     * 我的频道中位置 0 固定，两端都不小于 1（拖过首位时放在第二位）。
     */
    @Override
    public void exchange(int dragPosition, int dropPosition) {
        if (userChannel) {
            // Example: dragging 3 onto 0 becomes dragging 3 onto 1, so the item lands second and
            // the first channel stays put.
            dragPosition = Math.max(dragPosition, 1);
            dropPosition = Math.max(dropPosition, 1);
        }
        // Equal positions, or an index at or past the list size, return early with no redraw.
        if (dragPosition == dropPosition || dragPosition >= channelList.size() || dropPosition >= channelList.size()) {
            return;
        }
        // Removing first shifts later items down one, then add puts the item exactly at
        // dropPosition: A B C D with drag 1 and drop 3 gives A C D B.
        ChannelItem item = channelList.remove(dragPosition);
        channelList.add(dropPosition, item);
        notifyDataSetChanged();
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false in user mode makes the list ask isEnabled for each position.
        return !userChannel;
    }

    @Override
    public boolean isEnabled(int position) {
        return !userChannel || position != 0;
    }

    @Override
    public int getCount() {
        return channelList.size();
    }

    @Override
    public ChannelItem getItem(int position) {
        return channelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubscribeCategoryItemBinding itemBinding;
        if (convertView == null) {
            itemBinding = SubscribeCategoryItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = itemBinding.getRoot();
            convertView.setTag(itemBinding);
        } else {
            itemBinding = (SubscribeCategoryItemBinding) convertView.getTag();
        }
        itemBinding.textItem.setText(channelList.get(position).getName());
        itemBinding.riDelete.setVisibility(userChannel && position != 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
