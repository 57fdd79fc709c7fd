/*
 * Tests single parts of a launched game: an effect's frames, the countdown clock, moving layer
 * actors into a group, the frame-rate number, and how layers order their actors.
 */
package com.belreno.wangziyd.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.belreno.GameEffect.GameEffect;
import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorNum;
import com.ralmenix.tools.CountDownTime;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import device.Device;

public class PartsTest extends GameTest {

	@Test
	public void anEffectPlaysItsTwoFramesThenLeavesTheStage() {
		PlayTest.start();
		GameEngine.engine.addToEffect(100, 100, 0, 0, 1, GameLayer.sprite);
		GameEffect effect = GameEngine.engine.gameEffects.get(0);
		assertEquals(GameStage.getLayer(GameLayer.sprite), effect.getParent());
		// The effect shows frame 0 for two frames and frame 1 for one. On the fourth frame it is
		// removed from its layer and from gameEffects.
		int[] frames = { 0, 0, 1 };
		for (int frame : frames) {
			Device.frame();
			assertEquals(frame, effect.curIndex);
			assertNotNull(effect.getParent());
		}
		Device.frame();
		assertNull(effect.getParent());
		assertTrue(GameEngine.engine.gameEffects.isEmpty());
	}

	@Test
	public void countDownTimeCountsEachSecondDownToZero() {
		// The clock starts at 01:01, shown on the top layer as minute and second numbers on either
		// side of x.png.
		CountDownTime time = new CountDownTime(1, 1, 0, 56, 300, 200, 0, GameLayer.top);
		SnapshotArray<Actor> top = GameStage.getLayer(GameLayer.top).getChildren();
		assertEquals("01", top.get(0).getName());
		assertEquals("x.png", top.get(1).getName());
		assertEquals("01", top.get(2).getName());
		List<String> shown = new ArrayList<String>();
		// The loop runs enough frames to count down every second and keep running past 00:00. Each
		// change of the shown time is recorded once.
		for (int frame = 0; frame < 62 * 63 + 200; frame++) {
			String now = top.get(0).getName() + ":" + top.get(2).getName();
			if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(now)) {
				// isEnd must be true exactly when the display reads 00:00.
				assertEquals(now.equals("00:00"), time.isEnd());
				shown.add(now);
			}
			Device.frame();
			time.countDownRun();
		}
		// There are 62 readings: 01:01, then each second down to 00:00, with no second skipped or
		// repeated.
		assertEquals(62, shown.size());
		assertEquals("01:00", shown.get(1));
		assertEquals("00:59", shown.get(2));
		assertEquals("00:00", top.get(0).getName() + ":" + top.get(2).getName());
		assertTrue(time.isEnd());
		// Resetting restores the start time and clears the end state.
		time.initCountDownTimeData();
		assertFalse(time.isEnd());
		assertEquals("01:01", top.get(0).getName() + ":" + top.get(2).getName());
		time.remove();
		assertEquals(0, top.size);
	}

	@Test
	public void addAllActorMovesEveryActorOfEachLayerIntoTheGroup() {
		PlayTest.start();
		int bottom = GameStage.getLayer(GameLayer.bottom).getChildren().size;
		int map = GameStage.getLayer(GameLayer.map).getChildren().size;
		Group group = new Group();
		MyGameCanvas.myGameCanvas.addAllActor(group);
		assertEquals(0, GameStage.getLayer(GameLayer.bottom).getChildren().size);
		assertEquals(0, GameStage.getLayer(GameLayer.map).getChildren().size);
		assertEquals(bottom + map, group.getChildren().size);
		// Bottom-layer actors come first, in layer order, then the map's, so youxizhong.jpg leads
		// the group and zhunxing.png ends it.
		assertEquals("youxizhong.jpg", group.getChildren().first().getName());
		assertEquals("zhunxing.png", group.getChildren().peek().getName());
	}

	@Test
	public void theFrameRateShowsOnTheTopLayer() {
		// Seventy frames give the frame counter a reading above zero before the number is added.
		Device.frames(70);
		MyGameCanvas.myGameCanvas.addFpsNumber();
		Actor fps = GameStage.getLayer(GameLayer.top).getChildren().peek();
		assertTrue(fps instanceof ActorNum);
		assertEquals(String.valueOf(Gdx.graphics.getFramesPerSecond()), fps.getName());
		assertTrue(Gdx.graphics.getFramesPerSecond() > 0);
	}

	@Test
	public void sortedLayersDrawByInLayerIndexAndOthersByOrderAdded() {
		PlayTest.start();
		SnapshotArray<Actor> map = GameStage.getLayer(GameLayer.map).getChildren();
		assertEquals("zhunxing.png", map.peek().getName());
		// The map layer is already sorted, so zhebiwu.png and zhunxing.png sit at its two ends by
		// their in-layer indexes.
		assertEquals("zhebiwu.png", map.first().getName());

		GameLayer.setLayerIsSort(GameLayer.ui, true);
		for (int layIndex : new int[] { 2, 0, 1 }) {
			// Images 23, 21 and 22 go into both layers with indexes 2, 0 and 1. The sorted ui
			// layer ends up as 21, 22, 23, while the unsorted top layer keeps image 23 first.
			GameStage.addActorByLayIndex(new ActorImage(21 + layIndex), layIndex, GameLayer.ui);
			GameStage.addActorByLayIndex(new ActorImage(21 + layIndex), layIndex, GameLayer.top);
		}
		String[] names = { "222.png", "aboutbutton.png", "adf.png" };
		for (int i = 0; i < 3; i++) {
			assertEquals(names[i], GameStage.getLayer(GameLayer.ui).getChildren().get(i).getName());
		}
		assertEquals("adf.png", GameStage.getLayer(GameLayer.top).getChildren().first().getName());
	}
}
