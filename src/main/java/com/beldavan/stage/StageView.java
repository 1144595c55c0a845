/*
 * Runs the game as one loop on the main looper. surfaceCreated builds every stage object once
 * around a shared frame rectangle the size of the view, then starts the loop. Each run moves the
 * objects, draws them through the one Graphics, and posts itself again. surfaceDestroyed stops the
 * loop but keeps the objects, so a new surface picks up the same game.
 */
package com.beldavan.stage;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.games.gameObject2.Background;
import com.games.gameObject2.Enemys;
import com.games.gameObject2.GameObject;
import com.games.gameObject2.ImageButton01;
import com.games.gameObject2.Items;
import com.games.gameObject2.Player;

/**
 * The stage on the SurfaceView. Once the surface exists it builds the stage and runs one frame
 * every FRAME_TIME ms on the main thread (update all, then draw all), until the surface goes away
 * or the player has died and shrunk away, which finishes the activity.
 */
public class StageView implements SurfaceHolder.Callback, Runnable {
	public static final long FRAME_TIME = 40;

	private StageActivity activity;
	private SurfaceView sv;
	private SurfaceHolder holder;
	/**
	 * Bound to the main looper, so run executes on the same thread as the surface callbacks.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Checked first in run, so a frame already queued when the surface goes away does nothing.
	 */
	private boolean running = false;

	private Graphics g;
	private GameObject frame;
	private Background bg;
	private Player player;
	private Enemys enemys;
	private ImageButton01 pad;
	private LevelManager level;
	private Point point;
	private Items items;

	public StageView(StageActivity activity, SurfaceView sv) {
		this.activity = activity;
		this.sv = sv;
		holder = sv.getHolder();
		holder.addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// 画像の読み込みとステージの組み立ては一度だけ
		if(g == null) {
			g = new Graphics(new ImageRegister(activity).getImage());
			// Centre at half the view size, full view size; a 720 x 1151 view gives centre (360,
			// 575.5).
			frame = new GameObject(sv.getWidth() / 2f, sv.getHeight() / 2f, sv.getWidth(), sv.getHeight());
			bg = new Background(frame);
			player = new Player(frame);
			enemys = new Enemys(frame);
			pad = new ImageButton01(frame);
			// Gets enemys so that each level rise can raise the number of enemies in the frame.
			level = new LevelManager(frame, enemys);
			point = new Point(frame);
			items = new Items();
		}
		running = true;
		handler.post(this);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		running = false;
		handler.removeCallbacks(this);
	}

	/**
	 * One frame.
	 */
	@Override
	public void run() {
		if(!running) {
			return;
		}
		// Order matters: bg.update pulls the player back to the centre and sets bgSpeed, which
		// enemies and items then subtract from their own x in the same frame.
		player.update(frame, bg, pad);
		bg.update(frame, player);
		enemys.update(frame, bg, player, level, point);
		items.update(frame, bg, player);
		level.update();
		draw();
		// 倒れて縮み切ったらステージ終了
		if(player.action == Player.DEAD && player.getw() <= 1) {
			running = false;
			activity.finish();
			return;
		}
		// Delay counts from the end of this frame's work, so the period is FRAME_TIME plus that
		// work.
		handler.postDelayed(this, FRAME_TIME);
	}

	private void draw() {
		Canvas canvas = holder.lockCanvas();
		// No canvas skips painting only; the state has already moved on this frame.
		if(canvas == null) {
			return;
		}
		g.canvas = canvas;
		bg.draw(g);
		// 必殺技の間は画面を暗くする
		if(player.action == Player.SPECIAL) {
			// Drawn straight after the background, so items, enemies and the pad stay on top of
			// the darkening.
			player.sp_filter.draw(g);
		}
		items.draw(g);
		enemys.draw(g, player, frame);
		pad.draw(g);
		level.draw(g);
		point.draw(g);
		holder.unlockCanvasAndPost(canvas);
	}

	public void touchEvent(MotionEvent event) {
		// pad is null until the first surfaceCreated, and touches before that are dropped.
		if(pad != null) {
			pad.touchEvent(event);
		}
	}

	public Player getPlayer() {
		return player;
	}
	public Enemys getEnemys() {
		return enemys;
	}
	public Items getItems() {
		return items;
	}
}
