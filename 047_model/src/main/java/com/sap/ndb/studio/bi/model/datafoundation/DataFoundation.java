/*
 * A BI resource that is also schema-dependent and owns table proxies, the joins between them and a
 * layout.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer;

public interface DataFoundation extends BIResource, ISchemaDependentContainer {
	TableProxies getTableProxies();

	void setTableProxies(TableProxies value);

	Joins getJoins();

	void setJoins(Joins value);

	Layout getLayout();

	void setLayout(Layout value);
}
