/*
 * Implements a graph view node of an EMF calculation model. It holds four single-valued child
 * objects (pattern matching, neighborhood, shortest paths and strongly connected components
 * settings), a list of contained Output children, an action enum and a workspace string. Each
 * typed setter records the new value and, when adapters listen, queues or sends an ENotification
 * carrying this class's feature ID, 4 through 10. The reflective eGet, eSet, eUnset and eIsSet
 * switch on those same IDs and route to the typed accessors, handing any other ID to NodeImpl.
 * Each child reference uses a paired public setter and basicSet method so container links and
 * notifications stay consistent.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.GraphView;
import com.sap.ndb.studio.bi.model.calculation.Output;
import com.sap.ndb.studio.model.data.graph.GetNeighborhoodParameterization;
import com.sap.ndb.studio.model.data.graph.GetShortestPathsParameterization;
import com.sap.ndb.studio.model.data.graph.GetStronglyConnectedComponents;
import com.sap.ndb.studio.model.data.graph.GraphAction;
import com.sap.ndb.studio.model.data.graph.PatternMatching;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Graph View</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.GraphViewImpl
 * #getPatternMatching <em>Pattern Matching</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.GraphViewImpl
 * #getGetNeighborhoodParameterization <em>Get Neighborhood Parameterization</em>
 * }</li>
 * <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.GraphViewImpl#getOutput
 * <em>Output</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.bi.model.calculation.impl.GraphViewImpl#getGetShortestPathsParameterization
 * <em>Get Shortest Paths Parameterization</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.bi.model.calculation.impl.GraphViewImpl#getGetStronglyConnectedComponents
 * <em>Get Strongly Connected Components</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.GraphViewImpl#getAction
 * <em>Action</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.GraphViewImpl#getWorkspace
 * <em>Workspace</em>}</li>
 * </ul>
 * </p>
 */
public class GraphViewImpl extends NodeImpl implements GraphView {
	/**
	 * The cached value of the '{@link #getPatternMatching()
	 * <em>Pattern Matching</em>}' containment reference.
	 * 
	 * @see #getPatternMatching()
	 */
	protected PatternMatching patternMatching;

	/**
	 * The cached value of the '{@link #getGetNeighborhoodParameterization()
	 * <em>Get Neighborhood Parameterization</em>}' containment reference.
	 * 
	 * @see #getGetNeighborhoodParameterization()
	 */
	protected GetNeighborhoodParameterization getNeighborhoodParameterization;

	/**
	 * The cached value of the '{@link #getOutput() <em>Output</em>}'
	 * containment reference list.
	 * 
	 * @see #getOutput()
	 */
	protected EList<Output> output;

	/**
	 * The cached value of the '{@link #getGetShortestPathsParameterization()
	 * <em>Get Shortest Paths Parameterization</em>}' containment reference.
	 * 
	 * @see #getGetShortestPathsParameterization()
	 */
	protected GetShortestPathsParameterization getShortestPathsParameterization;

	/**
	 * The cached value of the '{@link #getGetStronglyConnectedComponents()
	 * <em>Get Strongly Connected Components</em>}' containment reference.
	 * 
	 * @see #getGetStronglyConnectedComponents()
	 */
	protected GetStronglyConnectedComponents getStronglyConnectedComponents;

	/**
	 * The default value of the '{@link #getAction() <em>Action</em>}'
	 * attribute.
	 * 
	 * @see #getAction()
	 */
	protected static final GraphAction ACTION_EDEFAULT = GraphAction.PATTERNMATCHING;

	/**
	 * The cached value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * 
	 * @see #getAction()
	 */
	protected GraphAction action = ACTION_EDEFAULT;

	/**
	 * This is true if the Action attribute has been set.
	 */
	protected boolean actionESet;

