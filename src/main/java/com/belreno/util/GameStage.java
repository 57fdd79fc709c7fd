package com.belreno.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The one stage of the game and its five layer groups (bottom, map, sprite, ui, top). The camera
 * is y-down on an 800x480 layout, stretched over the whole surface.
 */
public class GameStage {

	private static Stage stage;

	public static void init() {
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(true, 800, 480);
		stage = new Stage(new StretchViewport(800, 480, camera));
		for (int i = 0; i < 5; i++) {
			Group group = new Group();
			GameLayer.getLay(i).init(group);
			stage.addActor(group);
		}
		Gdx.input.setInputProcessor(stage);
	}

	public static void run() {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.draw();
	}

	public static void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	/**
	 * Records layIndex as the actor's index in its layer, adds it on top of the layer and, on a
	 * sorted layer, orders the layer by that index (equal indexes keep the order added).
	 */
	public static void addActorByLayIndex(Actor actor, int layIndex, GameLayer lay) {
		actor.setUserObject(layIndex);
		lay.getGroup().addActor(actor);
		if (lay.getComparator() != null) {
			lay.getGroup().getChildren().sort(lay.getComparator());
		}
	}

	/** The in-layer index given to addActorByLayIndex, 0 for an actor added otherwise. */
	public static int getLayIndex(Actor actor) {
		return actor.getUserObject() instanceof Integer ? (Integer) actor.getUserObject() : 0;
	}

	public static void removeActor(Actor actor) {
		actor.remove();
	}

	public static void removeActor(GameLayer lay, Actor actor) {
		lay.getGroup().removeActor(actor);
	}

	public static void clearAllLayers() {
		for (int i = 0; i < 5; i++) {
			GameLayer.getLay(i).getGroup().clearChildren();
		}
	}

	public static Group getLayer(GameLayer lay) {
		return lay.getGroup();
	}

	public static int getFPS() {
		return Gdx.graphics.getFramesPerSecond();
	}
}
