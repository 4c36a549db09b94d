/*
 * Shows a paged list of targets fetched through ListViewModel and lets the user narrow it with
 * filters that the server describes. showSearch turns the server's "screen_json" options into
 * title buttons. Each button opens either a three-level area picker, built from the bundled
 * areas.json asset, or a popup of selectable labels. Selections live in shared state: mapParams
 * and mapShowButton per filter key, areas and areaMap for the region, and filterList derived from
 * mapParams. showSearchButton draws these as removable chips. Each change calls initTargetList and
 * then getTargetList, which builds the search map and compares it with the last one to choose
 * between the next page and page 1.
 */
package cn.evbedex.mwhale.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import cn.evbedex.mwhale.databinding.ActivityListBinding;
import cn.evbedex.mwhale.model.Target;
import cn.evbedex.mwhale.model.Topic;
import cn.evbedex.mwhale.model.area.City;
import cn.evbedex.mwhale.model.area.Province;
import cn.evbedex.mwhale.model.area.Town;
import cn.evbedex.mwhale.network.request.TargetFollowRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.utils.GsonUnits;
import cn.evbedex.mwhale.utils.ToastUtils;
import cn.evbedex.mwhale.view.ScrollToTopView;
import cn.evbedex.mwhale.viewmodels.ListViewModel;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * processLogic sets the screen up. The remaining methods react to clicks and to LiveData results
 * from mViewModel, both of which come from BaseActivity.
 */
public class ListActivity extends BaseActivity<ListViewModel, ActivityListBinding> {

    /**
     * Captured at construction. It is used for error toasts inside callbacks, where this refers to
     * the anonymous class.
     */
    private Context context = this;
    /**
     * A new PopupWindow is created each time a non-area title is clicked, and its cancel and
     * confirm buttons dismiss it.
     */
    private PopupWindow popupWindow;
    private RecyclerView targetRecyclerView;
    private RefreshLayout refreshLayout;
    private TargetsAdapter targetsAdapter;
    /**
     * Rebuilt on every area title click, right after the area data is parsed again.
     */
    private OptionsPickerView pvOptions;
    private static final String TAG = "ListActivity";

    /**
     * Province, city and town lists run in parallel with the str* lists: index p gives a province,
     * [p][c] its city and [p][c][t] its town. The picker shows the str* lists and hands back
     * indices into the object lists, so both sets must stay aligned.
     */
    private ArrayList<Province> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<City>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Town>>> townList = new ArrayList<>();
    private ArrayList<String> strProvinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> strCities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> strTowns = new ArrayList<>();

