package app.ui.widget;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.weldeza.bridge.home.CameraConfig;
import com.weldeza.bridge.home.ResultPage;
import com.weldeza.bridge.home.ResultType;
import com.weldeza.stepcount.home.camera.CameraFragment;
import com.zxy.tiny.Tiny;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import app.module.ModuleRegistry;
import app.result.CameraConfigFactory;
import app.result.ResultNavigator;
import app.result.ResultState;
import app.result.ResultTypeNames;
import app.common.LayoutIds;
import app.common.ViewIds;
import app.lifecycle.StringDecoder;
import app.ui.DropdownPopup;
import app.ui.image.bitmap.BitmapUtils;
import app.ui.main.SecureActivity;
import app.ui.widgets.SharedPrefs;
import app.core.common.EventLogger;
import app.compress.BitmapRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.context.AppContextHolder;

public final class CropActivity extends SecureActivity {
    public static final String EXTRA_IMAGE_URI = StringDecoder.decode("");
    public final ResultNavigator pageFactory = ModuleRegistry.instance.get(ResultNavigator.class);
    public CameraConfig cameraConfig;
    public Uri imageUri;
    public Bitmap originalBitmap;
    public Bitmap editBitmap;
    public String source;
    public long lastClickTime = -1L;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        new Companion(null);
    }

    public CropActivity() {
        super();
    }

    public static void onHintClicked(LottieAnimationView imageView, CropActivity activity, View it) {
        imageView.setVisibility(View.GONE);

        Group groupHint = (Group) activity.findCachedView(ViewIds.group_hint);
        groupHint.setVisibility(View.GONE);
    }

    public static void onBackClicked(CropActivity activity, View it) {
        activity.finish();
    }

    public static void onRotateClicked(CropActivity activity, View it) {
        Bitmap bm = activity.editBitmap;
        if (bm != null) {
            activity.editBitmap = bm != null ? BitmapUtils.rotate(bm, 6) : null;
        } else {
            Bitmap bitmap = activity.originalBitmap;
            activity.editBitmap = bitmap != null ? BitmapUtils.rotate(bitmap, 6) : null;
        }
        CropImageView cropView = (CropImageView) activity.findCachedView(ViewIds.cropImageView);
        cropView.rotateImage(90);
    }

    public static void onConfirmClicked(CropActivity activity, View v2) {
        if (activity.isDoubleClick()) {
            return;
        }
    
        CropImageView cropView = (CropImageView) activity.findCachedView(ViewIds.cropImageView);
        Bitmap cropped = cropView.getCroppedImage();
        if (cropped == null) {
            return;
        }

        Tiny.BitmapCompressOptions options = new Tiny.BitmapCompressOptions();


        BitmapRequest builder = Tiny.getInstance().source(cropped).build();

        builder.withOptions(options);

        builder.asyncCallback((success, bitmap, t) -> CropActivity.onCropped(activity, success, bitmap, t));
    }

    public static void onCropped(CropActivity activity, boolean success, Bitmap bitmap, Throwable t) {
        if (!success || bitmap == null) {
            return;
        }
        ResultState.setBitmap(bitmap);

        try {
            CameraConfig config = activity.cameraConfig;
            if (config != null) {
                ResultPage rp = config.getResultPage();
                Class<?> resultActivity = rp.getResultAct();
                if (resultActivity != null) {
                    Intent intent = new Intent(activity, resultActivity);
                    intent.putExtra(CameraFragment.ARG_CONFIG, config);
                    intent.putExtra(CameraFragment.ARG_SOURCE, activity.source);
                    activity.setResult(-1);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        } catch (Throwable e) {
            // failures while opening the result page are ignored
        }
    }

    public static void onOptionSelected(CropActivity activity, String[] options, DropdownPopup dropdownPopup, AdapterView parent, View view, int position, long id) {
        TextView tvDropdown = (TextView) activity.findViewById(ViewIds.tvDropdown2);
        tvDropdown.setText(options[position]);

        ResultPage rp;
    
        if (Intrinsics.areEqual(options[position], StringDecoder.decode(""))) {
            CameraConfig cameraConfig = CameraConfigFactory.create(ResultType.TYPE_GANGGUAN);
            activity.cameraConfig = cameraConfig;
            if (cameraConfig != null) {
                rp = cameraConfig.getResultPage();
            } else {
                rp = null;
            }
            if (rp != null) {
                rp.setType(ResultType.TYPE_GANGGUAN);
            }
        } else if (Intrinsics.areEqual(options[position], StringDecoder.decode(""))) {
            CameraConfig cameraConfig = CameraConfigFactory.create(ResultType.TYEP_GANGJIN);
            activity.cameraConfig = cameraConfig;
            if (cameraConfig != null) {
                rp = cameraConfig.getResultPage();
            } else {
                rp = null;
            }
            if (rp != null) {
                rp.setType(ResultType.TYEP_GANGJIN);
            }
        } else if (Intrinsics.areEqual(options[position], StringDecoder.decode(""))) {
            CameraConfig cameraConfig = CameraConfigFactory.create(ResultType.TYEP_FANGMU);
            activity.cameraConfig = cameraConfig;
            if (cameraConfig != null) {
                rp = cameraConfig.getResultPage();
            } else {
                rp = null;
            }
            if (rp != null) {
                rp.setType(ResultType.TYEP_FANGMU);
            }
        } else if (Intrinsics.areEqual(options[position], StringDecoder.decode(""))) {
            CameraConfig cameraConfig = CameraConfigFactory.create(ResultType.TYEP_YUANMU);
            activity.cameraConfig = cameraConfig;
            if (cameraConfig != null) {
                rp = cameraConfig.getResultPage();
            } else {
                rp = null;
            }
            if (rp != null) {
                rp.setType(ResultType.TYEP_YUANMU);
            }
        } else if (Intrinsics.areEqual(options[position], StringDecoder.decode(""))) {
            CameraConfig cameraConfig = CameraConfigFactory.create(ResultType.TYEP_YAOWAN_KELI);
            activity.cameraConfig = cameraConfig;
            if (cameraConfig != null) {
                rp = cameraConfig.getResultPage();
            } else {
                rp = null;
            }
            if (rp != null) {
                rp.setType(ResultType.TYEP_YAOWAN_KELI);
            }
        } else if (TextUtils.equals(options[position], StringDecoder.decode(""))) {
            CameraConfigFactory.create(ResultType.TYPE_FLOWER);
            activity.cameraConfig = new CameraConfig(
                StringDecoder.decode(""),false,new ResultPage(activity.pageFactory.getFlowerActivity(),
                StringDecoder.decode(""),
                ResultType.TYPE_FLOWER)
            );
        } else if (TextUtils.equals(options[position], StringDecoder.decode(""))) {
            CameraConfigFactory.create(ResultType.TYPE_TRANSLATE);
            activity.cameraConfig = new CameraConfig(
                StringDecoder.decode(""),false,new ResultPage(activity.pageFactory.getTranslateActivity(),
                StringDecoder.decode(""),
                ResultType.TYPE_TRANSLATE)
            );
        } else if (Intrinsics.areEqual(options[position], StringDecoder.decode(""))) {
            CameraConfigFactory.create(ResultType.TYPE_MULTIPLE_BODY);
            activity.cameraConfig = new CameraConfig(
                StringDecoder.decode(""),false,new ResultPage(activity.pageFactory.getDefaultActivity(),
                StringDecoder.decode(""),
                ResultType.TYPE_MULTIPLE_BODY)
            );
        } else if (Intrinsics.areEqual(options[position], StringDecoder.decode(""))) {
            CameraConfigFactory.create(ResultType.TYPE_CAR);
            activity.cameraConfig = new CameraConfig(
                StringDecoder.decode(""),false,new ResultPage(activity.pageFactory.getDefaultActivity(),
                StringDecoder.decode(""),
                ResultType.TYPE_CAR)
            );
        } else if (Intrinsics.areEqual(options[position], StringDecoder.decode(""))) {
            CameraConfigFactory.create(ResultType.TYPE_VEGETABLES);
            activity.cameraConfig = new CameraConfig(
                StringDecoder.decode(""),false,new ResultPage(activity.pageFactory.getDefaultActivity(),
                StringDecoder.decode(""),
                ResultType.TYPE_VEGETABLES)
            );
        } else if (Intrinsics.areEqual(options[position], StringDecoder.decode(""))) {
            CameraConfigFactory.create(ResultType.TYPE_ANIMAL);
            activity.cameraConfig = new CameraConfig(
                StringDecoder.decode(""),false,new ResultPage(activity.pageFactory.getDefaultActivity(),
                StringDecoder.decode(""),
                ResultType.TYPE_ANIMAL)
            );
        } else if (Intrinsics.areEqual(options[position], StringDecoder.decode(""))) {
            CameraConfigFactory.create(ResultType.TYPE_RED_WINE);
            activity.cameraConfig = new CameraConfig(
                StringDecoder.decode(""),false,new ResultPage(activity.pageFactory.getDefaultActivity(),
                StringDecoder.decode(""),
                ResultType.TYPE_RED_WINE)
            );
        } else if (Intrinsics.areEqual(options[position], StringDecoder.decode(""))) {
            CameraConfigFactory.create(ResultType.TYPE_LOGO);
            activity.cameraConfig = new CameraConfig(
                StringDecoder.decode(""),false,new ResultPage(activity.pageFactory.getDefaultActivity(),
                StringDecoder.decode(""),
                ResultType.TYPE_LOGO)
            );
        }

        dropdownPopup.dismiss();
    }

    public static void onDropdownClicked(DropdownPopup dropdownPopup, View it) {
        dropdownPopup.show(it);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_crop);
        Tiny.getInstance().init(AppContextHolder.getContext());
        String bol = SharedPrefs.get(this, StringDecoder.decode(""), StringDecoder.decode("")).toString();
        if (Intrinsics.areEqual(bol, StringDecoder.decode(""))) {
            final LottieAnimationView imageView = (LottieAnimationView)findViewById(ViewIds.imageView);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageAssetsFolder(StringDecoder.decode(""));
            imageView.setAnimation(StringDecoder.decode(""));

            imageView.loop(true);
            imageView.playAnimation();

            Group groupHint = (Group) findCachedView(ViewIds.group_hint);
            groupHint.setOnClickListener(v -> onHintClicked(imageView, this, v));

            SharedPrefs.put(this, StringDecoder.decode(""), StringDecoder.decode(""));
        }

        TextView btnBack = (TextView)findViewById(ViewIds.btnBack);
        btnBack.setOnClickListener(v -> onBackClicked(this, v));

        TextView btnRotate = (TextView)findViewById(ViewIds.btnRotate);
        btnRotate.setOnClickListener(v -> onRotateClicked(this, v));

        TextView btnConfirm = (TextView)findViewById(ViewIds.btnConfirm);
        btnConfirm.setOnClickListener(v -> onConfirmClicked(this, v));

        TextView tvDropdown2 = (TextView)findViewById(ViewIds.tvDropdown2);
        tvDropdown2.setText(SharedPrefs.get(this, StringDecoder.decode(""), "").toString());

        DropdownPopup dropdownPopup = new DropdownPopup(this);
        String[] allOptions = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        };
        String[] animalOptions = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        };
        String[] emptyOptions = new String[]{""};

        String scene = SharedPrefs.get(this, StringDecoder.decode(""), StringDecoder.decode("")).toString();
        String[] optionsSelected ;
        if (Intrinsics.areEqual(scene, StringDecoder.decode(""))) {
            optionsSelected = animalOptions;
        } else if (!Intrinsics.areEqual(scene, StringDecoder.decode(""))) {
            optionsSelected = emptyOptions;
            View dropdown = findCachedView(ViewIds.dropdown_container2);
            dropdown.setVisibility(View.GONE);

        } else {
            optionsSelected = allOptions;
        }


        dropdownPopup.addItems(optionsSelected);
        dropdownPopup.setOnItemClickListener((parent, view, position, id) -> onOptionSelected(this, optionsSelected, dropdownPopup, parent, view, position, id));

        LinearLayout dropdownContainer = (LinearLayout)findViewById(ViewIds.dropdown_container2);
        dropdownContainer.setOnClickListener(v -> onDropdownClicked(dropdownPopup, v));

        initFromIntent();
    }
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }
    public final void initFromIntent() {
        this.imageUri = getIntent().getParcelableExtra(EXTRA_IMAGE_URI);
        Serializable serializableExtra = getIntent().getSerializableExtra(CameraFragment.ARG_CONFIG);
        this.cameraConfig = serializableExtra instanceof CameraConfig ? (CameraConfig) serializableExtra : null;
        String src = getIntent().getStringExtra(CameraFragment.ARG_SOURCE);
        this.source = src != null ? src : StringDecoder.decode("");
    
        EventLogger.logEvent(
            StringDecoder.decode(""),
            this.source,
            null,
            this.cameraConfig == null || cameraConfig.getResultPage() == null || cameraConfig.getResultPage().getType() == null ? null :  ResultTypeNames.nameOf(cameraConfig.getResultPage().getType()),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            System.currentTimeMillis()
        );

        CropImageView mCropImageView = (CropImageView)findCachedView(ViewIds.cropImageView);
        mCropImageView.setImageUriAsync(imageUri);
    
    }

    // true when the previous accepted click was less than a second ago
    public final boolean isDoubleClick() {
        long systemTime = System.currentTimeMillis();
        long elapsed = systemTime - this.lastClickTime;
        if (elapsed > 1000L) {
            this.lastClickTime = systemTime;
            return false;
        }
        this.lastClickTime = systemTime;
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
