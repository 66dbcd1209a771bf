/*
 * Serves several unrelated roles through five untyped slots, with kind recording which constructor
 * set it up. As an HTTP request builder (kind 17) the slots hold URL, method, headers builder,
 * body and tag, and buildRequest hands the builder to HttpRequest. As a remote-event accumulator
 * (kind 14) a TargetMetadataProvider and maps track per-target changes, the targets each document
 * touched and the document values; kind 13 prints its slots as a RemoteEvent. Kind 7 caches
 * reCAPTCHA tasks per tenant, and other methods build exception and stack-frame records, issue a
 * Play services remote call or visit tree nodes. Methods cast slots to their own role's types, so
 * using one on a tracker set up for another role can throw ClassCastException.
 */
package app.databinding;

import strings.StringFormatter;

import http.HttpRequest;
import http.HttpUrl;

import android.os.Parcel;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.k0_2;

import captcha.ConfigContinuation;

import change.ChangeType;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.util.Assert;

import continuation.ActionContinuation;

import com.google.firebase.FirebaseApp;

import de.hdodenhof.circleimageview.CircleImageView;

import factory.DefaultFactory;

import header.HeadersBuilder;

import lookup.Resolver;

import model.DocumentKey;
import model.DocumentVersion;
import model.SnapshotVersion;

import com.google.firebase.database.core.Path;

import remote.CallbackHandler;
import remote.RequestOptions;
import remote.ResponseStub;
import remote.ServiceClient;
import remote.ServiceProxy;

import report.ExceptionBase;
import report.ExceptionData;
import report.FrameData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import request.AttrRecord;

import sync.TargetChange;
import sync.TargetIndex;
import sync.TargetMetadataProvider;

import target.TargetData;

import tree.NodeEntry;
import tree.NodeStore;
import tree.NodeVisitor;

/**
 * Five-slot holder used by several unrelated roles; {@link #kind} tells which one is active.
 */
public final class TargetStateTracker implements RemoteCall, NodeVisitor {
   /**
    * Every constructor sets kind, but only toString reads it; the other methods rely on the caller
    * using the right role.
    */
   public int kind;
   public Object targetChanges;
   public Object targetMismatches;
   public Object snapshotVersion;
   public Object documentUpdates;
   public Object resolvedLimboDocuments;

   /**
    * Kind 17 starts a request with method "GET" and a HeadersBuilder(4). Kind 6 sets all five
    * slots to null, and every other kind leaves them at their default null.
    */
   public TargetStateTracker(int kind) {
      this.kind = kind;
      if (kind != 6) {
         if (kind != 17) {
            return;
         }
         this.targetChanges = "GET";
         this.targetMismatches = new HeadersBuilder(4);
         return;
      }
      this.snapshotVersion = null;
      this.targetChanges = null;
      this.targetMismatches = null;
      this.documentUpdates = null;
      this.resolvedLimboDocuments = null;
   }

   /**
    * Only the URL is checked here; method, headers, body and tag go to HttpRequest as they stand.
    */
   public final HttpRequest buildRequest() {
      if ((HttpUrl) this.snapshotVersion == null) {
         throw new IllegalStateException("url == null");
      }
      return new HttpRequest(this);
   }

   @Override
   public final void accept(Object client, Object completion) {
      CallbackHandler handler = (CallbackHandler) this.snapshotVersion;
      AtomicReference reference = (AtomicReference) this.targetChanges;
      StringFormatter.check(this.targetMismatches);
      RequestOptions options = (RequestOptions) this.documentUpdates;
      StringFormatter.check(this.resolvedLimboDocuments);
      com.google.android.gms.common.internal.f_2 gmsClient = (ServiceClient) client;
      TaskCompletionSource source = (TaskCompletionSource) completion;
      ResponseStub stub = new ResponseStub(handler, reference, source);
      zaa service = (ServiceProxy) gmsClient.getService();
      Parcel parcel = service.zaa();
      zac.zae(parcel, stub);
      zac.zad(parcel, options);
      zac.zae(parcel, null);
      service.zac(2, parcel);
   }

