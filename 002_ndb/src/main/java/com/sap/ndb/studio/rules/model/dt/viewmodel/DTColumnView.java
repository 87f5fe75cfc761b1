/*
 * Extends the column view model with three references, to a variable set, an alias set and a
 * decision table, each read and written through a getter and setter pair.
 */
package com.sap.ndb.studio.rules.model.dt.viewmodel;

import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.studio.rules.model.decisiontablemodel.Variables;
import com.sap.ndb.studio.view.model.view.ColumnView;

public interface DTColumnView extends ColumnView {
	Variables getVariables();
	void setVariables(Variables value);

	AliasSet getAliasset();
	void setAliasset(AliasSet value);

	DecisionTable getDecisiontable();
	void setDecisiontable(DecisionTable value);

}
