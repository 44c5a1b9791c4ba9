package com.talsatra.android.model.forms;

import com.talsatra.android.database.OfflineFormManager;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.service.TypeService;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.FileMetadata;
import com.torneno.type.util.Datatypes;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * Replays the saved changes of one multiple file upload field of an offline form, starting from
 * the field's value before them, so each change can be sent with the whole list of files it
 * leaves.
 */
public class MultipleFileUploadData {
  private final Map<String, FileMetadata> files = Maps.newLinkedHashMap();
  private final List<ReevaluationRequest> requests = Lists.newArrayList();

  public MultipleFileUploadData(List<FileMetadata> defaults) {
    for (FileMetadata file : defaults) {
      files.put(file.getClientUuid() != null ? file.getClientUuid() : String.valueOf(files.size()), file);
    }
  }

  public void addFileFromPendingRequest(ReevaluationRequest request) {
    requests.add(request);
  }

  /** Gives each request the list of files after its change and stores it. */
  public void updateOfflineValues(Datatype fileType, OfflineFormManager manager, TypeService typeService) {
    for (ReevaluationRequest request : requests) {
      FileUploadExtraData extraData = request.getExtraData();
      if (extraData.isClear()) {
        files.remove(extraData.getFileId());
      } else if (extraData.getDocumentId() != null) {
        files.put(extraData.getFileId(), FileUploadExtraData.toMetadata(extraData.getFileId(), extraData.getDocumentId(),
            extraData.getFileName(), extraData.getFileSizeBytes(), typeService));
      } else {
        continue;
      }
      request.setValue(request.getComponentId(), request.getSaveInto(), toListValue(Lists.newArrayList(files.values()), fileType, typeService));
      manager.updateReevaluationRequest(request);
    }
  }

  static TypedValue toListValue(List<FileMetadata> files, Datatype fileType, TypeService typeService) {
    if (files.isEmpty()) {
      return new TypedValue(fileType.getList(), new Object[0]);
    }
    List<TypedValue> values = Lists.newArrayList();
    for (FileMetadata file : files) {
      values.add(file.toTypedValue());
    }
    return Datatypes.asTypedValueList(values, typeService, false);
  }
}
