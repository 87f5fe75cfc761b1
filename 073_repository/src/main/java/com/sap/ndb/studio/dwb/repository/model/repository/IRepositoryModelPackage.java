/*
 * Declares the metadata of an EMF model whose classes describe repository resources, packages,
 * files, their version records, activation results, check results and delivery units. The integer
 * constants give each classifier an ID within the package and each structural feature an ID within
 * its class, and the getters return the matching Ecore meta-objects. Everything is reached through
 * eINSTANCE, which the implementation class builds once in init(). The nested Literals interface
 * caches those meta-objects as constants, so reading any of them first forces eINSTANCE, and with
 * it the whole package, to be initialized.
 */
package com.sap.ndb.studio.dwb.repository.model.repository;

import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so the name, namespace URI and prefix below identify this package wherever
 * Ecore looks packages up.
 */
public interface IRepositoryModelPackage extends EPackage{
	
	/**
	 * Package name reported by the meta-model.
	 */
	public static final String eNAME = "repository";
	/**
	 * Namespace URI that identifies this package in serialized models; changing it stops documents
	 * written under the old URI from resolving to this package.
	 */
	public static final String eNS_URI = "http://www.sap.com/ndb/studio/dwb/repository/Repository";
	/**
	 * Namespace prefix paired with eNS_URI when models are written.
	 */
	public static final String eNS_PREFIX = "rep";
	/**
	 * Singleton package instance, created by RepositoryModelPackageImpl.init() during this
	 * interface's static initialization. Every getter and every Literals constant is read from
	 * this object, so it must exist before any meta-object is touched.
	 */
	public static final IRepositoryModelPackage eINSTANCE = RepositoryModelPackageImpl.init();
	/**
	 * Classifier IDs 0 to 10 belong to classes, 11 to 15 to enums and 16 to 20 to data types. Each
	 * ID is unique within the package, and the implementation's classifier lookups are expected to
	 * agree with them.
	 */
	public static final int REPOSITORY_RESOURCE = 0;
	/**
	 * Feature IDs are counted per class, starting at 0 with any inherited features. A
	 * _FEATURE_COUNT constant is always one more than the highest ID of its class.
	 */
	public static final int REPOSITORY_RESOURCE__ID = 0;
	public static final int REPOSITORY_RESOURCE__DATA_RECORD = 1;
	/**
	 * Two features, ID (0) and DATA_RECORD (1), are the base set that the resource subclasses
	 * repeat at the same positions.
	 */
	public static final int REPOSITORY_RESOURCE_FEATURE_COUNT = 2;
	/**
	 * Its IDs 0 and 1 match REPOSITORY_RESOURCE's ID and DATA_RECORD, and its own features
	 * continue from 2.
	 */
	public static final int REPOSITORY_PACKAGE = 1;
	public static final int REPOSITORY_PACKAGE__ID = 0;
	public static final int REPOSITORY_PACKAGE__DATA_RECORD = 1;
	/**
	 * Own features run from DESCRIPTION (2) to TRANSLATION_HINTS (11), giving a count of 12.
	 */
	public static final int REPOSITORY_PACKAGE__DESCRIPTION = 2;
	public static final int REPOSITORY_PACKAGE__RESPONSIBLE = 3;
	public static final int REPOSITORY_PACKAGE__SOURCE_SYSTEM = 4;
	public static final int REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE = 5;
	public static final int REPOSITORY_PACKAGE__STRUCTURAL = 6;
	public static final int REPOSITORY_PACKAGE__DELIVERY_UNIT_NAME = 7;
	public static final int REPOSITORY_PACKAGE__DELIVERY_UNIT_VENDOR = 8;
	public static final int REPOSITORY_PACKAGE__TEXT_COLLECTION = 9;
	public static final int REPOSITORY_PACKAGE__TEXT_TERMINOLOGY_DOMAIN = 10;
	public static final int REPOSITORY_PACKAGE__TRANSLATION_HINTS = 11;
	public static final int REPOSITORY_PACKAGE_FEATURE_COUNT = 12;
	/**
	 * Shares ID and DATA_RECORD with REPOSITORY_RESOURCE and adds one feature at index 2.
	 */
	public static final int REPOSITORY_FILE = 2;
	public static final int REPOSITORY_FILE__ID = 0;
	public static final int REPOSITORY_FILE__DATA_RECORD = 1;
	/**
	 * VERSION_INFO here is a feature, while VERSION_INFO at classifier ID 3 is a class; the two
	 * constants name different things.
	 */
	public static final int REPOSITORY_FILE__VERSION_INFO = 2;
	public static final int REPOSITORY_FILE_FEATURE_COUNT = 3;
	/**
	 * Base version class with VERSION_NUMBER (0) and TYPE (1). The three version-info classes that
	 * follow reuse these first two indexes.
	 */
	public static final int VERSION_INFO = 3;
	public static final int VERSION_INFO__VERSION_NUMBER = 0;
	public static final int VERSION_INFO__TYPE = 1;
	public static final int VERSION_INFO_FEATURE_COUNT = 2;
	/**
	 * Own features start at 2: ACTIVATED_BY is 2 and ACTIVATED_AT is 3.
	 */
	public static final int ACTIVE_VERSION_INFO = 4;
	public static final int ACTIVE_VERSION_INFO__VERSION_NUMBER = 0;
	public static final int ACTIVE_VERSION_INFO__TYPE = 1;
	public static final int ACTIVE_VERSION_INFO__ACTIVATED_BY = 2;
	public static final int ACTIVE_VERSION_INFO__ACTIVATED_AT = 3;
	public static final int ACTIVE_VERSION_INFO__ACTIVATION_STATE = 4;
	public static final int ACTIVE_VERSION_INFO_FEATURE_COUNT = 5;
	/**
	 * Adds OWNER through DELETED at 2 to 5, so 2 inherited plus 4 own gives a count of 6.
	 */
	public static final int INACTIVE_VERSION_INFO = 5;
	public static final int INACTIVE_VERSION_INFO__VERSION_NUMBER = 0;
	public static final int INACTIVE_VERSION_INFO__TYPE = 1;
	public static final int INACTIVE_VERSION_INFO__OWNER = 2;
	public static final int INACTIVE_VERSION_INFO__WORKSPACE = 3;
	public static final int INACTIVE_VERSION_INFO__LAST_CHANGED_AT = 4;
	public static final int INACTIVE_VERSION_INFO__DELETED = 5;
	public static final int INACTIVE_VERSION_INFO_FEATURE_COUNT = 6;
	/**
	 * ACTIVATED_AT is 2 and ACTIVATED_BY is 3 here, the reverse of ACTIVE_VERSION_INFO. A feature
	 * index from one class therefore cannot be reused for a same-named feature in another class.
	 */
	public static final int HISTORICAL_VERSION_INFO = 6;
	public static final int HISTORICAL_VERSION_INFO__VERSION_NUMBER = 0;
	public static final int HISTORICAL_VERSION_INFO__TYPE = 1;
	public static final int HISTORICAL_VERSION_INFO__ACTIVATED_AT = 2;
	public static final int HISTORICAL_VERSION_INFO__ACTIVATED_BY = 3;
	public static final int HISTORICAL_VERSION_INFO__DELETED = 4;
	/**
	 * DATA_RECORD sits at index 5 here but at index 1 in the resource classes and index 8 in
	 * CHECK_RESULT.
	 */
	public static final int HISTORICAL_VERSION_INFO__DATA_RECORD = 5;
	public static final int HISTORICAL_VERSION_INFO_FEATURE_COUNT = 6;
	/**
	 * Groups the files that ended active or inactive with the check results and an overall
	 * activation state, at indexes 0 to 3.
	 */
	public static final int ACTIVATION_RESULTS = 7;
	public static final int ACTIVATION_RESULTS__ACTIVE_FILES = 0;
	public static final int ACTIVATION_RESULTS__INACTIVE_FILES = 1;
	public static final int ACTIVATION_RESULTS__CHECK_RESULTS = 2;
	public static final int ACTIVATION_RESULTS__ACTIVATION_STATE = 3;
	public static final int ACTIVATION_RESULTS_FEATURE_COUNT = 4;
	/**
	 * CHECK_RESULT is classifier 9 and CHECK_RESULTS is classifier 8, so the numeric order differs
	 * from the order of declaration.
	 */
	public static final int CHECK_RESULT = 9;
	/**
	 * Holds a list of check-result entries (ENTRIES) plus a message, an activation ID and a
	 * maximum severity.
	 */
	public static final int CHECK_RESULTS = 8;
	public static final int CHECK_RESULTS__ENTRIES = 0;
	public static final int CHECK_RESULTS__MESSAGE = 1;
	public static final int CHECK_RESULTS__ACTIVATION_ID = 2;
	public static final int CHECK_RESULTS__MAX_SEVERITY = 3;
	public static final int CHECK_RESULTS_FEATURE_COUNT = 4;
	/**
	 * Nine features, SEVERITY (0) to DATA_RECORD (8), make a count of 9.
	 */
	public static final int CHECK_RESULT__SEVERITY = 0;
	public static final int CHECK_RESULT__MESSAGE = 1;
	public static final int CHECK_RESULT__LOCATION = 2;
	public static final int CHECK_RESULT__LINE_NUMBER = 3;
	public static final int CHECK_RESULT__COLUMN_NUMBER = 4;
	public static final int CHECK_RESULT__FILE_ID = 5;
	public static final int CHECK_RESULT__CODE = 6;
	public static final int CHECK_RESULT__CONFLICT = 7;
	public static final int CHECK_RESULT__DATA_RECORD = 8;
	public static final int CHECK_RESULT_FEATURE_COUNT = 9;
	/**
	 * Plain two-feature class, NAME and VENDOR, the last class ID before the enums.
	 */
	public static final int DELIVERY_UNIT = 10;
	public static final int DELIVERY_UNIT__NAME = 0;
	public static final int DELIVERY_UNIT__VENDOR = 1;
	public static final int DELIVERY_UNIT_FEATURE_COUNT = 2;
	/**
	 * Enum IDs 11 to 15 are declared out of numeric order, with ACTIVATION_STATE at 11 and
	 * VERSION_TYPE at 15; callers should rely on the names, not on the position in this list.
	 */
	public static final int CHECK_RESULT_SEVERITY = 13;
	public static final int TERMINOLOGY_DOMAIN_TYPE = 14;
	public static final int ACTIVE_VERSION_STATE = 12;
	public static final int VERSION_TYPE = 15;
	public static final int ACTIVATION_STATE = 11;
	/**
	 * IDs 16 to 20 are EDataTypes, values the model carries but does not break into features.
	 */
	public static final int CALENDAR = 16;
	public static final int TERMINOLOGY_DOMAIN = 17;
	public static final int REPOSITORY_RESOURCE_ID = 18;
	public static final int REPOSITORY_FILE_ID = 19;
	public static final int DATA_RECORD = 20;

