/*
 * Prints sample results rather than asserting them: a percentage parsed from a Dynamic, a
 * float-array conversion, a set of java/util names and one alias expansion. The alias part builds
 * Pair<T> = Map<T, T> by hand from a parameter T, a two-parameter Map classifier and an argument
 * type built on T's type constructor. An AliasExpansion then binds T to String, and expandAlias
 * turns the use Pair<String> into the underlying Map type, with the alias use kept as its
 * abbreviation.
 */
package unnamed;

import com.facebook.react.bridge.Dynamic;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's example, run under Robolectric: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        LengthPercentage radius = ReactMiscUtils.parseLengthPercentage(new Dynamic("25%"), false);
        System.out.println("parseLengthPercentage(\"25%\") = " + radius.value + " " + radius.type);
        System.out.println("convert({4.5f, 0f}) = " + ReactMiscUtils.KIND_ONE.convert(new float[]{4.5f, 0f}));
        System.out.println("javaUtilNames(\"function\", \"Consumer\", \"Consumer\") = " + ReactMiscUtils.javaUtilNames("function", "Consumer", "Consumer"));

        // alias Pair<T> = Map<T, T>, used as Pair<String>
        TypeAttributes none = AttributeRegistry.create(List.of());
        TypeParameter t = new TypeParameter("T", ProjectionVariance.INVARIANT);
        Classifier map = new Classifier("Map", new TypeParameter("K", ProjectionVariance.INVARIANT), new TypeParameter("V", ProjectionVariance.INVARIANT));
        // One projection serves as both Map arguments, so both K and V refer to T.
        TypeProjection tArgument = new TypeProjectionImpl(TypeFactory.simpleType(TypeRefiners.DEFAULT, none, t.typeConstructor, List.of(), false), ProjectionVariance.INVARIANT);
        AliasDescriptor pair = new AliasDescriptor("Pair", t);
        pair.underlyingType = TypeFactory.simpleType(TypeRefiners.DEFAULT, none, map.typeConstructor, List.of(tArgument, tArgument), false);
        TypeProjection string = new TypeProjectionImpl(TypeFactory.simpleType(TypeRefiners.DEFAULT, none, new Classifier("String").typeConstructor, List.of(), false), ProjectionVariance.INVARIANT);
        // Parameters and arguments are paired by position through zip and then toMap; here the
        // single pair binds T to the String projection.
        AliasExpansion expansion = new AliasExpansion(null, pair, List.of(string), MapConversions.toMap(ListOps.zip(List.of(t), List.of(string))));
        SimpleType expanded = ReactMiscUtils.KIND_ONE.expandAlias(expansion, none, false, 0, true);
        System.out.println("expandAlias(Pair<String>) = " + expanded + ", abbreviated as " + expanded.abbreviation);
    }
}
