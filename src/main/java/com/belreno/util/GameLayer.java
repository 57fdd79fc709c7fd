/*
 * Defines the stage layers, bottom to max, each with a name, a touchable setting and a sort flag;
 * only map and sprite start sorted. init binds a layer to a scene2d Group, copies the name and
 * touchable setting onto it, then builds the actor comparator, so getGroup and getComparator
 * return null until init has run. The comparator orders actors by GameStage.getLayIndex, and
 * setLayerIsSort can turn it on or off later.
 */
package com.belreno.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.belreno.pak.GameConstant;

import java.util.Comparator;

public enum GameLayer implements GameConstant {

	bottom("bottom", Touchable.enabled,false),			
	map("map", Touchable.enabled,true), 
	sprite("sprite", Touchable.enabled,true),
	ui("ui", Touchable.enabled,false),
	top("top", Touchable.enabled,false),
	max("max", Touchable.enabled,false)
	
	;
	
	/**
	 * Maps 0 to bottom through 4 to top; any other index, including 5, returns null.
	 */
	public static GameLayer getLay(int layIndex) {
		GameLayer gl=null;
		switch (layIndex) {
		case 0:
			gl=bottom;
			break;
		case 1:
			gl=map;
			break;
		case 2:
			gl=sprite;
			break;
		case 3:
			gl=ui;
			break;
		case 4:
			gl=top;
			break;
			

		default:
			break;
		}
		return gl;		
	}


	public static void setLayerIsSort(GameLayer lay,boolean is){
		System.out.println("设置"+lay.getName()+"图层排序"+is);
		lay.setIsSort(is);
		// Orders actors by their in-layer index ascending, and equal values compare as 0.
		final Comparator<Actor> comparator =new Comparator<Actor>() {

			@Override
			public int compare(Actor o1, Actor o2) {
				// For in-layer indices 2 and 5 this returns -1, so the actor at 2 sorts first.
				return GameStage.getLayIndex(o1)<GameStage.getLayIndex(o2)?-1:GameStage.getLayIndex(o1)>GameStage.getLayIndex(o2)?1:0;
			}
			};
		// Turning sorting off sets the comparator to null rather than keeping the old one.
		lay.comparator=is?comparator:null;
	};

	private void createComparator() {
		System.out.println("创建比较器");
		Comparator<Actor> comparator =new Comparator<Actor>() {

            @Override
            public int compare(Actor o1, Actor o2) {
                return  GameStage.getLayIndex(o1)<GameStage.getLayIndex(o2)?-1:GameStage.getLayIndex(o1)>GameStage.getLayIndex(o2)?1:0;
            }
        };
		switch (this) {
		case bottom:
		case map:
		case sprite:
		case ui:
		case top:
			// Assigned only when the flag is set, so an unsorted layer keeps whatever comparator
			// it already had; max never gets one here.
			if(getIsSort())this.comparator=comparator;
			break;

		default:
			break;
		}
		
	};

	private void setIsSort(boolean is) {
		isSort=is;
	};

	private boolean getIsSort() {
		return isSort;
	};

	private GameLayer(String name,Touchable touch,boolean isSort) {
		this.name=name;
		this.touchable=touch;
		this.isSort=isSort;
	}

	public void init(Group group) {
		this.group=group;
		group.setName(name);
		group.setTouchable(touchable);
		createComparator();
	}		


	public Touchable getTouchable() {
		return touchable;
	}

	public String getName() {
		return name;
	}

	public Group getGroup() {
		return group;
	}

	public Comparator getComparator(){
		return comparator;
	};

	private Group group;
	private String name;
	private Touchable touchable;
	private Comparator comparator;
	private boolean isSort;
	
}
