// Stand-in for the Bukkit server API: the class a plugin's main class extends.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {

	public void onEnable(){
	}

}
