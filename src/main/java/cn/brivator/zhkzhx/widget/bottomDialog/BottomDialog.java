/*
 * Provides a bottom dialog that can be used in two separate ways. Built with an activity and a
 * list of examine results, it acts as a DialogFragment. In that mode onCreateView inflates a tab
 * layout and a view pager. setChangeView and initTabColumn then split the first result's items by
 * type into text, image and video pages, and onStart pins the window to the bottom at 70% of the
 * screen height. Built with a context and button data, it wraps a BottomSheetDialog that holds a
 * button list; show, dismiss and setDismissListener act on that sheet, and taps dismiss it before
 * notifying the registered listener.
 */
package cn.brivator.zhkzhx.widget.bottomDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.ExamineBean;
import cn.brivator.zhkzhx.utils.UIUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the button click and list item callbacks so this object can be the click target for
 * the sheet; the adapter's item listener is set to this in the button-list constructor.
 */
public class BottomDialog extends DialogFragment implements View.OnClickListener, BtnsBottomDialogAdapter.OnItemClickListener {
    private static final String TAG = "BottomDialog";

    public BottomDialog() {

    }

    /**
     * Callback for the left and right buttons; onClick calls the matching method after requesting
     * dismissal.
     */
    public interface OnBtnClickListener {
        void onLeftBtnClick(View v);

        void onRightBtnClick(View v);
    }

    private TabLayout tablayout;
    private TextView close;
    private ViewPager viewPager;
    private AppCompatActivity context;
    View view;
    private int height;

    /**
     * Results passed by the examine constructor; only the first element's item list is shown.
     * Defaults to an empty list, so an instance made without results builds three empty pages.
     */
    private List<ExamineBean> beans = new ArrayList<>();
    private ArrayList<ExamineBean.ResultVoListBean> text_beans=new ArrayList<>();
    private int columnSelectIndex = 0;
    private int mScreenWidth = 0;
    /**
     * Tab titles, handed to FragmentAdapter alongside the page list and appended in the same text,
     * image, video order as the pages.
     */
    private List<String> channelList = new ArrayList<>();

