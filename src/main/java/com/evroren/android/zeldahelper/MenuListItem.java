/*
 * Wraps a Type so that a menu row can carry it; it holds no other state.
 */
package com.evroren.android.zeldahelper;

/**
 * One row of the main menu, standing for a Type.
 */
public class MenuListItem {

	private Type type;

	public MenuListItem(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}
}
