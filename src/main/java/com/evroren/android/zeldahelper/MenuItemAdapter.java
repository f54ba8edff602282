/*
 * Feeds the main menu with one row per Type constant, in declaration order, each showing the
 * category's selected icon and a progress label. getTypeByPosition maps a clicked row back to its
 * Type, which relies on the list order matching the rows. Counts are recomputed in every getView,
 * so calling notifyDataSetChanged after progress changes refreshes them.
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

public class MenuItemAdapter extends ArrayAdapter<MenuListItem> {

	private final Activity activity;
	private final List<MenuListItem> items;

	public static MenuItemAdapter CreateMenuItemAdapter(Activity activity) {
		List<MenuListItem> itemList = new ArrayList<MenuListItem>();
		for(Type type : Type.values()) {
			itemList.add(new MenuListItem(type));
		}
		
		return new MenuItemAdapter(activity, itemList);
	}
	
	/**
	 * The position comes straight from the list view and indexes the same list the rows were built
	 * from.
	 */
	public Type getTypeByPosition(int position) {
		return items.get(position).getType();
	}
	
	private MenuItemAdapter(Activity activity, List<MenuListItem> items) {
		super(activity, R.layout.list_item, items);
		this.activity = activity;
		this.items = items;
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

		Type curType = items.get(position).getType();
		// The total is the number of entries in the category's string array, and completed is the
		// number of saved positions; for example 3 saved of 10 entries gives the label "Item
		// Upgrades (3/10)".
		int total = activity.getResources().getStringArray(curType.getStringArray()).length;
		int completed = Storage.getNumberCompletedForType(getContext(), curType);
		String progressString = "("+completed+"/"+total+")";
		itemView.icon.setImageResource(curType.getIconSelected());
		itemView.name.setText(curType.getTitle()+" "+progressString);
		
		return rowView;
	}

	// simple wrapper for the view components of the rows
	protected static class ListItemView {

		protected ImageView icon;
		protected TextView name;
	}
}
