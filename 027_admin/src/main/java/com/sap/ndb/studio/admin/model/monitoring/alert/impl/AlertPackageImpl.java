/*
 * Builds and registers the Ecore metamodel for alert monitoring, with seven classes (Alert, Check,
 * Interval, Threshold, Checks, Intervals, MailRecipients) and one enum (ThresholdLevel), and hands
 * them out as EClass, EAttribute, EReference and EEnum handles. Setup happens only through init().
 * It first makes the SQL-model packages load, then gets the sibling admin packages. It calls
 * createPackageContents on every package before initializePackageContents on any of them, so
 * supertypes and reference types that cross packages can be resolved. Finally it freezes and
 * registers this package. The feature getters read by position in each class's feature list, so
 * those positions must match the creation order.
 */
package com.sap.ndb.studio.admin.model.monitoring.alert.impl;

import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.impl.BackupPackageImpl;
import com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl;
import com.sap.ndb.studio.admin.model.monitoring.alert.Alert;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertFactory;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage;
import com.sap.ndb.studio.admin.model.monitoring.alert.Check;
import com.sap.ndb.studio.admin.model.monitoring.alert.Checks;
import com.sap.ndb.studio.admin.model.monitoring.alert.Interval;
import com.sap.ndb.studio.admin.model.monitoring.alert.Intervals;
import com.sap.ndb.studio.admin.model.monitoring.alert.MailRecipients;
import com.sap.ndb.studio.admin.model.monitoring.alert.Threshold;
import com.sap.ndb.studio.admin.model.monitoring.alert.ThresholdLevel;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;
import com.sap.ndb.studio.admin.model.monitoring.trace.impl.TracePackageImpl;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.services.impl.ServicesPackageImpl;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.impl.StoragePackageImpl;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.admin.model.system.impl.SystemPackageImpl;
import com.sap.ndb.studio.admin.model.tenant.TenantPackage;
import com.sap.ndb.studio.admin.model.tenant.impl.TenantPackageImpl;
import com.sap.ndb.studio.admin.model.utilization.UtilizationPackage;
import com.sap.ndb.studio.admin.model.utilization.impl.UtilizationPackageImpl;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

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
 * Singleton package implementation: the constructor is private, and init() is the only place that
 * builds an instance, reusing one from the global registry when it exists.
 */
public class AlertPackageImpl extends EPackageImpl implements AlertPackage
{
  /**
   * Classifier handles stay null until createPackageContents runs, so every getter below returns
   * null or throws NullPointerException if it is called before init().
   */
  private EClass alertEClass        = null;
  private EClass checkEClass        = null;
  private EClass intervalEClass     = null;
  private EClass thresholdEClass    = null;
  private EClass checksEClass       = null;
  private EClass intervalsEClass    = null;
  private EClass mailRecipientsEClass = null;

  /**
   * Handle for the ThresholdLevel enum, created last with classifier id 7, after the seven
   * classes.
   */
  private EEnum  thresholdLevelEEnum = null;

  /**
   * Passes the package namespace URI and the factory singleton to EPackageImpl; getAlertFactory
   * later returns this same factory by casting.
   */
  private AlertPackageImpl() {
    super("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore", AlertFactory.eINSTANCE);
  }

  /**
   * Static guard for the whole JVM. It is set before the dependent packages are touched, so a
   * re-entrant call to init() goes through the registry lookup and does not build a second
   * instance.
   */
  private static boolean isInited = false;

