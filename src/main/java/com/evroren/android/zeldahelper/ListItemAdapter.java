/*
 * Builds the rows of one category's checklist. The factory reads that Type's string-array
 * resource, makes one ListItem per entry with its stored selected flag, and hands the list to the
 * adapter. getView reuses row views through a small holder. It then picks the filled or empty icon
 * by asking Storage again at draw time, so a position toggled in storage shows its new icon
 * whenever the row is redrawn.
 */
package com.evroren.android.zeldahelper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evroren.android.zeldahelper.storage.Storage;

import java.util.ArrayList;
import java.util.List;

public class ListItemAdapter extends ArrayAdapter<ListItem> {

	private final Activity activity;
	private final List<ListItem> items;
	private Type type;

	public static ListItemAdapter CreateListItemAdapter(Activity activity, Type type) {
		String[] itemArray = activity.getResources().getStringArray(type.getStringArray());
		
		List<ListItem> itemList = new ArrayList<ListItem>();
		for(int i = 0; i < itemArray.length; i++) {
			// The array index is the position key Storage uses, so names and saved marks line up
			// only while the resource order stays the same.
			boolean selected = Storage.isSelected(activity, i, type);
			itemList.add(new ListItem(itemArray[i], selected));
		}
		
		return new ListItemAdapter(activity, itemList, type);
	}
	
	private ListItemAdapter(Activity activity, List<ListItem> items, Type type) {
		super(activity, R.layout.list_item, items);
		this.activity = activity;
		this.items = items;
		this.type = type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		// reuse views
		ListItemView itemView;
		if (rowView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			rowView = inflater.inflate(R.layout.list_item, null);
			itemView = new ListItemView();
			itemView.icon = (ImageView) rowView.findViewById(R.id.list_item_icon);
			itemView.name = (TextView) rowView.findViewById(R.id.list_item_name);
			// cache view fields into the holder
			rowView.setTag(itemView);
		} else {
			// view already defined, retrieve view holder
			itemView = (ListItemView) rowView.getTag();
		}

		ListItem curItem = items.get(position);
		int listItemIcon;
		// The icon follows the saved state, not the flag curItem captured at construction.
		if(Storage.isSelected(activity, position, type)) {
			listItemIcon = type.getIconSelected();
		} 
		else {
			listItemIcon = type.getIconNotSelected();
		}
		itemView.icon.setImageResource(listItemIcon);
		itemView.name.setText(curItem.getName());
		
		return rowView;
	}

	// simple wrapper for the view components of the rows
	protected static class ListItemView {

		protected ImageView icon;
		protected TextView name;
	}
}
