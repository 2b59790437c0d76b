package app.ui.widget;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.weldeza.stepcount.common_ui.widget.dialog.LoadingDialog;
import com.weldeza.stepcount.home.CommonResultActivity;
import com.weldeza.stepcount.home.data.SignResultEntity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.ColorIds;
import app.common.LayoutIds;
import app.common.ViewIds;
import app.lifecycle.StringDecoder;
import app.result.ResultState;
import app.ui.dialog.ViewDialog;

public final class SignResultActivity extends CommonResultActivity {

    public LoadingDialog loadingDialog;

    public Map<Integer, View> viewCache =
            new LinkedHashMap<Integer, View>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap bitmap = ResultState.INSTANCE.getBitmap();
        ((ImageView) findCachedView(ViewIds.viewSignImage))
                .setImageBitmap(bitmap);
        ((RoundedImageView) findCachedView(ViewIds.viewSignRoundedImage))
                .setImageBitmap(bitmap);

        ImageView backButton = (ImageView) findCachedView(ViewIds.viewBack);
        if (backButton != null) {
            backButton.setOnClickListener(view -> {
                finish();
            });
        }

        TextView saveButton = (TextView) findCachedView(ViewIds.viewSignSave);
        if (saveButton != null) {
            saveButton.setOnClickListener(view -> {
                Bitmap photo = ResultState.INSTANCE.getBitmap();
                if (photo != null) {
                    saveBitmap(photo);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewDialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void onResult(String json) {
        super.onResult(json);
        if (isFinishing() || isDestroyed()) return;
        if (TextUtils.isEmpty(json)) {
            ((TextView) findCachedView(ViewIds.viewLandmark)).setTextColor(
                    ContextCompat.getColor(this, ColorIds.colorError)
            );
            ((TextView) findCachedView(ViewIds.viewLandmark)).setText(StringDecoder.decode(""));
        }
        SignResultEntity entity = new Gson().fromJson(
                json, SignResultEntity.class);
        if (entity == null) return;
        boolean isEmpty = entity.getResult() == null ||
                TextUtils.isEmpty(entity.getResult().getLandmark());
        if (!isEmpty) {
            ((TextView) findCachedView(ViewIds.viewLandmark))
                    .setText(entity.getResult().getLandmark());
        } else {
            ((TextView) findCachedView(ViewIds.viewLandmark)).setTextColor(
                    ContextCompat.getColor(this, ColorIds.colorError)
            );
            ((TextView) findCachedView(ViewIds.viewLandmark)).setText(StringDecoder.decode(""));
        }
    }

    public View findCachedView(int id) {
        View cachedView;
        cachedView = viewCache.get(id);
        if (cachedView == null) {
            cachedView = findViewById(id);
            if (cachedView != null) {
                viewCache.put(id, cachedView);
            } else cachedView = null;
        }
        return cachedView;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.layoutSignResult;
    }

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        if (isFinishing() || isDestroyed()) return;
        ViewDialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void initViews() {
        super.initViews();
        if (isFinishing() || isDestroyed()) return;
        LoadingDialog dialog = new LoadingDialog(this);
        this.loadingDialog = dialog;
        if (dialog != null) dialog.show();
    }
}
