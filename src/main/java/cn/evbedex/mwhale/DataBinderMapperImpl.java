/*
 * Maps the app's layout resource ids, and the string tags on inflated root views, to the binding
 * class for each of 25 layouts, and maps bindable variable ids back to their names. A layout id
 * first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1 to 25, which selects
 * a switch case. That case then checks the root view's tag against the expected "layout/<name>_0"
 * string before it builds the binding. getLayoutId runs the other way, from tag to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The static tables are
 * filled once, when their class initializes, and are only read after that.
 */
package cn.evbedex.mwhale;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.databinding.ActivityArticleInfoBindingImpl;
import cn.evbedex.mwhale.databinding.ActivityArticleListBindingImpl;
import cn.evbedex.mwhale.databinding.ActivityDelUserBindingImpl;
import cn.evbedex.mwhale.databinding.ActivityListBindingImpl;
import cn.evbedex.mwhale.databinding.ActivityLoginBindingImpl;
import cn.evbedex.mwhale.databinding.ActivityRegisterBindingImpl;
import cn.evbedex.mwhale.databinding.ActivityRentBindingImpl;
import cn.evbedex.mwhale.databinding.ActivityTargetInfoBindingImpl;
import cn.evbedex.mwhale.databinding.ActivityWebViewBindingImpl;
import cn.evbedex.mwhale.databinding.FragmentCollectBindingImpl;
import cn.evbedex.mwhale.databinding.FragmentFindBindingImpl;
import cn.evbedex.mwhale.databinding.FragmentHomeBindingImpl;
import cn.evbedex.mwhale.databinding.FragmentMineBindingImpl;
import cn.evbedex.mwhale.databinding.ItemArticleListBindingImpl;
import cn.evbedex.mwhale.databinding.ItemHomeEightTopicBindingImpl;
import cn.evbedex.mwhale.databinding.ItemHomeShortcutTopicBindingImpl;
import cn.evbedex.mwhale.databinding.ItemTargetBiddingBindingImpl;
import cn.evbedex.mwhale.databinding.ItemTargetBindingImpl;
import cn.evbedex.mwhale.databinding.ItemTargetCompletedBindingImpl;
import cn.evbedex.mwhale.databinding.ItemTargetEndedBindingImpl;
import cn.evbedex.mwhale.databinding.ItemTargetPublishedBindingImpl;
import cn.evbedex.mwhale.databinding.ItemTargetUnsoldBindingImpl;
import cn.evbedex.mwhale.databinding.ItemUserRentListBindingImpl;
import cn.evbedex.mwhale.databinding.RentListBindingImpl;
import cn.evbedex.mwhale.databinding.UserRentShowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layout ids and tags give null or 0 rather than an exception. A known layout whose view
 * carries a missing or wrong tag makes getDataBinder throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 25. SparseIntArray.get returns 0 for
   * an absent key, and getDataBinder treats 0 as unknown, so 0 must stay unused. A new layout
   * needs the next number, a lookup entry and a switch case.
   */
  private static final int LAYOUT_ACTIVITYARTICLEINFO = 1;

  private static final int LAYOUT_ACTIVITYARTICLELIST = 2;

  private static final int LAYOUT_ACTIVITYDELUSER = 3;

  private static final int LAYOUT_ACTIVITYLIST = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYREGISTER = 6;

  private static final int LAYOUT_ACTIVITYRENT = 7;

  private static final int LAYOUT_ACTIVITYTARGETINFO = 8;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 9;

  private static final int LAYOUT_FRAGMENTCOLLECT = 10;

  private static final int LAYOUT_FRAGMENTFIND = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_ITEMARTICLELIST = 14;

  private static final int LAYOUT_ITEMHOMEEIGHTTOPIC = 15;

  private static final int LAYOUT_ITEMHOMESHORTCUTTOPIC = 16;

  private static final int LAYOUT_ITEMTARGET = 17;

  private static final int LAYOUT_ITEMTARGETBIDDING = 18;

  private static final int LAYOUT_ITEMTARGETCOMPLETED = 19;

  private static final int LAYOUT_ITEMTARGETENDED = 20;

  private static final int LAYOUT_ITEMTARGETPUBLISHED = 21;

  private static final int LAYOUT_ITEMTARGETUNSOLD = 22;

  private static final int LAYOUT_ITEMUSERRENTLIST = 23;

  private static final int LAYOUT_RENTLIST = 24;

  private static final int LAYOUT_USERRENTSHOW = 25;

  /**
   * Maps resource id to local number, sized 25 for the 25 entries put below. A resource id that is
   * not put here makes both getDataBinder overloads return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Every R.layout id here needs a matching tag string in InnerLayoutIdLookup and a case in the
    // single-view switch, and the three must stay in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.activity_article_info, LAYOUT_ACTIVITYARTICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.activity_article_list, LAYOUT_ACTIVITYARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.activity_del_user, LAYOUT_ACTIVITYDELUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.activity_rent, LAYOUT_ACTIVITYRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.activity_target_info, LAYOUT_ACTIVITYTARGETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.item_article_list, LAYOUT_ITEMARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.item_home_eight_topic, LAYOUT_ITEMHOMEEIGHTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.item_home_shortcut_topic, LAYOUT_ITEMHOMESHORTCUTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.item_target, LAYOUT_ITEMTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.item_target_bidding, LAYOUT_ITEMTARGETBIDDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.item_target_completed, LAYOUT_ITEMTARGETCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.item_target_ended, LAYOUT_ITEMTARGETENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.item_target_published, LAYOUT_ITEMTARGETPUBLISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.item_target_unsold, LAYOUT_ITEMTARGETUNSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.item_user_rent_list, LAYOUT_ITEMUSERRENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.rent_list, LAYOUT_RENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.evbedex.mwhale.R.layout.user_rent_show, LAYOUT_USERRENTSHOW);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.activity_login gives
   * local number 5, and if the tag equals "layout/activity_login_0" an ActivityLoginBindingImpl
   * wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent id comes back as 0, the SparseIntArray default, which fails the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. A view from an unlisted layout therefore
      // returns null even with no tag, while a listed layout with no tag throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local number with one binding class. Dispatch depends only on the
      // number, not on the order of the cases.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTICLEINFO: {
          // The layout id alone is not enough: the tag must equal this layout's exact string. A
          // view tagged "layout/activity_login_0" passed with the activity_article_info id reaches
          // the throw below.
          if ("layout/activity_article_info_0".equals(tag)) {
            return new ActivityArticleInfoBindingImpl(component, view);
          }
          // A tag that is present but different throws here, unlike an unknown layout id, which
          // returns null.
          throw new IllegalArgumentException("The tag for activity_article_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLELIST: {
          if ("layout/activity_article_list_0".equals(tag)) {
            return new ActivityArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELUSER: {
          if ("layout/activity_del_user_0".equals(tag)) {
            return new ActivityDelUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_del_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENT: {
          if ("layout/activity_rent_0".equals(tag)) {
            return new ActivityRentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTARGETINFO: {
          if ("layout/activity_target_info_0".equals(tag)) {
            return new ActivityTargetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_target_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLELIST: {
          if ("layout/item_article_list_0".equals(tag)) {
            return new ItemArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEEIGHTTOPIC: {
          if ("layout/item_home_eight_topic_0".equals(tag)) {
            return new ItemHomeEightTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_eight_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESHORTCUTTOPIC: {
          if ("layout/item_home_shortcut_topic_0".equals(tag)) {
            return new ItemHomeShortcutTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_shortcut_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTARGET: {
          if ("layout/item_target_0".equals(tag)) {
            return new ItemTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTARGETBIDDING: {
          if ("layout/item_target_bidding_0".equals(tag)) {
            return new ItemTargetBiddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_target_bidding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTARGETCOMPLETED: {
          if ("layout/item_target_completed_0".equals(tag)) {
            return new ItemTargetCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_target_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTARGETENDED: {
          if ("layout/item_target_ended_0".equals(tag)) {
            return new ItemTargetEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_target_ended is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTARGETPUBLISHED: {
          if ("layout/item_target_published_0".equals(tag)) {
            return new ItemTargetPublishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_target_published is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTARGETUNSOLD: {
          if ("layout/item_target_unsold_0".equals(tag)) {
            return new ItemTargetUnsoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_target_unsold is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERRENTLIST: {
          if ("layout/item_user_rent_list_0".equals(tag)) {
            return new ItemUserRentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_rent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTLIST: {
          if ("layout/rent_list_0".equals(tag)) {
            return new RentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRENTSHOW: {
          if ("layout/user_rent_show_0".equals(tag)) {
            return new UserRentShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_rent_show is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every listed
    // case returns or throws.
    return null;
  }

  /**
   * Overload for several root views, where only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown id returns null here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout id with an untagged first view throws, the same as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this overload returns null for every
      // layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root view tag such as "layout/rent_list_0" into R.layout.rent_list, the reverse of the
   * tag checks in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup makes the JVM initialize that nested class and fill
    // its map, so the table is built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id. For example, 6 gives "loginViewModel". An id outside 0
   * to 14 has no entry, and SparseArray.get returns null for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to consult alongside this one. The list holds exactly one mapper, the
   * library's base adapters mapper, and a new instance is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the name table is built on the first convertBrIdToString call and not
   * when DataBinderMapperImpl itself initializes.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 15 matches the 15 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Keys and names must equal the BR constants one for one. A BR id added there without an
      // entry here converts to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "articleListViewModel");
      sKeys.put(3, "articleViewModel");
      sKeys.put(4, "homeViewModel");
      sKeys.put(5, "listViewModel");
      sKeys.put(6, "loginViewModel");
      sKeys.put(7, "mineViewModel");
      sKeys.put(8, "registerViewModel");
      sKeys.put(9, "rent");
      sKeys.put(10, "rentViewModel");
      sKeys.put(11, "target");
      sKeys.put(12, "targetInfo");
      sKeys.put(13, "topic");
      sKeys.put(14, "webViewModel");
    }
  }

  /**
   * Holder for the tag to resource id map read by getLayoutId. It has 25 entries, one per layout
   * in INTERNAL_LAYOUT_ID_LOOKUP, and is filled on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key must be the same string the matching getDataBinder case compares against. If the
      // two differ, getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_article_info_0", cn.evbedex.mwhale.R.layout.activity_article_info);
      sKeys.put("layout/activity_article_list_0", cn.evbedex.mwhale.R.layout.activity_article_list);
      sKeys.put("layout/activity_del_user_0", cn.evbedex.mwhale.R.layout.activity_del_user);
      sKeys.put("layout/activity_list_0", cn.evbedex.mwhale.R.layout.activity_list);
      sKeys.put("layout/activity_login_0", cn.evbedex.mwhale.R.layout.activity_login);
      sKeys.put("layout/activity_register_0", cn.evbedex.mwhale.R.layout.activity_register);
      sKeys.put("layout/activity_rent_0", cn.evbedex.mwhale.R.layout.activity_rent);
      sKeys.put("layout/activity_target_info_0", cn.evbedex.mwhale.R.layout.activity_target_info);
      sKeys.put("layout/activity_web_view_0", cn.evbedex.mwhale.R.layout.activity_web_view);
      sKeys.put("layout/fragment_collect_0", cn.evbedex.mwhale.R.layout.fragment_collect);
      sKeys.put("layout/fragment_find_0", cn.evbedex.mwhale.R.layout.fragment_find);
      sKeys.put("layout/fragment_home_0", cn.evbedex.mwhale.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", cn.evbedex.mwhale.R.layout.fragment_mine);
      sKeys.put("layout/item_article_list_0", cn.evbedex.mwhale.R.layout.item_article_list);
      sKeys.put("layout/item_home_eight_topic_0", cn.evbedex.mwhale.R.layout.item_home_eight_topic);
      sKeys.put("layout/item_home_shortcut_topic_0", cn.evbedex.mwhale.R.layout.item_home_shortcut_topic);
      sKeys.put("layout/item_target_0", cn.evbedex.mwhale.R.layout.item_target);
      sKeys.put("layout/item_target_bidding_0", cn.evbedex.mwhale.R.layout.item_target_bidding);
      sKeys.put("layout/item_target_completed_0", cn.evbedex.mwhale.R.layout.item_target_completed);
      sKeys.put("layout/item_target_ended_0", cn.evbedex.mwhale.R.layout.item_target_ended);
      sKeys.put("layout/item_target_published_0", cn.evbedex.mwhale.R.layout.item_target_published);
      sKeys.put("layout/item_target_unsold_0", cn.evbedex.mwhale.R.layout.item_target_unsold);
      sKeys.put("layout/item_user_rent_list_0", cn.evbedex.mwhale.R.layout.item_user_rent_list);
      sKeys.put("layout/rent_list_0", cn.evbedex.mwhale.R.layout.rent_list);
      sKeys.put("layout/user_rent_show_0", cn.evbedex.mwhale.R.layout.user_rent_show);
    }
  }
}
