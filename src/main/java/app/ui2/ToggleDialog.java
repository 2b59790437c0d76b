package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.ui.dialog.ViewDialog;
import app.refresh.smart.layout.util.DensityUtil;
import app.common.DrawableIds;
import app.common.LayoutIds;
import app.common.ViewIds;
import app.lifecycle.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"InflateParams"})
public final class ToggleDialog extends ViewDialog {

  public boolean toggled;

  public ImageView toggleIcon;

  private static View inflateContent(Context context) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    View inflate = LayoutInflater.from(context).inflate(LayoutIds.layout15, null);
    Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
    return inflate;
  }

  public ToggleDialog(Context context, @StringRes int titleId, @StringRes int messageId, @DrawableRes int iconId, boolean initToggled, Function1<? super Boolean, Unit> callback) {
    super(context, inflateContent(context), DensityUtil.dpToPx(290.0f), 0, 0, 0.0f, 56, null);
    Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
    this.toggled = initToggled;
    setCancelable(false);
    setCanceledOnTouchOutside(false);
    TextView textView = (TextView) findViewById(ViewIds.viewId83);
    if (textView != null) {
      textView.setText(titleId);
    }
    TextView textView2 = (TextView) findViewById(ViewIds.viewId81);
    if (textView2 != null) {
      textView2.setText(messageId);
    }
    ImageView imageView = (ImageView) findViewById(ViewIds.viewId38);
    if (imageView != null) {
      imageView.setImageResource(iconId);
    }
    final View.OnClickListener onClickListener = view -> onToggleClick(this, view);
    ImageView imageView2 = (ImageView) findViewById(ViewIds.viewId69);
    if (imageView2 != null) {
      this.toggleIcon = imageView2;
      imageView2.setImageResource(this.toggled ? DrawableIds.drawable8 : DrawableIds.drawable9);
      imageView2.setOnClickListener(onClickListener);
    }
    findViewById(ViewIds.viewId70).setOnClickListener(onClickListener);
    TextView textView3 = (TextView) findViewById(ViewIds.viewId64);
    if (textView3 != null) {
      textView3.setOnClickListener(view -> dismissDialog(this, view));
    }
    setOnDismissListener(dialogInterface -> onDismiss(callback, this, dialogInterface));
  }

  public final static void onToggleClick(ToggleDialog toggleDialog, View view) {
    Intrinsics.checkNotNullParameter(toggleDialog, StringDecoder.decode(""));
    boolean z = !toggleDialog.toggled;
    toggleDialog.toggled = z;
    ImageView imageView = toggleDialog.toggleIcon;
    if (imageView != null) {
      imageView.setImageResource(z ? DrawableIds.drawable8 : DrawableIds.drawable9);
    }
  }

  public final static void onDismiss(Function1 callback2, ToggleDialog toggleDialog, DialogInterface dialogInterface) {
    Intrinsics.checkNotNullParameter(callback2, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(toggleDialog, StringDecoder.decode(""));
    callback2.invoke(Boolean.valueOf(toggleDialog.toggled));
  }

  public final static void dismissDialog(ToggleDialog toggleDialog, View view) {
    Intrinsics.checkNotNullParameter(toggleDialog, StringDecoder.decode(""));
    toggleDialog.dismiss();
  }
}
