// Stand-in for the Bukkit API: the base of every event; listeners are found by the event's class.
package org.bukkit.event;

public abstract class Event {
	public String getEventName() {
		return getClass().getSimpleName();
	}
}
