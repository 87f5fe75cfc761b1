/*
 * Describes the change-tracking EMF metamodel: three classes (change, changer and filter), two
 * enums and two data types. Each classifier and feature can be reached by an integer ID and by a
 * getter that returns its metadata object. The nested Literals interface caches those metadata
 * objects as constants. eINSTANCE is built by the implementation's init method, and every Literals
 * field reads from it, so metadata is only available after that call.
 */
package com.sap.ndb.studio.dwb.repository.cts.model;

import com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeTrackingModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface IRepositoryChangeTrackingModelPackage extends EPackage
{

   String eNAME = "model";

   /**
    * Namespace URI that identifies this package. Documents written with a different URI would no
    * longer match it.
    */
   String eNS_URI = "http://www.sap.com/ndb/studio/dwb/repository/ChangeTracking";

   String eNS_PREFIX = "cts";

   /**
    * Set by calling the implementation's init method when this interface is first initialized. All
    * Literals fields depend on this value.
    */
   IRepositoryChangeTrackingModelPackage eINSTANCE = RepositoryChangeTrackingModelPackageImpl.init();

   /**
    * Classifier IDs run from 0 to 6: the classes are 0 to 2, the enums 3 and 4, and the data types
    * 5 and 6. These ints are compile-time constants, so code compiled against them holds its own
    * copies and must be recompiled if a value changes.
    */
   int REPOSITORY_CHANGE = 0;

   /**
    * Feature IDs count from 0 within each class. REPOSITORY_CHANGE__CHANGE_ID is feature 0 of
    * class 0.
    */
   int REPOSITORY_CHANGE__CHANGE_ID = 0;

   int REPOSITORY_CHANGE__STATUS = 1;

   int REPOSITORY_CHANGE__DESCRIPTION = 2;

   int REPOSITORY_CHANGE__CREATED_BY = 3;

   int REPOSITORY_CHANGE__CREATED_AT = 4;

   int REPOSITORY_CHANGE__RELEASED_BY = 5;

   int REPOSITORY_CHANGE__RELEASED_AT = 6;

   /**
    * Resources is an attribute of data type RepositoryResourceId, while changers (feature 8) is a
    * reference, as the getters below show.
    */
   int REPOSITORY_CHANGE__RESOURCES = 7;

   int REPOSITORY_CHANGE__CHANGERS = 8;

   /**
    * Stays one above the last feature ID: IDs 0 to 8 give a count of 9.
    */
   int REPOSITORY_CHANGE_FEATURE_COUNT = 9;

   /**
    * No class declares operations, so every operation count is 0.
    */
   int REPOSITORY_CHANGE_OPERATION_COUNT = 0;

   int REPOSITORY_CHANGER = 1;

   int REPOSITORY_CHANGER__STATUS = 0;

   int REPOSITORY_CHANGER__USER_ID = 1;

   /**
    * Feature 2 links the changer to its IRepositoryChange and is typed as an EReference below.
    */
   int REPOSITORY_CHANGER__CHANGE = 2;

   int REPOSITORY_CHANGER__DESCRIPTION = 3;

   int REPOSITORY_CHANGER__VALIDATED_AT = 4;

   int REPOSITORY_CHANGER_FEATURE_COUNT = 5;

   int REPOSITORY_CHANGER_OPERATION_COUNT = 0;

   /**
    * The filter is classifier 2 and has twelve attribute features, with IDs 0 to 11.
    */
   int REPOSITORY_CHANGE_FILTER = 2;

   int REPOSITORY_CHANGE_FILTER__CHANGE_ID = 0;

   int REPOSITORY_CHANGE_FILTER__USER_ID = 1;

   int REPOSITORY_CHANGE_FILTER__SYSTEM = 2;

   int REPOSITORY_CHANGE_FILTER__DESCRIPTION = 3;

   int REPOSITORY_CHANGE_FILTER__RELEASE_STATUS = 4;

   int REPOSITORY_CHANGE_FILTER__VALIDATION_STATUS = 5;

   int REPOSITORY_CHANGE_FILTER__CREATED_BY = 6;

   int REPOSITORY_CHANGE_FILTER__CREATED_AT_FROM = 7;

   int REPOSITORY_CHANGE_FILTER__CREATED_AT_TO = 8;

   int REPOSITORY_CHANGE_FILTER__RELEASED_BY = 9;

   int REPOSITORY_CHANGE_FILTER__RELEASED_AT_FROM = 10;

   int REPOSITORY_CHANGE_FILTER__RELEASED_AT_TO = 11;

   int REPOSITORY_CHANGE_FILTER_FEATURE_COUNT = 12;

   int REPOSITORY_CHANGE_FILTER_OPERATION_COUNT = 0;

   /**
    * Enum and data type IDs continue the classifier numbering after the three classes.
    */
   int VALIDATION_STATUS = 3;

   int RELEASE_STATUS = 4;

   int CALENDAR = 5;

   int REPOSITORY_RESOURCE_ID = 6;

   /**
    * Each getter returns the runtime metadata object that matches the int constant of the same
    * name.
    */
   EClass getRepositoryChange();

   EClass getRepositoryChanger();

   EClass getRepositoryChangeFilter();

   EAttribute getRepositoryChange_ChangeId();

   EAttribute getRepositoryChange_Status();

   EAttribute getRepositoryChange_Description();

   EAttribute getRepositoryChange_CreatedBy();

   EAttribute getRepositoryChange_CreatedAt();

   EAttribute getRepositoryChange_ReleasedBy();

   EAttribute getRepositoryChange_ReleasedAt();

   EAttribute getRepositoryChange_Resources();

   EAttribute getRepositoryChanger_Status();

   EAttribute getRepositoryChanger_UserId();

   EAttribute getRepositoryChanger_Description();

   /**
    * The change's changers and the changer's change are the only EReference features; all other
    * features are attributes.
    */
   EReference getRepositoryChange_Changers();

   EReference getRepositoryChanger_Change();

   EAttribute getRepositoryChangeFilter_ChangeId();

   EAttribute getRepositoryChangeFilter_UserId();

   EAttribute getRepositoryChangeFilter_System();

   EAttribute getRepositoryChangeFilter_Description();

   EAttribute getRepositoryChangeFilter_ReleaseStatus();

   EAttribute getRepositoryChangeFilter_ValidationStatus();

   EAttribute getRepositoryChangeFilter_CreatedBy();

   EAttribute getRepositoryChangeFilter_CreatedAtFrom();

   EAttribute getRepositoryChangeFilter_CreatedAtTo();

   EAttribute getRepositoryChangeFilter_ReleasedBy();

   EAttribute getRepositoryChangeFilter_ReleasedAtFrom();

   EAttribute getRepositoryChangeFilter_ReleasedAtTo();

   /**
    * Declared apart from the other changer getters, but it belongs to feature 4 of the changer
    * class.
    */
   EAttribute getRepositoryChanger_ValidatedAt();

   EEnum getValidationStatus();

   EEnum getReleaseStatus();

   EDataType getCalendar();

   EDataType getRepositoryResourceId();

   IRepositoryChangeTrackingModelFactory getRepositoryChangeTrackingModelFactory();

   /**
    * Holds one metadata object per classifier and feature getter, each read from eINSTANCE. These
    * are not compile-time constants, so reading any of them initializes this nested interface and,
    * through eINSTANCE, the package.
    */
   public interface Literals
   {

      EClass REPOSITORY_CHANGE = eINSTANCE.getRepositoryChange();

      EClass REPOSITORY_CHANGER = eINSTANCE.getRepositoryChanger();

      EClass REPOSITORY_CHANGE_FILTER = eINSTANCE.getRepositoryChangeFilter();

      EAttribute REPOSITORY_CHANGE__CHANGE_ID = eINSTANCE.getRepositoryChange_ChangeId();

      EAttribute REPOSITORY_CHANGE__STATUS = eINSTANCE.getRepositoryChange_Status();

      EAttribute REPOSITORY_CHANGE__DESCRIPTION = eINSTANCE.getRepositoryChange_Description();

      EAttribute REPOSITORY_CHANGE__CREATED_BY = eINSTANCE.getRepositoryChange_CreatedBy();

      EAttribute REPOSITORY_CHANGE__CREATED_AT = eINSTANCE.getRepositoryChange_CreatedAt();

      EAttribute REPOSITORY_CHANGE__RELEASED_BY = eINSTANCE.getRepositoryChange_ReleasedBy();

      EAttribute REPOSITORY_CHANGE__RELEASED_AT = eINSTANCE.getRepositoryChange_ReleasedAt();

      EAttribute REPOSITORY_CHANGE__RESOURCES = eINSTANCE.getRepositoryChange_Resources();

      EReference REPOSITORY_CHANGE__CHANGERS = eINSTANCE.getRepositoryChange_Changers();

      EAttribute REPOSITORY_CHANGER__STATUS = eINSTANCE.getRepositoryChanger_Status();

      EAttribute REPOSITORY_CHANGER__USER_ID = eINSTANCE.getRepositoryChanger_UserId();

      EReference REPOSITORY_CHANGER__CHANGE = eINSTANCE.getRepositoryChanger_Change();

      EAttribute REPOSITORY_CHANGER__DESCRIPTION = eINSTANCE.getRepositoryChanger_Description();

      EAttribute REPOSITORY_CHANGER__VALIDATED_AT = eINSTANCE.getRepositoryChanger_ValidatedAt();

      EAttribute REPOSITORY_CHANGE_FILTER__CHANGE_ID = eINSTANCE.getRepositoryChangeFilter_ChangeId();

      EAttribute REPOSITORY_CHANGE_FILTER__USER_ID = eINSTANCE.getRepositoryChangeFilter_UserId();

      EAttribute REPOSITORY_CHANGE_FILTER__SYSTEM = eINSTANCE.getRepositoryChangeFilter_System();

      EAttribute REPOSITORY_CHANGE_FILTER__DESCRIPTION = eINSTANCE.getRepositoryChangeFilter_Description();

      EAttribute REPOSITORY_CHANGE_FILTER__RELEASE_STATUS = eINSTANCE.getRepositoryChangeFilter_ReleaseStatus();

      EAttribute REPOSITORY_CHANGE_FILTER__VALIDATION_STATUS = eINSTANCE.getRepositoryChangeFilter_ValidationStatus();

      EAttribute REPOSITORY_CHANGE_FILTER__CREATED_BY = eINSTANCE.getRepositoryChangeFilter_CreatedBy();

      EAttribute REPOSITORY_CHANGE_FILTER__CREATED_AT_FROM = eINSTANCE.getRepositoryChangeFilter_CreatedAtFrom();

      EAttribute REPOSITORY_CHANGE_FILTER__CREATED_AT_TO = eINSTANCE.getRepositoryChangeFilter_CreatedAtTo();

      EAttribute REPOSITORY_CHANGE_FILTER__RELEASED_BY = eINSTANCE.getRepositoryChangeFilter_ReleasedBy();

      EAttribute REPOSITORY_CHANGE_FILTER__RELEASED_AT_FROM = eINSTANCE.getRepositoryChangeFilter_ReleasedAtFrom();

      EAttribute REPOSITORY_CHANGE_FILTER__RELEASED_AT_TO = eINSTANCE.getRepositoryChangeFilter_ReleasedAtTo();

      EEnum VALIDATION_STATUS = eINSTANCE.getValidationStatus();

      EEnum RELEASE_STATUS = eINSTANCE.getReleaseStatus();

      EDataType CALENDAR = eINSTANCE.getCalendar();

      EDataType REPOSITORY_RESOURCE_ID = eINSTANCE.getRepositoryResourceId();

   }

}
