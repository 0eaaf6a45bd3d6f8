/*
 * Shows a list of second-level navigation entries, each row a name whose selected state mirrors
 * the entry's checked flag. Data arrives through setData or addData, each followed by a full
 * rebind. Row taps go out through OnItemClickListener with the row position and the tag "item".
 * The adapter never changes checked flags itself, so a row's highlight only moves after the caller
 * updates the entries and rebinds.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.bean.data.DataNavigationSecondBean;
import cn.brivator.zhkzhx.databinding.AdapterPublishMediaNavigationSecondItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布--导航二级列表
 **/
public class PublishMediaNavigationSecondAdapter extends RecyclerView.Adapter<PublishMediaNavigationSecondAdapter.ContentRecycleViewHolder>{

    /**
     * Starts as an empty list, so getItemCount returns 0 before any data is set. After setData
     * this is the caller's own list object, so a later addData appends into that same list.
     */
    private List<DataNavigationSecondBean.Content> beans = new ArrayList<>();
    private Context mContext;


    public PublishMediaNavigationSecondAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends and then rebinds every row; the list passed must not be null.
     */
    public void addData(List<DataNavigationSecondBean.Content> list){
        beans.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<DataNavigationSecondBean.Content> list){
        this.beans = list;
        notifyDataSetChanged();
    }

    public List<DataNavigationSecondBean.Content> getData(){
        return beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentRecycleViewHolder(AdapterPublishMediaNavigationSecondItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentRecycleViewHolder holder, final int position) {
        // The listener is read at click time, so one registered after binding still receives taps.
        // The position passed is the one captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null) {
                    onItemClickListener.OnItemClick(view,position,"item");
                }
            }
        });
        holder.name.setText(beans.get(position).getName());
        // Selected is set on every bind, true or false, so a recycled row never carries another
        // entry's highlight.
        holder.name.setSelected(beans.get(position).isChecked());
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
     * The tag tells which part of the row was tapped; this adapter only ever sends "item".
     */
    public interface OnItemClickListener {
        void OnItemClick(View view, int position,String tag);
    }


    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        LinearLayout all;

        public ContentRecycleViewHolder(AdapterPublishMediaNavigationSecondItemBinding view) {
            super(view.getRoot());
            name = view.navigationSecondItemName;
            all = view.navigationSecondItemAll;
        }
    }
}
