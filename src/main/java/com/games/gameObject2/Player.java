/*
 * Runs the player character as a per-update state machine. update copies the control inputs from
 * an ImageButton01, picks the next action once the act_weight countdown runs out, and fires the
 * action's effect when act_lag reaches zero. It then switches to DEAD when life is gone and
 * advances the bullet list. Walking moves the player, while attacks and the special add to that
 * list, which moveBullet ages and trims and drawBullet renders. draw maps action, arms and
 * direction to an image through image_ids and lays out the life and charge meters, so it relies on
 * update having set that state first.
 */
package com.games.gameObject2;

import android.graphics.Color;
import android.graphics.Paint;

import com.beldavan.stage.Graphics;
import com.beldavan.stage.ImageRegister;

import java.util.ArrayList;
import java.util.Iterator;

public class Player extends RectangleGameObject {
	/**
	 * NONE and LEFT are both 0, and GUN and RIGHT are both 1. So arms values 0-3 and direction
	 * values 0-1 double as the first and third indexes of image_ids.
	 */
	public static final int NONE = 0;
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int GUN = 1;
	public static final int STICK = 2;
	public static final int GROVE = 3;
	//アームズ種類
	private static final int ARMS = 4;
	//行動における画像変更パターン
	private static final int ANIMATIONS = 9;
	private static final int DIRECTIONS = 2;
	private static final int ACTIONS = 9;

	private Iterator<PlayerBullet01> it;

	/**
	 * Action codes are not image indexes; setImageId maps them, so DOWN (7) shows IMAGE_WALK02 (1)
	 * rather than index 7.
	 */
	private static final int NO_ACTION = 0;

	private static final int WALK1 = 1;
	private static final int WALK2 = 2;
	private static final int ATTACK1 = 3;
	private static final int ATTACK2 = 4;
	private static final int ATTACK3 = 5;
	private static final int DOWN = 7;
	public static final int SPECIAL = 6;
	public static final int DEAD = 8;


  /**
   * [アームズ][アニメーション][向き] の画像番号
   */
	private static final int[][][] image_ids = new int[ARMS][ANIMATIONS][DIRECTIONS];

