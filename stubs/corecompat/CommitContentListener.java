package corecompat;

import android.os.Bundle;

import holders.TaggedValue;

// Stands in for InputConnectionCompat.OnCommitContentListener: handles content an input method
// commits; true when it took it.
public interface CommitContentListener {
    boolean commitContent(TaggedValue request, int flags, Bundle opts);
}
