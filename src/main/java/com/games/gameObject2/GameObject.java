package com.games.gameObject2;

import com.beldavan.stage.Graphics;

/**
 * A rectangle on the screen. x, y are its centre; getImagex/getImagey give its left and top edge,
 * getImagew/getImageh its right and bottom edge. The hit size starts as the rectangle's size.
 */
public class GameObject {
	private float x;
	private float y;
	private float w;
	private float h;
	private float hit_w;
	private float hit_h;
	// 円の当たり判定の半径（0 なら矩形で判定）
	private float hit_r;
	private int image_id;

	/**
	 * @param x 中心の x
	 * @param y 中心の y
	 * @param w 幅
	 * @param h 高さ
	 */
	public GameObject(float x, float y, float w, float h) {
		setxy(x, y);
		setwh(w, h);
		hit_w = w;
		hit_h = h;
	}

	public void draw(Graphics g) {
		g.drawImage(image_id, getImagex(), getImagey(), getImagew(), getImageh());
	}

	public float getx() {
		return x;
	}
	public float gety() {
		return y;
	}
	public float getw() {
		return w;
	}
	public float geth() {
		return h;
	}
	public void setx(float x) {
		this.x = x;
	}
	public void sety(float y) {
		this.y = y;
	}
	public void setxy(float x, float y) {
		this.x = x;
		this.y = y;
	}
	public void setwh(float w, float h) {
		this.w = w;
		this.h = h;
	}
	public float getImagex() {
		return x - w / 2;
	}
	public float getImagey() {
		return y - h / 2;
	}
	public float getImagew() {
		return x + w / 2;
	}
	public float getImageh() {
		return y + h / 2;
	}
	public float getWidthMul(float a, float b) {
		return getw() * a / b;
	}
	public float getHitw() {
		return hit_w;
	}
	public void setHitw(float hit_w) {
		this.hit_w = hit_w;
	}
	public float getHith() {
		return hit_h;
	}
	public void setHith(float hit_h) {
		this.hit_h = hit_h;
	}
	public float getHitr() {
		return hit_r;
	}
	public void setHitr(float hit_r) {
		this.hit_r = hit_r;
	}
	public int getImageId() {
		return image_id;
	}
	public void setImageId(int image_id) {
		this.image_id = image_id;
	}
}
