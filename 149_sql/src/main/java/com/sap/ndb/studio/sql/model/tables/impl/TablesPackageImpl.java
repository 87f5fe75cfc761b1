/*
 * Builds and registers the Ecore metamodel for tables, holding thirteen classes such as catalog,
 * schema, column, table, view, synonym and sequence, plus seven enums. The static init() is the
 * entry point: it gets one instance, has it and seven sibling packages create their classifiers,
 * and only after that has each one initialize them, so supertypes and reference types from other
 * packages already exist when they are wired. createPackageContents() allocates classifiers and
 * features by id, initializePackageContents() types and links them, and
 * createExtendedMetaDataAnnotations() adds XML mapping names. The getters read cached fields or a
 * class's local feature list by position, so those positions follow creation order.
 */
package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.repository.model.template.TemplatePackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolPackageImpl;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.impl.DatatypesPackageImpl;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.expressions.impl.ExpressionsPackageImpl;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SqlBasePackageImpl;
import com.sap.ndb.studio.sql.model.tables.BaseTable;
import com.sap.ndb.studio.sql.model.tables.Catalog;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.ColumnBasedObject;
import com.sap.ndb.studio.sql.model.tables.ColumnParameters;
import com.sap.ndb.studio.sql.model.tables.CompressionType;
import com.sap.ndb.studio.sql.model.tables.DerivedTable;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.InvertedIndexType;
import com.sap.ndb.studio.sql.model.tables.LoggingType;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.SQLView;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.Sequence;
import com.sap.ndb.studio.sql.model.tables.SessionType;
import com.sap.ndb.studio.sql.model.tables.Synonym;
import com.sap.ndb.studio.sql.model.tables.SynonymType;
import com.sap.ndb.studio.sql.model.tables.Table;
import com.sap.ndb.studio.sql.model.tables.TableType;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.ude.UdePackage;
import com.sap.ndb.studio.sql.model.ude.impl.UdePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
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
public class TablesPackageImpl extends EPackageImpl implements TablesPackage {
	/**
	 * Each classifier field stays null until createPackageContents() assigns it, so any getter
	 * called before then returns null, and the feature getters throw a NullPointerException when
	 * they index into a missing class.
	 */
	private EClass catalogEClass = null;

	private EClass schemaEClass = null;

	/**
	 * Holds the abstract parent of Table. It owns the columns containment list, which every table,
	 * view and derived table inherits.
	 */
	private EClass columnBasedObjectEClass = null;

	private EClass columnEClass = null;

	private EClass tableEClass = null;

	private EClass derivedTableEClass = null;

	private EClass baseTableEClass = null;

	/**
	 * Holds SQLTable, which has no features of its own. Everything it carries comes from BaseTable
	 * and the interface supertypes added during initialization.
	 */
	private EClass sqlTableEClass = null;

	private EClass sqlViewEClass = null;

	private EClass synonymEClass = null;

	private EClass sequenceEClass = null;

	private EClass columnParametersEClass = null;

	/**
	 * Holds FoundCatalogObject. The catalog lookup operations declared on Catalog return
	 * many-valued lists of this type.
	 */
	private EClass foundCatalogObjectEClass = null;

	/**
	 * The enum fields are filled in the same creation pass as the classes. Their literals are
	 * added only later, in initializePackageContents().
	 */
	private EEnum tableTypeEEnum = null;

	private EEnum sessionTypeEEnum = null;

	private EEnum compressionTypeEEnum = null;

	private EEnum invertedIndexTypeEEnum = null;

	private EEnum objectTypeEEnum = null;

	/**
	 * Holds the SynonymType enum, which supplies the type of Synonym's required type attribute.
	 */
	private EEnum synonymTypeEEnum = null;

	private EEnum loggingTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b> for its namespace URI.
	 * <p>Note: the package should be obtained via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private TablesPackageImpl() {
		// Passes the namespace URI and the tables factory to EPackageImpl. getTablesFactory()
		// later reads that factory back through getEFactoryInstance(). The constructor is private,
		// so the only way to get an instance is through init().
		super("http://www.sap.com/ndb/SQLCoreModelTables.ecore", TablesFactory.eINSTANCE);
	}

