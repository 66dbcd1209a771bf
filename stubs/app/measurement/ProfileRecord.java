package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.ParcelUtil;

// Stands in for Firebase Analytics' app metadata parcel (measurement's AppMetadata), read by
// ParcelCreator kind 0 and written with the same safe-parcel field ids. The fields carry the names
// ParcelCreator gives them.
public class ProfileRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);

    public final String scoreboards;
    public final String currentMentor;
    public final String customSubjects;
    public final String habitRoutines;
    public final long joinedAt;
    public final long updatedAt;
    public final String habitPoints;
    public final boolean monthStats;
    public final boolean topics;
    public final long uid;
    public final String interests;
    public final long streakDays;
    public final long facultyAssisted;
    public final int weeklyStats;
    public final boolean dailySummary;
    public final boolean overview;
    public final String mentorPreferences;
    public final Boolean badges;
    public final long totalAssigned;
    public final ArrayList<String> photos;
    public final String mentorships;
    public final String profiles;
    public final String achievements;
    public final String roadmap;
    public final boolean mentorPreference;
    public final long weekStats;
    public final int mastery;
    public final String todayStats;
    public final int weakAreas;
    public final long totalReviewed;

    public ProfileRecord(String scoreboards, String currentMentor, String customSubjects, String habitRoutines, long joinedAt, long updatedAt, String habitPoints, boolean monthStats, boolean topics, long uid, String interests, long streakDays, long facultyAssisted, int weeklyStats, boolean dailySummary, boolean overview, String mentorPreferences, Boolean badges, long totalAssigned, ArrayList<String> photos, String mentorships, String profiles, String achievements, String roadmap, boolean mentorPreference, long weekStats, int mastery, String todayStats, int weakAreas, long totalReviewed) {
        this.scoreboards = scoreboards;
        this.currentMentor = currentMentor;
        this.customSubjects = customSubjects;
        this.habitRoutines = habitRoutines;
        this.joinedAt = joinedAt;
        this.updatedAt = updatedAt;
        this.habitPoints = habitPoints;
        this.monthStats = monthStats;
        this.topics = topics;
        this.uid = uid;
        this.interests = interests;
        this.streakDays = streakDays;
        this.facultyAssisted = facultyAssisted;
        this.weeklyStats = weeklyStats;
        this.dailySummary = dailySummary;
        this.overview = overview;
        this.mentorPreferences = mentorPreferences;
        this.badges = badges;
        this.totalAssigned = totalAssigned;
        this.photos = photos;
        this.mentorships = mentorships;
        this.profiles = profiles;
        this.achievements = achievements;
        this.roadmap = roadmap;
        this.mentorPreference = mentorPreference;
        this.weekStats = weekStats;
        this.mastery = mastery;
        this.todayStats = todayStats;
        this.weakAreas = weakAreas;
        this.totalReviewed = totalReviewed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, scoreboards);
        ParcelUtil.writeString(parcel, 3, currentMentor);
        ParcelUtil.writeString(parcel, 4, customSubjects);
        ParcelUtil.writeString(parcel, 5, habitRoutines);
        ParcelUtil.writeLong(parcel, 6, joinedAt);
        ParcelUtil.writeLong(parcel, 7, updatedAt);
        ParcelUtil.writeString(parcel, 8, habitPoints);
        ParcelUtil.writeBoolean(parcel, 9, monthStats);
        ParcelUtil.writeBoolean(parcel, 10, topics);
        ParcelUtil.writeLong(parcel, 11, uid);
        ParcelUtil.writeString(parcel, 12, interests);
        ParcelUtil.writeLong(parcel, 13, streakDays);
        ParcelUtil.writeLong(parcel, 14, facultyAssisted);
        ParcelUtil.writeInt(parcel, 15, weeklyStats);
        ParcelUtil.writeBoolean(parcel, 16, dailySummary);
        ParcelUtil.writeBoolean(parcel, 18, overview);
        ParcelUtil.writeString(parcel, 19, mentorPreferences);
        if (badges != null) {
            ParcelUtil.writeBoolean(parcel, 21, badges);
        }
        ParcelUtil.writeLong(parcel, 22, totalAssigned);
        ParcelUtil.writeStringList(parcel, 23, photos);
        ParcelUtil.writeString(parcel, 24, mentorships);
        ParcelUtil.writeString(parcel, 25, profiles);
        ParcelUtil.writeString(parcel, 26, achievements);
        ParcelUtil.writeString(parcel, 27, roadmap);
        ParcelUtil.writeBoolean(parcel, 28, mentorPreference);
        ParcelUtil.writeLong(parcel, 29, weekStats);
        ParcelUtil.writeInt(parcel, 30, mastery);
        ParcelUtil.writeString(parcel, 31, todayStats);
        ParcelUtil.writeInt(parcel, 32, weakAreas);
        ParcelUtil.writeLong(parcel, 34, totalReviewed);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
