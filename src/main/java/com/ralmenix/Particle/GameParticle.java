package com.ralmenix.Particle;

/**
 * Particle effect holder; GameEffect declares one and calls nothing on it yet.
 */
public class GameParticle {
}
