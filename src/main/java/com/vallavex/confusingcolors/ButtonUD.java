/*
 * Button subclass whose three constructors pass straight to Button and whose whole drawing is
 * turned half a turn about its center.
 */
package com.vallavex.confusingcolors;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonUD extends Button {

	public ButtonUD(Context context) {
		super(context);
	}

	public ButtonUD(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ButtonUD(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// draws the button upside down
	protected void onDraw(Canvas canvas) {
		// Saving and restoring around the rotation keeps later drawing on this canvas unrotated.
		canvas.save();
		final float py = getHeight() / 2.0f;
		final float px = getWidth() / 2.0f;

		canvas.rotate(180, px, py);
		super.onDraw(canvas);
		canvas.restore();
	}

}
