package com.sap.ndb.studio.sqldesigner.model;

import com.sap.ndb.studio.sqldesigner.model.impl.SQLDesignerFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The Factory for the SQL designer model. It provides a create method for each non-abstract class
 * of the model.
 *
 * @see com.sap.ndb.studio.sqldesigner.model.SQLDesignerPackage
 */
public interface SQLDesignerFactory extends EFactory {

	/**
	 * Resolved through SQLDesignerFactoryImpl.init, so a factory already registered under the
	 * namespace URI is used in preference to a new one.
	 */
	SQLDesignerFactory eINSTANCE = SQLDesignerFactoryImpl.init();

	SQLDesigner createSQLDesigner();

	Table createTable();

	Join createJoin();

	JoinGroup createJoinGroup();

	Context createContext();

	SQLDesignerPackage getSQLDesignerPackage();

}
