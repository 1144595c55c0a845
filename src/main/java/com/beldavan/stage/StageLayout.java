/*
 * Positions the two child layouts of the stage content by scaling reference coordinates, and
 * creates the StageView on the layout's SurfaceView. It must be built after setContentView, with a
 * StageActivity whose ratios are already set.
 */
package com.beldavan.stage;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;

import com.beldavan.combatshadow.R;

public class StageLayout {
	public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;


	private StageActivity activity;
	/**
	 * These defaults are always replaced with scaled values in the constructor.
	 */
	private int view_x = VIEW_X;
	private int view_y = VIEW_Y;
	private int view_width = VIEW_WIDTH;
	private int view_height = VIEW_HEIGHT;
	public static final int VIEW_X = 0;
	public static final int VIEW_Y = 0;
	public static final int VIEW_WIDTH = 480;
	/**
	 * The game area takes the top 768 reference pixels and the adlantis area the next 85, ending
	 * at 853, inside the 854 reference height.
	 */
	public static final int VIEW_HEIGHT = 768;
	private StageView view;

	private int adlantis_x = ADLANTIS_X;
	private int adlantis_y = ADLANTIS_Y;
	private int adlantis_width = ADLANTIS_WIDTH;
	private int adlantis_height = ADLANTIS_HEIGHT;
	public static final int ADLANTIS_X = 0;
	public static final int ADLANTIS_Y = 768;
	public static final int ADLANTIS_WIDTH = 480;
	public static final int ADLANTIS_HEIGHT = 85;

	public StageLayout(Context context){
		// The cast throws ClassCastException for any other kind of Context.
		activity = (StageActivity)context;

		// 位置・サイズセット
		view_x = (int) (VIEW_X * activity.getRatioWidth());
		view_y = (int) (VIEW_Y * activity.getRatioHeight());
		view_width = (int) (VIEW_WIDTH * activity.getRatioWidth());
		// The int cast truncates. With a height ratio of about 1.499, 768 becomes 1151 (from
		// 1151.1) and 85 becomes 127 (from 127.4).
		view_height = (int) (VIEW_HEIGHT * activity.getRatioHeight());

		// ゲーム描画エリア
		LinearLayout lnearLayout_surfaceView = (LinearLayout) activity.findViewById(R.id.lnearLayout_surfaceView);
		AbsoluteLayout.LayoutParams areaParams =
		new AbsoluteLayout.LayoutParams(view_width, view_height, view_x, view_y);
		lnearLayout_surfaceView.setLayoutParams(areaParams);

		// ゲーム描画
		SurfaceView sv = (SurfaceView) activity.findViewById(R.id.surfaceView);
		// The new StageView receives the activity and the SurfaceView found in the loaded content,
		// and getView returns it for touch forwarding.
		this.setView(new StageView(activity,sv));

		// 位置・サイズセット
		adlantis_x = (int) (ADLANTIS_X * activity.getRatioWidth());
		adlantis_y = (int) (ADLANTIS_Y * activity.getRatioHeight());
		adlantis_width = (int) (ADLANTIS_WIDTH * activity.getRatioWidth());
		adlantis_height = (int) (ADLANTIS_HEIGHT * activity.getRatioHeight());

		// アドレイティス広告
		LinearLayout linearLayout_Adlantis = (LinearLayout) activity.findViewById(R.id.linearLayout_Adlantis);
		AbsoluteLayout.LayoutParams admobParams =
		new AbsoluteLayout.LayoutParams(adlantis_width, adlantis_height, adlantis_x, adlantis_y);
		// With the ratios above, the adlantis area starts at y 1151 with height 127, so it
		// directly follows the game area.
		linearLayout_Adlantis.setLayoutParams(admobParams);
	}

	public void setView(StageView view) {
		this.view = view;
	}

	public StageView getView() {
		return view;
	}


}
