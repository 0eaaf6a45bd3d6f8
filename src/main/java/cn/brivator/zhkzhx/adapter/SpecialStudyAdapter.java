/*
 * Shows a list of study news entries in a RecyclerView, one AdapterStudyItemBinding row per entry,
 * and forwards row taps to an optional listener. Callers fill the list through addData or setData,
 * and each of these redraws the whole list. onCreateViewHolder caches the row's views in
 * ContentRecycleViewHolder, and onBindViewHolder writes the entry at the given position into them.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.special.StudyNewsBean;
import cn.brivator.zhkzhx.databinding.AdapterStudyItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SpecialStudyAdapter extends RecyclerView.Adapter<SpecialStudyAdapter.ContentRecycleViewHolder> {
    private Context mContext;

    /**
     * Starts as an empty list, so getItemCount returns 0 and addData can append before any setData
     * call.
     */
    private List<StudyNewsBean.ContentBean> beans = new ArrayList<>();

    public SpecialStudyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addData(List<StudyNewsBean.ContentBean> items) {
        beans.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list object itself instead of copying it, so later addData calls append to
     * the caller's list and getData hands back that same object.
     */
    public void setData(List<StudyNewsBean.ContentBean> items) {
        beans = items;
        notifyDataSetChanged();
    }

    public List<StudyNewsBean.ContentBean> getData() {
        return beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterStudyItemBinding binding = AdapterStudyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ContentRecycleViewHolder holder = new ContentRecycleViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ContentRecycleViewHolder holder, int position) {
        //点击监听事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, position);
                }
            }
        });
        holder.content.setText(beans.get(position).urlContent);
        // The source line is the localized special_from prefix followed directly by the entry's
        // title, with no separator added here.
        holder.from.setText(mContext.getString(R.string.special_from) + beans.get(position).title);
        holder.entityName.setText(beans.get(position).entityName);
        holder.pubTime.setText(beans.get(position).pubTime);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Null until setOnItemClickListener is called, so taps are ignored before then.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void OnItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {

        TextView entityName, entityLoc,from,pubTime,content;

        public ContentRecycleViewHolder(AdapterStudyItemBinding binding) {
            super(binding.getRoot());
            content = binding.studyContent;
            from = binding.studyFrom;
            entityName = binding.studyEntityName;
            entityLoc = binding.studyEntityLoc;
            pubTime = binding.studyPubTime;
        }
    }
}
