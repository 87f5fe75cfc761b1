/*
 * Sqlbase model factory whose shared instance comes from the implementation's init call and
 * exposes its package.
 */
package com.sap.ndb.studio.sql.model.sqlbase;

import org.eclipse.emf.ecore.EFactory;

public interface SqlBaseFactory extends EFactory {

	SqlBaseFactory	eINSTANCE
						= com.sap.ndb.studio.sql.model.sqlbase.impl.SqlBaseFactoryImpl.init();

	SqlBasePackage getSqlBasePackage();

} // SqlBaseFactory
