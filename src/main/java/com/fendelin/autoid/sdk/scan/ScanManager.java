/*
 * Client-side wrapper for a scanner service reached over Android binder. A static factory starts
 * an asynchronous connection, and calls that need the service stay unavailable until the
 * connection callback stores the service proxy. getConfig overloads ask ScanManagerGetUtil to fill
 * a parameter object the caller supplies. Most setConfig overloads check the object with
 * ScanManagerCheckUtil, take a snapshot of the current settings, send the change through
 * ScanManagerSetUtil, and replay the snapshot once when the send returns INVALID_PARAM. Data and
 * status listeners are wrapped in binder stubs that repost callbacks onto the registering thread's
 * Handler; the stubs are kept in local lists so duplicates and removals can be matched. The public
 * methods that use the service synchronize on the instance, and the connection callback takes the
 * same lock when it swaps the service reference.
 */
package com.fendelin.autoid.sdk.scan;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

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
import com.fendelin.autoid.sdk.scan.util.IScanManagerConnection;
import com.fendelin.autoid.sdk.scan.util.ScanManagerCheckUtil;
import com.fendelin.autoid.sdk.scan.util.ScanManagerGetUtil;
import com.fendelin.autoid.sdk.scan.util.ScanManagerServiceConnection;
import com.fendelin.autoid.sdk.scan.util.ScanManagerSetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances can only come from createScanManager because the constructor is private. Each instance
 * owns one service connection and its own two listener lists.
 */
public class ScanManager
{
	private static final String TAG = "ScanManager";

	/**
	 * Binder proxy for the scanner service. It stays null until the connection callback delivers
	 * one, and isEnabled is only a null check on it, so every service call is gated on this field.
	 */
	private IScanManagerService mService;
	/**
	 * Connection object created in initialize. It binds and releases the service and reports
	 * changes through ServiceConnectionHandler.
	 */
	private IScanManagerConnection mConnect;

	/**
	 * Number of rollback attempts a setConfig may make after the send is rejected. With 1, the
	 * restoring call runs once and cannot itself start another restore.
	 */
	private static final int SET_CONFIG_TRY_LIMIT = 1;
	/**
	 * Rollback depth shared by all setConfig overloads. It is 0 at the outer call and 1 inside the
	 * restoring call, and it is reset to 0 when either call finishes its send path.
	 */
	private int mSetConfigTryCount = 0;

	/**
	 * Binder stubs registered with the service for data callbacks, one per distinct DataListener
	 * object. removeDataListener uses the indices in this list to find the stub to unregister.
	 */
	private final ArrayList<ScanManagerServiceListenerStub> mServiceListenerArray
			= new ArrayList<>();
	private final ArrayList<ScanManagerServiceStatusListenerStub> mServiceStatusListenerArray
			= new ArrayList<>();

	/**
	 * Names of the parameters that failed the latest local check. Each checked setConfig and
	 * changeConfigGroupId replace this list, and getLastSetParamFailedList returns it as it
	 * stands.
	 */
	private ArrayList<String> mSettingErrorParam = new ArrayList<>();

	/**
	 * Helpers that read, write and validate settings. Each keeps its own service reference, which
	 * notifyStateChanged refreshes whenever the connection changes.
	 */
	private final ScanManagerGetUtil mGetUtil = new ScanManagerGetUtil();
	private final ScanManagerSetUtil mSetUtil = new ScanManagerSetUtil();
	private final ScanManagerCheckUtil mCheckUtil = new ScanManagerCheckUtil();

	//--- public methods ---//
	
	private ScanManager(){}

	/**
	 * True once a service proxy is held. Before the asynchronous connection completes, the methods
	 * below return NOT_PERMIT, FAIL, false or 0 instead of calling the service.
	 */
	public boolean isEnabled() {
		return mService != null;
	}

	/**
	 * Pushes the same service into all three helpers, so they never talk to a different service
	 * than the one mService holds. It is called only from the connection callback, while the
	 * manager lock is held.
	 */
	private void notifyStateChanged(IScanManagerService service) {
		mGetUtil.setService(service);
		mSetUtil.setService(service);
		mCheckUtil.setService(service);
	}

