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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class RepositoryChangeTrackingModelFactoryImpl extends EFactoryImpl implements IRepositoryChangeTrackingModelFactory {
    /**
     * Creates the default factory implementation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static IRepositoryChangeTrackingModelFactory init() {
        try {
            IRepositoryChangeTrackingModelFactory theRepositoryChangeTrackingModelFactory = (IRepositoryChangeTrackingModelFactory) EPackage.Registry.INSTANCE
                    .getEFactory("http://www.sap.com/ndb/studio/dwb/repository/ChangeTracking");
            if (theRepositoryChangeTrackingModelFactory != null) {
                return theRepositoryChangeTrackingModelFactory;
            }
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new RepositoryChangeTrackingModelFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public RepositoryChangeTrackingModelFactoryImpl() {
        super();
    }

    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE:
                return createRepositoryChange();
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGER:
                return createRepositoryChanger();
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE_FILTER:
                return createRepositoryChangeFilter();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case IRepositoryChangeTrackingModelPackage.VALIDATION_STATUS:
                return createValidationStatusFromString(eDataType, initialValue);
            case IRepositoryChangeTrackingModelPackage.RELEASE_STATUS:
                return createReleaseStatusFromString(eDataType, initialValue);
            case IRepositoryChangeTrackingModelPackage.CALENDAR:
                return createCalendarFromString(eDataType, initialValue);
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_RESOURCE_ID:
                return createRepositoryResourceIdFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case IRepositoryChangeTrackingModelPackage.VALIDATION_STATUS:
                return convertValidationStatusToString(eDataType, instanceValue);
            case IRepositoryChangeTrackingModelPackage.RELEASE_STATUS:
                return convertReleaseStatusToString(eDataType, instanceValue);
            case IRepositoryChangeTrackingModelPackage.CALENDAR:
                return convertCalendarToString(eDataType, instanceValue);
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_RESOURCE_ID:
                return convertRepositoryResourceIdToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public IRepositoryChange createRepositoryChange() {
        RepositoryChangeImpl repositoryChange = new RepositoryChangeImpl();
        return repositoryChange;
    }

    public IRepositoryChanger createRepositoryChanger() {
        RepositoryChangerImpl repositoryChanger = new RepositoryChangerImpl();
        return repositoryChanger;
    }

    public IRepositoryChangeFilter createRepositoryChangeFilter() {
        RepositoryChangeFilterImpl repositoryChangeFilter = new RepositoryChangeFilterImpl();
        return repositoryChangeFilter;
    }

    public ValidationStatus createValidationStatusFromString(EDataType eDataType, String initialValue) {
        ValidationStatus result = ValidationStatus.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertValidationStatusToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ReleaseStatus createReleaseStatusFromString(EDataType eDataType, String initialValue) {
        ReleaseStatus result = ReleaseStatus.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertReleaseStatusToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public Calendar createCalendarFromString(EDataType eDataType, String initialValue) {
        return (Calendar) super.createFromString(eDataType, initialValue);
    }

    public String convertCalendarToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    public RepositoryResourceId createRepositoryResourceIdFromString(EDataType eDataType, String initialValue) {
        return (RepositoryResourceId) super.createFromString(eDataType, initialValue);
    }

    public String convertRepositoryResourceIdToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    public IRepositoryChangeTrackingModelPackage getRepositoryChangeTrackingModelPackage() {
        return (IRepositoryChangeTrackingModelPackage) getEPackage();
    }

    @Deprecated
    public static IRepositoryChangeTrackingModelPackage getPackage() {
        return IRepositoryChangeTrackingModelPackage.eINSTANCE;
    }

} //RepositoryChangeTrackingModelFactoryImpl
