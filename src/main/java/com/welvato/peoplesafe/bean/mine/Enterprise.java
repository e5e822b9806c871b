/*
 * Enterprise holds a list of enterprise memberships, each with a numeric type, a comma-separated
 * role list, and the enterprise's guid and name. Each entry can render its type as a Chinese label
 * and sorts by that numeric type.
 */
package com.welvato.peoplesafe.bean.mine;

import java.util.ArrayList;

public class Enterprise {
    /**
     * ReturnObject : [{"EnterpriseType":int类型,"RoleList":"role1,role2,role3","EnterpriseGuid":"企业ID","EnterpriseName":"所属企业"}]
     * Message : string类型，失败返回的错误码
     * Code : string类型，通讯校验码
     * IsSuccess : true
     */

    public String Message;
    public String Code;
    public boolean IsSuccess;
    public ArrayList<ReturnObjectBody> ReturnObject;

    public class ReturnObjectBody implements Comparable<Enterprise.ReturnObjectBody> {
        /**
         * EnterpriseType : int类型
         * RoleList : role1,role2,role3
         * EnterpriseGuid : 企业ID
         * EnterpriseName : 所属企业
         */

        public int EnterpriseType;
        public String RoleList;
        public String EnterpriseGuid;
        public String EnterpriseName;

        /**
         * Types 0 to 4 map to fixed labels; any other value, negative ones included, falls to the
         * default "人人".
         */
        public String getEnterpriseType() {
            String type;
            switch (EnterpriseType) {
                default:
                    type = "人人";
                    break;
                case 0:
                    type = "企业";
                    break;
                case 1:
                    type = "监督方";
                    break;
                case 2:
                    type = "第三方";
                    break;
                case 3:
                    type = "代理方";
                    break;
                case 4:
                    type = "运维方";
                    break;
            }
            return type;
        }

        @Override
        public int compareTo(ReturnObjectBody other) {
            // Integer.compare avoids the overflow a subtraction could hit. Sorting a list orders
            // entries by ascending type, so type 0 comes first.
            return Integer.compare(EnterpriseType, other.EnterpriseType);
        }
    }
}
