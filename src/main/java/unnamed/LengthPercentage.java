/*
 * A number paired with whether it is in points or a percentage. Both fields are fixed.
 */
package unnamed;

public final class LengthPercentage {

    public final float value;
    public final LengthPercentageType type;

    public LengthPercentage(float value, LengthPercentageType type) {
        this.value = value;
        this.type = type;
    }
}