	static {
	//アームズ無し
	image_ids[0][0][0] = ImageRegister.PLAYER_0100;
	image_ids[0][0][1] = ImageRegister.PLAYER_0000;
	image_ids[0][1][0] = ImageRegister.PLAYER_0101;
	image_ids[0][1][1] = ImageRegister.PLAYER_0001;
	image_ids[0][2][0] = ImageRegister.PLAYER_0110;
	image_ids[0][2][1] = ImageRegister.PLAYER_0010;
	image_ids[0][3][0] = ImageRegister.PLAYER_0111;
	image_ids[0][3][1] = ImageRegister.PLAYER_0011;
	image_ids[0][4][0] = ImageRegister.PLAYER_0112;
	image_ids[0][4][1] = ImageRegister.PLAYER_0012;
	image_ids[0][5][0] = ImageRegister.PLAYER_0120;
	image_ids[0][5][1] = ImageRegister.PLAYER_0020;
	image_ids[0][6][0] = ImageRegister.PLAYER_0121;
	image_ids[0][6][1] = ImageRegister.PLAYER_0021;
	// Index 7 of each arms set repeats that set's index-1 images.
	image_ids[0][7][0] = ImageRegister.PLAYER_0101;
	image_ids[0][7][1] = ImageRegister.PLAYER_0001;
	image_ids[0][8][0] = ImageRegister.EXPLOSION;
	image_ids[0][8][1] = ImageRegister.EXPLOSION;

	//銃を構える
	image_ids[1][0][0] = ImageRegister.PLAYER_3100;
	image_ids[1][0][1] = ImageRegister.PLAYER_3000;
	image_ids[1][1][0] = ImageRegister.PLAYER_3101;
	image_ids[1][1][1] = ImageRegister.PLAYER_3001;
	image_ids[1][2][0] = ImageRegister.PLAYER_3110;
	image_ids[1][2][1] = ImageRegister.PLAYER_3010;
	image_ids[1][3][0] = ImageRegister.PLAYER_3111;
	image_ids[1][3][1] = ImageRegister.PLAYER_3011;
	image_ids[1][4][0] = ImageRegister.PLAYER_3112;
	image_ids[1][4][1] = ImageRegister.PLAYER_3012;
	image_ids[1][5][0] = ImageRegister.PLAYER_3120;
	image_ids[1][5][1] = ImageRegister.PLAYER_3020;
	image_ids[1][6][0] = ImageRegister.PLAYER_3121;
	image_ids[1][6][1] = ImageRegister.PLAYER_3021;
	image_ids[1][7][0] = ImageRegister.PLAYER_3101;
	image_ids[1][7][1] = ImageRegister.PLAYER_3001;
	image_ids[1][8][0] = ImageRegister.EXPLOSION;
	image_ids[1][8][1] = ImageRegister.EXPLOSION;

	//棒を構える
	image_ids[2][0][0] = ImageRegister.PLAYER_2100;
	image_ids[2][0][1] = ImageRegister.PLAYER_2000;
	image_ids[2][1][0] = ImageRegister.PLAYER_2101;
	image_ids[2][1][1] = ImageRegister.PLAYER_2001;
	image_ids[2][2][0] = ImageRegister.PLAYER_2110;
	image_ids[2][2][1] = ImageRegister.PLAYER_2010;
	image_ids[2][3][0] = ImageRegister.PLAYER_2111;
	image_ids[2][3][1] = ImageRegister.PLAYER_2011;
	image_ids[2][4][0] = ImageRegister.PLAYER_2112;
	image_ids[2][4][1] = ImageRegister.PLAYER_2012;
	image_ids[2][5][0] = ImageRegister.PLAYER_2120;
	image_ids[2][5][1] = ImageRegister.PLAYER_2020;
	image_ids[2][6][0] = ImageRegister.PLAYER_2121;
	image_ids[2][6][1] = ImageRegister.PLAYER_2021;
	image_ids[2][7][0] = ImageRegister.PLAYER_2101;
	image_ids[2][7][1] = ImageRegister.PLAYER_2001;
	image_ids[2][8][0] = ImageRegister.EXPLOSION;
	image_ids[2][8][1] = ImageRegister.EXPLOSION;

	//グローブ
	image_ids[3][0][0] = ImageRegister.PLAYER_1100;
	image_ids[3][0][1] = ImageRegister.PLAYER_1000;
	image_ids[3][1][0] = ImageRegister.PLAYER_1101;
	image_ids[3][1][1] = ImageRegister.PLAYER_1001;
	image_ids[3][2][0] = ImageRegister.PLAYER_1110;
	image_ids[3][2][1] = ImageRegister.PLAYER_1010;
	image_ids[3][3][0] = ImageRegister.PLAYER_1111;
	image_ids[3][3][1] = ImageRegister.PLAYER_1011;
	image_ids[3][4][0] = ImageRegister.PLAYER_1112;
	image_ids[3][4][1] = ImageRegister.PLAYER_1012;
	image_ids[3][5][0] = ImageRegister.PLAYER_1120;
	image_ids[3][5][1] = ImageRegister.PLAYER_1020;
	image_ids[3][6][0] = ImageRegister.PLAYER_1121;
	image_ids[3][6][1] = ImageRegister.PLAYER_1021;
	image_ids[3][7][0] = ImageRegister.PLAYER_1101;
	image_ids[3][7][1] = ImageRegister.PLAYER_1001;
	image_ids[3][8][0] = ImageRegister.EXPLOSION;
	image_ids[3][8][1] = ImageRegister.EXPLOSION;
	}
//imagw_id[0][0][0,1]は通常立ちのアニメーションの番号を指示している


