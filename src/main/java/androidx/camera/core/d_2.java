package androidx.camera.core;

/** Steps of a data class hash code for int and boolean fields: (acc + hash) * multiplier. */
public final class d_2 {

  public static int e(int value, int acc, int multiplier) {
    return (acc + Integer.hashCode(value)) * multiplier;
  }

  public static int j(boolean value, int acc, int multiplier) {
    return (acc + Boolean.hashCode(value)) * multiplier;
  }
}
