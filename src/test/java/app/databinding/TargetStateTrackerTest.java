/*
 * Tests three uses of TargetStateTracker. Built over a TargetIndex, it tracks per-target document
 * changes, resets targets and ignores targets that still await responses. Built with 17, it
 * assembles an HttpRequest from headers, URL, method and body; built with 0, it assembles
 * ExceptionData and names every missing required property. Fields such as snapshotVersion,
 * targetChanges, documentUpdates and targetMismatches hold different things depending on which
 * constructor was used.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.activity.result.j_2;

import change.ChangeType;

import http.HttpRequest;
import http.HttpUrl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import model.DocumentKey;
import model.DocumentVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import report.ExceptionData;

import sync.TargetChange;
import sync.TargetIndex;

import target.TargetData;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TargetStateTrackerTest {
    /**
     * watching() puts held in target 1's key set and leaves other out, so the tests can tell
     * removing a held document from removing one the target never had.
     */
    private final DocumentKey held = DocumentKey.fromName("rooms/a");
    private final DocumentKey other = DocumentKey.fromName("rooms/b");

    /**
     * Target 1 is the only target in the index, which is why findTarget(2) later returns null.
     */
    private TargetStateTracker watching() {
        TargetIndex index = new TargetIndex();
        index.targets.put(1, new TargetData(1));
        index.keys.put(1, new HashSet<>(Arrays.asList(held)));
        return new TargetStateTracker(index);
    }

    @Test
    public void aHeldDocumentLeavingATargetIsRecordedAsRemoved() {
        TargetStateTracker tracker = watching();
        DocumentVersion document = new DocumentVersion(held);

        // The document passed third is stored in targetMismatches under its key. documentUpdates
        // maps the key to the set of targets it changed in, here {1}.
        tracker.removeDocumentFromTarget(1, held, document);

        TargetChange change = tracker.getOrCreateTarget(1);
        assertTrue(change.hasChanges);
        assertEquals(ChangeType.REMOVED, change.documentChanges.get(held));
        assertEquals(new HashSet<>(Arrays.asList(1)), ((Map) tracker.documentUpdates).get(held));
        assertSame(document, ((Map) tracker.targetMismatches).get(held));
    }

    @Test
    public void aDocumentTheTargetDoesNotHoldOnlyDropsItsPendingChange() {
        TargetStateTracker tracker = watching();
        // A pending change is seeded directly into the map so the test can see that removal drops
        // it.
        tracker.getOrCreateTarget(1).documentChanges.put(other, "ADDED");

        // Target 1 does not hold other, so no REMOVED entry is added. Only the seeded change is
        // dropped, and the target is still marked as changed.
        tracker.removeDocumentFromTarget(1, other, null);

        TargetChange change = tracker.getOrCreateTarget(1);
        assertTrue(change.hasChanges);
        assertFalse(change.documentChanges.containsKey(other));
        assertFalse(((Map) tracker.targetMismatches).containsKey(other));
    }

    @Test
    public void aTargetWithPendingResponsesIsInactiveAndCannotBeReset() {
        TargetStateTracker tracker = watching();
        // One outstanding response makes hasTarget false. While it stays that way, removal records
        // nothing and reset throws.
        tracker.getOrCreateTarget(1).pendingCount = 1;

        assertFalse(tracker.hasTarget(1));
        tracker.removeDocumentFromTarget(1, held, null);
        assertTrue(tracker.getOrCreateTarget(1).documentChanges.isEmpty());
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> tracker.resetTarget(1));
        assertTrue(e.getMessage().contains("Should only reset active targets"));
    }

    @Test
    public void resettingATargetRemovesEveryKeyOnAFreshChange() {
        TargetStateTracker tracker = watching();
        TargetChange before = tracker.getOrCreateTarget(1);

        // Reset swaps in a new TargetChange, hence assertNotSame, and marks every key the index
        // holds for the target as REMOVED; here that is held.
        tracker.resetTarget(1);

        TargetChange after = tracker.getOrCreateTarget(1);
        assertNotSame(before, after);
        assertEquals(ChangeType.REMOVED, after.documentChanges.get(held));
        assertNull(tracker.findTarget(2));
    }

    @Test
    public void aRequestIsBuiltWithOneValuePerHeaderAndItsOwnHeaders() {
        // Header names match case-insensitively. The second header() replaces the first, keeping
        // the later spelling and value, so namesAndValues holds one name and one value.
        TargetStateTracker builder = new TargetStateTracker(17);
        builder.header("Accept", "text/plain");
        builder.header("accept", "application/json");
        // The request URL is kept in snapshotVersion. No method is set, so the built request
        // defaults to GET.
        builder.snapshotVersion = new HttpUrl("https://example.test/");

        HttpRequest request = builder.buildRequest();

        assertEquals("GET", request.method);
        assertEquals(Arrays.asList("accept", "application/json"), request.headers.namesAndValues);
        // Removing the header from the copy leaves the original's list at two entries, so the copy
        // has its own headers. The URL object, by contrast, is shared.
        TargetStateTracker copy = new TargetStateTracker(request);
        copy.removeHeader("accept");
        assertEquals(2, request.headers.namesAndValues.size());
        assertSame(request.url, copy.snapshotVersion);
    }

    @Test
    public void requestMethodsAndBodiesMustAgree() {
        TargetStateTracker builder = new TargetStateTracker(17);

        // A POST without a body, a GET with a body and an empty method name are all rejected.
        // After those failed calls no URL is set yet, and buildRequest throws
        // IllegalStateException.
        assertThrows(IllegalArgumentException.class, () -> builder.method(null, "POST"));
        assertThrows(IllegalArgumentException.class, () -> builder.method(new j_2(null), "GET"));
        assertThrows(IllegalArgumentException.class, () -> builder.method(null, ""));
        assertThrows(IllegalStateException.class, builder::buildRequest);
        j_2 body = new j_2(null);
        // A PUT with a body is accepted; the method name goes to targetChanges and the body to
        // documentUpdates.
        builder.method(body, "PUT");
        assertEquals("PUT", builder.targetChanges);
        assertSame(body, builder.documentUpdates);
    }

    @Test
    public void anExceptionReportNeedsItsTypeFramesAndOverflowCount() {
        TargetStateTracker builder = new TargetStateTracker(0);
        // Nothing is set yet, so all three required properties appear, in the order type, frames,
        // overflowCount.
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::buildException);
        assertEquals("Missing required properties: type frames overflowCount", e.getMessage());

        List<Object> frames = Arrays.asList();
        builder.snapshotVersion = "java.lang.IllegalStateException";
        builder.targetMismatches = frames;
        // overflowCount lives in resolvedLimboDocuments, and 0 counts as set. reason is optional
        // and stays null.
        builder.resolvedLimboDocuments = 0;
        ExceptionData data = builder.buildException();
        assertEquals("java.lang.IllegalStateException", data.type);
        assertNull(data.reason);
        assertSame(frames, data.frames);
    }
}
