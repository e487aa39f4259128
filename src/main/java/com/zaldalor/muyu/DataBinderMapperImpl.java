/*
 * Connects the layouts of this module to the binding classes that wrap their inflated views, and
 * works in both directions. A static block fills INTERNAL_LAYOUT_ID_LOOKUP, which turns an
 * R.layout id into a small local number from 1 to 47. The two getDataBinder overloads use that
 * number to pick a switch case, check the root view's tag against the expected string and
 * construct the matching binding. getLayoutId runs the other way, turning such a tag string back
 * into its R.layout id through the HashMap in InnerLayoutIdLookup. Both tables are static, filled
 * once during class initialization and only read afterwards, and collectDependencies returns the
 * mappers of three other modules.
 */
package com.zaldalor.muyu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import r6.ActivitySutrasBinding;
import r6.AdapterSutrasListBinding;
import r6.FragmentFobiBinding;
import r6.ActivityAboutUsBinding;
import r6.ActivityWebViewBinding;
import r6.AdapterVoiceBinding;
import r6.FragmentMuyuBinding;
import r6.ActivityAddPlanBinding;
import r6.AdapterBackgroundCateBinding;
import r6.AdapterWallpaperCateBinding;
import r6.FragmentMyBinding;
import r6.ActivityBackgroundListBinding;
import r6.AdapterBackgroundListBinding;
import r6.AdapterWallpaperListBinding;
import r6.FragmentPlanBinding;
import r6.ActivityBuddhistSongsListBinding;
import r6.AdapterBannerImageBinding;
import r6.AdapterWeekSelectBinding;
import r6.LayoutHomeBannerIconBinding;
import r6.ActivityConsumptionRecordBinding;
import r6.AdapterHomeBinding;
import r6.DialogAgreementBinding;
import r6.LayoutHomeItemImageView1Binding;
import r6.ActivityFeedbackBinding;
import r6.AdapterHomeSettingBinding;
import r6.DialogCaptchaBinding;
import r6.StatusLayoutLoadBinding;
import r6.ActivityFishSettingBinding;
import r6.AdapterHomeTabBinding;
import r6.DialogHintBinding;
import r6.StatusLayoutStateBinding;
import r6.ActivityLoginBinding;
import r6.AdapterImageBinding;
import r6.DialogInputSubtitleBinding;
import r6.ActivityMainBinding2;
import r6.AdapterMuYuListBinding;
import r6.DialogMyBinding;
import r6.ActivityMeritRankBinding;
import r6.AdapterOrderListBinding;
import r6.DialogSelectProblemBinding;
import r6.ActivityOrderPlayBinding;
import r6.AdapterPlanListBinding;
import r6.DialogSelectTimeIntervalBinding;
import r6.ActivityRegisterBinding;
import r6.AdapterRankListBinding;
import r6.DialogTimeBinding;
import r6.ActivitySpreadBinding2;

