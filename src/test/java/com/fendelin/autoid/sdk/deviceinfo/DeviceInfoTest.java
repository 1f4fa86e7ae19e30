/*
 * Checks that DeviceInfo answers with the values of the service that ScanServiceStandIn registers,
 * reads the OCR licence state into a LicenceInfo, and refuses work once released or when no
 * service is registered, as in the last test, which registers none.
 */
package com.fendelin.autoid.sdk.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.fendelin.autoid.sdk.SdkStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ScanServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    private ScanServiceStandIn register() {
        // Every value differs, the two IMEIs included, so a getter that read the wrong service
        // value would fail.
        return new ScanServiceStandIn("SN-77", "02:00:00:00:00:0a", "02:00:00:00:00:0b",
                "490154203237518", "356938035643809").register();
    }

    @Test
    public void readsTheDevicesOwnValues() {
        register();
        DeviceInfo info = DeviceInfo.createDeviceInfo(RuntimeEnvironment.getApplication());

        assertEquals("SN-77", info.getSerial());
        assertEquals("02:00:00:00:00:0a", info.getWiFiMACAddress());
        assertEquals("02:00:00:00:00:0b", info.getBluetoothMACAddress());
        // The registered service answers getModel with Build.MODEL, so this only checks that the
        // value is passed through.
        assertEquals(Build.MODEL, info.getModel());
        assertEquals("490154203237518", info.getIMEI());
        assertEquals("356938035643809", info.getEsimIMEI());
        assertNull(DeviceInfo.createDeviceInfo(null));
        // Releasing a second time must not throw.
        info.releaseDeviceInfo();
        info.releaseDeviceInfo();
    }

    @Test
    public void readsTheOcrLicenceState() {
        ScanServiceStandIn device = register();
        DeviceInfo info = DeviceInfo.createDeviceInfo(RuntimeEnvironment.getApplication());
        LicenceInfo licence = new LicenceInfo(LicenceInfo.LicenceType.OCR);
        // Starts as true so the test can see getLicenceInfo overwrite it with the service's
        // answer, here no licence.
        licence.setEnable(true);

        assertEquals(SdkStatus.SUCCESS, info.getLicenceInfo(licence));
        assertFalse(licence.isEnable());
        // editing is false, so no edit on the service is left open after the call.
        assertFalse(device.editing);

        info.releaseDeviceInfo();
        assertEquals(SdkStatus.NOT_PERMIT, info.getLicenceInfo(licence));
    }

    @Test
    public void licenceIsNotPermittedWithoutService() {
        DeviceInfo info = DeviceInfo.createDeviceInfo(RuntimeEnvironment.getApplication());
        LicenceInfo licence = new LicenceInfo(LicenceInfo.LicenceType.OCR);
        licence.setEnable(true);

        assertEquals(SdkStatus.NOT_PERMIT, info.getLicenceInfo(licence));
        // Refused without a service, the licence object keeps the value set before the call.
        assertTrue(licence.isEnable());
    }
}
