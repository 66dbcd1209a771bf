package re;

import com.google.protobuf.c2_2;

import pc.j1_2;

// Stands in for a merged helper: Kotlin's Result.createFailure (t: a w_2 is the failed result, carrying
// its exception, that a continuation is resumed with) and Firestore's ServerTimestamps (F: the local
// write time of a pending server timestamp, I: the value it replaces (skipping nested server timestamps),
// isServerTimestamp: whether a value is a pending server timestamp).
public final class w_2 {
    public final Throwable exception;

    private w_2(Throwable exception) {
        this.exception = exception;
    }

    public static Object t(Throwable exception) {
        return new w_2(exception);
    }

    public static c2_2 F(j1_2 value) {
        return value.B().get("__local_write_time__").T();
    }

    public static j1_2 I(j1_2 value) {
        j1_2 previous = value.B().get("__previous_value__");
        return isServerTimestamp(previous) ? I(previous) : previous;
    }

    public static boolean isServerTimestamp(j1_2 value) {
        if (value == null || value.U() != 11) {
            return false;
        }
        j1_2 type = value.B().get("__type__");
        return type != null && type.U() == 6 && "server_timestamp".equals(type.S());
    }
}
