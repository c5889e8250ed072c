/*
 * Names the result kinds a value converter can report. Only a float array is listed.
 */
package unnamed;

public enum ConverterReturnType {
    FLOAT_ARRAY
}
