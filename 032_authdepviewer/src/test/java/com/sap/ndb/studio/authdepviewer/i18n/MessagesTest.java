package com.sap.ndb.studio.authdepviewer.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.eclipse.osgi.util.NLS;
import org.junit.jupiter.api.Test;

/**
 * The authorization dependency viewer (job 10) words its dialogs, tabs, tool items and properties
 * from its messages bundle: every message has a text, and the editor's header names the object and
 * its system.
 */
class MessagesTest {

	@Test
	void everyMessageHasItsText() throws Exception {
		for (Field field : Messages.class.getFields()) {
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
				String text = (String) field.get(null);
				assertFalse(text == null || text.startsWith("NLS missing message"), field.getName()); //$NON-NLS-1$
			}
		}
		assertEquals("Authorization dependencies of T6.P_ADD on STUDIO", //$NON-NLS-1$
				NLS.bind(Messages.AuthDepViewerEditor_Message_Heade_Label_xmsg, new Object[] { "T6", "P_ADD", "STUDIO" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