	/**
	 * <b>For internal use only</b>. Used when initializing all packages to
	 * prevent re-initialization.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for
	 * this model, and for the packages it depends on.
	 * <p>The packages are initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * @return the registered {@link TablesPackage package}.
	 */
	public static TablesPackage init() {
		// A second call skips the whole build and returns whatever the global registry holds for
		// this namespace URI. Nothing is created or initialized again.
		if (isInited)
			return (TablesPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore");

		// Obtain or create and register package
		TablesPackageImpl theTablesPackage = (TablesPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/SQLCoreModelTables.ecore") instanceof TablesPackageImpl ? 
				EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/SQLCoreModelTables.ecore") : 
					new TablesPackageImpl());

		// The flag is set before any dependent package is touched. If one of them calls init()
		// again while this call is still running, the nested call takes the early return instead
		// of building a second instance.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		// Calling eClass() on these packages only forces their static instances to load, so they
		// are in the registry before initializePackageContents() looks them up by URI.
		ResourcePackage.eINSTANCE.eClass();
		TemplatePackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		SqlBasePackageImpl theSqlBasePackage = (SqlBasePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore") instanceof SqlBasePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore") : SqlBasePackage.eINSTANCE);
		// Each interdependent package is taken from the registry if an Impl instance is already
		// there, otherwise from its eINSTANCE. It is held as the Impl type so the two
		// package-level phase methods can be called on it.
		ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore") instanceof ConstraintsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore") : ConstraintsPackage.eINSTANCE);
		ExpressionsPackageImpl theExpressionsPackage = (ExpressionsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelExpressions.ecore") instanceof ExpressionsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelExpressions.ecore") : ExpressionsPackage.eINSTANCE);
		DatatypesPackageImpl theDatatypesPackage = (DatatypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore") instanceof DatatypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore") : DatatypesPackage.eINSTANCE);
		InterfacesPackageImpl theInterfacesPackage = (InterfacesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore") : InterfacesPackage.eINSTANCE);
		AccesscontrolPackageImpl theAccesscontrolPackage = (AccesscontrolPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore") instanceof AccesscontrolPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore") : AccesscontrolPackage.eINSTANCE);
		UdePackageImpl theUdePackage = (UdePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelUDE.ecore") instanceof UdePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelUDE.ecore") : UdePackage.eINSTANCE);

		// Create package meta-data objects
		theTablesPackage.createPackageContents();
		// All eight packages create their classifiers before any of them initializes.
		// Initialization refers across packages, for example Schema gets SQLObject from SqlBase as
		// a supertype, so that object must already exist. Because each create method is guarded, a
		// repeated call made from another package's init is a no-op.
		theSqlBasePackage.createPackageContents();
		theConstraintsPackage.createPackageContents();
		theExpressionsPackage.createPackageContents();
		theDatatypesPackage.createPackageContents();
		theInterfacesPackage.createPackageContents();
		theAccesscontrolPackage.createPackageContents();
		theUdePackage.createPackageContents();

		// Initialize created meta-data
		theTablesPackage.initializePackageContents();
		// The second phase sets supertypes, types, operations and annotations. Each call is
		// guarded by isInitialized, so if a sibling has already initialized during its own init(),
		// its call here does nothing.
		theSqlBasePackage.initializePackageContents();
		theConstraintsPackage.initializePackageContents();
		theExpressionsPackage.initializePackageContents();
		theDatatypesPackage.initializePackageContents();
		theInterfacesPackage.initializePackageContents();
		theAccesscontrolPackage.initializePackageContents();
		theUdePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theTablesPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/SQLCoreModelTables.ecore", theTablesPackage);
		// By this point the instance has been put in the registry under its URI, which is what the
		// early return reads on later calls.
		return theTablesPackage;
	}


	/** Returns the meta object for class '<em>Catalog</em>'. */
	@Override
	public EClass getCatalog() {
		// Returns the class created with classifier id 0. It is null until createPackageContents()
		// has run.
		return catalogEClass;
	}

	/** Returns the meta object for the reference list '<em>Schemas</em>'. */
	@Override
	public EReference getCatalog_Schemas() {
		// Position 0 of Catalog's local feature list is the first feature created for Catalog in
		// createPackageContents(). Reordering those create calls would shift every index used by
		// the Catalog getters.
		return (EReference)catalogEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the meta object for the reference '<em>Authorization</em>'. */
	@Override
	public EReference getCatalog_Authorization() {
		return (EReference)catalogEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the meta object for the reference list '<em>Catalog Objects</em>'. */
	@Override
	public EReference getCatalog_CatalogObjects() {
		return (EReference)catalogEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the meta object for the attribute list '<em>Supported Search Types</em>'. */
	@Override
	public EAttribute getCatalog_SupportedSearchTypes() {
		// Position 3 is the only attribute created for Catalog; the three references before it
		// take positions 0 to 2.
		return (EAttribute)catalogEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the meta object for class '<em>Schema</em>'. */
	@Override
	public EClass getSchema() {
		return schemaEClass;
	}

	/** Returns the meta object for the reference list '<em>Tables</em>'. */
	@Override
	public EReference getSchema_Tables() {
		// Schema's local list starts at position 0 even though its feature ids start at 10.
		// Position 0 here is the feature created with id 10.
		return (EReference)schemaEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the meta object for the reference list '<em>Indices</em>'. */
	@Override
	public EReference getSchema_Indices() {
		// Position 1 is the feature created with id 11, which is the schema's indices reference.
		return (EReference)schemaEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the meta object for class '<em>Column Based Object</em>'. */
	@Override
	public EClass getColumnBasedObject() {
		return columnBasedObjectEClass;
	}

	/** Returns the meta object for the containment reference list '<em>Columns</em>'. */
	@Override
	public EReference getColumnBasedObject_Columns() {
		// The columns reference is ColumnBasedObject's only local feature: position 0, created
		// with id 10.
		return (EReference)columnBasedObjectEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the meta object for class '<em>Column</em>'. */
	@Override
	public EClass getColumn() {
		return columnEClass;
	}

	/** Returns the meta object for the attribute '<em>Nullable</em>'. */
	@Override
	public EAttribute getColumn_Nullable() {
		// Column's five local features hold ids 13 to 17, so each index here is the id minus 13.
		// For example nullable is id 13, giving 13 - 13 = 0.
		return (EAttribute)columnEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the meta object for the attribute '<em>Default Value</em>'. */
	@Override
	public EAttribute getColumn_DefaultValue() {
		return (EAttribute)columnEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the meta object for the reference '<em>Column Based Object</em>'. */
	@Override
	public EReference getColumn_ColumnBasedObject() {
		return (EReference)columnEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the meta object for the reference '<em>Original Column</em>'. */
	@Override
	public EReference getColumn_OriginalColumn() {
		return (EReference)columnEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the meta object for the attribute '<em>Position</em>'. */
	@Override
	public EAttribute getColumn_Position() {
		// Position is created last, with id 17, so it sits at index 17 - 13 = 4.
		return (EAttribute)columnEClass.getEStructuralFeatures().get(4);
	}

	/** Returns the meta object for class '<em>Table</em>'. */
	@Override
	public EClass getTable() {
		return tableEClass;
	}

	/** Returns the meta object for the reference '<em>Original Table</em>'. */
	@Override
	public EReference getTable_OriginalTable() {
		// Table's local features hold ids 11 to 15. The index is the id minus 11.
		return (EReference)tableEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the meta object for the attribute '<em>Table Type</em>'. */
	@Override
	public EAttribute getTable_TableType() {
		return (EAttribute)tableEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the meta object for the reference '<em>Schema</em>'. */
	@Override
	public EReference getTable_Schema() {
		// The schema reference was created with id 13, so it sits at index 13 - 11 = 2.
		return (EReference)tableEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the meta object for the attribute '<em>Logging Type</em>'. */
	@Override
	public EAttribute getTable_LoggingType() {
		return (EAttribute)tableEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the meta object for the attribute '<em>No Logging Retention Period</em>'. */
	@Override
	public EAttribute getTable_NoLoggingRetentionPeriod() {
		// The retention period is the fifth local feature, id 15, giving index 15 - 11 = 4.
		return (EAttribute)tableEClass.getEStructuralFeatures().get(4);
	}

	/** Returns the meta object for class '<em>Derived Table</em>'. */
	@Override
	public EClass getDerivedTable() {
		return derivedTableEClass;
	}

	/** Returns the meta object for the containment reference '<em>Query Expression</em>'. */
	@Override
	public EReference getDerivedTable_QueryExpression() {
		// The query expression is DerivedTable's only local feature, created with id 16.
		return (EReference)derivedTableEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the meta object for class '<em>Base Table</em>'. */
	@Override
	public EClass getBaseTable() {
		return baseTableEClass;
	}

	/** Returns the meta object for the containment reference list '<em>Constraints</em>'. */
	@Override
	public EReference getBaseTable_Constraints() {
		// BaseTable's three local references hold ids 16 to 18, in the same order as these indices
		// 0 to 2.
		return (EReference)baseTableEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the meta object for the containment reference list '<em>Referencing Foreign Keys</em>'. */
	@Override
	public EReference getBaseTable_ReferencingForeignKeys() {
		return (EReference)baseTableEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the meta object for the containment reference list '<em>Indices</em>'. */
	@Override
	public EReference getBaseTable_Indices() {
		return (EReference)baseTableEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the meta object for class '<em>SQL Table</em>'. */
	@Override
	public EClass getSQLTable() {
		// SQLTable has no feature getters, because createPackageContents() creates no local
		// features for it.
		return sqlTableEClass;
	}

	/** Returns the meta object for class '<em>SQL View</em>'. */
	@Override
	public EClass getSQLView() {
		return sqlViewEClass;
	}

	/** Returns the meta object for the containment reference list '<em>Base Tables</em>'. */
	@Override
	public EReference getSQLView_BaseTables() {
		// SQLView's local features hold ids 17 and 18. baseTables is index 0 and readonly is index
		// 1.
		return (EReference)sqlViewEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the meta object for the attribute '<em>Readonly</em>'. */
	@Override
	public EAttribute getSQLView_Readonly() {
		return (EAttribute)sqlViewEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the meta object for class '<em>Synonym</em>'. */
	@Override
	public EClass getSynonym() {
		return synonymEClass;
	}

	/** Returns the meta object for the attribute '<em>Type</em>'. */
	@Override
	public EAttribute getSynonym_Type() {
		// Synonym's features mix attributes and references, ids 10 to 13. The casts here must
		// follow the kind used at each creation call: attribute, reference, reference, attribute.
		return (EAttribute)synonymEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the meta object for the reference '<em>Schema</em>'. */
	@Override
	public EReference getSynonym_Schema() {
		return (EReference)synonymEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the meta object for the reference '<em>Object</em>'. */
	@Override
	public EReference getSynonym_Object() {
		return (EReference)synonymEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the meta object for the attribute '<em>Public</em>'. */
	@Override
	public EAttribute getSynonym_Public() {
		return (EAttribute)synonymEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the meta object for class '<em>Sequence</em>'. */
	@Override
	public EClass getSequence() {
		return sequenceEClass;
	}

	/** Returns the meta object for the reference '<em>Schema</em>'. */
	@Override
	public EReference getSequence_Schema() {
		// Sequence's only local feature is the schema reference, id 10.
		return (EReference)sequenceEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the meta object for class '<em>Column Parameters</em>'. */
	@Override
	public EClass getColumnParameters() {
		return columnParametersEClass;
	}

	/** Returns the meta object for the attribute '<em>Compression</em>'. */
	@Override
	public EAttribute getColumnParameters_Compression() {
		// ColumnParameters' ids start at 0, so for this class each id and list index are the same.
		return (EAttribute)columnParametersEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the meta object for the attribute '<em>Inverted Index</em>'. */
	@Override
	public EAttribute getColumnParameters_InvertedIndex() {
		return (EAttribute)columnParametersEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the meta object for class '<em>Found Catalog Object</em>'. */
	@Override
	public EClass getFoundCatalogObject() {
		return foundCatalogObjectEClass;
	}

	/** Returns the meta object for the attribute '<em>Type</em>'. */
	@Override
	public EAttribute getFoundCatalogObject_Type() {
		// FoundCatalogObject's seven attributes hold ids 10 to 16. The index is the id minus 10.
		return (EAttribute)foundCatalogObjectEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the meta object for the attribute '<em>Schema Name</em>'. */
	@Override
	public EAttribute getFoundCatalogObject_SchemaName() {
		return (EAttribute)foundCatalogObjectEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the meta object for the attribute '<em>Name</em>'. */
	@Override
	public EAttribute getFoundCatalogObject_Name() {
		return (EAttribute)foundCatalogObjectEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the meta object for the attribute list '<em>Column Names</em>'. */
	@Override
	public EAttribute getFoundCatalogObject_ColumnNames() {
		return (EAttribute)foundCatalogObjectEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the meta object for the attribute '<em>Comment</em>'. */
	@Override
	public EAttribute getFoundCatalogObject_Comment() {
		return (EAttribute)foundCatalogObjectEClass.getEStructuralFeatures().get(4);
	}

	/** Returns the meta object for the attribute '<em>Readonly</em>'. */
	@Override
	public EAttribute getFoundCatalogObject_Readonly() {
		return (EAttribute)foundCatalogObjectEClass.getEStructuralFeatures().get(5);
	}

	/** Returns the meta object for the attribute '<em>Sub Type</em>'. */
	@Override
	public EAttribute getFoundCatalogObject_SubType() {
		// subType was created last, with id 16, so it sits at index 16 - 10 = 6.
		return (EAttribute)foundCatalogObjectEClass.getEStructuralFeatures().get(6);
	}

	/** Returns the meta object for enum '<em>Table Type</em>'. */
	@Override
	public EEnum getTableType() {
		return tableTypeEEnum;
	}

	/** Returns the meta object for enum '<em>Session Type</em>'. */
	@Override
	public EEnum getSessionType() {
		return sessionTypeEEnum;
	}

	/** Returns the meta object for enum '<em>Compression Type</em>'. */
	@Override
	public EEnum getCompressionType() {
		return compressionTypeEEnum;
	}

	/** Returns the meta object for enum '<em>Inverted Index Type</em>'. */
	@Override
	public EEnum getInvertedIndexType() {
		return invertedIndexTypeEEnum;
	}

	/** Returns the meta object for enum '<em>Object Type</em>'. */
	@Override
	public EEnum getObjectType() {
		return objectTypeEEnum;
	}

	/** Returns the meta object for enum '<em>Synonym Type</em>'. */
	@Override
	public EEnum getSynonymType() {
		return synonymTypeEEnum;
	}

	/** Returns the meta object for enum '<em>Logging Type</em>'. */
	@Override
	public EEnum getLoggingType() {
		// Each enum getter returns the cached field. Its literals are only present once
		// initializePackageContents() has run.
		return loggingTypeEEnum;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 */
	@Override
	public TablesFactory getTablesFactory() {
		// The factory returned is the one passed to the superclass constructor, cast back to the
		// tables factory interface.
		return (TablesFactory)getEFactoryInstance();
	}

	/**
	 * <b>For internal use only</b>. A flag indicating if the package
	 * contents have been created. Used to prevent multiple invocations.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second call returns at once. This is what makes the repeated create calls in a sibling
		// package's init() harmless.
		if (isCreated)
			return;
		// The flag is set before any classifier is made, so any re-entrant call made during
		// creation also returns early.
		isCreated = true;

		// Create classes and their features; feature ids count the inherited features too
		catalogEClass = createEClass(0);
		// Catalog has no supertypes, so its feature ids start at 0. Ids 0 to 3 line up with list
		// positions 0 to 3.
		createEReference(catalogEClass, 0);
		createEReference(catalogEClass, 1);
		createEReference(catalogEClass, 2);
		createEAttribute(catalogEClass, 3);

		schemaEClass = createEClass(1);
		// Schema's ids start at 10, so ten lower ids are taken by features it inherits from the
		// supertypes set in initializePackageContents().
		createEReference(schemaEClass, 10);
		createEReference(schemaEClass, 11);

		columnBasedObjectEClass = createEClass(2);
		// ColumnBasedObject also starts at 10. That matches ten ids inherited through the single
		// supertype it receives later.
		createEReference(columnBasedObjectEClass, 10);

		columnEClass = createEClass(3);
		// Column starts at 13 because of its two supertypes. Its five features run from 13 to 17
		// in the order nullable, defaultValue, columnBasedObject, originalColumn, position.
		createEAttribute(columnEClass, 13);
		createEAttribute(columnEClass, 14);
		createEReference(columnEClass, 15);
		createEReference(columnEClass, 16);
		createEAttribute(columnEClass, 17);

		tableEClass = createEClass(4);
		// Table starts at 11: the 10 ids ColumnBasedObject inherits plus its own columns feature
		// at id 10. Table's own ids then run 11 to 15.
		createEReference(tableEClass, 11);
		createEAttribute(tableEClass, 12);
		createEReference(tableEClass, 13);
		createEAttribute(tableEClass, 14);
		createEAttribute(tableEClass, 15);

		derivedTableEClass = createEClass(5);
		// DerivedTable starts at 16: Table's last own id is 15, so the next free id is 16.
		createEReference(derivedTableEClass, 16);

		baseTableEClass = createEClass(6);
		// BaseTable is a sibling of DerivedTable under Table, so it also starts at 16. Its three
		// references take ids 16, 17 and 18.
		createEReference(baseTableEClass, 16);
		createEReference(baseTableEClass, 17);
		createEReference(baseTableEClass, 18);

		// SQLTable gets classifier id 7 but no feature calls.
		sqlTableEClass = createEClass(7);

		sqlViewEClass = createEClass(8);
		// SQLView starts at 17: DerivedTable's query expression is id 16, one past Table's 15, so
		// the next free id is 17.
		createEReference(sqlViewEClass, 17);
		createEAttribute(sqlViewEClass, 18);

		synonymEClass = createEClass(9);
		// Synonym starts at 10 like Schema and Sequence, which also take SQLObject as their first
		// supertype.
		createEAttribute(synonymEClass, 10);
		createEReference(synonymEClass, 11);
		createEReference(synonymEClass, 12);
		createEAttribute(synonymEClass, 13);

		sequenceEClass = createEClass(10);
		// Sequence's only feature takes id 10, right after the ids it inherits.
		createEReference(sequenceEClass, 10);

		columnParametersEClass = createEClass(11);
		// ColumnParameters starts at 0. Its only supertype, added later, is EObject, which
		// contributes no structural features.
		createEAttribute(columnParametersEClass, 0);
		createEAttribute(columnParametersEClass, 1);

		foundCatalogObjectEClass = createEClass(12);
		// FoundCatalogObject starts at 10 like ColumnBasedObject, as both take NamedResourceObject
		// as their only supertype.
		createEAttribute(foundCatalogObjectEClass, 10);
		createEAttribute(foundCatalogObjectEClass, 11);
		createEAttribute(foundCatalogObjectEClass, 12);
		createEAttribute(foundCatalogObjectEClass, 13);
		createEAttribute(foundCatalogObjectEClass, 14);
		createEAttribute(foundCatalogObjectEClass, 15);
		createEAttribute(foundCatalogObjectEClass, 16);

		// Create enums
		tableTypeEEnum = createEEnum(13);
		sessionTypeEEnum = createEEnum(14);
		compressionTypeEEnum = createEEnum(15);
		invertedIndexTypeEEnum = createEEnum(16);
		objectTypeEEnum = createEEnum(17);
		synonymTypeEEnum = createEEnum(18);
		loggingTypeEEnum = createEEnum(19);
	}

	/**
	 * <b>For internal use only</b>. A flag indicating if the package
	 * contents have been initialized. Used to prevent multiple
	 * invocations.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.
	 * This method is guarded to have no affect on any invocation but
	 * its first.
	 */
	public void initializePackageContents() {
		// Same guard pattern as createPackageContents(): only the first call does any work.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("tables");
		// The URI set here is the same string used by the constructor and as the registry key in
		// init().
		setNsPrefix("Tables");
		setNsURI("http://www.sap.com/ndb/SQLCoreModelTables.ecore");

		// Obtain other dependent packages
		AccesscontrolPackage theAccesscontrolPackage = (AccesscontrolPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore");
		// Every package below is read from the global registry rather than through its eINSTANCE,
		// so each must already be registered when this runs. init() touches all of them except
		// BasePackage.
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		InterfacesPackage theInterfacesPackage = (InterfacesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore");
		SqlBasePackage theSqlBasePackage = (SqlBasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore");
		ConstraintsPackage theConstraintsPackage = (ConstraintsPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore");
		ExpressionsPackage theExpressionsPackage = (ExpressionsPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelExpressions.ecore");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Add supertypes to classes
		schemaEClass.getESuperTypes().add(theSqlBasePackage.getSQLObject());
		// Supertype order matters. Inherited features are collected in this order, and the feature
		// ids chosen in createPackageContents() assume it. Reordering these calls would shift
		// inherited ids.
		schemaEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
		schemaEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
		columnBasedObjectEClass.getESuperTypes().add(theSqlBasePackage.getNamedResourceObject());
		columnEClass.getESuperTypes().add(theSqlBasePackage.getTypedElement());
		columnEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
		// Local supertypes come from this package's own getters. They work here only because
		// createPackageContents() has already filled the fields.
		tableEClass.getESuperTypes().add(this.getColumnBasedObject());
		derivedTableEClass.getESuperTypes().add(this.getTable());
		baseTableEClass.getESuperTypes().add(this.getTable());
		// SQLTable's chain of supertypes is BaseTable, then Table, then ColumnBasedObject, so it
		// inherits columns, table and base-table features. It adds four interface supertypes on
		// top.
		sqlTableEClass.getESuperTypes().add(this.getBaseTable());
		sqlTableEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
		sqlTableEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
		sqlTableEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
		sqlTableEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
		// SQLView sits under DerivedTable, not BaseTable, so it gets the query expression rather
		// than constraints and indices.
		sqlViewEClass.getESuperTypes().add(this.getDerivedTable());
		sqlViewEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
		sqlViewEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
		sqlViewEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
		sqlViewEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
		synonymEClass.getESuperTypes().add(theSqlBasePackage.getSQLObject());
		synonymEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
		synonymEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
		synonymEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
		sequenceEClass.getESuperTypes().add(theSqlBasePackage.getSQLObject());
		sequenceEClass.getESuperTypes().add(theInterfacesPackage.getIDeployable());
		sequenceEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievable());
		sequenceEClass.getESuperTypes().add(theInterfacesPackage.getIDropable());
		// ColumnParameters gets EObject set as an explicit supertype. This is why its feature ids
		// start at 0.
		columnParametersEClass.getESuperTypes().add(theEcorePackage.getEObject());
		foundCatalogObjectEClass.getESuperTypes().add(theSqlBasePackage.getNamedResourceObject());

		// Initialize classes and features; add operations and parameters
		initEClass(catalogEClass, Catalog.class, "Catalog", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 makes the feature many-valued. The reference is not a containment,
		// resolves proxies, and is unique and ordered.
		initEReference(getCatalog_Schemas(), this.getSchema(), null, "schemas", null, 0, -1, Catalog.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Authorization is a single optional reference, 0..1, to a class from the access-control
		// package.
		initEReference(getCatalog_Authorization(), theAccesscontrolPackage.getAuthorization(), null, "authorization", null, 0, 1, Catalog.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCatalog_CatalogObjects(), this.getFoundCatalogObject(), null, "catalogObjects", null, 0, -1, Catalog.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A many-valued enum attribute whose values are ObjectType literals.
		initEAttribute(getCatalog_SupportedSearchTypes(), this.getObjectType(), "supportedSearchTypes", null, 0, -1, Catalog.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// op is reused for each operation declaration below. The three getCatalogObjects overloads
		// share a name and are told apart only by their parameter lists. Each one also declares
		// the interfaces package's SQLException.
		EOperation op = addEOperation(catalogEClass, this.getFoundCatalogObject(), "getCatalogObjects", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEString(), "objectName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEInt(), "maxObjects", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, theInterfacesPackage.getSQLException());

		// Same as the first overload, plus a trailing withTriggers boolean parameter.
		op = addEOperation(catalogEClass, this.getFoundCatalogObject(), "getCatalogObjects", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEString(), "objectName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEInt(), "maxObjects", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEBoolean(), "withTriggers", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, theInterfacesPackage.getSQLException());

		// Same shape as the first overload, but it takes ownerName instead of objectName.
		op = addEOperation(catalogEClass, this.getFoundCatalogObject(), "getCatalogObjectsForUser", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEString(), "ownerName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEInt(), "maxObjects", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, theInterfacesPackage.getSQLException());

		// This overload takes a many-valued types parameter of ObjectType literals, which narrows
		// the lookup.
		op = addEOperation(catalogEClass, this.getFoundCatalogObject(), "getCatalogObjects", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEString(), "objectName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEInt(), "maxObjects", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getObjectType(), "types", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEException(op, theInterfacesPackage.getSQLException());

		initEClass(schemaEClass, Schema.class, "Schema", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both of Schema's reference lists are transient, so their contents are left out when the
		// model is saved.
		initEReference(getSchema_Tables(), this.getTable(), null, "tables", null, 0, -1, Schema.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSchema_Indices(), theConstraintsPackage.getSQLIndex(), null, "indices", null, 0, -1, Schema.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnBasedObjectEClass, ColumnBasedObject.class, "ColumnBasedObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Columns is the only containment list of ColumnBasedObject. Under EMF containment, a
		// column has at most one container at a time.
		initEReference(getColumnBasedObject_Columns(), this.getColumn(), null, "columns", null, 0, -1, ColumnBasedObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnEClass, Column.class, "Column", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default literal "true" is converted through EBoolean, so a column reads as nullable
		// until it is set otherwise.
		initEAttribute(getColumn_Nullable(), theEcorePackage.getEBoolean(), "nullable", "true", 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_DefaultValue(), theEcorePackage.getEString(), "defaultValue", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The back reference is required, 1..1, and transient. Its opposite argument is null, so
		// it is not kept in step with the columns list automatically.
		initEReference(getColumn_ColumnBasedObject(), this.getColumnBasedObject(), null, "columnBasedObject", null, 1, 1, Column.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// originalColumn is marked not changeable, even though its lower bound is 1.
		initEReference(getColumn_OriginalColumn(), this.getColumn(), null, "originalColumn", null, 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_Position(), theEcorePackage.getEInt(), "position", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// These three operations take no parameters, and each returns a single boolean.
		addEOperation(columnEClass, theEcorePackage.getEBoolean(), "isForeignKeyPart", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(columnEClass, theEcorePackage.getEBoolean(), "isUniqueConstraintPart", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(columnEClass, theEcorePackage.getEBoolean(), "isPrimaryKeyPart", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Table is abstract, so only its concrete descendants can be instantiated.
		initEClass(tableEClass, Table.class, "Table", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTable_OriginalTable(), this.getTable(), null, "originalTable", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// tableType has no default literal. An unset value is therefore the first TableType
		// literal added below, ROWSTORE.
		initEAttribute(getTable_TableType(), this.getTableType(), "tableType", null, 1, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The schema reference from a table is declared as a containment (composite) and is
		// required.
		initEReference(getTable_Schema(), this.getSchema(), null, "schema", null, 1, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_LoggingType(), this.getLoggingType(), "loggingType", null, 1, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An optional int. With no default given, an unset value reads as the EInt default.
		initEAttribute(getTable_NoLoggingRetentionPeriod(), theEcorePackage.getEInt(), "noLoggingRetentionPeriod", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(derivedTableEClass, DerivedTable.class, "DerivedTable", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The only reference in this package declared without proxy resolution. It is a 0..1
		// containment of a query expression from the expressions package.
		initEReference(getDerivedTable_QueryExpression(), theExpressionsPackage.getQueryExpression(), null, "queryExpression", null, 0, 1, DerivedTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(baseTableEClass, BaseTable.class, "BaseTable", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Constraints, referencing foreign keys and indices are all containment lists, so a base
		// table owns these constraint-package objects.
		initEReference(getBaseTable_Constraints(), theConstraintsPackage.getTableConstraint(), null, "constraints", null, 0, -1, BaseTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBaseTable_ReferencingForeignKeys(), theConstraintsPackage.getForeignKey(), null, "referencingForeignKeys", null, 0, -1, BaseTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBaseTable_Indices(), theConstraintsPackage.getSQLIndex(), null, "indices", null, 0, -1, BaseTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// These operations return one value of the sqlbase List type with upper bound 1, not a
		// many-valued result.
		addEOperation(baseTableEClass, theSqlBasePackage.getList(), "getUniqueConstraints", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(baseTableEClass, theConstraintsPackage.getPrimaryKey(), "getPrimaryKey", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(baseTableEClass, theSqlBasePackage.getList(), "getForeignKeys", 0, 1, IS_UNIQUE, IS_ORDERED);

		// SQLTable is initialized with no features and no operations of its own.
		initEClass(sqlTableEClass, SQLTable.class, "SQLTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sqlViewEClass, SQLView.class, "SQLView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A view contains its base tables as a containment list of BaseTable.
		initEReference(getSQLView_BaseTables(), this.getBaseTable(), null, "baseTables", null, 0, -1, SQLView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// readonly is an XML string, not a boolean, with the default literal "FALSE". Callers
		// compare text, not a flag.
		initEAttribute(getSQLView_Readonly(), theXMLTypePackage.getString(), "readonly", "FALSE", 0, 1, SQLView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(synonymEClass, Synonym.class, "Synonym", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A synonym's type is required, 1..1. Left unset, it reads as the first SynonymType
		// literal, UNKNOWN.
		initEAttribute(getSynonym_Type(), this.getSynonymType(), "type", null, 1, 1, Synonym.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSynonym_Schema(), this.getSchema(), null, "schema", null, 0, 1, Synonym.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The target object is any SQLObject from sqlbase. It is optional and marked not
		// changeable.
		initEReference(getSynonym_Object(), theSqlBasePackage.getSQLObject(), null, "object", null, 0, 1, Synonym.class, !IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSynonym_Public(), theEcorePackage.getEBoolean(), "public", null, 0, 1, Synonym.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sequenceEClass, Sequence.class, "Sequence", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unlike Table's schema reference, this one from Sequence is not a containment.
		initEReference(getSequence_Schema(), this.getSchema(), null, "schema", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnParametersEClass, ColumnParameters.class, "ColumnParameters", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Neither attribute has a default literal. Left unset, each reads as its enum's first
		// literal, which is UNDEFINED for both.
		initEAttribute(getColumnParameters_Compression(), this.getCompressionType(), "compression", null, 0, 1, ColumnParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnParameters_InvertedIndex(), this.getInvertedIndexType(), "invertedIndex", null, 0, 1, ColumnParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(foundCatalogObjectEClass, FoundCatalogObject.class, "FoundCatalogObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// type, schemaName, name and comment are required single values; only columnNames is
		// many-valued.
		initEAttribute(getFoundCatalogObject_Type(), this.getObjectType(), "type", null, 1, 1, FoundCatalogObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFoundCatalogObject_SchemaName(), theEcorePackage.getEString(), "schemaName", null, 1, 1, FoundCatalogObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFoundCatalogObject_Name(), theEcorePackage.getEString(), "name", null, 1, 1, FoundCatalogObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFoundCatalogObject_ColumnNames(), theEcorePackage.getEString(), "columnNames", null, 0, -1, FoundCatalogObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFoundCatalogObject_Comment(), theEcorePackage.getEString(), "comment", null, 1, 1, FoundCatalogObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFoundCatalogObject_Readonly(), theXMLTypePackage.getString(), "readonly", "FALSE", 0, 1, FoundCatalogObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "UNKNOWN" must match a literal name of ObjectType. That literal is
		// the first one added below.
		initEAttribute(getFoundCatalogObject_SubType(), this.getObjectType(), "subType", "UNKNOWN", 0, 1, FoundCatalogObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares one parameterless operation that returns a string.
		addEOperation(foundCatalogObjectEClass, theEcorePackage.getEString(), "getDisplayString", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(tableTypeEEnum, TableType.class, "TableType");
		// Literals are added in this order, which sets each enum's literal list. The first literal
		// is the default for unset enum attributes.
		addEEnumLiteral(tableTypeEEnum, TableType.ROWSTORE);
		addEEnumLiteral(tableTypeEEnum, TableType.COLUMNSTORE);
		addEEnumLiteral(tableTypeEEnum, TableType.USERDEFINED);
		addEEnumLiteral(tableTypeEEnum, TableType.GLOBALTEMPORARYCOLUMN);
		addEEnumLiteral(tableTypeEEnum, TableType.LOCALTEMPORARYCOLUMN);
		addEEnumLiteral(tableTypeEEnum, TableType.VIRTUAL);
		addEEnumLiteral(tableTypeEEnum, TableType.EXTENDED);
		addEEnumLiteral(tableTypeEEnum, TableType.DOCSTORE);

		initEEnum(sessionTypeEEnum, SessionType.class, "SessionType");
		addEEnumLiteral(sessionTypeEEnum, SessionType.UNDEFINED);
		addEEnumLiteral(sessionTypeEEnum, SessionType.SIMPLE);
		addEEnumLiteral(sessionTypeEEnum, SessionType.HISTORY);

		initEEnum(compressionTypeEEnum, CompressionType.class, "CompressionType");
		// UNDEFINED comes first, so it is the value any unset compression attribute reads as.
		addEEnumLiteral(compressionTypeEEnum, CompressionType.UNDEFINED);
		addEEnumLiteral(compressionTypeEEnum, CompressionType.PREFIXED);
		addEEnumLiteral(compressionTypeEEnum, CompressionType.SPARSE);
		addEEnumLiteral(compressionTypeEEnum, CompressionType.CLUSTERED);
		addEEnumLiteral(compressionTypeEEnum, CompressionType.INDIRECT);
		addEEnumLiteral(compressionTypeEEnum, CompressionType.RLE);

		initEEnum(invertedIndexTypeEEnum, InvertedIndexType.class, "InvertedIndexType");
		// As with compression, UNDEFINED comes first, so it is the implicit default for
		// invertedIndex.
		addEEnumLiteral(invertedIndexTypeEEnum, InvertedIndexType.UNDEFINED);
		addEEnumLiteral(invertedIndexTypeEEnum, InvertedIndexType.FULL);
		addEEnumLiteral(invertedIndexTypeEEnum, InvertedIndexType.SIGNATURE);

		initEEnum(objectTypeEEnum, ObjectType.class, "ObjectType");
		// ObjectType is the widest enum here. It types Catalog's search types, the filter
		// parameter of one lookup overload, and both type attributes of FoundCatalogObject.
		addEEnumLiteral(objectTypeEEnum, ObjectType.UNKNOWN);
		addEEnumLiteral(objectTypeEEnum, ObjectType.TABLE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.VIEW);
		addEEnumLiteral(objectTypeEEnum, ObjectType.PROCEDURE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.FUNCTION);
		addEEnumLiteral(objectTypeEEnum, ObjectType.SCHEMA);
		addEEnumLiteral(objectTypeEEnum, ObjectType.SEQUENCE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.TABLE_SYNONYM);
		addEEnumLiteral(objectTypeEEnum, ObjectType.VIEW_SYNONYM);
		addEEnumLiteral(objectTypeEEnum, ObjectType.INDEX_SYNONYM);
		addEEnumLiteral(objectTypeEEnum, ObjectType.SEQUENCE_SYNONYM);
		addEEnumLiteral(objectTypeEEnum, ObjectType.PROCEDURE_SYNONYM);
		addEEnumLiteral(objectTypeEEnum, ObjectType.JOIN_VIEW);
		addEEnumLiteral(objectTypeEEnum, ObjectType.OLAP_VIEW);
		addEEnumLiteral(objectTypeEEnum, ObjectType.HIERARCHY_VIEW);
		addEEnumLiteral(objectTypeEEnum, ObjectType.CALCULATED_VIEW);
		addEEnumLiteral(objectTypeEEnum, ObjectType.ACTIVATED_TABLE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.TRIGGER);
		addEEnumLiteral(objectTypeEEnum, ObjectType.SYNONYM);
		addEEnumLiteral(objectTypeEEnum, ObjectType.MONITORVIEW);
		addEEnumLiteral(objectTypeEEnum, ObjectType.STRUCTUREDPRIVILEGE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.AUDIT_POLICY);
		addEEnumLiteral(objectTypeEEnum, ObjectType.COLUMN_TABLE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.ROW_TABLE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.REMOTE_SOURCE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.VIRTUAL_TABLE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.EXTENDED_TABLE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.EPMMODEL);
		addEEnumLiteral(objectTypeEEnum, ObjectType.EPMQUERYSOURCE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.REMOTE_SUBSCRIPTION);
		addEEnumLiteral(objectTypeEEnum, ObjectType.PSE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.TABLE_TYPE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.AGENT);

		initEEnum(synonymTypeEEnum, SynonymType.class, "SynonymType");
		// UNKNOWN comes first, which makes it the value an unset Synonym.type reads as.
		addEEnumLiteral(synonymTypeEEnum, SynonymType.UNKNOWN);
		addEEnumLiteral(synonymTypeEEnum, SynonymType.TABLE_SYNONYM);
		addEEnumLiteral(synonymTypeEEnum, SynonymType.VIEW_SYNONYM);
		addEEnumLiteral(synonymTypeEEnum, SynonymType.INDEX_SYNONYM);
		addEEnumLiteral(synonymTypeEEnum, SynonymType.SEQUENCE_SYNONYM);
		addEEnumLiteral(synonymTypeEEnum, SynonymType.PROCEDURE_SYNONYM);

		initEEnum(loggingTypeEEnum, LoggingType.class, "LoggingType");
		// LOGGING comes first, so it is what an unset Table.loggingType reads as. After these
		// enums, the method creates the package's resource and adds the metadata annotations.
		addEEnumLiteral(loggingTypeEEnum, LoggingType.LOGGING);
		addEEnumLiteral(loggingTypeEEnum, LoggingType.NOLOGGING);

		// Create resource
		createResource("http://www.sap.com/ndb/SQLCoreModelTables.ecore");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The source string is the key under which EMF's ExtendedMetaData looks up these
		// annotations. Every addAnnotation below uses it.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Each details array is a flat list of key/value pairs. "name" gives the XML name, and
		// "kind" says how the item is mapped.
		addAnnotation
		(catalogEClass, 
				source, 
				new String[] {
						"name", "Catalog",
						"kind", "element"
				});
		// Feature annotations rely on the feature getters, so they depend on the same creation
		// order as the list indices above.
		addAnnotation
		(getCatalog_Schemas(), 
				source, 
				new String[] {
						"name", "schemas",
						"kind", "element"
				});
		addAnnotation
		(getCatalog_Authorization(), 
				source, 
				new String[] {
						"name", "authorization",
						"kind", "element"
				});
		addAnnotation
		(getCatalog_CatalogObjects(), 
				source, 
				new String[] {
						"name", "catalogObjects",
						"kind", "element"
				});
		addAnnotation
		(schemaEClass, 
				source, 
				new String[] {
						"name", "Schema",
						"kind", "element"
				});
		addAnnotation
		(getSchema_Tables(), 
				source, 
				new String[] {
						"name", "tables",
						"kind", "element"
				});
		addAnnotation
		(getSchema_Indices(), 
				source, 
				new String[] {
						"name", "indices",
						"kind", "element"
				});
		// The abstract classes ColumnBasedObject, Table, DerivedTable and BaseTable carry the kind
		// "elementOnly". The concrete classes here use "element".
		addAnnotation
		(columnBasedObjectEClass, 
				source, 
				new String[] {
						"name", "ColumnBasedObject",
						"kind", "elementOnly"
				});
		addAnnotation
		(getColumnBasedObject_Columns(), 
				source, 
				new String[] {
						"name", "columns",
						"kind", "element"
				});
		addAnnotation
		(columnEClass, 
				source, 
				new String[] {
						"name", "Column",
						"kind", "element"
				});
		// A feature of kind "attribute" is written as an XML attribute of its owner. Kind
		// "element" features become child elements.
		addAnnotation
		(getColumn_Nullable(), 
				source, 
				new String[] {
						"name", "nullable",
						"kind", "attribute"
				});
		addAnnotation
		(getColumn_DefaultValue(), 
				source, 
				new String[] {
						"name", "defaultValue",
						"kind", "attribute"
				});
		// The column's back reference is mapped as a child element, not an attribute.
		addAnnotation
		(getColumn_ColumnBasedObject(), 
				source, 
				new String[] {
						"name", "columnBasedObject",
						"kind", "element"
				});
		addAnnotation
		(getColumn_OriginalColumn(), 
				source, 
				new String[] {
						"name", "originalColumn",
						"kind", "element"
				});
		addAnnotation
		(getColumn_Position(), 
				source, 
				new String[] {
						"name", "position",
						"kind", "attribute"
				});
		addAnnotation
		(tableEClass, 
				source, 
				new String[] {
						"name", "Table",
						"kind", "elementOnly"
				});
		addAnnotation
		(getTable_OriginalTable(), 
				source, 
				new String[] {
						"name", "originalTable",
						"kind", "element"
				});
		addAnnotation
		(getTable_TableType(), 
				source, 
				new String[] {
						"name", "tableType",
						"kind", "attribute"
				});
		addAnnotation
		(getTable_Schema(), 
				source, 
				new String[] {
						"name", "schema",
						"kind", "element"
				});
		// The keys come in the other order here. Because the array holds pairs, the effect is the
		// same as name first.
		addAnnotation
		(getTable_LoggingType(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "loggingType"
				});
		// This optional retention period is mapped as an XML attribute, like the logging type.
		addAnnotation
		(getTable_NoLoggingRetentionPeriod(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "noLoggingRetentionPeriod"
				});
		addAnnotation
		(derivedTableEClass, 
				source, 
				new String[] {
						"name", "DerivedTable",
						"kind", "elementOnly"
				});
		// The contained query expression is mapped as a child element.
		addAnnotation
		(getDerivedTable_QueryExpression(), 
				source, 
				new String[] {
						"name", "queryExpression",
						"kind", "element"
				});
		addAnnotation
		(baseTableEClass, 
				source, 
				new String[] {
						"name", "BaseTable",
						"kind", "elementOnly"
				});
		addAnnotation
		(getBaseTable_Constraints(), 
				source, 
				new String[] {
						"name", "constraints",
						"kind", "element"
				});
		addAnnotation
		(getBaseTable_ReferencingForeignKeys(), 
				source, 
				new String[] {
						"name", "referencingForeignKeys",
						"kind", "element"
				});
		addAnnotation
		(getBaseTable_Indices(), 
				source, 
				new String[] {
						"name", "indices",
						"kind", "element"
				});
		addAnnotation
		(sqlTableEClass, 
				source, 
				new String[] {
						"name", "SQLTable",
						"kind", "element"
				});
		addAnnotation
		(sqlViewEClass, 
				source, 
				new String[] {
						"name", "SQLView",
						"kind", "element"
				});
		// A view's contained base tables are mapped as child elements named baseTables.
		addAnnotation
		(getSQLView_BaseTables(), 
				source, 
				new String[] {
						"name", "baseTables",
						"kind", "element"
				});
		addAnnotation
		(synonymEClass, 
				source, 
				new String[] {
						"name", "Synonym",
						"kind", "element"
				});
		addAnnotation
		(getSynonym_Type(), 
				source, 
				new String[] {
						"name", "type",
						"kind", "attribute"
				});
		addAnnotation
		(getSynonym_Schema(), 
				source, 
				new String[] {
						"name", "schema",
						"kind", "element"
				});
		addAnnotation
		(getSynonym_Object(), 
				source, 
				new String[] {
						"name", "object",
						"kind", "element"
				});
		// The feature name public is used as the XML attribute name exactly as given.
		addAnnotation
		(getSynonym_Public(), 
				source, 
				new String[] {
						"name", "public",
						"kind", "attribute"
				});
		addAnnotation
		(sequenceEClass, 
				source, 
				new String[] {
						"name", "Sequence",
						"kind", "element"
				});
		addAnnotation
		(getSequence_Schema(), 
				source, 
				new String[] {
						"name", "schema",
						"kind", "element"
				});
		addAnnotation
		(columnParametersEClass, 
				source, 
				new String[] {
						"name", "ColumnParameters",
						"kind", "element"
				});
		addAnnotation
		(getColumnParameters_Compression(), 
				source, 
				new String[] {
						"name", "compression",
						"kind", "attribute"
				});
		addAnnotation
		(getColumnParameters_InvertedIndex(), 
				source, 
				new String[] {
						"name", "invertedIndex",
						"kind", "attribute"
				});
		// Enum annotations carry only a name, with no kind.
		addAnnotation
		(tableTypeEEnum, 
				source, 
				new String[] {
						"name", "TableType"
				});
		addAnnotation
		(sessionTypeEEnum, 
				source, 
				new String[] {
						"name", "SessionType"
				});
		addAnnotation
		(compressionTypeEEnum, 
				source, 
				new String[] {
						"name", "CompressionType"
				});
		addAnnotation
		(invertedIndexTypeEEnum, 
				source, 
				new String[] {
						"name", "InvertedIndexType"
				});
		// Only some features get entries here; for example, Catalog's supportedSearchTypes and
		// FoundCatalogObject's subType have none. ExtendedMetaData uses its own defaults for
		// features without an entry.
		addAnnotation
		(foundCatalogObjectEClass, 
				source, 
				new String[] {
						"name", "FoundCatalogObject",
						"kind", "element"
				});
		addAnnotation
		(getFoundCatalogObject_Type(), 
				source, 
				new String[] {
						"name", "type",
						"kind", "attribute"
				});
		addAnnotation
		(getFoundCatalogObject_SchemaName(), 
				source, 
				new String[] {
						"name", "schemaName",
						"kind", "attribute"
				});
		addAnnotation
		(getFoundCatalogObject_Name(), 
				source, 
				new String[] {
						"name", "name",
						"kind", "attribute"
				});
		addAnnotation
		(getFoundCatalogObject_ColumnNames(), 
				source, 
				new String[] {
						"name", "columnNames",
						"kind", "attribute"
				});
		addAnnotation
		(getFoundCatalogObject_Comment(), 
				source, 
				new String[] {
						"name", "comment",
						"kind", "attribute"
				});
		// readonly keeps its string typing in XML and is written as an attribute.
		addAnnotation
		(getFoundCatalogObject_Readonly(), 
				source, 
				new String[] {
						"name", "readonly",
						"kind", "attribute"
				});
		addAnnotation
		(objectTypeEEnum, 
				source, 
				new String[] {
						"name", "ObjectType"
				});
		addAnnotation
		(synonymTypeEEnum, 
				source, 
				new String[] {
						"name", "SynonymType"
				});
		// The last annotation names the LoggingType enum, completing the mapping names for the
		// classifiers annotated here.
		addAnnotation
		(loggingTypeEEnum, 
				source, 
				new String[] {
						"name", "LoggingType"
				});
	}

} // TablesPackageImpl
