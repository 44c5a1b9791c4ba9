/*
 * Bridges JavaScript file-picking requests to a FilePicker and returns the picked files to
 * JavaScript as device events. pickFiles maps an action string onto a FilePicker call, and
 * FilePicker then calls back into startActivityWithResult, which stores the upload metadata and
 * launches the intent under request code 7603. The activity listener catches results with that
 * same code and hands them, with the stored metadata, back to FilePicker. FilePicker reports files
 * through onPickerResult, which emits them as "filepickerlistener". Pending metadata lives in a
 * single field, so a second launch before the first result returns replaces it.
 */
package com.talsatra.android.react.modules;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.VisibleForTesting;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.filePicker.FileMetadata;
import com.talsatra.android.service.filePicker.FilePicker;
import com.talsatra.android.service.filePicker.FilePickerIntentInitiator;
import com.talsatra.android.service.filePicker.FilePickerListener;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.utils.NoAppFoundDialogBuilderKt;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

@ReactModule(name = FilePickerModule.NAME)
public class FilePickerModule extends ReactContextBaseJavaModule implements FilePickerListener, FilePickerIntentInitiator {

  public static final String NAME = "FilePickerModule";

  private static final String PICKER_ACTION_ID = "pickerActionId";
  private static final String FILES_TO_ADD = "filesToAdd";
  private static final String CID = "cId";
  private static final String FILE_PICKER_RESULT = "filepickerlistener";

  private static final String TAKE_PHOTO = "take_photo";
  private static final String DRAW_SIGNATURE = "draw_signature";
  private static final String CHOOSE_PHOTO = "choose_photo";
  private static final String CHOOSE_OTHER_FILE = "choose_other_file";

