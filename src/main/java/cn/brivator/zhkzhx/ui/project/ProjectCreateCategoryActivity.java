/*
 * Single-line form screen that creates or renames a category, a term or a project, with the mode
 * picked by the "type" extra. initView reads the extras, sets the title, hint and any existing
 * name, and keeps a character counter in step with the input. onClick validates the text and,
 * while a loading dialog shows, calls one presenter method chosen by the mode. The presenter
 * answers through the three success callbacks or showError, and each of them dismisses the dialog.
 * A successful result sets RESULT_OK before finishing, so the calling screen can reload.
 */
package cn.brivator.zhkzhx.ui.project;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.ActivityProjectCreatCategoryBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.ProjectCreateCategoryActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.ProjectCreateCategoryActivityView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.StringUtils;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

public class ProjectCreateCategoryActivity extends BaseActivity<ActivityProjectCreatCategoryBinding, ProjectCreateCategoryActivityPresenter> implements ProjectCreateCategoryActivityView, View.OnClickListener {

    /**
     * These defaults are replaced in initView. groupId and groupName always come from extras,
     * columnId only in project and term mode, and columnName only in project mode. An absent extra
     * leaves null.
     */
    String groupId = "";
    String groupName = "";
    String columnId = "";
    String columnName = "";
    /**
     * Mode switch: "category", "term" or "project". It picks the prefilled name, the empty-input
     * message and which presenter call runs. The initial value is overwritten by the extra in
     * initView.
     */
    String type = "category";

    @Override
    protected ActivityProjectCreatCategoryBinding getViewBinding() {

        return ActivityProjectCreatCategoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ProjectCreateCategoryActivityPresenter createPresenter() {
        return new ProjectCreateCategoryActivityPresenter(this);
    }

    @Override
    protected void initView() {

        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);

        type = getIntent().getStringExtra("type");
        // Only project and term modes change the title and hint; category mode keeps the layout's
        // own text.
        if (type.equals("project")) {
            binding.createCategoryTitle.setText(getString(R.string.oder_create_project));
            binding.createCategoryInput.setHint(getString(R.string.oder_project_input));
            columnId = getIntent().getStringExtra("columnId");
            columnName = getIntent().getStringExtra("columnName");
        } else if (type.equals("term")) {
            binding.createCategoryTitle.setText(getString(R.string.oder_create_project_term));
            binding.createCategoryInput.setHint(getString(R.string.oder_project_term_input));
            columnId = getIntent().getStringExtra("columnId");
        }

        // The filter caps both typed and set text at 10 characters, matching the counter's
        // denominator. In onClick, the length rule therefore mostly rejects names shorter than 2.
        InputFilter[] filters = {new InputFilter.LengthFilter(10)};
        binding.createCategoryInput.setFilters(filters);
        binding.createCategoryNum.setText("0/10");

        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("groupName");

        // Project mode prefills the column name, while the other modes prefill the group name.
        // This runs before the TextWatcher is attached, so the counter is set by hand. For
        // example, groupName "Math" puts the cursor at 4 and shows "4/10".
        if (type.equals("project")) {
            if (!TextUtils.isEmpty(columnName)) {
                binding.createCategoryInput.setText(columnName);
                binding.createCategoryInput.setSelection(columnName.length());
                binding.createCategoryNum.setText(columnName.length() + "/10");
            }
        } else {
            if (!TextUtils.isEmpty(groupName)) {
                binding.createCategoryInput.setText(groupName);
                binding.createCategoryInput.setSelection(groupName.length());
                binding.createCategoryNum.setText(groupName.length() + "/10");
            }
        }

        binding.createCategoryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including deletions, so the counter follows the filtered
                // length.
                binding.createCategoryNum.setText(editable.length() + "/10");
            }
        });

        binding.createCategoryBack.setOnClickListener(this);
        binding.createCategorySubmit.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.create_category_back) {
            finish();
        } else if (view.getId() == R.id.create_category_submit) {

            // Checks run in order: empty, then StringUtils.inputJudge (true means it is rejected
            // with the special-character message), then the 2 to 10 length range. Only text that
            // passes all three is sent.
            if (!TextUtils.isEmpty(binding.createCategoryInput.getText().toString())) {
                if (StringUtils.inputJudge(binding.createCategoryInput.getText().toString())) {
                    showToast(getString(R.string.oder_edit_special));
                } else {
                    if (binding.createCategoryInput.getText().toString().length() < 2 || binding.createCategoryInput.getText().toString().length() > 10) {
                        showToast(getString(R.string.oder_edit_limit));
                    } else {
                        showLoadingDialog(getString(R.string.saving));
                        // Any type other than "category" or "term" falls through to
                        // saveProjectFolder, which also receives groupId and groupName.
                        if (type.equals("category"))
                            mPresenter.getCreateCategory(binding.createCategoryInput.getText().toString(), groupId);
                        else if (type.equals("term"))
                            mPresenter.getCreateTerm(binding.createCategoryInput.getText().toString(), columnId);
                        else
                            mPresenter.saveProjectFolder(columnId, binding.createCategoryInput.getText().toString(), groupId, groupName);
                    }
                }
            } else {
                // The empty-input message follows the same three-way mode split as the submit
                // call.
                if (type.equals("category"))
                    showToast(getString(R.string.oder_input_category));
                else if (type.equals("term"))
                    showToast(getString(R.string.oder_input_term));
                else
                    showToast(getString(R.string.oder_input_project));

            }
        }
    }

    @Override
    public void createCategorySuccess(BaseModel baseModel) {
        // Only a true result closes the screen. Any other value leaves it open for another try.
        dissMissDialog();
        if (Boolean.TRUE.equals(baseModel.getData())) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void createProjectSuccess(BaseModel baseModel) {
        dissMissDialog();
        // Here any non-null data counts as success, unlike the Boolean check used for categories.
        if (baseModel.getData() != null) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void createProjectTermSuccess(BaseModel baseModel) {
        dissMissDialog();
        if (baseModel.getData() != null) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showError(String msg) {
        // The loading dialog is dismissed on failure too, so the user can correct the text and
        // submit again.
        super.showError(msg);
        dissMissDialog();
        showToast(msg);
    }
}
