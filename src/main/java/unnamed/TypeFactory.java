/*
 * Builds simple and flexible types. A simple type starts with no alias use and is then passed
 * through the refiner, whose result is returned, so DEFAULT gives the built type back unchanged.
 */
package unnamed;

import java.util.List;
import java.util.function.UnaryOperator;

public final class TypeFactory {

    public static SimpleType simpleType(UnaryOperator<SimpleType> refiner, TypeAttributes attributes, TypeConstructor constructor, List<TypeProjection> arguments, boolean nullable) {
        return refiner.apply(new SimpleType(attributes, constructor, arguments, nullable, null));
    }

    public static FlexibleType flexibleType(SimpleType lowerBound, SimpleType upperBound) {
        return new FlexibleType(lowerBound, upperBound);
    }
}
