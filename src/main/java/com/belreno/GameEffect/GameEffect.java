/*
 * Plays a one-shot frame animation as an actor that ignores touches. The constructor puts it on a
 * stage layer and loads the frames from the imgIndex row that type selects. Each move() call
 * advances it one tick and sets status 19 after the last frame. GameEngine.addToEffect creates
 * these, and GameEngine.moveEffect ticks them and removes each one once its status reaches 19.
 */
package com.belreno.GameEffect;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.ralmenix.Actors.GameInterface;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;

public class GameEffect extends GameInterface implements GameConstant{
	// 特效
	private static int[][] imgIndex={
		{IMG_ZHUJUE, IMG_ZHUJUE2},
	};//存储图片资源的数组
	private  TextureAtlas.AtlasRegion[] imgTexture;//图片资源
	GameParticle particle;// 系统粒子效果
	
	private int style;//显示方式
	private final byte STYLE_1=0;//水平显示方式
	private final byte STYLE_2=-99;
	int animationSpeed =2;//动画时间
	public float x, y;//显示在屏幕的坐标
	int layer, hp;
	GameLayer gameLayer;//图层

	/**
	 * The actor joins the stage before initProp loads its frames. hp is only stored.
	 */
	public GameEffect(float x, float y,int type, int hp,  int layer, GameLayer lay) {
		this.type=type;
		this.x = x;
		this.y= y;
		this.layer =layer;
		this.gameLayer =lay;
		this.hp=hp;
		setPosition(x, y);

		GameStage.addActorByLayIndex(this, this.layer, gameLayer);
		
		setStatus(10);
		initProp();
		this.setTouchable(Touchable.disabled);// 设置图片不可以点击
	}
	/**
	 * Loads every frame of the row, sizes the actor from the first frame and centers the origin so
	 * scale and rotation pivot on the middle.
	 */
	private void initProp(){
		imgTexture= new TextureAtlas.AtlasRegion[imgIndex[type].length];
		for (int i = 0; i < imgIndex[type].length; i++) {
			imgTexture[i]=Tools.getImage(imgIndex[type][i]);
		}
		switch (type) {
		case 0:
			w = imgTexture[0].getRegionWidth();
			h = imgTexture[0].getRegionHeight();
			this.setOrigin(w / 2,h / 2);
			break;
		case 1:
			w = imgTexture[0].getRegionWidth() ;
			h = imgTexture[0].getRegionHeight();
			this.setOrigin(w/2, h/2);
			break;
		}
		setWidth(w);
		setHeight(h);
		
		style =STYLE_1;
	}

	/**
	 * speed must be above zero because move divides index by it.
	 */
	public void setAniSpeed(int speed) {// 改变动画播放速度
		animationSpeed=speed;
	}

	/**
	 * Frame = (index / animationSpeed) wrapped to the frame count: with 2 frames and speed 2,
	 * ticks 0..3 show frames 0,0,1,1. After the fourth call index is 4 = 2*2, so status becomes
	 * 19. curIndex is set before the increment, so the last frame is still shown on that call.
	 */
	public void move(){
		switch (type) {
		case 0:
			curIndex = (index / animationSpeed) % imgTexture.length;
			if (++index >= imgTexture.length * animationSpeed) {
				setStatus(19);
			}
			break;
		case 1:
			curIndex = (index / animationSpeed) % imgTexture.length;
			if (++index >= imgTexture.length * animationSpeed) {
				setStatus(19);
			}
			break;
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = this.getColor();
		// Multiplies in parentAlpha so fading a parent group fades the effect too.
		batch.setColor(color.r, color.g, color.b, color.a*parentAlpha);
		switch (style) {
		case STYLE_1:
			// Draws the current frame's source rectangle from its atlas texture at the actor's
			// size; flipY is true, so the region is mirrored vertically.
			batch.draw(imgTexture[curIndex].getTexture(), getX(),
					getY(), 
					this.getOriginX(), this.getOriginY(),
					(int) this.getWidth(), (int) this.getHeight(),
					this.getScaleX(), this.getScaleY(),
					this.getRotation(),
					imgTexture[curIndex].getRegionX(), imgTexture[curIndex].getRegionY(),
					(int) this.getWidth(), (int) this.getHeight(), false, true);
			break;
		}
	}
}
