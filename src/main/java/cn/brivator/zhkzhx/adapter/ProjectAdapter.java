/*
 * Lists InformationBean.PageItems as rows holding a title, a source-and-time line and an optional
 * rounded picture. The caller feeds items with setData or addData, each followed by a full rebind,
 * and receives row taps through OnItemClickListener with the row's position. onCreateViewHolder
 * inflates AdapterProjectItemBinding and onBindViewHolder fills the holder's three views from the
 * bean at that position.
 */
package cn.brivator.zhkzhx.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.project.InformationBean;
import cn.brivator.zhkzhx.databinding.AdapterProjectItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;
import cn.brivator.zhkzhx.utils.StringUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ContentRecycleViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 until data arrives. After setData this holds the caller's
     * own list rather than a copy, and addData appends into it.
     */
    private List<InformationBean.PageItems> beans = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ProjectAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addData(List<InformationBean.PageItems> datas) {
        this.beans.addAll(datas);
        notifyDataSetChanged();
    }

    public void setData(List<InformationBean.PageItems> datas) {
        this.beans = datas;
        notifyDataSetChanged();
    }

    public List<InformationBean.PageItems> getData() {
        return this.beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterProjectItemBinding binding = AdapterProjectItemBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentRecycleViewHolder(binding);
    }

    /**
     * The click listener is set anew on each bind so a recycled row reports its current item. The
     * captured position stays correct because every data change here calls notifyDataSetChanged,
     * rebinding all visible rows. A tap does nothing while no listener is set.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ContentRecycleViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View view) {
                                                   if (onItemClickListener != null) {
                                                       onItemClickListener.OnItemClick(view, position);
                                                   }
                                               }
                                           }
        );

        // The title is passed through StringUtils.delHTMLTag rather than set as received.
        holder.content.setText(StringUtils.delHTMLTag(beans.get(position).getTitle()));
        // Site name and publish time are joined with two spaces, so "A" and "B" give "A  B"; a
        // null part shows as "null" because Java string concatenation prints it that way.
        holder.time.setText(beans.get(position).getSiteName() + "  " + beans.get(position).getPubTime());
        // TextUtils.isEmpty is true for both null and "", so a row without a first picture hides
        // the image and skips the load. Each branch sets the visibility, so a recycled row never
        // keeps the previous item's state.
        if (TextUtils.isEmpty(beans.get(position).getFirstPicture())) {
            holder.headerImg.setVisibility(View.GONE);
        } else {
            holder.headerImg.setVisibility(View.VISIBLE);
            GlidePackLoader.getInstance().displayRoundImage(mContext, beans.get(position).getFirstPicture(), holder.headerImg, DiskCacheStrategy.ALL, R.mipmap.common_placeholder, R.mipmap.common_placeholder, 10);

        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(View v, int position);
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView headerImg;
        TextView content, time;

        public ContentRecycleViewHolder(AdapterProjectItemBinding itemBinding) {
            super(itemBinding.getRoot());
            headerImg = itemBinding.adapterOrderItemImg;
            content = itemBinding.adapterOrderItemContent;
            time = itemBinding.adapterOrderItemTime;
        }
    }
}
