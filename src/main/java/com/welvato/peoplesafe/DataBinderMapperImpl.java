/*
 * Maps Android layout resource ids to data-binding objects: given an inflated root view and its
 * layout id, it picks the matching binding class and checks the root view's tag before building
 * the binding. A static table turns each R.layout id into a local number from 1 to 188, and a
 * switch on that number selects the binding constructor. Zero is never used as a local number, so
 * a missing key, which SparseIntArray reports as 0, falls through to a null result. Two nested
 * tables answer the reverse questions: which layout id a tag string names, and which property name
 * a small numeric id stands for. The tag strings in the switch, the tag table and the resource
 * table must agree, because a tag that getLayoutId accepts must also be the exact string its
 * switch case expects.
 */
package com.welvato.peoplesafe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.databinding.ActivityAbnormalPointDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityAgreementBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityAloneDeviceDetail2BindingImpl;
import com.welvato.peoplesafe.databinding.ActivityAloneDeviceDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityBusinessManageBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityBusinessPointDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityElectronicSheetDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityEmergencyDrillDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityFireFacilitiesNormalDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityForgetPasswordBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityIndividualTaskDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityIndividualTaskDeviceDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityIndividualTaskDeviceHandleBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityIndividualTaskHandleBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityLogin2BindingImpl;
import com.welvato.peoplesafe.databinding.ActivityLoginBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityManualSheetDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityNameEditBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityPasswordBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityPatrolDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityPatrolPointSubmitBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityPhoneBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityPointEditBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityPointPostBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityPoliceInquirePostBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityRiskDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityRiskRectifyDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityRiskRectifyModifyBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityRiskRectifyProcessBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityRiskReportDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivitySafetyTrainingDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivitySmartElectricityDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivitySmartElectricityLineDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivitySmartHomeDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivitySuperviseDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityTaskPointDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityUserBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityVideoPlayBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityVideoSurveillanceBindingImpl;
import com.welvato.peoplesafe.databinding.ActivityWisdomWaterDetailBindingImpl;
import com.welvato.peoplesafe.databinding.FragmentAlbumBindingImpl;
import com.welvato.peoplesafe.databinding.FragmentDetectedBindingImpl;
import com.welvato.peoplesafe.databinding.FragmentDeviceBindingImpl;
import com.welvato.peoplesafe.databinding.FragmentExercisesBindingImpl;
import com.welvato.peoplesafe.databinding.FragmentHomeBindingImpl;
import com.welvato.peoplesafe.databinding.FragmentInspectionBindingImpl;
import com.welvato.peoplesafe.databinding.FragmentMineBindingImpl;
import com.welvato.peoplesafe.databinding.FragmentMistakesAndCollectionsBindingImpl;
import com.welvato.peoplesafe.databinding.FragmentSuperviseBindingImpl;
import com.welvato.peoplesafe.databinding.FragmentSuperviseDetailBindingImpl;
import com.welvato.peoplesafe.databinding.FragmentVideoPlay2BindingImpl;
import com.welvato.peoplesafe.databinding.FragmentVideoPlayBindingImpl;
import com.welvato.peoplesafe.databinding.ItemAbnormalDetailContentBindingImpl;
import com.welvato.peoplesafe.databinding.ItemAbnormalPointBindingImpl;
import com.welvato.peoplesafe.databinding.ItemAlarmRecordBindingImpl;
import com.welvato.peoplesafe.databinding.ItemAloneDevicePersonBindingImpl;
import com.welvato.peoplesafe.databinding.ItemAloneDeviceSetBindingImpl;
import com.welvato.peoplesafe.databinding.ItemBusinessDetailTodoBindingImpl;
import com.welvato.peoplesafe.databinding.ItemBusinessDeviceBindingImpl;
import com.welvato.peoplesafe.databinding.ItemBusinessPointBindingImpl;
import com.welvato.peoplesafe.databinding.ItemChatBindingImpl;
import com.welvato.peoplesafe.databinding.ItemController2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemController3BindingImpl;
import com.welvato.peoplesafe.databinding.ItemControllerAddCheckBindingImpl;
import com.welvato.peoplesafe.databinding.ItemControllerBindingImpl;
import com.welvato.peoplesafe.databinding.ItemControllerCheckBindingImpl;
import com.welvato.peoplesafe.databinding.ItemDetectedDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ItemDetectedDetailItemBindingImpl;
import com.welvato.peoplesafe.databinding.ItemDetectedDeviceBindingImpl;
import com.welvato.peoplesafe.databinding.ItemDetectedExceptionBindingImpl;
import com.welvato.peoplesafe.databinding.ItemDetectedInitBindingImpl;
import com.welvato.peoplesafe.databinding.ItemDetectedRunBindingImpl;
import com.welvato.peoplesafe.databinding.ItemDeviceAloneBindingImpl;
import com.welvato.peoplesafe.databinding.ItemDeviceFilterBindingImpl;
import com.welvato.peoplesafe.databinding.ItemDeviceNormalBindingImpl;
import com.welvato.peoplesafe.databinding.ItemDeviceNormalDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ItemDeviceSetInfoBindingImpl;
import com.welvato.peoplesafe.databinding.ItemDeviceSound2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemDeviceSoundBindingImpl;
import com.welvato.peoplesafe.databinding.ItemDeviceStatusBindingImpl;
import com.welvato.peoplesafe.databinding.ItemDialogSelectBindingImpl;
import com.welvato.peoplesafe.databinding.ItemElectricityAloneBindingImpl;
import com.welvato.peoplesafe.databinding.ItemElectronicSheetBindingImpl;
import com.welvato.peoplesafe.databinding.ItemEmergencyDrill2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemEmergencyDrillBindingImpl;
import com.welvato.peoplesafe.databinding.ItemExecutorBindingImpl;
import com.welvato.peoplesafe.databinding.ItemExercisesAnswerBindingImpl;
import com.welvato.peoplesafe.databinding.ItemExercisesErrorAnswerBindingImpl;
import com.welvato.peoplesafe.databinding.ItemExercisesErrorTypeBindingImpl;
import com.welvato.peoplesafe.databinding.ItemFireFacilitiesAllBindingImpl;
import com.welvato.peoplesafe.databinding.ItemFireFacilitiesBindingImpl;
import com.welvato.peoplesafe.databinding.ItemFireInspection2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemFireInspectionBindingImpl;
import com.welvato.peoplesafe.databinding.ItemFireInspectionCheckBindingImpl;
import com.welvato.peoplesafe.databinding.ItemFireInspectionDetailContentBindingImpl;
import com.welvato.peoplesafe.databinding.ItemFireResourceBindingImpl;
import com.welvato.peoplesafe.databinding.ItemHelpBookNewsBindingImpl;
import com.welvato.peoplesafe.databinding.ItemHelpBookType2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemHelpBookTypeBindingImpl;
import com.welvato.peoplesafe.databinding.ItemHomeNewsBindingImpl;
import com.welvato.peoplesafe.databinding.ItemIndividualTaskBindingImpl;
import com.welvato.peoplesafe.databinding.ItemInspectionBindingImpl;
import com.welvato.peoplesafe.databinding.ItemIntellectOneSwitch2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemIntellectOneSwitchBindingImpl;
import com.welvato.peoplesafe.databinding.ItemIntellectPower1BindingImpl;
import com.welvato.peoplesafe.databinding.ItemIntellectPower2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemIntellectSceneControlBindingImpl;
import com.welvato.peoplesafe.databinding.ItemIntellectSmartMakeBindingImpl;
import com.welvato.peoplesafe.databinding.ItemIntellectTimeControlBindingImpl;
import com.welvato.peoplesafe.databinding.ItemIntelligentWarningBindingImpl;
import com.welvato.peoplesafe.databinding.ItemLineConnectBindingImpl;
import com.welvato.peoplesafe.databinding.ItemMaintenanceContractBindingImpl;
import com.welvato.peoplesafe.databinding.ItemManualSheetBindingImpl;
import com.welvato.peoplesafe.databinding.ItemMediaIconBindingImpl;
import com.welvato.peoplesafe.databinding.ItemMessageBindingImpl;
import com.welvato.peoplesafe.databinding.ItemMistakesAndCollectionsBindingImpl;
import com.welvato.peoplesafe.databinding.ItemMockExamCatalogBindingImpl;
import com.welvato.peoplesafe.databinding.ItemMonthAdmin2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemMonthAdminBindingImpl;
import com.welvato.peoplesafe.databinding.ItemMonthContract2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemMonthContractBindingImpl;
import com.welvato.peoplesafe.databinding.ItemNetworkDeviceBindingImpl;
import com.welvato.peoplesafe.databinding.ItemNewsComment2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemNewsCommentBindingImpl;
import com.welvato.peoplesafe.databinding.ItemPatrolRectify2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemPatrolRectifyBindingImpl;
import com.welvato.peoplesafe.databinding.ItemPatrolTaskBindingImpl;
import com.welvato.peoplesafe.databinding.ItemPoiSearchBindingImpl;
import com.welvato.peoplesafe.databinding.ItemPointBindingImpl;
import com.welvato.peoplesafe.databinding.ItemPointDetailAttrBindingImpl;
import com.welvato.peoplesafe.databinding.ItemPointPostResultBindingImpl;
import com.welvato.peoplesafe.databinding.ItemPointSubmitResultBindingImpl;
import com.welvato.peoplesafe.databinding.ItemPoliceFilterBindingImpl;
import com.welvato.peoplesafe.databinding.ItemPoliceInquire2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemPoliceInquireBindingImpl;
import com.welvato.peoplesafe.databinding.ItemPoliceInquireContentBindingImpl;
import com.welvato.peoplesafe.databinding.ItemPoliceInquireTitleBindingImpl;
import com.welvato.peoplesafe.databinding.ItemReportCardHistoryBindingImpl;
import com.welvato.peoplesafe.databinding.ItemReportCardStatisticsBindingImpl;
import com.welvato.peoplesafe.databinding.ItemRiskExecutorBindingImpl;
import com.welvato.peoplesafe.databinding.ItemRiskRectifyBindingImpl;
import com.welvato.peoplesafe.databinding.ItemRiskReportBindingImpl;
import com.welvato.peoplesafe.databinding.ItemRiskReportLocationBindingImpl;
import com.welvato.peoplesafe.databinding.ItemRiskReportMainBindingImpl;
import com.welvato.peoplesafe.databinding.ItemRiskReportTypeBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSafeClassBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSafetyTraining2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemSafetyTrainingBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSceneControlGroupBindingImpl;
import com.welvato.peoplesafe.databinding.ItemServiceQuestion2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemServiceQuestion3BindingImpl;
import com.welvato.peoplesafe.databinding.ItemServiceQuestionBindingImpl;
import com.welvato.peoplesafe.databinding.ItemShifts2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemShiftsBindingImpl;
import com.welvato.peoplesafe.databinding.ItemShiftsExecutorBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSingleSelectBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSmartElectricityAllBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSmartElectricityBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSmartElectricityDetailLine2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemSmartElectricityDetailLineBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSmartElectricityLineDetailBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSmartHomeBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSmartHomeDeviceBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSmartHomeEventBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSmartHomeExecutorBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSmartHomePersonBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSmartMakeGroup2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemSmartMakeGroupBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSubjectChapterBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSuperviseBindingImpl;
import com.welvato.peoplesafe.databinding.ItemSuperviseDetail1BindingImpl;
import com.welvato.peoplesafe.databinding.ItemSuperviseDetail2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemSuperviseDetailImageBindingImpl;
import com.welvato.peoplesafe.databinding.ItemTaskDeviceAloneBindingImpl;
import com.welvato.peoplesafe.databinding.ItemTaskPoint2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemTaskPointBindingImpl;
import com.welvato.peoplesafe.databinding.ItemTaskPointDetailContentBindingImpl;
import com.welvato.peoplesafe.databinding.ItemTeamExecutorBindingImpl;
import com.welvato.peoplesafe.databinding.ItemTimeWeekBindingImpl;
import com.welvato.peoplesafe.databinding.ItemUserFunc2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemUserFuncBindingImpl;
import com.welvato.peoplesafe.databinding.ItemUserUnitBindingImpl;
import com.welvato.peoplesafe.databinding.ItemVideoHomeBindingImpl;
import com.welvato.peoplesafe.databinding.ItemWisdomWaterAllBindingImpl;
import com.welvato.peoplesafe.databinding.ItemWisdomWaterBindingImpl;
import com.welvato.peoplesafe.databinding.ItemWisdomWaterDevice2BindingImpl;
import com.welvato.peoplesafe.databinding.ItemWisdomWaterDeviceBindingImpl;
import com.welvato.peoplesafe.databinding.ItemYearContractBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper, which gives this class a layout id and an inflated
 * view and expects a binding or null back; a null result here means the layout is not one of the
 * 188 this class registers. The class keeps no instance state, and all of its tables are static,
 * so every instance reads the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0. getDataBinder treats the 0 that SparseIntArray.get
   * returns for a missing key as "unknown layout", so a constant equal to 0 would make its layout
   * look unregistered, and its binding would never be built.
   */
  private static final int LAYOUT_ACTIVITYABNORMALPOINTDETAIL = 1;

  /**
   * Number 2 is simply the next free value. Nothing outside this class sees these numbers, so they
   * carry no meaning beyond selecting a switch case.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  /**
   * Numbers 3 and 4 belong to two separate layouts whose names differ only by a trailing digit.
   * Each has its own constant, its own lookup entry and its own switch case.
   */
  private static final int LAYOUT_ACTIVITYALONEDEVICEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYALONEDEVICEDETAIL2 = 4;

  private static final int LAYOUT_ACTIVITYBUSINESSMANAGE = 5;

  private static final int LAYOUT_ACTIVITYBUSINESSPOINTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYELECTRONICSHEETDETAIL = 7;

  private static final int LAYOUT_ACTIVITYEMERGENCYDRILLDETAIL = 8;

  private static final int LAYOUT_ACTIVITYFIREFACILITIESNORMALDETAIL = 9;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYINDIVIDUALTASKDETAIL = 11;

  private static final int LAYOUT_ACTIVITYINDIVIDUALTASKDEVICEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYINDIVIDUALTASKDEVICEHANDLE = 13;

  private static final int LAYOUT_ACTIVITYINDIVIDUALTASKHANDLE = 14;

  /**
   * activity_login and activity_login2 are separate layouts with separate numbers, 15 and 16. Each
   * switch case expects its own tag, so a view from one layout is rejected by the other's case
   * instead of being bound with the wrong class.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYLOGIN2 = 16;

  private static final int LAYOUT_ACTIVITYMANUALSHEETDETAIL = 17;

  private static final int LAYOUT_ACTIVITYNAMEEDIT = 18;

  private static final int LAYOUT_ACTIVITYPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYPATROLDETAIL = 20;

  private static final int LAYOUT_ACTIVITYPATROLPOINTSUBMIT = 21;

  private static final int LAYOUT_ACTIVITYPHONE = 22;

  private static final int LAYOUT_ACTIVITYPOINTEDIT = 23;

  private static final int LAYOUT_ACTIVITYPOINTPOST = 24;

  private static final int LAYOUT_ACTIVITYPOLICEINQUIREPOST = 25;

  private static final int LAYOUT_ACTIVITYRISKDETAIL = 26;

  private static final int LAYOUT_ACTIVITYRISKRECTIFYDETAIL = 27;

  private static final int LAYOUT_ACTIVITYRISKRECTIFYMODIFY = 28;

  private static final int LAYOUT_ACTIVITYRISKRECTIFYPROCESS = 29;

  private static final int LAYOUT_ACTIVITYRISKREPORTDETAIL = 30;

  private static final int LAYOUT_ACTIVITYSAFETYTRAININGDETAIL = 31;

  private static final int LAYOUT_ACTIVITYSMARTELECTRICITYDETAIL = 32;

  private static final int LAYOUT_ACTIVITYSMARTELECTRICITYLINEDETAIL = 33;

  private static final int LAYOUT_ACTIVITYSMARTHOMEDETAIL = 34;

  private static final int LAYOUT_ACTIVITYSUPERVISEDETAIL = 35;

  private static final int LAYOUT_ACTIVITYTASKPOINTDETAIL = 36;

  private static final int LAYOUT_ACTIVITYUSER = 37;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 38;

  private static final int LAYOUT_ACTIVITYVIDEOSURVEILLANCE = 39;

  /**
   * 40 is the last activity number. The activity constants run from 1 to 40 without gaps, and the
   * fragment block starts right after them.
   */
  private static final int LAYOUT_ACTIVITYWISDOMWATERDETAIL = 40;

  /**
   * Fragment layouts continue the sequence at 41. The numbers are private to this class, so a new
   * layout needs a value that is unique and above 0, not necessarily contiguous. It also needs a
   * matching put, switch case and tag entry.
   */
  private static final int LAYOUT_FRAGMENTALBUM = 41;

  private static final int LAYOUT_FRAGMENTDETECTED = 42;

  private static final int LAYOUT_FRAGMENTDEVICE = 43;

  private static final int LAYOUT_FRAGMENTEXERCISES = 44;

  private static final int LAYOUT_FRAGMENTHOME = 45;

  private static final int LAYOUT_FRAGMENTINSPECTION = 46;

  private static final int LAYOUT_FRAGMENTMINE = 47;

  private static final int LAYOUT_FRAGMENTMISTAKESANDCOLLECTIONS = 48;

  private static final int LAYOUT_FRAGMENTSUPERVISE = 49;

  private static final int LAYOUT_FRAGMENTSUPERVISEDETAIL = 50;

  private static final int LAYOUT_FRAGMENTVIDEOPLAY = 51;

  /**
   * 52 closes the fragment block of twelve layouts, 41 to 52. fragment_video_play and
   * fragment_video_play2 get 51 and 52, apart from activity_video_play at 38.
   */
  private static final int LAYOUT_FRAGMENTVIDEOPLAY2 = 52;

  /**
   * Item layouts take 53 through 188, 136 numbers in all and the largest block. Their order
   * follows the layout names, not the order in which the layouts are used.
   */
  private static final int LAYOUT_ITEMABNORMALDETAILCONTENT = 53;

  private static final int LAYOUT_ITEMABNORMALPOINT = 54;

  private static final int LAYOUT_ITEMALARMRECORD = 55;

  private static final int LAYOUT_ITEMALONEDEVICEPERSON = 56;

  private static final int LAYOUT_ITEMALONEDEVICESET = 57;

  private static final int LAYOUT_ITEMBUSINESSDETAILTODO = 58;

  private static final int LAYOUT_ITEMBUSINESSDEVICE = 59;

  private static final int LAYOUT_ITEMBUSINESSPOINT = 60;

  private static final int LAYOUT_ITEMCHAT = 61;

  /**
   * Three controller layouts get the adjacent numbers 62, 63 and 64. Their tags differ only by the
   * digit before the _0 suffix, so each case must compare against its own exact string.
   */
  private static final int LAYOUT_ITEMCONTROLLER = 62;

  private static final int LAYOUT_ITEMCONTROLLER2 = 63;

  private static final int LAYOUT_ITEMCONTROLLER3 = 64;

  private static final int LAYOUT_ITEMCONTROLLERADDCHECK = 65;

  private static final int LAYOUT_ITEMCONTROLLERCHECK = 66;

  private static final int LAYOUT_ITEMDETECTEDDETAIL = 67;

  private static final int LAYOUT_ITEMDETECTEDDETAILITEM = 68;

  private static final int LAYOUT_ITEMDETECTEDDEVICE = 69;

  private static final int LAYOUT_ITEMDETECTEDEXCEPTION = 70;

  private static final int LAYOUT_ITEMDETECTEDINIT = 71;

  private static final int LAYOUT_ITEMDETECTEDRUN = 72;

  private static final int LAYOUT_ITEMDEVICEALONE = 73;

  private static final int LAYOUT_ITEMDEVICEFILTER = 74;

  private static final int LAYOUT_ITEMDEVICENORMAL = 75;

  private static final int LAYOUT_ITEMDEVICENORMALDETAIL = 76;

  private static final int LAYOUT_ITEMDEVICESETINFO = 77;

  private static final int LAYOUT_ITEMDEVICESOUND = 78;

  private static final int LAYOUT_ITEMDEVICESOUND2 = 79;

  private static final int LAYOUT_ITEMDEVICESTATUS = 80;

  private static final int LAYOUT_ITEMDIALOGSELECT = 81;

  private static final int LAYOUT_ITEMELECTRICITYALONE = 82;

  private static final int LAYOUT_ITEMELECTRONICSHEET = 83;

  private static final int LAYOUT_ITEMEMERGENCYDRILL = 84;

  private static final int LAYOUT_ITEMEMERGENCYDRILL2 = 85;

  private static final int LAYOUT_ITEMEXECUTOR = 86;

  private static final int LAYOUT_ITEMEXERCISESANSWER = 87;

  private static final int LAYOUT_ITEMEXERCISESERRORANSWER = 88;

  private static final int LAYOUT_ITEMEXERCISESERRORTYPE = 89;

  private static final int LAYOUT_ITEMFIREFACILITIES = 90;

  private static final int LAYOUT_ITEMFIREFACILITIESALL = 91;

  private static final int LAYOUT_ITEMFIREINSPECTION = 92;

  private static final int LAYOUT_ITEMFIREINSPECTION2 = 93;

  private static final int LAYOUT_ITEMFIREINSPECTIONCHECK = 94;

  private static final int LAYOUT_ITEMFIREINSPECTIONDETAILCONTENT = 95;

  private static final int LAYOUT_ITEMFIRERESOURCE = 96;

  private static final int LAYOUT_ITEMHELPBOOKNEWS = 97;

  private static final int LAYOUT_ITEMHELPBOOKTYPE = 98;

  private static final int LAYOUT_ITEMHELPBOOKTYPE2 = 99;

  private static final int LAYOUT_ITEMHOMENEWS = 100;

  private static final int LAYOUT_ITEMINDIVIDUALTASK = 101;

  private static final int LAYOUT_ITEMINSPECTION = 102;

  private static final int LAYOUT_ITEMINTELLECTONESWITCH = 103;

  private static final int LAYOUT_ITEMINTELLECTONESWITCH2 = 104;

  /**
   * item_intellect_power1 keeps its digit in the name even though no plain item_intellect_power
   * layout is registered here. Its tag is therefore layout/item_intellect_power1_0, digit
   * included.
   */
  private static final int LAYOUT_ITEMINTELLECTPOWER1 = 105;

  private static final int LAYOUT_ITEMINTELLECTPOWER2 = 106;

  private static final int LAYOUT_ITEMINTELLECTSCENECONTROL = 107;

  private static final int LAYOUT_ITEMINTELLECTSMARTMAKE = 108;

  private static final int LAYOUT_ITEMINTELLECTTIMECONTROL = 109;

  private static final int LAYOUT_ITEMINTELLIGENTWARNING = 110;

  private static final int LAYOUT_ITEMLINECONNECT = 111;

  private static final int LAYOUT_ITEMMAINTENANCECONTRACT = 112;

  private static final int LAYOUT_ITEMMANUALSHEET = 113;

  private static final int LAYOUT_ITEMMEDIAICON = 114;

  private static final int LAYOUT_ITEMMESSAGE = 115;

  private static final int LAYOUT_ITEMMISTAKESANDCOLLECTIONS = 116;

  private static final int LAYOUT_ITEMMOCKEXAMCATALOG = 117;

  private static final int LAYOUT_ITEMMONTHADMIN = 118;

  private static final int LAYOUT_ITEMMONTHADMIN2 = 119;

  private static final int LAYOUT_ITEMMONTHCONTRACT = 120;

  private static final int LAYOUT_ITEMMONTHCONTRACT2 = 121;

  private static final int LAYOUT_ITEMNETWORKDEVICE = 122;

  private static final int LAYOUT_ITEMNEWSCOMMENT = 123;

  private static final int LAYOUT_ITEMNEWSCOMMENT2 = 124;

  private static final int LAYOUT_ITEMPATROLRECTIFY = 125;

  private static final int LAYOUT_ITEMPATROLRECTIFY2 = 126;

  /**
   * 127 is followed in numeric order by 128, which is assigned further down to item_poi_search.
   * item_point, declared next, receives 129.
   */
  private static final int LAYOUT_ITEMPATROLTASK = 127;

  /**
   * item_point is 129 even though it is declared before item_poi_search, which holds 128. The
   * switch and the lookup refer to constants by name, so declaration order has no effect. What
   * matters is that the values stay distinct, since duplicate case labels would not compile.
   */
  private static final int LAYOUT_ITEMPOINT = 129;

  private static final int LAYOUT_ITEMPOINTDETAILATTR = 130;

  private static final int LAYOUT_ITEMPOINTPOSTRESULT = 131;

  private static final int LAYOUT_ITEMPOINTSUBMITRESULT = 132;

  /**
   * 128 fills the gap between 127 and 129, so the local numbers still cover 1 to 188 with no
   * holes. The static block stores item_poi_search before item_point, following this numeric order
   * rather than the declaration order.
   */
  private static final int LAYOUT_ITEMPOISEARCH = 128;

  private static final int LAYOUT_ITEMPOLICEFILTER = 133;

  private static final int LAYOUT_ITEMPOLICEINQUIRE = 134;

  private static final int LAYOUT_ITEMPOLICEINQUIRE2 = 135;

  private static final int LAYOUT_ITEMPOLICEINQUIRECONTENT = 136;

  private static final int LAYOUT_ITEMPOLICEINQUIRETITLE = 137;

  private static final int LAYOUT_ITEMREPORTCARDHISTORY = 138;

  private static final int LAYOUT_ITEMREPORTCARDSTATISTICS = 139;

  private static final int LAYOUT_ITEMRISKEXECUTOR = 140;

  private static final int LAYOUT_ITEMRISKRECTIFY = 141;

  private static final int LAYOUT_ITEMRISKREPORT = 142;

  private static final int LAYOUT_ITEMRISKREPORTLOCATION = 143;

  private static final int LAYOUT_ITEMRISKREPORTMAIN = 144;

  private static final int LAYOUT_ITEMRISKREPORTTYPE = 145;

  private static final int LAYOUT_ITEMSAFECLASS = 146;

  private static final int LAYOUT_ITEMSAFETYTRAINING = 147;

  private static final int LAYOUT_ITEMSAFETYTRAINING2 = 148;

  private static final int LAYOUT_ITEMSCENECONTROLGROUP = 149;

  private static final int LAYOUT_ITEMSERVICEQUESTION = 150;

  private static final int LAYOUT_ITEMSERVICEQUESTION2 = 151;

  private static final int LAYOUT_ITEMSERVICEQUESTION3 = 152;

  private static final int LAYOUT_ITEMSHIFTS = 153;

  private static final int LAYOUT_ITEMSHIFTS2 = 154;

  private static final int LAYOUT_ITEMSHIFTSEXECUTOR = 155;

  private static final int LAYOUT_ITEMSINGLESELECT = 156;

  private static final int LAYOUT_ITEMSMARTELECTRICITY = 157;

  private static final int LAYOUT_ITEMSMARTELECTRICITYALL = 158;

  private static final int LAYOUT_ITEMSMARTELECTRICITYDETAILLINE = 159;

  private static final int LAYOUT_ITEMSMARTELECTRICITYDETAILLINE2 = 160;

  private static final int LAYOUT_ITEMSMARTELECTRICITYLINEDETAIL = 161;

  private static final int LAYOUT_ITEMSMARTHOME = 162;

  private static final int LAYOUT_ITEMSMARTHOMEDEVICE = 163;

  private static final int LAYOUT_ITEMSMARTHOMEEVENT = 164;

  private static final int LAYOUT_ITEMSMARTHOMEEXECUTOR = 165;

  private static final int LAYOUT_ITEMSMARTHOMEPERSON = 166;

  private static final int LAYOUT_ITEMSMARTMAKEGROUP = 167;

  private static final int LAYOUT_ITEMSMARTMAKEGROUP2 = 168;

  private static final int LAYOUT_ITEMSUBJECTCHAPTER = 169;

  private static final int LAYOUT_ITEMSUPERVISE = 170;

  private static final int LAYOUT_ITEMSUPERVISEDETAIL1 = 171;

  private static final int LAYOUT_ITEMSUPERVISEDETAIL2 = 172;

  private static final int LAYOUT_ITEMSUPERVISEDETAILIMAGE = 173;

  private static final int LAYOUT_ITEMTASKDEVICEALONE = 174;

  private static final int LAYOUT_ITEMTASKPOINT = 175;

  private static final int LAYOUT_ITEMTASKPOINT2 = 176;

  private static final int LAYOUT_ITEMTASKPOINTDETAILCONTENT = 177;

  private static final int LAYOUT_ITEMTEAMEXECUTOR = 178;

  private static final int LAYOUT_ITEMTIMEWEEK = 179;

  private static final int LAYOUT_ITEMUSERFUNC = 180;

  private static final int LAYOUT_ITEMUSERFUNC2 = 181;

  private static final int LAYOUT_ITEMUSERUNIT = 182;

  private static final int LAYOUT_ITEMVIDEOHOME = 183;

  private static final int LAYOUT_ITEMWISDOMWATER = 184;

  private static final int LAYOUT_ITEMWISDOMWATERALL = 185;

  private static final int LAYOUT_ITEMWISDOMWATERDEVICE = 186;

  private static final int LAYOUT_ITEMWISDOMWATERDEVICE2 = 187;

  /**
   * 188 is both the highest local number and the number of registered layouts. The resource table
   * and the tag HashMap are both created with that figure as their initial capacity.
   */
  private static final int LAYOUT_ITEMYEARCONTRACT = 188;

  /**
   * Keyed by R.layout resource id, valued by the local number. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so with 188 entries a lookup needs at most about 8
   * comparisons. The initial capacity of 188 lets the static block fill it without the backing
   * arrays growing. The shown code writes to it only in the static block and afterwards only reads
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(188);

  static {
    // Runs once during class initialisation, which completes before any instance exists and so
    // before any getDataBinder call can read the table. Each put pairs a resource id with the
    // local number whose case builds the matching binding. For example,
    // R.layout.activity_abnormal_point_detail maps to 1, which selects
    // ActivityAbnormalPointDetailBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abnormal_point_detail, LAYOUT_ACTIVITYABNORMALPOINTDETAIL);
    // R.layout.activity_agreement maps to 2. A later getDataBinder call with that resource id
    // therefore reaches the case that accepts only the tag layout/activity_agreement_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alone_device_detail, LAYOUT_ACTIVITYALONEDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alone_device_detail2, LAYOUT_ACTIVITYALONEDEVICEDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_manage, LAYOUT_ACTIVITYBUSINESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_point_detail, LAYOUT_ACTIVITYBUSINESSPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electronic_sheet_detail, LAYOUT_ACTIVITYELECTRONICSHEETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_drill_detail, LAYOUT_ACTIVITYEMERGENCYDRILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fire_facilities_normal_detail, LAYOUT_ACTIVITYFIREFACILITIESNORMALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individual_task_detail, LAYOUT_ACTIVITYINDIVIDUALTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individual_task_device_detail, LAYOUT_ACTIVITYINDIVIDUALTASKDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individual_task_device_handle, LAYOUT_ACTIVITYINDIVIDUALTASKDEVICEHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individual_task_handle, LAYOUT_ACTIVITYINDIVIDUALTASKHANDLE);
    // The two login layouts are stored as separate keys. The resource ids are different resources,
    // so neither put replaces the other, and each later resolves to its own number, 15 or 16.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login2, LAYOUT_ACTIVITYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_sheet_detail, LAYOUT_ACTIVITYMANUALSHEETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_edit, LAYOUT_ACTIVITYNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_detail, LAYOUT_ACTIVITYPATROLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_point_submit, LAYOUT_ACTIVITYPATROLPOINTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_edit, LAYOUT_ACTIVITYPOINTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_post, LAYOUT_ACTIVITYPOINTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_police_inquire_post, LAYOUT_ACTIVITYPOLICEINQUIREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_detail, LAYOUT_ACTIVITYRISKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_rectify_detail, LAYOUT_ACTIVITYRISKRECTIFYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_rectify_modify, LAYOUT_ACTIVITYRISKRECTIFYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_rectify_process, LAYOUT_ACTIVITYRISKRECTIFYPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_report_detail, LAYOUT_ACTIVITYRISKREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety_training_detail, LAYOUT_ACTIVITYSAFETYTRAININGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_electricity_detail, LAYOUT_ACTIVITYSMARTELECTRICITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_electricity_line_detail, LAYOUT_ACTIVITYSMARTELECTRICITYLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_home_detail, LAYOUT_ACTIVITYSMARTHOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supervise_detail, LAYOUT_ACTIVITYSUPERVISEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_point_detail, LAYOUT_ACTIVITYTASKPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_surveillance, LAYOUT_ACTIVITYVIDEOSURVEILLANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wisdom_water_detail, LAYOUT_ACTIVITYWISDOMWATERDETAIL);
    // The first fragment entry maps R.layout.fragment_album to 41. From here to
    // fragment_video_play2 the stored values rise by one per line up to 52.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detected, LAYOUT_FRAGMENTDETECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercises, LAYOUT_FRAGMENTEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspection, LAYOUT_FRAGMENTINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mistakes_and_collections, LAYOUT_FRAGMENTMISTAKESANDCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supervise, LAYOUT_FRAGMENTSUPERVISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supervise_detail, LAYOUT_FRAGMENTSUPERVISEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play, LAYOUT_FRAGMENTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play2, LAYOUT_FRAGMENTVIDEOPLAY2);
    // The item entries start here with 53. Together with the 52 entries before them, they bring
    // the table to 188 keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_abnormal_detail_content, LAYOUT_ITEMABNORMALDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_abnormal_point, LAYOUT_ITEMABNORMALPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_record, LAYOUT_ITEMALARMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alone_device_person, LAYOUT_ITEMALONEDEVICEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alone_device_set, LAYOUT_ITEMALONEDEVICESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_detail_todo, LAYOUT_ITEMBUSINESSDETAILTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_device, LAYOUT_ITEMBUSINESSDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_point, LAYOUT_ITEMBUSINESSPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    // controller, controller2 and controller3 map to 62, 63 and 64. The resource ids are the keys,
    // so their numeric order inside the SparseIntArray does not matter: it sorts keys on
    // insertion.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_controller, LAYOUT_ITEMCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_controller2, LAYOUT_ITEMCONTROLLER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_controller3, LAYOUT_ITEMCONTROLLER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_controller_add_check, LAYOUT_ITEMCONTROLLERADDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_controller_check, LAYOUT_ITEMCONTROLLERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detected_detail, LAYOUT_ITEMDETECTEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detected_detail_item, LAYOUT_ITEMDETECTEDDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detected_device, LAYOUT_ITEMDETECTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detected_exception, LAYOUT_ITEMDETECTEDEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detected_init, LAYOUT_ITEMDETECTEDINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detected_run, LAYOUT_ITEMDETECTEDRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_alone, LAYOUT_ITEMDEVICEALONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_filter, LAYOUT_ITEMDEVICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_normal, LAYOUT_ITEMDEVICENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_normal_detail, LAYOUT_ITEMDEVICENORMALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_set_info, LAYOUT_ITEMDEVICESETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_sound, LAYOUT_ITEMDEVICESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_sound2, LAYOUT_ITEMDEVICESOUND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_status, LAYOUT_ITEMDEVICESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_select, LAYOUT_ITEMDIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_electricity_alone, LAYOUT_ITEMELECTRICITYALONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_electronic_sheet, LAYOUT_ITEMELECTRONICSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_drill, LAYOUT_ITEMEMERGENCYDRILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_drill2, LAYOUT_ITEMEMERGENCYDRILL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_executor, LAYOUT_ITEMEXECUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercises_answer, LAYOUT_ITEMEXERCISESANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercises_error_answer, LAYOUT_ITEMEXERCISESERRORANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercises_error_type, LAYOUT_ITEMEXERCISESERRORTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fire_facilities, LAYOUT_ITEMFIREFACILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fire_facilities_all, LAYOUT_ITEMFIREFACILITIESALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fire_inspection, LAYOUT_ITEMFIREINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fire_inspection2, LAYOUT_ITEMFIREINSPECTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fire_inspection_check, LAYOUT_ITEMFIREINSPECTIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fire_inspection_detail_content, LAYOUT_ITEMFIREINSPECTIONDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fire_resource, LAYOUT_ITEMFIRERESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_book_news, LAYOUT_ITEMHELPBOOKNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_book_type, LAYOUT_ITEMHELPBOOKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_book_type2, LAYOUT_ITEMHELPBOOKTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_news, LAYOUT_ITEMHOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_individual_task, LAYOUT_ITEMINDIVIDUALTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection, LAYOUT_ITEMINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intellect_one_switch, LAYOUT_ITEMINTELLECTONESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intellect_one_switch2, LAYOUT_ITEMINTELLECTONESWITCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intellect_power1, LAYOUT_ITEMINTELLECTPOWER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intellect_power2, LAYOUT_ITEMINTELLECTPOWER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intellect_scene_control, LAYOUT_ITEMINTELLECTSCENECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intellect_smart_make, LAYOUT_ITEMINTELLECTSMARTMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intellect_time_control, LAYOUT_ITEMINTELLECTTIMECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_warning, LAYOUT_ITEMINTELLIGENTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_connect, LAYOUT_ITEMLINECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maintenance_contract, LAYOUT_ITEMMAINTENANCECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manual_sheet, LAYOUT_ITEMMANUALSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_icon, LAYOUT_ITEMMEDIAICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mistakes_and_collections, LAYOUT_ITEMMISTAKESANDCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mock_exam_catalog, LAYOUT_ITEMMOCKEXAMCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_admin, LAYOUT_ITEMMONTHADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_admin2, LAYOUT_ITEMMONTHADMIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_contract, LAYOUT_ITEMMONTHCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_contract2, LAYOUT_ITEMMONTHCONTRACT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_device, LAYOUT_ITEMNETWORKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_comment, LAYOUT_ITEMNEWSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_comment2, LAYOUT_ITEMNEWSCOMMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patrol_rectify, LAYOUT_ITEMPATROLRECTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patrol_rectify2, LAYOUT_ITEMPATROLRECTIFY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patrol_task, LAYOUT_ITEMPATROLTASK);
    // item_poi_search goes in with 128, just before item_point with 129. Keeping these two mapped
    // to their own constants is what routes each view to the right case despite the swapped
    // declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poi_search, LAYOUT_ITEMPOISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point, LAYOUT_ITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_detail_attr, LAYOUT_ITEMPOINTDETAILATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_post_result, LAYOUT_ITEMPOINTPOSTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_submit_result, LAYOUT_ITEMPOINTSUBMITRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_police_filter, LAYOUT_ITEMPOLICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_police_inquire, LAYOUT_ITEMPOLICEINQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_police_inquire2, LAYOUT_ITEMPOLICEINQUIRE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_police_inquire_content, LAYOUT_ITEMPOLICEINQUIRECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_police_inquire_title, LAYOUT_ITEMPOLICEINQUIRETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_card_history, LAYOUT_ITEMREPORTCARDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_card_statistics, LAYOUT_ITEMREPORTCARDSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_risk_executor, LAYOUT_ITEMRISKEXECUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_risk_rectify, LAYOUT_ITEMRISKRECTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_risk_report, LAYOUT_ITEMRISKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_risk_report_location, LAYOUT_ITEMRISKREPORTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_risk_report_main, LAYOUT_ITEMRISKREPORTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_risk_report_type, LAYOUT_ITEMRISKREPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_safe_class, LAYOUT_ITEMSAFECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_safety_training, LAYOUT_ITEMSAFETYTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_safety_training2, LAYOUT_ITEMSAFETYTRAINING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_control_group, LAYOUT_ITEMSCENECONTROLGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_question, LAYOUT_ITEMSERVICEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_question2, LAYOUT_ITEMSERVICEQUESTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_question3, LAYOUT_ITEMSERVICEQUESTION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shifts, LAYOUT_ITEMSHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shifts2, LAYOUT_ITEMSHIFTS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shifts_executor, LAYOUT_ITEMSHIFTSEXECUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_select, LAYOUT_ITEMSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_electricity, LAYOUT_ITEMSMARTELECTRICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_electricity_all, LAYOUT_ITEMSMARTELECTRICITYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_electricity_detail_line, LAYOUT_ITEMSMARTELECTRICITYDETAILLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_electricity_detail_line2, LAYOUT_ITEMSMARTELECTRICITYDETAILLINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_electricity_line_detail, LAYOUT_ITEMSMARTELECTRICITYLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_home, LAYOUT_ITEMSMARTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_home_device, LAYOUT_ITEMSMARTHOMEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_home_event, LAYOUT_ITEMSMARTHOMEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_home_executor, LAYOUT_ITEMSMARTHOMEEXECUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_home_person, LAYOUT_ITEMSMARTHOMEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_make_group, LAYOUT_ITEMSMARTMAKEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_make_group2, LAYOUT_ITEMSMARTMAKEGROUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_chapter, LAYOUT_ITEMSUBJECTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supervise, LAYOUT_ITEMSUPERVISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supervise_detail1, LAYOUT_ITEMSUPERVISEDETAIL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supervise_detail2, LAYOUT_ITEMSUPERVISEDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supervise_detail_image, LAYOUT_ITEMSUPERVISEDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_device_alone, LAYOUT_ITEMTASKDEVICEALONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_point, LAYOUT_ITEMTASKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_point2, LAYOUT_ITEMTASKPOINT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_point_detail_content, LAYOUT_ITEMTASKPOINTDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_executor, LAYOUT_ITEMTEAMEXECUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_week, LAYOUT_ITEMTIMEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_func, LAYOUT_ITEMUSERFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_func2, LAYOUT_ITEMUSERFUNC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_unit, LAYOUT_ITEMUSERUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_home, LAYOUT_ITEMVIDEOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wisdom_water, LAYOUT_ITEMWISDOMWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wisdom_water_all, LAYOUT_ITEMWISDOMWATERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wisdom_water_device, LAYOUT_ITEMWISDOMWATERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wisdom_water_device2, LAYOUT_ITEMWISDOMWATERDEVICE2);
    // The last put maps R.layout.item_year_contract to 188, the highest local number. After this
    // line the table holds all 188 layouts and is never written again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_year_contract, LAYOUT_ITEMYEARCONTRACT);
  }

  /**
   * Returns a new binding for a registered layout whose root view carries the expected tag. It
   * returns null for a layout id not in the table and throws when the tag is missing or belongs to
   * another layout. Each call constructs a new object; nothing is cached or reused here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local number. An id that the static block never stored
    // is not a key, so get returns 0, and the method skips straight to the final return null
    // without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 188, and 0 means a miss, so this test holds exactly
    // when layoutId is one of the 188 registered layouts.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared by whichever case runs. A registered layout's root
      // view is expected to carry a string such as layout/activity_login_0.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be checked, so the method stops with a
      // RuntimeException instead of guessing a binding class. Unregistered layouts never reach
      // this test and return null even when untagged.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends in either a return or a throw, so control never runs on into the next
      // case, and no break statements are needed. With 188 distinct constants inside 1..188, each
      // value the lookup can produce has a case.
      switch(localizedLayoutId) {
        // Pattern shared by all the cases: compare a fixed tag, then construct. With layoutId =
        // R.layout.activity_abnormal_point_detail, the lookup gives 1 and this case runs. A view
        // tagged layout/activity_abnormal_point_detail_0 then receives an
        // ActivityAbnormalPointDetailBindingImpl.
        case  LAYOUT_ACTIVITYABNORMALPOINTDETAIL: {
          // The literal is the receiver of equals, so a tag of any type can be compared without a
          // cast. A non-String tag, such as an Integer, makes equals return false and leads to the
          // IllegalArgumentException below instead of a ClassCastException.
          if ("layout/activity_abnormal_point_detail_0".equals(tag)) {
            // The component and the view are passed through unchanged. The new binding is returned
            // directly, so the caller owns it, and this class keeps no reference to it.
            return new ActivityAbnormalPointDetailBindingImpl(component, view);
          }
          // String concatenation embeds the received tag, whatever its type, in the message. A
          // view from a different layout therefore shows its real tag in the stack trace, which
          // makes the mismatch easy to spot.
          throw new IllegalArgumentException("The tag for activity_abnormal_point_detail is invalid. Received: " + tag);
        }
        // Local number 2. Only a view tagged layout/activity_agreement_0 passes. Any other tag,
        // even another registered layout's valid tag, throws here, because the case was chosen by
        // layoutId and not by the tag.
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        // Number 3 expects the tag ending in detail_0, while number 4 in the next case expects
        // detail2_0. equals compares the whole string, so the shorter tag is not accepted as a
        // prefix of the longer one.
        case  LAYOUT_ACTIVITYALONEDEVICEDETAIL: {
          if ("layout/activity_alone_device_detail_0".equals(tag)) {
            return new ActivityAloneDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alone_device_detail is invalid. Received: " + tag);
        }
        // Number 4. The variant digit sits before the _0 suffix, so the expected tag is
        // layout/activity_alone_device_detail2_0. Passing R.layout.activity_alone_device_detail2
        // together with a view tagged for number 3 ends in the throw two lines down.
        case  LAYOUT_ACTIVITYALONEDEVICEDETAIL2: {
          if ("layout/activity_alone_device_detail2_0".equals(tag)) {
            return new ActivityAloneDeviceDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alone_device_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSMANAGE: {
          if ("layout/activity_business_manage_0".equals(tag)) {
            return new ActivityBusinessManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSPOINTDETAIL: {
          if ("layout/activity_business_point_detail_0".equals(tag)) {
            return new ActivityBusinessPointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_point_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELECTRONICSHEETDETAIL: {
          if ("layout/activity_electronic_sheet_detail_0".equals(tag)) {
            return new ActivityElectronicSheetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_electronic_sheet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMERGENCYDRILLDETAIL: {
          if ("layout/activity_emergency_drill_detail_0".equals(tag)) {
            return new ActivityEmergencyDrillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergency_drill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIREFACILITIESNORMALDETAIL: {
          if ("layout/activity_fire_facilities_normal_detail_0".equals(tag)) {
            return new ActivityFireFacilitiesNormalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fire_facilities_normal_detail is invalid. Received: " + tag);
        }
        // Number 10. This case and those after it follow the same two-step check. A layout with no
        // variant digit uses just its name plus _0 in the tag.
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDIVIDUALTASKDETAIL: {
          if ("layout/activity_individual_task_detail_0".equals(tag)) {
            return new ActivityIndividualTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_individual_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDIVIDUALTASKDEVICEDETAIL: {
          if ("layout/activity_individual_task_device_detail_0".equals(tag)) {
            return new ActivityIndividualTaskDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_individual_task_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDIVIDUALTASKDEVICEHANDLE: {
          if ("layout/activity_individual_task_device_handle_0".equals(tag)) {
            return new ActivityIndividualTaskDeviceHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_individual_task_device_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDIVIDUALTASKHANDLE: {
          if ("layout/activity_individual_task_handle_0".equals(tag)) {
            return new ActivityIndividualTaskHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_individual_task_handle is invalid. Received: " + tag);
        }
        // Number 15 accepts only layout/activity_login_0. A view tagged layout/activity_login2_0
        // with this layout id is rejected, because the case is chosen by the resource id, not by
        // the tag.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Number 16, the second login layout. Its tag differs from number 15's only by the 2
        // before _0, so keeping the digit in the literal is what separates the two.
        case  LAYOUT_ACTIVITYLOGIN2: {
          if ("layout/activity_login2_0".equals(tag)) {
            return new ActivityLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
        }
        // Number 17. Past this point the activity cases keep the same order as their constants,
        // which makes it easy to check a case against its put and tag entry.
        case  LAYOUT_ACTIVITYMANUALSHEETDETAIL: {
          if ("layout/activity_manual_sheet_detail_0".equals(tag)) {
            return new ActivityManualSheetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_sheet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAMEEDIT: {
          if ("layout/activity_name_edit_0".equals(tag)) {
            return new ActivityNameEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_name_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLDETAIL: {
          if ("layout/activity_patrol_detail_0".equals(tag)) {
            return new ActivityPatrolDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLPOINTSUBMIT: {
          if ("layout/activity_patrol_point_submit_0".equals(tag)) {
            return new ActivityPatrolPointSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_point_submit is invalid. Received: " + tag);
        }
        // Number 22 checks layout/activity_phone_0 and builds ActivityPhoneBindingImpl. A wrong
        // tag throws with the received value in the message.
        case  LAYOUT_ACTIVITYPHONE: {
          if ("layout/activity_phone_0".equals(tag)) {
            return new ActivityPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTEDIT: {
          if ("layout/activity_point_edit_0".equals(tag)) {
            return new ActivityPointEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTPOST: {
          if ("layout/activity_point_post_0".equals(tag)) {
            return new ActivityPointPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICEINQUIREPOST: {
          if ("layout/activity_police_inquire_post_0".equals(tag)) {
            return new ActivityPoliceInquirePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_police_inquire_post is invalid. Received: " + tag);
        }
        // Numbers 26 to 30 cover five layouts whose names share the activity_risk prefix. Each
        // case compares the full tag string, so the shared prefix cannot cause one to be accepted
        // for another.
        case  LAYOUT_ACTIVITYRISKDETAIL: {
          if ("layout/activity_risk_detail_0".equals(tag)) {
            return new ActivityRiskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISKRECTIFYDETAIL: {
          if ("layout/activity_risk_rectify_detail_0".equals(tag)) {
            return new ActivityRiskRectifyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_rectify_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISKRECTIFYMODIFY: {
          if ("layout/activity_risk_rectify_modify_0".equals(tag)) {
            return new ActivityRiskRectifyModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_rectify_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISKRECTIFYPROCESS: {
          if ("layout/activity_risk_rectify_process_0".equals(tag)) {
            return new ActivityRiskRectifyProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_rectify_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISKREPORTDETAIL: {
          if ("layout/activity_risk_report_detail_0".equals(tag)) {
            return new ActivityRiskReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFETYTRAININGDETAIL: {
          if ("layout/activity_safety_training_detail_0".equals(tag)) {
            return new ActivitySafetyTrainingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safety_training_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTELECTRICITYDETAIL: {
          if ("layout/activity_smart_electricity_detail_0".equals(tag)) {
            return new ActivitySmartElectricityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_electricity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTELECTRICITYLINEDETAIL: {
          if ("layout/activity_smart_electricity_line_detail_0".equals(tag)) {
            return new ActivitySmartElectricityLineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_electricity_line_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTHOMEDETAIL: {
          if ("layout/activity_smart_home_detail_0".equals(tag)) {
            return new ActivitySmartHomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_home_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPERVISEDETAIL: {
          if ("layout/activity_supervise_detail_0".equals(tag)) {
            return new ActivitySuperviseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supervise_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKPOINTDETAIL: {
          if ("layout/activity_task_point_detail_0".equals(tag)) {
            return new ActivityTaskPointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_point_detail is invalid. Received: " + tag);
        }
        // Number 37. The tag layout/activity_user_0 is a prefix-free match in the sense that
        // equals needs the whole string. A tag for item_user_unit or item_user_func, for example,
        // does not pass.
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        // Number 38 is the activity layout for video play. The fragment layouts
        // fragment_video_play and fragment_video_play2 are separate cases, 51 and 52, each with
        // its own tag and binding class.
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSURVEILLANCE: {
          if ("layout/activity_video_surveillance_0".equals(tag)) {
            return new ActivityVideoSurveillanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_surveillance is invalid. Received: " + tag);
        }
        // Number 40, the last activity case. Everything from the next case onward handles fragment
        // and item layouts.
        case  LAYOUT_ACTIVITYWISDOMWATERDETAIL: {
          if ("layout/activity_wisdom_water_detail_0".equals(tag)) {
            return new ActivityWisdomWaterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wisdom_water_detail is invalid. Received: " + tag);
        }
        // Number 41, the first fragment case. The check is the same as for activities: exact tag,
        // then a new FragmentAlbumBindingImpl over the given view.
        case  LAYOUT_FRAGMENTALBUM: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETECTED: {
          if ("layout/fragment_detected_0".equals(tag)) {
            return new FragmentDetectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXERCISES: {
          if ("layout/fragment_exercises_0".equals(tag)) {
            return new FragmentExercisesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exercises is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPECTION: {
          if ("layout/fragment_inspection_0".equals(tag)) {
            return new FragmentInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Number 48. The fragment and item layouts named mistakes_and_collections are distinct;
        // this case wants layout/fragment_mistakes_and_collections_0, and the item layout at 116
        // has its own case and tag.
        case  LAYOUT_FRAGMENTMISTAKESANDCOLLECTIONS: {
          if ("layout/fragment_mistakes_and_collections_0".equals(tag)) {
            return new FragmentMistakesAndCollectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mistakes_and_collections is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERVISE: {
          if ("layout/fragment_supervise_0".equals(tag)) {
            return new FragmentSuperviseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supervise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERVISEDETAIL: {
          if ("layout/fragment_supervise_detail_0".equals(tag)) {
            return new FragmentSuperviseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supervise_detail is invalid. Received: " + tag);
        }
        // Number 51 accepts only layout/fragment_video_play_0. Tags that share the stem but carry
        // a different prefix or digit fall to the throw.
        case  LAYOUT_FRAGMENTVIDEOPLAY: {
          if ("layout/fragment_video_play_0".equals(tag)) {
            return new FragmentVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
        }
        // Number 52, the last fragment case. The 2 in the tag layout/fragment_video_play2_0
        // separates it from number 51.
        case  LAYOUT_FRAGMENTVIDEOPLAY2: {
          if ("layout/fragment_video_play2_0".equals(tag)) {
            return new FragmentVideoPlay2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_play2 is invalid. Received: " + tag);
        }
        // Number 53, the first item case. The item cases run to 188 and follow the same
        // compare-then-construct shape as the others.
        case  LAYOUT_ITEMABNORMALDETAILCONTENT: {
          if ("layout/item_abnormal_detail_content_0".equals(tag)) {
            return new ItemAbnormalDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_abnormal_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABNORMALPOINT: {
          if ("layout/item_abnormal_point_0".equals(tag)) {
            return new ItemAbnormalPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_abnormal_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALARMRECORD: {
          if ("layout/item_alarm_record_0".equals(tag)) {
            return new ItemAlarmRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALONEDEVICEPERSON: {
          if ("layout/item_alone_device_person_0".equals(tag)) {
            return new ItemAloneDevicePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alone_device_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALONEDEVICESET: {
          if ("layout/item_alone_device_set_0".equals(tag)) {
            return new ItemAloneDeviceSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alone_device_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSDETAILTODO: {
          if ("layout/item_business_detail_todo_0".equals(tag)) {
            return new ItemBusinessDetailTodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_detail_todo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSDEVICE: {
          if ("layout/item_business_device_0".equals(tag)) {
            return new ItemBusinessDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSPOINT: {
          if ("layout/item_business_point_0".equals(tag)) {
            return new ItemBusinessPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_point is invalid. Received: " + tag);
        }
        // Number 61 builds ItemChatBindingImpl for a view tagged layout/item_chat_0. Any other
        // tag, including null, was handled before the switch or ends in the throw below.
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        // Numbers 62, 63 and 64 are the three controller layouts. With layoutId =
        // R.layout.item_controller2, the lookup yields 63, and only a view tagged
        // layout/item_controller2_0 is bound.
        case  LAYOUT_ITEMCONTROLLER: {
          if ("layout/item_controller_0".equals(tag)) {
            return new ItemControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_controller is invalid. Received: " + tag);
        }
        // Number 63. Its literal keeps the digit before _0, so the tag layout/item_controller_0
        // belonging to number 62 is rejected here.
        case  LAYOUT_ITEMCONTROLLER2: {
          if ("layout/item_controller2_0".equals(tag)) {
            return new ItemController2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_controller2 is invalid. Received: " + tag);
        }
        // Number 64, the third controller variant, with the tag layout/item_controller3_0.
        case  LAYOUT_ITEMCONTROLLER3: {
          if ("layout/item_controller3_0".equals(tag)) {
            return new ItemController3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_controller3 is invalid. Received: " + tag);
        }
        // Number 65. Its tag contains add_check, while number 66 contains only check. Because
        // equals matches whole strings, the two never accept each other's view.
        case  LAYOUT_ITEMCONTROLLERADDCHECK: {
          if ("layout/item_controller_add_check_0".equals(tag)) {
            return new ItemControllerAddCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_controller_add_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTROLLERCHECK: {
          if ("layout/item_controller_check_0".equals(tag)) {
            return new ItemControllerCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_controller_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETECTEDDETAIL: {
          if ("layout/item_detected_detail_0".equals(tag)) {
            return new ItemDetectedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detected_detail is invalid. Received: " + tag);
        }
        // Number 68. Its tag, layout/item_detected_detail_item_0, extends number 67's name by
        // _item. A view tagged for 67 is rejected here, and the reverse holds in case 67.
        case  LAYOUT_ITEMDETECTEDDETAILITEM: {
          if ("layout/item_detected_detail_item_0".equals(tag)) {
            return new ItemDetectedDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detected_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETECTEDDEVICE: {
          if ("layout/item_detected_device_0".equals(tag)) {
            return new ItemDetectedDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detected_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETECTEDEXCEPTION: {
          if ("layout/item_detected_exception_0".equals(tag)) {
            return new ItemDetectedExceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detected_exception is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETECTEDINIT: {
          if ("layout/item_detected_init_0".equals(tag)) {
            return new ItemDetectedInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detected_init is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETECTEDRUN: {
          if ("layout/item_detected_run_0".equals(tag)) {
            return new ItemDetectedRunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detected_run is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEALONE: {
          if ("layout/item_device_alone_0".equals(tag)) {
            return new ItemDeviceAloneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_alone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEFILTER: {
          if ("layout/item_device_filter_0".equals(tag)) {
            return new ItemDeviceFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICENORMAL: {
          if ("layout/item_device_normal_0".equals(tag)) {
            return new ItemDeviceNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICENORMALDETAIL: {
          if ("layout/item_device_normal_detail_0".equals(tag)) {
            return new ItemDeviceNormalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_normal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICESETINFO: {
          if ("layout/item_device_set_info_0".equals(tag)) {
            return new ItemDeviceSetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_set_info is invalid. Received: " + tag);
        }
        // Numbers 78 and 79 pair item_device_sound with item_device_sound2. Each case checks its
        // own literal, so a mixed-up layout id and view raise an error rather than building the
        // wrong binding.
        case  LAYOUT_ITEMDEVICESOUND: {
          if ("layout/item_device_sound_0".equals(tag)) {
            return new ItemDeviceSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_sound is invalid. Received: " + tag);
        }
        // Number 79, whose tag ends in sound2_0.
        case  LAYOUT_ITEMDEVICESOUND2: {
          if ("layout/item_device_sound2_0".equals(tag)) {
            return new ItemDeviceSound2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_sound2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICESTATUS: {
          if ("layout/item_device_status_0".equals(tag)) {
            return new ItemDeviceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSELECT: {
          if ("layout/item_dialog_select_0".equals(tag)) {
            return new ItemDialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELECTRICITYALONE: {
          if ("layout/item_electricity_alone_0".equals(tag)) {
            return new ItemElectricityAloneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_electricity_alone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELECTRONICSHEET: {
          if ("layout/item_electronic_sheet_0".equals(tag)) {
            return new ItemElectronicSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_electronic_sheet is invalid. Received: " + tag);
        }
        // Numbers 84 and 85 are the two emergency drill item layouts; the second is tagged
        // layout/item_emergency_drill2_0.
        case  LAYOUT_ITEMEMERGENCYDRILL: {
          if ("layout/item_emergency_drill_0".equals(tag)) {
            return new ItemEmergencyDrillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emergency_drill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMERGENCYDRILL2: {
          if ("layout/item_emergency_drill2_0".equals(tag)) {
            return new ItemEmergencyDrill2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emergency_drill2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXECUTOR: {
          if ("layout/item_executor_0".equals(tag)) {
            return new ItemExecutorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_executor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISESANSWER: {
          if ("layout/item_exercises_answer_0".equals(tag)) {
            return new ItemExercisesAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercises_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISESERRORANSWER: {
          if ("layout/item_exercises_error_answer_0".equals(tag)) {
            return new ItemExercisesErrorAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercises_error_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISESERRORTYPE: {
          if ("layout/item_exercises_error_type_0".equals(tag)) {
            return new ItemExercisesErrorTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercises_error_type is invalid. Received: " + tag);
        }
        // Number 90. item_fire_facilities and item_fire_facilities_all (91) differ by the _all
        // part of the tag. Each builds its own binding class.
        case  LAYOUT_ITEMFIREFACILITIES: {
          if ("layout/item_fire_facilities_0".equals(tag)) {
            return new ItemFireFacilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fire_facilities is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIREFACILITIESALL: {
          if ("layout/item_fire_facilities_all_0".equals(tag)) {
            return new ItemFireFacilitiesAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fire_facilities_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIREINSPECTION: {
          if ("layout/item_fire_inspection_0".equals(tag)) {
            return new ItemFireInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fire_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIREINSPECTION2: {
          if ("layout/item_fire_inspection2_0".equals(tag)) {
            return new ItemFireInspection2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fire_inspection2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIREINSPECTIONCHECK: {
          if ("layout/item_fire_inspection_check_0".equals(tag)) {
            return new ItemFireInspectionCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fire_inspection_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIREINSPECTIONDETAILCONTENT: {
          if ("layout/item_fire_inspection_detail_content_0".equals(tag)) {
            return new ItemFireInspectionDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fire_inspection_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRERESOURCE: {
          if ("layout/item_fire_resource_0".equals(tag)) {
            return new ItemFireResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fire_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPBOOKNEWS: {
          if ("layout/item_help_book_news_0".equals(tag)) {
            return new ItemHelpBookNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_book_news is invalid. Received: " + tag);
        }
        // Number 98, with 99 for the second variant. The tags differ only by the digit before _0.
        case  LAYOUT_ITEMHELPBOOKTYPE: {
          if ("layout/item_help_book_type_0".equals(tag)) {
            return new ItemHelpBookTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_book_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPBOOKTYPE2: {
          if ("layout/item_help_book_type2_0".equals(tag)) {
            return new ItemHelpBookType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_book_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWS: {
          if ("layout/item_home_news_0".equals(tag)) {
            return new ItemHomeNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDIVIDUALTASK: {
          if ("layout/item_individual_task_0".equals(tag)) {
            return new ItemIndividualTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_individual_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPECTION: {
          if ("layout/item_inspection_0".equals(tag)) {
            return new ItemInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLECTONESWITCH: {
          if ("layout/item_intellect_one_switch_0".equals(tag)) {
            return new ItemIntellectOneSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intellect_one_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLECTONESWITCH2: {
          if ("layout/item_intellect_one_switch2_0".equals(tag)) {
            return new ItemIntellectOneSwitch2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intellect_one_switch2 is invalid. Received: " + tag);
        }
        // Number 105. The layout name carries a 1, so the expected tag is
        // layout/item_intellect_power1_0, not item_intellect_power_0.
        case  LAYOUT_ITEMINTELLECTPOWER1: {
          if ("layout/item_intellect_power1_0".equals(tag)) {
            return new ItemIntellectPower1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intellect_power1 is invalid. Received: " + tag);
        }
        // Number 106 accepts layout/item_intellect_power2_0 and builds
        // ItemIntellectPower2BindingImpl.
        case  LAYOUT_ITEMINTELLECTPOWER2: {
          if ("layout/item_intellect_power2_0".equals(tag)) {
            return new ItemIntellectPower2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intellect_power2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLECTSCENECONTROL: {
          if ("layout/item_intellect_scene_control_0".equals(tag)) {
            return new ItemIntellectSceneControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intellect_scene_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLECTSMARTMAKE: {
          if ("layout/item_intellect_smart_make_0".equals(tag)) {
            return new ItemIntellectSmartMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intellect_smart_make is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLECTTIMECONTROL: {
          if ("layout/item_intellect_time_control_0".equals(tag)) {
            return new ItemIntellectTimeControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intellect_time_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLIGENTWARNING: {
          if ("layout/item_intelligent_warning_0".equals(tag)) {
            return new ItemIntelligentWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINECONNECT: {
          if ("layout/item_line_connect_0".equals(tag)) {
            return new ItemLineConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINTENANCECONTRACT: {
          if ("layout/item_maintenance_contract_0".equals(tag)) {
            return new ItemMaintenanceContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maintenance_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANUALSHEET: {
          if ("layout/item_manual_sheet_0".equals(tag)) {
            return new ItemManualSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manual_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAICON: {
          if ("layout/item_media_icon_0".equals(tag)) {
            return new ItemMediaIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        // Number 116, the item layout named mistakes_and_collections. Its tag starts with
        // layout/item_, so a root view from the fragment layout of the same stem, number 48, is
        // rejected here.
        case  LAYOUT_ITEMMISTAKESANDCOLLECTIONS: {
          if ("layout/item_mistakes_and_collections_0".equals(tag)) {
            return new ItemMistakesAndCollectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mistakes_and_collections is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOCKEXAMCATALOG: {
          if ("layout/item_mock_exam_catalog_0".equals(tag)) {
            return new ItemMockExamCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mock_exam_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHADMIN: {
          if ("layout/item_month_admin_0".equals(tag)) {
            return new ItemMonthAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHADMIN2: {
          if ("layout/item_month_admin2_0".equals(tag)) {
            return new ItemMonthAdmin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_admin2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHCONTRACT: {
          if ("layout/item_month_contract_0".equals(tag)) {
            return new ItemMonthContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHCONTRACT2: {
          if ("layout/item_month_contract2_0".equals(tag)) {
            return new ItemMonthContract2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_contract2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETWORKDEVICE: {
          if ("layout/item_network_device_0".equals(tag)) {
            return new ItemNetworkDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_network_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSCOMMENT: {
          if ("layout/item_news_comment_0".equals(tag)) {
            return new ItemNewsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSCOMMENT2: {
          if ("layout/item_news_comment2_0".equals(tag)) {
            return new ItemNewsComment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_comment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLRECTIFY: {
          if ("layout/item_patrol_rectify_0".equals(tag)) {
            return new ItemPatrolRectifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_rectify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLRECTIFY2: {
          if ("layout/item_patrol_rectify2_0".equals(tag)) {
            return new ItemPatrolRectify2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_rectify2 is invalid. Received: " + tag);
        }
        // Number 127. The next two cases are 128 and 129, written in that numeric order even
        // though the constants were declared the other way round.
        case  LAYOUT_ITEMPATROLTASK: {
          if ("layout/item_patrol_task_0".equals(tag)) {
            return new ItemPatrolTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_task is invalid. Received: " + tag);
        }
        // Number 128 for item_poi_search. A view tagged layout/item_poi_search_0 yields
        // ItemPoiSearchBindingImpl; any other tag throws.
        case  LAYOUT_ITEMPOISEARCH: {
          if ("layout/item_poi_search_0".equals(tag)) {
            return new ItemPoiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poi_search is invalid. Received: " + tag);
        }
        // Number 129 for item_point. Its tag layout/item_point_0 is distinct from the
        // item_point_detail_attr, item_point_post_result and item_point_submit_result tags in the
        // cases that follow.
        case  LAYOUT_ITEMPOINT: {
          if ("layout/item_point_0".equals(tag)) {
            return new ItemPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTDETAILATTR: {
          if ("layout/item_point_detail_attr_0".equals(tag)) {
            return new ItemPointDetailAttrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_detail_attr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTPOSTRESULT: {
          if ("layout/item_point_post_result_0".equals(tag)) {
            return new ItemPointPostResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_post_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSUBMITRESULT: {
          if ("layout/item_point_submit_result_0".equals(tag)) {
            return new ItemPointSubmitResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_submit_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLICEFILTER: {
          if ("layout/item_police_filter_0".equals(tag)) {
            return new ItemPoliceFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_police_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLICEINQUIRE: {
          if ("layout/item_police_inquire_0".equals(tag)) {
            return new ItemPoliceInquireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_police_inquire is invalid. Received: " + tag);
        }
        // Number 135. The second police inquire item layout keeps its 2 before _0, and it is
        // checked separately from numbers 134, 136 and 137, which share the same prefix.
        case  LAYOUT_ITEMPOLICEINQUIRE2: {
          if ("layout/item_police_inquire2_0".equals(tag)) {
            return new ItemPoliceInquire2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_police_inquire2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLICEINQUIRECONTENT: {
          if ("layout/item_police_inquire_content_0".equals(tag)) {
            return new ItemPoliceInquireContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_police_inquire_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLICEINQUIRETITLE: {
          if ("layout/item_police_inquire_title_0".equals(tag)) {
            return new ItemPoliceInquireTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_police_inquire_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTCARDHISTORY: {
          if ("layout/item_report_card_history_0".equals(tag)) {
            return new ItemReportCardHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_card_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTCARDSTATISTICS: {
          if ("layout/item_report_card_statistics_0".equals(tag)) {
            return new ItemReportCardStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_card_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKEXECUTOR: {
          if ("layout/item_risk_executor_0".equals(tag)) {
            return new ItemRiskExecutorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_executor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKRECTIFY: {
          if ("layout/item_risk_rectify_0".equals(tag)) {
            return new ItemRiskRectifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_rectify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKREPORT: {
          if ("layout/item_risk_report_0".equals(tag)) {
            return new ItemRiskReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKREPORTLOCATION: {
          if ("layout/item_risk_report_location_0".equals(tag)) {
            return new ItemRiskReportLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_report_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKREPORTMAIN: {
          if ("layout/item_risk_report_main_0".equals(tag)) {
            return new ItemRiskReportMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_report_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKREPORTTYPE: {
          if ("layout/item_risk_report_type_0".equals(tag)) {
            return new ItemRiskReportTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_report_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAFECLASS: {
          if ("layout/item_safe_class_0".equals(tag)) {
            return new ItemSafeClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_safe_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAFETYTRAINING: {
          if ("layout/item_safety_training_0".equals(tag)) {
            return new ItemSafetyTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_safety_training is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAFETYTRAINING2: {
          if ("layout/item_safety_training2_0".equals(tag)) {
            return new ItemSafetyTraining2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_safety_training2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCENECONTROLGROUP: {
          if ("layout/item_scene_control_group_0".equals(tag)) {
            return new ItemSceneControlGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scene_control_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEQUESTION: {
          if ("layout/item_service_question_0".equals(tag)) {
            return new ItemServiceQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEQUESTION2: {
          if ("layout/item_service_question2_0".equals(tag)) {
            return new ItemServiceQuestion2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_question2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEQUESTION3: {
          if ("layout/item_service_question3_0".equals(tag)) {
            return new ItemServiceQuestion3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_question3 is invalid. Received: " + tag);
        }
        // Numbers 153 to 155 are the three item_shifts layouts. With layoutId =
        // R.layout.item_shifts_executor, the lookup gives 155, and only the tag
        // layout/item_shifts_executor_0 passes.
        case  LAYOUT_ITEMSHIFTS: {
          if ("layout/item_shifts_0".equals(tag)) {
            return new ItemShiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shifts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIFTS2: {
          if ("layout/item_shifts2_0".equals(tag)) {
            return new ItemShifts2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shifts2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIFTSEXECUTOR: {
          if ("layout/item_shifts_executor_0".equals(tag)) {
            return new ItemShiftsExecutorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shifts_executor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLESELECT: {
          if ("layout/item_single_select_0".equals(tag)) {
            return new ItemSingleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_select is invalid. Received: " + tag);
        }
        // Numbers 157 to 161 share the item_smart_electricity prefix. Each case compares the full
        // literal, so suffixes such as _all, _detail_line and _line_detail stay apart.
        case  LAYOUT_ITEMSMARTELECTRICITY: {
          if ("layout/item_smart_electricity_0".equals(tag)) {
            return new ItemSmartElectricityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_electricity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTELECTRICITYALL: {
          if ("layout/item_smart_electricity_all_0".equals(tag)) {
            return new ItemSmartElectricityAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_electricity_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTELECTRICITYDETAILLINE: {
          if ("layout/item_smart_electricity_detail_line_0".equals(tag)) {
            return new ItemSmartElectricityDetailLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_electricity_detail_line is invalid. Received: " + tag);
        }
        // Number 160. detail_line2 differs from number 159 by its trailing digit alone, and it is
        // bound to its own class.
        case  LAYOUT_ITEMSMARTELECTRICITYDETAILLINE2: {
          if ("layout/item_smart_electricity_detail_line2_0".equals(tag)) {
            return new ItemSmartElectricityDetailLine2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_electricity_detail_line2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTELECTRICITYLINEDETAIL: {
          if ("layout/item_smart_electricity_line_detail_0".equals(tag)) {
            return new ItemSmartElectricityLineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_electricity_line_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTHOME: {
          if ("layout/item_smart_home_0".equals(tag)) {
            return new ItemSmartHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTHOMEDEVICE: {
          if ("layout/item_smart_home_device_0".equals(tag)) {
            return new ItemSmartHomeDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_home_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTHOMEEVENT: {
          if ("layout/item_smart_home_event_0".equals(tag)) {
            return new ItemSmartHomeEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_home_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTHOMEEXECUTOR: {
          if ("layout/item_smart_home_executor_0".equals(tag)) {
            return new ItemSmartHomeExecutorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_home_executor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTHOMEPERSON: {
          if ("layout/item_smart_home_person_0".equals(tag)) {
            return new ItemSmartHomePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_home_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTMAKEGROUP: {
          if ("layout/item_smart_make_group_0".equals(tag)) {
            return new ItemSmartMakeGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_make_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTMAKEGROUP2: {
          if ("layout/item_smart_make_group2_0".equals(tag)) {
            return new ItemSmartMakeGroup2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_make_group2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTCHAPTER: {
          if ("layout/item_subject_chapter_0".equals(tag)) {
            return new ItemSubjectChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPERVISE: {
          if ("layout/item_supervise_0".equals(tag)) {
            return new ItemSuperviseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supervise is invalid. Received: " + tag);
        }
        // Number 171. The supervise detail layouts 171, 172 and 173 end in 1, 2 and _image, and
        // each case accepts only its own full tag.
        case  LAYOUT_ITEMSUPERVISEDETAIL1: {
          if ("layout/item_supervise_detail1_0".equals(tag)) {
            return new ItemSuperviseDetail1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supervise_detail1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPERVISEDETAIL2: {
          if ("layout/item_supervise_detail2_0".equals(tag)) {
            return new ItemSuperviseDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supervise_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPERVISEDETAILIMAGE: {
          if ("layout/item_supervise_detail_image_0".equals(tag)) {
            return new ItemSuperviseDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supervise_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDEVICEALONE: {
          if ("layout/item_task_device_alone_0".equals(tag)) {
            return new ItemTaskDeviceAloneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_device_alone is invalid. Received: " + tag);
        }
        // Number 175, then 176 for the 2 variant and 177 for the detail content layout. All three
        // tags start with layout/item_task_point, so only exact equality tells them apart.
        case  LAYOUT_ITEMTASKPOINT: {
          if ("layout/item_task_point_0".equals(tag)) {
            return new ItemTaskPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKPOINT2: {
          if ("layout/item_task_point2_0".equals(tag)) {
            return new ItemTaskPoint2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_point2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKPOINTDETAILCONTENT: {
          if ("layout/item_task_point_detail_content_0".equals(tag)) {
            return new ItemTaskPointDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_point_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMEXECUTOR: {
          if ("layout/item_team_executor_0".equals(tag)) {
            return new ItemTeamExecutorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_executor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEWEEK: {
          if ("layout/item_time_week_0".equals(tag)) {
            return new ItemTimeWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERFUNC: {
          if ("layout/item_user_func_0".equals(tag)) {
            return new ItemUserFuncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_func is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERFUNC2: {
          if ("layout/item_user_func2_0".equals(tag)) {
            return new ItemUserFunc2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_func2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERUNIT: {
          if ("layout/item_user_unit_0".equals(tag)) {
            return new ItemUserUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOHOME: {
          if ("layout/item_video_home_0".equals(tag)) {
            return new ItemVideoHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_home is invalid. Received: " + tag);
        }
        // Numbers 184 to 187 are the four item_wisdom_water layouts. A tag check failure in any of
        // them reports the received tag in the same message format as the other cases.
        case  LAYOUT_ITEMWISDOMWATER: {
          if ("layout/item_wisdom_water_0".equals(tag)) {
            return new ItemWisdomWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wisdom_water is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWISDOMWATERALL: {
          if ("layout/item_wisdom_water_all_0".equals(tag)) {
            return new ItemWisdomWaterAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wisdom_water_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWISDOMWATERDEVICE: {
          if ("layout/item_wisdom_water_device_0".equals(tag)) {
            return new ItemWisdomWaterDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wisdom_water_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWISDOMWATERDEVICE2: {
          if ("layout/item_wisdom_water_device2_0".equals(tag)) {
            return new ItemWisdomWaterDevice2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wisdom_water_device2 is invalid. Received: " + tag);
        }
        // Number 188, the highest local number and the last case. With layoutId =
        // R.layout.item_year_contract and a view tagged layout/item_year_contract_0, the result is
        // a new ItemYearContractBindingImpl.
        case  LAYOUT_ITEMYEARCONTRACT: {
          if ("layout/item_year_contract_0".equals(tag)) {
            return new ItemYearContractBindingImpl(component, view);
          }
          // Reached when the layout id is registered but the tag names something else. The caller
          // gets an IllegalArgumentException instead of a binding built over the wrong view.
          throw new IllegalArgumentException("The tag for item_year_contract is invalid. Received: " + tag);
        }
      }
    }
    // Every case returns or throws, so this line is reached only when the lookup returned 0, that
    // is, for a layout id that none of the static puts stored.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. It registers no multi-root case of its
   * own, so after the guards it returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local translation as the single-view overload. An unknown id yields 0,
    // and the method returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining array elements are not read by this
      // method.
      final Object tag = views[0].getTag();
      // A registered layout with an untagged first view throws, matching the single-view
      // overload's behaviour for a missing tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout id, or for a registered one whose first view carries any
    // non-null tag. No binding is built in either case.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. It returns 0 for a null tag and for any
   * string not in the tag table. For example, layout/item_chat_0 gives R.layout.item_chat, while
   * layout/item_chat_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes a null tag give 0 explicitly
    // instead of depending on whether the map contains a null key.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here first triggers initialisation of the nested class, which fills its map
    // once. Later calls find it already populated.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int, so tmpVal is unboxed only when it is non-null, and a miss
    // yields 0 without a NullPointerException. Resource ids are non-zero, so 0 reliably means "not
    // found" to the caller.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a small numeric id, or null when the id is not one of 0 to 7,
   * because SparseArray.get returns null for a missing key. For example, 3 gives "item" and 8
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and fills its array; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the further mappers the library should also consult. Each call builds a new list
   * holding a new instance, so callers may keep or modify the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the dependency class has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for the small numeric ids that convertBrIdToString translates. The array is
   * filled when the nested class is first used, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 equals the eight entries put below, ids 0 to 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 maps to "_all". Like every other key here, it is returned as a string only by
      // convertBrIdToString.
      sKeys.put(0, "_all");
      // Ids 1 to 7 are contiguous, and the names are stored in alphabetical order. Adding a name
      // requires a new id that no existing key uses, or the put replaces the earlier name.
      sKeys.put(1, "bean");
      sKeys.put(2, "bean2");
      sKeys.put(3, "item");
      sKeys.put(4, "model");
      sKeys.put(5, "news");
      sKeys.put(6, "video");
      // 7 is the highest key, so convertBrIdToString returns null for any id of 8 or more, and for
      // any negative id.
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Tag-string to resource-id table used by getLayoutId. It holds the same 188 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, in the opposite direction, and each key must equal the literal its
   * switch case compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 188 makes HashMap use 256 buckets. With the default load factor of
     * 0.75, that allows 192 entries before resizing, so the 188 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(188);

    static {
      // Each key is the same string the matching getDataBinder case tests.
      // getLayoutId("layout/activity_abnormal_point_detail_0") therefore returns the same resource
      // id that selects local number 1.
      sKeys.put("layout/activity_abnormal_point_detail_0", R.layout.activity_abnormal_point_detail);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_alone_device_detail_0", R.layout.activity_alone_device_detail);
      sKeys.put("layout/activity_alone_device_detail2_0", R.layout.activity_alone_device_detail2);
      sKeys.put("layout/activity_business_manage_0", R.layout.activity_business_manage);
      sKeys.put("layout/activity_business_point_detail_0", R.layout.activity_business_point_detail);
      sKeys.put("layout/activity_electronic_sheet_detail_0", R.layout.activity_electronic_sheet_detail);
      sKeys.put("layout/activity_emergency_drill_detail_0", R.layout.activity_emergency_drill_detail);
      sKeys.put("layout/activity_fire_facilities_normal_detail_0", R.layout.activity_fire_facilities_normal_detail);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_individual_task_detail_0", R.layout.activity_individual_task_detail);
      sKeys.put("layout/activity_individual_task_device_detail_0", R.layout.activity_individual_task_device_detail);
      sKeys.put("layout/activity_individual_task_device_handle_0", R.layout.activity_individual_task_device_handle);
      sKeys.put("layout/activity_individual_task_handle_0", R.layout.activity_individual_task_handle);
      // The two login tags map to their own resource ids. A tag with the 2 resolves to
      // R.layout.activity_login2, and the other to R.layout.activity_login.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login2_0", R.layout.activity_login2);
      sKeys.put("layout/activity_manual_sheet_detail_0", R.layout.activity_manual_sheet_detail);
      sKeys.put("layout/activity_name_edit_0", R.layout.activity_name_edit);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_patrol_detail_0", R.layout.activity_patrol_detail);
      sKeys.put("layout/activity_patrol_point_submit_0", R.layout.activity_patrol_point_submit);
      sKeys.put("layout/activity_phone_0", R.layout.activity_phone);
      sKeys.put("layout/activity_point_edit_0", R.layout.activity_point_edit);
      sKeys.put("layout/activity_point_post_0", R.layout.activity_point_post);
      sKeys.put("layout/activity_police_inquire_post_0", R.layout.activity_police_inquire_post);
      sKeys.put("layout/activity_risk_detail_0", R.layout.activity_risk_detail);
      sKeys.put("layout/activity_risk_rectify_detail_0", R.layout.activity_risk_rectify_detail);
      sKeys.put("layout/activity_risk_rectify_modify_0", R.layout.activity_risk_rectify_modify);
      sKeys.put("layout/activity_risk_rectify_process_0", R.layout.activity_risk_rectify_process);
      sKeys.put("layout/activity_risk_report_detail_0", R.layout.activity_risk_report_detail);
      sKeys.put("layout/activity_safety_training_detail_0", R.layout.activity_safety_training_detail);
      sKeys.put("layout/activity_smart_electricity_detail_0", R.layout.activity_smart_electricity_detail);
      sKeys.put("layout/activity_smart_electricity_line_detail_0", R.layout.activity_smart_electricity_line_detail);
      sKeys.put("layout/activity_smart_home_detail_0", R.layout.activity_smart_home_detail);
      sKeys.put("layout/activity_supervise_detail_0", R.layout.activity_supervise_detail);
      sKeys.put("layout/activity_task_point_detail_0", R.layout.activity_task_point_detail);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_video_surveillance_0", R.layout.activity_video_surveillance);
      sKeys.put("layout/activity_wisdom_water_detail_0", R.layout.activity_wisdom_water_detail);
      // The fragment tags start here, twelve of them down to fragment_video_play2. Each value is
      // the resource id whose static-block entry maps to 41 through 52.
      sKeys.put("layout/fragment_album_0", R.layout.fragment_album);
      sKeys.put("layout/fragment_detected_0", R.layout.fragment_detected);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_exercises_0", R.layout.fragment_exercises);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_inspection_0", R.layout.fragment_inspection);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mistakes_and_collections_0", R.layout.fragment_mistakes_and_collections);
      sKeys.put("layout/fragment_supervise_0", R.layout.fragment_supervise);
      sKeys.put("layout/fragment_supervise_detail_0", R.layout.fragment_supervise_detail);
      sKeys.put("layout/fragment_video_play_0", R.layout.fragment_video_play);
      sKeys.put("layout/fragment_video_play2_0", R.layout.fragment_video_play2);
      // Item tags from here to the end cover local numbers 53 to 188. A tag added to the switch
      // without a line here would be rejected by getLayoutId with 0.
      sKeys.put("layout/item_abnormal_detail_content_0", R.layout.item_abnormal_detail_content);
      sKeys.put("layout/item_abnormal_point_0", R.layout.item_abnormal_point);
      sKeys.put("layout/item_alarm_record_0", R.layout.item_alarm_record);
      sKeys.put("layout/item_alone_device_person_0", R.layout.item_alone_device_person);
      sKeys.put("layout/item_alone_device_set_0", R.layout.item_alone_device_set);
      sKeys.put("layout/item_business_detail_todo_0", R.layout.item_business_detail_todo);
      sKeys.put("layout/item_business_device_0", R.layout.item_business_device);
      sKeys.put("layout/item_business_point_0", R.layout.item_business_point);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      // The controller tags map to three different resource ids. HashMap keys are compared with
      // equals, so layout/item_controller_0 never matches the tags ending in 2_0 or 3_0.
      sKeys.put("layout/item_controller_0", R.layout.item_controller);
      sKeys.put("layout/item_controller2_0", R.layout.item_controller2);
      sKeys.put("layout/item_controller3_0", R.layout.item_controller3);
      sKeys.put("layout/item_controller_add_check_0", R.layout.item_controller_add_check);
      sKeys.put("layout/item_controller_check_0", R.layout.item_controller_check);
      sKeys.put("layout/item_detected_detail_0", R.layout.item_detected_detail);
      sKeys.put("layout/item_detected_detail_item_0", R.layout.item_detected_detail_item);
      sKeys.put("layout/item_detected_device_0", R.layout.item_detected_device);
      sKeys.put("layout/item_detected_exception_0", R.layout.item_detected_exception);
      sKeys.put("layout/item_detected_init_0", R.layout.item_detected_init);
      sKeys.put("layout/item_detected_run_0", R.layout.item_detected_run);
      sKeys.put("layout/item_device_alone_0", R.layout.item_device_alone);
      sKeys.put("layout/item_device_filter_0", R.layout.item_device_filter);
      sKeys.put("layout/item_device_normal_0", R.layout.item_device_normal);
      sKeys.put("layout/item_device_normal_detail_0", R.layout.item_device_normal_detail);
      sKeys.put("layout/item_device_set_info_0", R.layout.item_device_set_info);
      sKeys.put("layout/item_device_sound_0", R.layout.item_device_sound);
      sKeys.put("layout/item_device_sound2_0", R.layout.item_device_sound2);
      sKeys.put("layout/item_device_status_0", R.layout.item_device_status);
      sKeys.put("layout/item_dialog_select_0", R.layout.item_dialog_select);
      sKeys.put("layout/item_electricity_alone_0", R.layout.item_electricity_alone);
      sKeys.put("layout/item_electronic_sheet_0", R.layout.item_electronic_sheet);
      sKeys.put("layout/item_emergency_drill_0", R.layout.item_emergency_drill);
      sKeys.put("layout/item_emergency_drill2_0", R.layout.item_emergency_drill2);
      sKeys.put("layout/item_executor_0", R.layout.item_executor);
      sKeys.put("layout/item_exercises_answer_0", R.layout.item_exercises_answer);
      sKeys.put("layout/item_exercises_error_answer_0", R.layout.item_exercises_error_answer);
      sKeys.put("layout/item_exercises_error_type_0", R.layout.item_exercises_error_type);
      sKeys.put("layout/item_fire_facilities_0", R.layout.item_fire_facilities);
      sKeys.put("layout/item_fire_facilities_all_0", R.layout.item_fire_facilities_all);
      sKeys.put("layout/item_fire_inspection_0", R.layout.item_fire_inspection);
      sKeys.put("layout/item_fire_inspection2_0", R.layout.item_fire_inspection2);
      sKeys.put("layout/item_fire_inspection_check_0", R.layout.item_fire_inspection_check);
      sKeys.put("layout/item_fire_inspection_detail_content_0", R.layout.item_fire_inspection_detail_content);
      sKeys.put("layout/item_fire_resource_0", R.layout.item_fire_resource);
      sKeys.put("layout/item_help_book_news_0", R.layout.item_help_book_news);
      sKeys.put("layout/item_help_book_type_0", R.layout.item_help_book_type);
      sKeys.put("layout/item_help_book_type2_0", R.layout.item_help_book_type2);
      sKeys.put("layout/item_home_news_0", R.layout.item_home_news);
      sKeys.put("layout/item_individual_task_0", R.layout.item_individual_task);
      sKeys.put("layout/item_inspection_0", R.layout.item_inspection);
      sKeys.put("layout/item_intellect_one_switch_0", R.layout.item_intellect_one_switch);
      sKeys.put("layout/item_intellect_one_switch2_0", R.layout.item_intellect_one_switch2);
      sKeys.put("layout/item_intellect_power1_0", R.layout.item_intellect_power1);
      sKeys.put("layout/item_intellect_power2_0", R.layout.item_intellect_power2);
      sKeys.put("layout/item_intellect_scene_control_0", R.layout.item_intellect_scene_control);
      sKeys.put("layout/item_intellect_smart_make_0", R.layout.item_intellect_smart_make);
      sKeys.put("layout/item_intellect_time_control_0", R.layout.item_intellect_time_control);
      sKeys.put("layout/item_intelligent_warning_0", R.layout.item_intelligent_warning);
      sKeys.put("layout/item_line_connect_0", R.layout.item_line_connect);
      sKeys.put("layout/item_maintenance_contract_0", R.layout.item_maintenance_contract);
      sKeys.put("layout/item_manual_sheet_0", R.layout.item_manual_sheet);
      sKeys.put("layout/item_media_icon_0", R.layout.item_media_icon);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_mistakes_and_collections_0", R.layout.item_mistakes_and_collections);
      sKeys.put("layout/item_mock_exam_catalog_0", R.layout.item_mock_exam_catalog);
      sKeys.put("layout/item_month_admin_0", R.layout.item_month_admin);
      sKeys.put("layout/item_month_admin2_0", R.layout.item_month_admin2);
      sKeys.put("layout/item_month_contract_0", R.layout.item_month_contract);
      sKeys.put("layout/item_month_contract2_0", R.layout.item_month_contract2);
      sKeys.put("layout/item_network_device_0", R.layout.item_network_device);
      sKeys.put("layout/item_news_comment_0", R.layout.item_news_comment);
      sKeys.put("layout/item_news_comment2_0", R.layout.item_news_comment2);
      sKeys.put("layout/item_patrol_rectify_0", R.layout.item_patrol_rectify);
      sKeys.put("layout/item_patrol_rectify2_0", R.layout.item_patrol_rectify2);
      sKeys.put("layout/item_patrol_task_0", R.layout.item_patrol_task);
      // item_poi_search appears before item_point here too. HashMap ignores insertion order for
      // lookups, so the order only affects how the lines read.
      sKeys.put("layout/item_poi_search_0", R.layout.item_poi_search);
      // layout/item_point_0 maps to R.layout.item_point, which the static block turns into 129,
      // the number of the case that checks this same string.
      sKeys.put("layout/item_point_0", R.layout.item_point);
      sKeys.put("layout/item_point_detail_attr_0", R.layout.item_point_detail_attr);
      sKeys.put("layout/item_point_post_result_0", R.layout.item_point_post_result);
      sKeys.put("layout/item_point_submit_result_0", R.layout.item_point_submit_result);
      sKeys.put("layout/item_police_filter_0", R.layout.item_police_filter);
      sKeys.put("layout/item_police_inquire_0", R.layout.item_police_inquire);
      sKeys.put("layout/item_police_inquire2_0", R.layout.item_police_inquire2);
      sKeys.put("layout/item_police_inquire_content_0", R.layout.item_police_inquire_content);
      sKeys.put("layout/item_police_inquire_title_0", R.layout.item_police_inquire_title);
      sKeys.put("layout/item_report_card_history_0", R.layout.item_report_card_history);
      sKeys.put("layout/item_report_card_statistics_0", R.layout.item_report_card_statistics);
      sKeys.put("layout/item_risk_executor_0", R.layout.item_risk_executor);
      sKeys.put("layout/item_risk_rectify_0", R.layout.item_risk_rectify);
      sKeys.put("layout/item_risk_report_0", R.layout.item_risk_report);
      sKeys.put("layout/item_risk_report_location_0", R.layout.item_risk_report_location);
      sKeys.put("layout/item_risk_report_main_0", R.layout.item_risk_report_main);
      sKeys.put("layout/item_risk_report_type_0", R.layout.item_risk_report_type);
      sKeys.put("layout/item_safe_class_0", R.layout.item_safe_class);
      sKeys.put("layout/item_safety_training_0", R.layout.item_safety_training);
      sKeys.put("layout/item_safety_training2_0", R.layout.item_safety_training2);
      sKeys.put("layout/item_scene_control_group_0", R.layout.item_scene_control_group);
      sKeys.put("layout/item_service_question_0", R.layout.item_service_question);
      sKeys.put("layout/item_service_question2_0", R.layout.item_service_question2);
      sKeys.put("layout/item_service_question3_0", R.layout.item_service_question3);
      sKeys.put("layout/item_shifts_0", R.layout.item_shifts);
      sKeys.put("layout/item_shifts2_0", R.layout.item_shifts2);
      sKeys.put("layout/item_shifts_executor_0", R.layout.item_shifts_executor);
      sKeys.put("layout/item_single_select_0", R.layout.item_single_select);
      sKeys.put("layout/item_smart_electricity_0", R.layout.item_smart_electricity);
      sKeys.put("layout/item_smart_electricity_all_0", R.layout.item_smart_electricity_all);
      // The detail_line and detail_line2 tags are separate keys, so getLayoutId returns different
      // resource ids for strings that differ by one digit.
      sKeys.put("layout/item_smart_electricity_detail_line_0", R.layout.item_smart_electricity_detail_line);
      sKeys.put("layout/item_smart_electricity_detail_line2_0", R.layout.item_smart_electricity_detail_line2);
      sKeys.put("layout/item_smart_electricity_line_detail_0", R.layout.item_smart_electricity_line_detail);
      sKeys.put("layout/item_smart_home_0", R.layout.item_smart_home);
      sKeys.put("layout/item_smart_home_device_0", R.layout.item_smart_home_device);
      sKeys.put("layout/item_smart_home_event_0", R.layout.item_smart_home_event);
      sKeys.put("layout/item_smart_home_executor_0", R.layout.item_smart_home_executor);
      sKeys.put("layout/item_smart_home_person_0", R.layout.item_smart_home_person);
      sKeys.put("layout/item_smart_make_group_0", R.layout.item_smart_make_group);
      sKeys.put("layout/item_smart_make_group2_0", R.layout.item_smart_make_group2);
      sKeys.put("layout/item_subject_chapter_0", R.layout.item_subject_chapter);
      sKeys.put("layout/item_supervise_0", R.layout.item_supervise);
      // The supervise detail tags ending in 1_0, 2_0 and image_0 are three distinct keys. Each
      // resolves to its own resource id, and then to its own switch case.
      sKeys.put("layout/item_supervise_detail1_0", R.layout.item_supervise_detail1);
      sKeys.put("layout/item_supervise_detail2_0", R.layout.item_supervise_detail2);
      sKeys.put("layout/item_supervise_detail_image_0", R.layout.item_supervise_detail_image);
      sKeys.put("layout/item_task_device_alone_0", R.layout.item_task_device_alone);
      sKeys.put("layout/item_task_point_0", R.layout.item_task_point);
      sKeys.put("layout/item_task_point2_0", R.layout.item_task_point2);
      sKeys.put("layout/item_task_point_detail_content_0", R.layout.item_task_point_detail_content);
      sKeys.put("layout/item_team_executor_0", R.layout.item_team_executor);
      sKeys.put("layout/item_time_week_0", R.layout.item_time_week);
      sKeys.put("layout/item_user_func_0", R.layout.item_user_func);
      sKeys.put("layout/item_user_func2_0", R.layout.item_user_func2);
      sKeys.put("layout/item_user_unit_0", R.layout.item_user_unit);
      // layout/item_video_home_0 resolves to R.layout.item_video_home. That resource id is
      // unrelated to the activity and fragment video play layouts, despite the similar words.
      sKeys.put("layout/item_video_home_0", R.layout.item_video_home);
      sKeys.put("layout/item_wisdom_water_0", R.layout.item_wisdom_water);
      sKeys.put("layout/item_wisdom_water_all_0", R.layout.item_wisdom_water_all);
      sKeys.put("layout/item_wisdom_water_device_0", R.layout.item_wisdom_water_device);
      sKeys.put("layout/item_wisdom_water_device2_0", R.layout.item_wisdom_water_device2);
      // The last of the 188 entries. Once this block has run, the map is only read, through
      // getLayoutId.
      sKeys.put("layout/item_year_contract_0", R.layout.item_year_contract);
    }
  }
}