	/**
	 * Each getter returns the live meta-object from eINSTANCE. Its position in the owning class's
	 * feature list should equal the matching feature-ID constant.
	 */
	public EClass getRepositoryResource();
	public EAttribute getRepositoryResource_Id();
	public EAttribute getRepositoryResource_DataRecord();
	/**
	 * Has no getters for ID and DATA_RECORD of its own; those inherited features come from
	 * getRepositoryResource_Id and getRepositoryResource_DataRecord.
	 */
	public EClass getRepositoryPackage();
	public EAttribute getRepositoryPackage_Description();
	public EAttribute getRepositoryPackage_Responsible();
	public EAttribute getRepositoryPackage_Structural();
	public EAttribute getRepositoryPackage_DeliveryUnitName();
	public EAttribute getRepositoryPackage_DeliveryUnitVendor();
	public EAttribute getRepositoryPackage_TextCollection();
	public EAttribute getRepositoryPackage_TextTerminologyDomain();
	public EAttribute getRepositoryPackage_TranslationHints();
	/**
	 * SOURCE_SYSTEM and ORIGINAL_LANGUAGE are declared after TRANSLATION_HINTS here, even though
	 * their feature IDs are 4 and 5.
	 */
	public EAttribute getRepositoryPackage_SourceSystem();
	public EAttribute getRepositoryPackage_OriginalLanguage();
	public EClass getRepositoryFile();
	/**
	 * Returned as an EReference rather than an EAttribute, so a file's version info is a separate
	 * model object.
	 */
	public EReference getRepositoryFile_VersionInfo();
	public EClass getVersionInfo();
	public EAttribute getVersionInfo_VersionNumber();
	public EAttribute getVersionInfo_Type();
	public EClass getActiveVersionInfo();
	public EAttribute getActiveVersionInfo_ActivatedBy();
	public EAttribute getActiveVersionInfo_ActivatedAt();
	public EAttribute getActiveVersionInfo_ActivationState();
	public EClass getInactiveVersionInfo();
	public EAttribute getInactiveVersionInfo_Owner();
	public EAttribute getInactiveVersionInfo_Workspace();
	public EAttribute getInactiveVersionInfo_LastChangedAt();
	public EAttribute getInactiveVersionInfo_Deleted();
	public EClass getHistoricalVersionInfo();
	public EAttribute getHistoricalVersionInfo_ActivatedAt();
	public EAttribute getHistoricalVersionInfo_ActivatedBy();
	public EAttribute getHistoricalVersionInfo_Deleted();
	public EAttribute getHistoricalVersionInfo_DataRecord();
	public EClass getActivationResults();
	/**
	 * ACTIVE_FILES, INACTIVE_FILES and CHECK_RESULTS are references to other model objects, while
	 * ACTIVATION_STATE is a plain attribute.
	 */
	public EReference getActivationResults_ActiveFiles();
	public EReference getActivationResults_InactiveFiles();
	public EReference getActivationResults_CheckResults();
	public EAttribute getActivationResults_ActivationState();
	public EClass getCheckResult();
	public EAttribute getCheckResult_Severity();
	public EAttribute getCheckResult_Message();
	public EAttribute getCheckResult_Location();
	public EAttribute getCheckResult_LineNumber();
	public EAttribute getCheckResult_ColumnNumber();
	public EAttribute getCheckResult_FileId();
	public EAttribute getCheckResult_Code();
	public EAttribute getCheckResult_Conflict();
	public EAttribute getCheckResult_DataRecord();
	public EClass getDeliveryUnit();
	public EAttribute getDeliveryUnit_Name();
	public EAttribute getDeliveryUnit_Vendor();
	/**
	 * Enum meta-objects; their literal values are defined by the implementation, not here.
	 */
	public EEnum getCheckResultSeverity();
	public EEnum getTerminologyDomainType();
	public EEnum getActiveVersionState();
	public EClass getCheckResults();
	public EReference getCheckResults_Entries();
	public EAttribute getCheckResults_Message();
	public EAttribute getCheckResults_ActivationId();
	public EAttribute getCheckResults_MaxSeverity();
	public EEnum getVersionType();
	public EEnum getActivationState();
	/**
	 * Data-type meta-objects for values held directly in attributes, matching classifier IDs 16 to
	 * 20.
	 */
	public EDataType getCalendar();
	public EDataType getTerminologyDomain();
	public EDataType getRepositoryResourceId();
	public EDataType getRepositoryFileId();
	public EDataType getDataRecord();
	/**
	 * Factory bound to this package, used to create instances of the classes described above.
	 */
	public IRepositoryModelFactory getRepositoryModelFactory();
	
