package com.games.gameObject2;

import com.beldavan.stage.Graphics;
import com.beldavan.stage.ImageRegister;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Wooden boxes that come in at the right edge now and then. A player's bullet breaks a box into
 * one item, and the player takes the item by walking over it.
 */
public class Items {
	private ArrayList<RectangleGameObject> items = new ArrayList<RectangleGameObject>();
	private Iterator<RectangleGameObject> it;

	public void update(GameObject frame, Background bg, Player player) {
		this.set(frame, bg);
		it = items.iterator();
		while(it.hasNext()) {
			RectangleGameObject item = it.next();
			item.setx(item.getx() - bg.bgSpeed);
			if(item.getImageId() == ImageRegister.ITEM_BOX_WOOD) {
				for(PlayerBullet01 b : player.getBullet()) {
					if(item.isHit(b)) {
						// ITEM_GLOVE から ITEM_BERGER までの 5 つから一つ
						item.setImageId(ImageRegister.ITEM_GLOVE + (int)(Math.random() * 5));
						break;
					}
				}
			} else if(player.isHit(item)) {
				take(player, item.getImageId());
				it.remove();
				continue;
			}
			if(item.getImagew() < frame.getImagex()) {
				it.remove();
			}
		}
	}

	public void set(GameObject frame, Background bg) {
		// 箱がないとき、1% の確率で右端の外に一つ置く
		if(items.isEmpty() && Math.random() * 100 < 1) {
			float w = frame.getWidthMul(1, 8);
			RectangleGameObject box = new RectangleGameObject(frame.getImagew() + w / 2,
					(float)(bg.top + Math.random() * (bg.bottom - bg.top)), w, w);
			box.setImageId(ImageRegister.ITEM_BOX_WOOD);
			items.add(box);
		}
	}

	private void take(Player player, int item) {
		switch(item) {
			case ImageRegister.ITEM_GUN:
				player.arms = Player.GUN;
				break;
			case ImageRegister.ITEM_PIPE:
				player.arms = Player.STICK;
				break;
			case ImageRegister.ITEM_GLOVE:
				player.arms = Player.GROVE;
				break;
			default:
				// ドリンクとバーガーはライフを 40 戻す
				player.setLife(player.getLife() + 40);
				break;
		}
	}

	public void draw(Graphics g) {
		for(RectangleGameObject item : items) {
			item.draw(g);
		}
	}

	public ArrayList<RectangleGameObject> getItems() {
		return items;
	}
}
