package com.games.gameObject2;

import com.beldavan.stage.ImageRegister;

/**
 * A player's hit or shot. It lives for a number of frames, hits with its power, stuns for its down
 * frames and moves by the speeds enabled in move.
 */
public class PlayerBullet01 extends GameObject {
	/**
	 * action 0 は通常攻撃、3 は必殺技。direction と arms は Player の値。
	 */
	public int action;
	public int direction;
	public int arms;

	private int life;
	private int power;
	private int down;
	private float up_speed;
	private float down_speed;
	private float right_speed;
	private float left_speed;

	public PlayerBullet01(float x, float y, float w, float h) {
		super(x, y, w, h);
	}

	public void setSpeed(float up, float down, float right, float left) {
		up_speed = up;
		down_speed = down;
		right_speed = right;
		left_speed = left;
	}

	public void move(boolean up, boolean down, boolean right, boolean left) {
		if(up) {
			sety(gety() - up_speed);
		}
		if(down) {
			sety(gety() + down_speed);
		}
		if(right) {
			setx(getx() + right_speed);
		}
		if(left) {
			setx(getx() - left_speed);
		}
	}

	/**
	 * 銃弾は PLAYER_SHOT、必殺技はアームズごとのエフェクト（Player.image_ids と同じ組: 無し A、銃 D、棒 C、
	 * グローブ B）。_R と _L は隣り合うので、左向きは +1。
	 */
	public void setImageId() {
		int left = (direction == Player.LEFT) ? 1 : 0;
		if(action == 3) {
			switch(arms) {
			  case Player.NONE:
				setImageId(ImageRegister.PLAYER_SP_A_R + left);
				break;
			  case Player.GUN:
				setImageId(ImageRegister.PLAYER_SP_D_R + left);
				break;
			  case Player.STICK:
				setImageId(ImageRegister.PLAYER_SP_C);
				break;
			  case Player.GROVE:
				setImageId(ImageRegister.PLAYER_SP_B);
				break;
			}
		} else if(arms == Player.GUN) {
			setImageId(ImageRegister.PLAYER_SHOT_R + left);
		} else {
			setImageId(ImageRegister.HIT);
		}
	}

	public int getLife() {
		return life;
	}
	public void setLife(int life) {
		this.life = life;
	}
	public int getPower() {
		return power;
	}
	public void setPower(int power) {
		this.power = power;
	}
	public int getDown() {
		return down;
	}
	public void setDown(int down) {
		this.down = down;
	}
}
