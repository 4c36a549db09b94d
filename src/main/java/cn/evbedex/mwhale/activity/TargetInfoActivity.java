/*
 * Shows one auction target's details. It reads ids and auction fields from the launching intent's
 * extras and requests the info through the view model. When the info arrives it binds it, fills
 * the image pager, renders three HTML sections and chooses between a countdown and the start-time
 * text. A follow toggle reads the saved login token on each tap, posts or deletes a follow, and
 * changes the cached is_collect and the icon only on a 200 code. targetInfo is shared state set by
 * the info observer: the go-app and follow taps return early while it is null, and the
 * collect-status check sets the icon only once it exists.
 */
package cn.evbedex.mwhale.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.adapter.TargetImgAdapger;
import cn.evbedex.mwhale.databinding.ActivityTargetInfoBinding;
import cn.evbedex.mwhale.model.TargetInfo;
import cn.evbedex.mwhale.network.request.TargetFollowRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.utils.ToastUtils;
import cn.evbedex.mwhale.view.CustomDigitalClock;
import cn.evbedex.mwhale.viewmodels.TargetViewModel;

import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TargetInfoActivity extends BaseActivity<TargetViewModel,ActivityTargetInfoBinding> {
   private String subjectMatterId;
   private String targetId;
   private String auction_mold;
   private String auction_url;
   private String auction_key;
   private String token;
   private TargetInfo targetInfo;
   private SharedPreferences preferences;
   private ImageView tvCollect;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_target_info;
    }

    @Override
    protected Class<TargetViewModel> getViewModelClass() {
        return TargetViewModel.class;
    }

    @Override
    protected void processLogic() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras come back as empty strings, so the later equals("") checks treat an
        // absent value and an empty one alike.
        subjectMatterId = bundle.getString("subject_matter_id","");
        targetId = bundle.getString("target_id","");
        auction_mold = bundle.getString("auction_mold","");
        auction_url = bundle.getString("auction_url","");
        auction_key = bundle.getString("auction_key","");
        tvCollect = findViewById(R.id.project_collect);
        preferences = getSharedPreferences("login", MODE_PRIVATE);
        // An empty token means logged out. It gates the collect-status request; a collect tap
        // reads it again, so a login made meanwhile counts.
        token = preferences.getString("token","");
        //    拨号
        TextView tvPhone = findViewById(R.id.project_info_phone);
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer and the user still places the call, so no
                // call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:000-00000000"));
                startActivity(intent);
            }
        });
        // 判断去申请还是去竞拍
        showSubmit();
        // The observer is tied to the binding's lifecycle owner. Only the first element of the
        // list is used, and targetInfo is assigned before the helpers run because each of them
        // reads it.
        mViewModel.getTargetInfo(subjectMatterId,targetId).observe(binding.getLifecycleOwner(), new Observer<List<TargetInfo>>() {
            @Override
            public void onChanged(List<TargetInfo> targetInfos) {
                targetInfo = targetInfos.get(0);
                binding.setTargetInfo(targetInfo);
                showHomeImages();
                showFromHtml();
                TextView text =findViewById(R.id.project_name);
                // If the layout gives this view marquee ellipsizing, the text scrolls only while
                // the view is selected and single-line.
                text.setSelected(true);
                text.setSingleLine(true);
                showDate();
            }
        });
        // 收藏
        if (!token.equals("")){
            // This request runs alongside the info request. If its answer comes first, targetInfo
            // is still null and the icon is left as it is.
            getCollectStatus();
        }

        // Logged-out taps open LoginActivity. Logged-in taps add or remove the follow depending on
        // the current is_collect, and do nothing until the info has arrived.
        tvCollect.setOnClickListener(view -> {
            token = preferences.getString("token","");
            if(!token.isEmpty()){
                if(targetInfo == null) return;
                if(targetInfo.is_collect){
                    TargetInfoActivity context = TargetInfoActivity.this;
                    TargetFollowRequest request = new TargetFollowRequest(subjectMatterId,targetId);
                    // Each tap creates a new LiveData and observer. On any code other than 200 the
                    // server message is shown and both is_collect and the icon stay unchanged.
                    mViewModel.delTargetFollow(request,token).observe(binding.getLifecycleOwner(),new Observer<Response<Map<String, Object>>>() {
                                @Override
                                public void onChanged(Response<Map<String, Object>> response) {
                                     if(response.getCode()==200){
                                         ToastUtils.show(getApplicationContext(),"取消收藏成功");
                                         targetInfo.is_collect=false;
                                         tvCollect.setImageResource(targetInfo.getCollectSrc());
                                     }else {
                                         ToastUtils.show(context,response.getMsg());
                                     }

                                }
                            });

                }else{
                    TargetInfoActivity context = TargetInfoActivity.this;
                    TargetFollowRequest request = new TargetFollowRequest(subjectMatterId,targetId);
                    // Mirrors the delete branch: is_collect becomes true only after a 200 reply.
                    mViewModel.postTargetFollow(request,token).observe(binding.getLifecycleOwner(),new Observer<Response<Map<String, Object>>>() {
                                @Override
                                public void onChanged(Response<Map<String, Object>> response) {
                                    if(response.getCode()==200){
                                        ToastUtils.show(getApplicationContext(),"收藏成功");
                                        targetInfo.is_collect=true;
                                        tvCollect.setImageResource(targetInfo.getCollectSrc());
                                    }else {
                                        ToastUtils.show(context,response.getMsg());
                                    }

                                }
                            });
                }
            }else{
                // Inside the lambda, this is the activity itself, since lambdas don't rebind this,
                // so it serves as the Intent's context.
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * An empty auction_mold shows the submit view. Any other value shows the go-app view, which
     * passes url, mold and key to targetInfo.goApp.
     */
    private void showSubmit(){
        View view = findViewById(R.id.project_info_go_app);
        View view2 = findViewById(R.id.project_info_submit);
        if(auction_mold.equals("")){
            view.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(targetInfo == null) return; // 详情未到
                    // The application context is passed, not the activity.
                    targetInfo.goApp(auction_url,auction_mold,auction_key,getApplicationContext());
                }
            });
        }
    }

    private void showDate(){
        CustomDigitalClock clock = findViewById(R.id.project_info_clock);
        TextView text = findViewById(R.id.project_start_at);

        // start_at and end_at are epoch seconds; both bounds are inclusive and are compared with
        // Date.getTime() milliseconds, and the clock takes the end in milliseconds.
        if(targetInfo.start_at * 1000 <= new Date().getTime() && targetInfo.end_at * 1000 >= new Date().getTime()){
            // For example, start_at 1700000000 and end_at 1700003600 make a one-hour window. A
            // current time of 1700001800000 ms falls inside it, so the clock counts down to
            // 1700003600000.
            clock.setEndTime(targetInfo.end_at * 1000);
            text.setVisibility(View.GONE);
            clock.setVisibility(View.VISIBLE);
        }else{
            text.setVisibility(View.VISIBLE);
            clock.setVisibility(View.GONE);
        }
    }
    private void showHomeImages(){
        ViewPager viewPager = findViewById(R.id.target_info_img);
        List<String> items = new ArrayList<>();
        // Only the single img string goes into the list, so the pager repeats one image on every
        // page.
        items.add(targetInfo.img);

        // 数据绑定到 ViewPager
        TargetImgAdapger adapter = new TargetImgAdapger(this,items);
        viewPager.setAdapter(adapter);
    }

    private void showFromHtml(){
        TextView introduce = findViewById(R.id.project_bidding_introduce);
        TextView notice = findViewById(R.id.project_bidding_notice);

        TextView article = findViewById(R.id.project_bidding_article);
        // Each of the three HTML fields is parsed and drawn into its own TextView.
        RichText.fromHtml(targetInfo.bidding_introduce).into(introduce);
        RichText.fromHtml(targetInfo.bidding_notice).into(notice);
        RichText.fromHtml(targetInfo.bidding_article).into(article);
    }
    public void getCollectStatus(){
        TargetFollowRequest params=new TargetFollowRequest(subjectMatterId,targetId);
        // Uses the token read in processLogic, not the one reread on taps.
        mViewModel.postFollowsCheck(params,token).observe(binding.getLifecycleOwner(), new Observer<Response<Map<String, Object>>>() {
            @Override
            public void onChanged(Response<Map<String, Object>> response) {
                Log.e("TargetInfo",response.getData().toString());
                // The icon is taken from targetInfo's own is_collect; the response data is only
                // logged. Before the info arrives there is nothing to show yet.
                if (response.getMsg().equals("OK") && targetInfo != null){
                    tvCollect.setImageResource(targetInfo.getCollectSrc());
                }
            }
        });
    }
}
