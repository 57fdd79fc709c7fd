package com.belreno.GameSprites;

/**
 * Constant group that GameConstant gathers; it holds no constant yet.
 */
public interface GameSpriteType {
}
