/*
 * Builds the Ecore metamodel for templates (TemplateInstance, TemplateObject and Parameter with
 * their features) and registers it under the template namespace URI. init() runs the build in two
 * phases. createPackageContents first makes the empty classes and features with their IDs.
 * initializePackageContents then names them and sets types, multiplicities, supertypes and XML
 * annotations. init() runs both phases for this package and the resource package, freezes the
 * result and registers it. Every feature getter looks up a feature by its index in the class's own
 * feature list, so the order of the create calls decides what each getter returns.
 */
package com.sap.ndb.studio.repository.model.template.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.repository.model.resource.impl.ResourcePackageImpl;
import com.sap.ndb.studio.repository.model.template.Parameter;
import com.sap.ndb.studio.repository.model.template.TemplateFactory;
import com.sap.ndb.studio.repository.model.template.TemplateInstance;
import com.sap.ndb.studio.repository.model.template.TemplateObject;
import com.sap.ndb.studio.repository.model.template.TemplatePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class TemplatePackageImpl extends EPackageImpl implements TemplatePackage {
	
	/**
	 * Stays null until createPackageContents runs; before then the class getters return null and
	 * the feature getters throw NullPointerException.
	 */
	private EClass templateInstanceEClass = null;

	
	private EClass templateObjectEClass = null;

	
	private EClass parameterEClass = null;

	
	/**
	 * Private, so instances come only from init(); it passes the namespace URI and the factory
	 * singleton to EPackageImpl.
	 */
	private TemplatePackageImpl() {
		super("http://www.sap.com/ndb/RepositoryModelTemplate.ecore", TemplateFactory.eINSTANCE);
	}

	
	/**
	 * Static flag that makes init() build the package only once per loaded class.
	 */
	private static boolean isInited = false;

	
	public static TemplatePackage init() {
		// Any later call skips the build and returns whatever the registry holds under the
		// template URI.
		if (isInited)
			return (TemplatePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/RepositoryModelTemplate.ecore");

		
		// Reuses a TemplatePackageImpl that is already in the registry; otherwise it creates a new
		// one.
		TemplatePackageImpl theTemplatePackage = (TemplatePackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/RepositoryModelTemplate.ecore") instanceof TemplatePackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/RepositoryModelTemplate.ecore") : new TemplatePackageImpl());

		// The flag is set before the contents are built, so a nested call to init() takes the
		// early return instead of starting a second build.
		isInited = true;

		
		// Touching the base package singleton makes it load before this package's contents are
		// built.
		BasePackage.eINSTANCE.eClass();

		
		// Takes the registered resource package when it is a ResourcePackageImpl; otherwise it
		// falls back to ResourcePackage.eINSTANCE, which the cast then requires to be a
		// ResourcePackageImpl.
		ResourcePackageImpl theResourcePackage = (ResourcePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore") instanceof ResourcePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore") : ResourcePackage.eINSTANCE);

		
		// Both create steps run before either initialize step, because initializePackageContents
		// links to the ResourceObject classes of the other package, and those classes must already
		// exist.
		theTemplatePackage.createPackageContents();
		theResourcePackage.createPackageContents();

		
		theTemplatePackage.initializePackageContents();
		theResourcePackage.initializePackageContents();

		
		// Freezing marks the metamodel as complete, so it comes after both initialize steps.
		theTemplatePackage.freeze();

		// Registering the package here lets later init() calls and registry lookups find the
		// finished package.
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/RepositoryModelTemplate.ecore", theTemplatePackage);
		return theTemplatePackage;
	}

	
	public EClass getTemplateInstance() {
		return templateInstanceEClass;
	}

	public EReference getTemplateInstance_TemplateObject() {
		// Index 0 is a position among this class's own features, not the feature ID. The reference
		// created with ID 8 is the first of these, so it lands at index 0.
		return (EReference)templateInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTemplateInstance_Parameters() {
		return (EReference)templateInstanceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTemplateInstance_DefaultSchema() {
		return (EAttribute)templateInstanceEClass.getEStructuralFeatures().get(2);
	}

	
	public EClass getTemplateObject() {
		return templateObjectEClass;
	}

	public EAttribute getTemplateObject_PackageId() {
		return (EAttribute)templateObjectEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTemplateObject_ObjectName() {
		return (EAttribute)templateObjectEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTemplateObject_ObjectType() {
		return (EAttribute)templateObjectEClass.getEStructuralFeatures().get(2);
	}

	
	public EClass getParameter() {
		return parameterEClass;
	}

	public EAttribute getParameter_Key() {
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getParameter_Value() {
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(1);
	}

  public TemplateFactory getTemplateFactory() {
		// Returns the factory that the constructor passed to EPackageImpl, cast to its template
		// type.
		return (TemplateFactory)getEFactoryInstance();
	}

  /**
   * Makes createPackageContents idempotent, so repeated calls do not add the classes twice.
   */
  private boolean isCreated = false;

  public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// TemplateInstance: feature ids follow the inherited ResourceObject features
		templateInstanceEClass = createEClass(0);
		// The three calls below create templateObject (8), parameters (9) and defaultSchema (10),
		// which become own features 0, 1 and 2.
		createEReference(templateInstanceEClass, 8);
		createEReference(templateInstanceEClass, 9);
		createEAttribute(templateInstanceEClass, 10);

		// TemplateObject
		templateObjectEClass = createEClass(1);
		// TemplateObject has no supertypes, so its IDs start at 0: packageId, objectName,
		// objectType.
		createEAttribute(templateObjectEClass, 0);
		createEAttribute(templateObjectEClass, 1);
		createEAttribute(templateObjectEClass, 2);

		// Parameter
		parameterEClass = createEClass(2);
		// Parameter's features in order: key (0), then value (1).
		createEAttribute(parameterEClass, 0);
		createEAttribute(parameterEClass, 1);
	}

	
	private boolean isInitialized = false;

	
	/**
	 * Second phase. It assumes createPackageContents has already filled the class fields, because
	 * every getter used below dereferences them.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		
		setName("template");
		setNsPrefix("Template");
		setNsURI("http://www.sap.com/ndb/RepositoryModelTemplate.ecore");

		
		// Looks the resource package up in the registry; if it were missing, the supertype lines
		// below would throw NullPointerException.
		ResourcePackage theResourcePackage = (ResourcePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore");

		
		// The supertypes are added in this order: ResourceObject first, then IResourceObject.
		templateInstanceEClass.getESuperTypes().add(theResourcePackage.getResourceObject());
		templateInstanceEClass.getESuperTypes().add(theResourcePackage.getIResourceObject());

		
		// A concrete, instantiable class bound to the TemplateInstance interface.
		initEClass(templateInstanceEClass, TemplateInstance.class, "TemplateInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one TemplateObject (bounds 1..1), held by containment, with proxies not
		// resolved.
		initEReference(getTemplateInstance_TemplateObject(), getTemplateObject(), null, "templateObject", null, 1, 1, TemplateInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more Parameters, where the upper bound -1 means unbounded. The list is
		// contained, unique and keeps its order.
		initEReference(getTemplateInstance_Parameters(), getParameter(), null, "parameters", null, 0, -1, TemplateInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A required single string.
		initEAttribute(getTemplateInstance_DefaultSchema(), ecorePackage.getEString(), "defaultSchema", null, 1, 1, TemplateInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		
		initEClass(templateObjectEClass, TemplateObject.class, "TemplateObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All three TemplateObject attributes are required single strings.
		initEAttribute(getTemplateObject_PackageId(), ecorePackage.getEString(), "packageId", null, 1, 1, TemplateObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplateObject_ObjectName(), ecorePackage.getEString(), "objectName", null, 1, 1, TemplateObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplateObject_ObjectType(), ecorePackage.getEString(), "objectType", null, 1, 1, TemplateObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		
		initEClass(parameterEClass, Parameter.class, "Parameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// key and value are both required single strings.
		initEAttribute(getParameter_Key(), ecorePackage.getEString(), "key", null, 1, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_Value(), ecorePackage.getEString(), "value", null, 1, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		
		// Places the package in a resource with its own namespace URI.
		createResource("http://www.sap.com/ndb/RepositoryModelTemplate.ecore");

		
		// This runs last, because the annotations attach to features that must already be
		// initialized.
		createExtendedMetaDataAnnotations();
	}

	
	/**
	 * Sets the XML mapping. TemplateInstance becomes a "templateInstance" element with
	 * element-only content, and each item of parameters becomes a "parameter" element.
	 * defaultSchema and Parameter.value are written as elements. Features left unannotated, such
	 * as key and packageId, keep the default mapping.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";								   
		addAnnotation
		  (templateInstanceEClass, 
		   source, 
		   new String[] {
			   "name", "templateInstance",
			   "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTemplateInstance_Parameters(), 
		   source, 
		   new String[] {
			   "name", "parameter",
			   "kind", "element"
		   });		
		addAnnotation
		  (getTemplateInstance_DefaultSchema(), 
		   source, 
		   new String[] {
			   "kind", "element"
		   });		
		addAnnotation
		  (getParameter_Value(), 
		   source, 
		   new String[] {
			   "name", "value",
			   "kind", "element"
		   });
	}

}