	private static final int IMAGE_WALK01 = 0;
	private static final int IMAGE_WALK02 = 1;
	private static final int IMAGE_PRE_ATTACK = 2;
	private static final int IMAGE_LOW_ATTACK = 3;
	private static final int IMAGE_HIGH_ATTACK = 4;
	private static final int IMAGE_PRE_SPECIAL = 5;
	private static final int IMAGE_SPECIAL = 6;
	private static final int IMAGE_DAMAGE = 7;
	private static final int IMAGE_DEAD = 8;
/**
 * public int direction
 * 向き
 *
 * public int animation
 * アニメーション
 */
	public int direction = NONE;
	public int animation;
	public int action;

	/**
	 * act_weight counts updates until a new action may be chosen, and act_lag counts updates until
	 * the action's effect fires. Walking keeps both at 0 so it moves every update, while an
	 * attack's lag passes through 0 once during its countdown.
	 */
	private int act_weight = 0;
	private int act_lag = 0;
	private double move_angle;
	/**
	 * {メーター用変数}
	 */
	public MeterObject life;
	/**
	 * One tenth of the player height, used as the height unit for both meter bars.
	 */
	private float mh;
	private ArrayList<PlayerBullet01> bullets;
	private MeterObject charge;

	/**
	 * public GameObject sp_filter
	 * 必殺も放った時の画面暗転
	 */
	public GameObject sp_filter;

	/**
	 * {スピード変数}
	 */
	private float base_speed;
	private float speed_deff;
	private float y_speed;
	public float x_speed;

	/**
	 * {boolean}
	 */
	private boolean move;
	private boolean attack;
	private boolean special;
	public int arms;

	/**
	 * @see GameObject(float x, float y, float w, float h)
	 * @param frame
	 */
	public Player(GameObject frame) {

		// The player is a square 2/7 of the frame width, placed at the frame's x and at 13/20 of
		// frame.getImageh.
		super(frame.getx(), frame.getImageh() * 13 / 20, frame.getWidthMul(2, 7),
				frame.getWidthMul(2, 7));// x, y, w, h
		// The hit area is narrowed to a fifth of the drawn width and half the height.
		this.setHitw(this.getHitw() / 5);
		this.setHith(this.getHith() / 2);
		arms = 0;
		direction = Player.RIGHT;
		action = Player.NO_ACTION;
		act_weight = -100;
		act_lag = -100;
		mh = this.geth() * 1/10;
		life = new MeterObject(this.getx(), this.getImageh() - mh,
						  				 this.getw(), mh, 5, 0, 5);
		bullets = new ArrayList<PlayerBullet01>();

		charge = new MeterObject(this.getx(), this.getImageh() + mh + 2,
				  								 this.getw(), mh, 5, 0, 0);

		sp_filter = new GameObject(frame.getx(), frame.gety(), frame.getw(), frame.geth());
		sp_filter.setImageId(ImageRegister.FILTER_BLACK);

		/**
		 * {スピード変数}
		 */
		base_speed = 15;
		speed_deff = 1;
		y_speed = 0;
		x_speed = 0;
		// These replace the meter limits given above: life becomes 160, and charge gets a maximum
		// of 10 but is then lowered to 8. The special therefore needs charging before its first
		// use.
		this.setLife(160, 0);
		this.setCharge(10, 0);
		charge.setPoint(8);

		move = false;
		attack = false;
		special = false;
	}

/**
 * 行動の状態から画像番号を指定。
 */
	private void setImageId() {
		switch(action) {
		  case NO_ACTION:
		  	setImageId(getImageId(IMAGE_WALK01));
		  	break;
		  case WALK1:
		  	setImageId(getImageId(IMAGE_WALK01));
		  	break;
		  case WALK2:
		  	setImageId(getImageId(IMAGE_WALK02));
		  	break;
		  case ATTACK1:
			if(this.act_lag > 0) {
				setImageId(getImageId(IMAGE_PRE_ATTACK));
			} else {
			  	setImageId(getImageId(IMAGE_LOW_ATTACK));
			}
		  	break;
		  case ATTACK2:
			if(this.act_lag > 0) {
				setImageId(getImageId(IMAGE_PRE_ATTACK));
			} else {
				setImageId(getImageId(IMAGE_LOW_ATTACK));
			}
		  	break;
		  case ATTACK3:
			if(this.act_lag > 0) {
				setImageId(getImageId(IMAGE_PRE_ATTACK));
			} else {
				setImageId(getImageId(IMAGE_HIGH_ATTACK));

			}
		  	break;
		  case SPECIAL:
			if(this.act_lag > 0) {
				setImageId(getImageId(IMAGE_PRE_SPECIAL));
			} else {
				setImageId(getImageId(IMAGE_SPECIAL));
			}
		  	break;
		  case DOWN:
		  	setImageId(getImageId(IMAGE_WALK02));
		  	break;
		  case DEAD:
		  	setImageId(getImageId(IMAGE_DEAD));
		  	break;
		}
	}

/*
 * @param animation
 * @return image_ids[arms][animation][direction]
 */
	private int getImageId(int animation) {

		// Indexes with the current arms and direction, so arms must stay within 0-3 and direction
		// within 0-1, or the array access throws.
		return image_ids[arms][animation][direction];
	}

