package camera;

import imaging.ImageSource;

public abstract class ImageAvailableHandler {
    public final Object lock = new Object();
    /** The images counted in and not yet done with, guarded by lock. */
    public int pendingCount;

    /**
     * Called for each ready image source. Change pendingCount only while holding lock.
     */
    public abstract void process(ImageSource source);
}
