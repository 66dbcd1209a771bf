/*
 * Collects twelve values and turns them into either a ShapeAppearanceModel or a SessionData
 * record, reusing the same fields for both roles. In the shape role the slots hold four corner
 * treatments, four corner sizes and four edge treatments; the corner-size setters replace slots
 * with new AbsoluteCornerSize values, and build passes the builder itself to the model. In the
 * session role the SessionBase constructor or direct field writes fill the slots, and buildSession
 * checks the required ones before creating SessionData. A fourth constructor stores twelve views
 * instead, and any non-null view fails buildSession's casts.
 */
package app.databinding;

import strings.StringFormatter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import draw.BaseCornerTreatment;

import report.AppData;
import report.DeviceData;
import report.OperatingSystemData;
import report.SessionBase;
import report.SessionData;
import report.UserData;

import shape.AbsoluteCornerSize;
import shape.CornerTreatment;
import shape.CutCornerTreatment;
import shape.EdgeTreatment;
import shape.ShapeAppearanceModel;

import java.util.List;

/**
 * Twelve-slot holder shared by the shape builder, the session builder and a view binding;
 * which constructor was used decides what the slots contain.
 */
public final class ShapeAppearanceBuilder {
   /**
    * Field names describe only the shape role. In the session role the slots hold, in declaration
    * order, generator, identifier, sessionId, startedAt, endedAt, crashed, app, user, os, device,
    * events and generatorType.
    */
   public Object topLeftCornerTreatment;
   public Object topRightCornerTreatment;
   public Object bottomRightCornerTreatment;
   public Object bottomLeftCornerTreatment;
   public Object topLeftCornerSize;
   public Object topRightCornerSize;
   public Object bottomRightCornerSize;
   public Object bottomLeftCornerSize;
   public Object topEdge;
   public Object rightEdge;
   public Object bottomEdge;
   public Object leftEdge;

   /**
    * Any other variant leaves all twelve slots null, which suits the session role, where
    * buildSession reports unset required fields. In variant 2 each slot gets its own new instance,
    * so no two corners or edges share an object.
    */
   public ShapeAppearanceBuilder(int variant) {
      // Only variant 2 starts with the default shape values.
      if (variant != 2) {
         return;
      }
      this.topLeftCornerTreatment = new CornerTreatment();
      this.topRightCornerTreatment = new CornerTreatment();
      this.bottomRightCornerTreatment = new CornerTreatment();
      this.bottomLeftCornerTreatment = new CornerTreatment();
      this.topLeftCornerSize = new AbsoluteCornerSize(0.0F);
      this.topRightCornerSize = new AbsoluteCornerSize(0.0F);
      this.bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
      this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
      this.topEdge = new EdgeTreatment();
      this.rightEdge = new EdgeTreatment();
      this.bottomEdge = new EdgeTreatment();
      this.leftEdge = new EdgeTreatment();
   }

   /**
    * The defaults set first are replaced right after by the model's references. A null field in
    * the model therefore becomes a null slot rather than keeping the default.
    */
   public ShapeAppearanceBuilder(ShapeAppearanceModel shapeAppearanceModel) {
      this.topLeftCornerTreatment = new CornerTreatment();
      this.topRightCornerTreatment = new CornerTreatment();
      this.bottomRightCornerTreatment = new CornerTreatment();
      this.bottomLeftCornerTreatment = new CornerTreatment();
      this.topLeftCornerSize = new AbsoluteCornerSize(0.0F);
      this.topRightCornerSize = new AbsoluteCornerSize(0.0F);
      this.bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
      this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
      this.topEdge = new EdgeTreatment();
      this.rightEdge = new EdgeTreatment();
      this.bottomEdge = new EdgeTreatment();
      this.leftEdge = new EdgeTreatment();
      this.topLeftCornerTreatment = shapeAppearanceModel.topLeftCornerTreatment;
      this.topRightCornerTreatment = shapeAppearanceModel.topRightCornerTreatment;
      this.bottomRightCornerTreatment = shapeAppearanceModel.bottomRightCornerTreatment;
      this.bottomLeftCornerTreatment = shapeAppearanceModel.bottomLeftCornerTreatment;
      this.topLeftCornerSize = shapeAppearanceModel.topLeftCornerSize;
      this.topRightCornerSize = shapeAppearanceModel.topRightCornerSize;
      this.bottomRightCornerSize = shapeAppearanceModel.bottomRightCornerSize;
      this.bottomLeftCornerSize = shapeAppearanceModel.bottomLeftCornerSize;
      this.topEdge = shapeAppearanceModel.topEdge;
      this.rightEdge = shapeAppearanceModel.rightEdge;
      this.bottomEdge = shapeAppearanceModel.bottomEdge;
      this.leftEdge = shapeAppearanceModel.leftEdge;
   }

