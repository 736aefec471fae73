/*
 * Maps layout resources and root-view tags to the generated binding classes for the 23 layouts
 * listed here. A static table turns each R.layout id into a small local id from 1 to 23, which
 * getDataBinder switches on; it then checks the root view's tag string before constructing the
 * matching binding. getLayoutId runs the same mapping backwards, from tag string to resource id,
 * and convertBrIdToString names BR ids from a one-entry table. collectDependencies adds the
 * library's base-adapters mapper. Unknown ids give 0 or null, while a known layout with a missing
 * or wrong tag throws.
 */
package com.bravador.jingmaixuewei;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravador.jingmaixuewei.databinding.ActivityAboutBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivityBuyVipBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivityJibingDetailBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivityJibingKindBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivityJingLuoDetailBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivityJingluoBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivityKeshiKindBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivityLargeImageBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivityMainBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivityOpinionBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivityPolicyBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivitySearchBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivityShareBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivitySplashBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivityXueWeiBindingImpl;
import com.bravador.jingmaixuewei.databinding.ActivityXueWeiDetailBindingImpl;
import com.bravador.jingmaixuewei.databinding.FragmentBingzhengBindingImpl;
import com.bravador.jingmaixuewei.databinding.FragmentHomeBindingImpl;
import com.bravador.jingmaixuewei.databinding.FragmentImageBindingImpl;
import com.bravador.jingmaixuewei.databinding.FragmentJingLuoBindingImpl;
import com.bravador.jingmaixuewei.databinding.FragmentJingLuoItemBindingImpl;
import com.bravador.jingmaixuewei.databinding.FragmentLoadDataBindingImpl;
import com.bravador.jingmaixuewei.databinding.FragmentSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "layout not handled here"; each id must be unique and match exactly one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBUYVIP = 2;

  private static final int LAYOUT_ACTIVITYJIBINGDETAIL = 3;

  private static final int LAYOUT_ACTIVITYJIBINGKIND = 4;

  private static final int LAYOUT_ACTIVITYJINGLUODETAIL = 5;

  private static final int LAYOUT_ACTIVITYJINGLUO = 6;

  private static final int LAYOUT_ACTIVITYKESHIKIND = 7;

  private static final int LAYOUT_ACTIVITYLARGEIMAGE = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYOPINION = 10;

  private static final int LAYOUT_ACTIVITYPOLICY = 11;

  private static final int LAYOUT_ACTIVITYSEARCH = 12;

  private static final int LAYOUT_ACTIVITYSHARE = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYXUEWEI = 15;

  private static final int LAYOUT_ACTIVITYXUEWEIDETAIL = 16;

  private static final int LAYOUT_FRAGMENTBINGZHENG = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTIMAGE = 19;

  private static final int LAYOUT_FRAGMENTJINGLUO = 20;

  private static final int LAYOUT_FRAGMENTJINGLUOITEM = 21;

  private static final int LAYOUT_FRAGMENTLOADDATA = 22;

  private static final int LAYOUT_FRAGMENTSETTING = 23;

  /**
   * Keyed by R.layout resource id with the local ids above as values; the capacity of 23 matches
   * the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Resource ids are large generated values, so they are translated to the dense local ids here
    // and the switch in getDataBinder works on those instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_jibing_detail, LAYOUT_ACTIVITYJIBINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_jibing_kind, LAYOUT_ACTIVITYJIBINGKIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_jing_luo_detail, LAYOUT_ACTIVITYJINGLUODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_jingluo, LAYOUT_ACTIVITYJINGLUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_keshi_kind, LAYOUT_ACTIVITYKESHIKIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_large_image, LAYOUT_ACTIVITYLARGEIMAGE);
    // Put order has no effect on lookups, since SparseIntArray keeps its keys sorted and finds
    // them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_opinion, LAYOUT_ACTIVITYOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_xue_wei, LAYOUT_ACTIVITYXUEWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.activity_xue_wei_detail, LAYOUT_ACTIVITYXUEWEIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.fragment_bingzheng, LAYOUT_FRAGMENTBINGZHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.fragment_jing_luo, LAYOUT_FRAGMENTJINGLUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.fragment_jing_luo_item, LAYOUT_FRAGMENTJINGLUOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.fragment_load_data, LAYOUT_FRAGMENTLOADDATA);
    // Last of the 23 entries; adding a layout needs a new constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, all using the same layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravador.jingmaixuewei.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
  }

  /**
   * Creates the binding for a single root view: resource id to local id, then a tag check, then
   * the constructor of the matching binding class; a layout not registered here gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId that was never put in the static block yields 0, the if below is
    // skipped, and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag; for a known layout a null tag throws RuntimeException
      // before any case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no known layout falls through to the
      // final return.
      switch(localizedLayoutId) {
        // Example: inflating activity_about gives local id 1; the root tag must equal
        // layout/activity_about_0 exactly, or the IllegalArgumentException reports the tag that
        // was received.
        case  LAYOUT_ACTIVITYABOUT: {
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // The comparison is String.equals on the tag, so a non-String tag object never matches and
        // always reaches the throw.
        case  LAYOUT_ACTIVITYBUYVIP: {
          if("layout/activity_buy_vip_0".equals(tag)) {
            return new ActivityBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        // activity_jibing_detail and activity_jibing_kind below are separate layouts with separate
        // local ids 3 and 4; each checks only its own tag string.
        case  LAYOUT_ACTIVITYJIBINGDETAIL: {
          if("layout/activity_jibing_detail_0".equals(tag)) {
            return new ActivityJibingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jibing_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIBINGKIND: {
          if("layout/activity_jibing_kind_0".equals(tag)) {
            return new ActivityJibingKindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jibing_kind is invalid. Received: " + tag);
        }
        // activity_jing_luo_detail and activity_jingluo in the next case are spelled differently
        // in both resource name and tag, so each tag matches only its own case.
        case  LAYOUT_ACTIVITYJINGLUODETAIL: {
          if("layout/activity_jing_luo_detail_0".equals(tag)) {
            return new ActivityJingLuoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jing_luo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJINGLUO: {
          if("layout/activity_jingluo_0".equals(tag)) {
            return new ActivityJingluoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jingluo is invalid. Received: " + tag);
        }
        // Same check for activity_keshi_kind: the tag text is the layout name between "layout/"
        // and the "_0" suffix.
        case  LAYOUT_ACTIVITYKESHIKIND: {
          if("layout/activity_keshi_kind_0".equals(tag)) {
            return new ActivityKeshiKindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_keshi_kind is invalid. Received: " + tag);
        }
        // A root view tagged for a different layout, for example layout/activity_main_0 inflated
        // as activity_large_image, lands in this case and throws with that tag in the message.
        case  LAYOUT_ACTIVITYLARGEIMAGE: {
          if("layout/activity_large_image_0".equals(tag)) {
            return new ActivityLargeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_large_image is invalid. Received: " + tag);
        }
        // activity_main is local id 9; its binding is built only when the tag matches
        // layout/activity_main_0.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPINION: {
          if("layout/activity_opinion_0".equals(tag)) {
            return new ActivityOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        // activity_splash follows the same rule: the tag must match this exact string before its
        // binding is constructed.
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // activity_xue_wei and activity_xue_wei_detail are distinct entries; the exact comparison
        // keeps the detail tag from matching this shorter name.
        case  LAYOUT_ACTIVITYXUEWEI: {
          if("layout/activity_xue_wei_0".equals(tag)) {
            return new ActivityXueWeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xue_wei is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXUEWEIDETAIL: {
          if("layout/activity_xue_wei_detail_0".equals(tag)) {
            return new ActivityXueWeiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xue_wei_detail is invalid. Received: " + tag);
        }
        // First of the fragment layouts, local id 17; fragment roots are checked the same way as
        // activity roots.
        case  LAYOUT_FRAGMENTBINGZHENG: {
          if("layout/fragment_bingzheng_0".equals(tag)) {
            return new FragmentBingzhengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bingzheng is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        // fragment_jing_luo and fragment_jing_luo_item are separate entries; because the tag
        // compare is exact, the item layout's tag never matches this case.
        case  LAYOUT_FRAGMENTJINGLUO: {
          if("layout/fragment_jing_luo_0".equals(tag)) {
            return new FragmentJingLuoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jing_luo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJINGLUOITEM: {
          if("layout/fragment_jing_luo_item_0".equals(tag)) {
            return new FragmentJingLuoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jing_luo_item is invalid. Received: " + tag);
        }
        // fragment_load_data is local id 22; its tag check and exception follow the pattern above.
        case  LAYOUT_FRAGMENTLOADDATA: {
          if("layout/fragment_load_data_0".equals(tag)) {
            return new FragmentLoadDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_data is invalid. Received: " + tag);
        }
        // The final case, local id 23, which is the highest value placed in the lookup table.
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views; it takes the local id and tag from the
   * first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked for null; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a registered layout whose first view is tagged ends in
      // null; none of the 23 layouts is built as a multi-root binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag string to R.layout id through InnerLayoutIdLookup; a null tag or a tag
   * not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_home_0" gives R.layout.fragment_home, while
    // "layout/fragment_home_1" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id using the one-entry table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only id 0 gives a name ("_all") and any
    // other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mapper this one depends on, the base-adapters mapper from the data-binding
   * library; a capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when the class is first used, which here
   * means the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Mirrors BR._all, which is 0; the name and value here must stay the same as in BR.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table that getLayoutId reads; it is built lazily on the first getLayoutId call
   * that gets past the null check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key must be the same string that the matching getDataBinder case compares against, so
      // the two directions of the mapping agree.
      sKeys.put("layout/activity_about_0", com.bravador.jingmaixuewei.R.layout.activity_about);
      sKeys.put("layout/activity_buy_vip_0", com.bravador.jingmaixuewei.R.layout.activity_buy_vip);
      sKeys.put("layout/activity_jibing_detail_0", com.bravador.jingmaixuewei.R.layout.activity_jibing_detail);
      sKeys.put("layout/activity_jibing_kind_0", com.bravador.jingmaixuewei.R.layout.activity_jibing_kind);
      sKeys.put("layout/activity_jing_luo_detail_0", com.bravador.jingmaixuewei.R.layout.activity_jing_luo_detail);
      sKeys.put("layout/activity_jingluo_0", com.bravador.jingmaixuewei.R.layout.activity_jingluo);
      sKeys.put("layout/activity_keshi_kind_0", com.bravador.jingmaixuewei.R.layout.activity_keshi_kind);
      sKeys.put("layout/activity_large_image_0", com.bravador.jingmaixuewei.R.layout.activity_large_image);
      sKeys.put("layout/activity_main_0", com.bravador.jingmaixuewei.R.layout.activity_main);
      sKeys.put("layout/activity_opinion_0", com.bravador.jingmaixuewei.R.layout.activity_opinion);
      sKeys.put("layout/activity_policy_0", com.bravador.jingmaixuewei.R.layout.activity_policy);
      sKeys.put("layout/activity_search_0", com.bravador.jingmaixuewei.R.layout.activity_search);
      sKeys.put("layout/activity_share_0", com.bravador.jingmaixuewei.R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", com.bravador.jingmaixuewei.R.layout.activity_splash);
      sKeys.put("layout/activity_xue_wei_0", com.bravador.jingmaixuewei.R.layout.activity_xue_wei);
      sKeys.put("layout/activity_xue_wei_detail_0", com.bravador.jingmaixuewei.R.layout.activity_xue_wei_detail);
      sKeys.put("layout/fragment_bingzheng_0", com.bravador.jingmaixuewei.R.layout.fragment_bingzheng);
      sKeys.put("layout/fragment_home_0", com.bravador.jingmaixuewei.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_0", com.bravador.jingmaixuewei.R.layout.fragment_image);
      sKeys.put("layout/fragment_jing_luo_0", com.bravador.jingmaixuewei.R.layout.fragment_jing_luo);
      sKeys.put("layout/fragment_jing_luo_item_0", com.bravador.jingmaixuewei.R.layout.fragment_jing_luo_item);
      sKeys.put("layout/fragment_load_data_0", com.bravador.jingmaixuewei.R.layout.fragment_load_data);
      // 23 entries, the same set of layouts as INTERNAL_LAYOUT_ID_LOOKUP and the initial capacity
      // of this map.
      sKeys.put("layout/fragment_setting_0", com.bravador.jingmaixuewei.R.layout.fragment_setting);
    }
  }
}
