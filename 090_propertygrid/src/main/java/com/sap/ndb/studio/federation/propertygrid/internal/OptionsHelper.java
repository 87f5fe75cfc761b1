package com.sap.ndb.studio.federation.propertygrid.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.eclipse.core.runtime.Platform;

/**
 * Fills the public static switches of an options class from the debug options of its plug-in. A
 * field <code>name</code> is set from the option <code>pluginId/name</code> (the .options file of
 * an -debug launch) or, outside such a launch, from the system property of the same name. Fields
 * without a given value keep their initial value.
 */
public final class OptionsHelper {

	private OptionsHelper() {
	}

	public static void initialize(String pluginId, Class<?> optionsClass) {
		for (Field field : optionsClass.getDeclaredFields()) {
			int modifiers = field.getModifiers();
			if (!Modifier.isPublic(modifiers) || !Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
				continue;
			}
			String key = pluginId + "/" + field.getName(); //$NON-NLS-1$
			String value = null;
			try {
				if (Platform.isRunning()) {
					value = Platform.getDebugOption(key);
				}
			} catch (RuntimeException e) {
				// no debug options service: fall back to the system property
			}
			if (value == null) {
				value = System.getProperty(key);
			}
			if (value == null) {
				continue;
			}
			try {
				Class<?> type = field.getType();
				if (type == boolean.class) {
					field.setBoolean(null, Boolean.parseBoolean(value.trim()));
				} else if (type == int.class) {
					field.setInt(null, Integer.parseInt(value.trim()));
				} else if (type == String.class) {
					field.set(null, value);
				}
			} catch (IllegalAccessException | NumberFormatException e) {
				// a malformed value leaves the default in place
			}
		}
	}
}
