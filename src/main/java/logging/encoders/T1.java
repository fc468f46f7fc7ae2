package logging.encoders;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/** The encoder types. */
public final class T1 {
    /**
     * Writes one value into the given context and may fail with an IOException.
     */
    public interface ObjectEncoder {
        void encode(Object value, Object context) throws IOException;
    }

    public interface ObjectEncoderContext {
        void add(FieldDescriptor field, Object value) throws IOException;
    }

    /** A field by name, with its properties keyed by annotation type. */
    public static final class FieldDescriptor {
        public final String name;
        public final Map<Class<?>, Object> properties;

        /**
         * The properties map is stored as given, not copied, so later changes to it show through.
         */
        public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
            this.name = name;
            this.properties = properties;
        }

        /** A descriptor with no properties. */
        public static FieldDescriptor a(String name) {
            // Uses the shared empty map, which rejects puts.
            return new FieldDescriptor(name, Collections.emptyMap());
        }
    }

    private T1() {
    }
}