   public ShapeAppearanceBuilder(SessionBase session) {
      // The cast throws ClassCastException for any SessionBase that is not a SessionData.
      SessionData data = (SessionData) session;
      this.topLeftCornerTreatment = data.generator;
      this.topRightCornerTreatment = data.identifier;
      this.bottomRightCornerTreatment = data.sessionId;
      this.bottomLeftCornerTreatment = data.startedAt;
      this.topLeftCornerSize = data.endedAt;
      this.topRightCornerSize = data.crashed;
      this.bottomRightCornerSize = data.app;
      this.bottomLeftCornerSize = data.user;
      this.topEdge = data.os;
      this.rightEdge = data.device;
      this.bottomEdge = data.events;
      this.leftEdge = data.generatorType;
   }

   /**
    * Slots are not filled in parameter order: titleView goes to bottomLeftCornerSize and
    * bottomLayout goes to bottomRightCornerSize. Code reading these views back must use the slot
    * names assigned here.
    */
   public ShapeAppearanceBuilder(ConstraintLayout root, ConstraintLayout content, LottieAnimationView animation, AppBarLayout appBar, MaterialButton actionButton, LinearLayout topLayout, TextView titleView, LinearLayout bottomLayout, TextView firstText, TextView secondText, TextView thirdText, MaterialToolbar toolbar) {
      this.topLeftCornerTreatment = root;
      this.topRightCornerTreatment = content;
      this.bottomRightCornerTreatment = animation;
      this.bottomLeftCornerTreatment = appBar;
      this.topLeftCornerSize = actionButton;
      this.topRightCornerSize = topLayout;
      this.bottomLeftCornerSize = titleView;
      this.bottomRightCornerSize = bottomLayout;
      this.topEdge = firstText;
      this.rightEdge = secondText;
      this.bottomEdge = thirdText;
      this.leftEdge = toolbar;
   }

   /**
    * Because instanceof is false for null, null and any treatment that is neither a
    * CornerTreatment nor a CutCornerTreatment return at once. The two listed types only reach a
    * getClass call, and nothing is modified.
    */
   public static void checkCornerTreatment(BaseCornerTreatment treatment) {
      BaseCornerTreatment checked;
      if (treatment instanceof CornerTreatment) {
         checked = (CornerTreatment) treatment;
      } else {
         if (!(treatment instanceof CutCornerTreatment)) {
            return;
         }
         checked = (CutCornerTreatment) treatment;
      }
      checked.getClass();
   }

   /**
    * Each required slot that is null appends its name; with generator and identifier unset, for
    * example, the message is "Missing required properties: generator identifier". The sessionId,
    * endedAt, user, os, device and events slots may stay null. Each cast runs before its null
    * test, so a slot holding the wrong type throws ClassCastException instead of being reported.
    */
   public final SessionData buildSession() {
      String missing;
      if ((String) this.topLeftCornerTreatment == null) {
         missing = " generator";
      } else {
         missing = "";
      }
      if ((String) this.topRightCornerTreatment == null) {
         missing = missing.concat(" identifier");
      }
      if ((Long) this.bottomLeftCornerTreatment == null) {
         missing = StringFormatter.appendMissing(missing, " startedAt");
      }
      if ((Boolean) this.topRightCornerSize == null) {
         missing = StringFormatter.appendMissing(missing, " crashed");
      }
      if ((AppData) this.bottomRightCornerSize == null) {
         missing = StringFormatter.appendMissing(missing, " app");
      }
      if ((Integer) this.leftEdge == null) {
         missing = StringFormatter.appendMissing(missing, " generatorType");
      }
      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      return new SessionData((String) this.topLeftCornerTreatment, (String) this.topRightCornerTreatment, (String) this.bottomRightCornerTreatment, (Long) this.bottomLeftCornerTreatment, (Long) this.topLeftCornerSize, (Boolean) this.topRightCornerSize, (AppData) this.bottomRightCornerSize, (UserData) this.bottomLeftCornerSize, (OperatingSystemData) this.topEdge, (DeviceData) this.rightEdge, (List) this.bottomEdge, (Integer) this.leftEdge);
   }

   /**
    * The builder itself is passed, so every slot should hold its shape type, and all setters
    * should have run before this call.
    */
   public final ShapeAppearanceModel build() {
      return new ShapeAppearanceModel(this);
   }

   /**
    * Each corner gets a separate AbsoluteCornerSize of the same value; for example, 8f yields four
    * distinct objects of size 8. Treatments and edges are left untouched.
    */
   public final void setAllCornerSizes(float size) {
      this.setTopLeftCornerSize(size);
      this.setTopRightCornerSize(size);
      this.setBottomRightCornerSize(size);
      this.setBottomLeftCornerSize(size);
   }

   public final void setBottomLeftCornerSize(float size) {
      this.bottomLeftCornerSize = new AbsoluteCornerSize(size);
   }

   public final void setBottomRightCornerSize(float size) {
      this.bottomRightCornerSize = new AbsoluteCornerSize(size);
   }

   public final void setTopLeftCornerSize(float size) {
      this.topLeftCornerSize = new AbsoluteCornerSize(size);
   }

   public final void setTopRightCornerSize(float size) {
      this.topRightCornerSize = new AbsoluteCornerSize(size);
   }
}
