package app.result;

import com.weldeza.bridge.home.CameraConfig;
import com.weldeza.bridge.home.ResultPage;
import com.weldeza.bridge.home.ResultType;

import app.lifecycle.StringDecoder;
import app.module.ModuleRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class CameraConfigFactory {
    public static final CameraConfigFactory instance = new CameraConfigFactory();

    public static final CameraConfig create(ResultType type) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        ResultNavigator navigator = ModuleRegistry.instance.get(ResultNavigator.class);
        switch (type) {
            case TYPE_MEASURE:
                return new CameraConfig("", false, new ResultPage(navigator.getDefaultActivity(), "", type));
            case TYPE_DECIBEL:
                return new CameraConfig("", false, new ResultPage(navigator.getDefaultActivity(), "", type));
            case TYPE_RULER:
                return new CameraConfig("", false, new ResultPage(navigator.getDefaultActivity(), "", type));
            case TYPE_COMMON:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getDefaultActivity(), StringDecoder.decode(""), type));
            case TYPE_MULTIPLE_BODY:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getDefaultActivity(), StringDecoder.decode(""), type));
            case TYPE_CAR:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getDefaultActivity(), StringDecoder.decode(""), type));
            case TYPE_LOGO:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getDefaultActivity(), StringDecoder.decode(""), type));
            case TYPE_QR_CODE:
                return new CameraConfig(StringDecoder.decode(""), true, new ResultPage(navigator.getQrCodeActivity(), "", type));
            case TYPE_FRUIT:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getDefaultActivity(), StringDecoder.decode(""), type));
            case TYPE_VEGETABLES:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getDefaultActivity(), StringDecoder.decode(""), type));
            case TYPE_RED_WINE:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getDefaultActivity(), StringDecoder.decode(""), type));
            case TYPE_FOOD:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getDefaultActivity(), StringDecoder.decode(""), type));
            case TYPE_ANIMAL:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getDefaultActivity(), StringDecoder.decode(""), type));
            case TYPE_PLANT:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getDefaultActivity(), StringDecoder.decode(""), type));
            case TYPE_FLOWER:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getFlowerActivity(), StringDecoder.decode(""), type));
            case TYPE_WORD_NET_PHOTO:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getWordActivity(), StringDecoder.decode(""), type));
            case TYPE_WORD_WRITE_PHOTO:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getWordActivity(), StringDecoder.decode(""), type));
            case TYPE_WORD_COMMON:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getWordActivity(), StringDecoder.decode(""), type));
            case TYPE_TRANSLATE:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getTranslateActivity(), StringDecoder.decode(""), type));
            case TYPE_COMMON_SIGN:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getCommonSignActivity(), StringDecoder.decode(""), type));
            default:
                if (type.isAi()) {
                    return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getAiActivity(), "", type));
                }
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(navigator.getDefaultActivity(), StringDecoder.decode(""), ResultType.TYPE_COMMON));
        }
    }
}
