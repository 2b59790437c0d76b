package app.core.net;

public interface Transport {
}
