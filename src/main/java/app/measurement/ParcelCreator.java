/*
 * Rebuilds objects from a Parcel for a fixed set of Parcelable types, and allocates typed arrays
 * for the same types, both driven by the kind chosen when the creator is built. Most kinds read a
 * framed record. ParcelUtil.readHeader yields the offset where the record ends, a loop reads one
 * int header per field and dispatches on its field number, and ParcelUtil.checkEnd receives that
 * offset once the loop stops. The remaining kinds either read raw values in a fixed sequence or
 * hand the whole Parcel to the target type's own constructor, so there the order of reads must
 * match the order of writes. The creator holds no state besides its final kind, and each call
 * works only on its own locals and the Parcel it is given.
 */
package app.measurement;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.ipc.ParcelUtil;
import holder.ParcelHolder;
import com.google.android.gms.internal.firebase_auth_api.zzafn;
import com.google.android.gms.internal.firebase_auth_api.zzafq;
import com.google.android.gms.internal.firebase_auth_api.zzagr;
import wrapper.ParcelWrapper;
import results.ActionResult;
import results.CodedResult;
import results.IntentResult;
import results.StringListHolder;
import actions.ActionBundle;
import streams.StreamHolder;
import auth.EmailHolder;
import auth.ErrorDetails;
import auth.ExpiringToken;
import com.google.firebase.auth.GoogleAuthCredential;
import auth.PhoneHolder;
import auth.SmsCode;
import auth.TextHolder;
import auth.TokenHolder;
import account.AccountInfo;
import account.ProviderInfo;
import account.ProviderList;
import account.SignInRequest;
import account.SignInResult;
import account.TimestampPair;
import account.TokenBundle;
import account.UserBundle;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One Creator serves many Parcelable types, and the kind given at construction picks which type it
 * reads and which array type it allocates. A kind outside 0–28 falls to the GoogleAuthCredential branch in
 * both methods, so the two switches must stay in step.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Because it is final, a creator's kind cannot change between a createFromParcel call and a
     * newArray call on the same instance.
     */
    public final int kind;

    /**
     * No range check is made here, so the kind only takes effect inside the two switches, where
     * unmatched values reach the default branches.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object starting at the Parcel's current position. For framed kinds the loop only
     * stops once the position has reached or passed the end offset from readHeader. For raw kinds
     * the position ends just after the last value read.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // parcelable holds the end offset from readHeader in every framed case except kind 0,
        // which keeps its own local; string is shared by kinds 23 and 27. Only one case runs per
        // call, so reusing these locals carries nothing from one kind to another.
        int parcelable;
        String string;
        // this.kind is read once, on entry to the switch. The local named kind in case 26 shadows
        // the field only inside that block and has no effect on which case was chosen.
        switch (this.kind) {
            case 0: {
                // In kind 0 the end offset lives in header and each field's header in fieldHeader,
                // whereas the other framed cases use parcelable and header for these two roles.
                int header = ParcelUtil.readHeader(parcel);
                // Each local starts at the value the record gets when its field is absent, and a
                // field present in the Parcel overwrites it. uid starts at -2147483648L, which is
                // Integer.MIN_VALUE widened to long. profiles, achievements and todayStats start
                // as empty strings rather than null, unlike the other strings.
                long uid = -2147483648L;
                String profiles = "";
                String achievements = "";
                String todayStats = "";
                long joinedAt = 0;
                long updatedAt = 0;
                long streakDays = 0;
                long facultyAssisted = 0;
                long totalAssigned = 0;
                long weekStats = 0;
                long totalReviewed = 0;
                String scoreboards = null;
                String currentMentor = null;
                String customSubjects = null;
                String habitRoutines = null;
                String habitPoints = null;
                String interests = null;
                String mentorPreferences = null;
                Boolean badges = null;
                ArrayList<String> photos = null;
                String mentorships = null;
                String roadmap = null;
                // monthStats and dailySummary are the only primitive booleans that start true, so
                // an absent field 9 or 16 yields true. topics, overview and mentorPreference start
                // false, and mastery starts at 100 while weeklyStats and weakAreas start at 0.
                boolean monthStats = true;
                boolean topics = false;
                int weeklyStats = 0;
                boolean dailySummary = true;
                boolean overview = false;
                boolean mentorPreference = false;
                int mastery = 100;
                int weakAreas = 0;
                // Fields may arrive in any order because each iteration dispatches on the number
                // it just read. If the same number appears twice, the later read overwrites the
                // earlier value.
                while (parcel.dataPosition() < header) {
                    int fieldHeader = parcel.readInt();
                    // The cast to char keeps only the low 16 bits of the header as the field
                    // number. A header whose low 16 bits are 11 lands in case 11 whatever its
                    // upper bits hold, while the full int is still passed on to the reader.
                    switch ((char) fieldHeader) {
                        case 2:
                            scoreboards = ParcelUtil.readString(fieldHeader, parcel);
                            break;
                        case 3:
                            currentMentor = ParcelUtil.readString(fieldHeader, parcel);
                            break;
                        case 4:
                            customSubjects = ParcelUtil.readString(fieldHeader, parcel);
                            break;
                        case 5:
                            habitRoutines = ParcelUtil.readString(fieldHeader, parcel);
                            break;
                        case 6:
                            joinedAt = ParcelUtil.readLong(fieldHeader, parcel);
                            break;
                        case 7:
                            updatedAt = ParcelUtil.readLong(fieldHeader, parcel);
                            break;
                        case 8:
                            habitPoints = ParcelUtil.readString(fieldHeader, parcel);
                            break;
                        case 9:
                            monthStats = ParcelUtil.readBoolean(fieldHeader, parcel);
                            break;
                        case 10:
                            topics = ParcelUtil.readBoolean(fieldHeader, parcel);
                            break;
                        case 11:
                            uid = ParcelUtil.readLong(fieldHeader, parcel);
                            break;
                        case 12:
                            interests = ParcelUtil.readString(fieldHeader, parcel);
                            break;
                        case 13:
                            streakDays = ParcelUtil.readLong(fieldHeader, parcel);
                            break;
                        case 14:
                            facultyAssisted = ParcelUtil.readLong(fieldHeader, parcel);
                            break;
                        case 15:
                            weeklyStats = ParcelUtil.readInt(fieldHeader, parcel);
                            break;
                        case 16:
                            dailySummary = ParcelUtil.readBoolean(fieldHeader, parcel);
                            break;
                        case 18:
                            overview = ParcelUtil.readBoolean(fieldHeader, parcel);
                            break;
                        case 19:
                            mentorPreferences = ParcelUtil.readString(fieldHeader, parcel);
                            break;
                        case 21:
                            // badges uses readBooleanObject, so it stays null when field 21 is
                            // absent, unlike the primitive booleans, which keep their initial
                            // values.
                            badges = ParcelUtil.readBooleanObject(fieldHeader, parcel);
                            break;
                        case 22:
                            totalAssigned = ParcelUtil.readLong(fieldHeader, parcel);
                            break;
                        case 23:
                            // photos stays null if field 23 never appears; no empty list is
                            // substituted before the constructor call.
                            photos = ParcelUtil.createStringList(fieldHeader, parcel);
                            break;
                        case 24:
                            mentorships = ParcelUtil.readString(fieldHeader, parcel);
                            break;
                        case 25:
                            profiles = ParcelUtil.readString(fieldHeader, parcel);
                            break;
                        case 26:
                            achievements = ParcelUtil.readString(fieldHeader, parcel);
                            break;
                        case 27:
                            roadmap = ParcelUtil.readString(fieldHeader, parcel);
                            break;
                        case 28:
                            mentorPreference = ParcelUtil.readBoolean(fieldHeader, parcel);
                            break;
                        case 29:
                            weekStats = ParcelUtil.readLong(fieldHeader, parcel);
                            break;
                        case 30:
                            mastery = ParcelUtil.readInt(fieldHeader, parcel);
                            break;
                        case 31:
                            todayStats = ParcelUtil.readString(fieldHeader, parcel);
                            break;
                        case 32:
                            weakAreas = ParcelUtil.readInt(fieldHeader, parcel);
                            break;
                        case 34:
                            totalReviewed = ParcelUtil.readLong(fieldHeader, parcel);
                            break;
                        // Field numbers with no case here, such as 1, 17, 20 and 33, and any
                        // number above 34, go to skipField. Their data is thereby passed over
                        // rather than read as the next header.
                        default:
                            ParcelUtil.skipField(fieldHeader, parcel);
                            break;
                    }
                }
                // Reached only after the loop has ended, once the position has reached or passed
                // the end offset kept in header.
                ParcelUtil.checkEnd(header, parcel);
                // The arguments run in ascending field number, from scoreboards for field 2 to
                // totalReviewed for field 34, with the unhandled numbers left out.
                return new ProfileRecord(scoreboards, currentMentor, customSubjects, habitRoutines, joinedAt, updatedAt, habitPoints, monthStats, topics, uid, interests, streakDays, facultyAssisted, weeklyStats, dailySummary, overview, mentorPreferences, badges, totalAssigned, photos, mentorships, profiles, achievements, roadmap, mentorPreference, weekStats, mastery, todayStats, weakAreas, totalReviewed);
            }
            // Kind 1 reads two ints and an Intent. Fields 1, 2 and 3 become the first, second and
            // third constructor arguments, and an absent Intent is passed as null.
            case 1: {
                parcelable = ParcelUtil.readHeader(parcel);
                Intent intent = null;
                int bodyResId = 0;
                int titleResId = 0;
                while (parcel.dataPosition() < parcelable) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            titleResId = ParcelUtil.readInt(fieldHeader, parcel);
                            break;
                        case 2:
                            bodyResId = ParcelUtil.readInt(fieldHeader, parcel);
                            break;
                        case 3:
                            // readParcelable takes the Parcel before the header and rebuilds the
                            // Intent through Intent.CREATOR. The string and number readers take
                            // the header first, so the argument order differs between helper
                            // families.
                            intent = (Intent) ParcelUtil.readParcelable(parcel, fieldHeader, Intent.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipField(fieldHeader, parcel);
                            break;
                    }
                }
                // checkEnd receives exactly the offset that readHeader returned at the start of
                // this kind.
                ParcelUtil.checkEnd(parcelable, parcel);
                return new IntentResult(titleResId, bodyResId, intent);
            }
            // Kind 2 passes the string from field 2 first and the list from field 1 second, the
            // reverse of their field numbers. Either argument is null when its field is absent.
            case 2: {
                parcelable = ParcelUtil.readHeader(parcel);
                String str = null;
                ArrayList<String> arrayList = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            arrayList = ParcelUtil.createStringList(header, parcel);
                            break;
                        case 2:
                            str = ParcelUtil.readString(header, parcel);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new StringListHolder(str, arrayList);
            }
            // Kind 3 pairs an int from field 1 with an optional Parcelable from field 2, read
            // through that type's CREATOR. The int is 0 when field 1 is absent and the object is
            // null when field 2 is absent.
            case 3: {
                parcelable = ParcelUtil.readHeader(parcel);
                com.google.android.gms.common.internal.g0_2 resolution = null;
                int statusCode = 0;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            statusCode = ParcelUtil.readInt(header, parcel);
                            break;
                        case 2:
                            resolution = (com.google.android.gms.common.internal.g0_2) ParcelUtil.readParcelable(parcel, header, com.google.android.gms.common.internal.g0_2.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new CodedResult(statusCode, resolution);
            }
            // Kind 4 reads an int and two nested Parcelables, each through its own type's CREATOR.
            // The constructor takes them in field order 1, 2, 3, with 0 or null for any absent
            // field.
            case 4: {
                parcelable = ParcelUtil.readHeader(parcel);
                int code = 0;
                ActionBundle bundle = null;
                com.google.android.gms.common.internal.h0_2 payload = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            code = ParcelUtil.readInt(header, parcel);
                            break;
                        case 2:
                            bundle = (ActionBundle) ParcelUtil.readParcelable(parcel, header, ActionBundle.CREATOR);
                            break;
                        case 3:
                            payload = (com.google.android.gms.common.internal.h0_2) ParcelUtil.readParcelable(parcel, header, com.google.android.gms.common.internal.h0_2.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new ActionResult(code, bundle, payload);
            }
            // Kinds 5, 6 and 14 give the whole Parcel to the target type's constructor. The layout
            // consumed there is defined by that constructor, not by a field loop in this class.
            case 5:
                return new StreamHolder(parcel);
            case 6:
                return new ParcelHolder(parcel);
            case 7: {
                // Kinds 7 through 13 read raw values with no header or end offset, so nothing here
                // checks boundaries and the reads must follow the writer's order exactly. Each
                // Parcelable is loaded with the class loader of its declared type.
                com.google.android.material.datepicker.Month first = (com.google.android.material.datepicker.Month) parcel.readParcelable(com.google.android.material.datepicker.Month.class.getClassLoader());
                com.google.android.material.datepicker.Month second = (com.google.android.material.datepicker.Month) parcel.readParcelable(com.google.android.material.datepicker.Month.class.getClassLoader());
                com.google.android.material.datepicker.Month third = (com.google.android.material.datepicker.Month) parcel.readParcelable(com.google.android.material.datepicker.Month.class.getClassLoader());
                com.google.android.material.datepicker.CalendarConstraints.DateValidator item = (com.google.android.material.datepicker.CalendarConstraints.DateValidator) parcel.readParcelable(com.google.android.material.datepicker.CalendarConstraints.DateValidator.class.getClassLoader());
                int value = parcel.readInt();
                // the fourth value read goes in third place, the third read in fourth place
                return new com.google.android.material.datepicker.CalendarConstraints(first, second, item, third, value);
            }
            case 8: {
                // The list is read with the DateValidator class loader, so its elements must be
                // types that loader can resolve.
                ArrayList entries = parcel.readArrayList(com.google.android.material.datepicker.CalendarConstraints.DateValidator.class.getClassLoader());
                // mode is the int stored directly after the list, and its value alone chooses the
                // operator below.
                int mode = parcel.readInt();
                // ALL_OPERATOR is the default. Only mode 1 selects ANY_OPERATOR; mode 2 and any other
                // value keep ALL_OPERATOR, because the mode != 2 test adds nothing once mode == 1 holds.
                com.google.android.material.datepicker.CompositeDateValidator.Operator combine = com.google.android.material.datepicker.CompositeDateValidator.ALL_OPERATOR;
                if (mode != 2 && mode == 1) {
                    combine = com.google.android.material.datepicker.CompositeDateValidator.ANY_OPERATOR;
                }
                // readArrayList can return null for a list written as null. In that case
                // requireNonNull throws NullPointerException, so a null list never reaches the
                // CompositeDateValidator constructor.
                return new com.google.android.material.datepicker.CompositeDateValidator(Objects.requireNonNull(entries), combine);
            }
            case 9:
                // Kinds 9 and 10 each read a single long and build the validator through its
                // static factory rather than a constructor.
                return com.google.android.material.datepicker.DateValidatorPointBackward.before(parcel.readLong());
            case 10:
                return com.google.android.material.datepicker.DateValidatorPointForward.from(parcel.readLong());
            case 11:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument of Month.create and the second int read becomes the second.
                return com.google.android.material.datepicker.Month.create(parcel.readInt(), parcel.readInt());
            case 12: {
                // The selector is built through its no-argument constructor and then receives its
                // value by a direct field assignment.
                com.google.android.material.datepicker.SingleDateSelector result = new com.google.android.material.datepicker.SingleDateSelector();
                // readValue can return null, so selectedItem may hold null when the writer stored no
                // value.
                result.selectedItem = (Long) parcel.readValue(Long.class.getClassLoader());
                return result;
            }
            case 13:
                // As in kind 11, the four ints are read left to right, so the first int read fills
                // the first constructor parameter and the last fills the fourth.
                return new com.google.android.material.timepicker.m_2(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 14:
                return new ParcelWrapper(parcel);
            // Kind 15 has thirteen fields: nested Parcelables, two typed lists, a string list,
            // strings and booleans, each read by the helper for its field type.
            case 15: {
                parcelable = ParcelUtil.readHeader(parcel);
                zzafn authToken = null;
                ProviderInfo provider = null;
                String display = null;
                String role = null;
                ArrayList<ProviderInfo> providers = null;
                ArrayList<String> providerNames = null;
                String auth = null;
                // existing is a Boolean object, so an absent field 8 leaves it null. valid in
                // field 10 is a primitive and defaults to false instead.
                Boolean existing = null;
                TimestampPair timestamps = null;
                ErrorDetails info = null;
                ProviderList providerList = null;
                ArrayList<zzafq> items = null;
                boolean valid = false;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            authToken = (zzafn) ParcelUtil.readParcelable(parcel, header, zzafn.CREATOR);
                            break;
                        case 2:
                            provider = (ProviderInfo) ParcelUtil.readParcelable(parcel, header, ProviderInfo.CREATOR);
                            break;
                        case 3:
                            display = ParcelUtil.readString(header, parcel);
                            break;
                        case 4:
                            role = ParcelUtil.readString(header, parcel);
                            break;
                        case 5:
                            // createTypedList decodes each element with ProviderInfo.CREATOR, the
                            // same creator field 2 uses for its single ProviderInfo. The list
                            // stays null when field 5 is absent.
                            providers = ParcelUtil.createTypedList(parcel, header, ProviderInfo.CREATOR);
                            break;
                        case 6:
                            providerNames = ParcelUtil.createStringList(header, parcel);
                            break;
                        case 7:
                            auth = ParcelUtil.readString(header, parcel);
                            break;
                        case 8:
                            existing = ParcelUtil.readBooleanObject(header, parcel);
                            break;
                        case 9:
                            timestamps = (TimestampPair) ParcelUtil.readParcelable(parcel, header, TimestampPair.CREATOR);
                            break;
                        case 10:
                            valid = ParcelUtil.readBoolean(header, parcel);
                            break;
                        case 11:
                            info = (ErrorDetails) ParcelUtil.readParcelable(parcel, header, ErrorDetails.CREATOR);
                            break;
                        case 12:
                            providerList = (ProviderList) ParcelUtil.readParcelable(parcel, header, ProviderList.CREATOR);
                            break;
                        case 13:
                            // The list elements in field 13 are decoded through zzafq.CREATOR, and
                            // items is null when that field never appears.
                            items = ParcelUtil.createTypedList(parcel, header, zzafq.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                // The constructor takes the thirteen values in field order, authToken for field 1
                // through items for field 13.
                ParcelUtil.checkEnd(parcelable, parcel);
                return new AccountInfo(authToken, provider, display, role, providers, providerNames, auth, existing, timestamps, valid, info, providerList, items);
            }
            // Kind 16 reads two longs from fields 1 and 2 and passes them in that order; either is
            // 0 when its field is absent.
            case 16: {
                parcelable = ParcelUtil.readHeader(parcel);
                long limitMs = 0;
                long windowMs = 0;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            limitMs = ParcelUtil.readLong(header, parcel);
                            break;
                        case 2:
                            windowMs = ParcelUtil.readLong(header, parcel);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new TimestampPair(limitMs, windowMs);
            }
            // Kind 17 reads two typed lists and three nested records, each through its own type's
            // CREATOR. The arguments follow field numbers 1 through 6, and any absent field is
            // passed as null.
            case 17: {
                parcelable = ParcelUtil.readHeader(parcel);
                ArrayList<SmsCode> smsCodes = null;
                TokenBundle tokens = null;
                String security = null;
                ErrorDetails error = null;
                AccountInfo accountInfo = null;
                ArrayList<ExpiringToken> challenges = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            smsCodes = ParcelUtil.createTypedList(parcel, header, SmsCode.CREATOR);
                            break;
                        case 2:
                            tokens = (TokenBundle) ParcelUtil.readParcelable(parcel, header, TokenBundle.CREATOR);
                            break;
                        case 3:
                            security = ParcelUtil.readString(header, parcel);
                            break;
                        case 4:
                            error = (ErrorDetails) ParcelUtil.readParcelable(parcel, header, ErrorDetails.CREATOR);
                            break;
                        case 5:
                            accountInfo = (AccountInfo) ParcelUtil.readParcelable(parcel, header, AccountInfo.CREATOR);
                            break;
                        case 6:
                            challenges = ParcelUtil.createTypedList(parcel, header, ExpiringToken.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new UserBundle(smsCodes, tokens, security, error, accountInfo, challenges);
            }
            // Kind 18 takes two strings, two typed lists and a nested AccountInfo. Kind 19 below
            // reads the same two list types under field numbers 1 and 2 instead of 3 and 4.
            case 18: {
                parcelable = ParcelUtil.readHeader(parcel);
                String primary = null;
                String secondary = null;
                ArrayList<SmsCode> smsCodes = null;
                ArrayList<ExpiringToken> magicLinks = null;
                AccountInfo accountInfo = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            primary = ParcelUtil.readString(header, parcel);
                            break;
                        case 2:
                            secondary = ParcelUtil.readString(header, parcel);
                            break;
                        case 3:
                            smsCodes = ParcelUtil.createTypedList(parcel, header, SmsCode.CREATOR);
                            break;
                        case 4:
                            magicLinks = ParcelUtil.createTypedList(parcel, header, ExpiringToken.CREATOR);
                            break;
                        case 5:
                            accountInfo = (AccountInfo) ParcelUtil.readParcelable(parcel, header, AccountInfo.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new TokenBundle(primary, secondary, smsCodes, magicLinks, accountInfo);
            }
            // Both lists are null when their fields are absent; no empty list is substituted.
            case 19: {
                parcelable = ParcelUtil.readHeader(parcel);
                ArrayList<SmsCode> smsCodes = null;
                ArrayList<ExpiringToken> magicLinks = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            smsCodes = ParcelUtil.createTypedList(parcel, header, SmsCode.CREATOR);
                            break;
                        case 2:
                            magicLinks = ParcelUtil.createTypedList(parcel, header, ExpiringToken.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new ProviderList(smsCodes, magicLinks);
            }
            // Field 1 fills label and field 2 fills value, and the constructor takes label, value,
            // then the flag. remember stays false when field 3 is absent.
            case 20: {
                parcelable = ParcelUtil.readHeader(parcel);
                boolean remember = false;
                String value = null;
                String label = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            label = ParcelUtil.readString(header, parcel);
                            break;
                        case 2:
                            value = ParcelUtil.readString(header, parcel);
                            break;
                        case 3:
                            remember = ParcelUtil.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new SignInRequest(label, value, remember);
            }
            // request is declared before account, but the constructor order follows the field
            // numbers: account from field 1, request from field 2 and errors from field 3.
            case 21: {
                parcelable = ParcelUtil.readHeader(parcel);
                SignInRequest request = null;
                ErrorDetails errors = null;
                AccountInfo account = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            account = (AccountInfo) ParcelUtil.readParcelable(parcel, header, AccountInfo.CREATOR);
                            break;
                        case 2:
                            request = (SignInRequest) ParcelUtil.readParcelable(parcel, header, SignInRequest.CREATOR);
                            break;
                        case 3:
                            errors = (ErrorDetails) ParcelUtil.readParcelable(parcel, header, ErrorDetails.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new SignInResult(account, request, errors);
            }
            // Kind 22 reads eight fields, but the constructor order differs from the field order.
            // The string from field 5 is passed third and the one from field 3 fifth. Fields 1, 2,
            // 4, 6, 7 and 8 sit at the positions matching their numbers.
            case 22: {
                parcelable = ParcelUtil.readHeader(parcel);
                boolean health = false;
                String google = null;
                String twitter = null;
                String facebook = null;
                String github = null;
                String phone = null;
                String microsoft = null;
                String yahoo = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            google = ParcelUtil.readString(header, parcel);
                            break;
                        case 2:
                            twitter = ParcelUtil.readString(header, parcel);
                            break;
                        case 3:
                            microsoft = ParcelUtil.readString(header, parcel);
                            break;
                        case 4:
                            yahoo = ParcelUtil.readString(header, parcel);
                            break;
                        case 5:
                            facebook = ParcelUtil.readString(header, parcel);
                            break;
                        case 6:
                            phone = ParcelUtil.readString(header, parcel);
                            break;
                        case 7:
                            health = ParcelUtil.readBoolean(header, parcel);
                            break;
                        case 8:
                            github = ParcelUtil.readString(header, parcel);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new ProviderInfo(google, twitter, facebook, yahoo, microsoft, phone, health, github);
            }
            // One string is read from field 1 and every other field is skipped, using an if in
            // place of a switch. The string is null if field 1 never appears.
            case 23: {
                parcelable = ParcelUtil.readHeader(parcel);
                string = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    if ((char) header == 1) {
                        string = ParcelUtil.readString(header, parcel);
                    } else {
                        ParcelUtil.skipField(header, parcel);
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new TokenHolder(string);
            }
            // Kind 24 reads two strings from fields 1 and 2 and passes them in that order, each
            // null when absent.
            case 24: {
                parcelable = ParcelUtil.readHeader(parcel);
                String email = null;
                String password = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            email = ParcelUtil.readString(header, parcel);
                            break;
                        case 2:
                            password = ParcelUtil.readString(header, parcel);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new EmailHolder(email, password);
            }
            // Field 3 has no case in kind 25 and is skipped. The constructor takes fields 1, 2 and
            // 4, then the string from field 6 before the boolean from field 5.
            case 25: {
                parcelable = ParcelUtil.readHeader(parcel);
                String phoneNumber = null;
                String verificationId = null;
                String code = null;
                boolean verified = false;
                String type = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            phoneNumber = ParcelUtil.readString(header, parcel);
                            break;
                        case 2:
                            verificationId = ParcelUtil.readString(header, parcel);
                            break;
                        case 4:
                            code = ParcelUtil.readString(header, parcel);
                            break;
                        case 5:
                            verified = ParcelUtil.readBoolean(header, parcel);
                            break;
                        case 6:
                            type = ParcelUtil.readString(header, parcel);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new PhoneHolder(phoneNumber, verificationId, code, type, verified);
            }
            // The long from field 3 is passed first, followed by the strings from fields 1, 2 and
            // 4. minted is 0 when field 3 is absent.
            case 26: {
                parcelable = ParcelUtil.readHeader(parcel);
                long minted = 0;
                String token = null;
                String kind = null;
                String provider = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            token = ParcelUtil.readString(header, parcel);
                            break;
                        case 2:
                            kind = ParcelUtil.readString(header, parcel);
                            break;
                        case 3:
                            minted = ParcelUtil.readLong(header, parcel);
                            break;
                        case 4:
                            provider = ParcelUtil.readString(header, parcel);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new SmsCode(minted, token, kind, provider);
            }
            // The layout is identical to kind 23, one string in field 1 with everything else
            // skipped; the two kinds differ only in the type returned.
            case 27: {
                parcelable = ParcelUtil.readHeader(parcel);
                string = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    if ((char) header == 1) {
                        string = ParcelUtil.readString(header, parcel);
                    } else {
                        ParcelUtil.skipField(header, parcel);
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new TextHolder(string);
            }
            // Kind 28 reads two strings, a long and a nested object from fields 1 to 4 and passes
            // them in field order. startedMs is 0 when field 3 is absent.
            case 28: {
                parcelable = ParcelUtil.readHeader(parcel);
                long startedMs = 0;
                String value = null;
                String type = null;
                zzagr details = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            value = ParcelUtil.readString(header, parcel);
                            break;
                        case 2:
                            type = ParcelUtil.readString(header, parcel);
                            break;
                        case 3:
                            startedMs = ParcelUtil.readLong(header, parcel);
                            break;
                        case 4:
                            details = (zzagr) ParcelUtil.readParcelable(parcel, header, zzagr.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new ExpiringToken(value, type, startedMs, details);
            }
            // Every kind not matched above, including negative values, decodes as GoogleAuthCredential.
            default: {
                // Field 1 goes to name and field 2 to value, and the constructor takes name first;
                // either is null when absent.
                parcelable = ParcelUtil.readHeader(parcel);
                String value = null;
                String name = null;
                while (parcel.dataPosition() < parcelable) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name = ParcelUtil.readString(header, parcel);
                            break;
                        case 2:
                            value = ParcelUtil.readString(header, parcel);
                            break;
                        default:
                            ParcelUtil.skipField(header, parcel);
                            break;
                    }
                }
                ParcelUtil.checkEnd(parcelable, parcel);
                return new GoogleAuthCredential(name, value);
            }
        }
    }

    /**
     * Allocates an array of the given length for the same type that createFromParcel returns for
     * this kind, with every slot starting null. A negative size throws NegativeArraySizeException,
     * as any Java array creation does.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ProfileRecord[size];
            case 1:
                return new IntentResult[size];
            case 2:
                return new StringListHolder[size];
            case 3:
                return new CodedResult[size];
            case 4:
                return new ActionResult[size];
            case 5:
                return new StreamHolder[size];
            case 6:
                return new ParcelHolder[size];
            case 7:
                return new com.google.android.material.datepicker.CalendarConstraints[size];
            case 8:
                return new com.google.android.material.datepicker.CompositeDateValidator[size];
            case 9:
                return new com.google.android.material.datepicker.DateValidatorPointBackward[size];
            case 10:
                return new com.google.android.material.datepicker.DateValidatorPointForward[size];
            case 11:
                return new com.google.android.material.datepicker.Month[size];
            case 12:
                return new com.google.android.material.datepicker.SingleDateSelector[size];
            case 13:
                return new com.google.android.material.timepicker.m_2[size];
            case 14:
                return new ParcelWrapper[size];
            case 15:
                return new AccountInfo[size];
            case 16:
                return new TimestampPair[size];
            case 17:
                return new UserBundle[size];
            case 18:
                return new TokenBundle[size];
            case 19:
                return new ProviderList[size];
            case 20:
                return new SignInRequest[size];
            case 21:
                return new SignInResult[size];
            case 22:
                return new ProviderInfo[size];
            case 23:
                return new TokenHolder[size];
            case 24:
                return new EmailHolder[size];
            case 25:
                return new PhoneHolder[size];
            case 26:
                return new SmsCode[size];
            case 27:
                return new TextHolder[size];
            case 28:
                return new ExpiringToken[size];
            // This mirrors the default branch of createFromParcel, so unmatched kinds allocate
            // GoogleAuthCredential arrays.
            default:
                return new GoogleAuthCredential[size];
        }
    }
}
