// Stand-in for the Bukkit server API: the listeners registered for one event class.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.RegisteredListener;

public class HandlerList {

	private final List<RegisteredListener> listeners = new ArrayList<RegisteredListener>();

	public void register(RegisteredListener listener){
		listeners.add(listener);
	}

	public RegisteredListener[] getRegisteredListeners(){
		return listeners.toArray(new RegisteredListener[0]);
	}

}
