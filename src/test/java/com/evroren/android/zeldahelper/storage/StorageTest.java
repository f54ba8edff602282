/*
 * Checks how Storage encodes a Type's ticked positions as a comma-separated string in preferences.
 * Each test writes that string directly, then reads it back after a toggle or a count.
 */
package com.evroren.android.zeldahelper.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import com.evroren.android.zeldahelper.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Must be the file and key Storage uses, or store() and toggled() would not see its data.
	 */
	private final SharedPreferences preferences = context.getSharedPreferences("ocarinaoftime", Context.MODE_PRIVATE);
	private final Type type = Type.MASKS;

	private void store(String value) {
		preferences.edit().putString(type.getStorageKey(), value).commit();
	}

	private String toggled(int position) {
		Storage.toggleListItem(context, position, type);
		return preferences.getString(type.getStorageKey(), null);
	}

	@Test
	public void toggleRemovesAPresentPositionAndAppendsANewOne() {
		store("2,5");
		assertEquals("2", toggled(5));
		store("2,5");
		assertEquals("2,5,7", toggled(7));
	}

	@Test
	public void removingTheOnlyEntryLeavesEmptyAndTheNextToggleStartsAfresh() {
		store("4");
		// Removing the last position leaves an empty string, and the next toggle writes just "3",
		// not ",3".
		assertEquals("", toggled(4));
		assertEquals("3", toggled(3));
	}

	@Test
	public void countIgnoresEmptyValuesAndNothingStoredIsNotSelected() {
		assertFalse(Storage.isSelected(context, 0, type));
		assertEquals(0, Storage.getNumberCompletedForType(context, type));
		// A lone comma holds no positions, so the count must be 0; "2,5" then counts two.
		store(",");
		assertEquals(0, Storage.getNumberCompletedForType(context, type));
		store("2,5");
		assertEquals(2, Storage.getNumberCompletedForType(context, type));
	}
}
