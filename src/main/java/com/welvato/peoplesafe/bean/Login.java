/*
 * Login response with account, unit and role data, an access code, and the supervisor's
 * jurisdiction details, all carried as public fields.
 */
package com.welvato.peoplesafe.bean;

public class Login {

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ReturnObjectBody ReturnObject;

    public class ReturnObjectBody {

        public String userGuid;
        public String AvatarUrl;
        public String AppUserName;
        public String EmployeeGuid;
        public String EmployName;
        public String CurrentUnitGuid;
        public String CurrentUnitName;
        public int UnitType;
        /**
         * Kept as a string because it can hold several codes. RoleListUtils.role reduces a list
         * like this to one int.
         */
        public String RoleList;
        public boolean IsShowMessage;
        public String AccessCode;
        public SuperVisor SupervisorInfo;

    }
    public class SuperVisor {

        public String JurisdictionProvinceGuid;
        public String JurisdictionCityGuid;
        public String JurisdictionDistrictGuid;
        public int SupervisorRankEnum;

    }
}
