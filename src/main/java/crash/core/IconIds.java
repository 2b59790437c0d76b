package crash.core;

public final class IconIds {
  public static final int icon = 2131493102;
}
