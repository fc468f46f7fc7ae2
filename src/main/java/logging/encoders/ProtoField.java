/*
 * Holds a field number and visibility as a KeyedMetric value; ProtoEncoderConfig.buildWithTag
 * stores one in a descriptor's properties under KeyedMetric.class, which annotationType also
 * reports.
 */
package logging.encoders;

import java.lang.annotation.Annotation;

public final class ProtoField implements KeyedMetric {
    private final int number;
    private final Visibility visibility;

    public ProtoField(int number, Visibility visibility) {
        this.number = number;
        this.visibility = visibility;
    }

    @Override
    public int number() {
        return number;
    }

    @Override
    public Visibility visibility() {
        return visibility;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return KeyedMetric.class;
    }
}
