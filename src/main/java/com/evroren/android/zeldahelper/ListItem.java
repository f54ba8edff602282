/*
 * Plain value holder pairing a checklist entry's name with a selected flag; only the name can be
 * read back.
 */
package com.evroren.android.zeldahelper;

/**
 * One entry of a Type's checklist: its name from the string array and whether Storage had it
 * selected when the list was built.
 */
public class ListItem {

	private String name;
	private boolean selected;

	public ListItem(String name, boolean selected) {
		this.name = name;
		this.selected = selected;
	}

	public String getName() {
		return name;
	}
}
