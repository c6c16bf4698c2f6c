// Plays the server's part on the Bukkit stand-in: loads the plugin as plugin.yml says, opens one menu
// for a player, then takes each argument as the player's next action: left:N or right:N clicks raw
// slot N (past the menu is the player's own inventory, -999 is outside the window), close closes the view.
import java.util.Properties;

import me.zenvimex.invmenu.*;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class MenuExample {

	/**
	 * Each argument is one action; anything but close must look like left:N or right:N, and any
	 * prefix other than left counts as a right click.
	 */
	public static void main(String[] args) throws Exception{
		// Properties reads the plugin.yml line main: x as key main with value x, since it takes a
		// colon as the separator and skips the spaces after it.
		Properties yml = new Properties();
		yml.load(MenuExample.class.getClassLoader().getResourceAsStream("plugin.yml"));
		((JavaPlugin)Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();

		Player player = new Player("Steve");
		// The second argument is the row count, so 1 gives nine slots, just as two rows give 18 in
		// the tests.
		Menu menu = new Menu("&6Settings", 1);
		menu.setButton(0, new ToggleMenuButton(new Option("&aSound on", "Click to mute", new ItemStack(Material.LEVER, 1)),
				new Option("&cSound off", "Click to unmute", new ItemStack(Material.LEVER, 1))));
		ScrollMenuButton level = new ScrollMenuButton();
		// The backslash-n pair splits the description into lore lines, and the & codes become
		// colours.
		level.addOption(new Option("Easy", "Left: previous\\nRight: next", new ItemStack(Material.STONE, 1)));
		level.addOption(new Option("Normal", "&7Left: previous\\n&7Right: next", new ItemStack(Material.EMERALD, 2)));
		level.addOption(new Option("Hard", "&4Left: previous\\n&4Right: next", new ItemStack(Material.DIAMOND, 3)));
		menu.setButton(2, level);
		FunctionMenuButton save = new FunctionMenuButton(new Option("&bSave", "Saves and closes", new ItemStack(Material.PAPER, 1)));
		save.setButtonTask((instance, button, actioner, disabled) -> System.out.println("task: "+actioner.getName()+" clicked save, disabled="+disabled));
		menu.setButton(8, save);
		menu.setExitTask(instance -> System.out.println("exit task: "+instance.getViewer().getName()+" left "+instance.getMenu().getName()));

		// The menu reaches the player one tick after newInstance, so advance(1) must come before
		// print, or getOpenInventory is still null.
		MenuInstance instance = MenuInstanceManager.newInstance(menu, player);
		Bukkit.getScheduler().advance(1);
		print(player);
		for(String action : args){
			System.out.println("> "+action);
			if(action.equals("close")){
				// Closing fires the close event, which runs the exit task; the instance is dead
				// only three ticks later, hence advance(3) before isDead.
				player.getOpenInventory().close();
				Bukkit.getScheduler().advance(3);
				System.out.println("instance dead: "+instance.isDead());
			}else{
				String[] click = action.split(":");
				Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player.getOpenInventory(), Integer.parseInt(click[1]), click[0].equals("left")));
				print(player);
			}
		}
	}

	private static void print(Player player){
		Inventory inv = player.getOpenInventory().getTopInventory();
		System.out.println("menu: "+inv.getTitle());
		for(int i=0;i<inv.getSize();i++){
			ItemStack item = inv.getItem(i);
			if(item != null){
				System.out.println("  slot "+i+": "+item.getType()+" x"+item.getAmount()+" "+item.getItemMeta().getDisplayName()+" "+item.getItemMeta().getLore());
			}
		}
	}

}