  /**
   * Receives every activity result in the React context; it handles only results carrying the
   * request code used in startActivityWithResult and ignores the rest, leaving them to their own
   * listeners.
   */
  private final ActivityEventListener eventListener = new BaseActivityEventListener() {
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
      if (7603 != requestCode) {
        return;
      }
      // A result code of -1 passes the returned data to FilePicker as a result; any other code is
      // reported as a cancellation. Both paths use the metadata stored at launch.
      if (-1 == resultCode) {
        filePicker.onFilePickerResult(data, lastUploadMetadata, false);
      } else {
        filePicker.onPickerCancelled(lastUploadMetadata);
      }
    }
  };

  private FileManager fileManager;
  private AccountsProvider accountsProvider;
  private AccountDataDbProvider accountDataDbProvider;
  private FilePicker filePicker;
  /**
   * Metadata of the most recently launched picker intent, set in startActivityWithResult and read
   * back when its result arrives.
   */
  private FilePicker.UploadActivityMetadata lastUploadMetadata;

  public FilePickerModule(
      ReactApplicationContext reactContext,
      IntentProvider intentProvider,
      FileManager fileManager,
      AccountDataDbProvider accountDataDbProvider,
      AccountsProvider accountsProvider) {

    super(reactContext);
    this.fileManager = fileManager;
    this.accountsProvider = accountsProvider;
    this.accountDataDbProvider = accountDataDbProvider;

    // The listener stays registered for the module's lifetime. This module is passed twice to
    // FilePicker, once as the listener that receives results and once as the initiator that starts
    // activities.
    reactContext.addActivityEventListener(eventListener);
    this.filePicker = new FilePicker(
        reactContext,
        this,
        this,
        intentProvider,
        this.fileManager,
        true);
  }

  @NotNull
  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public void pickFiles(String fieldUuid, String pickerAction, int maxSelections, String pickerType, String cId, Double maxFileSizeParam) {
    // A blank field id, cId or picker type shows an error toast and launches nothing; pickerAction
    // is not checked here, and a blank one simply matches no branch below.
    if (Utils.isStringBlank(fieldUuid) || Utils.isStringBlank(cId) || Utils.isStringBlank(pickerType)) {
      Toast.makeText(getReactApplicationContext(), R.string.pick_files_error_message, Toast.LENGTH_SHORT).show();
      return;
    }
    // A missing size limit becomes -1, and a fractional value is truncated, so 2048.9 becomes
    // 2048. Only the two choose actions use the size and selection limits.
    long maxFileSizeLocal = maxFileSizeParam == null ? -1 : maxFileSizeParam.longValue();

    try {
      // An action string that matches none of the four names does nothing and reports no error.
      if (TAKE_PHOTO.equals(pickerAction)) {
        filePicker.takePhoto(fieldUuid, cId, pickerType);
      } else if (DRAW_SIGNATURE.equals(pickerAction)) {
        filePicker.drawNote(fieldUuid, cId, pickerType);
      } else if (CHOOSE_PHOTO.equals(pickerAction)) {
        filePicker.choosePhoto(fieldUuid, cId, pickerType, maxFileSizeLocal, maxSelections);
      } else if (CHOOSE_OTHER_FILE.equals(pickerAction)) {
        filePicker.chooseOtherFile(fieldUuid, cId, pickerType, maxFileSizeLocal, maxSelections);
      }
    } catch (ActivityNotFoundException exception) {
      Timber.d(exception, "No app found on device for option: %s", pickerAction);
      Activity currentActivity = getCurrentActivity();
      // The no-app dialog needs a fragment manager, so it is shown only inside ReactSailActivity;
      // elsewhere the failure is only logged. The dialog variant depends on whether the action was
      // take_photo or choose_photo.
      if (currentActivity instanceof ReactSailActivity) {
        NoAppFoundDialogBuilderKt
            .getDialog(TAKE_PHOTO.equals(pickerAction) || CHOOSE_PHOTO.equals(pickerAction), currentActivity.getResources())
            .show(((ReactSailActivity) currentActivity).getSupportFragmentManager(), "genericDialogFragmentTag");
      }
    }
  }

  @ReactMethod
  public void getFilePickerOptions(Callback callback) {
    // A null callback is logged and the call dropped, since there is nowhere to send the list.
    if (callback == null) {
      Timber.d("Call back required when getting list of upload options");
      return;
    }
    // take_photo is offered only when the device has a back or front camera; the other three
    // options are always listed, in a fixed order. Without any camera the callback receives
    // choose_photo, draw_signature, choose_other_file.
    PackageManager manager = getReactApplicationContext().getPackageManager();
    boolean hasCamera = manager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    hasCamera = hasCamera || manager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    WritableArray options = new WritableNativeArray();
    if (hasCamera) {
      options.pushString(TAKE_PHOTO);
    }
    options.pushString(CHOOSE_PHOTO);
    options.pushString(DRAW_SIGNATURE);
    options.pushString(CHOOSE_OTHER_FILE);
    callback.invoke(options);
  }

  @ReactMethod
  public void getSaveDirectoryForForm(String formUuid, Callback callback) {
    if (callback == null) {
      Timber.d("Call back required when getting the save location");
      return;
    }

    // A blank form id asks for the shared temporary folder, provided the file manager allows
    // downloading and viewing; otherwise the callback is not invoked at all. A non-blank id
    // resolves that form's offline uploads folder from the current account's data.
    if (Utils.isStringBlank(formUuid)) {
      if (fileManager.canDownloadAndView()) {
        callback.invoke(fileManager.getTempFolderPath());
      } else {
        Timber.d("No save directory has been found");
      }
    } else {
      callback.invoke(accountDataDbProvider.get(accountsProvider.getCurrentAccount()).getOfflineFileUploadsFolder(formUuid));
    }
  }

  @ReactMethod
  public void cancelCopyProcess(String uuid) {
    if (Utils.isStringBlank(uuid)) {
      Timber.d("Uuid cannot be empty for cancelling a copy process");
      return;
    }

    // Cancels the copy for one uuid; onFormClose below cancels all of them.
    filePicker.cancelCopyProcess(uuid);
  }

  @ReactMethod
  public void onFormClose() {
    // Stops every in-progress copy when the form closes.
    filePicker.cancelAllCopyProcesses();
  }

  @Override
  public void onPickerResult(String fieldUuid, String pickerType, FileMetadata... fileMetadata) {
    // Builds one event per call: filesToAdd holds one map per file, cId carries the field uuid,
    // and pickerActionId carries the picker type. With no metadata an empty array is still sent.
    WritableArray filesInfo = new WritableNativeArray();
    for (FileMetadata metadata : fileMetadata) {
      filesInfo.pushMap(metadata.asWritableMap());
    }

    WritableMap localResponse = Arguments.createMap();
    localResponse.putArray(FILES_TO_ADD, filesInfo);
    localResponse.putString(CID, fieldUuid);
    localResponse.putString(PICKER_ACTION_ID, pickerType);
    propagateToReact(localResponse);
  }

  @VisibleForTesting
  public void propagateToReact(WritableMap response) {
    getReactApplicationContext()
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit(FILE_PICKER_RESULT, response);
  }

  @Override
  public boolean isDuplicateAttachment(String canonicalPath) {
    // Treats every path as new, whatever has already been attached.
    return false;
  }

  @Override
  public void startActivityWithResult(Intent intent, FilePicker.UploadActivityMetadata metadata) {
    // The metadata must be stored before launching, because the result listener reads it when the
    // activity returns.
    lastUploadMetadata = metadata;
    getReactApplicationContext().startActivityForResult(intent, 7603, null);
  }

  @VisibleForTesting
  public void setFilePicker(FilePicker filePicker) {
    this.filePicker = filePicker;
  }

  @VisibleForTesting
  public ActivityEventListener getEventListener() {
    return eventListener;
  }

  @VisibleForTesting
  public void setLastUploadMetadata(FilePicker.UploadActivityMetadata metadata) {
    lastUploadMetadata = metadata;
  }

}
