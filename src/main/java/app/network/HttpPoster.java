package app.network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import app.lifecycle.StringDecoder;

public class HttpPoster {

  public static String post(String url, String path, String postData) throws IOException {
    return post(url, path, StringDecoder.decode(""), postData);
  }

  public static String post(
      String url, String path, String contentType, String postData) throws IOException {
    String defaultCharset = StringDecoder.decode("");
    return post(url, path, contentType, postData,
        url.contains(StringDecoder.decode("")) ? StringDecoder.decode("") : defaultCharset);
  }

  public static String post(
      String url, String path, String contentType, String postData, String responseCharset) throws IOException {

    return send(url + StringDecoder.decode("") + path, contentType, postData, responseCharset);
  }

  public static String send(
      String address, String contentType, String data, String responseCharset) throws IOException {
    Log.d(StringDecoder.decode(""), address);
    HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();

    conn.setRequestMethod(StringDecoder.decode(""));
    conn.setRequestProperty(StringDecoder.decode(""), contentType);
    conn.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
    conn.setUseCaches(false);

    conn.setDoOutput(true);
    conn.setDoInput(true);

    DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
    dos.write(data.getBytes(responseCharset));

    dos.flush();
    dos.close();

    conn.connect();

    // Header fields are fetched but not used.
    for (String key : conn.getHeaderFields().keySet()) {
    }

    BufferedReader reader = new BufferedReader(
        new InputStreamReader(conn.getInputStream(), responseCharset));
    String line = "";
    String content = "";

    while ((line = reader.readLine()) != null) {
      content = content + line;
    }
    reader.close();
    return content;
  }
}
