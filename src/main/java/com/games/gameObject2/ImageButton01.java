/*
 * Turns raw touches into pad flags that the player reads each frame. The stick, the knob and both
 * buttons are squares placed from the frame size. touchEvent rebuilds every flag, the angle and
 * the ratio from scratch on each event. draw paints the knob where touchEvent left it and picks
 * the pressed or released image for each button.
 */
package com.games.gameObject2;

import android.view.MotionEvent;

import com.beldavan.stage.Graphics;
import com.beldavan.stage.ImageRegister;

/**
 * The touch pad: a stick at the bottom left, the attack and special buttons at the bottom right.
 * Every touch event sets the state again from all the fingers still down, so several can be held
 * at once.
 */
public class ImageButton01 {
	public boolean direction;
	public boolean attack;
	public boolean special;
	/**
	 * スティックの向き（ラジアン、画面の下向きが正）と、中心からの距離の半径に対する比 (0..1)
	 */
	public double direction_angle;
	public float inner_ratio;

	private GameObject stick;
	private GameObject knob;
	private GameObject attack_button;
	private GameObject special_button;

	public ImageButton01(GameObject frame) {
		// A 480 x 768 frame gives r = 72: a 144-wide stick centred at (96, 652.8).
		float r = frame.getw() * 3 / 20;
		stick = new GameObject(frame.getw() / 5, frame.geth() * 17 / 20, r * 2, r * 2);
		stick.setImageId(ImageRegister.BUTTON_DRR);
		knob = new GameObject(stick.getx(), stick.gety(), r, r);
		knob.setImageId(ImageRegister.BUTTON_DRI);
		// Buttons are 1.5r squares on the stick's row; with r = 72 the attack button spans x 354
		// to 462 around 408.
		attack_button = new GameObject(frame.getw() * 17 / 20, frame.geth() * 17 / 20, r * 1.5f, r * 1.5f);
		special_button = new GameObject(frame.getw() * 12 / 20, frame.geth() * 17 / 20, r * 1.5f, r * 1.5f);
	}

	public void touchEvent(MotionEvent event) {
		// Clearing first means a cancel, or the last finger lifting, leaves nothing held and the
		// knob centred.
		direction = false;
		attack = false;
		special = false;
		inner_ratio = 0;
		knob.setxy(stick.getx(), stick.gety());
		int action = event.getActionMasked();
		if(action == MotionEvent.ACTION_CANCEL) {
			return;
		}
		for(int i = 0; i < event.getPointerCount(); i++) {
			// 離れた指は数えない
			if((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)
					&& i == event.getActionIndex()) {
				continue;
			}
			float x = event.getX(i);
			float y = event.getY(i);
			// Buttons win over the stick, so a finger on a button never steers. Any other finger
			// more than 1.5r from the stick centre is ignored.
			if(inside(attack_button, x, y)) {
				attack = true;
			} else if(inside(special_button, x, y)) {
				special = true;
			} else {
				float dx = x - stick.getx();
				float dy = y - stick.gety();
				float r = stick.getw() / 2;
				double d = Math.sqrt(dx * dx + dy * dy);
				// スティックの外側半径の半分までは掴んだまま
				if(d <= r * 1.5) {
					direction = true;
					// atan2 with y growing downward: a finger straight left (dx -72, dy 0) gives
					// pi; straight down gives pi/2.
					direction_angle = Math.atan2(dy, dx);
					// Capped at 1: with r = 72, d = 36 gives 0.5 and d = 100 gives 1, leaving the
					// knob on the rim.
					inner_ratio = (float) Math.min(d / r, 1);
					knob.setxy((float) (stick.getx() + Math.cos(direction_angle) * r * inner_ratio),
							(float) (stick.gety() + Math.sin(direction_angle) * r * inner_ratio));
				}
			}
		}
	}

	private boolean inside(GameObject o, float x, float y) {
		// Edges count as inside.
		return o.getImagex() <= x && x <= o.getImagew() && o.getImagey() <= y && y <= o.getImageh();
	}

	public void draw(Graphics g) {
		stick.draw(g);
		knob.draw(g);
		// Chosen on every draw from the flags the last touch event set.
		attack_button.setImageId(attack ? ImageRegister.BUTTON_AT_ON : ImageRegister.BUTTON_AT);
		attack_button.draw(g);
		special_button.setImageId(special ? ImageRegister.BUTTON_SP_ON : ImageRegister.BUTTON_SP);
		special_button.draw(g);
	}
}
