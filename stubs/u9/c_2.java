package u9;

import appcheck.DefaultToken;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Base64;

// Stands in for the App Check attestation provider the app installs (Play Integrity). No attestation
// server is reached: each request answers with a freshly generated token valid for one hour.
public class c_2 implements p9.a_2 {
    private final SecureRandom random = new SecureRandom();

    @Override
    public Task getToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        return Tasks.forResult(new DefaultToken(token, 3600000L, System.currentTimeMillis()));
    }
}
