/*
 * Shows a list dialog of attachment choices in one of two modes chosen by isActions. For an
 * existing attachment it offers view-or-play and remove; otherwise it offers take photo, choose
 * photo, take video and choose video. The tapped position is matched against the DIALOG_
 * constants, so those constants depend on the order in which onCreateDialog adds items. Results go
 * out through the Actions listener or as permission requests on a BaseTalsatraActivity host.
 * setIsActions must be called before the dialog is first created; after recreation the mode comes
 * back from saved state.
 */
package com.talsatra.android.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.talsatra.android.R;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.BaseTalsatraActivity;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.fragments.state.ImageData;
import com.talsatra.android.widget.helper.AttachmentDetailsHelper;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class AttachmentOptionsDialogFragment extends DialogFragment {

    private static final String TAG = AttachmentOptionsDialogFragment.class.getSimpleName();

    public static final String ATTACHMENT_DIALOG_TAG = "attachmentDialog";

    /**
     * Matched case-sensitively against the end of the attachment path, so "clip.mp4" counts as
     * video but "clip.MP4" is treated as an image.
     */
    private static final String VIDEO_EXTENSION = ".mp4";

    /**
     * Row positions in actions mode; they must match the order items are added, with view/play at
     * 0 and remove at 1.
     */
    private static final int DIALOG_VIEW_ATTACHMENT = 0;
    private static final int DIALOG_CLEAR_IMAGE = 1;

    /**
     * Row positions in picker mode, matching the four items added in the else branch, in that
     * order.
     */
    private static final int DIALOG_TAKE_PHOTO = 0;
    private static final int DIALOG_CHOOSE_PHOTO = 1;
    private static final int DIALOG_TAKE_VIDEO = 2;
    private static final int DIALOG_CHOOSE_VIDEO = 3;

    /**
     * Argument key holding the parcelable AttachmentDetailsHelper; actions mode reads it
     * unconditionally, so it must be present there.
     */
    public static final String BUNDLE_KEY_ATTACHMENT_DIALOG = "bundleAttachmentDialog";
    /**
     * Key under which isActions survives recreation, since a value passed to setIsActions lives
     * only on the old instance.
     */
    private static final String BUNDLE_KEY_IS_ACTIONS = "isActions";

    /**
     * False by default, which selects picker mode.
     */
    private boolean isActions;
    /**
     * Stays null when the host does not implement Actions and no listener is set; remove then does
     * nothing and getView skips the color and padding styling.
     */
    private Actions listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final AttachmentDetailsHelper detailsHelper;
        List<AttachmentItem> dialogMenuItems = new ArrayList<>();
        // Restores the mode before it decides which items are built; a fresh dialog keeps the
        // value given to setIsActions.
        if (savedInstanceState != null) {
            isActions = savedInstanceState.getBoolean(BUNDLE_KEY_IS_ACTIONS);
        }
        if (isActions) {
            // detailsHelper is final so the click listener can read it; it is null in picker mode,
            // where the listener never reads it.
            detailsHelper = getArguments().getParcelable(BUNDLE_KEY_ATTACHMENT_DIALOG);
            String fileName = detailsHelper.getAttachmentPath();
            // The first row's label and icon depend on the file type, but its position is 0 either
            // way, and the click handler rechecks the path type.
            if (isVideo(fileName)) {
                dialogMenuItems.add(new AttachmentItem(R.string.attachment_play_video, R.drawable.ic_action_play));
            } else {
                dialogMenuItems.add(new AttachmentItem(R.string.attachment_view_image, R.drawable.ic_action_full_screen));
            }
            dialogMenuItems.add(new AttachmentItem(R.string.attachment_clear_image, R.drawable.ic_action_remove));
        } else {
            detailsHelper = null;
            dialogMenuItems.add(new AttachmentItem(R.string.file_upload_take_photo, R.drawable.ic_action_image_photo_camera));
            dialogMenuItems.add(new AttachmentItem(R.string.file_upload_choose_photo, R.drawable.ic_action_image_photo));
            dialogMenuItems.add(new AttachmentItem(R.string.attachment_take_video, R.drawable.ic_action_video));
            dialogMenuItems.add(new AttachmentItem(R.string.attachment_choose_video, R.drawable.ic_action_av_movie));
        }
        // Renders each row by position from dialogMenuItems in the platform single-line dialog
        // row, replacing the adapter's default toString text with the item's string resource and a
        // left icon.
        ArrayAdapter<AttachmentItem> adapter = new ArrayAdapter<AttachmentItem>(activity, android.R.layout.select_dialog_item, android.R.id.text1, dialogMenuItems) {

            @Override
            public View getView(final int position, final View convertView, final ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                // Text color and icon padding come from the listener's resources only when the
                // listener is an Activity; otherwise the row keeps the platform styling.
                if (listener instanceof Activity) {
                    Resources resources = ((Activity) listener).getResources();
                    textView.setTextColor(resources.getColor(R.color.deemphasized_text));
                    textView.setCompoundDrawablePadding((int) resources.getDimension(R.dimen.attachment_dialog_margin_icon_text));
                }
                // Sets only a left drawable; the zeros leave the top, right and bottom slots
                // empty.
                textView.setCompoundDrawablesWithIntrinsicBounds(dialogMenuItems.get(position).iconId, 0, 0, 0);
                textView.setText(dialogMenuItems.get(position).textId);
                return view;
            }
        };

        return new AlertDialog.Builder(activity) //
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isActions) {
                            switch (which) {
                                case DIALOG_VIEW_ATTACHMENT:
                                    // Reads the path again at click time: "a/clip.mp4" goes to
                                    // tryPlayVideo and "a/pic.jpg" opens in the image viewer.
                                    String filePath = detailsHelper.getAttachmentPath();
                                    if (isVideo(filePath)) {
                                        // Playback uses the hosting Activity.
                                        tryPlayVideo(filePath, activity);
                                    } else {
                                        Intent intent = ImageViewerActivity.getViewerIntent(activity);
                                        // The viewer receives a one-element list, wrapped by
                                        // Parceler, under the "IMAGES" extra.
                                        intent.putExtra("IMAGES", Parcels.wrap(Lists.newArrayList(ImageData.localFile(new File(filePath)))));
                                        ImageViewerActivity.startViewerActivity(activity, intent);
                                    }
                                    break;
                                case DIALOG_CLEAR_IMAGE:
                                    if (listener != null) {
                                        // The listener handles removal entirely; the dialog keeps
                                        // no attachment state of its own.
                                        listener.onAttachmentRemoved(detailsHelper);
                                    }
                                    break;
                            }
                        } else {
                            // Permissions are only requested when the hosting Activity is a BaseTalsatraActivity.
                            if (listener instanceof BaseTalsatraActivity) {
                                switch (which) {
                                    // Each picker row requests one permission with its own request
                                    // code. For example, tapping row 3 (choose video) asks for
                                    // WRITE_EXTERNAL_STORAGE with code 7.
                                    case DIALOG_TAKE_PHOTO:
                                        ((BaseTalsatraActivity) listener).performWithPermission(new String[]{Manifest.permission.CAMERA},
                                                2);
                                        break;
                                    case DIALOG_CHOOSE_PHOTO:
                                        ((BaseTalsatraActivity) listener).performWithPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                6);
                                        break;
                                    case DIALOG_TAKE_VIDEO:
                                        ((BaseTalsatraActivity) listener).performWithPermission(new String[]{Manifest.permission.CAMERA},
                                                4);
                                        break;
                                    case DIALOG_CHOOSE_VIDEO:
                                        ((BaseTalsatraActivity) listener).performWithPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                7);
                                        break;
                                }
                            }
                        }
                    }
                }) //
                .create();
    }

    /**
     * Uses the same suffix test as for choosing the first row's label; a null path throws
     * NullPointerException.
     */
    private boolean isVideo(String filePath) {
        return filePath.endsWith(VIDEO_EXTENSION);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the start of onCreateDialog.
        outState.putBoolean(BUNDLE_KEY_IS_ACTIONS, isActions);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement Actions leaves listener unchanged, so a listener set
        // earlier with setActionListener is kept.
        if (activity instanceof AttachmentOptionsDialogFragment.Actions) {
            listener = (AttachmentOptionsDialogFragment.Actions) activity;
        }
    }

    /**
     * Replaces any listener taken from the Activity in onAttach.
     */
    public void setActionListener(Actions listener) {
        this.listener = listener;
    }

    /**
     * Takes effect only if called before onCreateDialog runs.
     */
    public void setIsActions(boolean isActions) {
        this.isActions = isActions;
    }

    /**
     * Host callbacks; this class calls onAttachmentRemoved from the remove row.
     */
    public interface Actions {
        void onAttachmentPicked(File file);

        void onAttachmentRemoved(AttachmentDetailsHelper detailsHelper);
    }

    private void tryPlayVideo(String filePath, Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File videoFile = new File(filePath);
            Uri uri = FileManager.getSharableUri(activity, videoFile);
            intent.setDataAndType(uri, "video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "Unable to open video: ", e);
            //Any exceptions opening the video will result in a failure toast
            Toast.makeText(activity, R.string.attachment_video_not_supported_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pairs a string resource with a drawable resource for one dialog row.
     */
    private static class AttachmentItem {
        private final int textId;
        private final int iconId;

        /**
         * The boxed parameters are unboxed into int fields, so a null argument throws
         * NullPointerException.
         */
        AttachmentItem(Integer textId, Integer iconId) {
            this.textId = textId;
            this.iconId = iconId;
        }
    }
}
