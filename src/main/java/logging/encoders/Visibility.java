/*
 * Field visibility for ProtoField; DEFAULT is its only value.
 */
package logging.encoders;

public enum Visibility {
    DEFAULT
}
