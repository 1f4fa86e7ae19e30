/*
 * Bundles the keystroke, collection and intent output settings; the constructor creates all three.
 */
package com.fendelin.autoid.sdk.scan.scanparams;

import com.fendelin.autoid.sdk.scan.scanparams.dataoutput.Collection;
import com.fendelin.autoid.sdk.scan.scanparams.dataoutput.IntentOutput;
import com.fendelin.autoid.sdk.scan.scanparams.dataoutput.KeyStrokeOutput;

/**
 * @Brief Data output parameters
 */
public class DataOutput {
    public KeyStrokeOutput keyStrokeOutput;
    /**
     * This is the dataoutput Collection, not the scanParams class of the same name that ScanParams
     * uses.
     */
    public Collection collection;
    public IntentOutput intentOutput;

    /**
     * コンストラクタ
     */
    public DataOutput(){
        keyStrokeOutput = new KeyStrokeOutput();
        collection = new Collection();
        intentOutput = new IntentOutput();
    }
}
