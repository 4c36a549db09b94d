/*
 * Shows a paged list of targets that the user can open or follow, read through FindViewModel with
 * a token from the "login" SharedPreferences. processLogic reads the token, sets up the load-more
 * layout, list and scroll-to-top button, calls resetPage, then observes the first fetch. Each
 * load-more pulls another result through getTargetList. A returned list of exactly 10 items keeps
 * load-more open, and any other size or null ends it. Tapping an item image follows or unfollows
 * that target, but only when a token is stored.
 */
package cn.evbedex.mwhale.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.adapter.TargetsAdapter;
import cn.evbedex.mwhale.databinding.FragmentFindBinding;
import cn.evbedex.mwhale.model.Target;
import cn.evbedex.mwhale.network.request.TargetFollowRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.utils.ToastUtils;
import cn.evbedex.mwhale.view.ScrollToTopView;
import cn.evbedex.mwhale.viewmodels.FindViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;
import java.util.Map;

public class FindFragment extends BaseFragment<FindViewModel, FragmentFindBinding> {
    private final String TAG = "FindFragment";

    private RecyclerView targetRecyclerView;
    private TargetsAdapter targetsAdapter;
    private RefreshLayout refreshLayout;
    private TextView targetNull;

    /**
     * Read once in processLogic and passed to every getFindTargets call; it is an empty string
     * when no login has been saved.
     */
    private String token;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_find;
    }

    @Override
    protected Class<FindViewModel> getViewModelClass() {
        return FindViewModel.class;
    }

    @Override
    protected void processLogic() {
        SharedPreferences loginSP = getActivity().getSharedPreferences("login", Context.MODE_PRIVATE);
        token = loginSP.getString("token", "");

        initRefreshLayout();
        initTargetList();
        addScrollToTopBtn();
        // Called before the first getFindTargets call, so the first request starts from the view
        // model's reset page state.
        viewModel.resetPage();
        targetNull = binding.targetNull;

        viewModel.getFindTargets(token).observe(this, new Observer<List<Target>>() {
            @Override
            public void onChanged(List<Target> targets) {
                // A null result leaves targetNull as it was and only stops further loading.
                if (targets != null) {
                    targetNull.setVisibility(View.GONE);
                    targetsAdapter.setTargetList(targets);
                    // Ten is treated as a full page: for example, 10 items leaves the footer ready
                    // for another page, while 7 marks the list as finished.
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

        // Runs right after the observer is registered, so it reflects whatever the adapter held at
        // that moment; the observer then hides the empty view once a non-null list arrives.
        if (targetsAdapter.getItemCount() <= 0) {
            targetNull.setVisibility(View.VISIBLE);
        } else {
            targetNull.setVisibility(View.GONE);
        }
    }

    /**
     * Only pull-up loading is enabled; pull-down refresh is turned off, so the list is never
     * reloaded from the top here.
     */
    protected void initRefreshLayout() {
        refreshLayout = binding.getRoot().findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loading more is driven only by this listener, which asks the view model for the
                // next list.
                getTargetList();
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setDragRate(0.8f);
        // Lets the footer push the content up while loading rather than overlaying it.
        refreshLayout.setEnableFooterTranslationContent(true);
    }

    public void addScrollToTopBtn() {
        NestedScrollView nestedScrollView = binding.getRoot().findViewById(R.id.NestedScrollView);
        final ScrollToTopView scrollToTopButton = binding.getRoot().findViewById(R.id.scrollToTopButton);
        // The button is bound to the NestedScrollView rather than the RecyclerView, so scrolling
        // is tracked on the outer container.
        scrollToTopButton.setScrollView(nestedScrollView);
    }

    public void getTargetList() {
        // Observes with the view lifecycle owner, so delivery stops when the fragment's view is
        // destroyed.
        viewModel.getFindTargets(token).observe(getViewLifecycleOwner(), new Observer<List<Target>>() {
            @Override
            public void onChanged(List<Target> targets) {
                Log.d(TAG, "onChanged: get new page target list");
                if (targets != null) {
                    targetsAdapter.setTargetList(targets);
                    // Uses the same 10-item rule as the first load: a short or null result
                    // finishes load-more, and a full page re-arms it.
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

    /**
     * Builds the vertical list with a custom divider drawable and an adapter whose item clicks
     * open the target's detail screen.
     */
    protected void initTargetList() {
        targetRecyclerView = binding.getRoot().findViewById(R.id.target_recycler_view);

        targetRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // 设置分隔符
        Drawable divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(divider);
        targetRecyclerView.addItemDecoration(dividerItemDecoration);

        targetsAdapter = new TargetsAdapter(getContext());
        targetsAdapter.setOnItemClickListener(new TargetsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Target item) {
                item.openDetail(getContext());
            }
        });
        // The token is read again into a local variable so that the image listener below can
        // capture it.
        SharedPreferences loginSP = getActivity().getSharedPreferences("login", Context.MODE_PRIVATE);
        String token = loginSP.getString("token", "");
        // Without a stored token no image listener is installed, so image taps do nothing for
        // users who are not logged in.
        if (!token.equals("")) {
            targetsAdapter.setOnImageClickListener(new TargetsAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(Target target, int postion) {
                    // Taken before the async call so the failure toast still has the context
                    // captured at tap time.
                    Context context = getContext();
                    // The current is_collect flag picks the call: a followed target is removed,
                    // and any other target is added.
                    if (target.is_collect) {
                        viewModel.delTargetFollow(new TargetFollowRequest(target.subject_matter_id, target.target_id), token)
                                .observe(binding.getLifecycleOwner(), new Observer<Response<Map<String, Object>>>() {
                                    @Override
                                    public void onChanged(Response<Map<String, Object>> mapResponse) {
                                        // Only code 200 flips the local flag and redraws that row;
                                        // other codes keep the item unchanged and show the server
                                        // message.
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
                        viewModel.postTargetFollow(new TargetFollowRequest(target.subject_matter_id, target.target_id), token)
                                .observe(binding.getLifecycleOwner(), new Observer<Response<Map<String, Object>>>() {
                                    @Override
                                    public void onChanged(Response<Map<String, Object>> mapResponse) {
                                        // On success the flag is set to true and updateTarget
                                        // redraws only the row at the tapped position.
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

        // Attached last, after both click listeners are set, so the list uses the fully configured
        // adapter.
        targetRecyclerView.setAdapter(targetsAdapter);
    }
}
