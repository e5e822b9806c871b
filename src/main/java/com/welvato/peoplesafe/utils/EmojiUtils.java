package com.welvato.peoplesafe.utils;

/**
 * 过滤 emoji：服务器不接受 emoji（四字节 UTF-8 字符），提交前去掉
 */
public class EmojiUtils {

    public static String filterEmoji(String source) {
        if (source == null) return null;
        StringBuilder sb = new StringBuilder(source.length());
        for (int i = 0; i < source.length(); ) {
            int cp = source.codePointAt(i);
            if (!isEmoji(cp)) sb.appendCodePoint(cp);
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    /**
     * 辅助平面字符（含绝大多数 emoji）、杂项符号与装饰符号区、变体选择符和零宽连接符
     */
    private static boolean isEmoji(int cp) {
        return cp > 0xFFFF || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2B00 && cp <= 0x2BFF)
                || (cp >= 0xFE00 && cp <= 0xFE0F) || cp == 0x200D || cp == 0x20E3;
    }
}
