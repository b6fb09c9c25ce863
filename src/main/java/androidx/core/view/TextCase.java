package androidx.core.view;

/** The app's title-case helper: each word of the text starts with a capital letter. */
public final class TextCase {

  public static String toTitleCase(String text) {
    if (text == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(text.length());
    boolean wordStart = true;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      sb.append(wordStart ? Character.toTitleCase(c) : c);
      wordStart = Character.isWhitespace(c);
    }
    return sb.toString();
  }
}
