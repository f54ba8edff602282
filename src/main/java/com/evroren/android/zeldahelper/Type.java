/*
 * Lists the checklist categories and, for each, the values the adapters and Storage read: the
 * preferences key holding its saved positions, the drawables for done and not done, the
 * string-array resource of item names, and the menu title. Declaration order is the menu order,
 * since MenuItemAdapter adds values() in sequence.
 */
package com.evroren.android.zeldahelper;

public enum Type {
	HEART_PIECE("hearts", R.drawable.filledheart, R.drawable.emptyheart, R.array.heart_piece_string_array, "Heart Piece Locations"),
	SKULLTULA("skulltulas", R.drawable.skulltula_colour, R.drawable.skulltula_grey, R.array.skulltulas_string_array, "Golden Skulltula Locations"),
	UPGRADES("item_upgrades", R.drawable.upgrade_fill, R.drawable.upgrade_empty, R.array.item_upgrades_string_array, "Item Upgrades"),
	BIGGORON_SWORD("biggoron_sword", R.drawable.biggoron_sword_colour, R.drawable.biggoron_sword_grey, R.array.biggoron_sword_string_array, "Biggoron Sword"),
	BIG_POE("big_poe", R.drawable.poe_colour, R.drawable.poe_grey, R.array.big_poe_string_array, "Big Poe Locations"),
	SOFT_SOIL("soft_soil", R.drawable.beans_colour, R.drawable.beans_grey, R.array.soft_soil_string_array, "Soft Soil Locations"),
	MASKS("masks", R.drawable.mask_colour, R.drawable.mask_grey, R.array.masks_string_array, "Happy Mask Shop Side Quest"),
	GREAT_FAIRIES("great_fairies", R.drawable.stray_fairy_filled, R.drawable.stray_fairy_empty, R.array.great_fairies_string_array, "Great Fairies");

	/**
	 * Changing a key makes Storage read a different preferences entry, so progress saved under the
	 * old key would no longer be found.
	 */
	private String storageKey;
	private int iconSelected;
	private int iconNotSelected;
	/**
	 * Resource id of the item names; an item's index in this array is the position stored for it.
	 */
	private int stringArray;
	private String title;

	Type(String storageKey, int iconSelected, int iconNotSelected, int stringArray, String title) {
		this.storageKey = storageKey;
		this.iconSelected = iconSelected;
		this.iconNotSelected = iconNotSelected;
		this.stringArray = stringArray;
		this.title = title;
	}

	public String getStorageKey() {
		return storageKey;
	}
	public int getIconSelected() {
		return iconSelected;
	}
	public int getIconNotSelected() {
		return iconNotSelected;
	}
	public int getStringArray() {
		return stringArray;
	}
	public String getTitle() {
		return title;
	}
}
