/*
 * Models an action that either calls a method (class name, method name, static flag, arguments) or
 * assigns a value to a variable (variable name, assignment value), with the choice held in an
 * ActionType attribute and an alias reference inherited from AbstractActionImpl. The argument list
 * and the assignment value are containment features, so this object becomes the container of what
 * is put there. Each setter stores its field and then fires an EMF notification when listeners
 * need one. The reflective eGet, eSet, eUnset and eIsSet switch on the feature ID and delegate to
 * the typed accessors. getReference, toReadableString and doRecursive read the same fields to
 * build a copy-based Reference, readable text and a pre-order visitor walk.
 */
package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.ActionType;
import com.sap.ndb.rules.core.Argument;
import com.sap.ndb.rules.core.AssignmentValue;
import com.sap.ndb.rules.core.CoreFactory;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.Reference;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.operations.RecursiveOperation;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Action</b></em>'.
 * <p>
 * An action of a decision table: a method call or an assignment of a value to a variable.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.core.impl.ActionImpl#getArgument <em>Argument</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.ActionImpl#getAssignmentvalue <em>Assignmentvalue</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.ActionImpl#isAddtoreturnlist <em>Addtoreturnlist</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.ActionImpl#getClassname <em>Classname</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.ActionImpl#getMethodname <em>Methodname</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.ActionImpl#isStatic <em>Static</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.ActionImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.ActionImpl#getVarname <em>Varname</em>}</li>
 * </ul>
 */
public class ActionImpl extends AbstractActionImpl implements Action {

	/**
	 * The cached value of the '{@link #getArgument() <em>Argument</em>}' reference list.
	 */
	protected EList<Argument> argument;

	/**
	 * The cached value of the '{@link #getAssignmentvalue() <em>Assignmentvalue</em>}' reference.
	 */
	protected AssignmentValue assignmentvalue;

