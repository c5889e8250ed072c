/*
 * The base for message classes, each answering numbered requests through dispatch, with one cached
 * default instance per class.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of message classes. dispatch(3, null) builds the class's MessageSchemaInfo.
 */
public abstract class ProtoMessage {

    private static final Map<Class<?>, ProtoMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dispatch(int method, Object argument);

    /**
     * The instance is made through the no-argument constructor the first time, then kept.
     */
    public static ProtoMessage defaultInstanceFor(Class<? extends ProtoMessage> messageClass) throws ReflectiveOperationException {
        // The cache is a ConcurrentHashMap shared by all classes and keyed by the exact class
        // passed in.
        ProtoMessage instance = DEFAULT_INSTANCES.get(messageClass);
        if (instance == null) {
            // Needs a no-argument constructor. Any reflective failure propagates to the caller,
            // and nothing is cached then.
            instance = messageClass.getDeclaredConstructor().newInstance();
            DEFAULT_INSTANCES.put(messageClass, instance);
        }
        return instance;
    }
}