	/**
	 * @param frame
	 * @param bg
	 * @param ib
	 */
	public void update(GameObject frame, Background bg, ImageButton01 ib) {
		//ib => プレイヤーの操作態勢の更新
		this.move = ib.direction;
		this.move_angle = ib.direction_angle;
		this.special = ib.special;
		this.attack = ib.attack;
		this.speed_deff = ib.inner_ratio;
		// A new action is chosen only after the previous weight has run out, with priority
		// special, then attack, then move, then idle. A special request with less than 10 charge
		// changes nothing, so the current action and its counters stay as they are.
		if(act_weight <= 0) {
			switch(action) {
				case NO_ACTION:
					if(special) {
						if(this.getCharge() >= 10) {
							action = SPECIAL;
							act_weight = 10;
							act_lag = 4;
							this.setCharge(0);
						}
					} else {
						if(attack) {
							// Example: weight 3 and lag 1. The next update lowers lag to 0 and
							// setBullet fires once, two more updates bring weight to 0, and the
							// update after that chooses again.
							action = ATTACK1;
							act_weight = 3;
							act_lag = 1;
						} else {
							if(move) {
								action = WALK1;
								act_weight = 0;
								act_lag = 0;
							}else {
								action = NO_ACTION;
								act_weight = 0;
								act_lag = 0;
							}
						}
					}
					break;
				case WALK1:
					if(special) {
						if(this.getCharge() >= 10) {
							action = SPECIAL;
							act_weight = 10;
							act_lag = 4;
							this.setCharge(0);
						}
					} else {
						if(attack) {
							action = ATTACK1;
							act_weight = 3;
							act_lag = 1;
						} else {
							if(move) {
								action = WALK2;
								act_weight = 0;
								act_lag = 0;
							}else {
								action = NO_ACTION;
								act_weight = 0;
								act_lag = 0;
							}
						}
					}
					break;
				case WALK2:
					if(special) {
						if(this.getCharge() >= 10) {
							action = SPECIAL;
							act_weight = 10;
							act_lag = 4;
							this.setCharge(0);
						}
					} else {
						if(attack) {
							action = ATTACK1;
							act_weight = 3;
							act_lag = 1;
						} else {
							if(move) {
								action = WALK1;
								act_weight = 0;
								act_lag = 0;
							}else {
								action = NO_ACTION;
								act_weight = 0;
								act_lag = 0;
							}
						}
					}
					break;
				case ATTACK1:
					if(special) {
						if(this.getCharge() >= 10) {
							action = SPECIAL;
							act_weight = 10;
							act_lag = 4;
							this.setCharge(0);
						}
					} else {
						// Holding attack advances the combo to the next stage; ATTACK2 and ATTACK3
						// both use weight 4 and lag 2.
						if(attack) {
							action = ATTACK2;
							act_weight = 4;
							act_lag = 2;
						} else {
							if(move) {
								action = WALK2;
								act_weight = 0;
								act_lag = 0;
							}else {
								action = NO_ACTION;
								act_weight = 0;
								act_lag = 0;
							}
						}
					}
					break;
				case ATTACK2:
					if(special) {
						if(this.getCharge() >= 10) {
							action = SPECIAL;
							act_weight = 10;
							act_lag = 4;
							this.setCharge(0);
						}
					} else {
						if(attack) {
							action = ATTACK3;
							act_weight = 4;
							act_lag = 2;
						} else {
							if(move) {
								action = WALK2;
								act_weight = 0;
								act_lag = 0;
							}else {
								action = NO_ACTION;
								act_weight = 0;
								act_lag = 0;
							}
						}
					}
					break;
				case ATTACK3:
					if(special) {
						if(this.getCharge() >= 10) {
							action = SPECIAL;
							act_weight = 10;
							act_lag = 4;
							this.setCharge(0);
						}
					} else {
						// The third stage ends the chain: a held attack is ignored and only move
						// decides what follows.
						if(move) {
							action = WALK2;
							act_weight = 0;
							act_lag = 0;
						}else {
							action = NO_ACTION;
							act_weight = 0;
							act_lag = 0;
						}
					}
					break;
				case SPECIAL:
					// After a special the player idles with a 5-update cooldown before any new
					// choice.
					action = NO_ACTION;
					act_weight = 5;
					act_lag = 0;
					break;
				case DOWN:
					// Recovery from DOWN is an idle with a 10-update wait.
					action = NO_ACTION;
					act_weight = 10;
					act_lag = 0;
					break;
				case DEAD:
					if(this.getw() > 0) {
						// While DEAD, each choice step halves the width, and the height is reduced
						// by half the width, not half the height.
						this.setwh(this.getw() - this.getw() / 2, this.geth() - this.getw() / 2);
					}
					break;
			}
		} else {
			// Counts both down by one per update; lag may go negative, which keeps the effect from
			// firing a second time.
			if(act_weight > - 100) {
				act_weight--;
			}
			if(act_lag > - 100) {
				act_lag--;
			}
		}
		// An effect also runs on the same update its action was chosen if the lag is 0, which is
		// how walking moves at once.
		if(act_lag == 0) {
			switch(action) {
				case NO_ACTION:
					break;
				case WALK1:
					move(frame, bg);
					break;
				case WALK2:
					move(frame, bg);
					break;
				case ATTACK1:
					setBullet();
					break;
				case ATTACK2:
					setBullet();
					break;
				case ATTACK3:
					setBullet();
					break;
				case SPECIAL:
					setSpBullet(frame);
					break;
				case DOWN:
					break;
				case DEAD:
					break;
				}
		}
		// Death is checked after this update's effect has run; the DEAD branch itself is reached
		// only once the current weight has run out.
		if(this.getLife() <= 0) {
		action = DEAD;
		}
		// Bullets advance every update, whatever the player's action.
		moveBullet(frame, bg);
	}


