package target;

// Stands in for Firestore's TargetData: a listened target, known by its id.
public class TargetData {
    public final int targetId;

    public TargetData(int targetId) {
        this.targetId = targetId;
    }
}
