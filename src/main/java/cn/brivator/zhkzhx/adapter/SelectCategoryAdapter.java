/*
 * Lists category entries as one-text rows in a RecyclerView, showing each entry's group name.
 * setData swaps in the caller's list and addData appends to the current one, each followed by a
 * full redraw. onBindViewHolder fills a row from the entry at its index and passes taps, with that
 * index, to an optional OnItemClickListener.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.bean.project.CategoryBean;
import cn.brivator.zhkzhx.databinding.AdapterSpinerItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryAdapter extends RecyclerView.Adapter<SelectCategoryAdapter.ContentRecycleViewHolder> {
    /**
     * Starts empty so the list can be attached before data arrives; after setData it is the
     * caller's own list, which addData then extends.
     */
    private List<CategoryBean.Content> beans=new ArrayList<>();
    private Context mContext;

    public SelectCategoryAdapter(Context mContext){
        this.mContext=mContext;
    }

    public void addData(List<CategoryBean.Content> data ){
        beans.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Keeps the reference, not a copy; the list must not be null, since getItemCount calls size on
     * it.
     */
    public void setData(List<CategoryBean.Content> data){
        beans=data;
        notifyDataSetChanged();
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder{
        TextView txt;

        public ContentRecycleViewHolder(AdapterSpinerItemBinding maBinding) {
            super(maBinding.getRoot());
            txt=maBinding.textView;
        }
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSpinerItemBinding maBinding=AdapterSpinerItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        ContentRecycleViewHolder holder=new ContentRecycleViewHolder(maBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder  holder, final int position) {
        // The index handed to the listener is the one bound here; the listener field is read at
        // tap time, so it may be set after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.OnItemClick(v,position);
                }
            }
        });
        holder.txt.setText(beans.get(position).getGroupName());

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void OnItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
