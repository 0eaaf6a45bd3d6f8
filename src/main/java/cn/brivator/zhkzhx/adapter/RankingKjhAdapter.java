/*
 * Lists ranking entries as rows with a circular logo, a site name and a subscribe button. The
 * button's label and selected state follow the entry's sub flag. Taps on the row go to
 * OnKjhItemClick and taps on the button go to OnItemSubClick, both with the bind-time position.
 * The adapter never changes sub itself, so the button only changes after the caller updates the
 * entry and calls setData or a notify method.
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
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.databinding.AdapterKjhItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜-科技号列表
 **/
public class RankingKjhAdapter extends RecyclerView.Adapter<RankingKjhAdapter.ContentRecycleViewHolder>{

    /**
     * Starts empty, so nothing is shown until setData or addData. After setData it is the caller's
     * list object, so appends and outside edits both land in that one list.
     */
    private List<STListAPPBean.ContentBean> beans = new ArrayList<>();
    private Context mContext;


    public RankingKjhAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addData(List<STListAPPBean.ContentBean> list){
        beans.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<STListAPPBean.ContentBean> list){
        this.beans = list;
        notifyDataSetChanged();
    }

    public List<STListAPPBean.ContentBean> getData(){
        return beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentRecycleViewHolder(AdapterKjhItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentRecycleViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null) {
                    onItemClickListener.OnKjhItemClick(view,position);
                }
            }
        });
        // The button has its own click listener, so it consumes its own taps. Tapping it fires
        // only OnItemSubClick, never the row's OnKjhItemClick.
        holder.order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null) {
                    onItemClickListener.OnItemSubClick(view,position);
                }
            }
        });

        holder.name.setText(beans.get(position).siteName);
        GlidePackLoader.getInstance().displayCircleImage(mContext, beans.get(position).logo, holder.headerImg, DiskCacheStrategy.ALL,R.mipmap.mine_head_default,R.mipmap.mine_head_default);

        // The label and the selected state come from the same sub flag, so they stay in step. True
        // shows the already-subscribed string and a selected button; false shows the subscribe
        // string and an unselected one. Both branches set a value, so a recycled row never keeps
        // another entry's label.
        if (beans.get(position).sub) {
            holder.order.setText(mContext.getString(R.string.ranking_subscribe_already));
        } else {
            holder.order.setText(mContext.getString(R.string.ranking_subscribe));
        }

        holder.order.setSelected(beans.get(position).sub);

    }


    @Override
    public int getItemCount() {
        return beans.size();
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Both methods receive the bind-time row position. It indexes straight into getData(), since
     * this adapter shows entries in list order.
     */
    public interface OnItemClickListener {
        void OnKjhItemClick(View view, int position);
        void OnItemSubClick(View view, int position);
    }


    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView headerImg;
        TextView name,order;

        public ContentRecycleViewHolder(AdapterKjhItemBinding view) {
            super(view.getRoot());
            headerImg = view.adapterKjhItemImg;
            name = view.adapterKjhItemName;
            order = view.adapterKjhItemOrder;
        }
    }
}
