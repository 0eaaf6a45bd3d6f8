/*
 * Collects a problem report for a document: the user picks a type from a spinner and writes text,
 * and confirm sends both with the docId from the intent through the presenter. A text watcher
 * keeps isSubmit and the confirm button colour in step with whether the text box is empty.
 * reportSuccess closes the screen once the presenter reports success.
 */
package cn.brivator.zhkzhx.ui.data;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.ActivityReportBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.ReportPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.ReportView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

import java.util.Arrays;
import java.util.List;

/**
 * 数据问卷反馈
 */
public class ReportActivity extends BaseActivity<ActivityReportBinding, ReportPresenter> implements ReportView, View.OnClickListener {

    /**
     * True while the question box has text; confirm does nothing while it is false.
     */
    private boolean isSubmit = false;
    private String reportId = "";
    private String docId = "";

    @Override
    protected ActivityReportBinding getViewBinding() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        reportId = getIntent().getStringExtra("reportId");
        docId = getIntent().getStringExtra("docId");

        // Confirm starts in the light colour because the text box starts empty.
        binding.reportConfirm.setTextColor(getResources().getColor(R.color.main_text_color_light));
        List<String> values = Arrays.asList(getResources().getStringArray(R.array.report_type));
        binding.reportTypeInput.setData(values);
        binding.reportTypeInput.setDefaultValue(getString(R.string.data_report_default));
        binding.reportTypeInput.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {

            }
        });
        binding.reportQuestionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each edit: any text switches confirm to the deep colour and enables
                // it, and clearing the text switches both back.
                if (editable.length() > 0) {
                    binding.reportConfirm.setTextColor(getResources().getColor(R.color.main_text_color_deep));
                    isSubmit = true;
                } else {
                    binding.reportConfirm.setTextColor(getResources().getColor(R.color.main_text_color_light));
                    isSubmit = false;
                }
            }
        });
        binding.reportBack.setOnClickListener(this);
        binding.reportConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.report_back:
                finish();
                break;
            case R.id.report_confirm:
                // The checks run in this order and stop at the first failure: no text (silently),
                // empty text, empty type, then text shorter than five characters; e.g. a
                // four-character entry gets the length toast.
                if (!isSubmit) {
                    return;
                }
                if (TextUtils.isEmpty(binding.reportQuestionInput.getText())) {
                    showToast(getString(R.string.data_report_content));
                    return;
                }
                if (TextUtils.isEmpty(binding.reportTypeInput.getDefaultValue())) {
                    showToast(getString(R.string.data_report_type));
                    return;
                }
                if (binding.reportQuestionInput.getText().length()<5){
                    showToast(getString(R.string.mine_feedback_limit));
                    return;
                }
                // The loading dialog stays up until reportSuccess dismisses it; the chosen type is
                // read back through getDefaultValue.
                showLoadingDialog(getString(R.string.submit));
                mPresenter.addReport(binding.reportQuestionInput.getText().toString(), binding.reportTypeInput.getDefaultValue(), docId);
                break;
        }
    }

    @Override
    public void reportSuccess() {
        // Dismisses the submit dialog, shows the success message and closes the screen.
        dissMissDialog();
        showToast(getString(R.string.data_report_success));
        finish();

    }
}
