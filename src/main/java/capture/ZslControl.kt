package capture

/** Keeps the newest images up to its capacity and closes each one that it drops. */
class ImageRingBuffer(private val capacity: Int) {
    @JvmField
    val images = ArrayDeque<AutoCloseable>()

    @Synchronized
    fun enqueue(image: AutoCloseable) {
        images.addLast(image)
        if (images.size > capacity) {
            // Removes the oldest image first. With capacity 0, the image just added is closed at
            // once.
            images.removeFirst().close()
        }
    }
}

/** Zero-shutter-lag capture: the latest images are kept ready in a ring buffer. */
class ZslControl(capacity: Int) {
    @JvmField
    val imageBuffer = ImageRingBuffer(capacity)
}