	/**
	 * The default value of the '{@link #isAddtoreturnlist() <em>Addtoreturnlist</em>}' attribute.
	 */
	protected static final boolean ADDTORETURNLIST_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAddtoreturnlist() <em>Addtoreturnlist</em>}' attribute.
	 */
	protected boolean addtoreturnlist = ADDTORETURNLIST_EDEFAULT;

	/**
	 * Whether the '{@link #isAddtoreturnlist() <em>Addtoreturnlist</em>}' attribute has been set.
	 */
	protected boolean addtoreturnlistESet;

	/**
	 * The default value of the '{@link #getClassname() <em>Classname</em>}' attribute.
	 */
	protected static final String CLASSNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClassname() <em>Classname</em>}' attribute.
	 */
	protected String classname = CLASSNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMethodname() <em>Methodname</em>}' attribute.
	 */
	protected static final String METHODNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMethodname() <em>Methodname</em>}' attribute.
	 */
	protected String methodname = METHODNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isStatic() <em>Static</em>}' attribute.
	 */
	protected static final boolean STATIC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStatic() <em>Static</em>}' attribute.
	 */
	protected boolean static_ = STATIC_EDEFAULT;

	/**
	 * Whether the '{@link #isStatic() <em>Static</em>}' attribute has been set.
	 */
	protected boolean staticESet;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final ActionType TYPE_EDEFAULT = ActionType.ASSIGN;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected ActionType type = TYPE_EDEFAULT;

	/**
	 * Whether the '{@link #getType() <em>Type</em>}' attribute has been set.
	 */
	protected boolean typeESet;

	/**
	 * The default value of the '{@link #getVarname() <em>Varname</em>}' attribute.
	 */
	protected static final String VARNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVarname() <em>Varname</em>}' attribute.
	 */
	protected String varname = VARNAME_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected ActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.ACTION;
	}

	@Override
	public EList<Argument> getArgument() {
		// The list is created lazily on first access and is tied to this object and
		// ACTION__ARGUMENT, so each added Argument gets this action as its container and EMF can
		// find the feature when that child is later removed.
		if (argument == null) {
			argument = new EObjectContainmentEList<Argument>(Argument.class, this, CorePackage.ACTION__ARGUMENT);
		}
		return argument;
	}

	@Override
	public AssignmentValue getAssignmentvalue() {
		return assignmentvalue;
	}

	/**
	 * Sets the 'Assignmentvalue' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetAssignmentvalue(AssignmentValue newAssignmentvalue, NotificationChain msgs) {
		// Only swaps the field and queues a notification; it makes no inverse calls on the old or
		// new value. If msgs is null the new notification becomes the chain, otherwise it is
		// appended, and the caller must dispatch the chain.
		AssignmentValue oldAssignmentvalue = assignmentvalue;
		assignmentvalue = newAssignmentvalue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CorePackage.ACTION__ASSIGNMENTVALUE, oldAssignmentvalue, newAssignmentvalue);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setAssignmentvalue(AssignmentValue newAssignmentvalue) {
		// The values are compared by identity. On a change, the old value is detached, the new one
		// is attached, the field is updated, and all resulting notifications go out together in
		// one dispatch. Setting the same value again still sends a SET whose old and new values
		// are equal.
		if (newAssignmentvalue != assignmentvalue) {
			NotificationChain msgs = null;
			if (assignmentvalue != null) {
				// EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's encoding for a containment
				// that has no declared opposite reference; the old value is told it no longer has
				// this container.
				msgs = ((InternalEObject) assignmentvalue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CorePackage.ACTION__ASSIGNMENTVALUE, null, msgs);
			}
			if (newAssignmentvalue != null) {
				// Attaching makes this action the new value's container.
				msgs = ((InternalEObject) newAssignmentvalue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CorePackage.ACTION__ASSIGNMENTVALUE, null, msgs);
			}
			msgs = basicSetAssignmentvalue(newAssignmentvalue, msgs);
			// The chain stays null when no notification was created, for example when nothing
			// listens and neither value produced one.
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.ACTION__ASSIGNMENTVALUE, newAssignmentvalue, newAssignmentvalue));
		}
	}

	@Override
	public boolean isAddtoreturnlist() {
		return addtoreturnlist;
	}

	@Override
	public void setAddtoreturnlist(boolean newAddtoreturnlist) {
		boolean oldAddtoreturnlist = addtoreturnlist;
		addtoreturnlist = newAddtoreturnlist;
		boolean oldAddtoreturnlistESet = addtoreturnlistESet;
		// The set flag becomes true even when the new value equals the default false, which lets
		// isSetAddtoreturnlist tell an explicit false from an untouched one. The last notification
		// argument reports whether the attribute was unset before this call.
		addtoreturnlistESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.ACTION__ADDTORETURNLIST, oldAddtoreturnlist, addtoreturnlist, !oldAddtoreturnlistESet));
		}
	}

	@Override
	public void unsetAddtoreturnlist() {
		boolean oldAddtoreturnlist = addtoreturnlist;
		boolean oldAddtoreturnlistESet = addtoreturnlistESet;
		// Unsetting restores the default and clears the flag. The notification carries the old
		// flag, so listeners learn whether the attribute had been set.
		addtoreturnlist = ADDTORETURNLIST_EDEFAULT;
		addtoreturnlistESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CorePackage.ACTION__ADDTORETURNLIST, oldAddtoreturnlist, ADDTORETURNLIST_EDEFAULT, oldAddtoreturnlistESet));
		}
	}

	@Override
	public boolean isSetAddtoreturnlist() {
		return addtoreturnlistESet;
	}

	@Override
	public String getClassname() {
		return classname;
	}

	@Override
	public void setClassname(String newClassname) {
		String oldClassname = classname;
		classname = newClassname;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.ACTION__CLASSNAME, oldClassname, classname));
		}
	}

	@Override
	public String getMethodname() {
		return methodname;
	}

	@Override
	public void setMethodname(String newMethodname) {
		String oldMethodname = methodname;
		methodname = newMethodname;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.ACTION__METHODNAME, oldMethodname, methodname));
		}
	}

	@Override
	public boolean isStatic() {
		return static_;
	}

	@Override
	public void setStatic(boolean newStatic) {
		boolean oldStatic = static_;
		static_ = newStatic;
		// Like addtoreturnlist, the flag marks an explicit setStatic(false) as set.
		boolean oldStaticESet = staticESet;
		staticESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.ACTION__STATIC, oldStatic, static_, !oldStaticESet));
		}
	}

	@Override
	public void unsetStatic() {
		boolean oldStatic = static_;
		boolean oldStaticESet = staticESet;
		static_ = STATIC_EDEFAULT;
		staticESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CorePackage.ACTION__STATIC, oldStatic, STATIC_EDEFAULT, oldStaticESet));
		}
	}

	@Override
	public boolean isSetStatic() {
		return staticESet;
	}

	@Override
	public ActionType getType() {
		return type;
	}

	@Override
	public void setType(ActionType newType) {
		ActionType oldType = type;
		// A null argument is stored as the default ASSIGN, so getType never returns null. The
		// attribute still counts as set, because typeESet becomes true.
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.ACTION__TYPE, oldType, type, !oldTypeESet));
		}
	}

	@Override
	public void unsetType() {
		ActionType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CorePackage.ACTION__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
		}
	}

	@Override
	public boolean isSetType() {
		return typeESet;
	}

	@Override
	public String getVarname() {
		return varname;
	}

	@Override
	public void setVarname(String newVarname) {
		String oldVarname = varname;
		varname = newVarname;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.ACTION__VARNAME, oldVarname, varname));
		}
	}

	@Override
	public AbstractReference getReference() {
		// The new Reference gets this action's method name and the same alias object, while the
		// arguments are deep-copied with EcoreUtil.copyAll. Adding the original arguments to the
		// Reference's containment list would move them out of this action. Class name, static
		// flag, variable name and assignment value are not carried over.
		Reference ref = CoreFactory.eINSTANCE.createReference();
		ref.setMethod(getMethodname());
		ref.setAliasID(getAliasID());
		ref.getArgument().addAll(EcoreUtil.copyAll(getArgument()));
		return ref;
	}

	/**
	 * An assignment reads "varname = value"; a call reads "classname.methodname( arg , arg )".
	 *
	 * @return the readable text
	 */
	@Override
	public String toReadableString() {
		StringBuilder sb = new StringBuilder();
		// The assignment form requires the type to be explicitly set. A fresh action reports
		// ASSIGN as its default type, yet it is rendered as a call. Assignment expressions are
		// joined with no separator, so varname "x" with expressions rendering "a" and "+1" gives
		// "x = a+1". A null varname appends "null".
		if (getType() == ActionType.ASSIGN && isSetType()) {
			sb.append(getVarname()).append(" = "); //$NON-NLS-1$
			if (getAssignmentvalue() != null) {
				for (SimpleExp exp : getAssignmentvalue().getSimpleexp()) {
					sb.append(exp.toReadableString());
				}
			}
			return sb.toString();
		}
		// A null or empty class name is skipped, so no leading dot is written.
		if (getClassname() != null && getClassname().length() > 0) {
			sb.append(getClassname()).append('.');
		}
		if (getMethodname() != null) {
			sb.append(getMethodname());
		}
		// Parentheses appear only when there are arguments. Class "Util", method "calc" and
		// arguments rendering "a" and "b" give "Util.calc( a , b )", while the same call with no
		// arguments gives just "Util.calc".
		if (!getArgument().isEmpty()) {
			sb.append("( "); //$NON-NLS-1$
			for (int i = 0; i < getArgument().size(); i++) {
				if (i > 0) {
					sb.append(" , "); //$NON-NLS-1$
				}
				sb.append(getArgument().get(i).toReadableString());
			}
			sb.append(" )"); //$NON-NLS-1$
		}
		return sb.toString();
	}

	/**
	 * Visits this object and then, in order, what it contains.
	 *
	 * @param recursiveOperation the operation that visits each object
	 */
	@Override
	public void doRecursive(RecursiveOperation recursiveOperation) {
		// The order is pre-order: the action itself, then each argument in list order, then the
		// assignment value if present.
		recursiveOperation.operateOnAction(this);
		for (Argument child : getArgument()) {
			child.doRecursive(recursiveOperation);
		}
		if (getAssignmentvalue() != null) {
			getAssignmentvalue().doRecursive(recursiveOperation);
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CorePackage.ACTION__ARGUMENT:
			// EMF calls this when a contained argument is moved to another container, so only this
			// side of the link is dropped.
			return ((InternalEList<?>) getArgument()).basicRemove(otherEnd, msgs);
		case CorePackage.ACTION__ASSIGNMENTVALUE:
			// basicSetAssignmentvalue is used here instead of the setter, so no eInverseRemove
			// call is sent back to the child that started the removal.
			return basicSetAssignmentvalue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CorePackage.ACTION__ARGUMENT:
			return getArgument();
		case CorePackage.ACTION__ASSIGNMENTVALUE:
			return getAssignmentvalue();
		case CorePackage.ACTION__ADDTORETURNLIST:
			// The boolean attributes are returned boxed, as the reflective API returns Object.
			return isAddtoreturnlist();
		case CorePackage.ACTION__CLASSNAME:
			return getClassname();
		case CorePackage.ACTION__METHODNAME:
			return getMethodname();
		case CorePackage.ACTION__STATIC:
			return isStatic();
		case CorePackage.ACTION__TYPE:
			return getType();
		case CorePackage.ACTION__VARNAME:
			return getVarname();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		// The current arguments are cleared before the new collection is added. newValue must be a
		// Collection of Argument, or the cast fails.
		case CorePackage.ACTION__ARGUMENT:
			getArgument().clear();
			getArgument().addAll((Collection<? extends Argument>) newValue);
			return;
		case CorePackage.ACTION__ASSIGNMENTVALUE:
			setAssignmentvalue((AssignmentValue) newValue);
			return;
		case CorePackage.ACTION__ADDTORETURNLIST:
			// The cast to Boolean is unboxed, so a null value throws a NullPointerException
			// instead of unsetting the attribute.
			setAddtoreturnlist((Boolean) newValue);
			return;
		case CorePackage.ACTION__CLASSNAME:
			setClassname((String) newValue);
			return;
		case CorePackage.ACTION__METHODNAME:
			setMethodname((String) newValue);
			return;
		case CorePackage.ACTION__STATIC:
			setStatic((Boolean) newValue);
			return;
		case CorePackage.ACTION__TYPE:
			// A null value here goes through setType, so it becomes ASSIGN and marks the type as
			// set. eUnset is the way to clear the flag.
			setType((ActionType) newValue);
			return;
		case CorePackage.ACTION__VARNAME:
			setVarname((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		// Attributes with a set flag use their unset methods. The string attributes are reset to
		// their null defaults, and the containment features are emptied or set to null.
		case CorePackage.ACTION__ARGUMENT:
			getArgument().clear();
			return;
		case CorePackage.ACTION__ASSIGNMENTVALUE:
			setAssignmentvalue((AssignmentValue) null);
			return;
		case CorePackage.ACTION__ADDTORETURNLIST:
			unsetAddtoreturnlist();
			return;
		case CorePackage.ACTION__CLASSNAME:
			setClassname(CLASSNAME_EDEFAULT);
			return;
		case CorePackage.ACTION__METHODNAME:
			setMethodname(METHODNAME_EDEFAULT);
			return;
		case CorePackage.ACTION__STATIC:
			unsetStatic();
			return;
		case CorePackage.ACTION__TYPE:
			unsetType();
			return;
		case CorePackage.ACTION__VARNAME:
			setVarname(VARNAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CorePackage.ACTION__ARGUMENT:
			// An empty argument list counts as not set. The string attributes count as set when
			// they are non-null, because their defaults are null.
			return argument != null && !argument.isEmpty();
		case CorePackage.ACTION__ASSIGNMENTVALUE:
			return assignmentvalue != null;
		case CorePackage.ACTION__ADDTORETURNLIST:
			return isSetAddtoreturnlist();
		case CorePackage.ACTION__CLASSNAME:
			return CLASSNAME_EDEFAULT == null ? classname != null : !CLASSNAME_EDEFAULT.equals(classname);
		case CorePackage.ACTION__METHODNAME:
			return METHODNAME_EDEFAULT == null ? methodname != null : !METHODNAME_EDEFAULT.equals(methodname);
		// These three attributes report their flag, not a comparison with the default, so an
		// explicit false or ASSIGN still counts as set.
		case CorePackage.ACTION__STATIC:
			return isSetStatic();
		case CorePackage.ACTION__TYPE:
			return isSetType();
		case CorePackage.ACTION__VARNAME:
			return VARNAME_EDEFAULT == null ? varname != null : !VARNAME_EDEFAULT.equals(varname);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the base text is returned, because its attribute fields hold no loaded
		// data.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (addtoreturnlist: "); //$NON-NLS-1$
		// Attributes whose flag is clear print "<unset>" instead of their default value. Null
		// strings print as "null".
		if (addtoreturnlistESet) {
			result.append(addtoreturnlist);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", classname: "); //$NON-NLS-1$
		result.append(classname);
		result.append(", methodname: "); //$NON-NLS-1$
		result.append(methodname);
		result.append(", static: "); //$NON-NLS-1$
		if (staticESet) {
			result.append(static_);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", type: "); //$NON-NLS-1$
		if (typeESet) {
			result.append(type);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", varname: "); //$NON-NLS-1$
		result.append(varname);
		result.append(')');
		return result.toString();
	}

} // ActionImpl
