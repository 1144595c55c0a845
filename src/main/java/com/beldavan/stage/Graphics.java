package com.beldavan.stage;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Draws the images of ImageRegister.getImage by their index on the canvas of the current frame.
 */
public class Graphics {
	public Canvas canvas;
	private Drawable[] images;

	public Graphics(Drawable[] images) {
		this.images = images;
	}

	/**
	 * 画像番号 id の画像を left, top, right, bottom の矩形に描く。
	 */
	public void drawImage(int id, float left, float top, float right, float bottom) {
		Drawable d = images[id];
		d.setBounds((int) left, (int) top, (int) right, (int) bottom);
		d.draw(canvas);
	}

	/**
	 * Draws number with the digit images that start at zero_id (digit d at zero_id + d), each w x h,
	 * ending at right. Returns the left edge of the first digit.
	 */
	public float drawNumber(int zero_id, int number, float right, float top, float w, float h) {
		String digits = String.valueOf(number);
		float left = right - w * digits.length();
		for(int i = 0; i < digits.length(); i++) {
			drawImage(zero_id + digits.charAt(i) - '0', left + w * i, top, left + w * (i + 1), top + h);
		}
		return left;
	}
}
