/*
 * Tells whether a length is an absolute point value or a percentage.
 */
package unnamed;

public enum LengthPercentageType {
    POINT,
    PERCENT
}
