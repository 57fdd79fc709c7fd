/*
 * Models a tappable monster that shows at a spawn point for a fixed number of ticks. initProp
 * loads the frames for its type, sets its stats and centers the actor on the given point, and
 * setIsCanMove then makes it visible and active. GameEngine calls move on every unpaused tick.
 * After 40 ticks in status 36, or when reduceHp finds hp at 0 or below, the monster hides itself,
 * switches to status 8 and clears the GameEngine slot flag whose center lies in its bounds.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.ralmenix.Actors.GameInterface;
import com.ralmenix.tools.Tools;

public class GameMonster extends GameInterface implements GameConstant {
	public static boolean danGong_播放帧动画;
	/**
	 * Frames per monster type; type must be a row index, 0 to 4.
	 */
	public static int[][] imgIndex = {
			{ IMG_DIREN1, },//召唤，伪怪
			{ IMG_DIREN2, },//第1怪
			{ IMG_DIREN3, },//第2怪
			{ IMG_DIREN4, IMG_DIREN4_1 },//第3怪
			{ IMG_RENZHI1, IMG_RENZHI2 },//第4怪
	};// 存储怪物的资源
	private TextureAtlas.AtlasRegion[] imgTexture;//怪物的图片资源

	int animationSpeed = 4;//动画速度
	public float x = 0, y = 0;
	private boolean isCanMove = false;
	GameLayer layer;
	int smallLayer;

	public GameMonster(int type, int x, int y,int smallLayer, GameLayer layer) {
		this.smallLayer = smallLayer;
		this.layer = layer;
		initProp(type, x, y);
		GameStage.addActorByLayIndex(this, this.smallLayer, this.layer);
	}

	/**
	 * The monster stays hidden and inactive until setIsCanMove. speedY is assigned after setProp,
	 * so every type ends with speedY 27. For example, a 60x40 frame at center (193,130) is placed
	 * at (163,110).
	 */
	public void initProp(int type, int x, int y) {// x,y为中心点坐标
		setVisible(false);
		this.type = type;
		isCanMove = false;
		this.x = 0;
		this.y = 0;
		
		setStatus(36);
		
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[this.type].length];
		for (int i = 0; i < imgIndex[this.type].length; i++) {
			imgTexture[i] = Tools.getImage(imgIndex[this.type][i]);
		}

		w = imgTexture[0].getRegionWidth();
		h = imgTexture[0].getRegionHeight();
		this.setOrigin(w / 2, h / 2);
		this.setWidth(w);
		this.setHeight(h);
		
		setProp(this.type);
		
		speedY = 27;
		this.setPosition(x - w / 2, y - h / 2);
	}

	public void setProp(int type) {//怪物属性修改
		switch (type) {
		case 0:
			hp = 50;
			attack = 20;
			speedY = 50;
			exp = 10;
			break;
		case 1:
			hp = 30;
			attack = 20;
			speedY = 50;
			exp = 12;
			break;
		case 2:
			hp = 10;
			attack = 20;
			speedY = 50;
			exp = 20;
			break;
		case 3:
			hp = 40;
			attack = 20;
			speedY = 50;
			exp = 20;
			break;
		case 4:
			hp = 20;
			attack = 20;
			speedY = 50;
			exp = 20;
			break;
		}
	}

	/**
	 * Strict overlap of the rectangle (tx, ty, tw, th) with the actor's bounds; rectangles that
	 * only share an edge do not count.
	 */
	public boolean isHitRect(float tx, float ty, float tw, float th) {//矩形碰撞检测
		if ((tx + tw > this.getX() && tx < this.getX() + this.getWidth())
				&& (ty + th > this.getY() && ty < this.getY() + this.getHeight())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * In x the left edge is exclusive and the right edge inclusive; in y both edges are exclusive.
	 * It also requires justTouched, so only the first frame of a press counts.
	 */
	public boolean pengZhuang() {// 准星点击位置与怪物矩形的碰撞
		return GameEngine.posX<=(this.getX()+this.getWidth())&&GameEngine.posX>(this.getX())&&
				GameEngine.posY>(this.getY())&&GameEngine.posY<(this.getY()+this.getHeight())&& Gdx.input.justTouched();
	}

	public void setIsCanMove(boolean _isCanMove) {
		this.isCanMove = _isCanMove;
		this.setVisible(true);//怪物出场
	}

	public boolean getIsCanMove() {
		return isCanMove;
	}

	public void setAniSpeed(int speed) {
		animationSpeed = speed;//播放的帧速
	}
	
	float appearanceTime;
	
	
	/**
	 * appearanceTime counts move calls only while the status is 36. On the 40th call it resets,
	 * sets status 8, hides the monster and frees its slot; status 8 also excludes the monster from
	 * GameEngine's hit test.
	 */
	public void move(){
		if (isCanMove) {
			x = getX();
			y = getY();
			
			if (curStatus ==36) {// 出现一段时间后消失
				appearanceTime ++;
				if (appearanceTime >= 40) {
					appearanceTime =0;
					setStatus(8);
					setVisible(false);
					gaiBian();
				}
			}
		}
	}
	
	/**
	 * Clears every slot whose center point lies inside the actor's rectangle; the slot it spawned
	 * on has its center there, because initProp centered the actor on it.
	 */
	private void gaiBian() {// 清除所在位置的怪物标记
		for (int i = 0; i < GameEngine.mark_记录舞台中怪物.length; i++) {
			if (getX() <=GameEngine.monsterPosXY[i][0]&&GameEngine.monsterPosXY[i][0]<(getX()+getWidth())
					&& GameEngine.monsterPosXY[i][1]>=getY()&&GameEngine.monsterPosXY[i][1]<=(getY()+getHeight())) {
				GameEngine.mark_记录舞台中怪物[i] = 0;
				System.err.println("i"+ i);
			}
		}
	}

	
	/**
	 * The caller subtracts the damage first. At 0 hp or below, this frees the slot the same way
	 * gaiBian does and hides the monster; for example, type 0 with 50 hp needs five 10-point hits.
	 */
	public void reduceHp() {
		if (hp <=0) {
			//初始化场景标记
			for (int i = 0; i < GameEngine.mark_记录舞台中怪物.length; i++) {
				if (getX() <=GameEngine.monsterPosXY[i][0]&&GameEngine.monsterPosXY[i][0]<(getX()+getWidth())
						&& GameEngine.monsterPosXY[i][1]>=getY()&&GameEngine.monsterPosXY[i][1]<=(getY()+getHeight())) {
					GameEngine.mark_记录舞台中怪物[i] = 0;
					System.err.println("i"+ i);
				}
			}
			setStatus(8);
			setVisible(false);
		}
	}
	
	
	//向下移动
	float my;//Y轴移动的距离
	/**
	 * Adds speedY*5*deltaTime to y: speedY 27 at 0.016 s moves it 2.16.
	 */
	public void move_下() {
		if (isCanMove) {
			x = getX();
			y = getY();
			my = speedY*5 * Gdx.graphics.getDeltaTime();
			y = y + my;
			this.setPosition(x, y);
		}
	}

	public void injured(int attack) {//伤害1次
		// Damage is attack minus defend, so a defend above attack would raise hp.
		hp = hp - (attack - defend);
		if (hp <= 0) {
			setStatus(8);// 设置为死亡
		}
	}

	// 怪物的渲染
	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = this.getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		
		batch.draw(imgTexture[curIndex].getTexture(),
				getX(), getY(), 
				this.getOriginX(), this.getOriginY(),
				(int) this.getWidth(), (int) this.getHeight(),
				this.getScaleX(), this.getScaleY(), 
				this.getRotation(),
				imgTexture[curIndex].getRegionX(), imgTexture[curIndex].getRegionY(),
				(int) this.getWidth(), (int) this.getHeight(), 
				false, true);
	}

	public void removeAll() {
		polygon = null;
	}
}
