package app.ui.widget;

import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.layout.ContentLayout;
import app.ui.main.SecureActivity;

public final class SplashActivity extends SecureActivity {
    private final Map<Integer, View> viewCache = new LinkedHashMap<>();

    public SplashActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ContentLayout.LAYOUT_ID);
    }
}
