/*
 * Declares a string-keyed parameter collection for a user, whose UserParameterEntry items can be
 * listed, added, looked up, put, cleared or removed by entry or key.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>User Parameters</b></em>'.
 */
public interface UserParameters extends EObject {

	List<UserParameterEntry> entrySet();

	String put(String key, String value);

	String get(String key);

	void clear();

	int size();

	void remove(UserParameterEntry entry);

	void addEntry(UserParameterEntry entry);

	void remove(String key);

} // UserParameters
