package wechat.login;

public class WeChatConfig {
    public static String appId ;
}
