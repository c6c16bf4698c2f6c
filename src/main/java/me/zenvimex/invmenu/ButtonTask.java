/*
 * Callback for a button click; disabled is true when the clicked button is unusable.
 */
package me.zenvimex.invmenu;

import org.bukkit.entity.Player;

public interface ButtonTask {

	public abstract void run(MenuInstance instance, MenuButton button, Player actioner, boolean disabled);

}
