/*
 * Drives StageView through Robolectric. Each test sets up the activity, reports its surface with
 * CanvasSurfaceView.create, and advances the paused main looper in whole frame times so the posted
 * run calls execute. Results are read back through the view's getters. Touches go through the
 * activity as single-pointer events at the pad's coordinates. With the CanvasSurfaceView shadow
 * the frames paint into its bitmap and count posts; without it the frames run with no canvas.
 */
package com.beldavan.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.beldavan.combatshadow.R;
import com.games.gameObject2.Player;
import com.games.gameObject2.RectangleGameObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/** The stage as the activity builds it on a 480 x 854 display; the test plays the host's part. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp")
public class StageViewTest {
	/**
	 * JUnit makes a fresh instance per test, so each test gets its own activity and stage.
	 */
	private final ActivityController<StageActivity> controller = Robolectric.buildActivity(StageActivity.class).setup();
	private final StageActivity activity = controller.get();
	private final SurfaceView sv = activity.findViewById(R.id.surfaceView);
	private final StageView view = activity.getLayout().getView();

	private static void frames(int n) {
		// Advances the main looper's clock by n × 40 ms, running each post that falls due, so
		// roughly n frames run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StageView.FRAME_TIME * n));
	}

	private void touch(int action, float x, float y) {
		// Down and event time 0, one pointer, no meta state. Sending it through the activity also
		// tests its hand-off to StageView.touchEvent.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	@Config(shadows = CanvasSurfaceView.class)
	public void theStageRunsAFrameLoopThatDrawsOnTheSurfaceUntilItGoesAway() {
		// Calls surfaceCreated then surfaceChanged, which builds the stage and starts the loop.
		CanvasSurfaceView.create(sv);
		CanvasSurfaceView surface = Shadow.extract(sv);
		frames(200);
		// Each frame that gets a canvas posts it once.
		assertTrue(surface.posted >= 200);
		assertTrue(view.getEnemys().getEnemyNumber() > 0);
		SurfaceHolder holder = surface.getFakeSurfaceHolder();
		for (SurfaceHolder.Callback c : surface.getFakeSurfaceHolder().getCallbacks()) {
			// surfaceDestroyed clears running and drops the queued frame, so posted must stay
			// unchanged over ten more frame times.
			c.surfaceDestroyed(holder);
		}
		int posted = surface.posted;
		frames(10);
		assertEquals(posted, surface.posted);
	}

	@Test
	public void withoutACanvasTheFramesStillRunAndTouchesMoveThePlayer() {
		CanvasSurfaceView.create(sv);
		frames(1);
		Player player = view.getPlayer();
		float x = player.getx();
		// 72 px left of the stick centre (96, 652.8), the full stick radius, so the stick points
		// straight left at ratio 1. The assertion expects 15 px of movement per frame.
		touch(MotionEvent.ACTION_DOWN, 96 - 72, 652.8f);
		frames(5);
		assertEquals(x - 5 * 15, player.getx(), 1e-3);
		// Lifting clears the pad, so the player stays where the five frames left it.
		touch(MotionEvent.ACTION_UP, 96 - 72, 652.8f);
		frames(5);
		assertEquals(x - 5 * 15, player.getx(), 1e-3);
	}

	@Test
	@Config(shadows = CanvasSurfaceView.class)
	public void aBrokenBoxGivesAnItemThatThePlayerTakes() {
		CanvasSurfaceView.create(sv);
		frames(1);
		Player player = view.getPlayer();
		List<RectangleGameObject> items = view.getItems().getItems();
		// getItems returns the live list, so clearing it removes any box Items.set placed at
		// random.
		items.clear();
		// 100 px right of the player, so only a bullet can reach it.
		RectangleGameObject box = new RectangleGameObject(player.getx() + 100, player.gety(), 60, 60);
		box.setImageId(ImageRegister.ITEM_BOX_WOOD);
		items.add(box);
		// The attack button's centre; held for four frames, long enough for a bullet to break the
		// box.
		touch(MotionEvent.ACTION_DOWN, 408, 652.8f);
		frames(4);
		touch(MotionEvent.ACTION_UP, 408, 652.8f);
		assertTrue(ImageRegister.ITEM_GLOVE <= box.getImageId() && box.getImageId() <= ImageRegister.ITEM_BERGER);
		int[][] takes = {{ImageRegister.ITEM_GUN, Player.GUN}, {ImageRegister.ITEM_PIPE, Player.STICK}, {ImageRegister.ITEM_GLOVE, Player.GROVE}};
		for (int[] take : takes) {
			items.clear();
			// Centred on the player, so player.isHit holds on the next update and the item is
			// taken.
			RectangleGameObject item = new RectangleGameObject(player.getx(), player.gety(), 60, 60);
			item.setImageId(take[0]);
			items.add(item);
			frames(1);
			assertEquals(take[1], player.arms);
			assertFalse(items.contains(item));
		}
		// Any rise above 100 shows the drink was taken.
		player.setLife(100);
		RectangleGameObject drink = new RectangleGameObject(player.getx(), player.gety(), 60, 60);
		drink.setImageId(ImageRegister.ITEM_DRINK);
		items.add(drink);
		frames(1);
		assertTrue(player.getLife() > 100);
	}

	@Test
	@Config(shadows = CanvasSurfaceView.class)
	public void theStageEndsOnceTheDeadPlayerHasShrunkAway() {
		CanvasSurfaceView.create(sv);
		frames(1);
		// Zero life leads the player to DEAD. Three frames are not enough to shrink it to width 1,
		// but twenty more are, and run then finishes the activity.
		view.getPlayer().setLife(0);
		frames(3);
		assertFalse(activity.isFinishing());
		frames(20);
		assertTrue(activity.isFinishing());
		// Teardown after the death stores scene 3, as a plain teardown does.
		controller.pause().stop().destroy();
		assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("preference", Activity.MODE_PRIVATE).getInt("scene", -1));
	}
}
