/*
 * Holds the settings of a pivot transform node: two lists and a single axis value that refer to
 * Attribute objects without owning them, plus two unique lists of strings for values and attribute
 * prefixes. References resolve lazily: the Attribute lists resolve proxies when read, and
 * getAxisAttribute replaces a proxy with its target on first access and reports a RESOLVE
 * notification. The reflective methods map feature IDs 7 to 11 onto these accessors and pass any
 * other ID to the superclass.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.PivotNode;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Pivot Node</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.PivotNodeImpl#getKeyAttributes <em>Key Attributes</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.PivotNodeImpl#getPivotAttributes <em>Pivot Attributes</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.PivotNodeImpl#getAxisAttribute <em>Axis Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.PivotNodeImpl#getValues <em>Values</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.PivotNodeImpl#getAttributePrefixes <em>Attribute Prefixes</em>}</li>
 * </ul>
 * </p>
 */
public class PivotNodeImpl extends TransformNodeImpl implements PivotNode {
	/**
	 * The cached value of the '{@link #getKeyAttributes() <em>Key Attributes</em>}' reference list.
	 * @see #getKeyAttributes()
	 */
	protected EList<Attribute> keyAttributes;

	/**
	 * The cached value of the '{@link #getPivotAttributes() <em>Pivot Attributes</em>}' reference list.
	 * @see #getPivotAttributes()
	 */
	protected EList<Attribute> pivotAttributes;

	/**
	 * The cached value of the '{@link #getAxisAttribute() <em>Axis Attribute</em>}' reference.
	 * @see #getAxisAttribute()
	 */
	protected Attribute axisAttribute;

	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
	 * @see #getValues()
	 */
	protected EList<String> values;

	/**
	 * The cached value of the '{@link #getAttributePrefixes() <em>Attribute Prefixes</em>}' attribute list.
	 * @see #getAttributePrefixes()
	 */
	protected EList<String> attributePrefixes;

	protected PivotNodeImpl()
	{
		super();
	}

	@Override
    protected EClass eStaticClass()
	{
		return FlowgraphPackage.Literals.PIVOT_NODE;
	}

	/**
	 * Created on first call. The list only refers to Attribute objects, so adding one does not
	 * change its container, and proxies in the list are resolved as they are read.
	 */
	@Override
	public EList<Attribute> getKeyAttributes()
	{
		if (keyAttributes == null)
		{
			keyAttributes = new EObjectResolvingEList<Attribute>(Attribute.class, this, 7);
		}
		return keyAttributes;
	}

	@Override
	public EList<Attribute> getPivotAttributes()
	{
		if (pivotAttributes == null)
		{
			pivotAttributes = new EObjectResolvingEList<Attribute>(Attribute.class, this, 8);
		}
		return pivotAttributes;
	}

	@Override
	public Attribute getAxisAttribute()
	{
		// A proxy is swapped for the real object and the field keeps the resolved value, so later
		// calls skip resolution. A RESOLVE notification is sent only when resolution produced a
		// different object.
		if (axisAttribute != null && axisAttribute.eIsProxy())
		{
			InternalEObject oldAxisAttribute = (InternalEObject)axisAttribute;
			axisAttribute = (Attribute)eResolveProxy(oldAxisAttribute);
			if (axisAttribute != oldAxisAttribute)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldAxisAttribute, axisAttribute));
			}
		}
		return axisAttribute;
	}

	/**
	 * Returns the stored value without resolving, so the result may still be a proxy.
	 */
	public Attribute basicGetAxisAttribute()
	{
		return axisAttribute;
	}

	/**
	 * Stores the reference without any inverse update, because the Attribute does not point back
	 * to this node.
	 */
	@Override
	public void setAxisAttribute(Attribute newAxisAttribute)
	{
		Attribute oldAxisAttribute = axisAttribute;
		axisAttribute = newAxisAttribute;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 9, oldAxisAttribute, axisAttribute));
	}

	/**
	 * The list holds each string only once. Adding a string already present is refused, so adding
	 * "A" twice leaves one "A".
	 */
	@Override
	public EList<String> getValues()
	{
		if (values == null)
		{
			values = new EDataTypeUniqueEList<String>(String.class, this, 10);
		}
		return values;
	}

	@Override
	public EList<String> getAttributePrefixes()
	{
		if (attributePrefixes == null)
		{
			attributePrefixes = new EDataTypeUniqueEList<String>(String.class, this, 11);
		}
		return attributePrefixes;
	}

	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 7:
			return getKeyAttributes();
		case 8:
			return getPivotAttributes();
		case 9:
			// With resolve false, callers get the raw stored reference, which may be a proxy, and
			// no resolution or RESOLVE notification takes place.
			if (resolve) return getAxisAttribute();
			return basicGetAxisAttribute();
		case 10:
			return getValues();
		case 11:
			return getAttributePrefixes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
    public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case 7:
			// The lists are unique, so addAll drops repeats. For example, passing ["A", "A", "B"]
			// for values leaves ["A", "B"].
			getKeyAttributes().clear();
			getKeyAttributes().addAll((Collection<? extends Attribute>)newValue);
			return;
		case 8:
			getPivotAttributes().clear();
			getPivotAttributes().addAll((Collection<? extends Attribute>)newValue);
			return;
		case 9:
			setAxisAttribute((Attribute)newValue);
			return;
		case 10:
			getValues().clear();
			getValues().addAll((Collection<? extends String>)newValue);
			return;
		case 11:
			getAttributePrefixes().clear();
			getAttributePrefixes().addAll((Collection<? extends String>)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
    public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case 7:
			getKeyAttributes().clear();
			return;
		case 8:
			getPivotAttributes().clear();
			return;
		case 9:
			setAxisAttribute((Attribute)null);
			return;
		case 10:
			getValues().clear();
			return;
		case 11:
			getAttributePrefixes().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
    public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 7:
			return keyAttributes != null && !keyAttributes.isEmpty();
		case 8:
			return pivotAttributes != null && !pivotAttributes.isEmpty();
		case 9:
			// Checks the field without resolving it, so a stored proxy still counts as set.
			return axisAttribute != null;
		case 10:
			return values != null && !values.isEmpty();
		case 11:
			return attributePrefixes != null && !attributePrefixes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Adds nothing of its own, so none of this node's attributes appear in the text.
	 */
	@Override
    public String toString()
	{
		return super.toString();
	}

} //PivotNodeImpl
