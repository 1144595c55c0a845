/*
 * Builds the game's table of images, where each public int constant is a fixed slot index.
 * getImage loads one Android drawable resource per slot into a new Drawable array of length MAX,
 * and callers read it using these constants. The constants and the assignments in getImage are
 * kept in the same order, so a constant's value and the slot it fills match. The view defines no
 * drawing of its own and only supplies getImage with Resources from its context.
 */
package com.beldavan.stage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.beldavan.combatshadow.R;

/**
 * Extends View so that getResources() is available from the Context given to the constructor. No
 * state is kept between calls.
 */
public class ImageRegister extends View {
	/**
	 * Slot values run from 0 to 150 with no gaps and are used directly as array positions, so each
	 * must stay below MAX. The stage background, gauge and meter graphics take the first four.
	 */
	public static final int BG_STAGE = 0;
	public static final int GAUGE = 1;
	public static final int METER = 2;
	public static final int METER_BACK = 3;
	public static final int LOGO_LEVEL = 4;
	public static final int LOGO_LEVELUP = 5;
	/**
	 * LOGO_0 to LOGO_9 are consecutive (6 to 15), so LOGO_0 + d picks the slot for digit d. For
	 * example, LOGO_0 + 7 = 13 = LOGO_7.
	 */
	public static final int LOGO_0 = 6;
	public static final int LOGO_1 = 7;
	public static final int LOGO_2 = 8;
	public static final int LOGO_3 = 9;
	public static final int LOGO_4 = 10;
	public static final int LOGO_5 = 11;
	public static final int LOGO_6 = 12;
	public static final int LOGO_7 = 13;
	public static final int LOGO_8 = 14;
	public static final int LOGO_9 = 15;
	/**
	 * LEVEL_0 to LEVEL_9 follow the same rule starting at 16: LEVEL_0 + 3 = 19 = LEVEL_3.
	 * Inserting a constant inside either run would break this arithmetic and shift every later
	 * slot.
	 */
	public static final int LEVEL_0 = 16;
	public static final int LEVEL_1 = 17;
	public static final int LEVEL_2 = 18;
	public static final int LEVEL_3 = 19;
	public static final int LEVEL_4 = 20;
	public static final int LEVEL_5 = 21;
	public static final int LEVEL_6 = 22;
	public static final int LEVEL_7 = 23;
	public static final int LEVEL_8 = 24;
	public static final int LEVEL_9 = 25;
	public static final int FILTER_BLACK = 26;
	/**
	 * The PLAYER block holds 56 slots, 27 to 82, in four groups by the first digit of the suffix,
	 * with 14 slots each. Each group lists the endings 00, 01, 10, 11, 12, 20 and 21, first with
	 * second digit 0 and then with 1. A group starts at 27 + 14 × first digit, so PLAYER_2000 = 27
	 * + 28 = 55.
	 */
	public static final int PLAYER_0000 = 27;
	public static final int PLAYER_0001 = 28;
	public static final int PLAYER_0010 = 29;
	public static final int PLAYER_0011 = 30;
	public static final int PLAYER_0012 = 31;
	public static final int PLAYER_0020 = 32;
	public static final int PLAYER_0021 = 33;
	public static final int PLAYER_0100 = 34;
	public static final int PLAYER_0101 = 35;
	public static final int PLAYER_0110 = 36;
	public static final int PLAYER_0111 = 37;
	public static final int PLAYER_0112 = 38;
	public static final int PLAYER_0120 = 39;
	public static final int PLAYER_0121 = 40;
	public static final int PLAYER_1000 = 41;
	public static final int PLAYER_1001 = 42;
	public static final int PLAYER_1010 = 43;
	public static final int PLAYER_1011 = 44;
	public static final int PLAYER_1012 = 45;
	public static final int PLAYER_1020 = 46;
	public static final int PLAYER_1021 = 47;
	public static final int PLAYER_1100 = 48;
	public static final int PLAYER_1101 = 49;
	public static final int PLAYER_1110 = 50;
	public static final int PLAYER_1111 = 51;
	public static final int PLAYER_1112 = 52;
	public static final int PLAYER_1120 = 53;
	public static final int PLAYER_1121 = 54;
	public static final int PLAYER_2000 = 55;
	public static final int PLAYER_2001 = 56;
	public static final int PLAYER_2010 = 57;
	public static final int PLAYER_2011 = 58;
	public static final int PLAYER_2012 = 59;
	public static final int PLAYER_2020 = 60;
	public static final int PLAYER_2021 = 61;
	public static final int PLAYER_2100 = 62;
	public static final int PLAYER_2101 = 63;
	public static final int PLAYER_2110 = 64;
	public static final int PLAYER_2111 = 65;
	public static final int PLAYER_2112 = 66;
	public static final int PLAYER_2120 = 67;
	public static final int PLAYER_2121 = 68;
	public static final int PLAYER_3000 = 69;
	public static final int PLAYER_3001 = 70;
	public static final int PLAYER_3010 = 71;
	public static final int PLAYER_3011 = 72;
	public static final int PLAYER_3012 = 73;
	public static final int PLAYER_3020 = 74;
	public static final int PLAYER_3021 = 75;
	public static final int PLAYER_3100 = 76;
	public static final int PLAYER_3101 = 77;
	public static final int PLAYER_3110 = 78;
	public static final int PLAYER_3111 = 79;
	public static final int PLAYER_3112 = 80;
	public static final int PLAYER_3120 = 81;
	public static final int PLAYER_3121 = 82;
	/**
	 * The ENEMY block holds 40 slots, 83 to 122, with ten per first digit. These are the endings
	 * 00, 01, 10, 11 and 12, with second digit 0 and then 1; there are no endings starting with 2.
	 * A group starts at 83 + 10 × first digit, so ENEMY_3000 = 83 + 30 = 113.
	 */
	public static final int ENEMY_0000 = 83;
	public static final int ENEMY_0001 = 84;
	public static final int ENEMY_0010 = 85;
	public static final int ENEMY_0011 = 86;
	public static final int ENEMY_0012 = 87;
	public static final int ENEMY_0100 = 88;
	public static final int ENEMY_0101 = 89;
	public static final int ENEMY_0110 = 90;
	public static final int ENEMY_0111 = 91;
	public static final int ENEMY_0112 = 92;
	public static final int ENEMY_1000 = 93;
	public static final int ENEMY_1001 = 94;
	public static final int ENEMY_1010 = 95;
	public static final int ENEMY_1011 = 96;
	public static final int ENEMY_1012 = 97;
	public static final int ENEMY_1100 = 98;
	public static final int ENEMY_1101 = 99;
	public static final int ENEMY_1110 = 100;
	public static final int ENEMY_1111 = 101;
	public static final int ENEMY_1112 = 102;
	public static final int ENEMY_2000 = 103;
	public static final int ENEMY_2001 = 104;
	public static final int ENEMY_2010 = 105;
	public static final int ENEMY_2011 = 106;
	public static final int ENEMY_2012 = 107;
	public static final int ENEMY_2100 = 108;
	public static final int ENEMY_2101 = 109;
	public static final int ENEMY_2110 = 110;
	public static final int ENEMY_2111 = 111;
	public static final int ENEMY_2112 = 112;
	public static final int ENEMY_3000 = 113;
	public static final int ENEMY_3001 = 114;
	public static final int ENEMY_3010 = 115;
	public static final int ENEMY_3011 = 116;
	public static final int ENEMY_3012 = 117;
	public static final int ENEMY_3100 = 118;
	public static final int ENEMY_3101 = 119;
	public static final int ENEMY_3110 = 120;
	public static final int ENEMY_3111 = 121;
	public static final int ENEMY_3112 = 122;
	/**
	 * Projectile and effect slots start right after the last enemy slot at 123. Most right and
	 * left variants are separate adjacent slots; PLAYER_SP_B and PLAYER_SP_C have one slot each.
	 */
	public static final int PLAYER_SHOT_R = 123;
	public static final int PLAYER_SHOT_L = 124;
	public static final int PLAYER_SHELL_R = 125;
	public static final int PLAYER_SHELL_L = 126;
	public static final int PLAYER_SP_A_R = 127;
	public static final int PLAYER_SP_A_L = 128;
	public static final int PLAYER_SP_B = 129;
	public static final int PLAYER_SP_C = 130;
	public static final int PLAYER_SP_D_R = 131;
	public static final int PLAYER_SP_D_L = 132;
	public static final int ENEMY_SHOT_R = 133;
	public static final int ENEMY_SHOT_L = 134;
	public static final int ENEMY_SHELL_R = 135;
	public static final int ENEMY_SHELL_L = 136;
	public static final int HIT = 137;
	/**
	 * Item slots run from 138 to 143. Each one is loaded from its own resource below.
	 */
	public static final int ITEM_BOX_WOOD = 138;
	public static final int ITEM_GLOVE = 139;
	public static final int ITEM_GUN = 140;
	public static final int ITEM_PIPE = 141;
	public static final int ITEM_DRINK = 142;
	public static final int ITEM_BERGER = 143;
	/**
	 * Button slots come in pairs where the _ON slot directly follows its plain slot (144 and 145,
	 * 146 and 147).
	 */
	public static final int BUTTON_SP = 144;
	public static final int BUTTON_SP_ON = 145;
	public static final int BUTTON_AT = 146;
	public static final int BUTTON_AT_ON = 147;
	public static final int BUTTON_DRI = 148;
	public static final int BUTTON_DRR = 149;
	public static final int EXPLOSION = 150;
	/**
	 * Array length, one past the last slot. Adding an image needs a new constant equal to the old
	 * MAX, MAX raised by one, and an assignment in getImage; otherwise the new slot stays null.
	 */
	public static final int MAX = 151;

