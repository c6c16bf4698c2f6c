/*
 * A button with one fixed option; a click changes no state and only runs its task, if one is set.
 */
package me.zenvimex.invmenu;

public class FunctionMenuButton extends MenuButton{

	public FunctionMenuButton(Option o) {
		Validate.notNull(o, "Option cannot be null");
		cOption = o;
		super.type = ButtonType.FUNCTION;
	}
	
	@Override
	public Option getCurrentOption() {
		return cOption;
	}

	@Override
	protected MenuButton clone() {
		FunctionMenuButton returned = new FunctionMenuButton(cOption);
		returned.task = task;
		return returned;
	}

}
