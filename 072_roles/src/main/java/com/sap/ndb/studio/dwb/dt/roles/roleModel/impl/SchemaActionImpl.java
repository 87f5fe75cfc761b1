package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaAction;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Schema Action</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SchemaActionImpl#getCREATE_ANY <em>CREATE ANY</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SchemaActionImpl#getALTER <em>ALTER</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SchemaActionImpl#getDEBUG <em>DEBUG</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SchemaActionImpl#getDELETE <em>DELETE</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SchemaActionImpl#getDROP <em>DROP</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SchemaActionImpl#getEXECUTE <em>EXECUTE</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SchemaActionImpl#getINDEX <em>INDEX</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SchemaActionImpl#getINSERT <em>INSERT</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SchemaActionImpl#getSELECT <em>SELECT</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SchemaActionImpl#getTRIGGER <em>TRIGGER</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SchemaActionImpl#getUPDATE <em>UPDATE</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SchemaActionImpl#getREFERENCES <em>REFERENCES</em>}</li>
 * </ul>
 */
public class SchemaActionImpl extends MinimalEObjectImpl.Container implements SchemaAction {
	/**
	 * The default value of the '{@link #getCREATE_ANY() <em>CREATE ANY</em>}' attribute.
	 * @see #getCREATE_ANY()
	 */
	protected static final String CREATE_ANY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCREATE_ANY() <em>CREATE ANY</em>}' attribute.
	 * @see #getCREATE_ANY()
	 */
	protected String creatE_ANY = CREATE_ANY_EDEFAULT;

	/**
	 * The default value of the '{@link #getALTER() <em>ALTER</em>}' attribute.
	 * @see #getALTER()
	 */
	protected static final String ALTER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getALTER() <em>ALTER</em>}' attribute.
	 * @see #getALTER()
	 */
	protected String alter = ALTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDEBUG() <em>DEBUG</em>}' attribute.
	 * @see #getDEBUG()
	 */
	protected static final String DEBUG_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDEBUG() <em>DEBUG</em>}' attribute.
	 * @see #getDEBUG()
	 */
	protected String debug = DEBUG_EDEFAULT;

	/**
	 * The default value of the '{@link #getDELETE() <em>DELETE</em>}' attribute.
	 * @see #getDELETE()
	 */
	protected static final String DELETE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDELETE() <em>DELETE</em>}' attribute.
	 * @see #getDELETE()
	 */
	protected String delete = DELETE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDROP() <em>DROP</em>}' attribute.
	 * @see #getDROP()
	 */
	protected static final String DROP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDROP() <em>DROP</em>}' attribute.
	 * @see #getDROP()
	 */
	protected String drop = DROP_EDEFAULT;

	/**
	 * The default value of the '{@link #getEXECUTE() <em>EXECUTE</em>}' attribute.
	 * @see #getEXECUTE()
	 */
	protected static final String EXECUTE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEXECUTE() <em>EXECUTE</em>}' attribute.
	 * @see #getEXECUTE()
	 */
	protected String execute = EXECUTE_EDEFAULT;

	/**
	 * The default value of the '{@link #getINDEX() <em>INDEX</em>}' attribute.
	 * @see #getINDEX()
	 */
	protected static final String INDEX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getINDEX() <em>INDEX</em>}' attribute.
	 * @see #getINDEX()
	 */
	protected String index = INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getINSERT() <em>INSERT</em>}' attribute.
	 * @see #getINSERT()
	 */
	protected static final String INSERT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getINSERT() <em>INSERT</em>}' attribute.
	 * @see #getINSERT()
	 */
	protected String insert = INSERT_EDEFAULT;

	/**
	 * The default value of the '{@link #getSELECT() <em>SELECT</em>}' attribute.
	 * @see #getSELECT()
	 */
	protected static final String SELECT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSELECT() <em>SELECT</em>}' attribute.
	 * @see #getSELECT()
	 */
	protected String select = SELECT_EDEFAULT;

	/**
	 * The default value of the '{@link #getTRIGGER() <em>TRIGGER</em>}' attribute.
	 * @see #getTRIGGER()
	 */
	protected static final String TRIGGER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTRIGGER() <em>TRIGGER</em>}' attribute.
	 * @see #getTRIGGER()
	 */
	protected String trigger = TRIGGER_EDEFAULT;

	/**
	 * The default value of the '{@link #getUPDATE() <em>UPDATE</em>}' attribute.
	 * @see #getUPDATE()
	 */
	protected static final String UPDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUPDATE() <em>UPDATE</em>}' attribute.
	 * @see #getUPDATE()
	 */
	protected String update = UPDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getREFERENCES() <em>REFERENCES</em>}' attribute.
	 * @see #getREFERENCES()
	 */
	protected static final String REFERENCES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getREFERENCES() <em>REFERENCES</em>}' attribute.
	 * @see #getREFERENCES()
	 */
	protected String references = REFERENCES_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can call it directly. All twelve attributes
	 * start at their null defaults.
	 */
	protected SchemaActionImpl() {
		super();
	}

	/**
	 * The numeric feature IDs 0 to 11 used below are positions in this metaclass's features.
	 * Reordering its attributes requires changing every switch and setter here to match.
	 */
	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.SCHEMA_ACTION;
	}

	public String getCREATE_ANY() {
		return creatE_ANY;
	}

	/**
	 * Stores the new value first, then notifies listeners with old and new. There is no equality
	 * check, so setting the same value again still sends a SET notification.
	 */
	public void setCREATE_ANY(String newCREATE_ANY) {
		String oldCREATE_ANY = creatE_ANY;
		creatE_ANY = newCREATE_ANY;
		// Listeners are only told when some adapter is attached, so with none no notification
		// object is built.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCREATE_ANY, creatE_ANY));
	}

	public String getALTER() {
		return alter;
	}

	/**
	 * Each remaining setter follows setCREATE_ANY with its own feature ID, from 1 for ALTER to 11
	 * for REFERENCES. That ID must equal the case number used for the same attribute in eGet,
	 * eSet, eUnset and eIsSet.
	 */
	public void setALTER(String newALTER) {
		String oldALTER = alter;
		alter = newALTER;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldALTER, alter));
	}

	public String getDEBUG() {
		return debug;
	}

	public void setDEBUG(String newDEBUG) {
		String oldDEBUG = debug;
		debug = newDEBUG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDEBUG, debug));
	}

	public String getDELETE() {
		return delete;
	}

	public void setDELETE(String newDELETE) {
		String oldDELETE = delete;
		delete = newDELETE;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDELETE, delete));
	}

	public String getDROP() {
		return drop;
	}

	public void setDROP(String newDROP) {
		String oldDROP = drop;
		drop = newDROP;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDROP, drop));
	}

	public String getEXECUTE() {
		return execute;
	}

	public void setEXECUTE(String newEXECUTE) {
		String oldEXECUTE = execute;
		execute = newEXECUTE;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldEXECUTE, execute));
	}

	public String getINDEX() {
		return index;
	}

	public void setINDEX(String newINDEX) {
		String oldINDEX = index;
		index = newINDEX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldINDEX, index));
	}

	public String getINSERT() {
		return insert;
	}

	public void setINSERT(String newINSERT) {
		String oldINSERT = insert;
		insert = newINSERT;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldINSERT, insert));
	}

	public String getSELECT() {
		return select;
	}

	public void setSELECT(String newSELECT) {
		String oldSELECT = select;
		select = newSELECT;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldSELECT, select));
	}

	public String getTRIGGER() {
		return trigger;
	}

	public void setTRIGGER(String newTRIGGER) {
		String oldTRIGGER = trigger;
		trigger = newTRIGGER;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldTRIGGER, trigger));
	}

	public String getUPDATE() {
		return update;
	}

	public void setUPDATE(String newUPDATE) {
		String oldUPDATE = update;
		update = newUPDATE;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldUPDATE, update));
	}

	public String getREFERENCES() {
		return references;
	}

	public void setREFERENCES(String newREFERENCES) {
		String oldREFERENCES = references;
		references = newREFERENCES;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldREFERENCES, references));
	}

	/**
	 * Reflective read by feature ID; IDs outside 0 to 11 go to the superclass. resolve and
	 * coreType play no part here, since every attribute is a plain String.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getCREATE_ANY();
			case 1:
				return getALTER();
			case 2:
				return getDEBUG();
			case 3:
				return getDELETE();
			case 4:
				return getDROP();
			case 5:
				return getEXECUTE();
			case 6:
				return getINDEX();
			case 7:
				return getINSERT();
			case 8:
				return getSELECT();
			case 9:
				return getTRIGGER();
			case 10:
				return getUPDATE();
			case 11:
				return getREFERENCES();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write goes through the typed setters, so listeners get the same notifications as
	 * with a direct call. A value that is not a String fails the cast before any field changes.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setCREATE_ANY((String)newValue);
				return;
			case 1:
				setALTER((String)newValue);
				return;
			case 2:
				setDEBUG((String)newValue);
				return;
			case 3:
				setDELETE((String)newValue);
				return;
			case 4:
				setDROP((String)newValue);
				return;
			case 5:
				setEXECUTE((String)newValue);
				return;
			case 6:
				setINDEX((String)newValue);
				return;
			case 7:
				setINSERT((String)newValue);
				return;
			case 8:
				setSELECT((String)newValue);
				return;
			case 9:
				setTRIGGER((String)newValue);
				return;
			case 10:
				setUPDATE((String)newValue);
				return;
			case 11:
				setREFERENCES((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resetting goes through the setters, so listeners see a SET from the old value to null, not a
	 * distinct unset event.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setCREATE_ANY(CREATE_ANY_EDEFAULT);
				return;
			case 1:
				setALTER(ALTER_EDEFAULT);
				return;
			case 2:
				setDEBUG(DEBUG_EDEFAULT);
				return;
			case 3:
				setDELETE(DELETE_EDEFAULT);
				return;
			case 4:
				setDROP(DROP_EDEFAULT);
				return;
			case 5:
				setEXECUTE(EXECUTE_EDEFAULT);
				return;
			case 6:
				setINDEX(INDEX_EDEFAULT);
				return;
			case 7:
				setINSERT(INSERT_EDEFAULT);
				return;
			case 8:
				setSELECT(SELECT_EDEFAULT);
				return;
			case 9:
				setTRIGGER(TRIGGER_EDEFAULT);
				return;
			case 10:
				setUPDATE(UPDATE_EDEFAULT);
				return;
			case 11:
				setREFERENCES(REFERENCES_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Every default here is null, so only the first branch of each test is taken: an attribute
	 * counts as set exactly when it is non-null. An empty string therefore counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return CREATE_ANY_EDEFAULT == null ? creatE_ANY != null : !CREATE_ANY_EDEFAULT.equals(creatE_ANY);
			case 1:
				return ALTER_EDEFAULT == null ? alter != null : !ALTER_EDEFAULT.equals(alter);
			case 2:
				return DEBUG_EDEFAULT == null ? debug != null : !DEBUG_EDEFAULT.equals(debug);
			case 3:
				return DELETE_EDEFAULT == null ? delete != null : !DELETE_EDEFAULT.equals(delete);
			case 4:
				return DROP_EDEFAULT == null ? drop != null : !DROP_EDEFAULT.equals(drop);
			case 5:
				return EXECUTE_EDEFAULT == null ? execute != null : !EXECUTE_EDEFAULT.equals(execute);
			case 6:
				return INDEX_EDEFAULT == null ? index != null : !INDEX_EDEFAULT.equals(index);
			case 7:
				return INSERT_EDEFAULT == null ? insert != null : !INSERT_EDEFAULT.equals(insert);
			case 8:
				return SELECT_EDEFAULT == null ? select != null : !SELECT_EDEFAULT.equals(select);
			case 9:
				return TRIGGER_EDEFAULT == null ? trigger != null : !TRIGGER_EDEFAULT.equals(trigger);
			case 10:
				return UPDATE_EDEFAULT == null ? update != null : !UPDATE_EDEFAULT.equals(update);
			case 11:
				return REFERENCES_EDEFAULT == null ? references != null : !REFERENCES_EDEFAULT.equals(references);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Lists every attribute in feature order. For example, with only ALTER set to "x", it appends
	 * " (CREATE_ANY: null, ALTER: x, DEBUG: null, ..." up to REFERENCES.
	 */
	@Override
	public String toString() {
		// A proxy's attributes have not been loaded, so only the base description is given.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (CREATE_ANY: ");
		result.append(creatE_ANY);
		result.append(", ALTER: ");
		result.append(alter);
		result.append(", DEBUG: ");
		result.append(debug);
		result.append(", DELETE: ");
		result.append(delete);
		result.append(", DROP: ");
		result.append(drop);
		result.append(", EXECUTE: ");
		result.append(execute);
		result.append(", INDEX: ");
		result.append(index);
		result.append(", INSERT: ");
		result.append(insert);
		result.append(", SELECT: ");
		result.append(select);
		result.append(", TRIGGER: ");
		result.append(trigger);
		result.append(", UPDATE: ");
		result.append(update);
		result.append(", REFERENCES: ");
		result.append(references);
		result.append(')');
		return result.toString();
	}

} //SchemaActionImpl
