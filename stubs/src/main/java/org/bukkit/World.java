// Stand-in for the Bukkit API: a world holds only its weather, time and difficulty here.
package org.bukkit;

public class World {
	private final String name;
	private boolean storm, thundering;
	private long time;
	private Difficulty difficulty = Difficulty.EASY;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Fixed at 0.5, 64, 0.5 here; a Bukkit world returns its own stored spawn point, which can be
	 * changed.
	 */
	public Location getSpawnLocation() {
		return new Location(this, 0.5, 64, 0.5);
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public boolean isThundering() {
		return thundering;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = ((time % 24000) + 24000) % 24000;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}
}
