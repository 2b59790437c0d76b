package app.result2;

import com.weldeza.bridge.home.ResultType;

public final class ResultTypeMapper {
    public static final ResultTypeMapper INSTANCE = new ResultTypeMapper();

    public final int scanTypeOf(ResultType resultType) {
        if (resultType != null) {
            return resultType.getScanType();
        }
        return 1;
    }

    public final boolean isAiResult(ResultType resultType) {
        if (resultType != null) {
            return resultType.isAi();
        }
        return false;
    }
}
