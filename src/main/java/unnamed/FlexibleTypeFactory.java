package unnamed;

/**
 * Builds a flexible type from a serialized type, an id and the two bounds.
 */
public interface FlexibleTypeFactory {

    BaseType createFlexibleType(TypeMessage proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound);
}
