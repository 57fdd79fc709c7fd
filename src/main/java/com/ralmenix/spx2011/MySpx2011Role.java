/*
 * Plays a frame-based sprite animation, loaded from a `.sprite` data file and a `.png` image, as a
 * drawable actor. `SpriteXData` holds the frames, and the role keeps the playback state:
 * `actionIndex` picks an action and `sequenceIndex` picks a position in that action's frame
 * sequence. Each `run()` call feeds `update`, which advances the sequence after enough ticks,
 * counts finished loops and applies the stop flags. `draw` hands the role itself and the current
 * indices to `SpriteXData`. The sprite data must be loaded, through the `spriteId` constructor or
 * `init`, before `play`, `draw`, size or collision queries, because all of them read `spx`.
 */
package com.ralmenix.spx2011;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.belreno.pak.PAK_ASSETS;
import com.ralmenix.Actors.GameInterface;

public class MySpx2011Role extends GameInterface implements PAK_ASSETS, Trans {

    //spx浮点单位
    protected static final int SPX_FLOAT_UNIT = 10000;
    //播放标志位
    /**
     * 逐帧播放
     */
    protected static final int SPX_PLAY_NORMAL = 0x01;
    protected static final int SPX_PLAY_BACK = 0x02;
    /**
     * 停止时停在尾帧
     */
    protected static final int SPX_STOP_END = 0x04;
    /**
     * 停止时停在起始帧
     */
    protected static final int SPX_STOP_START = 0x08;
    /**
     * 停止时隐藏
     */
    protected static final int SPX_END_NO_VISIBLE = 0x10;
    /**
     * 坐标
     */
    protected float x, y;
    /**
     * 对应帧的宽高
     */
    protected int width, height;
    /**
     * 是否可见
     */
    protected boolean visible;
    /**
     * 是否更新
     */
    protected boolean update;
    /**
     * 帧数据
     */
    private SpriteXData spx;
    /**
     * 动作号
     */
    private int actionIndex;
    /**
     * 子序列号
     */
    public int sequenceIndex;
    /**
     * 动画播放延时
     */
    private int delay;
    /**
     * 是否在播放状态
     */
    private boolean playing;
    /**
     * 是否暂停
     */
    private boolean isPause;
    /**
     * 当前动画播放次数（剩余）
     */
    private int playCount;
    /**
     * 原始动画播放次数
     */
    private int initPlayerCount;
    /**
     * 动画播放参数
     */
    private int playParam;
    /**
     * 初始播放帧
     */
    private int startSequenceIndex;
    /**
     * 动画当前播放时间计数
     */
    private int updateTime;
    /**
     * 翻转方式
     */
    public int transform;

    private boolean isFlipX;

    /**
     * Defaults: visible, updating, a base delay of 5 ticks per frame, and a count of -1, which
     * `update` never decrements, so playback loops until `stop()`. `spx` stays null here.
     */
    public MySpx2011Role() {
        visible = true;
        this.initPlayerCount = -1;
        this.playCount = initPlayerCount;
        update = true;

        this.delay = 5;
    }

    /**
     * Both paths are built from the same name entry, so the frame data and the image for one id
     * always come from matching files. Playback starts at once with the default flags.
     */
    public MySpx2011Role(int spriteId) {
        this();
        this.spx = new SpriteXData(SPX2011_PATH + SPX2011_NAME[spriteId] + ".sprite",
                SPX2011_PATH + SPX2011_NAME[spriteId] + ".png");
        this.visible = true;
        this.play();
    }

