package appcheck;

import apptoken.AppToken;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

// Stands in for Firebase App Check's DefaultAppCheckToken: a token with its lifetime and the time it
// was received. fromRaw reads both from a raw JWT's "iat" and "exp" claims.
public class DefaultToken extends AppToken {
    public final String token;
    public final long expiresIn;
    public final long receivedAt;

    public DefaultToken(String token, long expiresIn, long receivedAt) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.receivedAt = receivedAt;
    }

    public static DefaultToken fromRaw(String raw) {
        String[] parts = raw.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("Invalid App Check token");
        }
        try {
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            long issuedAt = claims.getLong("iat");
            long expires = claims.getLong("exp");
            return new DefaultToken(raw, (expires - issuedAt) * 1000L, issuedAt * 1000L);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid App Check token", e);
        }
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getExpireTimeMillis() {
        return receivedAt + expiresIn;
    }
}
