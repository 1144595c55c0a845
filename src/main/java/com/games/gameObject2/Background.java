package com.games.gameObject2;

import com.beldavan.stage.Graphics;
import com.beldavan.stage.ImageRegister;

/**
 * The stage behind everything. top and bottom bound the band the characters walk in. When the
 * player walks on past the centre of the frame the stage scrolls instead, and bgSpeed tells how
 * far it scrolled this frame.
 */
public class Background extends GameObject {
	public float top;
	public float bottom;
	public float bgSpeed;
	private float scroll;

	public Background(GameObject frame) {
		super(frame.getx(), frame.gety(), frame.getw(), frame.geth());
		setImageId(ImageRegister.BG_STAGE);
		// 歩ける帯は画面の高さの 1/2 から 3/4
		top = frame.geth() / 2;
		bottom = frame.geth() * 3 / 4;
	}

	public void update(GameObject frame, Player player) {
		bgSpeed = 0;
		if(player.getx() > frame.getx()) {
			bgSpeed = player.getx() - frame.getx();
			player.setx(frame.getx());
			scroll = (scroll + bgSpeed) % getw();
		}
	}

	/**
	 * The image is drawn twice side by side, shifted left by the scroll.
	 */
	@Override
	public void draw(Graphics g) {
		float left = getImagex() - scroll;
		g.drawImage(getImageId(), left, getImagey(), left + getw(), getImageh());
		g.drawImage(getImageId(), left + getw(), getImagey(), left + getw() * 2, getImageh());
	}
}
