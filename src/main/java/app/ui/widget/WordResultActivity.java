package app.ui.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldeza.stepcount.common_ui.widget.dialog.LoadingDialog;
import com.weldeza.stepcount.home.CommonResultActivity;
import com.weldeza.stepcount.home.data.WordResultEntity;
import com.weldeza.stepcount.home.data.WordsResult;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import app.base.module.state.AccountObservable;
import app.base.module.login.LoginBridge;
import app.common.LayoutIds;
import app.common.ViewIds;
import app.lifecycle.StringDecoder;
import app.module.ModuleLocator;
import app.result.ResultState;
import app.toast.ToastShower;
import app.ui.dialog.ViewDialog;

import app.context.AppContextHolder;

public final class WordResultActivity extends CommonResultActivity {

    public LoadingDialog loadingDialog;
    public Map<Integer, View> viewCache =
            new LinkedHashMap<Integer, View>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap bitmap = ResultState.INSTANCE.getBitmap();
        ImageView imageView = (ImageView) findCachedView(ViewIds.viewWordImage);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }

        TextView saveButton = (TextView) findCachedView(ViewIds.viewWordSave);
        if (saveButton != null) {
            saveButton.setOnClickListener(view -> {
                Bitmap photo = ResultState.INSTANCE.getBitmap();
                if (photo != null) {
                    saveBitmap(photo);
                    ToastShower.show(
                            WordResultActivity.this,
                            StringDecoder.decode(""),
                            0,
                            4,
                            null
                    );
                }
            });
        }

        TextView copyButton = (TextView) findCachedView(ViewIds.viewWordCopy);
        if (copyButton != null) {
            copyButton.setOnClickListener(view -> {
                String text;
                TextView textView = (TextView) findCachedView(ViewIds.viewWordText);
                boolean hasText = String.valueOf(
                        textView != null ? textView.getText() : null).length() > 0;
                if (hasText) {
                    Object clipboardService = getSystemService(
                            StringDecoder.decode("")
                    );
                    if (clipboardService == null) {
                        throw new NullPointerException(
                                StringDecoder.decode("")
                        );
                    }
                    ClipboardManager clipboardManager = (ClipboardManager) clipboardService;
                    TextView result = (TextView) findCachedView(ViewIds.viewWordText);
                    ClipData clipData = ClipData.newPlainText(
                            null,
                            String.valueOf(result != null ? result.getText() : null)
                    );
                    clipboardManager.setPrimaryClip(clipData);
                    text = StringDecoder.decode("");
                } else {
                    text = StringDecoder.decode("");
                }
                ToastShower.show(
                        WordResultActivity.this,
                        text,
                        0,
                        4,
                        null
                );
            });
        }

        View donateButton = findCachedView(ViewIds.viewDonate);
        if (donateButton != null) {
            donateButton.setOnClickListener(view -> {
                AccountObservable observable =
                        ModuleLocator.INSTANCE.get(AccountObservable.class);
                boolean isVisible = observable.isVisible();
                Intent intent;
                if (isVisible) {
                    Class<?> targetClass = ModuleLocator.INSTANCE.get(LoginBridge.class)
                            .getTargetClass();
                    intent = new Intent(WordResultActivity.this, targetClass);
                } else {
                    intent = new Intent(WordResultActivity.this, MainActivity.class);
                }
                startActivity(intent);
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
        if (isFinishing()) return;
        if (isDestroyed()) return;

        if (json == null) {
            TextView saveButton = (TextView) findCachedView(ViewIds.viewWordSave);
            if (saveButton != null) saveButton.setVisibility(View.GONE);
            Context context = AppContextHolder.getContext();
            ToastShower.show(
                    context,
                    StringDecoder.decode(""),
                    1
            );
            return;
        }
        WordResultEntity entity = new Gson().fromJson(
                json, WordResultEntity.class);
        if (entity == null) return;
        Collection<WordsResult> results = entity.getWords_result();
        boolean isEmpty = results == null || results.isEmpty();
        if (isEmpty ^ true) {
            String text = "";
            for (WordsResult res : entity.getWords_result()) {
                text = " " + text + " \n " + res.getWords();
            }
            TextView resultView = (TextView) findCachedView(ViewIds.viewWordText);
            resultView.setText(text);
        }
    }

    public View findCachedView(int id) {
        View cachedView;
        Map<Integer, View> cache = viewCache;

        cachedView = cache.get(Integer.valueOf(id));
        if (cachedView == null) {
            cachedView = findViewById(id);
            if (cachedView != null) {
                cache.put(id, cachedView);
            } else cachedView = null;
        }
        return cachedView;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.layoutWordResult;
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
}
