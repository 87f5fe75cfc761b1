/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): common base of the pictogram model objects. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * Base of the hand-written model classes: each holds its values in EMF's reflective slots for the
 * features of its {@link MmPackage} class, so containment, opposites, notifications and XMI
 * persistence come from EMF.
 */
public abstract class MmObject extends DynamicEObjectImpl {

	/**
	 * Creates the object of the given model class.
	 * 
	 * @param eClass
	 *            the class in {@link MmPackage}
	 */
	protected MmObject(EClass eClass) {
		super(eClass);
	}

	/**
	 * Reads a feature.
	 * 
	 * @param feature
	 *            the feature
	 * @return its value
	 */
	protected Object get(EStructuralFeature feature) {
		return eGet(feature);
	}

	/**
	 * Sets a feature.
	 * 
	 * @param feature
	 *            the feature
	 * @param value
	 *            the new value
	 */
	protected void set(EStructuralFeature feature, Object value) {
		eSet(feature, value);
	}

	/**
	 * Reads a many-valued feature.
	 * 
	 * @param feature
	 *            the feature
	 * @return its live list
	 */
	@SuppressWarnings("unchecked")
	protected <T> EList<T> list(EStructuralFeature feature) {
		return (EList<T>) eGet(feature);
	}

	/**
	 * Reads an int feature.
	 * 
	 * @param feature
	 *            the feature
	 * @return the value
	 */
	protected int getInt(EStructuralFeature feature) {
		Object value = eGet(feature);
		return value == null ? 0 : ((Number) value).intValue();
	}

	/**
	 * Reads a boolean feature.
	 * 
	 * @param feature
	 *            the feature
	 * @return the value
	 */
	protected boolean getBoolean(EStructuralFeature feature) {
		return Boolean.TRUE.equals(eGet(feature));
	}

	/**
	 * Reads a double feature.
	 * 
	 * @param feature
	 *            the feature
	 * @return the value
	 */
	protected double getDouble(EStructuralFeature feature) {
		Object value = eGet(feature);
		return value == null ? 0 : ((Number) value).doubleValue();
	}
}
