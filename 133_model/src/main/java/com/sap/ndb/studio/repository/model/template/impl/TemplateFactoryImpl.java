/*
 * Builds the three template model objects (instance, object, parameter) for EMF. init reuses
 * whatever factory the global package registry holds for the template namespace URI and only
 * constructs a new one when none is found; create then maps an EClass to the matching typed create
 * method by its classifier ID.
 */
package com.sap.ndb.studio.repository.model.template.impl;

import com.sap.ndb.studio.repository.model.template.Parameter;
import com.sap.ndb.studio.repository.model.template.TemplateFactory;
import com.sap.ndb.studio.repository.model.template.TemplateInstance;
import com.sap.ndb.studio.repository.model.template.TemplateObject;
import com.sap.ndb.studio.repository.model.template.TemplatePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class TemplateFactoryImpl extends EFactoryImpl implements TemplateFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static TemplateFactory init() {
		try {
			// The URI string matches TemplatePackage.eNS_URI, so the registry returns the factory
			// registered for that package, or null if none is registered.
			TemplateFactory theTemplateFactory = (TemplateFactory) EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/RepositoryModelTemplate.ecore");
			if (theTemplateFactory != null) {
				return theTemplateFactory;
			}
		} catch (Exception exception) {
			// A failed lookup is only logged, then control falls through to building a new
			// factory, just as a null result does.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TemplateFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public TemplateFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// IDs come from TemplatePackage: 0 is the instance, 1 the object, 2 the parameter; for
		// example an EClass with ID 2 yields a new ParameterImpl, and any other ID throws.
		switch (eClass.getClassifierID()) {
		case TemplatePackage.TEMPLATE_INSTANCE:
			return createTemplateInstance();
		case TemplatePackage.TEMPLATE_OBJECT:
			return createTemplateObject();
		case TemplatePackage.PARAMETER:
			return createParameter();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Returns a new object of class '<em>Instance</em>'.
	 */
	@Override
	public TemplateInstance createTemplateInstance() {
		TemplateInstanceImpl templateInstance = new TemplateInstanceImpl();
		return templateInstance;
	}

	/**
	 * Returns a new object of class '<em>Object</em>'.
	 */
	@Override
	public TemplateObject createTemplateObject() {
		TemplateObjectImpl templateObject = new TemplateObjectImpl();
		return templateObject;
	}

	/**
	 * Returns a new object of class '<em>Parameter</em>'.
	 */
	@Override
	public Parameter createParameter() {
		ParameterImpl parameter = new ParameterImpl();
		return parameter;
	}

	/**
	 * Returns the package supported by this factory.
	 */
	@Override
	public TemplatePackage getTemplatePackage() {
		return (TemplatePackage) getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static TemplatePackage getPackage() {
		// Reads the package singleton directly instead of going through this factory's own package
		// link.
		return TemplatePackage.eINSTANCE;
	}

} // TemplateFactoryImpl
