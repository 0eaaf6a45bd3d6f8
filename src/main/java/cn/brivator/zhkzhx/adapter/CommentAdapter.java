/*
 * RecyclerView adapter that renders a news item's comments: each NewsDetailInfoBean.ListBean
 * supplies the comment text, user name, creation time and avatar URL. Avatars load through
 * GlidePackLoader as circle images. Row clicks reach OnItemClickListener with the view and
 * position only, so the listener reads the bean back through getData().
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.data.NewsDetailInfoBean;
import cn.brivator.zhkzhx.databinding.AdapterCommentsItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ContentRecycleViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<NewsDetailInfoBean.ListBean> beans = new ArrayList<>();

    public CommentAdapter(Context context) {
        mContext = context;
    }

    public void addData(List<NewsDetailInfoBean.ListBean> list) {
        // Appends to whichever list setData last installed and rebinds everything, so the caller's
        // list grows too.
        beans.addAll(list);
        notifyDataSetChanged();
    }
    public void setData(List<NewsDetailInfoBean.ListBean> list) {
        // Replaces the list by reference without copying; a null list makes getItemCount throw.
        beans = list;
        notifyDataSetChanged();
    }

    public List<NewsDetailInfoBean.ListBean> getData(){
        return beans;
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterCommentsItemBinding mtzyItemBinding = AdapterCommentsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentRecycleViewHolder(mtzyItemBinding);
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens on click until a listener is set; position is the index captured
                // when the row was bound.
                if (onItemClickListener != null)
                    onItemClickListener.OnMtzyItemClick(view, position);
            }
        });
        holder.content.setText(beans.get(position).comment);
        holder.userName.setText(beans.get(position).username);
        // Every "T" in the string is replaced, not just a date/time separator; a null createTime
        // throws here.
        holder.createTime.setText(beans.get(position).createTime.replace("T", " "));
        // Uses the adapter's constructor context rather than the parent's; both image-resource
        // arguments are the default head, so a missing or failed avatar still shows it.
        GlidePackLoader.getInstance().displayCircleImage(mContext, beans.get(position).userAvatar, holder.head, DiskCacheStrategy.ALL, R.mipmap.mine_head_default, R.mipmap.mine_head_default);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView content;
        TextView userName;
        TextView createTime;

        public ContentRecycleViewHolder(AdapterCommentsItemBinding binding) {
            super(binding.getRoot());
            head=binding.newsDetailCommentHead;
            userName=binding.newsDetailCommentName;
            content=binding.newsDetailCommentContent;
            createTime=binding.newsDetailCommentTime;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnMtzyItemClick(View view, int position);
    }
}
