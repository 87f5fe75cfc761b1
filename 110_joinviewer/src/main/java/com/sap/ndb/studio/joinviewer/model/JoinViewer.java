/*
 * Declares the container object that holds lists of tables, joins, join conditions, join paths and
 * view attributes, plus one JoinViewerView that can be read and replaced.
 */
package com.sap.ndb.studio.joinviewer.model;

import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface JoinViewer extends EObject {

	EList<Table> getTables();

	EList<Join> getJoins();

	EList<JoinCondition> getJoinConditions();

	EList<JoinPath> getJoinPaths();

	EList<ViewAttribute> getViewAttributes();

	JoinViewerView getJoinViewerView();

	void setJoinViewerView(JoinViewerView joinViewerView);

} // JoinViewer
