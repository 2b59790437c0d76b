package app.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.Objects;

import app.common.DrawableIds;
import app.common.LayoutIds;
import app.common.ViewIds;

public class DismissDialog extends Dialog implements View.OnClickListener {

    public DismissDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_ok);
        findViewById(ViewIds.btn_ok).setOnClickListener(this);
        findViewById(ViewIds.btn_close).setOnClickListener(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = -1;
        Objects.requireNonNull(getWindow()).setGravity(Gravity.CENTER);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(DrawableIds.dialog_red_blue);
        Objects.requireNonNull(getWindow()).setAttributes(params);
    }
}
