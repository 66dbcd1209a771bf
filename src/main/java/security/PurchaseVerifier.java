package security;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a Play purchase: the purchase JSON must carry a valid SHA1withRSA signature made with the
 * app's licence key. The licence key is not part of these sources, so with it empty every
 * purchase fails the check.
 */
public final class PurchaseVerifier {
    /**
     * The app's base64 licence public key from the Play Console.
     */
    public static final String BASE64_PUBLIC_KEY = "";

    public static boolean verify(String signedData, String signature) {
        // Empty data, an empty signature or an empty key fails at once, before any crypto call.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature) || TextUtils.isEmpty(BASE64_PUBLIC_KEY)) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(BASE64_PUBLIC_KEY, Base64.DEFAULT)));
            Signature check = Signature.getInstance("SHA1withRSA");
            check.initVerify(key);
            // getBytes uses the platform default charset, which is UTF-8 on Android; the bytes
            // must match the bytes that were signed.
            check.update(signedData.getBytes());
            return check.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
