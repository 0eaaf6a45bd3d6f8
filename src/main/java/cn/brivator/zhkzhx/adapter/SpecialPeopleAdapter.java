/*
 * Shows people entries in a RecyclerView, each row with name, description, a labelled creation
 * time and an optional rounded profile image. setData replaces the backing list with the caller's,
 * addData appends to it, and getData exposes it so an index from OnPeopleItemClick can be
 * resolved. onBindViewHolder fills the texts and loads the profile image, always prefixing its
 * path with Constant.IMG_SERVER.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.special.PeopleBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.databinding.AdapterPeopleItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class SpecialPeopleAdapter extends RecyclerView.Adapter<SpecialPeopleAdapter.ContentRecycleViewHolder> {
    /**
     * Begins empty so getItemCount returns 0 before loading; after setData it is the caller's own
     * list, which addData extends in place.
     */
    private List<PeopleBean.ContentBean> beans=new ArrayList<>();
    private Context mContext;

    public SpecialPeopleAdapter(Context mContext){
        this.mContext=mContext;
    }

    /**
     * No copy is taken, so the caller and this adapter share one list; passing null would break
     * getItemCount.
     */
    public void setData(List<PeopleBean.ContentBean> data){
        beans=data;
        notifyDataSetChanged();
    }

    public void addData(List<PeopleBean.ContentBean> data ){
        beans.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including entries added later by addData.
     */
    public List<PeopleBean.ContentBean> getData(){
        return beans;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder{
        ImageView headerImg;
        TextView title;
        TextView content;
        TextView time;

        public ContentRecycleViewHolder(AdapterPeopleItemBinding maBinding) {
            super(maBinding.getRoot());
            headerImg=maBinding.adapterPeopleItemImg;
            title=maBinding.adapterPeopleItemTitle;
            content=maBinding.adapterPeopleItemContent;
            time=maBinding.adapterPeopleItemTime;
        }
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterPeopleItemBinding maBinding=AdapterPeopleItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        ContentRecycleViewHolder holder=new ContentRecycleViewHolder(maBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder  holder, final int position) {
        // Taps report the index bound here; the listener field is checked at tap time, so late
        // registration still works.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.OnPeopleItemClick(v,position);
                }
            }
        });
        holder.title.setText(beans.get(position).peopleName);
        holder.content.setText(beans.get(position).description);
        // The time label string resource is followed directly by createTime with no separator
        // added.
        holder.time.setText(mContext.getString(R.string.order_people_time)+beans.get(position).createTime);
        // A null or empty profile path hides the image; otherwise visibility is reset to VISIBLE,
        // because a recycled holder may have been hidden for an earlier entry.
        if (TextUtils.isEmpty(beans.get(position).profilePath)){
            holder.headerImg.setVisibility(View.GONE);
        }else {
            holder.headerImg.setVisibility(View.VISIBLE);
            // Unlike the organisation list, the path is always treated as relative: "p/1.jpg"
            // loads IMG_SERVER + "p/1.jpg", and a path already holding a full address would be
            // prefixed too.
            GlidePackLoader.getInstance().displayRoundImage(mContext,Constant.IMG_SERVER+beans.get(position).profilePath,holder.headerImg,DiskCacheStrategy.ALL,R.mipmap.common_placeholder,R.mipmap.common_placeholder, 10);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Null until setOnItemClickListener is called; taps do nothing while it is null.
     */
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void OnPeopleItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