    /**
     * Same loading as the `spriteId` constructor, for a role built without an id. If the role is
     * still playing, the `play()` call here returns without restarting.
     */
    public void init(int spriteId) {
        this.spx = new SpriteXData(SPX2011_PATH + SPX2011_NAME[spriteId] + ".sprite",
                SPX2011_PATH + SPX2011_NAME[spriteId] + ".png");
        this.visible = true;
        this.play();
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    public void move(int xPlus, int yPlus) {
        x += xPlus;
        y += yPlus;
    }

    public void setPosition(float xPos, float yPos) {
        x = xPos;
        y = yPos;

    }

    private boolean isUpdate() {
        return update;
    }

    private void setUpdate(boolean update) {
        this.update = update;
    }

    ///////////////////帧对象方法/////////////////////////////////////////////////////
    private SpriteXData getSpriteX() {
        return spx;
    }

    /**
     * Reads the flag bits of the frame shown now, after mapping the sequence position to a frame
     * index.
     */
    private final int getFlagBits() {
        return spx.getSpxFrame(getSequenceFrameIndex()).flagBits;
    }
    ///////////////////帧序列方法/////////////////////////////////////////////////////////

    /**
     * 设置动画
     *
     * @param actionIndex
     */
    private void setActionFromIndex(int actionIndex) {
        // The index is checked against the loaded action count, so a bad action number fails here
        // rather than at the next array read.
        if (actionIndex < 0 || actionIndex >= spx.getActionCount()) {
            throw new IndexOutOfBoundsException("actionIndex:" + actionIndex + "越界！");
        }

        // Sequence lengths differ between actions, so the position is reset to keep it inside the
        // new action's sequence. Playing state and `startSequenceIndex` are left as they are.
        this.sequenceIndex = 0;
        this.actionIndex = actionIndex;
    }

    private final int getActionCount() {
        return spx.getActionCount();
    }

    private final int getActionIndex() {
        return actionIndex;
    }

    private final int getSequenceCount() {
        return spx.actions_this[actionIndex].frameSequences.length;
    }

    private final int getSequenceIndex() {
        return sequenceIndex;
    }

    /**
     * Sequence entries are frame numbers. With frameSequences {4, 4, 7}, `sequenceIndex` 2 selects
     * frame 7.
     */
    private final int getSequenceFrameIndex() {
        return spx.actions_this[actionIndex].frameSequences[sequenceIndex];
    }

    /**
     * 设置当前播放帧
     *
     * @param sequenceIndex
     */
    private final void setSequenceIndex(int sequenceIndex) {
        // An index outside the current action's sequence is ignored without an error, and the
        // previous position is kept.
        if (sequenceIndex < 0 || sequenceIndex >= spx.actions_this[actionIndex].frameSequences.length) {
            return;
        }
        this.sequenceIndex = sequenceIndex;
    }

    private void lastFrame() {
    }

    private final void nextFrame() {
        sequenceIndex++;
        // Wraps to position 0 after the last entry, so the action loops. `update` detects a
        // finished loop by comparing against `startSequenceIndex`.
        if (sequenceIndex >= getSequenceCount()) {
            lastFrame();
            sequenceIndex = 0;
        }
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    private final int getDelay() {
        return delay;
    }

    private final int getSequenceDelay() {
        SpriteXData.SpxAction action = spx.actions_this[actionIndex];

        // In mode 0x01 each frame adds its own delay to the base delay. With delay 5 and
        // frameDelays[i] = 3, frame i stays for 8 ticks. Other modes use the base delay only.
        if (action.mode == 0x01) {
            return delay + action.frameDelays[sequenceIndex];
        }

        return delay;
    }

    //绘制
    public void draw(Batch batch, float parentAlpha) {
        // Invisible roles draw nothing, but their playback state is kept.
        if (visible) {
            spx.drawFrame(this, batch, x, y, actionIndex, sequenceIndex);
        }
    }

    public void drawRegion(Batch context, Texture image, int x_src, int y_src, int width, int height, int transform, int x_dst, int y_dst) {
        if (image == null) {
            throw new NullPointerException("Image is null!");
        }

        int ix=0,iy=0;
        int rotation=0;
        boolean isMirror=false;
        // Only TRANS_ROT90, TRANS_ROT180, TRANS_ROT270 and TRANS_MIRROR rotate or mirror. Any other
        // value draws the region as it is.
        switch (transform) {
            case TRANS_ROT90:
                // 整体顺时针旋转90度
                rotation=90;
                iy=height;
                break;
            case TRANS_ROT180:
                // 整体顺时针旋转180度
                rotation=180;
                iy=height;
                ix=width;
                break;
            case TRANS_ROT270:
                // 整体顺时针旋转270
                rotation=270;
                ix=width;
                break;
            case TRANS_MIRROR:
                // 整体水平镜像
                isMirror=true;
                break;
            default:
                break;
        }
        // The offsets move the drawing corner so the rotated region stays in place. With width 30
        // and height 20, TRANS_ROT180 draws from (x_dst - 30, y_dst - 20).
        int cx = (x_dst - ix), cy = (y_dst - iy);
        final Color color = this.getColor();
        // The batch is tinted with this actor's color, so alpha and color changes on the role
        // apply to the frame.
        context.setColor(this.getColor());
        // Rotation is about the actor's origin, with the actor's scale. flipY is always true, and
        // flipX only for the mirror case.
        context.draw(image, cx, cy, this.getOriginX(), this.getOriginY(),
                width, height, getScaleX(),getScaleY(), rotation, x_src, y_src, width, height, isMirror, true);
        this.setColor(color);
    }

    /**
     * Bit 8 is tested before bit 1, so with both set the offset is the full width. With width 40
     * and anchor 1 the offset is 20.
     */
    private static final int getAnchorX(int anchor, int width) {
        int desX = 0;
        if ((anchor & 8) != 0) {
            desX = width;
        } else if ((anchor & 1) != 0) {
            desX = width / 2;
        }
        return desX;
    }

    /**
     * Bit 0x20 wins over bit 2. With height 30 and anchor 2 the offset is 15.
     */
    private static final int getAnchorY(int anchor, int height) {
        int desY = 0;
        if ((anchor & 0x20) != 0) {
            desY = height;
        } else if ((anchor & 2) != 0) {
            desY = height / 2;
        }
        return desY;
    }

    private void setTransform(int transform) {
        this.transform = transform;
    }

    private int getTransform() {
        return this.transform;
    }

    /**
     * `transform` must be a valid row of `ROTATE_TABLE`. Each row gives the result of one
     * operation in column 0 counter-clockwise, 1 clockwise, 2 horizontal mirror, 3 vertical
     * mirror.
     */
    private void rotate90D() {
        //顺时针旋转90度
        transform = ROTATE_TABLE[transform][1];
    }

    private void rotate90A() {
        //逆时针旋转90度
        transform = ROTATE_TABLE[transform][0];
    }

    private void mirrorH() {
        //水平镜像
        transform = ROTATE_TABLE[transform][2];
    }

    private void mirrorV() {
        //垂直镜像
        transform = ROTATE_TABLE[transform][3];
    }

    /**
     * 设置动画播放次数
     *
     * @param playCount 停止后恢复的播放次数
     */
    public void setPlayCount(int playCount) {
        // The value is stored as the count to restore. `playCount` itself is only reloaded from it
        // by `stop()`.
        if (!playing) //当未开始播放时才起作用
        {
            this.initPlayerCount = playCount;
        }
    }

    public void play() {
        play(SPX_PLAY_NORMAL | SPX_STOP_END, 0);
    }

    private boolean play(int param, int startSequenceIndex) {
        boolean ok = false;
        // While paused, calling play only toggles the pause off and keeps the current frame,
        // whatever arguments are passed.
        if (isPause) {
            pause();
            ok = true;
        } else if (playCount != 0) {
            if (startSequenceIndex >= 0 && startSequenceIndex < getSequenceCount()) {
                // A role that is already playing is not restarted, and the call reports false.
                if (playing) {
                    ok = false;
                } else {
                    setSequenceIndex(startSequenceIndex);
                    this.startSequenceIndex = startSequenceIndex;
                    playParam = param;
                    playing = true;
                    ok = true;

                }
            }
        }

        return ok;
    }

    public void pause() {
        if (playing) {
            // Has no effect when not playing, so a stopped role cannot be left paused.
            isPause = !isPause;
        }
    }

    public void stop() {
        playing = false;
        isPause = false;
        // Resets the remaining loops, so the next play runs the full count again.
        this.playCount = initPlayerCount;

    }

    private boolean isPlay() {
        return playing;
    }

    private boolean isPause() {
        return isPause;
    }

    private final void update(int delta) {
        // Time counts only while updating is enabled, playback is running, not paused, and the
        // role is visible.
        if (update && playing && !isPause && visible) {
            updateTime += delta;

            int delayTime = getSequenceDelay();
            // The counter goes back to 0 rather than subtracting the delay, so any ticks above the
            // delay are dropped.
            if (updateTime >= delayTime) {
                updateTime = 0;

                if ((playParam & SPX_PLAY_NORMAL) != 0) {
                    nextFrame();
                }

                // A loop ends when the sequence comes back to its start position. Counts above 0
                // go down by one per loop, and reaching 0 stops playback.
                if (getSequenceIndex() == startSequenceIndex) {
                    if (playCount > 0) {
                        playCount--;
                    }

                    if (playCount == 0) {
                        stop();
                    }
                }
            }

            // This runs in the same update that called `stop()`, so the stop frame is set before
            // the next draw.
            if (!isPlay()) {
                // `SPX_STOP_START` takes precedence over `SPX_STOP_END`. The default `play()` sets
                // `SPX_STOP_END`, so it stops on the last frame.
                if ((playParam & SPX_STOP_START) != 0) {
                    setSequenceIndex(startSequenceIndex);
                } else if ((playParam & SPX_STOP_END) != 0) {
                    setSequenceIndex(getSequenceCount() - 1);
                }

                if ((playParam & SPX_END_NO_VISIBLE) != 0) {
                    setVisible(false);
                }
            }
        }
    }

    /**
     * The size comes from the current frame's rectangle, so it changes as frames advance. The
     * value is also stored in the `width` field.
     */
    public float getWidth() {
        width = spx.getSpxFrame(getSequenceFrameIndex()).rect.getWidth();
        return width;
    }

    public float getHeight() {
        height = spx.getSpxFrame(getSequenceFrameIndex()).rect.getHeight();
        return height;
    }

    private final int getFrameCollideCount() {
        return spx.getSpxFrame(getSequenceFrameIndex()).collides.length;
    }

    private final Rect getFrameCollideFromIndex(int collideIndex) {
        Rect rect;
        if (collideIndex < 0 || collideIndex >= getFrameCollideCount()) {
            rect = null;
        } else {
            // A new `Rect` is built from the frame's box before it is transformed and moved, so
            // the stored frame data is not shifted by the role's position.
            rect = new Rect(spx.getSpxFrame(getSequenceFrameIndex()).collides[collideIndex]);
            rect.transform(transform);
            // Mirrored boxes (TRANS_MIRROR) are placed with a different horizontal offset than
            // other transforms.
            if (transform == TRANS_MIRROR) {
                rect.translate(this.x - (rect.x - rect.w), this.y);
            } else {
                rect.translate(this.x, this.y);
            }
        }
        return rect;
    }

    /**
     * One tick per call, so delays are measured in `run()` calls and not in seconds.
     */
    public void run() {
        update(1);
    }

    /**
     * Replaces the whole transform, so flipping clears any rotation set through the rotate
     * methods, and unflipping resets it to TRANS_NONE.
     */
    public void setFlipX(boolean isFlipX) {
        if (isFlipX) {
            // TRANS_MIRROR is the mirror case in drawRegion. TRANS_NONE draws unchanged.
            setTransform(TRANS_MIRROR);
        } else {
            setTransform(TRANS_NONE);
        }
    }

    /**
     * 得到当前帧的碰撞框
     *
     * @return 碰撞框，索引越界时为null
     */
    public Rect getColBox(int index) {
        return getFrameCollideFromIndex(index);
    }

    public void setActionIndex(int index) {
        setActionFromIndex(index);
    }
}