	/**
	 * The default value of the '{@link #getWorkspace() <em>Workspace</em>}'
	 * attribute.
	 * 
	 * @see #getWorkspace()
	 */
	protected static final String WORKSPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getWorkspace() <em>Workspace</em>}'
	 * attribute.
	 * 
	 * @see #getWorkspace()
	 */
	protected String workspace = WORKSPACE_EDEFAULT;

	protected GraphViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The numeric feature IDs 4 to 10 used in the switches and notifications below index
		// features of this metaclass, so they must stay in step with it.
		return CalculationPackage.Literals.GRAPH_VIEW;
	}

	public PatternMatching getPatternMatching() {
		return patternMatching;
	}

	/**
	 * Only swaps the field and records a SET notification. It never touches the child's container
	 * link, which is why setPatternMatching and eInverseRemove call it after, or instead of, the
	 * inverse bookkeeping. The caller owns the returned chain and must dispatch it.
	 */
	public NotificationChain basicSetPatternMatching(PatternMatching newPatternMatching,
			NotificationChain msgs) {
		PatternMatching oldPatternMatching = patternMatching;
		patternMatching = newPatternMatching;
		// Notifications are built only when some adapter listens. With none, msgs comes back
		// unchanged, possibly null.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					4, oldPatternMatching,
					newPatternMatching);
			// The first notification becomes the chain itself and later ones are appended, so a
			// single dispatch sends them all in order.
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Changing the child is a three-step sequence. The old child drops this object as container,
	 * the new child takes it (EMF also detaches it from any earlier container), then the field is
	 * swapped. All notifications gathered along the way go out together in one dispatch.
	 */
	public void setPatternMatching(PatternMatching newPatternMatching) {
		// This is an identity comparison. Passing the current child again skips all container
		// changes and only sends a SET notification whose old and new values are the same object.
		if (newPatternMatching != patternMatching) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's encoding for a containment with
			// no explicit opposite. It tells the child that its container link through feature 4
			// is affected.
			if (patternMatching != null)
				msgs = ((InternalEObject) patternMatching).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 4, null, msgs);
			if (newPatternMatching != null)
				msgs = ((InternalEObject) newPatternMatching).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 4, null, msgs);
			msgs = basicSetPatternMatching(newPatternMatching, msgs);
			// The chain stays null when there was nothing to detach or attach and no listener, so
			// dispatch is guarded.
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, newPatternMatching,
					newPatternMatching));
	}

	public GetNeighborhoodParameterization getGetNeighborhoodParameterization() {
		return getNeighborhoodParameterization;
	}

	/**
	 * Same contract as basicSetPatternMatching, for feature 5.
	 */
	public NotificationChain basicSetGetNeighborhoodParameterization(
			GetNeighborhoodParameterization newGetNeighborhoodParameterization,
			NotificationChain msgs) {
		GetNeighborhoodParameterization oldGetNeighborhoodParameterization = getNeighborhoodParameterization;
		getNeighborhoodParameterization = newGetNeighborhoodParameterization;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					5,
					oldGetNeighborhoodParameterization, newGetNeighborhoodParameterization);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, swap and dispatch order as setPatternMatching, using
	 * feature 5 for both the inverse calls and the notifications.
	 */
	public void setGetNeighborhoodParameterization(
			GetNeighborhoodParameterization newGetNeighborhoodParameterization) {
		if (newGetNeighborhoodParameterization != getNeighborhoodParameterization) {
			NotificationChain msgs = null;
			if (getNeighborhoodParameterization != null)
				msgs = ((InternalEObject) getNeighborhoodParameterization).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 5,
						null, msgs);
			if (newGetNeighborhoodParameterization != null)
				msgs = ((InternalEObject) newGetNeighborhoodParameterization).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 5,
						null, msgs);
			msgs = basicSetGetNeighborhoodParameterization(newGetNeighborhoodParameterization, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5,
					newGetNeighborhoodParameterization, newGetNeighborhoodParameterization));
	}

	/**
	 * The list is created on first access and is bound to this object and feature 6. Adding an
	 * Output makes this object its container, and removing one clears that link. The returned list
	 * is live, so edits to it change this object directly.
	 */
	public EList<Output> getOutput() {
		if (output == null) {
			output = new EObjectContainmentEList<Output>(Output.class, this,
					6);
		}
		return output;
	}

	public GetShortestPathsParameterization getGetShortestPathsParameterization() {
		return getShortestPathsParameterization;
	}

	/**
	 * Feature 7 counterpart of basicSetPatternMatching: a field swap plus a queued notification
	 * only.
	 */
	public NotificationChain basicSetGetShortestPathsParameterization(
			GetShortestPathsParameterization newGetShortestPathsParameterization,
			NotificationChain msgs) {
		GetShortestPathsParameterization oldGetShortestPathsParameterization = getShortestPathsParameterization;
		getShortestPathsParameterization = newGetShortestPathsParameterization;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					7,
					oldGetShortestPathsParameterization, newGetShortestPathsParameterization);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same sequence as setPatternMatching for feature 7. A null argument only detaches the current
	 * child.
	 */
	public void setGetShortestPathsParameterization(
			GetShortestPathsParameterization newGetShortestPathsParameterization) {
		if (newGetShortestPathsParameterization != getShortestPathsParameterization) {
			NotificationChain msgs = null;
			if (getShortestPathsParameterization != null)
				msgs = ((InternalEObject) getShortestPathsParameterization).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 7,
						null, msgs);
			if (newGetShortestPathsParameterization != null)
				msgs = ((InternalEObject) newGetShortestPathsParameterization).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 7,
						null, msgs);
			msgs = basicSetGetShortestPathsParameterization(newGetShortestPathsParameterization,
					msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7,
					newGetShortestPathsParameterization, newGetShortestPathsParameterization));
	}

	public GetStronglyConnectedComponents getGetStronglyConnectedComponents() {
		return getStronglyConnectedComponents;
	}

	/**
	 * Feature 8 counterpart of basicSetPatternMatching.
	 */
	public NotificationChain basicSetGetStronglyConnectedComponents(
			GetStronglyConnectedComponents newGetStronglyConnectedComponents,
			NotificationChain msgs) {
		GetStronglyConnectedComponents oldGetStronglyConnectedComponents = getStronglyConnectedComponents;
		getStronglyConnectedComponents = newGetStronglyConnectedComponents;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					8,
					oldGetStronglyConnectedComponents, newGetStronglyConnectedComponents);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same sequence as setPatternMatching for feature 8. A null argument only detaches the current
	 * child.
	 */
	public void setGetStronglyConnectedComponents(
			GetStronglyConnectedComponents newGetStronglyConnectedComponents) {
		if (newGetStronglyConnectedComponents != getStronglyConnectedComponents) {
			NotificationChain msgs = null;
			if (getStronglyConnectedComponents != null)
				msgs = ((InternalEObject) getStronglyConnectedComponents).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 8,
						null, msgs);
			if (newGetStronglyConnectedComponents != null)
				msgs = ((InternalEObject) newGetStronglyConnectedComponents).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 8,
						null, msgs);
			msgs = basicSetGetStronglyConnectedComponents(newGetStronglyConnectedComponents, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8,
					newGetStronglyConnectedComponents, newGetStronglyConnectedComponents));
	}

	public GraphAction getAction() {
		return action;
	}

	/**
	 * A null argument does not store null but falls back to ACTION_EDEFAULT, and the call still
	 * marks the attribute as set. For example, on a fresh object setAction(null) leaves action at
	 * PATTERNMATCHING yet makes isSetAction() true.
	 */
	public void setAction(GraphAction newAction) {
		GraphAction oldAction = action;
		action = newAction == null ? ACTION_EDEFAULT : newAction;
		boolean oldActionESet = actionESet;
		actionESet = true;
		// The last argument tells listeners whether the set state itself changed. It is true only
		// on the first set after construction or after unsetAction.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldAction, action, !oldActionESet));
	}

	/**
	 * Restores PATTERNMATCHING and clears the set flag. The notification reports a set-state
	 * change only if the attribute had been set before.
	 */
	public void unsetAction() {
		GraphAction oldAction = action;
		boolean oldActionESet = actionESet;
		action = ACTION_EDEFAULT;
		actionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					9, oldAction, ACTION_EDEFAULT, oldActionESet));
	}

	/**
	 * Reads the flag, not the value. An action explicitly set to PATTERNMATCHING counts as set,
	 * while the same value after unsetAction does not.
	 */
	public boolean isSetAction() {
		return actionESet;
	}

	public String getWorkspace() {
		return workspace;
	}

	/**
	 * Workspace has no set flag: null is both its default and its only unset state. Storing any
	 * non-null string, even an empty one, makes it count as set in eIsSet.
	 */
	public void setWorkspace(String newWorkspace) {
		String oldWorkspace = workspace;
		workspace = newWorkspace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldWorkspace, workspace));
	}

	/**
	 * Called on this object when a contained child leaves it, for example when the child is moved
	 * to another container. For the single references it only clears the field through basicSet,
	 * since the child side is already being handled and the public setter would start the inverse
	 * calls again.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 4:
			return basicSetPatternMatching(null, msgs);
		case 5:
			return basicSetGetNeighborhoodParameterization(null, msgs);
		case 6:
			// The list's basicRemove takes the Output out without a further inverse call back to
			// it.
			return ((InternalEList<?>) getOutput()).basicRemove(otherEnd, msgs);
		case 7:
			return basicSetGetShortestPathsParameterization(null, msgs);
		case 8:
			return basicSetGetStronglyConnectedComponents(null, msgs);
		}
		// Any ID outside 4 to 8 is handled by NodeImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags do not affect this class's own features, because their
	 * getters return the fields as stored. The flags are only passed on for inherited IDs.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 4:
			return getPatternMatching();
		case 5:
			return getGetNeighborhoodParameterization();
		case 6:
			return getOutput();
		case 7:
			return getGetShortestPathsParameterization();
		case 8:
			return getGetStronglyConnectedComponents();
		case 9:
			return getAction();
		case 10:
			return getWorkspace();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the feature's type, so a value of the wrong type throws
	 * ClassCastException. Setting action to null goes through setAction and so yields the default,
	 * marked as set.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 4:
			setPatternMatching((PatternMatching) newValue);
			return;
		case 5:
			setGetNeighborhoodParameterization((GetNeighborhoodParameterization) newValue);
			return;
		// The whole list is replaced. Existing Outputs are removed, losing this container, before
		// the new collection is added in its iteration order.
		case 6:
			getOutput().clear();
			getOutput().addAll((Collection<? extends Output>) newValue);
			return;
		case 7:
			setGetShortestPathsParameterization((GetShortestPathsParameterization) newValue);
			return;
		case 8:
			setGetStronglyConnectedComponents((GetStronglyConnectedComponents) newValue);
			return;
		case 9:
			setAction((GraphAction) newValue);
			return;
		case 10:
			setWorkspace((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a child reference is the same as setting it to null, including the container
	 * detach. Action instead uses its real unset, so its flag is cleared.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 4:
			setPatternMatching((PatternMatching) null);
			return;
		case 5:
			setGetNeighborhoodParameterization((GetNeighborhoodParameterization) null);
			return;
		case 6:
			getOutput().clear();
			return;
		case 7:
			setGetShortestPathsParameterization((GetShortestPathsParameterization) null);
			return;
		case 8:
			setGetStronglyConnectedComponents((GetStronglyConnectedComponents) null);
			return;
		case 9:
			unsetAction();
			return;
		case 10:
			setWorkspace(WORKSPACE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Child references count as set when non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 4:
			return patternMatching != null;
		case 5:
			return getNeighborhoodParameterization != null;
		// Reads the field rather than calling getOutput, so checking never creates the list. It
		// counts as set only when the list exists and holds at least one element.
		case 6:
			return output != null && !output.isEmpty();
		case 7:
			return getShortestPathsParameterization != null;
		case 8:
			return getStronglyConnectedComponents != null;
		case 9:
			return isSetAction();
		// Since WORKSPACE_EDEFAULT is null, this reduces to workspace != null.
		case 10:
			return WORKSPACE_EDEFAULT == null ? workspace != null : !WORKSPACE_EDEFAULT
					.equals(workspace);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without the attribute suffix.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (action: ");
		// The action value is printed only while the set flag holds. Otherwise "<unset>" appears,
		// even though the field still holds the default.
		if (actionESet)
			result.append(action);
		else
			result.append("<unset>");
		result.append(", workspace: ");
		// A null workspace is appended as the text null.
		result.append(workspace);
		result.append(')');
		return result.toString();
	}

} //GraphViewImpl
