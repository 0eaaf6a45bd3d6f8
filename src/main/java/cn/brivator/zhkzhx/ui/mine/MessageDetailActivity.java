/*
 * Shows one message handed over in the intent, marks it read on the server as soon as it is
 * displayed, and lets the user delete it after confirming in a full-screen popup. initView fills
 * the text views and calls readMsg. A tap on delete opens the popup, and its confirm button shows
 * a loading dialog and calls deleteMsg. The presenter then calls back into readMsgSuccess or
 * deleteMsgSuccess. The messageBean field is shared by initView and the confirm listener, and the
 * confirmDialog field is shared by the popup listeners and onDestroy.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.mine.MessageBean;
import cn.brivator.zhkzhx.databinding.ActivityMessageDetailBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.MessageDetailPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.MessageDetailView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding, MessageDetailPresenter> implements MessageDetailView, View.OnClickListener {



    /**
     * Set once in initView from the intent extra. Its id is used for both the read call and the
     * delete call, so initView must run before the popup can be confirmed.
     */
    MessageBean messageBean;

    @Override
    protected ActivityMessageDetailBinding getViewBinding() {
        return ActivityMessageDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MessageDetailPresenter createPresenter() {
        return new MessageDetailPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);

        // The key "detail" has to match the one the sending screen put the message under.
        messageBean = (MessageBean) getIntent().getSerializableExtra("detail");
        binding.msgDetailBack.setOnClickListener(this);
        binding.msgDetailDelete.setOnClickListener(this);

        // Only the exact string "1" selects the feedback title; every other type value gets the
        // comment-passed title.
        if (messageBean.type.equals("1")) {
            binding.msgDetailContentTitle.setText(getString(R.string.mine_feedback));
        } else {
            binding.msgDetailContentTitle.setText(getString(R.string.mine_comment_pass));
        }
        binding.msgDetailContent.setText(messageBean.content);
        binding.msgDetailContentTime.setText(messageBean.createTime);
        // The id becomes a string by concatenation, for example 42 becomes "42"; the message is
        // marked read just by being opened.
        mPresenter.readMsg(messageBean.id + "");
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.msg_detail_back) {
            finish();
        } else if (v.getId() == R.id.msg_detail_delete) {
            showConfirmWindow();
        }
    }

    @Override
    public void readMsgSuccess(String result) {
        // Only logs the result; the screen does not change when the read call succeeds.
        LogUtils.i("========readMsgSuccess===");
    }



    @Override
    public void deleteMsgSuccess(String result) {
        // Closes the loading dialog opened by the popup's confirm button, then leaves the screen
        // because the message no longer exists.
        dissMissDialog();
        showToast(getString(R.string.message_deleted));
        finish();
    }

    /**
     * Kept as a field so the cancel and confirm listeners and onDestroy reach the same popup; each
     * showConfirmWindow call replaces it.
     */
    PopupWindow confirmDialog;

    private void showConfirmWindow() {
        View popFeedbackView = LayoutInflater.from(this).inflate(R.layout.pop_confirm, null);
        RelativeLayout confirmRl = popFeedbackView.findViewById(R.id.confirm_rl);
        TextView confirmTitle = popFeedbackView.findViewById(R.id.confirm_title);
        TextView confirmContent = popFeedbackView.findViewById(R.id.confirm_content);
        TextView confirmCancel = popFeedbackView.findViewById(R.id.confirm_cancel);
        TextView confirmTrue = popFeedbackView.findViewById(R.id.confirm_confirm);
        // The popup's content is the confirm_rl view from the inflated layout, stretched to fill
        // the screen.
        confirmDialog = new PopupWindow(confirmRl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        confirmTitle.setText(getString(R.string.notification_delete));
        confirmContent.setText(getString(R.string.notification_deleted));
        confirmCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the loading dialog opens; the result of the delete
                // arrives later in deleteMsgSuccess.
                confirmDialog.dismiss();
                showLoadingDialog(getString(R.string.deleting));
                mPresenter.deleteMsg(messageBean.id + "");
            }
        });
        // The back button serves only as an anchor for the window token; the popup itself is
        // centred on screen.
        confirmDialog.showAtLocation(binding.msgDetailBack, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }
}
