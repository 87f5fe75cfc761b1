/*
 * A view node holding a script definition string and an unsettable procedure language.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.data.type.ProcedureLanguage;

public interface Script extends ViewNode {
	String getDefinition();

	void setDefinition(String value);

	ProcedureLanguage getLanguage();

	void setLanguage(ProcedureLanguage value);

	void unsetLanguage();

	boolean isSetLanguage();
}
