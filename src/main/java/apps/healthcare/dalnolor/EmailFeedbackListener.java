/*
 * Handles a click on a settings preference by opening a chooser of apps that can send an email,
 * prefilled with a fixed recipient, a subject line and the device details held in
 * SettingsActivity.deviceInfo as the body.
 */
package apps.healthcare.dalnolor;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import preferences.PreferenceClickHandler;

public final class EmailFeedbackListener implements PreferenceClickHandler {
    public final SettingsActivity.SettingsFragment owner;

    @Override
    public final void onPreferenceClicked(Preference preference) {
        Context context = owner.n();
        Intent intent = new Intent("android.intent.action.SEND");
        // The message/rfc822 type asks for apps that handle email-formatted messages.
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "Query from Period Tracker(Android)");
        intent.putExtra("android.intent.extra.TEXT", SettingsActivity.deviceInfo);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.choose_email_client)));
    }

    public EmailFeedbackListener(SettingsActivity.SettingsFragment aoSettingsFragment) {
        owner = aoSettingsFragment;
    }
}
