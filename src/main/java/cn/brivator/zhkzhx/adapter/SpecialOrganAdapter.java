/*
 * Shows organisation entries in a RecyclerView, each row with name, description, a composed info
 * line and an optional rounded logo. setData replaces the backing list with the caller's, addData
 * appends to it, and getData returns it so a tapped index from OnOrganItemClick can be resolved.
 * onBindViewHolder builds the info line from string resources and entry fields and decides whether
 * and from which address to load the logo.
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
import cn.brivator.zhkzhx.bean.special.OrganBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.databinding.AdapterOrganItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class SpecialOrganAdapter extends RecyclerView.Adapter<SpecialOrganAdapter.ContentRecycleViewHolder> {
    /**
     * Starts empty so getItemCount is 0 until data arrives; setData makes it the caller's own
     * list, and addData then appends to that same object.
     */
    private List<OrganBean.ContentBean> beans=new ArrayList<>();
    private Context mContext;

    public SpecialOrganAdapter(Context mContext){
        this.mContext=mContext;
    }

    /**
     * Stores the reference, not a copy; a null list would make getItemCount fail.
     */
    public void setData(List<OrganBean.ContentBean> data){
        beans=data;
        notifyDataSetChanged();
    }

    public void addData(List<OrganBean.ContentBean> data ){
        beans.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so it tracks later addData and setData calls.
     */
    public List<OrganBean.ContentBean> getData(){
        return beans;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder{
        ImageView headerImg;
        TextView title;
        TextView content;
        TextView time;

        public ContentRecycleViewHolder(AdapterOrganItemBinding maBinding) {
            super(maBinding.getRoot());
            headerImg=maBinding.adapterOrganItemImg;
            title=maBinding.adapterOrganItemTitle;
            content=maBinding.adapterOrganItemContent;
            time=maBinding.adapterOrganItemTime;
        }
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterOrganItemBinding maBinding=AdapterOrganItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        ContentRecycleViewHolder holder=new ContentRecycleViewHolder(maBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder  holder, final int position) {
        // The listener gets the index bound here, and is looked up when the tap happens, so it can
        // be set after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.OnOrganItemClick(v,position);
                }
            }
        });
        holder.title.setText(beans.get(position).orgName);
        holder.content.setText(beans.get(position).description);
        // Joins in this order the location label, areaCode, the people label, peopleCount, the
        // time label and createTime, adding no separators beyond what the three string resources
        // contain.
        holder.time.setText(mContext.getString(R.string.order_organ_location)+beans.get(position).areaCode+mContext.getString(R.string.order_organ_people)+beans.get(position).peopleCount+mContext.getString(R.string.order_organ_time)+beans.get(position).createTime);
        // A null or empty logo hides the image; otherwise visibility is set back to VISIBLE, since
        // a recycled holder may have been hidden by an earlier row.
        if (TextUtils.isEmpty(beans.get(position).logoPath)){
            holder.headerImg.setVisibility(View.GONE);
        }else {
            holder.headerImg.setVisibility(View.VISIBLE);
            // Only paths starting with "group" are prefixed with Constant.IMG_SERVER, e.g.
            // "group1/x.jpg" becomes IMG_SERVER + "group1/x.jpg"; any other path, such as a full
            // http address, is used unchanged.
            GlidePackLoader.getInstance().displayRoundImageInside(mContext,beans.get(position).logoPath.startsWith("group")? Constant.IMG_SERVER+beans.get(position).logoPath:beans.get(position).logoPath,holder.headerImg,DiskCacheStrategy.ALL,R.mipmap.common_placeholder,R.mipmap.common_placeholder, 10);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void OnOrganItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
