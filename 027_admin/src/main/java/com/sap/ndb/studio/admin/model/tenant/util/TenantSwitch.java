package com.sap.ndb.studio.admin.model.tenant.util;

import com.sap.ndb.studio.admin.model.tenant.BaseTenant;
import com.sap.ndb.studio.admin.model.tenant.SystemTenant;
import com.sap.ndb.studio.admin.model.tenant.Tenant;
import com.sap.ndb.studio.admin.model.tenant.TenantPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each
 * class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 *
 * @param <T> the result type of the switch
 * @see com.sap.ndb.studio.admin.model.tenant.TenantPackage
 */
public class TenantSwitch<T> {

	/**
	 * The cached model package.
	 */
	protected static TenantPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public TenantSwitch() {
		if (modelPackage == null) {
			modelPackage = TenantPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result.
	 *
	 * @param theEObject the object to switch on
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result. Classes of other packages are followed up their first supertype.
	 *
	 * @param theEClass the class to start from
	 * @param theEObject the object to switch on
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		List<EClass> eSuperTypes = theEClass.getESuperTypes();
		return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result.
	 *
	 * @param classifierID the classifier ID of the object's class
	 * @param theEObject the object to switch on
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case TenantPackage.BASE_TENANT: {
			BaseTenant baseTenant = (BaseTenant) theEObject;
			T result = caseBaseTenant(baseTenant);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case TenantPackage.TENANT: {
			Tenant tenant = (Tenant) theEObject;
			T result = caseTenant(tenant);
			if (result == null) {
				result = caseBaseTenant(tenant);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case TenantPackage.SYSTEM_TENANT: {
			SystemTenant systemTenant = (SystemTenant) theEObject;
			T result = caseSystemTenant(systemTenant);
			if (result == null) {
				result = caseBaseTenant(systemTenant);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Base Tenant</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Base Tenant</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBaseTenant(BaseTenant object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Tenant</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Tenant</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTenant(Tenant object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>System Tenant</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>System Tenant</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSystemTenant(SystemTenant object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch, but this
	 * is the last case anyway.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} // TenantSwitch
