package crash.core;

public final class StyleIds {
  public static final int style1 = 2131820638;

  public static final int style2 = 2131820639;

  public static final int style3 = 2131820640;

  public static final int style4 = 2131820641;

  public static final int listStyle = 2131820642;

  public static final int toastStyle = 2131820644;

  public static final int tabStyle = 2131820645;

  public static final int menuStyle = 2131820646;

  public static final int rippleStyle = 2131820647;

  public static final int switchStyle = 2131820648;

  public static final int sliderStyle = 2131820649;

  public static final int chipStyle = 2131820650;

  public static final int badgeStyle = 2131820651;
}
