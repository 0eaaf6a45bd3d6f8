/*
 * Lists system messages in a RecyclerView using AdapterSystemMessageItemBinding. Each row's title
 * is chosen from the message type, and a tip marker appears for messages whose status is "0".
 * addData and setData update the backing list and redraw all rows. onBindViewHolder fills one
 * cached holder per position and sends row taps to a listener of type
 * MineCommentAdapter.OnItemClickListener.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.mine.MessageBean;
import cn.brivator.zhkzhx.databinding.AdapterSystemMessageItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ContentRecycleViewHolder> {

    private Context mContext;

    /**
     * Starts empty, so getItemCount is 0 before any data is supplied.
     */
    private List<MessageBean> beans = new ArrayList<>();

    public SystemMessageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addData(List<MessageBean> items) {
        beans.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Takes the caller's list object as it is, so later addData calls and getData work on that
     * same list.
     */
    public void setData(List<MessageBean> items) {
        beans = items;
        notifyDataSetChanged();
    }

    public List<MessageBean> getData() {
        return beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterSystemMessageItemBinding binding = AdapterSystemMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ContentRecycleViewHolder holder = new ContentRecycleViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ContentRecycleViewHolder holder, int position) {
        //点击监听事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, position);
                }
            }
        });
        // Only type "1" gets the mine_feedback title; every other type value, such as "2", gets
        // mine_comment_pass.
        if (beans.get(position).type.equals("1")) {
            holder.title.setText(mContext.getString(R.string.mine_feedback));
        } else {
            holder.title.setText(mContext.getString(R.string.mine_comment_pass));
        }
        holder.content.setText(beans.get(position).content);
        holder.time.setText(beans.get(position).createTime);
        // Status "0" shows the tip image and any other status hides it. Both branches run so that
        // a recycled holder does not keep the previous row's marker.
        if (beans.get(position).status.equals("0")) {
            holder.tip.setVisibility(View.VISIBLE);
        } else {
            holder.tip.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Declared with MineCommentAdapter's listener type, so setOnItemClickListener accepts that
     * interface and the OnItemClick calls in onBindViewHolder go through it.
     */
    private MineCommentAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void OnItemClick(View view, int position);
    }

    public void setOnItemClickListener(MineCommentAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {

        ImageView tip;
        TextView title, content, time;

        public ContentRecycleViewHolder(AdapterSystemMessageItemBinding binding) {
            super(binding.getRoot());
            title = binding.msgItemTitle;
            // The tip marker is bound from the msgItemNum view of the row layout.
            tip = binding.msgItemNum;
            content = binding.msgItemContent;
            time = binding.msgItemTime;
        }
    }
}
