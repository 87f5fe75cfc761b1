/*
 * Holds the whole join viewer model under one root and keeps EMF containment consistent. Each list
 * is created by its getter on first access, so its field stays null until then. Adding an object
 * to a containment list, or setting the view, moves that object out of any earlier container. The
 * reflective eGet, eSet, eUnset and eIsSet switch on the feature ID and delegate to those getters
 * and to setJoinViewerView. eInverseRemove is the hook EMF calls to detach a child from this root
 * when the child moves elsewhere.
 */
package com.sap.ndb.studio.joinviewer.model.impl;

import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinCondition;
import com.sap.ndb.studio.joinviewer.model.JoinPath;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.JoinViewerPackage;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.ViewAttribute;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Root of the join viewer model. Tables, joins, join conditions and join paths are containment
 * lists, and so is the single join viewer view; the view attributes are a plain reference list, as
 * the package declares them. Feature IDs 0 to 5 follow the order of the JOIN_VIEWER class in
 * JoinViewerPackageImpl, and a changed ID must change in the lists and in every switch here.
 */
public class JoinViewerImpl extends EObjectImpl implements JoinViewer {

	/**
	 * Null until getTables is first called; eIsSet relies on this to report unset without creating
	 * the list.
	 */
	protected EList<Table> tables;

	protected EList<Join> joins;

	protected EList<JoinCondition> joinConditions;

	protected EList<JoinPath> joinPaths;

	/**
	 * Only references ViewAttribute objects held elsewhere, so adding one here does not move it
	 * out of its container.
	 */
	protected EList<ViewAttribute> viewAttributes;

	protected JoinViewerView joinViewerView;

