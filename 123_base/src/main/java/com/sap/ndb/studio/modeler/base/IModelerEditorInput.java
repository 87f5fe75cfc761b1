/*
 * Describes what a modeler editor is opened on: the object's URI, whether it is new, copied or
 * derived from a base, and its foreign workspace and locale.
 */
package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;

import java.net.URI;
import java.util.Locale;

import org.eclipse.ui.IEditorInput;

public interface IModelerEditorInput extends IEditorInput {

	URI getURI();

	boolean isNew();

	@Deprecated
	boolean isReadOnly();

	INewModelerObjectInfo getNewObjectInfo();

	URI getCopyFrom();

	boolean isActiveVersion();

	/**
	 * The new and derived flags have setters, so they can change after the input is created.
	 */
	void setIsNew(boolean isNew);

	boolean isDerived();

	void setIsDerived(boolean isDerived);

	URI getBaseURI();

	void setBaseURI(URI baseURI);

	IWorkspace getForeignWorkspace();

	Locale getLocale();

}
