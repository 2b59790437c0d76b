package api.request;

import org.n.account.net.NetException;

/**
 * 用于从服务器返回response对象中解析结果数据
 */
public interface ResponseParser<T> {

    T parse(boolean isSuccessful, String response) throws NetException;
}
