// Stand-in for the Bukkit server API: registers listeners and hands events to them.
package org.bukkit.plugin;

import java.lang.reflect.Method;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	/**
	 * The plugin is ignored here, while Bukkit ties listeners to it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		for(Method method : listener.getClass().getMethods()){
			if(method.isAnnotationPresent(EventHandler.class)){
				handlersOf(method.getParameterTypes()[0]).register(new RegisteredListener(listener, method));
			}
		}
	}

	public void callEvent(Event event){
		for(RegisteredListener listener : handlersOf(event.getClass()).getRegisteredListeners()){
			listener.callEvent(event);
		}
	}

	// each event class keeps its listeners in the list that its static getHandlerList() returns
	private static HandlerList handlersOf(Class<?> eventClass){
		try{
			return (HandlerList)eventClass.getMethod("getHandlerList").invoke(null);
		}catch(ReflectiveOperationException e){
			throw new IllegalArgumentException(e);
		}
	}

}
