/*
 * Gathers unrelated single-method roles into one class and adds static helpers. Instances
 * implement converters, profile-install logging, time, flexible-type and component creation,
 * native-library link-error recovery and protobuf message lookup; the kind field distinguishes
 * shared instances, and only toString here reads it. Static helpers delete the range around a
 * collapsed cursor widened to cover atomic spans, parse length-or-percentage values, merge
 * protobuf map fields, and build qualified names and constructor descriptors. Alias expansion is
 * mutually recursive: expandAlias expands the underlying type through expandProjection, which
 * substitutes alias parameters and re-enters expandAlias and expandArguments for nested aliases,
 * stopping past depth 100.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableArray;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ReactMiscUtils implements ValueConverter, TimeSource, ObjectTransform, ProfileResultListener,
        MessageInfoProvider, AliasExpander, FlexibleTypeFactory, LinkErrorRecovery, ComponentCreator {
    /**
     * Shared instances, one per listed kind value, so callers can reuse them instead of
     * constructing new ones.
     */
    public static final ReactMiscUtils KIND_ONE = new ReactMiscUtils(1);
    public static final ReactMiscUtils KIND_TWO = new ReactMiscUtils(2);
    public static final ReactMiscUtils KIND_THREE = new ReactMiscUtils(3);
    public static final ReactMiscUtils KIND_FOUR = new ReactMiscUtils(4);
    public static final ReactMiscUtils KIND_FIVE = new ReactMiscUtils(5);
    public static final ReactMiscUtils KIND_SEVEN = new ReactMiscUtils(7);

    // Selects which role a shared instance plays.
    public final int kind;

    public ReactMiscUtils(int kind) {
        this.kind = kind;
    }


    /**
     * Looks up schema info for protobuf message classes by asking the class's default instance to
     * dispatch; any exception from the default-instance lookup or the dispatch is reported through
     * Failures.runtimeError with the class name. A class outside ProtoMessage goes to
     * ArgumentErrors.illegalArgument instead, and null is returned if either helper returns
     * normally.
     */
    @Override
    public MessageSchemaInfo messageInfoFor(Class messageType) {
        if (ProtoMessage.class.isAssignableFrom(messageType)) {
            try {
                Class<? extends ProtoMessage> messageClass = messageType.asSubclass(ProtoMessage.class);
                return (MessageSchemaInfo) ProtoMessage.defaultInstanceFor(messageClass).dispatch(3, null);
            } catch (Exception e) {
                Failures.runtimeError("Unable to get message info for ".concat(messageType.getName()), e);
                return null;
            }
        } else {
            ArgumentErrors.illegalArgument("Unsupported message type: ".concat(messageType.getName()));
            return null;
        }
    }

    /**
     * Uses the same assignability test as messageInfoFor, so true means messageInfoFor takes its
     * lookup branch rather than the unsupported-type branch.
     */
    @Override
    public boolean isSupported(Class messageType) {
        return ProtoMessage.class.isAssignableFrom(messageType);
    }


    /**
     * Only kind 17 prints a fixed name; every other kind, including all six shared constants,
     * falls back to Object's class-and-hash form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 17:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    /**
     * Declares that convert turns a float array into an array of numbers.
     */
    @Override
    public ConverterReturnType getReturnType() {
        return ConverterReturnType.FLOAT_ARRAY;
    }

    /**
     * Each float is widened to double for pushDouble, so {2f, 4.5f} becomes a two-element array
     * [2.0, 4.5]; a null input yields null, and a value that is not a float[] fails the cast with
     * ClassCastException.
     */
    @Override
    public Object convert(Object value) {
        float[] borderRadii = (float[]) value;
        if (borderRadii != null) {
            WritableArray writableArray = Arguments.createArray();
            for (float r : borderRadii) {
                writableArray.pushDouble(r);
            }
            return writableArray;
        }
        return null;
    }

    /**
     * Identity transform: the input object is returned as is, null included.
     */
    @Override
    public Object transform(Object value) {
        return value;
    }

    /**
     * Only the platform-type id is understood; any other id yields an ERROR_FLEXIBLE_TYPE error
     * type whose details are the id and both bounds' string forms. For platform types, a proto
     * carrying the JVM raw-type extension becomes a RawType, with SubtypeChecker.DEFAULT run on
     * the bounds; otherwise an ordinary flexible type spanning lowerBound to upperBound is built.
     */
    @Override
    public BaseType createFlexibleType(TypeMessage proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
        if (!flexibleId.equals("kotlin.jvm.PlatformType")) {
            String[] details = {flexibleId, lowerBound.toString(), upperBound.toString()};
            return ErrorTypeFactory.createError(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, details);
        }
        if (proto.hasExtension(JvmExtensions.RAW_MARKER)) {
            RawType rawType = new RawType(lowerBound, upperBound, 0);
            SubtypeChecker.DEFAULT.check(lowerBound, upperBound);
            return rawType;
        }
        return TypeFactory.flexibleType(lowerBound, upperBound);
    }

    /**
     * Wall-clock time from System.currentTimeMillis, so successive values can jump if the device
     * clock changes.
     */
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Fetches the Executor registered under the ExecutorQualifier-qualified key and wraps it; the
     * getClass call makes a missing (null) executor fail here with NullPointerException before the
     * service is built.
     */
    @Override
    public Object create(ComponentLookup componentContainer) {
        Executor executor = (Executor) componentContainer.get(new QualifiedKey(ExecutorQualifier.class, Executor.class));
        executor.getClass();
        return new ExecutorBackedService(executor);
    }

    /**
     * Logs one fixed debug line under the ProfileInstaller tag.
     */
    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Codes 6, 7 and 8 log at error level with data as the Throwable, so data must then be a
     * Throwable or null. Others log at debug, and an unlisted code logs an empty message.
     */
    @Override
    public void onResult(int code, Object data) {
        String str = "";
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    /**
     * Deletes only when the range around a collapsed cursor overlaps at least one
     * AtomicDeleteSpan, and then widens it to cover those spans whole; it returns true after
     * deleting, and false with the text left alone on null text, negative counts, a real
     * selection, a bad surrogate walk or no atomic span. Example without respectUtf8: cursor 5,
     * one back and none forward gives range 4..5; an atomic span over 2..5 widens it to 2..5,
     * which is deleted inside one batch edit.
     */
    public static boolean deleteSurroundingText(BatchEditTarget contentEditable, Editable text, int spacesBackward, int spacesForward, boolean respectUtf8) {
        if (text == null || spacesBackward < 0 || spacesForward < 0) {
            return false;
        }

        // Selection offsets are -1 when the text carries no selection.
        int startSelection = Selection.getSelectionStart(text);
        int endSelection = Selection.getSelectionEnd(text);

        if (startSelection == -1 || endSelection == -1 || startSelection != endSelection) {
            // only a collapsed cursor is handled
            return false;
        }

        // Counts here are code points: a surrogate pair counts as one step, so one step back from
        // just after a pair moves the cursor by two chars.
        if (respectUtf8) {
            startSelection = calculateStartIterator(startSelection, Math.max(spacesBackward, 0), text);
            endSelection = calculateEndIterator(endSelection, Math.max(spacesForward, 0), text);
            if (startSelection == -1 || endSelection == -1) {
                // cursor out of range or unpaired surrogate
                return false;
            }
        } else {
            // Counts here are chars, clamped to the text bounds: cursor 1 with three back gives 0,
            // not -2.
            startSelection = Math.max(startSelection - spacesBackward, 0);
            endSelection = Math.min(endSelection + spacesForward, text.length());
        }

        // getSpans returns spans overlapping the range, which may reach outside it; the loop below
        // pulls those outer ends into the range.
        AtomicDeleteSpan[] atomicSpans = text.getSpans(startSelection, endSelection, AtomicDeleteSpan.class);
        if (atomicSpans == null || atomicSpans.length <= 0) {
            return false;
        }

        // The range grows to the union of itself and every overlapping span, so each overlapping
        // span is deleted whole.
        for (AtomicDeleteSpan span : atomicSpans) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            startSelection = Math.min(spanStart, startSelection);
            endSelection = Math.max(spanEnd, endSelection);
        }

        // Keeps the offsets inside 0..length before they reach delete.
        startSelection = Math.max(startSelection, 0);
        endSelection = Math.min(endSelection, text.length());

        // The delete runs between beginBatchEdit and endBatchEdit on contentEditable, so the
        // target sees it as one batched change.
        contentEditable.beginBatchEdit();
        text.delete(startSelection, endSelection);
        contentEditable.endBatchEdit();
        return true;
    }

    // Steps back by code points; returns -1 when out of range or on an unpaired surrogate.
    private static int calculateStartIterator(int initialCursor, int spacesCount, Editable editableText) {
        int index = initialCursor;
        int textLength = editableText.length();

        if (index < 0 || textLength < index || spacesCount < 0) {
            return -1;
        }

        // Set after a low surrogate, meaning the next char back must be its high half to finish
        // one code point. Example: text 'a' followed by a surrogate pair (length 3), cursor 3,
        // count 1: index 2 is low, index 1 is high, the count reaches 0 and 1 is returned.
        boolean waitingForHighSurrogate = false;
        while (spacesCount != 0) {
            index--;
            // Running off the start with steps left returns 0, so a count larger than the text
            // just reaches the beginning; a pending half pair there is still an error.
            if (index < 0) {
                if (waitingForHighSurrogate) {
                    return -1;
                }
                return 0;
            }

            char nextChar = editableText.charAt(index);
            if (waitingForHighSurrogate) {
                if (!Character.isHighSurrogate(nextChar)) {
                    return -1;
                }
                spacesCount--;
                waitingForHighSurrogate = false;
            } else if (!Character.isSurrogate(nextChar)) {
                spacesCount--;
            } else if (Character.isHighSurrogate(nextChar)) {
                // Walking backward, a high surrogate reached before any low one is an unpaired
                // half, so the walk fails.
                return -1;
            } else {
                waitingForHighSurrogate = true;
            }
        }
        return index;
    }

    // Steps forward by code points; returns -1 when out of range or on an unpaired surrogate.
    private static int calculateEndIterator(int initialCursor, int spacesCount, Editable editableText) {
        int index = initialCursor;
        int textLength = editableText.length();

        if (index < 0 || textLength < index || spacesCount < 0) {
            return -1;
        }

        // Set after a high surrogate, meaning the next char must be its low half; index already
        // sits past the high half.
        boolean waitingForLowSurrogate = false;
        while (spacesCount != 0) {
            // Reaching the end with steps left stops at textLength, unless a pair is only half
            // consumed.
            if (index >= textLength) {
                if (waitingForLowSurrogate) {
                    return -1;
                }
                return textLength;
            }

            char ch = editableText.charAt(index);
            if (waitingForLowSurrogate) {
                if (!Character.isLowSurrogate(ch)) {
                    return -1;
                }
                spacesCount--;
                index++;
                waitingForLowSurrogate = false;
            } else if (!Character.isSurrogate(ch)) {
                spacesCount--;
                index++;
            } else if (Character.isLowSurrogate(ch)) {
                // A low surrogate with no high half before it is unpaired, so the walk fails.
                return -1;
            } else {
                index++;
                waitingForLowSurrogate = true;
            }
        }
        return index;
    }

    /**
     * Only RecoverableLinkError instances that are not NonRecoverableLinkError are handled;
     * everything else returns false at once. Each UnpackingSource that is not an
     * ApkUnpackingSource is then prepared again with flag 2, one after another; the first
     * exception is logged and returns false, leaving later sources unprepared. True is returned
     * when no preparation threw, including when no source qualified.
     */
    @Override
    public boolean recover(UnsatisfiedLinkError unsatisfiedLinkError, NativeLibSource[] soSources) {
        if (!(unsatisfiedLinkError instanceof RecoverableLinkError)) {
            return false;
        }
        if (unsatisfiedLinkError instanceof NonRecoverableLinkError) {
            return false;
        }
        RecoverableLinkError recoverable = (RecoverableLinkError) unsatisfiedLinkError;
        String neededLibrary = recoverable.libraryName;
        // libraryName may be null, in which case the log leaves out the specific-library suffix.
        Log.e("SoLoader", "Reunpacking NonApk UnpackingSoSources due to " + unsatisfiedLinkError + (neededLibrary == null ? "" : ", retrying for specific library ".concat(neededLibrary)));
        for (NativeLibSource soSource : soSources) {
            if (soSource instanceof UnpackingSource) {
                UnpackingSource unpackingSource = (UnpackingSource) soSource;
                if (!(unpackingSource instanceof ApkUnpackingSource)) {
                    try {
                        Log.e("SoLoader", "Runpacking " + unpackingSource.describe());
                        unpackingSource.prepare(2);
                    } catch (Exception ex) {
                        Log.e(
                                "SoLoader",
                                "Encountered an exception while reunpacking " + unpackingSource.describe() + " for library " + neededLibrary + ": ",
                                ex
                        );
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Numbers become POINT values and strings ending in '%' become PERCENT values from the text
     * before the sign, so 12 gives 12 POINT and "50%" gives 50 PERCENT. Negative results are
     * rejected unless allowNegative, so "-10%" then returns null without logging. Every rejection
     * returns null; invalid strings, non-numeric percentages and other types are logged first.
     */
    public static LengthPercentage parseLengthPercentage(Dynamic value, boolean allowNegative) {
        ReadableType type = value.getType();
        switch (type) {
            case Number:
                double numberValue = value.asDouble();
                if (numberValue >= 0.0 || allowNegative) {
                    return new LengthPercentage((float) numberValue, LengthPercentageType.POINT);
                }
                break;

            case String:
                String stringValue = value.asString();
                if (stringValue != null && stringValue.endsWith("%")) {
                    try {
                        // Float.parseFloat accepts surrounding whitespace and exponent forms, so "
                        // 1e2%" parses as 100.
                        float floatValue = Float.parseFloat(stringValue.substring(0, stringValue.length() - 1));
                        if (floatValue >= 0.0f || allowNegative) {
                            return new LengthPercentage(floatValue, LengthPercentageType.PERCENT);
                        }
                    } catch (NumberFormatException e) {
                        ReactLog.log("ReactNative", "Invalid percentage format: ".concat(stringValue));
                        return null;
                    }
                } else {
                    ReactLog.log("ReactNative", "Invalid string value: " + stringValue);
                }
                break;

            default:
                ReactLog.log("ReactNative", "Unsupported type for radius property: " + value.getType());
                break;
        }

        return null;
    }

    /**
     * Returns destination itself when source is empty. Otherwise an immutable destination is
     * swapped for a new ProtoMapField, empty or built from destination, so putAll writes into that
     * new instance and callers must use the returned map. Both arguments must be ProtoMapField
     * instances or the casts throw ClassCastException.
     */
    public static final ProtoMapField mergeMaps(Object destination, Object source) {
        ProtoMapField merged = (ProtoMapField) destination;
        AbstractMap other = (ProtoMapField) source;
        if (!other.isEmpty()) {
            if (!merged.isMutable) {
                if (merged.isEmpty()) {
                    merged = new ProtoMapField();
                } else {
                    merged = new ProtoMapField(merged);
                    merged.isMutable = true;
                }
            }
            merged.ensureMutable();
            if (!other.isEmpty()) {
                merged.putAll(other);
            }
        }
        return merged;
    }

    /**
     * Builds a set of the fully qualified names of newAnnotations, then tests each name from
     * oldAnnotations against it.
     */
    public void checkRepeatedAnnotations(AnnotationList newAnnotations, AnnotationList oldAnnotations) {
        HashSet newAnnotationTypes = new HashSet<>();

        Iterator<AnnotationEntry> newIterator = newAnnotations.iterator();
        while (newIterator.hasNext()) {
            newAnnotationTypes.add(newIterator.next().getFqName());
        }

        Iterator<AnnotationEntry> oldIterator = oldAnnotations.iterator();
        while (oldIterator.hasNext()) {
            newAnnotationTypes.contains(oldIterator.next().getFqName());
        }
    }

    /**
     * This expands the alias in expansion.descriptor by expanding its underlying type at
     * recursionDepth. Error types return unchanged. Otherwise useSiteAttributes are merged with the
     * expanded type's, and nullability comes from markedNullable. With keepAbbreviation, the alias
     * type built from its arguments is attached as the abbreviation.
     */
    public SimpleType expandAlias(AliasExpansion expansion, TypeAttributes useSiteAttributes, boolean markedNullable, int recursionDepth, boolean keepAbbreviation) {
        TypeAttributes resultAttributes = useSiteAttributes;
        AliasDescriptor alias = expansion.descriptor;

        SimpleType underlyingType = alias.getUnderlyingType();

        // The alias's underlying type is expanded as an invariant projection with no owning
        // parameter at the same depth, so expandProjection substitutes the alias's parameters
        // through expansion.mapping.
        TypeProjection expanded = expandProjection(new TypeProjectionImpl(underlyingType, ProjectionVariance.INVARIANT), expansion, null, recursionDepth);
        SimpleType expandedType = SimpleTypes.asSimpleType(expanded.getType());
        if (ErrorTypeChecks.isError(expandedType)) {
            return expandedType;
        }
        expanded.getProjectionKind();
        checkRepeatedAnnotations(expandedType.getAnnotations(), AnnotationAttributes.annotationsOf(useSiteAttributes));
        if (!ErrorTypeChecks.isError(expandedType)) {
            if (ErrorTypeChecks.isError(expandedType)) {
                resultAttributes = expandedType.getAttributes();
            } else {
                TypeAttributes expandedAttributes = expandedType.getAttributes();
                // Attributes are merged per registered id. An id present on both sides combines
                // the annotation lists with the use site's first, and one present on one side is
                // kept as is. When both sides are empty, resultAttributes stays useSiteAttributes.
                if (!useSiteAttributes.isEmpty() || !expandedAttributes.isEmpty()) {
                    List<AnnotationsAttribute> mergedAttributes = new ArrayList<>();

                    for (int id : TypeAttributes.registry.idPerType.values()) {
                        AnnotationsAttribute useSiteAttribute = useSiteAttributes.attributeArray.get(id);
                        AnnotationsAttribute expandedAttribute = expandedAttributes.attributeArray.get(id);
                        AnnotationsAttribute mergedAttribute;
                        if (useSiteAttribute == null) {
                            if (expandedAttribute != null) {
                                mergedAttribute = expandedAttribute;
                                if (useSiteAttribute != null) {
                                    AnnotationList first = expandedAttribute.annotations;
                                    AnnotationList second = useSiteAttribute.annotations;
                                    first.getClass();
                                    second.getClass();
                                    AnnotationList combined = first.isEmpty() ? second : (second.isEmpty() ? first : new CompositeAnnotations(new AnnotationList[]{first, second}));
                                    mergedAttribute = new AnnotationsAttribute(combined);
                                }
                            } else {
                                mergedAttribute = null;
                            }
                        } else {
                            mergedAttribute = useSiteAttribute;
                            if (expandedAttribute != null) {
                                AnnotationList first = useSiteAttribute.annotations;
                                AnnotationList second = expandedAttribute.annotations;
                                first.getClass();
                                second.getClass();
                                AnnotationList combined = first.isEmpty() ? second : (second.isEmpty() ? first : new CompositeAnnotations(new AnnotationList[]{first, second}));
                                mergedAttribute = new AnnotationsAttribute(combined);
                            }
                        }

                        if (mergedAttribute != null) {
                            mergedAttributes.add(mergedAttribute);
                        }
                    }

                    resultAttributes = AttributeRegistry.create(mergedAttributes);
                }
            }
            // The merged attributes are applied to expandedType through SimpleTypes.replace.
            expandedType = SimpleTypes.replace(expandedType, null, resultAttributes, 1);
        }

        SimpleType result = TypeUtilities.withNullability(expandedType, markedNullable);
        if (keepAbbreviation) {
            DescriptorTypeConstructor aliasConstructor = alias.typeConstructor;
            aliasConstructor.getClass();
            // The abbreviation uses the original useSiteAttributes, not the merged ones, together
            // with the alias's own constructor and expansion.arguments.
            result = AbbreviatedTypes.withAbbreviation(result, TypeFactory.simpleType(TypeRefiners.DEFAULT, useSiteAttributes, aliasConstructor, expansion.arguments, markedNullable));
        }
        return result;
    }

    /**
     * Rebuilds type with each argument expanded against the constructor parameter at the same
     * position, one level deeper; non-star results get the original argument's nullable flag
     * reapplied through makeNullableAsSpecified, and star projections pass through as
     * expandProjection returned them. Arguments are matched to parameters by index, so the
     * constructor must declare at least as many parameters as type has arguments.
     */
    public SimpleType expandArguments(SimpleType type, AliasExpansion expansion, int recursionDepth) {
        TypeConstructor constructor = type.getConstructor();
        List<TypeProjection> arguments = type.getArguments();
        List visitedArguments = new ArrayList<>(IterableSizes.sizeOrDefault(arguments, 10));
        int i = 0;
        for (TypeProjection argument : arguments) {
            int next = i + 1;
            // Guards the int index against wrapping negative on an enormous argument list.
            if (i < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            TypeParameter parameterDescriptor = constructor.getParameters().get(i);
            TypeProjection visited = expandProjection(argument, expansion, parameterDescriptor, recursionDepth + 1);
            if (!visited.isStarProjection()) {
                ProjectionVariance visitedVariance = visited.getProjectionKind();
                BaseType visitedType = TypeUtilities.makeNullableAsSpecified(visited.getType(), argument.getType().isMarkedNullable());
                visited = new TypeProjectionImpl(visitedType, visitedVariance);
            }
            visitedArguments.add(visited);
            i = next;
        }
        return SimpleTypes.replace(type, visitedArguments, null, 2);
    }

    /**
     * Resolves one projection inside an alias expansion: star projections become star projections
     * of parameterDescriptor, which must then be non-null, a type parameter of the alias takes its
     * mapped argument, and other types containing a part that matches AliasArgumentPredicate are
     * expanded in place. Each nested call adds one to recursionDepth, and past 100 the expansion
     * fails through Failures.illegalState with the alias name.
     */
    public TypeProjection expandProjection(TypeProjection argument, AliasExpansion expansion, TypeParameter parameterDescriptor, int recursionDepth) {
        NamedDescriptor alias = expansion.descriptor;
        if (recursionDepth <= 100) {
            if (argument.isStarProjection()) {
                parameterDescriptor.getClass();
                return TypeUtilities.starProjection(parameterDescriptor);
            }

            BaseType argumentType = argument.getType();
            TypeConstructor argumentConstructor = argumentType.getConstructor();
            Classifier classifier = argumentConstructor.getDeclarationDescriptor();

            // a type parameter of the alias being expanded is replaced by its argument
            TypeProjection substitution;
            if (classifier instanceof TypeParameter) {
                substitution = expansion.mapping.get(classifier);
            } else {
                substitution = null;
            }
            int i = 0;
            ProjectionVariance invariant = ProjectionVariance.INVARIANT;

            if (substitution == null) {
                SimpleType simpleArgumentType = SimpleTypes.asSimpleType(argument.getType().unwrap());
                // Error types, types with no part matching AliasArgumentPredicate, and bare type
                // parameters without a mapping all fall through to return the argument unchanged.
                if (!ErrorTypeChecks.isError(simpleArgumentType) && TypeUtilities.contains(simpleArgumentType, AliasArgumentPredicate.INSTANCE, null)) {
                    TypeConstructor typeConstructor = simpleArgumentType.getConstructor();
                    Classifier typeClassifier = typeConstructor.getDeclarationDescriptor();
                    typeConstructor.getParameters().size();
                    simpleArgumentType.getArguments().size();
                    if (!(typeClassifier instanceof TypeParameter)) {
                        if (typeClassifier instanceof AliasDescriptor) {
                            AliasDescriptor nestedAlias = (AliasDescriptor) typeClassifier;

                            // When expansion.isRecursion reports the nested alias, the result is a
                            // RECURSIVE_TYPE_ALIAS error type carrying the alias's name, projected
                            // invariantly, instead of expanding it.
                            if (expansion.isRecursion(nestedAlias)) {
                                String[] aliasName = {nestedAlias.getName().identifier};
                                ErrorType invalidType = ErrorTypeFactory.createError(ErrorTypeKind.RECURSIVE_TYPE_ALIAS, aliasName);
                                return new TypeProjectionImpl(invalidType, invariant);
                            }

                            // The nested alias's arguments are expanded first in the outer
                            // expansion, so outer parameters inside them are already substituted
                            // before the nested alias sees them.
                            List<TypeProjection> arguments = simpleArgumentType.getArguments();
                            List expandedArguments = new ArrayList<>(IterableSizes.sizeOrDefault(arguments, 10));
                            for (TypeProjection nestedArgument : arguments) {
                                int next = i + 1;
                                if (i < 0) {
                                    CollectionErrors.throwIndexOverflow();
                                    throw null;
                                }
                                TypeParameter nestedParameter = typeConstructor.getParameters().get(i);
                                expandedArguments.add(expandProjection(nestedArgument, expansion, nestedParameter, recursionDepth + 1));
                                i = next;
                            }

                            List<TypeParameter> parameters = nestedAlias.typeConstructor.getParameters();
                            List originalParameters = new ArrayList<>(IterableSizes.sizeOrDefault(parameters, 10));
                            for (TypeParameter parameter : parameters) {
                                originalParameters.add(parameter.getOriginal());
                            }

                            // Pairs each nested parameter's original with the expanded argument at
                            // the same position; the outer expansion is passed along to the nested
                            // AliasExpansion.
                            Map substitutionMap = MapConversions.toMap(ListOps.zip(originalParameters, expandedArguments));
                            AliasExpansion nestedExpansion = new AliasExpansion(expansion, nestedAlias, expandedArguments, substitutionMap);

                            // The nested alias is expanded with the argument's own attributes and
                            // nullability and no abbreviation; the argument type with its
                            // arguments expanded in the outer context is then attached as the
                            // abbreviation, and the argument's own variance is kept.
                            SimpleType expanded = expandAlias(nestedExpansion, simpleArgumentType.getAttributes(), simpleArgumentType.isMarkedNullable(), recursionDepth + 1, false);
                            SimpleType original = expandArguments(simpleArgumentType, expansion, recursionDepth);
                            SimpleType abbreviated = AbbreviatedTypes.withAbbreviation(expanded, original);

                            ProjectionVariance finalVariance = argument.getProjectionKind();
                            return new TypeProjectionImpl(abbreviated, finalVariance);
                        }

                        // Non-alias types are rebuilt with expanded arguments, passed to
                        // TypeValidation.validate, and returned under the argument's original
                        // variance.
                        BaseType expandedType = expandArguments(simpleArgumentType, expansion, recursionDepth);
                        TypeValidation.validate(expandedType);
                        for (TypeProjection expandedArgument : expandedType.getArguments()) {
                            int next = i + 1;
                            if (i < 0) {
                                CollectionErrors.throwIndexOverflow();
                                throw null;
                            }
                            if (!expandedArgument.isStarProjection()) {
                                BaseType expandedArgumentType = expandedArgument.getType();
                                if (!TypeUtilities.contains(expandedArgumentType, TypePredicates.ARGUMENT_CHECK, null)) {
                                    TypeProjection originalArgument = simpleArgumentType.getArguments().get(i);
                                    TypeParameter originalParameter = simpleArgumentType.getConstructor().getParameters().get(i);
                                }
                            }
                            i = next;
                        }

                        ProjectionVariance finalVariance = argument.getProjectionKind();
                        return new TypeProjectionImpl(expandedType, finalVariance);
                    }
                }
                return argument;
            }

            // A star substitution yields a star projection of the use-site parameter, so
            // parameterDescriptor must be non-null here too.
            if (substitution.isStarProjection()) {
                parameterDescriptor.getClass();
                return TypeUtilities.starProjection(parameterDescriptor);
            }
            BaseType substitutedType = substitution.getType().unwrap();
            ProjectionVariance aliasVariance = substitution.getProjectionKind();
            ProjectionVariance useSiteVariance = argument.getProjectionKind();
            // Use-site variance wins only over an invariant substitution: with out T at the use
            // site and T mapped to invariant String, aliasVariance becomes out; two different
            // non-invariant variances keep the substitution's.
            if (useSiteVariance != aliasVariance && useSiteVariance != invariant && aliasVariance == invariant) {
                aliasVariance = useSiteVariance;
            }

            ProjectionVariance declaredVariance;
            // Without a parameter, or with one that has no variance, the declared variance counts
            // as invariant.
            if (parameterDescriptor == null || (declaredVariance = parameterDescriptor.getVariance()) == null) {
                declaredVariance = invariant;
            }
            ProjectionVariance finalVariance = invariant;
            // Example: declared out with aliasVariance in passes the third test, so finalVariance
            // is in; declared out with aliasVariance invariant fails all three and stays
            // invariant.
            if (declaredVariance == aliasVariance || declaredVariance == invariant || aliasVariance != invariant) {
                finalVariance = aliasVariance;
            }

            checkRepeatedAnnotations(argumentType.getAnnotations(), substitutedType.getAnnotations());
            // The substituted type takes the nullability of the use-site argument, not that of the
            // substitution.
            SimpleType resultType = TypeUtilities.withNullability(SimpleTypes.asSimpleType(substitutedType), argumentType.isMarkedNullable());
            // Attributes merge as in expandAlias, with the argument's attributes as the use side
            // placed first and the substitution's attributes as the other side.
            TypeAttributes resultAttributes = argumentType.getAttributes();
            if (!ErrorTypeChecks.isError(resultType)) {
                if (ErrorTypeChecks.isError(resultType)) {
                    resultAttributes = resultType.getAttributes();
                } else {
                    TypeAttributes substitutedAttributes = resultType.getAttributes();
                    TypeAttributes useSiteAttributes = resultAttributes;
                    if (!useSiteAttributes.isEmpty() || !substitutedAttributes.isEmpty()) {
                        List<AnnotationsAttribute> mergedAttributes = new ArrayList<>();
                        for (int id : TypeAttributes.registry.idPerType.values()) {
                            AnnotationsAttribute useSiteAttribute = useSiteAttributes.attributeArray.get(id);
                            AnnotationsAttribute substitutedAttribute = substitutedAttributes.attributeArray.get(id);
                            if (useSiteAttribute == null) {
                                if (substitutedAttribute != null) {
                                    if (useSiteAttribute != null) {
                                        AnnotationList first = substitutedAttribute.annotations;
                                        AnnotationList second = useSiteAttribute.annotations;
                                        first.getClass();
                                        second.getClass();
                                        AnnotationList combined = first.isEmpty() ? second : (second.isEmpty() ? first : new CompositeAnnotations(new AnnotationList[]{first, second}));
                                        substitutedAttribute = new AnnotationsAttribute(combined);
                                    }
                                } else {
                                    substitutedAttribute = null;
                                }
                            } else {
                                if (substitutedAttribute != null) {
                                    AnnotationList first = useSiteAttribute.annotations;
                                    AnnotationList second = substitutedAttribute.annotations;
                                    first.getClass();
                                    second.getClass();
                                    AnnotationList combined = first.isEmpty() ? second : (second.isEmpty() ? first : new CompositeAnnotations(new AnnotationList[]{first, second}));
                                    useSiteAttribute = new AnnotationsAttribute(combined);
                                }
                                substitutedAttribute = useSiteAttribute;
                            }

                            if (substitutedAttribute != null) {
                                mergedAttributes.add(substitutedAttribute);
                            }
                        }
                        resultAttributes = AttributeRegistry.create(mergedAttributes);
                    }
                }
                resultType = SimpleTypes.replace(resultType, null, resultAttributes, 1);
            }

            return new TypeProjectionImpl(resultType, finalVariance);
        }
        // Reached once recursionDepth exceeds 100; depth 100 itself still expands.
        Failures.illegalState("Too deep recursion while expanding type alias ", alias.getName());
        return null;
    }

    /**
     * Prefixes names with a java/util/ path: packageName "concurrent" and name "Executor" give
     * "java/util/concurrent.Executor".
     */
    public static LinkedHashSet javaUtilNames(String packageName, String... names) {
        return qualifiedNames("java/util/".concat(packageName), Arrays.copyOf(names, names.length));
    }

    /**
     * Same as javaUtilNames under java/lang/: packageName "ref" and name "Reference" give
     * "java/lang/ref.Reference".
     */
    public static LinkedHashSet javaLangNames(String packageName, String... names) {
        return qualifiedNames("java/lang/".concat(packageName), Arrays.copyOf(names, names.length));
    }

    /**
     * Joins packageName and each name with a dot into an insertion-ordered set, so duplicates
     * collapse: names A, B, A give pkg.A then pkg.B, and no names give an empty set.
     */
    public static LinkedHashSet qualifiedNames(String packageName, String... names) {
        LinkedHashSet result = new LinkedHashSet<>();
        int length = names.length;
        for (int i = 0; i < length; i++) {
            result.add(packageName + "." + names[i]);
        }
        return result;
    }

    /**
     * Wraps each parameter descriptor as a void JVM constructor descriptor, keeping input order:
     * "ILjava/lang/String;" becomes "<init>(ILjava/lang/String;)V".
     */
    public static String[] constructorDescriptors(String... descriptorsWithoutReturns) {
        List<String> list = new ArrayList<>(descriptorsWithoutReturns.length);
        int length = descriptorsWithoutReturns.length;
        for (int i = 0; i < length; i++) {
            list.add("<init>(" + descriptorsWithoutReturns[i] + ")V");
        }

        return list.toArray(new String[0]);
    }

}