	public void move(GameObject frame, Background bg) {
		// move_angle is used as radians. For example, angle 0 with inner_ratio 0.5 gives x_speed
		// 7.5, y_speed 0 and a RIGHT facing.
		x_speed = (float)(Math.cos(this.move_angle) * base_speed * this.speed_deff);
		y_speed = (float)(Math.sin(this.move_angle) * base_speed * this.speed_deff);
		this.setx(this.getx() + x_speed);
		this.sety(this.gety() + y_speed);
		// Only the left frame edge limits x; y is kept between bg.top and bg.bottom.
		if(this.getx() < frame.getImagex()) {
			this.setx(frame.getImagex());
		}
		if(this.gety() < bg.top) {
			this.sety(bg.top);
		}
		if(this.gety() > bg.bottom) {
			this.sety(bg.bottom);
		}
		// A zero x_speed keeps the previous facing.
		if(x_speed < 0) {
			direction = LEFT;
		} else if(x_speed > 0) {
			direction = RIGHT;
		}
	}

	public void setSpBullet(GameObject frame) {
		// A new special is allowed only while at most one bullet of any kind is alive.
		if(bullets.size() <= 1) {
			PlayerBullet01 b = new PlayerBullet01(getx(), gety(), getw(), geth());
			b.action = 3;
			// Firing happens when weight has counted from 10 down to 6. Life 7 then drops to 6 in
			// this update's moveBullet and reaches 0 exactly as weight reaches 0.
			b.setLife(this.act_weight + 1);
			b.setPower(30);
			switch(direction) {
			  case LEFT:
				b.direction = LEFT;
			  	break;
			  case RIGHT:
				b.direction = RIGHT;
			  	break;
			}
			// Each arms value sets its own offset, size, hit radius and speed. The value 30 goes
			// in the third setSpeed slot when facing right and the fourth when facing left, while
			// STICK stays still with a hit radius of half the frame width.
			switch(arms) {
			  case NONE:
				b.arms = NONE;
				switch(direction) {
				  case LEFT:
					b.setxy(b.getx() - this.getWidthMul(4,10), b.gety());
					b.setwh(b.getw(), b.geth() * 2);
					b.setSpeed(0, 0, 0, 30);
				  	break;
				  case RIGHT:
					b.setxy(b.getx() + this.getWidthMul(4,10), b.gety());
					b.setwh(b.getw(), b.geth() * 2);
					b.setSpeed(0, 0, 30, 0);
				  	break;
				}
			  	break;
			  case GUN:
				b.arms = GUN;
				b.setHitr(this.geth());
				switch(direction) {
				  case LEFT:
					b.setxy(b.getx() - this.getWidthMul(4,10), b.gety() - b.geth() / 5);
					b.setwh(b.getw() * 4, b.geth() / 2);
					b.setSpeed(0, 0, 0, 30);
				  	break;
				  case RIGHT:
					b.setxy(b.getx() + this.getWidthMul(4,10), b.gety() - b.geth() / 5);
					b.setwh(b.getw() * 4, b.geth() / 2);
					b.setSpeed(0, 0, 30, 0);
				  	break;
				}
			  	break;
			  case STICK:
				b.arms = STICK;
				b.setwh(b.getw() * 4, b.geth() * 2);
				b.setHitr(frame.getw() / 2);
				b.setSpeed(0, 0, 0, 0);
			  	break;
			  case GROVE:
				b.arms = GROVE;
				b.setHitr(this.geth() * 1.3f);
				switch(direction) {
				  case LEFT:
					b.setxy(b.getx() - this.getWidthMul(4,10), b.gety());
					b.setSpeed(0, 0, 0, 30);
				  	break;
				  case RIGHT:
					b.setxy(b.getx() + this.getWidthMul(4,10), b.gety());
					b.setSpeed(0, 0, 30, 0);
				  	break;
				}
			  	break;
			}
			bullets.add(b);
		}
	}



