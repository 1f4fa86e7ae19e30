/*
 * Gives apps licence status and device identifiers through a scan-manager service connection.
 * createDeviceInfo builds an instance and starts the connection; when its listener fires, the
 * service it reports is stored in mService and handed to both helper utilities, which the getters
 * then use. Licence queries are refused while that service is null, but the identifier getters
 * delegate straight to the helper with no such check. releaseDeviceInfo ends the connection and
 * detaches the listener.
 */
package com.fendelin.autoid.sdk.deviceinfo;

import android.content.Context;
import android.util.Log;

import com.fendelin.autoid.sdk.SdkStatus;
import com.fendelin.autoid.sdk.scan.IScanManagerService;
import com.fendelin.autoid.sdk.scan.util.DeviceInfoUtil;
import com.fendelin.autoid.sdk.scan.util.IScanManagerConnection;
import com.fendelin.autoid.sdk.scan.util.ScanManagerGetUtil;
import com.fendelin.autoid.sdk.scan.util.ScanManagerServiceConnection;

/**
 * ライセンス情報ほか端末別の情報を取得
 *
 */
public class DeviceInfo {
    private static final String TAG = "DeviceInfo";

    private final ScanManagerGetUtil mGetUtil = new ScanManagerGetUtil();

    private final DeviceInfoUtil mDeviceInfoUtil = new DeviceInfoUtil();

    private IScanManagerService mService;
    private IScanManagerConnection mConnect;

    /**
     * Keeps both helpers on the same service object as mService, including null when the
     * connection reports none.
     */
    private void notifyStateChanged(IScanManagerService service) {
        this.mGetUtil.setService(service);
        this.mDeviceInfoUtil.setService(service);
    }

    /**
     * コンストラクタ。インスタンス生成はこのメソッドを利用して下さい。
     * @param context このSDKを使用するアプリケーションのコンテキスト
     * @return 正常に作成出来た場合、このクラスのインスタンスを返却。
     */
    public static DeviceInfo createDeviceInfo(Context context) {
        DeviceInfo di = new DeviceInfo();
        // Null is returned instead of a half-set-up object; with the current initialize that
        // happens only for a null context.
        if(di.initialize(context) != SdkStatus.SUCCESS) {
            return null;
        }
        return di;
    }

    private DeviceInfo() {
    }

    private SdkStatus initialize(Context context) {
        if (context == null) {
            return SdkStatus.FAIL;
        } else {
            mConnect = new ScanManagerServiceConnection();
            mConnect.setListener(new ServiceConnectionHandler());
            // SUCCESS means only that connecting has started; the service becomes usable later,
            // when onStateChange runs, so calls made right after creation can still see it
            // unavailable.
            mConnect.initialize();
            return SdkStatus.SUCCESS;
        }
    }

    private boolean isEnabled() {
        return mService != null;
    }

    /**
     * If the service never became available, this returns without releasing the connection or
     * clearing the listener.
     */
    public synchronized void releaseDeviceInfo() {
        if (isEnabled() == false) {
            Log.d(TAG, "ScanManager is not available.");
            return;
        }
        mConnect.releaseService();
        mConnect.setListener(null);
    }

    /**
     * Fills licenceInfo in place: NOT_PERMIT when the service is missing or the query throws,
     * NOT_SUPPORT for any type but OCR, SUCCESS otherwise. A null licenceInfo throws inside the
     * try and so also yields NOT_PERMIT.
     */
    public SdkStatus getLicenceInfo(LicenceInfo licenceInfo) {
        if (isEnabled() == false) {
            Log.d(TAG, "ScanManager is not available");
            return SdkStatus.NOT_PERMIT;
        }

        try {
            switch (licenceInfo.getType()) {
                case OCR:
                    licenceInfo.setEnable(mGetUtil.isEnabledOcrLicence());
                    break;

                default:
                    Log.d(TAG, "not support type");
                    return SdkStatus.NOT_SUPPORT;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return SdkStatus.NOT_PERMIT;
        }

        return SdkStatus.SUCCESS;
    }

    /**
     * 端末のシリアル番号を取得してString型で返却します
     * @return String:端末のシリアル番号
     */
    public String getSerial() {
        // No isEnabled check, unlike getLicenceInfo, so this can be called before the service has
        // arrived.
        return mDeviceInfoUtil.getSerial();
    }

    /**
     * WiFiのMACアドレスを取得してString型で返却します
     * @return String:WiFiのMACアドレス
     */
    public String getWiFiMACAddress() {
        return mDeviceInfoUtil.getWiFiMACAddress();
    }

    /**
     * Bluetoothのmacアドレスを返却します
     *
     * @return Bluetoothのmacアドレス
     */
    public String getBluetoothMACAddress() {
        return mDeviceInfoUtil.getBluetoothMACAddress();
    }

    /**
     * 端末のモデル情報を取得してString型で返却します
     * @return String:端末のモデル情報
     */
    public String getModel() {
        return mDeviceInfoUtil.getModel();
    }

    /**
     * 端末のIMEIを取得してString型で返却します
     * @return String:端末のIMEI
     */
    public String getIMEI() {
        return mDeviceInfoUtil.getIMEI();
    }

    /**
     * 本体にイーシムがある機種の場合に、イーシムのIMEIを取得してString型で返却します
     * @return String:イーシムのIMEI
     */
    public String getEsimIMEI() {
        return mDeviceInfoUtil.getEsimIMEI();
    }

    /*
     * Callback for Service ready
     */
    private class ServiceConnectionHandler
        implements IScanManagerConnection.OnStateChangeListener {
        @Override
        public void onStateChange() {
            // The service is read afresh on every state change, so if the connection reports null
            // the licence query is refused again.
            mService = mConnect.getService();
            notifyStateChanged(mService);
        }
    }

}
