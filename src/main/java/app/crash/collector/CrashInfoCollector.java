package app.crash.collector;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import hera.util.IoUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URLEncoder;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.TimeZone;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraCrashConfig;
import org.hera.crash.HeraStore;

import app.crash2.CrashHandler;
import app.crash2.SharedPrefs;
import app.device.probe.DeviceInfo;
import app.lifecycle.StringDecoder;

public class CrashInfoCollector extends BaseCollector {

	public final static String STACK_TRACE_KEY = StringDecoder.decode("");

	public Context context;

	public CrashInfoSource source;

	public interface CrashInfoSource {
		public String getChannelId();
		public String getProcessName();
		public String getTimestamp();
	}

	public final String getIssuerNames(Signature[] certs) {
		try {
			CertificateFactory cf = CertificateFactory.getInstance(StringDecoder.decode(""));
			StringBuilder issuerNamesBuffer = new StringBuilder();
			for(Signature sign : certs) {
				InputStream is = new ByteArrayInputStream(sign.toByteArray());
				X509Certificate cert = (X509Certificate) cf.generateCertificate(is);
				issuerNamesBuffer.append(cert.getIssuerDN().toString());
				issuerNamesBuffer.append(StringDecoder.decode(""));
			}
			return issuerNamesBuffer.toString().trim();
		} catch (Throwable ignore) { }
		return null;
	}

	public final void putVersionInfo(HeraStore.MemoryStore store) {
		try {
			PackageManager pm = context.getPackageManager();

			try {
				PackageInfo pInfo =
						pm.getPackageInfo(StringDecoder.decode(""), 0);
				String code = String.valueOf(pInfo.versionName + StringDecoder.decode("") + pInfo.versionCode);
				store.putValue(StringDecoder.decode(""), code);
			} catch (Throwable ignore) {}

			PackageInfo pInfo =
					pm.getPackageInfo(StringDecoder.decode(""), 0);
			String code = String.valueOf(pInfo.versionName + StringDecoder.decode("") + pInfo.versionCode);
			store.putValue(StringDecoder.decode(""), code);
		} catch (Throwable ignore) {}
	}

	public final void putTimingInfo(HeraStore store) {
		try {
			HeraStore.MemoryStore memoryStore = store.getMemoryStore();
			String now = source.getTimestamp();

			memoryStore.putValue(StringDecoder.decode(""), now);
			memoryStore.putValue(StringDecoder.decode(""), String.valueOf(CrashHandler.startTimeSeconds));
			memoryStore.putValue(StringDecoder.decode(""), String.valueOf(CrashHandler.uptimeSeconds));
			memoryStore.putValue(StringDecoder.decode(""), CrashHandler.hasNewVersion ? StringDecoder.decode("") : StringDecoder.decode(""));
			memoryStore.putValue(StringDecoder.decode(""), String.valueOf(SharedPrefs.getLaunchTimeMillis(context) /1000));

			long now2aliveSec;

			try {
				if (Long.parseLong(now) > 1 && CrashHandler.startTimeSeconds > 1) {
					now2aliveSec = Long.parseLong(now) - CrashHandler.startTimeSeconds;
				} else {
					now2aliveSec = -1;
				}
			} catch (NumberFormatException e) {
				now2aliveSec = -2;
			}

			memoryStore.putValue(StringDecoder.decode(""), String.valueOf(now2aliveSec));
		} catch (Throwable ignore) {}
	}


	public final void putDeviceInfo(HeraStore store) {
		try {
			HeraStore.MemoryStore memoryStore = store.getMemoryStore();
			String value;

			value = String.valueOf(Build.VERSION.SDK_INT);
			memoryStore.putValue(StringDecoder.decode(""), value);

			value = Build.MODEL;
			memoryStore.putValue(StringDecoder.decode(""), value);

			value = String.valueOf(Build.MANUFACTURER);
			memoryStore.putValue(StringDecoder.decode(""), value);

			value = Build.CPU_ABI;
			memoryStore.putValue(StringDecoder.decode(""), value);

		} catch (Throwable ignore) {}
	}

	public CrashInfoCollector(Context context, CrashInfoSource source) {
		this.context = context;
		this.source = source;
	}

