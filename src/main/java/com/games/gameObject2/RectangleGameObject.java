package com.games.gameObject2;

/**
 * A game object that is hit through its hit box (hitw x hith around its centre).
 */
public class RectangleGameObject extends GameObject {

	public RectangleGameObject(float x, float y, float w, float h) {
		super(x, y, w, h);
	}

	/**
	 * An object with a hit radius hits when its centre is within that radius of this centre;
	 * otherwise the two hit boxes must overlap.
	 */
	public boolean isHit(GameObject o) {
		float dx = o.getx() - getx();
		float dy = o.gety() - gety();
		if(o.getHitr() > 0) {
			return dx * dx + dy * dy <= o.getHitr() * o.getHitr();
		}
		return Math.abs(dx) * 2 <= getHitw() + o.getHitw()
				&& Math.abs(dy) * 2 <= getHith() + o.getHith();
	}
}
