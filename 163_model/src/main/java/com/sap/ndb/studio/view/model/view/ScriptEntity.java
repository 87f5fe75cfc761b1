/*
 * An entity with parameters that adds separate lists of tabular input and tabular output
 * parameters.
 */
package com.sap.ndb.studio.view.model.view;

import org.eclipse.emf.common.util.EList;

public interface ScriptEntity extends EntityWithParameters {
	EList<TabularParameter> getTabularInputParameters();

	EList<TabularParameter> getTabularOutputParameters();
}
