/*
 * Plugin entry point: on enable it hands the plugin to MenuInstance for later scheduling, then
 * registers the click and close listener.
 */
package me.zenvimex.invmenu;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	/**
	 * Prefixed console output from debug is printed only while this is true, and it starts false.
	 */
	protected static boolean debug = false;
	
	
	public static void debug(String message){
		if(debug){
			System.out.println("[DBG_IMAPI] "+message);
		}
	}
	
	public void onEnable(){
		new MenuInstance(this);
		Bukkit.getPluginManager().registerEvents(new MenuInstanceManager(this), this);
	}
	
}
