package com.belreno.pak;

/**
 * Constant group that GameConstant gathers; it holds no constant yet.
 */
public interface GameState {
}
