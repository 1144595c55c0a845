package com.beldavan.stage;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.SurfaceView;

import com.beldavan.combatshadow.R;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

/**
 * Starts the app as a user opens it, with Robolectric as the phone (mvn test -Dtest=StartStage):
 * StageActivity on a 480 x 854 display, its surface reported, three seconds of play, and the
 * surface saved as target/stage.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp", shadows = CanvasSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartStage {
	@Test
	public void start() throws Exception {
		StageActivity activity = Robolectric.buildActivity(StageActivity.class).setup().get();
		SurfaceView sv = activity.findViewById(R.id.surfaceView);
		CanvasSurfaceView.create(sv);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		CanvasSurfaceView surface = Shadow.extract(sv);
		try (FileOutputStream out = new FileOutputStream("target/stage.png")) {
			surface.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Stage drawn " + surface.posted + " frames; the last one is in target/stage.png");
	}
}
