/*
 * Creates the two view model classes, either through their typed methods or through create given a
 * metadata class. init prefers the factory registered for the model's namespace URI, so all code
 * shares one instance once the package is registered. When no factory is registered, it builds a
 * new one.
 */
package com.sap.ndb.studio.rules.model.dt.viewmodel.impl;

import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.rules.model.dt.viewmodel.RootDecisionTableView;
import com.sap.ndb.studio.rules.model.dt.viewmodel.ViewmodelFactory;
import com.sap.ndb.studio.rules.model.dt.viewmodel.ViewmodelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ViewmodelFactoryImpl extends EFactoryImpl implements ViewmodelFactory {
	public static ViewmodelFactory init() {
		try {
			// Any exception from the registry lookup or the cast is logged, and init falls through
			// to a new factory.
			ViewmodelFactory theViewmodelFactory = (ViewmodelFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/DTViewModelView.ecore"); 
			if (theViewmodelFactory != null) {
				return theViewmodelFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ViewmodelFactoryImpl();
	}

	public ViewmodelFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Classifier ID 0 builds a DTColumnViewImpl and ID 1 a RootDecisionTableViewImpl; any
		// other ID throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case ViewmodelPackage.DT_COLUMN_VIEW: return createDTColumnView();
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW: return createRootDecisionTableView();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public DTColumnView createDTColumnView() {
		DTColumnViewImpl dtColumnView = new DTColumnViewImpl();
		return dtColumnView;
	}

	public RootDecisionTableView createRootDecisionTableView() {
		RootDecisionTableViewImpl rootDecisionTableView = new RootDecisionTableViewImpl();
		return rootDecisionTableView;
	}

	public ViewmodelPackage getViewmodelPackage() {
		return (ViewmodelPackage)getEPackage();
	}

	@Deprecated
	public static ViewmodelPackage getPackage() {
		return ViewmodelPackage.eINSTANCE;
	}

}
