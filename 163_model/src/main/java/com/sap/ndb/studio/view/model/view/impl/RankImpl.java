package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewPackage;
import com.sap.ndb.studio.view.model.view.WindowFunction;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Rank</b></em>'.
 * A rank node: its window function ranks the rows of its input, and the rank element, when
 * generated, is an element of the node that holds each row's rank.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.RankImpl#getWindowFunction <em>Window Function</em>}</li>
 * </ul>
 */
public class RankImpl extends ViewNodeImpl implements Rank {
	/**
	 * The cached value of the '{@link #getWindowFunction() <em>Window Function</em>}' containment reference.
	 *
	 * @see #getWindowFunction()
	 */
	protected WindowFunction windowFunction;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected RankImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.RANK;
	}

	@Override
	public WindowFunction getWindowFunction() {
		return windowFunction;
	}

	/**
	 * Sets the contained window function and adds the notification to the given chain; the
	 * container links are left to the caller.
	 */
	public NotificationChain basicSetWindowFunction(WindowFunction newWindowFunction, NotificationChain msgs) {
		WindowFunction oldWindowFunction = windowFunction;
		windowFunction = newWindowFunction;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewPackage.RANK__WINDOW_FUNCTION, oldWindowFunction, newWindowFunction);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setWindowFunction(WindowFunction newWindowFunction) {
		if (newWindowFunction != windowFunction) {
			NotificationChain msgs = null;
			if (windowFunction != null)
				msgs = ((InternalEObject)windowFunction).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ViewPackage.RANK__WINDOW_FUNCTION, null, msgs);
			if (newWindowFunction != null)
				msgs = ((InternalEObject)newWindowFunction).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ViewPackage.RANK__WINDOW_FUNCTION, null, msgs);
			msgs = basicSetWindowFunction(newWindowFunction, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.RANK__WINDOW_FUNCTION, newWindowFunction, newWindowFunction));
	}

	/**
	 * Returns the rank element of the window function, or <code>null</code> when no window function
	 * or no rank element is set.
	 */
	@Override
	public Element getRankElement() {
		WindowFunction function = getWindowFunction();
		return function == null ? null : function.getRankElement();
	}

	/**
	 * Adds an element with the given name to this node and makes it the rank element of the window
	 * function. The rank is a row number, so the element is typed BIGINT. A window function is
	 * created when the node has none yet.
	 *
	 * @throws DataModelException if the name is empty or an element with this name or alias exists
	 */
	@Override
	public Element addRankElement(String rankElementName) throws DataModelException {
		if (rankElementName == null || rankElementName.length() == 0) {
			throw new DataModelException("Rank node " + getName() + ": the rank element needs a name"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (getElementByNameOrAlias(rankElementName) != null) {
			throw new DataModelException("Rank node " + getName() + " already has an element " + rankElementName); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Element rankElement = TypeFactory.eINSTANCE.createElement();
		rankElement.setName(rankElementName);
		SimpleType rankType = TypeFactory.eINSTANCE.createSimpleType();
		rankType.setPrimitiveType(PrimitiveType.BIGINT);
		rankElement.setInlineType(rankType);
		addElement(rankElement);
		if (getWindowFunction() == null) {
			setWindowFunction(ViewFactory.eINSTANCE.createWindowFunction());
		}
		getWindowFunction().setRankElement(rankElement);
		return rankElement;
	}

	/**
	 * Removes the rank element. In where-used mode only the usages of the rank element are reported
	 * into messages and nothing changes. Otherwise the rank element is dropped from the window
	 * function and deleted from this node; inside a column view the deletion cascades to the
	 * elements of the upper nodes that take it over. Without a rank element nothing happens.
	 */
	@Override
	public void removeRankElement(boolean whereUsedMode, EList<String> messages) throws DataModelException {
		Element rankElement = getRankElement();
		if (rankElement == null) {
			return;
		}
		if (whereUsedMode) {
			getReferencesOfElement(rankElement, messages);
			return;
		}
		getWindowFunction().setRankElement(null);
		if (eContainer() instanceof ColumnView) {
			cascadeDeleteElement(rankElement, messages);
		} else {
			deleteElement(rankElement, messages);
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.RANK__WINDOW_FUNCTION:
				return basicSetWindowFunction(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.RANK__WINDOW_FUNCTION:
				return getWindowFunction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.RANK__WINDOW_FUNCTION:
				setWindowFunction((WindowFunction)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.RANK__WINDOW_FUNCTION:
				setWindowFunction((WindowFunction)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.RANK__WINDOW_FUNCTION:
				return windowFunction != null;
		}
		return super.eIsSet(featureID);
	}

} //RankImpl
