/*
 * Resolves an NLS key to the text in a public static String field of the given message class,
 * found by reflection. A key with no matching field, or a field that can't be read, ends in
 * NLSMissingException carrying the key without its "%".
 */
package com.sap.ndb.studio.bi.servermessages.services;

import com.sap.ndb.studio.bi.errorhandling.exception.NLSMissingException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 
 *         Class for externalising the error nls values
 * 
 */
public class ExternalisationService {

	/**
	 * Method to get NLS values in externalised form
	 */
	public static String getExternalisedError(String nlsKey,
			Class messageClass) throws NLSMissingException {
		nlsKey = nlsKey.trim();
		// For example, " %CAUSE_MOD1000_XMSG" becomes "CAUSE_MOD1000_XMSG".
		if (nlsKey.startsWith("%")) { //$NON-NLS-1$
			nlsKey = nlsKey.substring(1);
		}
		for (Field field : messageClass.getDeclaredFields()) {
			if (field.getName().equals(nlsKey)
					&& Modifier.isStatic(field.getModifiers())
					&& Modifier.isPublic(field.getModifiers())) {
				try {
					// For a static field the object passed to get is ignored. Literal backslash-n
					// pairs in the text become real line breaks.
					return ((String) messageClass.getField(field.getName())
							.get(new String())).replace("\\n", "\n");
				} catch (SecurityException e) {
					throw new NLSMissingException(nlsKey, messageClass);
				} catch (NoSuchFieldException e) {
					throw new NLSMissingException(nlsKey, messageClass);
				} catch (IllegalArgumentException e) {
					throw new NLSMissingException(nlsKey, messageClass);
				} catch (IllegalAccessException e) {
					throw new NLSMissingException(nlsKey, messageClass);
				}
			}
		}
		throw new NLSMissingException(nlsKey, messageClass);
	}
}
