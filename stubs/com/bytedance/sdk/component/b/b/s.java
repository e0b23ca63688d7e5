package com.bytedance.sdk.component.b.b;

/** Stand-in for the bundled HTTP client's headers: names and values in order. */
public class s {
    private final String[] namesAndValues;

    public s(String... namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int a() {
        return namesAndValues.length / 2;
    }

    public String a(int index) {
        return namesAndValues[index * 2];
    }

    public String b(int index) {
        return namesAndValues[index * 2 + 1];
    }
}
