// Stand-in for the Bukkit API: the materials the plugin names, with their legacy (1.12) numeric ids.
package org.bukkit;

/**
 * Only these materials exist here, unlike Bukkit's full list.
 */
public enum Material {
	AIR(0), BEDROCK(7), SAND(12), WEB(30), TNT(46), BOOKSHELF(47), OBSIDIAN(49), REDSTONE_ORE(73),
	REDSTONE_TORCH_ON(76), ICE(79), CACTUS(81), CLAY(82), SOUL_SAND(88), WATER_LILY(111), ENCHANTMENT_TABLE(116),
	ENDER_PORTAL_FRAME(120), DRAGON_EGG(122), BEACON(138), ANVIL(145), DAYLIGHT_DETECTOR(151),
	STAINED_GLASS_PANE(160), BARRIER(166), APPLE(260), ARROW(262), COAL(263), STONE_SWORD(272), DIAMOND_SWORD(276),
	STICK(280), FEATHER(288), DIAMOND_CHESTPLATE(311), BUCKET(325), CLAY_BRICK(336), PAPER(339), SLIME_BALL(341),
	COMPASS(345), BONE(352), BED(355), MAP(358), ENDER_PEARL(368), BLAZE_ROD(369), GOLD_NUGGET(371), POTION(373),
	MAGMA_CREAM(378), BOOK_AND_QUILL(386), BAKED_POTATO(393), POISONOUS_POTATO(394), EMPTY_MAP(395),
	SKULL_ITEM(397), QUARTZ(406), NAME_TAG(421);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** The material with that legacy id, or null. */
	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}

	/** Tools, weapons, armour, potions and beds do not stack. */
	public int getMaxStackSize() {
		switch (this) {
		case STONE_SWORD: case DIAMOND_SWORD: case DIAMOND_CHESTPLATE: case POTION: case BED: case BOOK_AND_QUILL:
			return 1;
		case ENDER_PEARL: case BUCKET:
			return 16;
		default:
			return 64;
		}
	}
}
