package kd.data.eba.service.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the settings from eba-config.properties; a system property of the same name wins.
 */
public class BaseConfigService {

	private static Properties config = new Properties();

	static {
		try(InputStream in = BaseConfigService.class.getResourceAsStream("/eba-config.properties")) {
			config.load(in);
		}
		catch(IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String getConfig(String key) {
		return System.getProperty(key, config.getProperty(key));
	}
}
