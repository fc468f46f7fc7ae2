package geometry;

/** Widens bounds to take in points mapped through a 4x4 matrix. */
public final class BoundsAccumulator {
    /** True when the matrix has no perspective, so no point needs dividing by w. */
    public boolean affine;
    /** Column-major: x' = m0 x + m4 y + m12, y' = m1 x + m5 y + m13, w = m3 x + m7 y + m15. */
    public double[] matrix;
    /** Min x, max x, min y, max y. */
    public double[] bounds;

    public void include(double x, double y) {
        double mappedX = matrix[0] * x + matrix[4] * y + matrix[12];
        double mappedY = matrix[1] * x + matrix[5] * y + matrix[13];
        // Skips the divide when affine, because w is 1 there.
        if (!affine) {
            // A w of 0 makes the division give infinity or NaN, and a NaN carries into bounds.
            double w = matrix[3] * x + matrix[7] * y + matrix[15];
            mappedX /= w;
            mappedY /= w;
        }
        // Each point can only widen the bounds. With the identity matrix, (2, 3) raises max x to
        // at least 2.
        bounds[0] = Math.min(bounds[0], mappedX);
        bounds[1] = Math.max(bounds[1], mappedX);
        bounds[2] = Math.min(bounds[2], mappedY);
        bounds[3] = Math.max(bounds[3], mappedY);
    }
}
