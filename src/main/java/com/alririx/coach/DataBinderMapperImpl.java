/*
 * Resolves this app's data-binding layouts: a layout resource id and an inflated root view go in,
 * and the matching binding object comes out. getDataBinder first turns the resource id into a
 * dense internal id from 1 to 76 through a static table. It then requires the root view's tag to
 * equal the string expected for that layout and picks one of two switch methods by splitting
 * internal ids into blocks of 50; the chosen switch builds the binding. getLayoutId does the
 * reverse, from tag string to resource id, convertBrIdToString names binding variables by number,
 * and collectDependencies returns mappers for other packages. All lookup tables are static and
 * filled during class initialisation, so instances hold no state of their own.
 */
package com.alririx.coach;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.databinding.ActivityCourseTrainOneBindingImpl;
import com.alririx.coach.databinding.ActivityCourseTrainThreeBindingImpl;
import com.alririx.coach.databinding.ActivityMainBindingImpl;
import com.alririx.coach.databinding.DialogActionPointsBindingImpl;
import com.alririx.coach.databinding.DialogSearchVipBindingImpl;
import com.alririx.coach.databinding.DialogStartTrainBindingImpl;
import com.alririx.coach.databinding.DialogTrainRestBindingImpl;
import com.alririx.coach.databinding.FragmentAddVipBindingImpl;
import com.alririx.coach.databinding.FragmentAssessmentBindingImpl;
import com.alririx.coach.databinding.FragmentBindPhoneBindingImpl;
import com.alririx.coach.databinding.FragmentChooseMovementBindingImpl;
import com.alririx.coach.databinding.FragmentChooseRecommendBindingImpl;
import com.alririx.coach.databinding.FragmentCourseDetailBindingImpl;
import com.alririx.coach.databinding.FragmentCustomNavBindingImpl;
import com.alririx.coach.databinding.FragmentEditCommitBindingImpl;
import com.alririx.coach.databinding.FragmentEditInfoBindingImpl;
import com.alririx.coach.databinding.FragmentFreeTrainBindingImpl;
import com.alririx.coach.databinding.FragmentHomeCourseBindingImpl;
import com.alririx.coach.databinding.FragmentLoginModeBindingImpl;
import com.alririx.coach.databinding.FragmentMainBindingImpl;
import com.alririx.coach.databinding.FragmentManualControlBindingImpl;
import com.alririx.coach.databinding.FragmentManualControlFullBindingImpl;
import com.alririx.coach.databinding.FragmentManualControlThreeBindingImpl;
import com.alririx.coach.databinding.FragmentMeBindingImpl;
import com.alririx.coach.databinding.FragmentMovementEditBindingImpl;
import com.alririx.coach.databinding.FragmentMovementHostBindingImpl;
import com.alririx.coach.databinding.FragmentMovementSortBindingImpl;
import com.alririx.coach.databinding.FragmentOperationTipsBindingImpl;
import com.alririx.coach.databinding.FragmentPostureCorrectBindingImpl;
import com.alririx.coach.databinding.FragmentPostureResultBindingImpl;
import com.alririx.coach.databinding.FragmentPreCourseNavBindingImpl;
import com.alririx.coach.databinding.FragmentPulseTimeBindingImpl;
import com.alririx.coach.databinding.FragmentRefreshListBindingImpl;
import com.alririx.coach.databinding.FragmentRefreshListToolbalBindingImpl;
import com.alririx.coach.databinding.FragmentShapeResultBindingImpl;
import com.alririx.coach.databinding.FragmentStrengthBindingImpl;
import com.alririx.coach.databinding.FragmentStrengthThreeBindingImpl;
import com.alririx.coach.databinding.FragmentTakeSureBindingImpl;
import com.alririx.coach.databinding.FragmentTrainDetailBindingImpl;
import com.alririx.coach.databinding.FragmentVipHomePageBindingImpl;
import com.alririx.coach.databinding.FragmentVipInfoEditBindingImpl;
import com.alririx.coach.databinding.FragmentVipListBindingImpl;
import com.alririx.coach.databinding.FragmentVipUnbindBindingImpl;
import com.alririx.coach.databinding.IncludeAssessmentWaitBindingImpl;
import com.alririx.coach.databinding.IncludeCourseTrainBindingImpl;
import com.alririx.coach.databinding.IncludeFreeTopBindingImpl;
import com.alririx.coach.databinding.IncludePostureResultBindingImpl;
import com.alririx.coach.databinding.IncludeShapeResultBindingImpl;
import com.alririx.coach.databinding.IncludeToolbarBindingImpl;
import com.alririx.coach.databinding.IncludeTrainToolbarBindingImpl;
import com.alririx.coach.databinding.ItemAssessmentEmptyBindingImpl;
import com.alririx.coach.databinding.ItemAssessmentErrorBindingImpl;
import com.alririx.coach.databinding.ItemAssessmentShapeBindingImpl;
import com.alririx.coach.databinding.ItemCourseActionSortBindingImpl;
import com.alririx.coach.databinding.ItemCourseBindingImpl;
import com.alririx.coach.databinding.ItemCourseChooseActionBindingImpl;
import com.alririx.coach.databinding.ItemCourseEditSwipeBindingImpl;
import com.alririx.coach.databinding.ItemCourseLevelBindingImpl;
import com.alririx.coach.databinding.ItemCourseRecommendCommonBindingImpl;
import com.alririx.coach.databinding.ItemCourseRecommendPlanBindingImpl;
import com.alririx.coach.databinding.ItemDeviceBindingImpl;
import com.alririx.coach.databinding.ItemEmptyBindingImpl;
import com.alririx.coach.databinding.ItemEmsModelBindingImpl;
import com.alririx.coach.databinding.ItemPostureResultBindingImpl;
import com.alririx.coach.databinding.ItemShapeResultBindingImpl;
import com.alririx.coach.databinding.ItemTrainDetailActionBindingImpl;
import com.alririx.coach.databinding.ItemTrainDetailFreeBindingImpl;
import com.alririx.coach.databinding.ItemTrainEmptyBindingImpl;
import com.alririx.coach.databinding.ItemTrainingRecordBindingImpl;
import com.alririx.coach.databinding.ItemTrainingRecordDetailBindingImpl;
import com.alririx.coach.databinding.ItemVipBindingImpl;
import com.alririx.coach.databinding.ItemVipDetailInfoBindingImpl;
import com.alririx.coach.databinding.ItemViphomepageTrainBindingImpl;
import com.alririx.coach.databinding.ViewRestGroupBindingImpl;
import com.alririx.coach.databinding.ViewStrengthBindingImpl;
import com.alririx.coach.databinding.ViewStrengthScaleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's mapper contract, so each public method overrides a hook that
 * the library calls. Null from a getDataBinder overload means no binding could be matched here. A
 * thrown exception means the layout is known but the inflated view doesn't carry the expected tag.
 * Instances have no instance fields, so several of them share the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 upward in the same order as the switch cases. 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats that 0 as a layout
   * that isn't handled here. Each value must stay unique, and its size decides which switch method
   * handles it: ids 1 to 50 go to internalGetViewDataBinding0, and 51 to 100 go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYCOURSETRAINONE = 1;

  private static final int LAYOUT_ACTIVITYCOURSETRAINTHREE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_DIALOGACTIONPOINTS = 4;

  private static final int LAYOUT_DIALOGSEARCHVIP = 5;

  private static final int LAYOUT_DIALOGSTARTTRAIN = 6;

  private static final int LAYOUT_DIALOGTRAINREST = 7;

  private static final int LAYOUT_FRAGMENTADDVIP = 8;

  private static final int LAYOUT_FRAGMENTASSESSMENT = 9;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 10;

  private static final int LAYOUT_FRAGMENTCHOOSEMOVEMENT = 11;

  private static final int LAYOUT_FRAGMENTCHOOSERECOMMEND = 12;

  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 13;

  private static final int LAYOUT_FRAGMENTCUSTOMNAV = 14;

  private static final int LAYOUT_FRAGMENTEDITCOMMIT = 15;

  private static final int LAYOUT_FRAGMENTEDITINFO = 16;

  private static final int LAYOUT_FRAGMENTFREETRAIN = 17;

  private static final int LAYOUT_FRAGMENTHOMECOURSE = 18;

  private static final int LAYOUT_FRAGMENTLOGINMODE = 19;

  private static final int LAYOUT_FRAGMENTMAIN = 20;

  private static final int LAYOUT_FRAGMENTMANUALCONTROL = 21;

  private static final int LAYOUT_FRAGMENTMANUALCONTROLFULL = 22;

  private static final int LAYOUT_FRAGMENTMANUALCONTROLTHREE = 23;

  private static final int LAYOUT_FRAGMENTME = 24;

  private static final int LAYOUT_FRAGMENTMOVEMENTEDIT = 25;

  private static final int LAYOUT_FRAGMENTMOVEMENTHOST = 26;

  private static final int LAYOUT_FRAGMENTMOVEMENTSORT = 27;

  private static final int LAYOUT_FRAGMENTOPERATIONTIPS = 28;

  private static final int LAYOUT_FRAGMENTPOSTURECORRECT = 29;

  private static final int LAYOUT_FRAGMENTPOSTURERESULT = 30;

  private static final int LAYOUT_FRAGMENTPRECOURSENAV = 31;

  private static final int LAYOUT_FRAGMENTPULSETIME = 32;

  private static final int LAYOUT_FRAGMENTREFRESHLIST = 33;

  private static final int LAYOUT_FRAGMENTREFRESHLISTTOOLBAL = 34;

  private static final int LAYOUT_FRAGMENTSHAPERESULT = 35;

  private static final int LAYOUT_FRAGMENTSTRENGTH = 36;

  private static final int LAYOUT_FRAGMENTSTRENGTHTHREE = 37;

  private static final int LAYOUT_FRAGMENTTAKESURE = 38;

  private static final int LAYOUT_FRAGMENTTRAINDETAIL = 39;

  private static final int LAYOUT_FRAGMENTVIPHOMEPAGE = 40;

  private static final int LAYOUT_FRAGMENTVIPINFOEDIT = 41;

  private static final int LAYOUT_FRAGMENTVIPLIST = 42;

  private static final int LAYOUT_FRAGMENTVIPUNBIND = 43;

  private static final int LAYOUT_INCLUDEASSESSMENTWAIT = 44;

  /**
   * include_course_train is one of two layouts whose binding constructor takes an array of root
   * views instead of a single view, so it also appears in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_INCLUDECOURSETRAIN = 45;

  /**
   * include_free_top shares that array-of-roots constructor; the single-view path wraps its one
   * view in a one-element array.
   */
  private static final int LAYOUT_INCLUDEFREETOP = 46;

  private static final int LAYOUT_INCLUDEPOSTURERESULT = 47;

  private static final int LAYOUT_INCLUDESHAPERESULT = 48;

  private static final int LAYOUT_INCLUDETOOLBAR = 49;

  /**
   * 50 is the highest id in the first block: (50 - 1) / 50 = 0, so include_train_toolbar is served
   * by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_INCLUDETRAINTOOLBAR = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, which is why item_assessment_empty is the first
   * case of internalGetViewDataBinding1. Renumbering a constant across this boundary means moving
   * its case to the other switch.
   */
  private static final int LAYOUT_ITEMASSESSMENTEMPTY = 51;

  private static final int LAYOUT_ITEMASSESSMENTERROR = 52;

  private static final int LAYOUT_ITEMASSESSMENTSHAPE = 53;

  private static final int LAYOUT_ITEMCOURSE = 54;

  private static final int LAYOUT_ITEMCOURSEACTIONSORT = 55;

  private static final int LAYOUT_ITEMCOURSECHOOSEACTION = 56;

  private static final int LAYOUT_ITEMCOURSEEDITSWIPE = 57;

  private static final int LAYOUT_ITEMCOURSELEVEL = 58;

  private static final int LAYOUT_ITEMCOURSERECOMMENDCOMMON = 59;

  private static final int LAYOUT_ITEMCOURSERECOMMENDPLAN = 60;

  private static final int LAYOUT_ITEMDEVICE = 61;

  private static final int LAYOUT_ITEMEMPTY = 62;

  private static final int LAYOUT_ITEMEMSMODEL = 63;

  private static final int LAYOUT_ITEMPOSTURERESULT = 64;

  private static final int LAYOUT_ITEMSHAPERESULT = 65;

  private static final int LAYOUT_ITEMTRAINDETAILACTION = 66;

  private static final int LAYOUT_ITEMTRAINDETAILFREE = 67;

  private static final int LAYOUT_ITEMTRAINEMPTY = 68;

  private static final int LAYOUT_ITEMTRAININGRECORD = 69;

  private static final int LAYOUT_ITEMTRAININGRECORDDETAIL = 70;

  private static final int LAYOUT_ITEMVIP = 71;

  private static final int LAYOUT_ITEMVIPDETAILINFO = 72;

  private static final int LAYOUT_ITEMVIPHOMEPAGETRAIN = 73;

  private static final int LAYOUT_VIEWRESTGROUP = 74;

  private static final int LAYOUT_VIEWSTRENGTH = 75;

  /**
   * 76, the last id, equals the initial capacities given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Adding a layout takes a new constant, a put in both tables and a
   * case in the right switch. Past 100 it also takes a new block case in getDataBinder, since (101
   * - 1) / 50 = 2 has no case there.
   */
  private static final int LAYOUT_VIEWSTRENGTHSCALE = 76;

  /**
   * Maps each R.layout resource id handled here to its internal constant. Resource ids are large,
   * scattered integers, so a sparse array keyed by them yields the compact 1 to 76 numbers the
   * switches dispatch on. The static block below fills it once, before any method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Each put pairs a layout resource with its constant. A layout left out here makes
    // getDataBinder return null for it even though its binding class and switch case exist. A
    // repeated key would keep only the constant put last.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.activity_course_train_one, LAYOUT_ACTIVITYCOURSETRAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.activity_course_train_three, LAYOUT_ACTIVITYCOURSETRAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.dialog_action_points, LAYOUT_DIALOGACTIONPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.dialog_search_vip, LAYOUT_DIALOGSEARCHVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.dialog_start_train, LAYOUT_DIALOGSTARTTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.dialog_train_rest, LAYOUT_DIALOGTRAINREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_add_vip, LAYOUT_FRAGMENTADDVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_assessment, LAYOUT_FRAGMENTASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_choose_movement, LAYOUT_FRAGMENTCHOOSEMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_choose_recommend, LAYOUT_FRAGMENTCHOOSERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_custom_nav, LAYOUT_FRAGMENTCUSTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_edit_commit, LAYOUT_FRAGMENTEDITCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_edit_info, LAYOUT_FRAGMENTEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_free_train, LAYOUT_FRAGMENTFREETRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_home_course, LAYOUT_FRAGMENTHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_login_mode, LAYOUT_FRAGMENTLOGINMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_manual_control, LAYOUT_FRAGMENTMANUALCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_manual_control_full, LAYOUT_FRAGMENTMANUALCONTROLFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_manual_control_three, LAYOUT_FRAGMENTMANUALCONTROLTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_movement_edit, LAYOUT_FRAGMENTMOVEMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_movement_host, LAYOUT_FRAGMENTMOVEMENTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_movement_sort, LAYOUT_FRAGMENTMOVEMENTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_operation_tips, LAYOUT_FRAGMENTOPERATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_posture_correct, LAYOUT_FRAGMENTPOSTURECORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_posture_result, LAYOUT_FRAGMENTPOSTURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_pre_course_nav, LAYOUT_FRAGMENTPRECOURSENAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_pulse_time, LAYOUT_FRAGMENTPULSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_refresh_list, LAYOUT_FRAGMENTREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_refresh_list_toolbal, LAYOUT_FRAGMENTREFRESHLISTTOOLBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_shape_result, LAYOUT_FRAGMENTSHAPERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_strength, LAYOUT_FRAGMENTSTRENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_strength_three, LAYOUT_FRAGMENTSTRENGTHTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_take_sure, LAYOUT_FRAGMENTTAKESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_train_detail, LAYOUT_FRAGMENTTRAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_vip_home_page, LAYOUT_FRAGMENTVIPHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_vip_info_edit, LAYOUT_FRAGMENTVIPINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_vip_list, LAYOUT_FRAGMENTVIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.fragment_vip_unbind, LAYOUT_FRAGMENTVIPUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.include_assessment_wait, LAYOUT_INCLUDEASSESSMENTWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.include_course_train, LAYOUT_INCLUDECOURSETRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.include_free_top, LAYOUT_INCLUDEFREETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.include_posture_result, LAYOUT_INCLUDEPOSTURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.include_shape_result, LAYOUT_INCLUDESHAPERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.include_train_toolbar, LAYOUT_INCLUDETRAINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_assessment_empty, LAYOUT_ITEMASSESSMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_assessment_error, LAYOUT_ITEMASSESSMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_assessment_shape, LAYOUT_ITEMASSESSMENTSHAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_course_action_sort, LAYOUT_ITEMCOURSEACTIONSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_course_choose_action, LAYOUT_ITEMCOURSECHOOSEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_course_edit_swipe, LAYOUT_ITEMCOURSEEDITSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_course_level, LAYOUT_ITEMCOURSELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_course_recommend_common, LAYOUT_ITEMCOURSERECOMMENDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_course_recommend_plan, LAYOUT_ITEMCOURSERECOMMENDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_ems_model, LAYOUT_ITEMEMSMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_posture_result, LAYOUT_ITEMPOSTURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_shape_result, LAYOUT_ITEMSHAPERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_train_detail_action, LAYOUT_ITEMTRAINDETAILACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_train_detail_free, LAYOUT_ITEMTRAINDETAILFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_train_empty, LAYOUT_ITEMTRAINEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_training_record, LAYOUT_ITEMTRAININGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_training_record_detail, LAYOUT_ITEMTRAININGRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_vip_detail_info, LAYOUT_ITEMVIPDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.item_viphomepage_train, LAYOUT_ITEMVIPHOMEPAGETRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.view_rest_group, LAYOUT_VIEWRESTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.view_strength, LAYOUT_VIEWSTRENGTH);
    // The last of 76 puts, one per constant, so every constant declared above can be reached from
    // a resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alririx.coach.R.layout.view_strength_scale, LAYOUT_VIEWSTRENGTHSCALE);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case compares the root view's tag with the
   * exact string for its layout, "layout/" + layout name + "_0", and constructs the matching
   * binding, passing the component and view through unchanged. A tag that is present but different
   * throws IllegalArgumentException naming the layout and the tag received, so a view carrying
   * another layout's tag is not bound with this binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId arrives already translated, and the tag already checked for null, by
    // getDataBinder; this switch does no lookup of its own.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCOURSETRAINONE: {
        // equals is called on the literal, so a tag of any type is compared without a cast, and a
        // non-String tag never matches and falls to the exception below. Example: a view tagged
        // "layout/activity_course_train_one_0" with internal id 1 yields
        // ActivityCourseTrainOneBindingImpl.
        if ("layout/activity_course_train_one_0".equals(tag)) {
          return new ActivityCourseTrainOneBindingImpl(component, view);
        }
        // Reached when the id names activity_course_train_one but the tag differs; the message
        // includes the received tag to show what the view carried instead.
        throw new IllegalArgumentException("The tag for activity_course_train_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSETRAINTHREE: {
        if ("layout/activity_course_train_three_0".equals(tag)) {
          return new ActivityCourseTrainThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_train_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIONPOINTS: {
        if ("layout/dialog_action_points_0".equals(tag)) {
          return new DialogActionPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_points is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHVIP: {
        if ("layout/dialog_search_vip_0".equals(tag)) {
          return new DialogSearchVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTARTTRAIN: {
        if ("layout/dialog_start_train_0".equals(tag)) {
          return new DialogStartTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_start_train is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRAINREST: {
        if ("layout/dialog_train_rest_0".equals(tag)) {
          return new DialogTrainRestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_rest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDVIP: {
        if ("layout/fragment_add_vip_0".equals(tag)) {
          return new FragmentAddVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSESSMENT: {
        if ("layout/fragment_assessment_0".equals(tag)) {
          return new FragmentAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assessment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDPHONE: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new FragmentBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEMOVEMENT: {
        if ("layout/fragment_choose_movement_0".equals(tag)) {
          return new FragmentChooseMovementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_movement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSERECOMMEND: {
        if ("layout/fragment_choose_recommend_0".equals(tag)) {
          return new FragmentChooseRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAIL: {
        if ("layout/fragment_course_detail_0".equals(tag)) {
          return new FragmentCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMNAV: {
        if ("layout/fragment_custom_nav_0".equals(tag)) {
          return new FragmentCustomNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCOMMIT: {
        if ("layout/fragment_edit_commit_0".equals(tag)) {
          return new FragmentEditCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITINFO: {
        if ("layout/fragment_edit_info_0".equals(tag)) {
          return new FragmentEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREETRAIN: {
        if ("layout/fragment_free_train_0".equals(tag)) {
          return new FragmentFreeTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_train is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECOURSE: {
        if ("layout/fragment_home_course_0".equals(tag)) {
          return new FragmentHomeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINMODE: {
        if ("layout/fragment_login_mode_0".equals(tag)) {
          return new FragmentLoginModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANUALCONTROL: {
        if ("layout/fragment_manual_control_0".equals(tag)) {
          return new FragmentManualControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANUALCONTROLFULL: {
        if ("layout/fragment_manual_control_full_0".equals(tag)) {
          return new FragmentManualControlFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual_control_full is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANUALCONTROLTHREE: {
        if ("layout/fragment_manual_control_three_0".equals(tag)) {
          return new FragmentManualControlThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual_control_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        // Example: getLayoutId("layout/fragment_me_0") gives R.layout.fragment_me, which maps to
        // 24, block (24 - 1) / 50 = 0, and this comparison then succeeds.
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVEMENTEDIT: {
        if ("layout/fragment_movement_edit_0".equals(tag)) {
          return new FragmentMovementEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movement_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVEMENTHOST: {
        if ("layout/fragment_movement_host_0".equals(tag)) {
          return new FragmentMovementHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movement_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVEMENTSORT: {
        if ("layout/fragment_movement_sort_0".equals(tag)) {
          return new FragmentMovementSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movement_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPERATIONTIPS: {
        if ("layout/fragment_operation_tips_0".equals(tag)) {
          return new FragmentOperationTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operation_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTURECORRECT: {
        if ("layout/fragment_posture_correct_0".equals(tag)) {
          return new FragmentPostureCorrectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posture_correct is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTURERESULT: {
        if ("layout/fragment_posture_result_0".equals(tag)) {
          return new FragmentPostureResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posture_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRECOURSENAV: {
        if ("layout/fragment_pre_course_nav_0".equals(tag)) {
          return new FragmentPreCourseNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_course_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPULSETIME: {
        if ("layout/fragment_pulse_time_0".equals(tag)) {
          return new FragmentPulseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pulse_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFRESHLIST: {
        if ("layout/fragment_refresh_list_0".equals(tag)) {
          return new FragmentRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFRESHLISTTOOLBAL: {
        if ("layout/fragment_refresh_list_toolbal_0".equals(tag)) {
          return new FragmentRefreshListToolbalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh_list_toolbal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAPERESULT: {
        if ("layout/fragment_shape_result_0".equals(tag)) {
          return new FragmentShapeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shape_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRENGTH: {
        if ("layout/fragment_strength_0".equals(tag)) {
          return new FragmentStrengthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strength is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRENGTHTHREE: {
        if ("layout/fragment_strength_three_0".equals(tag)) {
          return new FragmentStrengthThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strength_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKESURE: {
        if ("layout/fragment_take_sure_0".equals(tag)) {
          return new FragmentTakeSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAINDETAIL: {
        if ("layout/fragment_train_detail_0".equals(tag)) {
          return new FragmentTrainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPHOMEPAGE: {
        if ("layout/fragment_vip_home_page_0".equals(tag)) {
          return new FragmentVipHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPINFOEDIT: {
        if ("layout/fragment_vip_info_edit_0".equals(tag)) {
          return new FragmentVipInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPLIST: {
        if ("layout/fragment_vip_list_0".equals(tag)) {
          return new FragmentVipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPUNBIND: {
        if ("layout/fragment_vip_unbind_0".equals(tag)) {
          return new FragmentVipUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_unbind is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEASSESSMENTWAIT: {
        if ("layout/include_assessment_wait_0".equals(tag)) {
          return new IncludeAssessmentWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_assessment_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECOURSETRAIN: {
        if ("layout/include_course_train_0".equals(tag)) {
          // Unlike the other cases in this block, this binding's constructor takes View[]. The
          // single inflated root is wrapped in a one-element array so it can use the same
          // constructor as the multi-root overload of getDataBinder.
          return new IncludeCourseTrainBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_course_train is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFREETOP: {
        if ("layout/include_free_top_0".equals(tag)) {
          // Same one-element wrapping as include_course_train above.
          return new IncludeFreeTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_free_top is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPOSTURERESULT: {
        if ("layout/include_posture_result_0".equals(tag)) {
          // include_posture_result also has the include prefix, but it takes a single view like
          // most bindings; only the two cases above use the View[] constructor.
          return new IncludePostureResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_posture_result is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESHAPERESULT: {
        if ("layout/include_shape_result_0".equals(tag)) {
          return new IncludeShapeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_shape_result is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBAR: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      // Last case of the first block (id 50); the next id, 51, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_INCLUDETRAINTOOLBAR: {
        if ("layout/include_train_toolbar_0".equals(tag)) {
          return new IncludeTrainToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_train_toolbar is invalid. Received: " + tag);
      }
    }
    // Null when internalId matches no case in this block; getDataBinder hands it back to its
    // caller unchanged.
    return null;
  }

  /**
   * Same tag-checked construction as internalGetViewDataBinding0, for internal ids 51 to 76, the
   * block chosen when (id - 1) / 50 equals 1. Every binding here takes a single root view.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are keyed by the internal constants, not by resource ids, so the numbers compared are
    // 51 to 76.
    switch(internalId) {
      case  LAYOUT_ITEMASSESSMENTEMPTY: {
        // Worked path: R.layout.item_assessment_empty maps to 51 in INTERNAL_LAYOUT_ID_LOOKUP, (51
        // - 1) / 50 = 1 selects this method, and a tag of "layout/item_assessment_empty_0" then
        // gives ItemAssessmentEmptyBindingImpl.
        if ("layout/item_assessment_empty_0".equals(tag)) {
          return new ItemAssessmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assessment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSESSMENTERROR: {
        if ("layout/item_assessment_error_0".equals(tag)) {
          return new ItemAssessmentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assessment_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSESSMENTSHAPE: {
        if ("layout/item_assessment_shape_0".equals(tag)) {
          return new ItemAssessmentShapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assessment_shape is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE: {
        if ("layout/item_course_0".equals(tag)) {
          return new ItemCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEACTIONSORT: {
        if ("layout/item_course_action_sort_0".equals(tag)) {
          return new ItemCourseActionSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_action_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECHOOSEACTION: {
        if ("layout/item_course_choose_action_0".equals(tag)) {
          return new ItemCourseChooseActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_choose_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEEDITSWIPE: {
        if ("layout/item_course_edit_swipe_0".equals(tag)) {
          return new ItemCourseEditSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_edit_swipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSELEVEL: {
        if ("layout/item_course_level_0".equals(tag)) {
          return new ItemCourseLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSERECOMMENDCOMMON: {
        if ("layout/item_course_recommend_common_0".equals(tag)) {
          return new ItemCourseRecommendCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_recommend_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSERECOMMENDPLAN: {
        if ("layout/item_course_recommend_plan_0".equals(tag)) {
          return new ItemCourseRecommendPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_recommend_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICE: {
        if ("layout/item_device_0".equals(tag)) {
          return new ItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTY: {
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMSMODEL: {
        if ("layout/item_ems_model_0".equals(tag)) {
          return new ItemEmsModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ems_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTURERESULT: {
        if ("layout/item_posture_result_0".equals(tag)) {
          return new ItemPostureResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_posture_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAPERESULT: {
        if ("layout/item_shape_result_0".equals(tag)) {
          return new ItemShapeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shape_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAINDETAILACTION: {
        if ("layout/item_train_detail_action_0".equals(tag)) {
          return new ItemTrainDetailActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_detail_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAINDETAILFREE: {
        if ("layout/item_train_detail_free_0".equals(tag)) {
          return new ItemTrainDetailFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_detail_free is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAINEMPTY: {
        if ("layout/item_train_empty_0".equals(tag)) {
          return new ItemTrainEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAININGRECORD: {
        if ("layout/item_training_record_0".equals(tag)) {
          return new ItemTrainingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAININGRECORDDETAIL: {
        if ("layout/item_training_record_detail_0".equals(tag)) {
          return new ItemTrainingRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPDETAILINFO: {
        if ("layout/item_vip_detail_info_0".equals(tag)) {
          return new ItemVipDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPHOMEPAGETRAIN: {
        // The tag follows the layout name exactly, item_viphomepage_train, which is spelled
        // differently from fragment_vip_home_page; the comparison is exact and case-sensitive.
        if ("layout/item_viphomepage_train_0".equals(tag)) {
          return new ItemViphomepageTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viphomepage_train is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRESTGROUP: {
        if ("layout/view_rest_group_0".equals(tag)) {
          return new ViewRestGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rest_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTRENGTH: {
        if ("layout/view_strength_0".equals(tag)) {
          return new ViewStrengthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_strength is invalid. Received: " + tag);
      }
      // Id 76, the highest in use: (76 - 1) / 50 = 1 still lands in this block.
      case  LAYOUT_VIEWSTRENGTHSCALE: {
        if ("layout/view_strength_scale_0".equals(tag)) {
          return new ViewStrengthScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_strength_scale is invalid. Received: " + tag);
      }
    }
    // Null when no case matches, as in the first block.
    return null;
  }

  /**
   * Entry point for a single root view, in three steps: map layoutId to an internal id, require a
   * tag on the root, then dispatch by block to a switch that checks the tag and constructs the
   * binding. A layoutId not in INTERNAL_LAYOUT_ID_LOOKUP gives null without touching the view, so
   * the tag is read only for layouts handled here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a resource id this mapper doesn't know
    // becomes 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids are handled; 0 skips straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the switch methods compare it without
      // reading the view again.
      final Object tag = view.getTag();
      // A known layout whose root has no tag can't be compared with its expected string. It fails
      // with a RuntimeException, not the IllegalArgumentException the switches throw for a wrong
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits ids into blocks of 50 after shifting them to start at 0: id 1
      // gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 76 gives 75 /
      // 50 = 1. A block number with no case falls out of the switch to the null return.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Block 0 covers internal ids 1 to 50, the activity, dialog, fragment and include
          // layouts.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers internal ids 51 to 76, the item and view layouts.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for layouts this mapper doesn't know and for block numbers without a case.
    return null;
  }

  /**
   * Entry point for layouts whose binding takes several root views. The tag is read from views[0]
   * alone, and only include_course_train and include_free_top are matched, with the whole array
   * passed to their constructors. Any other known layout returns null here, even with a correct
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, since there is no first view to read a
    // tag from; views[0] below relies on this guard.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal translation as the single-view overload, giving 0 for layouts not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same no-tag failure as in the single-view path.
        throw new RuntimeException("view must have a tag");
      }
      // No block split is used here: the two handled ids, 45 and 46, are matched directly.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDECOURSETRAIN: {
          // Same tag check as in internalGetViewDataBinding0, but the binding receives every view
          // in the array instead of one wrapped view.
          if ("layout/include_course_train_0".equals(tag)) {
            return new IncludeCourseTrainBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_course_train is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFREETOP: {
          // include_free_top follows the same pattern as the case above.
          if ("layout/include_free_top_0".equals(tag)) {
            return new IncludeFreeTopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_free_top is invalid. Received: " + tag);
        }
      }
    }
    // Null for unknown layouts and for every known layout other than the two above.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout id it belongs to. The result is a
   * key of INTERNAL_LAYOUT_ID_LOOKUP, so it can be passed back to getDataBinder. Example:
   * "layout/item_vip_0" gives R.layout.item_vip, which maps to internal 71, block 1, and
   * ItemVipBindingImpl. A return of 0 means the tag is not one handled here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without reaching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initialiser, so the 76-entry
    // map is built on the first call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing. An unknown tag makes get return null, and converting that
    // to int would throw NullPointerException; instead it becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup, for ids 0 to 6. Any
   * other id returns null, since SparseArray.get answers null for a missing key, and no exception
   * is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here is what initialises InnerBrLookup's table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages and libraries whose layouts may also need binding, so a
   * resource id or tag that this mapper answers with null or 0 can be resolved by one of them.
   * Each call builds five new mapper instances; the list is not cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Mapper for the data-binding library's own base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each of the next three lines adds the mapper declared in another com.alririx package; each
    // answers for its own layouts, not those in the switches above.
    result.add(new com.alririx.common.DataBinderMapperImpl());
    result.add(new com.alririx.ktx.DataBinderMapperImpl());
    result.add(new com.alririx.mvvmcore.DataBinderMapperImpl());
    // Mapper from the com.chad.library package, the last of the five.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. Because it is a static nested class,
   * its static block runs on first use of sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven names put below, ids 0 to 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is named "_all", and the rest follow in alphabetical order, one id each: click 1,
      // data 2, detailClick 3, info 4, parentData 5, viewModel 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "detailClick");
      sKeys.put(4, "info");
      sKeys.put(5, "parentData");
      // viewModel at 6 is the highest id; convertBrIdToString(7) or any larger number returns
      // null.
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource table behind getLayoutId, the inverse of the pairing used in the
   * switch cases. Each key is the exact tag string a case compares against, and each value is the
   * R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's constant.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String, so lookups are exact and case-sensitive: a tag that differs only in case or
     * suffix gives 0 from getLayoutId. 76 is the initial capacity, the same as the number of
     * entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Keys repeat the "layout/" + name + "_0" format checked in the switches. If one side
      // changes and the other doesn't, getLayoutId can return a resource id whose binding then
      // rejects the tag.
      sKeys.put("layout/activity_course_train_one_0", com.alririx.coach.R.layout.activity_course_train_one);
      sKeys.put("layout/activity_course_train_three_0", com.alririx.coach.R.layout.activity_course_train_three);
      sKeys.put("layout/activity_main_0", com.alririx.coach.R.layout.activity_main);
      sKeys.put("layout/dialog_action_points_0", com.alririx.coach.R.layout.dialog_action_points);
      sKeys.put("layout/dialog_search_vip_0", com.alririx.coach.R.layout.dialog_search_vip);
      sKeys.put("layout/dialog_start_train_0", com.alririx.coach.R.layout.dialog_start_train);
      sKeys.put("layout/dialog_train_rest_0", com.alririx.coach.R.layout.dialog_train_rest);
      sKeys.put("layout/fragment_add_vip_0", com.alririx.coach.R.layout.fragment_add_vip);
      sKeys.put("layout/fragment_assessment_0", com.alririx.coach.R.layout.fragment_assessment);
      sKeys.put("layout/fragment_bind_phone_0", com.alririx.coach.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_choose_movement_0", com.alririx.coach.R.layout.fragment_choose_movement);
      sKeys.put("layout/fragment_choose_recommend_0", com.alririx.coach.R.layout.fragment_choose_recommend);
      sKeys.put("layout/fragment_course_detail_0", com.alririx.coach.R.layout.fragment_course_detail);
      sKeys.put("layout/fragment_custom_nav_0", com.alririx.coach.R.layout.fragment_custom_nav);
      sKeys.put("layout/fragment_edit_commit_0", com.alririx.coach.R.layout.fragment_edit_commit);
      sKeys.put("layout/fragment_edit_info_0", com.alririx.coach.R.layout.fragment_edit_info);
      sKeys.put("layout/fragment_free_train_0", com.alririx.coach.R.layout.fragment_free_train);
      sKeys.put("layout/fragment_home_course_0", com.alririx.coach.R.layout.fragment_home_course);
      sKeys.put("layout/fragment_login_mode_0", com.alririx.coach.R.layout.fragment_login_mode);
      sKeys.put("layout/fragment_main_0", com.alririx.coach.R.layout.fragment_main);
      sKeys.put("layout/fragment_manual_control_0", com.alririx.coach.R.layout.fragment_manual_control);
      sKeys.put("layout/fragment_manual_control_full_0", com.alririx.coach.R.layout.fragment_manual_control_full);
      sKeys.put("layout/fragment_manual_control_three_0", com.alririx.coach.R.layout.fragment_manual_control_three);
      sKeys.put("layout/fragment_me_0", com.alririx.coach.R.layout.fragment_me);
      sKeys.put("layout/fragment_movement_edit_0", com.alririx.coach.R.layout.fragment_movement_edit);
      sKeys.put("layout/fragment_movement_host_0", com.alririx.coach.R.layout.fragment_movement_host);
      sKeys.put("layout/fragment_movement_sort_0", com.alririx.coach.R.layout.fragment_movement_sort);
      sKeys.put("layout/fragment_operation_tips_0", com.alririx.coach.R.layout.fragment_operation_tips);
      sKeys.put("layout/fragment_posture_correct_0", com.alririx.coach.R.layout.fragment_posture_correct);
      sKeys.put("layout/fragment_posture_result_0", com.alririx.coach.R.layout.fragment_posture_result);
      sKeys.put("layout/fragment_pre_course_nav_0", com.alririx.coach.R.layout.fragment_pre_course_nav);
      sKeys.put("layout/fragment_pulse_time_0", com.alririx.coach.R.layout.fragment_pulse_time);
      sKeys.put("layout/fragment_refresh_list_0", com.alririx.coach.R.layout.fragment_refresh_list);
      sKeys.put("layout/fragment_refresh_list_toolbal_0", com.alririx.coach.R.layout.fragment_refresh_list_toolbal);
      sKeys.put("layout/fragment_shape_result_0", com.alririx.coach.R.layout.fragment_shape_result);
      sKeys.put("layout/fragment_strength_0", com.alririx.coach.R.layout.fragment_strength);
      sKeys.put("layout/fragment_strength_three_0", com.alririx.coach.R.layout.fragment_strength_three);
      sKeys.put("layout/fragment_take_sure_0", com.alririx.coach.R.layout.fragment_take_sure);
      sKeys.put("layout/fragment_train_detail_0", com.alririx.coach.R.layout.fragment_train_detail);
      sKeys.put("layout/fragment_vip_home_page_0", com.alririx.coach.R.layout.fragment_vip_home_page);
      sKeys.put("layout/fragment_vip_info_edit_0", com.alririx.coach.R.layout.fragment_vip_info_edit);
      sKeys.put("layout/fragment_vip_list_0", com.alririx.coach.R.layout.fragment_vip_list);
      sKeys.put("layout/fragment_vip_unbind_0", com.alririx.coach.R.layout.fragment_vip_unbind);
      sKeys.put("layout/include_assessment_wait_0", com.alririx.coach.R.layout.include_assessment_wait);
      sKeys.put("layout/include_course_train_0", com.alririx.coach.R.layout.include_course_train);
      sKeys.put("layout/include_free_top_0", com.alririx.coach.R.layout.include_free_top);
      sKeys.put("layout/include_posture_result_0", com.alririx.coach.R.layout.include_posture_result);
      sKeys.put("layout/include_shape_result_0", com.alririx.coach.R.layout.include_shape_result);
      sKeys.put("layout/include_toolbar_0", com.alririx.coach.R.layout.include_toolbar);
      sKeys.put("layout/include_train_toolbar_0", com.alririx.coach.R.layout.include_train_toolbar);
      sKeys.put("layout/item_assessment_empty_0", com.alririx.coach.R.layout.item_assessment_empty);
      sKeys.put("layout/item_assessment_error_0", com.alririx.coach.R.layout.item_assessment_error);
      sKeys.put("layout/item_assessment_shape_0", com.alririx.coach.R.layout.item_assessment_shape);
      sKeys.put("layout/item_course_0", com.alririx.coach.R.layout.item_course);
      sKeys.put("layout/item_course_action_sort_0", com.alririx.coach.R.layout.item_course_action_sort);
      sKeys.put("layout/item_course_choose_action_0", com.alririx.coach.R.layout.item_course_choose_action);
      sKeys.put("layout/item_course_edit_swipe_0", com.alririx.coach.R.layout.item_course_edit_swipe);
      sKeys.put("layout/item_course_level_0", com.alririx.coach.R.layout.item_course_level);
      sKeys.put("layout/item_course_recommend_common_0", com.alririx.coach.R.layout.item_course_recommend_common);
      sKeys.put("layout/item_course_recommend_plan_0", com.alririx.coach.R.layout.item_course_recommend_plan);
      sKeys.put("layout/item_device_0", com.alririx.coach.R.layout.item_device);
      sKeys.put("layout/item_empty_0", com.alririx.coach.R.layout.item_empty);
      sKeys.put("layout/item_ems_model_0", com.alririx.coach.R.layout.item_ems_model);
      sKeys.put("layout/item_posture_result_0", com.alririx.coach.R.layout.item_posture_result);
      sKeys.put("layout/item_shape_result_0", com.alririx.coach.R.layout.item_shape_result);
      sKeys.put("layout/item_train_detail_action_0", com.alririx.coach.R.layout.item_train_detail_action);
      sKeys.put("layout/item_train_detail_free_0", com.alririx.coach.R.layout.item_train_detail_free);
      sKeys.put("layout/item_train_empty_0", com.alririx.coach.R.layout.item_train_empty);
      sKeys.put("layout/item_training_record_0", com.alririx.coach.R.layout.item_training_record);
      sKeys.put("layout/item_training_record_detail_0", com.alririx.coach.R.layout.item_training_record_detail);
      sKeys.put("layout/item_vip_0", com.alririx.coach.R.layout.item_vip);
      sKeys.put("layout/item_vip_detail_info_0", com.alririx.coach.R.layout.item_vip_detail_info);
      sKeys.put("layout/item_viphomepage_train_0", com.alririx.coach.R.layout.item_viphomepage_train);
      sKeys.put("layout/view_rest_group_0", com.alririx.coach.R.layout.view_rest_group);
      sKeys.put("layout/view_strength_0", com.alririx.coach.R.layout.view_strength);
      // Last of 76 entries, matching the 76 constants and the 76 puts into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_strength_scale_0", com.alririx.coach.R.layout.view_strength_scale);
    }
  }
}
