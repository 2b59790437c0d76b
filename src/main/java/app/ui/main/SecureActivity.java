package app.ui.main;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

import app.base.module.state.AccountObservable;
import app.module.ModuleLocator;
import app.context.AppContextHolder;

public class SecureActivity extends AppCompatActivity {

    public SecureActivity() {
        // the allocated view cache is not kept
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!ModuleLocator.INSTANCE.get(AccountObservable.class).isVisible() && AppContextHolder.isSecure()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
    }

}
