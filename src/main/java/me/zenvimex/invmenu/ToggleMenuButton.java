/*
 * Switches between two options: state true shows the first and false shows the second, starting at
 * true, and each usable click flips the state.
 */
package me.zenvimex.invmenu;

public class ToggleMenuButton extends MenuButton{

	private Option o1;
	private Option o2;
	private boolean state = true;
	
	public ToggleMenuButton(Option o1, Option o2) {
		Validate.notNull(o1, "Options cannot be null");
		Validate.notNull(o2, "Options cannot be null");
		super.type = ButtonType.TOGGLE;
		
		this.o1 = o1;
		this.o2 = o2;
	}

	@Override
	public Option getCurrentOption() {
		if(state){
			return o1;
		}else{
			return o2;
		}
	}

	/**
	 * Gives the option for either state without changing the current state.
	 */
	public Option getOptionByState(boolean this_state){
		if(this_state){
			return o1;
		}else{
			return o2;
		}
	}
	
	public void setState(boolean b){
		state = b;
	}
	
	public boolean getState(){
		return state;
	}
	
	@Override
	protected MenuButton clone() {
		ToggleMenuButton returned = new ToggleMenuButton(o1, o2);
		returned.task = task;
		// State is copied so the clone shows the same option as its source.
		returned.state = state;
		return returned;
	}
	
}
