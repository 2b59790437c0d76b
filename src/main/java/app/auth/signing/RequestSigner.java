/*
 * Signs outgoing requests for an account and parses authentication cookies from response headers.
 * The sign overloads all reach the byte-array version, which mixes the CRC-32 of the message and
 * of the region with a hash of the ticket, encrypts that with RsaCipher under the public key, and
 * returns a URL-encoded string built from KEY_NAME, the ticket and the encrypted signature. For
 * responses, parseQuery splits a header value into name/value pairs, parseCookie keeps only
 * KEY_COOKIE, and parseSignedCookie also decrypts and verifies a signature through splitSignature.
 * Both cookie parsers replace the process-wide default CookieHandler.
 */
package app.auth.signing;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import org.n.account.core.exception.AuthFailureError;

import app.device.probe.HashUtil;
import app.lifecycle.StringDecoder;
import app.login.model.AccountRecord;

public class RequestSigner {
    /**
     * The four key names are set once in the static initializer and used both to build the signed
     * string and to look up fields in parsed cookies.
     */
    public static final String KEY_NAME;
    public static final String KEY_SIGNATURE;
    public static final String KEY_COOKIE;
    public static final String KEY_TIMESTAMP;
    static {
        StringDecoder.decode("");
        KEY_NAME = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        KEY_SIGNATURE = StringDecoder.decode("");
        KEY_COOKIE = StringDecoder.decode("");
        KEY_TIMESTAMP = StringDecoder.decode("");
    }

    /**
     * When doUrlDecode is set, the message is URL-decoded first; if the charset is unsupported,
     * the undecoded message is signed instead. Its bytes then use the platform default charset,
     * while the account overload names a charset explicitly.
     */
    public static String sign(Context context, String publicKey, String ticket, String region, String message, boolean doUrlDecode) throws AuthFailureError {
        if (doUrlDecode) {
            try {
                message = URLDecoder.decode(message, StringDecoder.decode(""));
            } catch (UnsupportedEncodingException e) {
            }
        }
        return sign(context, publicKey, ticket, region, message.getBytes());
    }

    public static String sign(Context context, String publicKey, String ticket, String region, byte[] message) throws AuthFailureError {
        // A missing ticket or region returns null rather than throwing, so callers must treat null
        // as not signed.
        if (TextUtils.isEmpty(ticket) || TextUtils.isEmpty(region)) {
            return null;
        }
        // A CRC-32 value always fits in 0..2^32-1, so a negative result can only be the -1 failure
        // marker from Crc32Util.
        long messgeCrc32 = Crc32Util.checksum(message);
        if (messgeCrc32 < 0) {
            throw new AuthFailureError(StringDecoder.decode(""));
        }

        // hashRegion holds the hash of the ticket, not of the region. A null hash aborts signing
        // with AuthFailureError.
        String hashRegion = HashUtil.hash(ticket);
        if (hashRegion == null) {
            throw new AuthFailureError(StringDecoder.decode(""));
        }

        long regionCrc32 = Crc32Util.checksum(region.getBytes());
        if (regionCrc32 < 0) {
            throw new AuthFailureError(StringDecoder.decode(""));
        }
        // XOR merges the two checksums into one number, for example 0x0F ^ 0x05 gives 0x0A (10).
        // Both inputs are non-negative, so mixed is non-negative and is appended as a plain
        // decimal.
        long mixed = messgeCrc32 ^ regionCrc32;
        String signature = StringDecoder.decode("") + mixed + StringDecoder.decode("") + hashRegion;
        // A null result from RsaCipher, from a missing or unparsable key or a cipher failure,
        // makes sign return null instead of throwing.
        String encodedSignature = RsaCipher.encrypt(signature, publicKey);

        if (encodedSignature == null) {
            return null;
        }

        // Both the ticket and the encrypted signature are URL-encoded before joining. An
        // unsupported charset yields null.
        try {
            ticket = URLEncoder.encode(ticket, StringDecoder.decode(""));
            encodedSignature = URLEncoder.encode(encodedSignature, StringDecoder.decode(""));
        } catch (UnsupportedEncodingException e) {
            return null;
        }

        if (TextUtils.isEmpty(ticket) || TextUtils.isEmpty(encodedSignature)) {
            return null;
        }

        // The result is KEY_NAME, then separators, the encoded ticket, further separators and the
        // encoded signature, with each separator taken from a decoded constant.
        return KEY_NAME + StringDecoder.decode("") + ticket + StringDecoder.decode("")
                + StringDecoder.decode("") + StringDecoder.decode("") + encodedSignature;
    }

