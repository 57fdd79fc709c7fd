package com.belreno.map;

/**
 * Play-field map holder; GameEngine keeps one and calls nothing on it yet.
 */
public class GameMap {
}
