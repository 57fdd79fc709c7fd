/*
 * Player actor. The constructor sets its position, adds it to a stage layer and loads its frames
 * through initProp. ctrl makes it follow the touch horizontally while movement is allowed, move_动作
 * steps the frame animation while GameEngine.danGong_帧动画 is set, and draw renders the current
 * frame. The static hudun image is shown while isWuDi is true, and a hit taken in that state only
 * clears isWuDi.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.GameInterface;
import com.ralmenix.tools.Tools;

public class GameRole extends GameInterface implements GameConstant {
	public float x = 0;
	public float y = 0;
	public boolean isWuDi = false;
	public static ActorImage hudun;
	/**
	 * Rows are selected by type and list that type's animation frames, so type 0 has two frames.
	 */
	public static int[][] imgIndex = { { IMG_ZHUJUE, IMG_ZHUJUE2 }, };
	private TextureAtlas.AtlasRegion[] imgTexture;
	ActorImage chongCi;
	boolean isCanMove = false;
	float posX;
	/**
	 * The fixed row that ctrl moves the role along; it equals the lower y bound in setRoleXY.
	 */
	float posY = 371;
	int smallLayer;
	GameLayer layer;
	public final static int MAX_ATTACKCD = 10;
	int attackCD;

	public GameRole(int type, int x, int y, int smallLayer, GameLayer layer) {
		this.smallLayer = smallLayer;
		this.layer = layer;
		setPosition(x, y);
		this.type = type;
		GameStage.addActorByLayIndex(this, this.smallLayer, this.layer);
		initProp();
		initHuDun();
	}

	public void initChongCi() {
		chongCi.setPosition(getX() - 13, getY());
		GameStage.addActorByLayIndex(chongCi, 0, GameLayer.map);
		chongCi.setVisible(false);
	}

	public void initProp() {
		isCanMove = false;
		isWuDi = false;
		attackCD = MAX_ATTACKCD;

		setStatus(21);
		// Frame count comes from the type's row, and the size is taken from the first frame.
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[type].length];
		for (int i = 0; i < imgIndex[type].length; i++) {
			imgTexture[i] = Tools.getImage(imgIndex[type][i]);
		}
		w = imgTexture[0].getRegionWidth();
		h = imgTexture[0].getRegionHeight();
		setOrigin(w / 2, h / 2);

		this.setWidth(w);
		this.setHeight(h);
		System.out.println(w + "   " + h);

		hp = 60;
		hp_max = 60;
		attack = 10;
		speedY = 30;
	}

	public void setIsCanMove(boolean _isCanMove) {
		isCanMove = _isCanMove;
	}

	public boolean getIsCanMove() {
		return isCanMove;
	}

	int animationSpeed = 2;

	public void setAniSpeed(int speed) {
		animationSpeed = speed;
	}

	public void setRoleXY(float x, float y) {
		// Rejects the whole move rather than clamping it. Since ctrl always passes y=371, any x
		// above 662 is ignored and the role stays put.
		if (y < 371 || (x > 662 && y < 406)) {
			return;
		}
		setPosition(x, y);
	}

	public void move() {
		ctrl();
		runChongCi();
	}

	// 移动时的动作
	public void move_动作() {
		if (!GameEngine.danGong_帧动画)
			return;
		// With 2 frames and speed 2, calls show frames 0,0,1,1,0; on the fifth call index becomes
		// 5, passes 4, resets and clears the flag.
		curIndex = (index++ / animationSpeed) % imgTexture.length;
		if (index > imgTexture.length * animationSpeed) {
			index = 0;
			GameEngine.danGong_帧动画 = false;
		}
	}

	public void ctrl() {
		if (!isCanMove || GameEngine.isTouched)
			return;
		if (Gdx.input.isTouched()) {
			// Scales the touch x into an 800-wide space, e.g. a touch at 540 on a 1080-wide screen
			// gives 400, then subtracts w/2 so the role is centred on it.
			posX = Gdx.input.getX() * 800 / GameMain.screenWidth;
			setRoleXY(posX - w / 2, posY);
		}
	}

	public boolean isHitRect(float tx, float ty, int tw, int th) {
		// Strict comparisons, so rectangles that only share an edge do not count as a hit.
		return tx + tw > getX() && tx < getX() + getWidth() && ty + th > getY()
				&& ty < getY() + getHeight();
	}

	public void initShot() {
		if (!isCanMove)
			return;
		// Values after each call run 9, 8, …, 2, then 10 again once it reaches 1, a nine-call
		// cycle.
		if (attackCD > 0) {
			attackCD--;
			if (attackCD == 1) {
				attackCD = MAX_ATTACKCD;
			}
		}
	}

	public void setWuDi() {
		isWuDi = true;
		hudun.setVisible(true);
	}

	public void resultWuDi() {
		isWuDi = false;
		hudun.setVisible(false);
	}

	public void initHuDun() {
	}

	public void runHuDun() {
		hudun.setPosition(getX() - 48, getY() - 16);
	}

	public void runChongCi() {
	}

	public void injured(int attack) {
		if (isWuDi) {
			resultWuDi();
		} else {
			// Damage is attack minus defend.
			hp -= attack - defend;
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = this.getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

		// The last argument flips the region vertically; width and height are truncated to int for
		// both the destination and the source size.
		batch.draw(imgTexture[curIndex].getTexture(),
				getX(),
				getY(),
				getOriginX(),
				getOriginY(),
				(int) getWidth(),
				(int) getHeight(), getScaleX(), getScaleY(), getRotation(),
				imgTexture[curIndex].getRegionX(),
				imgTexture[curIndex].getRegionY(), (int) getWidth(),
				(int) getHeight(), false, true);
	}

	public void removeAll() {
		this.polygon = null;
	}

}
