package holders;

// Stands in for InputContentInfoCompat: the content an input method commits (value, an
// app.ime.ContentInfoSource) and the API level kind it came from.
public class TaggedValue {

    public final Object value;
    public final int kind;

    public TaggedValue(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
