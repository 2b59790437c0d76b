package config.remote;

public interface ConfigProvider {
    String getString(String key, String def);

    int getInt(String key, int def);

    long getLong(String key, long def);

    String getEnvironment();

    int getVersionCode();

    String getChannel();

    String getDeviceId();
}
