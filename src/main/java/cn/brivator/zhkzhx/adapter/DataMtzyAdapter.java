/*
 * RecyclerView adapter for a news list: each NewsListBean.ContentBean becomes a row with an
 * HTML-rendered title, a line of site name plus publication date, and an optional rounded cover
 * image. It has only setData, so new rows come from passing a list to setData. Clicks report the
 * view and position to OnItemClickListener.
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
import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.databinding.AdapterMtzyItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class DataMtzyAdapter extends RecyclerView.Adapter<DataMtzyAdapter.ContentRecycleViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<NewsListBean.ContentBean> beans = new ArrayList<>();

    public DataMtzyAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<NewsListBean.ContentBean> list) {
        // Keeps the caller's list by reference; changes made to it later show only after a notify
        // call.
        beans = list;
        notifyDataSetChanged();
    }

    public List<NewsListBean.ContentBean> getData(){
        return beans;
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterMtzyItemBinding mtzyItemBinding = AdapterMtzyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentRecycleViewHolder(mtzyItemBinding);
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null)
                    onItemClickListener.OnMtzyItemClick(view, position);
            }
        });
        // The title is parsed as HTML so tags in it render as styling instead of showing as text.
        holder.title.setText(Html.fromHtml(beans.get(position).title));
        // substring(0, 10) keeps the first ten characters, e.g. a 19-character "yyyy-MM-dd
        // HH:mm:ss" value becomes "yyyy-MM-dd"; a pubTime shorter than 10 characters throws
        // StringIndexOutOfBoundsException.
        holder.time.setText(beans.get(position).siteName+" "+beans.get(position).pubTime.substring(0, 10));
        // Visibility is set in both branches because holders are recycled: without the VISIBLE
        // branch a row reused from an imageless item would stay hidden.
        if(TextUtils.isEmpty(beans.get(position).firstPicture)){
            holder.headerImg.setVisibility(View.GONE);
        }else {
            holder.headerImg.setVisibility(View.VISIBLE);
            // The common placeholder is given for both image-resource arguments, so loading and
            // failed covers look the same.
            GlidePackLoader.getInstance().displayRoundImage(mContext, beans.get(position).firstPicture, holder.headerImg, DiskCacheStrategy.ALL, R.mipmap.common_placeholder, R.mipmap.common_placeholder, 10);
        }

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView headerImg;
        TextView title;
        TextView time;

        public ContentRecycleViewHolder(AdapterMtzyItemBinding binding) {
            super(binding.getRoot());
            headerImg = binding.adapterMtzyItemImg;
            title = binding.adapterMtzyItemTitle;
            time = binding.adapterMtzyItemTime;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnMtzyItemClick(View view, int position);
    }
}
