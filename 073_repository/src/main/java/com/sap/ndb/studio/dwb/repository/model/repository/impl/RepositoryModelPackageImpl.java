/*
 * Builds and registers the EMF Ecore metadata for the repository model: eleven classes, five
 * enumerations and five data types, with their attributes, references, supertypes and
 * multiplicities. `init()` is the entry point. It builds the package at most once per class load
 * by calling `createPackageContents` (which makes the empty metadata objects with their IDs) and
 * then `initializePackageContents` (which fills in names, types, bounds, flags and enum literals).
 * It then freezes the package and puts it in the global `EPackage` registry under its namespace
 * URI. The public getters read the fields filled by `createPackageContents`. Each feature getter
 * picks a feature by its position in the owning class's local feature list, so every getter
 * depends on the creation order in `createPackageContents`.
 */
package com.sap.ndb.studio.dwb.repository.model.repository.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.model.repository.ActivationState;
import com.sap.ndb.studio.dwb.repository.model.repository.ActiveVersionState;
import com.sap.ndb.studio.dwb.repository.model.repository.CheckResultSeverity;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IDeliveryUnit;
import com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryResource;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.TerminologyDomainType;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;

import java.util.Calendar;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Inherits the metadata builders (`createEClass`, `initEAttribute`, `addEEnumLiteral` and the
 * rest) from `EPackageImpl` and exposes the built objects through the accessor methods that
 * `IRepositoryModelPackage` requires.
 */
public class RepositoryModelPackageImpl extends EPackageImpl implements IRepositoryModelPackage {

	/**
	 * Each classifier field stays null until `createPackageContents` assigns it, so any getter
	 * called before that returns null, and any feature getter throws a `NullPointerException`.
	 */
	private EClass repositoryResourceEClass = null;
	private EClass repositoryPackageEClass = null;
	private EClass repositoryFileEClass = null;
	private EClass versionInfoEClass = null;
	private EClass activeVersionInfoEClass = null;
	private EClass inactiveVersionInfoEClass = null;
	private EClass historicalVersionInfoEClass = null;
	private EClass activationResultsEClass = null;
	private EClass checkResultsEClass = null;
	private EClass checkResultEClass = null;
	private EClass deliveryUnitEClass = null;

	/**
	 * These enumeration metadata objects are created with classifier IDs 11 to 15, in a different
	 * order from their declaration here; the literals are added later in
	 * `initializePackageContents`.
	 */
	private EEnum checkResultSeverityEEnum = null;
	private EEnum terminologyDomainTypeEEnum = null;
	private EEnum activeVersionStateEEnum = null;
	private EEnum versionTypeEEnum = null;
	private EEnum activationStateEEnum = null;

	/**
	 * These data types wrap plain Java classes (`Calendar`, the two repository id types,
	 * `IDataRecord` and the terminology enum) so that EMF attributes can be typed by them; they
	 * get classifier IDs 16 to 20.
	 */
	private EDataType calendarEDataType = null;
	private EDataType terminologyDomainEDataType = null;
	private EDataType repositoryResourceIdEDataType = null;
	private EDataType repositoryFileIdEDataType = null;
	private EDataType dataRecordEDataType = null;

	/**
	 * Only `init()` can construct an instance. The superclass receives the namespace URI and the
	 * model's factory singleton, which `getRepositoryModelFactory` later casts back.
	 */
	private RepositoryModelPackageImpl() {
		super("http://www.sap.com/ndb/studio/dwb/repository/Repository", IRepositoryModelFactory.eINSTANCE);
	}

	/**
	 * A static flag shared by the whole class, unlike the per-instance `isCreated` and
	 * `isInitialized` guards further down.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the one registered package. The first call builds it, and later calls fetch it from
	 * `EPackage.Registry.INSTANCE` instead of rebuilding.
	 */
	public static IRepositoryModelPackage init() {
		// The early branch reads the registry rather than a cached field, so it relies on the
		// `put` at the end of the first call having already run.
		if (isInited) {
			return (IRepositoryModelPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.sap.com/ndb/studio/dwb/repository/Repository");
		}

		// An instance of this class already under the URI is reused; any other entry (for example,
		// one that is not an instance of this class) causes a new package to be built, which the
		// `put` below then replaces.
		RepositoryModelPackageImpl theRepositoryModelPackage = (RepositoryModelPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/studio/dwb/repository/Repository") instanceof RepositoryModelPackageImpl
						? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/studio/dwb/repository/Repository")
						: new RepositoryModelPackageImpl());

		// The flag is set before the build, so any later call, even one made while the contents
		// are still being built, takes the early-return branch.
		isInited = true;

		// Creation must come first: `initializePackageContents` reads the classifier fields and
		// indexes into the feature lists that this call fills, and would fail on null fields
		// otherwise.
		theRepositoryModelPackage.createPackageContents();
		theRepositoryModelPackage.initializePackageContents();
		// Freezing marks the finished metadata as fixed in EMF, so it happens only after every
		// attribute, reference and literal is in place.
		theRepositoryModelPackage.freeze();

		// The `put` overwrites whatever entry was under the namespace URI, so from here on
		// registry lookups return this fully built package.
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/studio/dwb/repository/Repository",
				theRepositoryModelPackage);
		return theRepositoryModelPackage;
	}

