package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.data.graph.GetNeighborhoodParameterization;
import com.sap.ndb.studio.model.data.graph.GetShortestPathsParameterization;
import com.sap.ndb.studio.model.data.graph.GetStronglyConnectedComponents;
import com.sap.ndb.studio.model.data.graph.GraphAction;
import com.sap.ndb.studio.model.data.graph.PatternMatching;
import com.sap.ndb.studio.view.model.view.Graph;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Graph</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.GraphImpl#getPatternMatching <em>Pattern Matching</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.GraphImpl#getGetNeighborhoodParameterization <em>Get Neighborhood Parameterization</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.GraphImpl#getGetShortestPathsParameterization <em>Get Shortest Paths Parameterization</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.GraphImpl#getGetStronglyConnectedComponents <em>Get Strongly Connected Components</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.GraphImpl#getWorkspace <em>Workspace</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.GraphImpl#getAction <em>Action</em>}</li>
 * </ul>
 *
 * @generated
 */
public class GraphImpl extends ViewNodeImpl implements Graph {
	// Feature IDs: 20 = pattern matching, 21 = neighborhood, 22 = shortest paths,
	// 23 = strongly connected components, 24 = workspace, 25 = action

	/**
	 * The cached value of the '{@link #getPatternMatching() <em>Pattern Matching</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPatternMatching()
	 * @generated
	 * @ordered
	 */
	protected PatternMatching patternMatching;

	/**
	 * The cached value of the '{@link #getGetNeighborhoodParameterization() <em>Get Neighborhood Parameterization</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGetNeighborhoodParameterization()
	 * @generated
	 * @ordered
	 */
	protected GetNeighborhoodParameterization getNeighborhoodParameterization;

	/**
	 * The cached value of the '{@link #getGetShortestPathsParameterization() <em>Get Shortest Paths Parameterization</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGetShortestPathsParameterization()
	 * @generated
	 * @ordered
	 */
	protected GetShortestPathsParameterization getShortestPathsParameterization;

	/**
	 * The cached value of the '{@link #getGetStronglyConnectedComponents() <em>Get Strongly Connected Components</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGetStronglyConnectedComponents()
	 * @generated
	 * @ordered
	 */
	protected GetStronglyConnectedComponents getStronglyConnectedComponents;

	/**
	 * The default value of the '{@link #getWorkspace() <em>Workspace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWorkspace()
	 * @generated
	 * @ordered
	 */
	protected static final String WORKSPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getWorkspace() <em>Workspace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWorkspace()
	 * @generated
	 * @ordered
	 */
	protected String workspace = WORKSPACE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAction()
	 * @generated
	 * @ordered
	 */
	protected static final GraphAction ACTION_EDEFAULT = GraphAction.PATTERNMATCHING;

	/**
	 * The cached value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAction()
	 * @generated
	 * @ordered
	 */
	protected GraphAction action = ACTION_EDEFAULT;

