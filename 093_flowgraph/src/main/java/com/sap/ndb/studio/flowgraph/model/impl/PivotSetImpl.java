/*
 * Describes one pivot set: a list of pivot attributes and two single attributes, a header and a
 * data attribute, all held as references to Attribute objects the set does not own. Both single
 * references resolve proxies lazily in their getters and store the result back in the field, while
 * the basicGet variants hand back the raw stored value. The reflective eGet, eSet, eUnset and
 * eIsSet map feature IDs 1 to 3 onto these accessors, and other IDs go to the superclass.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.PivotSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Pivot Set</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.PivotSetImpl#getPivotAttributes <em>Pivot Attributes</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.PivotSetImpl#getHeaderAttribute <em>Header Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.PivotSetImpl#getDataAttribute <em>Data Attribute</em>}</li>
 * </ul>
 * </p>
 */
public class PivotSetImpl extends ModelElementImpl implements PivotSet {
	/**
	 * The cached value of the '{@link #getPivotAttributes() <em>Pivot Attributes</em>}' reference list.
	 * @see #getPivotAttributes()
	 */
	protected EList<Attribute> pivotAttributes;

	/**
	 * The cached value of the '{@link #getHeaderAttribute() <em>Header Attribute</em>}' reference.
	 * @see #getHeaderAttribute()
	 */
	protected Attribute headerAttribute;

	/**
	 * The cached value of the '{@link #getDataAttribute() <em>Data Attribute</em>}' reference.
	 * @see #getDataAttribute()
	 */
	protected Attribute dataAttribute;

	protected PivotSetImpl()
	{
		super();
	}

	@Override
    protected EClass eStaticClass()
	{
		return FlowgraphPackage.Literals.PIVOT_SET;
	}

	/**
	 * Created on first call. The list refers to Attribute objects without owning them, keeps each
	 * one once, and resolves proxies as elements are read.
	 */
	@Override
	public EList<Attribute> getPivotAttributes()
	{
		if (pivotAttributes == null)
		{
			pivotAttributes = new EObjectResolvingEList<Attribute>(Attribute.class, this, 1);
		}
		return pivotAttributes;
	}

	@Override
	public Attribute getHeaderAttribute()
	{
		// A proxy is resolved once and kept in the field. The RESOLVE notification fires only if
		// the resolved object differs from the proxy.
		if (headerAttribute != null && headerAttribute.eIsProxy())
		{
			InternalEObject oldHeaderAttribute = (InternalEObject)headerAttribute;
			headerAttribute = (Attribute)eResolveProxy(oldHeaderAttribute);
			if (headerAttribute != oldHeaderAttribute)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldHeaderAttribute, headerAttribute));
			}
		}
		return headerAttribute;
	}

	/**
	 * Does not resolve, so the value may be an unresolved proxy.
	 */
	public Attribute basicGetHeaderAttribute()
	{
		return headerAttribute;
	}

	@Override
	public void setHeaderAttribute(Attribute newHeaderAttribute)
	{
		Attribute oldHeaderAttribute = headerAttribute;
		headerAttribute = newHeaderAttribute;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 2, oldHeaderAttribute, headerAttribute));
	}

	@Override
	public Attribute getDataAttribute()
	{
		// Same lazy resolution as the header attribute, reported under feature 3.
		if (dataAttribute != null && dataAttribute.eIsProxy())
		{
			InternalEObject oldDataAttribute = (InternalEObject)dataAttribute;
			dataAttribute = (Attribute)eResolveProxy(oldDataAttribute);
			if (dataAttribute != oldDataAttribute)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldDataAttribute, dataAttribute));
			}
		}
		return dataAttribute;
	}

	public Attribute basicGetDataAttribute()
	{
		return dataAttribute;
	}

	/**
	 * Plain assignment with a SET notification. Nothing is updated on the Attribute side, since
	 * the reference is one-way.
	 */
	@Override
	public void setDataAttribute(Attribute newDataAttribute)
	{
		Attribute oldDataAttribute = dataAttribute;
		dataAttribute = newDataAttribute;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDataAttribute, dataAttribute));
	}

	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 1:
			return getPivotAttributes();
		case 2:
			// The resolve flag picks between the resolving getter and the raw field, so a caller
			// can inspect a reference without loading its target.
			if (resolve) return getHeaderAttribute();
			return basicGetHeaderAttribute();
		case 3:
			if (resolve) return getDataAttribute();
			return basicGetDataAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
    public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case 1:
			// Replaces the list's contents. newValue must be a Collection of Attribute, and
			// repeated elements are dropped.
			getPivotAttributes().clear();
			getPivotAttributes().addAll((Collection<? extends Attribute>)newValue);
			return;
		case 2:
			setHeaderAttribute((Attribute)newValue);
			return;
		case 3:
			setDataAttribute((Attribute)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
    public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case 1:
			getPivotAttributes().clear();
			return;
		case 2:
			// Unsetting stores null and still sends a SET notification with the old value.
			setHeaderAttribute((Attribute)null);
			return;
		case 3:
			setDataAttribute((Attribute)null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
    public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 1:
			return pivotAttributes != null && !pivotAttributes.isEmpty();
		case 2:
			// A non-null field counts as set even if it still holds an unresolved proxy.
			return headerAttribute != null;
		case 3:
			return dataAttribute != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Returns only the EClass name, so two sets with different attributes print the same text.
	 */
	@Override
    public String toString()
	{
		return eClass().getName();
	}

} //PivotSetImpl
