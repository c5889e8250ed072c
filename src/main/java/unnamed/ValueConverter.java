/*
 * Converts a value and reports the kind of result it produces.
 */
package unnamed;

public interface ValueConverter {

    ConverterReturnType getReturnType();

    Object convert(Object value);
}
