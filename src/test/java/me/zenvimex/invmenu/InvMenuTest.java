package me.zenvimex.invmenu;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.RegisteredListener;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

public class InvMenuTest {

	private static int players = 0;

	// the server's part, once for the whole run as Bukkit is static: enable the class that plugin.yml names
	@BeforeClass
	public static void enable() throws Exception{
		// The main: line of plugin.yml parses as key main, and the leading slash finds the file
		// from the classpath root.
		Properties yml = new Properties();
		yml.load(InvMenuTest.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin)Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	private static Option option(String name, int amount){
		return new Option(name, "", new ItemStack(Material.STONE, amount));
	}

	private static ScrollMenuButton scroll(String... names){
		ScrollMenuButton s = new ScrollMenuButton();
		for(String name : names){
			s.addOption(option(name, 1));
		}
		return s;
	}

	/**
	 * Advances one tick so the menu is on screen before the caller clicks.
	 */
	private static MenuInstance open(Menu m){
		MenuInstance inst = MenuInstanceManager.newInstance(m, new Player("player"+(players++)));
		Bukkit.getScheduler().advance(1);
		return inst;
	}

	private static InventoryClickEvent click(MenuInstance inst, int rawSlot, boolean left){
		InventoryClickEvent event = new InventoryClickEvent(inst.getViewer().getOpenInventory(), rawSlot, left);
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	/**
	 * Reads the item in the open window, so it gives what the player sees rather than what a
	 * button holds.
	 */
	private static String shownName(MenuInstance inst, int slot){
		return inst.getViewer().getOpenInventory().getTopInventory().getItem(slot).getItemMeta().getDisplayName();
	}

	@Test
	public void enableRegistersTheManagerForInventoryEvents(){
		for(RegisteredListener[] listeners : Arrays.asList(InventoryClickEvent.getHandlerList().getRegisteredListeners(),
				InventoryCloseEvent.getHandlerList().getRegisteredListeners(), InventoryOpenEvent.getHandlerList().getRegisteredListeners())){
			assertEquals(1, listeners.length);
			assertTrue(listeners[0].getListener() instanceof MenuInstanceManager);
		}
	}

	@Test
	public void newInstanceShowsTheMenuOneTickLater(){
		Menu m = new Menu("&aShop", 2);
		ScrollMenuButton s = new ScrollMenuButton();
		s.addOption(new Option("&bGems", " one\\n&ctwo ", new ItemStack(Material.DIAMOND, 5)));
		m.setButton(3, s);
		FunctionMenuButton f = new FunctionMenuButton(option("Buy", 4));
		m.setButton(17, f);
		Player p = new Player("opener");
		MenuInstanceManager.newInstance(m, p);
		// newInstance only schedules the opening, so nothing is open before the tick.
		assertNull(p.getOpenInventory());
		Bukkit.getScheduler().advance(1);
		Inventory inv = p.getOpenInventory().getTopInventory();
		// &a became a section sign, and two rows give 18 slots.
		assertEquals("\u00A7aShop", inv.getTitle());
		assertEquals(18, inv.getSize());
		ItemStack gems = inv.getItem(3);
		assertEquals(Material.DIAMOND, gems.getType());
		assertEquals(5, gems.getAmount());
		assertEquals("\u00A7bGems", gems.getItemMeta().getDisplayName());
		// The description is split at backslash-n, each line is trimmed, and its & codes are
		// translated.
		assertEquals(Arrays.asList("one", "\u00A7ctwo"), gems.getItemMeta().getLore());
		// The shown button has amount 1, while the option's icon, read back through a copy, still
		// has 4.
		assertEquals(1, inv.getItem(17).getAmount());
		assertEquals(4, f.getCurrentOption().getIcon().getAmount());
		assertNull(inv.getItem(0));
	}

	@Test
	public void scrollClicksGoBackAndForthAndWrap(){
		Menu m = new Menu("Scroll");
		m.setButton(4, scroll("a", "b", "c"));
		MenuInstance inst = open(m);
		List<String> shown = new ArrayList<String>();
		// Starting at a, left goes back and wraps to c, then b; right goes to c, wraps to a, then
		// b.
		for(boolean left : new boolean[]{true, true, false, false, false}){
			click(inst, 4, left);
			shown.add(shownName(inst, 4));
		}
		assertEquals(Arrays.asList("c", "b", "c", "a", "b"), shown);
	}

	@Test
	public void toggleFlipsAndTaskGetsTheClick(){
		List<Object> run = new ArrayList<Object>();
		Menu m = new Menu("Buttons");
		m.setButton(0, new ToggleMenuButton(option("On", 1), option("Off", 1)));
		FunctionMenuButton f = new FunctionMenuButton(option("Go", 1));
		f.setButtonTask((instance, button, actioner, disabled) -> run.addAll(Arrays.asList(instance, button, actioner, disabled)));
		m.setButton(1, f);
		MenuInstance inst = open(m);
		// A click on a button is cancelled, and the toggle moves from its first option to its
		// second.
		assertTrue(click(inst, 0, true).isCancelled());
		assertEquals("Off", shownName(inst, 0));
		assertFalse(((ToggleMenuButton)inst.getMenu().getButtonAtSlot(0)).getState());
		click(inst, 1, false);
		// The task gets the instance, the button at the clicked slot, the clicking player and
		// disabled=false.
		assertEquals(Arrays.asList(inst, inst.getMenu().getButtonAtSlot(1), inst.getViewer(), false), run);
	}

	@Test
	public void openKeepsButtonStatesAndAnUnusableButtonDoesNotChange(){
		List<Boolean> disabled = new ArrayList<Boolean>();
		ToggleMenuButton off = new ToggleMenuButton(option("On", 1), option("Off", 1));
		off.setState(false);
		ScrollMenuButton s = scroll("a", "b", "c");
		s.setCurrentIndex(2);
		s.setUsable(false);
		s.setButtonTask((instance, button, actioner, d) -> disabled.add(d));
		Menu m = new Menu("Copy");
		m.setButton(0, off);
		m.setButton(1, s);
		MenuInstance inst = open(m);
		assertEquals("Off", shownName(inst, 0));
		// The button is unusable, so the right click leaves it on index 2 (c), yet its task still
		// runs once with disabled=true.
		click(inst, 1, false);
		assertEquals("c", shownName(inst, 1));
		assertEquals(Arrays.asList(true), disabled);
	}

	@Test
	public void clicksOutsideTheMenuAreIgnored(){
		Menu m = new Menu("Ignored", 2);
		m.setButton(0, new ToggleMenuButton(option("On", 1), option("Off", 1)));
		MenuInstance inst = open(m);
		// Raw 18 is past the 18-slot menu and -999 is outside the window, so neither is cancelled;
		// an empty menu slot is cancelled and stays empty.
		assertFalse(click(inst, 18, true).isCancelled());
		assertFalse(click(inst, -999, true).isCancelled());
		assertTrue(click(inst, 5, true).isCancelled());
		assertNull(inst.getViewer().getOpenInventory().getTopInventory().getItem(5));
		assertEquals("On", shownName(inst, 0));
		// Raw 12 lies past the menu made by the one-argument constructor, so it is not cancelled.
		assertFalse(click(open(new Menu("One row")), 12, true).isCancelled());
	}

	@Test
	public void closeRunsTheExitTaskAndKillsTheInstanceThreeTicksLater(){
		List<MenuInstance> exited = new ArrayList<MenuInstance>();
		Menu m = new Menu("Exit");
		m.setExitTask(instance -> exited.add(instance));
		MenuInstance inst = open(m);
		// Closing takes effect at once: the view is gone and the exit task has run, but the
		// instance dies only three ticks later.
		inst.close();
		assertNull(inst.getViewer().getOpenInventory());
		assertEquals(Arrays.asList(inst), exited);
		inst.getViewer().openInventory(Bukkit.createInventory(null, 9, "Chest"));
		// A click in an ordinary chest opened afterwards is not cancelled.
		assertFalse(click(inst, 0, true).isCancelled());
		Bukkit.getScheduler().advance(2);
		assertFalse(inst.isDead());
		Bukkit.getScheduler().advance(1);
		assertTrue(inst.isDead());
		// a button task that opens the next menu closes this one: only this one exits and dies
		Menu first = new Menu("First");
		first.setExitTask(instance -> exited.add(instance));
		FunctionMenuButton next = new FunctionMenuButton(option("Next", 1));
		next.setButtonTask((instance, button, actioner, disabled) -> MenuInstanceManager.newInstance(m, actioner));
		first.setButton(0, next);
		MenuInstance old = open(first);
		click(old, 0, true);
		// Tick 1 opens the new menu, which closes the old view and runs its exit task; tick 4 is
		// the third tick after that, when the old instance dies.
		Bukkit.getScheduler().advance(4);
		assertEquals(Arrays.asList(inst, old), exited);
		assertTrue(old.isDead());
	}

	@Test
	public void outOfRangeSlotsIndexesAndDuplicateOptionsAreRefused(){
		Menu m = new Menu("Rules", 2);
		ScrollMenuButton s = scroll("Red", "Blue");
		m.setButton(17, s);
		assertThrows(IllegalArgumentException.class, () -> m.setButton(18, s));
		assertThrows(IllegalArgumentException.class, () -> m.getButtonAtSlot(-1));
		// RED with the same empty description is refused as a duplicate of Red, while Red with
		// another description is added, making three options.
		assertFalse(s.addOption(new Option("RED", "", new ItemStack(Material.PAPER, 1))));
		assertTrue(s.addOption(new Option("Red", "other", new ItemStack(Material.PAPER, 1))));
		// With three options, index 2 is the last valid one; 3 and -1 are refused, and so is
		// removing index 3.
		s.setCurrentIndex(2);
		assertThrows(IllegalArgumentException.class, () -> s.setCurrentIndex(3));
		assertThrows(IllegalArgumentException.class, () -> s.setCurrentIndex(-1));
		assertThrows(IllegalArgumentException.class, () -> s.removeOption(3));
	}

}
