/*
 * Callback run when a viewer closes a menu, before its instance is removed.
 */
package me.zenvimex.invmenu;

public interface MenuExitTask {

	public abstract void run(MenuInstance instance);

}
