package app.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import java.util.Objects;

import app.common.DrawableIds;
import app.common.LayoutIds;
import app.common.ViewIds;
import app.lifecycle.StringDecoder;

public abstract class NumberInputDialog extends Dialog implements View.OnClickListener {

    public Activity activity;

    public EditText editText;

    public abstract void onConfirm();

    public NumberInputDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == ViewIds.btn_set) {
            if (editText.getText().toString().isEmpty()) {
                ShadowToast.show(Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT));
                return;
            }
            SharedPrefs.put(activity,
                    StringDecoder.decode(""),
                    Integer.parseInt(editText.getText().toString()));
            onConfirm();

        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_number_input);
        findViewById(ViewIds.btn_set).setOnClickListener(this);
        findViewById(ViewIds.btn_cancel).setOnClickListener(this);
        editText = findViewById(ViewIds.edit_text);
        int savedValue = (int) SharedPrefs.get(activity,
                StringDecoder.decode(""),
                150);
        editText.setText("" + savedValue);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = -1;
        Objects.requireNonNull(getWindow()).setGravity(Gravity.CENTER);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(DrawableIds.dialog_red_blue);
        Objects.requireNonNull(getWindow()).setAttributes(layoutParams);
    }
}
