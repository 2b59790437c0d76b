package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.stepcount.wp.adapter.PrivacySettingInit;

import java.util.LinkedHashMap;
import java.util.List;

import app.ui.main.SecureActivity;
import app.lifecycle.StringDecoder;
import app.ui.theme.LayoutIds;
import app.ui.theme.ViewIds;
import app.ui.menu.MenuAdapter;
import app.ui.menu.MenuItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacySettingActivity extends SecureActivity {

    public LinearLayout permissionEntry;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.privacySettingLayout);

        View recycler = findViewById(ViewIds.settingList);
        Intrinsics.checkNotNullExpressionValue(recycler, StringDecoder.decode(""));
        this.recyclerView = (RecyclerView) recycler;

        View linearLayout = findViewById(ViewIds.permissionEntry);
        Intrinsics.checkNotNullExpressionValue(linearLayout, StringDecoder.decode(""));
        this.permissionEntry = (LinearLayout) linearLayout;

        permissionEntry.setOnClickListener( (view) -> onEntryClick(this, view));

        List<MenuItem> items = PrivacySettingInit.INSTANCE.initPrivacyStatement(this);
        recyclerView.setAdapter(new MenuAdapter(items));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((AppCompatImageView) findViewById(ViewIds.backButton)).setOnClickListener( (view) -> onBackClick(this, view));
    }

    public final void openPermissionActivity() {
        PermissionActivity2.companion.launch(this);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void open(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent = new Intent(context, PrivacySettingActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required when starting from a non-Activity context
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }
    }

    public static final void onEntryClick(PrivacySettingActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.openPermissionActivity();
    }

    public static final void onBackClick(PrivacySettingActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.finish();
    }

    static {
        Launcher CONSTRUCTOR_MARKER = new Launcher(null);
        instance = CONSTRUCTOR_MARKER;
    }

    public static final Launcher instance;

    public PrivacySettingActivity() {
        // leftover view cache, never stored
        new LinkedHashMap<>();
    }
}
