/*
 * A single-file form field that lets the user pick a photo, take one with the camera, draw a note
 * or choose any file, then shows a preview and the upload status. The constructor inflates the
 * layout, reads strings and preview sizes, and builds the chooser menu from the accepted types.
 * initialize wires the click listeners, shows any existing value and applies the starting state.
 * Each chooser action starts an outside activity through the FieldHelper, tagged with
 * UploadActivityMetadata, and onPickerResult turns the result into a FileUploadViewValue that is
 * pushed to the ValueSetter. The value and state fields are shared by all listeners, and
 * initialize must run first because the pick actions use the helper, intent provider and file
 * manager it stores.
 */
package com.talsatra.android.ui.forms;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.VisibleForTesting;

import com.talsatra.android.Images;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.forms.FieldActivityCallbackMetadata;
import com.talsatra.android.model.forms.FileUploadField.AcceptType;
import com.talsatra.android.model.forms.FileUploadField.UploadState;
import com.talsatra.android.model.forms.interfaces.HasComponentId;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.fragments.state.ImageData;
import com.google.common.collect.Lists;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.parceler.Parcels;

/**
 * Lint is told to ignore the missing standard view constructors; this view can only be built in
 * code, with a component id and accepted types.
 */
@SuppressLint("ViewConstructor")
public class FileUploadView extends LinearLayout implements HasComponentId {

  private static final String LOG_TAG = FileUploadView.class.getSimpleName();

  /**
   * Each request to an outside activity is tagged with one of these sources so onPickerResult
   * knows whether to read a file it created or a returned content Uri.
   */
  private static final int SOURCE_GALLERY = 0;
  private static final int SOURCE_CAMERA = 1;
  private static final int SOURCE_DRAWING = 2;
  private static final int SOURCE_FILE_SYSTEM = 3;

  /**
   * Lint will flag any int passed where an UploadSource is expected unless it is one of the four
   * constants; with SOURCE retention the check does not exist at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({SOURCE_GALLERY, SOURCE_CAMERA, SOURCE_DRAWING, SOURCE_FILE_SYSTEM})
  private @interface UploadSource {
  }

  /**
   * Carried in every activity and permission request so the result can be routed back to this
   * field.
   */
  private final String componentId;
  private final String failedMessage;
  private final String offlineMessage;

  /**
   * Pixel bounds used whenever a thumbnail is generated from a file path.
   */
  private final int maxWidth;
  private final int maxHeight;
  private final Set<AcceptType> acceptTypes;
  final ContextMenuOptions menuOptions;
  private TextView previouslyUploadedView;
  private ImageView removeFile;
  private ViewGroup filePreviewContainer;
  private Button chooseFileButton;
  private ImageView imagePreview;
  private ProgressBar uploadProgress;
  private TextView uploadFailedView;
  /**
   * Stays null until inflateGenericInfoViews inflates its ViewStub; setState and
   * updateGenericInfoView always inflate it before they use it.
   */
  private View genericInfoView;
  private TextView titleView, infoTextView;

  /**
   * Null means nothing is chosen; a confirmed clear also sets it back to null.
   */
  private FileUploadViewValue value;
  private View.OnClickListener interactionListener;
  private ValueSetter<FileUploadViewValue> valueSetter;
  /**
   * Read by the file-open listener, where a FAILED state turns a tap into a retry request.
   */
  private UploadState state;
  FieldHelper<?> helper;
  private IntentProvider intentProvider;
  private FileManager fileManager;
  /**
   * Built in initialize and attached to both the image preview and, for non-image files, the
   * generic info panel.
   */
  private View.OnClickListener fileOpenClickListener;

  public FileUploadView(Context context, String componentId, Set<AcceptType> acceptTypes) {
    super(context);
    this.componentId = componentId;
    this.acceptTypes = acceptTypes;
    // attachToRoot is true so the layout's children become children of this view, which the
    // findViewById calls below need.
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.form_element_file_upload, this, true);

