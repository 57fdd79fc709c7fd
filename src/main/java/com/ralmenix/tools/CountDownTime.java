/*
 * Shows a minutes-and-seconds countdown as two two-digit number actors with a colon image between
 * them, all added to one layer of the stage. `countDownRun` must be called every frame. It adds up
 * the frame time, takes one second off per elapsed second, borrows from the minutes when the
 * seconds run out, and holds at 0:00. `initCountDownTimeData` restores the starting values,
 * `isEnd` reports whether 0:00 has been reached, and `remove` takes all three actors off the
 * stage.
 */
package com.ralmenix.tools;

import com.badlogic.gdx.Gdx;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorNum;

/**
 * 倒计时工具类
 */
public class CountDownTime {

    /**
     * 秒ActorNum
     */
    ActorNum timeSec;

    /**
     * :图
     */
    ActorImage maohaoActorImage;

    /**
     * 分钟/小时ActorNum
     */
    ActorNum timeMin;

    /**
     * 源：倒计时的 分钟/小时
     */
    int countDownSrcMin = 0;
    /**
     * 源：倒计时的 秒
     */
    int countDownSrcSec =  0;



    /**
     * 现：倒计时的 分钟/小时
     */
    int countDownMin = 0;
    /**
     * 现：倒计时的 秒
     */
    int countDownSec =  0;

    /**
     * Seconds gathered since the last tick, taken from the graphics frame time.
     */
    float delta;

    /**
     *
     * @param min 设置计时器分
     * @param sec 设置计时器秒
     * @param NumberIndex 设置计时字图片资源
     *  @param imgID_maohao 设置显示“:”图片资源ID
     * @param x X坐标
     * @param y Y坐标
     * @param layer:图层对象
     * @param bigLayer:图层组对象
     */
    public CountDownTime(int min, int sec, int NumberIndex,
                         int imgID_maohao, int x, int y, int layer,
                         GameLayer bigLayer) {
        countDownMin = min;
        countDownSrcMin = min;
        countDownSec = sec;
        countDownSrcSec = sec;
        timeMin = new ActorNum(NumberIndex, countDownMin, 2, x, y, layer, bigLayer);

        
        maohaoActorImage = new ActorImage(imgID_maohao);
        // The colon starts 5 units after the two minute digits and is centred vertically on them.
        // With numWidth 20, digit height 30 and colon height 10, it sits at (x + 45, y + 10).
        maohaoActorImage.setPosition(x + 5 + timeMin.numWidth * 2, y+ ((timeMin.getHeight() - maohaoActorImage.getHeight())) / 2 );
        GameStage.addActorByLayIndex(maohaoActorImage, layer, bigLayer);
        
        // The seconds start right after the colon, with the same 5-unit gap plus the colon's
        // width.
        timeSec = new ActorNum(NumberIndex, countDownSec, 2, (int) (x + 5 + maohaoActorImage.getWidth() + timeMin.numWidth * 2), y, layer, bigLayer);
    }
    
    public void remove() {
    	GameStage.removeActor(maohaoActorImage);
    	GameStage.removeActor(timeSec);
    	GameStage.removeActor(timeMin);
    }

  /**
     * 倒计时方法
     */
    public void countDownRun() {
        if (timeMin != null && timeSec != null) {
            
            
                delta += Gdx.graphics.getDeltaTime();
                // The test is strict and the excess is dropped on reset, so each tick takes a
                // little over one second of frame time.
                if (delta > 1.0F) {
                    delta = 0.0F;
                    countDownSec--;
                    if (countDownSec < 0) {
                        // Borrowing turns 2:00 into 1:59. At 0:00 the seconds are held at 0, so
                        // the display stays at 00:00.
                        if (countDownMin > 0) {
                            countDownSec = 59;
                            countDownMin--;
                            timeMin.setNum(countDownMin);
                            timeSec.setNum(countDownSec);
                        } else {
                            countDownSec = 0;
                            timeSec.setNum(countDownSec);
                        }
                    } else {
                        timeSec.setNum(countDownSec);
                    }

                }
            
        }
    }

    /**
     * 初始化倒计时数据
     */
    public void initCountDownTimeData() {
        // Resets the values and the digits. The delta is not reset.
        countDownMin = countDownSrcMin;
        countDownSec = countDownSrcSec;
        timeMin.setNum(countDownMin);
        timeSec.setNum(countDownSec);
    }

    /**
     * 计时是否结束
     * 
     * @return true:结束,false:还未结束
     */
    public boolean isEnd() {
        // True only at 0:00. The count never goes below zero, so this stays true until the data is
        // reset.
        if (countDownMin <= 0 && countDownSec <= 0) {
            return true;
        }
        return false;
    }

}
