/*
 * Maps one input object to an output object.
 */
package transform;

public interface Transformer {
    Object transform(Object input);
}
