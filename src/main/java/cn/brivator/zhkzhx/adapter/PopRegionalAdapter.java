/*
 * Shows RegionalBean.Content entries as rows with a name, a check image and an extra hasSon image
 * that is shown or hidden for the whole list at once. Row taps and check-image taps go to two
 * separate callbacks on OnItemClickListener, and the adapter never changes any check state itself.
 * Data arrives through setData or addData, each followed by a full rebind of every row.
 */
package cn.brivator.zhkzhx.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.bean.data.RegionalBean;
import cn.brivator.zhkzhx.databinding.AdapterpopRegoinalItemBinding;

import java.util.ArrayList;
import java.util.List;

public class PopRegionalAdapter extends RecyclerView.Adapter<PopRegionalAdapter.ContentRecycleViewHolder> {

    private Context mContext;
    /**
     * Starts empty so getItemCount is 0 before loading. setData keeps the caller's list itself, so
     * a later addData appends into that list.
     */
    private List<RegionalBean.Content> beans = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Fixed at construction and applied to every row alike, so one adapter shows the hasSon image
     * either on all rows or on none.
     */
    private boolean isHasSon;

    public PopRegionalAdapter(Context mContext, boolean isHasSon) {
        this.mContext = mContext;
        this.isHasSon = isHasSon;
    }

    public void addData(List<RegionalBean.Content> datas) {
        this.beans.addAll(datas);
        notifyDataSetChanged();
    }

    public void setData(List<RegionalBean.Content> datas) {
        this.beans = datas;
        notifyDataSetChanged();
    }

    public List<RegionalBean.Content> getData() {
        return this.beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterpopRegoinalItemBinding binding = AdapterpopRegoinalItemBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentRecycleViewHolder(binding);
    }

    /**
     * Both listeners are replaced on each bind and capture the bound position, which stays valid
     * because data changes here go through notifyDataSetChanged. A row tap reports the tag "item";
     * a tap on the check image, which has its own listener, goes to OnItemCheck instead of the row
     * handler.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ContentRecycleViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View view) {
                                                   if (onItemClickListener != null) {
                                                       onItemClickListener.OnItemClick(view, position, "item");
                                                   }
                                               }
                                           }
        );
        holder.img.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {
                                              if (onItemClickListener != null) {
                                                  onItemClickListener.OnItemCheck(view, position);
                                              }
                                          }
                                      }
        );

        holder.name.setText(beans.get(position).getName());
        // The image's selected state only mirrors isChecked, so after OnItemCheck the caller must
        // flip the bean's flag and notify the adapter before the check visibly changes.
        holder.img.setSelected(beans.get(position).isChecked());

        // A pre-selected entry hides its check image with INVISIBLE, which keeps the image's space
        // in the row; hasSon below uses GONE, which frees its space instead.
        if (beans.get(position).isPreSelected()) {
            holder.img.setVisibility(View.INVISIBLE);
        } else {
            holder.img.setVisibility(View.VISIBLE);
        }

        if (isHasSon) {
            holder.hasSon.setVisibility(View.VISIBLE);
        } else {
            holder.hasSon.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(View v, int position, String tag);

        void OnItemCheck(View v, int position);
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img, hasSon;

        public ContentRecycleViewHolder(AdapterpopRegoinalItemBinding itemBinding) {
            super(itemBinding.getRoot());
            name = itemBinding.popRegionalName;
            img = itemBinding.popRegionalImg;
            hasSon = itemBinding.hasSon;
        }
    }
}
