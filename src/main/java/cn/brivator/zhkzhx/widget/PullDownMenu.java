/*
 * A LinearLayout showing a one-line label that, when clicked, drops down a PopupWindow listing the
 * current values. The popup and its MenuAdapter are created on the first click and reused
 * afterwards; the adapter reads the values and textColor fields directly, so setData takes effect
 * by replacing them and notifying. Picking an item writes it into the label, dismisses the popup
 * and passes the text to the StringItemCallback if one is set.
 */
package cn.brivator.zhkzhx.widget;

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

import cn.brivator.zhkzhx.databinding.PopMenuitemBinding;
import cn.brivator.zhkzhx.databinding.PopMenulistBinding;
import cn.brivator.zhkzhx.databinding.PullDownMenuLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉菜单：显示当前选项文字，点击弹出选项列表，选中后显示该项并把文字回调出去
 */
public class PullDownMenu extends LinearLayout {

    private PullDownMenuLayoutBinding binding;
    private PopupWindow popupWindow;
    private MenuAdapter adapter;
    /**
     * Never null: setData turns a null list into an empty one. The caller's list is kept by
     * reference, so later changes to it show in the menu once the adapter is notified.
     */
    private List<String> values = new ArrayList<>();
    /**
     * Starts as the label's own color from the layout and is applied to each menu row in getView.
     */
    private int textColor;
    private StringItemCallback stringItemCallback;

    public interface StringItemCallback {
        void selectedItem(String value);
    }

    public PullDownMenu(Context context) {
        this(context, null);
    }

    public PullDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this makes the inflated layout a child of the menu; clicks are listened for
        // on its root.
        binding = PullDownMenuLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        textColor = binding.tvPullDown.getCurrentTextColor();
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
    }

    /**
     * @param defaultValue 初始显示的文字
     * @param values       可选项
     * @param color        文字颜色
     */
    public void setData(String defaultValue, List<String> values, int color) {
        this.values = values == null ? new ArrayList<String>() : values;
        this.textColor = color;
        binding.tvPullDown.setText(defaultValue);
        binding.tvPullDown.setTextColor(color);
        // Before the first click there is no adapter yet; the popup reads the new values when it
        // is built.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setStringItemCallback(StringItemCallback callback) {
        this.stringItemCallback = callback;
    }

    private void showMenu() {
        // With no values the popup never opens, so an empty menu stays a plain label.
        if (values.size() == 0) {
            return;
        }
        if (popupWindow == null) {
            PopMenulistBinding listBinding = PopMenulistBinding.inflate(LayoutInflater.from(getContext()));
            adapter = new MenuAdapter();
            listBinding.menulist.setAdapter(adapter);
            listBinding.menulist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the current values list, so the position must match what the adapter
                    // last displayed.
                    String value = values.get(position);
                    binding.tvPullDown.setText(value);
                    popupWindow.dismiss();
                    if (stringItemCallback != null) {
                        stringItemCallback.selectedItem(value);
                    }
                }
            });
            // The last argument makes the popup focusable; with the transparent background and
            // outside touch enabled below, a tap outside or Back dismisses it.
            popupWindow = new PopupWindow(listBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(true);
        } else {
            // On reuse the rows are refreshed in case values or textColor changed since the popup
            // was last shown.
            adapter.notifyDataSetChanged();
        }
        // Width is reset on every show so the list matches the label's current width.
        popupWindow.setWidth(getWidth());
        popupWindow.showAsDropDown(this);
    }

    private class MenuAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return values.size();
        }

        @Override
        public Object getItem(int position) {
            return values.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PopMenuitemBinding itemBinding;
            if (convertView == null) {
                itemBinding = PopMenuitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The binding is stored as the row's tag so a recycled convertView reuses it
                // without inflating again.
                itemBinding.getRoot().setTag(itemBinding);
            } else {
                itemBinding = (PopMenuitemBinding) convertView.getTag();
            }
            itemBinding.menuitem.setText(values.get(position));
            // Color is set on every bind, so a recycled row picks up a color changed by setData.
            itemBinding.menuitem.setTextColor(textColor);
            return itemBinding.getRoot();
        }
    }
}
