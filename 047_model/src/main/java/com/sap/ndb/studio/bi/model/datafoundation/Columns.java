/*
 * Wraps a list of column names kept as plain strings.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Columns extends EObject {

	EList<String> getColumnName();
}
