/*
 * Models a reference that adds a method-name string, feature 2, to the arguments that
 * AbstractReferenceImpl manages, and sends an EMF SET notification whenever that name is assigned.
 * The reflective eGet, eSet, eUnset and eIsSet switches route feature 2 to the method accessors
 * and hand every other ID to the superclass. toReadableString and doRecursive both walk
 * getArgument in list order, the first to build quoted text and the second to visit the tree.
 */
package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.Argument;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.Reference;
import com.sap.ndb.rules.core.operations.RecursiveOperation;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ReferenceImpl extends AbstractReferenceImpl implements Reference {

	protected static final String METHOD_EDEFAULT = null;

	protected String method = METHOD_EDEFAULT;

	protected ReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.REFERENCE;
	}

	@Override
	public String getMethod() {
		return method;
	}

	@Override
	public void setMethod(String newMethod) {
		// There is no equality check, so a notification is sent even when the new name equals the
		// old one.
		String oldMethod = method;
		method = newMethod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldMethod, method));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getMethod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setMethod((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setMethod(METHOD_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Because the default is null, this reduces to method != null, so an empty string
				// still counts as set.
				return METHOD_EDEFAULT == null ? method != null : !METHOD_EDEFAULT.equals(method);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (method: ");
		result.append(method);
		result.append(')');
		return result.toString();
	}

	/**
	 * Return this reference as OCL readable string.
	 * 
	 * @return The OCL readable string.
	 */
	public String toReadableString() {
		// Expects method to be non-null. Example: method "Sum" with arguments rendering as a and b
		// yields sum( a , b ) inside double quotes; with no arguments it is just sum in quotes.
		StringBuffer sb = new StringBuffer("\"" + method.toLowerCase());
		List<Argument> argsList = getArgument();
		int argsListSize = argsList.size();
		if( argsListSize > 0 ){
			sb.append("( ");
			for( int i = 0 ; i < argsListSize ; i++ ){
				if ( i > 0 ) {
					sb.append(" , ");
				}
				sb.append(argsList.get(i).toReadableString());
			}
			sb.append(" )");
		}
		return sb.toString() + "\"";
	}
	
	@Override
	public void doRecursive(RecursiveOperation recursiveOperation) {
		// Pre-order: the operation sees this reference before any of its arguments.
		recursiveOperation.operateOnReference(this);

		EList<Argument> arguments = getArgument();
		
		for (Argument arg: arguments) {
			arg.doRecursive(recursiveOperation);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Reference)) {
			return false;
		}
		// Two references are equal when their toString texts match, so the result depends on what
		// the superclass toString emits as well as on the method text.
		return ((Reference) (obj)).toString().equals(this.toString());
	}
}
