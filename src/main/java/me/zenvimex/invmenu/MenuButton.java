/*
 * Base for clickable menu entries: the click handler uses the type to pick the behaviour, runs the
 * task if one is set, and consults the usable flag.
 */
package me.zenvimex.invmenu;

public abstract class MenuButton {
	
	public static enum ButtonType{
		FUNCTION, TOGGLE, SCROLL;
	}
	
	/**
	 * On click, unusable buttons keep their state, but their task still runs with the disabled
	 * flag set.
	 */
	private boolean isUsable = true;
	protected ButtonTask task;
	protected Option cOption;
	protected ButtonType type;
	
	public ButtonType getType(){
		return type;
	}
	
	public void setButtonTask(ButtonTask b){
		Validate.notNull(b, "Task cannot be null");
		task = b;
	}
	
	public boolean isUsable(){
		return isUsable;
	}
	
	public void setUsable(boolean b){
		isUsable = b;
	}
	
	public abstract Option getCurrentOption();
	
	@Override
	protected abstract MenuButton clone();

}
