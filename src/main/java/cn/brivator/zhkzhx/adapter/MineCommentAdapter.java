/*
 * Shows the user's own comments in a RecyclerView, each row pairing the comment text and time with
 * a card for the item the comment belongs to. Rows come from beans, which setData replaces and
 * addData extends, and every change redraws the whole list through notifyDataSetChanged. The name
 * and avatar in each row come from the current user cache and stored preferences, not from the
 * row's bean. Clicks go to an optional listener with the row position.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.mine.CommentBean;
import cn.brivator.zhkzhx.databinding.AdapterCommentItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;
import cn.brivator.zhkzhx.utils.SPUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class MineCommentAdapter extends RecyclerView.Adapter<MineCommentAdapter.ContentRecycleViewHolder> {

    /**
     * Starts empty, so getItemCount returns zero before any data arrives; setData replaces this
     * reference with the caller's list, so later addData calls append into that same list.
     */
    private List<CommentBean> beans = new ArrayList<>();

    private Context mContext;

    public MineCommentAdapter(Context context){
        this.mContext=context;
    }

    /**
     * Appends at the end and redraws every row; no range notification is sent, so no insert
     * animation runs.
     */
    public void addData(List<CommentBean> beans) {
        this.beans.addAll(beans);
        this.notifyDataSetChanged();
    }

    public void setData(List<CommentBean> beans) {
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so a caller can map a clicked position back to
     * its bean.
     */
    public List<CommentBean> getData() {
        return this.beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        AdapterCommentItemBinding binding = AdapterCommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentRecycleViewHolder holder, final int position) {
        // Captures the position at bind time; since each data change calls notifyDataSetChanged,
        // rows are rebound and the captured value is refreshed.
        final int i = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.OnItemClick(v,i);
                }
            }
        });
        holder.name.setText(BaseApplication.getInstance().getUserCache().getNickname());
        holder.content.setText(beans.get(position).comment);
        holder.time.setText(beans.get(position).createTime);
        // String.replace swaps every T in the time text for a space, not only the first one.
        holder.time.setText(beans.get(position).createTime.replace("T"," "));
        // Reads the stored avatar address from the zhkzhx preference file, falling back to an
        // empty string when none is saved.
        String headImg= (String) SPUtil.get(mContext,"zhkzhx","mineHeadImg","");
        // DiskCacheStrategy.RESOURCE keeps only the decoded, transformed image on disk, not the
        // original download.
        GlidePackLoader.getInstance().displayCircleImage(mContext,headImg,holder.headerImg, DiskCacheStrategy.RESOURCE,R.mipmap.mine_head_default,R.mipmap.mine_head_default);

        // A missing detail shows the deleted-item text and clears the time and picture; because
        // holders are recycled, every field the other branch sets must be reset here.
        if(beans.get(position)==null||beans.get(position).detail==null){
            holder.contentTitle.setText(mContext.getString(R.string.mine_news_delete));
            holder.contentTime.setText("");
            holder.contentImg.setVisibility(View.GONE);
        }else{
            holder.contentTitle.setText(Html.fromHtml(beans.get(position).detail.title));
            // Joins the source name, a space and the first ten characters of pubTime; pubTime must
            // hold at least ten characters or substring throws.
            holder.contentTime.setText(beans.get(position).detail.srcName+" "+beans.get(position).detail.pubTime.substring(0,10));
            // An empty value or the literal text NULL counts as no picture, and the image view is
            // hidden.
            if(!TextUtils.isEmpty(beans.get(position).detail.firstPicture)&&!beans.get(position).detail.firstPicture.equals("NULL")){
                holder.contentImg.setVisibility(View.VISIBLE);
                // DiskCacheStrategy.ALL caches both the original data and the transformed result.
                GlidePackLoader.getInstance().displayRoundImage(mContext,beans.get(position).detail.firstPicture,holder.contentImg, DiskCacheStrategy.ALL,R.mipmap.common_placeholder,R.mipmap.common_placeholder,10);
            }else{
                holder.contentImg.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Stays null until setOnItemClickListener is called; the click handler checks for null, so
     * earlier clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(View v, int position);
    }

    /**
     * Holds the views of one row so onBindViewHolder fills them without looking them up again.
     */
    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        TextView name;
        TextView time;
        ImageView headerImg;
        TextView contentTitle;
        TextView contentTime;
        ImageView contentImg;

        public ContentRecycleViewHolder(@NonNull AdapterCommentItemBinding itemView) {
            super(itemView.getRoot());
            content=itemView.commentItemContent;
            name=itemView.commentName;
            time=itemView.commentTime;
            headerImg=itemView.commentHeader;
            contentTitle=itemView.commentContentTitle;
            contentTime=itemView.commentContentTime;
            contentImg=itemView.commentContentImg;
        }
    }
}
