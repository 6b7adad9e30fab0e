package kd.bos.dataentity.resource;

/**
 * Stand-in for the host platform's resource manager: gives the text in the default language.
 */
public class ResManager {

	public static String loadKDString(String description, String resourceID, String systemType) {
		return description;
	}
}
