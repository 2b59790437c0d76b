package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.ui.main.SecureActivity;
import app.lifecycle.StringDecoder;
import app.ui.theme.LayoutIds;
import app.ui.theme.StyleIds;
import app.ui.theme.ViewIds;
import permission.guide.ui.PermissionGuide;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionActivity2 extends SecureActivity {

    public final List<String> requiredPermissions = 
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? CollectionsKt.listOf(StringDecoder.decode(""))
                    : CollectionsKt.listOf(StringDecoder.decode(""),
                            StringDecoder.decode(""));

    public final String labelSuffix = StringDecoder.decode(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? "" : "");
    public AppCompatImageView backButton;
    public ConstraintLayout permissionRow;
    public ConstraintLayout settingsRow;
    public AppCompatTextView primaryStatusText;
    public AppCompatTextView secondaryStatusText;
    public AppCompatTextView titleText;
    public AppCompatTextView subtitleText;
    public AppCompatTextView descriptionText;
    public AppCompatTextView versionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.permissionLayout);

        View quote3 = findViewById(ViewIds.permissionTitle);
        Intrinsics.checkNotNullExpressionValue(quote3, StringDecoder.decode(""));
        titleText = (AppCompatTextView) quote3;

        View imageVector = findViewById(ViewIds.backButton);
        Intrinsics.checkNotNullExpressionValue(imageVector, StringDecoder.decode(""));
        backButton = (AppCompatImageView) imageVector;

        View constraintLayout = findViewById(ViewIds.permissionRow);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, StringDecoder.decode(""));
        permissionRow = (ConstraintLayout) constraintLayout;

        View constraintLayout2 = findViewById(ViewIds.settingsRow);
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, StringDecoder.decode(""));
        settingsRow = (ConstraintLayout) constraintLayout2;

        View quote3_2 = findViewById(ViewIds.primaryStatus);
        Intrinsics.checkNotNullExpressionValue(quote3_2, StringDecoder.decode(""));
        primaryStatusText = (AppCompatTextView) quote3_2;

        View label = findViewById(ViewIds.secondaryStatus);
        Intrinsics.checkNotNullExpressionValue(label, StringDecoder.decode(""));
        secondaryStatusText = (AppCompatTextView) label;

        View quote3_3 = findViewById(ViewIds.permissionSubtitle);
        Intrinsics.checkNotNullExpressionValue(quote3_3, StringDecoder.decode(""));
        subtitleText = (AppCompatTextView) quote3_3;

        View iconButton = findViewById(ViewIds.permissionDescription);
        Intrinsics.checkNotNullExpressionValue(iconButton, StringDecoder.decode(""));
        descriptionText = (AppCompatTextView) iconButton;

        View row = findViewById(ViewIds.permissionVersion);
        Intrinsics.checkNotNullExpressionValue(row, StringDecoder.decode(""));
        versionText = (AppCompatTextView) row;

        backButton.setOnClickListener((view) -> onBackClick(this, view));
        titleText.setText(StringDecoder.decode(""));
        subtitleText.setText(getString(StyleIds.subtitleFormat, StringDecoder.decode("")));
        descriptionText.setText(StringDecoder.decode(""));
        versionText.setText(StringDecoder.decode("") + labelSuffix);

        settingsRow.setOnClickListener( (view) -> onSettingsRowClick(this, view));
        permissionRow.setOnClickListener( (view) -> onPermissionRowClick(this, view));
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isPermissionGranted()) {
            primaryStatusText.setText(StringDecoder.decode(""));
            primaryStatusText.setTextColor(Color.parseColor(StringDecoder.decode("")));
        } else {
            primaryStatusText.setText(StringDecoder.decode(""));
            primaryStatusText.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        if (areAllPermissionsGranted()) {
            secondaryStatusText.setText(StringDecoder.decode(""));
            secondaryStatusText.setTextColor(Color.parseColor(StringDecoder.decode("")));
        } else {
            secondaryStatusText.setText(StringDecoder.decode(""));
            secondaryStatusText.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }
    }

    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.setData(Uri.fromParts(StringDecoder.decode(""), getPackageName(), null));
        startActivity(intent);
    }

    public final boolean isPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == 0;
    }

    public final boolean areAllPermissionsGranted() {
        Iterable<String> iterable = this.requiredPermissions;
        if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
            Iterator<String> it = iterable.iterator();
            while (it.hasNext()) {
                if (!PermissionGuide.isGranted(this, it.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent = new Intent(context, PermissionActivity2.class);
            // FLAG_ACTIVITY_NEW_TASK is required when starting from a non-Activity context
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }
    }

    public static final void onBackClick(PermissionActivity2 this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.finish();
    }

    public static final void onPermissionRowClick(PermissionActivity2 this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.openAppSettings();
    }

    public static final void onSettingsRowClick(PermissionActivity2 this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.openAppSettings();
    }

    static {
        Launcher CONSTRUCTOR_MARKER = new Launcher(null);
        companion = CONSTRUCTOR_MARKER;
    }

    public static final Launcher companion;

    public PermissionActivity2() {
        // leftover view cache, never stored
        new LinkedHashMap<>();
    }
}
