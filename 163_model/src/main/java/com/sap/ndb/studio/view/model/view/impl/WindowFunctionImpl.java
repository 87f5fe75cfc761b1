/*
 * Holds a window function's model state as an EMF object: partition elements referenced without
 * ownership, an owned list of orders, an owned rank threshold parameter, a referenced rank element
 * and an unsettable boolean flag. Typed accessors do the work. The reflective eGet, eSet, eUnset
 * and eIsSet methods map feature ids 0 to 4 onto those same accessors, so both paths share the
 * same fields and notifications. Lists are created lazily on first access, and changes raise
 * notifications only when eNotificationRequired reports that listeners exist.
 */
package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.view.model.view.ViewPackage;
import com.sap.ndb.studio.view.model.view.WindowFunction;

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
 * An implementation of the model object '<em><b>Window Function</b></em>'.
 */
public class WindowFunctionImpl extends EObjectImpl implements WindowFunction
{

	/**
	 * The cached value of the '{@link #getPartitionElement() <em>Partition Element</em>}' reference
	 * list.
	 * @see #getPartitionElement()
	*/
	protected EList<Element> partitionElement;

	/**
	 * The cached value of the '{@link #getOrder() <em>Order</em>}' containment reference list.
	 * @see #getOrder()
	*/
	protected EList<Order> order;

	/**
	 * The cached value of the '{@link #getRankThreshold() <em>Rank Threshold</em>}' containment
	 * reference.
	 * @see #getRankThreshold()
	*/
	protected UDFParameter rankThreshold;

	/**
	 * The cached value of the '{@link #getRankElement() <em>Rank Element</em>}' reference.
	 * @see #getRankElement()
	*/
	protected Element rankElement;

