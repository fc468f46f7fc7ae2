package eventstore;

/** A store of events waiting to be sent. */
public interface EventStorage {
}
