/*
 * Round-trips account and sign-in objects through Android parcels under Robolectric and checks
 * which values the reading side recovers. Most tests write an object with its own writeToParcel,
 * rewind, and pass the parcel to a CREATOR or to a ParcelCreator; the int given to ParcelCreator
 * picks the type it produces. Other tests build a headed object by hand through ParcelUtil, which
 * controls exactly which field ids are present. Each test builds fresh parcels and objects, so no
 * state is shared between them.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.AccountInfo;
import account.ProviderInfo;
import account.SignInRequest;
import account.SignInResult;
import account.TimestampPair;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import auth.PhoneHolder;

import com.google.firebase.auth.GoogleAuthCredential;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import util.ParcelUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelCreatorAuthTest {
    /**
     * Writing leaves the position at the end of the data, so it is reset to zero; otherwise the
     * creator would start reading past everything just written.
     */
    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * Each call returns a fresh instance, so the top-level provider and the one placed in the list
     * below are separate objects.
     */
    private static ProviderInfo ana() {
        return new ProviderInfo("uid-1", "google.com", "ana@example.com", "content://photos/1", "Ana", null, true, "{}");
    }

    @Test
    public void readsASignedInUserWithItsInfoAndMetadata() {
        // The first TimestampPair argument comes back as lastSignInMillis and the second as
        // creationMillis, 20 and 10 here, so swapping them on read would fail both checks.
        AccountInfo user = new AccountInfo(null, ana(), "[DEFAULT]", "type", new ArrayList<>(Arrays.asList(ana())), new ArrayList<>(Arrays.asList("google.com")), "2", Boolean.FALSE, new TimestampPair(20L, 10L), true, null, null, null);

        AccountInfo read = (AccountInfo) AccountInfo.CREATOR.createFromParcel(written(user));

        assertEquals("uid-1", read.getUid());
        assertEquals("Ana", read.getDisplayName());
        assertEquals("ana@example.com", read.getEmail());
        // The photo value goes in as a string and is compared through toString, so only its text
        // has to survive the round trip.
        assertEquals("content://photos/1", read.getPhotoUrl().toString());
        assertEquals("[DEFAULT]", read.appName);
        assertEquals(Arrays.asList("google.com"), read.providers);
        assertEquals(1, read.userInfos.size());
        assertEquals(Boolean.FALSE, read.anonymous);
        assertEquals(20L, read.metadata.lastSignInMillis);
        assertEquals(10L, read.metadata.creationMillis);
        assertTrue(read.newUser);
        assertNull(read.token);
    }

    @Test
    public void userInfoTakesFieldFiveAsTheEmailAndFieldThreeAsTheName() {
        ProviderInfo read = (ProviderInfo) ProviderInfo.CREATOR.createFromParcel(written(ana()));
        assertEquals("ana@example.com", read.email);
        assertEquals("Ana", read.displayName);
        assertEquals("content://photos/1", read.photoUrl);
        assertTrue(read.emailVerified);
    }

    @Test
    public void anAbsentFlagAndUserStayUnset() {
        Parcel parcel = Parcel.obtain();
        // Only field id 2 is written between the header calls, so every other request field comes
        // from its defaults: providerId null and newUser false.
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, "{\"sub\":\"1\"}");
        ParcelUtil.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        SignInRequest info = (SignInRequest) new ParcelCreator(20).createFromParcel(parcel);
        assertNull(info.providerId);
        assertFalse(info.newUser);

        // A null user is written beside a nested request whose flag is true; the flag has to
        // survive while the user stays null.
        SignInResult result = (SignInResult) new ParcelCreator(21).createFromParcel(written(new SignInResult(null, new SignInRequest("google.com", null, true), null)));
        assertNull(result.user);
        assertTrue(result.additionalUserInfo.newUser);
    }

    @Test
    public void phoneCredentialArgumentsFollowTheConstructorNotTheIds() {
        // The assertions pin which constructor argument lands in which field; the second argument
        // is not checked.
        PhoneHolder read = (PhoneHolder) new ParcelCreator(25).createFromParcel(written(new PhoneHolder("+100", "v-1", "123456", "sms", true)));
        assertEquals("+100", read.phoneNumber);
        assertEquals("123456", read.code);
        assertEquals("sms", read.type);
        assertTrue(read.verified);
    }

    @Test
    public void unknownKindsReadAGoogleCredential() {
        // Kind 99 still yields a credential, both when reading and when making arrays.
        GoogleAuthCredential credential = (GoogleAuthCredential) new ParcelCreator(99).createFromParcel(written(new GoogleAuthCredential("id-token", null)));
        assertEquals("id-token", credential.idToken);
        assertNull(credential.accessToken);
        assertTrue(new ParcelCreator(99).newArray(1) instanceof GoogleAuthCredential[]);
    }

    @Test
    public void appMetadataKeepsItsDefaultsForAbsentFields() {
        Parcel parcel = Parcel.obtain();
        // Field 2 carries a string and field 17 an int; every other field is absent, which is what
        // exposes the defaults checked below.
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, "apps.healthcare.dalnolor");
        ParcelUtil.writeInt(parcel, 17, 5);
        ParcelUtil.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        ProfileRecord read = (ProfileRecord) ProfileRecord.CREATOR.createFromParcel(parcel);

        assertEquals("apps.healthcare.dalnolor", read.scoreboards);
        // The default uid is Integer.MIN_VALUE widened to a long, not zero.
        assertEquals(-2147483648L, read.uid);
        assertTrue(read.monthStats);
        assertTrue(read.dailySummary);
        assertEquals(100, read.mastery);
        assertEquals("", read.profiles);
        assertEquals("", read.todayStats);
        assertNull(read.badges);
        assertNull(read.photos);
    }
}
