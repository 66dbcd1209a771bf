/*
 * Runs a four-stage setup screen: two number pickers, a date button and a finished stage, each in
 * its own ViewStub. onCreate looks up the layout's views, inflates all four stubs at once and
 * hides them, then calls updateStage(true) so only the first is shown. The stage field is the
 * state shared across the class: updateStage reads it to pick which stub to show, which neighbour
 * to hide and how far to fill the progress bar, and onBackPressed lowers it before calling
 * updateStage(false). Reaching stage 4 going forward hides the progress bar and next button, shows
 * the finished stub and resets stage to 1.
 */
package apps.healthcare.dalnolor;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.bumptech.glide.e_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.core.SharedCallback;
import app.libraries.ProxyHolder;

import app.listeners.ActionClickListener;
import app.listeners.StagingClickListener;
import app.listeners.UiUtils;

public class StagingActivity extends BaseActivity {

    public FirebaseFirestore firestore;
    public FirebaseAuth auth;

    /**
     * Current stage, 1 to 4; onBackPressed lowers it by one only while it is above 1.
     */
    public int stage = 1;
    public long timestamp = 0L;
    public View cycleStageView, dateStageView;
    /**
     * Zero-padded labels for the first picker, filled in onCreate.
     */
    public final ArrayList<String> cycleValues = new ArrayList<>();
    public NumberPickerView cycleLengthPicker;
    public NumberPickerView periodLengthPicker;
    public View finishedStageView;
    public MaterialButton periodDateButton;
    public MaterialButton finishedButton;
    public static final int initialStage;
    public View lengthStageView;
    // a: progress indicator, b: root layout, c: next button,
    // d/f/g/e: first, second, third and last stage stubs
    public ScreenParts binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_staging, null, false);

        // Look up the required views; the id of the first missing one is reported
        ScreenParts inflated = null;
        // Lookups run in the order next button, progress, first stub, last stub, second stub,
        // third stub, and missingId is set just before each one.
        int missingId = R.id.btn_next;
        MaterialButton btnNext = (MaterialButton) e_2.m(root, R.id.btn_next);
        if (btnNext != null) {
            missingId = R.id.progress;
            LinearProgressIndicator progress = (LinearProgressIndicator) e_2.m(root, R.id.progress);
            if (progress != null) {
                missingId = R.id.stubFirst;
                ViewStub stubFirst = (ViewStub) e_2.m(root, R.id.stubFirst);
                if (stubFirst != null) {
                    missingId = R.id.stubLast;
                    ViewStub stubLast = (ViewStub) e_2.m(root, R.id.stubLast);
                    if (stubLast != null) {
                        missingId = R.id.stubSecond;
                        ViewStub stubSecond = (ViewStub) e_2.m(root, R.id.stubSecond);
                        if (stubSecond != null) {
                            missingId = R.id.stubThird;
                            ViewStub stubThird = (ViewStub) e_2.m(root, R.id.stubThird);
                            if (stubThird != null) {
                                inflated = new ScreenParts((ConstraintLayout) root, btnNext, progress, stubFirst, stubLast,
                                        stubSecond, stubThird, 3);
                            }
                        }
                    }
                }
            }
        }
        // Without every view the screen cannot work, so creation stops with an exception naming
        // the resource, e.g. the full resource name of R.id.progress when only that view is
        // absent.
        if (inflated == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;
        setContentView((ConstraintLayout) binding.b);
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();

        // Each stub is inflated once here and hidden at once; after inflation, setVisibility on a
        // ViewStub applies to the view it inflated, which is how updateStage later shows and hides
        // each stage.
        cycleStageView = ((ViewStub) binding.d).inflate();
        cycleLengthPicker = cycleStageView.findViewById(R.id.pdays);
        TextView saluteStage = cycleStageView.findViewById(R.id.stage_salute);
        UserInfo user = auth.getCurrentUser();
        // The greeting is set only with a signed-in user who has a display name; the first word of
        // it is used, e.g. "Ana Lee" gives "Hi! Ana".
        if (user != null && user.getDisplayName() != null) {
            String name = user.getDisplayName();
            String firstName = name.split(" ")[0];
            String greeting = "Hi! " + firstName;
            saluteStage.setText(greeting);
        }
        // One label is added for each value from 20 to 46; the picker is then given the range 20
        // to 45 and starts at 30.
        for (int i = 20; i <= 46; i++) {
            cycleValues.add(String.format("%02d", i));
        }
        String[] pdaysDisplayValues = cycleValues.toArray(new String[cycleValues.size()]);
        cycleLengthPicker.setDisplayedValues(pdaysDisplayValues);
        cycleLengthPicker.setMinValue(20);
        cycleLengthPicker.setMaxValue(45);
        cycleLengthPicker.setValue(30);
        // The picker reports changes both while scrolling and once a value settles, each through a
        // callback built with this activity and the same code.
        cycleLengthPicker.setOnValueChangeListenerInScrolling(new SharedCallback(this, 17));
        cycleLengthPicker.setOnValueChangedListener(new ProxyHolder(this, 17));
        ((ViewStub) binding.d).setVisibility(View.GONE);

        lengthStageView = ((ViewStub) binding.f).inflate();
        periodLengthPicker = lengthStageView.findViewById(R.id.mdays);
        ArrayList<String> mdaysValues = new ArrayList<>();
        // %02d pads single digits, so 2 gives "02" and 10 stays "10"; the picker then starts at 5
        // within 2 to 9.
        for (int i = 2; i <= 10; i++)
            mdaysValues.add(String.format("%02d", i));
        String[] mdaysDisplayValues = mdaysValues.toArray(new String[mdaysValues.size()]);
        periodLengthPicker.setDisplayedValues(mdaysDisplayValues);
        periodLengthPicker.setMinValue(2);
        periodLengthPicker.setMaxValue(9);
        periodLengthPicker.setValue(5);
        periodLengthPicker.setOnValueChangeListenerInScrolling(new SharedCallback(this, 13));
        periodLengthPicker.setOnValueChangedListener(new ProxyHolder(this, 13));
        ((ViewStub) binding.f).setVisibility(View.GONE);

        dateStageView = ((ViewStub) binding.g).inflate();
        periodDateButton = dateStageView.findViewById(R.id.period_date);
        ((ViewStub) binding.g).setVisibility(View.GONE);

        finishedStageView = ((ViewStub) binding.e).inflate();
        finishedButton = finishedStageView.findViewById(R.id.finished);
        ((ViewStub) binding.e).setVisibility(View.GONE);

        // stage is still 1 here, so this shows the first stub and sets progress to 25.
        updateStage(true);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);
        ((MaterialButton) binding.c).setOnClickListener(new StagingClickListener(this, 0));
        periodDateButton.setOnClickListener(new ActionClickListener(this, 9));
        finishedButton.setOnClickListener(new StagingClickListener(this, 1));
    }

    /**
     * Progress is stage * 100 / 4 in integer math, so stages 1, 2 and 3 give 25, 50 and 75; on
     * Android N and later it goes through UiUtils, otherwise it is set directly. forward decides
     * which neighbour is hidden: the previous stub when advancing, the following one when going
     * back.
     */
    public final void updateStage(boolean forward) {
        switch (stage) {
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    UiUtils.setIndicatorProgress((LinearProgressIndicator) binding.a, stage * 100 / 4);
                } else {
                    ((LinearProgressIndicator) binding.a).setProgress(stage * 100 / 4);
                }
                // Going back from stage 2 hides the second stub; moving forward into stage 1 has
                // no earlier stub to hide.
                if (!forward) {
                    ((ViewStub) binding.f).setVisibility(View.GONE);
                }
                ((ViewStub) binding.d).setVisibility(View.VISIBLE);
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    UiUtils.setIndicatorProgress((LinearProgressIndicator) binding.a, stage * 100 / 4);
                } else {
                    ((LinearProgressIndicator) binding.a).setProgress(stage * 100 / 4);
                }
                // Coming back from stage 3 re-enables the next button, which stage 3 disables.
                if (forward) {
                    ((ViewStub) binding.d).setVisibility(View.GONE);
                } else {
                    ((MaterialButton) binding.c).setEnabled(true);
                    ((ViewStub) binding.g).setVisibility(View.GONE);
                }
                ((ViewStub) binding.f).setVisibility(View.VISIBLE);
                break;
            case 3:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    UiUtils.setIndicatorProgress((LinearProgressIndicator) binding.a, stage * 100 / 4);
                } else {
                    ((LinearProgressIndicator) binding.a).setProgress(stage * 100 / 4);
                }
                if (forward) {
                    ((ViewStub) binding.f).setVisibility(View.GONE);
                } else {
                    ((ViewStub) binding.e).setVisibility(View.GONE);
                }
                ((ViewStub) binding.g).setVisibility(View.VISIBLE);
                ((MaterialButton) binding.c).setEnabled(false);
                break;
            case 4:
                // A backward call at stage 4 changes nothing.
                if (!forward) {
                    break;
                }
                ((LinearProgressIndicator) binding.a).setVisibility(View.GONE);
                ((MaterialButton) binding.c).setVisibility(View.GONE);
                // stage returns to 1 while the finished stub stays visible, so a later back press
                // takes the stage == 1 path in onBackPressed and uses the default back handling.
                stage = 1;
                ((ViewStub) binding.g).setVisibility(View.GONE);
                ((ViewStub) binding.e).setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // At the first stage, back gets the default handling; otherwise it steps back one stage,
        // e.g. from 3 to 2, where updateStage(false) hides the third stub, re-enables the next
        // button and shows the second.
        if (stage == 1) {
            super.onBackPressed();
        } else {
            stage -= 1;
            updateStage(false);
        }
    }

    static {
        initialStage = 0;
    }
}
