package com.sap.ndb.studio.repository.model.resource.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.AnnotationConstants;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased;
import com.sap.ndb.studio.repository.model.resource.IDObject;
import com.sap.ndb.studio.repository.model.resource.IDObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer;
import com.sap.ndb.studio.repository.model.resource.NamedIDObject;
import com.sap.ndb.studio.repository.model.resource.NamedIDObjectWithEndUserTexts;
import com.sap.ndb.studio.repository.model.resource.NamedObject;
import com.sap.ndb.studio.repository.model.resource.NamedObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts;
import com.sap.ndb.studio.repository.model.resource.Origin;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.repository.model.resource.ResourceException;
import com.sap.ndb.studio.repository.model.resource.ResourceFactory;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.repository.model.resource.SimpleQualifiedName;
import com.sap.ndb.studio.repository.model.resource.Status;
import com.sap.ndb.studio.repository.model.resource.Version;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.repository.model.template.TemplatePackage;
import com.sap.ndb.studio.repository.model.template.impl.TemplatePackageImpl;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;


/**
 * An implementation of the model <b>Package</b>.
 */
public class ResourcePackageImpl extends EPackageImpl implements
		ResourcePackage {
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private ResourcePackageImpl() {
		// Only init() calls this constructor. The namespace URI must equal the one used in init(),
		// setNsURI and createResource, since every registry lookup goes by it.
		super("http://www.sap.com/ndb/RepositoryModelResource.ecore", ResourceFactory.eINSTANCE);
	}

	/**
	 * Boolean flag to indicate that the package has been initialized.
	 */
	private static boolean isInited = false;

	/**
	 * Initializes the package, registering it with the
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry}.
	 * First-time initialization creates static metadata
	 * (<b>Package</b>, such as <b>Classifier</b>s and <b>Feature</b>s),
	 * and any configuration.
	 * @return The initialized package.
	 */
	public static ResourcePackage init() {
		// Later calls return the registered package. The cast fails if a package of another kind
		// has been registered under this URI.
		if (isInited)
			return (ResourcePackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore");

		// Obtain or create and register package
		ResourcePackageImpl theResourcePackage = (ResourcePackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/RepositoryModelResource.ecore") instanceof ResourcePackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/RepositoryModelResource.ecore") : new ResourcePackageImpl());

		// The flag is set before any dependent package is touched. A package whose initialization
		// calls back into init() then gets the registry entry at the top of this method instead of
		// starting a second initialization. The constructor registers under the same URI.
		isInited = true;

		// Obtain or create and register interdependencies
		BasePackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();
		// The template package comes from the registry when the entry is already a
		// TemplatePackageImpl. Otherwise reading TemplatePackage.eINSTANCE runs its own
		// initialization, and any call from there back into this init returns early because
		// isInited is already true.
		TemplatePackageImpl theTemplatePackage = (TemplatePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/RepositoryModelTemplate.ecore") instanceof TemplatePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/RepositoryModelTemplate.ecore")
				: TemplatePackage.eINSTANCE);

		// Create package meta-data objects
		theResourcePackage.createPackageContents();
		// Both packages have all their contents created before either is initialized.
		// initializePackageContents reads the classifier fields filled by createPackageContents,
		// so running it first would meet null classifiers.
		theTemplatePackage.createPackageContents();

		// Initialize created meta-data
		theResourcePackage.initializePackageContents();
		theTemplatePackage.initializePackageContents();

		// Initialize and register ResourceValidator.
		EValidator.Registry.INSTANCE.put(theResourcePackage,
				new EValidator.Descriptor() {
					public EValidator getEValidator() {
						return ResourceValidator.INSTANCE;
					}
				});

		// Mark meta-data to indicate it can't be changed
		theResourcePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/RepositoryModelResource.ecore",
				theResourcePackage);
		return theResourcePackage;
	}

	/**
	 * This stays null until createPackageContents runs. The getters only return the field, so
	 * calling them earlier yields null.
	 */
	private EClass ecoreIDObjectEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.EcoreIDObject <em>Ecore ID Object</em>}'.
	 * @return The meta object for class '<em>Ecore ID Object</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObject
	 */
	public EClass getEcoreIDObject() {
		return ecoreIDObjectEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.EcoreIDObject#getId <em>Id</em>}'.
	 * @return The meta object for the attribute '<em>Id</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObject#getId()
	 * @see #getEcoreIDObject()
	 */
	public EAttribute getEcoreIDObject_Id() {
		// get(0) indexes this class's own features in creation order, not the feature ID. It must
		// follow any change to the order of the create calls for this class.
		return (EAttribute) ecoreIDObjectEClass.getEStructuralFeatures().get(0);
	}

	private EClass ecoreIDObjectWithDescriptionEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription <em>Ecore ID Object With Description</em>}'.
	 * @return The meta object for class '<em>Ecore ID Object With Description</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription
	 */
	public EClass getEcoreIDObjectWithDescription() {
		return ecoreIDObjectWithDescriptionEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription#getDescriptions <em>Descriptions</em>}'.
	 * @return The meta object for the containment reference '<em>Descriptions</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription#getDescriptions()
	 * @see #getEcoreIDObjectWithDescription()
	 */
	public EReference getEcoreIDObjectWithDescription_Descriptions() {
		// Local index 0, although the reference's feature ID is 1.
		return (EReference) ecoreIDObjectWithDescriptionEClass
				.getEStructuralFeatures().get(0);
	}

	private EClass idObjectEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.IDObject <em>ID Object</em>}'.
	 * @return The meta object for class '<em>ID Object</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.IDObject
	 */
	public EClass getIDObject() {
		return idObjectEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.IDObject#getId <em>Id</em>}'.
	 * @return The meta object for the attribute '<em>Id</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.IDObject#getId()
	 * @see #getIDObject()
	 */
	public EAttribute getIDObject_Id() {
		return (EAttribute) idObjectEClass.getEStructuralFeatures().get(0);
	}

	private EClass idObjectWithDescriptionEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.IDObjectWithDescription <em>ID Object With Description</em>}'.
	 * @return The meta object for class '<em>ID Object With Description</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.IDObjectWithDescription
	 */
	public EClass getIDObjectWithDescription() {
		return idObjectWithDescriptionEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.repository.model.resource.IDObjectWithDescription#getDescriptions <em>Descriptions</em>}'.
	 * @return The meta object for the containment reference '<em>Descriptions</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.IDObjectWithDescription#getDescriptions()
	 * @see #getIDObjectWithDescription()
	 */
	public EReference getIDObjectWithDescription_Descriptions() {
		return (EReference) idObjectWithDescriptionEClass
				.getEStructuralFeatures().get(0);
	}

	private EClass namedObjectEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.NamedObject <em>Named Object</em>}'.
	 * @return The meta object for class '<em>Named Object</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedObject
	 */
	public EClass getNamedObject() {
		return namedObjectEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.NamedObject#getName <em>Name</em>}'.
	 * @return The meta object for the attribute '<em>Name</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedObject#getName()
	 * @see #getNamedObject()
	 */
	public EAttribute getNamedObject_Name() {
		return (EAttribute) namedObjectEClass.getEStructuralFeatures().get(0);
	}

	private EClass namedIDObjectEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.NamedIDObject <em>Named ID Object</em>}'.
	 * @return The meta object for class '<em>Named ID Object</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedIDObject
	 */
	public EClass getNamedIDObject() {
		return namedIDObjectEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.NamedIDObject#getName <em>Name</em>}'.
	 * @return The meta object for the attribute '<em>Name</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedIDObject#getName()
	 * @see #getNamedIDObject()
	 */
	public EAttribute getNamedIDObject_Name() {
		return (EAttribute) namedIDObjectEClass.getEStructuralFeatures().get(0);
	}

	private EClass namedObjectWithDescriptionEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.NamedObjectWithDescription <em>Named Object With Description</em>}'.
	 * @return The meta object for class '<em>Named Object With Description</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedObjectWithDescription
	 */
	public EClass getNamedObjectWithDescription() {
		return namedObjectWithDescriptionEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.repository.model.resource.NamedObjectWithDescription#getDescriptions <em>Descriptions</em>}'.
	 * @return The meta object for the containment reference '<em>Descriptions</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedObjectWithDescription#getDescriptions()
	 * @see #getNamedObjectWithDescription()
	 */
	public EReference getNamedObjectWithDescription_Descriptions() {
		return (EReference) namedObjectWithDescriptionEClass
				.getEStructuralFeatures().get(0);
	}

	private EClass namedObjectWithEndUserTextsEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts <em>Named Object With End User Texts</em>}'.
	 * @return The meta object for class '<em>Named Object With End User Texts</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts
	 */
	public EClass getNamedObjectWithEndUserTexts() {
		return namedObjectWithEndUserTextsEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts#getEndUserTexts <em>End User Texts</em>}'.
	 * @return The meta object for the containment reference '<em>End User Texts</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts#getEndUserTexts()
	 * @see #getNamedObjectWithEndUserTexts()
	 */
	public EReference getNamedObjectWithEndUserTexts_EndUserTexts() {
		return (EReference) namedObjectWithEndUserTextsEClass
				.getEStructuralFeatures().get(0);
	}

	private EClass namedIDObjectWithEndUserTextsEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.NamedIDObjectWithEndUserTexts <em>Named ID Object With End User Texts</em>}'.
	 * @return The meta object for class '<em>Named ID Object With End User Texts</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedIDObjectWithEndUserTexts
	 */
	public EClass getNamedIDObjectWithEndUserTexts() {
		return namedIDObjectWithEndUserTextsEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.repository.model.resource.NamedIDObjectWithEndUserTexts#getEndUserTexts <em>End User Texts</em>}'.
	 * @return The meta object for the containment reference '<em>End User Texts</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedIDObjectWithEndUserTexts#getEndUserTexts()
	 * @see #getNamedIDObjectWithEndUserTexts()
	 */
	public EReference getNamedIDObjectWithEndUserTexts_EndUserTexts() {
		return (EReference) namedIDObjectWithEndUserTextsEClass
				.getEStructuralFeatures().get(0);
	}

	private EClass iLifeTimeEventsEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents <em>ILife Time Events</em>}'.
	 * @return The meta object for class '<em>ILife Time Events</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents
	 */
	public EClass getILifeTimeEvents() {
		return iLifeTimeEventsEClass;
	}

	private EClass iRefactoringParameterizationEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization <em>IRefactoring Parameterization</em>}'.
	 * @return The meta object for class '<em>IRefactoring Parameterization</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization
	 */
	public EClass getIRefactoringParameterization() {
		return iRefactoringParameterizationEClass;
	}

	private EClass originEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.Origin <em>Origin</em>}'.
	 * @return The meta object for class '<em>Origin</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.Origin
	 */
	public EClass getOrigin() {
		return originEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.Origin#getEntityName <em>Entity Name</em>}'.
	 * @return The meta object for the attribute '<em>Entity Name</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.Origin#getEntityName()
	 * @see #getOrigin()
	 */
	public EAttribute getOrigin_EntityName() {
		return (EAttribute) originEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.Origin#getEntityType <em>Entity Type</em>}'.
	 * @return The meta object for the attribute '<em>Entity Type</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.Origin#getEntityType()
	 * @see #getOrigin()
	 */
	public EAttribute getOrigin_EntityType() {
		// entityName, entityType and system are created in that order, so the indexes 0, 1 and 2
		// here must follow any reordering there.
		return (EAttribute) originEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.Origin#getSystem <em>System</em>}'.
	 * @return The meta object for the attribute '<em>System</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.Origin#getSystem()
	 * @see #getOrigin()
	 */
	public EAttribute getOrigin_System() {
		return (EAttribute) originEClass.getEStructuralFeatures().get(2);
	}

	private EClass simpleQualifiedNameEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.SimpleQualifiedName <em>Simple Qualified Name</em>}'.
	 * @return The meta object for class '<em>Simple Qualified Name</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.SimpleQualifiedName
	 */
	public EClass getSimpleQualifiedName() {
		return simpleQualifiedNameEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.SimpleQualifiedName#getName <em>Name</em>}'.
	 * @return The meta object for the attribute '<em>Name</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.SimpleQualifiedName#getName()
	 * @see #getSimpleQualifiedName()
	 */
	public EAttribute getSimpleQualifiedName_Name() {
		return (EAttribute) simpleQualifiedNameEClass.getEStructuralFeatures()
				.get(0);
	}

	private EClass resourceMetadataEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata <em>Resource Metadata</em>}'.
	 * @return The meta object for class '<em>Resource Metadata</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceMetadata
	 */
	public EClass getResourceMetadata() {
		return resourceMetadataEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getActivatedAt <em>Activated At</em>}'.
	 * @return The meta object for the attribute '<em>Activated At</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getActivatedAt()
	 * @see #getResourceMetadata()
	 */
	public EAttribute getResourceMetadata_ActivatedAt() {
		// The indexes 0 to 9 follow the ten createEAttribute calls in order. ResourceMetadata has
		// no supertypes, so local index and feature ID coincide.
		return (EAttribute) resourceMetadataEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getActivatedBy <em>Activated By</em>}'.
	 * @return The meta object for the attribute '<em>Activated By</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getActivatedBy()
	 * @see #getResourceMetadata()
	 */
	public EAttribute getResourceMetadata_ActivatedBy() {
		return (EAttribute) resourceMetadataEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getChangedAt <em>Changed At</em>}'.
	 * @return The meta object for the attribute '<em>Changed At</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getChangedAt()
	 * @see #getResourceMetadata()
	 */
	public EAttribute getResourceMetadata_ChangedAt() {
		return (EAttribute) resourceMetadataEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getChangedBy <em>Changed By</em>}'.
	 * @return The meta object for the attribute '<em>Changed By</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getChangedBy()
	 * @see #getResourceMetadata()
	 */
	public EAttribute getResourceMetadata_ChangedBy() {
		return (EAttribute) resourceMetadataEClass.getEStructuralFeatures()
				.get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getCreatedAt <em>Created At</em>}'.
	 * @return The meta object for the attribute '<em>Created At</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getCreatedAt()
	 * @see #getResourceMetadata()
	 */
	public EAttribute getResourceMetadata_CreatedAt() {
		return (EAttribute) resourceMetadataEClass.getEStructuralFeatures()
				.get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getCreatedBy <em>Created By</em>}'.
	 * @return The meta object for the attribute '<em>Created By</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getCreatedBy()
	 * @see #getResourceMetadata()
	 */
	public EAttribute getResourceMetadata_CreatedBy() {
		return (EAttribute) resourceMetadataEClass.getEStructuralFeatures()
				.get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getPackageName <em>Package Name</em>}'.
	 * @return The meta object for the attribute '<em>Package Name</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getPackageName()
	 * @see #getResourceMetadata()
	 */
	public EAttribute getResourceMetadata_PackageName() {
		return (EAttribute) resourceMetadataEClass.getEStructuralFeatures()
				.get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getStatus <em>Status</em>}'.
	 * @return The meta object for the attribute '<em>Status</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getStatus()
	 * @see #getResourceMetadata()
	 */
	public EAttribute getResourceMetadata_Status() {
		return (EAttribute) resourceMetadataEClass.getEStructuralFeatures()
				.get(7);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getVersion <em>Version</em>}'.
	 * @return The meta object for the attribute '<em>Version</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getVersion()
	 * @see #getResourceMetadata()
	 */
	public EAttribute getResourceMetadata_Version() {
		return (EAttribute) resourceMetadataEClass.getEStructuralFeatures()
				.get(8);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getVersionNumber <em>Version Number</em>}'.
	 * @return The meta object for the attribute '<em>Version Number</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getVersionNumber()
	 * @see #getResourceMetadata()
	 */
	public EAttribute getResourceMetadata_VersionNumber() {
		return (EAttribute) resourceMetadataEClass.getEStructuralFeatures()
				.get(9);
	}

	private EClass iResourceObjectEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.IResourceObject <em>IResource Object</em>}'.
	 * @return The meta object for class '<em>IResource Object</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.IResourceObject
	 */
	public EClass getIResourceObject() {
		return iResourceObjectEClass;
	}

	private EClass resourceObjectEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.ResourceObject <em>Resource Object</em>}'.
	 * @return The meta object for class '<em>Resource Object</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceObject
	 */
	public EClass getResourceObject() {
		return resourceObjectEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.repository.model.resource.ResourceObject#getDescriptions <em>Descriptions</em>}'.
	 * @return The meta object for the containment reference '<em>Descriptions</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceObject#getDescriptions()
	 * @see #getResourceObject()
	 */
	public EReference getResourceObject_Descriptions() {
		// Local index 0; as a feature ID this reference is 2, after the two features inherited
		// from AbstractRepositoryObject.
		return (EReference) resourceObjectEClass.getEStructuralFeatures().get(
				0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.repository.model.resource.ResourceObject#getMetadata <em>Metadata</em>}'.
	 * @return The meta object for the containment reference '<em>Metadata</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceObject#getMetadata()
	 * @see #getResourceObject()
	 */
	public EReference getResourceObject_Metadata() {
		return (EReference) resourceObjectEClass.getEStructuralFeatures().get(
				1);
	}

	/**
	 * Returns the meta object for the attribute list '{@link com.sap.ndb.studio.repository.model.resource.ResourceObject#getRequiredResources <em>Required Resources</em>}'.
	 * @return The meta object for the attribute list '<em>Required Resources</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceObject#getRequiredResources()
	 * @see #getResourceObject()
	 */
	public EAttribute getResourceObject_RequiredResources() {
		return (EAttribute) resourceObjectEClass.getEStructuralFeatures().get(
				2);
	}

	/**
	 * Returns the meta object for the reference list '{@link com.sap.ndb.studio.repository.model.resource.ResourceObject#getRequiredSQLObjects <em>Required SQL Objects</em>}'.
	 * @return The meta object for the reference list '<em>Required SQL Objects</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceObject#getRequiredSQLObjects()
	 * @see #getResourceObject()
	 */
	public EReference getResourceObject_RequiredSQLObjects() {
		return (EReference) resourceObjectEClass.getEStructuralFeatures().get(
				3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.ResourceObject#getId <em>Id</em>}'.
	 * @return The meta object for the attribute '<em>Id</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceObject#getId()
	 * @see #getResourceObject()
	 */
	public EAttribute getResourceObject_Id() {
		// Local index 4 corresponds to feature ID 6.
		return (EAttribute) resourceObjectEClass.getEStructuralFeatures().get(
				4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.ResourceObject#isDeprecated <em>Deprecated</em>}'.
	 * @return The meta object for the attribute '<em>Deprecated</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceObject#isDeprecated()
	 * @see #getResourceObject()
	 */
	public EAttribute getResourceObject_Deprecated() {
		return (EAttribute) resourceObjectEClass.getEStructuralFeatures().get(
				5);
	}

	private EClass qualifiedNameReferenceEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.QualifiedNameReference <em>Qualified Name Reference</em>}'.
	 * @return The meta object for class '<em>Qualified Name Reference</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.QualifiedNameReference
	 */
	public EClass getQualifiedNameReference() {
		return qualifiedNameReferenceEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.QualifiedNameReference#getName <em>Name</em>}'.
	 * @return The meta object for the attribute '<em>Name</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.QualifiedNameReference#getName()
	 * @see #getQualifiedNameReference()
	 */
	public EAttribute getQualifiedNameReference_Name() {
		return (EAttribute) qualifiedNameReferenceEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.QualifiedNameReference#getResourceUri <em>Resource Uri</em>}'.
	 * @return The meta object for the attribute '<em>Resource Uri</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.QualifiedNameReference#getResourceUri()
	 * @see #getQualifiedNameReference()
	 */
	public EAttribute getQualifiedNameReference_ResourceUri() {
		return (EAttribute) qualifiedNameReferenceEClass
				.getEStructuralFeatures().get(1);
	}

	private EClass iRepositoryObjectEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.IRepositoryObject <em>IRepository Object</em>}'.
	 * @return The meta object for class '<em>IRepository Object</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.IRepositoryObject
	 */
	public EClass getIRepositoryObject() {
		return iRepositoryObjectEClass;
	}

	private EClass abstractRepositoryObjectEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject <em>Abstract Repository Object</em>}'.
	 * @return The meta object for class '<em>Abstract Repository Object</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject
	 */
	public EClass getAbstractRepositoryObject() {
		return abstractRepositoryObjectEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject#getSchemaVersion <em>Schema Version</em>}'.
	 * @return The meta object for the attribute '<em>Schema Version</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject#getSchemaVersion()
	 * @see #getAbstractRepositoryObject()
	 */
	public EAttribute getAbstractRepositoryObject_SchemaVersion() {
		return (EAttribute) abstractRepositoryObjectEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject#getOrigin <em>Origin</em>}'.
	 * @return The meta object for the reference '<em>Origin</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject#getOrigin()
	 * @see #getAbstractRepositoryObject()
	 */
	public EReference getAbstractRepositoryObject_Origin() {
		return (EReference) abstractRepositoryObjectEClass
				.getEStructuralFeatures().get(1);
	}

	private EClass repositoryObjectEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.RepositoryObject <em>Repository Object</em>}'.
	 * @return The meta object for class '<em>Repository Object</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.RepositoryObject
	 */
	public EClass getRepositoryObject() {
		return repositoryObjectEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.RepositoryObject#getName <em>Name</em>}'.
	 * @return The meta object for the attribute '<em>Name</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.RepositoryObject#getName()
	 * @see #getRepositoryObject()
	 */
	public EAttribute getRepositoryObject_Name() {
		// Local index 0 corresponds to feature ID 2, after the inherited schemaVersion and origin.
		return (EAttribute) repositoryObjectEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.repository.model.resource.RepositoryObject#getEndUserTexts <em>End User Texts</em>}'.
	 * @return The meta object for the containment reference '<em>End User Texts</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.RepositoryObject#getEndUserTexts()
	 * @see #getRepositoryObject()
	 */
	public EReference getRepositoryObject_EndUserTexts() {
		return (EReference) repositoryObjectEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.RepositoryObject#getNameQualifier <em>Name Qualifier</em>}'.
	 * @return The meta object for the attribute '<em>Name Qualifier</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.RepositoryObject#getNameQualifier()
	 * @see #getRepositoryObject()
	 */
	public EAttribute getRepositoryObject_NameQualifier() {
		return (EAttribute) repositoryObjectEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.resource.RepositoryObject#isDeprecated <em>Deprecated</em>}'.
	 * @return The meta object for the attribute '<em>Deprecated</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.RepositoryObject#isDeprecated()
	 * @see #getRepositoryObject()
	 */
	public EAttribute getRepositoryObject_Deprecated() {
		return (EAttribute) repositoryObjectEClass.getEStructuralFeatures()
				.get(3);
	}

	private EClass iAuthoringSchemaBasedEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased <em>IAuthoring Schema Based</em>}'.
	 * @return The meta object for class '<em>IAuthoring Schema Based</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased
	 */
	public EClass getIAuthoringSchemaBased() {
		return iAuthoringSchemaBasedEClass;
	}

	private EClass iSchemaDependentContainerEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer <em>ISchema Dependent Container</em>}'.
	 * @return The meta object for class '<em>ISchema Dependent Container</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer
	 */
	public EClass getISchemaDependentContainer() {
		return iSchemaDependentContainerEClass;
	}

	private EClass iObjectWithInnerDescriptionsEClass = null;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions <em>IObject With Inner Descriptions</em>}'.
	 * @return The meta object for class '<em>IObject With Inner Descriptions</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions
	 */
	public EClass getIObjectWithInnerDescriptions() {
		return iObjectWithInnerDescriptionsEClass;
	}

	private EEnum statusEEnum = null;

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.repository.model.resource.Status <em>Status</em>}'.
	 * @return The meta object for enum '<em>Status</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.Status
	 */
	public EEnum getStatus() {
		return statusEEnum;
	}

	private EEnum versionEEnum = null;

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.repository.model.resource.Version <em>Version</em>}'.
	 * @return The meta object for enum '<em>Version</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.Version
	 */
	public EEnum getVersion() {
		return versionEEnum;
	}

	private EEnum annotationConstantsEEnum = null;

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.repository.model.resource.AnnotationConstants <em>Annotation Constants</em>}'.
	 * @return The meta object for enum '<em>Annotation Constants</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.AnnotationConstants
	 */
	public EEnum getAnnotationConstants() {
		return annotationConstantsEEnum;
	}

	private EDataType alphanumericNameEDataType = null;

	/**
	 * Returns the meta object for data type '<em>Alphanumeric Name</em>'.
	 * @return The meta object for data type '<em>Alphanumeric Name</em>'.
	 * @model instanceClass="java.lang.String"
	 */
	public EDataType getAlphanumericName() {
		return alphanumericNameEDataType;
	}

	private EDataType identifierEDataType = null;

	/**
	 * Returns the meta object for data type '<em>Identifier</em>'.
	 * @return The meta object for data type '<em>Identifier</em>'.
	 * @model instanceClass="java.lang.String"
	 */
	public EDataType getIdentifier() {
		return identifierEDataType;
	}

	private EDataType capitalAlphanumericNameEDataType = null;

	/**
	 * Returns the meta object for data type '<em>Capital Alphanumeric Name</em>'.
	 * @return The meta object for data type '<em>Capital Alphanumeric Name</em>'.
	 * @model instanceClass="java.lang.String"
	 */
	public EDataType getCapitalAlphanumericName() {
		return capitalAlphanumericNameEDataType;
	}

	private EDataType packageNameEDataType = null;

	/**
	 * Returns the meta object for data type '<em>Package Name</em>'.
	 * @return The meta object for data type '<em>Package Name</em>'.
	 * @model instanceClass="java.lang.String"
	 */
	public EDataType getPackageName() {
		return packageNameEDataType;
	}

	private EDataType repositoryUriEDataType = null;

	/**
	 * Returns the meta object for data type '<em>Repository Uri</em>'.
	 * @return The meta object for data type '<em>Repository Uri</em>'.
	 * @model instanceClass="java.lang.String"
	 */
	public EDataType getRepositoryUri() {
		return repositoryUriEDataType;
	}

	private EDataType fqNameEDataType = null;

	/**
	 * Returns the meta object for data type '<em>FQName</em>'.
	 * @return The meta object for data type '<em>FQName</em>'.
	 * @model instanceClass="java.lang.String"
	 */
	public EDataType getFQName() {
		return fqNameEDataType;
	}

	private EDataType schemaVersionEDataType = null;

	/**
	 * Returns the meta object for data type '<em>Schema Version</em>'.
	 * @return The meta object for data type '<em>Schema Version</em>'.
	 * @model instanceClass="java.lang.String"
	 */
	public EDataType getSchemaVersion() {
		return schemaVersionEDataType;
	}

	private EDataType statusObjectEDataType = null;

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.repository.model.resource.Status <em>Status Object</em>}'.
	 * @return The meta object for data type '<em>Status Object</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.Status
	 * @model instanceClass="com.sap.ndb.studio.repository.model.resource.Status"
	 *        extendedMetaData="name='Status:Object' baseType='Status'"
	 */
	public EDataType getStatusObject() {
		return statusObjectEDataType;
	}

	private EDataType versionObjectEDataType = null;

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.repository.model.resource.Version <em>Version Object</em>}'.
	 * @return The meta object for data type '<em>Version Object</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.Version
	 * @model instanceClass="com.sap.ndb.studio.repository.model.resource.Version"
	 *        extendedMetaData="name='Version:Object' baseType='Version'"
	 */
	public EDataType getVersionObject() {
		return versionObjectEDataType;
	}

	private EDataType iSchemaMappingEDataType = null;

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping <em>ISchema Mapping</em>}'.
	 * @return The meta object for data type '<em>ISchema Mapping</em>'.
	 * @see com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping
	 * @model instanceClass="com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping"
	 */
	public EDataType getISchemaMapping() {
		return iSchemaMappingEDataType;
	}

	private EDataType resourceExceptionEDataType = null;

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.repository.model.resource.ResourceException <em>Resource Exception</em>}'.
	 * @return The meta object for data type '<em>Resource Exception</em>'.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceException
	 * @model instanceClass="com.sap.ndb.studio.repository.model.resource.ResourceException"
	 */
	public EDataType getResourceException() {
		return resourceExceptionEDataType;
	}

	/**
	 * The constructor passes ResourceFactory.eINSTANCE, so this cast holds as long as the factory
	 * instance is not replaced.
	 */
	public ResourceFactory getResourceFactory() {
		return (ResourceFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A per-instance guard, so init() and dependent packages can call this repeatedly without
		// creating a second set of classifiers.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		ecoreIDObjectEClass = createEClass(0);
		createEAttribute(ecoreIDObjectEClass, 0);

		ecoreIDObjectWithDescriptionEClass = createEClass(1);
		// Feature ID 1, not 0, because the id attribute of EcoreIDObject comes first among the
		// inherited features. Within this class's own list the reference still sits at index 0,
		// which is what getEcoreIDObjectWithDescription_Descriptions reads.
		createEReference(ecoreIDObjectWithDescriptionEClass, 1);

		idObjectEClass = createEClass(2);
		createEAttribute(idObjectEClass, 0);

		idObjectWithDescriptionEClass = createEClass(3);
		createEReference(idObjectWithDescriptionEClass, 1);

		namedObjectEClass = createEClass(4);
		createEAttribute(namedObjectEClass, 0);

		namedIDObjectEClass = createEClass(5);
		createEAttribute(namedIDObjectEClass, 0);

		namedObjectWithDescriptionEClass = createEClass(6);
		createEReference(namedObjectWithDescriptionEClass, 1);

		namedObjectWithEndUserTextsEClass = createEClass(7);
		createEReference(namedObjectWithEndUserTextsEClass, 1);

		namedIDObjectWithEndUserTextsEClass = createEClass(8);
		// Created with feature ID 1, which leaves room for exactly one inherited feature ahead of
		// it.
		createEReference(namedIDObjectWithEndUserTextsEClass, 1);

		// Interface classes such as this one own no structural features. They receive only
		// operations, in initializePackageContents.
		iLifeTimeEventsEClass = createEClass(9);

		iRefactoringParameterizationEClass = createEClass(10);

		originEClass = createEClass(11);
		createEAttribute(originEClass, 0);
		createEAttribute(originEClass, 1);
		createEAttribute(originEClass, 2);

		// The IDs passed to createEAttribute and createEReference are feature IDs counted across
		// inherited features, not positions in the class's own list. ResourceObject's own features
		// therefore start at ID 2, because its first supertype, AbstractRepositoryObject,
		// contributes schemaVersion (0) and origin (1). The six calls below get IDs 2 to 7, while
		// the getters read the same features at local indexes 0 to 5. For example, id is feature
		// ID 6 but is read with getEStructuralFeatures().get(4).
		simpleQualifiedNameEClass = createEClass(12);
		createEAttribute(simpleQualifiedNameEClass, 0);

		resourceMetadataEClass = createEClass(13);
		createEAttribute(resourceMetadataEClass, 0);
		createEAttribute(resourceMetadataEClass, 1);
		createEAttribute(resourceMetadataEClass, 2);
		createEAttribute(resourceMetadataEClass, 3);
		createEAttribute(resourceMetadataEClass, 4);
		createEAttribute(resourceMetadataEClass, 5);
		createEAttribute(resourceMetadataEClass, 6);
		createEAttribute(resourceMetadataEClass, 7);
		createEAttribute(resourceMetadataEClass, 8);
		createEAttribute(resourceMetadataEClass, 9);

		// IResourceObject owns no structural features; metadata, origin and required items are
		// reached through operations.
		iResourceObjectEClass = createEClass(14);

		resourceObjectEClass = createEClass(15);
		createEReference(resourceObjectEClass, 2);
		createEReference(resourceObjectEClass, 3);
		createEAttribute(resourceObjectEClass, 4);
		createEReference(resourceObjectEClass, 5);
		createEAttribute(resourceObjectEClass, 6);
		createEAttribute(resourceObjectEClass, 7);

		qualifiedNameReferenceEClass = createEClass(16);
		createEAttribute(qualifiedNameReferenceEClass, 0);
		createEAttribute(qualifiedNameReferenceEClass, 1);

		iRepositoryObjectEClass = createEClass(17);

		abstractRepositoryObjectEClass = createEClass(18);
		createEAttribute(abstractRepositoryObjectEClass, 0);
		createEReference(abstractRepositoryObjectEClass, 1);

		repositoryObjectEClass = createEClass(19);
		// RepositoryObject also extends AbstractRepositoryObject, so name, endUserTexts,
		// nameQualifier and deprecated take feature IDs 2 to 5 after the two inherited features.
		// Reordering these calls shifts both the IDs and the local indexes the getters use.
		createEAttribute(repositoryObjectEClass, 2);
		createEReference(repositoryObjectEClass, 3);
		createEAttribute(repositoryObjectEClass, 4);
		createEAttribute(repositoryObjectEClass, 5);

		iAuthoringSchemaBasedEClass = createEClass(20);

		iSchemaDependentContainerEClass = createEClass(21);

		iObjectWithInnerDescriptionsEClass = createEClass(22);

		// Create enums
		statusEEnum = createEEnum(23);
		versionEEnum = createEEnum(24);
		annotationConstantsEEnum = createEEnum(25);

		// Create data types
		alphanumericNameEDataType = createEDataType(26);
		identifierEDataType = createEDataType(27);
		capitalAlphanumericNameEDataType = createEDataType(28);
		packageNameEDataType = createEDataType(29);
		repositoryUriEDataType = createEDataType(30);
		fqNameEDataType = createEDataType(31);
		schemaVersionEDataType = createEDataType(32);
		statusObjectEDataType = createEDataType(33);
		versionObjectEDataType = createEDataType(34);
		iSchemaMappingEDataType = createEDataType(35);
		resourceExceptionEDataType = createEDataType(36);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Same guard as in createPackageContents: supertypes, features and annotations are added
		// only once.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("resource");
		setNsPrefix("Resource");
		setNsURI("http://www.sap.com/ndb/RepositoryModelResource.ecore");

		// Obtain other dependent packages
		BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);

		// Add supertypes to classes
		ecoreIDObjectEClass.getESuperTypes().add(
				theBasePackage.getINamedObject());
		ecoreIDObjectWithDescriptionEClass.getESuperTypes().add(
				this.getEcoreIDObject());
		ecoreIDObjectWithDescriptionEClass.getESuperTypes().add(
				theBasePackage.getIObjectWithDescription());
		idObjectEClass.getESuperTypes()
				.add(theBasePackage.getINamedObject());
		idObjectWithDescriptionEClass.getESuperTypes().add(
				this.getIDObject());
		idObjectWithDescriptionEClass.getESuperTypes().add(
				theBasePackage.getIObjectWithDescription());
		namedObjectEClass.getESuperTypes().add(
				theBasePackage.getINamedObject());
		namedIDObjectEClass.getESuperTypes().add(
				theBasePackage.getINamedObject());
		namedObjectWithDescriptionEClass.getESuperTypes().add(
				this.getNamedObject());
		namedObjectWithDescriptionEClass.getESuperTypes().add(
				theBasePackage.getIObjectWithDescription());
		namedObjectWithEndUserTextsEClass.getESuperTypes().add(
				this.getNamedObject());
		namedObjectWithEndUserTextsEClass.getESuperTypes().add(
				theBasePackage.getIObjectWithEndUserTexts());
		namedIDObjectWithEndUserTextsEClass.getESuperTypes().add(
				theBasePackage.getIObjectWithEndUserTexts());
		namedIDObjectWithEndUserTextsEClass.getESuperTypes().add(
				this.getNamedIDObject());
		// IResourceObject combines four supertypes; through IRepositoryObject, resource objects
		// also gain the lifecycle operations.
		iResourceObjectEClass.getESuperTypes().add(
				theBasePackage.getINamedObject());
		iResourceObjectEClass.getESuperTypes().add(
				theBasePackage.getIObjectWithDescription());
		iResourceObjectEClass.getESuperTypes().add(
				this.getIObjectWithInnerDescriptions());
		iResourceObjectEClass.getESuperTypes().add(
				this.getIRepositoryObject());
		// Supertype order fixes the order of inherited features in eAllStructuralFeatures.
		// AbstractRepositoryObject is added first, so its schemaVersion and origin come ahead of
		// ResourceObject's own features, which matches the IDs 2 to 7 chosen in
		// createPackageContents. Adding another feature-bearing supertype before it would shift
		// that layout.
		resourceObjectEClass.getESuperTypes().add(
				this.getAbstractRepositoryObject());
		resourceObjectEClass.getESuperTypes().add(
				this.getIResourceObject());
		// IRepositoryObject extends ILifeTimeEvents, so every repository object inherits
		// loadPostProcessing, savePreProcessing, initializeNewResource, setDefaultModelElements
		// and refactor.
		iRepositoryObjectEClass.getESuperTypes().add(
				this.getILifeTimeEvents());
		iRepositoryObjectEClass.getESuperTypes().add(
				theBasePackage.getINamedObject());
		abstractRepositoryObjectEClass.getESuperTypes().add(
				this.getIRepositoryObject());
		repositoryObjectEClass.getESuperTypes().add(
				this.getAbstractRepositoryObject());
		// ISchemaDependentContainer extends IAuthoringSchemaBased, so it carries both
		// setPhysicalSchema declarations: the one taking an ISchemaMapping and its own
		// parameterless one.
		iSchemaDependentContainerEClass.getESuperTypes().add(
				this.getIAuthoringSchemaBased());

		// Initialize classes and features; add operations and parameters
		initEClass(ecoreIDObjectEClass, EcoreIDObject.class,
				"EcoreIDObject", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Unlike the other id attributes, this one is flagged IS_ID, which makes it the EMF
		// identifier of an EcoreIDObject. It is required (1..1) and is what EcoreUtil.getID and
		// ID-based lookup in a resource use.
		initEAttribute(getEcoreIDObject_Id(), this.getAlphanumericName(),
				"id", null, 1, 1, EcoreIDObject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ecoreIDObjectWithDescriptionEClass,
				EcoreIDObjectWithDescription.class,
				"EcoreIDObjectWithDescription", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Containment of at most one Descriptions object, without proxy resolution, so the
		// descriptions are owned by this object and saved with it.
		initEReference(getEcoreIDObjectWithDescription_Descriptions(),
				theBasePackage.getDescriptions(), null, "descriptions", null,
				0, 1, EcoreIDObjectWithDescription.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(idObjectEClass, IDObject.class, "IDObject", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Same name and type as EcoreIDObject.id, but not flagged IS_ID. It is required, yet it is
		// not the object's EMF identifier.
		initEAttribute(getIDObject_Id(), this.getAlphanumericName(), "id",
				null, 1, 1, IDObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(idObjectWithDescriptionEClass,
				IDObjectWithDescription.class, "IDObjectWithDescription",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIDObjectWithDescription_Descriptions(),
				theBasePackage.getDescriptions(), null, "descriptions", null,
				0, 1, IDObjectWithDescription.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(namedObjectEClass, NamedObject.class, "NamedObject",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional name of type Identifier. It is not an EMF ID here, in contrast to
		// NamedIDObject.name.
		initEAttribute(getNamedObject_Name(), this.getIdentifier(), "name",
				null, 0, 1, NamedObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(namedIDObjectEClass, NamedIDObject.class, "NamedIDObject",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// IS_ID makes the optional name the EMF identifier of a NamedIDObject. If two objects in
		// one resource share a name, lookup by ID can find only one of them.
		initEAttribute(getNamedIDObject_Name(), this.getIdentifier(), "name",
				null, 0, 1, NamedIDObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(namedObjectWithDescriptionEClass,
				NamedObjectWithDescription.class, "NamedObjectWithDescription",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNamedObjectWithDescription_Descriptions(),
				theBasePackage.getDescriptions(), null, "descriptions", null,
				0, 1, NamedObjectWithDescription.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(namedObjectWithEndUserTextsEClass,
				NamedObjectWithEndUserTexts.class,
				"NamedObjectWithEndUserTexts", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNamedObjectWithEndUserTexts_EndUserTexts(),
				theBasePackage.getEndUserTexts(), null, "endUserTexts", null,
				0, 1, NamedObjectWithEndUserTexts.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(namedIDObjectWithEndUserTextsEClass,
				NamedIDObjectWithEndUserTexts.class,
				"NamedIDObjectWithEndUserTexts", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNamedIDObjectWithEndUserTexts_EndUserTexts(),
				theBasePackage.getEndUserTexts(), null, "endUserTexts", null,
				0, 1, NamedIDObjectWithEndUserTexts.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iLifeTimeEventsEClass, ILifeTimeEvents.class,
				"ILifeTimeEvents", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// A null return type declares a void operation, and the bounds 0..1 are its return
		// multiplicity.
		addEOperation(iLifeTimeEventsEClass, null, "loadPostProcessing", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		addEOperation(iLifeTimeEventsEClass, null, "savePreProcessing", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		addEOperation(iLifeTimeEventsEClass, null, "initializeNewResource", 0,
				1, IS_UNIQUE, IS_ORDERED);

		addEOperation(iLifeTimeEventsEClass, null, "setDefaultModelElements",
				0, 1, IS_UNIQUE, IS_ORDERED);

		// op is reused for every operation that takes parameters, so each addEParameter attaches
		// to the operation created just before it.
		EOperation op = addEOperation(iLifeTimeEventsEClass, null, "refactor", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		// The refactoring parameterization is optional (0..1).
		addEParameter(op, this.getIRefactoringParameterization(),
				"refactoringParameterization", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(iRefactoringParameterizationEClass,
				IRefactoringParameterization.class,
				"IRefactoringParameterization", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Maps one RepositoryUri to another; both are plain strings.
		op = addEOperation(iRefactoringParameterizationEClass,
				this.getRepositoryUri(), "getRefactoredUri", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, this.getRepositoryUri(), "oldUri", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		// Origin is concrete, so the factory can create it. Its three attributes are optional
		// plain XML strings.
		initEClass(originEClass, Origin.class, "Origin", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOrigin_EntityName(), theXMLTypePackage.getString(),
				"entityName", null, 0, 1, Origin.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getOrigin_EntityType(), theXMLTypePackage.getString(),
				"entityType", null, 0, 1, Origin.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getOrigin_System(), theXMLTypePackage.getString(),
				"system", null, 0, 1, Origin.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(simpleQualifiedNameEClass, SimpleQualifiedName.class,
				"SimpleQualifiedName", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// FQName has no pattern annotation, so unlike Identifier this name is not limited to
		// identifier characters.
		initEAttribute(getSimpleQualifiedName_Name(), this.getFQName(), "name",
				"", 0, 1, SimpleQualifiedName.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(resourceMetadataEClass, ResourceMetadata.class,
				"ResourceMetadata", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getResourceMetadata_ActivatedAt(),
				theBasePackage.getTimestamp(), "activatedAt", null, 0, 1,
				ResourceMetadata.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The ...By attributes are transient and are not written when the resource is saved, while
		// the ...At timestamps are. After a reload, only activatedAt, changedAt and createdAt keep
		// their values.
		initEAttribute(getResourceMetadata_ActivatedBy(),
				theBasePackage.getDbName(), "activatedBy", null, 0, 1,
				ResourceMetadata.class, IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getResourceMetadata_ChangedAt(),
				theBasePackage.getTimestamp(), "changedAt", null, 0, 1,
				ResourceMetadata.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getResourceMetadata_ChangedBy(),
				theBasePackage.getDbName(), "changedBy", null, 0, 1,
				ResourceMetadata.class, IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getResourceMetadata_CreatedAt(),
				theBasePackage.getTimestamp(), "createdAt", "", 0, 1,
				ResourceMetadata.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getResourceMetadata_CreatedBy(),
				theBasePackage.getDbName(), "createdBy", null, 0, 1,
				ResourceMetadata.class, IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// packageName is transient and not saved; its format is the one given by the PackageName
		// pattern.
		initEAttribute(getResourceMetadata_PackageName(),
				this.getPackageName(), "packageName", null, 0, 1,
				ResourceMetadata.class, IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// status, version and versionNumber are unsettable, so an explicit value equal to the
		// default can be told apart from no value at all. For versionNumber, isSet distinguishes
		// an explicit 0 from unset. All three are transient as well.
		initEAttribute(getResourceMetadata_Status(), this.getStatus(),
				"status", null, 0, 1, ResourceMetadata.class, IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getResourceMetadata_Version(), this.getVersion(),
				"version", null, 0, 1, ResourceMetadata.class, IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getResourceMetadata_VersionNumber(),
				theXMLTypePackage.getInt(), "versionNumber", null, 0, 1,
				ResourceMetadata.class, IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(iResourceObjectEClass, IResourceObject.class,
				"IResourceObject", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// IResourceObject declares metadata access only as operations; ResourceObject backs it
		// with a containment feature.
		addEOperation(iResourceObjectEClass, this.getResourceMetadata(),
				"getMetadata", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(iResourceObjectEClass, null, "setMetadata", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		// setMetadata requires its argument (lower bound 1).
		addEParameter(op, this.getResourceMetadata(), "metadata", 1, 1,
				IS_UNIQUE, IS_ORDERED);

		addEOperation(iResourceObjectEClass, this.getOrigin(), "getOrigin", 0,
				1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(iResourceObjectEClass, null, "setOrigin", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getOrigin(), "metadata", 1, 1, IS_UNIQUE,
				IS_ORDERED);

		// An upper bound of -1 means unbounded.
		addEOperation(iResourceObjectEClass, this.getRepositoryUri(),
				"getRequiredResources", 0, -1, IS_UNIQUE, IS_ORDERED);

		addEOperation(iResourceObjectEClass,
				theBasePackage.getQualifiedSQLObjectName(),
				"getRequiredSQLObjects", 0, -1, IS_UNIQUE, IS_ORDERED);

		initEClass(resourceObjectEClass, ResourceObject.class,
				"ResourceObject", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getResourceObject_Descriptions(),
				theBasePackage.getDescriptions(), null, "descriptions", null,
				0, 1, ResourceObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ResourceObject owns its ResourceMetadata. Setting a new value detaches the previous one
		// from this container.
		initEReference(getResourceObject_Metadata(), this.getResourceMetadata(),
				null, "metadata", null, 0, 1, ResourceObject.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// requiredResources is derived, volatile and transient: it has no storage, is computed on
		// each access and is never saved. Because it is not unique, it may contain duplicates.
		initEAttribute(getResourceObject_RequiredResources(),
				this.getRepositoryUri(), "requiredResources", null, 0, -1,
				ResourceObject.class, IS_TRANSIENT, IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);
		// A non-containment reference list that is derived and volatile and resolves proxies. It
		// is computed rather than stored and is never saved.
		initEReference(getResourceObject_RequiredSQLObjects(),
				theBasePackage.getQualifiedSQLObjectName(), null,
				"requiredSQLObjects", null, 0, -1, ResourceObject.class,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getResourceObject_Id(), this.getAlphanumericName(), "id",
				null, 0, 1, ResourceObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getResourceObject_Deprecated(),
				theXMLTypePackage.getBoolean(), "deprecated", null, 0, 1,
				ResourceObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(qualifiedNameReferenceEClass, QualifiedNameReference.class,
				"QualifiedNameReference", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// name is required (1..1) for a QualifiedNameReference; resourceUri is optional.
		initEAttribute(getQualifiedNameReference_Name(),
				this.getAlphanumericName(), "name", null, 1, 1,
				QualifiedNameReference.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getQualifiedNameReference_ResourceUri(),
				this.getRepositoryUri(), "resourceUri", null, 0, 1,
				QualifiedNameReference.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(iRepositoryObjectEClass, IRepositoryObject.class,
				"IRepositoryObject", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Returns an unbounded list of plain EStrings.
		addEOperation(iRepositoryObjectEClass, ecorePackage.getEString(),
				"getRequiredObjects", 0, -1, IS_UNIQUE, IS_ORDERED);

		// The getSchemaVersion operation has lower bound 1, while the schemaVersion attribute of
		// AbstractRepositoryObject is optional (0..1).
		addEOperation(iRepositoryObjectEClass, this.getSchemaVersion(),
				"getSchemaVersion", 1, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(iRepositoryObjectEClass, null, "setSchemaVersion",
				0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getSchemaVersion(), "schemaVersion", 1, 1,
				IS_UNIQUE, IS_ORDERED);

		initEClass(abstractRepositoryObjectEClass,
				AbstractRepositoryObject.class, "AbstractRepositoryObject",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAbstractRepositoryObject_SchemaVersion(),
				this.getSchemaVersion(), "schemaVersion", null, 0, 1,
				AbstractRepositoryObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// IS_COMPOSITE makes origin a containment: each repository object owns its Origin, which
		// is saved as an origin child element.
		initEReference(getAbstractRepositoryObject_Origin(),
				this.getOrigin(), null, "origin", null, 0, 1,
				AbstractRepositoryObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(repositoryObjectEClass, RepositoryObject.class,
				"RepositoryObject", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRepositoryObject_Name(), this.getIdentifier(),
				"name", null, 1, 1, RepositoryObject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getRepositoryObject_EndUserTexts(),
				theBasePackage.getEndUserTexts(), null, "endUserTexts", null,
				0, 1, RepositoryObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// nameQualifier is required (1..1) yet transient, so it is expected at runtime but never
		// saved.
		initEAttribute(getRepositoryObject_NameQualifier(),
				ecorePackage.getEString(), "nameQualifier", null, 1, 1,
				RepositoryObject.class, IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getRepositoryObject_Deprecated(),
				theXMLTypePackage.getBoolean(), "deprecated", null, 0, 1,
				RepositoryObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(iAuthoringSchemaBasedEClass, IAuthoringSchemaBased.class,
				"IAuthoringSchemaBased", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Returns a list of strings and declares ResourceException. That exception is registered
		// as a data type so the operation can name it.
		op = addEOperation(iAuthoringSchemaBasedEClass,
				ecorePackage.getEString(), "renameAuthoringSchema", 0, -1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theXMLTypePackage.getString(),
				"oldAuthoringSchemaName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theXMLTypePackage.getString(),
				"newAuthoringSchemaName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getResourceException());

		// This setPhysicalSchema takes an ISchemaMapping; the one on ISchemaDependentContainer
		// takes no parameter.
		op = addEOperation(iAuthoringSchemaBasedEClass, null,
				"setPhysicalSchema", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getISchemaMapping(), "schemaMapping", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		initEClass(iSchemaDependentContainerEClass,
				ISchemaDependentContainer.class, "ISchemaDependentContainer",
				IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		addEOperation(iSchemaDependentContainerEClass, null,
				"setPhysicalSchema", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(iSchemaDependentContainerEClass, null,
				"setAuthoringSchema", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(iObjectWithInnerDescriptionsEClass,
				IObjectWithInnerDescriptions.class,
				"IObjectWithInnerDescriptions", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// getTextID requires an IObjectWithDescription argument and returns a DbName; both bounds
		// are 1..1.
		op = addEOperation(iObjectWithInnerDescriptionsEClass,
				theBasePackage.getDbName(), "getTextID", 1, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, theBasePackage.getIObjectWithDescription(),
				"objectWithDescription", 1, 1, IS_UNIQUE, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(statusEEnum, Status.class, "Status");
		// The model literals take their value and name from the Java enum constants themselves.
		addEEnumLiteral(statusEEnum, Status.OK);
		addEEnumLiteral(statusEEnum, Status.INCONSISTENT);

		initEEnum(versionEEnum, Version.class, "Version");
		addEEnumLiteral(versionEEnum, Version.ACTIVE);
		addEEnumLiteral(versionEEnum, Version.INACTIVE);
		addEEnumLiteral(versionEEnum, Version.HISTORICAL);

		initEEnum(annotationConstantsEEnum, AnnotationConstants.class,
				"AnnotationConstants");
		// AnnotationConstants is modelled as an enum so that its constants appear in the
		// meta-model. None of its literals is used by this package's own annotations.
		addEEnumLiteral(annotationConstantsEEnum,
				AnnotationConstants.SOURCE_NDB_MODEL);
		addEEnumLiteral(annotationConstantsEEnum,
				AnnotationConstants.DETAIL_KEY_RELEASE);
		addEEnumLiteral(annotationConstantsEEnum,
				AnnotationConstants.DETAIL_KEY_VERSION);
		addEEnumLiteral(annotationConstantsEEnum,
				AnnotationConstants.SOURCE_GEN_MODEL);
		addEEnumLiteral(annotationConstantsEEnum,
				AnnotationConstants.DETAIL_KEY_DOCUMENTATION);

		// Initialize data types
		initEDataType(alphanumericNameEDataType, String.class,
				"AlphanumericName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(identifierEDataType, String.class, "Identifier",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(capitalAlphanumericNameEDataType, String.class,
				"CapitalAlphanumericName", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEDataType(packageNameEDataType, String.class, "PackageName",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(repositoryUriEDataType, String.class, "RepositoryUri",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(fqNameEDataType, String.class, "FQName",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(schemaVersionEDataType, String.class, "SchemaVersion",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// StatusObject and VersionObject wrap the generated enums as data types, matching the
		// "Status:Object" and "Version:Object" annotations. This is the form used for nullable
		// enum values.
		initEDataType(statusObjectEDataType, Status.class, "StatusObject",
				IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(versionObjectEDataType, Version.class, "VersionObject",
				IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// ISchemaMapping and ResourceException are outside Java types, registered so that
		// operations can use them as parameter and exception types.
		initEDataType(iSchemaMappingEDataType, ISchemaMapping.class,
				"ISchemaMapping", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(resourceExceptionEDataType, ResourceException.class,
				"ResourceException", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/ndb/RepositoryModelResource.ecore");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation below uses the ExtendedMetaData source, which EMF reads to map the
		// model onto XML: element and attribute names, content kinds, and the base type and
		// pattern facets of data types.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Letters, digits and underscore only: "Cust_01" matches, while a value containing a
		// hyphen or a space does not. The token base type means the value follows xsd:token
		// whitespace rules.
		addAnnotation(
				alphanumericNameEDataType,
				source,
				new String[] { "name", "AlphanumericName", "baseType",
						"http://www.eclipse.org/emf/2003/XMLType#token",
						"pattern", "[a-zA-Z0-9_]*" });
		// The first character must be a letter, underscore, dollar sign or the digit 0; later
		// characters may be letters, digits, underscore or dollar. For example, "_name1" and "0x"
		// match, but "1x" does not.
		addAnnotation(
				identifierEDataType,
				source,
				new String[] { "name", "Identifier", "baseType",
						"http://www.eclipse.org/emf/2003/XMLType#token",
						"pattern", "[a-zA-Z_$0][a-zA-Z0-9_$]*" });
		// Upper-case letters, digits and underscore only: "ABC_1" matches, "Abc" does not.
		addAnnotation(
				capitalAlphanumericNameEDataType,
				source,
				new String[] { "name", "CapitalAlphanumericName", "baseType",
						"http://www.eclipse.org/emf/2003/XMLType#token",
						"pattern", "[A-Z0-9_]*" });
		// kind "empty" means the class is serialized with attributes only and no child elements.
		// The "elementOnly" classes carry child elements and no text content.
		addAnnotation(ecoreIDObjectEClass, source, new String[] { "name",
				"EcoreIDObject", "kind", "empty" });
		// kind "attribute" saves id as an XML attribute named id; features marked "element" are
		// saved as child elements.
		addAnnotation(getEcoreIDObject_Id(), source, new String[] { "kind",
				"attribute", "name", "id" });
		addAnnotation(ecoreIDObjectWithDescriptionEClass, source, new String[] {
				"name", "EcoreIDObjectWithDescription", "kind", "elementOnly" });
		addAnnotation(getEcoreIDObjectWithDescription_Descriptions(), source,
				new String[] { "kind", "element", "name", "descriptions" });
		addAnnotation(idObjectEClass, source, new String[] { "name",
				"IDObject", "kind", "empty" });
		addAnnotation(getIDObject_Id(), source, new String[] { "kind",
				"attribute", "name", "id" });
		addAnnotation(idObjectWithDescriptionEClass, source, new String[] {
				"name", "IDObjectWithDescription", "kind", "elementOnly" });
		addAnnotation(getIDObjectWithDescription_Descriptions(), source,
				new String[] { "kind", "element", "name", "descriptions" });
		// These classes get annotations only for their features, so their class-level name and
		// kind fall back to ExtendedMetaData defaults.
		addAnnotation(getNamedObjectWithDescription_Descriptions(), source,
				new String[] { "kind", "element", "name", "descriptions" });
		addAnnotation(getNamedObjectWithEndUserTexts_EndUserTexts(), source,
				new String[] { "kind", "element", "name", "endUserTexts" });
		addAnnotation(getNamedIDObjectWithEndUserTexts_EndUserTexts(), source,
				new String[] { "kind", "element", "name", "endUserTexts" });
		addAnnotation(iLifeTimeEventsEClass, source, new String[] { "name",
				"ILifeTimeEvents", "kind", "empty" });
		addAnnotation(iRefactoringParameterizationEClass, source, new String[] {
				"name", "IRefactoringParameterization", "kind", "empty" });
		addAnnotation(originEClass, source, new String[] { "name", "Origin",
				"kind", "empty" });
		addAnnotation(getOrigin_EntityName(), source, new String[] { "kind",
				"attribute", "name", "entityName" });
		addAnnotation(getOrigin_EntityType(), source, new String[] { "kind",
				"attribute", "name", "entityType" });
		addAnnotation(getOrigin_System(), source, new String[] { "kind",
				"attribute", "name", "system" });
		// Lower-case letters, digits and dots; at least two characters, and it may not start or
		// end with a dot. "sap.demo" matches, while "a", ".sap" and "Sap.demo" do not.
		addAnnotation(
				packageNameEDataType,
				source,
				new String[] { "name", "PackageName", "baseType",
						"http://www.eclipse.org/emf/2003/XMLType#token",
						"pattern", "[a-z0-9][a-z0-9.]*[a-z0-9]" });
		// A token base type with no pattern, so any token passes.
		addAnnotation(
				repositoryUriEDataType,
				source,
				new String[] { "name", "RepositoryUri", "baseType",
						"http://www.eclipse.org/emf/2003/XMLType#token" });
		addAnnotation(resourceMetadataEClass, source, new String[] { "name",
				"ResourceMetadata", "kind", "empty" });
		addAnnotation(getResourceMetadata_ActivatedAt(), source, new String[] {
				"kind", "attribute", "name", "activatedAt" });
		addAnnotation(getResourceMetadata_ActivatedBy(), source, new String[] {
				"kind", "attribute", "name", "activatedBy" });
		addAnnotation(getResourceMetadata_ChangedAt(), source, new String[] {
				"kind", "attribute", "name", "changedAt" });
		addAnnotation(getResourceMetadata_ChangedBy(), source, new String[] {
				"kind", "attribute", "name", "changedBy" });
		addAnnotation(getResourceMetadata_CreatedAt(), source, new String[] {
				"kind", "attribute", "name", "createdAt" });
		addAnnotation(getResourceMetadata_CreatedBy(), source, new String[] { "kind",
				"attribute", "name", "createdBy" });
		addAnnotation(getResourceMetadata_PackageName(), source, new String[] {
				"kind", "attribute", "name", "packageName" });
		addAnnotation(getResourceMetadata_Status(), source, new String[] {
				"kind", "attribute", "name", "status" });
		addAnnotation(getResourceMetadata_Version(), source, new String[] {
				"kind", "attribute", "name", "version" });
		addAnnotation(getResourceMetadata_VersionNumber(), source, new String[] {
				"kind", "attribute", "name", "versionNumber" });
		addAnnotation(iResourceObjectEClass, source, new String[] { "name",
				"IResourceObject", "kind", "elementOnly" });
		addAnnotation(resourceObjectEClass, source, new String[] { "name",
				"ResourceObject", "kind", "elementOnly" });
		// descriptions and metadata are child elements of a ResourceObject, while its id is an XML
		// attribute.
		addAnnotation(getResourceObject_Descriptions(), source, new String[] {
				"kind", "element", "name", "descriptions" });
		addAnnotation(getResourceObject_Metadata(), source, new String[] {
				"kind", "element", "name", "metadata" });
		// requiredSQLObjects carries element metadata even though it is transient and never saved.
		addAnnotation(getResourceObject_RequiredSQLObjects(), source,
				new String[] { "kind", "element", "name",
						"requiredSQLObjects" });
		addAnnotation(getResourceObject_Id(), source, new String[] { "kind",
				"attribute", "name", "id" });
		addAnnotation(getAbstractRepositoryObject_Origin(), source, new String[] {
				"kind", "element", "name", "origin" });
		// Digits and dots only, for example "1.0".
		addAnnotation(
				schemaVersionEDataType,
				source,
				new String[] { "name", "SchemaVersion", "baseType",
						"http://www.eclipse.org/emf/2003/XMLType#token",
						"pattern", "[0-9.]*" });
		addAnnotation(statusEEnum, source, new String[] { "name", "Status" });
		// The ":Object" name marks the nullable wrapper of the Status enum, with Status as its
		// base type; Version:Object below follows the same scheme.
		addAnnotation(statusObjectEDataType, source, new String[] { "name",
				"Status:Object", "baseType", "Status" });
		addAnnotation(versionEEnum, source, new String[] { "name", "Version" });
		addAnnotation(versionObjectEDataType, source, new String[] { "name",
				"Version:Object", "baseType", "Version" });
	}

}
