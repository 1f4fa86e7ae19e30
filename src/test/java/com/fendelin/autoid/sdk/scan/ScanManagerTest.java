/*
 * Drives ScanManager against a Device, a ScanServiceStandIn subclass registered fresh for each
 * test under the scan service's name, and checks what reaches that service and what comes back. A
 * test plays the device side through present() and reads the service's public fields (writes,
 * triggerLocked, outputCodes, sent); results for listeners added on the test thread wait on the
 * main looper until ShadowLooper.idleMainLooper() runs them. Settings round trips use reflection:
 * fill() sets every public field, setConfig sends the object, getConfig reads it into a new one
 * and assertSameSettings compares them field by field, skipping the names in NOT_SENT_HERE.
 */
package com.fendelin.autoid.sdk.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;
import android.view.KeyEvent;

import com.fendelin.autoid.sdk.SdkStatus;
import com.fendelin.autoid.sdk.scan.floattrigparams.FloattrigParams;
import com.fendelin.autoid.sdk.scan.scanparams.CodeType;
import com.fendelin.autoid.sdk.scan.scanparams.DataFormat;
import com.fendelin.autoid.sdk.scan.scanparams.DataOutput;
import com.fendelin.autoid.sdk.scan.scanparams.MultipleOutputStatus;
import com.fendelin.autoid.sdk.scan.scanparams.ScanParams;
import com.fendelin.autoid.sdk.scan.scanparams.UpdateParam;
import com.fendelin.autoid.sdk.scan.scanparams.UserFeedback;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Aztec;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.CodabarNw7;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Code128;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Code39;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Code93;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.CompositeGs1_128;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Coop2Of5;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Datamatrix;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Gs1Databar;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Industrial2Of5;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Itf;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Maxi;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Ocr;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Pdf417;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Postal;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.QrCode;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.UpcEanJan;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Target;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Trigger;
import com.fendelin.autoid.sdk.scan.util.ScanManagerServiceConnection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.ScanServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class ScanManagerTest {
    /** The stand-in, counting the batches of settings that reach it. */
    static class Device extends ScanServiceStandIn {
        /**
         * Counts every setParams call, including those a test makes directly on the device, so it
         * measures writes rather than manager calls.
         */
        int writes;

        Device() {
            super("SN-1", "02:00:00:00:00:01", "02:00:00:00:00:02", "490154203237518", "");
        }

        @Override
        public int setParams(List<UpdateParam> params) {
            writes++;
            // Still stores the values, so counting changes nothing else the tests see.
            return super.setParams(params);
        }
    }

    /** Settings that this model neither sends nor reads (is4D or isDD only), or no key carries. */
    private static final List<String> NOT_SENT_HERE = Arrays.asList(".decodeLevel",
            ".checkCodewordNum", ".relaxMisreadCheck", ".readDistance", "decoder.colorInversion",
            ".aimerLed", ".camera", ".image", "dataSend.pattern", "ocrDetection.mode",
            ".charactersShapeType");

    private Device device;
    private ScanManager manager;

    @Before
    public void setUp() {
        // Registered before createScanManager so the manager made next can reach it; the test
        // without a service marks it unavailable before creating its own manager.
        device = new Device();
        device.register();
        manager = ScanManager.createScanManager(RuntimeEnvironment.getApplication());
    }

    private static List<Field> settingFields(Object value) {
        List<Field> fields = new ArrayList<>();
        // getFields gives public fields only, inherited ones included; static constants are
        // skipped, so only per-object settings are walked.
        for (Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isLeaf(Field field) {
        // Leaves are compared with equals; every other field type is taken as a nested settings
        // object and walked.
        return field.getType().isPrimitive() || field.getType().isEnum()
                || field.getType() == String.class;
    }

    /** Gives every setting a value unlike a fresh object's: each number its own, max above min. */
    private static int fill(Object value, int n) throws Exception {
        // n counts every field walked, nested ones included, and is returned so numbering
        // continues after a nested object; a nested object must already exist, since its fields
        // are read from field.get(value).
        for (Field field : settingFields(value)) {
            Class<?> type = field.getType();
            n++;
            if (type == int.class) {
                // Names starting with "max" get n + 1000 so any maximum stays above any minimum of
                // the same object: if minLength came at n = 3 and maxLength at n = 4 they would
                // get 3 and 1004, which the device's min-above-max check accepts.
                field.setInt(value, field.getName().startsWith("max") ? n + 1000 : n);
            } else if (type == boolean.class) {
                field.setBoolean(value, true);
            } else if (type == String.class) {
                field.set(value, "v" + n);
            } else if (type.isEnum()) {
                Object[] constants = type.getEnumConstants();
                // Enums take their last constant, as booleans take true and strings "v" plus n.
                field.set(value, constants[constants.length - 1]);
            } else {
                n = fill(field.get(value), n);
            }
        }
        return n;
    }

    private static void assertSameSettings(String path, Object expected, Object actual)
            throws Exception {
        for (Field field : settingFields(expected)) {
            String name = path + field.getName();
            // Entries are matched against the end of the dotted path: ".image" skips a field named
            // image at any depth, but not one such as previewImage, since the dot must come right
            // before the name.
            if (NOT_SENT_HERE.stream().anyMatch(name::endsWith)) {
                continue;
            }
            if (isLeaf(field)) {
                // The dotted path, such as "ScanParams.collection.codeCountReadAtOnce", is the
                // failure message, so a failing setting is named.
                assertEquals(name, field.get(expected), field.get(actual));
            } else {
                assertSameSettings(name + ".", field.get(expected), field.get(actual));
            }
        }
    }

    private SdkStatus call(String name, Object value) throws Exception {
        // getMethod needs an overload declared for the exact runtime class, such as
        // setConfig(Aztec); one typed by a superclass would not be found.
        return (SdkStatus) ScanManager.class.getMethod(name, value.getClass())
                .invoke(manager, value);
    }

    /** Sets every setting of each object and reads it back into a fresh one. */
    private void assertReadBack(Object... values) throws Exception {
        for (Object value : values) {
            fill(value, 0);
            assertEquals(SdkStatus.SUCCESS, call("setConfig", value));
            // A new object from the public no-argument constructor, so every value compared must
            // come from getConfig.
            Object readBack = value.getClass().getConstructor().newInstance();
            assertEquals(SdkStatus.SUCCESS, call("getConfig", readBack));
            assertSameSettings(value.getClass().getSimpleName() + ".", value, readBack);
        }
    }

    private static UpdateParam stored(String key, int value) {
        // Builds an int value for a test to write straight into the device with device.setParams,
        // past ScanManager.
        return new UpdateParam(key, value);
    }

    @Test
    public void connectsAndReleases() {
        assertTrue(manager.isEnabled());
        assertNull(ScanManager.createScanManager(null));
        // Locks the trigger so the check after release can show that release unlocks it.
        manager.lockScanner();

        manager.releaseScanManager();
        assertFalse(manager.isEnabled());
        assertFalse(device.triggerLocked);
        // A second release must not throw; after it the manager refuses reads.
        manager.releaseScanManager();
        assertEquals(SdkStatus.NOT_PERMIT, manager.startRead());
    }

    @Test
    public void withoutServiceEveryCallIsRefused() {
        // Marks the service unavailable before the manager is created, so it never connects.
        ShadowServiceManager.setServiceAvailability(ScanManagerServiceConnection.SERVICE_NAME, false);
        ScanManager alone = ScanManager.createScanManager(RuntimeEnvironment.getApplication());

        assertFalse(alone.isEnabled());
        assertEquals(SdkStatus.NOT_PERMIT, alone.startRead());
        assertEquals(SdkStatus.NOT_PERMIT, alone.getConfig(new CodeType()));
        assertEquals(SdkStatus.NOT_PERMIT, alone.setConfig(new Aztec()));
        assertEquals(SdkStatus.NOT_PERMIT, alone.addDataListener(result -> { }));
        assertEquals(SdkStatus.NOT_PERMIT, alone.changeConfigGroupId(1));
        assertEquals(SdkStatus.NOT_PERMIT, alone.sendData("A", 0, 0));
        // The multiple-output calls answer FAIL where the other calls answer NOT_PERMIT; the
        // getters give false or 0.
        assertEquals(SdkStatus.FAIL, alone.setMultipleOutputCodes(null));
        assertEquals(SdkStatus.FAIL, alone.clearMultipleOutputCodes());
        assertFalse(alone.lockScanner());
        assertFalse(alone.isReading());
        assertEquals(0, alone.getConfigGroupId());
        alone.releaseScanManager();
    }

    @Test
    public void singleReadReachesListener() throws Exception {
        List<DecodeResult> received = new ArrayList<>();
        ScanManager.DataListener listener = received::add;
        assertEquals(SdkStatus.SUCCESS, manager.addDataListener(listener));
        assertEquals(SdkStatus.SUCCESS, manager.startRead());
        assertTrue(manager.isReading());

        device.present("QR", "4901234567894");
        // present() calls the listener on the device at once, but the test expects nothing yet:
        // the result waits on the main looper until idleMainLooper runs it.
        assertTrue(received.isEmpty());
        ShadowLooper.idleMainLooper();

        assertEquals(1, received.size());
        assertEquals(DecodeResult.Result.SUCCESS, received.get(0).getResult());
        assertEquals("QR", received.get(0).getCodeType());
        assertEquals("4901234567894", received.get(0).getData());
        assertArrayEquals("4901234567894".getBytes(), received.get(0).getRawData());
        // Reading has ended because the device's deliver() sets its reading flag false with each
        // result.
        assertFalse(manager.isReading());

        manager.startRead();
        // stopRead while reading makes the device deliver a READCANCEL result with empty values,
        // the second one received.
        manager.stopRead();
        ShadowLooper.idleMainLooper();
        assertFalse(manager.isReading());
        assertEquals(DecodeResult.Result.READCANCEL, received.get(1).getResult());
        assertEquals(SdkStatus.SUCCESS, manager.removeDataListener(listener));
    }

    @Test
    public void listenersAreRegisteredOnce() {
        ScanManager.DataListener data = result -> { };
        ScanManager.StatusListener status = result -> { };
        assertEquals(SdkStatus.SUCCESS, manager.addDataListener(data));
        // Adding the same listener twice gives ALREADY_EXIST; removing one never added, a new
        // lambda here, gives INVALID_PARAM.
        assertEquals(SdkStatus.ALREADY_EXIST, manager.addDataListener(data));
        assertEquals(SdkStatus.INVALID_PARAM, manager.removeDataListener(result -> { }));
        assertEquals(SdkStatus.SUCCESS, manager.removeDataListener(data));
        // Once removed, the listener counts as unknown again.
        assertEquals(SdkStatus.INVALID_PARAM, manager.removeDataListener(data));

        assertEquals(SdkStatus.SUCCESS, manager.addStatusListener(status));
        assertEquals(SdkStatus.ALREADY_EXIST, manager.addStatusListener(status));
        assertEquals(SdkStatus.INVALID_PARAM, manager.removeStatusListener(result -> { }));
    }

    @Test
    public void callbacksRunOnRegisteringThreadsLooper() throws Exception {
        HandlerThread reader = new HandlerThread("reader");
        reader.start();
        CountDownLatch delivered = new CountDownLatch(2);
        List<Thread> threads = new ArrayList<>();
        CountDownLatch registered = new CountDownLatch(1);
        // Both listeners are added from the reader thread, whose looper should then run their
        // callbacks instead of the main one.
        new Handler(reader.getLooper()).post(() -> {
            manager.addDataListener(result -> {
                threads.add(Thread.currentThread());
                delivered.countDown();
            });
            manager.addStatusListener(result -> {
                threads.add(Thread.currentThread());
                delivered.countDown();
            });
            registered.countDown();
        });
        // Waits until both are added; otherwise startRead could run before the data listener
        // exists.
        assertTrue(registered.await(5, TimeUnit.SECONDS));

        manager.startRead();
        device.present("EAN13", "4901234567894");
        // One data result from present() and one READSTART status from startMultipleRead are the
        // two callbacks the latch waits for; the reader thread runs them without idleMainLooper.
        manager.startMultipleRead();

        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        // The latch await also makes the list filled on the reader thread visible here.
        assertEquals(Arrays.asList(reader, reader), threads);
        reader.quitSafely();
    }

    @Test
    public void multipleReadReportsEveryCode() throws Exception {
        ScanParams params = new ScanParams();
        // Reads the current settings first so that setConfig sends them back unchanged apart from
        // codeCountReadAtOnce.
        manager.getConfig(params);
        // With two, the device's present() sends FIXED and stops collecting once two codes are
        // held.
        params.collection.codeCountReadAtOnce = 2;
        assertEquals(SdkStatus.SUCCESS, manager.setConfig(params));
        List<MultipleDecodeResult> received = new ArrayList<>();
        ScanManager.StatusListener listener = received::add;
        assertEquals(SdkStatus.SUCCESS, manager.addStatusListener(listener));

        assertEquals(SdkStatus.SUCCESS, manager.startMultipleRead());
        device.present("QR", "A-1");
        device.present("CODE128", "B-2");
        assertEquals(SdkStatus.SUCCESS, manager.clearCollectedCodes());
        manager.startMultipleRead();
        device.present("ITF", "C-3");
        manager.stopMultipleRead();
        ShadowLooper.idleMainLooper();

        List<MultipleDecodeResult.Result> states = new ArrayList<>();
        for (MultipleDecodeResult result : received) {
            states.add(result.getResult());
        }
        // Trace: READSTART on start, READING for A-1 and for B-2, then FIXED at two codes;
        // clearCollectedCodes empties the list; READSTART again, READING for C-3, and READCANCEL
        // from stopMultipleRead with one code, short of two.
        assertEquals(Arrays.asList(MultipleDecodeResult.Result.READSTART,
                MultipleDecodeResult.Result.READING, MultipleDecodeResult.Result.READING,
                MultipleDecodeResult.Result.FIXED, MultipleDecodeResult.Result.READSTART,
                MultipleDecodeResult.Result.READING, MultipleDecodeResult.Result.READCANCEL),
                states);
        MultipleDecodeResult fixed = received.get(3);
        assertEquals(Arrays.asList("QR", "CODE128"), fixed.getCodeTypeList());
        assertEquals(Arrays.asList("A-1", "B-2"), fixed.getDataList());
        // Code ids are each code's position when collected, 0 and 1.
        assertEquals(Arrays.asList(0, 1), fixed.getCodeIdList());
        assertArrayEquals("B-2".getBytes(), fixed.getRawDataList().get(1));
        // After the clear, the cancelled read holds only C-3.
        assertEquals(Arrays.asList("C-3"), received.get(6).getDataList());

        MultipleOutputStatus status = new MultipleOutputStatus("codes", new SparseArray<Integer>());
        assertEquals(SdkStatus.SUCCESS, manager.setMultipleOutputCodes(status));
        // The test expects the very status object to reach the device, and
        // clearMultipleOutputCodes to set it to null there.
        assertSame(status, device.outputCodes);
        assertEquals(SdkStatus.SUCCESS, manager.clearMultipleOutputCodes());
        assertNull(device.outputCodes);
        assertEquals(SdkStatus.SUCCESS, manager.removeStatusListener(listener));
    }

    @Test
    public void scanSettingsAreReadBack() throws Exception {
        assertReadBack(new ScanParams());
    }

    @Test
    public void localCheckRefusesBeforeTheService() {
        ScanParams params = new ScanParams();
        manager.getConfig(params);
        // Two bad settings in one object: a null enum and a timeout below 0.
        params.trigger.triggerMode = null;
        params.collection.searchTimeout = -1;

        assertEquals(SdkStatus.INVALID_PARAM, manager.setConfig(params));
        // Failed keys name group and field in snake case: trigger.triggerMode gives
        // scan_params_trigger_trigger_mode.
        assertEquals(Arrays.asList("scan_params_trigger_trigger_mode",
                "scan_params_collection_search_timeout"), manager.getLastSetParamFailedList());
        // No setParams call reached the device, so nothing of the refused object was stored.
        assertEquals(0, device.writes);
    }

    @Test
    public void refusedUpdateIsRolledBackOnce() {
        Code128 code128 = new Code128();
        manager.getConfig(code128);
        code128.minLength = 1;
        code128.maxLength = 20;
        assertEquals(SdkStatus.SUCCESS, manager.setConfig(code128));

        code128.minLength = 30;
        code128.separatorCode = 5;
        // Minimum 30 above maximum 20 makes the device refuse the batch after storing it,
        // separatorCode 5 included.
        assertEquals(SdkStatus.INVALID_PARAM, manager.setConfig(code128));

        // Three writes: the first setConfig, the refused one, and one more that writes the earlier
        // values back; a missing or repeated rollback changes the count.
        assertEquals(3, device.writes);
        Code128 readBack = new Code128();
        manager.getConfig(readBack);
        assertEquals(1, readBack.minLength);
        assertEquals(20, readBack.maxLength);
        // separatorCode is back at 0 although only the length check failed, so the rollback
        // restores every value of the refused batch.
        assertEquals(0, readBack.separatorCode);
    }

    @Test
    public void storedValuesMapToTheirConstants() throws Exception {
        // Raw numbers written past ScanManager; getConfig must map each stored number to its enum
        // constant.
        device.setParams(Arrays.asList(stored("scan_params_trigger_trigger_mode", 6),
                stored("scan_params_target_aimer_target", 3),
                stored("scan_params_target_decode_area", 9),
                stored("code_params_datamatrix_gs1_type", 0),
                stored("code_params_qrcode_gs1_type", 2)));
        ScanParams params = new ScanParams();
        Datamatrix datamatrix = new Datamatrix();
        QrCode qrCode = new QrCode();
        manager.getConfig(params);
        manager.getConfig(datamatrix);
        manager.getConfig(qrCode);
        assertEquals(Trigger.TriggerMode.FLOAT, params.trigger.triggerMode);
        assertEquals(Target.AimerTarget.HORIZONTAL_LINE, params.target.aimerTarget);
        assertEquals(Target.DecodeArea.NARROW_1D, params.target.decodeArea);
        assertEquals(Datamatrix.GS1Type.GS1, datamatrix.gs1type);
        assertEquals(QrCode.GS1Type.PLAIN_GS1, qrCode.gs1type);

        device.setParams(Arrays.asList(stored("scan_params_trigger_trigger_mode", 4),
                stored("scan_params_target_aimer_target", 2)));
        manager.getConfig(params);
        assertEquals(Trigger.TriggerMode.NORMAL, params.trigger.triggerMode);
        // The mapping is not one-to-one: stored 2 and stored 3 both give HORIZONTAL_LINE.
        assertEquals(Target.AimerTarget.HORIZONTAL_LINE, params.target.aimerTarget);
    }

    @Test
    public void codeTypesAreReadBack() throws Exception {
        CodeType codeType = new CodeType();
        codeType.setDefault();
        assertEquals(SdkStatus.SUCCESS, manager.setConfig(codeType));
        CodeType readBack = new CodeType();
        manager.getConfig(readBack);
        assertSameSettings("", codeType, readBack);

        codeType.setAllEnable();
        manager.setConfig(codeType);
        // readBack is reused for all three reads, so a getConfig that left any field untouched
        // would keep the earlier value and fail the later compares.
        manager.getConfig(readBack);
        assertSameSettings("", codeType, readBack);
        codeType.setAllDisable();
        manager.setConfig(codeType);
        manager.getConfig(readBack);
        assertSameSettings("", codeType, readBack);
    }

    @Test
    public void symbologyParametersAreReadBack() throws Exception {
        // Each object is filled from n = 0, set and read back on its own.
        assertReadBack(new UpcEanJan(), new Code128(), new Code39(), new Itf(), new Gs1Databar(),
                new Datamatrix(), new QrCode(), new Pdf417(), new Maxi(), new Industrial2Of5(),
                new CodabarNw7(), new Coop2Of5(), new Code93(), new CompositeGs1_128(),
                new Postal(), new Aztec());
    }

    @Test
    public void ocrParametersAreReadBack() throws Exception {
        assertReadBack(new Ocr());
    }

    @Test
    public void dataFormatIsReadBack() throws Exception {
        assertReadBack(new DataFormat());
    }

    @Test
    public void dataOutputIsReadBack() throws Exception {
        assertReadBack(new DataOutput());
    }

    @Test
    public void userFeedbackIsReadBack() throws Exception {
        assertReadBack(new UserFeedback());
    }

    @Test
    public void floatTriggerIsReadBack() throws Exception {
        assertReadBack(new FloattrigParams());
    }

    @Test
    public void locksAndUnlocksTrigger() {
        assertTrue(manager.lockScanner());
        assertTrue(device.triggerLocked);
        assertTrue(manager.unlockScanner());
        assertFalse(device.triggerLocked);
    }

    @Test
    public void settingGroupsKeepTheirOwnSettings() {
        Aztec aztec = new Aztec();
        aztec.minLength = 2;
        aztec.maxLength = 40;
        manager.setConfig(aztec);

        assertEquals(SdkStatus.SUCCESS, manager.changeConfigGroupId(1));
        assertEquals(1, manager.getConfigGroupId());
        Aztec readBack = new Aztec();
        manager.getConfig(readBack);
        // Group 1 has nothing stored yet, and the device answers 0 for a key it does not hold.
        assertEquals(0, readBack.maxLength);
        aztec.maxLength = 90;
        manager.setConfig(aztec);

        // Switching groups swaps the whole setting set: group 0 keeps 40 and group 1 keeps 90.
        manager.changeConfigGroupId(0);
        manager.getConfig(readBack);
        assertEquals(40, readBack.maxLength);
        manager.changeConfigGroupId(1);
        manager.getConfig(readBack);
        assertEquals(90, readBack.maxLength);

        // The device keeps three groups, ids 0 to 2, so 7 is refused; the failed key is reported
        // and the current group stays 1.
        assertEquals(SdkStatus.INVALID_PARAM, manager.changeConfigGroupId(7));
        assertEquals(Arrays.asList("scan_setting_config_group_id"),
                manager.getLastSetParamFailedList());
        assertEquals(1, manager.getConfigGroupId());
    }

    @Test
    public void sendsDataAsKeystrokes() {
        assertEquals(SdkStatus.SUCCESS,
                manager.sendData("LOT-42", KeyEvent.KEYCODE_ENTER, KeyEvent.META_SHIFT_ON));
        assertEquals(SdkStatus.SUCCESS, manager.sendDataWithEditorAction("DONE"));
        // Null data is refused and adds nothing, so the device records only the two sends above.
        assertEquals(SdkStatus.INVALID_PARAM, manager.sendData(null, 0, 0));

        // sendData is recorded as text, key code and meta state, sendDataWithEditorAction as the
        // text and the word editorAction.
        assertEquals(Arrays.asList("LOT-42 key=" + KeyEvent.KEYCODE_ENTER + " meta="
                + KeyEvent.META_SHIFT_ON, "DONE editorAction"), device.sent);
    }
}
