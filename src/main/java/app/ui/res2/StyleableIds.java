package app.ui.res2;

public final class StyleableIds {

    public final static int[] groupAAttrs = {2130970073, 2130970074, 2130970075, 2130970076, 2130970077, 2130970078, 2130970079};
    public final static int[] groupBAttrs = {2130970071, 2130970072, 2130970081, 2130970082, 2130970083};
    public final static int[] groupCAttrs = {2130970080, 2130970084, 2130970085};

    // for attrs in groupA
    public final static int groupAIndex0 = 0;
    public final static int groupAIndex1 = 1;
    public final static int groupAIndex2 = 2;
    public final static int groupAIndex3 = 3;
    public final static int groupAIndex4 = 4;
    public final static int groupAIndex5 = 5;
    public final static int groupAIndex6 = 6;

    // for attrs in groupB
    public final static int groupBIndex0 = 0;
    public final static int groupBIndex2 = 2;
    public final static int groupBIndex3 = 3;
    public final static int groupBIndex4 = 4;

    // for attrs in groupC
    public final static int groupCIndex0 = 0;
    public final static int groupCIndex1 = 1;
    public final static int groupCIndex2 = 2;

    // DialView's attrs are the three of groupC
    public final static int[] dialViewAttrs = groupCAttrs;
    public final static int dialViewColor = groupCIndex0;
    public final static int dialViewOriginX = groupCIndex1;
    public final static int dialViewOriginY = groupCIndex2;


}
