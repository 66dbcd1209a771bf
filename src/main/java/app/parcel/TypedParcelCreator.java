/*
 * Turns Android Parcel data back into one of about thirty model and enum types, with the int kind
 * passed to the constructor deciding which one. The record kinds share one pattern. They read a
 * bounded block, loop over field headers until the block's end, route each field by its id into a
 * local, then build the object from those locals. Enum-like kinds instead read a single string or
 * int and match it against the enum's values. Several record kinds read fields whose types are
 * also built here under other kinds. newArray allocates arrays of the type matching the same kind.
 */
package app.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import util.ParcelUtil;

/**
 * Creator shared by several parcelable types; {@code kind} selects the type that is read or allocated.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Fixed when the instance is built and read by both createFromParcel and newArray, so one
     * instance always produces one type. Values 0 to 28 each have their own branch. Any other int,
     * negative ones included, takes the default branch, which yields KindEnum values and KindEnum
     * arrays.
     */
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads exactly one value from the parcel's current position and returns it, advancing
     * dataPosition past what it consumed. Record kinds throw nothing of their own here. Enum kinds
     * rethrow a failed lookup as an unchecked exception, so callers see a RuntimeException or
     * IllegalArgumentException whose cause is the lookup error.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;

        // Assigned and returned only by kinds 4, 10 and 25, whose parse calls sit inside a try and
        // so cannot return directly from the assignment. Every other branch returns its own value.
        Object result = null;

        // Each case reads one type's layout. The numbering must stay aligned with the switch in
        // newArray, so that the array type for a kind matches the objects returned for it.
        switch (kind) {
            // Kind 0 builds ResponseData from a string (id 2), a byte array (id 3) and a typed
            // list of Transport values (id 4).
            case 0: {
                // The returned int is used as an absolute parcel position. The loop below stops
                // once dataPosition reaches it, which keeps field reads inside this object's block
                // even when nested objects follow.
                int end = ParcelUtil.readHeader(parcel);
                byte[] bytes = null;
                String string = null;
                ArrayList transports = null;
                // Each pass consumes one header int plus that field's payload. Fields may come in
                // any order. A field id seen twice is read twice, and the later value overwrites
                // the earlier one.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast keeps only the low 16 bits of the header as the field id. For
                    // example, header 0x00080003 gives id 3. The full header, upper bits included,
                    // is still passed to the reader so it can handle the payload.
                    switch (((char)header)) {
                        case 2: {
                            string = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        case 3: {
                            bytes = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        case 4: {
                            // Builds an ArrayList by reading elements with Transport.CREATOR, the
                            // FIDO transport type from the Play services library.
                            transports = ParcelUtil.createTypedArrayList(parcel, header, Transport.CREATOR);
                            break;
                        }
                        // Any id not listed here, for example one written by a newer writer, is
                        // handed to skipUnknownField so the loop can move on to the next header
                        // instead of failing.
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                // Called with the same end bound once the loop exits, after all fields in the
                // block have been consumed or skipped.
                ParcelUtil.finishHeader(end, parcel);
                // Fields absent from the parcel stay null. An empty block yields
                // ResponseData(null, null, null).
                return new ResponseData(string, bytes, transports);
            }
            // Kind 1 builds PairData from a string (id 2) and an Integer (id 3). The Integer is
            // boxed so that a missing field stays null rather than 0.
            case 1: {
                int end = ParcelUtil.readHeader(parcel);
                String string = null;
                Integer number = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 2: {
                            string = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        case 3: {
                            number = ParcelUtil.readInteger(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new PairData(string, number);
            }
            // Kind 2 builds ExtendedRecord from up to nine fields with ids 2 through 10. The
            // locals are declared in a different order from the ids, so the constructor call below
            // is where the order matters.
            case 2: {
                int end = ParcelUtil.readHeader(parcel);
                Long longValue = null;
                ArrayList responses = null;
                Double doubleValue = null;
                NamedValue namedValue = null;
                DetailRecord detailRecord = null;
                String secondString = null;
                Integer integerValue = null;
                String firstString = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 2: {
                            bytes = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        case 3: {
                            doubleValue = ParcelUtil.readDouble(header, parcel);
                            break;
                        }
                        case 4: {
                            firstString = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        case 5: {
                            // Nested list of ResponseData, the type kind 0 of this creator builds.
                            responses = ParcelUtil.createTypedArrayList(parcel, header, ResponseData.CREATOR);
                            break;
                        }
                        case 6: {
                            integerValue = ParcelUtil.readInteger(header, parcel);
                            break;
                        }
                        case 7: {
                            // Nested NamedValue, the type kind 8 builds, read via its CREATOR. The
                            // cast assumes that creator returns a NamedValue.
                            namedValue = (NamedValue)ParcelUtil.readParcelable(parcel, header, NamedValue.CREATOR);
                            break;
                        }
                        case 8: {
                            secondString = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        case 9: {
                            // Nested DetailRecord, the type kind 15 builds. That type in turn
                            // holds about ten nested records, so one ExtendedRecord can pull in a
                            // deep tree.
                            detailRecord = (DetailRecord)ParcelUtil.readParcelable(parcel, header, DetailRecord.CREATOR);
                            break;
                        }
                        case 10: {
                            // The Long stays null when field 10 is absent, unlike kind 26, whose
                            // long defaults to 0.
                            longValue = ParcelUtil.readLong(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                // Arguments follow field id order 2, 3, 4 through 10. Any new field must be added
                // both as a case above and in the matching constructor position.
                return new ExtendedRecord(bytes, doubleValue, firstString, responses, integerValue, namedValue, secondString, detailRecord, longValue);
            }
            // Kind 3 builds TripleString from three strings with ids 2, 3 and 4. Each one is null
            // if absent.
            case 3: {
                int end = ParcelUtil.readHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 2: {
                            first = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        case 3: {
                            second = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        case 4: {
                            third = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new TripleString(first, second, third);
            }
            // Kind 4 is not header-framed. It reads one plain string and maps it to a
            // ParseableEnum value through ParseableEnum.parse.
            case 4: {
                String value = parcel.readString();
                try {
                    result = ParseableEnum.parse(value);
                }
                catch (ParseException parseException) {
                    // Wraps the parse failure so this method, which declares no checked
                    // exceptions, can propagate it. The original is kept as the cause.
                    throw new RuntimeException(parseException);
                }
                return result;
            }
            // Kind 5 reads a byte array (id 2) and three strings (ids 3 to 5).
            case 5: {
                int end = ParcelUtil.readHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 2: {
                            bytes = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        case 3: {
                            first = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        case 4: {
                            second = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        case 5: {
                            third = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }

                ParcelUtil.finishHeader(end, parcel);
                // The byte array is field id 2 but is passed last. The strings with ids 3 to 5
                // come first, so the constructor order here does not follow id order.
                return new QuadRecord(first, second, third, bytes);
            }
            // Kind 6 reads one string and returns the first ModeEnum constant whose value field
            // equals it.
            case 6: {
                String value = parcel.readString();
                try {
                    // A null string is replaced by the empty string so equals is not called on
                    // null. A null written to the parcel then matches only a constant whose value
                    // equals "".
                    if (value == null) {
                        value = "";
                    }
                    // Linear scan over all constants. The first match wins, so if two constants
                    // shared a value, the one declared earlier would be returned.
                    for (ModeEnum mode : ModeEnum.values()) {
                        if (value.equals(mode.value)) {
                            return mode;
                        }
                    }
                    // Reached only when no constant matched. The throw is caught immediately below
                    // and rethrown as a RuntimeException carrying this exception as its cause.
                    throw new UnknownModeException(value);
                }
                catch (UnknownModeException unknownModeException) {
                    throw new RuntimeException(unknownModeException);
                }
            }
            // Kind 7 reads one string and scans StatusEnum constants for one whose value equals
            // it, returning the first match.
            case 7: {
                String value = parcel.readString();
                try {
                    for (StatusEnum status : StatusEnum.values()) {
                        if (value.equals(status.value)) {
                            return status;
                        }
                    }
                    throw new UnknownStatusException(value);
                }
                catch (UnknownStatusException unknownStatusException) {
                    throw new RuntimeException(unknownStatusException);
                }
            }
            // Kind 8 builds NamedValue from two strings, id 2 then id 3, passed to the constructor
            // in that order.
            case 8: {
                int end = ParcelUtil.readHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 2: {
                            first = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        case 3: {
                            second = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new NamedValue(first, second);
            }
            // Kind 9 builds FlagHolder from one boolean with id 1. A block without that field
            // yields a FlagHolder holding false.
            case 9: {
                int end = ParcelUtil.readHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 1: {
                            flag = ParcelUtil.readBoolean(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new FlagHolder(flag);
            }
            // Kind 10 reads one plain string and delegates the lookup to TypeEnum.parse. A failed
            // lookup is rethrown wrapped in a RuntimeException.
            case 10: {
                String value = parcel.readString();
                try {
                    result = TypeEnum.parse(value);
                }
                catch (UnknownTypeException unknownTypeException) {
                    throw new RuntimeException(unknownTypeException);
                }
                return result;
            }
            // Kind 11 builds ItemList from a single typed list (id 1). If the field is absent, the
            // list passed is null, not empty.
            case 11: {
                int end = ParcelUtil.readHeader(parcel);
                ArrayList values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 1: {
                            // Elements are ScaledValue objects, the type kind 13 of this creator
                            // builds.
                            values = ParcelUtil.createTypedArrayList(parcel, header, ScaledValue.CREATOR);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new ItemList(values);
            }
            // Kind 12 reads one string and returns the first LevelEnum constant whose value equals
            // it. A miss becomes a RuntimeException wrapping UnknownLevelException.
            case 12: {
                String value = parcel.readString();
                try {
                    for (LevelEnum level : LevelEnum.values()) {
                        if (value.equals(level.value)) {
                            return level;
                        }
                    }
                    throw new UnknownLevelException(value);
                }
                catch (UnknownLevelException unknownLevelException) {
                    throw new RuntimeException(unknownLevelException);
                }
            }
            // Kind 13 builds ScaledValue from an int code (id 1) and two shorts (ids 2 and 3). All
            // three default to 0 when absent.
            case 13: {
                int end = ParcelUtil.readHeader(parcel);
                short first = 0;
                short second = 0;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 1: {
                            code = ParcelUtil.readIntField(header, parcel);
                            break;
                        }
                        case 2: {
                            // Requires the field to carry exactly a 4-byte payload before the raw
                            // readInt, since the short is written to the parcel as a full int.
                            ParcelUtil.checkSize(parcel, header, 4);
                            // Only the low 16 bits survive the cast. For example, an int of 70000
                            // becomes 4464, because 70000 minus 65536 is 4464, and 40000 becomes
                            // -25536.
                            first = (short)parcel.readInt();
                            break;
                        }
                        case 3: {
                            ParcelUtil.checkSize(parcel, header, 4);
                            second = (short)parcel.readInt();
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new ScaledValue(code, first, second);
            }
            // Kind 14 builds CompositeRecord from four nested parcelables with ids 1 to 4:
            // ItemList (kind 11's type), BlobPair (kind 17), FlagRecord (kind 16) and BlobFlag
            // (kind 18). Each stays null if absent.
            case 14: {
                int end = ParcelUtil.readHeader(parcel);
                ItemList itemList = null;
                BlobPair blobPair = null;
                FlagRecord flagRecord = null;
                BlobFlag blobFlag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 1: {
                            itemList = (ItemList)ParcelUtil.readParcelable(parcel, header, ItemList.CREATOR);
                            break;
                        }
                        case 2: {
                            blobPair = (BlobPair)ParcelUtil.readParcelable(parcel, header, BlobPair.CREATOR);
                            break;
                        }
                        case 3: {
                            flagRecord = (FlagRecord)ParcelUtil.readParcelable(parcel, header, FlagRecord.CREATOR);
                            break;
                        }
                        case 4: {
                            blobFlag = (BlobFlag)ParcelUtil.readParcelable(parcel, header, BlobFlag.CREATOR);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new CompositeRecord(itemList, blobPair, flagRecord, blobFlag);
            }
            // Kind 15 builds DetailRecord from up to ten nested parcelables with ids 2 through 11.
            // FlagHolder, RecordList and BoolRecord are types also built here, under kinds 9, 27
            // and 28.
            case 15: {
                int end = ParcelUtil.readHeader(parcel);
                SubRecord subRecord = null;
                MediaRecord mediaRecord = null;
                ItemRecord itemRecord = null;
                HeaderRecord headerRecord = null;
                ChildRecord childRecord = null;
                ExtraRecord extraRecord = null;
                RecordList recordList = null;
                BoolRecord boolRecord = null;
                AttrRecord attrRecord = null;
                FlagHolder flagHolder = null;

                // Same bounded loop as the other kinds. Each nested read consumes its own
                // sub-block, so this loop resumes at the next header of the outer block.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 2: {
                            headerRecord = (HeaderRecord)ParcelUtil.readParcelable(parcel, header, HeaderRecord.CREATOR);
                            break;
                        }
                        case 3: {
                            recordList = (RecordList)ParcelUtil.readParcelable(parcel, header, RecordList.CREATOR);
                            break;
                        }
                        case 4: {
                            flagHolder = (FlagHolder)ParcelUtil.readParcelable(parcel, header, FlagHolder.CREATOR);
                            break;
                        }
                        case 5: {
                            childRecord = (ChildRecord)ParcelUtil.readParcelable(parcel, header, ChildRecord.CREATOR);
                            break;
                        }
                        case 6: {
                            itemRecord = (ItemRecord)ParcelUtil.readParcelable(parcel, header, ItemRecord.CREATOR);
                            break;
                        }
                        case 7: {
                            subRecord = (SubRecord)ParcelUtil.readParcelable(parcel, header, SubRecord.CREATOR);
                            break;
                        }
                        case 8: {
                            boolRecord = (BoolRecord)ParcelUtil.readParcelable(parcel, header, BoolRecord.CREATOR);
                            break;
                        }
                        case 9: {
                            mediaRecord = (MediaRecord)ParcelUtil.readParcelable(parcel, header, MediaRecord.CREATOR);
                            break;
                        }
                        case 10: {
                            attrRecord = (AttrRecord)ParcelUtil.readParcelable(parcel, header, AttrRecord.CREATOR);
                            break;
                        }
                        case 11: {
                            extraRecord = (ExtraRecord)ParcelUtil.readParcelable(parcel, header, ExtraRecord.CREATOR);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }

                ParcelUtil.finishHeader(end, parcel);
                // Arguments follow field ids 2 to 11 in order, not the order the locals were
                // declared. HeaderRecord is id 2 and ExtraRecord is id 11.
                return new DetailRecord(headerRecord, recordList, flagHolder, childRecord, itemRecord, subRecord, boolRecord, mediaRecord, attrRecord, extraRecord);
            }
            // Kind 16 builds FlagRecord from one boolean with id 1, defaulting to false. Its
            // layout is the same as kinds 9 and 28, but each builds a different type.
            case 16: {
                int end = ParcelUtil.readHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 1: {
                            flag = ParcelUtil.readBoolean(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new FlagRecord(flag);
            }
            // Kind 17 builds BlobPair from two byte arrays with ids 1 and 2, passed in that order.
            // Either may be null.
            case 17: {
                int end = ParcelUtil.readHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 1: {
                            first = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        case 2: {
                            second = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new BlobPair(first, second);
            }
            // Kind 18 reads a boolean (id 1) and a byte array (id 2). The constructor takes the
            // array first and the flag second.
            case 18: {
                int end = ParcelUtil.readHeader(parcel);
                byte[] bytes = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 1: {
                            flag = ParcelUtil.readBoolean(header, parcel);
                            break;
                        }
                        case 2: {
                            bytes = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new BlobFlag(bytes, flag);
            }
            // Kind 19 builds FiveBlobRecord from five byte arrays with ids 2 through 6, passed in
            // id order. Each is null if absent.
            case 19: {
                int end = ParcelUtil.readHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                byte[] fourth = null;
                byte[] fifth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 2: {
                            first = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        case 3: {
                            second = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        case 4: {
                            third = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        case 5: {
                            fourth = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        case 6: {
                            fifth = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new FiveBlobRecord(first, second, third, fourth, fifth);
            }
            // Kind 20 reads three byte arrays (ids 2 to 4) and a string array (id 5). All four are
            // null when missing.
            case 20: {
                int end = ParcelUtil.readHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 2: {
                            first = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        case 3: {
                            second = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        case 4: {
                            third = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        case 5: {
                            // Reads a whole String[] as one field, unlike the typed lists
                            // elsewhere, which are built through an element CREATOR.
                            strings = ParcelUtil.readStringArray(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new BlobListRecord(first, second, third, strings);
            }
            // Kind 21 builds CountedRecord from an int (id 2), a string (id 3) and a second int
            // (id 4). Both ints default to 0, so a missing field cannot be told apart from a
            // written 0.
            case 21: {
                int end = ParcelUtil.readHeader(parcel);
                String string = null;
                int number = 0;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 2: {
                            number = ParcelUtil.readIntField(header, parcel);
                            break;
                        }
                        case 3: {
                            string = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        case 4: {
                            count = ParcelUtil.readIntField(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }

                ParcelUtil.finishHeader(end, parcel);
                return new CountedRecord(number, string, count);
            }
            // Kind 22 reads three strings (ids 2, 4 and 5) and a boxed Boolean (id 3). The Boolean
            // stays null when absent, giving three states instead of two.
            case 22: {
                int end = ParcelUtil.readHeader(parcel);
                Boolean flag = null;
                String third = null;
                String second = null;
                String first = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 2: {
                            first = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        case 3: {
                            flag = ParcelUtil.readBooleanObject(header, parcel);
                            break;
                        }
                        case 4: {
                            second = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        case 5: {
                            third = ParcelUtil.readString(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }

                ParcelUtil.finishHeader(end, parcel);
                // Constructor order is first, flag, second, third, matching ids 2, 3, 4 and 5.
                return new OptionalRecord(first, flag, second, third);
            }
            // Kind 23 builds UriRecord from a nested ClientInfo (id 2), an android.net.Uri (id 3)
            // read through Uri.CREATOR, and a byte array (id 4).
            case 23: {
                int end = ParcelUtil.readHeader(parcel);
                Uri uri = null;
                ClientInfo clientInfo = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 2: {
                            clientInfo = (ClientInfo)ParcelUtil.readParcelable(parcel, header, ClientInfo.CREATOR);
                            break;
                        }
                        case 3: {
                            uri = (Uri)ParcelUtil.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        }
                        case 4: {
                            bytes = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new UriRecord(clientInfo, uri, bytes);
            }
            // Kind 24 builds UriBlobRecord from a nested ExtendedRecord (id 2, the type kind 2
            // builds), a Uri (id 3) and a byte array (id 4).
            case 24: {
                int end = ParcelUtil.readHeader(parcel);
                Uri uri = null;
                ExtendedRecord extendedRecord = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 2: {
                            extendedRecord = (ExtendedRecord)ParcelUtil.readParcelable(parcel, header, ExtendedRecord.CREATOR);
                            break;
                        }
                        case 3: {
                            uri = (Uri)ParcelUtil.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        }
                        case 4: {
                            bytes = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);

                return new UriBlobRecord(extendedRecord, uri, bytes);
            }
            // Kind 25 is not header-framed. It reads one raw int and passes it to CodeEnum.parse.
            // An unknown code surfaces as a RuntimeException wrapping UnknownCodeException.
            case 25: {
                int code = parcel.readInt();
                try {
                    result = CodeEnum.parse(code);
                }
                catch (UnknownCodeException unknownCodeException) {
                    throw new RuntimeException(unknownCodeException);
                }

                return result;
            }
            // Kind 26 builds TimedBlobRecord from a long (id 1) and three byte arrays (ids 2 to
            // 4). The long is primitive and defaults to 0 when absent.
            case 26: {
                int end = ParcelUtil.readHeader(parcel);
                long time = 0;
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 1: {
                            time = ParcelUtil.readLongField(header, parcel);
                            break;
                        }
                        case 2: {
                            first = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        case 3: {
                            second = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        case 4: {
                            third = ParcelUtil.readByteArray(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new TimedBlobRecord(time, first, second, third);
            }
            // Kind 27 builds RecordList from one typed list (id 1) of TimedBlobRecord, the kind 26
            // type. The list is null if the field is missing.
            case 27: {
                int end = ParcelUtil.readHeader(parcel);
                ArrayList records = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 1: {
                            records = ParcelUtil.createTypedArrayList(parcel, header, TimedBlobRecord.CREATOR);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new RecordList(records);
            }
            // Kind 28 builds BoolRecord from one boolean with id 1, defaulting to false.
            case 28: {
                int end = ParcelUtil.readHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (((char)header)) {
                        case 1: {
                            flag = ParcelUtil.readBoolean(header, parcel);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(header, parcel);
                        }
                    }
                }
                ParcelUtil.finishHeader(end, parcel);
                return new BoolRecord(flag);
            }
            // Used for every kind outside 0 to 28. It reads one raw int and returns the first
            // KindEnum constant whose code equals it.
            default: {
                int code = parcel.readInt();
                try {
                    for (KindEnum kindValue : KindEnum.values()) {
                        if (code == kindValue.code) {
                            return kindValue;
                        }
                    }
                    throw new UnknownKindException(code);
                }
                catch (UnknownKindException unknownKindException) {
                    // Unlike the other enum kinds, which rethrow as RuntimeException, a miss here
                    // surfaces as IllegalArgumentException. Callers catching by type see a
                    // different class.
                    throw new IllegalArgumentException(unknownKindException);
                }
            }
        }
    }

    /**
     * Allocates an empty typed array of the requested size, with every slot null, for the type
     * matching this instance's kind. The switch numbering must track createFromParcel one for one.
     */
    @Override
    public final Object[] newArray(int size) {
        // Each case returns the array type that createFromParcel returns objects of for the same
        // kind. For example, kind 13 gives ScaledValue[] and kind 25 gives CodeEnum[].
        switch (this.kind) {
            case 0: {
                return new ResponseData[size];
            }
            case 1: {
                return new PairData[size];
            }
            case 2: {
                return new ExtendedRecord[size];
            }
            case 3: {
                return new TripleString[size];
            }
            case 4: {
                return new ParseableEnum[size];
            }
            case 5: {
                return new QuadRecord[size];
            }
            case 6: {
                return new ModeEnum[size];
            }
            case 7: {
                return new StatusEnum[size];
            }
            case 8: {
                return new NamedValue[size];
            }
            case 9: {
                return new FlagHolder[size];
            }
            case 10: {
                return new TypeEnum[size];
            }
            case 11: {
                return new ItemList[size];
            }
            case 12: {
                return new LevelEnum[size];
            }
            case 13: {
                return new ScaledValue[size];
            }
            case 14: {
                return new CompositeRecord[size];
            }
            case 15: {
                return new DetailRecord[size];
            }
            case 16: {
                return new FlagRecord[size];
            }
            case 17: {
                return new BlobPair[size];
            }
            case 18: {
                return new BlobFlag[size];
            }
            case 19: {
                return new FiveBlobRecord[size];
            }
            case 20: {
                return new BlobListRecord[size];
            }
            case 21: {
                return new CountedRecord[size];
            }
            case 22: {
                return new OptionalRecord[size];
            }
            case 23: {
                return new UriRecord[size];
            }
            case 24: {
                return new UriBlobRecord[size];
            }
            case 25: {
                return new CodeEnum[size];
            }
            case 26: {
                return new TimedBlobRecord[size];
            }
            case 27: {
                return new RecordList[size];
            }
            case 28: {
                return new BoolRecord[size];
            }
            // Matches the default branch of createFromParcel: any kind outside 0 to 28 yields a
            // KindEnum array.
            default: {
                return new KindEnum[size];
            }
        }
    }
}
