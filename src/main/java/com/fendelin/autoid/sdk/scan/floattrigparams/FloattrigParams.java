/*
 * Groups the live view settings: a Liveview with its position and size, all created by the
 * constructor so no field starts null.
 */
package com.fendelin.autoid.sdk.scan.floattrigparams;

/**
 * @Brief Float trigger and live view parameters
 */
public class FloattrigParams {
    /**
     * Non-static inner class, so creating one needs an enclosing FloattrigParams instance.
     */
    public class LiveviewPosition{
        public int top;
        public int left;
    }

    public class LiveviewSize{
        public int height;
        public int width;
    }

    public Liveview liveview;
    public LiveviewPosition liveviewPosition;
    public LiveviewSize liveviewSize;

    /**
     * コンストラクタ
     */
    public FloattrigParams(){
        liveview = new Liveview();
        liveviewPosition = new LiveviewPosition();
        liveviewSize = new LiveviewSize();
    }
}
