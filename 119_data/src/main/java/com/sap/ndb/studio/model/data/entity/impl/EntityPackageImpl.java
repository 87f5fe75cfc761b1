/*
 * Builds and publishes the Ecore metamodel for data-model entities, their indexes, partition
 * specifications and table groups, including their enums and enum-wrapper data types, on top of
 * the Eclipse Modeling Framework's EPackageImpl. The static init() obtains or creates the single
 * package instance. It loads the packages this one depends on, then runs two phases across six
 * interdependent packages: createPackageContents() allocates every classifier and feature, and
 * initializePackageContents() wires supertypes, types, multiplicities, enum literals and
 * annotations. Afterwards it freezes this package and stores it in the global registry. The
 * getters read the cached classifier fields or index into each class's own feature list, so they
 * only give usable results after the create phase has run.
 */
package com.sap.ndb.studio.model.data.entity.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.EntityFactory;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.HashPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.Index;
import com.sap.ndb.studio.model.data.entity.IndexType;
import com.sap.ndb.studio.model.data.entity.NumberedPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.PartitionExpression;
import com.sap.ndb.studio.model.data.entity.PartitionExpressionFunction;
import com.sap.ndb.studio.model.data.entity.PartitionSpecification;
import com.sap.ndb.studio.model.data.entity.RangePartitionSpecification;
import com.sap.ndb.studio.model.data.entity.RoundRobinPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.TableGroup;
import com.sap.ndb.studio.model.data.entity.TableType;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.impl.GraphPackageImpl;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.impl.HierPackageImpl;
import com.sap.ndb.studio.model.data.intf.IntfPackage;
import com.sap.ndb.studio.model.data.intf.impl.IntfPackageImpl;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.impl.TypePackageImpl;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.search.model.search.SearchPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class EntityPackageImpl extends EPackageImpl implements EntityPackage {
	/**
	 * Each classifier field below stays null until createPackageContents() assigns it, and
	 * initializePackageContents() then completes it in place.
	 */
	private EClass entityEClass = null;

	private EClass hashPartitionSpecificationEClass = null;

	private EClass indexEClass = null;

	private EClass numberedPartitionSpecificationEClass = null;

	private EClass partitionExpressionEClass = null;

	private EClass partitionSpecificationEClass = null;

	private EClass rangePartitionSpecificationEClass = null;

	private EClass roundRobinPartitionSpecificationEClass = null;

	private EClass tableGroupEClass = null;

	/**
	 * The enum fields hold classifier IDs 9 to 13, which follow the nine class IDs 0 to 8.
	 */
	private EEnum dataCategoryEEnum = null;

	private EEnum dimensionTypeEEnum = null;

	private EEnum indexTypeEEnum = null;

	private EEnum partitionExpressionFunctionEEnum = null;

	private EEnum tableTypeEEnum = null;

	/**
	 * Each of these data types maps to the same Java enum class as its matching EEnum and is
	 * declared separately under an "Object" name.
	 */
	private EDataType dataCategoryObjectEDataType = null;

	private EDataType dimensionTypeObjectEDataType = null;

	private EDataType indexTypeObjectEDataType = null;

	private EDataType partitionExpressionFunctionObjectEDataType = null;

	private EDataType tableTypeObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private EntityPackageImpl() {
		// The constructor is private, so init() is the only path that builds an instance. It
		// passes the namespace URI and the shared factory, which getEntityFactory() later casts
		// back.
		super("http://www.sap.com/ndb/DataModelEntity.ecore", EntityFactory.eINSTANCE);
	}

	/**
	 * Private to ensure only one call to {@link #init() init()} is successful.
	 * @see #init()
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>The packages are initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static EntityPackage init() {
		// Once a first call has started, any later call skips every phase and returns whatever the
		// global registry holds under this package's namespace URI.
		if (isInited) {
			return (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelEntity.ecore");
		}

		// Obtain or create the package
		EntityPackageImpl theEntityPackage = (EntityPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/DataModelEntity.ecore") instanceof EntityPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/DataModelEntity.ecore") : new EntityPackageImpl());

		// The flag is set before any other package is touched, so a re-entrant call made while
		// dependencies load cannot start a second build of this package.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		// Calling eClass() on each eINSTANCE forces those packages to load and register before
		// anything here refers to their classifiers.
		ResourcePackage.eINSTANCE.eClass();
		SearchPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create interdependencies
		TypePackageImpl theTypePackage = (TypePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelType.ecore") instanceof TypePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelType.ecore") : TypePackage.eINSTANCE);
		// Each interdependent package is taken from the registry when an Impl instance is already
		// there, and otherwise from its eINSTANCE. It is cast to the Impl type because the two
		// phase methods called below are declared on the implementation classes.
		IntfPackageImpl theIntfPackage = (IntfPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelInterfaces.ecore") instanceof IntfPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelInterfaces.ecore") : IntfPackage.eINSTANCE);
		HierPackageImpl theHierPackage = (HierPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelHierarchy.ecore") instanceof HierPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelHierarchy.ecore") : HierPackage.eINSTANCE);
		FilterPackageImpl theFilterPackage = (FilterPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelFilter.ecore") instanceof FilterPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelFilter.ecore") : FilterPackage.eINSTANCE);
		GraphPackageImpl theGraphPackage = (GraphPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelGraph.ecore") instanceof GraphPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelGraph.ecore") : GraphPackage.eINSTANCE);

		// Create package meta-data objects
		theEntityPackage.createPackageContents();
		// Phase one: every package allocates its classifiers and features before any package is
		// initialized. Initialization reads classifiers across packages, for example Entity's
		// supertype from the type package, and those must already exist.
		theTypePackage.createPackageContents();
		theIntfPackage.createPackageContents();
		theHierPackage.createPackageContents();
		theFilterPackage.createPackageContents();
		theGraphPackage.createPackageContents();

		// Initialize created meta-data
		theEntityPackage.initializePackageContents();
		// Phase two: supertypes, feature types and annotations are filled in now that every
		// referenced classifier exists. Each call is guarded by its own flag, so a package already
		// completed elsewhere is left unchanged.
		theTypePackage.initializePackageContents();
		theIntfPackage.initializePackageContents();
		theHierPackage.initializePackageContents();
		theFilterPackage.initializePackageContents();
		theGraphPackage.initializePackageContents();

		// Freeze the package
		theEntityPackage.freeze();


    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/DataModelEntity.ecore", theEntityPackage);
		// Only this package is frozen and put into the registry here. The other five packages are
		// built by this method but are registered and frozen by their own code.
		return theEntityPackage;
	}

	@Override
	public EClass getEntity() {
		// The result is null until createPackageContents() has run, which init() ensures.
		return entityEClass;
	}

	@Override
	public EReference getEntity_InlineHierarchies() {
		// The index counts only the features Entity declares itself, in creation order, not the
		// inherited ones. Local index 0 is the reference created with feature ID 14, and local 14
		// is the attribute with ID 28.
		return (EReference)entityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEntity_Indexes() {
		return (EReference)entityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEntity_PartitionSpecifications() {
		return (EReference)entityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getEntity_TableGroup() {
		return (EReference)entityEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getEntity_DataCategory() {
		// Worked example: index 8 is the ninth create call on entityEClass, which is
		// createEAttribute(entityEClass, 22). Because the getters are not declared in index order,
		// each index must be checked against the creation sequence, not against the getter's
		// position in this class.
		return (EAttribute)entityEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getEntity_DefaultMember() {
		return (EAttribute)entityEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getEntity_DimensionType() {
		return (EAttribute)entityEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getEntity_Hidden() {
		return (EAttribute)entityEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getEntity_ReadOnly() {
		// readOnly sits at local index 4, the first attribute after the four references at 0 to 3,
		// even though its getter appears late among the Entity getters.
		return (EAttribute)entityEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getEntity_ReplicationEnabled() {
		return (EAttribute)entityEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getEntity_HierarchiesSQLEnabled() {
		return (EAttribute)entityEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getEntity_ObjectType() {
		return (EAttribute)entityEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EClass getHashPartitionSpecification() {
		return hashPartitionSpecificationEClass;
	}

	@Override
	public EReference getHashPartitionSpecification_Expressions() {
		// Index 0 because only the class's own features are listed. Its feature ID is 3, since IDs
		// 0 to 2 belong to the inherited specificationString, numberOfPartitions and
		// useNumberOfServers.
		return (EReference)hashPartitionSpecificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIndex() {
		return indexEClass;
	}

	@Override
	public EReference getIndex_Elements() {
		// Index features are created in the same order as these indexes, 0 to 4, and this class
		// declares no supertypes other than INamedObject.
		return (EReference)indexEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIndex_Name() {
		return (EAttribute)indexEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getIndex_Type() {
		return (EAttribute)indexEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getIndex_Unique() {
		return (EAttribute)indexEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getIndex_Order() {
		return (EAttribute)indexEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getNumberedPartitionSpecification() {
		return numberedPartitionSpecificationEClass;
	}

	@Override
	public EAttribute getNumberedPartitionSpecification_NumberOfPartitions() {
		// Local indexes 0 and 1 here correspond to feature IDs 1 and 2, because ID 0 is the
		// inherited specificationString.
		return (EAttribute)numberedPartitionSpecificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNumberedPartitionSpecification_UseNumberOfServers() {
		return (EAttribute)numberedPartitionSpecificationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPartitionExpression() {
		return partitionExpressionEClass;
	}

	@Override
	public EReference getPartitionExpression_Element() {
		return (EReference)partitionExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPartitionExpression_Function() {
		return (EAttribute)partitionExpressionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPartitionSpecification() {
		return partitionSpecificationEClass;
	}

	@Override
	public EAttribute getPartitionSpecification_SpecificationString() {
		// PartitionSpecification is the root of the partition class hierarchy, so its single
		// feature has both local index 0 and feature ID 0.
		return (EAttribute)partitionSpecificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getRangePartitionSpecification() {
		return rangePartitionSpecificationEClass;
	}

	@Override
	public EReference getRangePartitionSpecification_Expression() {
		// Local indexes 0 to 3 on the range specification match feature IDs 1 to 4, which are
		// shifted by the one inherited feature.
		return (EReference)rangePartitionSpecificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRangePartitionSpecification_Ranges() {
		return (EReference)rangePartitionSpecificationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRangePartitionSpecification_Aging() {
		return (EAttribute)rangePartitionSpecificationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRangePartitionSpecification_WithOthers() {
		return (EAttribute)rangePartitionSpecificationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getRoundRobinPartitionSpecification() {
		// The round-robin class declares no features of its own, so it has no feature getters.
		return roundRobinPartitionSpecificationEClass;
	}

	@Override
	public EClass getTableGroup() {
		return tableGroupEClass;
	}

	@Override
	public EAttribute getTableGroup_Type() {
		return (EAttribute)tableGroupEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTableGroup_Subtype() {
		return (EAttribute)tableGroupEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTableGroup_Name() {
		return (EAttribute)tableGroupEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getEntity_TableType() {
		// tableType is local index 6 of Entity, between view at 5 and historyEnabled at 7. Moving
		// any create call in createPackageContents() would break these hard-coded indexes.
		return (EAttribute)entityEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getEntity_HistoryEnabled() {
		return (EAttribute)entityEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getEntity_View() {
		return (EAttribute)entityEClass.getEStructuralFeatures().get(5);
	}


	@Override
	public EEnum getDataCategory() {
		return dataCategoryEEnum;
	}

	@Override
	public EEnum getDimensionType() {
		return dimensionTypeEEnum;
	}

	@Override
	public EEnum getIndexType() {
		return indexTypeEEnum;
	}

	@Override
	public EEnum getPartitionExpressionFunction() {
		return partitionExpressionFunctionEEnum;
	}

	@Override
	public EEnum getTableType() {
		return tableTypeEEnum;
	}

	@Override
	public EDataType getDataCategoryObject() {
		return dataCategoryObjectEDataType;
	}

	@Override
	public EDataType getDimensionTypeObject() {
		return dimensionTypeObjectEDataType;
	}

	@Override
	public EDataType getIndexTypeObject() {
		return indexTypeObjectEDataType;
	}

	@Override
	public EDataType getPartitionExpressionFunctionObject() {
		return partitionExpressionFunctionObjectEDataType;
	}

	@Override
	public EDataType getTableTypeObject() {
		return tableTypeObjectEDataType;
	}

	@Override
	public EntityFactory getEntityFactory() {
		// Returns the factory given to the constructor, seen through the entity-specific
		// interface.
		return (EntityFactory)getEFactoryInstance();
	}

	/**
	 * This is a per-instance guard, separate from the static isInited, so createPackageContents()
	 * can be called directly by init() of any interdependent package without allocating twice.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Repeat calls return at once. Without this guard, a second pass would append duplicate
		// classifiers and shift every index the getters use.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		entityEClass = createEClass(0);
		// Entity's feature IDs run from 14 to 28, so IDs below 14 are not created here. The four
		// references come first, matching getter indexes 0 to 3, and the eleven attributes follow
		// in the order the getters index as 4 to 14.
		createEReference(entityEClass, 14);
		createEReference(entityEClass, 15);
		createEReference(entityEClass, 16);
		createEReference(entityEClass, 17);
		createEAttribute(entityEClass, 18);
		createEAttribute(entityEClass, 19);
		createEAttribute(entityEClass, 20);
		createEAttribute(entityEClass, 21);
		createEAttribute(entityEClass, 22);
		createEAttribute(entityEClass, 23);
		createEAttribute(entityEClass, 24);
		createEAttribute(entityEClass, 25);
		createEAttribute(entityEClass, 26);
		createEAttribute(entityEClass, 27);
		createEAttribute(entityEClass, 28);

		// The hash specification's only own feature takes ID 3, after the three features it
		// inherits through NumberedPartitionSpecification and PartitionSpecification.
		hashPartitionSpecificationEClass = createEClass(1);
		createEReference(hashPartitionSpecificationEClass, 3);

		indexEClass = createEClass(2);
		// Index has no supertype from this package, so its feature IDs start at 0.
		createEReference(indexEClass, 0);
		createEAttribute(indexEClass, 1);
		createEAttribute(indexEClass, 2);
		createEAttribute(indexEClass, 3);
		createEAttribute(indexEClass, 4);

		numberedPartitionSpecificationEClass = createEClass(3);
		// IDs start at 1 because ID 0 is specificationString, inherited from
		// PartitionSpecification.
		createEAttribute(numberedPartitionSpecificationEClass, 1);
		createEAttribute(numberedPartitionSpecificationEClass, 2);

		partitionExpressionEClass = createEClass(4);
		// PartitionExpression has no supertype, so its reference is ID 0 and its attribute is ID
		// 1.
		createEReference(partitionExpressionEClass, 0);
		createEAttribute(partitionExpressionEClass, 1);

		partitionSpecificationEClass = createEClass(5);
		createEAttribute(partitionSpecificationEClass, 0);

		rangePartitionSpecificationEClass = createEClass(6);
		// Range specification IDs 1 to 4 follow the inherited ID 0, with references before
		// attributes.
		createEReference(rangePartitionSpecificationEClass, 1);
		createEReference(rangePartitionSpecificationEClass, 2);
		createEAttribute(rangePartitionSpecificationEClass, 3);
		createEAttribute(rangePartitionSpecificationEClass, 4);

		// The class is created with no own features. Everything it has comes from its supertypes,
		// which are set in initializePackageContents().
		roundRobinPartitionSpecificationEClass = createEClass(7);

		tableGroupEClass = createEClass(8);
		// TableGroup has no supertype, so its three attributes take IDs 0 to 2.
		createEAttribute(tableGroupEClass, 0);
		createEAttribute(tableGroupEClass, 1);
		createEAttribute(tableGroupEClass, 2);

		// Create enums
		dataCategoryEEnum = createEEnum(9);
		// Classifier IDs continue the numbering across kinds: classes 0 to 8, enums 9 to 13, data
		// types 14 to 18. The order of these calls is the order of the package's classifier list.
		dimensionTypeEEnum = createEEnum(10);
		indexTypeEEnum = createEEnum(11);
		partitionExpressionFunctionEEnum = createEEnum(12);
		tableTypeEEnum = createEEnum(13);

		// Create data types
		dataCategoryObjectEDataType = createEDataType(14);
		// The data type IDs 14 to 18 follow the enums in the same order as their matching enums.
		dimensionTypeObjectEDataType = createEDataType(15);
		indexTypeObjectEDataType = createEDataType(16);
		partitionExpressionFunctionObjectEDataType = createEDataType(17);
		tableTypeObjectEDataType = createEDataType(18);
	}

	/**
	 * This per-instance guard keeps supertypes, literals and annotations from being added twice
	 * when several packages drive initialization.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Repeat calls return before any list is appended to, since a second pass would duplicate
		// supertypes, operations, literals and annotations.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("entity");
		// The namespace prefix is set to "Type", not to the package name "entity".
		setNsPrefix("Type");
		setNsURI("http://www.sap.com/ndb/DataModelEntity.ecore");

		// Obtain other dependent packages
		TypePackage theTypePackage = (TypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelType.ecore");
		// The dependent packages are read from the registry, so each must be registered by this
		// point. BasePackage is not among the packages init() sets up, so it has to be registered
		// already.
		IntfPackage theIntfPackage = (IntfPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelInterfaces.ecore");
		HierPackage theHierPackage = (HierPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelHierarchy.ecore");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		// The base package supplies the named-object supertype for Index and the types used for
		// defaultMember, index names and sort order.
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
		FilterPackage theFilterPackage = (FilterPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelFilter.ecore");

		// Add supertypes to classes
		entityEClass.getESuperTypes().add(theTypePackage.getStructureType());
		// Entity takes two supertypes, one from the type package and one from the interfaces
		// package. This is why those packages must be created before this phase.
		entityEClass.getESuperTypes().add(theIntfPackage.getISchemaVisitee());
		// The partition hierarchy: PartitionSpecification is the root, Numbered and Range extend
		// it, and Hash and RoundRobin extend Numbered.
		hashPartitionSpecificationEClass.getESuperTypes().add(this.getNumberedPartitionSpecification());
		// Index gains its inherited features from the base package's named-object class.
		indexEClass.getESuperTypes().add(theBasePackage.getINamedObject());
		numberedPartitionSpecificationEClass.getESuperTypes().add(this.getPartitionSpecification());
		rangePartitionSpecificationEClass.getESuperTypes().add(this.getPartitionSpecification());
		roundRobinPartitionSpecificationEClass.getESuperTypes().add(this.getNumberedPartitionSpecification());

		// Initialize classes and features; add operations and parameters
		initEClass(entityEClass, Entity.class, "Entity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The upper bound -1 means unbounded. The reference is containment, so hierarchies belong
		// to the entity, and proxies are not resolved.
		initEReference(getEntity_InlineHierarchies(), theHierPackage.getInlineHierarchy(), null, "inlineHierarchies", null, 0, -1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEntity_Indexes(), this.getIndex(), null, "indexes", null, 0, -1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// At most two partition specifications may be held, and the feature is transient, so it is
		// not saved when the model is serialized.
		initEReference(getEntity_PartitionSpecifications(), this.getPartitionSpecification(), null, "partitionSpecifications", null, 0, 2, Entity.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The table group is a single contained object and is also transient.
		initEReference(getEntity_TableGroup(), this.getTableGroup(), null, "tableGroup", null, 0, 1, Entity.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable boolean attributes such as readOnly keep a separate "unset" state, so an
		// absent value is distinguished from an explicit false.
		initEAttribute(getEntity_ReadOnly(), theXMLTypePackage.getBoolean(), "readOnly", null, 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// view is transient and not unsettable, unlike its neighbours, so it is neither saved nor
		// tracked as unset.
		initEAttribute(getEntity_View(), theXMLTypePackage.getBoolean(), "view", null, 0, 1, Entity.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEntity_TableType(), this.getTableType(), "tableType", null, 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEntity_HistoryEnabled(), theXMLTypePackage.getBoolean(), "historyEnabled", null, 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEntity_DataCategory(), this.getDataCategory(), "dataCategory", null, 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dimensionType is the only attribute here with a default literal: "STANDARD", which is
		// the first literal added to DimensionType below.
		initEAttribute(getEntity_DimensionType(), this.getDimensionType(), "dimensionType", "STANDARD", 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// defaultMember is typed by the base package's data type and is not unsettable.
		initEAttribute(getEntity_DefaultMember(), theBasePackage.getDefaultMember(), "defaultMember", null, 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEntity_Hidden(), theXMLTypePackage.getBoolean(), "hidden", null, 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEntity_ReplicationEnabled(), theXMLTypePackage.getBoolean(), "replicationEnabled", null, 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEntity_HierarchiesSQLEnabled(), theXMLTypePackage.getBoolean(), "hierarchiesSQLEnabled", null, 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// objectType uses a data type from the type package, which must already be initialized at
		// this point.
		initEAttribute(getEntity_ObjectType(), theTypePackage.getObjectType(), "objectType", null, 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// A null return type makes the operation void. It is one of two Entity operations with the
		// same parameter list.
		EOperation op = addEOperation(entityEClass, null, "deleteHierarchy", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theHierPackage.getInlineHierarchy(), "hierarchy", 0, 1, IS_UNIQUE, IS_ORDERED);
		// messages is a multi-valued string parameter, bounded 0 to -1.
		addEParameter(op, theXMLTypePackage.getString(), "messages", 0, -1, IS_UNIQUE, IS_ORDERED);
		// Both operations declare the interfaces package's data-model exception.
		addEException(op, theIntfPackage.getDataModelException());

		// Same signature as deleteHierarchy: an optional hierarchy, a list of messages and the
		// same declared exception.
		op = addEOperation(entityEClass, null, "getReferencesOfHierarchy", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theHierPackage.getInlineHierarchy(), "hierarchy", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theXMLTypePackage.getString(), "messages", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEException(op, theIntfPackage.getDataModelException());

		initEClass(hashPartitionSpecificationEClass, HashPartitionSpecification.class, "HashPartitionSpecification", !IS_ABSTRACT, !IS_INTERFACE, 
		           IS_GENERATED_INSTANCE_CLASS);
		// A lower bound of 1 makes at least one contained partition expression required for a hash
		// specification.
		initEReference(getHashPartitionSpecification_Expressions(), this.getPartitionExpression(), null, "expressions", null, 1, -1, HashPartitionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(indexEClass, Index.class, "Index", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Index elements are not contained: they refer to elements owned elsewhere, proxies are
		// resolved, and at least one element is required.
		initEReference(getIndex_Elements(), theTypePackage.getElement(), null, "elements", null, 1, -1, Index.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The index name is mandatory (1..1) and uses the base package's database-name type.
		initEAttribute(getIndex_Name(), theBasePackage.getDbName(), "name", null, 1, 1, Index.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndex_Type(), this.getIndexType(), "type", null, 0, 1, Index.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndex_Unique(), theXMLTypePackage.getBoolean(), "unique", null, 0, 1, Index.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndex_Order(), theBasePackage.getSortDirection(), "order", null, 0, 1, Index.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// NumberedPartitionSpecification is abstract, so only its Hash and RoundRobin subclasses
		// can be instantiated.
		initEClass(numberedPartitionSpecificationEClass, NumberedPartitionSpecification.class, "NumberedPartitionSpecification", IS_ABSTRACT, !IS_INTERFACE, 
		           IS_GENERATED_INSTANCE_CLASS);
		// numberOfPartitions is an unsettable XML int, so zero and "not set" are separate states.
		initEAttribute(getNumberedPartitionSpecification_NumberOfPartitions(), theXMLTypePackage.getInt(), "numberOfPartitions", null, 0, 1, NumberedPartitionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberedPartitionSpecification_UseNumberOfServers(), theXMLTypePackage.getBoolean(), "useNumberOfServers", null, 0, 1, NumberedPartitionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(partitionExpressionEClass, PartitionExpression.class, "PartitionExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each partition expression must refer to exactly one element, by non-containment
		// reference.
		initEReference(getPartitionExpression_Element(), theTypePackage.getElement(), null, "element", null, 1, 1, PartitionExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionExpression_Function(), this.getPartitionExpressionFunction(), "function", null, 0, 1, PartitionExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// PartitionSpecification is abstract, and its specificationString is the only feature
		// every partition subclass inherits.
		initEClass(partitionSpecificationEClass, PartitionSpecification.class, "PartitionSpecification", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPartitionSpecification_SpecificationString(), theXMLTypePackage.getString(), "specificationString", null, 0, 1, PartitionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rangePartitionSpecificationEClass, RangePartitionSpecification.class, "RangePartitionSpecification", !IS_ABSTRACT, !IS_INTERFACE, 
		           IS_GENERATED_INSTANCE_CLASS);
		// The range expression is optional and contained, while at least one contained range
		// filter is required.
		initEReference(getRangePartitionSpecification_Expression(), this.getPartitionExpression(), null, "expression", null, 0, 1, RangePartitionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Ranges are value filters from the filter package, which init() creates before this
		// phase.
		initEReference(getRangePartitionSpecification_Ranges(), theFilterPackage.getValueFilter(), null, "ranges", null, 1, -1, RangePartitionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRangePartitionSpecification_Aging(), theXMLTypePackage.getBoolean(), "aging", null, 0, 1, RangePartitionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRangePartitionSpecification_WithOthers(), theXMLTypePackage.getBoolean(), "withOthers", null, 0, 1, RangePartitionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The round-robin class is concrete but adds nothing to NumberedPartitionSpecification.
		initEClass(roundRobinPartitionSpecificationEClass, RoundRobinPartitionSpecification.class, "RoundRobinPartitionSpecification", !IS_ABSTRACT, !IS_INTERFACE, 
		           IS_GENERATED_INSTANCE_CLASS);

		initEClass(tableGroupEClass, TableGroup.class, "TableGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// type and name are required tokens, while subtype is optional. None of the three is
		// unsettable.
		initEAttribute(getTableGroup_Type(), theXMLTypePackage.getToken(), "type", null, 1, 1, TableGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableGroup_Subtype(), theXMLTypePackage.getToken(), "subtype", null, 0, 1, TableGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableGroup_Name(), theXMLTypePackage.getToken(), "name", null, 1, 1, TableGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(dataCategoryEEnum, DataCategory.class, "DataCategory");
		// Literals are appended in this order, which fixes their positions in the enum's literal
		// list.
		addEEnumLiteral(dataCategoryEEnum, DataCategory.DEFAULT);
		addEEnumLiteral(dataCategoryEEnum, DataCategory.DIMENSION);
		addEEnumLiteral(dataCategoryEEnum, DataCategory.CUBE);
		addEEnumLiteral(dataCategoryEEnum, DataCategory.FACT);
		addEEnumLiteral(dataCategoryEEnum, DataCategory.TEXT);
		addEEnumLiteral(dataCategoryEEnum, DataCategory.HIERARCHY);

		initEEnum(dimensionTypeEEnum, DimensionType.class, "DimensionType");
		// STANDARD is added first; it is also the default value of Entity.dimensionType.
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.STANDARD);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.TIME);

		initEEnum(indexTypeEEnum, IndexType.class, "IndexType");
		// IndexType and PartitionExpressionFunction each have two literals.
		addEEnumLiteral(indexTypeEEnum, IndexType.SECONDARY);
		addEEnumLiteral(indexTypeEEnum, IndexType.TEXT);

		initEEnum(partitionExpressionFunctionEEnum, PartitionExpressionFunction.class, "PartitionExpressionFunction");
		addEEnumLiteral(partitionExpressionFunctionEEnum, PartitionExpressionFunction.YEAR);
		addEEnumLiteral(partitionExpressionFunctionEEnum, PartitionExpressionFunction.MONTH);

		initEEnum(tableTypeEEnum, TableType.class, "TableType");
		// TableType has four literals, in this order.
		addEEnumLiteral(tableTypeEEnum, TableType.COLUMN);
		addEEnumLiteral(tableTypeEEnum, TableType.ROW);
		addEEnumLiteral(tableTypeEEnum, TableType.VIRTUAL);
		addEEnumLiteral(tableTypeEEnum, TableType.EXTENDED);

		// Initialize data types
		initEDataType(dataCategoryObjectEDataType, DataCategory.class, "DataCategoryObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// Each "Object" data type is serializable and bound to the same Java enum as its EEnum.
		initEDataType(dimensionTypeObjectEDataType, DimensionType.class, "DimensionTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(indexTypeObjectEDataType, IndexType.class, "IndexTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(partitionExpressionFunctionObjectEDataType, PartitionExpressionFunction.class, "PartitionExpressionFunctionObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(tableTypeObjectEDataType, TableType.class, "TableTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/ndb/DataModelEntity.ecore");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
		// http://www.sap.com/ndb/model
		createModelAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Each annotation under this source pairs keys with values: "name" gives the XML name,
		// "kind" says whether a feature is written as an element or an attribute, and for classes
		// it gives the content kind.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		addAnnotation
		  (dataCategoryEEnum, 
		   source, 
		   new String[] {
			 "name", "DataCategory"
		   });		
		// Each "Object" data type is named with a ":Object" suffix and names its enum as baseType,
		// which ties the two together for XML.
		addAnnotation
		  (dataCategoryObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "DataCategory:Object",
			 "baseType", "DataCategory"
		   });		
		addAnnotation
		  (dimensionTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "DimensionType"
		   });		
		addAnnotation
		  (dimensionTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "DimensionType:Object",
			 "baseType", "DimensionType"
		   });		
		// elementOnly content means Entity's XML form holds child elements and no text.
		addAnnotation
		  (entityEClass, 
		   source, 
		   new String[] {
			 "name", "Entity",
			 "kind", "elementOnly"
		   });		
		// Multi-valued references use singular XML element names: inlineHierarchies becomes
		// inlineHierarchy, and likewise for index, expression, element and range below.
		addAnnotation
		  (getEntity_InlineHierarchies(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "inlineHierarchy"
		   });		
		addAnnotation
		  (getEntity_Indexes(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "index"
		   });		
		addAnnotation
		  (getEntity_PartitionSpecifications(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "partitionSpecification"
		   });		
		addAnnotation
		  (getEntity_TableGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "tableGroup"
		   });		
		// Every Entity attribute keeps its feature name as its XML attribute name.
		addAnnotation
		  (getEntity_ReadOnly(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "readOnly"
		   });		
		addAnnotation
		  (getEntity_View(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "view"
		   });		
		addAnnotation
		  (getEntity_TableType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "tableType"
		   });		
		addAnnotation
		  (getEntity_HistoryEnabled(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "historyEnabled"
		   });		
		addAnnotation
		  (getEntity_DataCategory(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "dataCategory"
		   });		
		addAnnotation
		  (getEntity_DimensionType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "dimensionType"
		   });		
		addAnnotation
		  (getEntity_DefaultMember(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "defaultMember"
		   });		
		addAnnotation
		  (getEntity_Hidden(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "hidden"
		   });		
		addAnnotation
		  (getEntity_ReplicationEnabled(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "replicationEnabled"
		   });		
		addAnnotation
		  (getEntity_HierarchiesSQLEnabled(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "hierarchiesSQLEnabled"
		   });		
		addAnnotation
		  (getEntity_ObjectType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "objectType"
		   });		
		addAnnotation
		  (hashPartitionSpecificationEClass, 
		   source, 
		   new String[] {
			 "name", "HashPartitionSpecification",
			 "kind", "elementOnly"
		   });		
		// Each hash expression is written as a repeated "expression" child element.
		addAnnotation
		  (getHashPartitionSpecification_Expressions(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "expression"
		   });		
		addAnnotation
		  (indexEClass, 
		   source, 
		   new String[] {
			 "name", "Index",
			 "kind", "elementOnly"
		   });		
		// Index elements are written as repeated "element" children, even though they are
		// non-containment references.
		addAnnotation
		  (getIndex_Elements(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "element"
		   });		
		addAnnotation
		  (getIndex_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (getIndex_Type(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "type"
		   });		
		addAnnotation
		  (getIndex_Unique(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "unique"
		   });		
		addAnnotation
		  (getIndex_Order(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "order"
		   });		
		addAnnotation
		  (indexTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "IndexType"
		   });		
		addAnnotation
		  (indexTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "IndexType:Object",
			 "baseType", "IndexType"
		   });		
		// NumberedPartitionSpecification is marked empty, with no child content, while its
		// subclass HashPartitionSpecification is marked elementOnly because it holds expression
		// children.
		addAnnotation
		  (numberedPartitionSpecificationEClass, 
		   source, 
		   new String[] {
			 "name", "NumberedPartitionSpecification",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getNumberedPartitionSpecification_NumberOfPartitions(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "numberOfPartitions"
		   });		
		addAnnotation
		  (getNumberedPartitionSpecification_UseNumberOfServers(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "useNumberOfServers"
		   });		
		addAnnotation
		  (partitionExpressionEClass, 
		   source, 
		   new String[] {
			 "name", "PartitionExpression",
			 "kind", "empty"
		   });		
		// The element reference is written as an XML attribute, not as a child element, so the
		// referenced element appears inline as an attribute value.
		addAnnotation
		  (getPartitionExpression_Element(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "element"
		   });		
		addAnnotation
		  (getPartitionExpression_Function(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "function"
		   });		
		addAnnotation
		  (partitionExpressionFunctionEEnum, 
		   source, 
		   new String[] {
			 "name", "PartitionExpressionFunction"
		   });		
		addAnnotation
		  (partitionExpressionFunctionObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "PartitionExpressionFunction:Object",
			 "baseType", "PartitionExpressionFunction"
		   });		
		// The root partition class and the round-robin class carry only attributes, so both are
		// marked empty.
		addAnnotation
		  (partitionSpecificationEClass, 
		   source, 
		   new String[] {
			 "name", "PartitionSpecification",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getPartitionSpecification_SpecificationString(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "specificationString"
		   });		
		addAnnotation
		  (rangePartitionSpecificationEClass, 
		   source, 
		   new String[] {
			 "name", "RangePartitionSpecification",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getRangePartitionSpecification_Expression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "expression"
		   });		
		// The ranges list is written as repeated "range" child elements.
		addAnnotation
		  (getRangePartitionSpecification_Ranges(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "range"
		   });		
		addAnnotation
		  (getRangePartitionSpecification_Aging(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "aging"
		   });		
		addAnnotation
		  (getRangePartitionSpecification_WithOthers(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "withOthers"
		   });		
		addAnnotation
		  (roundRobinPartitionSpecificationEClass, 
		   source, 
		   new String[] {
			 "name", "RoundRobinPartitionSpecification",
			 "kind", "empty"
		   });		
		// TableGroup is empty content: all three of its features are attributes.
		addAnnotation
		  (tableGroupEClass, 
		   source, 
		   new String[] {
			 "name", "TableGroup",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getTableGroup_Type(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "type"
		   });		
		addAnnotation
		  (getTableGroup_Subtype(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "subtype"
		   });		
		addAnnotation
		  (getTableGroup_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (tableTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "TableType"
		   });		
		addAnnotation
		  (tableTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "TableType:Object",
			 "baseType", "TableType"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.sap.com/ndb/model</b>.
	 */
	protected void createModelAnnotations() {
		// Annotations under this second source attach an "ExtensionName" key, a
		// "release"/"version" pair, or both. The values are plain strings that this class stores
		// without reading.
		String source = "http://www.sap.com/ndb/model";		
		// ExtensionName groups features: inlineHierarchies under Hierarchy, the physical settings
		// under Catalog, and dataCategory, dimensionType, hidden and replicationEnabled under
		// Analytics.
		addAnnotation
		  (getEntity_InlineHierarchies(), 
		   source, 
		   new String[] {
			 "ExtensionName", "Hierarchy"
		   });		
		addAnnotation
		  (getEntity_Indexes(), 
		   source, 
		   new String[] {
			 "ExtensionName", "Catalog"
		   });		
		addAnnotation
		  (getEntity_PartitionSpecifications(), 
		   source, 
		   new String[] {
			 "ExtensionName", "Catalog"
		   });		
		// tableGroup carries both an ExtensionName and a release/version pair, as historyEnabled
		// does below with different values.
		addAnnotation
		  (getEntity_TableGroup(), 
		   source, 
		   new String[] {
			 "ExtensionName", "Catalog",
			 "release", "2",
			 "version", "160"
		   });		
		addAnnotation
		  (getEntity_View(), 
		   source, 
		   new String[] {
			 "ExtensionName", "Catalog"
		   });		
		addAnnotation
		  (getEntity_TableType(), 
		   source, 
		   new String[] {
			 "ExtensionName", "Catalog"
		   });		
		addAnnotation
		  (getEntity_HistoryEnabled(), 
		   source, 
		   new String[] {
			 "ExtensionName", "Catalog",
			 "release", "2",
			 "version", "150"
		   });		
		addAnnotation
		  (getEntity_DataCategory(), 
		   source, 
		   new String[] {
			 "ExtensionName", "Analytics"
		   });		
		addAnnotation
		  (getEntity_DimensionType(), 
		   source, 
		   new String[] {
			 "ExtensionName", "Analytics"
		   });		
		addAnnotation
		  (getEntity_Hidden(), 
		   source, 
		   new String[] {
			 "ExtensionName", "Analytics"
		   });		
		addAnnotation
		  (getEntity_ReplicationEnabled(), 
		   source, 
		   new String[] {
			 "ExtensionName", "Analytics"
		   });		
		// hierarchiesSQLEnabled and objectType have only a release/version pair and no
		// ExtensionName. readOnly and defaultMember get no annotation under this source.
		addAnnotation
		  (getEntity_HierarchiesSQLEnabled(), 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "160"
		   });		
		addAnnotation
		  (getEntity_ObjectType(), 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "160"
		   });		
		// This is the only class-level annotation under this source. Every other annotation here
		// is attached to a feature.
		addAnnotation
		  (tableGroupEClass, 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "160"
		   });
	}

} //EntityPackageImpl