    previouslyUploadedView = findViewById(R.id.previouslyUploadedText);
    removeFile = findViewById(R.id.remove_file);
    filePreviewContainer = findViewById(R.id.filePreview);
    chooseFileButton = findViewById(R.id.chooseFile);
    imagePreview = findViewById(R.id.imagePreview);
    uploadProgress = findViewById(R.id.upload_progress);
    uploadFailedView = findViewById(R.id.upload_failed_message);
    final Resources resources = context.getResources();
    failedMessage = resources.getString(R.string.file_upload_failed);
    offlineMessage = resources.getString(R.string.file_upload_failed_offline);
    maxWidth = resources.getDimensionPixelSize(R.dimen.image_upload_preview_width);
    maxHeight = resources.getDimensionPixelSize(R.dimen.image_upload_preview_height);
    // Built once, so the chooser items are fixed for the life of the view by the accepted types
    // and the device's camera features.
    menuOptions = new ContextMenuOptions(context, acceptTypes);

    // Runs after chooseFileButton is found, because the fallback text is read from the button
    // itself.
    chooseFileButton.setText(getChooseButtonText(context));
  }

  /**
   * True only for a set with exactly one element that equals the given type: {IMAGE} gives true
   * for IMAGE, while {IMAGE, ALL} gives false.
   */
  private boolean hasOnlyOneAcceptType(AcceptType acceptType) {
    return acceptTypes.size() == 1 && acceptTypes.contains(acceptType);
  }

  private String getChooseButtonText(Context context) {
    if (hasOnlyOneAcceptType(AcceptType.IMAGE)) {
      return (String) context.getText(R.string.file_upload_button_photo);
    } else if (hasOnlyOneAcceptType(AcceptType.SIGNATURE)) {
      return (String) context.getText(R.string.file_upload_button_signature);
    } else {
      // Accept sets other than a single IMAGE or SIGNATURE keep whatever label the layout gave the
      // button.
      return (String) chooseFileButton.getText();
    }
  }

  /**
   * Initialize the control
   *
   * @param readOnly          false to handle interactions
   * @param state             The current state of the control
   * @param helper            Helper to startActivityForResult
   * @param value             The current value of the control
   * @param valueSetter       Helper to setValue on the control
   * @param intentProvider    provides intents for different actions
   * @param fileManager       for managing file actions
   */
  public void initialize(
      boolean readOnly,
      UploadState state,
      final FieldHelper<?> helper,
      final FileUploadViewValue value,
      final ValueSetter<FileUploadViewValue> valueSetter,
      IntentProvider intentProvider,
      FileManager fileManager
  ) {
    this.value = value;
    this.valueSetter = valueSetter;
    this.intentProvider = intentProvider;
    this.fileManager = fileManager;
    this.helper = helper;

    // Read-only fields still get the listeners below, but a disabled button does not deliver
    // clicks and the remove icon is hidden.
    if (readOnly) {
      chooseFileButton.setEnabled(false);
      removeFile.setVisibility(GONE);
    }

    removeFile.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // The interaction listener is told before the dialog opens, so form rules see the tap even
        // if the user cancels.
        if (interactionListener != null) {
          interactionListener.onClick(FileUploadView.this);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(helper.getActivity());
        builder.setMessage(R.string.clear_confirm);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.clear, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            // The clear value goes to the setter first, then local state is reset; the preview
            // drawable is dropped so an old thumbnail cannot show on the next pick.
            FileUploadView.this.valueSetter.setValue(FileUploadViewValue.clear());
            FileUploadView.this.value = null;
            setState(UploadState.IDLE);
            filePreviewContainer.setVisibility(GONE);
            chooseFileButton.setVisibility(VISIBLE);
            imagePreview.setImageDrawable(null);
          }
        });
        AlertDialog dialog = builder.create();
        helper.showDialogForField(dialog);
      }
    });

    chooseFileButton.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View view) {
        if (interactionListener != null) {
          interactionListener.onClick(FileUploadView.this);
        }
        // Signature-only fields skip the chooser menu and open the drawing screen at once.
        if (hasOnlyOneAcceptType(AcceptType.SIGNATURE)) {
          drawNote(helper);
        } else {
          buildAndShowOptionsDialog();
        }
      }
    });

    // Values that still hold a content Uri have no local file yet, so no preview is built for them
    // here.
    if (value != null && !value.isFileNotCopied()) {
      // Image-type values without a thumbnail get one generated from the source path within
      // maxHeight and maxWidth; storing it on the value lets later previews reuse it.
      if (value.canShowThumbnail() && value.getThumbnail() == null) {
        value.setThumbnail(Images.generateThumbnail(value.getUploadSourcePath(), maxHeight, maxWidth));
        showPreview(value);
      } else {
        showPreview(value);
      }
    }

    // Set the state last because the states hide or show different views
    setState(state);

    // Checks run in order: no value does nothing, a FAILED state asks for a retry, an uncopied Uri
    // does nothing, and only then is the file opened.
    fileOpenClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        FileUploadViewValue fileUploadValue = FileUploadView.this.value;
        // Notify the client that the view was clicked
        if (interactionListener != null) {
          interactionListener.onClick(FileUploadView.this);
        }
        if (fileUploadValue == null) {
          return;
        }
        if (FileUploadView.this.state == UploadState.FAILED) {
          FileUploadView.this.valueSetter.setValue(FileUploadViewValue.retry());
          return;
        }
        if (fileUploadValue.isFileNotCopied()) {
          return;
        }
        // Images open in the in-app viewer as a one-item list under the "IMAGES" extra; the path
        // comes from getUploadFilePath, so a prepared upload file wins over the source.
        if (FileUploadView.this.value.canShowThumbnail()) {
          Intent intent = ImageViewerActivity.getViewerIntent(helper.getActivity());
          ImageData data = ImageData.localFile(new File(fileUploadValue.getUploadFilePath()));
          intent.putExtra("IMAGES", Parcels.wrap(Lists.newArrayList(data)));
          ImageViewerActivity.startViewerActivity(intentProvider,
                                                  helper.getActivity(),
                                                  intent);
        } else if (!AbstractDownloadLinkView.isViewable(helper.getActivity(), fileUploadValue.mimeType)) {
          Toast.makeText(helper.getActivity(), R.string.file_upload_file_not_viewable, Toast.LENGTH_LONG).show();
        } else {
          // Other files go to an outside viewer through a sharable Uri; the read-grant flag lets
          // that app open the file.
          Intent intent = new Intent(Intent.ACTION_VIEW);
          Uri uri = FileManager.getSharableUri(helper.getActivity(), fileUploadValue.getUploadSourceFile());
          intent.setDataAndType(uri, fileUploadValue.mimeType);
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          helper.getActivity().startActivity(intent);
        }

      }
    };

    // Runs after setState in initialize, because setState inflates genericInfoView, which this
    // call may use.
    updateFileOpenClickListener();


  }

  /**
   * The generic panel gets the listener only for non-image values; image values open through the
   * preview image alone.
   */
  private void updateFileOpenClickListener() {
    imagePreview.setOnClickListener(fileOpenClickListener);

    if (value != null && !value.canShowThumbnail()) {
      genericInfoView.setOnClickListener(fileOpenClickListener);
    }
  }

  /**
   * Build the options dialog for uploading a file based on options given.
   * Supports taking a photo, choosing a photo, drawing a note or picking any other file.
   */
  private void buildAndShowOptionsDialog() {
    // The same signature-only shortcut as the choose button, so the menu is never built for such
    // fields.
    if (hasOnlyOneAcceptType(AcceptType.SIGNATURE)) {
      drawNote(helper);
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(helper.getActivity());
    builder.setTitle(R.string.file_upload_chooser_title);

    // The tapped index is mapped back to an action by the menuOptions predicates; the first check
    // that matches wins.
    builder.setItems(menuOptions.menuOptions, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        if (menuOptions.wasTakePhotoSelected(which)) {
          takePhotoInternal();
        } else if (menuOptions.wasChoosePhotoSelected(which)) {
          pickPhotoInternal();
        } else if (menuOptions.wasDrawNoteSelected(which)) {
          drawNote(helper);
        } else if (menuOptions.wasOtherFileSelected(which)) {
          pickFromFileSystem(helper);
        }
      }
    });
    AlertDialog dialog = builder.create();
    helper.showDialogForField(dialog);
  }

  /**
   * Call after setValue to make the views match the new value and re-attach the open listener.
   */
  public void refresh() {
    showPreview(value);
    updateFileOpenClickListener();
  }

  /**
   * A value with a thumbnail shows the image; any other value shows the file-details panel.
   */
  private void showPreview(FileUploadViewValue value) {
    if (value == null) {
      return;
    }
    if (value.getThumbnail() != null) {
      displayThumbnail(value);
    } else {
      displayGenericInfoView(value);
    }
  }

  /**
   * For files that can't be shown in image viewer we use a generic preview with file details
   * @param value     Value of the control
   */
  private void displayGenericInfoView(FileUploadViewValue value) {
    // Null or cleared values leave the current layout as it is.
    if (value == null || value.isClear()) {
      return;
    }
    filePreviewContainer.setVisibility(VISIBLE);
    chooseFileButton.setVisibility(GONE);
    updateGenericInfoView();
  }

  /**
   * Set a view to process interactions
   * For form rule processing
   */
  public void setInteractionListener(View.OnClickListener clickListener) {
    this.interactionListener = clickListener;
  }

  /**
   * Set the value for the control
   * Useful to move the value between view and value setter
   * @param value Value the choose
   */
  public void setValue(FileUploadViewValue value) {
    // Only stores the value; the views change only on refresh or setState.
    this.value = value;
  }

  /**
   * Builds a picked value with a freshly generated thumbnail and pushes it to the setter; the
   * views are not updated here.
   */
  private void updateValue(String filePath) {
    this.value = FileUploadViewValue.pick(filePath, Images.generateThumbnail(filePath, maxHeight, maxWidth));
    valueSetter.setValue(this.value);
  }

  /**
   * Handles the results from other apps like taking a picture or choosing an image
   *
   * @param metadata metadata of the request that was sent
   * @param uri      uri of the picked content
   */
  public void onPickerResult(UploadActivityMetadata metadata, Uri uri) {
    // Camera and drawing results are read from the file this view created before the request, so
    // the uri argument is ignored for them; a failure is logged and the value stays unchanged.
    if (metadata.isCamera()) {
      try {
        updateValue(metadata.getFile().getAbsolutePath());
      } catch (Exception e) {
        Log.e(LOG_TAG, "Could not load image taken by camera", e);
      }
    } else if (metadata.isDrawing()) {
      try {
        updateValue(metadata.getFile().getAbsolutePath());
      } catch (Exception e) {
        Log.e(LOG_TAG, "Could not load drawing captured from user", e);
      }
    } else if (metadata.isAnyFile() || metadata.isGallery()) {
      // Gallery and file-system picks keep only the returned Uri, so the value has no local file,
      // mime type or name until those are set elsewhere.
      FileUploadViewValue value = FileUploadViewValue.pickFromContentResolver(uri);
      this.value = value;
      valueSetter.setValue(this.value);
    }
  }


  private void displayThumbnail(FileUploadViewValue value) {
    if (value == null || value.isClear()) {
      return;
    }

    // The thumbnail is set before updateGenericInfoView, which swaps in a file-type icon when the
    // value is not an image.
    imagePreview.setImageBitmap(value.getThumbnail());
    chooseFileButton.setVisibility(GONE);
    filePreviewContainer.setVisibility(VISIBLE);
    updateGenericInfoView();
  }

  /**
   * A ViewStub is removed from the hierarchy once inflated, so a later lookup returns null and the
   * earlier view references are kept.
   */
  private void inflateGenericInfoViews() {
    ViewStub stub = (ViewStub) findViewById(R.id.generic_info_view_stub);
    if (stub != null) {
      genericInfoView = stub.inflate();
      titleView = genericInfoView.findViewById(R.id.link_title);
      infoTextView = genericInfoView.findViewById(R.id.link_info);
    }
  }

  private void updateGenericInfoView() {
    inflateGenericInfoViews();
    // Image values and null values hide the details panel and keep the thumbnail preview.
    if (value == null || value.canShowThumbnail()) {
      genericInfoView.setVisibility(GONE);
      return;
    }
    genericInfoView.setVisibility(VISIBLE);
    // Non-image files show an icon chosen by extension, and the preview's layout rules are cleared
    // to match the panel layout.
    imagePreview.setImageResource(Images.getFileIcon(Images.getFileExtension(value.getFileName())));
    setImagePreviewLayout(imagePreview);

    String infoText;
    // An uncopied Uri has no readable size, so the platform's unknown-name string is shown;
    // otherwise the file length, cast to int, is turned into readable text.
    if (value.isFileNotCopied()) {
      infoText = getResources().getString(android.R.string.unknownName);
    } else {
      infoText = AbstractDownloadLinkView.convertBytesToReadable(
          (int) value.getUploadSourceFile().length());
    }

    titleView.setText(value.getFileName());
    infoTextView.setText(infoText);
  }

  /**
   * Sets the state of the UI elements of this view, consistent with the
   * specified {@link UploadState}.
   */
  public void setState(UploadState state) {
    // Every view is reset to a baseline (preview shown, button, progress, failure and
    // previously-uploaded text hidden), then the branch for the given state reveals its extras; a
    // state with no branch keeps the baseline.
    this.state = state;
    uploadProgress.setVisibility(View.GONE);
    chooseFileButton.setVisibility(View.GONE);
    previouslyUploadedView.setVisibility(View.GONE);
    imagePreview.setVisibility(VISIBLE);
    filePreviewContainer.setVisibility(VISIBLE);
    uploadFailedView.setVisibility(GONE);
    // Also inflates genericInfoView, which the IDLE_PREVIOUSLY_UPLOADED branch needs to be
    // non-null.
    updateGenericInfoView();

    if (state == UploadState.IDLE) {
      chooseFileButton.setVisibility(View.VISIBLE);
      filePreviewContainer.setVisibility(GONE);
    } else if (state == UploadState.IN_PROGRESS) {
      uploadProgress.setVisibility(View.VISIBLE);
    } else if (state == UploadState.IDLE_PREVIOUSLY_UPLOADED) {
      previouslyUploadedView.setVisibility(View.VISIBLE);
      imagePreview.setVisibility(View.GONE);
      genericInfoView.setVisibility(GONE);
    } else if (state == UploadState.FAILED) {
      uploadFailedView.setVisibility(VISIBLE);
      uploadFailedView.setText(failedMessage);
    } else if (state == UploadState.FAILED_OFFLINE) {
      uploadFailedView.setVisibility(VISIBLE);
      uploadFailedView.setText(offlineMessage);
    } else if (state == UploadState.COPYING_FILE) {
      uploadProgress.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The target file is created first and travels in the metadata, so onPickerResult can read the
   * photo the camera wrote there.
   */
  public void takePhoto() {
    File photoFile = fileManager.createPhotoFile();
    final Intent cameraIntent = intentProvider.createCameraIntent(helper.getActivity(), photoFile);
    helper.startActivityForField(cameraIntent, UploadActivityMetadata.forCamera(componentId, photoFile));
  }

  private void takePhotoInternal() {
    // Below Android M permissions are granted at install, so the camera opens at once; otherwise
    // the helper asks for the CAMERA permission and passes callback metadata tagged with this
    // field's id.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      takePhoto();
    } else {
      helper.performWithPermissionForField(new String[]{Manifest.permission.CAMERA},
                                           2,
                                           new FieldActivityCallbackMetadata(componentId));
    }
  }

  /**
   * Same pattern as takePhotoInternal, but for the WRITE_EXTERNAL_STORAGE permission before the
   * gallery opens.
   */
  private void pickPhotoInternal() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      pickPhoto();
    } else {
      helper.performWithPermissionForField(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                           6,
                                           new FieldActivityCallbackMetadata(componentId));
    }
  }

  public void pickPhoto() {
    Intent intent = intentProvider.createPhotoGalleryIntent(false);
    // No file goes with gallery requests; their result comes back as a content Uri.
    helper.startActivityForField(intent, UploadActivityMetadata.forGallery(componentId));
  }

  private void pickFromFileSystem(final FieldHelper<?> helper) {
    Intent intent = intentProvider.createAnyFileChooserIntent(false);
    helper.startActivityForField(intent, UploadActivityMetadata.forStorageDirectories(componentId));
  }

  /**
   * As with the camera, the drawing screen writes to a file created here, and the metadata carries
   * that file back.
   */
  private void drawNote(final FieldHelper<?> helper) {
    File drawingFile = fileManager.createDrawingFile();
    Intent intent = intentProvider.createDrawNoteIntent(helper.getActivity(), drawingFile);
    helper.startActivityForField(intent, UploadActivityMetadata.forDrawing(componentId, drawingFile));
  }

  @Override
  public String getComponentId() {
    return componentId;
  }

  @VisibleForTesting
  public FileUploadViewValue getValue() {
    return value;
  }


  /**
   * Value class to track and set the current value of the view
   */
  public static class FileUploadViewValue {
    private File uploadSource;
    /**
     * A prepared upload file set from outside; when present it takes the place of uploadSource in
     * getUploadFilePath and getFileForUpload.
     */
    private File uploadFile;
    private Bitmap thumbnail;
    private final boolean retry;
    /**
     * Read directly by the outer class when it opens the file in an outside viewer.
     */
    private String mimeType;
    private boolean showThumbnail;
    private Uri uri;
    private String fileName;

    private FileUploadViewValue(
        String filePath,
        Bitmap thumbnail,
        boolean retry
    ) {
      // Mime type, thumbnail support and file name are all worked out once from the path, so a
      // null path leaves the source and name null.
      uploadSource = filePath == null ? null : new File(filePath);
      this.thumbnail = thumbnail;
      this.retry = retry;
      mimeType = getMimeType(filePath);
      showThumbnail = ImageViewerActivity.isSupportedMimeType(mimeType);
      fileName = uploadSource != null ? uploadSource.getName() : null;
    }

    /**
     * Uri values leave every file field null and showThumbnail false.
     */
    private FileUploadViewValue(Uri uri, boolean retry) {
      this.uri = uri;
      this.retry = retry;
    }

    public Uri getUri() {
      return uri;
    }

    /**
     * True for any value built from a Uri, whatever else has been set on it.
     */
    public boolean isFileNotCopied() {
      return uri != null;
    }

    public void setFileName(String fileName) {
      this.fileName = fileName;
    }

    public String getFileName() {
      return fileName;
    }

    private static FileUploadViewValue pickFromContentResolver(Uri uri) {
      return new FileUploadViewValue(uri, false);
    }

    /**
     * The extension is the text after the last dot; with no dot, lastIndexOf gives -1 and the
     * whole path is used. For "/docs/report.pdf" the lookup key is "pdf", and a key with no
     * mapping gives null.
     */
    private String getMimeType(String filePath) {
      if (Utils.isStringBlank(filePath)) {
        return null;
      }
      int i = filePath.lastIndexOf(".");
      String extension = filePath.substring(i + 1, filePath.length());
      MimeTypeMap mime = MimeTypeMap.getSingleton();
      return mime.getMimeTypeFromExtension(extension);
    }

    /**
     * @param filePath  the path of the selected file
     * @param thumbnail the optional thumbnail
     */
    public static FileUploadViewValue pick(
        String filePath,
        Bitmap thumbnail
    ) {
      return new FileUploadViewValue(filePath, thumbnail, false);
    }

    /**
     * @return a value marking the file as cleared
     */
    private static FileUploadViewValue clear() {
      return new FileUploadViewValue(null, null, false);
    }

    private static FileUploadViewValue retry() {
      return new FileUploadViewValue(null, null, true);
    }

    /**
     * True only for the clear() form: a retry value has retry set, and a Uri value has uri set.
     */
    public boolean isClear() {
      return uploadSource == null && !retry && uri == null;
    }

    public boolean isRetry() {
      return retry;
    }

    public void setThumbnail(Bitmap thumbnail) {
      this.thumbnail = thumbnail;
    }

    public Bitmap getThumbnail() {
      return thumbnail;
    }

    public boolean canShowThumbnail() {
      return showThumbnail;
    }

    /**
     * Needs uploadSource to be set, so it must not be called on clear, retry or Uri values.
     */
    public String getUploadSourcePath() {
      return uploadSource.getAbsolutePath();
    }

    public File getUploadSourceFile() {
      return uploadSource;
    }

    public void setPreparedUploadFile(File file) {
      uploadFile = file;
    }

    public File getPreparedUploadFile() {
      return uploadFile;
    }

    public String getUploadFilePath() {
      return (uploadFile == null) ? uploadSource.getAbsolutePath() : uploadFile.getAbsolutePath();
    }

    public File getFileForUpload() {
      return (uploadFile == null) ? uploadSource : uploadFile;
    }

  }

  /**
   * Simple class to generate the options provided to the upload chooser dialog
   */
  private class ContextMenuOptions {

    public ContextMenuOptions(Context context, Set<AcceptType> acceptTypes) {
      final PackageManager pm = context.getPackageManager();
      final Resources res = context.getResources();
      // Either a back or a front camera counts.
      hasCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
          pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
      choosePhoto = acceptTypes.contains(AcceptType.IMAGE);
      // Taking a photo needs images to be accepted and a camera on the device
      takePhoto = choosePhoto && this.hasCamera;
      drawSignature = acceptTypes.contains(AcceptType.SIGNATURE);
      allTypes = acceptTypes.contains(AcceptType.ALL);
      canPickAnyFiles = allTypes;
      menuOptions = setMenuOptions(res);
    }

    final boolean hasCamera;
    final boolean choosePhoto;
    final boolean takePhoto;
    final boolean drawSignature;
    final boolean allTypes;
    final boolean canPickAnyFiles;

    final String[] menuOptions;

    /**
     * Items are always added in the order take, choose, draw, other; the index checks below rely
     * on this order.
     */
    private String[] setMenuOptions(final Resources res) {
      List<String> optionsList = new ArrayList<>();
      if ((allTypes || takePhoto) && hasCamera) {
        optionsList.add(res.getString(R.string.file_upload_take_photo));
      }
      if (allTypes || choosePhoto) {
        optionsList.add(res.getString(R.string.file_upload_choose_photo));
      }
      if (allTypes || drawSignature) {
        optionsList.add(res.getString(R.string.file_upload_draw_note));
      }
      if (canPickAnyFiles) {
        optionsList.add(res.getString(R.string.file_upload_other_files));
      }
      return optionsList.toArray(new String[optionsList.size()]);
    }

    /**
     * With a camera, index 0 is taking a photo whenever that item is listed, as it is for {IMAGE}
     * or {ALL}.
     */
    public boolean wasTakePhotoSelected(int choiceMade) {
      return hasCamera && choiceMade == 0;
    }

    /**
     * For {IMAGE} with a camera the menu is [take, choose], so 1 is choose; without a camera it is
     * [choose], so 0 is choose.
     */
    public boolean wasChoosePhotoSelected(int choiceMade) {
      return hasCamera && choiceMade == 1 || ! hasCamera && choiceMade == 0;
    }

    /**
     * For {ALL} without a camera the menu is [choose, draw, other], so 1 is draw; with a camera,
     * draw moves to 2.
     */
    public boolean wasDrawNoteSelected(int choiceMade) {
      return hasCamera && choiceMade == 2 || ! hasCamera && choiceMade == 1 ;
    }

    /**
     * Other files is always the last item when offered: {ALL} with a camera gives four items, so
     * index 3 matches.
     */
    public boolean wasOtherFileSelected(int choiceMade) {
      return this.canPickAnyFiles && choiceMade == menuOptions.length -1;
    }

  }

  /**
   * FieldActivityCallbackMetadata for managing {@link FileUploadView} state and data through activities
   */
  public static class UploadActivityMetadata extends FieldActivityCallbackMetadata {

    final File file;
    final @UploadSource
    int uploadSource;

    /**
     * Private, so requests are built only through the four factories, and each one sets a valid
     * source.
     */
    private UploadActivityMetadata(String componentId, File file, @UploadSource int uploadSource) {
      super(componentId);
      this.file = file;
      this.uploadSource = uploadSource;
    }

    /**
     * Mark the request as an image from the camera
     *
     * @param file The file the image was destined for
     * @param componentId The id of the field
     *
     * @return metadata for a camera request
     */
    public static UploadActivityMetadata forCamera(String componentId, File file) {
      return new UploadActivityMetadata(componentId, file, SOURCE_CAMERA);
    }

    public static UploadActivityMetadata forGallery(String componentId) {
      return new UploadActivityMetadata(componentId, null, SOURCE_GALLERY);
    }

    public static UploadActivityMetadata forDrawing(String componentId, File file) {
      return new UploadActivityMetadata(componentId, file, SOURCE_DRAWING);
    }

    public static UploadActivityMetadata forStorageDirectories(String componentId) {
      return new UploadActivityMetadata(componentId, null, SOURCE_FILE_SYSTEM);
    }

    public File getFile() {
      return file;
    }

    public boolean isCamera() {
      return uploadSource == SOURCE_CAMERA;
    }

    public boolean isGallery() {
      return uploadSource == SOURCE_GALLERY;
    }

    public boolean isDrawing() {
      return uploadSource == SOURCE_DRAWING;
    }

    public boolean isAnyFile() {
      return uploadSource == SOURCE_FILE_SYSTEM;
    }

  }

  /**
   * Clears the left-of and start-of rules on the image preview to match the formatting of
   * other types of files
   * @param imageView     The image view to change the layout
   */
  static void setImagePreviewLayout(ImageView imageView) {
    // The cast needs the preview to sit inside a RelativeLayout; an anchor of 0 clears each rule.
    RelativeLayout.LayoutParams layoutParams  = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
    layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
    layoutParams.addRule(RelativeLayout.START_OF, 0);
  }

}