   /**
    * Required values are type in snapshotVersion, frames in targetMismatches and overflowCount in
    * resolvedLimboDocuments; the String in targetChanges and the ExceptionBase in documentUpdates
    * may be null. With type and frames unset, the message is "Missing required properties: type
    * frames".
    */
   public final ExceptionData buildException() {
      String missing;
      if ((String) this.snapshotVersion == null) {
         missing = " type";
      } else {
         missing = "";
      }
      if ((List) this.targetMismatches == null) {
         missing = missing.concat(" frames");
      }
      if ((Integer) this.resolvedLimboDocuments == null) {
         missing = StringFormatter.appendMissing(missing, " overflowCount");
      }
      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      return new ExceptionData((String) this.snapshotVersion, (String) this.targetChanges, (List) this.targetMismatches, (ExceptionBase) this.documentUpdates, (Integer) this.resolvedLimboDocuments);
   }

   /**
    * Required values are pc, symbol, offset and importance, held in snapshotVersion,
    * targetChanges, documentUpdates and resolvedLimboDocuments. The String in targetMismatches is
    * passed unchecked. A null symbol alone gives " symbol" from "".concat, so the message reads
    * "Missing required properties: symbol".
    */
   public final FrameData buildFrame() {
      String missing;
      if ((Long) this.snapshotVersion == null) {
         missing = " pc";
      } else {
         missing = "";
      }
      if ((String) this.targetChanges == null) {
         missing = missing.concat(" symbol");
      }
      if ((Long) this.documentUpdates == null) {
         missing = StringFormatter.appendMissing(missing, " offset");
      }
      if ((Integer) this.resolvedLimboDocuments == null) {
         missing = StringFormatter.appendMissing(missing, " importance");
      }
      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      return new FrameData((Long) this.snapshotVersion, (String) this.targetChanges, (String) this.targetMismatches, (Long) this.documentUpdates, (Integer) this.resolvedLimboDocuments);
   }

   /**
    * Creates the entry on first use, so repeated calls for one id return the same TargetChange;
    * the int id is boxed to Integer for both get and put, so the keys agree.
    */
   public final TargetChange getOrCreateTarget(int targetId) {
      TargetChange change = (TargetChange) ((Map) this.targetChanges).get(targetId);
      if (change == null) {
         change = new TargetChange();
         ((Map) this.targetChanges).put(targetId, change);
      }
      return change;
   }

   public final void header(String name, String value) {
      HeadersBuilder headers = (HeadersBuilder) this.targetMismatches;
      headers.setValue(name, value);
      headers.removeAll(name);
      headers.addValue(name, value);
   }

   /**
    * Follows findTarget, so a target whose TargetChange still has pending responses counts as
    * absent even when the provider knows it.
    */
   public final boolean hasTarget(int targetId) {
      return this.findTarget(targetId) != null;
   }

   /**
    * The name must be non-null, since length() is called first. A body is rejected where
    * AttrRecord.permitsRequestBody says no and required where requiresRequestBody says yes, and
    * the slots change only after all three checks pass.
    */
   public final void method(androidx.activity.result.j_2 body, String name) {
      if (name.length() == 0) {
         throw new IllegalArgumentException("method == null || method.length() == 0");
      }
      if (body != null && !AttrRecord.permitsRequestBody(name)) {
         throw new IllegalArgumentException(StringFormatter.concatParts("method ", name, " must not have a request body."));
      }
      if (body == null && AttrRecord.requiresRequestBody(name)) {
         throw new IllegalArgumentException(StringFormatter.concatParts("method ", name, " must have a request body."));
      }
      this.targetChanges = name;
      this.documentUpdates = body;
   }

   // A target with pending responses is treated as inactive.
   public final TargetData findTarget(int targetId) {
      TargetChange change = (TargetChange) ((Map) this.targetChanges).get(targetId);
      // Without pending responses the TargetIndex targets map decides, so an unknown id also
      // yields null.
      return change != null && change.pendingCount != 0 ? null : (TargetData) ((TargetIndex) (TargetMetadataProvider) this.snapshotVersion).targets.get(Integer.valueOf(targetId));
   }

