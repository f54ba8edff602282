/*
 * Keeps each category's progress in one private SharedPreferences file, as a comma-separated
 * string of selected positions under the Type's storage key, such as "2,5,9". isSelected looks up
 * one position, getNumberCompletedForType counts entries, and toggleListItem adds or removes a
 * position and writes the string back.
 */
package com.evroren.android.zeldahelper.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.evroren.android.zeldahelper.Type;

public class Storage {
	private static String preferencesFile = "ocarinaoftime";
	
	public static boolean isSelected(Context context, int position, Type type) {
		boolean selected = false;
		
		SharedPreferences settings = context.getSharedPreferences(preferencesFile, Context.MODE_PRIVATE);
		// A missing key gives "", which splits to a single empty token that matches no position.
		String[] itemsArray = settings.getString(type.getStorageKey(), "").split(",");
		for(int i = 0; i < itemsArray.length; i++) {
			if(itemsArray[i].equals(Integer.toString(position))) {
				selected = true;
				break;
			}
		}
		
		return selected;
	}
	
	public static int getNumberCompletedForType(Context context, Type type) {
		int completed = 0;
		SharedPreferences settings = context.getSharedPreferences(preferencesFile, Context.MODE_PRIVATE);
		String itemsString = settings.getString(type.getStorageKey(), "");
		// Empty or bare-comma strings count as zero, and any other empty tokens are skipped.
		if(!itemsString.equals("") && !itemsString.equals(",")) {
			String[] itemsArray = itemsString.split(",");
			for(String item : itemsArray) {
				if(!item.equals("")) {
					completed++;
				}
			}
		}
		
		return completed;
	}
	
	public static void toggleListItem(Context context, int position, Type type) {
		SharedPreferences settings = context.getSharedPreferences(preferencesFile, Context.MODE_PRIVATE);
		String itemsString = settings.getString(type.getStorageKey(), "");
		String[] itemsArray = itemsString.split(",");
		
		// A found entry is dropped by rebuilding the string without it, so "2,5" toggled at 5
		// becomes "2", and toggling the only entry leaves "". A new position is appended, so "2,5"
		// toggled at 7 becomes "2,5,7".
		if(!itemsString.equals("")) {
			boolean found = false;
			for(int i = 0; i < itemsArray.length; i++) {
				if(Integer.parseInt(itemsArray[i]) == position) {
					found = true;
					itemsString = "";
					for(int j = 0; j < itemsArray.length; j++) {
						if(j != i) {
							if(itemsString.equals("")) {
								itemsString = itemsArray[j];
							} else {
								itemsString += ","+itemsArray[j];
							}
						}
					}
					break;
				}
			}
			if(!found) {
				itemsString += ","+Integer.toString(position);
			}
		} else {
			itemsString = Integer.toString(position);
			
		}
		
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(type.getStorageKey(), itemsString);
		// commit writes synchronously before returning, so adapters reading afterwards see the new
		// string.
		editor.commit();
	}
}
