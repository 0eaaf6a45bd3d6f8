/*
 * Lays out the top three ranking entries as a podium whose on-screen row order is second, first,
 * third, so first place sits in the middle slot. onBindViewHolder maps each row position to a list
 * index according to how many entries exist. getItemCount pads a single entry out to two rows so
 * that entry still lands in the middle slot. Every row except the middle one gets extra top
 * padding, which leaves the middle row higher. Data comes in through setData or addData, and taps
 * come back as row positions through OnItemClickListener.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.databinding.AdapterRankFirstItemChildBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜-前三名列表
 **/
public class RankingFybFirstAdapter extends RecyclerView.Adapter<RankingFybFirstAdapter.ContentRecycleViewHolder>{

    private List<STListAPPBean.ContentBean> beans = new ArrayList<>();
    private Context mContext;


    public RankingFybFirstAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addData(List<STListAPPBean.ContentBean> list){
        beans.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<STListAPPBean.ContentBean> list){
        this.beans = list;
        notifyDataSetChanged();
    }

    public List<STListAPPBean.ContentBean> getData(){
        return beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentRecycleViewHolder(AdapterRankFirstItemChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentRecycleViewHolder holder, final int position) {
        // The position sent is the row position, not the list index that row shows. With two or
        // more entries, row 0 shows beans.get(1) and row 1 shows beans.get(0), so a listener
        // reading getData() by this position must apply the same swap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null) {
                    onItemClickListener.OnFybFirstItemClick(view,position);
                }
            }
        });

        // With three or more entries, row 0 gets index 1 with second-place art, row 1 gets index 0
        // with first-place art, and row 2 gets index 2 with third-place art. Rows at position 3
        // and beyond match no branch and receive only the click listener and the padding.
        if (beans.size() > 2) {
            if (position == 0) {
                holder.name.setText(beans.get(1).siteName);
                holder.tei.setText(beans.get(1).newListCeiIndex+ " TEI");
                holder.sort.setImageResource(R.mipmap.sort_second);

                holder.imgContent.setBackgroundResource(R.mipmap.sort_second_bg);

                // The content block is made visible here and for row 0 in the two-entry case; only
                // the one-entry case hides it.
                holder.content.setVisibility(View.VISIBLE);
                GlidePackLoader.getInstance().displayCircleImage(mContext, beans.get(1).logo, holder.img, DiskCacheStrategy.ALL,R.mipmap.mine_head_default,R.mipmap.mine_head_default);
            } else if (position == 1) {
                holder.name.setText(beans.get(0).siteName);
                holder.tei.setText(beans.get(0).newListCeiIndex+ " TEI");
                holder.sort.setImageResource(R.mipmap.sort_first);

                GlidePackLoader.getInstance().displayCircleImage(mContext, beans.get(0).logo, holder.img, DiskCacheStrategy.ALL,R.mipmap.mine_head_default,R.mipmap.mine_head_default);
            } else if (position == 2){
                holder.name.setText(beans.get(2).siteName);
                holder.tei.setText(beans.get(2).newListCeiIndex+ " TEI");
                holder.sort.setImageResource(R.mipmap.sort_third);
                holder.sort.setImageResource(R.mipmap.sort_third);

                holder.imgContent.setBackgroundResource(R.mipmap.sort_third_bg);

                GlidePackLoader.getInstance().displayCircleImage(mContext, beans.get(2).logo, holder.img, DiskCacheStrategy.ALL,R.mipmap.mine_head_default,R.mipmap.mine_head_default);
            }

        } else if (beans.size() > 1) {
            if (position == 0) {
                holder.name.setText(beans.get(1).siteName);
                holder.tei.setText(beans.get(1).newListCeiIndex+ " TEI");
                holder.sort.setImageResource(R.mipmap.sort_second);

                holder.imgContent.setBackgroundResource(R.mipmap.sort_second_bg);

                GlidePackLoader.getInstance().displayCircleImage(mContext, beans.get(1).logo, holder.img, DiskCacheStrategy.ALL,R.mipmap.mine_head_default,R.mipmap.mine_head_default);
                holder.content.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                holder.name.setText(beans.get(0).siteName);
                holder.tei.setText(beans.get(0).newListCeiIndex+ " TEI");
                holder.sort.setImageResource(R.mipmap.sort_first);

                GlidePackLoader.getInstance().displayCircleImage(mContext, beans.get(0).logo, holder.img, DiskCacheStrategy.ALL,R.mipmap.mine_head_default,R.mipmap.mine_head_default);
            }
        } else if (beans.size() > 0) {
            if (position == 0) {
                holder.name.setText(beans.get(0).siteName);
                holder.tei.setText(beans.get(0).newListCeiIndex+ " TEI");
                holder.sort.setImageResource(R.mipmap.sort_first);

                holder.imgContent.setBackgroundResource(R.mipmap.sort_first_bg);

                GlidePackLoader.getInstance().displayCircleImage(mContext, beans.get(0).logo, holder.img, DiskCacheStrategy.ALL,R.mipmap.mine_head_default,R.mipmap.mine_head_default);
                // Row 0 is a placeholder here. INVISIBLE hides the content but, unlike GONE, keeps
                // its space measured, so the real entry stays in the second slot.
                holder.content.setVisibility(View.INVISIBLE);
            } else {
                holder.name.setText(beans.get(0).siteName);
                holder.tei.setText(beans.get(0).newListCeiIndex+ " TEI");
                holder.sort.setImageResource(R.mipmap.sort_first);

                holder.imgContent.setBackgroundResource(R.mipmap.sort_first_bg);

                GlidePackLoader.getInstance().displayCircleImage(mContext, beans.get(0).logo, holder.img, DiskCacheStrategy.ALL,R.mipmap.mine_head_default,R.mipmap.mine_head_default);
            }

        }


        // setPadding takes pixels, so every row except position 1 gets 40px of top padding. The
        // unpadded middle row, first place, sits higher.
        if (position != 1) {
            holder.itemView.setPadding(0,40,0,0);
        }

    }


    @Override
    public int getItemCount() {
        // One entry is reported as two rows, the first being an invisible spacer. Zero, two or
        // more entries are reported as they are, so 0 gives 0 and 3 gives 3.
        return beans.size()==1?2:beans.size();
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnFybFirstItemClick(View view, int position);
    }


    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView sort;
        TextView name;
        TextView tei;
        ImageView img;
        LinearLayout imgContent;
        RelativeLayout content;

        public ContentRecycleViewHolder(AdapterRankFirstItemChildBinding view) {
            super(view.getRoot());
            sort = view.rankFirstItemSort;
            name = view.rankFirstItemName;
            tei = view.rankFirstItemTei;
            img = view.rankFirstItemImg;
            imgContent = view.rankFirstItemInfo;
            content = view.rankFirstItemContent;
        }
    }
}
