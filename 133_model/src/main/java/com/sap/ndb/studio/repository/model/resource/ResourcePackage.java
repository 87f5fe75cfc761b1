/*
 * Describes an EMF metamodel package as Java constants and accessors: an integer ID for each
 * classifier and for each feature within a classifier, getters that return the matching EClass,
 * EAttribute, EReference, EEnum and EDataType objects, and a nested Literals interface that caches
 * those objects in fields. Clients reach the metamodel through the eINSTANCE singleton, which
 * ResourcePackageImpl.init() builds when this interface is first initialized, and they create
 * model instances through getResourceFactory(). The integer IDs, the getters and Literals all
 * describe the same classifiers and features, so adding, removing or renumbering one of them means
 * updating the matching declarations in all three places.
 */
package com.sap.ndb.studio.repository.model.resource;

import com.sap.ndb.studio.repository.model.resource.impl.ResourcePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage means the singleton also answers EMF's generic reflective package queries,
 * alongside the typed getters declared below.
 */
public interface ResourcePackage extends EPackage {
   /**
    * Together with eNS_URI and eNS_PREFIX, this name gives EMF the identity of this metamodel, and
    * serialized model documents refer to the package through the namespace URI and prefix.
    */
   String eNAME = "resource";
   /**
    * Changing this URI changes the package's namespace identity, so documents saved under the old
    * URI would no longer name this package.
    */
   String eNS_URI = "http://www.sap.com/ndb/RepositoryModelResource.ecore";
   String eNS_PREFIX = "Resource";
   /**
    * This field is not a compile-time constant, so the first read of it, or of any Literals field,
    * runs interface initialization and with it ResourcePackageImpl.init(). The int constants in
    * this interface are compile-time constants, so callers inline them without triggering that
    * initialization, and changing one requires recompiling every client that uses it.
    */
   ResourcePackage eINSTANCE = ResourcePackageImpl.init();
   /**
    * Classifier IDs run from 0 to 36, one per classifier. Each X_FEATURE_COUNT equals the number
    * of feature IDs declared under X, which is one past the highest of them; for example,
    * ECORE_ID_OBJECT has only __ID = 0, so its count is 1.
    */
   int ECORE_ID_OBJECT = 0;
   int ECORE_ID_OBJECT__ID = 0;
   int ECORE_ID_OBJECT_FEATURE_COUNT = 1;
   /**
    * Feature ID 0 repeats ECORE_ID_OBJECT's ID, and DESCRIPTIONS is added at 1, which gives a
    * count of 2. The ID_OBJECT and ID_OBJECT_WITH_DESCRIPTION pair at classifier IDs 2 and 3 uses
    * the same layout.
    */
   int ECORE_ID_OBJECT_WITH_DESCRIPTION = 1;
   int ECORE_ID_OBJECT_WITH_DESCRIPTION__ID = 0;
   int ECORE_ID_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS = 1;
   int ECORE_ID_OBJECT_WITH_DESCRIPTION_FEATURE_COUNT = 2;
   int ID_OBJECT = 2;
   int ID_OBJECT__ID = 0;
   int ID_OBJECT_FEATURE_COUNT = 1;
   int ID_OBJECT_WITH_DESCRIPTION = 3;
   int ID_OBJECT_WITH_DESCRIPTION__ID = 0;
   int ID_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS = 1;
   int ID_OBJECT_WITH_DESCRIPTION_FEATURE_COUNT = 2;
   int NAMED_OBJECT = 4;
   int NAMED_OBJECT__NAME = 0;
   int NAMED_OBJECT_FEATURE_COUNT = 1;
   /**
    * This classifier declares only NAME, at 0, so its feature count is 1.
    */
   int NAMED_ID_OBJECT = 5;
   int NAMED_ID_OBJECT__NAME = 0;
   int NAMED_ID_OBJECT_FEATURE_COUNT = 1;
   int NAMED_OBJECT_WITH_DESCRIPTION = 6;
   int NAMED_OBJECT_WITH_DESCRIPTION__NAME = 0;
   int NAMED_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS = 1;
   int NAMED_OBJECT_WITH_DESCRIPTION_FEATURE_COUNT = 2;
   /**
    * Both end-user-text classifiers keep NAME at 0 and add END_USER_TEXTS at 1, for a count of 2.
    */
   int NAMED_OBJECT_WITH_END_USER_TEXTS = 7;
   int NAMED_OBJECT_WITH_END_USER_TEXTS__NAME = 0;
   int NAMED_OBJECT_WITH_END_USER_TEXTS__END_USER_TEXTS = 1;
   int NAMED_OBJECT_WITH_END_USER_TEXTS_FEATURE_COUNT = 2;
   int NAMED_ID_OBJECT_WITH_END_USER_TEXTS = 8;
   int NAMED_ID_OBJECT_WITH_END_USER_TEXTS__NAME = 0;
   int NAMED_ID_OBJECT_WITH_END_USER_TEXTS__END_USER_TEXTS = 1;
   int NAMED_ID_OBJECT_WITH_END_USER_TEXTS_FEATURE_COUNT = 2;
   /**
    * Classifiers whose FEATURE_COUNT is 0 carry no feature IDs, and their getters below return
    * only an EClass. They are this one, IREFACTORING_PARAMETERIZATION, IRESOURCE_OBJECT,
    * IREPOSITORY_OBJECT and the three at IDs 20 to 22.
    */
   int ILIFE_TIME_EVENTS = 9;
   int ILIFE_TIME_EVENTS_FEATURE_COUNT = 0;
   int IREFACTORING_PARAMETERIZATION = 10;
   int IREFACTORING_PARAMETERIZATION_FEATURE_COUNT = 0;
   /**
    * The three origin features sit at 0 to 2 and each one is an EAttribute, as the getOrigin_
    * getters show.
    */
   int ORIGIN = 11;
   int ORIGIN__ENTITY_NAME = 0;
   int ORIGIN__ENTITY_TYPE = 1;
   int ORIGIN__SYSTEM = 2;
   int ORIGIN_FEATURE_COUNT = 3;
   int SIMPLE_QUALIFIED_NAME = 12;
   int SIMPLE_QUALIFIED_NAME__NAME = 0;
   int SIMPLE_QUALIFIED_NAME_FEATURE_COUNT = 1;
   /**
    * The ten feature IDs, 0 to 9, match the ten getResourceMetadata_ getters below one for one,
    * which is why RESOURCE_METADATA_FEATURE_COUNT is 10.
    */
   int RESOURCE_METADATA = 13;
   int RESOURCE_METADATA__ACTIVATED_AT = 0;
   int RESOURCE_METADATA__ACTIVATED_BY = 1;
   int RESOURCE_METADATA__CHANGED_AT = 2;
   int RESOURCE_METADATA__CHANGED_BY = 3;
   int RESOURCE_METADATA__CREATED_AT = 4;
   int RESOURCE_METADATA__CREATED_BY = 5;
   int RESOURCE_METADATA__PACKAGE_NAME = 6;
   int RESOURCE_METADATA__STATUS = 7;
   int RESOURCE_METADATA__VERSION = 8;
   int RESOURCE_METADATA__VERSION_NUMBER = 9;
   int RESOURCE_METADATA_FEATURE_COUNT = 10;
   /**
    * From here the classifier IDs no longer follow declaration order. IRESOURCE_OBJECT is 14,
    * IREPOSITORY_OBJECT is 17 and ABSTRACT_REPOSITORY_OBJECT is 18, yet they are declared before
    * RESOURCE_OBJECT at 15 and QUALIFIED_NAME_REFERENCE at 16, so go by the values, not the
    * textual position, when assigning or checking IDs.
    */
   int IRESOURCE_OBJECT = 14;
   int IRESOURCE_OBJECT_FEATURE_COUNT = 0;
   int IREPOSITORY_OBJECT = 17;
   int IREPOSITORY_OBJECT_FEATURE_COUNT = 0;
   int ABSTRACT_REPOSITORY_OBJECT = 18;
   int ABSTRACT_REPOSITORY_OBJECT__SCHEMA_VERSION = 0;
   int ABSTRACT_REPOSITORY_OBJECT__ORIGIN = 1;
   int ABSTRACT_REPOSITORY_OBJECT_FEATURE_COUNT = 2;
   /**
    * RESOURCE_OBJECT's feature IDs start with SCHEMA_VERSION at 0 and ORIGIN at 1, the same two
    * that ABSTRACT_REPOSITORY_OBJECT declares. Its own six features follow at 2 to 7, so the count
    * is 2 + 6 = 8.
    */
   int RESOURCE_OBJECT = 15;
   int RESOURCE_OBJECT__SCHEMA_VERSION = 0;
   int RESOURCE_OBJECT__ORIGIN = 1;
   int RESOURCE_OBJECT__DESCRIPTIONS = 2;
   int RESOURCE_OBJECT__METADATA = 3;
   int RESOURCE_OBJECT__REQUIRED_RESOURCES = 4;
   int RESOURCE_OBJECT__REQUIRED_SQL_OBJECTS = 5;
   int RESOURCE_OBJECT__ID = 6;
   int RESOURCE_OBJECT__DEPRECATED = 7;
   int RESOURCE_OBJECT_FEATURE_COUNT = 8;
   /**
    * NAME at 0 and RESOURCE_URI at 1 are both attributes, which gives a count of 2.
    */
   int QUALIFIED_NAME_REFERENCE = 16;
   int QUALIFIED_NAME_REFERENCE__NAME = 0;
   int QUALIFIED_NAME_REFERENCE__RESOURCE_URI = 1;
   int QUALIFIED_NAME_REFERENCE_FEATURE_COUNT = 2;
   /**
    * This classifier has the same leading pair at 0 and 1, then NAME, END_USER_TEXTS,
    * NAME_QUALIFIER and DEPRECATED at 2 to 5, for a total of 6.
    */
   int REPOSITORY_OBJECT = 19;
   int REPOSITORY_OBJECT__SCHEMA_VERSION = 0;
   int REPOSITORY_OBJECT__ORIGIN = 1;
   int REPOSITORY_OBJECT__NAME = 2;
   int REPOSITORY_OBJECT__END_USER_TEXTS = 3;
   int REPOSITORY_OBJECT__NAME_QUALIFIER = 4;
   int REPOSITORY_OBJECT__DEPRECATED = 5;
   int REPOSITORY_OBJECT_FEATURE_COUNT = 6;
   int IAUTHORING_SCHEMA_BASED = 20;
   int IAUTHORING_SCHEMA_BASED_FEATURE_COUNT = 0;
   int ISCHEMA_DEPENDENT_CONTAINER = 21;
   int ISCHEMA_DEPENDENT_CONTAINER_FEATURE_COUNT = 0;
   int IOBJECT_WITH_INNER_DESCRIPTIONS = 22;
   int IOBJECT_WITH_INNER_DESCRIPTIONS_FEATURE_COUNT = 0;
   /**
    * IDs 23 to 25 are the enumerations that getStatus, getVersion and getAnnotationConstants
    * return as EEnum; none of them has feature IDs or a feature count.
    */
   int STATUS = 23;
   int VERSION = 24;
   int ANNOTATION_CONSTANTS = 25;
   /**
    * IDs 26 to 36 are the data types that the getters from getAlphanumericName through
    * getResourceException return as EDataType.
    */
   int ALPHANUMERIC_NAME = 26;
   int IDENTIFIER = 27;
   int CAPITAL_ALPHANUMERIC_NAME = 28;
   int PACKAGE_NAME = 29;
   int REPOSITORY_URI = 30;
   int FQ_NAME = 31;
   int SCHEMA_VERSION = 32;
   int STATUS_OBJECT = 33;
   int VERSION_OBJECT = 34;
   int ISCHEMA_MAPPING = 35;
   int RESOURCE_EXCEPTION = 36;
   