  public static AlertPackage init()
  {
    // On a second or later call, the package is taken from the global registry under its namespace
    // URI rather than rebuilt.
    if (isInited) {
      return (AlertPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore");
    }

    // Uses get rather than getEPackage because a registry value may be a lazy descriptor instead
    // of a package; only an entry that is already an AlertPackageImpl is reused, and in any other
    // case a new instance is constructed.
    AlertPackageImpl theAlertPackage =
      (AlertPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") instanceof AlertPackageImpl? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore") : new AlertPackageImpl());

    // The flag must be raised here, before any other package is touched, because the sibling
    // packages' own init code may call back into this one.
    isInited = true;

    // Reading eINSTANCE forces each SQL-model package to initialize and register itself, so the
    // registry lookups in initializePackageContents find them. Removing one of these lines can
    // leave that lookup returning null.
    SqlBasePackage.eINSTANCE.eClass();
    ConstraintsPackage.eINSTANCE.eClass();
    TablesPackage.eINSTANCE.eClass();
    ExpressionsPackage.eINSTANCE.eClass();
    DatatypesPackage.eINSTANCE.eClass();
    InterfacesPackage.eINSTANCE.eClass();
    AccesscontrolPackage.eINSTANCE.eClass();
    UdePackage.eINSTANCE.eClass();
    // The XML type package supplies the String type used by the MailRecipients operations declared
    // in initializePackageContents.
    XMLTypePackage.eINSTANCE.eClass();

    // Each sibling admin package follows the same pattern: reuse the registered implementation if
    // one exists, otherwise use its eINSTANCE. All of them then go through the two-phase build
    // below together with this package.
    SystemPackageImpl theSystemPackage =
      (SystemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore") instanceof SystemPackageImpl? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore") : SystemPackage.eINSTANCE);
    
