/*
 * Represents one viewer's open copy of a menu. The plugin constructor only stores the plugin in a
 * static field that later scheduling needs. The menu constructor clones the menu so button state
 * stays per viewer, then builds the inventory and opens it one tick later. The manager matches
 * events to an instance by comparing its inv field with the event's top inventory.
 */
package me.zenvimex.invmenu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.RegisteredListener;

public class MenuInstance{

	private static Main main;
	private Menu m;
	private Player player;
	
	protected Inventory inv;
	
	protected MenuInstance(Main m){
		MenuInstance.main = m;
	}
	
	protected MenuInstance(Menu m, Player p){
		this.m = m.clone();
		player = p;
		updateInventory();
	}
		
	public Menu getMenu(){
		return m;
	}
	
	public Player getViewer(){
		return player;
	}
	
	public void close(){
		player.getOpenInventory().close();
	}
	
	/**
	 * Dead means the instance is no longer in the manager's list, which happens three ticks after
	 * the menu is closed.
	 */
	public boolean isDead(){
		if(MenuInstanceManager.instances.contains(this)){
			return false;
		}else{
			return true;
		}
	}

	protected void updateInventory(){
		
		for(RegisteredListener l : InventoryClickEvent.getHandlerList().getRegisteredListeners()){
			Main.debug("ice listener: "+l.getListener().toString());
		}
	
		// Each menu row is nine slots, and '&' colour codes in the name become real colours in the
		// title.
		inv = Bukkit.createInventory(null, m.getSize()*9, ChatColor.translateAlternateColorCodes('&',m.getName()));
		for(int i=0;i<=inv.getSize()-1;i++){
			if(m.getButtonAtSlot(i) != null){
				inv.setItem(i, Util.getIconFromButton(m.getButtonAtSlot(i)));
			}	
		}	
		// Because inv is replaced here, calling this again opens a fresh inventory, and later
		// events must match the new one.
		Bukkit.getScheduler().scheduleSyncDelayedTask(main, new task_swap(player, inv), 1L);
	}
	
	private class task_swap implements Runnable{
		
		private Player player;
		private Inventory inv;
		
		protected task_swap(Player p, Inventory i){
			inv = i;
			player = p;
		}
		
		@Override
		public void run() {
			player.openInventory(inv);
		}
		
	}
	
}
