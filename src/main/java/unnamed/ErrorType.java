/*
 * A simple type with empty attributes, no arguments and no alias use, whose constructor belongs to
 * a fresh classifier named after the filled message.
 */
package unnamed;

import java.util.List;

/**
 * Stands for a type that could not be made. Its text is its kind's message filled with the
 * details, and replacing its parts leaves it as it is.
 */
public class ErrorType extends SimpleType {

    public final ErrorTypeKind kind;
    public final String[] details;

    public ErrorType(ErrorTypeKind kind, String... details) {
        // The name comes from String.format, so RECURSIVE_TYPE_ALIAS with detail "A" names the
        // classifier "[Error type: recursive type alias A]". Each error builds its own classifier,
        // so two errors never share a constructor.
        super(AttributeRegistry.create(List.of()), new Classifier(String.format(kind.message, (Object[]) details)).typeConstructor, List.of(), false, null);
        this.kind = kind;
        this.details = details;
    }

    @Override
    public SimpleType replace(TypeAttributes attributes, List<TypeProjection> arguments, boolean nullable, SimpleType abbreviation) {
        return this;
    }
}
