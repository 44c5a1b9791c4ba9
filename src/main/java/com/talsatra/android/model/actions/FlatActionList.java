/*
 * Flattens an array of applications and their actions into one immutable list, marking each Action
 * whose form is cached for offline use. Applications appear as entries ahead of their actions only
 * when there is more than one.
 */
package com.talsatra.android.model.actions;

import com.talsatra.android.database.CacheController;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

public class FlatActionList {
	private final List<ActionFacade> flatActions;

	public FlatActionList(List<ActionFacade> flatActions) {
		this.flatActions = flatActions;
	}

	public List<ActionFacade> getActions() {
		return flatActions;
	}
	
	public static FlatActionList processApplicationList(Application[] applications, CacheController cache) {
		final Set<String> cachedOfflineFormHrefs = cache.getCachedOfflineActions().keySet();
		final ImmutableList.Builder<ActionFacade> builder = new ImmutableList.Builder<ActionFacade>();
		
		for (final ActionFacade application : applications) {
			// Don't include the application for a single-entry action list
			if (applications.length > 1) {
				builder.add(application);
			}
			
			for (final ActionFacade action : application.getActions()) {
				if (action instanceof Action) {
					Action actionImpl = (Action) action;
					// The offline cache is keyed by the form href string, so the Uri is turned
					// back into a string for the lookup.
					boolean offlineActionCached = cachedOfflineFormHrefs.contains(actionImpl.getFormHref().toString());
					actionImpl.setOfflineFormAvailable(offlineActionCached);
				}
				builder.add(action);
			}
		}
		
		return new FlatActionList(builder.build());
	}
}
