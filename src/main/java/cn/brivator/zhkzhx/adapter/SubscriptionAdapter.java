/*
 * Lists subscription posts as RecyclerView rows from AdapterSubscriptionItemBinding: a circular
 * site logo, site name, time, an optional HTML abstract and up to three rounded pictures. addData
 * and setData change the backing list and refresh all rows. onBindViewHolder fills a cached
 * ContentRecycleViewHolder for one position and wires three click targets. Taps on the row and on
 * the media area both go to OnSubItemClick, told apart by the mode argument, while the subscribe
 * label goes to OnSubClick.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.mine.MineSubBean;
import cn.brivator.zhkzhx.databinding.AdapterSubscriptionItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ContentRecycleViewHolder> {

    private Context mContext;

    /**
     * Starts empty, so getItemCount is 0 until addData or setData supplies entries.
     */
    private List<MineSubBean.ContentBean> beans = new ArrayList<>();

    public SubscriptionAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addData(List<MineSubBean.ContentBean> items) {
        beans.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Stores the given list itself rather than a copy, so addData afterwards appends to the
     * caller's list and getData returns it.
     */
    public void setData(List<MineSubBean.ContentBean> items) {
        beans = items;
        notifyDataSetChanged();
    }

    public List<MineSubBean.ContentBean> getData() {
        return beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterSubscriptionItemBinding binding = AdapterSubscriptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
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
                    onItemClickListener.OnSubItemClick(v, position,1);
                }
            }
        });
        holder.mineSubMedia.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnSubItemClick(v, position,0);
                }
            }
        });
        // The logo is cropped to a circle, with mine_head_default passed for both placeholder
        // arguments.
        GlidePackLoader.getInstance().displayCircleImage(mContext, beans.get(position).logo, holder.headerImg, DiskCacheStrategy.ALL, R.mipmap.mine_head_default, R.mipmap.mine_head_default);
        holder.username.setText(beans.get(position).siteName);
        holder.subTime.setText(beans.get(position).pubTime);
        // The subscribe label reports through the separate OnSubClick callback, which carries only
        // the position.
        holder.subSub.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnSubClick(v, position);
                }
            }
        });
        // The abstract is parsed as HTML, and a null or empty abstract hides the title view. Both
        // branches set visibility because holders are recycled across rows.
        if(!TextUtils.isEmpty(beans.get(position).syAbstract)) {
            holder.subTitle.setVisibility(View.VISIBLE);
            holder.subTitle.setText( Html.fromHtml(beans.get(position).syAbstract));
        }else {
            holder.subTitle.setVisibility(View.GONE);
        }


        // split(";") drops trailing empty strings, so a value made only of separators, such as
        // ";;", yields zero parts. That value hides the picture strip just like an empty one; any
        // other non-empty value shows it.
        if(!TextUtils.isEmpty(beans.get(position).pictures)&& (beans.get(position).pictures.split(";").length) >0) {
            holder.subContentImg.setVisibility(View.VISIBLE);
            // Picks the layout by part count. "a;b;c;d" gives 4 parts, so the first three fill the
            // three image views and the fourth is not shown. "a;b" gives 2 parts, showing two
            // images and hiding the third. "a" gives 1 part and shows only the first.
            if (beans.get(position).pictures.split(";").length > 2) {
                holder.subContentImg2.setVisibility(View.VISIBLE);
                holder.subContentImg3.setVisibility(View.VISIBLE);
                GlidePackLoader.getInstance().displayRoundImage(mContext, beans.get(position).pictures.split(";")[0], holder.subContentImg1, DiskCacheStrategy.ALL, R.mipmap.common_placeholder, R.mipmap.common_placeholder, 10);
                GlidePackLoader.getInstance().displayRoundImage(mContext, beans.get(position).pictures.split(";")[1], holder.subContentImg2, DiskCacheStrategy.ALL, R.mipmap.common_placeholder, R.mipmap.common_placeholder, 10);
                GlidePackLoader.getInstance().displayRoundImage(mContext, beans.get(position).pictures.split(";")[2], holder.subContentImg3, DiskCacheStrategy.ALL, R.mipmap.common_placeholder, R.mipmap.common_placeholder, 10);
            } else if (beans.get(position).pictures.split(";").length > 1) {
                holder.subContentImg2.setVisibility(View.VISIBLE);
                holder.subContentImg3.setVisibility(View.GONE);
                GlidePackLoader.getInstance().displayRoundImage(mContext, beans.get(position).pictures.split(";")[0], holder.subContentImg1, DiskCacheStrategy.ALL, R.mipmap.common_placeholder, R.mipmap.common_placeholder, 10);
                GlidePackLoader.getInstance().displayRoundImage(mContext, beans.get(position).pictures.split(";")[1], holder.subContentImg2, DiskCacheStrategy.ALL, R.mipmap.common_placeholder, R.mipmap.common_placeholder, 10);
            } else {
                holder.subContentImg2.setVisibility(View.GONE);
                holder.subContentImg3.setVisibility(View.GONE);
                GlidePackLoader.getInstance().displayRoundImage(mContext, beans.get(position).pictures.split(";")[0], holder.subContentImg1, DiskCacheStrategy.ALL, R.mipmap.common_placeholder, R.mipmap.common_placeholder, 10);
            }
        }else {
            // With no usable pictures, the whole container is hidden instead of each image view
            // separately.
            holder.subContentImg.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        /**
         * Fired by the subscribe label with the row position.
         */
        void OnSubClick(View view, int position);

        /**
         * mode is 1 for a tap on the row and 0 for a tap on the media area.
         */
        void OnSubItemClick(View view, int position,int mode);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {

        /**
         * subContentImg is the container that holds the three picture views, and it is shown or
         * hidden as a whole.
         */
        LinearLayout subContentImg, subContent;
        LinearLayout mineSubMedia;
        ImageView headerImg, subContentImg1, subContentImg2, subContentImg3;
        TextView username, subTitle, subTime, subSub;

        public ContentRecycleViewHolder(AdapterSubscriptionItemBinding binding) {
            super(binding.getRoot());
            headerImg = binding.mineSubHead;
            username = binding.mineSubUsername;
            subTime = binding.mineSubTime;
            subSub = binding.mineSubSubscribe;
            subContent = binding.mineSubContent;
            subContentImg = binding.mineSubImgContent;
            subTitle = binding.mineSubTitle;
            subContentImg1 = binding.mineSubImg1;
            subContentImg2 = binding.mineSubImg2;
            subContentImg3 = binding.mineSubImg3;
            mineSubMedia = binding.mineSubMedia;
        }
    }
}
