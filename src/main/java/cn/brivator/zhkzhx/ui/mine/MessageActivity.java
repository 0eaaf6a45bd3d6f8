/*
 * Acts as a message hub, turning each row tap into navigation and loading nothing itself. Praise
 * and reply rows both open ReceivePraiseActivity and differ only in the title extra, and the
 * system row opens SystemMessageActivity.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.ActivityMessageBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.MessagePresenter;
import cn.brivator.zhkzhx.mvp.view.activity.MessageView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessagePresenter> implements MessageView
        ,View.OnClickListener {

    @Override
    protected ActivityMessageBinding getViewBinding() {
        return ActivityMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this,getResources().getColor(R.color.common_bg_color),false);

        binding.messageBack.setOnClickListener(this);
        binding.messagePraise.setOnClickListener(this);
        binding.messageComment.setOnClickListener(this);
        binding.messageSystem.setOnClickListener(this);
        // The order row gets this listener too, but onClick has no branch for its id, so a tap on
        // it does nothing.
        binding.messageOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.message_back) {
            finish();
        } else if (i == R.id.message_praise) {
            // ReceivePraiseActivity serves both praise and reply notifications, and the "title"
            // string is the only thing that tells them apart.
            Intent intent = new Intent(this, ReceivePraiseActivity.class);
            intent.putExtra("title", getString(R.string.notification_praise));
            startActivity(intent);
        } else if (i == R.id.message_comment) {
            Intent intent1 = new Intent(this, ReceivePraiseActivity.class);
            intent1.putExtra("title", getString(R.string.notification_reply));
            startActivity(intent1);
        } else if (i == R.id.message_system) {
            Intent intent2 = new Intent(this, SystemMessageActivity.class);
            startActivity(intent2);
        }
    }
}