	public void setBullet() {
		// Allows up to four bullets at once, specials included.
		if(bullets.size() <= 3) {
			PlayerBullet01 b = new PlayerBullet01(getx(), gety(), getw() * .5f, geth() * .5f);
			switch(direction) {
			  case LEFT:
				b.direction = LEFT;
				b.setx(b.getx() - this.getWidthMul(3, 9));
			  	break;
			  case RIGHT:
				b.direction = RIGHT;
				b.setx(b.getx() + this.getWidthMul(3, 9));
			  	break;
			}
			b.action = 0;
			switch(action) {
			  case ATTACK1:
				b.setLife(2);
				b.setPower(2);
				b.setDown(6);
			  	break;
			  case ATTACK2:
				b.setLife(3);
				b.setPower(1);
				b.setDown(4);
			  	break;
			  case ATTACK3:
				b.setLife(4);
				b.setPower(3);
				b.setDown(8);
			  	break;
			}
			switch(arms) {
			  // Bullets for NONE, STICK and GROVE keep action 0 and get no speed here, and
			  // drawBullet does not draw them.
			  case NONE:
				b.arms = NONE;
			  	break;
			  case GUN:
				b.arms = GUN;
				// A gun shot replaces the stage's life with 50, then doubles it to 100. Power and
				// down double the stage values, so ATTACK3 gives power 6 and down 16.
				b.setLife(50);
				b.setxy(b.getx(), b.gety() - 3);
				b.setwh(b.getw() / 2, b.geth() / 10);
				b.setLife(b.getLife() * 2);
				b.setPower(b.getPower() * 2);
				b.setDown(b.getDown() * 2);
				switch(direction) {
				  case LEFT:
					b.setSpeed(0, 0, 0, 30);
				  	break;
				  case RIGHT:
					b.setSpeed(0, 0, 30, 0);
				  	break;
				}
			  	break;
			  case STICK:
				b.arms = STICK;
				break;
			  case GROVE:
				b.arms = GROVE;
			  	break;
			}
			bullets.add(b);
		}
	}

