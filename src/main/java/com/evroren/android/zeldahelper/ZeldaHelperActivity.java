/*
 * Shows the start screen, a list of categories backed by MenuItemAdapter above a clickable banner.
 * Tapping a row resolves its Type and opens DisplayTypeActivity with that Type in the "type"
 * extra. Tapping the banner opens a fixed link through a view intent. onResume tells the adapter
 * its data changed, so the progress counts are redrawn after returning from a category screen.
 */
package com.evroren.android.zeldahelper;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evroren.android.zeldahelper.list.DisplayTypeActivity;

public class ZeldaHelperActivity extends ListActivity {

	private MenuItemAdapter myAdapter;
	
	/**
	 * Banner content shared by every instance; the image id and text are set into the layout views
	 * in onCreate, and the link is used on click.
	 */
	private static int customAdImageResourceId = 0;
    private static String customAdText = "Thanks for supporting this Zelda guide! Click here to try our newest game Top Dog!";
    private static String customAdUrl = "http://market.android.com/details?id=com.example.topdog";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain the list plus the ad_layout, custom_ad_image and custom_ad_text
		// views looked up below.
		setContentView(R.layout.list_view_custom_ad_bottom);
		
		myAdapter = MenuItemAdapter.CreateMenuItemAdapter(this);
		
		// Bind to our new adapter.
		setListAdapter(myAdapter);
		
		ListView lv = getListView();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        public void onItemClick(AdapterView<?> parent, View view,
	            int position, long id) {
	        	Type selectedType = myAdapter.getTypeByPosition(position);
	        	Intent intent = new Intent(ZeldaHelperActivity.this, DisplayTypeActivity.class);
	        	// Type is an enum and so Serializable, which lets it travel as an intent extra.
	        	intent.putExtra("type", selectedType);
	            startActivity(intent);
	        }
        });
		
		// Set up the custom ad
		LinearLayout customAdLayout = (LinearLayout) findViewById(R.id.ad_layout);
        customAdLayout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               linkForCustomAd();
           }
        });
        
		ImageView imageView = (ImageView) findViewById(R.id.custom_ad_image);
		TextView textView = (TextView) findViewById(R.id.custom_ad_text);
		
		imageView.setImageResource(customAdImageResourceId);
		textView.setText(customAdText);
	}
	
	private void linkForCustomAd() {
		// The URL opens in whatever app handles it.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(customAdUrl)); 
        startActivity(intent);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		myAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onDestroy() {
	    super.onDestroy();
	}
}
