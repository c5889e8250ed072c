// Stand-in for React Native's bridge ReadableType: the kinds of value a Dynamic holds.
package com.facebook.react.bridge;

public enum ReadableType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array
}
