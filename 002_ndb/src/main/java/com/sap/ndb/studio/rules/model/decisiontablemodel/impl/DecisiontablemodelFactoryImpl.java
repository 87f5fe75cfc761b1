/*
 * Creates the decision-table model objects. init returns the factory already registered in the
 * global EMF package registry for this package's namespace URI, or builds a new one if none is
 * found. create maps a metaclass's classifier ID to the matching concrete class.
 */
package com.sap.ndb.studio.rules.model.decisiontablemodel.impl;

import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelFactory;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage;
import com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel;
import com.sap.ndb.studio.rules.model.decisiontablemodel.Variables;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DecisiontablemodelFactoryImpl extends EFactoryImpl implements DecisiontablemodelFactory {

	/**
	 * A failed registry lookup is logged rather than rethrown, so init always returns a factory,
	 * falling back to a new unregistered instance.
	 */
	public static DecisiontablemodelFactory init() {
		try {
			DecisiontablemodelFactory theDecisiontablemodelFactory = (DecisiontablemodelFactory) EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/DecisionTableModel1.ecore"); //$NON-NLS-1$
			if (theDecisiontablemodelFactory != null) {
				return theDecisiontablemodelFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DecisiontablemodelFactoryImpl();
	}

	public DecisiontablemodelFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// IDs 0, 1 and 2 map to the model, root model and variables classes; any other ID throws
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case 0: return createDecisionTableModel();
			case 1: return createRootDecisionTableModel();
			case 2: return createVariables();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DecisionTableModel createDecisionTableModel() {
		DecisionTableModelImpl decisionTableModel = new DecisionTableModelImpl();
		return decisionTableModel;
	}

	@Override
	public RootDecisionTableModel createRootDecisionTableModel() {
		RootDecisionTableModelImpl rootDecisionTableModel = new RootDecisionTableModelImpl();
		return rootDecisionTableModel;
	}

	@Override
	public Variables createVariables() {
		VariablesImpl variables = new VariablesImpl();
		return variables;
	}

	@Override
	public DecisiontablemodelPackage getDecisiontablemodelPackage() {
		// The cast assumes the package this factory belongs to is the decision-table package.
		return (DecisiontablemodelPackage)getEPackage();
	}

	/**
	 * Returns the static package singleton directly instead of going through this instance's
	 * package.
	 */
	@Deprecated
	public static DecisiontablemodelPackage getPackage() {
		return DecisiontablemodelPackage.eINSTANCE;
	}

} //DecisiontablemodelFactoryImpl