   /**
    * Each getter returns the eINSTANCE meta-object for the classifier or feature whose int ID is
    * declared above; a getter named X_Y returns feature Y of classifier X. The return type tells
    * whether a feature holds plain values (EAttribute) or links to model objects (EReference).
    */
   EClass getEcoreIDObject();
   EAttribute getEcoreIDObject_Id();
   EClass getEcoreIDObjectWithDescription();
   EReference getEcoreIDObjectWithDescription_Descriptions();
   EClass getIDObject();
   EAttribute getIDObject_Id();
   EClass getIDObjectWithDescription();
   EReference getIDObjectWithDescription_Descriptions();
   EClass getNamedObject();
   EAttribute getNamedObject_Name();
   EClass getNamedIDObject();
   EAttribute getNamedIDObject_Name();
   EClass getNamedObjectWithDescription();
   EReference getNamedObjectWithDescription_Descriptions();
   EClass getNamedObjectWithEndUserTexts();
   EReference getNamedObjectWithEndUserTexts_EndUserTexts();
   EClass getNamedIDObjectWithEndUserTexts();
   EReference getNamedIDObjectWithEndUserTexts_EndUserTexts();
   EClass getILifeTimeEvents();
   EClass getIRefactoringParameterization();
   EClass getOrigin();
   EAttribute getOrigin_EntityName();
   EAttribute getOrigin_EntityType();
   EAttribute getOrigin_System();
   EClass getSimpleQualifiedName();
   EAttribute getSimpleQualifiedName_Name();
   EClass getResourceMetadata();
   EAttribute getResourceMetadata_ActivatedAt();
   EAttribute getResourceMetadata_ActivatedBy();
   EAttribute getResourceMetadata_ChangedAt();
   EAttribute getResourceMetadata_ChangedBy();
   EAttribute getResourceMetadata_CreatedAt();
   EAttribute getResourceMetadata_CreatedBy();
   EAttribute getResourceMetadata_PackageName();
   EAttribute getResourceMetadata_Status();
   EAttribute getResourceMetadata_Version();
   EAttribute getResourceMetadata_VersionNumber();
   EClass getIResourceObject();
   EClass getResourceObject();
   EReference getResourceObject_Descriptions();
   EReference getResourceObject_Metadata();
   /**
    * RequiredResources is an attribute, while Descriptions, Metadata and RequiredSQLObjects are
    * references, so reflective code sees the first as plain values and the others as links to
    * model objects.
    */
   EAttribute getResourceObject_RequiredResources();
   EReference getResourceObject_RequiredSQLObjects();
   EAttribute getResourceObject_Id();
   EAttribute getResourceObject_Deprecated();
   EClass getQualifiedNameReference();
   EAttribute getQualifiedNameReference_Name();
   EAttribute getQualifiedNameReference_ResourceUri();
   EClass getIRepositoryObject();
   EClass getAbstractRepositoryObject();
   EAttribute getAbstractRepositoryObject_SchemaVersion();
   EReference getAbstractRepositoryObject_Origin();
   EClass getRepositoryObject();
   EAttribute getRepositoryObject_Name();
   EReference getRepositoryObject_EndUserTexts();
   EAttribute getRepositoryObject_NameQualifier();
   EAttribute getRepositoryObject_Deprecated();
   EClass getIAuthoringSchemaBased();
   EClass getISchemaDependentContainer();
   EClass getIObjectWithInnerDescriptions();
   EEnum getStatus();
   EEnum getVersion();
   EEnum getAnnotationConstants();
   EDataType getAlphanumericName();
   EDataType getIdentifier();
   EDataType getCapitalAlphanumericName();
   EDataType getPackageName();
   EDataType getRepositoryUri();
   EDataType getFQName();
   EDataType getSchemaVersion();
   EDataType getStatusObject();
   EDataType getVersionObject();
   EDataType getISchemaMapping();
   EDataType getResourceException();
   /**
    * Returns the factory paired with this package, which is used to create instances of its
    * classes.
    */
   ResourceFactory getResourceFactory();
   