    TracePackageImpl theTracePackage =
        (TracePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") instanceof TracePackageImpl? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore") : TracePackage.eINSTANCE);

    CatalogPackageImpl theCatalogPackage =
        (CatalogPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") instanceof CatalogPackageImpl? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore") : CatalogPackage.eINSTANCE);

    ServicesPackageImpl theServicesPackage =
        (ServicesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore") instanceof ServicesPackageImpl? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelServices.ecore") : ServicesPackage.eINSTANCE);
    
    StoragePackageImpl theStoragePackage =
        (StoragePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore") instanceof StoragePackageImpl? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelStorage.ecore") : StoragePackage.eINSTANCE);
    
    TenantPackageImpl theTenantPackage =
        (TenantPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore") instanceof TenantPackageImpl? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelTenant.ecore") : TenantPackage.eINSTANCE);
    
    BackupPackageImpl theBackupPackage =
        (BackupPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") instanceof BackupPackageImpl? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelBackup.ecore") : BackupPackage.eINSTANCE);
    
    UtilizationPackageImpl theUtilizationPackage =
        (UtilizationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") instanceof UtilizationPackageImpl? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelUtilization.ecore") : UtilizationPackage.eINSTANCE);
    
    // Fully qualified because the admin InterfacesPackage has the same simple name as the imported
    // SQL-model InterfacesPackage.
    InterfacesPackageImpl theAdminInterfacesPackage =
      (InterfacesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore") : com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage.eINSTANCE);
    
    // Phase one creates the bare class and feature objects in every package. All packages must
    // finish this phase before any enters phase two, because phase two links across packages; for
    // example, Checks.engine points at the System package's Engine class and its checks feature.
    theAlertPackage.createPackageContents();
    theSystemPackage.createPackageContents();
    theTracePackage.createPackageContents();
    theCatalogPackage.createPackageContents();
    theServicesPackage.createPackageContents();
    theStoragePackage.createPackageContents();
    theTenantPackage.createPackageContents();
    theBackupPackage.createPackageContents();
    theUtilizationPackage.createPackageContents();
    theAdminInterfacesPackage.createPackageContents();
    
    // Phase two sets names, supertypes, types and multiplicities. This package's own call is
    // guarded by isInitialized, so a repeated call does nothing.
    theAlertPackage.initializePackageContents();
    theSystemPackage.initializePackageContents();
    theTracePackage.initializePackageContents();
    theCatalogPackage.initializePackageContents();
    theServicesPackage.initializePackageContents();
    theStoragePackage.initializePackageContents();
    theTenantPackage.initializePackageContents();
    theBackupPackage.initializePackageContents();
    theUtilizationPackage.initializePackageContents();
    theAdminInterfacesPackage.initializePackageContents();
    
    // Only this package is frozen here; freezing marks its metadata as fixed so EMF can cache
    // derived lookups.
    theAlertPackage.freeze();

    // Registering under the namespace URI is what the isInited branch and the other packages'
    // lookups depend on.
    EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore", theAlertPackage);
    
    return theAlertPackage;
  }

  /**
   * Plain accessor for the classifier built in createPackageContents; null before that phase.
   */
  public EClass getAlert()
  {
    return alertEClass;
  }

  /**
   * Alert has a single feature, so index 0 is its check reference.
   */
  public EReference getAlert_Check()
  {
    return (EReference)alertEClass.getEStructuralFeatures().get(0);
  }

  public EClass getCheck()
  {
    return checkEClass;
  }

  /**
   * Check's feature positions follow the creation order: 0 id, 1 name, 2 idName, 3 description, 4
   * userAction, 5 interval, 6 to 8 the low, medium and high thresholds, and 9 mailRecipients.
   */
  public EAttribute getCheck_Id()
  {
    return (EAttribute)checkEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getCheck_Name()
  {
    return (EAttribute)checkEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Description is at index 3, not 2, because idName was initialized at position 2 even though its
   * getter appears further down.
   */
  public EAttribute getCheck_Description()
  {
    return (EAttribute)checkEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getCheck_UserAction()
  {
    return (EAttribute)checkEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Indices 5 to 9 are references; createPackageContents creates them after all five Check
   * attributes, which is why they follow index 4.
   */
  public EReference getCheck_Interval()
  {
    return (EReference)checkEClass.getEStructuralFeatures().get(5);
  }

  public EReference getCheck_LowThreshold()
  {
    return (EReference)checkEClass.getEStructuralFeatures().get(6);
  }

  public EReference getCheck_MediumThreshold()
  {
    return (EReference)checkEClass.getEStructuralFeatures().get(7);
  }

  public EReference getCheck_HighThreshold()
  {
    return (EReference)checkEClass.getEStructuralFeatures().get(8);
  }

  public EReference getCheck_MailRecipients()
  {
    return (EReference)checkEClass.getEStructuralFeatures().get(9);
  }

  /**
   * Index 2 is read here; moving this attribute in createPackageContents would shift description
   * and userAction as well.
   */
  public EAttribute getCheck_IdName()
  {
    return (EAttribute)checkEClass.getEStructuralFeatures().get(2);
  }

  public EClass getInterval()
  {
    return intervalEClass;
  }

  /**
   * Interval features: 0 name, 1 duration, 2 startTime, 3 originalInterval.
   */
  public EAttribute getInterval_Name()
  {
    return (EAttribute)intervalEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getInterval_Duration()
  {
	return (EAttribute)intervalEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getInterval_StartTime()
  {
	return (EAttribute)intervalEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Self-reference from an Interval to another Interval, typed by this same class in
   * initializePackageContents.
   */
  public EReference getInterval_OriginalInterval()
  {
    return (EReference)intervalEClass.getEStructuralFeatures().get(3);
  }

  public EClass getThreshold()
  {
    return thresholdEClass;
  }

  /**
   * Threshold features: 0 level, 1 description, 2 defaultValue, 3 activeValue, 4 check, 5
   * originalThreshold.
   */
  public EAttribute getThreshold_Level()
  {
    return (EAttribute)thresholdEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getThreshold_Description()
  {
    return (EAttribute)thresholdEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getThreshold_DefaultValue()
  {
    return (EAttribute)thresholdEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getThreshold_ActiveValue()
  {
    return (EAttribute)thresholdEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Index 4 is the mandatory back reference to the owning Check, declared with bounds 1..1.
   */
  public EReference getThreshold_Check()
  {
    return (EReference)thresholdEClass.getEStructuralFeatures().get(4);
  }

  public EReference getThreshold_OriginalThreshold()
  {
    return (EReference)thresholdEClass.getEStructuralFeatures().get(5);
  }

  public EClass getChecks()
  {
    return checksEClass;
  }

  /**
   * Checks features: 0 checks list, 1 emailSender, 2 smtpServer, 3 smtpPort, 4 mailRecipients, 5
   * intervals, 6 engine, 7 originalValues.
   */
  public EReference getChecks_Checks()
  {
    return (EReference)checksEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getChecks_EmailSender()
  {
    return (EAttribute)checksEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getChecks_SmtpServer()
  {
    return (EAttribute)checksEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getChecks_SmtpPort()
  {
    return (EAttribute)checksEClass.getEStructuralFeatures().get(3);
  }

  public EReference getChecks_MailRecipients()
  {
    return (EReference)checksEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Engine is index 6 although its getter sits above the intervals getter (index 5); the indices
   * follow creation order, not the order of methods in this file.
   */
  public EReference getChecks_Engine()
  {
	return (EReference)checksEClass.getEStructuralFeatures().get(6);
  }

  public EReference getChecks_Intervals()
  {
	return (EReference)checksEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Index 7 is the one transient feature in this package, so its value is never written when a
   * model is saved.
   */
  public EReference getChecks_OriginalValues()
  {
    return (EReference)checksEClass.getEStructuralFeatures().get(7);
  }

  public EClass getIntervals()
  {
    return intervalsEClass;
  }

  /**
   * Intervals has a single feature, its list of Interval objects.
   */
  public EReference getIntervals_Intervals()
  {
    return (EReference)intervalsEClass.getEStructuralFeatures().get(0);
  }

  public EClass getMailRecipients()
  {
    return mailRecipientsEClass;
  }

  /**
   * MailRecipients mixes kinds: 0 recipientsList attribute, 1 onlyForThisCheck reference, 2
   * singleMailOnly attribute, 3 originalMailRecipients reference.
   */
  public EAttribute getMailRecipients_RecipientsList()
  {
    return (EAttribute)mailRecipientsEClass.getEStructuralFeatures().get(0);
  }

  public EReference getMailRecipients_OnlyForThisCheck()
  {
    return (EReference)mailRecipientsEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getMailRecipients_SingleMailOnly()
  {
	return (EAttribute)mailRecipientsEClass.getEStructuralFeatures().get(2);
  }

  public EReference getMailRecipients_OriginalMailRecipients()
  {
    return (EReference)mailRecipientsEClass.getEStructuralFeatures().get(3);
  }

  public EEnum getThresholdLevel()
  {
    return thresholdLevelEEnum;
  }

  public AlertFactory getAlertFactory()
  {
    // Returns the factory given to the constructor, cast to the alert-specific factory interface.
    return (AlertFactory)getEFactoryInstance();
  }

  /**
   * Guard that makes createPackageContents run at most once per instance.
   */
  private boolean isCreated = false;

  /**
   * Creates only empty classifier and feature objects, each with a numeric id. Names, types and
   * bounds come later in initializePackageContents. The ids passed to createEAttribute and
   * createEReference must match the indices the getters read.
   */
  public void createPackageContents()
  {
    if (isCreated) return;
    isCreated = true;

    // Classifier ids run from 0 (Alert) to 6 (MailRecipients), and 7 goes to the enum.
    alertEClass = createEClass(0);
    createEReference(alertEClass, 0);

    checkEClass = createEClass(1);
    // Check gets its five attributes (ids 0 to 4) before its five references (ids 5 to 9).
    createEAttribute(checkEClass, 0);
    createEAttribute(checkEClass, 1);
    createEAttribute(checkEClass, 2);
    createEAttribute(checkEClass, 3);
    createEAttribute(checkEClass, 4);
    createEReference(checkEClass, 5);
    createEReference(checkEClass, 6);
    createEReference(checkEClass, 7);
    createEReference(checkEClass, 8);
    createEReference(checkEClass, 9);

    intervalEClass = createEClass(2);
    createEAttribute(intervalEClass, 0);
    createEAttribute(intervalEClass, 1);
    createEAttribute(intervalEClass, 2);
    createEReference(intervalEClass, 3);

    thresholdEClass = createEClass(3);
    createEAttribute(thresholdEClass, 0);
    createEAttribute(thresholdEClass, 1);
    createEAttribute(thresholdEClass, 2);
    createEAttribute(thresholdEClass, 3);
    createEReference(thresholdEClass, 4);
    createEReference(thresholdEClass, 5);

    checksEClass = createEClass(4);
    // In Checks, a reference comes first (id 0), then three attributes (1 to 3), then four
    // references (4 to 7); kind and id must agree with the casts in the Checks getters.
    createEReference(checksEClass, 0);
    createEAttribute(checksEClass, 1);
    createEAttribute(checksEClass, 2);
    createEAttribute(checksEClass, 3);
    createEReference(checksEClass, 4);
    createEReference(checksEClass, 5);
    createEReference(checksEClass, 6);
    createEReference(checksEClass, 7);

    intervalsEClass = createEClass(5);
    createEReference(intervalsEClass, 0);

    mailRecipientsEClass = createEClass(6);
    // Attributes and references alternate here (0 attribute, 1 reference, 2 attribute, 3
    // reference), matching the casts in the MailRecipients getters.
    createEAttribute(mailRecipientsEClass, 0);
    createEReference(mailRecipientsEClass, 1);
    createEAttribute(mailRecipientsEClass, 2);
    createEReference(mailRecipientsEClass, 3);

    thresholdLevelEEnum = createEEnum(7);
  }

  /**
   * Guard that makes initializePackageContents run at most once per instance.
   */
  private boolean isInitialized = false;

  /**
   * Sets the package identity, looks up the packages it depends on, adds supertypes, and then
   * fills in each class's features, operations and enum literals. It relies on every referenced
   * package having finished createPackageContents.
   */
  public void initializePackageContents()
  {
    if (isInitialized) return;
    isInitialized = true;

    setName("alert");
    setNsPrefix("Alert");
    setNsURI("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore");

    // These lookups go through the global registry, which is why init() must first force those
    // packages to load.
    EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
    com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage theAdminInterfacesPackage = (com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelInterfaces.ecore");
    InterfacesPackage theInterfacesPackage = (InterfacesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore");
    SystemPackage theSystemPackage = (SystemPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ServerModelSystem.ecore");
    XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

    // Every class gets EObject as its first supertype; the interface supertypes added after it
    // come from the admin and SQL interfaces packages.
    alertEClass.getESuperTypes().add(theEcorePackage.getEObject());

    checkEClass.getESuperTypes().add(theEcorePackage.getEObject());
    // Check, Checks and MailRecipients take IModifiableMulti from the admin interfaces package.
    checkEClass.getESuperTypes().add(theAdminInterfacesPackage.getIModifiableMulti());

    intervalEClass.getESuperTypes().add(theEcorePackage.getEObject());
    // Interval and Threshold take IModifiable from the SQL-model interfaces package instead;
    // Interval also takes ICloneable.
    intervalEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());
    intervalEClass.getESuperTypes().add(theAdminInterfacesPackage.getICloneable());

    thresholdEClass.getESuperTypes().add(theEcorePackage.getEObject());
    thresholdEClass.getESuperTypes().add(theInterfacesPackage.getIModifiable());

    checksEClass.getESuperTypes().add(theEcorePackage.getEObject());
    // Checks and Intervals both take IRetrievableWithStatus.
    checksEClass.getESuperTypes().add(theAdminInterfacesPackage.getIRetrievableWithStatus());
    checksEClass.getESuperTypes().add(theAdminInterfacesPackage.getIModifiableMulti());

    intervalsEClass.getESuperTypes().add(theEcorePackage.getEObject());
    intervalsEClass.getESuperTypes().add(theAdminInterfacesPackage.getIRetrievableWithStatus());

    mailRecipientsEClass.getESuperTypes().add(theEcorePackage.getEObject());
    mailRecipientsEClass.getESuperTypes().add(theAdminInterfacesPackage.getIModifiableMulti());

    // Binds the metaclass to the Java interface Alert as a concrete, non-interface class.
    initEClass(alertEClass, Alert.class, "Alert", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // A single optional reference to Check (bounds 0..1) with no opposite; it is not containment
    // and proxies resolve, so the Check is referenced and not owned.
    initEReference(getAlert_Check(), getCheck(), null, "check", null, 0, 1, Alert.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(checkEClass, Check.class, "Check", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The Check attributes are all optional single values: id is an EInt, and the other four are
    // EStrings.
    initEAttribute(getCheck_Id(), theEcorePackage.getEInt(), "id", null, 0, 1, Check.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getCheck_Name(), theEcorePackage.getEString(), "name", null, 0, 1, Check.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Initialized third, which fixes idName at feature index 2 to match its getter.
    initEAttribute(getCheck_IdName(), theEcorePackage.getEString(), "idName", null, 0, 1, Check.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getCheck_Description(), theEcorePackage.getEString(), "description", null, 0, 1, Check.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getCheck_UserAction(), theEcorePackage.getEString(), "userAction", null, 0, 1, Check.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The interval, the three thresholds and mailRecipients are all optional single
    // non-containment references.
    initEReference(getCheck_Interval(), getInterval(), null, "interval", null, 0, 1, Check.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getCheck_LowThreshold(), getThreshold(), null, "lowThreshold", null, 0, 1, Check.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getCheck_MediumThreshold(), getThreshold(), null, "mediumThreshold", null, 0, 1, Check.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getCheck_HighThreshold(), getThreshold(), null, "highThreshold", null, 0, 1, Check.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getCheck_MailRecipients(), getMailRecipients(), null, "mailRecipients", null, 0, 1, Check.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(intervalEClass, Interval.class, "Interval", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getInterval_Name(), theEcorePackage.getEString(), "name", null, 0, 1, Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Lower bound 1 makes duration a required value, unlike the other Interval attributes.
    initEAttribute(getInterval_Duration(), theEcorePackage.getEInt(), "duration", null, 1, 1, Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Typed by the SqlTimestamp data type from the admin interfaces package, not by an Ecore
    // primitive.
    initEAttribute(getInterval_StartTime(), theAdminInterfacesPackage.getSqlTimestamp(), "startTime", null, 0, 1, Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getInterval_OriginalInterval(), getInterval(), null, "originalInterval", null, 0, 1, Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(thresholdEClass, Threshold.class, "Threshold", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Typed by this package's ThresholdLevel enum and required (1..1).
    initEAttribute(getThreshold_Level(), getThresholdLevel(), "level", null, 1, 1, Threshold.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getThreshold_Description(), theEcorePackage.getEString(), "description", null, 0, 1, Threshold.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getThreshold_DefaultValue(), theEcorePackage.getEString(), "defaultValue", null, 0, 1, Threshold.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getThreshold_ActiveValue(), theEcorePackage.getEString(), "activeValue", null, 0, 1, Threshold.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The back reference to Check is required (1..1) but has no declared opposite, so setting it
    // does not update any feature on the Check side.
    initEReference(getThreshold_Check(), getCheck(), null, "check", null, 1, 1, Threshold.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getThreshold_OriginalThreshold(), getThreshold(), null, "originalThreshold", null, 0, 1, Threshold.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(checksEClass, Checks.class, "Checks", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // An upper bound of -1 means unbounded in EMF, so checks is an ordered, unique list; it is not
    // containment, so the Check objects are only referenced.
    initEReference(getChecks_Checks(), getCheck(), null, "checks", null, 0, -1, Checks.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getChecks_EmailSender(), theEcorePackage.getEString(), "emailSender", null, 0, 1, Checks.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The SMTP settings are plain optional strings; the port is kept as an EString, not a number.
    initEAttribute(getChecks_SmtpServer(), theEcorePackage.getEString(), "smtpServer", null, 0, 1, Checks.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getChecks_SmtpPort(), theEcorePackage.getEString(), "smtpPort", "", 0, 1, Checks.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getChecks_MailRecipients(), getMailRecipients(), null, "mailRecipients", null, 0, 1, Checks.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getChecks_Intervals(), getIntervals(), null, "intervals", null, 0, 1, Checks.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The only reference here with an opposite, the System package's Engine.checks. EMF keeps both
    // ends in step when either one is set, which needs the System package's classes created first.
    initEReference(getChecks_Engine(), theSystemPackage.getEngine(), theSystemPackage.getEngine_Checks(), "engine", null, 0, 1, Checks.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Transient, so a Checks object's originalValues link is kept in memory but not serialized.
    initEReference(getChecks_OriginalValues(), getChecks(), null, "originalValues", null, 0, 1, Checks.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Declares a no-argument operation with no return type; only its signature lives in the
    // metamodel, and the behavior belongs to the Checks implementation class.
    addEOperation(checksEClass, null, "insertDefaultValues", 0, 1, IS_UNIQUE, IS_ORDERED);

    initEClass(intervalsEClass, Intervals.class, "Intervals", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // An unbounded, ordered list of Interval references held by the Intervals container.
    initEReference(getIntervals_Intervals(), getInterval(), null, "intervals", null, 0, -1, Intervals.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(mailRecipientsEClass, MailRecipients.class, "MailRecipients", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // A many-valued string attribute (0..-1), so each recipient is a separate list entry.
    initEAttribute(getMailRecipients_RecipientsList(), theEcorePackage.getEString(), "recipientsList", null, 0, -1, MailRecipients.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getMailRecipients_OnlyForThisCheck(), getCheck(), null, "onlyForThisCheck", null, 0, 1, MailRecipients.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Defaults to the literal false when the attribute has not been set.
    initEAttribute(getMailRecipients_SingleMailOnly(), theEcorePackage.getEBoolean(), "singleMailOnly", "false", 0, 1, MailRecipients.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getMailRecipients_OriginalMailRecipients(), getMailRecipients(), null, "originalMailRecipients", null, 0, 1, MailRecipients.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The getter operation returns the XML type String, and the setter below takes one required
    // parameter of the same type.
    addEOperation(mailRecipientsEClass, theXMLTypePackage.getString(), "getRecipientsString", 0, 1, IS_UNIQUE, IS_ORDERED);
    // The operation is kept in a local variable only so its parameter can be attached on the next
    // line.
    EOperation op = addEOperation(mailRecipientsEClass, null, "setRecipientsString", 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theXMLTypePackage.getString(), "newRecipientsString", 1, 1, IS_UNIQUE, IS_ORDERED);

    // Literals are added in order UNKNOWN, LEVEL_1, LEVEL_2, LEVEL_3, and this order becomes their
    // order in the EEnum.
    initEEnum(thresholdLevelEEnum, ThresholdLevel.class, "ThresholdLevel");
    addEEnumLiteral(thresholdLevelEEnum, ThresholdLevel.UNKNOWN);
    addEEnumLiteral(thresholdLevelEEnum, ThresholdLevel.LEVEL_1);
    addEEnumLiteral(thresholdLevelEEnum, ThresholdLevel.LEVEL_2);
    addEEnumLiteral(thresholdLevelEEnum, ThresholdLevel.LEVEL_3);

    // Places the finished package in a resource under its namespace URI so that references to its
    // classes can be serialized and resolved by that URI.
    createResource("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore");
  }

} // AlertPackageImpl
