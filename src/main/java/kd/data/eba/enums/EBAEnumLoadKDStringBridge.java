/*
 * Keeps a default text, resource id and system type; each loadKDString call hands all three to
 * ResManager.loadKDString and returns its result.
 */
package kd.data.eba.enums;

import kd.bos.dataentity.resource.ResManager;

public class EBAEnumLoadKDStringBridge {

	private String description;

	private String resourceID;

	private String systemType;

	public EBAEnumLoadKDStringBridge(String description, String resourceID, String systemType) {
		this.description = description;
		this.resourceID = resourceID;
		this.systemType = systemType;
	}

	public String loadKDString() {
		return ResManager.loadKDString(description, resourceID, systemType);
	}
}
