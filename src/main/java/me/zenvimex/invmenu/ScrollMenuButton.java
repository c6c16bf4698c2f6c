/*
 * Cycles through an ordered list of options and shows the one at the current index; the click
 * handler moves the index back or forward with wraparound. Options count as equal when their name
 * and description match, ignoring case, both when adding and when removing.
 */
package me.zenvimex.invmenu;

import java.util.ArrayList;
import java.util.List;

public class ScrollMenuButton extends MenuButton{
	
	private int cIndex = 0;
	private List<Option> options = new ArrayList<Option>();

	public ScrollMenuButton(){
		super.type = ButtonType.SCROLL;
	}
	
	@Override
	public Option getCurrentOption() {
		return getOptionByIndex(cIndex);
	}

	/**
	 * Returns false without adding anything when an equal option is already present.
	 */
	public boolean addOption(Option o){
		Validate.notNull(o, "Options cannot be null");
		for(Option op : options){
			if(op.getName().equalsIgnoreCase(o.getName()) && 
					op.getDescription().equalsIgnoreCase(o.getDescription())){
				return false;
			}
		}
		options.add(o);
		return true;
	}
	
	public void removeOption(int i){
		Validate.notBelowZero(i, "Index cannot be a negative value");
		Validate.notExceeding(i, options.size()-1, "Index cannot be above the size of the list of options - 1");
		options.remove(i);	
	}

	/**
	 * Removes only the first equal option and reports whether one was found.
	 */
	public boolean removeOption(Option o){
		Validate.notNull(o, "Options cannot be null");
		Option removed = null;
		for(Option op : options){
			if(op.getName().equalsIgnoreCase(o.getName()) && 
					op.getDescription().equalsIgnoreCase(o.getDescription())){
				removed = op;
				break;
			}
		}
		if(removed != null){
			options.remove(removed);
			return true;
		}else{
			return false;
		}	
	}
	
	public void setOptions(ArrayList<Option> newList){
		Validate.notNull(newList, "Options cannot be null.");
		options = newList;
	}
	
	/**
	 * The index must lie between 0 and size minus 1, so on an empty list every index is rejected.
	 */
	public void setCurrentIndex(int i){
		Validate.notBelowZero(i, "Index cannot be a negative value");
		Validate.notExceeding(i, options.size()-1, "Index cannot be above the size of the list of options - 1");
		cIndex = i;
	}
	
	public int getCurrentIndex(){
		return cIndex;
	}
	
	public Option getOptionByIndex(int i){
		Validate.notBelowZero(i, "Index cannot be a negative value");
		Validate.notExceeding(i, options.size()-1, "Index cannot be above the size of the list of options - 1");
		return options.get(i);
	}
	
	/**
	 * Returns a copy, so changing the returned list does not change the button's options.
	 */
	public List<Option> getOptions(){
		return new ArrayList<Option>(options);
	}
	
	@Override
	protected MenuButton clone() {
		ScrollMenuButton returned = new ScrollMenuButton();
		// The list is copied, so adding or removing options on the clone leaves the source's list
		// unchanged.
		returned.options = new ArrayList<Option>(options);
		returned.task = task;
		returned.cIndex = cIndex;
		return returned;
	}

}
