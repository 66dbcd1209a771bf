package com.bumptech.glide;

import java.util.Objects;

// Stands in for Play services' Objects.equal helper (not a glide class): null-safe equality.
public class Equality {
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
