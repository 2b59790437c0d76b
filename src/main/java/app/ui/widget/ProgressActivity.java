package app.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import com.gyf.immersionbar.ImmersionBar;

import app.common.LayoutIds;
import app.common.ViewIds;
import app.lifecycle.StringDecoder;
import app.ui.main.SecureActivity;
import app.refresh.smart.layout.util.DensityUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProgressActivity extends SecureActivity {
    public static final Companion Companion;

    private static final int DEFAULT_PROGRESS = 75;
    private final Map<Integer, View> viewCache = new LinkedHashMap<>();
    public TextView progressText;
    public TextView doneButton;

    static {
        StringDecoder.decode("");
        Companion = new Companion(null);
    }

    public ProgressActivity() {
        super();
    }

    public static void onCloseClicked(ProgressActivity activity, View it) {
        activity.finish();
    }

    public static void onDoneClicked(ProgressActivity activity, View it) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_progress);
        applyStatusBarPadding(this);
        initViews();
    }

    @SuppressLint(value = { "InternalInsetResource" })
    public final int getStatusBarHeight(Context context) {
        int defaultHeight = DensityUtil.dpToPx(18f);
        int resourceId = getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : defaultHeight;
    }

    public final void initViews() {
        ImageView closeButton = (ImageView) findViewById(ViewIds.close_button);
        closeButton.setOnClickListener(v -> onCloseClicked(this, v));
  
        progressText = (TextView) findViewById(ViewIds.progress_text);

        TextView doneButtoncc = (TextView) findViewById(ViewIds.btn_view);
        doneButton = doneButtoncc;
        if (doneButton != null) {
            doneButton.setOnClickListener(v -> onDoneClicked(this, v));
        }
  
        updateProgressText();
    }

    public final void updateProgressText() {
        int progress = getIntent().getIntExtra(StringDecoder.decode(""), DEFAULT_PROGRESS);
        TextView tv = progressText;
        if (tv != null) {
            String suffix = StringDecoder.decode("");
            tv.setText(progress + suffix);
        }
    }

    public final void applyStatusBarPadding(Context context) {
        ImmersionBar barConfig = ImmersionBar.with(this);
        barConfig.transparentStatusBar();
        barConfig.fullScreen(true);
        barConfig.statusBarColor(android.R.color.black);
        barConfig.statusBarDarkFont(true);
        barConfig.init();
        ConstraintLayout root = (ConstraintLayout) findViewById(ViewIds.main);
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + getStatusBarHeight(context), root.getPaddingRight(), root.getPaddingBottom());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, int progress) {
            Intent intent = new Intent(context, ProgressActivity.class);
            intent.putExtra(StringDecoder.decode(""), progress);
            context.startActivity(intent);
        }
    }
}
