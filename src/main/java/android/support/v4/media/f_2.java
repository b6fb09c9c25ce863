package android.support.v4.media;

import java.util.List;

/** The app's outlined string-building helpers and list access. */
public final class f_2 {

  public static String B(String first, Object second) {
    return first + second;
  }

  public static String g(String first, Object second) {
    return first + second;
  }

  public static String d(String first, int second) {
    return first + second;
  }

  public static String h(Object first, Object second, Object third) {
    return "" + first + second + third;
  }

  public static String i(Object first, Object second, Object third, Object fourth) {
    return "" + first + second + third + fourth;
  }

  public static String D(Object first, Object second, Object third, Object fourth) {
    return "" + first + second + third + fourth;
  }

  public static String j(Object first, Object second, Object third, Object fourth, Object fifth) {
    return "" + first + second + third + fourth + fifth;
  }

  /** Appends the value and the closing text and returns the whole text. */
  public static String n(StringBuilder sb, Object value, String end) {
    sb.append(value);
    sb.append(end);
    return sb.toString();
  }

  public static StringBuilder v(String first, String second) {
    StringBuilder sb = new StringBuilder(first);
    sb.append(second);
    return sb;
  }

  /** The element that many places from the end of the list (1 is the last). */
  public static Object c(List list, int fromEnd) {
    return list.get(list.size() - fromEnd);
  }

  /** The date picker's listener, its host context; nothing reads it. */
  public static Object z(Object context) {
    return context;
  }
}
