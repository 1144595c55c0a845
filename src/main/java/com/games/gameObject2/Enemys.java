/*
 * Keeps the Enemy01 list that is on screen. Each update may first spawn one enemy at the right
 * side, then removes defeated or off-screen enemies and updates the rest. draw renders the
 * enemies, either alone or layered around the player. The list is a static field that each
 * constructor replaces, so every Enemys instance shares the most recently created list.
 */
package com.games.gameObject2;

import com.beldavan.stage.Graphics;
import com.beldavan.stage.LevelManager;
import com.beldavan.stage.Point;

import java.util.ArrayList;
import java.util.Iterator;

public class Enemys { 
	private final static int MAX_IN_FRAME_ENEMYS = 30; 

	public Enemys(GameObject frame) {
		enemys = new ArrayList<Enemy01>();
		in_frame_enemys = 3;
	}

	/**
	 * Static, so getEnemys and every instance read one shared list; it stays null until an Enemys
	 * is constructed.
	 */
	private static ArrayList<Enemy01>  enemys;
    private static ArrayList<Enemy01>  enemys2;
	private Iterator<Enemy01> it;
	private int in_frame_enemys;

	public void update(GameObject frame, Background bg, Player player, LevelManager level, Point point) {
		this.set(frame, bg);
		it = enemys.iterator();
		while(it.hasNext()) {
			Enemy01 e = it.next();

			// 倒されて縮み切った敵は経験値と得点に変えて消す
			if(e.getw() <= 1 && e.action == Enemy01.DEAD) {
				level.addExp(1);
				point.addPoint(1000);
				it.remove();
			} else if(e.getImagew() < (frame.getImagex() - frame.getw() / 2) || (frame.getImagew() + frame.getw() / 2) < e.getImagex()) {
				it.remove();
			} else {
				e.update(frame, bg, player);
			}
		}
	}

	public void set(GameObject frame, Background bg) {
		// The target count is capped at 30 here, so a larger value given to setInFlameEnemys is
		// clamped on the next update.
		if(in_frame_enemys > MAX_IN_FRAME_ENEMYS) {
			in_frame_enemys = MAX_IN_FRAME_ENEMYS;
		}
		if(enemys.size() < in_frame_enemys) {
			if(Math.random()*100 < 10) {
				Enemy01 e = new Enemy01(frame);	
				e.setLife(10, 0);
				// round(rand*4 - 1) yields -1..3, and -1 is clamped to 0. So arms is 0 for rand
				// below 0.375, 1 up to 0.625, 2 up to 0.875, and 3 only from 0.875 on.
				e.arms = (int)Math.round(Math.random() * 4 - 1);
				if(e.arms < 0) {
					e.arms = 0;
				} else if (e.arms >= 4) {
					e.arms = 3;
				}
				e.setx(frame.getImagew() + e.getw() / 2);
				e.sety((float)(bg.top + Math.random() * (bg.bottom - bg.top) + e.getw() / 2));
				enemys.add(e);
			}
		}
	}

	public void draw(Graphics g, GameObject frame) {
		it = enemys.iterator();
		while (it.hasNext()) {
			Enemy01 e = it.next();
			e.draw(g, frame);
		}
	}

	/**
	 * Draws enemies with a smaller getImageh before the player and the rest after it, so vertical
	 * position decides which sprite overlaps which.
	 */
	public void draw(Graphics g, Player p, GameObject f) {
        enemys2 = new ArrayList<Enemy01>();
		it = enemys.iterator();
		while (it.hasNext()) {
			Enemy01 e = it.next();
            if (p.getImageh() > e.getImageh()) {
                e.draw(g, f);
            }else {
                enemys2.add(e);
            }
		}
        p.draw(g, f);
        it =enemys2.iterator();
        while (it.hasNext()) {
            Enemy01 e = it.next();
            if (p.getImageh() <= e.getImageh()) {
                e.draw(g, f);
            }
        }
	}

	public ArrayList<Enemy01> getEnemys() {
		return Enemys.enemys;
	}

	public int getEnemyNumber() {
		return enemys.size();
	}

	public int setInFlameEnemys(int e) {
		return in_frame_enemys = e;
	}

}
