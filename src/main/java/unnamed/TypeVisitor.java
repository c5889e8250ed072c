/*
 * Visitor with one callback per node class, each taking the node plus a caller-supplied state
 * object and returning an untyped result, so one implementation can walk every node shape listed.
 */
package unnamed;

public interface TypeVisitor
{
    Object visitAppliedType(AppliedType appliedType, Object state);

    Object visitDefStatement(DefStatement defStatement, Object state);

    Object visitObject(ObjectType objectType, Object state);

    Object visitCompound(CompoundType compoundType, Object state);

    Object visitAnd(AndType andType, Object state);

    Object visitOr(OrType orType, Object state);

    Object visitMaybe(MaybeType maybeType, Object state);

    Object visitMerge(MergeType mergeType, Object state);

    Object visitKeyof(KeyofType keyofType, Object state);

    Object visitTypeof(TypeofType typeofType, Object state);

    Object visitArrow(ArrowType arrowType, Object state);

    Object visitXIntersection(IntersectionType intersectionType, Object state);

    /**
     * This callback receives an AliasDescriptor rather than one of the node classes the others
     * take.
     */
    Object visitUntypedClass(AliasDescriptor aliasDescriptor, Object state);
}
