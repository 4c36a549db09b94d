/*
 * Runs the home screen: a four-column topic grid, a five-column shortcut topic row, a paged target
 * list, an image banner, a search box with a category picker built from the bundled rent.json
 * asset, and two rent entry cards. processLogic wires every view once; when the shortcut topics
 * arrive, the first one becomes the current topic and the first page is fetched. Load-more and
 * shortcut taps both call getTargetList, and the itemCount field tells that method whether a
 * response follows a topic switch (setNewTargetList) or continues the current topic
 * (setTargetList). The login token is read from the "login" preferences, and an empty string
 * counts as logged out.
 */
package cn.evbedex.mwhale.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.adapter.EightTopicsAdapter;
import cn.evbedex.mwhale.adapter.ImageAdapter;
import cn.evbedex.mwhale.adapter.ShortcutTopicsAdapter;
import cn.evbedex.mwhale.adapter.TargetsAdapter;
import cn.evbedex.mwhale.databinding.FragmentHomeBinding;
import cn.evbedex.mwhale.model.Target;
import cn.evbedex.mwhale.model.Topic;
import cn.evbedex.mwhale.model.area.City;
import cn.evbedex.mwhale.model.area.Province;
import cn.evbedex.mwhale.network.request.TargetFollowRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.utils.GsonUnits;
import cn.evbedex.mwhale.utils.ToastUtils;
import cn.evbedex.mwhale.view.GridSpacingItemDecoration;
import cn.evbedex.mwhale.view.ScrollToTopView;
import cn.evbedex.mwhale.viewmodels.HomeViewModel;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import com.to.aboomy.pager2banner.ScaleInTransformer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> implements View.OnClickListener {
    private Banner banner;
    private RecyclerView targetRecyclerView, shortcutView;
    protected RecyclerView eightTopicRecyclerView;
    private ShortcutTopicsAdapter shortcutAdapter;
    private EightTopicsAdapter eightTopicsAdapter;
    private TargetsAdapter targetsAdapter;
    private RefreshLayout refreshLayout;
    private SharedPreferences collectPreferences;
    /**
     * Login token from the "login" preferences. It is sent with every page request and refreshed
     * on each star tap.
     */
    private String token;

    /**
     * Rebuilt on every tap of the category selector, so it always shows the lists parsed just
     * before it.
     */
    private OptionsPickerView pvOptions;
    private TextView tvSelect;
    private ArrayList<String> strProvinces = new ArrayList<>();     //条目1的数据
    private ArrayList<ArrayList<String>> strCities = new ArrayList<>();     //条目2的数据

    private Map<String, Object> rentCategories;

    private String TAG = "HomeFragment";
    private int current_topic_id = 7;
    /**
     * Non-zero only between a shortcut topic tap and the next page response. It holds the list
     * size seen at the moment of the tap.
     */
    private int itemCount = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    protected void processLogic() {
        // An empty string means not logged in. The lists are fetched with the token read here; a
        // star tap reads it again, so a login made later counts there.
        token = getActivity().getSharedPreferences("login", Context.MODE_PRIVATE).getString("token", "");
        initEightTopics();
        initRefreshLayout();
        initShortcutTopics();
        initTargetList();
        useBanner();
        showRents();

        // 设置观察者以接收数据变化事件
        viewModel.getTopicsOfShortcutTopics().observe(getViewLifecycleOwner(), new Observer<List<Topic>>() {
            @Override
            public void onChanged(List<Topic> topics) {
                // 将数据更新到Adapter中
                shortcutAdapter.setTopicList(topics);
                Log.d(TAG, "onChanged: get shortcat topic list");
                // The first shortcut topic becomes the current topic, so an empty list would throw
                // IndexOutOfBoundsException here. itemCount is still 0 at this point, so the
                // fetched page goes to setTargetList.
                viewModel.setCurrentTopicId(topics.get(0).id);
                Log.d(TAG, "onChanged: set current topic id");
                // Runs on every emission of the shortcut list, so each new shortcut list also
                // triggers a fresh page request.
                getTargetList();
            }
        });

        addScrollToTopBtn();

        searchTargets();

        selectSearchCatalog();

        binding.homeTvRmzc.setOnClickListener(v -> {
            // Each of the three entries builds a Topic by hand with a fixed id and title and hands
            // it to ListActivity under the same "topic" extra that the grid items use.
            Intent intent = new Intent(getActivity(), ListActivity.class);
            Topic topic = new Topic();
            topic.id = 21;
            topic.name = "热门资产";
            intent.putExtra("topic", topic);
            startActivity(intent);
        });

        binding.homeBXmzs.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ListActivity.class);
            Topic topic = new Topic();
            topic.id = 22;
            topic.name = "项目招商";
            intent.putExtra("topic", topic);
            startActivity(intent);
        });

        binding.homeBXmzb.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ListActivity.class);
            Topic topic = new Topic();
            topic.id = 23;
            topic.name = "项目招标";
            intent.putExtra("topic", topic);
            startActivity(intent);
        });
    }

    // 搜索内容
    protected void searchTargets() {
        binding.keywords.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // Only the Done action starts a search. Any other action returns false, so the
            // editor's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Concatenating with an empty string turns the TextView's CharSequence into a
                // String.
                String selectCatalog = binding.homeSelectSearch.getText()+"";
                String inputKeyword = v.getText().toString().trim();
                Intent intent = new Intent(getContext(), ListActivity.class);
                Topic topic = new Topic();
                topic.id = 19;
                intent.putExtra("topic", topic);
                Bundle bundle = new Bundle();
                // When the "全部" label is selected, the "modl" extra is left out, so ListActivity
                // receives only the keyword.
                if (!selectCatalog.equals("全部")) bundle.putString("modl", selectCatalog);
                bundle.putString("text", inputKeyword);
                intent.putExtras(bundle);
                // The box is cleared before the list screen opens, so returning to home shows an
                // empty search field.
                v.setText("");// 清空输入框
                startActivity(intent);
                handled = true;
            }
            return handled;
        });
    }

    // 选择目录
    protected void selectSearchCatalog() {
        rentCategories = new HashMap<>();
        String cats = this.getRentCategories();
        Gson gson = GsonUnits.getGson();
        // Parses the same asset that getCategoryPickerData parses again on each picker opening.
        rentCategories = gson.fromJson(cats,rentCategories.getClass());
        tvSelect = binding.homeSelectSearch;

        tvSelect.setOnClickListener(v -> {
            // The picker data is re-read and the picker rebuilt on every tap, not once at setup.
            initData();
        });
    }

    /**
     * 选项选择器
     */
    private void initData() {
        getCategoryPickerData();
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //条目一无二级类目时
                if (strCities.get(options1).size() <= 0)
                    tvSelect.setText(strProvinces.get(options1));
                else {
                    //条目二的选择
                    String str = strCities.get(options1).get(options2);
                    tvSelect.setText(str);
                }
            }
        })
                .setCancelText("取消")
                .setSubmitText("确认")//确认按钮文字
                .setCyclic(false, false, false)//设置不循环
                .build();
        // With two lists, the second column shows strCities.get(i) for the first-column choice i.
        pvOptions.setPicker(strProvinces, strCities);//二级选择器
        pvOptions.setTitleText("选择类目");
        pvOptions.show();
    }

    /**
     * 解析数据并组装成类目选择器中的实体
     **/
    private void getCategoryPickerData() {
        strProvinces = new ArrayList<>();
        Map<String, Object> rents = new HashMap<>();
        Gson gson = GsonUnits.getGson();
        rents = gson.fromJson(this.getRentCategories(),rents.getClass());
        // The JSON root must hold a "search_lands" array. Each element needs "id", "name" and a
        // "children" array; the inner loop throws NullPointerException if "children" is missing,
        // while an empty array gives a category with no second level.
        List<Map<String,Object>> rentList = (List<Map<String, Object>>) rents.get("search_lands");

        for (Map<String,Object> rent:rentList){
            // String concatenation turns a missing key into the text "null" instead of throwing.
            String tid = rent.get("id")+"";
            String tname = rent.get("name")+"";
            Province item = new Province(tname, tid);
            strProvinces.add(tname);

            ArrayList<City> options1Items_01 = new ArrayList<>();
            ArrayList<String> options1Positions = new ArrayList<>();
            for (Map<String,Object> sub:(List<Map<String, Object>>)rent.get("children")){
                String tid2 = sub.get("id")+"";
                String tname2 = sub.get("name")+"";
                City city = new City(tname2, tid2);
                options1Items_01.add(city);
                options1Positions.add(tname2);
            }
            strCities.add(options1Positions);
        }
    }

    /**
     * 获取所有类目
     * @return String
     */
    private String getRentCategories(){
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getResources().getAssets();
            InputStreamReader reader = new InputStreamReader(
                    assetManager.open("rent.json"), "UTF-8");
            BufferedReader bf = new BufferedReader(reader);
            String line;
            // Lines are joined without separators. This is harmless for JSON, because line breaks
            // there only separate tokens.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
            reader.close();
        } catch(Exception e) {
            // A missing or unreadable asset becomes an unchecked exception, so opening the picker
            // or the screen fails instead of showing an empty list.
            throw new RuntimeException(e);
        }
        return stringBuilder.toString();
    }

    protected void initEightTopics() {
        // 为RecyclerView中指定添加网格布局管理器
        eightTopicRecyclerView = binding.getRoot().findViewById(R.id.topic_recycler_view);
        // Four columns: for example, eight topics lay out as two rows of four.
        eightTopicRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));

        int spacing = getResources().getDimensionPixelSize(R.dimen.grid_spacing);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(spacing);
        eightTopicRecyclerView.addItemDecoration(itemDecoration);

        // 创建和设置适配器
        eightTopicsAdapter = new EightTopicsAdapter();
        eightTopicsAdapter.setOnItemClickListener(new EightTopicsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Topic topic) {
                // 处理项目点击事件，打开列表页面
                Intent intent = new Intent(getActivity(), ListActivity.class);
                intent.putExtra("topic", topic);
                HomeFragment.this.startActivity(intent);
            }
        });

        // 设置观察者以接收数据变化事件
        viewModel.getTopicsOfEightTopics().observe(getViewLifecycleOwner(), new Observer<List<Topic>>() {
            @Override
            public void onChanged(List<Topic> topics) {
                // 将数据更新到Adapter中
                eightTopicsAdapter.setTopicList(topics);
            }
        });

        // 设置RecyclerView的适配器
        eightTopicRecyclerView.setAdapter(eightTopicsAdapter);
    }

    protected void initRefreshLayout() {
        // 上拉加载更多
        refreshLayout = binding.getRoot().findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each pull at the bottom asks the view model for the next page of the current
                // topic with the stored token.
                getTargetList();
            }
        });
        // Pull-down refresh is off. New data comes only from load-more and from shortcut topic
        // taps.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setDragRate(0.8f);
        refreshLayout.setEnableFooterTranslationContent(true);
    }

    protected void initShortcutTopics() {
        shortcutView = binding.getRoot().findViewById(R.id.shortcut_recycler_view);
        shortcutView.setLayoutManager(new GridLayoutManager(requireContext(), 5));

        shortcutAdapter = new ShortcutTopicsAdapter();
        shortcutAdapter.setOnItemClickListener(new ShortcutTopicsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Topic topic) {
                System.out.println(topic.toString());
                Log.d(TAG, "onItemClick: click topic change target list");
                // The view model's current topic is switched before the fetch, so getTargetList
                // requests pages for the tapped topic.
                viewModel.setCurrentTopicId(topic.id);
                shortcutView.setSelected(!shortcutView.isSelected());
                // Records the current list size so the next response is routed to
                // setNewTargetList. For example, with 10 rows shown, itemCount becomes 10 and the
                // next page takes the setNewTargetList branch, after which itemCount drops back to
                // 0.
                itemCount = targetsAdapter.getItemCount();
                // Re-enables load-more, which an earlier short or null page for the previous topic
                // may have switched off.
                refreshLayout.resetNoMoreData();
                getTargetList();
            }
        });
        shortcutView.setAdapter(shortcutAdapter);
    }

    protected void initTargetList() {
        targetRecyclerView = binding.getRoot().findViewById(R.id.target_recycler_view);
        targetRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        //加上装饰效果
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider);
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(drawable);
        targetRecyclerView.addItemDecoration(decoration);

        targetsAdapter = new TargetsAdapter(getContext());
        targetsAdapter.setOnItemClickListener(new TargetsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Target target) {
                target.openDetail(getContext());
            }
        });

        targetsAdapter.setOnImageClickListener(new TargetsAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(Target target, int position) {
                collectPreferences = getActivity().getSharedPreferences("collect", Context.MODE_PRIVATE);
                Context context = getContext();
                // Re-read on each tap, so a login made after the screen opened is picked up here,
                // even though page requests keep the older value.
                token = getActivity().getSharedPreferences("login", Context.MODE_PRIVATE).getString("token", "");
                if (token.equals("")) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else if (target.is_collect) {
                    // is_collect decides the call: a collected target is unfollowed and an
                    // uncollected one is followed, using its subject_matter_id and target_id.
                    viewModel.delTargetFollow(new TargetFollowRequest(target.subject_matter_id, target.target_id), token).observe(
                            binding.getLifecycleOwner(), new Observer<Response<Map<String, Object>>>() {
                                @Override
                                public void onChanged(Response<Map<String, Object>> mapResponse) {
                                    // On code 200 the local flag is flipped and only this row is
                                    // redrawn through its position, without refetching the list.
                                    // Other codes show the server's message and leave the row
                                    // unchanged.
                                    if (mapResponse.getCode() == 200) {
                                        ToastUtils.show(context, "取消收藏成功");
                                        target.is_collect = false;
                                        targetsAdapter.updateTarget(target, position);
                                    } else {
                                        ToastUtils.show(context, mapResponse.getMsg());
                                    }
                                }
                            }
                    );
                } else {
                    viewModel.postTargetFollow(new TargetFollowRequest(target.subject_matter_id, target.target_id), token).observe(
                            binding.getLifecycleOwner(), new Observer<Response<Map<String, Object>>>() {
                                @Override
                                public void onChanged(Response<Map<String, Object>> mapResponse) {
                                    if (mapResponse.getCode() == 200) {
                                        ToastUtils.show(context, "收藏成功");
                                        target.is_collect = true;
                                        targetsAdapter.updateTarget(target, position);
                                    } else {
                                        ToastUtils.show(context, mapResponse.getMsg());
                                    }
                                }
                            }
                    );
                }
            }
        });
        targetRecyclerView.setAdapter(targetsAdapter);
    }

    public void addScrollToTopBtn() {
        NestedScrollView scrollView = binding.getRoot().findViewById(R.id.NestedScrollView);
        ScrollToTopView scrollToTopButton = binding.getRoot().findViewById(R.id.scrollToTopButton);
        // The button is handed the scroll view it scrolls back to the top.
        scrollToTopButton.setScrollView(scrollView);
    }

    public void getTargetList() {
        // 设置观察者，接收下一页标的列表并传递给Adapter
        viewModel.getTargetsListWithPage(token).observe(getViewLifecycleOwner(), new Observer<List<Target>>() {
            @Override
            public void onChanged(List<Target> targets) {
                // 数据变化时更新数据
                Log.d(TAG, "onChanged: get new page target list");
                // A null page means the server has nothing more, so the footer switches to its
                // no-more-data state.
                if (targets == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // A non-zero itemCount means this response follows a shortcut topic tap.
                    // Resetting it makes later pages of the same topic take the setTargetList
                    // branch.
                    if (itemCount != 0) {
                        targetsAdapter.setNewTargetList(targets);
                        itemCount = 0;
                    } else {
                        targetsAdapter.setTargetList(targets);
                    }
                    // A full page is taken to be exactly 10 items. A page of 7, for example, ends
                    // loading, while a page of 10 leaves load-more enabled for another pull.
                    if (targets.size() != 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }

            }
        });
    }

    private void showRents() {
        LinearLayout homeIvCzcr = binding.homeIvCzcr;
        LinearLayout homeIvQzqg = binding.homeIvQzqg;
        // Inflating with a null parent drops the root's layout_ attributes, so addView gives each
        // card the container's default layout parameters.
        View viewCzcr = LayoutInflater.from(getContext()).inflate(R.layout.home_czcr, null);
        View viewQzqg = LayoutInflater.from(getContext()).inflate(R.layout.home_qzqg, null);
        homeIvCzcr.addView(viewCzcr);
        homeIvQzqg.addView(viewQzqg);
        // Both the container and the button inside each card go to onClick, so tapping either
        // opens the same screen.
        homeIvCzcr.setOnClickListener(this);
        homeIvQzqg.setOnClickListener(this);
        viewCzcr.findViewById(R.id.home_btn_czcr).setOnClickListener(this);
        viewQzqg.findViewById(R.id.home_btn_qzqg).setOnClickListener(this);


    }

    public void useBanner() {
        banner = binding.getRoot().findViewById(R.id.banner);

        IndicatorView indicatorView = new IndicatorView(requireContext())
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorSelectorColor(Color.WHITE);

        //轮播数据源
        List<ImageAdapter.ImageData> datas = new ArrayList<>();
        // The banner shows two fixed local drawables and does not request any data.
        datas.add(new ImageAdapter.ImageData(R.drawable.banner_1));
        datas.add(new ImageAdapter.ImageData(R.drawable.banner_2));

        ImageAdapter adapter = new ImageAdapter(datas);

        //设置轮播指示器
        banner.setIndicator(indicatorView)
                .addPageTransformer(new ScaleInTransformer())
                .setAdapter(adapter);

    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(),RentActivity.class);
        Bundle bundle = new Bundle();
        // Each card's container and button give the same extras: "release" carries the title text
        // and "category" a code. Any other view would start RentActivity with an empty bundle, but
        // only these four views are registered.
        if (v.getId() == R.id.home_iv_czcr || v.getId() == R.id.home_btn_czcr){
            bundle.putString("release","出租出让");
            bundle.putString("category","rent_out");
        }else if (v.getId() == R.id.home_iv_qzqg || v.getId() == R.id.home_btn_qzqg){
            bundle.putString("release","求租求购");
            bundle.putString("category","wanted");
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