   /**
    * Each field calls its matching getter on eINSTANCE once, when Literals is initialized, and
    * keeps the object returned at that moment. Reading any field first initializes
    * ResourcePackage, running ResourcePackageImpl.init() if that has not yet happened.
    */
   public interface Literals {
      EClass ECORE_ID_OBJECT = ResourcePackage.eINSTANCE.getEcoreIDObject();
      EAttribute ECORE_ID_OBJECT__ID = ResourcePackage.eINSTANCE.getEcoreIDObject_Id();
      EClass ECORE_ID_OBJECT_WITH_DESCRIPTION = ResourcePackage.eINSTANCE.getEcoreIDObjectWithDescription();
      EReference ECORE_ID_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS = ResourcePackage.eINSTANCE.getEcoreIDObjectWithDescription_Descriptions();
      EClass ID_OBJECT = ResourcePackage.eINSTANCE.getIDObject();
      EAttribute ID_OBJECT__ID = ResourcePackage.eINSTANCE.getIDObject_Id();
      EClass ID_OBJECT_WITH_DESCRIPTION = ResourcePackage.eINSTANCE.getIDObjectWithDescription();
      EReference ID_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS = ResourcePackage.eINSTANCE.getIDObjectWithDescription_Descriptions();
      EClass NAMED_OBJECT = ResourcePackage.eINSTANCE.getNamedObject();
      EAttribute NAMED_OBJECT__NAME = ResourcePackage.eINSTANCE.getNamedObject_Name();
      EClass NAMED_ID_OBJECT = ResourcePackage.eINSTANCE.getNamedIDObject();
      EAttribute NAMED_ID_OBJECT__NAME = ResourcePackage.eINSTANCE.getNamedIDObject_Name();
      EClass NAMED_OBJECT_WITH_DESCRIPTION = ResourcePackage.eINSTANCE.getNamedObjectWithDescription();
      EReference NAMED_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS = ResourcePackage.eINSTANCE.getNamedObjectWithDescription_Descriptions();
      EClass NAMED_OBJECT_WITH_END_USER_TEXTS = ResourcePackage.eINSTANCE.getNamedObjectWithEndUserTexts();
      EReference NAMED_OBJECT_WITH_END_USER_TEXTS__END_USER_TEXTS = ResourcePackage.eINSTANCE.getNamedObjectWithEndUserTexts_EndUserTexts();
      EClass NAMED_ID_OBJECT_WITH_END_USER_TEXTS = ResourcePackage.eINSTANCE.getNamedIDObjectWithEndUserTexts();
      EReference NAMED_ID_OBJECT_WITH_END_USER_TEXTS__END_USER_TEXTS = ResourcePackage.eINSTANCE.getNamedIDObjectWithEndUserTexts_EndUserTexts();
      EClass ILIFE_TIME_EVENTS = ResourcePackage.eINSTANCE.getILifeTimeEvents();
      EClass IREFACTORING_PARAMETERIZATION = ResourcePackage.eINSTANCE.getIRefactoringParameterization();
      EClass ORIGIN = ResourcePackage.eINSTANCE.getOrigin();
      EAttribute ORIGIN__ENTITY_NAME = ResourcePackage.eINSTANCE.getOrigin_EntityName();
      EAttribute ORIGIN__ENTITY_TYPE = ResourcePackage.eINSTANCE.getOrigin_EntityType();
      EAttribute ORIGIN__SYSTEM = ResourcePackage.eINSTANCE.getOrigin_System();
      EClass SIMPLE_QUALIFIED_NAME = ResourcePackage.eINSTANCE.getSimpleQualifiedName();
      EAttribute SIMPLE_QUALIFIED_NAME__NAME = ResourcePackage.eINSTANCE.getSimpleQualifiedName_Name();
      EClass RESOURCE_METADATA = ResourcePackage.eINSTANCE.getResourceMetadata();
      EAttribute RESOURCE_METADATA__ACTIVATED_AT = ResourcePackage.eINSTANCE.getResourceMetadata_ActivatedAt();
      EAttribute RESOURCE_METADATA__ACTIVATED_BY = ResourcePackage.eINSTANCE.getResourceMetadata_ActivatedBy();
      EAttribute RESOURCE_METADATA__CHANGED_AT = ResourcePackage.eINSTANCE.getResourceMetadata_ChangedAt();
      EAttribute RESOURCE_METADATA__CHANGED_BY = ResourcePackage.eINSTANCE.getResourceMetadata_ChangedBy();
      EAttribute RESOURCE_METADATA__CREATED_AT = ResourcePackage.eINSTANCE.getResourceMetadata_CreatedAt();
      EAttribute RESOURCE_METADATA__CREATED_BY = ResourcePackage.eINSTANCE.getResourceMetadata_CreatedBy();
      EAttribute RESOURCE_METADATA__PACKAGE_NAME = ResourcePackage.eINSTANCE.getResourceMetadata_PackageName();
      EAttribute RESOURCE_METADATA__STATUS = ResourcePackage.eINSTANCE.getResourceMetadata_Status();
      EAttribute RESOURCE_METADATA__VERSION = ResourcePackage.eINSTANCE.getResourceMetadata_Version();
      EAttribute RESOURCE_METADATA__VERSION_NUMBER = ResourcePackage.eINSTANCE.getResourceMetadata_VersionNumber();
      EClass IRESOURCE_OBJECT = ResourcePackage.eINSTANCE.getIResourceObject();
      EClass RESOURCE_OBJECT = ResourcePackage.eINSTANCE.getResourceObject();
      EReference RESOURCE_OBJECT__DESCRIPTIONS = ResourcePackage.eINSTANCE.getResourceObject_Descriptions();
      EReference RESOURCE_OBJECT__METADATA = ResourcePackage.eINSTANCE.getResourceObject_Metadata();
      EAttribute RESOURCE_OBJECT__REQUIRED_RESOURCES = ResourcePackage.eINSTANCE.getResourceObject_RequiredResources();
      EReference RESOURCE_OBJECT__REQUIRED_SQL_OBJECTS = ResourcePackage.eINSTANCE.getResourceObject_RequiredSQLObjects();
      EAttribute RESOURCE_OBJECT__ID = ResourcePackage.eINSTANCE.getResourceObject_Id();
      EAttribute RESOURCE_OBJECT__DEPRECATED = ResourcePackage.eINSTANCE.getResourceObject_Deprecated();
      EClass QUALIFIED_NAME_REFERENCE = ResourcePackage.eINSTANCE.getQualifiedNameReference();
      EAttribute QUALIFIED_NAME_REFERENCE__NAME = ResourcePackage.eINSTANCE.getQualifiedNameReference_Name();
      EAttribute QUALIFIED_NAME_REFERENCE__RESOURCE_URI = ResourcePackage.eINSTANCE.getQualifiedNameReference_ResourceUri();
      EClass IREPOSITORY_OBJECT = ResourcePackage.eINSTANCE.getIRepositoryObject();
      EClass ABSTRACT_REPOSITORY_OBJECT = ResourcePackage.eINSTANCE.getAbstractRepositoryObject();
      EAttribute ABSTRACT_REPOSITORY_OBJECT__SCHEMA_VERSION = ResourcePackage.eINSTANCE.getAbstractRepositoryObject_SchemaVersion();
      EReference ABSTRACT_REPOSITORY_OBJECT__ORIGIN = ResourcePackage.eINSTANCE.getAbstractRepositoryObject_Origin();
      EClass REPOSITORY_OBJECT = ResourcePackage.eINSTANCE.getRepositoryObject();
      EAttribute REPOSITORY_OBJECT__NAME = ResourcePackage.eINSTANCE.getRepositoryObject_Name();
      EReference REPOSITORY_OBJECT__END_USER_TEXTS = ResourcePackage.eINSTANCE.getRepositoryObject_EndUserTexts();
      EAttribute REPOSITORY_OBJECT__NAME_QUALIFIER = ResourcePackage.eINSTANCE.getRepositoryObject_NameQualifier();
      EAttribute REPOSITORY_OBJECT__DEPRECATED = ResourcePackage.eINSTANCE.getRepositoryObject_Deprecated();
      EClass IAUTHORING_SCHEMA_BASED = ResourcePackage.eINSTANCE.getIAuthoringSchemaBased();
      EClass ISCHEMA_DEPENDENT_CONTAINER = ResourcePackage.eINSTANCE.getISchemaDependentContainer();
      EClass IOBJECT_WITH_INNER_DESCRIPTIONS = ResourcePackage.eINSTANCE.getIObjectWithInnerDescriptions();
      /**
       * The enum and data-type literals come after the class and feature literals, in the same
       * order as IDs 23 to 36.
       */
      EEnum STATUS = ResourcePackage.eINSTANCE.getStatus();
      EEnum VERSION = ResourcePackage.eINSTANCE.getVersion();
      EEnum ANNOTATION_CONSTANTS = ResourcePackage.eINSTANCE.getAnnotationConstants();
      EDataType ALPHANUMERIC_NAME = ResourcePackage.eINSTANCE.getAlphanumericName();
      EDataType IDENTIFIER = ResourcePackage.eINSTANCE.getIdentifier();
      EDataType CAPITAL_ALPHANUMERIC_NAME = ResourcePackage.eINSTANCE.getCapitalAlphanumericName();
      EDataType PACKAGE_NAME = ResourcePackage.eINSTANCE.getPackageName();
      EDataType REPOSITORY_URI = ResourcePackage.eINSTANCE.getRepositoryUri();
      EDataType FQ_NAME = ResourcePackage.eINSTANCE.getFQName();
      EDataType SCHEMA_VERSION = ResourcePackage.eINSTANCE.getSchemaVersion();
      EDataType STATUS_OBJECT = ResourcePackage.eINSTANCE.getStatusObject();
      EDataType VERSION_OBJECT = ResourcePackage.eINSTANCE.getVersionObject();
      EDataType ISCHEMA_MAPPING = ResourcePackage.eINSTANCE.getISchemaMapping();
      EDataType RESOURCE_EXCEPTION = ResourcePackage.eINSTANCE.getResourceException();
   }
}
