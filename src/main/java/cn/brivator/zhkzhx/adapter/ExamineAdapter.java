/*
 * Lists review findings in a RecyclerView, one ExamineBean.ResultVoListBean per row built from
 * ExamineItemBinding. Each row shows a one-based index, the error type, the suspected words and
 * the suggested reference, each behind a fixed label prefix. A source reference and link appear
 * only when the bean has all of contentSource, date, title and url. Tapping the link starts
 * LoadUrlActivity with the bean's url and title as extras.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.bean.ExamineBean;
import cn.brivator.zhkzhx.databinding.ExamineItemBinding;
import cn.brivator.zhkzhx.ui.LoadUrlActivity;

import java.util.ArrayList;
import java.util.List;

public class ExamineAdapter extends RecyclerView.Adapter<ExamineAdapter.ContentRecycleViewHolder> {
    /**
     * Starts empty. setData replaces it with the caller's list by reference, while addData appends
     * to whichever list is current.
     */
    private List<ExamineBean.ResultVoListBean> beans;
    private OnItemClickListener onItemClickListener;

    private Context mContext;


    public ExamineAdapter( Context context) {
        this.beans=new ArrayList<>();
        this.mContext = context;
    }

    public void addData(@NonNull List<ExamineBean.ResultVoListBean> list){
        beans.addAll(list);
        notifyDataSetChanged();
    }
    public void setData(@NonNull List<ExamineBean.ResultVoListBean> list){
        beans =list;
        Log.e("审核数据",beans.toString());
        notifyDataSetChanged();
    }
    public List<ExamineBean.ResultVoListBean> getData(){
        return beans;
    }


    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ExamineItemBinding binding=ExamineItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentRecycleViewHolder holder, final int postion) {
        final ExamineBean.ResultVoListBean bean=beans.get(postion);
        // All four fields must be non-null and non-empty for the source views to appear. A single
        // missing value hides both the reference text and the link.
        if (bean.contentSource==null||"".equals(bean.contentSource)||bean.date==null||"".equals(bean.date)
        ||bean.title==null||"".equals(bean.title)||bean.url==null||"".equals(bean.url)){
            holder.sourceContent.setVisibility(View.GONE);
            holder.source.setVisibility(View.GONE);
        }else {
            holder.sourceContent.setVisibility(View.VISIBLE);
            holder.source.setVisibility(View.VISIBLE);
            holder.sourceContent.setText("出处参考："+bean.getContentSource());
        }
        // Set on every bind, whether or not the link is visible, so a recycled holder always opens
        // the bean it currently shows. The final bean is captured for the click.
        holder.source.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("出处参考",bean.toString()+"***");
                // The extras are read under the keys "defaultUrl" and "title", so both sides must
                // use the same names.
                Intent intent=new Intent(mContext, LoadUrlActivity.class);
                intent.putExtra("defaultUrl",bean.url);
                intent.putExtra("title",bean.title);
                mContext.startActivity(intent);
            }
        });

        // The shown index is one-based: position 0 displays "1".
        holder.index.setText(""+(postion+1));
        holder.title.setText(bean.getErrorType());
        holder.problem.setText("疑似问题："+bean.getErrorWords());
        holder.modify.setText("修改建议："+bean.getReference());


    }

    @Override
    public int getItemCount() {
        Log.e("审核数据",(this.beans==null)+"");
        // A null list counts as zero rows rather than throwing.
        return beans!=null ?beans.size():0;
    }
    public void setOnItemClickListener(ExamineAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder{

        TextView index,title,problem,modify,source,sourceContent;
        public ContentRecycleViewHolder(ExamineItemBinding binding) {
            super(binding.getRoot());
            this.index=binding.adapterExamineItemIndex;
            this.title=binding.adapterExamineItemTitle;
            this.problem=binding.adapterExamineItemProblem;
            this.modify=binding.adapterExamineItemModify;
            this.source=binding.adapterExamineItemSource;
            this.sourceContent=binding.adapterExamineItemSourceContent;

        }
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int posion);
    }
}
