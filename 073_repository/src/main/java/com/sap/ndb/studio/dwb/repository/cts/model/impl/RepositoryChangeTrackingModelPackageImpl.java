package com.sap.ndb.studio.dwb.repository.cts.model.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeTrackingModelFactory;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeTrackingModelPackage;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger;
import com.sap.ndb.studio.dwb.repository.cts.model.ReleaseStatus;
import com.sap.ndb.studio.dwb.repository.cts.model.ValidationStatus;

import java.util.Calendar;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public final class RepositoryChangeTrackingModelPackageImpl extends EPackageImpl implements IRepositoryChangeTrackingModelPackage {

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model.
	 * <p>If the package has not yet been registered by its URI value, it is
	 * first created and registered.  The package is then initialized in two
	 * steps: its meta-model objects are created before any are initialized.
	 * <!-- begin-user-doc -->
	 * This method is guarded to have no affect on any invocation but its first;
	 * later calls return the registered package.
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static IRepositoryChangeTrackingModelPackage init() {
		if (isInited) return (IRepositoryChangeTrackingModelPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/studio/dwb/repository/ChangeTracking");

		// Obtain or create and register package
		RepositoryChangeTrackingModelPackageImpl theRepositoryChangeTrackingModelPackage = (RepositoryChangeTrackingModelPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/studio/dwb/repository/ChangeTracking") instanceof RepositoryChangeTrackingModelPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/studio/dwb/repository/ChangeTracking") : new RepositoryChangeTrackingModelPackageImpl());

		isInited = true;

		// Create package meta-data objects
		theRepositoryChangeTrackingModelPackage.createPackageContents();

		// Initialize created meta-data
		theRepositoryChangeTrackingModelPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRepositoryChangeTrackingModelPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/studio/dwb/repository/ChangeTracking", theRepositoryChangeTrackingModelPackage);
		return theRepositoryChangeTrackingModelPackage;
	}

	private EClass repositoryChangeEClass = null;

	private EClass repositoryChangerEClass = null;

	private EClass repositoryChangeFilterEClass = null;

	private EEnum validationStatusEEnum = null;

	private EEnum releaseStatusEEnum = null;

	private EDataType calendarEDataType = null;

	private EDataType repositoryResourceIdEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private RepositoryChangeTrackingModelPackageImpl() {
		super("http://www.sap.com/ndb/studio/dwb/repository/ChangeTracking", IRepositoryChangeTrackingModelFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Returns the meta object for class '<em>Repository Change</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRepositoryChange() {
		return repositoryChangeEClass;
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getChangeId <em>Change Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Change Id</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getChangeId()
	 * @see #getRepositoryChange()
	 * @generated
	 */
	public EAttribute getRepositoryChange_ChangeId() {
		return (EAttribute)repositoryChangeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getStatus <em>Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Status</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getStatus()
	 * @see #getRepositoryChange()
	 * @generated
	 */
	public EAttribute getRepositoryChange_Status() {
		return (EAttribute)repositoryChangeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getDescription()
	 * @see #getRepositoryChange()
	 * @generated
	 */
	public EAttribute getRepositoryChange_Description() {
		return (EAttribute)repositoryChangeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getCreatedBy <em>Created By</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Created By</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getCreatedBy()
	 * @see #getRepositoryChange()
	 * @generated
	 */
	public EAttribute getRepositoryChange_CreatedBy() {
		return (EAttribute)repositoryChangeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getCreatedAt <em>Created At</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Created At</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getCreatedAt()
	 * @see #getRepositoryChange()
	 * @generated
	 */
	public EAttribute getRepositoryChange_CreatedAt() {
		return (EAttribute)repositoryChangeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getReleasedBy <em>Released By</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Released By</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getReleasedBy()
	 * @see #getRepositoryChange()
	 * @generated
	 */
	public EAttribute getRepositoryChange_ReleasedBy() {
		return (EAttribute)repositoryChangeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getReleasedAt <em>Released At</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Released At</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getReleasedAt()
	 * @see #getRepositoryChange()
	 * @generated
	 */
	public EAttribute getRepositoryChange_ReleasedAt() {
		return (EAttribute)repositoryChangeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getResources <em>Resources</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Resources</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getResources()
	 * @see #getRepositoryChange()
	 * @generated
	 */
	public EAttribute getRepositoryChange_Resources() {
		return (EAttribute)repositoryChangeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getChangers <em>Changers</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Changers</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange#getChangers()
	 * @see #getRepositoryChange()
	 * @generated
	 */
	public EReference getRepositoryChange_Changers() {
		return (EReference)repositoryChangeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for class '<em>Repository Changer</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRepositoryChanger() {
		return repositoryChangerEClass;
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger#getStatus <em>Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Status</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger#getStatus()
	 * @see #getRepositoryChanger()
	 * @generated
	 */
	public EAttribute getRepositoryChanger_Status() {
		return (EAttribute)repositoryChangerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger#getUserId <em>User Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>User Id</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger#getUserId()
	 * @see #getRepositoryChanger()
	 * @generated
	 */
	public EAttribute getRepositoryChanger_UserId() {
		return (EAttribute)repositoryChangerEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the reference '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger#getChange <em>Change</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Change</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger#getChange()
	 * @see #getRepositoryChanger()
	 * @generated
	 */
	public EReference getRepositoryChanger_Change() {
		return (EReference)repositoryChangerEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger#getDescription()
	 * @see #getRepositoryChanger()
	 * @generated
	 */
	public EAttribute getRepositoryChanger_Description() {
		return (EAttribute)repositoryChangerEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger#getValidatedAt <em>Validated At</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Validated At</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger#getValidatedAt()
	 * @see #getRepositoryChanger()
	 * @generated
	 */
	public EAttribute getRepositoryChanger_ValidatedAt() {
		return (EAttribute)repositoryChangerEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '<em>Repository Change Filter</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRepositoryChangeFilter() {
		return repositoryChangeFilterEClass;
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getChangeId <em>Change Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Change Id</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getChangeId()
	 * @see #getRepositoryChangeFilter()
	 * @generated
	 */
	public EAttribute getRepositoryChangeFilter_ChangeId() {
		return (EAttribute)repositoryChangeFilterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getUserId <em>User Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>User Id</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getUserId()
	 * @see #getRepositoryChangeFilter()
	 * @generated
	 */
	public EAttribute getRepositoryChangeFilter_UserId() {
		return (EAttribute)repositoryChangeFilterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getSystem <em>System</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>System</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getSystem()
	 * @see #getRepositoryChangeFilter()
	 * @generated
	 */
	public EAttribute getRepositoryChangeFilter_System() {
		return (EAttribute)repositoryChangeFilterEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getDescription()
	 * @see #getRepositoryChangeFilter()
	 * @generated
	 */
	public EAttribute getRepositoryChangeFilter_Description() {
		return (EAttribute)repositoryChangeFilterEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getReleaseStatus <em>Release Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Release Status</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getReleaseStatus()
	 * @see #getRepositoryChangeFilter()
	 * @generated
	 */
	public EAttribute getRepositoryChangeFilter_ReleaseStatus() {
		return (EAttribute)repositoryChangeFilterEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getValidationStatus <em>Validation Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Validation Status</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getValidationStatus()
	 * @see #getRepositoryChangeFilter()
	 * @generated
	 */
	public EAttribute getRepositoryChangeFilter_ValidationStatus() {
		return (EAttribute)repositoryChangeFilterEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getCreatedBy <em>Created By</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Created By</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getCreatedBy()
	 * @see #getRepositoryChangeFilter()
	 * @generated
	 */
	public EAttribute getRepositoryChangeFilter_CreatedBy() {
		return (EAttribute)repositoryChangeFilterEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getCreatedAtFrom <em>Created At From</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Created At From</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getCreatedAtFrom()
	 * @see #getRepositoryChangeFilter()
	 * @generated
	 */
	public EAttribute getRepositoryChangeFilter_CreatedAtFrom() {
		return (EAttribute)repositoryChangeFilterEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getCreatedAtTo <em>Created At To</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Created At To</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getCreatedAtTo()
	 * @see #getRepositoryChangeFilter()
	 * @generated
	 */
	public EAttribute getRepositoryChangeFilter_CreatedAtTo() {
		return (EAttribute)repositoryChangeFilterEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getReleasedBy <em>Released By</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Released By</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getReleasedBy()
	 * @see #getRepositoryChangeFilter()
	 * @generated
	 */
	public EAttribute getRepositoryChangeFilter_ReleasedBy() {
		return (EAttribute)repositoryChangeFilterEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getReleasedAtFrom <em>Released At From</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Released At From</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getReleasedAtFrom()
	 * @see #getRepositoryChangeFilter()
	 * @generated
	 */
	public EAttribute getRepositoryChangeFilter_ReleasedAtFrom() {
		return (EAttribute)repositoryChangeFilterEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getReleasedAtTo <em>Released At To</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Released At To</em>'.
	 * @see com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter#getReleasedAtTo()
	 * @see #getRepositoryChangeFilter()
	 * @generated
	 */
	public EAttribute getRepositoryChangeFilter_ReleasedAtTo() {
		return (EAttribute)repositoryChangeFilterEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the meta object for enum '<em>Validation Status</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getValidationStatus() {
		return validationStatusEEnum;
	}

	/**
	 * Returns the meta object for enum '<em>Release Status</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getReleaseStatus() {
		return releaseStatusEEnum;
	}

	/**
	 * Returns the meta object for data type '<em>Calendar</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getCalendar() {
		return calendarEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Repository Resource Id</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getRepositoryResourceId() {
		return repositoryResourceIdEDataType;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	public IRepositoryChangeTrackingModelFactory getRepositoryChangeTrackingModelFactory() {
		return (IRepositoryChangeTrackingModelFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		repositoryChangeEClass = createEClass(0);
		createEAttribute(repositoryChangeEClass, 0);
		createEAttribute(repositoryChangeEClass, 1);
		createEAttribute(repositoryChangeEClass, 2);
		createEAttribute(repositoryChangeEClass, 3);
		createEAttribute(repositoryChangeEClass, 4);
		createEAttribute(repositoryChangeEClass, 5);
		createEAttribute(repositoryChangeEClass, 6);
		createEAttribute(repositoryChangeEClass, 7);
		createEReference(repositoryChangeEClass, 8);

		repositoryChangerEClass = createEClass(1);
		createEAttribute(repositoryChangerEClass, 0);
		createEAttribute(repositoryChangerEClass, 1);
		createEReference(repositoryChangerEClass, 2);
		createEAttribute(repositoryChangerEClass, 3);
		createEAttribute(repositoryChangerEClass, 4);

		repositoryChangeFilterEClass = createEClass(2);
		createEAttribute(repositoryChangeFilterEClass, 0);
		createEAttribute(repositoryChangeFilterEClass, 1);
		createEAttribute(repositoryChangeFilterEClass, 2);
		createEAttribute(repositoryChangeFilterEClass, 3);
		createEAttribute(repositoryChangeFilterEClass, 4);
		createEAttribute(repositoryChangeFilterEClass, 5);
		createEAttribute(repositoryChangeFilterEClass, 6);
		createEAttribute(repositoryChangeFilterEClass, 7);
		createEAttribute(repositoryChangeFilterEClass, 8);
		createEAttribute(repositoryChangeFilterEClass, 9);
		createEAttribute(repositoryChangeFilterEClass, 10);
		createEAttribute(repositoryChangeFilterEClass, 11);

		// Create enums
		validationStatusEEnum = createEEnum(3);
		releaseStatusEEnum = createEEnum(4);

		// Create data types
		calendarEDataType = createEDataType(5);
		repositoryResourceIdEDataType = createEDataType(6);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("cts");
		setNsURI("http://www.sap.com/ndb/studio/dwb/repository/ChangeTracking");


		// Initialize classes and features; add operations and parameters
		initEClass(repositoryChangeEClass, IRepositoryChange.class, "RepositoryChange", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRepositoryChange_ChangeId(), ecorePackage.getEString(), "changeId", null, 0, 1, IRepositoryChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChange_Status(), this.getReleaseStatus(), "status", null, 0, 1, IRepositoryChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChange_Description(), ecorePackage.getEString(), "description", null, 0, 1, IRepositoryChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChange_CreatedBy(), ecorePackage.getEString(), "createdBy", null, 0, 1, IRepositoryChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChange_CreatedAt(), this.getCalendar(), "createdAt", null, 0, 1, IRepositoryChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChange_ReleasedBy(), ecorePackage.getEString(), "releasedBy", null, 0, 1, IRepositoryChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChange_ReleasedAt(), this.getCalendar(), "releasedAt", null, 0, 1, IRepositoryChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChange_Resources(), this.getRepositoryResourceId(), "resources", null, 0, -1, IRepositoryChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRepositoryChange_Changers(), this.getRepositoryChanger(), this.getRepositoryChanger_Change(), "changers", null, 0, -1, IRepositoryChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		getRepositoryChange_Changers().getEKeys().add(this.getRepositoryChanger_UserId());

		initEClass(repositoryChangerEClass, IRepositoryChanger.class, "RepositoryChanger", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRepositoryChanger_Status(), this.getValidationStatus(), "status", null, 0, 1, IRepositoryChanger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChanger_UserId(), ecorePackage.getEString(), "userId", null, 0, 1, IRepositoryChanger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRepositoryChanger_Change(), this.getRepositoryChange(), this.getRepositoryChange_Changers(), "change", null, 1, 1, IRepositoryChanger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		getRepositoryChanger_Change().getEKeys().add(this.getRepositoryChange_ChangeId());
		initEAttribute(getRepositoryChanger_Description(), ecorePackage.getEString(), "description", null, 0, 1, IRepositoryChanger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChanger_ValidatedAt(), this.getCalendar(), "validatedAt", null, 0, 1, IRepositoryChanger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(repositoryChangeFilterEClass, IRepositoryChangeFilter.class, "RepositoryChangeFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRepositoryChangeFilter_ChangeId(), ecorePackage.getEString(), "changeId", null, 0, 1, IRepositoryChangeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChangeFilter_UserId(), ecorePackage.getEString(), "userId", null, 0, 1, IRepositoryChangeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChangeFilter_System(), ecorePackage.getEString(), "system", null, 0, 1, IRepositoryChangeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChangeFilter_Description(), ecorePackage.getEString(), "description", null, 0, 1, IRepositoryChangeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChangeFilter_ReleaseStatus(), this.getReleaseStatus(), "releaseStatus", null, 0, 1, IRepositoryChangeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChangeFilter_ValidationStatus(), this.getValidationStatus(), "validationStatus", null, 0, 1, IRepositoryChangeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChangeFilter_CreatedBy(), ecorePackage.getEString(), "createdBy", null, 0, 1, IRepositoryChangeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChangeFilter_CreatedAtFrom(), this.getCalendar(), "createdAtFrom", null, 0, 1, IRepositoryChangeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChangeFilter_CreatedAtTo(), this.getCalendar(), "createdAtTo", null, 0, 1, IRepositoryChangeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChangeFilter_ReleasedBy(), ecorePackage.getEString(), "releasedBy", null, 0, 1, IRepositoryChangeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChangeFilter_ReleasedAtFrom(), this.getCalendar(), "releasedAtFrom", null, 0, 1, IRepositoryChangeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryChangeFilter_ReleasedAtTo(), this.getCalendar(), "releasedAtTo", null, 0, 1, IRepositoryChangeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(validationStatusEEnum, ValidationStatus.class, "ValidationStatus");
		addEEnumLiteral(validationStatusEEnum, ValidationStatus.UNDEFINED);
		addEEnumLiteral(validationStatusEEnum, ValidationStatus.OPEN);
		addEEnumLiteral(validationStatusEEnum, ValidationStatus.VALIDATED);

		initEEnum(releaseStatusEEnum, ReleaseStatus.class, "ReleaseStatus");
		addEEnumLiteral(releaseStatusEEnum, ReleaseStatus.UNDEFINED);
		addEEnumLiteral(releaseStatusEEnum, ReleaseStatus.OPEN);
		addEEnumLiteral(releaseStatusEEnum, ReleaseStatus.RELEASED);

		// Initialize data types
		initEDataType(calendarEDataType, Calendar.class, "Calendar", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(repositoryResourceIdEDataType, RepositoryResourceId.class, "RepositoryResourceId", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/ndb/studio/dwb/repository/ChangeTracking");
	}

} //RepositoryChangeTrackingModelPackageImpl
