package androidx.core.view;

/** The app's screen-title helper: each word of the title starts with a capital letter. */
public final class TitleFormatter {

  public static String format(String title) {
    return TextCase.toTitleCase(title);
  }
}
