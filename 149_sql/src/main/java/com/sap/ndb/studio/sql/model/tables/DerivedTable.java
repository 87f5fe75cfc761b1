/*
 * Table whose contents come from a query expression, which can be read and replaced.
 */
package com.sap.ndb.studio.sql.model.tables;

import com.sap.ndb.studio.sql.model.expressions.QueryExpression;

public interface DerivedTable extends Table {

	QueryExpression getQueryExpression();

	void setQueryExpression(QueryExpression value);
}
