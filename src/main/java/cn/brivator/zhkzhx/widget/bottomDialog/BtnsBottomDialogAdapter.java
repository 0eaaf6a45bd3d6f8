/*
 * Adapter for the bottom dialog's button list: each row is inflated through a view binding and
 * shows one DialogBtnData label, and a click passes the row's position to the listener set with
 * setOnItemClickListener.
 */
package cn.brivator.zhkzhx.widget.bottomDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.databinding.BtnsItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部对话框的按钮列表，点击一项把位置交给监听
 */
public class BtnsBottomDialogAdapter extends RecyclerView.Adapter<BtnsBottomDialogAdapter.BtnViewHolder> {

    private Context mContext;
    private List<DialogBtnData> btns = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    public BtnsBottomDialogAdapter(Context context, List<DialogBtnData> btns) {
        this.mContext = context;
        // A null list keeps the empty default, so getItemCount returns 0.
        if (btns != null) {
            this.btns = btns;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public class BtnViewHolder extends RecyclerView.ViewHolder {
        TextView btnTv;

        public BtnViewHolder(BtnsItemLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            btnTv = itemBinding.tvDialogBtn;
        }
    }

    @Override
    public BtnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BtnsItemLayoutBinding itemBinding = BtnsItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new BtnViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(BtnViewHolder holder, int position) {
        holder.btnTv.setText(btns.get(position).getBtnText());
        // A new listener is set on every bind and replaces the old one on the recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time, so it follows later moves; it is
                    // RecyclerView.NO_POSITION (-1) if the row was removed before the click.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return btns.size();
    }
}
