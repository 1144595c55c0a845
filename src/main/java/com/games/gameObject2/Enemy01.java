package com.games.gameObject2;

import com.beldavan.stage.Graphics;
import com.beldavan.stage.ImageRegister;

import java.util.ArrayList;

/**
 * An enemy that walks at the player, strikes it when in reach and is hit by the player's bullets.
 * Once its life is gone it takes action DEAD (6) and shrinks each frame until Enemys pays it out.
 */
public class Enemy01 extends RectangleGameObject {
	/**
	 * action の値は画像番号の最後の2桁 (00, 01, 10, 11, 12) の並びと同じ。
	 */
	private static final int WALK1 = 0;
	private static final int WALK2 = 1;
	private static final int PRE_ATTACK = 2;
	private static final int ATTACK = 3;
	private static final int DAMAGE = 4;
	public static final int DEAD = 6;
	private static final int POWER = 5;

	public int action;
	public int arms;
	private int direction = Player.LEFT;
	private int act_count;
	private float life;
	private float min_life;
	private float speed;
	// 当たった弾は一度だけ数える
	private ArrayList<PlayerBullet01> hit_bullets = new ArrayList<PlayerBullet01>();

	public Enemy01(GameObject frame) {
		super(frame.getImagew(), frame.gety(), frame.getWidthMul(2, 7), frame.getWidthMul(2, 7));
		// 当たり判定は Player と同じく幅 1/5、高さ 1/2
		this.setHitw(this.getHitw() / 5);
		this.setHith(this.getHith() / 2);
		speed = frame.getw() / 120;
		action = WALK1;
	}

	public void setLife(float max, float min) {
		life = max;
		min_life = min;
	}

	public void update(GameObject frame, Background bg, Player player) {
		this.setx(this.getx() - bg.bgSpeed);
		if(action == DEAD) {
			this.setwh(this.getw() - this.getw() / 2, this.geth() - this.getw() / 2);
			return;
		}
		hit(player);
		if(life <= min_life) {
			action = DEAD;
			return;
		}
		float dx = player.getx() - this.getx();
		float dy = player.gety() - this.gety();
		boolean reach = Math.abs(dx) <= this.getw() / 2 && Math.abs(dy) <= this.getHith() / 2;
		act_count--;
		switch(action) {
			case WALK1:
			case WALK2:
				if(reach) {
					action = PRE_ATTACK;
					act_count = 10;
					break;
				}
				direction = (dx < 0) ? Player.LEFT : Player.RIGHT;
				if(Math.abs(dx) > this.getw() / 2) {
					this.setx(this.getx() + Math.signum(dx) * speed);
				}
				if(Math.abs(dy) > this.getHith() / 2) {
					this.sety(this.gety() + Math.signum(dy) * speed);
				}
				if(act_count <= 0) {
					action = (action == WALK1) ? WALK2 : WALK1;
					act_count = 4;
				}
				break;
			case PRE_ATTACK:
				if(act_count <= 0) {
					action = ATTACK;
					act_count = 6;
					if(reach) {
						player.setLife(player.getLife() - POWER);
					}
				}
				break;
			case ATTACK:
			case DAMAGE:
				if(act_count <= 0) {
					action = WALK1;
				}
				break;
		}
	}

	/**
	 * Each bullet of the player that touches this enemy takes its power off the life and stuns it
	 * for its down frames, once per bullet; each such hit adds one to the player's Sp charge.
	 */
	private void hit(Player player) {
		ArrayList<PlayerBullet01> bullets = player.getBullet();
		hit_bullets.retainAll(bullets);
		for(PlayerBullet01 b : bullets) {
			if(!hit_bullets.contains(b) && this.isHit(b)) {
				hit_bullets.add(b);
				life -= b.getPower();
				action = DAMAGE;
				act_count = b.getDown();
				player.setCharge(player.getCharge() + 1);
			}
		}
	}

	public void draw(Graphics g, GameObject frame) {
		if(action == DEAD) {
			this.setImageId(ImageRegister.EXPLOSION);
		} else {
			// ENEMY_xyzz: x はアームズ (10 枠ずつ)、y は向き (左向きの "b" は +5)
			this.setImageId(ImageRegister.ENEMY_0000 + arms * 10
					+ (direction == Player.LEFT ? 5 : 0) + action);
		}
		super.draw(g);
	}
}
