package app.result;

import com.weldeza.bridge.home.ResultPage;
import com.weldeza.bridge.home.ResultType;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ResultTypeNames {
    public static final String nameOf(ResultType type) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        switch (type) {
            case TYPE_PLANT:
                return StringDecoder.decode("");
            case TYPE_ANIMAL:
                return StringDecoder.decode("");
            case TYPE_FOOD:
                return StringDecoder.decode("");
            case TYPE_RED_WINE:
                return StringDecoder.decode("");
            case TYPE_VEGETABLES:
                return StringDecoder.decode("");
            case TYPE_FRUIT:
                return StringDecoder.decode("");
            case TYPE_QR_CODE:
                return StringDecoder.decode("");
            case TYPE_LOGO:
                return StringDecoder.decode("");
            case TYPE_CAR:
                return StringDecoder.decode("");
            case TYPE_MULTIPLE_BODY:
                return StringDecoder.decode("");
            case TYPE_GANGGUAN:
                return StringDecoder.decode("");
            case TYEP_GANGJIN:
                return StringDecoder.decode("");
            case TYEP_YAOWAN_KELI:
                return StringDecoder.decode("");
            case TYEP_FANGMU:
                return StringDecoder.decode("");
            case TYEP_YUANMU:
                return StringDecoder.decode("");
            case TYPE_WORD_NET_PHOTO:
                return StringDecoder.decode("");
            case TYPE_WORD_WRITE_PHOTO:
                return StringDecoder.decode("");
            case TYPE_TRANSLATE:
                return StringDecoder.decode("");
            case TYPE_COMMON_SIGN:
                return StringDecoder.decode("");
            case TYPE_FLOWER:
                return StringDecoder.decode("");
            case TYPE_WORD_COMMON:
            case TYPE_COMMON:
                return StringDecoder.decode("");
            default:
                return StringDecoder.decode("");
        }
    }

    public static final String nameOf(ResultPage resultPage) {
        Intrinsics.checkNotNullParameter(resultPage, StringDecoder.decode(""));
        return nameOf(resultPage.getType());
    }
}
