/*
 * Holds a mapping's target variable as a contained qualified-name reference, a data source
 * reference that may still be a proxy, and a for-star-join flag whose "set" state is tracked apart
 * from its value. The typed setters write the fields and, when listeners are attached, send EMF
 * notifications. The reflective eGet, eSet, eUnset and eIsSet switch on the feature ID and route
 * to those same accessors, so both paths behave alike; other IDs go to the superclass. Changing
 * the target variable runs inverse add and remove on the references before basicSetTargetVariable
 * writes the field, so the containment links stay consistent.
 */
package com.sap.ndb.studio.bi.model.variable.impl;

import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Abstract Variable Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.AbstractVariableMappingImpl#getTargetVariable <em>Target Variable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.AbstractVariableMappingImpl#getDataSource <em>Data Source</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.AbstractVariableMappingImpl#isForStarJoin <em>For Star Join</em>}</li>
 * </ul>
 */
public abstract class AbstractVariableMappingImpl extends EObjectImpl implements AbstractVariableMapping {

	/**
	 * The cached value of the '{@link #getTargetVariable() <em>Target Variable</em>}' containment reference.
	 */
	protected QualifiedNameReference targetVariable;

	/**
	 * The cached value of the '{@link #getDataSource() <em>Data Source</em>}' reference.
	 */
	protected DataSource dataSource;

