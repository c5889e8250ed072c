// Stand-in for React Native's bridge Dynamic: a value handed in from JavaScript, typed by what it holds.
package com.facebook.react.bridge;

import java.util.Map;

/**
 * A concrete class over any Object here, whereas React Native's Dynamic is an interface.
 */
public class Dynamic {

    private final Object value;

    public Dynamic(Object value) {
        this.value = value;
    }

    public ReadableType getType() {
        if (value == null) {
            return ReadableType.Null;
        } else if (value instanceof Boolean) {
            return ReadableType.Boolean;
        } else if (value instanceof Number) {
            return ReadableType.Number;
        } else if (value instanceof String) {
            return ReadableType.String;
        }
        return value instanceof Map ? ReadableType.Map : ReadableType.Array;
    }

    public double asDouble() {
        return ((Number) value).doubleValue();
    }

    public String asString() {
        return (String) value;
    }
}
