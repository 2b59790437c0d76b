package app.banner;

public final class ImageResIds {

    public static final int bannerImage01 = 2131231759;
    public static final int bannerImage02 = 2131231760;
    public static final int bannerImage03 = 2131231761;
    public static final int bannerImage04 = 2131231762;
    public static final int bannerImage05 = 2131231763;
    public static final int bannerImage06 = 2131231764;
    public static final int bannerImage07 = 2131231765;
    public static final int bannerImage08 = 2131231766;
    public static final int bannerImage09 = 2131231767;
    public static final int bannerImage10 = 2131231768;
    public static final int bannerImage11 = 2131231769;
    public static final int bannerImage12 = 2131231770;
    public static final int bannerImage13 = 2131231771;
    public static final int bannerImage14 = 2131231772;
    public static final int bannerImage15 = 2131231773;
    public static final int bannerImage16 = 2131231774;
    public static final int bannerImage17 = 2131231775;
    public static final int bannerImage18 = 2131231776;
    public static final int bannerImage19 = 2131231792;
    public static final int bannerImage20 = 2131231793;
    
}
