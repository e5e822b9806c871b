/*
 * Wraps the EncryptUtils AES calls for callers that hold raw bytes.
 */
package com.welvato.aes;

import com.welvato.peoplesafe.utils.EncryptUtils;

import java.nio.charset.StandardCharsets;

/**
 * The AES cipher of the older screens: the same one as EncryptUtils (Base64 text out, Base64 text
 * in).
 */
public class AES {

    public String encrypt(byte[] input) {
        // The bytes are decoded as UTF-8 text before encrypting, so bytes that are not valid UTF-8
        // are replaced and do not round-trip unchanged.
        return EncryptUtils.INSTANCE.encryptAES(new String(input, StandardCharsets.UTF_8));
    }

    public String decrypt(String input) {
        return EncryptUtils.INSTANCE.decryptAES(input);
    }
}
