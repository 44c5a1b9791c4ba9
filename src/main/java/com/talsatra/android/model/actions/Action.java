/*
 * Holds one action entry bound from JSON by Jackson: its label, description, offline and favorite
 * flags, the process model id and uuid, and the form and initiate-action addresses kept as parsed
 * Uri values. It is a leaf of the ActionFacade tree, with no child actions and a type that is
 * always ACTION. FlatActionList overwrites its offline-form flag from the offline cache when it
 * builds the flat list.
 */
package com.talsatra.android.model.actions;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.List;

/**
 * Unknown JSON properties are skipped during binding, so extra fields in a response do not make
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class Action implements ActionFacade {

	private String description;
	private String displayLabel;
	private boolean offlineEnabled;
	private boolean offlineFormAvailable;
	private boolean favorite;
	private String favoriteLink;
	/**
	 * Both href fields are stored already parsed; their setters take strings, so a JSON string
	 * value becomes a Uri when it is set.
	 */
	private Uri formHref;
	private Uri initiateActionHref;
	private Long processModelId;
	private String processModelUuid;
	
	@Override
	public List<ActionFacade> getActions() {
		// An action is a leaf, so it returns an empty immutable list rather than null, and callers
		// can loop over it without checks.
		return Collections.emptyList();
	}

	@Override
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getDisplayLabel() {
		return displayLabel;
	}
	
	public void setDisplayLabel(String displayLabel) {
		this.displayLabel = displayLabel;
	}
	
	public Uri getFormHref() {
		return formHref;
	}
	
	public void setFormHref(String formHrefString) {
		formHref = Uri.parse(formHrefString);
	}
	
	public Uri getInitiateActionHref() {
		return initiateActionHref;
	}
	
	public void setInitiateActionHref(String initiateActionHref) {
		this.initiateActionHref = Uri.parse(initiateActionHref);
	}

	public Long getProcessModelId() {
		return processModelId;
	}

	public void setProcessModelId(Long processModelId) {
		this.processModelId = processModelId;
	}
	
	public String getProcessModelUuid() {
		return processModelUuid;
	}

	public void setProcessModelUuid(String processModelUuid) {
		this.processModelUuid = processModelUuid;
	}
	
	public void setOfflineEnabled(boolean offlineEnabled) {
		this.offlineEnabled = offlineEnabled;
	}
	
	public boolean isOfflineEnabled() {
		return offlineEnabled;
	}
	
	public boolean isOfflineFormAvailable() {
		return offlineFormAvailable;
	}

	/**
	 * FlatActionList.processApplicationList sets this from whether the form href string is a key
	 * in the cached offline actions.
	 */
	public void setOfflineFormAvailable(boolean offlineFormAvailable) {
		this.offlineFormAvailable = offlineFormAvailable;
	}
	
	public boolean isFavorite() {
		return favorite;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public void setFavoriteLink(String favoriteLink) {
		this.favoriteLink = favoriteLink;
	}
	
	public String getFavoriteLink() {
		return this.favoriteLink;
	}
	
	@Override
	public ActionType getType() {
		return ActionType.ACTION;
	}
}
