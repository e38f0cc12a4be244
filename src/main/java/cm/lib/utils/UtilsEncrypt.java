/*
 * The digests hash the text's UTF-8 bytes with MessageDigest and return lowercase hex. Blowfish
 * encryption Base64-encodes the cipher output with no line breaks, and decryption Base64-decodes
 * before deciphering. Cipher failures return null and digest failures return "". A null key falls
 * back to sKey, and an empty resulting key makes both directions return null.
 */
package cm.lib.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Digests, and the Blowfish encoding (ECB, PKCS5 padding, Base64 text) that the servers' protocol
 * and the saved config files use. A null key means the one given to init.
 */
public class UtilsEncrypt {

    /**
     * Holds the key set by init; null becomes an empty string.
     */
    public static String sKey = "";

    public static void init(String key) {
        sKey = key == null ? "" : key;
    }

    public static String encryptByMD5(String text) {
        return digest("MD5", text);
    }

    public static String encryptBySHA(String text) {
        return digest("SHA-1", text);
    }

    public static byte[] encryptByBlowFish(byte[] data, String key) {
        byte[] encrypted = blowfish(Cipher.ENCRYPT_MODE, data, key);
        // NO_WRAP gives one line with no trailing newline; decryptByBlowFish expects the same
        // form.
        return encrypted == null ? null : Base64.encode(encrypted, Base64.NO_WRAP);
    }

    public static byte[] decryptByBlowFish(byte[] data, String key) {
        if (data == null) {
            return null;
        }
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which is caught
            // here and returned as null.
            return blowfish(Cipher.DECRYPT_MODE, Base64.decode(data, Base64.NO_WRAP), key);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] blowfish(int mode, byte[] data, String key) {
        String secret = key == null ? sKey : key;
        if (data == null || TextUtils.isEmpty(secret)) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
            // The key's UTF-8 bytes are the Blowfish key directly; the JCE accepts 32 to 448 bits
            // (4 to 56 bytes), and any other length throws, which returns null.
            cipher.init(mode, new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "Blowfish"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    private static String digest(String algorithm, String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Masking turns each signed byte into 0 to 255 as two hex digits, for example -1
                // becomes "ff"; MD5 gives 32 characters and SHA-1 gives 40.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
