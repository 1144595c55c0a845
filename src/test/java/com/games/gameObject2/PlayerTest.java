/*
 * Robolectric tests of the player steered through ImageButton01, the on-screen pad. touch builds
 * multi-pointer MotionEvents that go to pad.touchEvent. frames then runs player.update followed by
 * bg.update and records the player's action for each frame. For drawing, Graphics gets a canvas
 * backed by a real bitmap. Each drawable's bounds then show whether it was drawn and at what
 * width.
 */
package com.games.gameObject2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.beldavan.stage.Graphics;
import com.beldavan.stage.ImageRegister;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player driven by the touch pad on a 480 x 768 frame: stick at (96, 652.8), SP at 288, AT at 408. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
	private final GameObject frame = new GameObject(240, 384, 480, 768);
	private final Background bg = new Background(frame);
	private final ImageButton01 pad = new ImageButton01(frame);
	private final Player player = new Player(frame);
	/**
	 * Images come from the test application through ImageRegister. Empty bounds on an image mean
	 * it has not been drawn.
	 */
	private final Drawable[] images = new ImageRegister(RuntimeEnvironment.getApplication()).getImage();

	private Graphics graphics() {
		Graphics g = new Graphics(images);
		g.canvas = new Canvas(Bitmap.createBitmap(480, 768, Bitmap.Config.ARGB_8888));
		return g;
	}

	/** A touch event with one pointer per x, y pair. */
	static MotionEvent touch(int action, float... xy) {
		// Coordinates come in x, y pairs, so a trailing odd value is dropped by the integer
		// division.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Down and event times are 0, and the meta state and button state are 0. The x and y
		// precision are 1, and the device id, edge flags, source and flags are 0.
		return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private List<Integer> frames(int n) {
		List<Integer> actions = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			// The player moves first. The background then reacts to the new position, which sets
			// its scroll speed.
			player.update(frame, bg, pad);
			bg.update(frame, player);
			actions.add(player.action);
		}
		return actions;
	}

	@Test
	public void stickRightWalksOnAndTheStageScrolls() {
		pad.touchEvent(touch(MotionEvent.ACTION_DOWN, 96 + 72, 652.8f));
		frames(5);
		// After five frames the player is held at the frame's centre x, and the background scrolls
		// at 15 in its place.
		assertEquals(15, bg.bgSpeed, 1e-3);
		assertEquals(frame.getx(), player.getx(), 1e-3);
		assertEquals(Player.RIGHT, player.direction);
	}

	@Test
	public void walkingIsHeldToTheLeftEdgeAndTheBand() {
		// The stick is pushed up and left. Forty frames are enough to pin the player at x 0 and at
		// the top of the band, with no scrolling to the left.
		pad.touchEvent(touch(MotionEvent.ACTION_DOWN, 96 - 72, 652.8f - 72));
		frames(40);
		assertEquals(0, player.getx(), 1e-3);
		assertEquals(bg.top, player.gety(), 1e-3);
		assertEquals(Player.LEFT, player.direction);
		assertEquals(0, bg.bgSpeed, 1e-3);
		pad.touchEvent(touch(MotionEvent.ACTION_MOVE, 96, 652.8f + 72));
		frames(40);
		assertEquals(bg.bottom, player.gety(), 1e-3);
	}

	@Test
	public void padReadsAngleAndRatioOfSeveralFingers() {
		// The action carries pointer index 2. The three fingers sit 36 above the stick's centre,
		// on AT at 408 and on SP at 288.
		pad.touchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				96, 652.8f - 36, 408, 652.8f, 288, 652.8f));
		assertTrue(pad.direction && pad.attack && pad.special);
		// Screen y grows downward, so straight up reads as -π/2. A 36 offset gives a ratio of 0.5.
		assertEquals(-Math.PI / 2, pad.direction_angle, 1e-3);
		assertEquals(0.5f, pad.inner_ratio, 1e-3);
		pad.draw(graphics());
		// A pressed AT button is drawn with its ON image, and the plain image is left undrawn.
		assertFalse(images[ImageRegister.BUTTON_AT_ON].getBounds().isEmpty());
		assertTrue(images[ImageRegister.BUTTON_AT].getBounds().isEmpty());
		// Pointer 1, the AT finger, lifts. The stick finger has moved 200 to the right of its
		// centre, which also clears direction, while SP stays held.
		pad.touchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				96 + 200, 652.8f, 408, 652.8f, 288, 652.8f));
		assertFalse(pad.attack);
		assertFalse(pad.direction);
		assertTrue(pad.special);
		pad.touchEvent(touch(MotionEvent.ACTION_UP, 288, 652.8f));
		assertFalse(pad.special);
	}

	@Test
	public void heldAttackChainsThreeHitsWhoseBulletsRunOut() {
		pad.touchEvent(touch(MotionEvent.ACTION_DOWN, 408, 652.8f));
		List<Integer> actions = new ArrayList<>();
		boolean fired = false;
		for (int i = 0; i < 14; i++) {
			actions.addAll(frames(1));
			fired |= !player.getBullet().isEmpty();
		}
		// ATTACK1, ATTACK2, ATTACK3 are 3, 4, 5
		int a1 = actions.indexOf(3), a2 = actions.indexOf(4), a3 = actions.indexOf(5);
		// On failure the message prints the whole action list.
		assertTrue(actions.toString(), 0 <= a1 && a1 < a2 && a2 < a3);
		assertTrue(fired);
		pad.touchEvent(touch(MotionEvent.ACTION_UP, 408, 652.8f));
		frames(10);
		// Once AT is released, ten frames are enough for every bullet to run out.
		assertTrue(player.getBullet().isEmpty());
	}

	@Test
	public void gunShotsFlyAndShowTheShotImage() {
		player.arms = Player.GUN;
		pad.touchEvent(touch(MotionEvent.ACTION_DOWN, 408, 652.8f));
		frames(2);
		PlayerBullet01 b = player.getBullet().get(0);
		float x = b.getx();
		frames(1);
		// A gun shot moves 30 per frame and shows the right-facing shot image.
		assertEquals(x + 30, b.getx(), 1e-3);
		b.setImageId();
		assertEquals(ImageRegister.PLAYER_SHOT_R, b.getImageId());
	}

	@Test
	public void specialNeedsAFullChargeAndFiresTheEffectOfTheArms() {
		// Each effect is indexed by its arms value, from NONE to GROVE.
		int[] effects = {ImageRegister.PLAYER_SP_A_L, ImageRegister.PLAYER_SP_D_L, ImageRegister.PLAYER_SP_C, ImageRegister.PLAYER_SP_B};
		for (int arms = Player.NONE; arms <= Player.GROVE; arms++) {
			Player p = new Player(frame);
			p.arms = arms;
			p.direction = Player.LEFT;
			pad.touchEvent(touch(MotionEvent.ACTION_DOWN, 288, 652.8f));
			p.update(frame, bg, pad);
			// Without charge, pressing SP leaves the action at 0.
			assertEquals(0, p.action);
			p.setCharge(10);
			for (int i = 0; i < 6; i++) {
				p.update(frame, bg, pad);
				assertEquals(Player.SPECIAL, p.action);
			}
			// A full charge of 10 holds SPECIAL for six frames and is spent to 0. The first bullet
			// carries the effect of the arms.
			assertEquals(0, p.getCharge(), 1e-3);
			PlayerBullet01 b = p.getBullet().get(0);
			b.setImageId();
			assertEquals("arms " + arms, effects[arms], b.getImageId());
		}
	}

	@Test
	public void noLifeLeftTurnsThePlayerDeadAndShrinksIt() {
		player.setLife(-5);
		// Life is clamped at 0.
		assertEquals(0, player.getLife(), 1e-3);
		frames(2);
		// Two frames turn the player DEAD, and the third halves its width.
		assertEquals(Player.DEAD, player.action);
		float w = player.getw();
		frames(1);
		assertEquals(w / 2, player.getw(), 1e-3);
	}

	@Test
	public void metersAreHeldInTheirLimitsAndDrawnByTheirPoint() {
		player.setLife(500);
		// Life is capped at 160 and charge is floored at 0.
		assertEquals(160, player.getLife(), 1e-3);
		player.setCharge(-1);
		assertEquals(0, player.getCharge(), 1e-3);
		player.setCharge(8);
		player.draw(graphics(), frame);
		// Sp is drawn last: 8 of 10 over 2/5 of the frame width
		assertEquals(192 * 8 / 10, images[ImageRegister.METER].getBounds().width(), 1);
		assertEquals(192, images[ImageRegister.METER_BACK].getBounds().width(), 1);
	}
}
