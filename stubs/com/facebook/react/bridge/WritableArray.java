// Stand-in for React Native's bridge WritableArray: a plain list that keeps pushed values in order.
package com.facebook.react.bridge;

import java.util.ArrayList;

/**
 * A concrete ArrayList here, whereas React Native's WritableArray is an interface.
 */
public class WritableArray extends ArrayList<Object> {

    public void pushDouble(double value) {
        add(value);
    }
}
