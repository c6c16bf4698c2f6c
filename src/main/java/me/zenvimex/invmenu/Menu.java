/*
 * Holds a named menu layout: a row count, buttons keyed by slot and an optional exit task. It acts
 * as a template, and each viewer gets a clone, so state changes on one viewer's buttons reach
 * neither the template nor other viewers.
 */
package me.zenvimex.invmenu;

import java.util.HashMap;
import java.util.Map;

public class Menu implements Cloneable{

	private String name;
	/**
	 * Counted in rows of nine slots; one row when no size is given.
	 */
	private int size = 1;
	
	protected MenuExitTask task;
	protected Map<Integer, MenuButton> buttons = new HashMap<Integer, MenuButton>();
	
	public Menu(String name){
		Validate.notNull(name, "Name cannot be null");
		this.name = name;
	}
	
	public Menu(String name, int size){
		this(name);
		Validate.notBelowOrEqualToZero(size, "Size cannot be below or equal to zero");
		this.size = size;
	}
	
	public String getName(){
		return name;
	}
	
	public int getSize(){
		return size;
	}

	/**
	 * Valid slots run from 0 to size*9-1, for example 0 to 26 with three rows; an empty slot
	 * returns null.
	 */
	public MenuButton getButtonAtSlot(int i){
		Validate.notExceeding(i, (size*9)-1, "Slot number cannot be higher than size multiplied by 9 minus 1");
		Validate.notBelowZero(i, "Slot number cannot be below zero");
		return buttons.get(i);
	}
	
	public void setButton(int i, MenuButton b){
		Validate.notExceeding(i, (size*9)-1, "Slot number cannot be higher than size multiplied by 9 minus 1");
		Validate.notBelowZero(i, "Slot number cannot be below zero");
		buttons.put(i, b);
	}
	
	public void setExitTask(MenuExitTask mt){
		task = mt;
	}
	
	@Override
	protected Menu clone(){
		Menu cloned = new Menu(name, size);
		cloned.task = task;
		for(Integer i : buttons.keySet()){
			MenuButton button = buttons.get(i).clone();
			// The button clone methods do not copy the usable flag, so it is copied here.
			button.setUsable(buttons.get(i).isUsable());
			cloned.buttons.put(i, button);
		}
		return cloned;
	}
	
}
