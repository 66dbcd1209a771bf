package nb;

import ob.Observer;

// Stands in for a Firebase component event handler that keeps observers (uncertain role): handed each
// event; observers are added, or toggled in and out.
public interface PairData {
    void handleEvent(BlobFlag event);

    void addListener(Observer observer);

    void toggleListener(Observer observer);
}
