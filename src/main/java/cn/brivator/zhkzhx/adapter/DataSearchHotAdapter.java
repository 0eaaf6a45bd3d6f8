/*
 * RecyclerView adapter that lists hot search words from one DataSearchHotTopBean fixed at
 * construction, with row i showing content.get(i).searchWord. On click it hands the listener the
 * position together with the whole bean, so the listener can look up the word itself.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.bean.data.DataSearchHotTopBean;
import cn.brivator.zhkzhx.databinding.AdapterSearchHistoryhotItemBinding;

/**
 * 热搜适配器
 */
public class DataSearchHotAdapter extends RecyclerView.Adapter<DataSearchHotAdapter.ContentRecycleViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Set only in the constructor and never replaced, so showing new hot words needs a new
     * adapter; a null bean or content list throws as soon as the item count is requested.
     */
    private DataSearchHotTopBean dataSearchHotTopBean;

    public DataSearchHotAdapter(Context context, DataSearchHotTopBean dataSearchHotTopBean) {
        mContext = context;
        this.dataSearchHotTopBean=dataSearchHotTopBean;
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSearchHistoryhotItemBinding searchHistoryhotItemBinding = AdapterSearchHistoryhotItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentRecycleViewHolder(searchHistoryhotItemBinding);
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder holder, int position) {
        // getItemCount is content.size(), so every position bound here is a valid index into
        // content.
        holder.hotTxt.setText(dataSearchHotTopBean.content.get(position).searchWord);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the same bean passed to the constructor, not a copy, along
                // with the bound position.
                if(onItemClickListener!=null) onItemClickListener.OnItemClick(view,position,dataSearchHotTopBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSearchHotTopBean.content.size();
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        TextView hotTxt;
        public ContentRecycleViewHolder(AdapterSearchHistoryhotItemBinding binding) {
            super(binding.getRoot());
            hotTxt=binding.dataSearchHot;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position,DataSearchHotTopBean dataSearchHotTopBean);
    }

}
