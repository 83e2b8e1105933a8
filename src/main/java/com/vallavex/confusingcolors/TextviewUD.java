/*
 * A text view that draws its content rotated half a turn about its center, so the text reads
 * upside down.
 */
package com.vallavex.confusingcolors;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextviewUD extends TextView
{
    public TextviewUD(Context context) {
        super(context);
    }
    public TextviewUD(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextviewUD(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // draws the text upside down
    @Override
    protected void onDraw(Canvas canvas) {
        // Saving first and restoring after keeps the rotation from affecting anything drawn later
        // on this canvas.
        canvas.save();

        float py = getHeight()/2.0F;
        float px = getWidth()/2.0F;

        canvas.rotate(180, px, py);
        super.onDraw(canvas);

        canvas.restore();
    }
}
