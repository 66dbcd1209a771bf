package com.google.firebase.firestore.core;

// Stands in for Firestore's FieldFilter, here only for its Operator.
public class FieldFilter {

    // Stands in for Firestore's FieldFilter.Operator.
    public static class Operator {
        public static final Operator EQUAL = new Operator("==");
        public static final Operator IN = new Operator("in");
        private final String text;

        protected Operator(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
