/*
 * Drives the login screen. processLogic wires a swappable form container, the register link, the
 * submit button and the two agreement links. The container loginText holds either the password
 * form or the verification-code form, and loginStatus records which one, so onClick can choose the
 * right empty-field message. onClick checks the phone, the secret and the agreement checkbox in
 * turn, hashes the secret with DigestUtils.getMD5 and posts it through LoginViewModel. On a
 * response message of "OK" it stores the tokens and the mobile in the "login" preferences and
 * opens MainActivity. Touches outside a focused EditText hide the keyboard.
 */
package cn.evbedex.mwhale.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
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

public class LoginActivity extends BaseActivity<LoginViewModel, ViewDataBinding>
        implements View.OnClickListener {


    /**
     * Holds "password" or "code". Each form builder sets it, and only onClick reads it, to pick
     * the validation message.
     */
    private String loginStatus = "password";
    private LinearLayout loginText;
    /**
     * The same "login" file MineFragment reads the token and mobile from. It is opened in
     * processLogic before any submit can run.
     */
    private SharedPreferences preferences;
    private TextView btn_vcode_get;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    private Context context = this;

    @Override
    protected void processLogic() {

        preferences = getSharedPreferences("login", MODE_PRIVATE);
        // 登录注册处理
        loginText = findViewById(R.id.login_text);
        // The password form must be inflated first, because editLogin looks up user_et_password
        // inside loginText and would get null before it exists.
        showLoginPwdText();
        goRegister();
        editLogin();
        showWebView();
    }

    private void goRegister() {
        TextView login_register_txt = findViewById(R.id.login_register);
        // finish() removes this screen from the back stack, so leaving RegisterActivity does not
        // return here.
        login_register_txt.setOnClickListener(v -> {
            finish();
            startActivity(new Intent(this, RegisterActivity.class));
        });
    }

    private void editLogin() {
        EditText txt = loginText.findViewById(R.id.user_et_password);
        Button btn = findViewById(R.id.btn_submit);
        btn.setOnClickListener(this);
        // The Done key hides the keyboard and reuses the submit button's click, so both paths go
        // through the same onClick validation. Returning true consumes the action, and other
        // actions fall through.
        txt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ViewUtils.hideOneInputMethod(LoginActivity.this, v);
                btn.performClick();
                return true;
            }
            return false;
        });
    }


    /**
     * Both links open WebViewActivity with a title and a url extra, and only the extras differ.
     */
    private void showWebView() {
        TextView yhxy_txt = findViewById(R.id.login_yhxy);
        TextView ystk_txt = findViewById(R.id.login_ystk);
        yhxy_txt.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", "https://app-site.example/agreement.html");
            startActivity(intent);
        });
        ystk_txt.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "隐私条款");
            intent.putExtra("url", "https://app-site.example/privacy.html");
            startActivity(intent);
        });
    }

    /**
     * 密码登录
     */
    public void showLoginPwdText() {
        loginStatus = "password";
        // Inflated without a parent and added after clearing, so the container only ever holds one
        // form.
        View formView = this.getLayoutInflater().inflate(R.layout.login_pwd_text, null);
        loginText.removeAllViews();
        loginText.addView(formView);
        ImageView img = formView.findViewById(R.id.user_iv_pwd);
        img.setOnClickListener((view) -> {
            // Looked up at click time through the activity, so it finds whichever password field
            // is currently shown.
            EditText passwordEt = findViewById(R.id.user_et_password);
            int type = passwordEt.getInputType();
            // Toggles on the exact input type. Only the plain password combination switches to
            // visible. Any other value, including the visible one, falls back to hidden, and the
            // eye icon changes to match.
            if (type == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                img.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.pwd_open));
            } else {
                passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                img.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.pwd_close));
            }
        });
    }

    /**
     * 验证码登录
     */
    private void showLoginCodeText() {
        loginStatus = "code";
        View formView = this.getLayoutInflater().inflate(R.layout.login_code_text, null);
        loginText.removeAllViews();
        btn_vcode_get = formView.findViewById(R.id.user_tv_code);
        btn_vcode_get.setOnClickListener(new View.OnClickListener() {
            //获取验证码点击事件
            @Override
            public void onClick(View view) {
                // Each click starts a new 60-second timer ticking every second. Its first tick
                // disables the button, which blocks further clicks until onFinish.
                CodeTimeCount codeTimeCount = new CodeTimeCount(60000, 1000);
                codeTimeCount.start();
            }
        });
        loginText.addView(formView);
    }

    @Override
    public void onClick(View view) {
        // 获取输入框
        EditText et_moblie = loginText.findViewById(R.id.user_et_moblie);
        EditText et_password = loginText.findViewById(R.id.user_et_password);
        CheckBox cck = findViewById(R.id.login_check_box);
        // 获取输入框字符串
        String loginname = et_moblie.getText().toString().trim();
        String password = et_password.getText().toString().trim();

        // The checks run in order: phone, then password or code depending on loginStatus, then the
        // agreement box. The first failure shows a toast and returns, so an empty phone with an
        // unchecked box shows only the phone message.
        if (loginname.length() <= 0) {
            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if ((password.length() <= 0 && loginStatus.equals("password"))) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (password.length() <= 0 && loginStatus.equals("code")) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!cck.isChecked()) {
            ToastUtils.show(this, "请阅读《用户协议》及《隐私条款》！");
            return;
        }
        // Only the MD5 digest of the trimmed input is sent, in both login modes.
        String mdPassword = DigestUtils.getMD5(password);
        UserRequest userRequest = new UserRequest(loginname, mdPassword);
        Context context = this;
        LiveData<Response<User>> responseLiveData = mViewModel.postLoginUser(userRequest);
        // A new observer is attached on every submit, bound to the binding's lifecycle owner.
        responseLiveData.observe(binding.getLifecycleOwner(), new Observer<Response<User>>() {
            @Override
            public void onChanged(Response<User> response) {
                // Success is detected only when the message is exactly "OK", and any other message
                // is shown to the user as is. The token, the expiry, the refresh time and the
                // mobile are written in one editor and applied asynchronously.
                if (response.getMsg().equals("OK")) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("token", response.getData().getAccessToken());
                    editor.putString("accessExpire", response.getData().getAccessExpire());
                    editor.putString("refreshAfter", response.getData().getRefreshAfter());
                    editor.putString("mobile", loginname);
                    editor.apply();
                    ToastUtils.show(context, "登录成功");
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("userloginflag", 4);
                    startActivity(intent);

                } else {
                    ToastUtils.show(context, response.getMsg());
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN, before normal dispatch, so the touch still reaches its target
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                //关键字：获取焦点才能隐藏键盘
                view.clearFocus();
                ViewUtils.hideOneInputMethod(LoginActivity.this, view);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. The comparisons are strict, so edges count as outside. For example, with left 100
     * and width 200, x of 100 or 300 is outside and x of 150 is inside. A null or non-EditText
     * focus returns false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Counts down for the code button. It writes to btn_vcode_get, so it may only start after
     * showLoginCodeText has assigned that field.
     */
    private class CodeTimeCount extends CountDownTimer {
        public CodeTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程显示
            btn_vcode_get.setClickable(false);
            btn_vcode_get.setEnabled(false);
            btn_vcode_get.setTextSize(10);
            // Seconds are integer-divided, so 59400 ms shows 59s.
            btn_vcode_get.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // Restores the button's clickable and enabled state and its original label.
            btn_vcode_get.setClickable(true);
            btn_vcode_get.setEnabled(true);
            btn_vcode_get.setTextSize(10);
            btn_vcode_get.setText("获取验证码");
        }
    }
}
