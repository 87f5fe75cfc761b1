/*
 * Builds and registers the Eclipse EMF metamodel for trace monitoring: eleven classes (trace
 * collections, trace files, merged traces with their line items, aggregations, filter options and
 * two iterators) plus four data types wrapping plain Java classes. The static init() method is the
 * entry point. It obtains the package, forces the referenced SQL and admin packages to load, and
 * runs createPackageContents on this package and nine sibling packages. Only then does it run
 * initializePackageContents on all of them, because initialization links classifiers across
 * packages. createPackageContents assigns numeric ids in a fixed order that every feature getter
 * reads back by list position, so the two must change together.
 */
package com.sap.ndb.studio.admin.model.monitoring.trace.impl;

import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.impl.BackupPackageImpl;
import com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage;
import com.sap.ndb.studio.admin.model.monitoring.alert.impl.AlertPackageImpl;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl;
import com.sap.ndb.studio.admin.model.monitoring.trace.HostTraces;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTrace;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceAggregation;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceAggregationItem;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceFilterOptions;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceFilterPossibleValues;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceIterator;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceLineItem;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFactory;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFileContentIterator;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;
import com.sap.ndb.studio.admin.model.monitoring.trace.Traces;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.services.impl.ServicesPackageImpl;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.impl.StoragePackageImpl;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.admin.model.system.impl.SystemPackageImpl;
import com.sap.ndb.studio.admin.model.temptableapi.TempTableQueryResultSet;
import com.sap.ndb.studio.admin.model.tenant.TenantPackage;
import com.sap.ndb.studio.admin.model.tenant.impl.TenantPackageImpl;
import com.sap.ndb.studio.admin.model.utilization.UtilizationPackage;
import com.sap.ndb.studio.admin.model.utilization.impl.UtilizationPackageImpl;
import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Collection;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class TracePackageImpl extends EPackageImpl implements TracePackage
{
  /**
   * Handles to this package's classifiers. Each stays null until createPackageContents runs, so
   * every getter below returns null (and every feature getter throws NullPointerException) if
   * called on a package that was built but not yet created.
   */
  private EClass tracesEClass = null;
  private EClass traceFileEClass = null;
  private EClass mergedTraceEClass = null;
  private EClass mergedTraceLineItemEClass = null;
  private EClass mergedTraceAggregationEClass = null;
  private EClass mergedTraceAggregationItemEClass = null;
  private EClass mergedTraceFilterOptionsEClass = null;
  private EClass mergedTraceFilterPossibleValuesEClass = null;
  private EClass mergedTraceIteratorEClass = null;
  private EClass traceFileContentIteratorEClass = null;
  private EClass hostTracesEClass = null;
  /**
   * The four data types wrap existing Java classes rather than modelled ones; they are given
   * classifier ids 11 to 14, directly after the eleven classes.
   */
  private EDataType tempTableQueryResultSetEDataType = null;
  private EDataType printWriterEDataType = null;
  private EDataType objectCollectionEDataType = null;
  private EDataType outputStreamEDataType = null;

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
  private TracePackageImpl()
  {
    // Passes the namespace URI and the shared factory singleton to EPackageImpl, which binds the
    // factory to this package; the URI here must equal the one init() and
    // initializePackageContents use or registry lookups would miss this instance.
    super("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore", TraceFactory.eINSTANCE);
  }

  /**
   * Class-wide guard for init(); once true, every later call skips construction and simply returns
   * whatever the global registry holds under this package's URI.
   */
  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this
   * model, and for any others upon which it depends.  Simple
   * dependencies are satisfied by calling this method on all
   * dependent packages before doing anything else.  This method drives
   * initialization for interdependent packages directly, in parallel
   * with this package, itself.
   * <p>Of this package and its interdependencies, all packages which
   * have not yet been registered by their URI values are first created
   * and registered.  The packages are then initialized in two steps:
   * meta-model objects for all of the packages are created before any
   * are initialized, since one package's meta-model objects may refer to
   * those of another.
   * <p>Invocation of this method will not affect any packages that have
   * already been initialized.
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static TracePackage init()
  {
    // Fast path for repeat callers: the cast assumes the registry entry is still this package,
    // which holds because init() stores the same instance before returning.
    if (isInited) return (TracePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore");

    // Obtain or create and register package
    TracePackageImpl theTracePackage = (TracePackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") instanceof TracePackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") : new TracePackageImpl());

    // Set before any dependent package is touched: those packages may call back into
    // TracePackage.eINSTANCE while initializing. With the flag already true, the callback returns
    // the registered instance through the fast path above instead of recursing into a second
    // construction.
    isInited = true;

    // Obtain or create and register interdependencies
    SqlBasePackage.eINSTANCE.eClass();
    // Reading eINSTANCE on each SQL-model package and the XML type package forces its class, and
    // therefore its own init, to load. Its classifiers are then registered before this package's
    // features are typed against them; the returned EClass is discarded.
    ConstraintsPackage.eINSTANCE.eClass();
    TablesPackage.eINSTANCE.eClass();
    ExpressionsPackage.eINSTANCE.eClass();
    DatatypesPackage.eINSTANCE.eClass();
    InterfacesPackage.eINSTANCE.eClass();
    AccesscontrolPackage.eINSTANCE.eClass();
    UdePackage.eINSTANCE.eClass();
    XMLTypePackage.eINSTANCE.eClass();

    // Obtain or create and register package
    SystemPackageImpl theSystemPackage = (SystemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore") instanceof SystemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore") : SystemPackage.eINSTANCE);
    // Each sibling admin package is taken from the registry only when the entry there is already
    // its implementation class; otherwise reading its eINSTANCE loads it. Either way the cast to
    // the implementation type lets init() drive that package's two setup phases directly.
    AlertPackageImpl theAlertPackage = (AlertPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") instanceof AlertPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") : AlertPackage.eINSTANCE);
    CatalogPackageImpl theCatalogPackage = (CatalogPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") instanceof CatalogPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") : CatalogPackage.eINSTANCE);
    ServicesPackageImpl theServicesPackage = (ServicesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore") instanceof ServicesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore") : ServicesPackage.eINSTANCE);
    StoragePackageImpl theStoragePackage = (StoragePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore") instanceof StoragePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore") : StoragePackage.eINSTANCE);
    TenantPackageImpl theTenantPackage = (TenantPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore") instanceof TenantPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore") : TenantPackage.eINSTANCE);
    BackupPackageImpl theBackupPackage = (BackupPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") instanceof BackupPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") : BackupPackage.eINSTANCE);
    UtilizationPackageImpl theUtilizationPackage = (UtilizationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") instanceof UtilizationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") : UtilizationPackage.eINSTANCE);
    // Fully qualified because a different InterfacesPackage, from the SQL model, is already
    // imported under the short name; the two live under different namespace URIs.
    InterfacesPackageImpl theInterfacesPackage = (InterfacesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore") : com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage.eINSTANCE);

    // Create package meta-data objects
    theTracePackage.createPackageContents();
    // Every package creates its classes and features before any package initializes.
    // Initialization here calls, for example, theSystemPackage.getEngine() and getHost(), which
    // return null until the System package has run createPackageContents, so swapping these two
    // blocks would type features with null classifiers.
    theSystemPackage.createPackageContents();
    theAlertPackage.createPackageContents();
    theCatalogPackage.createPackageContents();
    theServicesPackage.createPackageContents();
    theStoragePackage.createPackageContents();
    theTenantPackage.createPackageContents();
    theBackupPackage.createPackageContents();
    theUtilizationPackage.createPackageContents();
    theInterfacesPackage.createPackageContents();

    // Initialize created meta-data
    theTracePackage.initializePackageContents();
    // Both phase methods guard themselves with instance flags, so when a sibling package was
    // already set up by its own init these calls return at once without duplicating classes or
    // supertypes.
    theSystemPackage.initializePackageContents();
    theAlertPackage.initializePackageContents();
    theCatalogPackage.initializePackageContents();
    theServicesPackage.initializePackageContents();
    theStoragePackage.initializePackageContents();
    theTenantPackage.initializePackageContents();
    theBackupPackage.initializePackageContents();
    theUtilizationPackage.initializePackageContents();
    theInterfacesPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theTracePackage.freeze();

    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore", theTracePackage);
    // The instance returned is the one just stored in the registry under the package URI, so the
    // fast path at the top of init() hands out this same object on every later call.
    return theTracePackage;
  }

  /**
   * Classifier getters return the cached handles; the feature getters that follow look features up
   * by position in the class's own feature list instead of caching them separately.
   */
  public EClass getTraces()
  {
    return tracesEClass;
  }

  public EReference getTraces_Engine()
  {
    // Position 0 matches the first createEReference call for this class; the getters for a class
    // use the same numbers as its create calls, in the same order, so inserting a feature in one
    // place and not the other returns the wrong feature or a ClassCastException.
    return (EReference)tracesEClass.getEStructuralFeatures().get(0);
  }

  public EReference getTraces_TraceFiles()
  {
    // The cast to EReference versus EAttribute must agree with which create method was used at the
    // same position: here position 1 was made by createEReference, position 2 below by
    // createEAttribute.
    return (EReference)tracesEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getTraces_TenantDB()
  {
    return (EAttribute)tracesEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getTraces_TenantDBName()
  {
    return (EAttribute)tracesEClass.getEStructuralFeatures().get(3);
  }

  /**
   * TraceFile has nine features at positions 0 to 8; two of them, positions 5 and 7, are
   * references and the rest are attributes, matching the create calls for classifier 1.
   */
  public EClass getTraceFile()
  {
    return traceFileEClass;
  }

  public EAttribute getTraceFile_FileName()
  {
    return (EAttribute)traceFileEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getTraceFile_Hostname()
  {
    return (EAttribute)traceFileEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getTraceFile_FileSize()
  {
    return (EAttribute)traceFileEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getTraceFile_ModTime()
  {
    return (EAttribute)traceFileEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getTraceFile_FileFormat()
  {
    return (EAttribute)traceFileEClass.getEStructuralFeatures().get(4);
  }

  public EReference getTraceFile_TraceContentIterator()
  {
    return (EReference)traceFileEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getTraceFile_SapControlFileName()
  {
    return (EAttribute)traceFileEClass.getEStructuralFeatures().get(6);
  }

  public EReference getTraceFile_Traces()
  {
    // Position 7 is the file's back-reference to its owning trace collection;
    // initializePackageContents pairs it as the opposite of the traceFiles reference, so both ends
    // are kept consistent by EMF.
    return (EReference)traceFileEClass.getEStructuralFeatures().get(7);
  }

  public EAttribute getTraceFile_HasSQLConnection()
  {
    return (EAttribute)traceFileEClass.getEStructuralFeatures().get(8);
  }

  /**
   * MergedTrace mixes attributes and references: positions 4, 6 and 8 are references to the
   * iterator, aggregation and filter options, every other position is an attribute.
   */
  public EClass getMergedTrace()
  {
    return mergedTraceEClass;
  }

  public EAttribute getMergedTrace_TotalRows()
  {
    // Read as list index 0 of MergedTrace's features; because MergedTrace has no supertype
    // defining features, its list index and feature id coincide.
    return (EAttribute)mergedTraceEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getMergedTrace_FirstTimestamp()
  {
    return (EAttribute)mergedTraceEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getMergedTrace_LastTimestamp()
  {
    return (EAttribute)mergedTraceEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getMergedTrace_TemporaryTableName()
  {
    return (EAttribute)mergedTraceEClass.getEStructuralFeatures().get(3);
  }

  public EReference getMergedTrace_Iterator()
  {
    return (EReference)mergedTraceEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getMergedTrace_RowLimit()
  {
    return (EAttribute)mergedTraceEClass.getEStructuralFeatures().get(5);
  }

  public EReference getMergedTrace_Aggregation()
  {
    return (EReference)mergedTraceEClass.getEStructuralFeatures().get(6);
  }

  public EAttribute getMergedTrace_Filters()
  {
    return (EAttribute)mergedTraceEClass.getEStructuralFeatures().get(7);
  }

  public EReference getMergedTrace_FilterOptions()
  {
    return (EReference)mergedTraceEClass.getEStructuralFeatures().get(8);
  }

  /**
   * MergedTraceLineItem has twenty-four attributes at positions 0 to 23 and no references, so each
   * getter here casts to EAttribute.
   */
  public EClass getMergedTraceLineItem()
  {
    return mergedTraceLineItemEClass;
  }

  public EAttribute getMergedTraceLineItem_Index()
  {
    // Position 0 is the line item's index, typed as a long in initializePackageContents, so it can
    // number rows of a merged result beyond the int range.
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getMergedTraceLineItem_Host()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getMergedTraceLineItem_Port()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getMergedTraceLineItem_UserName()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getMergedTraceLineItem_ApplicationUserName()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getMergedTraceLineItem_ServiceName()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getMergedTraceLineItem_ConnectionID()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(6);
  }

  public EAttribute getMergedTraceLineItem_TransactionID()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(7);
  }

  public EAttribute getMergedTraceLineItem_UpdateTransactionID()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(8);
  }

  public EAttribute getMergedTraceLineItem_ThreadID()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(9);
  }

  public EAttribute getMergedTraceLineItem_Timestamp()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(10);
  }

  public EAttribute getMergedTraceLineItem_TraceLevel()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(11);
  }

  public EAttribute getMergedTraceLineItem_Component()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(12);
  }

  public EAttribute getMergedTraceLineItem_SourceFileName()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(13);
  }

  public EAttribute getMergedTraceLineItem_SourceFileLine()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(14);
  }

  public EAttribute getMergedTraceLineItem_TraceText()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(15);
  }

  public EAttribute getMergedTraceLineItem_TraceFileName()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(16);
  }

  public EAttribute getMergedTraceLineItem_TraceFileLine()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(17);
  }

  public EAttribute getMergedTraceLineItem_PassportRootContextID()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(18);
  }

  public EAttribute getMergedTraceLineItem_PassportTransactionID()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(19);
  }

  public EAttribute getMergedTraceLineItem_PassportConnectionID()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(20);
  }

  public EAttribute getMergedTraceLineItem_PassportConnectionCounter()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(21);
  }

  public EAttribute getMergedTraceLineItem_PassportComponentName()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(22);
  }

  public EAttribute getMergedTraceLineItem_PassportAction()
  {
    return (EAttribute)mergedTraceLineItemEClass.getEStructuralFeatures().get(23);
  }

  /**
   * MergedTraceAggregation holds a reference at 0, an int attribute at 1 and a many-valued
   * reference at 2, in that order.
   */
  public EClass getMergedTraceAggregation()
  {
    return mergedTraceAggregationEClass;
  }

  public EReference getMergedTraceAggregation_MergedTrace()
  {
    return (EReference)mergedTraceAggregationEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getMergedTraceAggregation_Chunks()
  {
    return (EAttribute)mergedTraceAggregationEClass.getEStructuralFeatures().get(1);
  }

  public EReference getMergedTraceAggregation_Items()
  {
    return (EReference)mergedTraceAggregationEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Each aggregation item has exactly two attributes, a timestamp at position 0 and an int
   * severity at position 1.
   */
  public EClass getMergedTraceAggregationItem()
  {
    return mergedTraceAggregationItemEClass;
  }

  public EAttribute getMergedTraceAggregationItem_Timestamp()
  {
    return (EAttribute)mergedTraceAggregationItemEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getMergedTraceAggregationItem_Severity()
  {
    return (EAttribute)mergedTraceAggregationItemEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Filter options hold two references: position 0 points back to the merged trace and position 1
   * lists possible-value entries.
   */
  public EClass getMergedTraceFilterOptions()
  {
    return mergedTraceFilterOptionsEClass;
  }

  public EReference getMergedTraceFilterOptions_MergedTrace()
  {
    return (EReference)mergedTraceFilterOptionsEClass.getEStructuralFeatures().get(0);
  }

  public EReference getMergedTraceFilterOptions_PossibleValuesContainer()
  {
    return (EReference)mergedTraceFilterOptionsEClass.getEStructuralFeatures().get(1);
  }

  /**
   * A possible-values entry pairs a string identifier at position 0 with a many-valued list of
   * plain Java objects at position 1.
   */
  public EClass getMergedTraceFilterPossibleValues()
  {
    return mergedTraceFilterPossibleValuesEClass;
  }

  public EAttribute getMergedTraceFilterPossibleValues_FilterID()
  {
    return (EAttribute)mergedTraceFilterPossibleValuesEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getMergedTraceFilterPossibleValues_Values()
  {
    return (EAttribute)mergedTraceFilterPossibleValuesEClass.getEStructuralFeatures().get(1);
  }

  /**
   * MergedTraceIterator declares no structural features, only operations, so no feature getters
   * exist for it.
   */
  public EClass getMergedTraceIterator()
  {
    return mergedTraceIteratorEClass;
  }

  /**
   * TraceFileContentIterator has thirteen features at positions 0 to 12; only position 4, the link
   * back to its trace file, is a reference.
   */
  public EClass getTraceFileContentIterator()
  {
    return traceFileContentIteratorEClass;
  }

  public EAttribute getTraceFileContentIterator_Format()
  {
    return (EAttribute)traceFileContentIteratorEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getTraceFileContentIterator_Start()
  {
    return (EAttribute)traceFileContentIteratorEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getTraceFileContentIterator_End()
  {
    return (EAttribute)traceFileContentIteratorEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getTraceFileContentIterator_Lines()
  {
    return (EAttribute)traceFileContentIteratorEClass.getEStructuralFeatures().get(3);
  }

  public EReference getTraceFileContentIterator_TraceFile()
  {
    return (EReference)traceFileContentIteratorEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getTraceFileContentIterator_MaxLines()
  {
    return (EAttribute)traceFileContentIteratorEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getTraceFileContentIterator_FetchCompleteContent()
  {
    return (EAttribute)traceFileContentIteratorEClass.getEStructuralFeatures().get(6);
  }

  public EAttribute getTraceFileContentIterator_Populated()
  {
    return (EAttribute)traceFileContentIteratorEClass.getEStructuralFeatures().get(7);
  }

  public EAttribute getTraceFileContentIterator_Offset()
  {
    return (EAttribute)traceFileContentIteratorEClass.getEStructuralFeatures().get(8);
  }

  public EAttribute getTraceFileContentIterator_CancelFetchAll()
  {
    return (EAttribute)traceFileContentIteratorEClass.getEStructuralFeatures().get(9);
  }

  public EAttribute getTraceFileContentIterator_LastOffsetNr()
  {
    return (EAttribute)traceFileContentIteratorEClass.getEStructuralFeatures().get(10);
  }

  public EAttribute getTraceFileContentIterator_TenantDB()
  {
    return (EAttribute)traceFileContentIteratorEClass.getEStructuralFeatures().get(11);
  }

  public EAttribute getTraceFileContentIterator_TenantDBName()
  {
    return (EAttribute)traceFileContentIteratorEClass.getEStructuralFeatures().get(12);
  }

  public EClass getHostTraces()
  {
    return hostTracesEClass;
  }

  /**
   * Position 0 although the feature's id is 4: getEStructuralFeatures() lists only features
   * declared on HostTraces itself, while the four inherited Traces features appear only in the
   * class's full feature list. For example, the Traces engine feature is absent here and asking
   * for index 1 would throw IndexOutOfBoundsException.
   */
  public EReference getHostTraces_Host()
  {
    return (EReference)hostTracesEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Data type getters return handles set in createPackageContents; they are used as attribute and
   * parameter types, such as the filters attribute and the iterator's queryResultSet parameters.
   */
  public EDataType getTempTableQueryResultSet()
  {
    return tempTableQueryResultSetEDataType;
  }

  public EDataType getPrintWriter()
  {
    return printWriterEDataType;
  }

  public EDataType getObjectCollection()
  {
    return objectCollectionEDataType;
  }

  public EDataType getOutputStream()
  {
    return outputStreamEDataType;
  }

  public TraceFactory getTraceFactory()
  {
    // Returns the factory given to the constructor, narrowed to the trace-specific interface; the
    // cast holds because that factory was TraceFactory.eINSTANCE.
    return (TraceFactory)getEFactoryInstance();
  }

  /**
   * Per-instance guard so that init() on any sibling package can call createPackageContents on
   * this package again without building a second set of classes.
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   */
  public void createPackageContents()
  {
    // Only the first call does anything; later calls leave the existing classes and their feature
    // lists untouched.
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features
    tracesEClass = createEClass(0);
    // Classifier ids run 0 to 10 for classes and 11 to 14 for data types, and within each class
    // the feature ids count up from 0 in call order. The getters above rely on exactly that order;
    // MergedTraceIterator takes id 3 here even though its getters appear later.
    createEReference(tracesEClass, 0);
    createEReference(tracesEClass, 1);
    createEAttribute(tracesEClass, 2);
    createEAttribute(tracesEClass, 3);

    // TraceFile receives ids 0 to 8, with references at 5 and 7; initializePackageContents later
    // gives each of these the name, type and bounds that the getters expose.
    traceFileEClass = createEClass(1);
    createEAttribute(traceFileEClass, 0);
    createEAttribute(traceFileEClass, 1);
    createEAttribute(traceFileEClass, 2);
    createEAttribute(traceFileEClass, 3);
    createEAttribute(traceFileEClass, 4);
    createEReference(traceFileEClass, 5);
    createEAttribute(traceFileEClass, 6);
    createEReference(traceFileEClass, 7);
    createEAttribute(traceFileEClass, 8);

    // Nine MergedTrace features are created here; ids 4, 6 and 8 become the single-valued
    // iterator, aggregation and filterOptions references.
    mergedTraceEClass = createEClass(2);
    createEAttribute(mergedTraceEClass, 0);
    createEAttribute(mergedTraceEClass, 1);
    createEAttribute(mergedTraceEClass, 2);
    createEAttribute(mergedTraceEClass, 3);
    createEReference(mergedTraceEClass, 4);
    createEAttribute(mergedTraceEClass, 5);
    createEReference(mergedTraceEClass, 6);
    createEAttribute(mergedTraceEClass, 7);
    createEReference(mergedTraceEClass, 8);

    // Created with no features at all; everything this class offers is added as operations during
    // initialization.
    mergedTraceIteratorEClass = createEClass(3);

    mergedTraceLineItemEClass = createEClass(4);
    // Twenty-four attribute ids, 0 through 23, one per column of a merged trace line; all are
    // attributes, so the getters always cast to EAttribute.
    createEAttribute(mergedTraceLineItemEClass, 0);
    createEAttribute(mergedTraceLineItemEClass, 1);
    createEAttribute(mergedTraceLineItemEClass, 2);
    createEAttribute(mergedTraceLineItemEClass, 3);
    createEAttribute(mergedTraceLineItemEClass, 4);
    createEAttribute(mergedTraceLineItemEClass, 5);
    createEAttribute(mergedTraceLineItemEClass, 6);
    createEAttribute(mergedTraceLineItemEClass, 7);
    createEAttribute(mergedTraceLineItemEClass, 8);
    createEAttribute(mergedTraceLineItemEClass, 9);
    createEAttribute(mergedTraceLineItemEClass, 10);
    createEAttribute(mergedTraceLineItemEClass, 11);
    createEAttribute(mergedTraceLineItemEClass, 12);
    createEAttribute(mergedTraceLineItemEClass, 13);
    createEAttribute(mergedTraceLineItemEClass, 14);
    createEAttribute(mergedTraceLineItemEClass, 15);
    createEAttribute(mergedTraceLineItemEClass, 16);
    createEAttribute(mergedTraceLineItemEClass, 17);
    createEAttribute(mergedTraceLineItemEClass, 18);
    createEAttribute(mergedTraceLineItemEClass, 19);
    createEAttribute(mergedTraceLineItemEClass, 20);
    createEAttribute(mergedTraceLineItemEClass, 21);
    createEAttribute(mergedTraceLineItemEClass, 22);
    createEAttribute(mergedTraceLineItemEClass, 23);

    // Aggregation features: reference 0 to the merged trace, attribute 1 for the chunk count,
    // reference 2 to the items.
    mergedTraceAggregationEClass = createEClass(5);
    createEReference(mergedTraceAggregationEClass, 0);
    createEAttribute(mergedTraceAggregationEClass, 1);
    createEReference(mergedTraceAggregationEClass, 2);

    mergedTraceAggregationItemEClass = createEClass(6);
    createEAttribute(mergedTraceAggregationItemEClass, 0);
    createEAttribute(mergedTraceAggregationItemEClass, 1);

    mergedTraceFilterOptionsEClass = createEClass(7);
    createEReference(mergedTraceFilterOptionsEClass, 0);
    createEReference(mergedTraceFilterOptionsEClass, 1);

    mergedTraceFilterPossibleValuesEClass = createEClass(8);
    createEAttribute(mergedTraceFilterPossibleValuesEClass, 0);
    createEAttribute(mergedTraceFilterPossibleValuesEClass, 1);

    // The content iterator's thirteen features; id 4 is the reference paired with TraceFile's id 5
    // as opposites.
    traceFileContentIteratorEClass = createEClass(9);
    createEAttribute(traceFileContentIteratorEClass, 0);
    createEAttribute(traceFileContentIteratorEClass, 1);
    createEAttribute(traceFileContentIteratorEClass, 2);
    createEAttribute(traceFileContentIteratorEClass, 3);
    createEReference(traceFileContentIteratorEClass, 4);
    createEAttribute(traceFileContentIteratorEClass, 5);
    createEAttribute(traceFileContentIteratorEClass, 6);
    createEAttribute(traceFileContentIteratorEClass, 7);
    createEAttribute(traceFileContentIteratorEClass, 8);
    createEAttribute(traceFileContentIteratorEClass, 9);
    createEAttribute(traceFileContentIteratorEClass, 10);
    createEAttribute(traceFileContentIteratorEClass, 11);
    createEAttribute(traceFileContentIteratorEClass, 12);

    // HostTraces inherits the four features of Traces, so its own feature id starts at 4
    hostTracesEClass = createEClass(10);
    createEReference(hostTracesEClass, 4);

    // Create data types
    tempTableQueryResultSetEDataType = createEDataType(11);
    // Data type ids continue after the last class id 10, so any new class inserted before this
    // point would shift these ids and must be matched here.
    printWriterEDataType = createEDataType(12);
    objectCollectionEDataType = createEDataType(13);
    outputStreamEDataType = createEDataType(14);
  }

  /**
   * Per-instance guard for the second phase, so repeat calls from sibling packages' init methods
   * do not add supertypes, operations or parameters twice.
   */
  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no affect on any invocation but its first.
   */
  public void initializePackageContents()
  {
    // Only the first call proceeds; a repeated call would otherwise append duplicate supertypes
    // and operations to classes that are already set up.
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("trace");
    // The namespace prefix and URI set here identify this package when models are serialized; the
    // URI must equal the registry key used in init().
    setNsPrefix("Trace");
    setNsURI("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore");

    // Obtain other dependent packages
    EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
    // Each dependency is fetched from the global registry by URI and cast; a missing registration
    // yields null, which fails with NullPointerException at the first method call on it below.
    // init() registers the System, Storage and admin Interfaces packages before this runs.
    com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage theInterfacesPackage = (com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore");
    SystemPackage theSystemPackage = (SystemPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore");
    XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
    BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
    StoragePackage theStoragePackage = (StoragePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore");

    // Add supertypes to classes
    tracesEClass.getESuperTypes().add(theEcorePackage.getEObject());
    // Traces and TraceFile extend both EObject and IRetrievableWithStatus from the admin
    // interfaces package; the later supertypes add operations and features from that package to
    // these classes.
    tracesEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
    traceFileEClass.getESuperTypes().add(theEcorePackage.getEObject());
    traceFileEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
    mergedTraceEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
    mergedTraceAggregationEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
    mergedTraceFilterOptionsEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
    traceFileContentIteratorEClass.getESuperTypes().add(theInterfacesPackage.getIRetrievableWithStatus());
    traceFileContentIteratorEClass.getESuperTypes().add(theEcorePackage.getEObject());
    // The content iterator is the only class here with three supertypes, adding the interfaces
    // package's Java iterator type to EObject and IRetrievableWithStatus.
    traceFileContentIteratorEClass.getESuperTypes().add(theInterfacesPackage.getJavaIterator());
    // Making HostTraces a subtype of Traces is what gives it the four inherited features, which is
    // why its own Host reference was created with id 4.
    hostTracesEClass.getESuperTypes().add(this.getTraces());

    // Initialize classes and features; add operations and parameters
    initEClass(tracesEClass, Traces.class, "Traces", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // A single optional engine reference with no opposite; like every reference in this package it
    // is non-containment, so setting it never moves the engine out of its own container.
    initEReference(getTraces_Engine(), theSystemPackage.getEngine(), null, "engine", null, 0, 1, Traces.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Lower bound 1 and upper bound -1, meaning unbounded, for the trace files. The opposite is
    // TraceFile's traces reference (position 7), so adding a file here also sets that file's
    // traces back-pointer, and the reverse.
    initEReference(getTraces_TraceFiles(), this.getTraceFile(), this.getTraceFile_Traces(), "traceFiles", null, 1, -1, Traces.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Single-valued boolean and string attributes with no default literal, so they start at the
    // Ecore type's default.
    initEAttribute(getTraces_TenantDB(), theEcorePackage.getEBoolean(), "tenantDB", null, 0, 1, Traces.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraces_TenantDBName(), theEcorePackage.getEString(), "tenantDBName", null, 0, 1, Traces.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Two operations share the name getPopulateSQLString; EMF tells them apart by parameter list,
    // here one parameter (a host) versus three (top, host, where).
    EOperation op = addEOperation(tracesEClass, theXMLTypePackage.getString(), "getPopulateSQLString", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theSystemPackage.getHost(), "host", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(tracesEClass, theXMLTypePackage.getString(), "getPopulateSQLString", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getInt(), "top", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theSystemPackage.getHost(), "host", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getString(), "where", 0, 1, IS_UNIQUE, IS_ORDERED);

    // The populate operation returns an IStatus and takes a connection plus the same top and where
    // inputs as the three-argument SQL-string operation.
    op = addEOperation(tracesEClass, theInterfacesPackage.getIStatus(), "populate", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getInt(), "top", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getString(), "where", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(traceFileEClass, TraceFile.class, "TraceFile", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // TraceFile's attributes are all single-valued and optional: names and format as strings, size
    // as long, modification time as a Date.
    initEAttribute(getTraceFile_FileName(), theEcorePackage.getEString(), "fileName", null, 0, 1, TraceFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFile_Hostname(), theEcorePackage.getEString(), "hostname", null, 0, 1, TraceFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFile_FileSize(), theEcorePackage.getELong(), "fileSize", null, 0, 1, TraceFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFile_ModTime(), theEcorePackage.getEDate(), "modTime", null, 0, 1, TraceFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFile_FileFormat(), theEcorePackage.getEString(), "fileFormat", null, 0, 1, TraceFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Paired with the content iterator's traceFile reference (set up further down) as opposites,
    // so linking either side updates the other.
    initEReference(getTraceFile_TraceContentIterator(), this.getTraceFileContentIterator(), this.getTraceFileContentIterator_TraceFile(), "traceContentIterator", null, 0, 1, TraceFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFile_SapControlFileName(), theEcorePackage.getEString(), "sapControlFileName", null, 0, 1, TraceFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTraceFile_Traces(), this.getTraces(), this.getTraces_TraceFiles(), "traces", null, 0, 1, TraceFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFile_HasSQLConnection(), theEcorePackage.getEBoolean(), "hasSQLConnection", null, 0, 1, TraceFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(mergedTraceEClass, MergedTrace.class, "MergedTrace", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getMergedTrace_TotalRows(), theEcorePackage.getELong(), "totalRows", null, 0, 1, MergedTrace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // First and last timestamps use the base package's SQL timestamp data type, while line items
    // and aggregation items below use the admin interfaces package's SqlTimestamp.
    initEAttribute(getMergedTrace_FirstTimestamp(), theBasePackage.getSQLTimestamp(), "firstTimestamp", null, 0, 1, MergedTrace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTrace_LastTimestamp(), theBasePackage.getSQLTimestamp(), "lastTimestamp", null, 0, 1, MergedTrace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTrace_TemporaryTableName(), theEcorePackage.getEString(), "temporaryTableName", null, 0, 1, MergedTrace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getMergedTrace_Iterator(), this.getMergedTraceIterator(), null, "iterator", null, 0, 1, MergedTrace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The default literal "-1" is converted through the long data type, so a new MergedTrace
    // reports a rowLimit of -1 until set.
    initEAttribute(getMergedTrace_RowLimit(), theEcorePackage.getELong(), "rowLimit", "-1", 0, 1, MergedTrace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getMergedTrace_Aggregation(), this.getMergedTraceAggregation(), null, "aggregation", null, 0, 1, MergedTrace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // filters is a single-valued attribute whose value is a whole Java collection, typed with the
    // ObjectCollection data type defined at the end of this method.
    initEAttribute(getMergedTrace_Filters(), this.getObjectCollection(), "filters", null, 0, 1, MergedTrace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getMergedTrace_FilterOptions(), this.getMergedTraceFilterOptions(), null, "filterOptions", null, 0, 1, MergedTrace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // MergedTrace operations return IStatus and take a connection and a progress monitor, so
    // callers receive failures as status objects.
    op = addEOperation(mergedTraceEClass, theInterfacesPackage.getIStatus(), "initializeQueryDetails", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theInterfacesPackage.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);

    // Returns only a status; the text travels through the StringArray parameter, which is the sole
    // parameter in the signature with a string type.
    op = addEOperation(mergedTraceEClass, theInterfacesPackage.getIStatus(), "getCompleteTraceText", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getStringArray(), "traceText", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getMergedTraceLineItem(), "lineItem", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theInterfacesPackage.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);

    // A null return type declares a void operation; its three inputs are a date range and a
    // boolean flag.
    op = addEOperation(mergedTraceEClass, null, "setPreFilterValues", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, ecorePackage.getEDate(), "fromDate", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEDate(), "toDate", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getEBoolean(), "errorsOnly", 0, 1, IS_UNIQUE, IS_ORDERED);

    // Every iterator operation returns IStatus and takes a connection and a monitor. Booleans and
    // indexes come back through single-element-capable array parameters, since the return slot is
    // taken by the status.
    initEClass(mergedTraceIteratorEClass, MergedTraceIterator.class, "MergedTraceIterator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    op = addEOperation(mergedTraceIteratorEClass, theInterfacesPackage.getIStatus(), "hasNext", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getBooleanArray(), "answer", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theInterfacesPackage.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(mergedTraceIteratorEClass, theInterfacesPackage.getIStatus(), "nextIndex", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getLongArray(), "index", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theInterfacesPackage.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);

    // next, previous and get each receive a TempTableQueryResultSet parameter, the first data type
    // declared by this package.
    op = addEOperation(mergedTraceIteratorEClass, theInterfacesPackage.getIStatus(), "next", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getTempTableQueryResultSet(), "queryResultSet", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theInterfacesPackage.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(mergedTraceIteratorEClass, theInterfacesPackage.getIStatus(), "hasPrevious", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getBooleanArray(), "answer", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theInterfacesPackage.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(mergedTraceIteratorEClass, theInterfacesPackage.getIStatus(), "previousIndex", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getLongArray(), "index", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theInterfacesPackage.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(mergedTraceIteratorEClass, theInterfacesPackage.getIStatus(), "previous", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getTempTableQueryResultSet(), "queryResultSet", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theInterfacesPackage.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(mergedTraceIteratorEClass, theInterfacesPackage.getIStatus(), "get", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getTempTableQueryResultSet(), "queryResultSet", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theInterfacesPackage.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);

    // setIndex takes a plain long index as input, unlike nextIndex and previousIndex, which take a
    // LongArray.
    op = addEOperation(mergedTraceIteratorEClass, theInterfacesPackage.getIStatus(), "setIndex", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theEcorePackage.getELong(), "index", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theInterfacesPackage.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(mergedTraceLineItemEClass, MergedTraceLineItem.class, "MergedTraceLineItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // All twenty-four line-item attributes are single-valued and optional; their order here does
    // not matter because each is addressed through its own getter, but the types differ. For
    // example, port and threadID are int while sourceFileLine and traceFileLine are long.
    initEAttribute(getMergedTraceLineItem_Index(), theEcorePackage.getELong(), "index", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_Host(), theEcorePackage.getEString(), "host", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_Port(), theEcorePackage.getEInt(), "port", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_UserName(), theEcorePackage.getEString(), "userName", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_ApplicationUserName(), theEcorePackage.getEString(), "applicationUserName", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_ServiceName(), theEcorePackage.getEString(), "serviceName", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_ConnectionID(), theEcorePackage.getEInt(), "connectionID", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_TransactionID(), theEcorePackage.getELong(), "transactionID", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_UpdateTransactionID(), theEcorePackage.getELong(), "updateTransactionID", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_ThreadID(), theEcorePackage.getEInt(), "threadID", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_Timestamp(), theInterfacesPackage.getSqlTimestamp(), "timestamp", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_TraceLevel(), theEcorePackage.getEString(), "traceLevel", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_Component(), theEcorePackage.getEString(), "component", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_SourceFileName(), theEcorePackage.getEString(), "sourceFileName", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_SourceFileLine(), theEcorePackage.getELong(), "sourceFileLine", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_TraceText(), theEcorePackage.getEString(), "traceText", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_TraceFileName(), theEcorePackage.getEString(), "traceFileName", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_TraceFileLine(), theEcorePackage.getELong(), "traceFileLine", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Six passport attributes follow, five strings and one long connection counter.
    initEAttribute(getMergedTraceLineItem_PassportRootContextID(), theEcorePackage.getEString(), "passportRootContextID", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_PassportTransactionID(), theEcorePackage.getEString(), "passportTransactionID", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_PassportConnectionID(), theEcorePackage.getEString(), "passportConnectionID", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_PassportConnectionCounter(), theEcorePackage.getELong(), "passportConnectionCounter", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_PassportComponentName(), theEcorePackage.getEString(), "passportComponentName", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceLineItem_PassportAction(), theEcorePackage.getEString(), "passportAction", null, 0, 1, MergedTraceLineItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(mergedTraceAggregationEClass, MergedTraceAggregation.class, "MergedTraceAggregation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The aggregation points back to its merged trace with no opposite, so MergedTrace's
    // aggregation reference and this one are maintained separately.
    initEReference(getMergedTraceAggregation_MergedTrace(), this.getMergedTrace(), null, "mergedTrace", null, 0, 1, MergedTraceAggregation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceAggregation_Chunks(), theEcorePackage.getEInt(), "chunks", null, 0, 1, MergedTraceAggregation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // At least one item and no upper limit; items are held by reference, not contained.
    initEReference(getMergedTraceAggregation_Items(), this.getMergedTraceAggregationItem(), null, "items", null, 1, -1, MergedTraceAggregation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(mergedTraceAggregationItemEClass, MergedTraceAggregationItem.class, "MergedTraceAggregationItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getMergedTraceAggregationItem_Timestamp(), theInterfacesPackage.getSqlTimestamp(), "timestamp", null, 0, 1, MergedTraceAggregationItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getMergedTraceAggregationItem_Severity(), theEcorePackage.getEInt(), "severity", null, 0, 1, MergedTraceAggregationItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(mergedTraceFilterOptionsEClass, MergedTraceFilterOptions.class, "MergedTraceFilterOptions", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // As with the aggregation, this back-reference has no declared opposite, so it must be set
    // independently of MergedTrace's filterOptions.
    initEReference(getMergedTraceFilterOptions_MergedTrace(), this.getMergedTrace(), null, "mergedTrace", null, 0, 1, MergedTraceFilterOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Zero or more possible-value entries; lower bound 0 allows an empty list.
    initEReference(getMergedTraceFilterOptions_PossibleValuesContainer(), this.getMergedTraceFilterPossibleValues(), null, "possibleValuesContainer", null, 0, -1, MergedTraceFilterOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(mergedTraceFilterPossibleValuesEClass, MergedTraceFilterPossibleValues.class, "MergedTraceFilterPossibleValues", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getMergedTraceFilterPossibleValues_FilterID(), theEcorePackage.getEString(), "filterID", null, 0, 1, MergedTraceFilterPossibleValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Many-valued attribute typed with the storage package's Java object type, so one entry can
    // hold values of mixed Java classes.
    initEAttribute(getMergedTraceFilterPossibleValues_Values(), theStoragePackage.getJavaObject(), "values", null, 0, -1, MergedTraceFilterPossibleValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(traceFileContentIteratorEClass, TraceFileContentIterator.class, "TraceFileContentIterator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // format is the only attribute in this package marked transient, so it is left out when a
    // model holding the iterator is saved.
    initEAttribute(getTraceFileContentIterator_Format(), theEcorePackage.getEString(), "format", null, 0, 1, TraceFileContentIterator.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFileContentIterator_Start(), theEcorePackage.getEInt(), "start", null, 0, 1, TraceFileContentIterator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFileContentIterator_End(), theEcorePackage.getEInt(), "end", null, 0, 1, TraceFileContentIterator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFileContentIterator_Lines(), theEcorePackage.getEString(), "lines", null, 0, -1, TraceFileContentIterator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTraceFileContentIterator_TraceFile(), this.getTraceFile(), this.getTraceFile_TraceContentIterator(), "traceFile", null, 0, 1, TraceFileContentIterator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // A new iterator starts with maxLines 1000, converted from the default literal "1000" through
    // the int data type.
    initEAttribute(getTraceFileContentIterator_MaxLines(), theEcorePackage.getEInt(), "maxLines", "1000", 0, 1, TraceFileContentIterator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFileContentIterator_FetchCompleteContent(), theEcorePackage.getEBoolean(), "fetchCompleteContent", null, 0, 1, TraceFileContentIterator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFileContentIterator_Populated(), theEcorePackage.getEBoolean(), "populated", null, 0, 1, TraceFileContentIterator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // offset starts at 0 and cancelFetchAll at false through their default literals; lastOffsetNr
    // has no literal and starts at the long default.
    initEAttribute(getTraceFileContentIterator_Offset(), theEcorePackage.getELong(), "offset", "0", 0, 1, TraceFileContentIterator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFileContentIterator_CancelFetchAll(), theEcorePackage.getEBoolean(), "cancelFetchAll", "false", 0, 1, TraceFileContentIterator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFileContentIterator_LastOffsetNr(), theEcorePackage.getELong(), "lastOffsetNr", null, 0, 1, TraceFileContentIterator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFileContentIterator_TenantDB(), theEcorePackage.getEBoolean(), "tenantDB", null, 0, 1, TraceFileContentIterator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTraceFileContentIterator_TenantDBName(), theEcorePackage.getEString(), "tenantDBName", null, 0, 1, TraceFileContentIterator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Unlike MergedTraceIterator's operations, these next and hasNext operations take no
    // connection or monitor and return the value directly.
    addEOperation(traceFileContentIteratorEClass, theEcorePackage.getEString(), "next", 0, 1, IS_UNIQUE, IS_ORDERED);

    addEOperation(traceFileContentIteratorEClass, theEcorePackage.getEBoolean(), "hasNext", 0, 1, IS_UNIQUE, IS_ORDERED);

    // Void operation taking a monitor, a connection and an OutputStream, in that order, which
    // differs from the connection-then-monitor order used by the merged iterator.
    op = addEOperation(traceFileContentIteratorEClass, null, "writeAllContent", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theInterfacesPackage.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, this.getOutputStream(), "outputStream", 0, 1, IS_UNIQUE, IS_ORDERED);

    // Same monitor and connection inputs as writeAllContent, but the content is returned as a
    // string instead of being written to a stream.
    op = addEOperation(traceFileContentIteratorEClass, theEcorePackage.getEString(), "getAllContentAsString", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theInterfacesPackage.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(hostTracesEClass, HostTraces.class, "HostTraces", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The reference is named "Host" with a capital letter and is paired with the System package's
    // hostTraces feature on Host. That pairing needs the System package to be created first, which
    // init() ensures.
    initEReference(getHostTraces_Host(), theSystemPackage.getHost(), theSystemPackage.getHost_HostTraces(), "Host", null, 0, 1, HostTraces.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize data types
    initEDataType(tempTableQueryResultSetEDataType, TempTableQueryResultSet.class, "TempTableQueryResultSet", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    // These data types wrap existing Java classes, so no instance class is generated for them;
    // IS_SERIALIZABLE lets attributes of these types take part in string conversion through the
    // factory.
    initEDataType(printWriterEDataType, PrintWriter.class, "PrintWriter", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    // The extra argument records the generic form Collection<Object> as the instance type name,
    // while the raw Collection class is the runtime type.
    initEDataType(objectCollectionEDataType, Collection.class, "ObjectCollection", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.Collection<java.lang.Object>");
    initEDataType(outputStreamEDataType, OutputStream.class, "OutputStream", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

    // Create resource
    createResource("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore");
  }

}
