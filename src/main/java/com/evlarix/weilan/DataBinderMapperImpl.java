/*
 * Turns a layout resource id plus its inflated root view into the binding object for that layout,
 * and turns a root tag string back into a layout resource id. getDataBinder first maps the
 * resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that
 * number, checks that the root view's tag is exactly "layout/<layout name>_0", and constructs the
 * binding class tied to that case. getLayoutId goes the other way through
 * InnerLayoutIdLookup.sKeys, so the tag strings, resource ids and local numbers form three
 * parallel tables that all list the same 83 layouts. The tables are filled in static initializers,
 * the methods here only read them, and collectDependencies returns the mappers of five other
 * packages to a caller that combines mappers.
 */
package com.evlarix.weilan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TagCloudBinding;
import unnamed.VerificationCodeBinding;
import unnamed.DetailBinding;
import unnamed.RefreshListBinding;
import unnamed.RecyclerBinding;
import unnamed.FlowTagBinding;
import unnamed.TabItemCommonLayoutBinding;
import unnamed.ActivityAddFollowUpLayoutBinding;
import unnamed.ActivityLoginLayoutBinding;
import unnamed.ActivityTaskHistoryLayoutBinding;
import unnamed.FragmentCustomerFollowUpLayoutBinding;
import unnamed.FragmentWorkHomeLayoutBinding;
import unnamed.ItemDataContentRangkLayoutBinding;
import unnamed.TabItemDividerLayoutBinding;
import unnamed.ActivityBusinessCardLayoutBinding;
import unnamed.PhoneLoginBinding;
import unnamed.RefreshListBinding2;
import unnamed.DetailBinding2;
import unnamed.RefreshRecyclerBinding;
import unnamed.ItemProfileBinding;
import unnamed.TitleBarBinding;
import unnamed.ActivityBusinessCardQrLayoutBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityTodayAddClueListLayoutBinding;
import unnamed.FragmentCustomerListLayoutBinding;
import unnamed.ItemClueLayoutBinding;
import unnamed.ItemMessageLayoutBinding;
import unnamed.TestItemLayoutBinding;
import unnamed.ActivityCardWriteOffLayoutBinding;
import unnamed.ActivityMessageSettingLayoutBinding;
import unnamed.ActivityTodayAddCustomerListLayoutBinding;
import unnamed.FragmentDataLayoutBinding;
import unnamed.ItemClueListGridLayoutBinding;
import unnamed.ItemMyCustomerListLayoutBinding;
import unnamed.ActivityClueCustomerLayoutBinding;
import unnamed.ActivityPersonCenterLayoutBinding;
import unnamed.ActivityVideoplayerLayoutBinding;
import unnamed.FragmentDataStatisticsLayoutBinding;
import unnamed.ItemClueListLayoutBinding;
import unnamed.ItemMyRanklingListLayoutBinding;
import unnamed.ActivityCustomerFianlLayoutBinding;
import unnamed.ActivityPersonCenterMoreLayoutBinding;
import unnamed.ActivityWebLayoutBinding;
import unnamed.FragmentFolderAllLayoutBinding;
import unnamed.ItemClueNewsLayoutBinding;
import unnamed.ItemShareRecordsInfoLayoutBinding;
import unnamed.ArticleDetailBinding;
import unnamed.QrScanBinding;
import unnamed.StatsBinding;
import unnamed.ListItemBinding;
import unnamed.SectionBinding;
import unnamed.AvatarBinding;
import unnamed.ProfileEditBinding;
import unnamed.UserFormBinding;
import unnamed.TabPagerBinding;
import unnamed.RefreshListBinding3;
import unnamed.ItemSummaryBinding;
import unnamed.ItemSystemMessageLayoutBinding;
import unnamed.ActivityEditCustomerInfoLayoutBinding;
import unnamed.ActivitySelDateLayoutBinding;
import unnamed.EmptyLayoutBinding;
import unnamed.FragmentMessageListLayoutBinding;
import unnamed.ItemCustomerFinalMenuLayoutBinding;
import unnamed.ItemTaskSpreadLayoutBinding;
import unnamed.EditTextBinding;
import unnamed.ContentLayoutBinding;
import unnamed.CalendarBinding;
import unnamed.ItemDetailBinding;
import unnamed.TitleSubtitleBinding;
import unnamed.ItemTitleBinding;
import unnamed.ActivityFeedBackLayoutBinding;
import unnamed.ActivitySplashLayoutBinding;
import unnamed.FragmentClueListLayoutBinding;
import unnamed.FragmentMyCustomerListLayoutBinding;
import unnamed.ItemCustomerLayoutBinding;
import unnamed.ItemWorkHeadLayoutBinding;
import unnamed.ActivityAboutUsLayoutBinding;
import unnamed.ActivityFolderHotShareListLayoutBinding;
import unnamed.ActivitySystemMessageListLayoutBinding;
import unnamed.FragmentCustomerClueNewsLayoutBinding;
import unnamed.FragmentMyRankingListLayoutBinding;
import unnamed.ItemCustomerListGridLayoutBinding;
import unnamed.ShareCardLayoutBinding2;

