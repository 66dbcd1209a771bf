package com.google.android.recaptcha;

// Stands in for reCAPTCHA's RecaptchaAction: the name of the action a token is asked for.
public final class RecaptchaAction {
    public final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }
}
