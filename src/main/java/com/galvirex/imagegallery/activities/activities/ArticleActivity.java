/*
 * Reads numbered XML assets in order into Items until the first one that can't be read, then lists
 * their titles. Tapping a title starts DetailsActivity with that Item as the "ITEM" extra.
 */
package com.galvirex.imagegallery.activities.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Xml;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galvirex.imagegallery.activities.models.Item;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

/** Lists the items of the assets content1.xml, content2.xml, ..., each opening DetailsActivity. */
public class ArticleActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<Item> items = new ArrayList<>();
		ArrayList<String> titles = new ArrayList<>();
		// Asks for number size() + 1 on each pass, so a gap ends the list, e.g. with only
		// content1.xml and content3.xml present, one item shows.
		for (Item item; (item = readItem(items.size() + 1)) != null; ) {
			items.add(item);
			titles.add(item.getTitle());
		}
		ListView listView = new ListView(this);
		listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
		listView.setOnItemClickListener((parent, view, position, id) ->
				startActivity(new Intent(this, DetailsActivity.class).putExtra("ITEM", items.get(position))));
		setContentView(listView);
	}

	// Reads <item title="..." image="...">text</item>; null when missing or unreadable
	private Item readItem(int number) {
		try (InputStream in = getAssets().open("content" + number + ".xml")) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			parser.nextTag();
			// Read before nextText(), which moves the parser off the start tag where the
			// attributes are available.
			String image = parser.getAttributeValue(null, "image");
			return new Item(parser.getAttributeValue(null, "title"), parser.nextText(), image);
		} catch (Exception e) {
			return null;
		}
	}
}
