/*
 * Exercises TypedParcelCreator and the CREATORs of the request records it reads, all under
 * Robolectric. The tests write nested records with their own writeToParcel or hand-build headed
 * parcels through ParcelUtil, then check which values, defaults and nested lists come back. Some
 * kinds read a bare string or int with no header and map it onto an enum constant. For those, the
 * tests check that an unmatched value fails as a RuntimeException or IllegalArgumentException
 * whose cause is a specific exception.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import util.ParcelUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TypedParcelCreatorTest {
    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void readsRequestOptionsWithTheirNestedRecords() {
        // The transports list must come back in its written order, USB before NFC.
        ResponseData key = new ResponseData("public-key", new byte[]{1, 2}, new ArrayList<>(Arrays.asList(Transport.USB, Transport.NFC)));
        // Only two extension slots are filled, and prf is checked to stay null after reading.
        DetailRecord extensions = new DetailRecord(null, null, new FlagHolder(true), null, null, null, new BoolRecord(true), null, null, null);
        ExtendedRecord options = new ExtendedRecord(new byte[]{9, 8, 7}, 30.0, "example.com", new ArrayList<>(Arrays.asList(key)), 5, new NamedValue("present", "tb-id"), "required", extensions, 77L);

        ExtendedRecord read = (ExtendedRecord) ExtendedRecord.CREATOR.createFromParcel(written(options));

        assertArrayEquals(new byte[]{9, 8, 7}, read.challenge);
        // The timeout is compared with zero tolerance, so the double must round-trip exactly.
        assertEquals(30.0, read.timeoutSeconds, 0.0);
        assertEquals("example.com", read.rpId);
        assertEquals(Integer.valueOf(5), read.requestId);
        assertEquals(Long.valueOf(77L), read.longRequestId);
        assertEquals("required", read.userVerification);
        assertEquals("present", read.tokenBinding.status);
        assertEquals("tb-id", read.tokenBinding.id);
        assertEquals(1, read.allowList.size());
        assertEquals("public-key", read.allowList.get(0).type);
        assertArrayEquals(new byte[]{1, 2}, read.allowList.get(0).id);
        assertEquals(Arrays.asList(Transport.USB, Transport.NFC), read.allowList.get(0).transports);
        assertTrue(read.extensions.userVerificationMethod.uvm);
        assertTrue(read.extensions.devicePublicKey.enabled);
        assertNull(read.extensions.prf);
    }

    @Test
    public void absentFieldsKeepTheirDefaultsAndUnknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelUtil.beginObjectHeader(parcel);
        // Field id 40 is unknown to the record and is written first; the reader must skip it and
        // still find field 4.
        ParcelUtil.writeInt(parcel, 40, 7);
        ParcelUtil.writeInt(parcel, 4, 42);
        ParcelUtil.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        CountedRecord read = (CountedRecord) new TypedParcelCreator(21).createFromParcel(parcel);

        // errorCode and errorMessage were never written, so 0 and null are the record's own
        // defaults.
        assertEquals(0, read.errorCode);
        assertNull(read.errorMessage);
        assertEquals(42, read.internalErrorCode);
    }

    @Test
    public void userEntityGetsTheBytesLastAndUvmEntryKeepsLow16Bits() {
        // The byte array is the fourth constructor argument and comes back as id.
        QuadRecord user = (QuadRecord) new TypedParcelCreator(5).createFromParcel(written(new QuadRecord("ana", "icon", "Ana", new byte[]{3})));
        assertEquals("ana", user.name);
        assertEquals("Ana", user.displayName);
        assertArrayEquals(new byte[]{3}, user.id);

        Parcel parcel = Parcel.obtain();
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeInt(parcel, 1, 2);
        // Only the low 16 bits are kept: 0x12345 & 0xFFFF = 0x2345.
        ParcelUtil.writeInt(parcel, 2, 0x00012345);
        // 0xFFFF comes back as -1, so the kept 16 bits are read as a signed short.
        ParcelUtil.writeInt(parcel, 3, 0x0000FFFF);
        ParcelUtil.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        ScaledValue entry = (ScaledValue) ScaledValue.CREATOR.createFromParcel(parcel);
        assertEquals(2, entry.userVerificationMethod);
        assertEquals(0x2345, entry.keyProtectionType);
        assertEquals(-1, entry.matcherProtectionType);
    }

    @Test
    public void bareEnumValuesAreMatchedOrRejected() {
        // These parcels hold a bare string with no header: kind 7 matches it to a StatusEnum
        // constant and kind 4 to a ParseableEnum constant by its text.
        assertSame(StatusEnum.PRESENT, new TypedParcelCreator(7).createFromParcel(bare("present")));
        assertSame(ParseableEnum.CROSS_PLATFORM, new TypedParcelCreator(4).createFromParcel(bare("cross-platform")));
        try {
            // A null string for kind 6 fails with an UnknownModeException as the cause of a
            // RuntimeException.
            new TypedParcelCreator(6).createFromParcel(bare(null));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof UnknownModeException);
        }
        try {
            new TypedParcelCreator(10).createFromParcel(bare("password"));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof UnknownTypeException);
        }
    }

    @Test
    public void otherKindsReadAnAlgorithmCodeAndRejectUnknownOnesAsIllegalArguments() {
        Parcel parcel = Parcel.obtain();
        // A bare int of -7 read with kind 99 maps to ES256.
        parcel.writeInt(-7);
        parcel.setDataPosition(0);
        assertSame(KindEnum.ES256, new TypedParcelCreator(99).createFromParcel(parcel));

        Parcel unknown = Parcel.obtain();
        unknown.writeInt(12345);
        unknown.setDataPosition(0);
        try {
            // Kind -1 also reads a bare int, and the unmatched code 12345 surfaces as
            // IllegalArgumentException with UnknownKindException as its cause.
            new TypedParcelCreator(-1).createFromParcel(unknown);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getCause() instanceof UnknownKindException);
        }
    }

    @Test
    public void browserOptionsCarryTheOriginUri() {
        // Most nested options are null here, so the read must keep null for the boxed timeout and
        // the allow list.
        UriBlobRecord browser = new UriBlobRecord(new ExtendedRecord(new byte[]{1}, null, "rp", null, null, null, null, null, null), Uri.parse("https://example.com"), new byte[]{4});
        UriBlobRecord read = (UriBlobRecord) UriBlobRecord.CREATOR.createFromParcel(written(browser));
        assertEquals(Uri.parse("https://example.com"), read.origin);
        assertEquals("rp", read.options.rpId);
        assertNull(read.options.timeoutSeconds);
        assertNull(read.options.allowList);
    }

    @Test
    public void arraysMatchTheKindsType() {
        assertTrue(new TypedParcelCreator(27).newArray(2) instanceof RecordList[]);
        // Kind 40 yields a KindEnum array rather than a record array.
        assertTrue(new TypedParcelCreator(40).newArray(1) instanceof KindEnum[]);
    }

    /**
     * Writes one string, which may be null, and rewinds; used by the bare enum kinds.
     */
    private static Parcel bare(String value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(value);
        parcel.setDataPosition(0);
        return parcel;
    }
}
