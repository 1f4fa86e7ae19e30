/*
 * Checks that ModelUtil reports neither a Fendelin device nor any of its model families for the
 * runner's default Build.MODEL or for the model "T5", and that SdkInfo.VERSION reads "1.15".
 */
package com.fendelin.autoid.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    @Test
    public void modelOutsideTheTablesIsNoFendelinDevice() {
        assertFalse(ModelUtil.isFendelinDevice());
        assertFalse(ModelUtil.is4D());
        assertFalse(ModelUtil.isDD());
        assertFalse(ModelUtil.is6B());
        assertFalse(ModelUtil.isFB());
        assertFalse(ModelUtil.is3A());

        // Robolectric resets ShadowBuild after each test, so this model change stays inside this
        // test.
        ShadowBuild.setModel("T5");
        assertFalse(ModelUtil.isFendelinDevice());
    }

    @Test
    public void versionIs115() {
        assertEquals("1.15", SdkInfo.VERSION);
    }
}
