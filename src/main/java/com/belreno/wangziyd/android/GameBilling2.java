package com.belreno.wangziyd.android;

import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.MyMessage.MyMessage;
import com.belreno.util.GameStage;

public class GameBilling2 {

	
 /**
  * Not assigned in this class. The handlers below read GameBilling.BillingIndex instead, which
  * setBilling assigns.
  */
 static  int BillingIndex ;
	
 /**
  * Grants the same amounts as GameBilling.onBillingSuccess, but takes no code and relies only on
  * GameBilling.BillingIndex, the purchase started last.
  */
 public static void onBillingSuccess() {
	   switch (GameBilling.BillingIndex) {
		
		case MyMessage.Billing_礼包1:
				GameEngine.timeNum++;
			 	 MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
			 	 MyGameCanvas.saveData.flush();
			 	break;
		case MyMessage.Billing_礼包2:
			GameEngine.timeNum +=3 ;
		 	 MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
		 	 MyGameCanvas.saveData.flush();
		 	break;
		case MyMessage.Billing_礼包3:
			GameEngine.timeNum +=8 ;
		 	 MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
		 	 MyGameCanvas.saveData.flush();
		 	break;
		case MyMessage.Billing_礼包4:
			GameEngine.timeNum +=13 ;
		 	 MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
		 	 MyGameCanvas.saveData.flush();
		 	break;
		case MyMessage.Billing_礼包5:
			GameEngine.timeNum +=20 ;
		 	 MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
		 	 MyGameCanvas.saveData.flush();
		 	break;
		
		case MyMessage.Billing_礼包6:
			GameEngine.timeNum +=30 ;
		 	 MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
		 	 MyGameCanvas.saveData.flush();
		 	break;
		case MyMessage.Billing_复活:
			// revive: remove the revive panel and resume the game
			GameStage.removeActor(GameEngine.gp_复活);
			GameEngine.gp_复活.clear();
			GameEngine.index = 0;
			GameEngine.timeIndex = 0;
			GameEngine.progressBar.setClip(0, 0, 170, 24);
			GameEngine.ifPause = false;
		 	break;
		case MyMessage.Billing_豪华礼包:
			GameEngine.timeNum +=80 ;
		 	 MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
		 	 MyGameCanvas.saveData.flush();
		 	break;
		
	default:
		break;
		}

}
	/**
	 * Failure does nothing for any index.
	 */
	public static void onBillingFail() {
		switch (GameBilling.BillingIndex) {
   default:
		break; // 计费失败处理
		} 
	}

	/**
	 * Cancel does nothing for any index.
	 */
	public static void onUserOperCancel(){
		switch (GameBilling.BillingIndex) {				
		default:
			break; //取消计费 
			
		}
	}	
	
}
