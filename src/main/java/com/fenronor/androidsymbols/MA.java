/*
 * Turns a list of characters into tappable buttons for a list or grid view, where each button
 * shows one character and copies it to the system clipboard when tapped. At tap time the static
 * SymsActivity.tb flag decides the mode: the symbol either replaces the clipboard text or is
 * appended to it. Both paths end with a short toast.
 */
package com.fenronor.androidsymbols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.util.ArrayList;

public class MA extends BaseAdapter{
	
	
	Context context;
	LayoutInflater inflater;
	ToggleButton toggle;
	boolean flag;

	ArrayList<Character> characters = new ArrayList<Character>();
	
	
	/**
	 * Keeps a reference to the caller's list, so changes the caller makes to it are seen here.
	 */
	public MA(ArrayList<Character> chars, Context ctx) {
	
		this.characters=chars;
		this.context=ctx;
	}

	@Override
	public int getCount() {
		
		return characters.size();
	}

	@Override
	public Object getItem(int position) {
		
		return characters.get(position);
	}

	@Override
	public long getItemId(int arg0) {
		
		// The position doubles as the id, so an id belongs to a slot rather than to a character
		// and changes if the list is reordered.
		return arg0;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		inflater=(LayoutInflater)context.getSystemService((Context.LAYOUT_INFLATER_SERVICE));
		// convertView is not reused, so each call inflates a new row and the animation below runs
		// every time a row is shown.
		View view=inflater.inflate(R.layout.item, null);
		Button button=(Button)view.findViewById(R.id.button);
		// Concatenating with an empty string turns the Character into its one-character text.
		button.setText(characters.get(position)+"");
		Animation anim = AnimationUtils.loadAnimation(context, R.anim.most);	
		button.startAnimation(anim);
	
		
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
	
				// Replace mode copies the symbol alone, otherwise it is appended to the clipboard
				if(SymsActivity.tb)
					replace(v);
				else
					append(v);
			}
		});
		
		
		return view;
	}
	
	private void append(View view){
		
		String text=((TextView)view).getText().toString();
		
		ClipboardManager clip=(ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
		
		// Appends to existing text: a clipboard holding "ab" plus the symbol "c" becomes "abc"; a
		// null clipboard text just takes the symbol.
		if(clip.getText()!=null)
			clip.setText(clip.getText()+text);
		else
			clip.setText(text);
		Toast.makeText(context, "Added !", Toast.LENGTH_SHORT).show();

		
	}

	private void replace(View view){
		
		String text=((TextView)view).getText().toString();
		
		ClipboardManager clip=(ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
			clip.setText(text);
		Toast.makeText(context, "Copied !", Toast.LENGTH_SHORT).show();

		
	}

}
