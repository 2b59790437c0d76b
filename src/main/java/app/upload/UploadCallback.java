package app.upload;

import android.graphics.RectF;

import com.weldeza.stepcount.home.data.AiResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.lifecycle.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class UploadCallback implements Function1<JSONObject, Unit> {
    public final UploadTask uploadTask;
    public final ArrayList results;

    public UploadCallback(UploadTask uploadTask, ArrayList datas) {
        this.uploadTask = uploadTask;
        this.results = datas;
    }

    @Override
    public Unit invoke(JSONObject r) {
        if (r == null) {
            ImageUploader.getHandler(uploadTask.imageUploader).post(new FailureNotifier(this));
        } else {
            JSONArray jsonArray = r.optJSONArray(StringDecoder.decode(""));

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray _rect = jsonArray.optJSONArray(i);
                RectF rect = new RectF();
                try {
                    rect.set(_rect.getInt(0), _rect.getInt(1),
                            _rect.getInt(2), _rect.getInt(3));
                } catch (JSONException e) {
                    // a malformed entry leaves the rectangle empty
                }
                AiResult result = new AiResult(rect);
                results.add(result);
            }

            ImageUploader.getHandler(uploadTask.imageUploader).post(new SuccessNotifier(this));
        }
        return null;
    }

}
