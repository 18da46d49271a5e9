// Stand-in for the unknown-origin `interpolation` helper (not served by any registry): linear interpolation of an angle.
package interpolation;

/** Interpolates an arc angle between two values over an animation's time fraction. */
public final class AngleInterpolator {

    private AngleInterpolator() {
    }

    /**
     * Returns the angle at time fraction {@code t} (0..1) of a move from {@code oldAngle} to
     * {@code newAngle} that starts at {@code start}.
     */
    public static float interpolate(float newAngle, float oldAngle, float t, float start) {
        return start + (newAngle - oldAngle) * t;
    }
}
