/*
 * Text editor page that reports itself compatible unconditionally and returns null for both
 * incompatibility messages.
 */
package com.sap.ndb.studio.mrjobs.sql.page.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor;

public class HDBHadoopRemoteSourcePageEditor extends AbstractHanaTextEditor {

	public boolean isCompatible() {
		return true;
	}

	public String getIncompatibleShortMessage() {
		return null;
	}

	public String getIncompatibleLongMessage() {
		return null;
	}
		
}
