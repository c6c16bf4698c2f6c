// Stand-in for the Bukkit server API: a few item types.
package org.bukkit;

public enum Material {
	STONE, PAPER, LEVER, DIAMOND, EMERALD;
}
