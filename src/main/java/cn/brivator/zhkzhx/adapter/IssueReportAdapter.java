/*
 * Fills a four-column report table, a location name plus three figures, from IssueLocationDataBean
 * items. Which figures appear depends on the isScale flag passed to setData. The flag applies to
 * the whole list, so the rows and the mode change together in one call followed by
 * notifyDataSetChanged. Row taps go to an optional listener with the bound position.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.bean.data.IssueLocationDataBean;
import cn.brivator.zhkzhx.databinding.AdapterIssueReportItemBinding;
import cn.brivator.zhkzhx.utils.NumberFormatUtils;

import java.util.List;

public class IssueReportAdapter extends RecyclerView.Adapter<IssueReportAdapter.ContentRecycleViewHolder> {

    private Context mContext;
    /**
     * Stays null until setData runs. getItemCount reads its size, so setData has to be called
     * before the list asks for rows.
     */
    private List<IssueLocationDataBean> beans;
    /**
     * When false, the columns show count, originalCount and a percentage computed from them. When
     * true, they show reportCount, count and xuanfaPer.
     */
    private boolean isScale;
    private OnItemClickListener onItemClickListener;

    public IssueReportAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<IssueLocationDataBean> beans, boolean isScale) {
        this.beans = beans;
        this.isScale = isScale;
        this.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        public void OnItemClick(View view, int position);
    }

    @Override
    public IssueReportAdapter.ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterIssueReportItemBinding binding = AdapterIssueReportItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new IssueReportAdapter.ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(IssueReportAdapter.ContentRecycleViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, position);
                }
            }
        });
        // A name containing an underscore shows only its second piece: "A_B_C" splits into A, B
        // and C, and the row displays "B".
        if (beans.get(position).name.contains("_")) {
            holder.location.setText(beans.get(position).name.split("_")[1]);
        } else {
            holder.location.setText(beans.get(position).name);
        }
        if (!isScale) {
            holder.num.setText(beans.get(position).count+"");
            holder.original.setText(beans.get(position).originalCount+"");
            // The percentage is originalCount over count. For example, originalCount 3 and count
            // 12 give 3*100/12 = 25, which is passed to formatNum and followed by "%". A count of
            // zero skips the division and shows originalCount itself followed by "%".
            if(beans.get(position).count>0){
                holder.scale.setText(NumberFormatUtils.formatNum(beans.get(position).originalCount*100.0F / beans.get(position).count) + "%");
            }else{
                holder.scale.setText(NumberFormatUtils.formatNum(beans.get(position).originalCount*1.0F) + "%");
            }

        } else {
            holder.num.setText(beans.get(position).reportCount+"");
            holder.original.setText(beans.get(position).count+"");
            // In scale mode the third column shows xuanfaPer passed through formatNum, with no "%"
            // appended.
            holder.scale.setText(NumberFormatUtils.formatNum(beans.get(position).xuanfaPer.floatValue()));
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener (IssueReportAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {

        TextView location;
        TextView num;
        TextView original;
        TextView scale;

        public ContentRecycleViewHolder(AdapterIssueReportItemBinding binding) {
            super(binding.getRoot());
            location = binding.issueReportItemLocation;
            num = binding.issueReportItemNum;
            original = binding.issueReportItemOriginal;
            scale = binding.issueReportItemScale;
        }
    }
}
