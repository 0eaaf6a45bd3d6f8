/*
 * Lists the experts of an OrganExpertBean in a RecyclerView, each row showing peopleName and a
 * rounded profile picture. Data comes in through setData or addData, each followed by a full
 * rebind, and taps are reported through OnItemClickListener.OnOrganDetailItemClick with the row's
 * position. The holder keeps the expertImg and expertName views from
 * AdapterOrganexpertItemBinding, and onBindViewHolder fills them from the bean at that position.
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
import cn.brivator.zhkzhx.bean.special.OrganExpertBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.databinding.AdapterOrganexpertItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class OrganDetailAdapter extends RecyclerView.Adapter<OrganDetailAdapter.ContentRecycleViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before loading. After setData this holds the
     * caller's list itself rather than a copy, so addData then appends into that list.
     */
    private List<OrganExpertBean.ContentBean> beans = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public OrganDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addData(List<OrganExpertBean.ContentBean> datas) {
        this.beans.addAll(datas);
        notifyDataSetChanged();
    }

    public void setData(List<OrganExpertBean.ContentBean> datas) {
        this.beans = datas;
        notifyDataSetChanged();
    }

    public List<OrganExpertBean.ContentBean> getData() {
        return this.beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterOrganexpertItemBinding binding = AdapterOrganexpertItemBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentRecycleViewHolder(binding);
    }

    /**
     * The row's click listener is set again on each bind, so recycled rows report their current
     * item. The captured position stays valid because all data changes here call
     * notifyDataSetChanged, which rebinds every visible row. Without a registered listener the tap
     * does nothing.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ContentRecycleViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View view) {
                                                   if (onItemClickListener != null) {
                                                       onItemClickListener.OnOrganDetailItemClick(view, position);
                                                   }
                                               }
                                           }
        );

        holder.voteName.setText(beans.get(position).peopleName);

        // profilePath is appended to Constant.IMG_SERVER by plain string concatenation, so it has
        // to be a path relative to that server; a null profilePath would put the text "null" into
        // the URL, since Java concatenation prints null that way.
        GlidePackLoader.getInstance().displayRoundImage(mContext, Constant.IMG_SERVER + beans.get(position).profilePath,
                holder.voteImg, DiskCacheStrategy.ALL, R.mipmap.common_placeholder,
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
        void OnOrganDetailItemClick(View v, int position);
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView voteImg;
        TextView voteName;

        public ContentRecycleViewHolder(AdapterOrganexpertItemBinding itemBinding) {
            super(itemBinding.getRoot());
            voteImg = itemBinding.expertImg;
            voteName = itemBinding.expertName;
        }
    }
}
