/*
 * Runs the HTTP client against an in-process MarketDataServer whose login URL is set by system
 * property, and each test starts with no cached session and no appId override. The tests check
 * that one session is fetched and then reused from CacheManager, that a refused login throws
 * KDBizException and caches nothing, and that a cached session the server never issued is dropped
 * when the call fails.
 */
package kd.data.eba.utils.access;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.exception.KDBizException;
import kd.data.eba.engine.CacheManager;
import marketdata.MarketDataServer;

public class EBABaseHttpClientTest {

	private static MarketDataServer server;

	private static String url;

	@BeforeAll
	public static void start() throws Exception {
		// Port 0 lets the system pick a free port, which getPort reads back to build the base URL.
		server = new MarketDataServer(0, "eba-app", "eba-customer");
		url = "http://localhost:" + server.getPort();
		// BaseConfigService prefers a system property, so this overrides the properties file for
		// the whole run.
		System.setProperty("wd_login_url", url + "/login");
		RequestContext.getOrCreate().setTenantId("tenant1");
	}

	@AfterAll
	public static void stop() {
		server.stop();
		System.clearProperty("wd_login_url");
		System.clearProperty("wd_appid");
	}

	@BeforeEach
	public void clearSession() {
		CacheManager.del("session", "sessionId");
		System.clearProperty("wd_appid");
	}

	@Test
	public void returnsThePostedFieldsAndReusesTheSession() {
		EBABaseHttpClient<Map<String, Object>> client = new EBABaseHttpClient<>();
		assertEquals("600000", client.getHttpResponse(url + "/quote", Collections.singletonMap("code", "600000")).get("code"));
		String sessionId = CacheManager.get("session", "sessionId");
		assertNotNull(sessionId);
		client.getHttpResponse(url + "/quote", Collections.singletonMap("code", "600001"));
		assertEquals(sessionId, CacheManager.get("session", "sessionId"));
	}

	@Test
	public void failedLoginIsReportedAndCachesNothing() {
		System.setProperty("wd_appid", "wrong");
		KDBizException e = assertThrows(KDBizException.class, () -> new EBABaseHttpClient<Object>().getHttpResponse(url + "/quote", Collections.emptyMap()));
		assertEquals("获取万得sessionId", e.getMessage());
		assertNull(CacheManager.get("session", "sessionId"));
	}

	@Test
	public void unknownSessionIsCleared() {
		CacheManager.put("session", "sessionId", "never-issued", 3600);
		assertThrows(KDBizException.class, () -> new EBABaseHttpClient<Object>().getHttpResponse(url + "/quote", Collections.emptyMap()));
		assertNull(CacheManager.get("session", "sessionId"));
	}
}