	/**
	 * The default value of the '{@link #isDynamicPartitionElements() <em>Dynamic Partition Elements</em>}' attribute.
	 * @see #isDynamicPartitionElements()
	*/
	protected static final boolean DYNAMIC_PARTITION_ELEMENTS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDynamicPartitionElements() <em>Dynamic Partition Elements</em>}' attribute.
	 * @see #isDynamicPartitionElements()
	*/
	protected boolean dynamicPartitionElements = DYNAMIC_PARTITION_ELEMENTS_EDEFAULT;

	/**
	 * @see #isSetDynamicPartitionElements()
	 */
	protected boolean dynamicPartitionElementsESet;

	/**
	 * Protected, so only code in this package or a subclass can construct it directly.
	 */
	protected WindowFunctionImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// The reflective machinery looks up this class to map feature ids 0 to 4 onto the features
		// used in the switches below.
		return ViewPackage.Literals.WINDOW_FUNCTION;
	}

	@Override
	public EList<Element> getPartitionElement()
	{
		// The list is created on first call and passed feature id 0, so its change notifications
		// name the partition element feature; being a resolving list, it resolves proxies as
		// elements are read.
		if (partitionElement == null)
		{
			partitionElement = new EObjectResolvingEList<Element>(Element.class, this,
							0);
		}
		return partitionElement;
	}

	@Override
	public EList<Order> getOrder()
	{
		if (order == null)
		{
			// A containment list with feature id 1: an Order added here takes this object as its
			// container, which is why eInverseRemove case 1 can detach one again.
			order = new EObjectContainmentEList<Order>(Order.class, this,
							1);
		}
		return order;
	}

	@Override
	public UDFParameter getRankThreshold()
	{
		return rankThreshold;
	}

	/**
	 * Swaps the field and queues a SET notification for feature 2, but does not touch the old or
	 * new parameter's container link; setRankThreshold and eInverseRemove handle that side.
	 */
	public NotificationChain basicSetRankThreshold(UDFParameter newRankThreshold,
					NotificationChain msgs)
	{
		UDFParameter oldRankThreshold = rankThreshold;
		rankThreshold = newRankThreshold;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
							2, oldRankThreshold,
							newRankThreshold);
			// With no chain passed in, this notification starts one; otherwise it is appended so
			// everything is sent together.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRankThreshold(UDFParameter newRankThreshold)
	{
		// A different object means the old parameter is detached and the new one attached; -3
		// comes from EMF's opposite base of -1 minus feature id 2.
		if (newRankThreshold != rankThreshold)
		{
			NotificationChain msgs = null;
			// -3 is the opposite-feature id of the rank threshold containment
			if (rankThreshold != null)
				msgs = ((InternalEObject) rankThreshold).eInverseRemove(this,
								-3, null, msgs);
			if (newRankThreshold != null)
				msgs = ((InternalEObject) newRankThreshold).eInverseAdd(this,
								-3, null, msgs);
			msgs = basicSetRankThreshold(newRankThreshold, msgs);
			// Dispatching once, after all three steps, sends the removal, addition and SET
			// notifications as a single batch.
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
							2, newRankThreshold,
							newRankThreshold));
	}

	@Override
	public Element getRankElement()
	{
		// A proxy is resolved lazily on read; if resolution yields a different object, the field
		// is replaced and a RESOLVE notification for feature 3 is sent.
		if (rankElement != null && rankElement.eIsProxy())
		{
			InternalEObject oldRankElement = (InternalEObject) rankElement;
			rankElement = (Element) eResolveProxy(oldRankElement);
			if (rankElement != oldRankElement)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
									3, oldRankElement,
									rankElement));
			}
		}
		return rankElement;
	}

	/**
	 * Returns the stored value, proxy or not; eGet uses it when resolve is false.
	 */
	public Element basicGetRankElement()
	{
		return rankElement;
	}

	@Override
	public void setRankElement(Element newRankElement)
	{
		// A plain reference with no container link, so only the field and a SET notification
		// change.
		Element oldRankElement = rankElement;
		rankElement = newRankElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
							3, oldRankElement, rankElement));
	}

	@Override
	public boolean isDynamicPartitionElements()
	{
		return dynamicPartitionElements;
	}

	@Override
	public void setDynamicPartitionElements(boolean newDynamicPartitionElements)
	{
		boolean oldDynamicPartitionElements = dynamicPartitionElements;
		dynamicPartitionElements = newDynamicPartitionElements;

		// use a flag to determine whether it's set
		boolean oldDynamicPartitionElementsESet = dynamicPartitionElementsESet;
		// The flag becomes true even if the value is unchanged, so setting false explicitly still
		// counts as set; the last notification argument is true only when this call flips the
		// object from unset to set.
		dynamicPartitionElementsESet = true;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
							4,
							oldDynamicPartitionElements, dynamicPartitionElements,
							!oldDynamicPartitionElementsESet));
	}

	@Override
	public void unsetDynamicPartitionElements()
	{
		boolean oldDynamicPartitionElements = dynamicPartitionElements;
		boolean oldDynamicPartitionElementsESet = dynamicPartitionElementsESet;

		// set the value to the default avoiding notification
		dynamicPartitionElements = DYNAMIC_PARTITION_ELEMENTS_EDEFAULT;

		// and change the "isSet" flag
		dynamicPartitionElementsESet = false;

		if (eNotificationRequired())
		{
			// The last argument tells listeners whether the set state actually changed, since
			// unsetting an already unset flag leaves it false.
			eNotify(new ENotificationImpl(this, Notification.UNSET,
							4,
							oldDynamicPartitionElements, DYNAMIC_PARTITION_ELEMENTS_EDEFAULT,
							oldDynamicPartitionElementsESet));
		}
	}

	@Override
	public boolean isSetDynamicPartitionElements()
	{
		return dynamicPartitionElementsESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
					NotificationChain msgs)
	{
		switch (featureID)
		{
			case 1:
				// Detaches the Order from the list without calling back into it, since the caller
				// is already handling the other side.
				return ((InternalEList<?>) getOrder()).basicRemove(otherEnd, msgs);
			case 2:
				// Called when the rank threshold moves to another container, so only this side's
				// field is cleared.
				return basicSetRankThreshold(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getPartitionElement();
			case 1:
				return getOrder();
			case 2:
				return getRankThreshold();
			case 3:
				if (resolve)
					return getRankElement();
				// With resolve false, a proxy rank element is returned unresolved.
				return basicGetRankElement();
			case 4:
				return isDynamicPartitionElements();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				// Replaces the whole list: it is cleared first, then filled from the given
				// collection.
				getPartitionElement().clear();
				getPartitionElement().addAll((Collection<? extends Element>) newValue);
				return;
			case 1:
				getOrder().clear();
				getOrder().addAll((Collection<? extends Order>) newValue);
				return;
			case 2:
				setRankThreshold((UDFParameter) newValue);
				return;
			case 3:
				setRankElement((Element) newValue);
				return;
			case 4:
				// Unboxing means a null value here throws a NullPointerException rather than
				// unsetting the flag.
				setDynamicPartitionElements((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				// Unsetting a list just empties it, which is what makes eIsSet report false for
				// it.
				getPartitionElement().clear();
				return;
			case 1:
				getOrder().clear();
				return;
			case 2:
				setRankThreshold((UDFParameter) null);
				return;
			case 3:
				setRankElement((Element) null);
				return;
			case 4:
				unsetDynamicPartitionElements();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				// A list that was never created counts as unset, and this check avoids creating
				// it.
				return partitionElement != null && !partitionElement.isEmpty();
			case 1:
				return order != null && !order.isEmpty();
			case 2:
				return rankThreshold != null;
			case 3:
				return rankElement != null;
			case 4:
				// Uses the flag rather than the value, so an explicit false reports true and a
				// default false reports false.
				return isSetDynamicPartitionElements();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy prints only the base description, without attribute values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dynamicPartitionElements: ");
		// For example, a fresh object prints "(dynamicPartitionElements: <unset>)", while one set
		// to true prints "(dynamicPartitionElements: true)".
		if (dynamicPartitionElementsESet)
			result.append(dynamicPartitionElements);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
