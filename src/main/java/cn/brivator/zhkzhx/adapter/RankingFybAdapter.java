/*
 * Binds ranking entries from fourth place downward. Each row shows a rank number, the entry's
 * index followed by " TEI", its site name, its media unit name and a circular logo. The list is
 * filled with setData or addData. Because the rank is computed from the row position, the list
 * must hold entries in ranking order starting at fourth place. Row taps are reported with their
 * position through OnItemClickListener.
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
import cn.brivator.zhkzhx.databinding.AdapterFybItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜-第四名起的列表
 **/
public class RankingFybAdapter extends RecyclerView.Adapter<RankingFybAdapter.ContentRecycleViewHolder>{

    private List<STListAPPBean.ContentBean> beans = new ArrayList<>();
    private Context mContext;


    public RankingFybAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addData(List<STListAPPBean.ContentBean> list){
        beans.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the reference, not the contents: the adapter then reads the caller's list, and
     * addData afterwards appends into it. The list must not be null, since getItemCount calls size
     * on it.
     */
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
        return new ContentRecycleViewHolder(AdapterFybItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentRecycleViewHolder holder, final int position) {
        // The position is captured when the row is bound and passed unchanged to OnFybItemClick,
        // so it indexes straight into getData().
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null) {
                    onItemClickListener.OnFybItemClick(view,position);
                }

            }
        });

        // The rank is offset by four because this list starts at fourth place: position 0 reads
        // "4" and position 6 reads "10". The int addition happens before the join with the empty
        // string, so 0 + 4 yields "4", not "04".
        holder.order.setText(position + 4 + "");
        // The index value is followed by the unit, so an index of 85 shows "85 TEI".
        holder.count.setText(beans.get(position).newListCeiIndex+" TEI");

        holder.title.setText(beans.get(position).siteName);
        holder.content.setText(beans.get(position).mediaUnitName);

        // The logo loads through the shared GlidePackLoader with Glide's ALL disk cache strategy.
        // The default head image is given for both trailing resource arguments.
        GlidePackLoader.getInstance().displayCircleImage(mContext, beans.get(position).logo, holder.img, DiskCacheStrategy.ALL,R.mipmap.mine_head_default,R.mipmap.mine_head_default);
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
        void OnFybItemClick(View view, int position);
    }


    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        TextView order;
        TextView count;
        ImageView img;
        TextView title,content;

        public ContentRecycleViewHolder(AdapterFybItemBinding view) {
            super(view.getRoot());
            order = view.adapterFybItemOrder;
            count = view.adapterFybItemCount;
            img = view.adapterFybItemImg;
            title = view.adapterFybItemTitle;
            content = view.adapterFybItemContent;
        }
    }
}
