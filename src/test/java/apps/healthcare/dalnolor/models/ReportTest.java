package apps.healthcare.dalnolor.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Date;
import java.util.Map;

import jb.g_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportTest {
    private final FirebaseFirestore store = FirebaseFirestore.getInstance();

    private static Report report(Date created) {
        Report report = new Report();
        report.setKey("typed-key");
        report.setQuestionId("q1");
        report.setReason("spam");
        report.setCreated(created);
        return report;
    }

    @Test
    public void aStoredReportIsStampedAndReadsItsKeyFromTheDocument() {
        long before = System.currentTimeMillis();
        g_2 document = store.collection("reports-a").add(report(null)).getResult();

        Map<String, Object> stored = store.documents.get("reports-a/" + document.getId());
        assertFalse(stored.containsKey("key"));
        assertEquals("spam", stored.get("reason"));
        assertTrue(((Date) stored.get("created")).getTime() >= before);

        Report read = document.get().getResult().toObject(Report.class);
        assertEquals(document.getId(), read.getKey());
        assertEquals("q1", read.getQuestionId());
        assertEquals(stored.get("created"), read.getCreated());
    }

    @Test
    public void aCreationTimeAlreadySetIsKept() {
        Date created = new Date(1000L);
        g_2 document = store.collection("reports-b").add(report(created)).getResult();

        assertEquals(created, document.get().getResult().toObject(Report.class).getCreated());
    }
}