	/**
	 * This is true if the Action attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean actionESet;

	protected GraphImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.GRAPH;
	}

	public PatternMatching getPatternMatching() {
		return patternMatching;
	}

	public NotificationChain basicSetPatternMatching(PatternMatching newPatternMatching, NotificationChain msgs) {
		PatternMatching oldPatternMatching = patternMatching;
		patternMatching = newPatternMatching;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 20, oldPatternMatching, newPatternMatching);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPatternMatching(PatternMatching newPatternMatching) {
		if (newPatternMatching != patternMatching) {
			NotificationChain msgs = null;
			if (patternMatching != null)
				msgs = ((InternalEObject)patternMatching).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
			if (newPatternMatching != null)
				msgs = ((InternalEObject)newPatternMatching).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
			msgs = basicSetPatternMatching(newPatternMatching, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, newPatternMatching, newPatternMatching));
	}

	public GetNeighborhoodParameterization getGetNeighborhoodParameterization() {
		return getNeighborhoodParameterization;
	}

	public NotificationChain basicSetGetNeighborhoodParameterization(GetNeighborhoodParameterization newGetNeighborhoodParameterization, NotificationChain msgs) {
		GetNeighborhoodParameterization oldGetNeighborhoodParameterization = getNeighborhoodParameterization;
		getNeighborhoodParameterization = newGetNeighborhoodParameterization;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 21, oldGetNeighborhoodParameterization, newGetNeighborhoodParameterization);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGetNeighborhoodParameterization(GetNeighborhoodParameterization newGetNeighborhoodParameterization) {
		if (newGetNeighborhoodParameterization != getNeighborhoodParameterization) {
			NotificationChain msgs = null;
			if (getNeighborhoodParameterization != null)
				msgs = ((InternalEObject)getNeighborhoodParameterization).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 21, null, msgs);
			if (newGetNeighborhoodParameterization != null)
				msgs = ((InternalEObject)newGetNeighborhoodParameterization).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 21, null, msgs);
			msgs = basicSetGetNeighborhoodParameterization(newGetNeighborhoodParameterization, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, newGetNeighborhoodParameterization, newGetNeighborhoodParameterization));
	}

	public GetShortestPathsParameterization getGetShortestPathsParameterization() {
		return getShortestPathsParameterization;
	}

	public NotificationChain basicSetGetShortestPathsParameterization(GetShortestPathsParameterization newGetShortestPathsParameterization, NotificationChain msgs) {
		GetShortestPathsParameterization oldGetShortestPathsParameterization = getShortestPathsParameterization;
		getShortestPathsParameterization = newGetShortestPathsParameterization;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 22, oldGetShortestPathsParameterization, newGetShortestPathsParameterization);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGetShortestPathsParameterization(GetShortestPathsParameterization newGetShortestPathsParameterization) {
		if (newGetShortestPathsParameterization != getShortestPathsParameterization) {
			NotificationChain msgs = null;
			if (getShortestPathsParameterization != null)
				msgs = ((InternalEObject)getShortestPathsParameterization).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 22, null, msgs);
			if (newGetShortestPathsParameterization != null)
				msgs = ((InternalEObject)newGetShortestPathsParameterization).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 22, null, msgs);
			msgs = basicSetGetShortestPathsParameterization(newGetShortestPathsParameterization, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, newGetShortestPathsParameterization, newGetShortestPathsParameterization));
	}

	public GetStronglyConnectedComponents getGetStronglyConnectedComponents() {
		return getStronglyConnectedComponents;
	}

	public NotificationChain basicSetGetStronglyConnectedComponents(GetStronglyConnectedComponents newGetStronglyConnectedComponents, NotificationChain msgs) {
		GetStronglyConnectedComponents oldGetStronglyConnectedComponents = getStronglyConnectedComponents;
		getStronglyConnectedComponents = newGetStronglyConnectedComponents;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 23, oldGetStronglyConnectedComponents, newGetStronglyConnectedComponents);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGetStronglyConnectedComponents(GetStronglyConnectedComponents newGetStronglyConnectedComponents) {
		if (newGetStronglyConnectedComponents != getStronglyConnectedComponents) {
			NotificationChain msgs = null;
			if (getStronglyConnectedComponents != null)
				msgs = ((InternalEObject)getStronglyConnectedComponents).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 23, null, msgs);
			if (newGetStronglyConnectedComponents != null)
				msgs = ((InternalEObject)newGetStronglyConnectedComponents).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 23, null, msgs);
			msgs = basicSetGetStronglyConnectedComponents(newGetStronglyConnectedComponents, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, newGetStronglyConnectedComponents, newGetStronglyConnectedComponents));
	}

	public String getWorkspace() {
		return workspace;
	}

	public void setWorkspace(String newWorkspace) {
		String oldWorkspace = workspace;
		workspace = newWorkspace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldWorkspace, workspace));
	}

	public GraphAction getAction() {
		return action;
	}

	public void setAction(GraphAction newAction) {
		GraphAction oldAction = action;
		action = newAction == null ? ACTION_EDEFAULT : newAction;
		boolean oldActionESet = actionESet;
		actionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldAction, action, !oldActionESet));
	}

	public void unsetAction() {
		GraphAction oldAction = action;
		boolean oldActionESet = actionESet;
		action = ACTION_EDEFAULT;
		actionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 25, oldAction, ACTION_EDEFAULT, oldActionESet));
	}

	public boolean isSetAction() {
		return actionESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 20:
				return basicSetPatternMatching(null, msgs);
			case 21:
				return basicSetGetNeighborhoodParameterization(null, msgs);
			case 22:
				return basicSetGetShortestPathsParameterization(null, msgs);
			case 23:
				return basicSetGetStronglyConnectedComponents(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 20:
				return getPatternMatching();
			case 21:
				return getGetNeighborhoodParameterization();
			case 22:
				return getGetShortestPathsParameterization();
			case 23:
				return getGetStronglyConnectedComponents();
			case 24:
				return getWorkspace();
			case 25:
				return getAction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 20:
				setPatternMatching((PatternMatching)newValue);
				return;
			case 21:
				setGetNeighborhoodParameterization((GetNeighborhoodParameterization)newValue);
				return;
			case 22:
				setGetShortestPathsParameterization((GetShortestPathsParameterization)newValue);
				return;
			case 23:
				setGetStronglyConnectedComponents((GetStronglyConnectedComponents)newValue);
				return;
			case 24:
				setWorkspace((String)newValue);
				return;
			case 25:
				setAction((GraphAction)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 20:
				setPatternMatching((PatternMatching)null);
				return;
			case 21:
				setGetNeighborhoodParameterization((GetNeighborhoodParameterization)null);
				return;
			case 22:
				setGetShortestPathsParameterization((GetShortestPathsParameterization)null);
				return;
			case 23:
				setGetStronglyConnectedComponents((GetStronglyConnectedComponents)null);
				return;
			case 24:
				setWorkspace(WORKSPACE_EDEFAULT);
				return;
			case 25:
				unsetAction();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 20:
				return patternMatching != null;
			case 21:
				return getNeighborhoodParameterization != null;
			case 22:
				return getShortestPathsParameterization != null;
			case 23:
				return getStronglyConnectedComponents != null;
			case 24:
				return WORKSPACE_EDEFAULT == null ? workspace != null : !WORKSPACE_EDEFAULT.equals(workspace);
			case 25:
				return isSetAction();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (workspace: ");
		result.append(workspace);
		result.append(", action: ");
		if (actionESet) result.append(action); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //GraphImpl
