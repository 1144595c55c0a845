package com.beldavan.stage;

import com.games.gameObject2.Enemys;
import com.games.gameObject2.GameObject;

/**
 * The player's level. Each level needs level x 5 exp; a rise shows LOGO_LEVELUP for a moment and
 * lets one more enemy into the frame.
 */
public class LevelManager {
	private static final int LEVELUP_FRAMES = 30;
	private GameObject frame;
	private Enemys enemys;
	private int level = 1;
	private int exp = 0;
	private int levelup_count = 0;

	public LevelManager(GameObject frame, Enemys enemys) {
		this.frame = frame;
		this.enemys = enemys;
	}

	public void addExp(int e) {
		exp += e;
		if(exp >= level * 5) {
			exp -= level * 5;
			level++;
			levelup_count = LEVELUP_FRAMES;
			// 敵の数はレベル + 2（レベル 1 の 3 体から）
			enemys.setInFlameEnemys(level + 2);
		}
	}

	public void update() {
		if(levelup_count > 0) {
			levelup_count--;
		}
	}

	/**
	 * LEVEL and its digits at the top right; LEVEL UP! in the middle after a rise.
	 */
	public void draw(Graphics g) {
		float h = frame.geth() / 20;
		float left = g.drawNumber(ImageRegister.LEVEL_0, level, frame.getImagew() - 4, frame.getImagey() + 4,
				h * 2 / 3, h);
		g.drawImage(ImageRegister.LOGO_LEVEL, left - h * 10 / 3, frame.getImagey() + 4, left, frame.getImagey() + 4 + h);
		if(levelup_count > 0) {
			g.drawImage(ImageRegister.LOGO_LEVELUP, frame.getx() - h * 5, frame.gety() - h,
					frame.getx() + h * 5, frame.gety() + h);
		}
	}

	public int getLevel() {
		return level;
	}
}
