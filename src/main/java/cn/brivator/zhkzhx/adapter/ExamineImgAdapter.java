/*
 * Lists image review findings in a RecyclerView from a list handed in at construction, one
 * ExamineBean.ResultVoListBean per row built from ExamineImgItemBinding. Each row shows a
 * thumbnail of the bean's source image, a one-based index, and the error type, suspected words and
 * suggested reference. Tapping a row opens an EasyDialog built from dialog_warm_tip that shows the
 * same image at screen width. One builder is created in the constructor and reused for every tap,
 * and each tap creates a new dialog that replaces the one held in easyDialog.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.ExamineBean;
import cn.brivator.zhkzhx.databinding.ExamineImgItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;
import cn.brivator.zhkzhx.utils.UIUtil;
import cn.brivator.zhkzhx.widget.dialogView.EasyDialog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class ExamineImgAdapter extends RecyclerView.Adapter<ExamineImgAdapter.ContentRecycleViewHolder> {
    /**
     * Held by reference from the constructor. getItemCount treats null as an empty list.
     */
    private List<ExamineBean.ResultVoListBean> beans;
    private OnItemClickListener onItemClickListener;
    private EasyDialog easyDialog;
    /**
     * Shared by all taps: showDialog reconfigures this single builder each time before calling
     * create.
     */
    private EasyDialog.Builder builder;
    private Context mContext;


    public ExamineImgAdapter(Context context, List<ExamineBean.ResultVoListBean> beans) {
        this.beans = beans;
        this.mContext = context;
        builder = new EasyDialog.Builder(mContext);
    }

    public void addData(@NonNull List<ExamineBean.ResultVoListBean> list) {
        beans.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(@NonNull List<ExamineBean.ResultVoListBean> list) {
        beans = list;
        notifyDataSetChanged();
    }

    public List<ExamineBean.ResultVoListBean> getData() {
        return beans;
    }


    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ExamineImgItemBinding binding = ExamineImgItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentRecycleViewHolder holder, final int postion) {
        final ExamineBean.ResultVoListBean bean = beans.get(postion);

        // A null or empty source sets data_null directly without calling the loader. Otherwise
        // data_null serves as both the placeholder and the error image.
        if (TextUtils.isEmpty(bean.source)) {
            holder.img.setImageResource(R.mipmap.data_null);
        } else {
            GlidePackLoader.getInstance().displayRoundImage(mContext, bean.source, holder.img, DiskCacheStrategy.ALL, R.mipmap.data_null, R.mipmap.data_null, 10);
        }
        // INVISIBLE rather than GONE keeps the source view's space, so rows with and without a url
        // keep the same layout.
        if (bean.url == null || "".equals(bean.url)) {
            holder.source.setVisibility(View.INVISIBLE);
        } else {
            holder.source.setVisibility(View.VISIBLE);
        }
        holder.index.setText("" + (postion + 1));
        holder.title.setText(bean.getErrorType());
        holder.problem.setText("疑似问题：" + bean.getErrorWords());
        holder.modify.setText("修改建议：" + bean.getReference());


        // The bean captured here at bind time is the one whose image the dialog shows for this
        // tap.
        holder.itemLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(bean);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return beans != null ? beans.size() : 0;
    }

    public void setOnItemClickListener(ExamineImgAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {

        TextView index, title, problem, modify, source;
        ImageView img;
        RelativeLayout itemLay;

        public ContentRecycleViewHolder(ExamineImgItemBinding binding) {
            super(binding.getRoot());
            this.index = binding.adapterExamineItemIndex;
            this.title = binding.adapterExamineItemTitle;
            this.problem = binding.adapterExamineItemProblem;
            this.modify = binding.adapterExamineItemModify;
            this.img = binding.adapterExamineItemImg;
            this.source = binding.adapterExamineItemSource;
            this.itemLay = binding.adapterExamiineImgItem;

        }
    }

    /**
     * The dialog spans the full screen width from UIUtil and wraps its content in height. Its
     * cancel and dismiss listeners do nothing. After create, dialog_img is looked up in the
     * inflated layout and loaded with bean.source before show, so dialog_warm_tip must contain
     * that id.
     */
    private void showDialog(ExamineBean.ResultVoListBean bean) {
        UIUtil.getScreenHeight();
        int screenwidth = UIUtil.getScreenWidth();

        builder.setContentView(R.layout.dialog_warm_tip)
                .addCustomAnimation(17, true)
                .setCancelable(true)
                .setWidthAndHeight(screenwidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnCancelListener(dialog -> {
                })
                .setOnDismissListener(dialog -> {
                });

        easyDialog = builder.create();
        ImageView dialogImg = (ImageView) easyDialog.getView(R.id.dialog_img);
        GlidePackLoader.getInstance().displayRoundImage(mContext, bean.source, dialogImg, DiskCacheStrategy.ALL, R.mipmap.data_null, R.mipmap.data_null, 10);

        easyDialog.show();
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int posion);
    }
}
