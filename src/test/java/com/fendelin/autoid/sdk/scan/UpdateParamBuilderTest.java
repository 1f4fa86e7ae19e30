/*
 * Checks how UpdateParamBuilder turns setting objects and single keys into a list of UpdateParam:
 * one entry per key, entries kept across build() calls, and a null result while an added object
 * still holds a null setting.
 */
package com.fendelin.autoid.sdk.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fendelin.autoid.sdk.scan.scanparams.UpdateParam;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Aztec;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.ClassMarginCheck;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Code128;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpdateParamBuilderTest {
    @Test
    public void keepsOneEntryPerKey() {
        Aztec aztec = new Aztec();
        aztec.minLength = 3;
        aztec.maxLength = 30;
        // The "other" string adds no entry: only the Aztec minimum and maximum lengths are built.
        UpdateParamBuilder builder = new UpdateParamBuilder().setParam(aztec).setParam("other");
        List<UpdateParam> params = builder.build();
        assertEquals(2, params.size());

        // Added after build(): the test expects the list already returned to change, the existing
        // key updated in place at index 1 and the new key appended, so its size goes from 2 to 3.
        builder.addParam("code_params_aztec_max_length", 99).addParam("extra_key", true);

        assertEquals(3, params.size());
        assertEquals("code_params_aztec_min_length", params.get(0).key);
        assertEquals(3, params.get(0).intValue);
        assertEquals("code_params_aztec_max_length", params.get(1).key);
        assertEquals(99, params.get(1).intValue);
        assertEquals("extra_key", params.get(2).key);
    }

    @Test
    public void keepsEntriesAddedByKeyAcrossBuilds() {
        UpdateParamBuilder builder = new UpdateParamBuilder().addParam("first_key", 1);
        // The list from this build is dropped; the key added by addParam is still kept for the
        // next build.
        builder.build();
        builder.addParam("second_key", "two");

        List<UpdateParam> params = builder.build();
        assertEquals(2, params.size());
        assertEquals("first_key", params.get(0).key);
        assertEquals(1, params.get(0).intValue);
        assertEquals("two", params.get(1).stringValue);
    }

    @Test
    public void aGroupHoldingANullGivesNull() {
        Aztec aztec = new Aztec();
        UpdateParamBuilder builder = new UpdateParamBuilder().setParam(aztec).setParam(null);
        assertEquals(2, builder.build().size());

        Code128 code128 = new Code128();
        // With type and marginCheck unset, build gives null; once both are set the same builder
        // gives 8 entries, so a null result does not stick.
        assertNull(builder.setParam(code128).build());
        code128.type = Code128.DecodeType.GS1_128;
        code128.marginCheck = ClassMarginCheck.NONE;
        assertEquals(8, builder.build().size());
    }
}
