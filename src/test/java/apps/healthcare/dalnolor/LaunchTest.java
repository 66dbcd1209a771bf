/*
 * Checks two start-up paths. In the first, a launch with nobody signed in makes MainActivity hand
 * over to AuthActivity and finish. In the second, the App Check token fetched through
 * ArticleFetchCallback is cached by the installed provider and reused on the next request.
 */
package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.AuthTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.listeners.ArticleFetchCallback;
import appcheck.DefaultToken;

import com.google.android.gms.tasks.Task;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.internal.DefaultAppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        AuthTestSupport.reset();
    }

    @Test
    public void aSignedOutLaunchShowsTheSignInScreen() {
        // signIn is not called, so the home screen finds no user, starts the sign-in screen and
        // finishes itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // AuthActivity is built from the very intent MainActivity started, so any extras that
        // intent carried reach it.
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, auth.findViewById(R.id.googleBtn).getVisibility());
        assertTrue(shows(auth, "Sign in"));
        assertTrue(shows(auth, "Privacy Policy"));
    }

    @Test
    public void theInstalledAppCheckCachesAFetchedTokenForTheNextRequest() {
        DefaultFirebaseAppCheck appCheck = (DefaultFirebaseAppCheck) FirebaseApp.getInstance().get(DefaultFirebaseAppCheck.class);
        // Clearing cachedToken forces the first call to fetch a token. Idling then lets that task
        // complete before its result is read.
        appCheck.cachedToken = null;

        Task first = (Task) new ArticleFetchCallback(appCheck, false).then(null);
        ShadowLooper.idleMainLooper();
        String token = ((DefaultAppCheckTokenResult) first.getResult()).token;
        assertEquals(token, ((DefaultToken) appCheck.cachedToken).token);

        // No idle follows the second call. Its result being ready with the same token shows it
        // came from the cache.
        Task second = (Task) new ArticleFetchCallback(appCheck, false).then(null);
        assertEquals(token, ((DefaultAppCheckTokenResult) second.getResult()).token);
    }
}
