// Stand-in for the Bukkit server API: what the plugin manager hands to listeners.
package org.bukkit.event;

public abstract class Event {
}
