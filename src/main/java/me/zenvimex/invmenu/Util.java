/*
 * Builds the item shown in a menu slot from a button's current option, and compares menu names
 * without their colour codes.
 */
package me.zenvimex.invmenu;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

class Util {

	protected static ItemStack getIconFromButton(MenuButton button){

		ItemStack item = button.getCurrentOption().getIcon();
		// Scroll buttons keep the icon's own amount; every other type is set to a stack of one.
		if(button.getType() != MenuButton.ButtonType.SCROLL){
			item.setAmount(1);
		}
		ItemMeta meta = item.getItemMeta();
		
		List<String> lore = new ArrayList<String>();
		// descriptions separate lore lines with a literal "\n"
		for(String s : button.getCurrentOption().getDescription().trim().split("\\\\n")){
			// Each piece is trimmed, stripped of real newline characters and given colours from
			// '&' codes.
			lore.add(ChatColor.translateAlternateColorCodes('&', s.trim().replaceAll("\\n", "")));
		}
		meta.setLore(lore);
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', button.getCurrentOption().getName()));	
		item.setItemMeta(meta);
		
		return item;	
	}

	/**
	 * True when the two names are equal once colour codes are removed, ignoring case.
	 */
	protected static boolean menuNameMatches(String name, String otherName){
		return ChatColor.stripColor(name).equalsIgnoreCase(ChatColor.stripColor(otherName));
	}
	
}
