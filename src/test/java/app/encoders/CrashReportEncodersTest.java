/*
 * Checks that the crash-report encoders write each model's fields into an ObjectEncoderContext in
 * a fixed order and through the right overload. A recording context turns every add call into a
 * "name=value" string. Its int and boolean overloads add a type tag, so each expected list also
 * proves which overload a field went through. The last two tests cover equality, hashing and
 * toString of the value types the encoders read.
 */
package app.encoders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CrashReportEncodersTest {
    // Records each field as "name=value" in the order the encoder adds them.
    private static final class Recorder implements ObjectEncoderContext {
        /**
         * Fills up across all add calls of one encode; each test makes a fresh Recorder, so lists
         * never carry over between tests.
         */
        final List<String> fields = new ArrayList<>();

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, Object value) {
            // Plain string concatenation, so a list value shows in its toString form (for example
            // "[a, b]") and a null would show as "null".
            fields.add(field.name + "=" + value);
            // Returning the same context lets an encoder chain its add calls.
            return this;
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, int value) {
            // The "int:" tag separates a primitive int field from a boxed number, which would
            // reach the Object overload with no tag.
            fields.add(field.name + "=int:" + value);
            return this;
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, boolean value) {
            fields.add(field.name + "=bool:" + value);
            return this;
        }
    }

    @Test
    public void operatingSystemEncoderWritesItsFourFieldsInOrder() throws Exception {
        Recorder context = new Recorder();
        // Platform 3 must arrive through the int overload and the jailbroken flag through the
        // boolean one; the two strings go through the Object overload.
        OperatingSystemEncoder.INSTANCE.encode(new OperatingSystem(3, "14", "UP1A", true), context);
        assertEquals(Arrays.asList("platform=int:3", "version=14", "buildVersion=UP1A", "jailbroken=bool:true"), context.fields);
    }

    @Test
    public void operatingSystemEncoderRejectsAnotherDeviceData() {
        // Any DeviceData that is not an OperatingSystem must fail with ClassCastException rather
        // than write partial fields.
        assertThrows(ClassCastException.class,
                () -> OperatingSystemEncoder.INSTANCE.encode(new DeviceData() { }, new Recorder()));
    }

    @Test
    public void rolloutAssignmentEncoderWritesRolloutAndVariant() throws Exception {
        Recorder context = new Recorder();
        RolloutAssignmentEncoder.INSTANCE.encode(new BlobPair("rollout_1", "control"), context);
        assertEquals(Arrays.asList("rolloutId=rollout_1", "variantId=control"), context.fields);
    }

    @Test
    public void rolloutsStateEncoderWritesTheWholeList() throws Exception {
        Recorder context = new Recorder();
        // The whole list is written as one field, not one add call per element.
        RolloutsStateEncoder.INSTANCE.encode(new RolloutsState(Arrays.asList("a", "b")), context);
        assertEquals(Arrays.asList("assignments=[a, b]"), context.fields);
    }

    @Test
    public void userEncoderWritesTheIdentifier() throws Exception {
        Recorder context = new Recorder();
        UserEncoder.INSTANCE.encode(new User("user-7"), context);
        assertEquals(Arrays.asList("identifier=user-7"), context.fields);
    }

    @Test
    public void operatingSystemsAreEqualOnlyWhenAllFieldsMatch() {
        OperatingSystem os = new OperatingSystem(3, "14", "UP1A", false);
        assertEquals(os, new OperatingSystem(3, "14", "UP1A", false));
        assertEquals(os.hashCode(), new OperatingSystem(3, "14", "UP1A", false).hashCode());
        assertNotEquals(os, new OperatingSystem(3, "14", "UP1A", true));
        // This only holds because the jailbroken flag takes part in hashCode as well as equals.
        assertNotEquals(os.hashCode(), new OperatingSystem(3, "14", "UP1A", true).hashCode());
        assertNotEquals(os, new OperatingSystem(2, "14", "UP1A", false));
        // Comparing with an unrelated type must answer false rather than throw.
        assertFalse(os.equals("OperatingSystem"));
    }

    @Test
    public void rolloutsStatesAndUsersCompareByContent() {
        assertEquals(new RolloutsState(Arrays.asList("a")), new RolloutsState(Arrays.asList("a")));
        assertNotEquals(new RolloutsState(Arrays.asList("a")), new RolloutsState(Arrays.asList("b")));
        assertEquals(new User("u").hashCode(), new User("u").hashCode());
        assertTrue(new User("u").equals(new User("u")));
        assertEquals("User{identifier=u}", new User("u").toString());
    }
}