	@Override
	public EClass getRepositoryResource() {
		return repositoryResourceEClass;
	}

	@Override
	public EAttribute getRepositoryResource_Id() {
		// Index 0 of the local feature list is the first feature made by
		// `createEAttribute(repositoryResourceEClass, 0)`, which `initializePackageContents` names
		// `id`.
		return (EAttribute) repositoryResourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRepositoryResource_DataRecord() {
		return (EAttribute) repositoryResourceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRepositoryPackage() {
		return repositoryPackageEClass;
	}

	@Override
	public EAttribute getRepositoryPackage_Description() {
		// Local indices start at 0 even though this class's feature IDs start at 2:
		// `RepositoryResource` is its supertype and already uses feature IDs 0 and 1.
		return (EAttribute) repositoryPackageEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRepositoryPackage_Responsible() {
		return (EAttribute) repositoryPackageEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRepositoryPackage_Structural() {
		// Worked example: `structural` was the fifth attribute created for this class, with
		// feature ID 6, so its local index is 6 − 2 inherited = 4; reordering the
		// `createEAttribute` calls would make this getter return a different attribute.
		return (EAttribute) repositoryPackageEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getRepositoryPackage_DeliveryUnitName() {
		return (EAttribute) repositoryPackageEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getRepositoryPackage_DeliveryUnitVendor() {
		return (EAttribute) repositoryPackageEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getRepositoryPackage_TextCollection() {
		return (EAttribute) repositoryPackageEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getRepositoryPackage_TextTerminologyDomain() {
		return (EAttribute) repositoryPackageEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getRepositoryPackage_TranslationHints() {
		return (EAttribute) repositoryPackageEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getRepositoryPackage_SourceSystem() {
		// The getters in this file do not run in index order. `sourceSystem` is the third
		// attribute created (feature ID 4, local index 2), and it comes right after `responsible`
		// in `initializePackageContents`.
		return (EAttribute) repositoryPackageEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRepositoryPackage_OriginalLanguage() {
		return (EAttribute) repositoryPackageEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getRepositoryFile() {
		return repositoryFileEClass;
	}

	@Override
	public EReference getRepositoryFile_VersionInfo() {
		// The only local feature of `RepositoryFile` is the reference created with feature ID 2,
		// which is index 0 locally; the cast to `EReference` matches how it was created.
		return (EReference) repositoryFileEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getVersionInfo() {
		return versionInfoEClass;
	}

	@Override
	public EAttribute getVersionInfo_VersionNumber() {
		return (EAttribute) versionInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getVersionInfo_Type() {
		return (EAttribute) versionInfoEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getActiveVersionInfo() {
		return activeVersionInfoEClass;
	}

	@Override
	public EAttribute getActiveVersionInfo_ActivatedBy() {
		// In this class `activatedBy` sits at index 0 and `activatedAt` at index 1, the reverse of
		// the order used in `HistoricalVersionInfo`.
		return (EAttribute) activeVersionInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getActiveVersionInfo_ActivatedAt() {
		return (EAttribute) activeVersionInfoEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getActiveVersionInfo_ActivationState() {
		return (EAttribute) activeVersionInfoEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getInactiveVersionInfo() {
		return inactiveVersionInfoEClass;
	}

	@Override
	public EAttribute getInactiveVersionInfo_Owner() {
		return (EAttribute) inactiveVersionInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getInactiveVersionInfo_Workspace() {
		return (EAttribute) inactiveVersionInfoEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getInactiveVersionInfo_LastChangedAt() {
		return (EAttribute) inactiveVersionInfoEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getInactiveVersionInfo_Deleted() {
		return (EAttribute) inactiveVersionInfoEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getHistoricalVersionInfo() {
		return historicalVersionInfoEClass;
	}

	@Override
	public EAttribute getHistoricalVersionInfo_ActivatedAt() {
		// In this class `activatedAt` sits at index 0 and `activatedBy` at index 1, matching the
		// order of the `initEAttribute` calls for `HistoricalVersionInfo`, so the two version-info
		// classes cannot share index assumptions.
		return (EAttribute) historicalVersionInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getHistoricalVersionInfo_ActivatedBy() {
		return (EAttribute) historicalVersionInfoEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getHistoricalVersionInfo_Deleted() {
		return (EAttribute) historicalVersionInfoEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getHistoricalVersionInfo_DataRecord() {
		return (EAttribute) historicalVersionInfoEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getActivationResults() {
		return activationResultsEClass;
	}

	@Override
	public EReference getActivationResults_ActiveFiles() {
		// Indices 0 to 2 of `ActivationResults` are references and index 3 is an attribute, so
		// each getter's cast type must match the builder that made that position.
		return (EReference) activationResultsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getActivationResults_InactiveFiles() {
		return (EReference) activationResultsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getActivationResults_CheckResults() {
		return (EReference) activationResultsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getActivationResults_ActivationState() {
		return (EAttribute) activationResultsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getCheckResults() {
		return checkResultsEClass;
	}

	@Override
	public EReference getCheckResults_Entries() {
		// `entries` is the only reference of `CheckResults` and sits at index 0; indices 1 to 3
		// are attributes.
		return (EReference) checkResultsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCheckResults_Message() {
		return (EAttribute) checkResultsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCheckResults_ActivationId() {
		return (EAttribute) checkResultsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getCheckResults_MaxSeverity() {
		// The feature at this index is configured in `initializePackageContents` as derived and
		// read-only, so callers get its metadata here but cannot set it reflectively.
		return (EAttribute) checkResultsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getCheckResult() {
		return checkResultEClass;
	}

	@Override
	public EAttribute getCheckResult_Severity() {
		return (EAttribute) checkResultEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCheckResult_Message() {
		return (EAttribute) checkResultEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCheckResult_Location() {
		return (EAttribute) checkResultEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getCheckResult_LineNumber() {
		// `lineNumber` and `columnNumber`, at indices 3 and 4, both carry a default literal of
		// "-1", which an unset value reports as -1 instead of 0.
		return (EAttribute) checkResultEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getCheckResult_ColumnNumber() {
		return (EAttribute) checkResultEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getCheckResult_FileId() {
		return (EAttribute) checkResultEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getCheckResult_Code() {
		return (EAttribute) checkResultEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getCheckResult_Conflict() {
		return (EAttribute) checkResultEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getCheckResult_DataRecord() {
		return (EAttribute) checkResultEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getDeliveryUnit() {
		return deliveryUnitEClass;
	}

	@Override
	public EAttribute getDeliveryUnit_Name() {
		return (EAttribute) deliveryUnitEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDeliveryUnit_Vendor() {
		return (EAttribute) deliveryUnitEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getCheckResultSeverity() {
		return checkResultSeverityEEnum;
	}

	@Override
	public EEnum getTerminologyDomainType() {
		return terminologyDomainTypeEEnum;
	}

	@Override
	public EEnum getActiveVersionState() {
		return activeVersionStateEEnum;
	}

	@Override
	public EEnum getVersionType() {
		return versionTypeEEnum;
	}

	@Override
	public EEnum getActivationState() {
		return activationStateEEnum;
	}

	@Override
	public EDataType getCalendar() {
		return calendarEDataType;
	}

	@Override
	public EDataType getTerminologyDomain() {
		return terminologyDomainEDataType;
	}

	@Override
	public EDataType getRepositoryResourceId() {
		return repositoryResourceIdEDataType;
	}

	@Override
	public EDataType getRepositoryFileId() {
		return repositoryFileIdEDataType;
	}

	@Override
	public EDataType getDataRecord() {
		return dataRecordEDataType;
	}

	@Override
	public IRepositoryModelFactory getRepositoryModelFactory() {
		// The cast holds because the constructor registered `IRepositoryModelFactory.eINSTANCE` as
		// this package's factory.
		return (IRepositoryModelFactory) getEFactoryInstance();
	}

	/**
	 * A per-instance guard, so repeated calls on the same package do not create a second set of
	 * metadata objects.
	 */
	private boolean isCreated = false;

	/**
	 * Makes each classifier and feature with its numeric ID but no names or types yet. The ID
	 * arguments are classifier IDs for classes, enums and data types, and feature IDs (counting
	 * inherited features) for attributes and references.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classes take classifier IDs 0 to 10 in the order they are created here.
		repositoryResourceEClass = createEClass(0);
		createEAttribute(repositoryResourceEClass, 0);
		createEAttribute(repositoryResourceEClass, 1);

		repositoryPackageEClass = createEClass(1);
		// The numbering starts at 2 because `initializePackageContents` makes `RepositoryResource`
		// the supertype, and its two features hold IDs 0 and 1; the ten attributes therefore get
		// IDs 2 to 11.
		createEAttribute(repositoryPackageEClass, 2);
		createEAttribute(repositoryPackageEClass, 3);
		createEAttribute(repositoryPackageEClass, 4);
		createEAttribute(repositoryPackageEClass, 5);
		createEAttribute(repositoryPackageEClass, 6);
		createEAttribute(repositoryPackageEClass, 7);
		createEAttribute(repositoryPackageEClass, 8);
		createEAttribute(repositoryPackageEClass, 9);
		createEAttribute(repositoryPackageEClass, 10);
		createEAttribute(repositoryPackageEClass, 11);

		repositoryFileEClass = createEClass(2);
		// `RepositoryFile` also inherits the two `RepositoryResource` features, so its single
		// reference gets feature ID 2.
		createEReference(repositoryFileEClass, 2);

		versionInfoEClass = createEClass(3);
		createEAttribute(versionInfoEClass, 0);
		createEAttribute(versionInfoEClass, 1);

		activeVersionInfoEClass = createEClass(4);
		// The three version-info subclasses each start at feature ID 2 because `VersionInfo`
		// declares `versionNumber` and `type` as IDs 0 and 1.
		createEAttribute(activeVersionInfoEClass, 2);
		createEAttribute(activeVersionInfoEClass, 3);
		createEAttribute(activeVersionInfoEClass, 4);

		inactiveVersionInfoEClass = createEClass(5);
		createEAttribute(inactiveVersionInfoEClass, 2);
		createEAttribute(inactiveVersionInfoEClass, 3);
		createEAttribute(inactiveVersionInfoEClass, 4);
		createEAttribute(inactiveVersionInfoEClass, 5);

		historicalVersionInfoEClass = createEClass(6);
		createEAttribute(historicalVersionInfoEClass, 2);
		createEAttribute(historicalVersionInfoEClass, 3);
		createEAttribute(historicalVersionInfoEClass, 4);
		createEAttribute(historicalVersionInfoEClass, 5);

		activationResultsEClass = createEClass(7);
		// The three references are created before the attribute, so they take local indices 0 to 2
		// and the `activationState` attribute takes index 3, as the getters expect.
		createEReference(activationResultsEClass, 0);
		createEReference(activationResultsEClass, 1);
		createEReference(activationResultsEClass, 2);
		createEAttribute(activationResultsEClass, 3);

		checkResultsEClass = createEClass(8);
		createEReference(checkResultsEClass, 0);
		createEAttribute(checkResultsEClass, 1);
		createEAttribute(checkResultsEClass, 2);
		createEAttribute(checkResultsEClass, 3);

		checkResultEClass = createEClass(9);
		createEAttribute(checkResultEClass, 0);
		createEAttribute(checkResultEClass, 1);
		createEAttribute(checkResultEClass, 2);
		createEAttribute(checkResultEClass, 3);
		createEAttribute(checkResultEClass, 4);
		createEAttribute(checkResultEClass, 5);
		createEAttribute(checkResultEClass, 6);
		createEAttribute(checkResultEClass, 7);
		createEAttribute(checkResultEClass, 8);

		deliveryUnitEClass = createEClass(10);
		createEAttribute(deliveryUnitEClass, 0);
		createEAttribute(deliveryUnitEClass, 1);

		// Enumerations continue the classifier numbering after the last class (10). Here they are
		// created in alphabetical order, which differs from the order of the field declarations.
		activationStateEEnum = createEEnum(11);
		activeVersionStateEEnum = createEEnum(12);
		checkResultSeverityEEnum = createEEnum(13);
		terminologyDomainTypeEEnum = createEEnum(14);
		versionTypeEEnum = createEEnum(15);

		// Data types take the last classifier IDs, 16 to 20, so the 21 classifiers have contiguous
		// IDs from 0.
		calendarEDataType = createEDataType(16);
		terminologyDomainEDataType = createEDataType(17);
		repositoryResourceIdEDataType = createEDataType(18);
		repositoryFileIdEDataType = createEDataType(19);
		dataRecordEDataType = createEDataType(20);
	}

	/**
	 * A per-instance guard that keeps supertypes and literals from being added twice, which would
	 * duplicate entries in the lists.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in the objects built by `createPackageContents`: package identity, supertypes, class
	 * and feature settings, enum literals and data types. It must run after
	 * `createPackageContents`, because every step reads those fields or their feature lists.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// The name, prefix and URI identify the package in the registry and give the namespace
		// prefix used when models of this package are written as XML.
		setName("repository");
		setNsPrefix("rep");
		setNsURI("http://www.sap.com/ndb/studio/dwb/repository/Repository");

		// Supertypes are set before the classes are initialized. This is what lets
		// `RepositoryPackage` and `RepositoryFile` inherit `id` and `dataRecord`, and it matches
		// the feature-ID offset of 2 used in `createPackageContents`.
		repositoryPackageEClass.getESuperTypes().add(this.getRepositoryResource());
		repositoryFileEClass.getESuperTypes().add(this.getRepositoryResource());
		activeVersionInfoEClass.getESuperTypes().add(this.getVersionInfo());
		inactiveVersionInfoEClass.getESuperTypes().add(this.getVersionInfo());
		historicalVersionInfoEClass.getESuperTypes().add(this.getVersionInfo());

		// The boolean flags after the name say the class is not abstract, not an interface and is
		// generated; `RepositoryResource` is therefore a concrete class.
		initEClass(repositoryResourceEClass, IRepositoryResource.class, "RepositoryResource", false, false, true);
		// The flags after the container class are, in order: transient, volatile, changeable,
		// unsettable, ID, unique, derived and ordered. `id` is required (bounds 1..1), transient
		// and changeable.
		initEAttribute(getRepositoryResource_Id(), this.getRepositoryResourceId(), "id", null, 1, 1,
				IRepositoryResource.class, true, false, true, false, false, true, false, true);
		initEAttribute(getRepositoryResource_DataRecord(), this.getDataRecord(), "dataRecord", null, 0, 1,
				IRepositoryResource.class, true, false, true, false, false, true, false, true);

		initEClass(repositoryPackageEClass, IRepositoryPackage.class, "RepositoryPackage", false, false, true);
		// Most string attributes of `RepositoryPackage` have bounds 1..1, which marks them as
		// required for EMF validation, and no default value.
		initEAttribute(getRepositoryPackage_Description(), ecorePackage.getEString(), "description", null, 1, 1,
				IRepositoryPackage.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRepositoryPackage_Responsible(), ecorePackage.getEString(), "responsible", null, 1, 1,
				IRepositoryPackage.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRepositoryPackage_SourceSystem(), ecorePackage.getEString(), "sourceSystem", null, 1, 1,
				IRepositoryPackage.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRepositoryPackage_OriginalLanguage(), ecorePackage.getEString(), "originalLanguage", null, 1,
				1, IRepositoryPackage.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRepositoryPackage_Structural(), ecorePackage.getEBoolean(), "structural", null, 1, 1,
				IRepositoryPackage.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRepositoryPackage_DeliveryUnitName(), ecorePackage.getEString(), "deliveryUnitName", null, 1,
				1, IRepositoryPackage.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRepositoryPackage_DeliveryUnitVendor(), ecorePackage.getEString(), "deliveryUnitVendor", null,
				1, 1, IRepositoryPackage.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRepositoryPackage_TextCollection(), ecorePackage.getEString(), "textCollection", null, 1, 1,
				IRepositoryPackage.class, false, false, true, false, false, true, false, true);
		// This attribute is typed by the `TerminologyDomain` data type (which wraps the
		// `TerminologyDomainType` Java enum) rather than by the `TerminologyDomainType` EEnum,
		// and, unlike its neighbours, it is transient.
		initEAttribute(getRepositoryPackage_TextTerminologyDomain(), this.getTerminologyDomain(),
				"textTerminologyDomain", null, 1, 1, IRepositoryPackage.class, true, false, true, false, false, true,
				false, true);
		initEAttribute(getRepositoryPackage_TranslationHints(), ecorePackage.getEString(), "translationHints", null, 1,
				1, IRepositoryPackage.class, false, false, true, false, false, true, false, true);

		initEClass(repositoryFileEClass, IRepositoryFile.class, "RepositoryFile", false, false, true);
		// The reference flags after the container class are, in order: transient, volatile,
		// changeable, containment, resolve-proxies, unsettable, unique, derived and ordered.
		// `versionInfo` is a required, non-containment reference that resolves proxies.
		initEReference(getRepositoryFile_VersionInfo(), this.getVersionInfo(), null, "versionInfo", null, 1, 1,
				IRepositoryFile.class, false, false, true, false, true, false, true, false, true);

		// `VersionInfo` is the only class flagged abstract, so only its three concrete subclasses
		// can have instances.
		initEClass(versionInfoEClass, IVersionInfo.class, "VersionInfo", true, false, true);
		initEAttribute(getVersionInfo_VersionNumber(), ecorePackage.getEInt(), "versionNumber", null, 1, 1,
				IVersionInfo.class, false, false, true, false, false, true, false, true);
		initEAttribute(getVersionInfo_Type(), this.getVersionType(), "type", null, 1, 1, IVersionInfo.class,
				false, false, true, false, false, true, false, true);

		initEClass(activeVersionInfoEClass, IActiveVersionInfo.class, "ActiveVersionInfo", false, false, true);
		initEAttribute(getActiveVersionInfo_ActivatedBy(), ecorePackage.getEString(), "activatedBy", null, 1, 1,
				IActiveVersionInfo.class, false, false, true, false, false, true, false, true);
		initEAttribute(getActiveVersionInfo_ActivatedAt(), this.getCalendar(), "activatedAt", null, 1, 1,
				IActiveVersionInfo.class, true, false, true, false, false, true, false, true);
		// Unlike the other `ActiveVersionInfo` attributes, `activationState` has bounds 0..1 and
		// may stay unset.
		initEAttribute(getActiveVersionInfo_ActivationState(), this.getActiveVersionState(), "activationState", null,
				0, 1, IActiveVersionInfo.class, false, false, true, false, false, true, false, true);

		initEClass(inactiveVersionInfoEClass, IInactiveVersionInfo.class, "InactiveVersionInfo", false, false, true);
		initEAttribute(getInactiveVersionInfo_Owner(), ecorePackage.getEString(), "owner", null, 1, 1,
				IInactiveVersionInfo.class, false, false, true, false, false, true, false, true);
		initEAttribute(getInactiveVersionInfo_Workspace(), ecorePackage.getEString(), "workspace", null, 1, 1,
				IInactiveVersionInfo.class, false, false, true, false, false, true, false, true);
		initEAttribute(getInactiveVersionInfo_LastChangedAt(), this.getCalendar(), "lastChangedAt", null, 1, 1,
				IInactiveVersionInfo.class, true, false, true, false, false, true, false, true);
		initEAttribute(getInactiveVersionInfo_Deleted(), ecorePackage.getEBoolean(), "deleted", null, 1, 1,
				IInactiveVersionInfo.class, false, false, true, false, false, true, false, true);

		initEClass(historicalVersionInfoEClass, IHistoricalVersionInfo.class, "HistoricalVersionInfo", false, false,
				true);
		initEAttribute(getHistoricalVersionInfo_ActivatedAt(), this.getCalendar(), "activatedAt", null, 1, 1,
				IHistoricalVersionInfo.class, true, false, true, false, false, true, false, true);
		initEAttribute(getHistoricalVersionInfo_ActivatedBy(), ecorePackage.getEString(), "activatedBy", null, 1, 1,
				IHistoricalVersionInfo.class, false, false, true, false, false, true, false, true);
		initEAttribute(getHistoricalVersionInfo_Deleted(), ecorePackage.getEBoolean(), "deleted", null, 1, 1,
				IHistoricalVersionInfo.class, false, false, true, false, false, true, false, true);
		initEAttribute(getHistoricalVersionInfo_DataRecord(), this.getDataRecord(), "dataRecord", null, 0, 1,
				IHistoricalVersionInfo.class, true, false, true, false, false, true, false, true);

		initEClass(activationResultsEClass, IActivationResults.class, "ActivationResults", false, false, true);
		// An upper bound of -1 means unbounded, so `activeFiles` and `inactiveFiles` hold any
		// number of `RepositoryFile` objects. Containment is false for both, so the lists refer to
		// files without owning them.
		initEReference(getActivationResults_ActiveFiles(), this.getRepositoryFile(), null, "activeFiles", null, 0, -1,
				IActivationResults.class, false, false, true, false, true, false, true, false, true);
		initEReference(getActivationResults_InactiveFiles(), this.getRepositoryFile(), null, "inactiveFiles", null, 0,
				-1, IActivationResults.class, false, false, true, false, true, false, true, false, true);
		// At most one `CheckResults` object is attached, and, like the file lists, it is
		// referenced rather than contained.
		initEReference(getActivationResults_CheckResults(), this.getCheckResults(), null, "checkResults", null, 0, 1,
				IActivationResults.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(getActivationResults_ActivationState(), this.getActivationState(), "activationState", null, 1,
				1, IActivationResults.class, false, false, true, false, false, true, false, true);

		initEClass(checkResultsEClass, ICheckResults.class, "CheckResults", false, false, true);
		initEReference(getCheckResults_Entries(), this.getCheckResult(), null, "entries", null, 0, -1,
				ICheckResults.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(getCheckResults_Message(), ecorePackage.getEString(), "message", "", 0, 1, ICheckResults.class,
				false, false, true, false, false, true, false, true);
		initEAttribute(getCheckResults_ActivationId(), ecorePackage.getEString(), "activationId", null, 0, 1,
				ICheckResults.class, false, false, true, false, false, true, false, true);
		// `maxSeverity` is transient, volatile, unchangeable and derived, so EMF's reflective set
		// is rejected for it and it is not treated as stored state.
		initEAttribute(getCheckResults_MaxSeverity(), this.getCheckResultSeverity(), "maxSeverity", null, 0, 1,
				ICheckResults.class, true, true, false, false, false, true, true, true);

		initEClass(checkResultEClass, ICheckResult.class, "CheckResult", false, false, true);
		initEAttribute(getCheckResult_Severity(), this.getCheckResultSeverity(), "severity", null, 1, 1,
				ICheckResult.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCheckResult_Message(), ecorePackage.getEString(), "message", null, 1, 1, ICheckResult.class,
				false, false, true, false, false, true, false, true);
		initEAttribute(getCheckResult_Location(), ecorePackage.getEString(), "location", null, 0, 1, ICheckResult.class,
				false, false, true, false, false, true, false, true);
		// The default literal "-1" is converted through the `EInt` type, so an unset line or
		// column number reads as -1.
		initEAttribute(getCheckResult_LineNumber(), ecorePackage.getEInt(), "lineNumber", "-1", 0, 1,
				ICheckResult.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCheckResult_ColumnNumber(), ecorePackage.getEInt(), "columnNumber", "-1", 0, 1,
				ICheckResult.class, false, false, true, false, false, true, false, true);
		// `fileId` is transient and derived but still changeable, and it is typed by the
		// repository file id data type.
		initEAttribute(getCheckResult_FileId(), this.getRepositoryFileId(), "fileId", null, 0, 1, ICheckResult.class,
				true, false, true, false, false, true, true, true);
		initEAttribute(getCheckResult_Code(), ecorePackage.getEInt(), "code", null, 1, 1, ICheckResult.class,
				false, false, true, false, false, true, false, true);
		initEAttribute(getCheckResult_Conflict(), ecorePackage.getEBoolean(), "conflict", null, 1, 1,
				ICheckResult.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCheckResult_DataRecord(), this.getDataRecord(), "dataRecord", null, 0, 1, ICheckResult.class,
				true, false, true, false, false, true, false, true);

		initEClass(deliveryUnitEClass, IDeliveryUnit.class, "DeliveryUnit", false, false, true);
		initEAttribute(getDeliveryUnit_Name(), ecorePackage.getEString(), "name", null, 1, 1, IDeliveryUnit.class,
				false, false, true, false, false, true, false, true);
		initEAttribute(getDeliveryUnit_Vendor(), ecorePackage.getEString(), "vendor", null, 1, 1, IDeliveryUnit.class,
				false, false, true, false, false, true, false, true);

		// The literals are registered from the Java enum constants in the order listed here, which
		// becomes the order of the EEnum's literal list.
		initEEnum(activationStateEEnum, ActivationState.class, "ActivationState");
		addEEnumLiteral(activationStateEEnum, ActivationState.OK);
		addEEnumLiteral(activationStateEEnum, ActivationState.PARTIALLY_ACTIVATED);
		addEEnumLiteral(activationStateEEnum, ActivationState.ERROR);

		initEEnum(activeVersionStateEEnum, ActiveVersionState.class, "ActiveVersionState");
		addEEnumLiteral(activeVersionStateEEnum, ActiveVersionState.UNDEFINED);
		addEEnumLiteral(activeVersionStateEEnum, ActiveVersionState.OK);
		addEEnumLiteral(activeVersionStateEEnum, ActiveVersionState.BROKEN);
		addEEnumLiteral(activeVersionStateEEnum, ActiveVersionState.NEEDS_REGENERATION);

		// The five severity literals used by `severity` and `maxSeverity` are registered here,
		// beginning with `UNDEFINED`.
		initEEnum(checkResultSeverityEEnum, CheckResultSeverity.class, "CheckResultSeverity");
		addEEnumLiteral(checkResultSeverityEEnum, CheckResultSeverity.UNDEFINED);
		addEEnumLiteral(checkResultSeverityEEnum, CheckResultSeverity.OK);
		addEEnumLiteral(checkResultSeverityEEnum, CheckResultSeverity.INFO);
		addEEnumLiteral(checkResultSeverityEEnum, CheckResultSeverity.WARNING);
		addEEnumLiteral(checkResultSeverityEEnum, CheckResultSeverity.ERROR);

		// Each `TerminologyDomainType` constant is registered once. A constant missing from this
		// list would have no EEnum literal, so name-based literal lookups on this EEnum would not
		// find it.
		initEEnum(terminologyDomainTypeEEnum, TerminologyDomainType.class, "TerminologyDomainType");
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.UNDEFINED);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.VARIOUS);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.ACCOUNTING_GENERAL);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.ADL);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.ADVANCED_PLANNER_AND_OPTIMIZER_APO);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.AII);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.ANALYTICS);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.APPLICATION_PLATFORM);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.BANK_COMPONENTS);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.BASIC_FUNCTIONS);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.BASIS);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.BUSINESS_BY_DESIGN);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.BUSINESS_BY_DESIGN_BUSINESS_CONFIGURATION);
		addEEnumLiteral(terminologyDomainTypeEEnum,
				TerminologyDomainType.BUSINESS_BY_DESIGN_CUSTOMER_RELATIONSHIP_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.BUSINESS_BY_DESIGN_FINANCIAL_ACCOUNTING);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.BUSINESS_BY_DESIGN_HUMAN_CAPITAL_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.BUSINESS_BY_DESIGN_MASTER_DATA);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.BUSINESS_BY_DESIGN_PROJECT_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.BUSINESS_BY_DESIGN_QUALITY_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.BUSINESS_BY_DESIGN_REPORTING_AND_ANALYSIS);
		addEEnumLiteral(terminologyDomainTypeEEnum,
				TerminologyDomainType.BUSINESS_BY_DESIGN_SUPPLIER_RELATIONSHIP_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.BUSINESS_BY_DESIGN_SUPPLY_CHAIN_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.BUSINESS_CONSOLIDATION);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.BUSINESS_ONE);
		addEEnumLiteral(terminologyDomainTypeEEnum,
				TerminologyDomainType.CALL_CENTER_AND_BUSINESS_COMMUNICATIONS_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.CAMPUS_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.CONTRACT_ACCOUNTS_RECEIVABLE);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.CONTROLLING);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.CORPORATE_FINANCE_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.CORPORATE_PERFORMANCE_MONITOR);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.CP_INDUSTRY);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.CROSS_APPLICATION_COMPONENTS);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.CUSTOMER_RELATIONSHIP_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.CUSTOMER_SERVICE);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.DEFENSE_FORCES_AND_PUBLIC_SECURITY);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.EBUSINESS_ACCOUNTING);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.ENTERPRISE_BUYER_PROFESSIONAL_EDITION);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.ENTERPRISE_CONTROLLING);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.ENTERPRISE_PORTAL);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.ENVIRONMENT_HEALTH_AND_SAFETY);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.EPM_STARTER_KITS);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.ESOURCING);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.EVENT_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.EXCISE_DUTY);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.FINANCIAL_ACCOUNTING);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.FINANCIAL_SERVICES);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.FINANCIALS);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.FINANCIALS_BASIS);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.FSPM);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.FSRI);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.GERMAN_CAPITAL_GAINS_TAX);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.GOVERNANCE_RISK_AND_COMPLIANCE);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.ICM);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.INDUSTRY_SOLUTION_FOR_OIL);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.INDUSTRY_SOLUTION_FOR_TELECOMMUNICATION);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.INDUSTRY_SOLUTION_FOR_UTILITIES);
		addEEnumLiteral(terminologyDomainTypeEEnum,
				TerminologyDomainType.INDUSTRY_SPECIFIC_COMPONENT_AEROSPACE_AND_DEFENSE);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.INDUSTRY_SPECIFIC_COMPONENT_AUTOMOTIVE);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.INDUSTRY_SPECIFIC_COMPONENT_CLOTHES_AND_SHOES);
		addEEnumLiteral(terminologyDomainTypeEEnum,
				TerminologyDomainType.INDUSTRY_SPECIFIC_COMPONENT_ENGINEERING_AND_CONSTRUCTION);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.INDUSTRY_SPECIFIC_COMPONENT_HIGH_TECH);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.INDUSTRY_SPECIFIC_COMPONENT_HOSPITAL);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.INDUSTRY_SPECIFIC_COMPONENT_INSURANCE);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.INDUSTRY_SPECIFIC_COMPONENT_MEDIA);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.INVESTMENT_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.ISBBCA);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.ISREA);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.JOINT_VENTURE_ACCOUNTING);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.KNOWLEDGE_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.LEGAL_AND_LOGISTICS_SERVICES);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.LOGISTICS_EXECUTION);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.LOGISTICS_GENERAL);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.MASTER_DATA_GOVERNANCE);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.MASTER_DATA_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum,
				TerminologyDomainType.MASTER_DATA_MANAGEMENT_GLOBAL_DATA_SYNCHRONIZATION_OPTION);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.MATERIALS_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.MAX);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.MEDIA);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.MY_SAP_ALL_IN_ONE);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.MY_SAP_COM_MARKETPLACE);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.MY_SAP_COM_WORKPLACE);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.OVERVIEW);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.PAYROLL);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.PERSONNEL_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.PLANT_MAINTENANCE);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.PLM);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.POINT_OF_SALE);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.PRODUCTION_PLANNING_AND_CONTROL);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.PROJECT_SYSTEM);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.PSM);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.PUBLIC_SECTOR_CONTRACT_ACCOUNTING);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.QUALITY_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.REAL_ESTATE_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.RECIPE_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.SALES_AND_DISTRIBUTION);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.SAP_BUSINESS_INFORMATION_WAREHOUSE);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.SAP_LEARNING_SOLUTION);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.SAP_MANUFACTURING_EXECUTION);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.SAP_XAPPS);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.SERVICE);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.STRATEGIC_ENTERPRISE_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.SUPPLY_CHAIN_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.TIME_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.TRAINING_AND_EVENT_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.TRANSPORTATION_MANAGEMENT);
		addEEnumLiteral(terminologyDomainTypeEEnum, TerminologyDomainType.TREASURY);

		// The version-type literals typed by `VersionInfo.type` are registered here, with
		// `UNDEFINED` before `ACTIVE`, `INACTIVE` and `HISTORICAL`.
		initEEnum(versionTypeEEnum, VersionType.class, "VersionType");
		addEEnumLiteral(versionTypeEEnum, VersionType.UNDEFINED);
		addEEnumLiteral(versionTypeEEnum, VersionType.ACTIVE);
		addEEnumLiteral(versionTypeEEnum, VersionType.INACTIVE);
		addEEnumLiteral(versionTypeEEnum, VersionType.HISTORICAL);

		// The last boolean argument marks each data type as not generated. The one before it is
		// the serializable flag, which is true only for the two repository id types; `Calendar`,
		// `TerminologyDomain` and `DataRecord` are flagged non-serializable in the metadata.
		initEDataType(calendarEDataType, Calendar.class, "Calendar", false, false);
		initEDataType(terminologyDomainEDataType, TerminologyDomainType.class, "TerminologyDomain", false, false);
		initEDataType(repositoryResourceIdEDataType, RepositoryResourceId.class, "RepositoryResourceId", true, false);
		initEDataType(repositoryFileIdEDataType, RepositoryFileId.class, "RepositoryFileId", true, false);
		initEDataType(dataRecordEDataType, IDataRecord.class, "DataRecord", false, false);

		// Places the package in a resource under its namespace URI, so its classifiers get URIs
		// that serialized models and other packages can refer to.
		createResource("http://www.sap.com/ndb/studio/dwb/repository/Repository");
	}
}
