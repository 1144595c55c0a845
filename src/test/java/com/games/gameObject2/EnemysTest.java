/*
 * Tests enemy spawning, bullet hits, the score and the level together by calling enemys.update
 * once per frame with one shared frame, background, player, level and score. Helpers place a
 * 10-life enemy beside the player and queue player bullets at that enemy's position, so the next
 * update registers a hit. The assertions read state back from the enemy list, the player, the
 * score and the level manager.
 */
package com.games.gameObject2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.beldavan.stage.LevelManager;
import com.beldavan.stage.Point;

import org.junit.Test;

/** Enemies, level and score as the stage joins them, on a 480 x 768 frame. */
public class EnemysTest {
	/**
	 * JUnit builds a fresh instance for each test, so every test starts with a new player, enemy
	 * list, level and score.
	 */
	private final GameObject frame = new GameObject(240, 384, 480, 768);
	private final Background bg = new Background(frame);
	private final Player player = new Player(frame);
	private final Enemys enemys = new Enemys(frame);
	private final LevelManager level = new LevelManager(frame, enemys);
	private final Point point = new Point(frame);

	private void frames(int n) {
		for (int i = 0; i < n; i++) {
			enemys.update(frame, bg, player, level, point);
		}
	}

	/**
	 * The enemy goes straight into the list instead of waiting for a spawn. It sits 150 to the
	 * right of the player on the same row.
	 */
	private Enemy01 enemyBesideThePlayer() {
		Enemy01 e = new Enemy01(frame);
		e.setLife(10, 0);
		e.setxy(player.getx() + 150, player.gety());
		enemys.getEnemys().add(e);
		return e;
	}

	/**
	 * The 20 x 20 bullet is centred on the enemy and added to the player's list, so the next
	 * update counts it as a hit.
	 */
	private PlayerBullet01 bullet(Enemy01 e, int power, int down) {
		PlayerBullet01 b = new PlayerBullet01(e.getx(), e.gety(), 20, 20);
		b.setPower(power);
		b.setDown(down);
		player.getBullet().add(b);
		return b;
	}

	@Test
	public void enemiesComeUpToTheTargetCountAndStrikeThePlayer() {
		for (int i = 0; i < 400; i++) {
			frames(1);
			// The count is checked every frame so that it can never pass 3, even for a single
			// frame.
			assertTrue(enemys.getEnemyNumber() <= 3);
		}
		assertEquals(3, enemys.getEnemyNumber());
		// 160 is the player's full life, so any lower value shows that an enemy struck.
		assertTrue(player.getLife() < 160);
	}

	@Test
	public void aBulletHitsOnceStunsForItsDownAndAddsToTheCharge() {
		Enemy01 e = enemyBesideThePlayer();
		bullet(e, 6, 5);
		frames(1);
		// The enemy's x is read after the hit frame. It must stay the same for the next 3 frames
		// of the 5-frame down time.
		float x = e.getx();
		frames(3);
		assertEquals(x, e.getx(), 1e-3);
		assertNotEquals(Enemy01.DEAD, e.action);
		// One 6-power hit leaves the enemy alive, since 6 < 10, and sets the charge to 9. The
		// second hit brings the damage to 12 and the charge to 10.
		assertEquals(9, player.getCharge(), 1e-3);
		bullet(e, 6, 5);
		frames(1);
		assertEquals(Enemy01.DEAD, e.action);
		assertEquals(10, player.getCharge(), 1e-3);
	}

	@Test
	public void aDefeatedEnemyShrinksAndPaysOneExpAndAThousandPointsOnce() {
		Enemy01 e = enemyBesideThePlayer();
		bullet(e, 10, 0);
		frames(1);
		assertEquals(Enemy01.DEAD, e.action);
		float w = e.getw();
		frames(1);
		assertEquals(w / 2, e.getw(), 1e-3);
		frames(20);
		assertTrue(!enemys.getEnemys().contains(e));
		assertEquals(1000, point.getPoint());
		// The defeat gave 1 exp, and 3 more makes 4, still level 1. The fifth point reaches level
		// 2.
		level.addExp(3);
		assertEquals(1, level.getLevel());
		level.addExp(1);
		assertEquals(2, level.getLevel());
	}

	@Test
	public void eachLevelNeedsMoreExpAndLetsOneMoreEnemyIn() {
		// 5 exp reaches level 2. A total of 14 is still level 2, and 15 reaches level 3, where 600
		// frames fill the field to 5 enemies.
		level.addExp(5);
		assertEquals(2, level.getLevel());
		level.addExp(9);
		assertEquals(2, level.getLevel());
		level.addExp(1);
		assertEquals(3, level.getLevel());
		frames(600);
		assertEquals(5, enemys.getEnemyNumber());
	}
}
