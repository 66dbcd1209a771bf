package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

// Stands in for the Realtime Database's Path: the keys from the root down.
public class Path {
    private static final Path EMPTY = new Path(new ArrayList<>());

    public final List<String> segments;

    public Path(List<String> segments) {
        this.segments = segments;
    }

    public static Path getEmptyPath() {
        return EMPTY;
    }

    public Path child(String relativePath) {
        List<String> out = new ArrayList<>(segments);
        for (String s : relativePath.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return new Path(out);
    }

    // getRelative: the path of other below this one
    public Path subPath(Path other) {
        if (!contains(other)) {
            throw new IllegalArgumentException("INTERNAL ERROR: " + other + " is not contained in " + this);
        }
        return new Path(new ArrayList<>(other.segments.subList(segments.size(), other.segments.size())));
    }

    // whether other is this path or below it
    public boolean contains(Path other) {
        return other.segments.size() >= segments.size() && other.segments.subList(0, segments.size()).equals(segments);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