   /**
    * Does nothing for targets that hasTarget rejects. Both branches set hasChanges, so the target
    * counts as changed even when the only effect is dropping a pending entry for a key it never
    * held.
    */
   public final void removeDocumentFromTarget(int targetId, DocumentKey key, DocumentVersion document) {
      if (!this.hasTarget(targetId)) {
         return;
      }
      TargetChange change = this.getOrCreateTarget(targetId);
      // Membership is read from the provider's key index, not from this change, so a key the
      // target currently holds is recorded as REMOVED.
      boolean contains = ((TargetIndex) (TargetMetadataProvider) this.snapshotVersion).keyIndex.keysFor(targetId).contains(key);
      HashMap changes = change.documentChanges;
      if (contains) {
         ChangeType type = ChangeType.REMOVED;
         change.hasChanges = true;
         changes.put(key, type);
      } else {
         change.hasChanges = true;
         changes.remove(key);
      }
      // documentUpdates maps each key to the set of target ids that touched it; the set is created
      // on first use, and adding the same id again has no effect.
      Set targets = (Set) ((Map) this.documentUpdates).get(key);
      if (targets == null) {
         targets = new HashSet<>();
         ((Map) this.documentUpdates).put(key, targets);
      }
      targets.add(targetId);
      // A null document, as resetTarget passes, leaves any document already stored for the key
      // unchanged.
      if (document != null) {
         ((Map) this.targetMismatches).put(key, document);
      }
   }

   public final void removeHeader(String name) {
      ((HeadersBuilder) this.targetMismatches).removeAll(name);
   }

   /**
    * Requires an existing TargetChange with no pending responses, or hardAssert fails; a target
    * with no entry yet fails as well. The fresh TargetChange discards earlier changes before the
    * loop. Each key the index lists then goes through removeDocumentFromTarget, where the contains
    * check holds, so REMOVED is recorded for it provided hasTarget still accepts the target.
    */
   public final void resetTarget(int targetId) {
      boolean active;
      if (((Map) this.targetChanges).get(targetId) != null) {
         int pending = ((TargetChange) ((Map) this.targetChanges).get(targetId)).pendingCount;
         active = true;
         if (pending != 0) {
            active = false;
         }
      } else {
         active = false;
      }
      Assert.hardAssert(active, "Should only reset active targets");
      ((Map) this.targetChanges).put(targetId, new TargetChange());
      Iterator iterator = ((TargetIndex) (TargetMetadataProvider) this.snapshotVersion).keyIndex.keysFor(targetId).iterator();
      while (true) {
         k0_2 keys = (k0_2) iterator;
         if (!keys.hasNext()) {
            return;
         }
         this.removeDocumentFromTarget(targetId, (DocumentKey) keys.next(), null);
      }
   }

   // Cached tasks are keyed by tenant, "*" standing for the default one.
   public final Task recaptchaTask(String tenant, Boolean forceRefresh, RecaptchaAction action) {
      // forceRefresh is unboxed, so a null value throws NullPointerException. A task cached under
      // the tenant, or "*", is reused unless forceRefresh is true; otherwise a second lookup under
      // key is tried, and only if that fails does a new RECAPTCHA_ENTERPRISE request start through
      // the FirebaseAuth in documentUpdates. ActionContinuation is chained onto whichever task is
      // chosen, so each call returns a new Task.
      boolean isDefault = zzag.zzc(tenant);
      String key = "*";
      if (isDefault) {
         tenant = "*";
      }
      Task task = (Task) ((Map) this.snapshotVersion).get(tenant);
      if (forceRefresh || task == null) {
         if (!zzag.zzc(tenant)) {
            key = tenant;
         }
         if (forceRefresh || (task = (Task) ((Map) this.snapshotVersion).get(key)) == null) {
            FirebaseAuth auth = (FirebaseAuth) this.documentUpdates;
            task = auth.e.zza(auth.i, "RECAPTCHA_ENTERPRISE").continueWithTask(new ConfigContinuation(this, key));
         }
      }
      return task.continueWithTask(new ActionContinuation(15, action));
   }