    /**
     * The "screen_json" object of the search-top response. Its "options" list drives both the
     * title buttons and the popup sections.
     */
    private Map<String, Object> searchAll;
    /**
     * Maps a filter key to the List<String> of chosen "value" fields. getFilterList reads it to
     * build filterList.
     */
    private Map<String, Object> mapParams = new HashMap<>();//实际选择项目
    /**
     * Uses the same keys as mapParams but holds the chosen display labels, added and removed
     * together with the values, so each chip can show them.
     */
    private Map<String, Object> mapShowButton = new HashMap<>();//展示在界面的项目
    /**
     * The last output of getFilterList. Load-more, confirm and chip removal send it again.
     */
    private List<Map<String, Object>> filterList = new ArrayList<>();
    private LinearLayout selectSearch;
    /**
     * areas holds the region ids sent as "area_ids", and areaMap maps each id to the name shown on
     * the area chip. Every reset replaces both together.
     */
    private List<Integer> areas = new ArrayList<>();//选择的地区
    private Map<Integer, String> areaMap = new HashMap<>();//选择的地区
    /**
     * Page number, starting at 1. getTargetList either increments it or resets it, depending on
     * whether the search changed.
     */
    private int currentPage = 1;
    /**
     * keywords and modl come from the "text" and "modl" extras. An empty string means the value
     * was not given.
     */
    private String keywords;
    private String modl;
    /**
     * Holds only the most recently received page.
     */
    private List<Target> list = new ArrayList<>();
    /**
     * An empty token means no login. In that case initTargetList does not wire the follow icon.
     */
    private String token;
    private TextView targetNull;
    private SharedPreferences collectPreferences;
    /**
     * Snapshot of the last search map, taken before "page" and "per" are added. Null forces the
     * next request back to page 1.
     */
    private Map<String, Object> currentFilterParamsList;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_list;
    }

    @Override
    protected Class<ListViewModel> getViewModelClass() {
        return ListViewModel.class;
    }

    @Override
    protected void processLogic() {
        // Reads the token stored under "login". Without one it defaults to "".
        SharedPreferences loginPreferences = getSharedPreferences("login", Context.MODE_PRIVATE);
        token = loginPreferences.getString("token", "");

        Bundle bundle = getIntent().getExtras();
        // Both extras default to "", so the equals("") checks below never see null from these
        // calls.
        keywords = bundle.getString("text", "");
        modl = bundle.getString("modl", "");
        Topic topic = (Topic) getIntent().getSerializableExtra("topic");
        // The serialized Topic extra is handed to the view model as is.
        mViewModel.setTopic(topic);
        //databinding赋值
        binding.setListViewModel(mViewModel);

        // Example: modl "A" and keywords "B" give the title "A - B", and empty modl gives "B".
        // With empty keywords the title is not set here.
        if (!keywords.equals("")) {
            if (!modl.equals(""))
                mViewModel.setTitle(modl + " - " + keywords);
            else
                mViewModel.setTitle(keywords);
        }

        // ll_project_search receives the filter title buttons, and target_null is the empty-list
        // message.
        selectSearch = binding.getRoot().findViewById(R.id.ll_project_search);
        targetNull = binding.getRoot().findViewById(R.id.target_null);

        // This only registers an observer. The title buttons appear when the response arrives, so
        // the list load below does not wait for them.
        showSearch();//加载搜索项

        //初始化
        initTargetList();
        // Order matters: getTargetList uses targetsAdapter and currentFilterParamsList from
        // initTargetList, and it calls refreshLayout.setNoMoreData, so both setup calls must run
        // first.
        initRefreshLayout();
        addScrollToTopBtn();
        // The first load uses no extra filters. Because initTargetList left the snapshot null, it
        // requests page 1.
        getTargetList(new ArrayList<>());
    }

    /**
     * Observes the screen options, adds one title button per option, then spreads the buttons
     * evenly across the row.
     */
    private void showSearch() {
        this.mViewModel.getTargetSearchTopWithPage().observe(binding.getLifecycleOwner(), new Observer<Response<Map<String, Object>>>() {
            @Override
            public void onChanged(Response<Map<String, Object>> response) {
                // Only the message "OK" is processed. Any other message text is shown as a toast.
                if (response.getMsg().equals("OK")) {
                    searchAll = (Map<String, Object>) response.getData().get("screen_json");
                    // String concatenation turns null into "null", so this one test returns both
                    // when screen_json is missing and when it is empty.
                    if ((searchAll + "").equals("null") || searchAll.isEmpty()) return;
                    // Each tab map supplies "label" for the button text, "field" for the tag and
                    // "key" for choosing the click behaviour.
                    List<Map<String, Object>> list = (List<Map<String, Object>>) searchAll.get("options");
                    for (Map<String, Object> tab : list) {//科目Title
                        // Inflated with a null parent, so the LinearLayout params adjusted after
                        // the loop are the ones addView assigns.
                        @SuppressLint("InflateParams") View title = getLayoutInflater().inflate(R.layout.search_target_title, null);

                        Button btnTitle = title.findViewById(R.id.search_btn_title);
                        btnTitle.setText(tab.get("label") + "");//写入科目名称
                        btnTitle.setTag(tab.get("field"));//写入科目字段英文标记
                        // setCompoundDrawables uses the drawable's current bounds rather than its
                        // intrinsic size, which is why the bounds are set explicitly.
                        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.search_list_btn);
                        drawable.setBounds(-30, 0, 0, 20);
                        btnTitle.setCompoundDrawables(null, null, drawable, null);
                        selectSearch.addView(title);

                        //传值
                        btnTitle.setOnClickListener(view -> {
                            // The "area_ids" option opens the area picker. Every other option
                            // opens a popup that initHotWordViews fills with all options, not just
                            // the clicked one.
                            if ((tab.get("key") + "").equals("area_ids")) initData();
                            else {
                                //显示popupwindow
                                popupWindow = new PopupWindow(getApplicationContext());
                                //加载布局
                                @SuppressLint("InflateParams") View viewPop = LayoutInflater.from(getApplicationContext()).inflate(R.layout.target_list_pop, null);
                                //key渲染
                                initHotWordViews(viewPop, list);
                                //设置
                                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                                // Full width and wrapped height. The popup is anchored to the
                                // bottom of the window in showAtLocation.
                                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                                popupWindow.setContentView(viewPop);
                                popupWindow.setTouchable(true);
                                // Neither outside taps nor focus dismiss the popup, so it closes
                                // only through cancel or confirm.
                                popupWindow.setOutsideTouchable(false);
                                //不获取焦点
                                popupWindow.setFocusable(false);
                                // A background drawable is set on the PopupWindow.
                                popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                                //设置动画
                                popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                                // While the popup is shown the window is dimmed to alpha 0.5, and
                                // the dismiss listener restores it to 1.
                                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                                backgroundAlpha(0.5f);//透明度
                                popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));

                                Button cancel = viewPop.findViewById(R.id.projects_cancel);// 取消
                                Button confirm = viewPop.findViewById(R.id.projects_confirm);// 确定
                                cancel.setOnClickListener(view1 -> {
                                    // Cancel drops every chosen label and value, though area
                                    // selections stay, and reloads with no option filters.
                                    // initTargetList nulls the snapshot, so the request is page 1
                                    // anyway.
                                    mapParams = new HashMap<>();
                                    mapShowButton = new HashMap<>();
                                    filterList = new ArrayList<>();
                                    currentPage = 1;
                                    showSearchButton();
                                    initTargetList();
                                    getTargetList(filterList);
                                    popupWindow.dismiss();
                                });
                                confirm.setOnClickListener(view12 -> {
                                    // filterList was already recomputed on each label toggle, so
                                    // confirm only redraws the chips and reloads from page 1.
                                    showSearchButton();
                                    initTargetList();
                                    getTargetList(filterList);
                                    popupWindow.dismiss();
                                });
                            }
                        });
                    }

                    // Setting width 0 and weight 1 on each title makes them share the row equally.
                    // With 3 titles, each takes a third.
                    selectSearch.setOrientation(LinearLayout.HORIZONTAL);
                    int count = selectSearch.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = selectSearch.getChildAt(i);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        params.weight = 1;
                        params.width = 0;
                        child.setLayoutParams(params);
                    }
                } else {
                    ToastUtils.show(context, response.getMsg());
                }
            }
        });
    }

    /**
     * Rebuilds the chip bar from areaMap and mapShowButton. All chips go into the grid of one
     * freshly inflated search_targets_all view, and each chip is tagged so it can be found for
     * removal.
     */
    private void showSearchButton() {//条件popwindow传参回调
        LinearLayout l = findViewById(R.id.ll_search_all);
        l.removeAllViews();//清除小标签布局

        View view = LayoutInflater.from(this).inflate(R.layout.search_targets_all, null);

        // Becomes true once any chip is added. If it stays false, the empty container added below
        // is removed again.
        Boolean visibility = false;
        for (Integer areaId : areaMap.keySet()) {
            visibility = true;
            GridLayout gridLayout = view.findViewById(R.id.ll_project_select_search);
            @SuppressLint("InflateParams") LinearLayout button = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.search_select_btn, null);
            Button b = button.findViewById(R.id.btn_select);
            button.setTag("area_ids");
            b.setText(areaMap.get(areaId));
            // An area chip clears both area collections. If it was the last chip, the bar is
            // emptied and the list reloads without option filters; otherwise filterList is kept.
            b.setOnClickListener(clickView -> {
                gridLayout.removeView(gridLayout.findViewWithTag("area_ids"));
                areas = new ArrayList<>();
                areaMap = new HashMap<>();
                if (gridLayout.getChildCount() == 0) {
                    l.removeAllViews();
                    initTargetList();
                    getTargetList(new ArrayList<>());
                } else {
                    initTargetList();
                    getTargetList(filterList);
                }
            });
            gridLayout.addView(button);
        }

        for (String key : mapShowButton.keySet()) {
            // Keys whose label list has been emptied get no chip.
            List<String> labels = (List<String>) mapShowButton.get(key);
            if (labels.size() > 0) {
                visibility = true;
                GridLayout gridLayout = view.findViewById(R.id.ll_project_select_search);
                @SuppressLint("InflateParams") LinearLayout button = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.search_select_btn, null);
                Button b = button.findViewById(R.id.btn_select);
                button.setTag(key);
                // Several labels share one chip. For example, ["A","B"] shows as "A,B".
                b.setText(String.join(",", labels));
                b.setOnClickListener(clickView -> {
                    // Empty lists are stored instead of removing the key. getFilterList skips
                    // empty lists, so the key drops out of the request.
                    gridLayout.removeView(gridLayout.findViewWithTag(key));
                    mapShowButton.put(key, new ArrayList<>());
                    mapParams.put(key, new ArrayList<>());
                    filterList = getFilterList(mapParams);
                    if (gridLayout.getChildCount() == 0) {
                        l.removeAllViews();
                        initTargetList();
                        getTargetList(new ArrayList<>());
                    } else {
                        initTargetList();
                        getTargetList(filterList);
                    }
                });
                gridLayout.addView(button);
            }
        }

        l.addView(view);
        //parent不为空
        if (!visibility && l != null)
            l.removeAllViews();

        // Wires the clear button of this freshly built container.
        Button clear = view.findViewById(R.id.search_clear);
        clearButton(clear, l);
    }

    //加载地区数据
    private void initData() {//地区码渲染
        // Parses the area asset again on each call, then builds a picker over the string lists.
        getAreaPickerData();
        pvOptions = new OptionsPickerBuilder(ListActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three picker indices select province, city and town. The Town object is
                // looked up by the same indices in the parallel object list.
                Town town = townList.get(options1).get(options2).get(options3);
                getAreaButton(town);
            }
        }).setCancelText("取消")// 取消按钮文字
                .setSubmitText("确认")// 确认按钮文字
                .setCyclic(false, false, false)
                .build();

        // Three-level linkage: the city list shown depends on the chosen province, and the town
        // list on the chosen city.
        pvOptions.setPicker(strProvinces, strCities, strTowns);//三级选择器
        pvOptions.setTitleText("选择城市");
        pvOptions.show();
    }

    /**
     * Builds the popup body with one section per option, except "area_ids". A section's "options"
     * are sub-groups whose "child" list holds the selectable labels. Each label is a toggle button
     * that updates the shared selection maps.
     */
    private void initHotWordViews(View view, List<Map<String, Object>> list) {
        for (int i = 0; i < list.size(); i++) {//标题
            Map<String, Object> item = list.get(i);
            if (item.get("key").equals("area_ids")) continue;
            //加载布局
            @SuppressLint("InflateParams") View viewParent = LayoutInflater.from(this).inflate(R.layout.search_pop, null);
            //添加一条条
            if (i < list.size() - 1) {
                @SuppressLint("InflateParams") View text = getLayoutInflater().inflate(R.layout.text, null);
                LinearLayout grey = viewParent.findViewById(R.id.grey_horizontal);
                grey.addView(text);
            }
            //key
            TextView textViews = viewParent.findViewById(R.id.pop_search_title);
            textViews.setText(item.get("label") + "：");
            ((LinearLayout) view.findViewById(R.id.ll_search_all)).addView(viewParent);
            List<Map<String, Object>> interestList = (List<Map<String, Object>>) item.get("options");
            // Concatenation turns a missing "options" list into "null", so such a section keeps
            // its title but gets no buttons.
            String strInterest = "" + interestList;
            if (strInterest.equals("null")) continue;
            for (Map<String, Object> oneLabel : interestList) {
                //加载布局
                @SuppressLint("InflateParams") View viewPop = getLayoutInflater().inflate(R.layout.search_child_pop, null);

                GridLayout childLayout = viewPop.findViewById(R.id.pop_flow);
                // Sub-groups without a "child" list, or with an empty one, are skipped before they
                // are added.
                String strCh = "" + oneLabel.get("child");
                if (strCh.equals("null"))
                    continue;
                List<Map<String, Object>> labels = (List<Map<String, Object>>) oneLabel.get("child");
                if (labels.size() <= 0) continue;
                // A sub-group shows its own caption only when its label differs from the section
                // label.
                if (!oneLabel.get("label").equals(item.get("label"))) {
                    LinearLayout linearLayout = viewPop.findViewById(R.id.pop_search_title_child);
                    TextView childTextView = new TextView(this);
                    childTextView.setTextColor(getColor(R.color.black));
                    childTextView.setText(oneLabel.get("label") + "");
                    linearLayout.addView(childTextView);
                }
                ((LinearLayout) viewParent.findViewById(R.id.child_pop_tag)).addView(viewPop);

                // When this key already has a selection, the lists stored in the maps are reused,
                // so toggles edit the same objects and earlier choices carry over between popups.
                // Otherwise fresh lists are used.
                List<String> labelValues;
                List<String> valueValues;
                if (!mapShowButton.isEmpty() && !(mapShowButton.get(oneLabel.get("key") + "") + "").equals("null")) {
                    valueValues = (List<String>) mapParams.get(oneLabel.get("key") + "");
                    labelValues = (List<String>) mapShowButton.get(oneLabel.get("key") + "");
                } else {
                    valueValues = new ArrayList<>();
                    labelValues = new ArrayList<>();
                }

                for (Map<String, Object> label : labels) {//按钮
                    @SuppressLint("InflateParams") View textViewLabel = LayoutInflater.from(this).inflate(R.layout.search_button, null);
                    Button button = textViewLabel.findViewById(R.id.search_btn);
                    button.setText(label.get("label").toString());//选项
                    // Labels already chosen are drawn highlighted, matched by their displayed
                    // text.
                    if (labelValues.size() > 0 && labelValues.contains(button.getText())) {
                        button.setBackground(getDrawable(R.drawable.shape_home_projects_blue_tag));//改变背景颜色
                        button.setTextColor(Color.WHITE);//改变字体颜色 + white
                    }
                    childLayout.addView(textViewLabel);
                    button.setOnClickListener(view1 -> {
                        // Labels and values are added together and removed together, so the two
                        // lists stay in step. Putting them back into the maps covers the first
                        // toggle, when the lists were fresh.
                        if (labelValues.size() > 0 && labelValues.contains(button.getText())) {//Map数据删除
                            labelValues.remove(button.getText() + "");
                            valueValues.remove(label.get("value") + "");
                            mapParams.put(oneLabel.get("key") + "", valueValues);
                            mapShowButton.put(oneLabel.get("key") + "", labelValues);
                            view1.setBackground(getDrawable(R.drawable.shape_targets_tag));
                            ((Button) view1).setTextColor(Color.BLACK);
                        } else {//Map数据添加
                            labelValues.add(button.getText() + "");
                            valueValues.add(label.get("value") + "");
                            mapParams.put(oneLabel.get("key") + "", valueValues);
                            mapShowButton.put(oneLabel.get("key") + "", labelValues);
                            view1.setBackground(getDrawable(R.drawable.shape_home_projects_blue_tag));
                            ((Button) view1).setTextColor(Color.WHITE);
                        }
                        // Each toggle redraws the chips and recomputes filterList. The list itself
                        // reloads only on confirm or on chip actions.
                        showSearchButton();
                        filterList = getFilterList(mapParams);
                    });
                }
            }
        }
    }

    //设置蒙层效果
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 dims it behind the popup and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes(); //获取当前的窗体参数
        lp.alpha = bgAlpha; //设置透明度
        getWindow().setAttributes(lp);
    }

    /**
     * 初始化列表
     */
    protected void initTargetList() {
        // The layout manager is replaced on every call.
        targetRecyclerView = findViewById(R.id.target_recycler_view);

        // 使用线性布局
        targetRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // 添加分割线，只加一次
        if (targetRecyclerView.getItemDecorationCount() == 0) {
            Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.divider);
            DividerItemDecoration divider = new DividerItemDecoration(getBaseContext(), DividerItemDecoration.VERTICAL);
            divider.setDrawable(drawable);
            targetRecyclerView.addItemDecoration(divider);
        }

        // Each call replaces the adapter, dropping the rows held by the previous one, so the next
        // load starts again from page 1.
        targetsAdapter = new TargetsAdapter(this);
        // Clearing the snapshot makes the next getTargetList start at page 1 even when its
        // parameters equal the previous ones.
        currentFilterParamsList = null;

        // A tap on a row opens that target's detail.
        targetsAdapter.setOnItemClickListener(new TargetsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Target target) {
                target.openDetail(getApplicationContext());
            }
        });

        // The follow icon gets a listener only when a token exists.
        if (!token.equals("")) {
            targetsAdapter.setOnImageClickListener(new TargetsAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(Target target, int postion) {
                    Context context = getApplicationContext();
                    // is_collect chooses between removing and adding a follow. On code 200 the
                    // flag is flipped and only the row at that position is updated; any other code
                    // shows the message.
                    if (target.is_collect) {
                        mViewModel.delTargetFollow(new TargetFollowRequest(target.subject_matter_id, target.target_id), token).observe(binding.getLifecycleOwner(), new Observer<Response<Map<String, Object>>>() {
                            @Override
                            public void onChanged(Response<Map<String, Object>> response) {
                                if (response.getCode() == 200) {
                                    ToastUtils.show(getApplicationContext(), "取消收藏成功");
                                    target.is_collect = false;
                                    targetsAdapter.updateTarget(target, postion);
                                } else {
                                    ToastUtils.show(context, response.getMsg());
                                }
                            }
                        });
                    } else {
                        mViewModel.postTargetFollow(new TargetFollowRequest(target.subject_matter_id, target.target_id), token).observe(binding.getLifecycleOwner(), new Observer<Response<Map<String, Object>>>() {
                            @Override
                            public void onChanged(Response<Map<String, Object>> response) {
                                if (response.getCode() == 200) {
                                    ToastUtils.show(getApplicationContext(), "收藏成功");
                                    target.is_collect = true;
                                    targetsAdapter.updateTarget(target, postion);
                                } else {
                                    ToastUtils.show(context, response.getMsg());
                                }
                            }
                        });
                    }
                }
            });
        }

        targetRecyclerView.setAdapter(targetsAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //监听返回按钮
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 初始化刷新布局
    protected void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more sends the unchanged filterList again. Because the search map equals
                // the snapshot, getTargetList moves on to the next page.
                getTargetList(filterList);
            }
        });
        refreshLayout.setEnableLoadMore(true); // 开启加载更多
        // Pull-down refresh is off, so only new searches and load-more trigger requests from here.
        refreshLayout.setEnableRefresh(false); // 关闭下拉刷新
        refreshLayout.setDragRate(0.8f);
        refreshLayout.setEnableFooterTranslationContent(true); // 底部上拉时列表时是否移动
    }

    // 增加滚动到顶按钮
    public void addScrollToTopBtn() {
        NestedScrollView targetsScrollView = binding.getRoot().findViewById(R.id.NestedScrollView);
        ScrollToTopView scrollToTopView = binding.getRoot().findViewById(R.id.scrollToTopButton);
        // Links the scroll-to-top button to the NestedScrollView that holds the list.
        scrollToTopView.setScrollView(targetsScrollView);
    }

    /**
     * Builds the search map from areas, keywords and the given filters, picks the page, requests
     * it, and sets paging state and the empty message from the result.
     */
    public void getTargetList(List<Map<String, Object>> filterList) {
        Map<String, Object> searchParams = new HashMap<>();
        // Copied so that later area changes cannot alter a map already stored as the snapshot.
        searchParams.put("area_ids", new ArrayList<>(areas));
        searchParams.put("text", keywords);

        // A non-empty modl appends a "molds in [modl]" condition to a copy of the list passed in.
        filterList = new ArrayList<>(filterList);
        if (!modl.equals("")) {
            // For example, modl "X" adds {column: "molds", comparison: "in", value_arr: ["X"]},
            // the same shape that getFilterList produces.
            Map<String, Object> moldMap = new HashMap<>();
            moldMap.put("column", "molds");
            moldMap.put("comparison", "in");

            List<String> applicabilityList = new ArrayList<>();
            applicabilityList.add(modl);

            moldMap.put("value_arr", applicabilityList);
            filterList.add(moldMap);
        }

        searchParams.put("filter", filterList);

        // 条件未变时翻页，条件变化或换了新列表时从第一页重新加载
        if (currentFilterParamsList != null && currentFilterParamsList.equals(searchParams)) {
            currentPage += 1;
        } else {
            currentPage = 1;
            // The snapshot is taken before "page" and "per" are added, so those two keys never
            // spoil the comparison.
            currentFilterParamsList = new HashMap<>(searchParams);
            refreshLayout.setNoMoreData(false); // 新的查询可以再加载更多
        }
        searchParams.put("page", currentPage);
        // The page size here must match the 10 used below to detect a full page.
        searchParams.put("per", 10);

        mViewModel.getTargetsListBySearchListPage(searchParams, token).observe(this, new Observer<List<Target>>() {
            @Override
            public void onChanged(List<Target> targets) {
                Log.d(TAG, "onChanged: get new page target list");
                // A null list is treated as a failed load.
                if (targets != null) {
                    targetsAdapter.setTargetList(targets);

                    // Only the latest page is kept in this field.
                    list = targets;

                    // A full page of 10 means more may follow. Fewer ends paging and blocks
                    // further load-more until a new search.
                    if (targets.size() == 10) {
                        refreshLayout.finishLoadMore(); // 结束加载更多
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData(); // 结束加载更多，数据刷新完毕
                        refreshLayout.setNoMoreData(true); // 禁止手动加载更多
                    }
                } else {
                    refreshLayout.finishLoadMore(false); // 结束加载更多附带数据刷新失败
                    refreshLayout.setNoMoreData(true); // 禁止手动加载更多
                }

                // Shows the empty message based on this response alone.
                if (targets == null || targets.size() <= 0) {//判断目标列表是否为空
                    targetNull.setVisibility(View.VISIBLE);
                } else {
                    targetNull.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Unlike getTargetList, this decides the empty message from the adapter's total row count.
     */
    public void onLoaded() {
        Log.e("listdebug11111", "" + targetsAdapter.getItemCount());
        if (targetsAdapter.getItemCount() == 0) {//判断目标列表是否为空
            targetNull.setVisibility(View.VISIBLE);
        } else {
            targetNull.setVisibility(View.GONE);
        }
    }

    /**
     * Parses areas.json into province, city and town lists, plus the name lists the picker shows.
     */
    private void getAreaPickerData() {
        provinceList = new ArrayList<>();
        strProvinces = new ArrayList<>();

        ArrayList<Map<String, Object>> mapList = new ArrayList<>();

        // Deserialising into the raw ArrayList class gives generic maps, so each field is read by
        // key and turned into text with + "".
        mapList = GsonUnits.getGson().fromJson(getAreas(), mapList.getClass());

        for (Map<String, Object> mapProvince : mapList) {
            String idProvince = mapProvince.get("id") + "";
            String nameProvince = mapProvince.get("name") + "";
            Province addressProvince = new Province(nameProvince, idProvince);
            provinceList.add(addressProvince);//父类选项
            strProvinces.add(nameProvince);//父类选项

            // These local lists shadow the fields. Each province appends exactly one entry to
            // every field list below, which keeps the indices aligned.
            ArrayList<City> cityList = new ArrayList<>();
            ArrayList<String> strCities = new ArrayList<>();
            ArrayList<ArrayList<Town>> townList = new ArrayList<>();
            ArrayList<ArrayList<String>> strTowns = new ArrayList<>();

            List<Map<String, Object>> list = (List<Map<String, Object>>) mapProvince.get("children");

            City city = new City("不限", idProvince);
            Town town = new Town("不限", "no");

            // Each city adds one town list, so townList[p][c] matches strCities[p][c].
            for (Map<String, Object> mapCity : list) {
                String idCity = mapCity.get("id") + "";
                String nameCity = mapCity.get("name") + "";
                City addressCity = new City(nameCity, idCity);
                cityList.add(addressCity);//获取城市列表
                strCities.add(nameCity);

                ArrayList<Town> townListP = new ArrayList<>();
                ArrayList<String> strTownsP = new ArrayList<>();

                List<Map<String, Object>> mapTowns = (List<Map<String, Object>>) mapCity.get("children");
                for (Map<String, Object> mapTown : mapTowns) {
                    String idTown = mapTown.get("id") + "";
                    String nameTown = mapTown.get("name") + "";
                    Town addressTown = new Town(nameTown, idTown);
                    townListP.add(addressTown);//获取地区列表
                    strTownsP.add(nameTown);
                }
                strTowns.add(strTownsP);//获取地区列表
                townList.add(townListP);//获取地区列表
            }
            this.cityList.add(cityList);//获取城市列表
            this.strCities.add(strCities);//获取城市列表
            this.townList.add(townList);//获取地区列表
            this.strTowns.add(strTowns);//获取地区列表
        }
    }

    /**
     * Reads assets/areas.json as UTF-8, line by line. Line breaks are dropped, which leaves JSON
     * unchanged in meaning. Any I/O error is rethrown unchecked.
     */
    private String getAreas() {
        String json = "";
        try {
            InputStream is = getAssets().open("areas.json");
            InputStreamReader isReader = new InputStreamReader(is, "UTF-8");
            StringBuilder str = new StringBuilder();
            BufferedReader bufReader = new BufferedReader(isReader);
            String tmp;
            while ((tmp = bufReader.readLine()) != null) {
                str.append(tmp);
            }
            bufReader.close();
            json = str.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return json;
    }

    /**
     * Shows the chosen town as the single area chip and reloads from page 1.
     */
    private void getAreaButton(Town town) {
        LinearLayout l = binding.getRoot().findViewById(R.id.ll_search_all);

        Button button;
        // An existing area chip is found by its "area_ids" tag.
        LinearLayout search = l.findViewWithTag("area_ids");
        if (search == null) {
            @SuppressLint("InflateParams") LinearLayout b = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.search_select_btn, null);
            button = b.findViewById(R.id.btn_select);
            b.setTag("area_ids");
            // The town id must parse as an int; any other id throws NumberFormatException.
            areas.add(Integer.parseInt(town.getId()));
            areaMap.put(Integer.parseInt(town.getId()), town.getName());

            // Removing the area chip behaves like the area chip in showSearchButton.
            button.setOnClickListener(clickView -> {
                GridLayout gridLayout = l.findViewById(R.id.ll_project_select_search);
                gridLayout.removeView(l.findViewWithTag("area_ids"));
                areas = new ArrayList<>();
                areaMap = new HashMap<>();
                if (gridLayout.getChildCount() == 0) {
                    l.removeAllViews();
                    initTargetList();
                    getTargetList(new ArrayList<>());
                } else {
                    initTargetList();
                    getTargetList(filterList);
                }
            });

            @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.search_targets_all, null);
            Button clear = view.findViewById(R.id.search_clear);
            clearButton(clear, l);

            // When the bar has no container yet, findViewById returns null, addView throws, and
            // the catch adds a new container with a wired clear button before adding the chip.
            try {
                GridLayout gridLayout = l.findViewById(R.id.ll_project_select_search);
                gridLayout.addView(b);
            } catch (Exception e) {
                l.addView(view);
                GridLayout gridLayout = l.findViewById(R.id.ll_project_select_search);
                gridLayout.addView(b);//添加一条条筛选
            }

        } else {
            // Picking again replaces the selection. For example, choosing town A and then town B
            // leaves areas holding only B's id, and the same chip is relabelled.
            button = search.findViewById(R.id.btn_select);
            //清空选择
            areas = new ArrayList<>();
            areaMap = new HashMap<>();
            areas.add(Integer.parseInt(town.getId()));
            areaMap.put(Integer.parseInt(town.getId()), town.getName());
        }
        button.setText(town.getName());
        initTargetList();
        getTargetList(filterList);
    }

    /**
     * Clear resets every selection, areas included, and reloads with no filters.
     */
    private void clearButton(Button clear, LinearLayout l) {
        clear.setOnClickListener(view -> {
            l.removeAllViews();
            mapParams = new HashMap<>();
            mapShowButton = new HashMap<>();
            areas = new ArrayList<>();
            areaMap = new HashMap<>();
            filterList = new ArrayList<>();
            initTargetList();
            getTargetList(new ArrayList<>());
        });
    }

    /**
     * For example, {"type": ["1","2"], "x": []} becomes [{column: "type", comparison: "in",
     * value_arr: ["1","2"]}]. Keys with empty lists are skipped.
     */
    private List<Map<String, Object>> getFilterList(Map<String, Object> params) {
        List<Map<String, Object>> filters = new ArrayList<>();
        for (String keys : params.keySet()) {
            List<String> values = (List<String>) params.get(keys);
            if (values.size() > 0) {
                Map<String, Object> filter = new HashMap<>();
                filter.put("column", keys);
                filter.put("comparison", "in");
                // Copied because the popup toggles edit the stored lists in place. Without the
                // copy, filterList and the page snapshot would change silently.
                filter.put("value_arr", new ArrayList<>(values));
                filters.add(filter);
            }
        }
        return filters;
    }
}
