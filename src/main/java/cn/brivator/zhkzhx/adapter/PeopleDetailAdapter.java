/*
 * Lists the news entries of a PeopleDetailBean as text-only rows, each with a type label chosen
 * from newsType and the entry's title. The caller loads rows with setData or addData, each of
 * which rebinds the whole list, and listens for taps through OnItemClickListener, whose method
 * here is also named OnOrganDetailItemClick. The Context given to the constructor is used to look
 * up the label strings during binding.
 */
package cn.brivator.zhkzhx.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.special.PeopleDetailBean;
import cn.brivator.zhkzhx.databinding.AdapterPeopledetailItemBinding;

import java.util.ArrayList;
import java.util.List;

public class PeopleDetailAdapter extends RecyclerView.Adapter<PeopleDetailAdapter.ContentRecycleViewHolder> {

    /**
     * Held for getString in onBindViewHolder, so it has to be a live Context for as long as rows
     * are bound.
     */
    private Context mContext;
    /**
     * Starts empty, so the list shows no rows until data is set. After setData this is the
     * caller's own list, not a copy, and addData appends into it.
     */
    private List<PeopleDetailBean.PeopleNewsBean> beans = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PeopleDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addData(List<PeopleDetailBean.PeopleNewsBean> datas) {
        this.beans.addAll(datas);
        notifyDataSetChanged();
    }

    public void setData(List<PeopleDetailBean.PeopleNewsBean> datas) {
        this.beans = datas;
        notifyDataSetChanged();
    }

    public List<PeopleDetailBean.PeopleNewsBean> getData() {
        return this.beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterPeopledetailItemBinding binding = AdapterPeopledetailItemBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentRecycleViewHolder(binding);
    }

    /**
     * The click listener is replaced on each bind so a recycled row reports its current position.
     * That captured position stays valid because every data change in this adapter calls
     * notifyDataSetChanged, which rebinds each visible row. Taps are ignored while no listener is
     * registered.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ContentRecycleViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View view) {
                                                   if (onItemClickListener != null) {
                                                       onItemClickListener.OnOrganDetailItemClick(view, position);
                                                   }
                                               }
                                           }
        );

        // newsType 1, 2 and 3 map to the paper, patent and project labels. Any other value clears
        // the label, so a recycled row does not keep the label of the item it showed before.
        if (beans.get(position).newsType == 1) {
            holder.type.setText(mContext.getString(R.string.order_paper));
        } else if (beans.get(position).newsType == 2) {
            holder.type.setText(mContext.getString(R.string.order_patent));
        } else if (beans.get(position).newsType == 3) {
            holder.type.setText(mContext.getString(R.string.order_project));
        } else {
            holder.type.setText("");
        }

        // The title is set on every bind, as is the label above, so both views show the current
        // item's values.
        holder.name.setText(beans.get(position).title);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnOrganDetailItemClick(View v, int position);
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        TextView type;
        TextView name;

        public ContentRecycleViewHolder(AdapterPeopledetailItemBinding itemBinding) {
            super(itemBinding.getRoot());
            type = itemBinding.adapterPeopleDetailItemType;
            name = itemBinding.adapterPeopleDetailItemName;
        }
    }
}
