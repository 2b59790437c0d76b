package app.callback2;

import com.weldeza.stepcount.home.data.AiResult;

import java.util.ArrayList;

public interface AiResultListener {
    void onStart();

    void onResult(ArrayList<AiResult> results);
}
