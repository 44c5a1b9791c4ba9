/*
 * Builds a Feed from a syndication-style XML stream, driven by a SAX parser. characters() collects
 * text into one shared buffer. startElement() opens entries and reads attribute-carrying elements
 * such as links, categories and in-reply-to. endElement() moves the buffered text into the current
 * entry, attachment, table row or participant, then clears the buffer. currentEntry decides
 * whether elements are read as feed-level or entry-level data. Replies are collected by parent id
 * and attached in endDocument(). getFeed() holds the finished result only after the parser has
 * delivered endDocument().
 */
package com.talsatra.android.service;

import android.net.Uri;

import com.talsatra.android.database.CachedResponseTable;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.FeedAttachment;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.FeedEntryCategory;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.LabelValueTable;
import com.talsatra.android.model.Participant;
import com.talsatra.android.model.records.Facet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TalsatraFeedHandler extends DefaultHandler {

  /**
   * Element local names, compared after getLocalNameIfPresent has picked either the local or the
   * qualified name.
   */
  private static final String CONTENT = "content";
  private static final String NAME = "name";
  private static final String PUBLISHED = "published";
  private static final String ID = "id";
  private static final String LINK = "link";
  private static final String ENTRY = "entry";
  private static final String MAX_FILE_SIZE = "maxFileSize";

  /**
   * Values of a link element's rel attribute. processEntryLink dispatches on them to decide which
   * entry field a link's href fills.
   */
  private static final String REL = "rel";
  private static final String REL_COMMENT_POST = "service.post";
  private static final String REL_USER_PARTICIPANT = "x-user-participant";
  private static final String REL_GROUP_PARTICIPANT = "x-group-participant";
  private static final String REL_USER_RECIPIENT = "x-user-recipient";
  private static final String REL_GROUP_RECIPIENT = "x-group-recipient";
  private static final String REL_ATTACHMENT = "attachment";
  private static final String REL_AVATAR = "avatar";
  private static final String REL_TASK_STATUS = "task.status";
  private static final String REL_TASK_ATTRIBUTES = "task.attributes";
  private static final String REL_MENU_TASKS = "menu-tasks";
  private static final String REL_TASK_FORM = "task.form-ui";
  private static final String REL_USER_RECORD = "x-user-record";

  private static final String REL_TASK_OFFLINE_ENABLED = "x-offline-enabled";
  private static final String REL_AUTO_DOWNLOADABLE = "x-auto-downloadable";

  private static final String REL_OPEN_A_CASE = "take.action";
  private static final String REL_UNFAVORITE = "unfavorite";
  private static final String REL_UNSUBSCRIBE = "unsubscribe";
  private static final String REL_APPROVAL_TASK = "task.approve";
  private static final String REL_SUGGESTED_RECIPIENTS = "x-suggested-recipients";
  private static final String REL_PUBLIC = "x-is-public";
  private static final String REL_GROUP = "group";
  private static final String REL_RELATED_RECORDS = "related-records-properties";
  private static final String REL_EDIT = "edit";
  private static final String REL_AUTHOR = "author";
  private static final String REL_CLOSE_SOCIAL_TASK = "x-close-social-task";
  private static final String REL_TASK_ACCEPT = "task.accept";

  private static final String USER_ABOUT = "x-user-about";
  private static final String USER_RECIPIENT_IS_ME = "x-me-about";
  private static final String SINGLE_DENSITY_IMAGE = "x-single-density-image";

  private static final String THREAD_TOTAL = "thr:total";
  private static final String ATTRIBUTE_TASK_COUNT = "thr:count";
  private static final String ATTRIBUTE_TYPE = "xsi:type";
  private static final String TASK_DEADLINE_DATE = "x-task-deadline";
  private static final String TASK_DEADLINE_OVERDUE = "x-task-deadline-overdue";
  private static final String GENERATOR = "generator";
  private static final String VERSION = "version";
  private static final String ATTACHMENT_COUNT = "x-attachment-count";

  private static final String SCHEME = "scheme";
  private static final String CATEGORY = "category";
  private static final String TERM_FAVORITE = "favorite";
  private static final String TERM_SUBSCRIBED = "subscribed";
  private static final String CATEGORY_TERM = "term";
  private static final String CATEGORY_LABEL = "label";
  private static final String SCHEME_TEMPO = "urn:talsatra:tempo";
  private static final String SCHEME_FEED = "urn:talsatra:tempo:feed";

  private static final String IN_REPLY_TO = "in-reply-to";
  private static final String HREF = "href";
  private static final String LINK_TYPE = "type";
  private static final String TITLE = "title";
  private static final String REF = "ref";

  private static final String ATTACHMENT_DETAILS = "x-attachment-details";
  private static final String ATTACHMENT_OPAQUEID_LATEST = "x-attachment-opaqueid-latest";
  private static final String ATTACHMENT_OPAQUEID_CURRENT = "x-attachment-opaqueid-current";
  private static final String ATTACHMENT_THUMBNAILABLE = "x-attachment-thumbnailable";

  private static final String LABEL_VALUE_TABLE = "LabelValueTable";
  private static final String TABLE_ROW = "row";
  private static final String TABLE_ROW_LABEL = "label";
  private static final String TABLE_ROW_VALUE = "value";
  /**
   * Holds the text received since the last closing tag, not the last opening tag. For example,
   * with <a>x<b>y</b></a>, the value read at </b> is "xy". trim() removes surrounding whitespace,
   * but not text that came before a child element.
   */
  private StringBuilder builder;
  /**
   * Non-null only between an entry's start and end tags. It switches both startElement and
   * endElement between feed-level and entry-level handling.
   */
  private FeedEntry currentEntry;
  /**
   * Created by an attachment link, filled by the x-attachment-* elements inside it, and moved into
   * attachmentList when that link closes.
   */
  private FeedAttachment currentAttachment;
  private LabelValue currentRow;
  private LabelValueTable currentTable;
  /**
   * Created fresh at each entry start, handed to the entry at entry end, then set to null.
   */
  private List<FeedAttachment> attachmentList;
  private final Feed feed = new Feed();
  /**
   * Maps a parent entry id to its replies, in document order. It is filled as soon as an
   * in-reply-to element appears, even if the parent comes later in the stream.
   */
  private final HashMap<String, ArrayList<FeedEntry>> commentsMap = new HashMap<>();
  /**
   * Supplied by the caller and keyed by the task form URL string. It gives the offline state
   * already known for a form.
   */
  private Map<String, CachedResponseTable.OfflineFormState>
      offlineStateMap;

  /**
   * The participant created by the latest user or group participant link. It receives x-user-about
   * and avatar text and is cleared when its link closes.
   */
  private Participant currentParticipant;

  /**
   * The recipient created by the latest group, x-group-recipient or x-user-recipient link.
   * x-me-about and x-user-record apply to it, and it is cleared when one of those elements ends.
   */
  private Participant lastRecipient;

  public TalsatraFeedHandler(Map<String, CachedResponseTable.OfflineFormState>
                               offlineStateMap) {
    this.offlineStateMap = offlineStateMap;
  }

  @Override
  public void characters(char[] ch, int start, int length) throws SAXException {
    super.characters(ch, start, length);
    builder.append(ch, start, length);
  }

  @Override
  public void startDocument() throws SAXException {
    super.startDocument();
    builder = new StringBuilder();
  }

  @Override
  public void endDocument() throws SAXException {
    super.endDocument();

    // Comments are attached here rather than during the parse because the parent entry may not
    // have been read yet when its replies appear. A hazard reply flags its parent. Entries with no
    // replies are left untouched.
    final Collection<FeedEntry> entries = feed.getEntries().values();
    // Walks only entries stored in the feed, which are top-level entries that have a category. A
    // list of replies whose parent is itself a reply is therefore never attached anywhere.
    for (FeedEntry entry : entries) {
      final ArrayList<FeedEntry> comments = commentsMap.get(entry.getId());
      if (comments != null) {
        entry.setComments(comments);
        for (FeedEntry comment : comments) {
          // A single hazard reply is enough to flag the parent.
          if (comment.getCategory() == FeedEntryCategory.HAZARD) {
            entry.setHasHazards(true);
          }
        }
      }
    }
    // Runs last, so it sees entries that already have their comments and hazard flags set.
    feed.updateDefaultFeed();
  }


  @Override
  public void startElement(String uri, String localName, String qName, Attributes atts)
      throws SAXException {
    super.startElement(uri, localName, qName, atts);
    localName = getLocalNameIfPresent(localName, qName);

    if (currentEntry == null) {
      if (ENTRY.equals(localName)) {
        currentEntry = new FeedEntry();
        attachmentList = new ArrayList<>();
      } else if (LINK.equals(localName)) {
        // A menu-tasks link with thr:count="7" sets a task count of 7. A count that is not a
        // number throws NumberFormatException out of the parse.
        if (atts.getValue(REL).equals(REL_MENU_TASKS)) {
          final String countString = atts.getValue(ATTRIBUTE_TASK_COUNT);
          if (countString != null) {
            feed.setTaskCount(Integer.parseInt(countString));
          }
        }
        // Every feed-level link is recorded, including the menu-tasks link whose count was just
        // read.
        feed.addLink(atts.getValue(REL), atts.getValue(TITLE), atts.getValue(HREF));
      } else if (GENERATOR.equals(localName)) {
        feed.setGeneratorVersion(atts.getValue(VERSION));
      }
    }

    // This is a separate check, not an else, so the entry start tag itself also passes through
    // here; no branch below matches it.
    if (this.currentEntry != null) {
      // The reply is filed under its parent id at once. endElement later keeps the reply out of
      // the feed's top-level entries.
      if (IN_REPLY_TO.equals(localName)) {
        final String parentId = atts.getValue(REF);
        ArrayList<FeedEntry> comments = commentsMap.get(parentId);
        if (comments == null) {
          comments = new ArrayList<>();
          commentsMap.put(parentId, comments);
        }
        currentEntry.setInReplyTo(parentId);
        comments.add(currentEntry);
      } else if (LINK.equals(localName)) {
        processEntryLink(atts.getValue(REL), atts.getValue(TITLE), atts.getValue(HREF),
            atts.getValue(LINK_TYPE));
      } else if (CATEGORY.equals(localName)) {
        // Only two schemes are read. The tempo scheme sets the favorite or subscribed flags, the
        // feed scheme gives the entry's feed id and name, and any other scheme is ignored.
        final String scheme = atts.getValue(SCHEME);
        if (SCHEME_TEMPO.equals(scheme)) {
          final String category = atts.getValue(CATEGORY_TERM);
          if (TERM_FAVORITE.equals(category)) {
            currentEntry.setFavorite(true);
          } else if (TERM_SUBSCRIBED.equals(category)) {
            currentEntry.setSubscribed(true);
          }
        } else if (SCHEME_FEED.equals(scheme)) {
          currentEntry.setFeedId(atts.getValue(CATEGORY_TERM));
          currentEntry.setFeedName(atts.getValue(CATEGORY_LABEL));
        }
      } else if (LABEL_VALUE_TABLE.equals(localName)) {
        currentTable = new LabelValueTable();
        currentEntry.setDataTable(currentTable);
      } else if (TABLE_ROW.equals(localName)) {
        currentRow = new LabelValue();
      } else if ("value".equals(localName)) {
        // The value's declared type comes from xsi:type and is stored on the row opened by the
        // enclosing row element.
        final String type = atts.getValue(ATTRIBUTE_TYPE);
        currentRow.setType(type);
      } else if (USER_RECIPIENT_IS_ME.equals(localName) && (lastRecipient != null)) {
        lastRecipient.setCurrentUser(true);
      }
    }

  }

  /**
   * Maps one entry link to entry fields according to its rel. The group, x-group-recipient and
   * x-is-public rels return before href is parsed. After that, at most one branch of the else-if
   * chain applies.
   */
  private void processEntryLink(String rel, String title, String href, String type) {
    if (rel.equals(REL_GROUP) || rel.equals(REL_GROUP_RECIPIENT)) {
      lastRecipient = Participant.recipientGroup(title);
      currentEntry.addRecipient(lastRecipient);
      return;
    }
    if (rel.equals(REL_PUBLIC)) {
      currentEntry.setPublic();
      return;
    }
    final Uri uri = Uri.parse(href);
    // This check is separate from the else-if chain below, and none of that chain's rels equal
    // x-user-recipient, so such a link only adds a recipient.
    if (rel.equals(REL_USER_RECIPIENT)) {
      lastRecipient = Participant.recipientUser(title,
          uri);
      currentEntry.addRecipient(lastRecipient);
    }
    if (rel.equals(REL_EDIT)) {
      currentEntry.setEntryDetailsUrl(uri);
    } else if (rel.equals(REL_AVATAR)) {
      currentEntry.setImageUri(uri);
    } else if (rel.equals(REL_COMMENT_POST)) {
      currentEntry.setPostCommentUrl(uri);
    } else if (rel.equals(REL_UNFAVORITE)) {
      currentEntry.setRemoveStarUrl(uri);
    } else if (rel.equals(REL_APPROVAL_TASK)) {
      currentEntry.setApprovalTaskUrl(uri);
    } else if (rel.equals(REL_TASK_ATTRIBUTES)) {
      currentEntry.setTaskAttributesUrl(uri);
    } else if (rel.equals(REL_UNSUBSCRIBE)) {
      currentEntry.setUnsubscribeUrl(uri);
    } else if (rel.equals(REL_OPEN_A_CASE)) {
      currentEntry.setOpenCaseUrl(uri);
    } else if (rel.equals(REL_TASK_STATUS)) {
      currentEntry.setTaskStatusUrl(uri);
    } else if (rel.equals(REL_TASK_ACCEPT)) {
      currentEntry.setTaskAcceptUrl(uri);
    } else if (rel.equals(REL_TASK_FORM)) {
      currentEntry.setTaskFormUrl(uri);
      // Both flags come from elements that endElement reads, so they count only if those elements
      // closed before this link in the entry. A form counts as offline only when both flags are
      // true; it then takes its state from the caller's map, defaulting to DOWNLOADING.
      if (currentEntry.isTaskOfflineEnabled()
          && currentEntry.isTaskAutoDownloadable()) {
        CachedResponseTable.OfflineFormState state = offlineStateMap.get(uri.toString());
        if (state == null){
          state = CachedResponseTable.OfflineFormState.DOWNLOADING;
        }
        currentEntry.setOfflineFormState(state);
      } else {
        currentEntry.setOfflineFormState(CachedResponseTable.OfflineFormState.NOT_OFFLINE_FORM);
      }
    } else if (rel.equals(REL_CLOSE_SOCIAL_TASK)) {
      currentEntry.setCloseSocialTaskUrl(uri);
    } else if (rel.equals(REL_AUTHOR)) {
      currentEntry.setHasAuthorLink(true);
    } else if (rel.equals(REL_ATTACHMENT)) {
      // The attachment is not stored yet. endElement adds it to the entry's list when this link
      // closes.
      currentAttachment = new FeedAttachment(title, rel, uri, type);
    } else if (rel.equals(REL_RELATED_RECORDS)) {
      currentEntry.setRelatedRecordsUri(uri);
    } else if (rel.equals(REL_USER_PARTICIPANT)) {
      currentParticipant = Participant.participantUser(title);
      currentEntry.addParticipant(currentParticipant);
    } else if (rel.equals(REL_GROUP_PARTICIPANT)) {
      currentParticipant = Participant.participantGroup(title);
      currentEntry.addParticipant(currentParticipant);
    } else if (rel.equals(REL_SUGGESTED_RECIPIENTS)) {
      currentEntry.setSuggestedRecipientsUrl(uri);
    } else if (rel.equals(REL_USER_RECORD)) {
      currentEntry.setUserRecordUri(uri);
    }
  }

  @Override
  public void endElement(String uri, String localName, String qName) throws SAXException {
    super.endElement(uri, localName, qName);
    localName = getLocalNameIfPresent(localName, qName);
    if (feed != null) {
      if ("Facet".equals(localName)) {
        final List<Facet> facets = Facet.fromTypedValue(builder.toString());
        if (facets != null) {
          feed.setFacets(facets);
        }
      }
      if ("TempoRecordsTabLink".equals(localName)) {
        feed.setSailRecordTypesExtension(builder.toString());
      }
      if (MAX_FILE_SIZE.equals(localName)) {
        final String maxFileSizeString = builder.toString().trim();
        // A value such as " 1048576 " becomes 1048576 bytes. A non-numeric value throws
        // NumberFormatException out of the parse.
        final int maxFileSizeBytes = Integer.parseInt(maxFileSizeString);
        feed.setMaxFileSize(maxFileSizeBytes);
      }
    }

    // Outside an entry, the buffer is cleared here so that feed-level text does not leak into the
    // next element.
    if (currentEntry == null) {
      builder.setLength(0);
      return;
    }

    if (ENTRY.equals(localName)) {
      currentEntry.setAttachments(attachmentList);
      attachmentList = null;
      // Replies stay out of the feed and are reached only through commentsMap. Top-level entries
      // whose id gave no category are dropped entirely.
      if (currentEntry.getInReplyTo() == null) {
        if (currentEntry.getCategory() != null) {
          feed.addEntry(currentEntry);
        }
      }
      currentEntry = null;
    } else if (CONTENT.equals(localName)) {
      currentEntry.setContent(builder.toString().trim());
    } else if (ID.equals(localName)) {
      currentEntry.setId(builder.toString().trim());
      try {
        // The category is derived from the id text. When that fails, the entry stays uncategorised
        // and, if it is top-level, is never added to the feed.
        currentEntry.setCategory(FeedEntryCategory.fromEntryId(currentEntry.getId()));
      } catch (Exception e) {
        // Unrecognized entry ids leave the category unset
      }
    } else if (NAME.equals(localName)) {
      currentEntry.setAuthor(builder.toString().trim());
    } else if (PUBLISHED.equals(localName)) {
      currentEntry.setDateString(builder.toString().trim());
    } else if (TASK_DEADLINE_DATE.equals(localName)) {
      currentEntry.setDeadlineDateString(builder.toString().trim());
    } else if (TASK_DEADLINE_OVERDUE.equals(localName)) {
      // Only the exact text "true" marks a task as overdue. Boolean.valueOf in the next two
      // branches instead ignores case.
      currentEntry.setTaskOverdue(builder.toString().trim().equals("true"));
    } else if (REL_AUTO_DOWNLOADABLE.equals(localName)) {
      currentEntry.setTaskAutoDownloadable(Boolean.valueOf(builder.toString().trim()));
    } else if (REL_TASK_OFFLINE_ENABLED.equals(localName)) {
      currentEntry.setTaskOfflineEnabled(Boolean.valueOf(builder.toString().trim()));
    } else if (THREAD_TOTAL.equals(localName) || ("http://purl.org/syndication/thread/1.0".equals(uri) && "total"
        .equals(localName))) {
      currentEntry.setTotalComments(Integer.parseInt(builder.toString().trim()));
    } else if (LABEL_VALUE_TABLE.equals(localName)) {
      currentTable = null;
    } else if (TABLE_ROW.equals(localName)) {
      // A row joins its table only when the row closes, after its label and values have been read.
      currentTable.addRow(currentRow);
      currentRow = null;
    } else if (TABLE_ROW_LABEL.equals(localName)) {
      currentRow.setLabel(builder.toString().trim());
    } else if (TABLE_ROW_VALUE.equals(localName)) {
      currentRow.addValue(builder.toString().trim());
    } else if (REL_GROUP.equals(localName) || REL_GROUP_RECIPIENT.equals(localName) ||
        REL_USER_RECIPIENT.equals(localName)) {
      lastRecipient = null;
    } else if (ATTACHMENT_DETAILS.equals(localName)) {
      if ((currentAttachment != null)) {
        currentAttachment.setDetails(builder.toString().trim());
      }
    } else if (ATTACHMENT_OPAQUEID_LATEST.equals(localName)) {
      if ((currentAttachment != null)) {
        currentAttachment.setOpaqueIdLatest(builder.toString().trim());
      }
    } else if (ATTACHMENT_OPAQUEID_CURRENT.equals(localName)) {
      if ((currentAttachment != null)) {
        currentAttachment.setOpaqueIdCurrent(builder.toString().trim());
      }
    } else if (ATTACHMENT_THUMBNAILABLE.equals(localName)) {
      if ((currentAttachment != null)) {
        currentAttachment.setThumbnailable(Boolean.parseBoolean(builder.toString().trim()));
      }
    } else if (LINK.equals(localName)) {
      // Only an attachment link adds anything to the list here. When other links close,
      // currentAttachment is null and nothing happens.
      if (currentAttachment != null) {
        attachmentList.add(currentAttachment);
        currentAttachment = null;
      }
    } else if (ATTACHMENT_COUNT.equals(localName)) {
      try {
        // Any parse failure, including empty text, sets the attachment count to 0 instead of
        // stopping the parse.
        currentEntry.setTotalAttachmentCount(Integer.parseInt(builder.toString().trim()));
      } catch (Exception e) {
        currentEntry.setTotalAttachmentCount(0);
      }
    }
    // Checked outside the chain above. Only the first x-user-record for a recipient is kept, and
    // its text is used untrimmed.
    if (REL_USER_RECORD.equals(localName)) {
      if (lastRecipient != null &&
          lastRecipient.getUserRecordUrl() == null) {
        lastRecipient.setUserRecordUrl(Uri.parse(builder.toString()));
      }
    }
    // Participant data is read only while a participant link is open. The participant is released
    // when that link closes.
    if (currentParticipant != null) {
      if (USER_ABOUT.equals(localName)) {
        currentParticipant.setUserAboutLink(builder.toString().trim());
      } else if (SINGLE_DENSITY_IMAGE.equals(localName)) {
        currentParticipant.setAvatar(builder.toString().trim());
      } else if (LINK.equals(localName)) {
        currentParticipant = null;
      }
    }
    // Clears the buffer so the next element's text starts empty.
    builder.setLength(0);
  }

  /**
   * Returns the same Feed object the parse fills. Its comments and hazard flags are set only once
   * endDocument has run.
   */
  public Feed getFeed() {
    return feed;
  }

  /**
   * Uses the qualified name when the local name is null or empty, as with a parser that is not
   * namespace aware. In that case a name such as "thr:total" keeps its prefix, which is why
   * THREAD_TOTAL includes it.
   */
  private String getLocalNameIfPresent(String localName, String qualifiedName) {
    if ((localName == null) || (localName.length() <= 0)) {
      localName = qualifiedName;
    }
    return localName;
  }

}
