/*
 * Runs the registration screen. On submit it reads the password, its confirmation and the phone
 * number and checks them in a fixed order, stopping with a toast at the first failure. It then
 * sends the phone and the MD5 hash of the password through the view model. When the reply's
 * message is "OK", it stores the phone and token fields in the "login" preferences and opens
 * MainActivity; otherwise it shows the server's message. Two text links open WebViewActivity, and
 * taps outside the focused EditText hide the keyboard.
 */
package cn.evbedex.mwhale.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import cn.evbedex.mwhale.MainActivity;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.model.User;
import cn.evbedex.mwhale.network.request.UserRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.utils.DigestUtils;
import cn.evbedex.mwhale.utils.ToastUtils;
import cn.evbedex.mwhale.utils.ViewUtils;
import cn.evbedex.mwhale.viewmodels.LoginViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * mViewModel and binding used below are inherited from BaseActivity, typed by the two generic
 * arguments.
 */
public class RegisterActivity extends BaseActivity<LoginViewModel, ViewDataBinding> {

    /**
     * Kept as a field because inside the anonymous Observer below, this refers to the Observer,
     * not the activity.
     */
    private Context context = this;
    /**
     * Set on each submit so the Observer can store the phone number that was actually sent.
     */
    private String loginname;
    private SharedPreferences share;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    /**
     * The function of Activity to process logic.
     */
    @Override
    protected void processLogic() {


        showWebView();

        // Opened once here and reused by every response callback.
        share = getSharedPreferences("login", MODE_PRIVATE);
        final Button buttonRegiste = findViewById(R.id.register_submit);
        buttonRegiste.setOnClickListener(view -> {

            // The fields are looked up on every click, so the text read is whatever is current at
            // submit time.
            EditText et_password = findViewById(R.id.register_et_password);
            EditText et_password_confirmation = findViewById(R.id.register_et_password_confirmation);
            EditText et_phone = findViewById(R.id.register_et_phone);
            final String password = et_password.getText().toString().trim();
            final String passwordConfirmation = et_password_confirmation.getText().toString().trim();
            final String loginName = et_phone.getText().toString().trim();
            //是否同意协议
            CheckBox checkBox = findViewById(R.id.login_check_box);
            // The first failing check wins. With both password and phone empty, only the password
            // prompt is shown.
            if (password.isEmpty()) {
                ToastUtils.show(this, "请输入密码");
                return;
            }
            if (passwordConfirmation.isEmpty()) {
                ToastUtils.show(this, "请再次输入密码");
                return;
            }

            if (!password.equals(passwordConfirmation)) {
                ToastUtils.show(this, "再次输入的密码不一致");
                return;
            }
            if (loginName.isEmpty()) {
                ToastUtils.show(this, "请输入手机号码");
                return;
            }

            if (!checkBox.isChecked()) {
                ToastUtils.show(this, "请阅读《用户协议》及《隐私条款》！");
                return;
            }
            // Both inputs were trimmed, so " abc" and "abc" count as equal and hash the same.
            final String md5Password = DigestUtils.getMD5(password);
            Map<String, String> requestParams = new HashMap<>();
            requestParams.put("mobile", loginName);
            requestParams.put("password", md5Password);

            loginname = loginName;
            UserRequest userRequest = new UserRequest(loginName, md5Password);
            // Each click issues a new request and attaches a new observer, scoped to the binding's
            // lifecycle owner.
            mViewModel.postRegisterUser(userRequest).observe(binding.
                    getLifecycleOwner(), new Observer<Response<User>>() {
                @Override
                public void onChanged(Response<User> userResponse) {
                    // A reply counts as success only when its message is exactly "OK". Any other
                    // message is shown to the user as is.
                    if (userResponse.getMsg().equals("OK")) {
                        //保存
                        SharedPreferences.Editor editor = share.edit();
                        editor.putString("mobile", loginname);
                        editor.putString("token", userResponse.getData().getAccessToken());
                        editor.putString("accessExpire", userResponse.getData().getAccessExpire());
                        editor.putString("refreshAfter", userResponse.getData().getRefreshAfter());
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background.
                        editor.apply();
                        ToastUtils.show(context, "注册成功");
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("userloginflag", 4);
                        startActivity(intent);
                    } else {
                        ToastUtils.show(context, userResponse.getMsg());
                    }
                }

            });

        });
    }

    /**
     * 空白处隐藏软键盘，控件使输入光标为false
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press starts the check. The event is always passed on to super, so taps still
        // reach their views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                v.clearFocus();
                ViewUtils.hideOneInputMethod(this, v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its window bounds. For example, with left 40 and width 200, right is 240, so x = 250 returns
     * true. Touches exactly on an edge (x = 40) also count as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1], bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Wires the two agreement links. Each one passes a title and a url extra to WebViewActivity.
     */
    private void showWebView() {
        TextView serviceTextView = findViewById(R.id.login_ystk);
        final TextView agreeMentTextView = findViewById(R.id.login_yhxy);
        //用户协议
        agreeMentTextView.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", "https://app.example/agreement.html");
            startActivity(intent);
        });
        //隐私条款
        serviceTextView.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "隐私条款");
            intent.putExtra("url", "https://app.example/privacy.html");
            startActivity(intent);
        });
    }
}
