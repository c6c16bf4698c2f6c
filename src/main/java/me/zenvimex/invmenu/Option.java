package me.zenvimex.invmenu;

import org.bukkit.inventory.ItemStack;

public class Option {

	private String name;
	private String description;
	private ItemStack icon;
	
	/**
	 * A null name, description or icon is refused before any field is set. An empty description is
	 * allowed.
	 */
	public Option(String name, String description, ItemStack icon){
		Validate.notNull(name, "Name cannot be null");
		Validate.notNull(description, "Description cannot be null");
		Validate.notNull(icon, "Icon cannot be null");
		this.name = name;
		this.description = description;
		this.icon = icon;
	}
	
	public String getName(){
		return name;
	}
	
	public String getDescription(){
		return description;
	}
	
	// a copy: the icon shown for a button is changed without changing the option's own icon
	public ItemStack getIcon(){
		return icon.clone();
	}
	
}