	/**
	 * The returned manager is not connected yet, so callers must wait for isEnabled to become true
	 * before calls take effect. Null is returned only when initialize fails, which in this code
	 * happens only for a null context.
	 */
	public static ScanManager createScanManager(final Context context){
		ScanManager manager = new ScanManager();
		SdkStatus status = manager.initialize(context);
		if(status != SdkStatus.SUCCESS){
			manager = null;
		}
		return manager;
	}

	/**
	 * Reports SUCCESS right after requesting the connection, so success means the bind was
	 * started, not that the service is ready. The listener is attached before initialize, so any
	 * state change the connection reports from then on reaches this manager.
	 */
	private SdkStatus initialize(final Context context){
		SdkStatus status;
		if(context == null){
			status = SdkStatus.FAIL;
		} else {
			mConnect = new ScanManagerServiceConnection();
			mConnect.setListener(new ServiceConnectionHandler());
			mConnect.initialize();
			status = SdkStatus.SUCCESS;
		}
		return status;
	}

	/**
	 * Unlocks the trigger first, while the service is still bound, and then releases the binding
	 * and detaches the callback so no later state change reaches this instance.
	 */
	public synchronized void releaseScanManager(){
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
		} else {
			unlockScanner();
			mConnect.releaseService();
			mConnect.setListener(null);
		}
	}

	/**
	 * Fills the caller's ScanParams in place. The status only says whether the read worked, and a
	 * failed read becomes INVALID_PARAM.
	 */
	public synchronized SdkStatus getConfig(ScanParams scanParams) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getScanParams(scanParams);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	/**
	 * Lets callers see which fields a rejected setConfig named. The next checked set assigns a new
	 * list to the field rather than clearing this one.
	 */
	protected synchronized ArrayList<String> getLastSetParamFailedList() {
		return mSettingErrorParam;
	}

	/**
	 * Applies a full ScanParams set in this order: local check, snapshot of the current settings,
	 * send, and one replay of the snapshot if the send answers INVALID_PARAM. The status returned
	 * is the one from the original send, not from the replay.
	 */
	public synchronized SdkStatus setConfig(ScanParams scanParam) {
		SdkStatus ret;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(scanParam == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			// Local validation returns field names. Any entry stops the call before the snapshot
			// is taken or the service is contacted.
			mSettingErrorParam = mCheckUtil.checkScanParams(scanParam);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				// Snapshot of the settings before the change. The status of this read is not
				// consulted, so the backup holds whatever getConfig managed to fill.
				final ScanParams backupParams = new ScanParams();
				getConfig(backupParams);

				// The builder turns the parameter object into the UpdateParam list that setConfigs
				// hands to ScanManagerSetUtil as one batch.
				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(scanParam);
				ret = setConfigs(builder.build());

				// Rollback path. Example: the outer call gets INVALID_PARAM with count 0, raises
				// it to 1 and calls setConfig(backup); if that replay also fails, 1 < 1 is false,
				// so it does not recurse again, and it resets the count to 0. The lock is
				// reentrant, so the nested call does not block. The nested call also re-runs the
				// check, so mSettingErrorParam then holds the result of checking the backup.
				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				// Reached on every path through the send, so the next independent setConfig starts
				// at depth 0.
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	/**
	 * Reads the enabled symbologies into the caller's CodeType. A false result from the helper
	 * becomes INVALID_PARAM.
	 */
	public synchronized SdkStatus getConfig(CodeType codeType) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeType(codeType);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	/**
	 * Unlike the other setters, this one has no local check step. A non-null CodeType goes
	 * straight to snapshot, send and optional rollback, and mSettingErrorParam is left untouched.
	 */
	public synchronized SdkStatus setConfig(CodeType codeType) {
		SdkStatus ret;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(codeType == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			final CodeType backupParams = new CodeType();
			getConfig(backupParams);

			final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(codeType);
			ret = setConfigs(builder.build());

			if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
				++mSetConfigTryCount;
				setConfig(backupParams);
			}
			mSetConfigTryCount = 0;
		}
		return ret;
	}

	/**
	 * Each per-symbology getConfig below has the same shape: NOT_PERMIT when no service is held;
	 * otherwise the matching ScanManagerGetUtil call fills the passed object, and a false result
	 * becomes INVALID_PARAM.
	 */
	public synchronized SdkStatus getConfig(UpcEanJan upcEanJan) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsUpcEanJan(upcEanJan);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(Code128 code128) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsCode128(code128);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(Code39 code39) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsCode39(code39);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(Itf itf) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsItf(itf);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

    public synchronized SdkStatus getConfig(Gs1Databar gs1Databar) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsGs1Databar(gs1Databar);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(Datamatrix datamatrix) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsDatamatrix(datamatrix);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(QrCode qrCode) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsQrCode(qrCode);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(Pdf417 pdf417) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsPdf417(pdf417);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(Maxi maxi) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsMaxi(maxi);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(Industrial2Of5 industrial2Of5) {
		SdkStatus checkResult;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsIndustrial2Of5(industrial2Of5);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(CodabarNw7 codabarNw7) {
		SdkStatus checkResult;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsCodabarNw7(codabarNw7);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(Coop2Of5 coop2Of5) {
		SdkStatus checkResult;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsCoop2Of5(coop2Of5);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(Code93 code93) {
		SdkStatus checkResult;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsCode93(code93);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(CompositeGs1_128 compositeGs1_128) {
		SdkStatus checkResult;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsCompositeGs1_128(compositeGs1_128);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(Postal postal) {
		SdkStatus checkResult;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsPostal(postal);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(Aztec aztec) {
		SdkStatus checkResult;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsAztec(aztec);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus getConfig(Ocr ocr) {
		SdkStatus checkResult;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean status = mGetUtil.getCodeParamsOcr(ocr);
			checkResult = status ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	/**
	 * Each per-symbology setConfig below repeats the ScanParams setter's sequence with its own
	 * check method and backup type. The snapshot and any replay therefore cover only that one
	 * parameter type.
	 */
	public synchronized SdkStatus setConfig(final UpcEanJan upcEanJan) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(upcEanJan == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsUpcEanJan(upcEanJan);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final UpcEanJan backupParams = new UpcEanJan();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(upcEanJan);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final Code128 code128) {
		SdkStatus ret;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(code128 == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsCode128(code128);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final Code128 backupParams = new Code128();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(code128);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final Code39 code39) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(code39 == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsCode39(code39);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final Code39 backupParams = new Code39();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(code39);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final Itf itf) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(itf == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsItf(itf);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final Itf backupParams = new Itf();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(itf);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final Gs1Databar gs1Databar) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(gs1Databar == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsGs1Databar(gs1Databar);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final Gs1Databar backupParams = new Gs1Databar();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(gs1Databar);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final Datamatrix datamatrix) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(datamatrix == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsDatamatrix(datamatrix);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final Datamatrix backupParams = new Datamatrix();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(datamatrix);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final QrCode qrcode) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(qrcode == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsQrCode(qrcode);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final QrCode backupParams = new QrCode();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(qrcode);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final Pdf417 pdf417) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(pdf417 == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsPdf417(pdf417);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final Pdf417 backupParams = new Pdf417();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(pdf417);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final Maxi maxi) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(maxi == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsMaxi(maxi);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final Maxi backupParams = new Maxi();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(maxi);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final Industrial2Of5 industrial2Of5) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(industrial2Of5 == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsIndustrial2Of5(industrial2Of5);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final Industrial2Of5 backupParams = new Industrial2Of5();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(industrial2Of5);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final CodabarNw7 codabarNw7) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(codabarNw7 == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsCodabarNw7(codabarNw7);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final CodabarNw7 backupParams = new CodabarNw7();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(codabarNw7);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final Coop2Of5 coop2Of5) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(coop2Of5 == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsCoop2Of5(coop2Of5);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final Coop2Of5 backupParams = new Coop2Of5();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(coop2Of5);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final Code93 code93) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(code93 == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsCode93(code93);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final Code93 backupParams = new Code93();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(code93);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final CompositeGs1_128 compositeGs1_128) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(compositeGs1_128 == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsCompositeGs1_128(compositeGs1_128);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final CompositeGs1_128 backupParams = new CompositeGs1_128();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(compositeGs1_128);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final Postal postal) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(postal == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsPostal(postal);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final Postal backupParams = new Postal();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(postal);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final Aztec aztec) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(aztec == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsAztec(aztec);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final Aztec backupParams = new Aztec();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(aztec);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus setConfig(final Ocr ocr) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(ocr == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkCodeParamsOcr(ocr);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final Ocr backupParams = new Ocr();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(ocr);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	/**
	 * Reads the output formatting settings into the given object, with the same failure mapping as
	 * the symbology getters.
	 */
	public synchronized SdkStatus getConfig(DataFormat dataFormat) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean result = mGetUtil.getDataFormat(dataFormat);
			checkResult = result ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	/**
	 * Applies the data format settings with the same check, snapshot, send and single-rollback
	 * sequence as the other checked setters.
	 */
	public synchronized SdkStatus setConfig(final DataFormat dataFormat) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(dataFormat == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkDataFormat(dataFormat);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final DataFormat backupParams = new DataFormat();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(dataFormat);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus getConfig(DataOutput output) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean result = mGetUtil.getDataOutput(output);
			checkResult = result ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
		}
		return checkResult;
	}

	public synchronized SdkStatus setConfig(final DataOutput output) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(output == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkDataOutput(output);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final DataOutput backupParams = new DataOutput();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(output);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus getConfig(UserFeedback feedback) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean result = mGetUtil.getUserFeedback(feedback);
			// Unlike most getters, a failed read here is reported as NOT_PERMIT rather than
			// INVALID_PARAM. The status alone therefore does not tell a disabled manager from a
			// failed read.
			checkResult = result ? SdkStatus.SUCCESS : SdkStatus.NOT_PERMIT;
		}
		return checkResult;

	}

	public synchronized SdkStatus setConfig(final UserFeedback feedback) {
		SdkStatus ret;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if(feedback == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkUserFeedback(feedback);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final UserFeedback backupParams = new UserFeedback();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(feedback);
				ret = setConfigs(builder.build());

				if (ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	/**
	 * The rollback snapshot is read through getConfig(FloattrigParams), which is declared after
	 * this method. That getter reports a failed read as NOT_PERMIT, and the snapshot step ignores
	 * that status anyway.
	 */
	public synchronized SdkStatus setConfig(final FloattrigParams params) {
		SdkStatus ret;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			ret = SdkStatus.NOT_PERMIT;
		} else if (params == null) {
			ret = SdkStatus.INVALID_PARAM;
		} else {
			mSettingErrorParam = mCheckUtil.checkFloattrigParams(params);
			if(mSettingErrorParam.size() > 0) {
				ret = SdkStatus.INVALID_PARAM;
			} else {
				final FloattrigParams backupParams = new FloattrigParams();
				getConfig(backupParams);

				final UpdateParamBuilder builder = new UpdateParamBuilder().setParam(params);
				ret = setConfigs(builder.build());

				if(ret == SdkStatus.INVALID_PARAM && mSetConfigTryCount < SET_CONFIG_TRY_LIMIT) {
					++mSetConfigTryCount;
					setConfig(backupParams);
				}
				mSetConfigTryCount = 0;
			}
		}
		return ret;
	}

	public synchronized SdkStatus getConfig(FloattrigParams params) {
		SdkStatus checkResult;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			checkResult = SdkStatus.NOT_PERMIT;
		} else {
			boolean result = mGetUtil.getFloattrigParams(params);
			// As with UserFeedback, a false result maps to NOT_PERMIT here.
			checkResult = result ? SdkStatus.SUCCESS : SdkStatus.NOT_PERMIT;
		}
		return checkResult;
	}

	/**
	 * The one path through which all setters send their UpdateParam batches. An INVALID_PARAM
	 * returned from here is what starts the callers' rollback.
	 */
	private synchronized SdkStatus setConfigs(List<UpdateParam> updateParams) {
		return mSetUtil.setConfigs(updateParams);
	}

	/**
	 * Callback interface for decoded results. Calls arrive on the thread whose Looper was current
	 * when the listener was added.
	 */
	public interface DataListener {
		void onDataReceived(final DecodeResult result);
	}

	/**
	 * Linear search by object identity through the registered stubs; -1 means the listener was
	 * never added or has been removed. A null listener matches a stub created for null.
	 */
	private int getListenerIndex(DataListener listener) {
		for (int i = 0; i < mServiceListenerArray.size(); ++i) {
			if (mServiceListenerArray.get(i).isContain(listener)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Registers the listener with the service through a new stub. A listener already present by
	 * identity gets ALREADY_EXIST, and the service is not called.
	 */
	public synchronized SdkStatus addDataListener(DataListener listener) {
		SdkStatus status;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			status = SdkStatus.NOT_PERMIT;
		} else if(getListenerIndex(listener) >= 0){
			status = SdkStatus.ALREADY_EXIST;
		} else {
			// The stub builds its Handler in its constructor on this calling thread.
			// addDataListener must therefore run on a thread with a Looper, because
			// android.os.Handler's no-argument constructor throws otherwise.
			final ScanManagerServiceListenerStub serviceListener
					= new ScanManagerServiceListenerStub(listener);
			try {
				status = SdkStatus.fromInt(mService.addDataListener(serviceListener));
				// The stub is recorded locally whenever the remote call returns, whatever status
				// code it reported. Only a RemoteException leaves the list unchanged and gives
				// FAIL.
				mServiceListenerArray.add(serviceListener);
				Log.d(TAG,"addDataListener listener num = "
						+ mServiceListenerArray.size());
			} catch (RemoteException e) {
				e.printStackTrace();
				status = SdkStatus.FAIL;
			}
		}
		return status;
	}

	/**
	 * Unregisters the stub that wraps this exact listener object. An unknown listener gives
	 * INVALID_PARAM without contacting the service.
	 */
	public synchronized SdkStatus removeDataListener(DataListener listener) {
		SdkStatus status;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			status = SdkStatus.NOT_PERMIT;
		} else {
			int index = getListenerIndex(listener);
			if(index < 0) {
				Log.d(TAG, "Invalid param in removeDataListener.");
				status = SdkStatus.INVALID_PARAM;
			} else {
				final ScanManagerServiceListenerStub clientListener
						= mServiceListenerArray.get(index);
				try {
					status = SdkStatus.fromInt(mService.removeDataListener(clientListener));
					// The index found above still points at the same stub here, because both steps
					// run under the manager lock. The local entry is dropped whenever the remote
					// call returns, whatever its status.
					mServiceListenerArray.remove(index);
					Log.d(TAG,"removeDataListener listener num = "
							+ mServiceListenerArray.size());
				} catch (RemoteException e) {
					e.printStackTrace();
					status = SdkStatus.FAIL;
				}
			}
		}
		return status;
	}

	/**
	 * Callback interface for multiple-read status updates, delivered like DataListener on the
	 * thread that registered it.
	 */
	public interface StatusListener {
		void onStatusChanged(final MultipleDecodeResult result);
	}

	/**
	 * Same identity search as getListenerIndex, run over the status stubs.
	 */
	private int getStatusListenerIndex(StatusListener listener) {
		for (int i = 0; i < mServiceStatusListenerArray.size(); ++i) {
			if (mServiceStatusListenerArray.get(i).isContain(listener)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Mirrors addDataListener for status listeners, including the stub Handler's need for a Looper
	 * and recording the stub whenever the call returns without an exception.
	 */
	public synchronized SdkStatus addStatusListener(StatusListener listener) {
		SdkStatus status;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			status = SdkStatus.NOT_PERMIT;
		} else if(getStatusListenerIndex(listener) >= 0){
			status = SdkStatus.ALREADY_EXIST;
		} else {
			final ScanManagerServiceStatusListenerStub serviceListener
					= new ScanManagerServiceStatusListenerStub(listener);
			try {
				status = SdkStatus.fromInt(mService.addStatusListener(serviceListener));
				mServiceStatusListenerArray.add(serviceListener);
				Log.d(TAG,"addStatusListener listener num = "
						+ mServiceStatusListenerArray.size());
			} catch (RemoteException e) {
				e.printStackTrace();
				status = SdkStatus.FAIL;
			}
		}
		return status;
	}

	/**
	 * Mirrors removeDataListener: an unknown listener gives INVALID_PARAM, and a RemoteException
	 * keeps the stub in the list and returns FAIL.
	 */
	public synchronized SdkStatus removeStatusListener(StatusListener listener) {
		SdkStatus status;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			status = SdkStatus.NOT_PERMIT;
		} else {
			int index = getStatusListenerIndex(listener);
			if (index < 0) {
				Log.d(TAG, "Invalid param in removeStatusListener.");
				status = SdkStatus.INVALID_PARAM;
			} else {
				final ScanManagerServiceStatusListenerStub clientListener =
						mServiceStatusListenerArray.get(index);
				try {
					status = SdkStatus.fromInt(mService.removeStatusListener(clientListener));
					mServiceStatusListenerArray.remove(index);
					Log.d(TAG,"removeStatusListener listener num = "
							+ mServiceStatusListenerArray.size());
				} catch (RemoteException e) {
					e.printStackTrace();
					status = SdkStatus.FAIL;
				}
			}
		}
		return status;
	}

	/**
	 * Asks the service to start a single read. The service's integer result is converted through
	 * SdkStatus.fromInt.
	 */
	public synchronized SdkStatus startRead() {
		SdkStatus status;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			status = SdkStatus.NOT_PERMIT;
		} else {
			try {
				status = SdkStatus.fromInt(mService.read());
			} catch (RemoteException e) {
				e.printStackTrace();
				status = SdkStatus.FAIL;
			}
		}
		return status;
	}

	/**
	 * Returns nothing, so a missing service or a RemoteException is only logged and callers get no
	 * sign that the cancel did not reach the service.
	 */
	public synchronized void stopRead() {
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
		} else {
			try {
				mService.cancelRead();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns false both when the scanner is idle and when the state cannot be read, either
	 * because no service is held or because of a RemoteException.
	 */
	public synchronized boolean isReading() {
		boolean ret = false;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
		} else {
			try {
				ret = mService.isReading();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	/**
	 * Starts a multiple read on the service, mapping its status the same way as startRead.
	 */
	public synchronized SdkStatus startMultipleRead() {
		SdkStatus status;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			status = SdkStatus.NOT_PERMIT;
		} else {
			try {
				status = SdkStatus.fromInt(mService.multipleRead());
			} catch (RemoteException e) {
				e.printStackTrace();
				status = SdkStatus.FAIL;
			}
		}
		return status;
	}

	/**
	 * As in stopRead, failures here are only logged.
	 */
	public synchronized void stopMultipleRead() {
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
		} else {
			try {
				mService.multipleCancelRead();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Unlike most methods, this returns FAIL rather than NOT_PERMIT when no service is held. The
	 * status object goes to the service with no local check or null test.
	 */
	public synchronized SdkStatus setMultipleOutputCodes(MultipleOutputStatus containStatus) {
		SdkStatus status;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			status = SdkStatus.FAIL;
		} else {
			Log.d(TAG, "setMultipleOutputCodes");
			try {
				status = SdkStatus.fromInt(mService.setMultipleOutputCodes(containStatus));
			} catch (RemoteException e) {
				e.printStackTrace();
				status = SdkStatus.FAIL;
			}
		}
		return status;
	}

	/**
	 * Also returns FAIL, not NOT_PERMIT, when no service is held.
	 */
	public synchronized SdkStatus clearMultipleOutputCodes() {
		SdkStatus status;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			status = SdkStatus.FAIL;
		} else {
			Log.d(TAG, "clearMultipleOutputCodes");
			try {
				status = SdkStatus.fromInt(mService.clearMultipleOutputCodes());
			} catch (RemoteException e) {
				e.printStackTrace();
				status = SdkStatus.FAIL;
			}
		}
		return status;
	}

	public synchronized boolean lockScanner() {
		boolean ret = false;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
		} else {
			try {
				// The service's integer result counts as success when it is zero or positive. A
				// negative value, a missing service and a RemoteException all give false.
				ret = mService.lockTrigger() >= 0;
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	/**
	 * Same result rule as lockScanner; releaseScanManager calls this to free the trigger before
	 * unbinding.
	 */
	public synchronized boolean unlockScanner() {
		boolean ret = false;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
		} else {
			try {
				ret = mService.unlockTrigger() >= 0;
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	/**
	 * 0 is returned both when no service is held and on any exception, because this catches
	 * Exception rather than only RemoteException.
	 */
	public synchronized int getConfigGroupId() {
		int ret = 0;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
		} else {
			try {
				ret = mService.getConfigGroupId();
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	public synchronized SdkStatus changeConfigGroupId(int id) {
		SdkStatus status;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			status = SdkStatus.NOT_PERMIT;
		} else {

			// The id is checked locally first. A non-empty error list gives INVALID_PARAM and
			// stays readable through getLastSetParamFailedList, as with the setters.
			mSettingErrorParam = mCheckUtil.checkConfigGroupId(id);
			if(mSettingErrorParam.size() > 0) {
				status = SdkStatus.INVALID_PARAM;
			} else {
				try {
					status = SdkStatus.fromInt(mService.changeConfigGroupId(id));
				} catch (final Exception e) {
					e.printStackTrace();
					status = SdkStatus.FAIL;
				}
			}
		}
		return status;
	}

	/**
	 * Asks the service to clear its collected codes. Any exception, not only RemoteException,
	 * becomes FAIL.
	 */
	public synchronized SdkStatus clearCollectedCodes() {
		SdkStatus status;
		if(!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			status = SdkStatus.NOT_PERMIT;
		} else {
			try {
				status = SdkStatus.fromInt(mService.clearCollectedCodes());
			} catch (final Exception e) {
				e.printStackTrace();
				status = SdkStatus.FAIL;
			}
		}
		return status;
	}

	/**
	 * Sends the given text together with the specified keystroke through the scan service.
	 * @param data text to send.
	 * @param keyCode key code.
	 * @param metaState meta state (modifier).
	 * @return execution results.
	 */
	public synchronized SdkStatus sendData(String data, int keyCode, int metaState) {
		// The data is passed to the service unchanged; this method makes no null or empty check.
		SdkStatus status;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			status = SdkStatus.NOT_PERMIT;
		} else {
			try {
				status = SdkStatus.fromInt(mService.sendData(data, keyCode, metaState));
			} catch (final Exception e) {
				e.printStackTrace();
				status = SdkStatus.FAIL;
			}
		}
		return status;
	}

	/**
	 * Sends the given text followed by an editor action through the scan service.
	 * @param data text to send.
	 * @return execution results.
	 */
	public synchronized SdkStatus sendDataWithEditorAction(String data) {
		// Same gate and exception mapping as sendData, with only the text sent.
		SdkStatus status;
		if (!isEnabled()) {
			Log.d(TAG, "ScanManager is not available.");
			status = SdkStatus.NOT_PERMIT;
		} else {
			try {
				status = SdkStatus.fromInt(mService.sendDataWithEditorAction(data));
			} catch (final Exception e) {
				e.printStackTrace();
				status = SdkStatus.FAIL;
			}
		}
		return status;
	}

	//--- callbacks ---//

	private class ServiceConnectionHandler implements IScanManagerConnection.OnStateChangeListener {
		@Override
		public void onStateChange() {
			// Takes the manager lock so the service swap cannot land in the middle of a
			// synchronized call, for example between an isEnabled check and the mService use that
			// follows it.
			synchronized (ScanManager.this) {
				// Whatever the connection now reports becomes the service, and isEnabled follows
				// it directly.
				mService = mConnect.getService();
				notifyStateChanged(mService);
			}
		}
	}

	/**
	 * Binder-side adapter for one DataListener. Incoming binder calls run on a binder thread, so
	 * the stub reposts each result to the Handler it owns.
	 */
	private class ScanManagerServiceListenerStub extends IScanManagerServiceDataListener.Stub {
		private final DataListener mClientListener;
		private final Handler mHandler;

		ScanManagerServiceListenerStub(DataListener listener) {
			mClientListener = listener;
			// new Handler() binds to the Looper of the thread constructing the stub, which is the
			// thread that called addDataListener.
			mHandler = new Handler();
		}

		/**
		 * Uses reference equality, so two distinct listener objects are separate registrations
		 * even if they compare equal.
		 */
		boolean isContain(DataListener listener) {
			return mClientListener == listener;
		}

		@Override
		public void onDataReceived(final DecodeResult decodeResult) {
			// A stub made for a null listener stays registered but drops every callback.
			if(mClientListener != null){
				// Posting instead of calling directly keeps client code off the binder thread. The
				// result is captured as a final variable for the Runnable.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						mClientListener.onDataReceived(decodeResult);
					}
				});
			}
		}
	}

	/**
	 * Status counterpart of ScanManagerServiceListenerStub, with the same Handler binding and
	 * identity matching.
	 */
	private class ScanManagerServiceStatusListenerStub extends IScanManagerServiceStatusListener.Stub {
		private final StatusListener mClientListener;
		private final Handler mHandler;

		ScanManagerServiceStatusListenerStub(StatusListener listener) {
			mClientListener = listener;
			mHandler = new Handler();
		}

		boolean isContain(StatusListener listener) {
			return mClientListener == listener;
		}

		@Override
		public void onStatusChanged(final MultipleDecodeResult decodeResult) {
			// Same null guard and repost as onDataReceived.
			if(mClientListener != null){
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						mClientListener.onStatusChanged(decodeResult);
					}
				});
			}
		}
	}
}
