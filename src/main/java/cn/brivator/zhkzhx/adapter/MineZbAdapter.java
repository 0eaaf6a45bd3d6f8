/*
 * Shows a list of LiveorVoteBean items in a RecyclerView, one row per bean with its name and a
 * rounded picture loaded from pictureUrl through GlidePackLoader. The caller fills the list with
 * setData or addData, each followed by a full rebind, and registers an OnItemClickListener to
 * learn which row was tapped. onCreateViewHolder inflates AdapterZbItemBinding, the holder keeps
 * its image and title views, and onBindViewHolder fills them from the bean at the bound position.
 */
package cn.brivator.zhkzhx.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.mine.LiveorVoteBean;
import cn.brivator.zhkzhx.databinding.AdapterZbItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class MineZbAdapter extends RecyclerView.Adapter<MineZbAdapter.ContentRecycleViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives. After setData
     * this is the caller's own list, not a copy, so a later addData appends into that same list.
     */
    private List<LiveorVoteBean> beans = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MineZbAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addData(List<LiveorVoteBean> datas) {
        this.beans.addAll(datas);
        notifyDataSetChanged();
    }

    public void setData(List<LiveorVoteBean> datas) {
        this.beans = datas;
        notifyDataSetChanged();
    }

    public List<LiveorVoteBean> getData() {
        return this.beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterZbItemBinding binding = AdapterZbItemBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentRecycleViewHolder(binding);
    }

    /**
     * The click listener is replaced on every bind, so a recycled row never keeps the handler of
     * its earlier item. The captured position stays correct because every data change here goes
     * through notifyDataSetChanged, which rebinds each visible row. A tap is dropped while no
     * listener is set.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ContentRecycleViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View view) {
                                                   if (onItemClickListener != null) {
                                                       onItemClickListener.OnZbItemClick(view, position);
                                                   }
                                               }
                                           }
        );

        holder.liveName.setText(beans.get(position).name);
        // pictureUrl is used as given, with no server prefix, and DiskCacheStrategy.ALL lets Glide
        // keep both the source and the transformed image on disk.
        GlidePackLoader.getInstance().displayRoundImage(mContext, beans.get(position).pictureUrl,
                holder.liveImg, DiskCacheStrategy.ALL, R.mipmap.common_placeholder,
                R.mipmap.common_placeholder, 10);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnZbItemClick(View v, int position);
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView liveImg;
        TextView liveName;

        public ContentRecycleViewHolder(AdapterZbItemBinding itemBinding) {
            super(itemBinding.getRoot());
            liveImg = itemBinding.liveItemImg;
            liveName = itemBinding.liveItemTitle;
        }
    }
}
