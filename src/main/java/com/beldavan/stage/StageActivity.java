/*
 * Runs the stage screen in full screen. It sizes the layout from the display, forwards touches to
 * the stage view, and records a scene number in the "preference" SharedPreferences when leaving.
 * onCreate reads the display size and derives scale ratios against a 480 by 854 reference before
 * building StageLayout, which reads those ratios, so they must be set first. The back key stores
 * scene 1 and finishes, while onDestroy stores scene 3 under the same key.
 */
package com.beldavan.stage;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.beldavan.combatshadow.R;

public class StageActivity extends Activity {

	private StageLayout layout;

	/**
	 * Reference screen size in pixels that all of StageLayout's base coordinates are written for.
	 */
	public static final float XPERIA_WIDTH = 480.0f;
	public static final float XPERIA_HEIGHT = 854.0f;
	private int disp_width;
	private int disp_height;
	private float ratio_width;
	private float ratio_height;

	public void getDisplaySize(){
		// 画面サイズ取得
		WindowManager wm = (WindowManager)getSystemService(WINDOW_SERVICE);
		Display disp = wm.getDefaultDisplay();

		setDispWidth(disp.getWidth());
		setDispHeight(disp.getHeight());
	}

	/**
	 * Divides the int pixel sizes by float constants, so the result is a float. For example, a 720
	 * by 1280 display gives 720 / 480 = 1.5 and 1280 / 854 ≈ 1.499.
	 */
	public void getDisplayRatio(){
		// 各画面サイズを取得する
		getDisplaySize();

		setRatioWidth(getDispWidth() / XPERIA_WIDTH);
		setRatioHeight(getDispHeight() / XPERIA_HEIGHT);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView. setContentView must in turn run
        // before StageLayout, whose constructor looks up views by id in that content.
        super.onCreate(savedInstanceState);

      //タイトルバーの非表示
      requestWindowFeature(Window.FEATURE_NO_TITLE);

      //ステータスバーの非表示
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

      // 画面サイズ取得
      getDisplaySize();

      // 各画面サイズを取得する
      getDisplayRatio();

      // Layout読み込み
      setContentView(R.layout.stage);

      // Layoutの初期化
      layout = new StageLayout(this);

    }

    /**
     * Every touch goes to the stage view before the default handling. layout is only assigned in
     * onCreate.
     */
    @Override
	public boolean onTouchEvent(MotionEvent event) {

    	// タッチ処理
    	layout.getView().touchEvent(event);

		/* on ACTION */
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_DOWN:

		}
		return super.onTouchEvent(event);
	}

    @Override
    public void onDestroy() {
    	super.onDestroy();

    	// コンテキストの取得とエディタをひらく
    	SharedPreferences pref;
    	// Uses the same file and "scene" key as the back-key handler. commit() writes
    	// synchronously before returning.
    	pref = getSharedPreferences("preference", Activity.MODE_PRIVATE);
    	SharedPreferences.Editor editor = pref.edit();

    	// 変数の登録
    	editor.putInt("scene", 3);

    	// 保存
    	editor.commit();

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
    	// Acting only on ACTION_DOWN keeps one back press from being handled twice, by both its
    	// down and up events.
    	if (event.getAction() == KeyEvent.ACTION_DOWN) {
    		switch (event.getKeyCode()) {
    			case KeyEvent.KEYCODE_BACK:
    		    	// コンテキストの取得とエディタをひらく
    		    	SharedPreferences pref;
    		    	pref = getSharedPreferences("preference", Activity.MODE_PRIVATE);
    		    	SharedPreferences.Editor editor = pref.edit();

    		    	// 変数の登録
    		    	editor.putInt("scene", 1);

    		    	// 保存
    		    	editor.commit();

    		    	//終了
    		    	finish();
    		        break;

    		}
    	}
    	// The event still goes to the default dispatch after finish() has been requested.
    	return super.dispatchKeyEvent(event);
    }


	/**
	 * @param disp_width セットする disp_width
	 */
	public void setDispWidth(int disp_width) {
		this.disp_width = disp_width;
	}

	/**
	 * @return disp_width
	 */
	public int getDispWidth() {
		return disp_width;
	}

	/**
	 * @param disp_height セットする disp_height
	 */
	public void setDispHeight(int disp_height) {
		this.disp_height = disp_height;
	}

	/**
	 * @return disp_height
	 */
	public int getDispHeight() {
		return disp_height;
	}

	/**
	 * @param ratio_width セットする ratio_width
	 */
	public void setRatioWidth(float ratio_width) {
		this.ratio_width = ratio_width;
	}

	/**
	 * @return ratio_width
	 */
	public float getRatioWidth() {
		return ratio_width;
	}

	/**
	 * @param ratio_height セットする ratio_height
	 */
	public void setRatioHeight(float ratio_height) {
		this.ratio_height = ratio_height;
	}

	/**
	 * @return ratio_height
	 */
	public float getRatioHeight() {
		return ratio_height;
	}

	/**
	 * @param layout セットする layout
	 */
	public void setLayout(StageLayout layout) {
		this.layout = layout;
	}

	/**
	 * @return layout
	 */
	public StageLayout getLayout() {
		return layout;
	}



}
