package kd.bos.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.alibaba.fastjson.JSON;

/**
 * Stand-in for the host platform's HTTP helper: posts the body as JSON and returns the answer.
 */
public class HttpClientUtils {

	public static String postAppJson(String url, Map<String, String> header, Map<String, Object> body) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
		for(Map.Entry<String, String> entry : header.entrySet()) {
			con.setRequestProperty(entry.getKey(), entry.getValue());
		}
		try(OutputStream out = con.getOutputStream()) {
			out.write(JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
		}
		try(InputStream in = con.getInputStream()) {
			ByteArrayOutputStream resp = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for(int n; (n = in.read(buffer)) > 0;) {
				resp.write(buffer, 0, n);
			}
			return new String(resp.toByteArray(), StandardCharsets.UTF_8);
		}
		finally {
			con.disconnect();
		}
	}
}
