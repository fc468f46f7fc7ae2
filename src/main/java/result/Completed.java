package result;

/** The one value of a call that has finished with nothing to give. */
public final class Completed {
    /**
     * Compare by identity. The private constructor keeps this the only instance.
     */
    public static final Completed INSTANCE = new Completed();

    private Completed() {
    }
}