   @Override
   public final Object visit(Path node, Object first, Object second) {
      Void firstValue = (Void) first;
      Void secondValue = (Void) second;
      if (((NodeStore) this.snapshotVersion).lookup(node) == null) {
         ((List) this.targetChanges).add(new NodeEntry(((Path) this.targetMismatches).subPath(node), ((Resolver) this.documentUpdates).resolve(node)));
      }
      return null;
   }

   @Override
   public String toString() {
      // Only kind 13 formats the slots as a RemoteEvent; the casts expect SnapshotVersion, three
      // Maps and a Set, and other kinds use Object's default text.
      if (this.kind != 13) {
         return super.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("RemoteEvent{snapshotVersion=");
         builder.append((SnapshotVersion) this.snapshotVersion);
         builder.append(", targetChanges=");
         builder.append((Map) this.targetChanges);
         builder.append(", targetMismatches=");
         builder.append((Map) this.targetMismatches);
         builder.append(", documentUpdates=");
         builder.append((Map) this.documentUpdates);
         builder.append(", resolvedLimboDocuments=");
         builder.append((Set) this.resolvedLimboDocuments);
         builder.append("}");
         return builder.toString();
      }
   }

   /**
    * Turns a built request back into builder form with kind 17, so a later buildRequest starts
    * from the same URL, method, body, tag and a headers builder taken from request.headers.
    */
   public TargetStateTracker(HttpRequest request) {
      this.kind = 17;
      this.snapshotVersion = request.url;
      this.targetChanges = request.method;
      this.documentUpdates = request.body;
      this.resolvedLimboDocuments = request.tag;
      this.targetMismatches = request.headers.newBuilder();
   }

   public TargetStateTracker(HttpRequest request, int variant) {
      // The int argument is ignored.
      this(request);
   }

   /**
    * Kind 1 holds views, and the slot mapping is not in parameter order: layout goes to
    * snapshotVersion and avatar goes to targetMismatches.
    */
   public TargetStateTracker(FrameLayout container, LinearLayout layout, TextView nameText, CircleImageView avatar, TextView detailText) {
      this.kind = 1;
      this.targetChanges = container;
      this.snapshotVersion = layout;
      this.documentUpdates = nameText;
      this.targetMismatches = avatar;
      this.resolvedLimboDocuments = detailText;
   }

   public TargetStateTracker(FirebaseApp app, FirebaseAuth auth) {
      this(app, auth, new DefaultFactory(19));
   }

   /**
    * Kind 7 starts snapshotVersion as the empty per-tenant task map that recaptchaTask reads, and
    * documentUpdates holds the FirebaseAuth it calls; targetChanges stays null.
    */
   public TargetStateTracker(FirebaseApp app, FirebaseAuth auth, DefaultFactory factory) {
      this.kind = 7;
      this.snapshotVersion = new HashMap<>();
      this.targetMismatches = app;
      this.documentUpdates = auth;
      this.resolvedLimboDocuments = factory;
   }

   public TargetStateTracker(Object snapshotVersion, Object targetChanges, Object targetMismatches, Object documentUpdates, Object resolvedLimboDocuments, int kind) {
      this.kind = kind;
      this.snapshotVersion = snapshotVersion;
      this.targetChanges = targetChanges;
      this.targetMismatches = targetMismatches;
      this.documentUpdates = documentUpdates;
      this.resolvedLimboDocuments = resolvedLimboDocuments;
   }

   /**
    * The provider must be a TargetIndex, since findTarget, removeDocumentFromTarget and
    * resetTarget cast it to one before reading targets or keyIndex.
    */
   public TargetStateTracker(TargetMetadataProvider provider) {
      this.kind = 14;
      this.targetChanges = new HashMap<>();
      this.targetMismatches = new HashMap<>();
      this.documentUpdates = new HashMap<>();
      this.resolvedLimboDocuments = new HashMap<>();
      this.snapshotVersion = provider;
   }
}
