package com.welvato.peoplesafe.utils;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音（不带声调、无空格），用于按拼音排序
 */
public class PinYinUtil {
    private static Transliterator transliterator;

    public static synchronized String getPinyin(String hanzi) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(hanzi).replace(" ", "");
    }
}
