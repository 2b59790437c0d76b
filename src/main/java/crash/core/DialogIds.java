package crash.core;

public final class DialogIds {
  public static final int first = 2131296492;

  public static final int second = 2131296493;
}
