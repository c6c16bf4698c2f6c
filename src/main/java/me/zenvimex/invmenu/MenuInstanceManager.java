/*
 * Tracks open menu instances in a static list and turns Bukkit inventory clicks and closes into
 * button actions. newInstance builds an instance, which clones the menu and schedules its opening,
 * and adds it to the list. onClick and onClose look for an instance whose viewer name matches,
 * ignoring case, and whose inventory is the event's top inventory. A click cancels the event,
 * advances a usable scroll or toggle button, runs the button's task and redraws the slot. A close
 * runs the menu's exit task and removes the instance three ticks later.
 */
package me.zenvimex.invmenu;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;

public class MenuInstanceManager implements Listener{

	private Main main;
	
	/**
	 * Shared by all handlers and by MenuInstance.isDead; the constructor creates it, so
	 * newInstance needs the listener to be built first.
	 */
	protected static List<MenuInstance> instances;
	
	protected MenuInstanceManager(Main m){
		main = m;
		instances = new ArrayList<MenuInstance>();
	}
	
	public static MenuInstance newInstance(Menu m, Player p){
		Validate.notNull(m, "Menu cannot be null");
		Validate.notNull(p, "Viewer cannot be null");
		
		MenuInstance inst = new MenuInstance(m, p);
		instances.add(inst);
		return inst;
	}
	
	/**
	 * Once removed, an instance reports isDead as true and no longer matches clicks or closes.
	 */
	public static void kill(MenuInstance inst){
		Validate.notNull(inst, "Instance cannot be null");
		
		instances.remove(inst);
		Main.debug("status: instance with menu|viewer "+inst.getMenu().getName()+"|"+inst.getViewer().getName()+" was killed");
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent event){
		try{
		String playername = event.getWhoClicked().getName();
		Main.debug("click: event raised");
		MenuInstance instance = null;
		// The loop does not stop at a match, so if several instances match, the last one in the
		// list wins.
		for(MenuInstance inst : instances){
			Main.debug("click: checking instance with menu "+inst.getMenu().getName());
			if(!playername.equalsIgnoreCase(inst.getViewer().getName())){
				Main.debug("click: instance with menu "+inst.getMenu().getName()+" does not match with viewer "+playername);
			}else if(inst.inv.equals(event.getView().getTopInventory())){
				Main.debug("click: found match for instance with menu"+inst.getMenu().getName());
				instance = inst;
			}
		}
		
		if(instance == null){
			Main.debug("click: no match found for click event with "+playername);
			return;
		}else if(event.getRawSlot() >= event.getView().getTopInventory().getSize() || event.getSlotType() == InventoryType.SlotType.OUTSIDE){
			Main.debug("click["+playername+"]: click found but not in menu");
			return;
		}
		
		// Cancelling stops the icon from being taken or moved out of the menu.
		event.setCancelled(true);
		MenuButton clicked = instance.getMenu().getButtonAtSlot(event.getRawSlot());
		if(clicked == null){
			Main.debug("click["+playername+"]: clicked empty slot");
			return;
		}else{
			if(clicked.isUsable()){
				if(clicked.getType() == MenuButton.ButtonType.SCROLL){
					Main.debug("click["+playername+"]: clicked scroll button");
					ScrollMenuButton button = (ScrollMenuButton)clicked;
					if(event.isLeftClick()){
						// Left click steps back and right click steps forward, wrapping at both
						// ends: with three options, left from index 0 goes to 2, and right from 2
						// goes to 0.
						button.setCurrentIndex((button.getCurrentIndex() == 0) ? button.getOptions().size()-1 : button.getCurrentIndex()-1);
					}else if(event.isRightClick()){
						button.setCurrentIndex((button.getCurrentIndex() == button.getOptions().size()-1) ? 0 : button.getCurrentIndex()+1);
					}
				}else if(clicked.getType() == MenuButton.ButtonType.TOGGLE){
					Main.debug("click["+playername+"]: clicked toggle button");
					((ToggleMenuButton)clicked).setState(!((ToggleMenuButton)clicked).getState());			
				}else if(clicked.getType() == MenuButton.ButtonType.FUNCTION){
					Main.debug("click["+playername+"]: clicked function button");
					
				}
			}
			// The task runs even for an unusable button, with the disabled flag set, and it runs
			// after any state change above, so it sees the new state.
			if(clicked.task != null){
				Main.debug("click["+playername+"]: task isn't null, performing");	
				clicked.task.run(instance, clicked, (Player)event.getWhoClicked(), !clicked.isUsable());
			}
		}
		Main.debug("click["+playername+"]: updating icon");
		event.setCursor(null);
		// The icon is rebuilt from the button's current option so the slot shows the new scroll or
		// toggle state.
		event.getView().getTopInventory().setItem(event.getRawSlot(), Util.getIconFromButton(instance.getMenu().getButtonAtSlot(event.getSlot())));
		Main.debug("click["+playername+"]: successful complete");
		}catch(Exception e){}
	}
	
	@EventHandler
	public void onClose(InventoryCloseEvent event){
		String playername = event.getPlayer().getName();
		Main.debug("close: event raised");
		MenuInstance instance = null;
		for(MenuInstance inst : instances){
			Main.debug("close: checking instance with menu "+inst.getMenu().getName());
			if(!playername.equalsIgnoreCase(inst.getViewer().getName())){
				Main.debug("close: instance with menu "+inst.getMenu().getName()+" does not match with viewer "+playername);
			}else if(inst.inv.equals(event.getView().getTopInventory())){
				Main.debug("close: found match for instance with menu"+inst.getMenu().getName());
				instance = inst;
			}
		}
		
		if(instance == null){
			Main.debug("close: no match found for close event with "+playername);
			return;
		}
		
		// The exit task runs while the instance is still listed, so isDead returns false inside
		// it.
		if(instance.getMenu().task != null){
			Main.debug("close["+playername+"]: menu exit task isn't null; performing");
			instance.getMenu().task.run(instance);
		}	
		Main.debug("close["+playername+"]: killing instance in 0.15 seconds");
		// Three ticks is the 0.15 seconds in the message, at 20 ticks a second; until then the
		// instance stays in the list.
		Bukkit.getScheduler().scheduleSyncDelayedTask(main, new task_killInstance(instance), 3L);
	}
	
	@EventHandler
	public void onOpen(InventoryOpenEvent event){
		Main.debug("an inventory was opened");
	}
	
	/**
	 * Removes the given instance from the list when the scheduler runs it.
	 */
	private class task_killInstance implements Runnable{

		private MenuInstance inst;
		
		protected task_killInstance(MenuInstance inst){
			this.inst = inst;
		}
		
		@Override
		public void run() {
			kill(inst);
		}
		
	}
	
}
