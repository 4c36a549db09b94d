/*
 * Hex-encodes an MD5 digest, padding each byte to two digits.
 */
package cn.evbedex.mwhale.utils;

import java.security.MessageDigest;
import java.util.Locale;

public class DigestUtils {
    /**
     * Returns the uppercase hex MD5 digest of the UTF-8 bytes of the text.
     * @param plainText
     * @return
     */
    public static String getMD5(String plainText) {
        StringBuffer buf;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(plainText.getBytes("UTF-8"));

            byte[] digest = md.digest();
            int i;
            buf = new StringBuffer();

            for (int offset = 0; offset < digest.length; offset++) {
                // Masking turns a signed byte into 0..255; for example, -1 becomes 255 and prints
                // as ff rather than ffffffff.
                i = digest[offset] & 0xff;
                // Pads single-digit values, so 10 gives a, then 0a, and the 16 digest bytes always
                // yield 32 characters.
                if (Integer.toHexString(i).length() == 1) buf.append("0").append(Integer.toHexString(i));
                else buf.append(Integer.toHexString(i));
            }
            return buf.toString().toUpperCase(Locale.ROOT);
        } catch (Exception e) {
            throw new RuntimeException();
        }
    }
}
