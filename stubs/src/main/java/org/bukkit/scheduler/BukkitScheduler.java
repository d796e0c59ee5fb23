// Stand-in for the Bukkit API: sync tasks run by the server's ticks (20 a second), repeating ones again every period.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private static class Task {
		final int id;
		final Plugin plugin;
		final Runnable run;
		final long period;
		long next;

		Task(int id, Plugin plugin, Runnable run, long next, long period) {
			this.id = id;
			this.plugin = plugin;
			this.run = run;
			this.next = next;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;
	private int lastId;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		Task t = new Task(++lastId, plugin, task, currentTick + Math.max(1, delay), period);
		tasks.add(t);
		return t.id;
	}

	public void cancelTasks(Plugin plugin) {
		tasks.removeIf(t -> t.plugin == plugin);
	}

	/** How many tasks of that plugin are waiting. */
	public int getPendingTasks(Plugin plugin) {
		return (int) tasks.stream().filter(t -> t.plugin == plugin).count();
	}

	/** Advances one tick and runs every task that is due; a task that throws is logged. */
	public void tick() {
		currentTick++;
		for (Task t : new ArrayList<>(tasks)) {
			if (t.next > currentTick || !tasks.contains(t)) {
				continue;
			}
			if (t.period <= 0) {
				tasks.remove(t);
			} else {
				t.next = currentTick + t.period;
			}
			try {
				t.run.run();
			} catch (Throwable ex) {
				t.plugin.getServer().getLogger().log(Level.WARNING,
						"Task #" + t.id + " for " + t.plugin.getName() + " generated an exception", ex);
			}
		}
	}
}
