// Stand-in for the Bukkit server API: one @EventHandler method of a registered listener.
package org.bukkit.plugin;

import java.lang.reflect.Method;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class RegisteredListener {

	private final Listener listener;
	private final Method method;

	public RegisteredListener(Listener listener, Method method){
		this.listener = listener;
		this.method = method;
	}

	public Listener getListener(){
		return listener;
	}

	public void callEvent(Event event){
		try{
			// Exceptions propagate here; Bukkit's manager logs them.
			method.invoke(listener, event);
		}catch(ReflectiveOperationException e){
			throw new RuntimeException(e);
		}
	}

}
