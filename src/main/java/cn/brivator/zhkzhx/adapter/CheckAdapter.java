/*
 * RecyclerView adapter that shows SourceThemeBean entries as name-plus-checkbox rows and lets the
 * user toggle each one. The checked state lives in the beans, so getData() returns the list with
 * the user's choices. A click on either the row or the checkbox flips the bean, syncs the box,
 * tells the optional OnItemCheckListener and then rebinds every row.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.bean.project.SourceThemeBean;
import cn.brivator.zhkzhx.databinding.AdapterSelectThemeItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题列表适配器
 */
public class CheckAdapter  extends RecyclerView.Adapter<CheckAdapter.ContentRecycleViewHolder> {
    private Context mContext;
    private OnItemCheckListener onItemCheckListener;
    /**
     * Starts empty so getItemCount is 0 before data arrives; after setData, addData appends into
     * the caller's list object rather than this one.
     */
    private List<SourceThemeBean> beans = new ArrayList<>();

    public CheckAdapter(Context context) {
        mContext = context;
    }

    public void addData(List<SourceThemeBean> list) {
        beans.addAll(list);
        notifyDataSetChanged();
    }
    public void setData(List<SourceThemeBean> list) {
        // Keeps the caller's list by reference, so toggles here change the caller's beans; a null
        // list makes getItemCount throw.
        beans = list;
        notifyDataSetChanged();
    }

    public List<SourceThemeBean> getData(){
        return beans;
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSelectThemeItemBinding mtzyItemBinding = AdapterSelectThemeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentRecycleViewHolder(mtzyItemBinding);
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder holder, int position) {
        // position is captured at bind time; each toggle calls notifyDataSetChanged, so rows are
        // rebound and the captured index refreshed before the next click.
        holder.itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is flipped first and the box copied from it, so the listener's isCheck
                // equals the bean's new state: an unchecked bean becomes checked and the listener
                // receives true.
                beans.get(position).setChecked(!beans.get(position).isChecked());
                holder.itemCheck.setChecked(beans.get(position).isChecked());
                if(onItemCheckListener!=null) onItemCheckListener.itemChecked(beans.get(position),position,holder.itemCheck.isChecked());
                notifyDataSetChanged();
            }
        });
        // The checkbox's own click has already toggled the box; the handler then overwrites it
        // with the bean's flipped value, which keeps box and bean in step.
        holder.itemCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beans.get(position).setChecked(!beans.get(position).isChecked());
                holder.itemCheck.setChecked(beans.get(position).isChecked());
                if(onItemCheckListener!=null) onItemCheckListener.itemChecked(beans.get(position),position,holder.itemCheck.isChecked());
                notifyDataSetChanged();
            }
        });

        holder.itemName.setText(beans.get(position).getThemeName());
        // Set on every bind so a recycled row never keeps the previous item's tick.
        holder.itemCheck.setChecked(beans.get(position).isChecked());

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        TextView itemName;
        CheckBox itemCheck;
        RelativeLayout itemContent;

        public ContentRecycleViewHolder(AdapterSelectThemeItemBinding binding) {
            super(binding.getRoot());
            itemCheck=binding.themeCheck;
            itemName=binding.themeName;
            itemContent=binding.themeItemContent;
        }
    }


    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    public interface OnItemCheckListener {
        void itemChecked(SourceThemeBean sourceThemeBean, int pos,boolean isCheck);
    }
}
