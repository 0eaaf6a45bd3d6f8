/*
 * Shows search results in a RecyclerView, one NewsListBean.ContentBean per row built from
 * AdapterProjectItemBinding. The caller fills the list with setData or addData, both of which
 * redraw every row, and may register an OnItemClickListener that receives the tapped row's
 * position. Binding a row shows or hides three tag views based on string flags, renders the title
 * as HTML, joins the site name with the start of the publish time, and loads the first picture
 * through GlidePackLoader when there is one.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.databinding.AdapterProjectItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class DataSearchResultAdapter extends RecyclerView.Adapter<DataSearchResultAdapter.ContentRecycleViewHolder> {
    /**
     * Starts empty. setData swaps in the caller's list by reference, so a later addData appends to
     * that same caller-owned list object.
     */
    private List<NewsListBean.ContentBean> beans;
    private OnItemClickListener onItemClickListener;
    private Context mContext;


    public DataSearchResultAdapter(Context context) {
        this.beans = new ArrayList<>();
        this.mContext = context;
    }

    public void addData(@NonNull List<NewsListBean.ContentBean> list) {
        beans.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(@NonNull List<NewsListBean.ContentBean> list) {
        beans = list;
        notifyDataSetChanged();
    }

    public List<NewsListBean.ContentBean> getData() {
        return beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        AdapterProjectItemBinding binding = AdapterProjectItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentRecycleViewHolder holder, final int postion) {
        // The listener is read at click time, so one registered after binding still fires. The
        // position passed is the one captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(view, postion);
                }
            }
        });
        Log.e("获取数据：", beans.get(postion).title);
        Log.e("获取数据 original：", beans.get(postion).original + "");
        // trustSrc must be non-null here and in the check below, because toString is called on it.
        Log.e("获取数据 trustSrc：", beans.get(postion).trustSrc.toString());
        Log.e("获取数据 status：", beans.get(postion).status + "***");
        // The original tag shows only when original is exactly "1". Null or any other value hides
        // it.
        if ("1".equals(beans.get(postion).original)) {
            holder.original.setVisibility(View.VISIBLE);
        } else {
            holder.original.setVisibility(View.GONE);
        }
        if ("1".equals(beans.get(postion).trustSrc.toString())) {
            holder.trustSrc.setVisibility(View.VISIBLE);
        } else {
            holder.trustSrc.setVisibility(View.GONE);
        }
        // The status tag shows for taskStatus "2", "3" or "4" and hides for anything else,
        // including null. Each branch sets visibility because a recycled holder keeps whatever
        // state it showed before.
        if (("2".equals(beans.get(postion).taskStatus)) || ("3".equals(beans.get(postion).taskStatus)) || ("4".equals(beans.get(postion).taskStatus))) {
            holder.status.setVisibility(View.VISIBLE);
        } else {
            holder.status.setVisibility(View.GONE);
        }
        holder.content.setText(Html.fromHtml(beans.get(postion).title));
        // Only the first ten characters of pubTime are kept, so pubTime must be at least ten long.
        // For example, a 19-character timestamp shows just its leading 10.
        holder.time.setText( beans.get(postion).siteName + " " + beans.get(postion).pubTime.substring(0,10));
        // isEmpty hides the image for both null and "". Otherwise the view is made visible again,
        // in case a recycled holder had hidden it. The common placeholder is used for both the
        // loading and the error image.
        if (TextUtils.isEmpty(beans.get(postion).firstPicture)) {
            holder.headerImg.setVisibility(View.GONE);
        } else {
            holder.headerImg.setVisibility(View.VISIBLE);
            GlidePackLoader.getInstance().displayRoundImage(mContext, beans.get(postion).firstPicture, holder.headerImg, DiskCacheStrategy.ALL, R.mipmap.common_placeholder, R.mipmap.common_placeholder, 10);
        }


    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(DataSearchResultAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        ImageView headerImg;
        TextView content;
        TextView time;
        TextView original;
        TextView trustSrc;
        TextView status;

        public ContentRecycleViewHolder(AdapterProjectItemBinding binding) {
            super(binding.getRoot());
            this.rootView = binding.adapterOrderItem;
            this.headerImg = binding.adapterOrderItemImg;
            this.content = binding.adapterOrderItemContent;
            this.time = binding.adapterOrderItemTime;
            this.original = binding.adapterOrderItemTagOriginal;
            this.trustSrc = binding.adapterOrderItemTagTrustSrc;
            this.status = binding.adapterOrderItemTagStatus;
        }

    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int posion);
    }


}
