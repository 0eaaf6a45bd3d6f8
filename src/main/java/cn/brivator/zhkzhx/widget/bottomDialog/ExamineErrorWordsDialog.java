/*
 * Shows one examine result in a centered, full-width dialog: the error type, the flagged words,
 * the suggested reference and, when complete, a source link. The constructors copy these values
 * into fields, and onCreateView only finds the views. onResume writes the values and decides the
 * source visibility each time the dialog resumes. Tapping the source link opens LoadUrlActivity
 * with the result's url and title.
 */
package cn.brivator.zhkzhx.widget.bottomDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.ExamineBean;
import cn.brivator.zhkzhx.ui.LoadUrlActivity;

public class ExamineErrorWordsDialog extends DialogFragment {
    private static final String TAG = "BottomDialog";

    /**
     * Used to start LoadUrlActivity; set only by the two constructors that take arguments.
     */
    private Context context;

    private String title;
    private String problem;
    private String modify;
    private String source;
    private String url;

    private TextView mIndex;
    private TextView mTitle;
    private TextView mProblem;
    private TextView mModify;
    private TextView mSourceContent;
    private TextView mSourceurl;

    private int height;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //必须在添加内容之前调用，否则会抛出异常：requestFeature() must be called before adding content
        View view = inflater.inflate(R.layout.errorword_click_dialog, container, false);
        mIndex = (TextView) view.findViewById(R.id.adapter_examine_item_index);
        // The index view of this layout is always hidden in this dialog.
        mIndex.setVisibility(View.GONE);
        mTitle = (TextView) view.findViewById(R.id.adapter_examine_item_title_content);
        mProblem = (TextView) view.findViewById(R.id.adapter_examine_item_problem_content);
        mModify = (TextView) view.findViewById(R.id.adapter_examine_item_modify_content);
        mSourceContent = (TextView) view.findViewById(R.id.adapter_examine_item_source_content);
        mSourceurl = (TextView) view.findViewById(R.id.adapter_examine_item_source_url);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Texts are set in onResume, after onCreateView has found the views, so they are rewritten
        // each time the dialog returns to the foreground.
        mTitle.setText(title);
        mProblem.setText(problem);
        mModify.setText(modify);
        // Source views appear only when bean exists and contentSource, date, title and url are all
        // non-empty. The six-string constructor leaves bean null, so its source argument is never
        // displayed.
        if (bean == null || TextUtils.isEmpty(bean.contentSource) || TextUtils.isEmpty(bean.date)
                || TextUtils.isEmpty(bean.title) || TextUtils.isEmpty(bean.url)) {
            mSourceContent.setVisibility(View.GONE);
            mSourceurl.setVisibility(View.GONE);
        } else {
            mSourceContent.setVisibility(View.VISIBLE);
            mSourceurl.setVisibility(View.VISIBLE);
            mSourceurl.setText(source);
        }

        // The listener is attached whatever the visibility; it reads url and title from bean,
        // while the url field is only logged.
        mSourceurl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("出处参考", url + "***");
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("defaultUrl", bean.url);
                intent.putExtra("title", bean.title);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Supplies the link data and the visibility check; null unless built with the result
     * constructor.
     */
    private ExamineBean.ResultVoListBean bean;

    /**
     * Fragments need a public no-argument constructor for framework recreation; an instance made
     * this way has every field null.
     */
    public ExamineErrorWordsDialog() {
    }

    /**
     * Maps errorType to the title, errorWords to the problem, reference to the suggested change
     * and contentSource to the link text.
     */
    public ExamineErrorWordsDialog(AppCompatActivity context, ExamineBean.ResultVoListBean resultVoListBean) {
        bean = resultVoListBean;
        this.context = context;
        title = resultVoListBean.errorType;
        problem = resultVoListBean.errorWords;
        modify = resultVoListBean.reference;
        source = resultVoListBean.contentSource;
        url = resultVoListBean.url;
    }

    /**
     * No bean is kept here, so onResume always hides the source views.
     */
    public ExamineErrorWordsDialog(AppCompatActivity context, String title, String problem, String modify, String source, String url) {
        this.context = context;
        this.title = title;
        this.problem = problem;
        this.modify = modify;
        this.source = source;
        this.url = url;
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
                    // Centers the window at full width and leaves the height attribute unchanged.
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.gravity =Gravity.CENTER;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(layoutParams);
                }
            }
        }
    }

    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

}
