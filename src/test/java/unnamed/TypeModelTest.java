/*
 * Tests KIND_ONE as a type builder: createFlexibleType, which picks a flexible, raw or error type
 * from the flexibility id and the message's marks, and expandAlias, which replaces a use of a type
 * alias with its underlying type. The fixtures form a small type system: a parameter T, the
 * classifiers String, List<E> and Map<K, V>, and aliases over T. The helpers type and arg build
 * simple types and invariant projections; expansion binds an alias's parameters to its arguments
 * by position, and expand runs expandAlias with 0 and true as its last two arguments. Results are
 * checked mostly through their printed form.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TypeModelTest {

    private static final ReactMiscUtils EXPANDER = ReactMiscUtils.KIND_ONE;
    private static final TypeAttributes NONE = AttributeRegistry.create(List.of());

    private final TypeParameter t = new TypeParameter("T", ProjectionVariance.INVARIANT);
    private final Classifier string = new Classifier("String");
    private final Classifier list = new Classifier("List", new TypeParameter("E", ProjectionVariance.INVARIANT));
    private final Classifier map = new Classifier("Map", new TypeParameter("K", ProjectionVariance.INVARIANT), new TypeParameter("V", ProjectionVariance.INVARIANT));
    // alias Pair<T> = Map<T, T>
    private final AliasDescriptor pair = alias("Pair", type(map, NONE, false, arg(type(t)), arg(type(t))));

    private static SimpleType type(Classifier classifier, TypeAttributes attributes, boolean nullable, TypeProjection... arguments) {
        return TypeFactory.simpleType(TypeRefiners.DEFAULT, attributes, classifier.typeConstructor, List.of(arguments), nullable);
    }

    private static SimpleType type(Classifier classifier, TypeProjection... arguments) {
        return type(classifier, NONE, false, arguments);
    }

    private static TypeProjection arg(BaseType type) {
        return new TypeProjectionImpl(type, ProjectionVariance.INVARIANT);
    }

    private AliasDescriptor alias(String name, SimpleType underlyingType) {
        // The body goes in through the field after construction, which lets the recursion test
        // give Loop a body that names Loop itself.
        AliasDescriptor alias = new AliasDescriptor(name, t);
        alias.underlyingType = underlyingType;
        return alias;
    }

    private static AliasExpansion expansion(AliasDescriptor alias, TypeProjection argument) {
        // Parameters and arguments are paired by position and then collected into the substitution
        // map that expandAlias reads.
        return new AliasExpansion(null, alias, List.of(argument), MapConversions.toMap(ListOps.zip(alias.typeConstructor.getParameters(), List.of(argument))));
    }

    private static SimpleType expand(AliasDescriptor alias, TypeAttributes attributes, boolean nullable, TypeProjection argument) {
        return EXPANDER.expandAlias(expansion(alias, argument), attributes, nullable, 0, true);
    }

    private static TypeAttributes annotated(String name) {
        // Builds attributes holding one annotation with the given name, so their order can be read
        // back by name.
        return AttributeRegistry.create(List.of(new AnnotationsAttribute(new AnnotationList(new AnnotationEntry(name)))));
    }

    @Test
    public void platformIdGivesAFlexibleType() {
        SimpleType lower = type(list, arg(type(string)));
        SimpleType upper = type(list, NONE, true, arg(type(string)));
        // The PlatformType id with a message lacking the raw mark gives a plain flexible type
        // holding the exact bound objects, printed as (lower..upper).
        FlexibleType flexible = (FlexibleType) EXPANDER.createFlexibleType(new TypeMessage(), "kotlin.jvm.PlatformType", lower, upper);
        assertFalse(flexible instanceof RawType);
        assertSame(lower, flexible.lowerBound);
        assertSame(upper, flexible.upperBound);
        assertEquals("(List<String>..List<String>?)", flexible.toString());
    }

    @Test
    public void rawMarkGivesARawTypeOverSubtypeBoundsOnly() {
        // A message carrying the raw marker turns the same id into a RawType.
        TypeMessage raw = new TypeMessage(JvmExtensions.RAW_MARKER);
        assertTrue(EXPANDER.createFlexibleType(raw, "kotlin.jvm.PlatformType", type(list), type(list, NONE, true)) instanceof RawType);
        // Bounds that are out of order are refused with IllegalArgumentException: a nullable lower
        // bound over a non-null upper, or String under List.
        assertThrows(IllegalArgumentException.class, () -> EXPANDER.createFlexibleType(raw, "kotlin.jvm.PlatformType", type(list, NONE, true), type(list)));
        assertThrows(IllegalArgumentException.class, () -> EXPANDER.createFlexibleType(raw, "kotlin.jvm.PlatformType", type(string), type(list)));
    }

    @Test
    public void otherIdGivesAnErrorTypeNamingIt() {
        // An unknown id gives an error type of kind ERROR_FLEXIBLE_TYPE whose text names the id
        // and both bounds.
        BaseType error = EXPANDER.createFlexibleType(new TypeMessage(), "my.Id", type(string), type(string, NONE, true));
        assertTrue(ErrorTypeChecks.isError(error));
        assertEquals(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, ((ErrorType) error).kind);
        assertTrue(error.toString().contains("my.Id (lower bound String, upper bound String?)"));
    }

    @Test
    public void expandAliasGivesTheUnderlyingTypeAbbreviated() {
        // Pair<String> becomes Map<String, String> with the use kept as abbreviation; a nullable
        // use adds ? to both the expansion and the abbreviation.
        SimpleType expanded = expand(pair, NONE, false, arg(type(string)));
        assertEquals("Map<String, String>", expanded.toString());
        assertEquals("Pair<String>", expanded.abbreviation.toString());
        SimpleType nullable = expand(pair, NONE, true, arg(type(string)));
        assertEquals("Map<String, String>?", nullable.toString());
        assertEquals("Pair<String>?", nullable.abbreviation.toString());
    }

    @Test
    public void expandAliasExpandsNestedAliases() {
        // alias Pairs<T> = List<Pair<T>>
        SimpleType expanded = expand(alias("Pairs", type(list, arg(type(pair, arg(type(t)))))), NONE, false, arg(type(string)));
        // The inner Pair<T> is expanded too, with T already replaced by String, and keeps its own
        // abbreviation.
        assertEquals("List<Map<String, String>>", expanded.toString());
        assertEquals("Pair<String>", ((SimpleType) expanded.getArguments().get(0).getType()).abbreviation.toString());
    }

    @Test
    public void expandAliasStopsAtRecursion() {
        AliasDescriptor loop = new AliasDescriptor("Loop", t);
        // Loop's body names Loop, so expanding it would never end; instead that argument becomes
        // an error of kind RECURSIVE_TYPE_ALIAS while the outer List stays.
        loop.underlyingType = type(list, arg(type(loop, arg(type(t)))));
        ErrorType error = (ErrorType) expand(loop, NONE, false, arg(type(string))).getArguments().get(0).getType();
        assertEquals(ErrorTypeKind.RECURSIVE_TYPE_ALIAS, error.kind);
        assertEquals("[Error type: recursive type alias Loop]", error.toString());
    }

    @Test
    public void expandAliasCarriesStarsAndUseSiteVariance() {
        // A star argument stays a star at both places where T appears.
        assertEquals("Map<*, *>", expand(pair, NONE, false, TypeUtilities.starProjection(t)).toString());
        // alias Source<T> = List<out T>
        SimpleType source = expand(alias("Source", type(list, new TypeProjectionImpl(type(t), ProjectionVariance.OUT))), NONE, false, arg(type(string)));
        // Variance written in the alias body wraps the substituted argument, giving out String.
        assertEquals("List<out String>", source.toString());
    }

    @Test
    public void expandAliasPutsTheUsesAnnotationsFirst() {
        AliasDescriptor annotatedPair = alias("Annotated", type(map, annotated("Body"), false, arg(type(t)), arg(type(t))));
        List<String> names = new ArrayList<>();
        // Annotations of the use come before those of the alias body: Use, then Body.
        for (AnnotationEntry entry : expand(annotatedPair, annotated("Use"), false, arg(type(string))).getAnnotations()) {
            names.add(entry.getFqName());
        }
        assertEquals(List.of("Use", "Body"), names);
    }

    @Test
    public void expansionRefusesTooDeepAndMalformedTypes() {
        // expandProjection refuses a depth of 101 with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> EXPANDER.expandProjection(arg(type(string)), expansion(pair, arg(type(string))), null, 101));
        AliasDescriptor malformed = alias("Malformed", type(map, arg(type(t))));
        // Map given one argument where it declares two is malformed, and expansion throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> expand(malformed, NONE, false, arg(type(string))));
    }

    @Test
    public void nameSetsKeepOrder() {
        // Each name becomes java/util/ plus the package, a dot and the name; duplicates drop and
        // first-seen order stays.
        assertEquals(List.of("java/util/function.Consumer", "java/util/function.Supplier"), List.copyOf(ReactMiscUtils.javaUtilNames("function", "Consumer", "Supplier", "Consumer")));
        assertEquals(List.of("java/lang/invoke.MethodHandle"), List.copyOf(ReactMiscUtils.javaLangNames("invoke", "MethodHandle")));
        // Descriptors keep duplicates and order, one <init>(X)V for each type letter given.
        assertArrayEquals(new String[]{"<init>(I)V", "<init>(J)V", "<init>(I)V"}, ReactMiscUtils.constructorDescriptors("I", "J", "I"));
    }
}
