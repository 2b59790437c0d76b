package report.handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HandlerRegistry {
    public static Map<Integer, List<Handler2>> getHandlers() {
        Map<Integer, List<Handler2>> handlerMap = new ConcurrentHashMap<>();

        List<Handler2> handlers1 = new ArrayList<>();
        handlers1.add(new ExtraMatchHandler());
        handlers1.add(new ForegroundHandler());
        handlers1.add(new BackgroundHandler());
        handlerMap.put(handlers1.get(0).getCode(), handlers1);

        List<Handler2> handlers2 = new ArrayList<>();
        handlers2.add(new CounterHandler());
        handlerMap.put(handlers2.get(0).getCode(), handlers2);

        List<Handler2> handlers3 = new ArrayList<>();
        handlers3.add(new SimpleHandler());
        handlerMap.put(handlers3.get(0).getCode(), handlers3);

        List<Handler2> handlers4 = new ArrayList<>();
        handlers4.add(new StartupHandler());
        handlerMap.put(handlers4.get(0).getCode(), handlers4);
        return handlerMap;
    }
}
