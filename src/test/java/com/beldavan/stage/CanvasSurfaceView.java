package com.beldavan.stage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part for tests and the start: a SurfaceView whose holder hands out a canvas over a
 * 480 x 768 bitmap and counts the frames posted.
 */
@Implements(SurfaceView.class)
public class CanvasSurfaceView extends ShadowSurfaceView {
	public final Bitmap bitmap = Bitmap.createBitmap(480, 768, Bitmap.Config.ARGB_8888);
	public int posted;
	private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
		@Override
		public Canvas lockCanvas() {
			return new Canvas(bitmap);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			posted++;
		}
	};

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}

	@Override
	public FakeSurfaceHolder getFakeSurfaceHolder() {
		return holder;
	}

	/** Reports the surface as the system would once it exists. */
	public static void create(SurfaceView sv) {
		FakeSurfaceHolder h = ((ShadowSurfaceView) Shadow.extract(sv)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback c : h.getCallbacks()) {
			c.surfaceCreated(h);
			c.surfaceChanged(h, 0, sv.getWidth(), sv.getHeight());
		}
	}
}
