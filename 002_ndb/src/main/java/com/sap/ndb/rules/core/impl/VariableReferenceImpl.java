/*
 * Represents a reference to a named variable, optionally followed by a method name and a list of
 * arguments, as an EMF model object. The method and varname attributes use feature IDs 2 and 3.
 * The typed setters fire SET notifications under those IDs, and eGet, eSet, eUnset and eIsSet send
 * the same IDs to those setters and fields. Any other ID goes to AbstractReferenceImpl. The
 * argument list comes from the superclass through getArgument, and toReadableString, equals and
 * doRecursive all walk it in index order.
 */
package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.Argument;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.VariableReference;
import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.rules.utils.CompareUtil;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Variable Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.core.impl.VariableReferenceImpl#getMethod <em>Method</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.VariableReferenceImpl#getVarname <em>Varname</em>}</li>
 * </ul>
 */
public class VariableReferenceImpl extends AbstractReferenceImpl implements VariableReference {
	/**
	 * The default value of the '{@link #getMethod() <em>Method</em>}' attribute.
	 * @see #getMethod()
	 */
	protected static final String METHOD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMethod() <em>Method</em>}' attribute.
	 * @see #getMethod()
	 */
	protected String method = METHOD_EDEFAULT;

	/**
	 * The default value of the '{@link #getVarname() <em>Varname</em>}' attribute.
	 * @see #getVarname()
	 */
	protected static final String VARNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVarname() <em>Varname</em>}' attribute.
	 * @see #getVarname()
	 */
	protected String varname = VARNAME_EDEFAULT;

	protected VariableReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.VARIABLE_REFERENCE;
	}

	public String getMethod() {
		return method;
	}

	/**
	 * The field is assigned before notifying, so listeners receive both the old and new value. No
	 * notification object is built unless eNotificationRequired reports that some adapter needs
	 * one.
	 */
	public void setMethod(String newMethod) {
		String oldMethod = method;
		method = newMethod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMethod, method));
	}

	public String getVarname() {
		return varname;
	}

	public void setVarname(String newVarname) {
		String oldVarname = varname;
		varname = newVarname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldVarname, varname));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getMethod();
			case 3:
				return getVarname();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setMethod((String)newValue);
				return;
			case 3:
				setVarname((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Unsetting goes through the setter, so listeners see an ordinary SET notification
				// back to null rather than an UNSET one.
				setMethod(METHOD_EDEFAULT);
				return;
			case 3:
				setVarname(VARNAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Both defaults are null, so a feature counts as set exactly when its field is
				// non-null; an empty string still counts as set.
				return METHOD_EDEFAULT == null ? method != null : !METHOD_EDEFAULT.equals(method);
			case 3:
				return VARNAME_EDEFAULT == null ? varname != null : !VARNAME_EDEFAULT.equals(varname);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without method or varname.
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (method: ");
		result.append(method);
		result.append(", varname: ");
		result.append(varname);
		result.append(')');
		return result.toString();
	}
	
	/**
	 *	Returns the readable string of this VariableReference instance 
	 */
	@Override
	public String toReadableString() {
		// Builds varname, then ".method" only when method is non-empty, then the arguments in
		// parentheses separated by " , ", using each argument's toString. For varname x, method
		// get and two arguments printing as a and b, the result is "x.get( a , b )". With no
		// arguments the parentheses are left out, giving "x.get".
		StringBuffer sb = new StringBuffer(varname);
		if (method != null && method.length() > 0)
			sb.append("." + method);
		List<Argument> argsList = this.getArgument();
		int argsListSize = argsList.size();
		if (argsListSize > 0) {
			sb.append("( ");
			for (int i = 0; i < argsListSize; i++) {
				if (i > 0)
					sb.append(" , ");
				sb.append(argsList.get(i).toString());
			}		
			sb.append(" )");
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object object) {
		// Any VariableReference implementation can compare equal, not only this class. Equality
		// needs matching varname and method through CompareUtil.compareObjects, the same argument
		// count, and matching arguments at each index. The count is checked first, so the index
		// loop never reads past the other list.
		if (object == null)
			return false;
		if (object == this)
			return true;
		if (!(object instanceof VariableReference))
			return false;
		VariableReference ref = (VariableReference) object;
		boolean sameReference = true;
		sameReference = sameReference && CompareUtil.compareObjects(this.varname, ref.getVarname());
		sameReference = sameReference && CompareUtil.compareObjects(this.method, ref.getMethod());
		sameReference = sameReference && this.getArgument().size() == ref.getArgument().size();
		List<Argument> argsList = this.getArgument();
		if(sameReference){
			for(int i = 0 ; i < argsList.size() ; i ++){
				Argument thisArgument = argsList.get(i);
				Argument otherArgument = ref.getArgument().get(i);
				// Once one pair differs the flag stays false, though the loop still runs to the
				// end.
				sameReference = sameReference && CompareUtil.compareObjects(thisArgument, otherArgument);
			}
		}else{
			return sameReference;
		}
		return sameReference;
	}

	@Override
	public void doRecursive(RecursiveOperation recursiveOperation) {
		// Pre-order walk: the operation sees this reference before any argument, and each argument
		// then carries the same operation into its own children.
		recursiveOperation.operateOnVariableReference(this);
		EList<Argument> arguments = getArgument();
		for (Argument arg : arguments) {
			arg.doRecursive(recursiveOperation);
		}
	}

} //VariableReferenceImpl
