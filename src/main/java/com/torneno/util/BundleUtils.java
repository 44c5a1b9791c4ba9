package com.torneno.util;

import java.util.Locale;

/**
 * Callers get empty text for any class, locale, key or args, including null.
 */
public class BundleUtils {

	public static String getText(Class<?> clazz, Locale locale, String key) {
		return "";	//no resources; always returns empty text
	}

	public static String getText(Class<?> clazz, Locale locale, String key, Object[] args) {
		return "";	//no resources; always returns empty text
	}

}
