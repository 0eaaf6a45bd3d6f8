/*
 * Shows special-topic entries in a RecyclerView, each row with a rounded logo, a name and a
 * description. setData replaces the backing list with the caller's, addData appends to it, and
 * getData returns it so a tapped index can be mapped back to its entry. onBindViewHolder builds
 * the logo address from the entry's path, loads it through GlidePackLoader and reports taps with
 * the row index.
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
import cn.brivator.zhkzhx.bean.special.SpecialBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.databinding.AdapterSpecailItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class SpecialAdapter extends RecyclerView.Adapter<SpecialAdapter.ContentRecycleViewHolder> {
    /**
     * Starts empty so getItemCount is 0 before loading; setData replaces it with the caller's own
     * list, which addData then extends in place.
     */
    private List<SpecialBean> beans=new ArrayList<>();
    private Context mContext;

    public SpecialAdapter(Context mContext){
        this.mContext=mContext;
    }

    public void addData(List<SpecialBean> data ){
        beans.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Keeps the reference rather than copying; null would break getItemCount.
     */
    public void setData(List<SpecialBean> data){
        beans=data;
        notifyDataSetChanged();
    }
    /**
     * Returns the live list, so it reflects every later addData or setData call.
     */
    public List<SpecialBean> getData(){
        return beans;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder{
        ImageView headerImg;
        TextView name;
        TextView content;

        public ContentRecycleViewHolder(AdapterSpecailItemBinding maBinding) {
            super(maBinding.getRoot());
            headerImg=maBinding.adapterSpecialItemImg;
            name=maBinding.adapterSpecialItemName;
            content=maBinding.adapterSpecialItemContent;
        }
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSpecailItemBinding maBinding=AdapterSpecailItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        ContentRecycleViewHolder holder=new ContentRecycleViewHolder(maBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder  holder, final int position) {
        // The position handed over is the index at bind time, and the listener field is read only
        // when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.OnItemClick(v,position);
                }
            }
        });
        holder.name.setText(beans.get(position).libName);
        // Paths starting with "http", including "https" ones, are loaded as given; any other path
        // is treated as relative and prefixed with Constant.IMG_SERVER, e.g. "a/b.png" becomes
        // IMG_SERVER + "a/b.png". logoPath must not be null, because startsWith is called on it,
        // and the logo view is never hidden.
        if (beans.get(position).logoPath.startsWith("http")){
            GlidePackLoader.getInstance().displayRoundImage(mContext,beans.get(position).logoPath,holder.headerImg,DiskCacheStrategy.ALL,R.mipmap.special_kjrbs,R.mipmap.special_kjrbs, 10);
        }else {
            GlidePackLoader.getInstance().displayRoundImage(mContext,Constant.IMG_SERVER+beans.get(position).logoPath,holder.headerImg,DiskCacheStrategy.ALL,R.mipmap.special_kjrbs,R.mipmap.special_kjrbs, 10);
        }
        holder.content.setText(beans.get(position).description);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void OnItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
