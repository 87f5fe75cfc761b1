/*
 * Declares a named join path tied to a JoinViewer, holding its join conditions as one string.
 */
package com.sap.ndb.studio.joinviewer.model;

import org.eclipse.emf.ecore.EObject;

public interface JoinPath extends EObject {

	String getName();

	void setName(String value);

	String getJoinConditions();

	void setJoinConditions(String value);

	JoinViewer getJoinViewer();

	void setJoinViewer(JoinViewer joinViewer);

} // JoinPath
