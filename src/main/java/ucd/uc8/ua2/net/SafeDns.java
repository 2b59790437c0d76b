package ucd.uc8.ua2.net;

import androidx.annotation.NonNull;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

import app.lifecycle.StringDecoder;

public class SafeDns implements Dns {
    
    static {
        StringDecoder.decode("");
    }
    
    public SafeDns() {
    }
    
    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
        // 获取dns错误时仅抛出异常，不做兜底处理
        try {
            return Dns.SYSTEM.lookup(hostname);
        } catch (Exception e) {
            throw new UnknownHostException(e.getMessage());
        }
    }
}
