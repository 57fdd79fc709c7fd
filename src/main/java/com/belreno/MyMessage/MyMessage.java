/*
 * Declares the platform calls the game makes: music state, billing checks, SMS init and sending,
 * SMS dialogs, exit and toMore. The Billing_ constants, 0 to 13, are the ids passed to isBilling,
 * sendSMS and addSmsDialog.
 */
package com.belreno.MyMessage;

public interface MyMessage {

	static final int Billing_礼包1 = 0;
	static final int Billing_礼包2 = 1;
	static final int Billing_礼包3 = 2;
	static final int Billing_礼包4 = 3;
	static final int Billing_礼包5 = 4;
	static final int Billing_礼包6 = 5;
	static final int Billing_复活 = 6;
	static final int Billing_豪华礼包 = 7;
	static final int Billing_豪华珍珠礼包 = 8;
	static final int Billing_静止风暴 = 9;
	static final int Billing_泡泡攻击 = 10;
	static final int Billing_获得巨无霸 = 11;
	static final int Billing_获取技能_x5 = 12;
	static final int Billing_获取技能_x3 = 13;

	public boolean isMusicEnabled();
	public boolean isBilling(int id);
	public void smsInit();
	public void sendSMS(int id);
	public void exit();
	public void toMore();
	public void addSmsDialog(int id, boolean ifSuccess, boolean ifLast);
}
