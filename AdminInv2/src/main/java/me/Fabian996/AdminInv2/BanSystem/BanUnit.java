/*
 * Maps the single-letter time units a command argument names to a readable label and a length in
 * seconds. getUnitsAsString and getUnit convert between the lower-case letters players type and
 * the constants.
 */
package me.Fabian996.AdminInv2.BanSystem;

import java.util.ArrayList;
import java.util.List;

/**
 * The time units /tempban takes, with their length in seconds.
 */
public enum BanUnit {

	S("Sekunde(n)", 1), M("Minute(n)", 60), H("Stunde(n)", 60 * 60), D("Tag(e)", 24 * 60 * 60), W("Woche(n)", 7 * 24 * 60 * 60);

	private final String name;
	private final long toSecond;

	BanUnit(String name, long toSecond) {
		this.name = name;
		this.toSecond = toSecond;
	}

	public String getName() {
		return name;
	}

	public long getToSecond() {
		return toSecond;
	}

	public static List<String> getUnitsAsString() {
		List<String> units = new ArrayList<>();
		for (BanUnit unit : values()) {
			units.add(unit.name().toLowerCase());
		}
		return units;
	}

	public static BanUnit getUnit(String unit) {
		// Case-insensitive, so "h" becomes H, whose toSecond is 3600. Any other text makes valueOf
		// throw IllegalArgumentException.
		return valueOf(unit.toUpperCase());
	}
}
