package logging.encoders;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The protobuf field number of a property and how it is shown. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KeyedMetric {
    /**
     * RUNTIME retention lets these values be read through reflection.
     */
    int number();

    Visibility visibility();
}
