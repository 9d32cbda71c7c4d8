/*
 * Fills a grid with one button per character of the chosen category's inclusive range and keeps a
 * static replace-mode flag that outlives this activity. The flag is restored into the toggle on
 * every create, so the mode carries over between opens in the same process.
 */
package com.fenronor.androidsymbols;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ToggleButton;

import java.util.ArrayList;

/**
 * Shows the symbols of one category, picked by the CATEGORY extra, as a grid of buttons.
 */
public class SymsActivity extends Activity {

	/**
	 * Replace mode: the state of the toggle, read by MA when a symbol is tapped.
	 */
	static boolean tb;

	/**
	 * First and last character of each category, in the order of MainActivity's go0 to go3:
	 * arrows, mathematical operators, miscellaneous symbols, letterlike symbols.
	 */
	static final char[][] RANGES = { { '\u2190', '\u21FF' }, { '\u2200', '\u22FF' },
			{ '\u2600', '\u26FF' }, { '\u2100', '\u214F' } };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_syms);

		// A missing extra gives 0, the arrows; an index outside 0 to 3 throws
		// ArrayIndexOutOfBoundsException.
		char[] range = RANGES[getIntent().getIntExtra("CATEGORY", 0)];
		ArrayList<Character> chars = new ArrayList<Character>();
		// Both ends are included, so the arrows give 0x21FF - 0x2190 + 1 = 112 characters.
		for (char c = range[0]; c <= range[1]; c++)
			chars.add(c);

		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new MA(chars, this));

		ToggleButton toggle = (ToggleButton) findViewById(R.id.toggle);
		// Set before the listener is attached, so restoring the state does not call it.
		toggle.setChecked(tb);
		toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				tb = isChecked;
			}
		});
	}
}
