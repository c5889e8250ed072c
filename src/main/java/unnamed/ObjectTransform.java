/*
 * Maps one object to another through a single method.
 */
package unnamed;

public interface ObjectTransform {

    Object transform(Object value);
}