    /**
     * Constant view of every meta-object, so callers can write Literals.X instead of calling
     * eINSTANCE getters. Each field is filled when this nested interface is first initialized,
     * which reads eINSTANCE and so also initializes the outer interface.
     */
    public interface Literals
    {
        /**
         * Inherited features such as REPOSITORY_PACKAGE__ID have no literal here; use the
         * REPOSITORY_RESOURCE constants for them.
         */
        public static final EClass REPOSITORY_RESOURCE =  eINSTANCE.getRepositoryResource();
        public static final EAttribute REPOSITORY_RESOURCE__ID = eINSTANCE.getRepositoryResource_Id();
        public static final EAttribute REPOSITORY_RESOURCE__DATA_RECORD = eINSTANCE.getRepositoryResource_DataRecord();
        public static final EClass REPOSITORY_PACKAGE = eINSTANCE.getRepositoryPackage();
        public static final EAttribute REPOSITORY_PACKAGE__DESCRIPTION = eINSTANCE.getRepositoryPackage_Description();
        public static final EAttribute REPOSITORY_PACKAGE__RESPONSIBLE = eINSTANCE.getRepositoryPackage_Responsible();
        public static final EAttribute REPOSITORY_PACKAGE__STRUCTURAL = eINSTANCE.getRepositoryPackage_Structural();
        public static final EAttribute REPOSITORY_PACKAGE__DELIVERY_UNIT_NAME = eINSTANCE.getRepositoryPackage_DeliveryUnitName();
        public static final EAttribute REPOSITORY_PACKAGE__DELIVERY_UNIT_VENDOR = eINSTANCE.getRepositoryPackage_DeliveryUnitVendor();
        public static final EAttribute REPOSITORY_PACKAGE__TEXT_COLLECTION = eINSTANCE.getRepositoryPackage_TextCollection();
        public static final EAttribute REPOSITORY_PACKAGE__TEXT_TERMINOLOGY_DOMAIN = eINSTANCE.getRepositoryPackage_TextTerminologyDomain();
        public static final EAttribute REPOSITORY_PACKAGE__TRANSLATION_HINTS = eINSTANCE.getRepositoryPackage_TranslationHints();
        /**
         * Declared in the same order as the getters, not in feature-ID order.
         */
        public static final EAttribute REPOSITORY_PACKAGE__SOURCE_SYSTEM = eINSTANCE.getRepositoryPackage_SourceSystem();
        public static final EAttribute REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE = eINSTANCE.getRepositoryPackage_OriginalLanguage();
        public static final EClass REPOSITORY_FILE = eINSTANCE.getRepositoryFile();
        public static final EReference REPOSITORY_FILE__VERSION_INFO = eINSTANCE.getRepositoryFile_VersionInfo();
        public static final EClass VERSION_INFO =  eINSTANCE.getVersionInfo();
        public static final EAttribute VERSION_INFO__VERSION_NUMBER = eINSTANCE.getVersionInfo_VersionNumber();
        public static final EAttribute VERSION_INFO__TYPE = eINSTANCE.getVersionInfo_Type();
        public static final EClass ACTIVE_VERSION_INFO = eINSTANCE.getActiveVersionInfo();
        public static final EAttribute ACTIVE_VERSION_INFO__ACTIVATED_BY = eINSTANCE.getActiveVersionInfo_ActivatedBy();
        public static final EAttribute ACTIVE_VERSION_INFO__ACTIVATED_AT = eINSTANCE.getActiveVersionInfo_ActivatedAt();
        public static final EAttribute ACTIVE_VERSION_INFO__ACTIVATION_STATE = eINSTANCE.getActiveVersionInfo_ActivationState();
        public static final EClass INACTIVE_VERSION_INFO = eINSTANCE.getInactiveVersionInfo();
        public static final EAttribute INACTIVE_VERSION_INFO__OWNER = eINSTANCE.getInactiveVersionInfo_Owner();
        public static final EAttribute INACTIVE_VERSION_INFO__WORKSPACE = eINSTANCE.getInactiveVersionInfo_Workspace();
        public static final EAttribute INACTIVE_VERSION_INFO__LAST_CHANGED_AT = eINSTANCE.getInactiveVersionInfo_LastChangedAt();
        public static final EAttribute INACTIVE_VERSION_INFO__DELETED = eINSTANCE.getInactiveVersionInfo_Deleted();
        public static final EClass HISTORICAL_VERSION_INFO = eINSTANCE.getHistoricalVersionInfo();
        public static final EAttribute HISTORICAL_VERSION_INFO__ACTIVATED_AT = eINSTANCE.getHistoricalVersionInfo_ActivatedAt();
        public static final EAttribute HISTORICAL_VERSION_INFO__ACTIVATED_BY = eINSTANCE.getHistoricalVersionInfo_ActivatedBy();
        public static final EAttribute HISTORICAL_VERSION_INFO__DELETED = eINSTANCE.getHistoricalVersionInfo_Deleted();
        public static final EAttribute HISTORICAL_VERSION_INFO__DATA_RECORD = eINSTANCE.getHistoricalVersionInfo_DataRecord();
        public static final EClass ACTIVATION_RESULTS = eINSTANCE.getActivationResults();
        public static final EReference ACTIVATION_RESULTS__ACTIVE_FILES = eINSTANCE.getActivationResults_ActiveFiles();
        public static final EReference ACTIVATION_RESULTS__INACTIVE_FILES = eINSTANCE.getActivationResults_InactiveFiles();
        public static final EReference ACTIVATION_RESULTS__CHECK_RESULTS = eINSTANCE.getActivationResults_CheckResults();
        public static final EAttribute ACTIVATION_RESULTS__ACTIVATION_STATE = eINSTANCE.getActivationResults_ActivationState();
        public static final EClass CHECK_RESULT = eINSTANCE.getCheckResult();
        public static final EAttribute CHECK_RESULT__SEVERITY = eINSTANCE.getCheckResult_Severity();
        public static final EAttribute CHECK_RESULT__MESSAGE = eINSTANCE.getCheckResult_Message();
        public static final EAttribute CHECK_RESULT__LOCATION = eINSTANCE.getCheckResult_Location();
        public static final EAttribute CHECK_RESULT__LINE_NUMBER = eINSTANCE.getCheckResult_LineNumber();
        public static final EAttribute CHECK_RESULT__COLUMN_NUMBER = eINSTANCE.getCheckResult_ColumnNumber();
        public static final EAttribute CHECK_RESULT__FILE_ID = eINSTANCE.getCheckResult_FileId();
        public static final EAttribute CHECK_RESULT__CODE = eINSTANCE.getCheckResult_Code();
        public static final EAttribute CHECK_RESULT__CONFLICT = eINSTANCE.getCheckResult_Conflict();
        public static final EAttribute CHECK_RESULT__DATA_RECORD = eINSTANCE.getCheckResult_DataRecord();
        public static final EClass DELIVERY_UNIT = eINSTANCE.getDeliveryUnit();
        public static final EAttribute DELIVERY_UNIT__NAME = eINSTANCE.getDeliveryUnit_Name();
        public static final EAttribute DELIVERY_UNIT__VENDOR = eINSTANCE.getDeliveryUnit_Vendor();
        /**
         * Enums are mixed in among class literals, so this list does not follow classifier-ID
         * order either.
         */
        public static final EEnum CHECK_RESULT_SEVERITY = eINSTANCE.getCheckResultSeverity();
        public static final EEnum TERMINOLOGY_DOMAIN_TYPE = eINSTANCE.getTerminologyDomainType();
        public static final EEnum ACTIVE_VERSION_STATE = eINSTANCE.getActiveVersionState();
        public static final EClass CHECK_RESULTS = eINSTANCE.getCheckResults();
        public static final EReference CHECK_RESULTS__ENTRIES = eINSTANCE.getCheckResults_Entries();
        public static final EAttribute CHECK_RESULTS__MESSAGE = eINSTANCE.getCheckResults_Message();
        public static final EAttribute CHECK_RESULTS__ACTIVATION_ID = eINSTANCE.getCheckResults_ActivationId();
        public static final EAttribute CHECK_RESULTS__MAX_SEVERITY = eINSTANCE.getCheckResults_MaxSeverity();
        public static final EEnum VERSION_TYPE = eINSTANCE.getVersionType();
        public static final EEnum ACTIVATION_STATE = eINSTANCE.getActivationState();
        /**
         * Data-type literals close the list and mirror the getters for classifier IDs 16 to 20.
         */
        public static final EDataType CALENDAR = eINSTANCE.getCalendar();
        public static final EDataType TERMINOLOGY_DOMAIN = eINSTANCE.getTerminologyDomain();
        public static final EDataType REPOSITORY_RESOURCE_ID = eINSTANCE.getRepositoryResourceId();
        public static final EDataType REPOSITORY_FILE_ID = eINSTANCE.getRepositoryFileId();
        /**
         * Last literal. A new meta-object needs a getter, an ID constant and an entry here, kept
         * in step with one another.
         */
        public static final EDataType DATA_RECORD = eINSTANCE.getDataRecord();
    }

}