	/**
	 * Only passes the context on. getImage reads resources through it, so the context decides
	 * which resource set is used.
	 */
	public ImageRegister(Context context) {
		super(context);
	}



	/**
	 * Creates a new array and loads all 151 drawables again on every call, so a caller that uses
	 * the set repeatedly has to keep the returned array. Resources.getDrawable throws
	 * Resources.NotFoundException if an id has no resource.
	 */
	public Drawable[] getImage() {
		// Sized by MAX so every constant above is a valid index. Any slot without an assignment
		// below would stay null.
		Drawable[] images = new Drawable[MAX];
		Resources res = getResources();

		// Assignments follow the order of the constants and fill each index from 0 to 150 exactly
		// once. BG_STAGE is filled from bg_result.
		images[BG_STAGE] = res.getDrawable(R.drawable.bg_result);
		images[GAUGE] = res.getDrawable(R.drawable.gauge);
		images[METER] = res.getDrawable(R.drawable.meter);
		images[METER_BACK] = res.getDrawable(R.drawable.meter_back);
		images[LOGO_LEVEL] = res.getDrawable(R.drawable.logo_level);
		images[LOGO_LEVELUP] = res.getDrawable(R.drawable.logo_levelup);
		// Digit slots map digit d to the resource ending in _d, here for logo_ and below for
		// level_. This matches the consecutive constants.
		images[LOGO_0] = res.getDrawable(R.drawable.logo_0);
		images[LOGO_1] = res.getDrawable(R.drawable.logo_1);
		images[LOGO_2] = res.getDrawable(R.drawable.logo_2);
		images[LOGO_3] = res.getDrawable(R.drawable.logo_3);
		images[LOGO_4] = res.getDrawable(R.drawable.logo_4);
		images[LOGO_5] = res.getDrawable(R.drawable.logo_5);
		images[LOGO_6] = res.getDrawable(R.drawable.logo_6);
		images[LOGO_7] = res.getDrawable(R.drawable.logo_7);
		images[LOGO_8] = res.getDrawable(R.drawable.logo_8);
		images[LOGO_9] = res.getDrawable(R.drawable.logo_9);
		images[LEVEL_0] = res.getDrawable(R.drawable.level_0);
		images[LEVEL_1] = res.getDrawable(R.drawable.level_1);
		images[LEVEL_2] = res.getDrawable(R.drawable.level_2);
		images[LEVEL_3] = res.getDrawable(R.drawable.level_3);
		images[LEVEL_4] = res.getDrawable(R.drawable.level_4);
		images[LEVEL_5] = res.getDrawable(R.drawable.level_5);
		images[LEVEL_6] = res.getDrawable(R.drawable.level_6);
		images[LEVEL_7] = res.getDrawable(R.drawable.level_7);
		images[LEVEL_8] = res.getDrawable(R.drawable.level_8);
		images[LEVEL_9] = res.getDrawable(R.drawable.level_9);
		images[FILTER_BLACK] = res.getDrawable(R.drawable.black_filter);
		// Player group 0: the five slots ending 00 to 12 take maina_01 to maina_05 in order. The
		// two slots ending 20 and 21 take mainasp_01 and mainasp_02.
		images[PLAYER_0000] = res.getDrawable(R.drawable.maina_01);
		images[PLAYER_0001] = res.getDrawable(R.drawable.maina_02);
		images[PLAYER_0010] = res.getDrawable(R.drawable.maina_03);
		images[PLAYER_0011] = res.getDrawable(R.drawable.maina_04);
		images[PLAYER_0012] = res.getDrawable(R.drawable.maina_05);
		images[PLAYER_0020] = res.getDrawable(R.drawable.mainasp_01);
		images[PLAYER_0021] = res.getDrawable(R.drawable.mainasp_02);
		// The same seven slots with second digit 1 take the resources with a b suffix, in the same
		// order. Groups 1 to 3 repeat this pattern with mainb, mainc and maind.
		images[PLAYER_0100] = res.getDrawable(R.drawable.maina_01b);
		images[PLAYER_0101] = res.getDrawable(R.drawable.maina_02b);
		images[PLAYER_0110] = res.getDrawable(R.drawable.maina_03b);
		images[PLAYER_0111] = res.getDrawable(R.drawable.maina_04b);
		images[PLAYER_0112] = res.getDrawable(R.drawable.maina_05b);
		images[PLAYER_0120] = res.getDrawable(R.drawable.mainasp_01b);
		images[PLAYER_0121] = res.getDrawable(R.drawable.mainasp_02b);
		images[PLAYER_1000] = res.getDrawable(R.drawable.mainb_01);
		images[PLAYER_1001] = res.getDrawable(R.drawable.mainb_02);
		images[PLAYER_1010] = res.getDrawable(R.drawable.mainb_03);
		images[PLAYER_1011] = res.getDrawable(R.drawable.mainb_04);
		images[PLAYER_1012] = res.getDrawable(R.drawable.mainb_05);
		images[PLAYER_1020] = res.getDrawable(R.drawable.mainbsp_01);
		images[PLAYER_1021] = res.getDrawable(R.drawable.mainbsp_02);
		images[PLAYER_1100] = res.getDrawable(R.drawable.mainb_01b);
		images[PLAYER_1101] = res.getDrawable(R.drawable.mainb_02b);
		images[PLAYER_1110] = res.getDrawable(R.drawable.mainb_03b);
		images[PLAYER_1111] = res.getDrawable(R.drawable.mainb_04b);
		images[PLAYER_1112] = res.getDrawable(R.drawable.mainb_05b);
		images[PLAYER_1120] = res.getDrawable(R.drawable.mainbsp_01b);
		images[PLAYER_1121] = res.getDrawable(R.drawable.mainbsp_02b);
		images[PLAYER_2000] = res.getDrawable(R.drawable.mainc_01);
		images[PLAYER_2001] = res.getDrawable(R.drawable.mainc_02);
		images[PLAYER_2010] = res.getDrawable(R.drawable.mainc_03);
		images[PLAYER_2011] = res.getDrawable(R.drawable.mainc_04);
		// The slots ending 11 and 12 both load mainc_04, and group 3 does the same with maind_04.
		// Groups 0 and 1 load a fifth numbered resource for the slot ending 12.
		images[PLAYER_2012] = res.getDrawable(R.drawable.mainc_04);
		images[PLAYER_2020] = res.getDrawable(R.drawable.maincsp_01);
		images[PLAYER_2021] = res.getDrawable(R.drawable.maincsp_02);
		images[PLAYER_2100] = res.getDrawable(R.drawable.mainc_01b);
		images[PLAYER_2101] = res.getDrawable(R.drawable.mainc_02b);
		images[PLAYER_2110] = res.getDrawable(R.drawable.mainc_03b);
		images[PLAYER_2111] = res.getDrawable(R.drawable.mainc_04b);
		images[PLAYER_2112] = res.getDrawable(R.drawable.mainc_04b);
		images[PLAYER_2120] = res.getDrawable(R.drawable.maincsp_01b);
		images[PLAYER_2121] = res.getDrawable(R.drawable.maincsp_02b);
		images[PLAYER_3000] = res.getDrawable(R.drawable.maind_01);
		images[PLAYER_3001] = res.getDrawable(R.drawable.maind_02);
		images[PLAYER_3010] = res.getDrawable(R.drawable.maind_03);
		images[PLAYER_3011] = res.getDrawable(R.drawable.maind_04);
		images[PLAYER_3012] = res.getDrawable(R.drawable.maind_04);
		images[PLAYER_3020] = res.getDrawable(R.drawable.maindsp_01);
		images[PLAYER_3021] = res.getDrawable(R.drawable.maindsp_02);
		images[PLAYER_3100] = res.getDrawable(R.drawable.maind_01b);
		images[PLAYER_3101] = res.getDrawable(R.drawable.maind_02b);
		images[PLAYER_3110] = res.getDrawable(R.drawable.maind_03b);
		images[PLAYER_3111] = res.getDrawable(R.drawable.maind_04b);
		images[PLAYER_3112] = res.getDrawable(R.drawable.maind_04b);
		images[PLAYER_3120] = res.getDrawable(R.drawable.maindsp_01b);
		images[PLAYER_3121] = res.getDrawable(R.drawable.maindsp_02b);
		// Enemy group 0 uses tekia. The slots ending 01 and 10 share tekia_02, and those ending 11
		// and 12 share tekia_03, so five slots load three resources. Groups 1 and 2 follow this
		// pattern with tekib and tekic.
		images[ENEMY_0000] = res.getDrawable(R.drawable.tekia_01);
		images[ENEMY_0001] = res.getDrawable(R.drawable.tekia_02);
		images[ENEMY_0010] = res.getDrawable(R.drawable.tekia_02);
		images[ENEMY_0011] = res.getDrawable(R.drawable.tekia_03);
		images[ENEMY_0012] = res.getDrawable(R.drawable.tekia_03);
		images[ENEMY_0100] = res.getDrawable(R.drawable.tekia_01b);
		images[ENEMY_0101] = res.getDrawable(R.drawable.tekia_02b);
		images[ENEMY_0110] = res.getDrawable(R.drawable.tekia_02b);
		images[ENEMY_0111] = res.getDrawable(R.drawable.tekia_03b);
		images[ENEMY_0112] = res.getDrawable(R.drawable.tekia_03b);
		images[ENEMY_1000] = res.getDrawable(R.drawable.tekib_01);
		images[ENEMY_1001] = res.getDrawable(R.drawable.tekib_02);
		images[ENEMY_1010] = res.getDrawable(R.drawable.tekib_02);
		images[ENEMY_1011] = res.getDrawable(R.drawable.tekib_03);
		images[ENEMY_1012] = res.getDrawable(R.drawable.tekib_03);
		images[ENEMY_1100] = res.getDrawable(R.drawable.tekib_01b);
		images[ENEMY_1101] = res.getDrawable(R.drawable.tekib_02b);
		images[ENEMY_1110] = res.getDrawable(R.drawable.tekib_02b);
		images[ENEMY_1111] = res.getDrawable(R.drawable.tekib_03b);
		images[ENEMY_1112] = res.getDrawable(R.drawable.tekib_03b);
		images[ENEMY_2000] = res.getDrawable(R.drawable.tekic_01);
		images[ENEMY_2001] = res.getDrawable(R.drawable.tekic_02);
		images[ENEMY_2010] = res.getDrawable(R.drawable.tekic_02);
		images[ENEMY_2011] = res.getDrawable(R.drawable.tekic_03);
		images[ENEMY_2012] = res.getDrawable(R.drawable.tekic_03);
		images[ENEMY_2100] = res.getDrawable(R.drawable.tekic_01b);
		images[ENEMY_2101] = res.getDrawable(R.drawable.tekic_02b);
		images[ENEMY_2110] = res.getDrawable(R.drawable.tekic_02b);
		images[ENEMY_2111] = res.getDrawable(R.drawable.tekic_03b);
		images[ENEMY_2112] = res.getDrawable(R.drawable.tekic_03b);
		// Enemy group 3 has four numbered tekid resources. The endings 00, 01 and 10 take _01 to
		// _03, and only 11 and 12 share _04.
		images[ENEMY_3000] = res.getDrawable(R.drawable.tekid_01);
		images[ENEMY_3001] = res.getDrawable(R.drawable.tekid_02);
		images[ENEMY_3010] = res.getDrawable(R.drawable.tekid_03);
		images[ENEMY_3011] = res.getDrawable(R.drawable.tekid_04);
		images[ENEMY_3012] = res.getDrawable(R.drawable.tekid_04);
		images[ENEMY_3100] = res.getDrawable(R.drawable.tekid_01b);
		images[ENEMY_3101] = res.getDrawable(R.drawable.tekid_02b);
		images[ENEMY_3110] = res.getDrawable(R.drawable.tekid_03b);
		images[ENEMY_3111] = res.getDrawable(R.drawable.tekid_04b);
		images[ENEMY_3112] = res.getDrawable(R.drawable.tekid_04b);
		// Player shots load shotr and shotl. The enemy shots below load shotrb and shotlb.
		images[PLAYER_SHOT_R] = res.getDrawable(R.drawable.shotr);
		images[PLAYER_SHOT_L] = res.getDrawable(R.drawable.shotl);
		// The R slot takes shell and the L slot takes shell_b, the b-suffixed resource, as with
		// the b variants of the sprites above.
		images[PLAYER_SHELL_R] = res.getDrawable(R.drawable.shell);
		images[PLAYER_SHELL_L] = res.getDrawable(R.drawable.shell_b);
		// Special effects: the A and D effects have right and left slots, where the left one loads
		// the _b resource. B and C load a single resource each.
		images[PLAYER_SP_A_R] = res.getDrawable(R.drawable.mainasp_effect);
		images[PLAYER_SP_A_L] = res.getDrawable(R.drawable.mainasp_effect_b);
		images[PLAYER_SP_B] = res.getDrawable(R.drawable.mainbsp_effect);
		images[PLAYER_SP_C] = res.getDrawable(R.drawable.maincsp_effect);
		images[PLAYER_SP_D_R] = res.getDrawable(R.drawable.maindsp_effect);
		images[PLAYER_SP_D_L] = res.getDrawable(R.drawable.maindsp_effect_b);
		images[ENEMY_SHOT_R] = res.getDrawable(R.drawable.shotrb);
		images[ENEMY_SHOT_L] = res.getDrawable(R.drawable.shotlb);
		// Enemy shells load the same two resources as the player shell slots, so changing either
		// resource file changes both.
		images[ENEMY_SHELL_R] = res.getDrawable(R.drawable.shell);
		images[ENEMY_SHELL_L] = res.getDrawable(R.drawable.shell_b);
		images[HIT] = res.getDrawable(R.drawable.hit);
		images[ITEM_BOX_WOOD] = res.getDrawable(R.drawable.wood_box);
		images[ITEM_GLOVE] = res.getDrawable(R.drawable.item_gloves);
		images[ITEM_GUN] = res.getDrawable(R.drawable.item_gun);
		images[ITEM_PIPE] = res.getDrawable(R.drawable.item_pipe);
		// ITEM_DRINK and ITEM_BERGER load item1 and item2. This line is the only place that pairs
		// those resources with these slots.
		images[ITEM_DRINK] = res.getDrawable(R.drawable.item1);
		images[ITEM_BERGER] = res.getDrawable(R.drawable.item2);
		// Each button and its _ON slot load bt_special/bt_special_on and bt_attack/bt_attack_on.
		// The two move slots load bt_move1 and bt_move2.
		images[BUTTON_SP] = res.getDrawable(R.drawable.bt_special);
		images[BUTTON_SP_ON] = res.getDrawable(R.drawable.bt_special_on);
		images[BUTTON_AT] = res.getDrawable(R.drawable.bt_attack);
		images[BUTTON_AT_ON] = res.getDrawable(R.drawable.bt_attack_on);
		images[BUTTON_DRI] = res.getDrawable(R.drawable.bt_move1);
		images[BUTTON_DRR] = res.getDrawable(R.drawable.bt_move2);
		images[EXPLOSION] = res.getDrawable(R.drawable.explosion);


		// The caller owns the returned array; this object keeps no reference to it.
		return images;
	}

	public void setImage(){

	}
}