    /**
     * Region, ticket and public key come from SessionFields, which yields null for any account
     * whose accountType is not 1, so such accounts fail here with AuthFailureError. Unlike the
     * byte-array overload, empty fields throw here instead of returning null.
     */
    public static String sign(Context context, AccountRecord account, String message) throws AuthFailureError {
        if (account == null) {
            throw new AuthFailureError(StringDecoder.decode(""));
        }

        String region, ticket, publicKey;
        region = SessionFields.getRegion(account);
        ticket = SessionFields.getTicket(account);
        publicKey = SessionFields.getSource(account);

        if (TextUtils.isEmpty(region) || TextUtils.isEmpty(ticket) || TextUtils.isEmpty(publicKey)) {
            throw new AuthFailureError(StringDecoder.decode(""));
        }
        // The message is encoded with an explicitly named charset, so its checksum does not depend
        // on the platform default.
        return sign(context, publicKey, ticket, region,
                message.getBytes(Charset.forName(StringDecoder.decode(""))));
    }

    /**
     * Splits queryStr on one separator into pairs, then each pair on a second separator. Empty
     * pieces and pieces that do not split into exactly two parts are skipped, so a pair with an
     * empty value is dropped because String.split discards trailing empty strings. A later
     * duplicate name overwrites an earlier one. Empty input or any exception returns an immutable
     * empty map, so callers must not modify the result.
     */
    public static Map<String, String> parseQuery(String queryStr) {
        if (TextUtils.isEmpty(queryStr)) {
            return Collections.emptyMap();
        }

        try {
            String[] cookies = queryStr.split(StringDecoder.decode(""));
            Map<String, String> dataMap = new HashMap<>();
            for (int i = 0; i < cookies.length; i++) {
                String cookie = cookies[i];
                if (TextUtils.isEmpty(cookie)) {
                    continue;
                }

                String[] nameValue = cookie.split(StringDecoder.decode(""));
                if (nameValue == null || nameValue.length != 2) {
                    continue;
                }
                dataMap.put(nameValue[0], nameValue[1]);
            }
            return dataMap;
        } catch (Exception e) {
        }
        return Collections.emptyMap();
    }

    /**
     * Collects the KEY_COOKIE value from every header value with the given header name; when
     * several carry it, the last one wins. Returns null if none carries it or it fails to
     * URL-decode; otherwise returns a map holding only the decoded cookie.
     */
    public static Map<String, String> parseCookie(Headers headers) {
        Map<String, String> map = new HashMap<>();
        if (null != headers) {
            List<String> cookies = headers.values(
                    StringDecoder.decode(""));
            if (null != cookies) {
                Iterator<String> iterator = cookies.iterator();
                while (iterator.hasNext()) {
                    String cookie = iterator.next();
                    if (TextUtils.isEmpty(cookie)) {
                        continue;
                    }
                    Map<String, String> dataMap = parseQuery(cookie);
                    String cookieVal;
                    cookieVal = dataMap.get(KEY_COOKIE);
                    if (!TextUtils.isEmpty(cookieVal)) {
                        map.put(KEY_COOKIE, cookieVal);
                    }
                }
            }
        }
        // Installs a fresh CookieManager as the JVM-wide default CookieHandler and empties its
        // store. This affects every client that uses the default handler, and it runs even when
        // headers is null.
        CookieManager cManager = new CookieManager();
        CookieHandler.setDefault(cManager);
        cManager.getCookieStore().removeAll();

        String cookieVal = map.get(KEY_COOKIE);
        if (null != cookieVal) {
            try {
                cookieVal = URLDecoder.decode(cookieVal, StringDecoder.decode(""));
                map.put(KEY_COOKIE, cookieVal);
            } catch (UnsupportedEncodingException e) {
                return null;
            }
        } else {
            return null;
        }

        return map;
    }

