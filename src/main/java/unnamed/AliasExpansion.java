/*
 * Frames are linked upward through parent, forming a chain that a nested expansion walks to find
 * an alias already being expanded above it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One level of alias expansion: the alias, its arguments, and each of its parameters mapped to its
 * argument. parent is the level above, or null.
 */
public final class AliasExpansion {

    private final AliasExpansion parent;
    public final AliasDescriptor descriptor;
    public final List<TypeProjection> arguments;
    public final Map<TypeParameter, TypeProjection> mapping;

    public AliasExpansion(AliasExpansion parent, AliasDescriptor descriptor, List<TypeProjection> arguments, Map<TypeParameter, TypeProjection> mapping) {
        this.parent = parent;
        this.descriptor = descriptor;
        this.arguments = arguments;
        this.mapping = mapping;
    }

    /**
     * True when alias is expanded at this level or any level above.
     */
    public boolean isRecursion(AliasDescriptor alias) {
        // Compares by identity while walking up. For a chain where B was expanded inside A, asking
        // B's frame about A finds A one step up and returns true. A null parent ends the walk with
        // false.
        return descriptor == alias || parent != null && parent.isRecursion(alias);
    }
}
