/*
 * Shows a ranked hot-news list in a RecyclerView, one row per entry with a rank badge, a title,
 * the source, the publish time, one count and an optional rounded cover image. Callers fill the
 * list with setData, which also picks which count is shown, or extend it with addData, and each
 * call redraws every row. onCreateViewHolder inflates a row binding, and onBindViewHolder fills it
 * from the entry at the same index and passes taps to the listener given through
 * setOnItemClickListener.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.rank.HotNewsBean;
import cn.brivator.zhkzhx.databinding.AdapterRwbItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;
import cn.brivator.zhkzhx.utils.NumberFormatUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class RankingRwbAdapter extends RecyclerView.Adapter<RankingRwbAdapter.ContentRecycleViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before data arrives; setData replaces this reference
     * with the caller's own list, so later addData calls append to that same list object.
     */
    private List<HotNewsBean.ContentBean> beans=new ArrayList<>();
    private Context mContext;
    /**
     * Picks the count shown in each row: "read" shows readCount, "like" shows approveCount, and
     * any other value, including null, shows lookedCount.
     */
    private String showType="read";

    public RankingRwbAdapter(Context mContext){
        this.mContext=mContext;
    }

    /**
     * Appends and keeps the current showType, then redraws all rows; data must not be null because
     * addAll iterates it.
     */
    public void addData(List<HotNewsBean.ContentBean> data ){
        beans.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Stores the given list by reference, not as a copy, and switches the count type; a null list
     * would make getItemCount fail.
     */
    public void setData(List<HotNewsBean.ContentBean> data,String type){
        beans=data;
        showType=type;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so a position reported by OnRwbItemClick can be used to look up the
     * tapped entry.
     */
    public List<HotNewsBean.ContentBean> getData(){
        return beans;
    }

    /**
     * Holds the six row views found once at inflation, so binding a recycled row needs no view
     * lookups.
     */
    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder{
        TextView rwbSort;
        TextView rwbTitle;
        TextView rwbSource;
        TextView rwbTime;
        TextView rwbSee;
        ImageView rwbImg;

        public ContentRecycleViewHolder(AdapterRwbItemBinding maBinding) {
            super(maBinding.getRoot());
            rwbSort=maBinding.rwbItemSort;
            rwbTitle=maBinding.rwbItemTitle;
            rwbSource=maBinding.rwbItemSource;
            rwbTime=maBinding.rwbItemTime;
            rwbSee=maBinding.rwbItemSee;
            rwbImg=maBinding.rwbItemImg;
        }
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterRwbItemBinding maBinding=AdapterRwbItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        ContentRecycleViewHolder holder=new ContentRecycleViewHolder(maBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder  holder, final int position) {
        // The position given to the listener is the index at bind time, and the listener field is
        // read only when the tap happens, so one set after binding still gets the tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.OnRwbItemClick(v,position);
                }
            }
        });
        // Rows 0 and 1 each get their own badge background and every later row shares a third one,
        // e.g. position 4 uses sort_three.
        if (position==0){
            holder.rwbSort.setBackgroundResource(R.mipmap.sort_one_bg);
        }else if (position==1){
            holder.rwbSort.setBackgroundResource(R.mipmap.sort_two);
        }else {
            holder.rwbSort.setBackgroundResource(R.mipmap.sort_three);
        }
        // The rank text is one-based: position 0 shows "1" and position 4 shows "5".
        holder.rwbSort.setText(""+(position+1));
        // The title is parsed as HTML, so markup inside it is rendered instead of shown as raw
        // tags.
        holder.rwbTitle.setText(Html.fromHtml(beans.get(position).title));
        holder.rwbSource.setText(beans.get(position).siteName);
        holder.rwbTime.setText(beans.get(position).pubTime);
        if ("read".equals(showType)){
            holder.rwbSee.setText(NumberFormatUtils.formatNumE(beans.get(position).readCount,false));
        }else if ("like".equals(showType)){
            holder.rwbSee.setText(NumberFormatUtils.formatNumE(beans.get(position).approveCount,false));
        }else {
            holder.rwbSee.setText(NumberFormatUtils.formatNumE(beans.get(position).lookedCount,false));
        }
        // A null or empty cover hides the image; otherwise visibility is set back to VISIBLE
        // because a recycled holder may have been hidden by an earlier row.
        if (TextUtils.isEmpty(beans.get(position).coverImage)){
            holder.rwbImg.setVisibility(View.GONE);
        }else {
            holder.rwbImg.setVisibility(View.VISIBLE);
            GlidePackLoader.getInstance().displayRoundImage(mContext,beans.get(position).coverImage,holder.rwbImg,DiskCacheStrategy.ALL,R.mipmap.common_placeholder,R.mipmap.common_placeholder, 10);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void OnRwbItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
