/*
 * Attaches an alias use to an already expanded type, keeping that type's attributes, arguments and
 * nullable mark as they are.
 */
package unnamed;

public final class AbbreviatedTypes {

    /**
     * The expanded type, carrying the alias use it was written as.
     */
    public static SimpleType withAbbreviation(SimpleType expanded, SimpleType abbreviation) {
        return expanded.replace(expanded.getAttributes(), expanded.getArguments(), expanded.isMarkedNullable(), abbreviation);
    }
}
