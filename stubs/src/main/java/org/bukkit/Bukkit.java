// Stand-in for the Bukkit server API: the server's static entry point.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();

	public static PluginManager getPluginManager(){
		return pluginManager;
	}

	public static BukkitScheduler getScheduler(){
		return scheduler;
	}

	/**
	 * Ignores the holder, unlike Bukkit, whose inventory keeps it.
	 */
	public static Inventory createInventory(Object holder, int size, String title){
		return new Inventory(size, title);
	}

}