/**
 * Each layout is listed in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.sKeys. Adding or removing a layout means touching all four, and also the
 * size 47 passed to both tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * so 0 has to stay free to mean that a layout id belongs to no layout of this module. The values
   * run without gaps up to 47 and serve only as switch labels inside this class.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDPLAN = 2;

  private static final int LAYOUT_ACTIVITYBACKGROUNDLIST = 3;

  private static final int LAYOUT_ACTIVITYBUDDHISTSONGSLIST = 4;

  private static final int LAYOUT_ACTIVITYCONSUMPTIONRECORD = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYFISHSETTING = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMERITRANK = 10;

  private static final int LAYOUT_ACTIVITYORDERPLAY = 11;

  private static final int LAYOUT_ACTIVITYREGISTER = 12;

  private static final int LAYOUT_ACTIVITYSPREAD = 13;

  private static final int LAYOUT_ACTIVITYSUTRAS = 14;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_ADAPTERBACKGROUNDCATE = 16;

  private static final int LAYOUT_ADAPTERBACKGROUNDLIST = 17;

  private static final int LAYOUT_ADAPTERBANNERIMAGE = 18;

  private static final int LAYOUT_ADAPTERHOME = 19;

  private static final int LAYOUT_ADAPTERHOMESETTING = 20;

  private static final int LAYOUT_ADAPTERHOMETAB = 21;

  private static final int LAYOUT_ADAPTERIMAGE = 22;

  private static final int LAYOUT_ADAPTERMUYULIST = 23;

  private static final int LAYOUT_ADAPTERORDERLIST = 24;

  private static final int LAYOUT_ADAPTERPLANLIST = 25;

  private static final int LAYOUT_ADAPTERRANKLIST = 26;

  private static final int LAYOUT_ADAPTERSUTRASLIST = 27;

  private static final int LAYOUT_ADAPTERVOICE = 28;

  private static final int LAYOUT_ADAPTERWALLPAPERCATE = 29;

  private static final int LAYOUT_ADAPTERWALLPAPERLIST = 30;

  private static final int LAYOUT_ADAPTERWEEKSELECT = 31;

  private static final int LAYOUT_DIALOGAGREEMENT = 32;

  private static final int LAYOUT_DIALOGCAPTCHA = 33;

  private static final int LAYOUT_DIALOGHINT = 34;

  private static final int LAYOUT_DIALOGINPUTSUBTITLE = 35;

  private static final int LAYOUT_DIALOGMY = 36;

  private static final int LAYOUT_DIALOGSELECTPROBLEM = 37;

  private static final int LAYOUT_DIALOGSELECTTIMEINTERVAL = 38;

  private static final int LAYOUT_DIALOGTIME = 39;

  private static final int LAYOUT_FRAGMENTFOBI = 40;

  private static final int LAYOUT_FRAGMENTMUYU = 41;

  private static final int LAYOUT_FRAGMENTMY = 42;

  private static final int LAYOUT_FRAGMENTPLAN = 43;

  private static final int LAYOUT_LAYOUTHOMEBANNERICON = 44;

  private static final int LAYOUT_LAYOUTHOMEITEMIMAGEVIEW1 = 45;

  private static final int LAYOUT_STATUSLAYOUTLOAD = 46;

  /**
   * The highest local id, 47, equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_STATUSLAYOUTSTATE = 47;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above; with an initial
   * capacity of 47, the 47 puts in the static block fill it without the backing arrays having to
   * grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Insertion order does not affect lookups, since SparseIntArray keeps its keys sorted and
    // finds them by binary search. The block runs once when the class is initialized, before any
    // method here can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_plan, LAYOUT_ACTIVITYADDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_background_list, LAYOUT_ACTIVITYBACKGROUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buddhist_songs_list, LAYOUT_ACTIVITYBUDDHISTSONGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumption_record, LAYOUT_ACTIVITYCONSUMPTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fish_setting, LAYOUT_ACTIVITYFISHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merit_rank, LAYOUT_ACTIVITYMERITRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_play, LAYOUT_ACTIVITYORDERPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spread, LAYOUT_ACTIVITYSPREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sutras, LAYOUT_ACTIVITYSUTRAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_background_cate, LAYOUT_ADAPTERBACKGROUNDCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_background_list, LAYOUT_ADAPTERBACKGROUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_banner_image, LAYOUT_ADAPTERBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home, LAYOUT_ADAPTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_setting, LAYOUT_ADAPTERHOMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_tab, LAYOUT_ADAPTERHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image, LAYOUT_ADAPTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mu_yu_list, LAYOUT_ADAPTERMUYULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_list, LAYOUT_ADAPTERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_plan_list, LAYOUT_ADAPTERPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rank_list, LAYOUT_ADAPTERRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sutras_list, LAYOUT_ADAPTERSUTRASLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_voice, LAYOUT_ADAPTERVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wallpaper_cate, LAYOUT_ADAPTERWALLPAPERCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wallpaper_list, LAYOUT_ADAPTERWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_week_select, LAYOUT_ADAPTERWEEKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_captcha, LAYOUT_DIALOGCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_subtitle, LAYOUT_DIALOGINPUTSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my, LAYOUT_DIALOGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_problem, LAYOUT_DIALOGSELECTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_time_interval, LAYOUT_DIALOGSELECTTIMEINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time, LAYOUT_DIALOGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fobi, LAYOUT_FRAGMENTFOBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_muyu, LAYOUT_FRAGMENTMUYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan, LAYOUT_FRAGMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_banner_icon, LAYOUT_LAYOUTHOMEBANNERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_item_image_view1, LAYOUT_LAYOUTHOMEITEMIMAGEVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_layout_load, LAYOUT_STATUSLAYOUTLOAD);
    // The two status layouts are also the only ones reachable through the View[] overload of
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_layout_state, LAYOUT_STATUSLAYOUTSTATE);
  }

  /**
   * Builds a fresh list on every call, so each call constructs three new mapper instances; the
   * capacity 3 matches the three adds exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrotix.mylibrary.DataBinderMapperImpl());
    result.add(new com.zaldalor.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout whose root is one view. The R.layout id is first translated to
   * a local id; an id of another module gives 0, and the method returns null without reading the
   * tag. For an id of this module, the view's tag must be non-null and equal the exact string
   * listed for that layout, otherwise a RuntimeException or IllegalArgumentException is thrown.
   * Example: R.layout.dialog_hint maps to 34, case LAYOUT_DIALOGHINT runs, and only the tag
   * "layout/dialog_hint_0" yields a DialogHintBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from a dependency module or any unlisted resource comes back as 0 here rather
    // than raising an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values come from the table, so this test alone separates this module's layouts
    // from everything else.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so this method never requires
      // views of other layouts to carry a tag.
      final Object tag = view.getTag();
      // A missing tag is reported separately from a wrong one: null ends here with
      // RuntimeException, while a non-null tag that matches no expected string reaches the
      // IllegalArgumentException of its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 47 local ids in the table has its own case, so for any id that passed the test
      // above exactly one case runs, and it either returns a binding or throws; none falls out of
      // the switch.
      switch(localizedLayoutId) {
        // Cases follow the order of the constants; each pairs one local id with one tag literal
        // and one binding class.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The comparison calls equals on the literal, so the tag must be a String with exactly
          // these characters; String.equals is false for an argument of any other type, even one
          // whose toString matches.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBinding(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, so a view inflated from a different layout than layoutId claims shows
          // which tag it carried.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPLAN: {
          if ("layout/activity_add_plan_0".equals(tag)) {
            return new ActivityAddPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKGROUNDLIST: {
          if ("layout/activity_background_list_0".equals(tag)) {
            return new ActivityBackgroundListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_background_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUDDHISTSONGSLIST: {
          if ("layout/activity_buddhist_songs_list_0".equals(tag)) {
            return new ActivityBuddhistSongsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buddhist_songs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMPTIONRECORD: {
          if ("layout/activity_consumption_record_0".equals(tag)) {
            return new ActivityConsumptionRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumption_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFISHSETTING: {
          if ("layout/activity_fish_setting_0".equals(tag)) {
            return new ActivityFishSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fish_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The activity_main case builds ActivityMainBinding2, matching the import of that
            // name; keep the two in step when editing.
            return new ActivityMainBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERITRANK: {
          if ("layout/activity_merit_rank_0".equals(tag)) {
            return new ActivityMeritRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merit_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPLAY: {
          if ("layout/activity_order_play_0".equals(tag)) {
            return new ActivityOrderPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPREAD: {
          if ("layout/activity_spread_0".equals(tag)) {
            // Likewise, activity_spread pairs with ActivitySpreadBinding2.
            return new ActivitySpreadBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spread is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUTRAS: {
          if ("layout/activity_sutras_0".equals(tag)) {
            return new ActivitySutrasBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sutras is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBACKGROUNDCATE: {
          if ("layout/adapter_background_cate_0".equals(tag)) {
            return new AdapterBackgroundCateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_background_cate is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBACKGROUNDLIST: {
          if ("layout/adapter_background_list_0".equals(tag)) {
            return new AdapterBackgroundListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_background_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBANNERIMAGE: {
          if ("layout/adapter_banner_image_0".equals(tag)) {
            return new AdapterBannerImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOME: {
          if ("layout/adapter_home_0".equals(tag)) {
            return new AdapterHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMESETTING: {
          if ("layout/adapter_home_setting_0".equals(tag)) {
            return new AdapterHomeSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMETAB: {
          if ("layout/adapter_home_tab_0".equals(tag)) {
            return new AdapterHomeTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGE: {
          if ("layout/adapter_image_0".equals(tag)) {
            return new AdapterImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMUYULIST: {
          if ("layout/adapter_mu_yu_list_0".equals(tag)) {
            return new AdapterMuYuListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mu_yu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERLIST: {
          if ("layout/adapter_order_list_0".equals(tag)) {
            return new AdapterOrderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPLANLIST: {
          if ("layout/adapter_plan_list_0".equals(tag)) {
            return new AdapterPlanListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_plan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRANKLIST: {
          if ("layout/adapter_rank_list_0".equals(tag)) {
            return new AdapterRankListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUTRASLIST: {
          if ("layout/adapter_sutras_list_0".equals(tag)) {
            return new AdapterSutrasListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sutras_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVOICE: {
          if ("layout/adapter_voice_0".equals(tag)) {
            return new AdapterVoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWALLPAPERCATE: {
          if ("layout/adapter_wallpaper_cate_0".equals(tag)) {
            return new AdapterWallpaperCateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_wallpaper_cate is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWALLPAPERLIST: {
          if ("layout/adapter_wallpaper_list_0".equals(tag)) {
            return new AdapterWallpaperListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_wallpaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWEEKSELECT: {
          if ("layout/adapter_week_select_0".equals(tag)) {
            return new AdapterWeekSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_week_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAPTCHA: {
          if ("layout/dialog_captcha_0".equals(tag)) {
            return new DialogCaptchaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINT: {
          if ("layout/dialog_hint_0".equals(tag)) {
            return new DialogHintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTSUBTITLE: {
          if ("layout/dialog_input_subtitle_0".equals(tag)) {
            return new DialogInputSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMY: {
          if ("layout/dialog_my_0".equals(tag)) {
            return new DialogMyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPROBLEM: {
          if ("layout/dialog_select_problem_0".equals(tag)) {
            return new DialogSelectProblemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTIMEINTERVAL: {
          if ("layout/dialog_select_time_interval_0".equals(tag)) {
            return new DialogSelectTimeIntervalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_time_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIME: {
          if ("layout/dialog_time_0".equals(tag)) {
            return new DialogTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOBI: {
          if ("layout/fragment_fobi_0".equals(tag)) {
            return new FragmentFobiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fobi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUYU: {
          if ("layout/fragment_muyu_0".equals(tag)) {
            return new FragmentMuyuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_muyu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAN: {
          if ("layout/fragment_plan_0".equals(tag)) {
            return new FragmentPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEBANNERICON: {
          if ("layout/layout_home_banner_icon_0".equals(tag)) {
            return new LayoutHomeBannerIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_banner_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEITEMIMAGEVIEW1: {
          if ("layout/layout_home_item_image_view1_0".equals(tag)) {
            return new LayoutHomeItemImageView1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_item_image_view1 is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSLAYOUTLOAD: {
          if ("layout/status_layout_load_0".equals(tag)) {
            // The StatusLayoutLoadBinding constructor takes a View array, so the single root view
            // is wrapped in a one-element array. Passing new View[]{view} to the array overload
            // reaches this same constructor with the same arguments.
            return new StatusLayoutLoadBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for status_layout_load is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSLAYOUTSTATE: {
          if ("layout/status_layout_state_0".equals(tag)) {
            // Same one-element wrapping as for status_layout_load.
            return new StatusLayoutStateBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for status_layout_state is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of this module's 47
    // layouts.
    return null;
  }

  /**
   * Builds a binding for a layout whose root is given as several views; only status_layout_load
   * and status_layout_state are handled, and every other id, known or not, yields null. The tag is
   * taken from views[0] alone, and the null check comes before the switch, so a known layout whose
   * first view lacks a tag throws even where the switch would have returned null. Example:
   * R.layout.activity_login maps to 8; with a tagged first view no case matches and null is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from running on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; views after the first are passed to the binding with
      // no tag test here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view switch, this one has only two cases, so any other positive local id
      // drops out of the switch to the null below.
      switch(localizedLayoutId) {
        case  LAYOUT_STATUSLAYOUTLOAD: {
          if ("layout/status_layout_load_0".equals(tag)) {
            // The whole array is passed on as received; this method does not copy or filter it.
            return new StatusLayoutLoadBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for status_layout_load is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSLAYOUTSTATE: {
          if ("layout/status_layout_state_0".equals(tag)) {
            return new StatusLayoutStateBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for status_layout_state is invalid. Received: " + tag);
        }
      }
    }
    // Covers an id not in the table and the known layouts other than the two status layouts.
    return null;
  }

  /**
   * The inverse of the lookups above: it turns a tag string such as "layout/fragment_my_0" into
   * R.layout.fragment_my. It returns 0 for a null tag or any string not listed, the same 0 that
   * the SparseIntArray lookup returns for an unknown key.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, so a null tag neither reaches HashMap.get nor
    // causes InnerLayoutIdLookup to initialize.
    if(tag == null) {
      return 0;
    }
    // The first call with a non-null tag triggers initialization of InnerLayoutIdLookup and so
    // fills sKeys; later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holding the map in a nested class defers building it until getLayoutId first needs it, since a
   * nested class is initialized on its first active use rather than together with
   * DataBinderMapperImpl; getDataBinder never touches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 47 becomes a table of 64 slots
     * with a resize threshold of 48, so all 47 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is the exact tag string that the matching getDataBinder case compares against, so
      // a tag accepted there maps here to the R.layout id that leads back to the same case.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_plan_0", R.layout.activity_add_plan);
      sKeys.put("layout/activity_background_list_0", R.layout.activity_background_list);
      sKeys.put("layout/activity_buddhist_songs_list_0", R.layout.activity_buddhist_songs_list);
      sKeys.put("layout/activity_consumption_record_0", R.layout.activity_consumption_record);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_fish_setting_0", R.layout.activity_fish_setting);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_merit_rank_0", R.layout.activity_merit_rank);
      sKeys.put("layout/activity_order_play_0", R.layout.activity_order_play);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_spread_0", R.layout.activity_spread);
      sKeys.put("layout/activity_sutras_0", R.layout.activity_sutras);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/adapter_background_cate_0", R.layout.adapter_background_cate);
      sKeys.put("layout/adapter_background_list_0", R.layout.adapter_background_list);
      sKeys.put("layout/adapter_banner_image_0", R.layout.adapter_banner_image);
      sKeys.put("layout/adapter_home_0", R.layout.adapter_home);
      sKeys.put("layout/adapter_home_setting_0", R.layout.adapter_home_setting);
      sKeys.put("layout/adapter_home_tab_0", R.layout.adapter_home_tab);
      sKeys.put("layout/adapter_image_0", R.layout.adapter_image);
      sKeys.put("layout/adapter_mu_yu_list_0", R.layout.adapter_mu_yu_list);
      sKeys.put("layout/adapter_order_list_0", R.layout.adapter_order_list);
      sKeys.put("layout/adapter_plan_list_0", R.layout.adapter_plan_list);
      sKeys.put("layout/adapter_rank_list_0", R.layout.adapter_rank_list);
      sKeys.put("layout/adapter_sutras_list_0", R.layout.adapter_sutras_list);
      sKeys.put("layout/adapter_voice_0", R.layout.adapter_voice);
      sKeys.put("layout/adapter_wallpaper_cate_0", R.layout.adapter_wallpaper_cate);
      sKeys.put("layout/adapter_wallpaper_list_0", R.layout.adapter_wallpaper_list);
      sKeys.put("layout/adapter_week_select_0", R.layout.adapter_week_select);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_captcha_0", R.layout.dialog_captcha);
      sKeys.put("layout/dialog_hint_0", R.layout.dialog_hint);
      sKeys.put("layout/dialog_input_subtitle_0", R.layout.dialog_input_subtitle);
      sKeys.put("layout/dialog_my_0", R.layout.dialog_my);
      sKeys.put("layout/dialog_select_problem_0", R.layout.dialog_select_problem);
      sKeys.put("layout/dialog_select_time_interval_0", R.layout.dialog_select_time_interval);
      sKeys.put("layout/dialog_time_0", R.layout.dialog_time);
      sKeys.put("layout/fragment_fobi_0", R.layout.fragment_fobi);
      sKeys.put("layout/fragment_muyu_0", R.layout.fragment_muyu);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_plan_0", R.layout.fragment_plan);
      sKeys.put("layout/layout_home_banner_icon_0", R.layout.layout_home_banner_icon);
      sKeys.put("layout/layout_home_item_image_view1_0", R.layout.layout_home_item_image_view1);
      sKeys.put("layout/status_layout_load_0", R.layout.status_layout_load);
      // The keys are all distinct, so each put adds one entry and the map ends with 47, one per
      // layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/status_layout_state_0", R.layout.status_layout_state);
    }
  }
}
