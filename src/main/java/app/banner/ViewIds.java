package app.banner;

public final class ViewIds {

    public static final int imageView  = 2131296684;
    public static final int recyclerView = 2131297598;
    public static final int titleView = 2131297862;
    public static final int closeButton = 2131297870;

}
