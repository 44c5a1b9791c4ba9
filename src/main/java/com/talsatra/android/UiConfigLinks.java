/*
 * Reads a UiConfig's links once, at construction, and keeps what later screens need: upload,
 * update and previous URIs, the previous button's label, the saveInto targets of the self,
 * reassign and reject links, and two flags derived from "next" links. The getters only return
 * those stored values, and each is null or false when no matching link was present. When several
 * links share a rel, the last one in the list wins.
 */
package com.talsatra.android;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.torneno.type.cdt.Link;
import com.torneno.type.cdt.UiConfig;
import com.google.common.collect.Lists;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Utility class to hold information pertaining to UiConfig
 */
public class UiConfigLinks {

    public static final String LINK_REL_UPLOAD = "upload";
    public static final String LINK_REL_UPDATE = "update";
    /**
     * The save target comes from the link whose rel is "self", not from a rel named after saving.
     */
    public static final String LINK_REL_SAVE = "self";
    public static final String LINK_REL_REASSIGN = "x-task-reassign";
    public static final String LINK_REL_REJECT = "x-task-reject";
    public static final String LINK_REL_PREVIOUS = "previous";

    public static final String UNACCEPT = "UNACCEPT";
    public static final String GO_BACK = "GO_BACK";
    public static final String NEXT = "next";

    /**
     * Unqualified key under which a link's foreign attributes carry its action.
     */
    public static final QName ACTION = QName.valueOf("action");
    private Uri uploadHref;
    private Uri updateHref;
    private Uri previousHref;
    private String previousButtonLabel;
    private String selfSaveInto;
    private String reassignSaveInto;

    private String rejectSaveInto;

    /**
     * Both flags start false and only a "next" link can set them, so a config with no such link
     * leaves both false.
     */
    private boolean submissionCompleted;
    private boolean taskDiscarded;

    @SuppressLint("VisibleForTests")
    public UiConfigLinks(UiConfig uiConfig) {
        List<Link> links = uiConfig.getLinks();
        Lists.newArrayList();
        // The "next" check runs apart from the else-if chain below, but no rel in that chain
        // equals "next", so a next link only affects the flags.
        for (Link link : links) {
            if (NEXT.equals(link.getRel())) {
                // A next link whose action is UNACCEPT or GO_BACK marks the task as discarded, and
                // any other action, including none, marks submission as completed. With two next
                // links of each kind, both flags end up true.
                if (UNACCEPT.equals(link.getForeignAttributes().get(ACTION)) || GO_BACK.equals(link.getForeignAttributes().get(ACTION))) {
                    taskDiscarded = true;
                } else {
                    submissionCompleted = true;
                }
            }

            if (LINK_REL_UPLOAD.equals(link.getRel())) {
                uploadHref = Uri.parse(link.getHref());
            } else if (LINK_REL_UPDATE.equals(link.getRel())) {
                updateHref = Uri.parse(link.getHref());
            } else if (LINK_REL_PREVIOUS.equals(link.getRel())) {
                previousHref = Uri.parse(link.getHref());
                previousButtonLabel = link.getTitle();
            } else if (LINK_REL_SAVE.equals(link.getRel())) {
                selfSaveInto = getSaveInto(link);
            } else if (LINK_REL_REASSIGN.equals(link.getRel())) {
                reassignSaveInto = getSaveInto(link);
            } else if (LINK_REL_REJECT.equals(link.getRel())) {
                rejectSaveInto = getSaveInto(link);
            }
        }
    }

    @SuppressLint("VisibleForTests")
    private String getSaveInto(Link link) {
        // Looks up the unqualified saveInto foreign attribute and returns its value as is, so the
        // field stays unset when the link does not carry it.
        return link.getForeignAttributes().get(new QName("saveInto"));
    }

    public Uri getUpdateLink() {
        return updateHref;
    }

    public Uri getUploadLink() {
        return uploadHref;
    }

    public String getSelfSaveInto() {
        return selfSaveInto;
    }

    public Uri getPreviousHref() {
        return previousHref;
    }

    public String getReassignSaveInto() {
        return reassignSaveInto;
    }

    public String getRejectSaveInto() {
        return rejectSaveInto;
    }

    public String getPreviousButtonLabel() {
        return previousButtonLabel;
    }

    public boolean isTaskDiscarded() {
        return taskDiscarded;
    }

    public boolean isSubmissionCompleted() {
        return submissionCompleted;
    }
}