    /**
     * Works like parseCookie but also keeps KEY_NAME and KEY_SIGNATURE. When both are present, the
     * signature is URL-decoded, RSA-decrypted with publicKey and checked by splitSignature; on
     * success KEY_NAME is replaced by the decoded cookie name and KEY_TIMESTAMP is added, and any
     * failure in that check returns null.
     */
    public static Map<String, String> parseSignedCookie(Headers headers, String publicKey) {
        Map<String, String> map = new HashMap<>();
        if (null != headers) {
            List<String> cookies = headers.values(
                    StringDecoder.decode(""));
            if (null != cookies) {
                Iterator<String> iterator = cookies.iterator();
                while (iterator.hasNext()) {
                    String cookie = iterator.next();
                    if (TextUtils.isEmpty(cookie)) {
                        continue;
                    }
                    Map<String, String> dataMap = parseQuery(cookie);
                    String nameVal, signature, cookieVal;
                    nameVal = dataMap.get(KEY_NAME);
                    signature = dataMap.get(KEY_SIGNATURE);
                    cookieVal = dataMap.get(KEY_COOKIE);
                    if (!TextUtils.isEmpty(nameVal)) {
                        map.put(KEY_NAME, nameVal);
                    }
                    if (!TextUtils.isEmpty(signature)) {
                        map.put(KEY_SIGNATURE, signature);
                    }
                    if (!TextUtils.isEmpty(cookieVal)) {
                        map.put(KEY_COOKIE, cookieVal);
                    }
                }
            }
        }

        CookieManager cManager = new CookieManager();
        CookieHandler.setDefault(cManager);
        cManager.getCookieStore().removeAll();

        String signature = map.get(KEY_SIGNATURE);
        String nameVal = map.get(KEY_NAME);
        String cookieVal = map.get(KEY_COOKIE);
        // A cookie value that fails to URL-decode is kept in its encoded form rather than failing
        // the parse.
        if (null != cookieVal) {
            try {
                cookieVal = URLDecoder.decode(cookieVal, StringDecoder.decode(""));
                map.put(KEY_COOKIE, cookieVal);
            } catch (UnsupportedEncodingException ignored) {
            }
        }

        // Without both a name and a signature, the map is returned unverified as long as it has
        // any entry. For example, headers carrying only KEY_COOKIE yield a one-entry map, while
        // headers with no matching fields yield null.
        if (map.get(KEY_NAME) != null && map.get(KEY_SIGNATURE) != null) {
            try {
                signature = URLDecoder.decode(signature, StringDecoder.decode(""));
            } catch (UnsupportedEncodingException e) {
                return null;
            }
            String decryptedSignature = RsaCipher.decrypt(signature, publicKey);
            if (decryptedSignature == null) {
                return null;
            }

            String[] signatureInfo = splitSignature(decryptedSignature, nameVal);
            if (signatureInfo == null) {
                return null;
            }

            String signatureTimestamp = signatureInfo[1];
            map.put(KEY_TIMESTAMP, signatureTimestamp);
            String cookieName = signatureInfo[0];
            map.put(KEY_NAME, cookieName);

        } else if (map.size() == 0) {
            return null;
        }

        return map;
    }

    /**
     * Expects the decrypted text to split into at least two parts, a hash followed by a timestamp;
     * any extra parts are ignored. The cookie name is URL-decoded, its hash must equal the first
     * part, and the timestamp must be digits only. Returns the decoded name and the timestamp, or
     * null on any mismatch.
     */
    public static String[] splitSignature(String signature, String cookieName) {
        String[] signatureInfo = signature.split(StringDecoder.decode(""));
        if (signatureInfo == null || signatureInfo.length < 2) {
            return null;
        }
        String sign, timestamp;
        sign = signatureInfo[0];
        timestamp = signatureInfo[1];
        try {
            cookieName = URLDecoder.decode(cookieName, StringDecoder.decode(""));
        } catch (Exception e) {
            return null;
        }
        if (TextUtils.isEmpty(cookieName)) {
            return null;
        }
        // verify
        if (!sign.equals(HashUtil.hash(cookieName))
                || !TextUtils.isDigitsOnly(timestamp)) {
            return null;
        }
        return new String[] {cookieName, timestamp};
    }
}
