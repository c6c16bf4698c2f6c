// Stand-in for the Bukkit server API: a view was closed.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.InventoryView;

public class InventoryCloseEvent extends InventoryEvent {

	private static final HandlerList handlers = new HandlerList();

	public InventoryCloseEvent(InventoryView view){
		super(view);
	}

	public HumanEntity getPlayer(){
		return getView().getPlayer();
	}

	public static HandlerList getHandlerList(){
		return handlers;
	}

}
