/*
 * Builds encoder field descriptors: buildWithTag keeps a descriptor's name and gives it a
 * read-only map whose one entry is a ProtoField under KeyedMetric.class.
 */
package util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import logging.encoders.KeyedMetric;
import logging.encoders.ProtoField;
import logging.encoders.T1;
import logging.encoders.Visibility;

public final class ProtoEncoderConfig {
    public static Map<Class<?>, Object> propertyMap(Class<?> key, Object value) {
        Map<Class<?>, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * A read-only view, so later changes to the passed map still show through.
     */
    public static Map<Class<?>, Object> immutableProperties(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(properties);
    }

    /** The descriptor of the same name, carrying the field number as its KeyedMetric. */
    public static T1.FieldDescriptor buildWithTag(int number, Visibility visibility, T1.FieldDescriptor descriptor) {
        // Other properties of the given descriptor are dropped, not merged.
        return new T1.FieldDescriptor(descriptor.name, immutableProperties(propertyMap(KeyedMetric.class, new ProtoField(number, visibility))));
    }

    private ProtoEncoderConfig() {
    }
}
