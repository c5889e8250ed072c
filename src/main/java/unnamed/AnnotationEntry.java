/*
 * Holds one annotation, known only by its fully qualified name string.
 */
package unnamed;

public final class AnnotationEntry {

    private final String fqName;

    public AnnotationEntry(String fqName) {
        this.fqName = fqName;
    }

    public String getFqName() {
        return fqName;
    }
}
