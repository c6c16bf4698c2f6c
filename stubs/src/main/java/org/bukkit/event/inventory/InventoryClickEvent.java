// Stand-in for the Bukkit server API: the host's left or right click on a raw slot of a view.
// Raw slots past the menu are the player's own (slots 9-35, then 0-8); -999 is outside the window.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent {

	private static final HandlerList handlers = new HandlerList();
	private final int rawSlot;
	private final boolean leftClick;
	private boolean cancelled;
	private ItemStack cursor;

	public InventoryClickEvent(InventoryView view, int rawSlot, boolean leftClick){
		super(view);
		this.rawSlot = rawSlot;
		this.leftClick = leftClick;
	}

	public HumanEntity getWhoClicked(){
		return getView().getPlayer();
	}

	public int getRawSlot(){
		return rawSlot;
	}

	public int getSlot(){
		int top = getView().getTopInventory().getSize();
		return (rawSlot < top) ? rawSlot : (rawSlot - top + 9) % 36;
	}

	/**
	 * Only -999 differs here; Bukkit also gives QUICKBAR, ARMOR and others.
	 */
	public InventoryType.SlotType getSlotType(){
		return (rawSlot == -999) ? InventoryType.SlotType.OUTSIDE : InventoryType.SlotType.CONTAINER;
	}

	public boolean isLeftClick(){
		return leftClick;
	}

	public boolean isRightClick(){
		return !leftClick;
	}

	public boolean isCancelled(){
		return cancelled;
	}

	public void setCancelled(boolean cancel){
		cancelled = cancel;
	}

	public void setCursor(ItemStack item){
		cursor = item;
	}

	public static HandlerList getHandlerList(){
		return handlers;
	}

}
