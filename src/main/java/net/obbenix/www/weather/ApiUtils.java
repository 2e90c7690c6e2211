package net.obbenix.www.weather;

import java.security.MessageDigest;
import java.util.Map;

public class ApiUtils {
    /**
     * Returns the 32-character lowercase hex MD5 of text, taking its bytes in the platform default
     * charset. Any exception, including one from a null text, is printed and null is returned.
     */
    public static final String md5(String text) {
        String hash = null;
        char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] bytes = text.getBytes();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            char[] hexChars = new char[(digest.length * 2)];
            int index = 0;
            // Each byte becomes two hex digits, high nibble first; for example, byte 0xA7 gives
            // "a7". The & 15 drops the sign-extension bits left after the byte is widened to int.
            for (byte b : digest) {
                int next = index + 1;
                hexChars[index] = hexDigits[(b >>> 4) & 15];
                index = next + 1;
                hexChars[next] = hexDigits[b & 15];
            }
            hash = new String(hexChars);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hash;
    }

    public static String buildSignedUrl(String method, Map params) {
        // The same encoded string goes into both the signature and the Params value, so the two
        // always agree.
        String encoded = Base64Encoder.encode(toJsonString(params).getBytes());
        // The signature is the MD5 of the method and encoded params, separated by the salt
        String sign = md5("YOUR_SIGN_SALT" + method + "YOUR_SIGN_SALT" + encoded + "YOUR_SIGN_SALT");
        return System.getProperty("weather.server", "http://api.launcher.example") + "/?Method=" + method + "&Params=" + encoded + "&Sign=" + sign;
    }

    public static String toJsonString(Map values) {
        // A null or empty map gives the bare text null, not {}.
        if (values == null || values.isEmpty()) {
            return "null";
        }
        String json = "{";
        for (Object key : values.keySet()) {
            // Each value must be a String or null, or the cast throws. A null value prints as
            // "null" inside the quotes.
            json = json + "\"" + key + "\":\"" + ((String) values.get(key)) + "\",";
        }
        // Drops the trailing comma. For example, {a=1, b=2} gives {"a":"1","b":"2"}, in the map's
        // iteration order.
        return json.substring(0, json.length() - 1) + "}";
    }
}