/**
 * Holds no instance state: every table is static, so all instances share the same lookups and each
 * call's result depends only on its arguments and on the tag of the view passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads 0 as "not one of these layouts". For example, a layout id
   * that was never put yields 0, fails the > 0 test, and the method returns null without entering
   * the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUSLAYOUT = 1;

  /**
   * The numbers follow the alphabetical order of the layout names and run without gaps from 1 to
   * 83. Each must be unique, because the switch uses these compile-time constants as case labels
   * and two equal values would be duplicate labels that do not compile.
   */
  private static final int LAYOUT_ACTIVITYADDCUSTOMERTAGLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYADDFOLLOWUPLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYBUSINESSCARDLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYBUSINESSCARDQRLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYCARDWRITEOFFLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYCLUECUSTOMERLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMERFIANLLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYCUSTOMERPERSONALINFOLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYEDITBUSINESSCARDLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYEDITCUSTOMERINFOLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYEDITSIGNINFOLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACKLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYFOLDERHOTSHARELISTLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYLOGINBINDMOBILELAYOUT = 15;

  /**
   * activity_login_layout sits between activity_login_bind_mobile_layout (15) and
   * activity_login_mobile_layout (17) only because of alphabetical order. The three login layouts
   * get three different binding classes in the switch.
   */
  private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYLOGINMOBILELAYOUT = 17;

  /**
   * Named without a LAYOUT suffix because the layout it stands for is activity_main. The tag
   * accepted for it is "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMESSAGESETTINGLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYPERSONCENTERLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYPERSONCENTERMORELAYOUT = 21;

  private static final int LAYOUT_ACTIVITYSCANQCLAYOUT = 22;

  private static final int LAYOUT_ACTIVITYSEARCHFOLDERLAYOUT = 23;

  private static final int LAYOUT_ACTIVITYSELDATELAYOUT = 24;

  private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYSPLASHLAYOUT = 26;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGELISTLAYOUT = 27;

  private static final int LAYOUT_ACTIVITYTASKDETAILSLAYOUT = 28;

  private static final int LAYOUT_ACTIVITYTASKHISTORYLAYOUT = 29;

  private static final int LAYOUT_ACTIVITYTASKTODAYLAYOUT = 30;

  private static final int LAYOUT_ACTIVITYTODAYADDCLUELISTLAYOUT = 31;

  private static final int LAYOUT_ACTIVITYTODAYADDCUSTOMERLISTLAYOUT = 32;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYERLAYOUT = 33;

  private static final int LAYOUT_ACTIVITYWEBLAYOUT = 34;

  private static final int LAYOUT_ACTIVITYWEEKLYREPORTDETAILSLAYOUT = 35;

  private static final int LAYOUT_ACTIVITYWORKCALENDARLAYOUT = 36;

  /**
   * Starts the run of layouts that are not activity_ layouts. 37 is empty_layout, 38 to 56 are
   * fragment_ layouts, 57 to 78 are item_ layouts, 79 is share_card_layout, 80 to 82 are tab_
   * layouts and 83 is test_item_layout.
   */
  private static final int LAYOUT_EMPTYLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTCALENDARMONTHLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTCLUELISTLAYOUT = 39;

  private static final int LAYOUT_FRAGMENTCUSTOMERCLUENEWSLAYOUT = 40;

  private static final int LAYOUT_FRAGMENTCUSTOMERDEALLAYOUT = 41;

  private static final int LAYOUT_FRAGMENTCUSTOMERFOLLOWUPLAYOUT = 42;

  private static final int LAYOUT_FRAGMENTCUSTOMERLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTCUSTOMERLISTLAYOUT = 44;

  private static final int LAYOUT_FRAGMENTDATALAYOUT = 45;

  private static final int LAYOUT_FRAGMENTDATASTATISTICSLAYOUT = 46;

  private static final int LAYOUT_FRAGMENTFOLDERALLLAYOUT = 47;

  private static final int LAYOUT_FRAGMENTFOLDERCOLLECTLAYOUT = 48;

  private static final int LAYOUT_FRAGMENTFOLDERLAYOUT = 49;

  private static final int LAYOUT_FRAGMENTMESSAGELISTLAYOUT = 50;

  private static final int LAYOUT_FRAGMENTMINELAYOUT = 51;

  private static final int LAYOUT_FRAGMENTMYCUSTOMERLISTLAYOUT = 52;

  private static final int LAYOUT_FRAGMENTMYRANKINGLISTLAYOUT = 53;

  private static final int LAYOUT_FRAGMENTSHARERECORDSLAYOUT = 54;

  private static final int LAYOUT_FRAGMENTWORKHOMELAYOUT = 55;

  /**
   * fragment_workbenchlayout has no underscore before "layout", so this constant, its R.layout
   * field and its tag "layout/fragment_workbenchlayout_0" all follow that spelling. Matching is
   * exact string equality, so the spelling must stay identical everywhere it appears.
   */
  private static final int LAYOUT_FRAGMENTWORKBENCHLAYOUT = 56;

  private static final int LAYOUT_ITEMCLUELAYOUT = 57;

  private static final int LAYOUT_ITEMCLUELISTGRIDLAYOUT = 58;

  private static final int LAYOUT_ITEMCLUELISTLAYOUT = 59;

  private static final int LAYOUT_ITEMCLUENEWSLAYOUT = 60;

  private static final int LAYOUT_ITEMCOMMONSORTLAYOUT = 61;

  private static final int LAYOUT_ITEMCOMPANYFILELAYOUT = 62;

  private static final int LAYOUT_ITEMCUSTOMERFINALMENULAYOUT = 63;

  private static final int LAYOUT_ITEMCUSTOMERFOLLOWUPLAYOUT = 64;

  private static final int LAYOUT_ITEMCUSTOMERLAYOUT = 65;

  private static final int LAYOUT_ITEMCUSTOMERLISTGRIDLAYOUT = 66;

  private static final int LAYOUT_ITEMCUSTOMERLISTLAYOUT = 67;

  private static final int LAYOUT_ITEMDATACONTENTRANGKLAYOUT = 68;

  private static final int LAYOUT_ITEMFOLDERHOTSHARELAYOUT = 69;

  private static final int LAYOUT_ITEMMESSAGELAYOUT = 70;

  private static final int LAYOUT_ITEMMYCUSTOMERLISTLAYOUT = 71;

  private static final int LAYOUT_ITEMMYRANKLINGLISTLAYOUT = 72;

  private static final int LAYOUT_ITEMSHARERECORDSINFOLAYOUT = 73;

  private static final int LAYOUT_ITEMSHAREUPLOADLAYOUT = 74;

  private static final int LAYOUT_ITEMSYSTEMMESSAGELAYOUT = 75;

  private static final int LAYOUT_ITEMTASKSPREADLAYOUT = 76;

  private static final int LAYOUT_ITEMUSERNEWSLAYOUT = 77;

  private static final int LAYOUT_ITEMWORKHEADLAYOUT = 78;

  /**
   * Value 79 is the only local number that the View[] overload of getDataBinder handles. The
   * single-view overload also builds this binding from an array, a one-element View[].
   */
  private static final int LAYOUT_SHARECARDLAYOUT = 79;

  private static final int LAYOUT_TABITEMCOMMONLAYOUT = 80;

  private static final int LAYOUT_TABITEMDIVIDERLAYOUT = 81;

  private static final int LAYOUT_TABITEMLAYOUT = 82;

  /**
   * The highest value, 83, equals the number of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout means a new constant
   * here, a put in each static block, and a case in getDataBinder.
   */
  private static final int LAYOUT_TESTITEMLAYOUT = 83;

  // Maps layout resource ids to the local ids used by the binder switches below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Each put keys the sparse array by an R.layout resource id. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these puts does not change any
    // lookup result. A second put with an existing resource id would replace the earlier value
    // instead of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_about_us_layout, LAYOUT_ACTIVITYABOUTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_add_customer_tag_layout, LAYOUT_ACTIVITYADDCUSTOMERTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_add_follow_up_layout, LAYOUT_ACTIVITYADDFOLLOWUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_business_card_layout, LAYOUT_ACTIVITYBUSINESSCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_business_card_qr_layout, LAYOUT_ACTIVITYBUSINESSCARDQRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_card_write_off_layout, LAYOUT_ACTIVITYCARDWRITEOFFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_clue_customer_layout, LAYOUT_ACTIVITYCLUECUSTOMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_customer_fianl_layout, LAYOUT_ACTIVITYCUSTOMERFIANLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_customer_personal_info_layout, LAYOUT_ACTIVITYCUSTOMERPERSONALINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_edit_business_card_layout, LAYOUT_ACTIVITYEDITBUSINESSCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_edit_customer_info_layout, LAYOUT_ACTIVITYEDITCUSTOMERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_edit_sign_info_layout, LAYOUT_ACTIVITYEDITSIGNINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_feed_back_layout, LAYOUT_ACTIVITYFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_folder_hot_share_list_layout, LAYOUT_ACTIVITYFOLDERHOTSHARELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_login_bind_mobile_layout, LAYOUT_ACTIVITYLOGINBINDMOBILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_login_mobile_layout, LAYOUT_ACTIVITYLOGINMOBILELAYOUT);
    // activity_main maps to 18. Its counterpart in InnerLayoutIdLookup.sKeys is keyed by
    // "layout/activity_main_0", so getLayoutId on that tag returns the same resource id used as
    // the key here, and feeding it back to getDataBinder lands on case 18.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_message_setting_layout, LAYOUT_ACTIVITYMESSAGESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_person_center_layout, LAYOUT_ACTIVITYPERSONCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_person_center_more_layout, LAYOUT_ACTIVITYPERSONCENTERMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_scan_qc_layout, LAYOUT_ACTIVITYSCANQCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_search_folder_layout, LAYOUT_ACTIVITYSEARCHFOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_sel_date_layout, LAYOUT_ACTIVITYSELDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_setting_layout, LAYOUT_ACTIVITYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_splash_layout, LAYOUT_ACTIVITYSPLASHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_system_message_list_layout, LAYOUT_ACTIVITYSYSTEMMESSAGELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_task_details_layout, LAYOUT_ACTIVITYTASKDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_task_history_layout, LAYOUT_ACTIVITYTASKHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_task_today_layout, LAYOUT_ACTIVITYTASKTODAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_today_add_clue_list_layout, LAYOUT_ACTIVITYTODAYADDCLUELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_today_add_customer_list_layout, LAYOUT_ACTIVITYTODAYADDCUSTOMERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_videoplayer_layout, LAYOUT_ACTIVITYVIDEOPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_web_layout, LAYOUT_ACTIVITYWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_weekly_report_details_layout, LAYOUT_ACTIVITYWEEKLYREPORTDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.activity_work_calendar_layout, LAYOUT_ACTIVITYWORKCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_calendar_month_layout, LAYOUT_FRAGMENTCALENDARMONTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_clue_list_layout, LAYOUT_FRAGMENTCLUELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_customer_clue_news_layout, LAYOUT_FRAGMENTCUSTOMERCLUENEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_customer_deal_layout, LAYOUT_FRAGMENTCUSTOMERDEALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_customer_follow_up_layout, LAYOUT_FRAGMENTCUSTOMERFOLLOWUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_customer_layout, LAYOUT_FRAGMENTCUSTOMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_customer_list_layout, LAYOUT_FRAGMENTCUSTOMERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_data_layout, LAYOUT_FRAGMENTDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_data_statistics_layout, LAYOUT_FRAGMENTDATASTATISTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_folder_all_layout, LAYOUT_FRAGMENTFOLDERALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_folder_collect_layout, LAYOUT_FRAGMENTFOLDERCOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_folder_layout, LAYOUT_FRAGMENTFOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_message_list_layout, LAYOUT_FRAGMENTMESSAGELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_mine_layout, LAYOUT_FRAGMENTMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_my_customer_list_layout, LAYOUT_FRAGMENTMYCUSTOMERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_my_ranking_list_layout, LAYOUT_FRAGMENTMYRANKINGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_share_records_layout, LAYOUT_FRAGMENTSHARERECORDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_work_home_layout, LAYOUT_FRAGMENTWORKHOMELAYOUT);
    // This resource id must match the one stored for "layout/fragment_workbenchlayout_0" in sKeys.
    // Otherwise a tag resolved by getLayoutId would map to 0 here, and getDataBinder would return
    // null for a view it should bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.fragment_workbenchlayout, LAYOUT_FRAGMENTWORKBENCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_clue_layout, LAYOUT_ITEMCLUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_clue_list_grid_layout, LAYOUT_ITEMCLUELISTGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_clue_list_layout, LAYOUT_ITEMCLUELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_clue_news_layout, LAYOUT_ITEMCLUENEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_common_sort_layout, LAYOUT_ITEMCOMMONSORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_company_file_layout, LAYOUT_ITEMCOMPANYFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_customer_final_menu_layout, LAYOUT_ITEMCUSTOMERFINALMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_customer_follow_up_layout, LAYOUT_ITEMCUSTOMERFOLLOWUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_customer_layout, LAYOUT_ITEMCUSTOMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_customer_list_grid_layout, LAYOUT_ITEMCUSTOMERLISTGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_customer_list_layout, LAYOUT_ITEMCUSTOMERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_data_content_rangk_layout, LAYOUT_ITEMDATACONTENTRANGKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_folder_hot_share_layout, LAYOUT_ITEMFOLDERHOTSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_message_layout, LAYOUT_ITEMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_my_customer_list_layout, LAYOUT_ITEMMYCUSTOMERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_my_rankling_list_layout, LAYOUT_ITEMMYRANKLINGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_share_records_info_layout, LAYOUT_ITEMSHARERECORDSINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_share_upload_layout, LAYOUT_ITEMSHAREUPLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_system_message_layout, LAYOUT_ITEMSYSTEMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_task_spread_layout, LAYOUT_ITEMTASKSPREADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_user_news_layout, LAYOUT_ITEMUSERNEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.item_work_head_layout, LAYOUT_ITEMWORKHEADLAYOUT);
    // share_card_layout is the only entry reachable through both getDataBinder overloads. Every
    // other entry is handled only by the single-view overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.share_card_layout, LAYOUT_SHARECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.tab_item_common_layout, LAYOUT_TABITEMCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.tab_item_divider_layout, LAYOUT_TABITEMDIVIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.tab_item_layout, LAYOUT_TABITEMLAYOUT);
    // This is the 83rd put, matching the capacity passed to the SparseIntArray constructor, so
    // every entry fits in the arrays allocated at construction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlarix.weilan.R.layout.test_item_layout, LAYOUT_TESTITEMLAYOUT);
  }

  /**
   * Builds a new list on each call holding five mappers from other packages, starting with the
   * androidx base-adapters mapper. The list gives a caller that combines mappers somewhere to turn
   * for layouts this class answers with null from getDataBinder or 0 from getLayoutId.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five add calls below, so the list is never resized while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The com.evlarix.base, common and video mappers follow. A caller walking this list sees them
    // in add order, after the androidx mapper.
    result.add(new com.evlarix.base.DataBinderMapperImpl());
    result.add(new com.evlarix.common.DataBinderMapperImpl());
    result.add(new com.evlarix.video.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles a layout with a single root view in three steps: resource id to local number, a tag
   * check, then construction. For any layout in INTERNAL_LAYOUT_ID_LOOKUP it either returns a
   * binding or throws, because all 83 local numbers have a case and every case ends in return or
   * throw. Null is returned only when the id maps to 0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layoutId that was never put into the sparse array, and that 0 is what sends
    // the call to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the id is known to be one of these layouts. A view from an
    // unknown layout returns null even when it has no tag at all, and view.getTag() is never
    // called for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected here, before the switch, so for every known layout an untagged
      // root fails with this RuntimeException rather than with the per-layout
      // IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal and then either constructs the binding or
      // throws. No case falls through to the next, since every branch ends in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUSLAYOUT: {
          // Calling equals on the literal also copes with a tag that is not a String: such a tag
          // never matches and reaches the throw. Only the "_0" form is accepted, so a tag like
          // "layout/activity_about_us_layout_1" throws as well.
          if ("layout/activity_about_us_layout_0".equals(tag)) {
            return new ActivityAboutUsLayoutBinding(component, view);
          }
          // The received tag is concatenated into the message, which calls its toString, so the
          // exception text alone shows what tag the mismatched view carried.
          throw new IllegalArgumentException("The tag for activity_about_us_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCUSTOMERTAGLAYOUT: {
          if ("layout/activity_add_customer_tag_layout_0".equals(tag)) {
            // activity_add_customer_tag_layout is bound by TagCloudBinding. Here and in many later
            // cases the class name does not follow the layout name, so this switch is the only
            // place that ties them together, and the pairing has to be read from it, not derived
            // from names.
            return new TagCloudBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_customer_tag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFOLLOWUPLAYOUT: {
          if ("layout/activity_add_follow_up_layout_0".equals(tag)) {
            return new ActivityAddFollowUpLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_follow_up_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSCARDLAYOUT: {
          if ("layout/activity_business_card_layout_0".equals(tag)) {
            return new ActivityBusinessCardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSCARDQRLAYOUT: {
          if ("layout/activity_business_card_qr_layout_0".equals(tag)) {
            return new ActivityBusinessCardQrLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_card_qr_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDWRITEOFFLAYOUT: {
          if ("layout/activity_card_write_off_layout_0".equals(tag)) {
            return new ActivityCardWriteOffLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_write_off_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLUECUSTOMERLAYOUT: {
          if ("layout/activity_clue_customer_layout_0".equals(tag)) {
            return new ActivityClueCustomerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clue_customer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERFIANLLAYOUT: {
          if ("layout/activity_customer_fianl_layout_0".equals(tag)) {
            return new ActivityCustomerFianlLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_fianl_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERPERSONALINFOLAYOUT: {
          if ("layout/activity_customer_personal_info_layout_0".equals(tag)) {
            // activity_customer_personal_info_layout resolves to ArticleDetailBinding. Searching
            // for the layout name will not find this class, so any change to how that layout is
            // bound starts from this case.
            return new ArticleDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_personal_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITBUSINESSCARDLAYOUT: {
          if ("layout/activity_edit_business_card_layout_0".equals(tag)) {
            // ProfileEditBinding is the class constructed for activity_edit_business_card_layout,
            // while activity_business_card_layout and activity_business_card_qr_layout above use
            // classes named after their layouts.
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_business_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCUSTOMERINFOLAYOUT: {
          if ("layout/activity_edit_customer_info_layout_0".equals(tag)) {
            return new ActivityEditCustomerInfoLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_customer_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSIGNINFOLAYOUT: {
          if ("layout/activity_edit_sign_info_layout_0".equals(tag)) {
            // activity_edit_sign_info_layout is bound by EditTextBinding. Its tag literal and the
            // sKeys entry for it must stay identical for getLayoutId and this case to agree.
            return new EditTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_sign_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLAYOUT: {
          if ("layout/activity_feed_back_layout_0".equals(tag)) {
            return new ActivityFeedBackLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLDERHOTSHARELISTLAYOUT: {
          if ("layout/activity_folder_hot_share_list_layout_0".equals(tag)) {
            return new ActivityFolderHotShareListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_folder_hot_share_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBINDMOBILELAYOUT: {
          if ("layout/activity_login_bind_mobile_layout_0".equals(tag)) {
            // VerificationCodeBinding serves activity_login_bind_mobile_layout. The next two cases
            // use ActivityLoginLayoutBinding and PhoneLoginBinding, so the three login layouts are
            // served by three distinct classes.
            return new VerificationCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_bind_mobile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLAYOUT: {
          if ("layout/activity_login_layout_0".equals(tag)) {
            return new ActivityLoginLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMOBILELAYOUT: {
          if ("layout/activity_login_mobile_layout_0".equals(tag)) {
            // activity_login_mobile_layout resolves to PhoneLoginBinding. A tag of
            // "layout/activity_login_layout_0" on this path would throw, because each case accepts
            // only its own literal.
            return new PhoneLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_mobile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESETTINGLAYOUT: {
          if ("layout/activity_message_setting_layout_0".equals(tag)) {
            return new ActivityMessageSettingLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONCENTERLAYOUT: {
          if ("layout/activity_person_center_layout_0".equals(tag)) {
            return new ActivityPersonCenterLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONCENTERMORELAYOUT: {
          if ("layout/activity_person_center_more_layout_0".equals(tag)) {
            return new ActivityPersonCenterMoreLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_center_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQCLAYOUT: {
          if ("layout/activity_scan_qc_layout_0".equals(tag)) {
            // QrScanBinding is constructed for activity_scan_qc_layout, whose name differs from
            // the class, so the link exists only in this case.
            return new QrScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFOLDERLAYOUT: {
          if ("layout/activity_search_folder_layout_0".equals(tag)) {
            // activity_search_folder_layout is bound by UserFormBinding. Nothing in the layout
            // name points to this class.
            return new UserFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_folder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELDATELAYOUT: {
          if ("layout/activity_sel_date_layout_0".equals(tag)) {
            return new ActivitySelDateLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLAYOUT: {
          if ("layout/activity_setting_layout_0".equals(tag)) {
            // ContentLayoutBinding serves activity_setting_layout.
            // activity_message_setting_layout, a separate layout, uses its own
            // ActivityMessageSettingLayoutBinding in case 19.
            return new ContentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHLAYOUT: {
          if ("layout/activity_splash_layout_0".equals(tag)) {
            return new ActivitySplashLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGELISTLAYOUT: {
          if ("layout/activity_system_message_list_layout_0".equals(tag)) {
            return new ActivitySystemMessageListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAILSLAYOUT: {
          if ("layout/activity_task_details_layout_0".equals(tag)) {
            // DetailBinding serves activity_task_details_layout, and DetailBinding2 serves
            // fragment_customer_layout further down. They are separate classes, so editing one
            // does not affect the other.
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKHISTORYLAYOUT: {
          if ("layout/activity_task_history_layout_0".equals(tag)) {
            return new ActivityTaskHistoryLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKTODAYLAYOUT: {
          if ("layout/activity_task_today_layout_0".equals(tag)) {
            // RefreshListBinding2 serves activity_task_today_layout. RefreshListBinding
            // (fragment_customer_deal_layout) and RefreshListBinding3 (fragment_folder_layout) are
            // the other two numbered classes, and each is tied to exactly one layout in this
            // switch.
            return new RefreshListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_today_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYADDCLUELISTLAYOUT: {
          if ("layout/activity_today_add_clue_list_layout_0".equals(tag)) {
            return new ActivityTodayAddClueListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_add_clue_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYADDCUSTOMERLISTLAYOUT: {
          if ("layout/activity_today_add_customer_list_layout_0".equals(tag)) {
            return new ActivityTodayAddCustomerListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_add_customer_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYERLAYOUT: {
          if ("layout/activity_videoplayer_layout_0".equals(tag)) {
            return new ActivityVideoplayerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videoplayer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBLAYOUT: {
          if ("layout/activity_web_layout_0".equals(tag)) {
            return new ActivityWebLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEKLYREPORTDETAILSLAYOUT: {
          if ("layout/activity_weekly_report_details_layout_0".equals(tag)) {
            // StatsBinding is constructed for activity_weekly_report_details_layout. Like every
            // single-view case, it receives the component and the root view unchanged.
            return new StatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weekly_report_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKCALENDARLAYOUT: {
          if ("layout/activity_work_calendar_layout_0".equals(tag)) {
            // activity_work_calendar_layout uses TabPagerBinding, while
            // fragment_calendar_month_layout below uses CalendarBinding. The two calendar-named
            // layouts share no binding class.
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDARMONTHLAYOUT: {
          if ("layout/fragment_calendar_month_layout_0".equals(tag)) {
            // CalendarBinding is chosen here only when the tag is exactly
            // "layout/fragment_calendar_month_layout_0". Any other non-null tag on a view with
            // this resource id throws.
            return new CalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_month_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUELISTLAYOUT: {
          if ("layout/fragment_clue_list_layout_0".equals(tag)) {
            return new FragmentClueListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clue_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERCLUENEWSLAYOUT: {
          if ("layout/fragment_customer_clue_news_layout_0".equals(tag)) {
            return new FragmentCustomerClueNewsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_clue_news_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERDEALLAYOUT: {
          if ("layout/fragment_customer_deal_layout_0".equals(tag)) {
            // fragment_customer_deal_layout is the layout paired with RefreshListBinding, the
            // unnumbered member of the three RefreshListBinding classes.
            return new RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_deal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERFOLLOWUPLAYOUT: {
          if ("layout/fragment_customer_follow_up_layout_0".equals(tag)) {
            return new FragmentCustomerFollowUpLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_follow_up_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERLAYOUT: {
          if ("layout/fragment_customer_layout_0".equals(tag)) {
            // fragment_customer_layout resolves to DetailBinding2. Its neighbour
            // fragment_customer_list_layout uses FragmentCustomerListLayoutBinding.
            return new DetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERLISTLAYOUT: {
          if ("layout/fragment_customer_list_layout_0".equals(tag)) {
            return new FragmentCustomerListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATALAYOUT: {
          if ("layout/fragment_data_layout_0".equals(tag)) {
            return new FragmentDataLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATASTATISTICSLAYOUT: {
          if ("layout/fragment_data_statistics_layout_0".equals(tag)) {
            return new FragmentDataStatisticsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_statistics_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLDERALLLAYOUT: {
          if ("layout/fragment_folder_all_layout_0".equals(tag)) {
            return new FragmentFolderAllLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder_all_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLDERCOLLECTLAYOUT: {
          if ("layout/fragment_folder_collect_layout_0".equals(tag)) {
            // fragment_folder_collect_layout is bound by ListItemBinding, constructed from the
            // whole root view like every other single-view case.
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder_collect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLDERLAYOUT: {
          if ("layout/fragment_folder_layout_0".equals(tag)) {
            // RefreshListBinding3 serves fragment_folder_layout, and fragment_folder_all_layout
            // above keeps its own FragmentFolderAllLayoutBinding.
            return new RefreshListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELISTLAYOUT: {
          if ("layout/fragment_message_list_layout_0".equals(tag)) {
            return new FragmentMessageListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINELAYOUT: {
          if ("layout/fragment_mine_layout_0".equals(tag)) {
            // fragment_mine_layout resolves to ItemDetailBinding. The pairing is recorded only in
            // this case.
            return new ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCUSTOMERLISTLAYOUT: {
          if ("layout/fragment_my_customer_list_layout_0".equals(tag)) {
            return new FragmentMyCustomerListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_customer_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYRANKINGLISTLAYOUT: {
          if ("layout/fragment_my_ranking_list_layout_0".equals(tag)) {
            return new FragmentMyRankingListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_ranking_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARERECORDSLAYOUT: {
          if ("layout/fragment_share_records_layout_0".equals(tag)) {
            // RecyclerBinding serves fragment_share_records_layout. RefreshRecyclerBinding in case
            // 56 serves fragment_workbenchlayout.
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_records_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKHOMELAYOUT: {
          if ("layout/fragment_work_home_layout_0".equals(tag)) {
            return new FragmentWorkHomeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKBENCHLAYOUT: {
          if ("layout/fragment_workbenchlayout_0".equals(tag)) {
            // The tag literal keeps the "workbenchlayout" spelling without an underscore. It must
            // equal the sKeys key character for character, or getLayoutId and this case stop
            // agreeing.
            return new RefreshRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workbenchlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLUELAYOUT: {
          if ("layout/item_clue_layout_0".equals(tag)) {
            return new ItemClueLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clue_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLUELISTGRIDLAYOUT: {
          if ("layout/item_clue_list_grid_layout_0".equals(tag)) {
            return new ItemClueListGridLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clue_list_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLUELISTLAYOUT: {
          if ("layout/item_clue_list_layout_0".equals(tag)) {
            return new ItemClueListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clue_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLUENEWSLAYOUT: {
          if ("layout/item_clue_news_layout_0".equals(tag)) {
            return new ItemClueNewsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clue_news_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONSORTLAYOUT: {
          if ("layout/item_common_sort_layout_0".equals(tag)) {
            // item_common_sort_layout is bound by SectionBinding.
            return new SectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_sort_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYFILELAYOUT: {
          if ("layout/item_company_file_layout_0".equals(tag)) {
            // ItemSummaryBinding is constructed for item_company_file_layout.
            return new ItemSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERFINALMENULAYOUT: {
          if ("layout/item_customer_final_menu_layout_0".equals(tag)) {
            return new ItemCustomerFinalMenuLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_final_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERFOLLOWUPLAYOUT: {
          if ("layout/item_customer_follow_up_layout_0".equals(tag)) {
            // item_customer_follow_up_layout resolves to TitleSubtitleBinding, while
            // fragment_customer_follow_up_layout uses FragmentCustomerFollowUpLayoutBinding in
            // case 42.
            return new TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_follow_up_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERLAYOUT: {
          if ("layout/item_customer_layout_0".equals(tag)) {
            return new ItemCustomerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERLISTGRIDLAYOUT: {
          if ("layout/item_customer_list_grid_layout_0".equals(tag)) {
            return new ItemCustomerListGridLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_list_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERLISTLAYOUT: {
          if ("layout/item_customer_list_layout_0".equals(tag)) {
            // item_customer_list_layout is bound by FlowTagBinding, though
            // item_my_customer_list_layout and item_customer_list_grid_layout use classes named
            // after their layouts.
            return new FlowTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATACONTENTRANGKLAYOUT: {
          if ("layout/item_data_content_rangk_layout_0".equals(tag)) {
            return new ItemDataContentRangkLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_content_rangk_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDERHOTSHARELAYOUT: {
          if ("layout/item_folder_hot_share_layout_0".equals(tag)) {
            // ItemProfileBinding serves item_folder_hot_share_layout, while
            // activity_folder_hot_share_list_layout uses ActivityFolderHotShareListLayoutBinding
            // in case 14.
            return new ItemProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder_hot_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELAYOUT: {
          if ("layout/item_message_layout_0".equals(tag)) {
            return new ItemMessageLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCUSTOMERLISTLAYOUT: {
          if ("layout/item_my_customer_list_layout_0".equals(tag)) {
            return new ItemMyCustomerListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_customer_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYRANKLINGLISTLAYOUT: {
          if ("layout/item_my_rankling_list_layout_0".equals(tag)) {
            return new ItemMyRanklingListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_rankling_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARERECORDSINFOLAYOUT: {
          if ("layout/item_share_records_info_layout_0".equals(tag)) {
            return new ItemShareRecordsInfoLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_records_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREUPLOADLAYOUT: {
          if ("layout/item_share_upload_layout_0".equals(tag)) {
            // item_share_upload_layout resolves to AvatarBinding.
            return new AvatarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_upload_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMESSAGELAYOUT: {
          if ("layout/item_system_message_layout_0".equals(tag)) {
            return new ItemSystemMessageLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKSPREADLAYOUT: {
          if ("layout/item_task_spread_layout_0".equals(tag)) {
            return new ItemTaskSpreadLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_spread_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERNEWSLAYOUT: {
          if ("layout/item_user_news_layout_0".equals(tag)) {
            // ItemTitleBinding is constructed for item_user_news_layout.
            return new ItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_news_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKHEADLAYOUT: {
          if ("layout/item_work_head_layout_0".equals(tag)) {
            return new ItemWorkHeadLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARDLAYOUT: {
          if ("layout/share_card_layout_0".equals(tag)) {
            // Unlike every other case, this binding is constructed with an array. The single root
            // is wrapped in a one-element View[], so both getDataBinder overloads reach
            // ShareCardLayoutBinding2 through the same array-taking constructor.
            return new ShareCardLayoutBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for share_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABITEMCOMMONLAYOUT: {
          if ("layout/tab_item_common_layout_0".equals(tag)) {
            return new TabItemCommonLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item_common_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABITEMDIVIDERLAYOUT: {
          if ("layout/tab_item_divider_layout_0".equals(tag)) {
            return new TabItemDividerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item_divider_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABITEMLAYOUT: {
          if ("layout/tab_item_layout_0".equals(tag)) {
            // tab_item_layout is bound by TitleBarBinding, while tab_item_common_layout and
            // tab_item_divider_layout use classes named after their layouts.
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTITEMLAYOUT: {
          if ("layout/test_item_layout_0".equals(tag)) {
            return new TestItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for test_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Returning null instead of throwing leaves the caller free to try
    // other mappers.
    return null;
  }

  /**
   * Multi-root overload. It applies the same tag test to views[0] only and handles only
   * share_card_layout. Worked case: activity_main maps to 18 and passes the null-tag check,
   * matches no case, and returns null. An untagged views[0] still throws a RuntimeException for
   * any known layout, because that check runs before the switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] access below: a null or empty array returns null before any lookup or
    // tag read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of views[1] onward are not looked at by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHARECARDLAYOUT: {
          if ("layout/share_card_layout_0".equals(tag)) {
            // The whole array is passed on, so the binding receives every root, not only the one
            // whose tag was checked.
            return new ShareCardLayoutBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for share_card_layout is invalid. Received: " + tag);
        }
      }
    }
    // Returns null both for unknown layout ids and for known layouts other than share_card_layout
    // whose first view carries a non-null tag.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id. A null tag and an unknown tag both give 0, and the
   * caller cannot tell the two apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag never reads sKeys, so it does not cause
    // InnerLayoutIdLookup to be initialised.
    if (tag == null) {
      return 0;
    }
    // If nothing else touched InnerLayoutIdLookup earlier, this first read of sKeys runs its
    // static initializer, so the 83 entries are built on the first call with a non-null tag rather
    // than when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing the Integer, so a tag that is not in the map, such as
    // "layout/unknown_0", returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for BR ids.
   */
  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  /**
   * Keeps the tag-to-resource-id map in a nested class so that it is filled only when first used.
   * Because it is public and static, it can be read without an instance of the outer class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A capacity of 83 becomes a 128-slot table inside HashMap, whose resize threshold at the
     * default 0.75 load factor is 96, so all 83 puts fit without a rehash. The keys are exactly
     * the tag strings that getDataBinder compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each key must equal the literal in the matching getDataBinder case, and each value must be
      // a key of INTERNAL_LAYOUT_ID_LOOKUP. For example, "layout/activity_about_us_layout_0" gives
      // R.layout.activity_about_us_layout, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1, the case
      // that accepts this same tag.
      sKeys.put("layout/activity_about_us_layout_0", com.evlarix.weilan.R.layout.activity_about_us_layout);
      // A HashMap put with a key that is already present replaces the value, so a repeated tag
      // would silently leave only the last resource id and getLayoutId would return that one.
      sKeys.put("layout/activity_add_customer_tag_layout_0", com.evlarix.weilan.R.layout.activity_add_customer_tag_layout);
      sKeys.put("layout/activity_add_follow_up_layout_0", com.evlarix.weilan.R.layout.activity_add_follow_up_layout);
      sKeys.put("layout/activity_business_card_layout_0", com.evlarix.weilan.R.layout.activity_business_card_layout);
      sKeys.put("layout/activity_business_card_qr_layout_0", com.evlarix.weilan.R.layout.activity_business_card_qr_layout);
      sKeys.put("layout/activity_card_write_off_layout_0", com.evlarix.weilan.R.layout.activity_card_write_off_layout);
      sKeys.put("layout/activity_clue_customer_layout_0", com.evlarix.weilan.R.layout.activity_clue_customer_layout);
      sKeys.put("layout/activity_customer_fianl_layout_0", com.evlarix.weilan.R.layout.activity_customer_fianl_layout);
      sKeys.put("layout/activity_customer_personal_info_layout_0", com.evlarix.weilan.R.layout.activity_customer_personal_info_layout);
      sKeys.put("layout/activity_edit_business_card_layout_0", com.evlarix.weilan.R.layout.activity_edit_business_card_layout);
      sKeys.put("layout/activity_edit_customer_info_layout_0", com.evlarix.weilan.R.layout.activity_edit_customer_info_layout);
      sKeys.put("layout/activity_edit_sign_info_layout_0", com.evlarix.weilan.R.layout.activity_edit_sign_info_layout);
      sKeys.put("layout/activity_feed_back_layout_0", com.evlarix.weilan.R.layout.activity_feed_back_layout);
      sKeys.put("layout/activity_folder_hot_share_list_layout_0", com.evlarix.weilan.R.layout.activity_folder_hot_share_list_layout);
      sKeys.put("layout/activity_login_bind_mobile_layout_0", com.evlarix.weilan.R.layout.activity_login_bind_mobile_layout);
      sKeys.put("layout/activity_login_layout_0", com.evlarix.weilan.R.layout.activity_login_layout);
      sKeys.put("layout/activity_login_mobile_layout_0", com.evlarix.weilan.R.layout.activity_login_mobile_layout);
      // activity_main has no "_layout" in its name, so its key is "layout/activity_main_0", the
      // same literal that case LAYOUT_ACTIVITYMAIN accepts.
      sKeys.put("layout/activity_main_0", com.evlarix.weilan.R.layout.activity_main);
      sKeys.put("layout/activity_message_setting_layout_0", com.evlarix.weilan.R.layout.activity_message_setting_layout);
      sKeys.put("layout/activity_person_center_layout_0", com.evlarix.weilan.R.layout.activity_person_center_layout);
      sKeys.put("layout/activity_person_center_more_layout_0", com.evlarix.weilan.R.layout.activity_person_center_more_layout);
      sKeys.put("layout/activity_scan_qc_layout_0", com.evlarix.weilan.R.layout.activity_scan_qc_layout);
      sKeys.put("layout/activity_search_folder_layout_0", com.evlarix.weilan.R.layout.activity_search_folder_layout);
      sKeys.put("layout/activity_sel_date_layout_0", com.evlarix.weilan.R.layout.activity_sel_date_layout);
      sKeys.put("layout/activity_setting_layout_0", com.evlarix.weilan.R.layout.activity_setting_layout);
      sKeys.put("layout/activity_splash_layout_0", com.evlarix.weilan.R.layout.activity_splash_layout);
      sKeys.put("layout/activity_system_message_list_layout_0", com.evlarix.weilan.R.layout.activity_system_message_list_layout);
      sKeys.put("layout/activity_task_details_layout_0", com.evlarix.weilan.R.layout.activity_task_details_layout);
      sKeys.put("layout/activity_task_history_layout_0", com.evlarix.weilan.R.layout.activity_task_history_layout);
      sKeys.put("layout/activity_task_today_layout_0", com.evlarix.weilan.R.layout.activity_task_today_layout);
      sKeys.put("layout/activity_today_add_clue_list_layout_0", com.evlarix.weilan.R.layout.activity_today_add_clue_list_layout);
      sKeys.put("layout/activity_today_add_customer_list_layout_0", com.evlarix.weilan.R.layout.activity_today_add_customer_list_layout);
      sKeys.put("layout/activity_videoplayer_layout_0", com.evlarix.weilan.R.layout.activity_videoplayer_layout);
      sKeys.put("layout/activity_web_layout_0", com.evlarix.weilan.R.layout.activity_web_layout);
      sKeys.put("layout/activity_weekly_report_details_layout_0", com.evlarix.weilan.R.layout.activity_weekly_report_details_layout);
      sKeys.put("layout/activity_work_calendar_layout_0", com.evlarix.weilan.R.layout.activity_work_calendar_layout);
      sKeys.put("layout/empty_layout_0", com.evlarix.weilan.R.layout.empty_layout);
      sKeys.put("layout/fragment_calendar_month_layout_0", com.evlarix.weilan.R.layout.fragment_calendar_month_layout);
      sKeys.put("layout/fragment_clue_list_layout_0", com.evlarix.weilan.R.layout.fragment_clue_list_layout);
      sKeys.put("layout/fragment_customer_clue_news_layout_0", com.evlarix.weilan.R.layout.fragment_customer_clue_news_layout);
      sKeys.put("layout/fragment_customer_deal_layout_0", com.evlarix.weilan.R.layout.fragment_customer_deal_layout);
      sKeys.put("layout/fragment_customer_follow_up_layout_0", com.evlarix.weilan.R.layout.fragment_customer_follow_up_layout);
      sKeys.put("layout/fragment_customer_layout_0", com.evlarix.weilan.R.layout.fragment_customer_layout);
      sKeys.put("layout/fragment_customer_list_layout_0", com.evlarix.weilan.R.layout.fragment_customer_list_layout);
      sKeys.put("layout/fragment_data_layout_0", com.evlarix.weilan.R.layout.fragment_data_layout);
      sKeys.put("layout/fragment_data_statistics_layout_0", com.evlarix.weilan.R.layout.fragment_data_statistics_layout);
      sKeys.put("layout/fragment_folder_all_layout_0", com.evlarix.weilan.R.layout.fragment_folder_all_layout);
      sKeys.put("layout/fragment_folder_collect_layout_0", com.evlarix.weilan.R.layout.fragment_folder_collect_layout);
      sKeys.put("layout/fragment_folder_layout_0", com.evlarix.weilan.R.layout.fragment_folder_layout);
      sKeys.put("layout/fragment_message_list_layout_0", com.evlarix.weilan.R.layout.fragment_message_list_layout);
      sKeys.put("layout/fragment_mine_layout_0", com.evlarix.weilan.R.layout.fragment_mine_layout);
      sKeys.put("layout/fragment_my_customer_list_layout_0", com.evlarix.weilan.R.layout.fragment_my_customer_list_layout);
      sKeys.put("layout/fragment_my_ranking_list_layout_0", com.evlarix.weilan.R.layout.fragment_my_ranking_list_layout);
      sKeys.put("layout/fragment_share_records_layout_0", com.evlarix.weilan.R.layout.fragment_share_records_layout);
      sKeys.put("layout/fragment_work_home_layout_0", com.evlarix.weilan.R.layout.fragment_work_home_layout);
      // The key and the R.layout field both keep the "workbenchlayout" spelling, matching the
      // constant LAYOUT_FRAGMENTWORKBENCHLAYOUT and the tag literal in case 56.
      sKeys.put("layout/fragment_workbenchlayout_0", com.evlarix.weilan.R.layout.fragment_workbenchlayout);
      sKeys.put("layout/item_clue_layout_0", com.evlarix.weilan.R.layout.item_clue_layout);
      sKeys.put("layout/item_clue_list_grid_layout_0", com.evlarix.weilan.R.layout.item_clue_list_grid_layout);
      sKeys.put("layout/item_clue_list_layout_0", com.evlarix.weilan.R.layout.item_clue_list_layout);
      sKeys.put("layout/item_clue_news_layout_0", com.evlarix.weilan.R.layout.item_clue_news_layout);
      sKeys.put("layout/item_common_sort_layout_0", com.evlarix.weilan.R.layout.item_common_sort_layout);
      sKeys.put("layout/item_company_file_layout_0", com.evlarix.weilan.R.layout.item_company_file_layout);
      sKeys.put("layout/item_customer_final_menu_layout_0", com.evlarix.weilan.R.layout.item_customer_final_menu_layout);
      sKeys.put("layout/item_customer_follow_up_layout_0", com.evlarix.weilan.R.layout.item_customer_follow_up_layout);
      sKeys.put("layout/item_customer_layout_0", com.evlarix.weilan.R.layout.item_customer_layout);
      sKeys.put("layout/item_customer_list_grid_layout_0", com.evlarix.weilan.R.layout.item_customer_list_grid_layout);
      sKeys.put("layout/item_customer_list_layout_0", com.evlarix.weilan.R.layout.item_customer_list_layout);
      sKeys.put("layout/item_data_content_rangk_layout_0", com.evlarix.weilan.R.layout.item_data_content_rangk_layout);
      sKeys.put("layout/item_folder_hot_share_layout_0", com.evlarix.weilan.R.layout.item_folder_hot_share_layout);
      sKeys.put("layout/item_message_layout_0", com.evlarix.weilan.R.layout.item_message_layout);
      sKeys.put("layout/item_my_customer_list_layout_0", com.evlarix.weilan.R.layout.item_my_customer_list_layout);
      sKeys.put("layout/item_my_rankling_list_layout_0", com.evlarix.weilan.R.layout.item_my_rankling_list_layout);
      sKeys.put("layout/item_share_records_info_layout_0", com.evlarix.weilan.R.layout.item_share_records_info_layout);
      sKeys.put("layout/item_share_upload_layout_0", com.evlarix.weilan.R.layout.item_share_upload_layout);
      sKeys.put("layout/item_system_message_layout_0", com.evlarix.weilan.R.layout.item_system_message_layout);
      sKeys.put("layout/item_task_spread_layout_0", com.evlarix.weilan.R.layout.item_task_spread_layout);
      sKeys.put("layout/item_user_news_layout_0", com.evlarix.weilan.R.layout.item_user_news_layout);
      sKeys.put("layout/item_work_head_layout_0", com.evlarix.weilan.R.layout.item_work_head_layout);
      // The resource id stored here leads to local number 79 in either getDataBinder overload, the
      // one layout both overloads construct a binding for.
      sKeys.put("layout/share_card_layout_0", com.evlarix.weilan.R.layout.share_card_layout);
      sKeys.put("layout/tab_item_common_layout_0", com.evlarix.weilan.R.layout.tab_item_common_layout);
      sKeys.put("layout/tab_item_divider_layout_0", com.evlarix.weilan.R.layout.tab_item_divider_layout);
      sKeys.put("layout/tab_item_layout_0", com.evlarix.weilan.R.layout.tab_item_layout);
      // This is the 83rd put, so sKeys ends with as many entries as INTERNAL_LAYOUT_ID_LOOKUP and
      // as many as there are cases in the single-view switch.
      sKeys.put("layout/test_item_layout_0", com.evlarix.weilan.R.layout.test_item_layout);
    }
  }
}
