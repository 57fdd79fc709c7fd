package com.belreno.GameShot;

/**
 * Constant group that GameConstant gathers; it holds no constant yet.
 */
public interface ShotType {
}
