package marketdata;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the market-data service: POST /login issues a session id for its own appId and
 * customerId; a POST to any other path with an issued sessionId echoes the other posted fields.
 */
public class MarketDataServer {

	private final Set<String> sessions = Collections.synchronizedSet(new HashSet<>());

	private final HttpServer server;

	public MarketDataServer(int port, String appId, String customerId) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			JSONObject request = JSON.parseObject(exchange.getRequestBody(), JSONObject.class);
			JSONObject answer = new JSONObject();
			if("/login".equals(exchange.getRequestURI().getPath())) {
				if(appId.equals(request.getString("appId")) && customerId.equals(request.getString("customerId"))) {
					String sessionId = UUID.randomUUID().toString();
					sessions.add(sessionId);
					JSONObject data = new JSONObject();
					data.put("sessionId", sessionId);
					answer.put("errorCode", 200);
					answer.put("data", data);
				}
				else {
					answer.put("errorCode", 401);
				}
			}
			else if(sessions.contains(request.remove("sessionId"))) {
				answer.put("retCode", 200);
				answer.put("retValue", request);
			}
			else {
				answer.put("retCode", 401);
			}
			byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try(OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18090;
		new MarketDataServer(port, args.length > 1 ? args[1] : "eba-app", args.length > 2 ? args[2] : "eba-customer");
		System.out.println("market-data stand-in on port " + port);
	}
}
