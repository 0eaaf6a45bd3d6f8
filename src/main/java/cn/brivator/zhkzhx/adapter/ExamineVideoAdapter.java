/*
 * Shows examine results as rows, each with a rounded thumbnail, a 1-based index, the error type,
 * the reference text and the video time. Tapping a row opens a centred dialog with a larger copy
 * of that row's thumbnail. Rows come from the beans list. setData replaces that list and addData
 * appends to it, and each then calls notifyDataSetChanged so visible rows rebind. One
 * EasyDialog.Builder is made in the constructor and reused for every tap, and showDialog
 * configures it again and builds a new dialog each time.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.ExamineBean;
import cn.brivator.zhkzhx.databinding.ExamineVideoItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;
import cn.brivator.zhkzhx.utils.UIUtil;
import cn.brivator.zhkzhx.widget.dialogView.EasyDialog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class ExamineVideoAdapter extends RecyclerView.Adapter<ExamineVideoAdapter.ContentRecycleViewHolder>{

    private Context mContext;
    private List<ExamineBean.ResultVoListBean> beans = new ArrayList<>();
    private ExamineVideoAdapter.OnItemClickListener onItemClickListener;
    /**
     * Built once from mContext. Each showDialog call rewrites its content view, animation, size
     * and listeners before create, so every tap gets the same settings.
     */
    private EasyDialog.Builder builder;
    /**
     * Holds only the dialog from the most recent tap; each showDialog call overwrites it.
     */
    private EasyDialog easyDialog;

    public ExamineVideoAdapter(Context context) {
        this.mContext = context;
        builder = new EasyDialog.Builder(mContext);
    }

    public void addData(List<ExamineBean.ResultVoListBean> beans) {
        this.beans.addAll(beans);
        this.notifyDataSetChanged();
    }

    /**
     * Stores the caller's list itself rather than a copy, so later addData calls append into that
     * same caller-owned list.
     */
    public void setData(List<ExamineBean.ResultVoListBean> beans) {
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    public List<ExamineBean.ResultVoListBean> getData() {
        return beans;
    }

    public interface OnItemClickListener {
        public void OnItemClick(View view, int position);
    }

    @Override
    public ExamineVideoAdapter.ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExamineVideoItemBinding binding = ExamineVideoItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ExamineVideoAdapter.ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ExamineVideoAdapter.ContentRecycleViewHolder holder, int position) {
        ExamineBean.ResultVoListBean bean = beans.get(position);
        // An empty or null URL sets data_null directly without a Glide load. Setting an image in
        // both branches also replaces whatever a recycled holder showed for its previous item.
        if (TextUtils.isEmpty(bean.videoPictureUrl)) {
            holder.img.setImageResource(R.mipmap.data_null);
        } else {
            GlidePackLoader.getInstance().displayRoundImage(
                    mContext,
                    bean.videoPictureUrl,
                    holder.img,
                    DiskCacheStrategy.ALL,
                    R.mipmap.data_null,
                    R.mipmap.data_null, 10);
        }
        // Concatenating with an empty string hands setText text rather than an int, because
        // setText(int) would treat the number as a string resource id. Position 0 shows "1".
        holder.index.setText(""+(position+1));
        holder.title.setText(bean.getErrorType());
        // The reference and the video time are each shown after a fixed label prefix.
        holder.problem.setText("识别结果："+ bean.getReference());
        holder.modify.setText("播放位置：" + bean.getVideoTime());

        // The click handler captures this row's bean rather than its position, so the dialog
        // always shows the picture of the item bound here.
        holder.itemLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(bean);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list, for example after setData(null), reports zero rows instead of throwing.
        return beans != null ? beans.size() : 0;
    }

    public void setOnItemClickListener (ExamineVideoAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches the binding's views once per created row, so onBindViewHolder only sets content and
     * does no view lookups.
     */
    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder{

        TextView index;
        TextView problem;
        TextView title;
        TextView modify;
        ImageView img;
        RelativeLayout itemLay;



        public ContentRecycleViewHolder(ExamineVideoItemBinding binding) {
            super(binding.getRoot());
            this.index = binding.adapterExamineItemIndex;
            this.title = binding.adapterExamineItemTitle;
            this.problem = binding.adapterExamineItemProblem;
            this.modify = binding.adapterExamineItemModify;
            this.img = binding.adapterExamineItemImg;
            this.itemLay  = binding.adapterExamiineVideoItem;
        }

    }


    /**
     * The dialog spans the full screen width with wrapped height and is centred with the builder's
     * custom animation. It is cancelable, and its cancel and dismiss listeners do nothing.
     */
    private void showDialog(ExamineBean.ResultVoListBean bean) {
        int screenHeight = UIUtil.getScreenHeight();
        int screenWidth = UIUtil.getScreenWidth();
        builder.setContentView(R.layout.dialog_warm_tip).addCustomAnimation(Gravity.CENTER,true).setCancelable(true).setWidthAndHeight(screenWidth,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        easyDialog = builder.create();

        // The image view is read from the dialog returned by create, so it is looked up only after
        // the dialog exists and is loaded before show.
        ImageView img = easyDialog.getView(R.id.dialog_img);
        GlidePackLoader.getInstance().displayRoundImage(
                mContext,
                bean.videoPictureUrl,
                img,
                DiskCacheStrategy.ALL,
                R.mipmap.data_null,
                R.mipmap.data_null, 10);

        easyDialog.show();
    }
}