	/**
	 * The default value of the '{@link #isForStarJoin() <em>For Star Join</em>}' attribute.
	 */
	protected static final boolean FOR_STAR_JOIN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isForStarJoin() <em>For Star Join</em>}' attribute.
	 */
	protected boolean forStarJoin = FOR_STAR_JOIN_EDEFAULT;

	/**
	 * Whether the '{@link #isForStarJoin() <em>For Star Join</em>}' attribute has been set.
	 */
	protected boolean forStarJoinESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected AbstractVariableMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Feature IDs used in the switches below are resolved against this metaclass.
		return VariablePackage.Literals.ABSTRACT_VARIABLE_MAPPING;
	}

	@Override
	public QualifiedNameReference getTargetVariable() {
		return targetVariable;
	}

	/**
	 * Sets the 'Target Variable' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetTargetVariable(QualifiedNameReference newTargetVariable, NotificationChain msgs) {
		// Only the field is written here; the containers of the old and new references are not
		// touched, so callers must do the inverse bookkeeping first, as setTargetVariable does.
		QualifiedNameReference oldTargetVariable = targetVariable;
		targetVariable = newTargetVariable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, VariablePackage.ABSTRACT_VARIABLE_MAPPING__TARGET_VARIABLE, oldTargetVariable, newTargetVariable);
			// With no chain yet, the notification itself becomes the chain, so the caller can
			// dispatch everything in one batch.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setTargetVariable(QualifiedNameReference newTargetVariable) {
		// For the same reference, no inverse bookkeeping is needed, but listeners still get a SET
		// whose old and new values are equal.
		if (newTargetVariable != targetVariable) {
			NotificationChain msgs = null;
			if (targetVariable != null) {
				// The old reference is detached from this container before the new one is
				// attached; EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment with
				// no named opposite feature.
				msgs = ((InternalEObject) targetVariable).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - VariablePackage.ABSTRACT_VARIABLE_MAPPING__TARGET_VARIABLE, null, msgs);
			}
			if (newTargetVariable != null) {
				msgs = ((InternalEObject) newTargetVariable).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - VariablePackage.ABSTRACT_VARIABLE_MAPPING__TARGET_VARIABLE, null, msgs);
			}
			// The field write comes after the inverse calls, and the single dispatch lets
			// listeners see the whole change at once.
			msgs = basicSetTargetVariable(newTargetVariable, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.ABSTRACT_VARIABLE_MAPPING__TARGET_VARIABLE, newTargetVariable, newTargetVariable));
		}
	}

	@Override
	public DataSource getDataSource() {
		// Proxy resolution happens lazily on read; a RESOLVE notification goes out only if
		// resolving produced a different object, not when the proxy stays unresolved.
		if (dataSource != null && dataSource.eIsProxy()) {
			InternalEObject oldDataSource = (InternalEObject) dataSource;
			dataSource = (DataSource) eResolveProxy(oldDataSource);
			if (dataSource != oldDataSource) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, VariablePackage.ABSTRACT_VARIABLE_MAPPING__DATA_SOURCE, oldDataSource, dataSource));
				}
			}
		}
		return dataSource;
	}

	/**
	 * Returns the 'Data Source' reference without resolving a proxy.
	 */
	public DataSource basicGetDataSource() {
		// eGet calls this when resolve is false, so the caller may get an unresolved proxy.
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource newDataSource) {
		DataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.ABSTRACT_VARIABLE_MAPPING__DATA_SOURCE, oldDataSource, dataSource));
		}
	}

	@Override
	public boolean isForStarJoin() {
		return forStarJoin;
	}

	@Override
	public void setForStarJoin(boolean newForStarJoin) {
		boolean oldForStarJoin = forStarJoin;
		forStarJoin = newForStarJoin;
		boolean oldForStarJoinESet = forStarJoinESet;
		// Setting always marks the flag as set, even to the default value: a first
		// setForStarJoin(false) leaves the value false but turns the set flag from false to true.
		forStarJoinESet = true;
		if (eNotificationRequired()) {
			// The last argument is true only when this call changed the flag from unset to set.
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.ABSTRACT_VARIABLE_MAPPING__FOR_STAR_JOIN, oldForStarJoin, forStarJoin, !oldForStarJoinESet));
		}
	}

	@Override
	public void unsetForStarJoin() {
		boolean oldForStarJoin = forStarJoin;
		boolean oldForStarJoinESet = forStarJoinESet;
		forStarJoin = FOR_STAR_JOIN_EDEFAULT;
		forStarJoinESet = false;
		if (eNotificationRequired()) {
			// The last argument reports whether the flag was set before, which is when the unset
			// actually changed state.
			eNotify(new ENotificationImpl(this, Notification.UNSET, VariablePackage.ABSTRACT_VARIABLE_MAPPING__FOR_STAR_JOIN, oldForStarJoin, FOR_STAR_JOIN_EDEFAULT, oldForStarJoinESet));
		}
	}

	@Override
	public boolean isSetForStarJoin() {
		return forStarJoinESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case VariablePackage.ABSTRACT_VARIABLE_MAPPING__TARGET_VARIABLE:
				return basicSetTargetVariable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case VariablePackage.ABSTRACT_VARIABLE_MAPPING__TARGET_VARIABLE:
				return getTargetVariable();
			case VariablePackage.ABSTRACT_VARIABLE_MAPPING__DATA_SOURCE:
				if (resolve) {
					return getDataSource();
				}
				return basicGetDataSource();
			case VariablePackage.ABSTRACT_VARIABLE_MAPPING__FOR_STAR_JOIN:
				return isForStarJoin();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VariablePackage.ABSTRACT_VARIABLE_MAPPING__TARGET_VARIABLE:
				setTargetVariable((QualifiedNameReference) newValue);
				return;
			case VariablePackage.ABSTRACT_VARIABLE_MAPPING__DATA_SOURCE:
				setDataSource((DataSource) newValue);
				return;
			case VariablePackage.ABSTRACT_VARIABLE_MAPPING__FOR_STAR_JOIN:
				// The Boolean is unboxed, so a null value fails here; eUnset is the way to reset
				// the flag.
				setForStarJoin((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case VariablePackage.ABSTRACT_VARIABLE_MAPPING__TARGET_VARIABLE:
				// Unsetting a reference goes through the normal setter with null, so the inverse
				// removal and notifications happen exactly as for any other set.
				setTargetVariable((QualifiedNameReference) null);
				return;
			case VariablePackage.ABSTRACT_VARIABLE_MAPPING__DATA_SOURCE:
				setDataSource((DataSource) null);
				return;
			case VariablePackage.ABSTRACT_VARIABLE_MAPPING__FOR_STAR_JOIN:
				unsetForStarJoin();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VariablePackage.ABSTRACT_VARIABLE_MAPPING__TARGET_VARIABLE:
				// References count as set whenever they are non-null, while the flag below counts
				// as set after any explicit set, including to false.
				return targetVariable != null;
			case VariablePackage.ABSTRACT_VARIABLE_MAPPING__DATA_SOURCE:
				return dataSource != null;
			case VariablePackage.ABSTRACT_VARIABLE_MAPPING__FOR_STAR_JOIN:
				return isSetForStarJoin();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass text is returned; the field values are appended only for
		// non-proxy objects.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (forStarJoin: "); //$NON-NLS-1$
		// Printing "<unset>" instead of the default false keeps an unset flag distinguishable from
		// one explicitly set to false.
		if (forStarJoinESet) {
			result.append(forStarJoin);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // AbstractVariableMappingImpl
