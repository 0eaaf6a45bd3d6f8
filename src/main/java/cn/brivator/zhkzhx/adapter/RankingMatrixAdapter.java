/*
 * Shows matrix ranking entries, each with its index followed by " TEI", its site name, a circular
 * logo and a subscribe button. A rank badge appears only when the type given to the constructor is
 * "fyb". Row taps go to OnItemClick and button taps go to OnItemSubClick, both with the bind-time
 * position. The button's label and selected state follow the entry's sub flag, which the adapter
 * never changes itself.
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
import cn.brivator.zhkzhx.databinding.AdapterMatrixItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜-矩阵列表
 **/
public class RankingMatrixAdapter extends RecyclerView.Adapter<RankingMatrixAdapter.ContentRecycleViewHolder>{

    private List<STListAPPBean.ContentBean> beans = new ArrayList<>();
    private Context mContext;
    /**
     * Fixed at construction and compared with "fyb" on every bind, so it must not be null. Any
     * other value hides the rank badge on every row.
     */
    private String type;

    public RankingMatrixAdapter(Context mContext,String type) {
        this.mContext = mContext;
        this.type = type;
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
        return new ContentRecycleViewHolder(AdapterMatrixItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentRecycleViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null) {
                    onItemClickListener.OnItemClick(view,position);
                }
            }
        });
        // The subscribe button's own listener takes its taps. OnItemSubClick fires for the button
        // and OnItemClick fires for the rest of the row.
        holder.sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null) {
                    onItemClickListener.OnItemSubClick(view,position);
                }
            }
        });

        // In ranked mode the badge shows position + 1, added as numbers before the string join, so
        // row 0 reads "1". Rows 0 and 1 get their own backgrounds and every later row shares
        // sort_three; row 4, for example, reads "5" on the sort_three background.
        if (type.equals("fyb")) {
            holder.order.setVisibility(View.VISIBLE);
            if (position == 0) {
                holder.order.setBackgroundResource(R.mipmap.sort_one_bg);
            } else if (position == 1){
                holder.order.setBackgroundResource(R.mipmap.sort_two);
            } else {
                holder.order.setBackgroundResource(R.mipmap.sort_three);
            }
            holder.order.setText(position + 1 + "");
        } else {
            // GONE removes the badge from the layout entirely, so unranked rows close up the space
            // it would take.
            holder.order.setVisibility(View.GONE);
        }
        // The index is followed by its unit, so an index of 85 shows "85 TEI".
        holder.tel.setText(beans.get(position).newListCeiIndex+" TEI");
        holder.title.setText(beans.get(position).siteName);
        GlidePackLoader.getInstance().displayCircleImage(mContext, beans.get(position).logo, holder.img, DiskCacheStrategy.ALL,R.mipmap.mine_head_default,R.mipmap.mine_head_default);

        // The label and the selected state are both driven by sub and both set on every bind, so a
        // recycled row shows this entry's state. A tap alone does not flip the button; it changes
        // only after the caller updates the entry and rebinds.
        if (beans.get(position).sub) {
            holder.sub.setText(mContext.getString(R.string.ranking_subscribe_already));
        } else {
            holder.sub.setText(mContext.getString(R.string.ranking_subscribe));
        }

        holder.sub.setSelected(beans.get(position).sub);

    }


    @Override
    public int getItemCount() {
        return beans.size();
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
        void OnItemSubClick(View view, int position);
    }


    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        TextView order;
        TextView tel;
        ImageView img;
        TextView title;
        TextView sub;

        public ContentRecycleViewHolder(AdapterMatrixItemBinding view) {
            super(view.getRoot());
            order = view.adapterMatrixItemOrder;
            tel = view.adapterMatrixItemTel;
            img = view.adapterMatrixItemImg;
            title = view.adapterMatrixItemTitle;
            sub = view.adapterMatrixItemSub;
        }
    }
}
