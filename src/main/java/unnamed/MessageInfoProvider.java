/*
 * Says whether a message class is supported, and gives its schema info.
 */
package unnamed;

public interface MessageInfoProvider {

    MessageSchemaInfo messageInfoFor(Class messageType);

    boolean isSupported(Class messageType);
}
