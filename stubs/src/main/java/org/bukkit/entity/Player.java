// Stand-in for the Bukkit server API: a player, made by the host.
package org.bukkit.entity;

public class Player extends HumanEntity {

	public Player(String name){
		super(name);
	}

}
