/*
 * Runs the profile tab. processLogic reads the token and mobile that LoginActivity writes to the
 * "login" preferences; with no token it opens LoginActivity, otherwise it builds the profile
 * panel. The container f_user is swapped between three screens: the profile panel, a list of the
 * user's rent posts, and the detail of one post, each replacing the previous children.
 * renParameter, title and token are shared state: clickUserRent sets the category, and the list,
 * load-more and detail code read it. onResume either switches to the home tab when the container
 * is empty or refreshes the two post counts.
 */
package cn.evbedex.mwhale.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.adapter.RentAdapter;
import cn.evbedex.mwhale.databinding.FragmentMineBinding;
import cn.evbedex.mwhale.model.Rent;
import cn.evbedex.mwhale.viewmodels.MineViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding>
        implements View.OnClickListener {

    private SharedPreferences preferences;
    private String loginname;
    private LinearLayout f_user;
    private RentAdapter rentAdapter;
    private RecyclerView rentView;
    /**
     * The category passed to getRentList, either "rent_out" or "wanted"; clickUserRent sets it.
     */
    private String renParameter = "rent_out";
    private String token;
    private RefreshLayout refreshLayout;
    private View view;
    private String title;
    private View userInfo;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_mine;
    }

    @Override
    protected Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    protected void processLogic() {
        f_user = binding.getRoot().findViewById(R.id.user_fragment);
        preferences = getActivity().getSharedPreferences("login", Context.MODE_PRIVATE);
        loginname = preferences.getString("mobile", "");
        token = preferences.getString("token", "");
        // An empty string is the default for a missing token. In that case f_user stays empty,
        // which onResume treats as the cue to leave this tab.
        if (token.equals("")) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            showUserInfo();
        }
    }

    private void showUserInfo() {
        // Cleared first so repeated calls, such as from the list's back arrow, never stack panels.
        f_user.removeAllViews();
        userInfo = LayoutInflater.from(getContext()).inflate(R.layout.user_info, null);
        TextView userName = userInfo.findViewById(R.id.user_name);
        TextView userTitle = userInfo.findViewById(R.id.tv_title);
        userName.setText(loginname);
        userTitle.setText("个人中心");
        f_user.addView(userInfo);
        View outRent = userInfo.findViewById(R.id.out_rent);
        View getRent = userInfo.findViewById(R.id.ask_rent);
        LinearLayout btn_user_out = userInfo.findViewById(R.id.btn_user_out);
        LinearLayout del_user_info = userInfo.findViewById(R.id.user_info_del);
        showWebView();
        // Logout clears every key in "login", so the next processLogic finds no token and opens
        // LoginActivity again.
        btn_user_out.setOnClickListener(v -> {
            f_user.removeAllViews();
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.apply();
            startActivity(new Intent(getContext(), LoginActivity.class));
        });
        del_user_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), DelUserActivity.class);
                intent.putExtra("title", "账号注销协议");
                startActivity(intent);
            }
        });
        // Both category entries share onClick, which routes by view id.
        outRent.setOnClickListener(this);
        getRent.setOnClickListener(this);
        ImageView back = userInfo.findViewById(R.id.iv_back);
        // The back arrow is hidden on the root panel; the list and detail screens turn it on.
        back.setVisibility(View.GONE);
    }

    private void showWebView() {
        // Looks the links up inside userInfo, so showUserInfo must inflate and assign it before
        // calling this.
        TextView ystk_txt = userInfo.findViewById(R.id.login_ystk);
        TextView yhxy_txt = userInfo.findViewById(R.id.login_yhxy);
        Context context = getContext();
        yhxy_txt.setOnClickListener(view -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", "https://app-site.example/agreement.html");
            startActivity(intent);
        });
        ystk_txt.setOnClickListener(view -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", "隐私条款");
            intent.putExtra("url", "https://app-site.example/privacy.html");
            startActivity(intent);
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone, so methods that read binding must not run after
        // this.
        binding = null;
    }

    @Override
    public void onClick(View v) {
        clickUserRent(v);
    }

    /**
     * Rebuilds the list screen for the tapped category. Other ids keep the previous title and
     * renParameter. The detail screen's back arrow relies on this: it passes itself here, so the
     * same category reopens.
     */
    public void clickUserRent(View v) {
        // A fresh adapter starts with zero items, so the first getRentList result is set
        // immediately rather than delayed.
        rentAdapter = new RentAdapter();
        if (v.getId() == R.id.out_rent) {
            title = "出租出让";
            renParameter = "rent_out";
        } else if (v.getId() == R.id.ask_rent) {
            title = "求租求购";
            renParameter = "wanted";
        }

        view = LayoutInflater.from(getContext()).inflate(R.layout.rent_list, null);
        f_user.removeAllViews();
        f_user.addView(view);
        TextView title_rent = f_user.findViewById(R.id.tv_title);
        title_rent.setText("我发布的" + title);
        ImageView back = f_user.findViewById(R.id.iv_back);
        back.setVisibility(View.VISIBLE);
        // Back returns to the profile panel and refetches both counts, because showUserInfo does
        // not fill the counters.
        back.setOnClickListener(view -> {
            showUserInfo();
            showRentCount();
        });
        initRefreshLayout();
        rentView = view.findViewById(R.id.user_rent_list);
        rentView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Each result replaces the adapter's data, reattaches the adapter and sets the item
        // handler, then calls getRentList, which registers one more observer on a new request.
        viewModel.getRentList(renParameter, token).observe(getViewLifecycleOwner(), new Observer<List<Rent>>() {
            @Override
            public void onChanged(List<Rent> rentList) {
                rentAdapter.setRentList(rentList);
                rentView.setAdapter(rentAdapter);
                rentAdapter.setOnItemClickListener(new RentAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Rent rent) {
                        // The detail screen replaces the list inside the same container; its back
                        // arrow calls clickUserRent to rebuild the list.
                        f_user.removeAllViews();
                        view = LayoutInflater.from(getContext()).inflate(R.layout.user_rent_show, null);
                        f_user.addView(view);
                        TextView tv_user_rent_title = f_user.findViewById(R.id.tv_user_rent_title);
                        TextView title_rent = f_user.findViewById(R.id.tv_title);
                        ImageView back = f_user.findViewById(R.id.iv_back);
                        back.setVisibility(View.VISIBLE);
                        back.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clickUserRent(view);
                            }
                        });
                        title_rent.setText(title + "内容");
                        tv_user_rent_title.setText(title + "信息");
                        LinearLayout linearLayout = f_user.findViewById(R.id.ll_rent_show_info);
                        Map<String, String> userRentInfo = getUserRentInfo();
                        // Walks Rent's declared fields by reflection. Only names that have a label
                        // in getUserRentInfo become rows, in the order getDeclaredFields returns.
                        // If reading a field fails, including toString on a null value, the error
                        // is logged and that row is skipped.
                        Field[] fields = rent.getClass().getDeclaredFields();
                        for (Field field : fields) {
                            try {
                                if (userRentInfo.get(field.getName()) == null || userRentInfo.get(field.getName()) == "")
                                    continue;
                                View userRentInfoView = LayoutInflater.from(getContext()).inflate(R.layout.user_rent_show_info, null);
                                TextView keyV = userRentInfoView.findViewById(R.id.rent_info_key);
                                TextView valueV = userRentInfoView.findViewById(R.id.rent_info_value);
                                keyV.setText(userRentInfo.get(field.getName()));
                                valueV.setText(field.get(rent).toString());
                                linearLayout.addView(userRentInfoView);
                            } catch (Exception e) {
                                Log.i("errors", e.toString());
                            }
                        }
                        TextView rent_release_area_name = f_user.findViewById(R.id.tv_release_area_name);
                        TextView rent_release_created_at = f_user.findViewById(R.id.tv_release_created_at);
                        TextView rent_release_desc = f_user.findViewById(R.id.tv_release_desc);
                        TextView rent_other = f_user.findViewById(R.id.rent_other);
                        rent_other.setText(title + "信息");
                        // pcc, the date and other_information fill the fixed summary views,
                        // separate from the reflected rows.
                        rent_release_area_name.setText(rent.pcc);
                        rent_release_created_at.setText(rent.date());
                        rent_release_desc.setText(rent.other_information);
                    }
                });
                getRentList();
            }
        });
    }

    /**
     * Pulling the footer refetches the current category through getRentList. The drag rate is 0.8,
     * and the content moves with the footer.
     */
    protected void initRefreshLayout() {
        refreshLayout = binding.getRoot().findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getRentList();
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setDragRate(0.8f);
        refreshLayout.setEnableFooterTranslationContent(true);
    }

    /**
     * A non-null list goes into an empty adapter at once. Otherwise the update is posted 500 ms
     * later on the refresh layout, and either way the footer stops loading. A null list ends
     * loading with the no-more-data state.
     */
    public void getRentList() {
        viewModel.getRentList(renParameter, token).observe(getViewLifecycleOwner(), new Observer<List<Rent>>() {
            @Override
            public void onChanged(List<Rent> rentList) {
                if (rentList != null) {
                    if (rentAdapter.getItemCount() == 0) {
                        rentAdapter.setRentList(rentList);
                    } else {
                        refreshLayout.getLayout().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rentAdapter.setRentList(rentList);
                            }
                        }, 500);
                    }
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Sets up a 5-column grid with a fresh adapter. Its item click logs the item, requests the
     * current category again and flips the list's selected state.
     */
    protected void initShortcutTopics() {
        rentView = binding.getRoot().findViewById(R.id.user_rent_list);
        rentView.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        rentAdapter = new RentAdapter();
        rentAdapter.setOnItemClickListener(new RentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Rent rent) {
                System.out.println(rent.toString());
                viewModel.getRentList(renParameter, token);
                rentView.setSelected(!rentView.isSelected());
            }
        });
        rentView.setAdapter(rentAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty container means processLogic sent the user to log in, so the host activity's
        // home tab is clicked. Otherwise the counts are refreshed on every resume.
        if (f_user.getChildCount() <= 0) {
            getActivity().findViewById(R.id.navigation_home).performClick();
        } else {
            showRentCount();
        }
    }

    /**
     * Makes two independent requests, and each counter shows the size of its category's list. For
     * example, three rent_out posts set the czcr counter to "3".
     */
    private void showRentCount() {
        TextView qzqg = binding.getRoot().findViewById(R.id.user_qzqg_count);
        TextView czcr = binding.getRoot().findViewById(R.id.user_czcr_count);
        viewModel.getRentList("rent_out", token).observe(getViewLifecycleOwner(), new Observer<List<Rent>>() {
            @Override
            public void onChanged(List<Rent> rentList) {
                czcr.setText("" + rentList.size());
            }
        });
        viewModel.getRentList("wanted", token).observe(getViewLifecycleOwner(), new Observer<List<Rent>>() {
            @Override
            public void onChanged(List<Rent> rentList) {
                qzqg.setText("" + rentList.size());
            }
        });
    }

    /**
     * Maps Rent field names to display labels. The map decides which fields appear as detail rows
     * and what they are called, and fields not in it are skipped.
     */
    private Map<String, String> getUserRentInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("pcc", "所在位置");
        info.put("mold", "类型");
        info.put("cover_area", "土地面积");
        info.put("property_owner_nature", "性质");
        info.put("current_usage", "现使用情况");
        info.put("contact", "联系人");
        info.put("mobile", "手机号");
        return info;
    }
}
