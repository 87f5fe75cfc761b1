/*
 * Declares the EMF factory for the columns model. The shared eINSTANCE comes from
 * ColumnsFactoryImpl.init, which reuses a registered factory if there is one.
 */
package com.sap.ndb.studio.sqldesigner.model.columns;

import com.sap.ndb.studio.sqldesigner.model.columns.impl.ColumnsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ColumnsFactory extends EFactory {

	ColumnsFactory eINSTANCE = ColumnsFactoryImpl.init();

	SQLDesignerColumn createSQLDesignerColumn();

	SQLDesignerColumns createSQLDesignerColumns();

	ColumnsPackage getColumnsPackage();

}
