/*
 * Emptiness checks on trimmed strings, including guid strings.
 */
package com.welvato.peoplesafe.utils;

public class StrUtils {

    /**
     * null、空白串以及拼接出来的 "null" 都算空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    /**
     * 判断 guid 是否无效：为空，或为全零的 guid（00000000-0000-0000-0000-000000000000）
     */
    public static boolean isInvalid(String guid) {
        // Stripping every 0 and - leaves text only if some other character exists: "0a-0" keeps
        // "a", so it counts as valid.
        return isEmpty(guid) || guid.replace("0", "").replace("-", "").trim().isEmpty();
    }
}
