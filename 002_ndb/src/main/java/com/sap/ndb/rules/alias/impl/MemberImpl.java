package com.sap.ndb.rules.alias.impl;

import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.MethodParam;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Member</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.rules.alias.impl.MemberImpl#getMethodParam <em>Method Param</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.MemberImpl#getDatatype <em>Datatype</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.MemberImpl#isIsVarArgs <em>Is Var Args</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.MemberImpl#getMembername <em>Membername</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.MemberImpl#getReturntype <em>Returntype</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.MemberImpl#getVarname <em>Varname</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MemberImpl extends EObjectImpl implements Member {

	/**
	 * The cached value of the '{@link #getMethodParam() <em>Method Param</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMethodParam()
	 * @generated
	 * @ordered
	 */
	protected EList<MethodParam> methodParam;

	/**
	 * The default value of the '{@link #getDatatype() <em>Datatype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDatatype()
	 * @generated
	 * @ordered
	 */
	protected static final String DATATYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDatatype() <em>Datatype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDatatype()
	 * @generated
	 * @ordered
	 */
	protected String datatype = DATATYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isIsVarArgs() <em>Is Var Args</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsVarArgs()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_VAR_ARGS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsVarArgs() <em>Is Var Args</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsVarArgs()
	 * @generated
	 * @ordered
	 */
	protected boolean isVarArgs = IS_VAR_ARGS_EDEFAULT;

	/**
	 * This is true if the Is Var Args attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean isVarArgsESet;

	/**
	 * The default value of the '{@link #getMembername() <em>Membername</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMembername()
	 * @generated
	 * @ordered
	 */
	protected static final String MEMBERNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMembername() <em>Membername</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMembername()
	 * @generated
	 * @ordered
	 */
	protected String membername = MEMBERNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getReturntype() <em>Returntype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReturntype()
	 * @generated
	 * @ordered
	 */
	protected static final String RETURNTYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReturntype() <em>Returntype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReturntype()
	 * @generated
	 * @ordered
	 */
	protected String returntype = RETURNTYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getVarname() <em>Varname</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVarname()
	 * @generated
	 * @ordered
	 */
	protected static final String VARNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVarname() <em>Varname</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVarname()
	 * @generated
	 * @ordered
	 */
	protected String varname = VARNAME_EDEFAULT;

	protected MemberImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AliasPackage.Literals.MEMBER;
	}

	public EList<MethodParam> getMethodParam() {
		if (methodParam == null) {
			methodParam = new EObjectContainmentEList<MethodParam>(MethodParam.class, this, 0);
		}
		return methodParam;
	}

	public String getDatatype() {
		return datatype;
	}

	public void setDatatype(String newDatatype) {
		String oldDatatype = datatype;
		datatype = newDatatype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDatatype, datatype));
	}

	public boolean isIsVarArgs() {
		return isVarArgs;
	}

	public void setIsVarArgs(boolean newIsVarArgs) {
		boolean oldIsVarArgs = isVarArgs;
		isVarArgs = newIsVarArgs;
		boolean oldIsVarArgsESet = isVarArgsESet;
		isVarArgsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIsVarArgs, isVarArgs, !oldIsVarArgsESet));
	}

	public void unsetIsVarArgs() {
		boolean oldIsVarArgs = isVarArgs;
		boolean oldIsVarArgsESet = isVarArgsESet;
		isVarArgs = IS_VAR_ARGS_EDEFAULT;
		isVarArgsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldIsVarArgs, IS_VAR_ARGS_EDEFAULT, oldIsVarArgsESet));
	}

	public boolean isSetIsVarArgs() {
		return isVarArgsESet;
	}

	public String getMembername() {
		return membername;
	}

	public void setMembername(String newMembername) {
		String oldMembername = membername;
		membername = newMembername;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMembername, membername));
	}

	public String getReturntype() {
		return returntype;
	}

	public void setReturntype(String newReturntype) {
		String oldReturntype = returntype;
		returntype = newReturntype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldReturntype, returntype));
	}

	public String getVarname() {
		return varname;
	}

	public void setVarname(String newVarname) {
		String oldVarname = varname;
		varname = newVarname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldVarname, varname));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getMethodParam()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getMethodParam();
			case 1:
				return getDatatype();
			case 2:
				return isIsVarArgs();
			case 3:
				return getMembername();
			case 4:
				return getReturntype();
			case 5:
				return getVarname();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getMethodParam().clear();
				getMethodParam().addAll((Collection<? extends MethodParam>)newValue);
				return;
			case 1:
				setDatatype((String)newValue);
				return;
			case 2:
				setIsVarArgs((Boolean)newValue);
				return;
			case 3:
				setMembername((String)newValue);
				return;
			case 4:
				setReturntype((String)newValue);
				return;
			case 5:
				setVarname((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getMethodParam().clear();
				return;
			case 1:
				setDatatype(DATATYPE_EDEFAULT);
				return;
			case 2:
				unsetIsVarArgs();
				return;
			case 3:
				setMembername(MEMBERNAME_EDEFAULT);
				return;
			case 4:
				setReturntype(RETURNTYPE_EDEFAULT);
				return;
			case 5:
				setVarname(VARNAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return methodParam != null && !methodParam.isEmpty();
			case 1:
				return DATATYPE_EDEFAULT == null ? datatype != null : !DATATYPE_EDEFAULT.equals(datatype);
			case 2:
				return isSetIsVarArgs();
			case 3:
				return MEMBERNAME_EDEFAULT == null ? membername != null : !MEMBERNAME_EDEFAULT.equals(membername);
			case 4:
				return RETURNTYPE_EDEFAULT == null ? returntype != null : !RETURNTYPE_EDEFAULT.equals(returntype);
			case 5:
				return VARNAME_EDEFAULT == null ? varname != null : !VARNAME_EDEFAULT.equals(varname);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (datatype: ");
		result.append(datatype);
		result.append(", isVarArgs: ");
		if (isVarArgsESet) result.append(isVarArgs); else result.append("<unset>");
		result.append(", membername: ");
		result.append(membername);
		result.append(", returntype: ");
		result.append(returntype);
		result.append(", varname: ");
		result.append(varname);
		result.append(')');
		return result.toString();
	}

	public boolean equals(Object object) {
		if (!(object instanceof Member)) {
			return false;
		}
		if (this == object) {
			return true;
		}
		Member pair = (Member)object;
		return this.toString().equals(pair.toString());
	}
	
	public String toReadableString() {
		StringBuffer sb= new StringBuffer(64);
		if (this.varname!=null) 
			sb.append(this.varname);
		if (this.membername!=null && !this.membername.equals("")) {
			sb.append(".").append(this.membername);
			if (this.methodParam!=null && this.methodParam.size()>0) {
				sb.append("(");
				for (int i=0;i<this.methodParam.size();i++) {
					if (i>0) sb.append(",");
					MethodParam param= this.methodParam.get(i);
					String paramType= param.getType();
					sb.append(paramType);
				}
				sb.append(")");
			}
		}
		return sb.toString();
	}

} //MemberImpl
