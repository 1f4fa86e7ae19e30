/*
 * Runs as one JUnit test under Robolectric: it registers a scan service object, makes a
 * ScanManager, listens for decoded data and presents one QR code. It then turns code39 off in a
 * CodeType, sends it, and reads the setting back. Finally it prints a serial from DeviceInfo, and
 * both objects are released only after every call that uses them.
 */
import com.fendelin.autoid.sdk.SdkStatus;
import com.fendelin.autoid.sdk.deviceinfo.DeviceInfo;
import com.fendelin.autoid.sdk.scan.DecodeResult;
import com.fendelin.autoid.sdk.scan.ScanManager;
import com.fendelin.autoid.sdk.scan.scanparams.CodeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.ScanServiceStandIn;

/**
 * An app's part: reads a barcode, turns one symbology off and reads the device's serial.
 * Run it with: mvn -q test -Dtest=ScanExample
 */
@RunWith(RobolectricTestRunner.class)
public class ScanExample {
    @Test
    public void run() throws Exception {
        // The handheld's scan service, here the stand-in from stubs/.
        ScanServiceStandIn device = new ScanServiceStandIn("SN-0042", "02:00:00:00:00:01",
                "02:00:00:00:00:02", "490154203237518", "356938035643809").register();

        ScanManager manager = ScanManager.createScanManager(RuntimeEnvironment.getApplication());
        manager.addDataListener(new ScanManager.DataListener() {
            @Override
            public void onDataReceived(DecodeResult result) {
                System.out.println("scanned: " + result.getCodeType() + " " + result.getData());
            }
        });
        manager.startRead();
        device.present("QR", "https://example.com/item/7");
        // Runs the tasks waiting on Robolectric's main looper, so a callback posted there prints
        // before the config steps begin.
        ShadowLooper.idleMainLooper();

        CodeType codeType = new CodeType();
        manager.getConfig(codeType);
        codeType.setDefault();
        codeType.code39 = false;
        SdkStatus status = manager.setConfig(codeType);
        // A fresh CodeType is filled for the printout, so it shows what getConfig reports after
        // setConfig rather than the object that was sent.
        CodeType readBack = new CodeType();
        manager.getConfig(readBack);
        System.out.println("code types set: " + status + ", code39=" + readBack.code39
                + ", code128=" + readBack.code128 + ", qrCode=" + readBack.qrCode);

        DeviceInfo deviceInfo = DeviceInfo.createDeviceInfo(RuntimeEnvironment.getApplication());
        System.out.println("serial: " + deviceInfo.getSerial());

        deviceInfo.releaseDeviceInfo();
        manager.releaseScanManager();
    }
}
