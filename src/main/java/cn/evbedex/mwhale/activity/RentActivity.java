/*
 * Collects a rent or release listing through a form and posts it: the user picks an area, a land
 * type and, for land types, owner nature and land area, then fills in contact fields and submits.
 * Area options come from the areas.json asset and category options from rent.json. Every picker
 * shares the same list fields and a single titleText flag: a click handler sets titleText, fills
 * the lists through getAreaPickerData or getPickerData, then calls initData, which builds and
 * shows the picker. The picker's selection callback reads titleText at selection time to decide
 * which fields to fill. onClick validates the picks and fields, copies them into the parameter map
 * and posts it through the view model.
 */
package cn.evbedex.mwhale.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import cn.evbedex.mwhale.MainActivity;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.model.Rent;
import cn.evbedex.mwhale.model.RentSelect;
import cn.evbedex.mwhale.model.area.City;
import cn.evbedex.mwhale.model.area.Province;
import cn.evbedex.mwhale.model.area.Town;
import cn.evbedex.mwhale.network.request.RentRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.utils.GsonUnits;
import cn.evbedex.mwhale.utils.ToastUtils;
import cn.evbedex.mwhale.utils.ViewUtils;
import cn.evbedex.mwhale.view.NavTitleView;
import cn.evbedex.mwhale.viewmodels.RentViewModel;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as click listener only on release_submit, so onClick always handles submission.
 */
public class RentActivity extends BaseActivity<RentViewModel, ViewDataBinding> implements View.OnClickListener {
    private Context context = this;
    private TextView tvArea;
    private TextView releaseLand;
    private String token;
    private String api_url;
    private RefreshLayout refreshLayout;
    /**
     * First and second picker levels for the non-area pickers; select2List is indexed by options1,
     * so it must stay aligned with select1List.
     */
    private ArrayList<RentSelect> select1List = new ArrayList<>();
    private ArrayList<ArrayList<RentSelect>> select2List = new ArrayList<>();
    /**
     * Area objects that run parallel to the name lists below: index i of provinceList matches
     * strProvinces.get(i), cityList.get(i) and strCities.get(i).
     */
    private ArrayList<Province> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<City>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Town>>> townList = new ArrayList<>();
    /**
     * Name lists handed to the picker; for non-area pickers they also hold category names, and
     * their non-empty depth decides how many wheels the picker shows.
     */
    private ArrayList<String> strProvinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> strCities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> strTowns = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Set by each click handler before initData, so the selection callback and getAreaPickerData
     * know which picker is active.
     */
    private String titleText;
    private String strProvince = "";
    private String strCity = "";
    private String strDistrict = "";
    private String mold = "";
    private String strLandParent = "";
    /**
     * Area ids as strings; onClick treats an empty value as no area chosen yet.
     */
    private String province_id = "";
    private String city_id = "";
    private String town_id = "";
    private String areas;
    private String release;
    private List<Map<String, Object>> provinceListMap = new ArrayList<>();
    private RentSelect rentSelect;
    /**
     * parameter accumulates the request body across picker selections and submission;
     * rentCategories stays null until selectRentCategories runs.
     */
    private Map<String, Object> rentCategories, parameter = new HashMap<>();
    private SharedPreferences pref;
    private LinearLayout form;//填写的表单

