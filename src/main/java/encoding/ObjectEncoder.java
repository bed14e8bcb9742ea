/*
 * Encoder bound to ObjectEncoderContext, for values written as named fields.
 */
package encoding;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
