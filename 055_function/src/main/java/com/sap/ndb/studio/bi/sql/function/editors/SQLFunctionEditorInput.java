/*
 * Editor input for a SQL function object that passes the URI, name, new and active flags, creation
 * info and locale straight to ModelerEditorInput.
 */
package com.sap.ndb.studio.bi.sql.function.editors;

import com.sap.ndb.studio.modeler.base.IModelerEditorInput;
import com.sap.ndb.studio.modeler.base.INewModelerObjectInfo;
import com.sap.ndb.studio.modeler.base.ModelerEditorInput;

import java.net.URI;
import java.util.Locale;

public class SQLFunctionEditorInput extends ModelerEditorInput implements
		IModelerEditorInput {

	public static String SQL_SCRIPT_EDITOR_ID = "com.sap.ndb.studio.bi.sql.script.editor";

	/**
	 * 
	 * @param objectURI
	 *            URI of the SQL Procedure.
	 * @param name
	 * @param isNew
	 * @param newObjectInfo
	 * @param isActive
	 * @param locale
	 */
	public SQLFunctionEditorInput(URI objectURI, String name, boolean isNew,
			INewModelerObjectInfo newObjectInfo, boolean isActive, Locale locale) {
		super(objectURI, name, isNew, newObjectInfo, isActive, locale);
	}

	public SQLFunctionEditorInput(URI objectUri, String name,
			INewModelerObjectInfo newObjectInfo, URI copyfromURI) {
		// Short form for an existing, inactive object: isNew and isActive are passed as false and
		// the locale as null.
		this(objectUri, name, false, newObjectInfo, false, null);
	}
}
