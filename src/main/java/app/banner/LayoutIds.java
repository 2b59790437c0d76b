package app.banner;

public final class LayoutIds {

    public static final int bannerFragmentLayout = 2131494399;
    public static final int bannerItemLayout = 2131494400;

}
