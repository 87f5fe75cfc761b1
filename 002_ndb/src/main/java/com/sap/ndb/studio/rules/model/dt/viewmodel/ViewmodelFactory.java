/*
 * Creation interface for the two view model classes; eINSTANCE holds the registered factory for
 * this namespace, or a new one when none is registered.
 */
package com.sap.ndb.studio.rules.model.dt.viewmodel;

import com.sap.ndb.studio.rules.model.dt.viewmodel.impl.ViewmodelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ViewmodelFactory extends EFactory {
	ViewmodelFactory eINSTANCE = ViewmodelFactoryImpl.init();
	DTColumnView createDTColumnView();

	RootDecisionTableView createRootDecisionTableView();

	ViewmodelPackage getViewmodelPackage();

}
