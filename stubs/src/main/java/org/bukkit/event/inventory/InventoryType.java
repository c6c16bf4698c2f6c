// Stand-in for the Bukkit server API: where a clicked slot is.
package org.bukkit.event.inventory;

public class InventoryType {

	public enum SlotType {
		CONTAINER, OUTSIDE;
	}

}
