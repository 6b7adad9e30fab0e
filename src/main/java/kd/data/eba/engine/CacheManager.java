package kd.data.eba.engine;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-process cache: values are kept by type and key until the given seconds have passed.
 */
public class CacheManager {

	private static Map<String, Object[]> cache = new ConcurrentHashMap<>();

	public static String get(String type, String key) {
		Object[] entry = cache.get(type + "." + key);
		if(entry == null || System.currentTimeMillis() > (Long) entry[1]) {
			return null;
		}
		return (String) entry[0];
	}

	public static void put(String type, String key, String value, int seconds) {
		cache.put(type + "." + key, new Object[] {value, System.currentTimeMillis() + seconds * 1000L});
	}

	public static void del(String type, String key) {
		cache.remove(type + "." + key);
	}
}
