/*
 * Checks MultipleDecodeResult: that its state and each code's type, text, raw bytes, verification
 * data and id survive writing to and reading from a Parcel, and that a null list or an index out
 * of range gives empty values instead of an exception.
 */
package com.fendelin.autoid.sdk.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MultipleDecodeResultTest {
    @Test
    public void survivesAParcelRoundTrip() {
        ArrayList<MultipleDecodeData> codes = new ArrayList<>();
        // Arguments are code type, raw bytes, text, verification data and code id, as the getters
        // below read them back.
        codes.add(new MultipleDecodeData("QR", "A-1".getBytes(), "A-1", new int[]{7}, 0));
        codes.add(new MultipleDecodeData("ITF", "B-2".getBytes(), "B-2", new int[]{8, 9}, 1));
        Parcel parcel = Parcel.obtain();
        new MultipleDecodeResult(MultipleDecodeResult.Result.FIXED, codes).writeToParcel(parcel, 0);
        // Rewinds the parcel; without it createFromParcel would start reading after the written
        // data.
        parcel.setDataPosition(0);

        MultipleDecodeResult result = MultipleDecodeResult.CREATOR.createFromParcel(parcel);

        assertEquals(MultipleDecodeResult.Result.FIXED, result.getResult());
        assertEquals(Arrays.asList("QR", "ITF"), result.getCodeTypeList());
        assertEquals(Arrays.asList("A-1", "B-2"), result.getDataList());
        assertEquals(Arrays.asList(0, 1), result.getCodeIdList());
        assertArrayEquals("B-2".getBytes(), result.getRawDataList().get(1));
        assertArrayEquals(new int[]{8, 9}, result.getVerDataList().get(1));
        // Without an index the result answers for the first code, here "QR".
        assertEquals("QR", result.getCodeType());
        parcel.recycle();
    }

    @Test
    public void answersEmptyValuesOutOfRange() {
        ArrayList<MultipleDecodeData> codes = new ArrayList<>();
        // A code id of 4 at list position 0 shows that getDecodeData indexes by position, not by
        // id.
        codes.add(new MultipleDecodeData("QR", "A-1".getBytes(), "A-1", new int[]{7}, 4));
        MultipleDecodeResult result =
                new MultipleDecodeResult(MultipleDecodeResult.Result.READING, codes);
        MultipleDecodeResult empty = new MultipleDecodeResult(MultipleDecodeResult.Result.READSTART, null);

        assertEquals(4, result.getDecodeData(0).getCodeId());
        // Indices 1 and -1 lie outside the one-entry list and give an entry of empty strings
        // instead of throwing.
        assertEquals("", result.getDecodeData(1).getData());
        assertEquals("", result.getDecodeData(-1).getCodeType());
        assertEquals("", empty.getData());
        assertEquals(0, empty.getCodeId());
        assertEquals(0, empty.getRawData().length);
        assertEquals(0, empty.getVerData().length);
        assertEquals(0, empty.getDataList().size());
    }
}
