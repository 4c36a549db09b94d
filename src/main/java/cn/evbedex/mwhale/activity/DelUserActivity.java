/*
 * Screen that, on confirm, clears the saved login data and goes to MainActivity. The title comes
 * from the intent's "title" extra, and both the cancel button and the back icon just close the
 * screen.
 */
package cn.evbedex.mwhale.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evbedex.mwhale.MainActivity;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.databinding.ActivityListBinding;
import cn.evbedex.mwhale.viewmodels.WebViewModel;

public class DelUserActivity extends BaseActivity<WebViewModel, ActivityListBinding> implements View.OnClickListener  {

    private Button canButton,delButton;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_del_user;
    }

    @Override
    protected Class<WebViewModel> getViewModelClass() {
        return WebViewModel.class;
    }

    @Override
    protected void processLogic() {
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras; if the title is missing, the text shows empty.
        String title = bundle.getString("title", "");
        TextView textView = findViewById(R.id.tv_title);
        textView.setText(title);
        canButton = findViewById(R.id.cancel_del_user);
        delButton = findViewById(R.id.confirm_del_user);
        canButton.setOnClickListener(this);
        delButton.setOnClickListener(this);

        ImageView back = findViewById(R.id.iv_back);
        back.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onClick(View view) {
         // The two buttons are told apart by view id; any other view is ignored.
         if (view.getId() == canButton.getId()){
             finish();
         }else if (view.getId() == delButton.getId()){
             //清除登录信息
             SharedPreferences preferences = getSharedPreferences("login", MODE_PRIVATE);
             SharedPreferences.Editor edit = preferences.edit();
             // clear removes every key in the "login" preferences, including the token that
             // CollectFragment reads, and apply writes the change in the background.
             edit.clear();
             edit.apply();

             //关闭当前界面
             finish();

             //跳转至主界面
             Intent intent = new Intent(this, MainActivity.class);
             // startActivity still works after finish, because finish only asks for this activity
             // to close.
             startActivity(intent);
         }
    }
}
