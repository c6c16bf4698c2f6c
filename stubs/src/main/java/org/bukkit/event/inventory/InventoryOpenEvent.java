// Stand-in for the Bukkit server API: a view was opened.
package org.bukkit.event.inventory;

import org.bukkit.event.HandlerList;
import org.bukkit.inventory.InventoryView;

public class InventoryOpenEvent extends InventoryEvent {

	private static final HandlerList handlers = new HandlerList();

	public InventoryOpenEvent(InventoryView view){
		super(view);
	}

	public static HandlerList getHandlerList(){
		return handlers;
	}

}
