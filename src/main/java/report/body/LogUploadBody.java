package report.body;

import android.os.Build;
import android.text.TextUtils;

import app.lifecycle.StringDecoder;

import logs.store.model.LogRecord;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.AppInfo;
import ucd.ua3.ua2.util.SessionHelper;
import sdk.net.body.BaseRequestBody;
import sdk.net.io.MaskingOutputStream;
import app.info2.InfoUtils;
import app.context.AppContextHolder;
import com.weldeza.bridge.paster.PasteManager;
import sdk.runtime.app.scene.SceneHolder;
import stream.ByteSink;

public class LogUploadBody extends BaseRequestBody {

    public byte[] payload = new byte[0];
    public String reportType;
    public AppInfo config;
    public int retryCount;
    public String channel;

    public LogUploadBody(List<LogRecord> records, String type, String chanel, int count, AppInfo config) {
        try {
            this.reportType = type;
            this.config = config;
            this.retryCount = count;
            this.channel = chanel;
            this.payload = buildPayload(records);
        } catch (IOException e) {
            // ignore
        }
    }

    @Override
    public String getSign() {
        if (config == null || TextUtils.isEmpty(config.getAppSecret())) {
            return "";
        }
        String s = appendSuffix(config.getAppSecret()) + reportType;
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return InfoUtils.sign(AppContextHolder.getContext(), s);
    }

    public final String appendSuffix(String secret) {
        if (secret.endsWith(StringDecoder.decode(""))) {
            return secret;
        }
        return new StringBuffer().append(secret).append(StringDecoder.decode("")).toString();
    }

    @Override
    public void writeTo(ByteSink sink) {
        sink.write(payload);
        sink.flush();
    }

    public final byte[] buildPayload(List<LogRecord> records) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
        DeflaterOutputStream dos = new DeflaterOutputStream(new MaskingOutputStream(baos, (byte) 127), deflater);
        if (StringDecoder.decode("").equals(reportType)) {
            JSONObject bix = new JSONObject();
            try {
                bix.put(StringDecoder.decode(""), PasteManager.INSTANCE.getAppId());
                bix.put(StringDecoder.decode(""), AppContextHolder.getContext().getPackageName());
                bix.put(StringDecoder.decode(""), Build.VERSION.SDK_INT);
                bix.put(StringDecoder.decode(""), AppContextHolder.getVersionCode());
                bix.put(StringDecoder.decode(""), AppContextHolder.getVersionName());
                bix.put(StringDecoder.decode(""), StringDecoder.decode(""));
                bix.put(StringDecoder.decode(""), AppContextHolder.getChannel());
                bix.put(StringDecoder.decode(""), Build.MANUFACTURER);
                bix.put(StringDecoder.decode(""), Build.MODEL);
                JSONArray data = new JSONArray();
                for (int i = 0; i < records.size(); i++) {
                    data.put(records.get(i).getD());
                }
                bix.put(StringDecoder.decode(""), data);
            } catch (JSONException e) {
                // ignore
            }
            dos.write(bix.toString().getBytes());
            dos.flush();
            dos.finish();
            deflater.end();
        } else {
            JSONObject bix = new JSONObject();
            try {
                String appId = PasteManager.INSTANCE.getAppId();
                String mAdsId = AppContextHolder.getAdsId();
                String sceneId = SceneHolder.getSceneId();
                String pn = AppContextHolder.getContext().getPackageName();
                int vc = AppContextHolder.getVersionCode();
                int seq = SessionHelper.getSequence(AppContextHolder.getContext());
                int retry = retryCount + 1;
                String pps = StringDecoder.decode("");
                String channel = AppContextHolder.getChannel();
                bix.put(StringDecoder.decode(""), appId);
                bix.put(StringDecoder.decode(""), mAdsId);
                bix.put(StringDecoder.decode(""), sceneId);
                bix.put(StringDecoder.decode(""), pn);
                bix.put(StringDecoder.decode(""), this.channel);
                bix.put(StringDecoder.decode(""), vc);
                bix.put(StringDecoder.decode(""), seq);
                bix.put(StringDecoder.decode(""), retry);
                bix.put(StringDecoder.decode(""), pps);
                bix.put(StringDecoder.decode(""), channel);
                JSONArray data = new JSONArray();
                for (int i = 0; i < records.size(); i++) {
                    data.put(records.get(i).getD());
                }
                bix.put(StringDecoder.decode(""), data);
            } catch (JSONException e) {
                // ignore
            }
            dos.write(bix.toString().getBytes());
            dos.flush();
            dos.finish();
            deflater.end();
        }
        return baos.toByteArray();
    }

    @Override
    public String getCacheKey() {
        return StringDecoder.decode("");
    }

    @Override
    public long contentLength() {
        return payload.length;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(StringDecoder.decode(""));
    }

}
