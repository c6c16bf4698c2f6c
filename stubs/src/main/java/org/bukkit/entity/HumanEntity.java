// Stand-in for the Bukkit server API: someone who can have one inventory view open.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class HumanEntity {

	private final String name;
	private InventoryView view;

	public HumanEntity(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	/**
	 * Null with no window open, unlike Bukkit, which returns the player's own view.
	 */
	public InventoryView getOpenInventory(){
		return view;
	}

	public InventoryView openInventory(Inventory inventory){
		closeInventory();
		view = new InventoryView(this, inventory);
		Bukkit.getPluginManager().callEvent(new InventoryOpenEvent(view));
		return view;
	}

	public void closeInventory(){
		if(view != null){
			InventoryView closed = view;
			view = null;
			Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(closed));
		}
	}

}
