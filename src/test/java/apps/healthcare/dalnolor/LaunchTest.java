package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.AuthTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.appcheck.AppCheckTokenResult;
import app.listeners.ArticleFetchCallback;
import appcheck.DefaultToken;

import com.google.android.gms.tasks.Task;

import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import q9.d_2;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        AuthTestSupport.reset();
    }

    @Test
    public void aSignedOutLaunchShowsTheSignInScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, auth.findViewById(R.id.googleBtn).getVisibility());
        assertTrue(shows(auth, "Sign in"));
        assertTrue(shows(auth, "Privacy Policy"));
    }

    @Test
    public void theInstalledAppCheckCachesAFetchedTokenForTheNextRequest() {
        d_2 appCheck = (d_2) FirebaseApp.getInstance().get(d_2.class);
        appCheck.cachedToken = null;

        Task first = (Task) new ArticleFetchCallback(appCheck, false).then(null);
        ShadowLooper.idleMainLooper();
        String token = ((AppCheckTokenResult) first.getResult()).token;
        assertEquals(token, ((DefaultToken) appCheck.cachedToken).token);

        Task second = (Task) new ArticleFetchCallback(appCheck, false).then(null);
        assertEquals(token, ((AppCheckTokenResult) second.getResult()).token);
    }
}
