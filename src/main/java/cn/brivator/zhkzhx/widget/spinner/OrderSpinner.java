/*
 * Shows the chosen text in an inflated row and, when the row is tapped, drops a list of strings
 * below itself. The popup, its list and its adapter are created on the first tap and reused after
 * that. setData swaps the shared list and refreshes the adapter if it exists. Choosing a row
 * writes its text into the row, closes the popup and reports the position. The dropdown button is
 * turned 180 degrees while the popup is open and turned back when it closes.
 */
package cn.brivator.zhkzhx.widget.spinner;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.brivator.zhkzhx.databinding.MyspinnerLayoutBinding;
import cn.brivator.zhkzhx.databinding.SpinerItemLayoutBinding;
import cn.brivator.zhkzhx.databinding.SpinerWindowLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框：显示当前值，点击后在下方弹出列表，选中一项后显示该项并回调其位置
 */
public class OrderSpinner extends LinearLayout {

    private MyspinnerLayoutBinding binding;
    private PopupWindow popupWindow;
    private SpinnerAdapter adapter;

    /**
     * Held by reference, not copied. The adapter reads this field directly on each refresh.
     */
    private List<String> data = new ArrayList<>();
    // 服务端还有下一页时，列表末尾显示“加载更多”
    private boolean loadMore = false;
    // setDisable(false) 时不可选
    private boolean selectable = true;

    private OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public OrderSpinner(Context context) {
        this(context, null);
    }

    public OrderSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = MyspinnerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
    }

    public void setData(List<String> list) {
        setData(list, false);
    }

    /**
     * @param loadMore 为 true 时列表最后一项下方显示“加载更多”
     */
    public void setData(List<String> list, boolean loadMore) {
        // A null list becomes an empty one, which makes showPopup do nothing.
        this.data = list == null ? new ArrayList<String>() : list;
        this.loadMore = loadMore;
        // Before the first tap there is no adapter yet. It will be created with whatever data is
        // current then.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setDefaultValue(String value) {
        binding.tvValue.setText(value);
    }

    public String getDefaultValue() {
        return binding.tvValue.getText().toString();
    }

    /**
     * 设置下拉框底色（传入 drawable 资源 id）
     */
    public void setBackground(int resId) {
        binding.tvBg.setBackgroundResource(resId);
    }

    /**
     * @param selectable true 可以弹出列表选择，false 不可选
     */
    public void setDisable(boolean selectable) {
        this.selectable = selectable;
        binding.tvValue.setEnabled(selectable);
        binding.btDropdown.setEnabled(selectable);
        // Disabling while the list is open closes it, which also resets the button rotation
        // through the dismiss listener.
        if (!selectable && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private void showPopup() {
        // Selection is off or there is nothing to choose, so the tap is ignored and no popup is
        // created.
        if (!selectable || data.size() == 0) {
            return;
        }
        if (popupWindow == null) {
            SpinerWindowLayoutBinding windowBinding = SpinerWindowLayoutBinding.inflate(LayoutInflater.from(getContext()));
            adapter = new SpinnerAdapter();
            windowBinding.listview.setAdapter(adapter);
            windowBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The list has no header rows, so the clicked position is also the index into
                    // data. The text is set before the callback, so a listener that calls
                    // getDefaultValue already sees the new choice.
                    setDefaultValue(data.get(position));
                    popupWindow.dismiss();
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(position);
                    }
                }
            });
            // Focusable, so while it is shown the popup takes touches and the back key.
            popupWindow = new PopupWindow(windowBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A background drawable, even a transparent one, lets a touch outside close the popup
            // together with setOutsideTouchable.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.btDropdown.setRotation(0);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
        // 弹出列表与下拉框同宽
        popupWindow.setWidth(getWidth());
        binding.btDropdown.setRotation(180);
        popupWindow.showAsDropDown(this);
    }

    /**
     * Maps each string in data to one row. The row id is simply its position.
     */
    private class SpinnerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SpinerItemLayoutBinding itemBinding;
            // Rows are recycled. A new row stores its binding in the view tag, and a reused row
            // reads the binding back instead of inflating again.
            if (convertView == null) {
                itemBinding = SpinerItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // 按钮不抢焦点，否则该行收不到条目点击
                itemBinding.loadmore.setFocusable(false);
                itemBinding.getRoot().setTag(itemBinding);
            } else {
                itemBinding = (SpinerItemLayoutBinding) convertView.getTag();
            }
            itemBinding.textView.setText(data.get(position));
            // Only the last row shows the load-more button, and only when setData was given
            // loadMore true. With three items, position 2 gets it.
            itemBinding.loadmore.setVisibility(loadMore && position == data.size() - 1 ? View.VISIBLE : View.GONE);
            return itemBinding.getRoot();
        }
    }
}
