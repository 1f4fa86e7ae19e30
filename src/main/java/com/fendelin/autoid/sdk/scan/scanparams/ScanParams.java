/*
 * Groups the scan operation settings (trigger, target, collection, decoder, aimer and camera) and
 * builds each one in the constructor, so a new instance has no null groups.
 */
package com.fendelin.autoid.sdk.scan.scanparams;

import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Aimer;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Camera;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Collection;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Decoder;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Target;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Trigger;

/**
 * @Brief Scan operation parameters
 */
public class ScanParams {
    public Trigger trigger;
    public Target target;
    /**
     * Uses scanParams.Collection, which holds the collection method and counts;
     * dataoutput.Collection is a different class for output separators.
     */
    public Collection collection;
    public Decoder decoder;
    public Aimer aimer;
    public Camera camera;

    /**
     * コンストラクタ
     */
    public ScanParams(){
        trigger = new Trigger();
        target = new Target();
        collection = new Collection();
        decoder = new Decoder();
        aimer = new Aimer();
        camera = new Camera();
    }
}
