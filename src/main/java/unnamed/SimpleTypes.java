/*
 * Helpers that cast a type to a simple type and rebuild one with chosen parts.
 */
package unnamed;

import java.util.List;

public final class SimpleTypes {

    public static SimpleType asSimpleType(BaseType type) {
        // The cast is unchecked, so passing a FlexibleType throws ClassCastException.
        return (SimpleType) type;
    }

    /**
     * Bit 1 of keep keeps the type's own arguments, bit 2 its own attributes; the other given
     * part replaces the type's.
     */
    public static SimpleType replace(SimpleType type, List<TypeProjection> arguments, TypeAttributes attributes, int keep) {
        // keep 3 keeps both of the type's own parts, and keep 0 takes both given parts. The
        // nullable mark and alias use are always kept.
        return type.replace((keep & 2) != 0 ? type.getAttributes() : attributes, (keep & 1) != 0 ? type.getArguments() : arguments, type.isMarkedNullable(), type.abbreviation);
    }
}
