package com.talsatra.uri;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Templates are kept in a LinkedHashMap, so iteration and entries() follow registration order, and
 * registering an existing key replaces its value in place.
 */
public class UriTemplateProviderImpl implements UriTemplateProvider {
	private static final UriTemplateFactory uriTemplateFactory = new UriTemplateFactoryImpl();
	private final Map<UriTemplateKey, UriTemplate> uriTemplates = new LinkedHashMap<>();
	private String hostPrefix;

	/**
	 * Each entry goes through register(), so a null map, null key or null value fails construction
	 * before the prefix is stored.
	 */
	UriTemplateProviderImpl(final Map<UriTemplateKey, UriTemplate> initial, final String prefix) {
		registerAll(initial);
		this.hostPrefix = prefix;
	}

	UriTemplateProviderImpl(final Map<UriTemplateKey, UriTemplate> initial) {
		this(initial, null);
	}

	@Override
	public Map<UriTemplateKey, UriTemplate> getUriTemplates() {
		// This is the live map and callers can change it, unlike the view returned by entries().
		return uriTemplates;
	}

	@Override
	public UriTemplate getRelativeUriTemplate(final UriTemplateKey key) {
		// Only the two-argument constructor or setHostPrefix supplies a prefix.
		if (hostPrefix == null) {
			throw new IllegalStateException("Host prefix cannot be null or empty");
		}
		final UriTemplate uriTemplate = getUriTemplate(key);
		if (uriTemplate == null) {
			return null;
		}
		final String uri = uriTemplate.getTemplate();

		if (uri == null || uri.isEmpty() || !uri.startsWith(hostPrefix)) {
			throw new IllegalStateException("Uri Template does not begin with host prefix");
		}
		// The prefix is cut off as is: prefix "/api" and template "/api/users/{id}" give
		// "/users/{id}".
		final String relativeUri = uri.substring(hostPrefix.length());
		return uriTemplateFactory.build(relativeUri);
	}

	@Override
	public UriTemplate getUriTemplate(final UriTemplateKey uriTemplateKey) {
		return uriTemplates.get(uriTemplateKey);
	}

	Iterator<Map.Entry<UriTemplateKey, UriTemplate>> iterator() {
		return uriTemplates.entrySet().iterator();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UriTemplate register(final UriTemplateKey key, final UriTemplate value) {
		if (key == null) {
			throw new NullPointerException("key is null");
		}
		if (value == null) {
			throw new NullPointerException("value is null");
		}
		return uriTemplates.put(key, value);
	}

	/**
	 * Registers the specified URI templates for later lookup by key.
	 *
	 * @param mappings the URI templates to use for URI template lookup
	 * @throws NullPointerException if mappings argument is {@code null}
	 */
	@Override
	public void registerAll(final Map<UriTemplateKey, UriTemplate> mappings) {
		if (mappings == null) {
			throw new NullPointerException("mappings is null");
		}

		for (final Map.Entry<UriTemplateKey, UriTemplate> entry : mappings.entrySet()) {
			register(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * @return an immutable set view of the URI templates
	 */
	@Override
	public Set<Map.Entry<UriTemplateKey, UriTemplate>> entries() {
		// Read-only, but still a view, so later registrations show through it.
		final Map<UriTemplateKey, UriTemplate> immutable = Collections.unmodifiableMap(uriTemplates);
		return immutable.entrySet();
	}

	/**
	 * @param hostPrefix set the prefix to expect in front of URI templates; anything before this string in URIs will be dropped.
	 */
	public void setHostPrefix(final String hostPrefix) {
		this.hostPrefix = hostPrefix;
	}
}
