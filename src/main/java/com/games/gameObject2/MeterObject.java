package com.games.gameObject2;

import com.beldavan.stage.Graphics;
import com.beldavan.stage.ImageRegister;

/**
 * A meter whose point stays between its minimum and maximum. Its x, y are the left and top corner.
 * It draws METER_BACK over its whole rectangle, METER over the filled part and GAUGE on top.
 */
public class MeterObject extends GameObject {
	private float max_point;
	private float min_point;
	private float default_point;
	private float point;

	public MeterObject(float x, float y, float w, float h, float max, float min, float point) {
		super(x + w / 2, y + h / 2, w, h);
		max_point = max;
		min_point = min;
		setPoint(point);
	}

	public void setxywh(float x, float y, float w, float h) {
		setwh(w, h);
		setxy(x + w / 2, y + h / 2);
	}

	@Override
	public void draw(Graphics g) {
		g.drawImage(ImageRegister.METER_BACK, getImagex(), getImagey(), getImagew(), getImageh());
		float fill = getw() * (point - min_point) / (max_point - min_point);
		g.drawImage(ImageRegister.METER, getImagex(), getImagey(), getImagex() + fill, getImageh());
		g.drawImage(ImageRegister.GAUGE, getImagex(), getImagey(), getImagew(), getImageh());
	}

	public void setPoint(float point) {
		this.point = Math.max(min_point, Math.min(max_point, point));
	}
	public float getPoint() {
		return point;
	}
	public void setMaxPoint(float max_point) {
		this.max_point = max_point;
	}
	public void setMinPoint(float min_point) {
		this.min_point = min_point;
	}
	public void setDefaultPoint(float default_point) {
		this.default_point = default_point;
	}
}
