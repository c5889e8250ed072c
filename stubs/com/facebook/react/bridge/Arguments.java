// Stand-in for React Native's bridge Arguments: the bridge is served only as Android archives.
package com.facebook.react.bridge;

public final class Arguments {

    public static WritableArray createArray() {
        // This gives a plain in-memory list, unlike React Native, which builds a native-backed
        // array.
        return new WritableArray();
    }
}
