package com.belreno.GameEffect;

/**
 * Constant group that GameConstant gathers; it holds no constant yet.
 */
public interface EffectType {
}
