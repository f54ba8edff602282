/*
 * Shows one Type's entries as a tappable list whose ticks live in Storage rather than in the
 * adapter. onCreate reads the Type from the launching intent and builds the adapter. Each tap then
 * toggles that row in Storage before asking the adapter to rebind.
 */
package com.evroren.android.zeldahelper.list;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.evroren.android.zeldahelper.ListItemAdapter;
import com.evroren.android.zeldahelper.Type;
import com.evroren.android.zeldahelper.storage.Storage;

/**
 * Checklist of one Type, passed by ZeldaHelperActivity as the Serializable extra "type". Tapping
 * a row toggles it in Storage.
 */
public class DisplayTypeActivity extends ListActivity {

	private ListItemAdapter myAdapter;
	private Type type;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		type = (Type) getIntent().getSerializableExtra("type");

		myAdapter = ListItemAdapter.CreateListItemAdapter(this, type);
		setListAdapter(myAdapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The list position doubles as the entry's index in Storage, so row order must follow the
		// order of the Type's string array.
		Storage.toggleListItem(this, position, type);
		// The adapter reads Storage on each bind, so a redraw shows the new icon.
		myAdapter.notifyDataSetChanged();
	}
}