	@Override
	public void collect(HeraStore store, Thread t, Throwable e) {
		StringBuilder logBuffer = new StringBuilder(400);
		PackageInfo packageInfo = null;
		HeraStore.MemoryStore memoryStore = store.getMemoryStore();

		String packageName = context.getPackageName();
		memoryStore.putValue(StringDecoder.decode(""), packageName);
		memoryStore.putValue(StringDecoder.decode(""), HeraCrashConfig.getChannelId(source));

		String dataDir = context.getApplicationInfo().dataDir;
		memoryStore.putValue(StringDecoder.decode(""), dataDir);
		String timeZone = TimeZone.getDefault().getDisplayName();
		memoryStore.putValue(StringDecoder.decode(""), timeZone);

		String GeneralInfo = IoUtils.getRuntimeInfo();
		memoryStore.putValue(StringDecoder.decode(""), GeneralInfo);

		memoryStore.putValue(StringDecoder.decode(""), StringDecoder.decode(""));

		String installInfo = SharedPrefs.getString(context, StringDecoder.decode("")) + StringDecoder.decode("") + SharedPrefs.getInt(context, StringDecoder.decode(""), -1);
		memoryStore.putValue(StringDecoder.decode(""), installInfo);
		String bootInfo = IoUtils.getRuntimeInfo();
		memoryStore.putValue(StringDecoder.decode(""), bootInfo);
		logBuffer.append(StringDecoder.decode("")).append(IoUtils.getRuntimeInfo());

		int crash_count = SharedPrefs.getCrashCount(context);
		memoryStore.putValue(StringDecoder.decode(""), String.valueOf(crash_count));

		String deviceSummary = null;
		try {
			deviceSummary = DeviceInfo.getInfo(context);
			memoryStore.putValue(StringDecoder.decode(""), deviceSummary);
		} catch (Throwable ex) {
		}

		try {
			Writer sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String errorReport = sw.toString();
			pw.close();

			memoryStore.putValue(STACK_TRACE_KEY, errorReport);
		} catch (Throwable ex) {
			Writer sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			memoryStore.putValue(STACK_TRACE_KEY, StringDecoder.decode("") + sw.toString());
			pw.close();
		}

		String availMem = String.valueOf(IoUtils.getAvailableMemory(context));
		memoryStore.putValue(StringDecoder.decode(""), availMem);
		String customData = HeraCrashConfig.getCustomData(source);

		if (!TextUtils.isEmpty(customData)) {
			memoryStore.putValue(StringDecoder.decode(""), customData);
		}

		String processName = source.getProcessName();
		memoryStore.putValue(StringDecoder.decode(""), processName);

		logBuffer.append(StringDecoder.decode("")).append(customData);
		logBuffer.append(StringDecoder.decode("")).append(source.getProcessName());

		try {
			PackageManager pm = context.getPackageManager();
			packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			String installerPkgName = pm.getInstallerPackageName(packageName);
			memoryStore.putValue(StringDecoder.decode(""), installerPkgName);
			if (packageInfo != null) {
				String version = String.valueOf(packageInfo.versionCode);
				memoryStore.putValue(StringDecoder.decode(""), version);
				logBuffer.append(StringDecoder.decode("")).append(packageInfo.versionCode);

				int pkgSystem = packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM;
				memoryStore.putValue(StringDecoder.decode(""), String.valueOf(pkgSystem == 1));

				try {
					final byte[] signatureBytes = IoUtils.signaturesToBytes(packageInfo.signatures);
					final String signatureMd5 = IoUtils.bytesToHex(signatureBytes);
					memoryStore.putValue(StringDecoder.decode(""), signatureMd5);
					logBuffer.append(StringDecoder.decode("")).append(signatureMd5);

				} catch (Throwable ignore) {}

				try {
					String issuers = getIssuerNames(packageInfo.signatures);

					memoryStore.putValue(StringDecoder.decode(""), URLEncoder.encode(String.valueOf(issuers), StringDecoder.decode("")));
				} catch (Throwable ignore) {}


				String sourceDir = packageInfo.applicationInfo.publicSourceDir;

				if (!TextUtils.isEmpty(sourceDir)) {
					File sourceApkFile = new File(sourceDir);

					if (sourceApkFile.isFile() && sourceApkFile.canRead()) {
						memoryStore.putValue(StringDecoder.decode(""), String.valueOf(IoUtils.getFileSize(sourceApkFile)));
					} else {
						memoryStore.putValue(StringDecoder.decode(""), StringDecoder.decode(""));
					}
				} else {
					memoryStore.putValue(StringDecoder.decode(""), StringDecoder.decode(""));
				}
			}

		} catch (Throwable ignore) {}

		putDeviceInfo(store);
		putVersionInfo(store.getMemoryStore());
		putTimingInfo(store);

		Log.e(StringDecoder.decode(""), logBuffer.toString());
	}
}
