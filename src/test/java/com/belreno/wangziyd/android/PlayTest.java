/*
 * Play-screen tests driven through taps and frames: monsters entering and leaving their slots,
 * shooting, the time item, pause and the menu, and the revive and score panels once time runs out.
 */
package com.belreno.wangziyd.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.GameMonster;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.cmgame.billing.api.GameInterface;
import device.Device;

public class PlayTest extends GameTest {

	static List<GameMonster> monstersOnShow() {
		List<GameMonster> monsters = new ArrayList<GameMonster>();
		for (Actor actor : GameStage.getLayer(GameLayer.bottom).getChildren()) {
			// Status 36 marks a monster on show; hidden monsters and monsters with other statuses
			// are left out.
			if (actor instanceof GameMonster && actor.isVisible() && ((GameMonster) actor).curStatus == 36) {
				monsters.add((GameMonster) actor);
			}
		}
		return monsters;
	}

	static int slotsTaken() {
		int taken = 0;
		// The marks are summed, so the count matches monstersOnShow only while a taken slot holds
		// 1 and a free one holds 0.
		for (int mark : GameEngine.mark_记录舞台中怪物) {
			taken += mark;
		}
		return taken;
	}

	/** Taps start; the first monster comes in that tap's last frame, the second in the next. */
	static void start() {
		Device.tap(357, 316);
		Device.frame();
	}

	/** Taps the monster's middle until it goes; the first tap costs it 10 hp and moves the role. */
	static void shootDown(GameMonster monster) {
		int hp = monster.hp;
		Device.tap(monster.getX() + 40, monster.getY() + 40);
		assertEquals(hp - 10, monster.hp);
		assertTrue(GameEngine.danGong_帧动画);
		for (int i = 1; i < 5 && monster.isVisible(); i++) {
			// Each later tap lands one pixel further down and right, with at most five taps in
			// all.
			Device.tap(monster.getX() + 40 + i, monster.getY() + 40 + i);
		}
	}

	@Test
	public void monstersComeAndGoInAtMostTwoSlotsWhileTheBarShrinks() {
		start();
		GameMonster first = monstersOnShow().get(0);
		for (int frame = 0; frame < 120; frame++) {
			Device.frame();
			assertEquals(monstersOnShow().size(), slotsTaken());
			assertTrue(slotsTaken() <= 2);
			// The first monster stays visible through the first 37 loop frames, then ends with
			// status 8.
			assertEquals(frame < 37, first.isVisible());
			// timeIndex grows by 2 every 10 index steps, and the bar shrinks by the same amount:
			// at index 35, timeIndex is 6 and the bar is 164 wide.
			assertEquals(GameEngine.index / 10 * 2, GameEngine.timeIndex);
			assertEquals(170 - GameEngine.timeIndex, (int) GameEngine.progressBar.getWidth());
		}
		assertEquals(8, first.curStatus);
	}

	@Test
	public void aTapOnAMonsterShootsItAndATapBesideItDoesNot() {
		start();
		GameMonster monster = monstersOnShow().get(1);
		int hp = monster.hp;
		// A tap beside the monster leaves its hp unchanged, and the score actor still reads 0.
		Device.tap(700, 370);
		assertEquals(hp, monster.hp);
		assertNotNull(find(GameLayer.bottom, "0"));
		shootDown(monster);
		assertEquals(7, lastSound());
		// Shooting a monster down scores twice its starting hp.
		assertNotNull(find(GameLayer.bottom, String.valueOf(2 * hp)));
		assertFalse(monster.isVisible());
		assertEquals(8, monster.curStatus);
		assertEquals(monstersOnShow().size(), slotsTaken());
		Device.frames(3);
		assertFalse(GameEngine.danGong_帧动画);
	}

