/*
 * Reads the signed-in account's role, unit and supervisor data from preferences and turns role and
 * unit codes into enums. Each getter reads one key, falling back to an empty string for text or -1
 * for numbers. role reduces the stored role_list to a single code, which getRoleByRoleList then
 * maps to a RoleListType.
 */
package com.welvato.peoplesafe.base;

import android.content.Context;

import com.welvato.peoplesafe.enums.RoleListType;
import com.welvato.peoplesafe.enums.UnitType;
import com.welvato.peoplesafe.utils.PrefUtils;

public class RoleListUtils {


    /** 获取职务权限列表 */
    public static int role(Context context){
        // Matched as whole codes in the fixed order 0, 2, 4, 7, 9, so "1,7" gives 7 and "10" gives
        // 10.
        String RoleList = PrefUtils.getString(context, "role_list", "");
        if (hasRole(RoleList, "0")) {
            return 0;
        }
        if (hasRole(RoleList, "2")) {
            return 2;
        }
        if (hasRole(RoleList, "4")) {
            return 4;
        }
        if (hasRole(RoleList, "7")) {
            return 7;
        }
        if (hasRole(RoleList, "9")) {
            return 9;
        }
        int role_list;
        try {
            // Reached only when none of those codes appear: "5" parses to 5, while "1,3" or a
            // missing value yields -1.
            role_list = Integer.parseInt(RoleList);
        } catch (NumberFormatException e) {
            role_list = -1;
        }
        return role_list;
    }

    /**
     * Splits on runs of non-digits and compares whole numbers, so code "1" never matches "10". An
     * empty list or a leading separator yields an empty piece, which matches no code.
     */
    private static boolean hasRole(String roleList, String code) {
        for (String part : roleList.split("\\D+")) {
            if (part.equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** 获取单元类型 */
    public static int unitType(Context context){
        int unit_type = PrefUtils.getInt(context, "unit_type", -1);
        return unit_type;
    }

    /** 获取主管_级别枚举 */
    public static int getRankEnum(Context context){
        int rank_enum  = PrefUtils.getInt(context,"rank_enum",-1);
        return rank_enum;
    }

    /** 获取主管_所在省 */
    public static String getJurisdictionProvinceGuid(Context context){
        String jurisdiction_province_guid  = PrefUtils.getString(context,"jurisdiction_province_guid","");
        return jurisdiction_province_guid;
    }

    /** 获取主管_所在市 */
    public static String getJurisdictionCityGuid(Context context){
        String jurisdiction_city_guid  = PrefUtils.getString(context,"jurisdiction_city_guid","");
        return jurisdiction_city_guid;
    }
    /** 获取主管_所在区县 */
    public static String getJurisdictionDistrictGuid(Context context){
        String jurisdiction_district_guid  = PrefUtils.getString(context,"jurisdiction_district_guid","");
        return jurisdiction_district_guid;
    }

    /** 当前账户所属的单位的guid */
    public static String getUnitGuid(Context context) {
        String CurrentUnitGuid = PrefUtils.getString(context, "current_unit_guid", "");
        return CurrentUnitGuid;
    }

    public static String getUnitName(Context context) {
        String CurrentUnitName = PrefUtils.getString(context, "current_unit_name", "");
        return CurrentUnitName;
    }

    /** 获取从业人员的名字 */
    public static String getEmployeeName(Context context) {
        String EmployName = PrefUtils.getString(context, "employ_name", "");
        return EmployName;
    }

    public static String getEmployeeGuid(Context context) {
        String EmployeeGuid = PrefUtils.getString(context, "employee_guid", "");
        return EmployeeGuid;
    }

    public static String getAppUserName(Context context) {
        String AppUserName = PrefUtils.getString(context, "app_user_name", "");
        return AppUserName;
    }

    /** 获取从业人员的APIKey  用于头部Header */
    public static String getAccessCode(Context context) {
        String ApiKey = PrefUtils.getString(context, "api_key", "");
        return ApiKey;
    }



    /** 根据RoleList判断职位　*/
    public static RoleListType getRoleByRoleList(int RoleList) {
        // Several codes share a type: 5, 8 and 10 are third-party executors, and 4, 7 and 9 are
        // third-party managers.
        RoleListType roleListType = null;
        switch (RoleList){
            case 5://三方执行人
            case 8:
            case 10:
                roleListType = RoleListType.ThirdPartyExecutor;
                break;
            case 4://三方管理员
            case 7:
            case 9:
                roleListType = RoleListType.ThirdPartyManager;
                break;
            case 0://公司管理员
                roleListType = RoleListType.CompanyManager;
                break;
            case 1://公司执行人
                roleListType = RoleListType.CompanyExecutor;
                break;
            case 2://主管管理员
                roleListType = RoleListType.SupervisorManager;
                break;
            case 3://主管执行人
                roleListType = RoleListType.SupervisorExecutor;
                break;
            case 6://网格主管管理员
                roleListType = RoleListType.SupervisorGridMember;
                break;
            // role checks 0, 2, 4, 7 and 9 first, so a list such as "1,5" reaches parseInt, fails
            // and returns -1, which lands here as Default.
            default:
                roleListType = RoleListType.Default;
                break;

        }
        return roleListType;
    }
    /** 获得单元类型 */
    public static UnitType getUnitType(Context context) {
        int unitType = unitType(context);
        // 存储值从-1开始,故偏移一位取枚举
        return UnitType.values()[unitType + 1];
    }
}
