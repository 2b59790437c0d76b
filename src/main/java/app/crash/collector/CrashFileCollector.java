package app.crash.collector;

import java.io.File;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;

import app.lifecycle.StringDecoder;

public class CrashFileCollector extends BaseCollector {


	@Override
	public void collect(HeraStore store, Thread t, Throwable e) {
		final String processName = StringDecoder.decode("");
		File crashLog = new File(processName);
		try {
			final String SLOT_CRASH_LOG = StringDecoder.decode("");
			store.getMemoryStore().putFile(SLOT_CRASH_LOG, crashLog);
		} catch (Throwable ignore) {}
	}
}
