package app.crash.collector;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import static app.lifecycle.StringDecoder.decode;
import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;
import hera.util.IoUtils;

public class SystemLogCollector extends BaseCollector {

    @Override
    public void collect(HeraStore store, Thread thread, Throwable t) {
        List<String> commands = new ArrayList<>();
        commands.add(decode("D1kjCwJC"));
        commands.add(decode("TlI="));
        commands.add(decode("TkA="));
        commands.add(decode("F18pDQ=="));
        commands.add(decode("TkI="));
        commands.add(decode("VgZ0"));

        Process process = null;
        try {
            process = Runtime.getRuntime().exec(commands.toArray(new String[commands.size()]));
            InputStream is = process.getInputStream();
            store.getMemoryStore().putFile(decode("D1kjCwJCahwbQg=="), is);
        } catch (Throwable ignore) {
        } finally {
            if (process != null) {
                IoUtils.close(process.getInputStream());
                IoUtils.close(process.getErrorStream());
                process.destroy();
            }
        }
    }
}
