package com.google.android.gms.tasks;

// Stands in for Play services' com.google.android.gms.tasks.OnFailureListener.
public interface OnFailureListener {
    void onFailure(Exception e);
}
