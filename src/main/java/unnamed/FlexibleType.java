/*
 * Pairs a lower and an upper simple type. Every query except printing is answered by the lower
 * bound, so the upper bound shows only in toString and to code that reads the field.
 */
package unnamed;

import java.util.List;

/**
 * A type between a lower and an upper bound. It is read through its lower bound.
 */
public class FlexibleType extends BaseType {

    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeConstructor getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public List<TypeProjection> getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return lowerBound.isMarkedNullable();
    }

    @Override
    public TypeAttributes getAttributes() {
        return lowerBound.getAttributes();
    }

    @Override
    public String toString() {
        // Prints both bounds: a lower String and an upper String? give "(String..String?)".
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
