// Stand-in for the Bukkit server API: an item's display name and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta {

	private String displayName;
	private List<String> lore;

	public String getDisplayName(){
		return displayName;
	}

	public void setDisplayName(String name){
		displayName = name;
	}

	public List<String> getLore(){
		return lore;
	}

	public void setLore(List<String> lore){
		this.lore = lore;
	}

	@Override
	public ItemMeta clone(){
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.lore = (lore == null) ? null : new ArrayList<String>(lore);
		return copy;
	}

}
