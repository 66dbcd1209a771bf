/*
 * Tests ShapeAppearanceBuilder, whose constructor argument decides what the instance does. An int
 * variant builds ShapeAppearanceModel corner and edge data, and a model argument copies that data
 * back. A SessionData argument rebuilds a session and checks its required properties, while a list
 * of views fills its fields as a purchase-screen binding. Each test builds one such instance and
 * mostly uses assertSame, so the checks are that references are kept, not only equal values.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import report.AppData;
import report.SessionData;
import shape.AbsoluteCornerSize;
import shape.CornerTreatment;
import shape.EdgeTreatment;
import shape.ShapeAppearanceModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShapeAppearanceBuilderTest {
    @Test
    public void buildsAShapeWithTheCornerSizesSetAndCopiesItBack() {
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(2);
        // The later, single-corner call wins over the all-corners call. Top-left ends at 3 while
        // bottom-right, like the other untouched corners, stays at 8.
        builder.setAllCornerSizes(8f);
        builder.setTopLeftCornerSize(3f);
        ShapeAppearanceModel model = builder.build();

        assertEquals(3f, ((AbsoluteCornerSize) model.topLeftCornerSize).size, 0f);
        assertEquals(8f, ((AbsoluteCornerSize) model.bottomRightCornerSize).size, 0f);
        // Variant 2 never had treatments or edges set here, yet the built model has them; these
        // are the defaults variant 2 starts with.
        assertTrue(model.topRightCornerTreatment instanceof CornerTreatment);
        assertTrue(model.leftEdge instanceof EdgeTreatment);

        // The model-copy constructor keeps the model's own objects, which is why assertSame holds
        // for size, treatment and edge alike.
        ShapeAppearanceBuilder copy = new ShapeAppearanceBuilder(model);
        assertSame(model.topLeftCornerSize, copy.topLeftCornerSize);
        assertSame(model.bottomLeftCornerTreatment, copy.bottomLeftCornerTreatment);
        assertSame(model.bottomEdge, copy.bottomEdge);
    }

    @Test
    public void onlyVariantTwoStartsWithDefaults() {
        // Variant 1 starts with null treatments and edges and adds no defaults.
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(1);
        assertNull(builder.topLeftCornerTreatment);
        assertNull(builder.leftEdge);
        builder.setBottomLeftCornerSize(4f);
        // Any corner size never set comes out of build() as null. build() is called twice, and
        // both calls see the bottom-left size of 4 set once before them.
        assertNull(builder.build().topRightCornerSize);
        assertEquals(4f, ((AbsoluteCornerSize) builder.build().bottomLeftCornerSize).size, 0f);
    }

    @Test
    public void buildsTheSessionItWasGiven() {
        // An empty anonymous AppData gives a distinct instance, so assertSame can prove the
        // rebuilt session holds this very object.
        AppData app = new AppData() { };
        // Only four arguments are checked after the rebuild: generator "gen" first, start time 5
        // fourth, app seventh and generator type 3 last.
        SessionData session = new SessionData("gen", "id", null, 5L, null, false, app, null, null, null,
                Collections.emptyList(), 3);
        SessionData built = new ShapeAppearanceBuilder(session).buildSession();
        assertEquals("gen", built.generator);
        assertEquals(Long.valueOf(5L), built.startedAt);
        assertSame(app, built.app);
        assertEquals(Integer.valueOf(3), built.generatorType);
    }

    @Test
    public void sessionWithoutRequiredPropertiesNamesThemAll() {
        // Generator and app are both null here. The expected message names every missing property
        // in one space-separated string, generator before app, rather than stopping at the first.
        SessionData session = new SessionData(null, "id", null, 5L, null, false, null, null, null, null, null, 3);
        try {
            new ShapeAppearanceBuilder(session).buildSession();
            // fail() turns a normal return from buildSession() into a test failure, so only the
            // thrown exception passes.
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: generator app", e.getMessage());
        }
    }

    @Test
    public void purchaseBindingKeepsItsViewsInTheirSlots() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        MaterialButton buy = new MaterialButton(context);
        TextView title = new TextView(context);
        LinearLayout bottom = new LinearLayout(context);
        TextView skuTitle = new TextView(context);
        MaterialToolbar toolbar = new MaterialToolbar(context);
        // Each view argument lands in a field named for a shape part. The root, passed twice, goes
        // to topLeftCornerTreatment, the buy button to topLeftCornerSize and the title to
        // bottomLeftCornerSize. The bottom layout goes to bottomRightCornerSize, the SKU title to
        // bottomEdge and the toolbar to leftEdge. Only these six are checked.
        ShapeAppearanceBuilder binding = new ShapeAppearanceBuilder(root, root, new LottieAnimationView(context, null),
                new AppBarLayout(context), buy, new LinearLayout(context), title, bottom, new TextView(context),
                new TextView(context), skuTitle, toolbar);
        assertSame(root, binding.topLeftCornerTreatment);
        assertSame(buy, binding.topLeftCornerSize);
        assertSame(title, binding.bottomLeftCornerSize);
        assertSame(bottom, binding.bottomRightCornerSize);
        assertSame(skuTitle, binding.bottomEdge);
        assertSame(toolbar, binding.leftEdge);
    }
}
