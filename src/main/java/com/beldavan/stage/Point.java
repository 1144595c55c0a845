package com.beldavan.stage;

import com.games.gameObject2.GameObject;

/**
 * The score, drawn with the LOGO_ digits under the level at the top right.
 */
public class Point {
	private GameObject frame;
	private int point = 0;

	public Point(GameObject frame) {
		this.frame = frame;
	}

	public void addPoint(int p) {
		point += p;
	}

	public void draw(Graphics g) {
		float h = frame.geth() / 25;
		g.drawNumber(ImageRegister.LOGO_0, point, frame.getImagew() - 4, frame.getImagey() + frame.geth() / 20 + 8,
				h * 2 / 3, h);
	}

	public int getPoint() {
		return point;
	}
}
