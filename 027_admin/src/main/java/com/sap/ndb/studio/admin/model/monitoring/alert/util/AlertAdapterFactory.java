package com.sap.ndb.studio.admin.model.monitoring.alert.util;

import com.sap.ndb.studio.admin.model.interfaces.ICloneable;
import com.sap.ndb.studio.admin.model.interfaces.IModifiableMulti;
import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.monitoring.alert.Alert;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage;
import com.sap.ndb.studio.admin.model.monitoring.alert.Check;
import com.sap.ndb.studio.admin.model.monitoring.alert.Checks;
import com.sap.ndb.studio.admin.model.monitoring.alert.Interval;
import com.sap.ndb.studio.admin.model.monitoring.alert.Intervals;
import com.sap.ndb.studio.admin.model.monitoring.alert.MailRecipients;
import com.sap.ndb.studio.admin.model.monitoring.alert.Threshold;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage
 * @generated
 */
public class AlertAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static AlertPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AlertAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = AlertPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AlertSwitch<Adapter> modelSwitch =
		new AlertSwitch<Adapter>() {
			@Override
			public Adapter caseAlert(Alert object) {
				return createAlertAdapter();
			}
			@Override
			public Adapter caseCheck(Check object) {
				return createCheckAdapter();
			}
			@Override
			public Adapter caseInterval(Interval object) {
				return createIntervalAdapter();
			}
			@Override
			public Adapter caseThreshold(Threshold object) {
				return createThresholdAdapter();
			}
			@Override
			public Adapter caseChecks(Checks object) {
				return createChecksAdapter();
			}
			@Override
			public Adapter caseIntervals(Intervals object) {
				return createIntervalsAdapter();
			}
			@Override
			public Adapter caseMailRecipients(MailRecipients object) {
				return createMailRecipientsAdapter();
			}
			@Override
			public Adapter caseIModifiable(IModifiable object) {
				return createIModifiableAdapter();
			}
			@Override
			public Adapter caseIModifiableMulti(IModifiableMulti object) {
				return createIModifiableMultiAdapter();
			}
			@Override
			public Adapter caseJavaCloneable(Cloneable object) {
				return createJavaCloneableAdapter();
			}
			@Override
			public Adapter caseICloneable(ICloneable object) {
				return createICloneableAdapter();
			}
			@Override
			public Adapter caseIRetrievableWithStatus(IRetrievableWithStatus object) {
				return createIRetrievableWithStatusAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * This switches the <code>target</code> by class and returns the result of calling the corresponding <code>createXXX</code> method.
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.monitoring.alert.Alert <em>Alert</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.monitoring.alert.Alert
	 * @generated
	 */
	public Adapter createAlertAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.monitoring.alert.Check <em>Check</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.monitoring.alert.Check
	 * @generated
	 */
	public Adapter createCheckAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.monitoring.alert.Interval <em>Interval</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.monitoring.alert.Interval
	 * @generated
	 */
	public Adapter createIntervalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.monitoring.alert.Threshold <em>Threshold</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.monitoring.alert.Threshold
	 * @generated
	 */
	public Adapter createThresholdAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.monitoring.alert.Checks <em>Checks</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.monitoring.alert.Checks
	 * @generated
	 */
	public Adapter createChecksAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.monitoring.alert.Intervals <em>Intervals</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.monitoring.alert.Intervals
	 * @generated
	 */
	public Adapter createIntervalsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.monitoring.alert.MailRecipients <em>Mail Recipients</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.monitoring.alert.MailRecipients
	 * @generated
	 */
	public Adapter createMailRecipientsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus <em>IRetrievable With Status</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus
	 * @generated
	 */
	public Adapter createIRetrievableWithStatusAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sql.model.interfaces.IModifiable <em>IModifiable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.sql.model.interfaces.IModifiable
	 * @generated
	 */
	public Adapter createIModifiableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.interfaces.IModifiableMulti <em>IModifiable Multi</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.interfaces.IModifiableMulti
	 * @generated
	 */
	public Adapter createIModifiableMultiAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link java.lang.Cloneable <em>Java Cloneable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see java.lang.Cloneable
	 * @generated
	 */
	public Adapter createJavaCloneableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.interfaces.ICloneable <em>ICloneable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.interfaces.ICloneable
	 * @generated
	 */
	public Adapter createICloneableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