	protected JoinViewerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JoinViewerPackage.Literals.JOIN_VIEWER;
	}

	public EList<Table> getTables() {
		if (tables == null) {
			// The feature ID tells each contained table which feature of this object holds it;
			// eInverseRemove later matches on that ID when the table leaves.
			tables = new EObjectContainmentEList<Table>(Table.class, this, JoinViewerPackage.JOIN_VIEWER__TABLES);
		}
		return tables;
	}

	public EList<Join> getJoins() {
		if (joins == null) {
			joins = new EObjectContainmentEList<Join>(Join.class, this, JoinViewerPackage.JOIN_VIEWER__JOINS);
		}
		return joins;
	}

	public EList<JoinCondition> getJoinConditions() {
		if (joinConditions == null) {
			joinConditions = new EObjectContainmentEList<JoinCondition>(JoinCondition.class, this, JoinViewerPackage.JOIN_VIEWER__JOIN_CONDITIONS);
		}
		return joinConditions;
	}

	public EList<JoinPath> getJoinPaths() {
		if (joinPaths == null) {
			joinPaths = new EObjectContainmentEList<JoinPath>(JoinPath.class, this, JoinViewerPackage.JOIN_VIEWER__JOIN_PATHS);
		}
		return joinPaths;
	}

	public EList<ViewAttribute> getViewAttributes() {
		if (viewAttributes == null) {
			// EObjectResolvingEList resolves proxies when elements are read, whereas the
			// containment lists above hold their objects directly.
			viewAttributes = new EObjectResolvingEList<ViewAttribute>(ViewAttribute.class, this, JoinViewerPackage.JOIN_VIEWER__VIEW_ATTRIBUTES);
		}
		return viewAttributes;
	}

	public JoinViewerView getJoinViewerView() {
		return joinViewerView;
	}

	/**
	 * Sets the contained view and adds the SET notification to msgs; the caller dispatches it.
	 */
	public NotificationChain basicSetJoinViewerView(JoinViewerView newJoinViewerView, NotificationChain msgs) {
		JoinViewerView oldJoinViewerView = joinViewerView;
		joinViewerView = newJoinViewerView;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, JoinViewerPackage.JOIN_VIEWER__JOIN_VIEWER_VIEW, oldJoinViewerView, newJoinViewerView);
			// The first notification becomes the chain itself and later ones are appended, so a
			// single dispatch sends them all in order.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old view leaves this container and the new one is taken out of its previous container
	 * before it is set. Setting the same view again only sends a touch notification.
	 */
	public void setJoinViewerView(JoinViewerView newJoinViewerView) {
		// Compared by identity, so a distinct but equal view object is still treated as a new
		// view.
		if (newJoinViewerView != joinViewerView) {
			NotificationChain msgs = null;
			if (joinViewerView != null)
				msgs = ((InternalEObject)joinViewerView).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - JoinViewerPackage.JOIN_VIEWER__JOIN_VIEWER_VIEW, null, msgs);
			if (newJoinViewerView != null)
				msgs = ((InternalEObject)newJoinViewerView).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - JoinViewerPackage.JOIN_VIEWER__JOIN_VIEWER_VIEW, null, msgs);
			// The field changes only after both inverse calls, so every notification of the move
			// goes out together in the one dispatch below.
			msgs = basicSetJoinViewerView(newJoinViewerView, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JoinViewerPackage.JOIN_VIEWER__JOIN_VIEWER_VIEW, newJoinViewerView, newJoinViewerView));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case JoinViewerPackage.JOIN_VIEWER__TABLES:
				// Called by EMF when a contained table is moved or removed from its side;
				// basicRemove drops the table without calling back into the table.
				return ((InternalEList<?>)getTables()).basicRemove(otherEnd, msgs);
			case JoinViewerPackage.JOIN_VIEWER__JOINS:
				return ((InternalEList<?>)getJoins()).basicRemove(otherEnd, msgs);
			case JoinViewerPackage.JOIN_VIEWER__JOIN_CONDITIONS:
				return ((InternalEList<?>)getJoinConditions()).basicRemove(otherEnd, msgs);
			case JoinViewerPackage.JOIN_VIEWER__JOIN_PATHS:
				return ((InternalEList<?>)getJoinPaths()).basicRemove(otherEnd, msgs);
			case JoinViewerPackage.JOIN_VIEWER__JOIN_VIEWER_VIEW:
				// Only clears the field, because EMF is already detaching the view from the view's
				// side, and the inverse calls of setJoinViewerView must not run again.
				return basicSetJoinViewerView(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case JoinViewerPackage.JOIN_VIEWER__TABLES:
				return getTables();
			case JoinViewerPackage.JOIN_VIEWER__JOINS:
				return getJoins();
			case JoinViewerPackage.JOIN_VIEWER__JOIN_CONDITIONS:
				return getJoinConditions();
			case JoinViewerPackage.JOIN_VIEWER__JOIN_PATHS:
				return getJoinPaths();
			case JoinViewerPackage.JOIN_VIEWER__VIEW_ATTRIBUTES:
				return getViewAttributes();
			case JoinViewerPackage.JOIN_VIEWER__JOIN_VIEWER_VIEW:
				return getJoinViewerView();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case JoinViewerPackage.JOIN_VIEWER__TABLES:
				// A list is cleared before the new elements are added, so each old element leaves
				// its container with a notification; newValue must be a Collection, or the cast
				// fails.
				getTables().clear();
				getTables().addAll((Collection<? extends Table>)newValue);
				return;
			case JoinViewerPackage.JOIN_VIEWER__JOINS:
				getJoins().clear();
				getJoins().addAll((Collection<? extends Join>)newValue);
				return;
			case JoinViewerPackage.JOIN_VIEWER__JOIN_CONDITIONS:
				getJoinConditions().clear();
				getJoinConditions().addAll((Collection<? extends JoinCondition>)newValue);
				return;
			case JoinViewerPackage.JOIN_VIEWER__JOIN_PATHS:
				getJoinPaths().clear();
				getJoinPaths().addAll((Collection<? extends JoinPath>)newValue);
				return;
			case JoinViewerPackage.JOIN_VIEWER__VIEW_ATTRIBUTES:
				getViewAttributes().clear();
				getViewAttributes().addAll((Collection<? extends ViewAttribute>)newValue);
				return;
			case JoinViewerPackage.JOIN_VIEWER__JOIN_VIEWER_VIEW:
				setJoinViewerView((JoinViewerView)newValue);
				return;
		}
		// IDs outside 0 to 5 are passed to the superclass.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case JoinViewerPackage.JOIN_VIEWER__TABLES:
				getTables().clear();
				return;
			case JoinViewerPackage.JOIN_VIEWER__JOINS:
				getJoins().clear();
				return;
			case JoinViewerPackage.JOIN_VIEWER__JOIN_CONDITIONS:
				getJoinConditions().clear();
				return;
			case JoinViewerPackage.JOIN_VIEWER__JOIN_PATHS:
				getJoinPaths().clear();
				return;
			case JoinViewerPackage.JOIN_VIEWER__VIEW_ATTRIBUTES:
				getViewAttributes().clear();
				return;
			case JoinViewerPackage.JOIN_VIEWER__JOIN_VIEWER_VIEW:
				setJoinViewerView((JoinViewerView)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case JoinViewerPackage.JOIN_VIEWER__TABLES:
				// Does not create the list, so a list that was read but left empty counts as
				// unset, just like one that was never read.
				return tables != null && !tables.isEmpty();
			case JoinViewerPackage.JOIN_VIEWER__JOINS:
				return joins != null && !joins.isEmpty();
			case JoinViewerPackage.JOIN_VIEWER__JOIN_CONDITIONS:
				return joinConditions != null && !joinConditions.isEmpty();
			case JoinViewerPackage.JOIN_VIEWER__JOIN_PATHS:
				return joinPaths != null && !joinPaths.isEmpty();
			case JoinViewerPackage.JOIN_VIEWER__VIEW_ATTRIBUTES:
				return viewAttributes != null && !viewAttributes.isEmpty();
			case JoinViewerPackage.JOIN_VIEWER__JOIN_VIEWER_VIEW:
				// The view counts as set exactly when one is held; eUnset sets it back to null
				// through setJoinViewerView.
				return joinViewerView != null;
		}
		return super.eIsSet(featureID);
	}

} //JoinViewerImpl
