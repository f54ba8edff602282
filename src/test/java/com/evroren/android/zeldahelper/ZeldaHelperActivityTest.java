/*
 * Drives the real activities under Robolectric and checks what a user would see: row text, icon
 * resource ids and started intents. Helpers lay a list out, read a row's name and icon, and tap
 * rows through the ListView so the activity's own click handler runs. The checklist test links to
 * the menu only through Storage. It ticks entries, reopens the checklist from the same intent, and
 * brings the menu back to confirm the count.
 */
package com.evroren.android.zeldahelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evroren.android.zeldahelper.list.DisplayTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Walks the app as a user would: the menu, a Type's checklist opened from it, and the footer strip.
 */
@RunWith(RobolectricTestRunner.class)
public class ZeldaHelperActivityTest {

	/**
	 * The controller is kept so tests can move the menu through pause, stop and restart. setup()
	 * has already created, started and resumed it.
	 */
	private final ActivityController<ZeldaHelperActivity> menuController =
			Robolectric.buildActivity(ZeldaHelperActivity.class).setup();
	private final ZeldaHelperActivity menu = menuController.get();

	/** Lays the list out as drawn on screen and returns the row at that position. */
	private static View row(ListActivity activity, int position) {
		ListView list = activity.getListView();
		// Rows only exist as children after a layout pass; a tall, fixed size attaches rows from
		// the top, so child index equals list position while unscrolled.
		list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		return list.getChildAt(position);
	}

	private static String text(ListActivity activity, int position) {
		return ((TextView) row(activity, position).findViewById(R.id.list_item_name)).getText().toString();
	}

	private static int icon(ListActivity activity, int position) {
		ImageView image = (ImageView) row(activity, position).findViewById(R.id.list_item_icon);
		// Compares by the drawable resource the image was loaded from, matching the Type's icon
		// ids rather than pixels.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	private static void tap(ListActivity activity, int position) {
		activity.getListView().performItemClick(row(activity, position), position, position);
	}

	private static String[] entries(Activity activity, Type type) {
		return activity.getResources().getStringArray(type.getStringArray());
	}

	private DisplayTypeActivity open(Intent intent) {
		return Robolectric.buildActivity(DisplayTypeActivity.class, intent).setup().get();
	}

	private Intent tapMenuRow(int position) {
		tap(menu, position);
		// Returns the intent the menu's tap handler started, or null if it started none.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void menuShowsEachTypeInOrderWithItsIconAndProgress() {
		Type[] types = Type.values();
		assertEquals(types.length, menu.getListView().getCount());
		for (int i = 0; i < types.length; i++) {
			// Robolectric gives each test fresh preferences, so every count starts at 0 of the
			// array's length.
			assertEquals(types[i].getTitle() + " (0/" + entries(menu, types[i]).length + ")", text(menu, i));
			assertEquals(types[i].getIconSelected(), icon(menu, i));
		}
	}

	@Test
	public void tappingAMenuRowOpensThatTypesChecklist() {
		Intent intent = tapMenuRow(2);
		assertEquals(DisplayTypeActivity.class.getName(), intent.getComponent().getClassName());
		// Row 2 must carry UPGRADES, which ties this test to the Type order the menu shows.
		assertEquals(Type.UPGRADES, intent.getSerializableExtra("type"));
	}

	@Test
	public void checklistTicksAndUnticksEntriesAndKeepsThemOnReopenAndInTheMenuCount() {
		Intent intent = tapMenuRow(2);
		Type type = Type.UPGRADES;
		DisplayTypeActivity checklist = open(intent);
		String[] names = entries(checklist, type);
		assertEquals(names.length, checklist.getListView().getCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], text(checklist, i));
			assertEquals(type.getIconNotSelected(), icon(checklist, i));
		}

		// Takes the menu through the lifecycle it would follow when covered by the checklist, so
		// the later restart exercises its refresh on return.
		menuController.pause().stop();
		tap(checklist, 0);
		tap(checklist, 3);
		assertEquals(type.getIconSelected(), icon(checklist, 0));
		assertEquals(type.getIconSelected(), icon(checklist, 3));
		tap(checklist, 0);
		assertEquals(type.getIconNotSelected(), icon(checklist, 0));

		// A fresh activity built from the same intent can only show these ticks if they were kept
		// in Storage.
		DisplayTypeActivity reopened = open(intent);
		assertEquals(type.getIconNotSelected(), icon(reopened, 0));
		assertEquals(type.getIconSelected(), icon(reopened, 3));

		menuController.restart().start().resume();
		// Row 0 was tapped twice and row 3 once, leaving one ticked entry.
		assertEquals(type.getTitle() + " (1/" + names.length + ")", text(menu, 2));
	}

	@Test
	public void tappingTheFooterStripOpensTheUrl() {
		View strip = menu.findViewById(R.id.ad_layout);
		TextView text = (TextView) menu.findViewById(R.id.custom_ad_text);
		assertEquals("Thanks for supporting this Zelda guide! Click here to try our newest game Top Dog!",
				text.getText().toString());
		strip.performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://market.android.com/details?id=com.example.topdog"), intent.getData());
	}
}
