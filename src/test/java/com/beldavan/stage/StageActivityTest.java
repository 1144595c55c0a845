/*
 * Robolectric tests of StageActivity. They check how the layout scales from a reference screen,
 * the scene number saved in the "preference" SharedPreferences on back and on teardown, and that
 * ImageRegister fills every image slot.
 */
package com.beldavan.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;

import com.beldavan.combatshadow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StageActivityTest {

	/**
	 * -1 when the key was never written, so a write of any scene shows.
	 */
	private static int scene() {
		SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("preference", Activity.MODE_PRIVATE);
		return pref.getInt("scene", -1);
	}

	@Test
	@Config(qualifiers = "w720dp-h1280dp")
	public void openingScalesTheGameAreaAndTheAdBandFromTheReferenceScreen() {
		// setup drives the activity through create, start and resume.
		StageActivity activity = Robolectric.buildActivity(StageActivity.class).setup().get();
		// Ratios are screen size over a 480 x 854 reference: 720 / 480 = 1.5, and 1280 / 854.
		assertEquals(1.5f, activity.getRatioWidth(), 1e-6);
		assertEquals(1280 / 854f, activity.getRatioHeight(), 1e-6);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// Absolute positions: the ad band starts at y 1151, where the game area ends.
		AbsoluteLayout.LayoutParams area = (AbsoluteLayout.LayoutParams) activity.findViewById(R.id.lnearLayout_surfaceView).getLayoutParams();
		assertEquals(720, area.width);
		assertEquals(1151, area.height);
		AbsoluteLayout.LayoutParams ad = (AbsoluteLayout.LayoutParams) activity.findViewById(R.id.linearLayout_Adlantis).getLayoutParams();
		assertEquals(127, ad.height);
		assertEquals(1151, ad.y);
		// The StageView exists as soon as the activity is set up, before any surface is reported.
		assertNotNull(activity.getLayout().getView());
		SurfaceView sv = activity.findViewById(R.id.surfaceView);
		// The SurfaceView takes the game area's full size.
		assertEquals(720, sv.getWidth());
		assertEquals(1151, sv.getHeight());
	}

	@Test
	public void backRecordsSceneOneAndFinishes() {
		StageActivity activity = Robolectric.buildActivity(StageActivity.class).setup().get();
		// A single ACTION_DOWN of the back key is enough to record the scene and finish.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, scene());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void leavingTheStageRecordsSceneThree() {
		ActivityController<StageActivity> controller = Robolectric.buildActivity(StageActivity.class).setup();
		// A full teardown without back stores scene 3, not 1.
		controller.pause().stop().destroy();
		assertEquals(3, scene());
	}

	@Test
	public void everyImageSlotIsLoaded() {
		Drawable[] images = new ImageRegister(RuntimeEnvironment.getApplication()).getImage();
		// Graphics.drawImage calls setBounds on images[id] directly, so every slot must hold a
		// Drawable.
		assertEquals(151, images.length);
		for (int i = 0; i < images.length; i++) {
			assertNotNull("slot " + i, images[i]);
		}
	}
}