	public void moveBullet(GameObject frame, Background bg) {
		it = bullets.iterator();
		while(it.hasNext()) {
			PlayerBullet01 b = it.next();
			// Each update costs one life point, and the bullet is shifted left by bg.bgSpeed after
			// its own move. It is removed once it leaves the frame horizontally or its life
			// reaches 0.
			b.setLife(b.getLife() - 1);
			b.move(true, true, true, true);
			b.setx(b.getx() - bg.bgSpeed);
			if(b.getImagew() < frame.getImagex() || frame.getImagew() < b.getImagex() || b.getLife() <= 0) {
				it.remove();
			}
		}
	}

	/**
	 * @param g - 弾の描画
	 */

	public void drawBullet(Graphics g) {
		it = bullets.iterator();
		while(it.hasNext()) {
			PlayerBullet01 b = it.next();
			// The image is refreshed first; only gun bullets and those with action 2 or 3 are
			// drawn, and the rest stay in the list unseen.
			b.setImageId();
			if(b.arms == GUN || b.action == 2 || b.action == 3) {
				b.draw(g);
			}

		}
	}

	public void draw(Graphics g, GameObject frame) {
		// The image is picked from the current action on every draw, so state changes from update
		// show on the next draw.
		setImageId();
		super.draw(g);
		Paint paint = new Paint();
		paint.setTextSize(frame.geth() / 25);
	    paint.setColor(Color.argb(255, 255, 255, 255));
	    paint.setTextAlign(Paint.Align.LEFT);
	    g.canvas.drawText("Life:", frame.getImagex() + 1, frame.getImagey() + frame.geth() / 25, paint);
		// The meters are positioned from the frame's top-left and sized from frame dimensions and
		// mh, not from the player's position.
		life.setxywh(frame.getImagex() + frame.getw() / 6 + frame.getw() / 20,
					 frame.getImagey() + mh + frame.geth() / 20,
					 frame.getw() * 2 / 5, mh * 2);
	    life.draw(g);

		paint.setTextSize(frame.geth() / 30);
	    g.canvas.drawText("Sp:", frame.getImagex() + 1, frame.getImagey() + mh + frame.geth() / 20 + frame.geth() / 20, paint);
		charge.setxywh(frame.getImagex() + frame.getw() / 6 + frame.getw() / 20,
		frame.getImagey() + mh * 3 + frame.geth() / 20 + frame.geth() / 25,
		frame.getw() * 2 / 5, mh * 1.5f);
		charge.draw(g);

		drawBullet(g);
	}

	public float getLife() {
		return life.getPoint();
	}
	public void setLife(float l) {
		life.setPoint(l);
	}
	public void setLife(float max_l, float min_l) {
		// Sets both limits, then resets the default and current values to the maximum.
		life.setMaxPoint(max_l);
		life.setMinPoint(min_l);
		life.setDefaultPoint(max_l);
		life.setPoint(max_l);
	}
	public float getCharge() {
		return charge.getPoint();
	}
	public void setCharge(float l) {
		charge.setPoint(l);
	}
	public void setCharge(float max_l, float min_l) {
		charge.setMaxPoint(max_l);
		charge.setMinPoint(min_l);
		charge.setDefaultPoint(max_l);
		charge.setPoint(max_l);
	}
	public ArrayList<PlayerBullet01> getBullet(){
		// Returns the live list, so removals by callers change the counts that setBullet and
		// setSpBullet check.
		return this.bullets;
	}
}
