package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.ModelElement;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Model Element</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.ModelElementImpl#getAnnotations <em>Annotations</em>}</li>
 * </ul>
 */
public abstract class ModelElementImpl extends EObjectImpl implements ModelElement {
	/**
	 * The cached value of the '{@link #getAnnotations() <em>Annotations</em>}' containment reference list.
	 * @see #getAnnotations()
	 */
	protected EList<Annotation> annotations;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected ModelElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.MODEL_ELEMENT;
	}

	public EList<Annotation> getAnnotations() {
		if (annotations == null) {
			annotations = new EObjectContainmentEList<Annotation>(Annotation.class, this, FlowgraphPackage.MODEL_ELEMENT__ANNOTATIONS);
		}
		return annotations;
	}

	/**
	 * Returns the first annotation whose key equals the given name, or null.
	 */
	public Annotation getAnnotation(String name) {
		for (Annotation annotation : getAnnotations()) {
			if (name == null ? annotation.getKey() == null : name.equals(annotation.getKey())) {
				return annotation;
			}
		}
		return null;
	}

	/**
	 * Sets the value of the annotation with the given key, adding the annotation when there is
	 * none. A null value removes the annotation, together with any annotations nested in it.
	 */
	public void setAnnotation(String name, String value) {
		Annotation annotation = getAnnotation(name);
		if (value == null) {
			if (annotation != null) {
				getAnnotations().remove(annotation);
			}
			return;
		}
		if (annotation == null) {
			annotation = FlowgraphFactory.eINSTANCE.createAnnotation();
			annotation.setKey(name);
			getAnnotations().add(annotation);
		}
		annotation.setValue(value);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowgraphPackage.MODEL_ELEMENT__ANNOTATIONS:
				return ((InternalEList<?>)getAnnotations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.MODEL_ELEMENT__ANNOTATIONS:
				return getAnnotations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.MODEL_ELEMENT__ANNOTATIONS:
				getAnnotations().clear();
				getAnnotations().addAll((Collection<? extends Annotation>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.MODEL_ELEMENT__ANNOTATIONS:
				getAnnotations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.MODEL_ELEMENT__ANNOTATIONS:
				return annotations != null && !annotations.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} //ModelElementImpl