    /**
     * Examine-results mode: dialog stays null here, so dismiss falls back to the DialogFragment's
     * own dismissal.
     */
    public BottomDialog(AppCompatActivity context,List<ExamineBean> beans) {
        this.context=context;
        this.beans=beans;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window height is 70% of the screen height, truncated to an int; for example a 2000 px
        // screen gives 1400 px, which onStart applies.
        height= (int) (UIUtil.getScreenHeight()*0.7);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //必须在添加内容之前调用，否则会抛出异常：requestFeature() must be called before adding content
        View view = inflater.inflate(R.layout.bottom_dialog_layout, container, false);
        titleTv = (TextView) view.findViewById(R.id.tv_title);
        tablayout=(TabLayout)view.findViewById(R.id.bottom_sheet_tablayout);
        viewPager=(ViewPager)view.findViewById(R.id.bottom_sheet_viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}
            @Override
            public void onPageSelected(int i) {}
            @Override
            public void onPageScrollStateChanged(int i) {}
        });
        close=(TextView)view.findViewById(R.id.bottom_sheet_close);
        // In this mode dialog is null, so dismiss() closes this DialogFragment.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tabs and pages are built only after tablayout and viewPager have been found, because
        // initTabColumn uses both.
        setChangeView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*
     * 如果在onCreateView()中设置的话，部分控件的属性（如：背景色、大小等）无效，如果想要完全的控制DialogFragment的外观，
     * 可以重载onStart()方法来控制，但是也只对部分属性有效
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (getActivity() != null) {
                WindowManager windowManager = getActivity().getWindowManager();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    // Anchors the window to the bottom edge at full width, with the height
                    // computed in onCreateView.
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.gravity =Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height =height;
                    window.setAttributes(layoutParams);
                }
            }
        }
    }

    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Creates and shows a separate instance through the no-argument constructor, so that instance
     * has no results and all three pages receive empty lists.
     */
    public void showDialog(FragmentManager manager) {
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.show(manager, "tag");
    }


    // ---------------这一段是根据点击事件自定义的方法(Start) -------------->>>
    // 用于显示对话框
    public void show() {
        dialog.show();
    }

    // 用于取消对话框
    public void dismiss() {
        // Button-list mode closes the wrapped BottomSheetDialog; examine mode, where dialog is
        // null, closes this DialogFragment.
        if (dialog != null) {
            dialog.dismiss();
        } else {
            super.dismiss();
        }
    }

    // 设置对话框关闭监听
    public BottomDialog setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        dialog.setOnDismissListener(dismissListener);
        return this;
    }


    private OnBtnClickListener listener;
    private TextView titleTv;
    private BottomSheetDialog dialog;
    private BtnsBottomDialogAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Button-list mode: builds its content directly into a BottomSheetDialog styled with
     * BottomSheetEdit, outside the fragment's onCreateView and onStart.
     */
    public BottomDialog(Context context, List<DialogBtnData> btns) {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
        View contentView = LayoutInflater.from(context).inflate(R.layout.btn_bottom_dialog_layout, null);
        dialog.setContentView(contentView);
        // design_bottom_sheet is the Material container that hosts the content. Clearing its
        // background lets the layout's own background show, and STATE_EXPANDED opens the sheet
        // fully rather than at its peek height.
        FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            frameLayout.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rcv_btn_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reports row taps to onItemClick below.
        adapter = new BtnsBottomDialogAdapter(context, btns);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        titleTv = (TextView) contentView.findViewById(R.id.tv_bottom_dialog_title);
    }

    public BottomDialog setTitle(String title) {
        // A null or empty title leaves the title view as inflated; only non-empty text makes it
        // visible.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
        return this;
    }

    public BottomDialog setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Appends the titles rather than resetting the list, so each call adds three more entries.
     */
    public void setChangeView(){
        channelList.add("文本结果");
        channelList.add("图片结果");
        channelList.add("视频结果");

        initTabColumn();
    }

    /**
     * 初始化Tab指示器
     */
    private void initTabColumn() {


        ArrayList<ExamineBean.ResultVoListBean> bean_text=new ArrayList<>();
        ArrayList<ExamineBean.ResultVoListBean> bean_img=new ArrayList<>();
        ArrayList<ExamineBean.ResultVoListBean> bean_video=new ArrayList<>();
        // Only the first ExamineBean is read. A null or empty list leaves all three page lists
        // empty, and the pages are still created.
        if(beans!=null&&beans.size()>0){
            ArrayList<ExamineBean.ResultVoListBean> resultVoList = beans.get(0).getResultVoList();
            for (int i = 0; i < resultVoList.size(); i++) {
                ExamineBean.ResultVoListBean bean = resultVoList.get(i);
                // Type 1 goes to text, 2 to image, and every other value to video; for example
                // types [1, 2, 3, 1] give two text items, one image item and one video item.
                if(bean.getType()==1){
                    bean_text.add(bean);
                }else if(bean.getType()==2){
                    bean_img.add(bean);
                }else {
                    bean_video.add(bean);
                }
            }
        }

        List<Fragment> fragmentList = new ArrayList<>();

        FragmentExamineText fragmentKey1=new FragmentExamineText();
        Bundle bundle1 = new Bundle();
        // Each page reads its items from the "data" argument key.
        bundle1.putParcelableArrayList("data", bean_text);
        fragmentKey1.setArguments(bundle1);
        fragmentList.add(fragmentKey1);

        FragmentExamineImg fragmentKey2=new FragmentExamineImg();
        Bundle bundle2 = new Bundle();
        bundle2.putParcelableArrayList("data", bean_img);
        fragmentKey2.setArguments(bundle2);
        fragmentList.add(fragmentKey2);

        FragmentExamineVideo fragmentKey3=new FragmentExamineVideo();
        Bundle bundle3 = new Bundle();
        bundle3.putParcelableArrayList("data", bean_video);
        fragmentKey3.setArguments(bundle3);
        fragmentList.add(fragmentKey3);

        // The child fragment manager nests the pages inside this dialog fragment.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(),fragmentList,channelList);
        viewPager.setAdapter(fragmentAdapter);
        //绑定
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before notifying, so the listener runs after dismissal is requested; ids other
        // than the two buttons are ignored.
        int id = v.getId();
        if (id == R.id.tv_leftBtn) {
            dismiss();
            if (listener != null) {
                listener.onLeftBtnClick(v);
            }
        } else if (id == R.id.tv_rightBtn) {
            dismiss();
            if (listener != null) {
                listener.onRightBtnClick(v);
            }
        }
    }

    /**
     * Receives row taps forwarded by onItemClick.
     */
    private BtnsBottomDialogAdapter.OnItemClickListener listener1;

    public void setOnItemClickListener(BtnsBottomDialogAdapter.OnItemClickListener listener) {
        this.listener1 = listener;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // Adapter callback: dismisses first, then passes the view and position through unchanged.
        dismiss();
        if (listener1 != null) {
            listener1.onItemClick(v, pos);
        }
    }
    // ---------------这一段是根据点击事件自定义的方法(end) <<<--------------
}
