/*
 * Mutable static settings shared across the program: an enable flag that stays false until some
 * caller sets it, a gateway URL and a public key string.
 */
package uc1.ua4.ua2.ua3.config;

public class AlipayConfig {

  public static boolean enabled;

  public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";
  public static String rsaPublicKey =
          "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4" +
                  "tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7Pmp" +
                  "xTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

}
