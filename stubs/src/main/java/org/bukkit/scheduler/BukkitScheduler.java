// Stand-in for the Bukkit server API: runs delayed tasks as the host advances the server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Map<Long, List<Runnable>> tasks = new HashMap<Long, List<Runnable>>();
	private long currentTick = 0;

	/**
	 * No task id returned, unlike Bukkit's int.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay){
		long due = currentTick + Math.max(delay, 1);
		if(!tasks.containsKey(due)){
			tasks.put(due, new ArrayList<Runnable>());
		}
		tasks.get(due).add(task);
	}

	public void advance(int ticks){
		for(int i=0;i<ticks;i++){
			List<Runnable> due = tasks.remove(++currentTick);
			if(due != null){
				for(Runnable task : due){
					task.run();
				}
			}
		}
	}

}
