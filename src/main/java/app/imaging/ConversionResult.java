/*
 * Outcome codes for an image conversion, including an unset starting value.
 */
package app.imaging;

public enum ConversionResult {
   UNKNOWN,
   SUCCESS,
   ERROR_CONVERSION;
}
