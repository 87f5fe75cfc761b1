/*
 * Creates the view model objects; eINSTANCE holds the factory returned by ViewFactoryImpl.init()
 * when this interface is first initialized.
 */
package com.sap.ndb.studio.sqldesigner.model.view;

import com.sap.ndb.studio.sqldesigner.model.view.impl.ViewFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ViewFactory extends EFactory {

	ViewFactory eINSTANCE = ViewFactoryImpl.init();

	SQLDesignerView createSQLDesignerView();

	TableView createTableView();

	Comment createComment();

	ViewPackage getViewPackage();

}
