/*
 * Adds nothing of its own; GameBilling2's static handlers are reachable through it.
 */
package com.belreno.wangziyd.android;

public class ChinaMM extends GameBilling2 {

}
