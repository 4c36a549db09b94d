/*
 * Lists the targets the logged-in user follows, with pull-up paging and a hint when there are
 * none. processLogic reads the login token from the "login" preferences, resets the view model's
 * page, and sets up the footer, the list and the scroll-to-top button. It then observes the first
 * load; each load-more calls getTargetList, which asks the view model again with the same token.
 * Tapping a row opens the target's detail. With a token, tapping a row's image follows or
 * unfollows that target and redraws the row.
 */
package cn.evbedex.mwhale.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.adapter.TargetsAdapter;
import cn.evbedex.mwhale.databinding.FragmentCollectBinding;
import cn.evbedex.mwhale.model.Target;
import cn.evbedex.mwhale.network.request.TargetFollowRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.utils.ToastUtils;
import cn.evbedex.mwhale.view.ScrollToTopView;
import cn.evbedex.mwhale.viewmodels.CollectViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;
import java.util.Map;

public class CollectFragment extends BaseFragment<CollectViewModel, FragmentCollectBinding> {

    private final String TAG = "CollectFragment";
    private RefreshLayout refreshLayout;
    private RecyclerView targetRecyclerView;
    private TargetsAdapter targetsAdapter;
    private TextView targetNull;
    /**
     * Read once in processLogic. It is empty when no one is logged in and is sent with every list
     * request.
     */
    private String token;

    private SharedPreferences preferences;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_collect;
    }

    @Override
    protected Class<CollectViewModel> getViewModelClass() {
        return CollectViewModel.class;
    }

    @Override
    protected void processLogic() {

        preferences = getActivity().getSharedPreferences("login", Context.MODE_PRIVATE);
        token = preferences.getString("token", "");
        // With no token the login screen is started, but setup below still runs, using the empty
        // token.
        if (token.equals("")) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }

        // 重置页面
        viewModel.resetPage();

        // 初始化上拉加载
        initRefreshLayout();

        // 初始化主题列表
        initTargetList();

        // 初始化滚动顶部按钮
        addScrollToTopBtn();

        // 提示没有关注主题
        targetNull = binding.targetNull;
        // The first load is observed with the fragment itself as owner. A non-null list hides the
        // empty hint and fills the adapter. A full page of 10 keeps load-more open; any other
        // size, or null, ends it.
        viewModel.getTargetsByMyFollow(token).observe(this, new Observer<List<Target>>() {
            @Override
            public void onChanged(List<Target> targets) {
                if (targets != null) {
                    targetNull.setVisibility(View.GONE);
                    targetsAdapter.setTargetList(targets);
                    if (targets.size() == 10) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        // This runs before the first result arrives, because an observer only gets values once the
        // fragment is started, which is after onViewCreated. So the hint follows whatever the
        // adapter holds now, and the observer hides it once a list comes in.
        if (targetsAdapter.getItemCount() <= 0) {
            targetNull.setVisibility(View.VISIBLE);
        } else {
            targetNull.setVisibility(View.GONE);
        }
    }

    protected void initRefreshLayout() {
        refreshLayout = binding.getRoot().findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getTargetList();
            }
        });
        refreshLayout.setEnableLoadMore(true);
        // Pull-down refresh is off; the list grows only through load-more, which calls
        // getTargetList.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setDragRate(0.8f);
        refreshLayout.setEnableFooterTranslationContent(true);//拖动Footer时内容跟随移动
    }

    public void addScrollToTopBtn() {
        NestedScrollView nestedScrollView = binding.getRoot().findViewById(R.id.NestedScrollView);
        ScrollToTopView scrollToTopView = binding.getRoot().findViewById(R.id.scrollToTopButton);
        // Ties the button to the NestedScrollView that holds the list.
        scrollToTopView.setScrollView(nestedScrollView);
    }

    public void getTargetList() {
        // Observed with the view's lifecycle owner, so this observer is removed when the
        // fragment's view is destroyed. Unlike the first load, it leaves the empty hint as it is.
        viewModel.getTargetsByMyFollow(token).observe(getViewLifecycleOwner(), new Observer<List<Target>>() {
            @Override
            public void onChanged(List<Target> targets) {
                Log.d(TAG, "onChanged: get new page target list");
                if (targets != null) {
                    targetsAdapter.setTargetList(targets);
                    // Same page rule as the first load: 10 items keep loading open, while 3 items
                    // end it with the no-more-data footer.
                    if (targets.size() != 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    protected void initTargetList() {
        targetRecyclerView = binding.getRoot().findViewById(R.id.target_recycler_view);
        //setLayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext());
        targetRecyclerView.setLayoutManager(mLayoutManager);

        //分割线
        Drawable divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(divider);
        targetRecyclerView.addItemDecoration(dividerItemDecoration);

        //条目点击事件
        targetsAdapter = new TargetsAdapter(getContext());
        targetsAdapter.setOnItemClickListener(new TargetsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Target target) {
                target.openDetail(getContext());
            }
        });
        // 获取用户token
        SharedPreferences preferences = getActivity().getSharedPreferences("login", Context.MODE_PRIVATE);
        String token = preferences.getString("token", "");
        // The token is read again into a local here. The follow toggle is set only for a logged-in
        // user; without a token, no image listener is set.
        if (!token.equals("")) {
            targetsAdapter.setOnImageClickListener(new TargetsAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(Target target, int postion) {
                    // This context is taken at tap time and used for the error toast. The success
                    // toast calls getContext again when the reply arrives.
                    Context context = getContext(); // 获取上下文
                    // 关注或取关目标
                    if (target.is_collect) {
                        viewModel.delTargetFollow(new TargetFollowRequest(target.subject_matter_id, target.target_id), token).observe(binding.getLifecycleOwner(), new Observer<Response<Map<String, Object>>>() {
                            @Override
                            public void onChanged(Response<Map<String, Object>> mapResponse) {
                                // Only code 200 counts as success. It flips the local flag and
                                // redraws the row at postion; any other code shows the server's
                                // message and leaves the row unchanged.
                                if (mapResponse.getCode() == 200) {
                                    ToastUtils.show(getContext(), "取消收藏成功");
                                    target.is_collect = false;
                                    targetsAdapter.updateTarget(target, postion);
                                } else {
                                    ToastUtils.show(context, mapResponse.getMsg());
                                }
                            }
                        });
                    } else {
                        viewModel.postTargetFollow(new TargetFollowRequest(target.subject_matter_id, target.target_id), token).observe(binding.getLifecycleOwner(), new Observer<Response<Map<String, Object>>>() {
                            @Override
                            public void onChanged(Response<Map<String, Object>> mapResponse) {
                                // On 200 the target becomes followed and its row is redrawn; other
                                // codes leave is_collect false.
                                if (mapResponse.getCode() == 200) {
                                    ToastUtils.show(getContext(), "收藏成功");
                                    target.is_collect = true;
                                    targetsAdapter.updateTarget(target, postion);
                                } else {
                                    ToastUtils.show(context, mapResponse.getMsg());
                                }
                            }
                        });
                    }
                }
            });
        }
        //setAdapter
        targetRecyclerView.setAdapter(targetsAdapter);
    }
}
