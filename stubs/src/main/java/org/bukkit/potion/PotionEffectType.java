// Stand-in for the Bukkit API: kinds of potion effect.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, POISON
}
