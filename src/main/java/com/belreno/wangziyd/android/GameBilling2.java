package com.belreno.wangziyd.android;

import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.MyGameCanvas;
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
		
		case 0:
				GameEngine.timeNum++;
			 	 MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
			 	 MyGameCanvas.saveData.flush();
			 	break;
		case 1:
			GameEngine.timeNum +=3 ;
		 	 MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
		 	 MyGameCanvas.saveData.flush();
		 	break;
		case 2:
			GameEngine.timeNum +=8 ;
		 	 MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
		 	 MyGameCanvas.saveData.flush();
		 	break;
		case 3:
			GameEngine.timeNum +=13 ;
		 	 MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
		 	 MyGameCanvas.saveData.flush();
		 	break;
		case 4:
			GameEngine.timeNum +=20 ;
		 	 MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
		 	 MyGameCanvas.saveData.flush();
		 	break;
		
		case 5:
			GameEngine.timeNum +=30 ;
		 	 MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
		 	 MyGameCanvas.saveData.flush();
		 	break;
		case 6:
			// revive: remove the revive panel and resume the game
			GameStage.removeActor(GameEngine.gp_复活);
			GameEngine.gp_复活.clear();
			GameEngine.index = 0;
			GameEngine.timeIndex = 0;
			GameEngine.progressBar.setClip(0, 0, 170, 24);
			GameEngine.ifPause = false;
		 	break;
		case 7:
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