    @Override
    protected void processLogic() {
        // The starting intent must carry extras with release and category; the category is placed
        // in parameter first so every submission carries it.
        Bundle bundle = getIntent().getExtras();
        release = bundle.getString("release");
        form = findViewById(R.id.rent_ll_form);
        pref = getSharedPreferences("login", MODE_PRIVATE);
        token = pref.getString("token", "");
        parameter.put("category", bundle.getString("category"));
        NavTitleView titleView = findViewById(R.id.title);
        RentViewModel.title = release;
        titleView.setTitle(release);
        TextView other = findViewById(R.id.rent_other);
        other.setText(release);
        // Both helpers attach click listeners and look up views, so they must run after the layout
        // is in place; selectRentCategories also sets releaseLand, which the type branch of the
        // picker uses.
        selectAreas();
        selectRentCategories();
        findViewById(R.id.release_submit).setOnClickListener(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_rent;
    }

    @Override
    protected Class<RentViewModel> getViewModelClass() {
        return RentViewModel.class;
    }


    private void selectAreas() {
        areas = getAreas();
        // Gson given a raw ArrayList class yields nested maps and lists rather than typed objects.
        provinceListMap = GsonUnits.getGson().fromJson(areas, provinceListMap.getClass());
        findViewById(R.id.rl_area).setOnClickListener(v -> {
            ArrayList<Map<String, Object>> list = new ArrayList<>();
            // The click handler rereads and reparses the asset on every tap instead of using
            // provinceListMap.
            List<Map<String, Object>> dataList = GsonUnits.getGson().fromJson(getAreas(), list.getClass());
            // Must be set before getAreaPickerData, which builds the town level only when
            // titleText is the address title.
            titleText = "地址";
            getAreaPickerData(dataList);
            initData();
        });
        tvArea = findViewById(R.id.tv_area);
    }

    private void initData() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(RentActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (titleText.equals("地址")) {
                    // The three indexes go straight into the object lists, so townList, cityList
                    // and provinceList must hold the same shape as the name lists the picker
                    // showed.
                    strDistrict = townList.get(options1).get(options2).get(options3).getName();
                    strCity = cityList.get(options1).get(options2).getName();
                    strProvince = provinceList.get(options1).getName();
                    town_id = townList.get(options1).get(options2).get(options3).getId();
                    city_id = cityList.get(options1).get(options2).getId();
                    province_id = provinceList.get(options1).getId();
                    tvArea.setText(strProvince + "-" + strCity + "-" + strDistrict);
                } else if (titleText.equals("类型")) {
                    strLandParent = select1List.get(options1).getName();
                    // A type with no children has an empty second-level list; for example,
                    // choosing a parent with two subtypes and options2 = 1 gives "parent-second
                    // subtype", while a childless parent shows only its own name and becomes
                    // rentSelect.
                    if (select2List.get(options1).size() > 0) {
                        mold = select2List.get(options1).get(options2).getName();
                        releaseLand.setText(strLandParent + "-" + mold);
                        rentSelect = select2List.get(options1).get(options2);
                    } else {
                        mold = strLandParent;
                        releaseLand.setText(mold);
                        rentSelect = select1List.get(options1);
                    }
                    // Land types need extra fields; a view with id change_land already present
                    // means the section was added earlier, so it is not inflated twice.
                    if (rentSelect.isYongdi) {
                        if (findViewById(R.id.change_land) == null) {
                            LinearLayout liner = findViewById(R.id.ll_change_land);//选择类型时，获取到他的根布局，方便添加
                            View landView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.rent_change_land, null);
                            liner.addView(landView);
                            landView.findViewById(R.id.rl_land_nature).setOnClickListener(clicked -> {
                                // The tag here must equal the key of the items in the matching
                                // rent.json list, because the generic branch below finds its
                                // TextView with findViewWithTag(data.key).
                                clicked.findViewById(R.id.land_nature).setTag("property_owner_nature");
                                titleText = "性质";
                                getPickerData((List<Map<String, Object>>) rentCategories.get("property_owner_nature"));
                                initData();
                            });
                            landView.findViewById(R.id.rl_mu_type).setOnClickListener(clicked -> {
                                clicked.findViewById(R.id.mu_type).setTag("cover_area");
                                titleText = "土地面积";
                                getPickerData((List<Map<String, Object>>) rentCategories.get("cover_area"));
                                initData();
                            });
                            // onClick reads release_syqk under the same release value, so the
                            // condition section and its check go together.
                            if (release.equals("出租出让")) {
                                LinearLayout minLinear = landView.findViewById(R.id.release_ll_condition);
                                View conditionView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.rent_condition, null);
                                minLinear.addView(conditionView);
                            }
                        }
                    } else {
                        // Choosing a non-land type removes the land section; onClick then blanks
                        // the related parameters.
                        LinearLayout liner = findViewById(R.id.ll_change_land);
                        View change_land = liner.findViewById(R.id.change_land);
                        if (change_land != null) {
                            liner.removeView(change_land);
                        }
                    }
                } else {
                    // Generic branch for single-level lists such as nature and land area: the
                    // item's key picks both the TextView to update and the parameter entry to
                    // fill.
                    RentSelect data = select1List.get(options1);
                    TextView textView = findViewById(R.id.release_scroll).findViewWithTag(data.key);
                    textView.setText(data.getName());
                    parameter.put(data.key, data.getName());
                }
            }
        }).setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setCyclic(false, false, false)//不循环滚动
                .build();

        // Picker depth follows the lists: the area picker fills strTowns and gets three wheels, a
        // type list with children gets two, and a flat list gets one, since getPickerData always
        // empties strTowns.
        if (strTowns.size() > 0) {
            pvOptions.setPicker(strProvinces, strCities, strTowns);
        } else if (strCities.size() > 0) {
            pvOptions.setPicker(strProvinces, strCities);
        } else {
            pvOptions.setPicker(strProvinces);
        }
        pvOptions.setTitleText("选择" + titleText);
        pvOptions.show();
    }

    /**
     * Converts the nested province, children, children maps into parallel object and name lists;
     * each province adds one entry to every list, even when it has no towns.
     */
    private void getAreaPickerData(List<Map<String, Object>> datas) {
        provinceList = new ArrayList<>();
        strProvinces = new ArrayList<>();
        strCities = new ArrayList<>();

        for (Map<String, Object> m1 : datas) {
            // Concatenating with "" turns any value into a string, and a missing key into "null".
            String provinceId = m1.get("id") + "";
            String provinceName = m1.get("name") + "";

            provinceList.add(new Province(provinceName, provinceId));
            strProvinces.add(provinceName);

            ArrayList<City> cityLiatChild = new ArrayList<>();
            ArrayList<String> cityNameListChild = new ArrayList<>();

            ArrayList<ArrayList<Town>> townLiatChild = new ArrayList<>();
            ArrayList<ArrayList<String>> townNameListChild = new ArrayList<>();

            // Each province, and each city in the address picker, must carry a children list; a
            // missing one makes the loop throw.
            List<Map<String, Object>> m1Children = (List<Map<String, Object>>) m1.get("children");
            for (Map<String, Object> m2 : m1Children) {
                String cityId = m2.get("id") + "";
                String cityName = m2.get("name") + "";
                cityLiatChild.add(new City(cityName, cityId));
                cityNameListChild.add(cityName);

                // Outside the address picker the town lists stay empty, but they are still added
                // so indexes match.
                if (titleText.equals("地址")) {
                    List<Map<String, Object>> m2Children = (List<Map<String, Object>>) m2.get("children");
                    ArrayList<Town> townLiatChildchild = new ArrayList<>();
                    ArrayList<String> townNameListChildchild = new ArrayList<>();
                    for (Map<String, Object> m3 : m2Children) {
                        String townId = m3.get("id") + "";
                        String townName = m3.get("name") + "";

                        townLiatChildchild.add(new Town(townName, townId));
                        townNameListChildchild.add(townName);
                    }
                    townNameListChild.add(townNameListChildchild);
                    townLiatChild.add(townLiatChildchild);
                }
            }
            townList.add(townLiatChild);
            strTowns.add(townNameListChild);
            cityList.add(cityLiatChild);
            strCities.add(cityNameListChild);
        }
    }

    /**
     * Builds one or two picker levels from rent.json entries with value, name, key and optional
     * children, and resets every name list so a previous picker's data cannot leak in.
     */
    private void getPickerData(List<Map<String, Object>> datas) {
        select1List = new ArrayList<>();
        select2List = new ArrayList<>();
        strProvinces = new ArrayList<>();

        strCities = new ArrayList<>();

        strTowns = new ArrayList<>();
        for (Map<String, Object> m : datas) {
            String mold = m.get("value") + "";
            String item = m.get("name") + "";
            RentSelect rent = new RentSelect(mold, item);
            if (titleText.equals("类型")) {
                // For the type picker every entry must hold a boolean is_yongdi; a missing one
                // fails when the null is unboxed.
                rent.isYongdi = (boolean) m.get("is_yongdi");
            }
            rent.key = m.get("key") + "";
            select1List.add(rent);
            strProvinces.add(item);

            ArrayList<RentSelect> provinceLiatChild = new ArrayList<>();
            ArrayList<String> provinceNameListChild = new ArrayList<>();

            // A missing or JSON-null children value concatenates to "null", so both count as no
            // children.
            if (!(m.get("children") + "").equals("null")) {
                List<Map<String, Object>> selectChildren = (List<Map<String, Object>>) m.get("children");
                for (Map<String, Object> m2 : selectChildren) {
                    String mold2 = m2.get("value") + "";
                    String item2 = m2.get("name") + "";
                    // 子项沿用父项的 is_yongdi 与 key
                    RentSelect rent1 = new RentSelect(mold2, item2);
                    if (titleText.equals("类型")) {
                        rent1.isYongdi = (boolean) m.get("is_yongdi");
                    }
                    rent1.key = m.get("key") + "";
                    provinceLiatChild.add(rent1);
                    provinceNameListChild.add(item2);
                }

                select2List.add(provinceLiatChild);
                strCities.add(provinceNameListChild);
            } else if (titleText.equals("类型")) {
                // A type without children adds empty lists too, so options1 indexes select2List
                // and strCities alike.
                select2List.add(provinceLiatChild);
                strCities.add(provinceNameListChild);
            }
        }
    }

    //获取地址
    private String getAreas() {
        // Reads the whole asset into one string, dropping line breaks, which JSON parsing does not
        // need; any read failure is rethrown and ends the activity.
        StringBuilder sb = null;
        try {
            InputStream is = getResources().getAssets().open("areas.json");//json文件存放在本地assets文件夹内
            InputStreamReader isr = new InputStreamReader(is, "UTF-8");
            BufferedReader br = new BufferedReader(isr);

            String line;
            sb = new StringBuilder();
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }

    //获取租地分类
    private void selectRentCategories() {
        // The parsed map supplies the lands, property_owner_nature and cover_area lists used by
        // the pickers.
        rentCategories = new HashMap<>();
        rentCategories = GsonUnits.getGson().fromJson(getRentCategories(), rentCategories.getClass());
        form.findViewById(R.id.rl_release_land).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleText = "类型";
                getPickerData((List<Map<String, Object>>) rentCategories.get("lands"));
                initData();
            }
        });
        releaseLand = form.findViewById(R.id.release_land);
    }

    //获取租地分类
    private String getRentCategories() {
        // Same reading as getAreas, for rent.json.
        StringBuilder sb = null;
        try {
            InputStream is = getResources().getAssets().open("rent.json");//json文件存放在本地assets文件夹内
            InputStreamReader isr = new InputStreamReader(is, "UTF-8");
            BufferedReader br = new BufferedReader(isr);

            String line;
            sb = new StringBuilder();
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }

    @Override
    public void onClick(View view) {
        TextView areaText = findViewById(R.id.tv_area);
        EditText et1 = findViewById(R.id.release_lxr);
        EditText et2 = findViewById(R.id.release_mobile);
        EditText et3 = findViewById(R.id.release_desc);
        String lxr = et1.getText().toString().trim();
        String mobile = et2.getText().toString().trim();
        String desc = et3.getText().toString().trim();

        // Checks run in this order and the first failure shows its toast and stops; mold is set
        // only together with rentSelect, so passing this check means rentSelect is non-null below.
        if (province_id.isEmpty() || city_id.isEmpty() || town_id.isEmpty()) {
            ToastUtils.show(this, "地址信息不能为空");
            return;
        }
        if (mold.isEmpty()) {
            ToastUtils.show(this, "类型不能为空");
            return;
        }
        if (lxr.isEmpty()) {
            ToastUtils.show(this, "联系人不能为空");
            return;
        }
        if (mobile.isEmpty()) {
            ToastUtils.show(this, "手机号码不能为空");
            return;
        }

        if (rentSelect.isYongdi) {
            // Concatenation turns a missing key into "null". The generic picker branch puts the
            // key; a failed non-land submission leaves "", which counts as missing too.
            if (("" + parameter.get("property_owner_nature")).equals("null") || parameter.get("property_owner_nature").equals("")) {
                ToastUtils.show(this, "性质不能为空");
                return;
            }
            if (("" + parameter.get("cover_area")).equals("null") || parameter.get("cover_area").equals("")) {
                ToastUtils.show(this, "土地面积不能为空");
                return;
            }
            if (release.equals("出租出让")) {
                // release_syqk exists only when the condition section was inflated for this
                // release value.
                EditText syqk = findViewById(R.id.release_syqk);
                String current_usage = syqk.getText().toString().trim();
                if (current_usage.isEmpty()) {
                    ToastUtils.show(this, "现使用情况不能为空");
                    return;
                }
                parameter.put("current_usage", current_usage);
            }
        } else {
            // Blanking these keys keeps a land selection made earlier from being sent with a
            // non-land type.
            parameter.put("property_owner_nature", "");
            parameter.put("cover_area", "");
            parameter.put("current_usage", "");
        }

        parameter.put("pcc", areaText.getText());
        // The ids came from concatenated JSON values, so they must be plain integer text, or
        // Integer.valueOf throws.
        parameter.put("county_id", Integer.valueOf(town_id));
        parameter.put("city_id", Integer.valueOf(city_id));
        parameter.put("province_id", Integer.valueOf(province_id));

        parameter.put("contact", lxr);
        parameter.put("mobile", mobile);

        parameter.put("other_information", desc);
        parameter.put("mold", mold);

        //将map转为json字符串
        Gson gson = new Gson();
        // Round-tripping the map through JSON fills RentRequest fields by key name; Gson ignores
        // keys without a matching field.
        String strParameter = gson.toJson(parameter);
        RentRequest rentRequest = gson.fromJson(strParameter, RentRequest.class);
        // Without a stored token the request goes through postRentNobody; otherwise the token is
        // passed to postRent. Both observers treat a message of OK as success and show any other
        // message.
        if (token.isEmpty()) {
            mViewModel.postRentNobody(rentRequest).observe(binding.getLifecycleOwner(), new Observer<Response<Rent>>() {
                @Override
                public void onChanged(Response<Rent> rentResponse) {
                    if (rentResponse.getMsg().equals("OK")) {
                        tvArea.setText("请选择区域");
                        releaseLand.setText("请选择类型");
                        et1.setText("");
                        et2.setText("");
                        et3.setText("");
                        ToastUtils.show(context, "提交成功");
                        // A fresh map, holding only the category, and cleared picks keep values from
                        // this submission out of the next one.
                        parameter = new HashMap<>();
                        parameter.put("category", getIntent().getExtras().getString("category"));
                        province_id = city_id = town_id = mold = "";
                        Intent intent = new Intent(context, MainActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.show(context, rentResponse.getMsg());
                    }
                }
            });
        } else {
            mViewModel.postRent(rentRequest, token).observe(binding.getLifecycleOwner(), new Observer<Response<Rent>>() {
                @Override
                public void onChanged(Response<Rent> rentResponse) {
                    if (rentResponse.getMsg().equals("OK")) {
                        tvArea.setText("请选择区域");
                        releaseLand.setText("请选择类型");
                        et1.setText("");
                        et2.setText("");
                        et3.setText("");
                        ToastUtils.show(context, "提交成功");
                        // Same reset as in the no-token branch, so the next submission starts from
                        // the category alone.
                        parameter = new HashMap<>();
                        parameter.put("category", getIntent().getExtras().getString("category"));
                        province_id = city_id = town_id = mold = "";
                        Intent intent = new Intent(context, MainActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.show(context, rentResponse.getMsg());
                    }
                }
            });
        }
    }

    /*
      点击其他区域关闭键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN and always forwards the event to super, so the touch still
        // reaches its target after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹球或者实体按键会移动焦点）
            View v = getCurrentFocus();
            // A null focus fails the instanceof check and returns false, so clearFocus is never
            // reached with null.
            if (isShouldHideKeyboard(v, ev)) {
                v.clearFocus();
                ViewUtils.hideOneInputMethod(this, v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only an EditText with focus can close the keyboard; any other focused view returns
        // false.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict bounds make a touch exactly on an edge count as outside; for an EditText at
            // (0, 200) sized 300 by 50, a touch at (150, 220) keeps the keyboard and one at (150,
            // 260) hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