	@Test
	public void aTimeItemFillsTheBarOnlyWithAnItemAndADrainedBar() {
		GameEngine.timeNum = 2;
		start();
		GameEngine.timeIndex = 30;
		// With two items and timeIndex 30, one tap spends an item, refills the bar to 170 and
		// saves the new count of 1.
		Device.tap(735, 427);
		assertEquals(1, GameEngine.timeNum);
		assertNotNull(find(GameLayer.bottom, "1"));
		assertEquals(170, (int) GameEngine.progressBar.getWidth());
		assertEquals(1, MyGameCanvas.saveData.getInteger("血瓶"));

		GameEngine.timeIndex = 2;
		// At timeIndex 2 the bar is nearly full, so this tap spends nothing.
		Device.tap(712, 408);
		assertEquals(1, GameEngine.timeNum);

		GameEngine.timeNum = 0;
		GameEngine.timeIndex = 30;
		// With no items left, the tap leaves timeIndex and the save alone.
		Device.tap(758, 446);
		assertEquals(30, GameEngine.timeIndex);
		assertEquals(1, MyGameCanvas.saveData.getInteger("血瓶"));
	}

	@Test
	public void pauseStopsPlayContinueResumesAndBackToMenuLeaves() {
		start();
		Device.tap(758, 28);
		assertNotNull(find(GameLayer.map, "zantingdi.png"));
		int index = GameEngine.index, timeIndex = GameEngine.timeIndex, slots = slotsTaken();
		// While paused, 60 frames change neither index, timeIndex nor the slots.
		Device.frames(60);
		assertEquals(index, GameEngine.index);
		assertEquals(timeIndex, GameEngine.timeIndex);
		assertEquals(slots, slotsTaken());
		tap(GameLayer.map, "jixuyouxi.png");
		assertNull(find(GameLayer.map, "zantingdi.png"));
		Device.frames(10);
		// After continuing, index gains 11 across the continue tap and the ten frames.
		assertEquals(index + 11, GameEngine.index);

		// Pausing at (735, 50) and choosing huizhucaidan.png returns to status 1 and removes the
		// play actors.
		Device.tap(735, 50);
		tap(GameLayer.map, "huizhucaidan.png");
		assertEquals(1, MyGameCanvas.gameStatus);
		assertNull(find(GameLayer.bottom, "youxizhong.jpg"));
		assertNull(find(GameLayer.map, "zhebiwu.png"));
		assertNotNull(find(GameLayer.bottom, "startbutton.png"));
	}

	static void runOutOfTime() {
		// Setting 168 of the bar's 170 leaves so little time that ten frames drain it, which
		// pauses play and shows fuhuodi.png.
		GameEngine.timeIndex = 168;
		Device.frames(10);
		assertTrue(GameEngine.ifPause);
		assertNotNull(find(GameLayer.sprite, "fuhuodi.png"));
	}

	@Test
	public void reviveChangesNothingUnpaidAndResumesPaid() {
		start();
		runOutOfTime();
		int index = GameEngine.index;
		// Unpaid, the revive tap keeps the game paused and leaves index unchanged.
		tap(GameLayer.sprite, "fuhuo.png");
		assertTrue(GameEngine.ifPause);
		assertEquals(index, GameEngine.index);
		assertNotNull(find(GameLayer.sprite, "fuhuodi.png"));

		GameInterface.paid = true;
		tap(GameLayer.sprite, "fuhuo.png");
		assertNull(find(GameLayer.sprite, "fuhuodi.png"));
		assertFalse(GameEngine.ifPause);
		// A paid revive restarts the clock: index 1, timeIndex 0 and a full bar.
		assertEquals(1, GameEngine.index);
		assertEquals(0, GameEngine.timeIndex);
		assertEquals(170, (int) GameEngine.progressBar.getWidth());
	}

	@Test
	public void refusingReviveShowsTheScoreAndItsExitLeaves() {
		start();
		// Shooting one monster first makes the final score above zero.
		shootDown(monstersOnShow().get(1));
		runOutOfTime();
		tap(GameLayer.sprite, "shutbutton.png");
		assertNull(find(GameLayer.sprite, "fuhuodi.png"));
		assertNotNull(find(GameLayer.map, "yxjs.png"));
		assertEquals(4, lastSound());
		// The score number is the bottom-layer actor at (115, 16), and the result panel on the map
		// shows the same name.
		String score = GameStage.getLayer(GameLayer.bottom).hit(115, 16, false).getName();
		assertTrue(Integer.parseInt(score) > 0);
		assertNotNull(find(GameLayer.map, score));
		tap(GameLayer.map, "dytc.png");
		assertEquals(1, MyGameCanvas.gameStatus);
		assertNotNull(find(GameLayer.bottom, "startbutton.png"));
	}
}
