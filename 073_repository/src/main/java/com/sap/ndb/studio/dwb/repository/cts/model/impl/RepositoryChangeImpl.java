package com.sap.ndb.studio.dwb.repository.cts.model.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeTrackingModelPackage;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger;
import com.sap.ndb.studio.dwb.repository.cts.model.ReleaseStatus;

import java.util.Calendar;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Repository Change</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeImpl#getChangeId <em>Change Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeImpl#getCreatedBy <em>Created By</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeImpl#getCreatedAt <em>Created At</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeImpl#getReleasedBy <em>Released By</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeImpl#getReleasedAt <em>Released At</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeImpl#getResources <em>Resources</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeImpl#getChangers <em>Changers</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RepositoryChangeImpl extends MinimalEObjectImpl.Container implements IRepositoryChange {
    /**
     * The default value of the '{@link #getChangeId() <em>Change Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getChangeId()
     * @generated
     * @ordered
     */
    protected static final String CHANGE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getChangeId() <em>Change Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getChangeId()
     * @generated
     * @ordered
     */
    protected String changeId = CHANGE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStatus()
     * @generated
     * @ordered
     */
    protected static final ReleaseStatus STATUS_EDEFAULT = ReleaseStatus.UNDEFINED;

    /**
     * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStatus()
     * @generated
     * @ordered
     */
    protected ReleaseStatus status = STATUS_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCreatedBy()
     * @generated
     * @ordered
     */
    protected static final String CREATED_BY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCreatedBy()
     * @generated
     * @ordered
     */
    protected String createdBy = CREATED_BY_EDEFAULT;

    /**
     * The default value of the '{@link #getCreatedAt() <em>Created At</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCreatedAt()
     * @generated
     * @ordered
     */
    protected static final Calendar CREATED_AT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCreatedAt() <em>Created At</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCreatedAt()
     * @generated
     * @ordered
     */
    protected Calendar createdAt = CREATED_AT_EDEFAULT;

    /**
     * The default value of the '{@link #getReleasedBy() <em>Released By</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getReleasedBy()
     * @generated
     * @ordered
     */
    protected static final String RELEASED_BY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getReleasedBy() <em>Released By</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getReleasedBy()
     * @generated
     * @ordered
     */
    protected String releasedBy = RELEASED_BY_EDEFAULT;

    /**
     * The default value of the '{@link #getReleasedAt() <em>Released At</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getReleasedAt()
     * @generated
     * @ordered
     */
    protected static final Calendar RELEASED_AT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getReleasedAt() <em>Released At</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getReleasedAt()
     * @generated
     * @ordered
     */
    protected Calendar releasedAt = RELEASED_AT_EDEFAULT;

    /**
     * The cached value of the '{@link #getResources() <em>Resources</em>}' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getResources()
     * @generated
     * @ordered
     */
    protected EList<RepositoryResourceId> resources;

    /**
     * The cached value of the '{@link #getChangers() <em>Changers</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getChangers()
     * @generated
     * @ordered
     */
    protected EList<IRepositoryChanger> changers;

    protected RepositoryChangeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return IRepositoryChangeTrackingModelPackage.Literals.REPOSITORY_CHANGE;
    }

    @Override
    public String getChangeId() {
        return changeId;
    }

    @Override
    public void setChangeId(String newChangeId) {
        String oldChangeId = changeId;
        changeId = newChangeId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CHANGE_ID, oldChangeId, changeId));
    }

    @Override
    public ReleaseStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(ReleaseStatus newStatus) {
        ReleaseStatus oldStatus = status;
        status = newStatus == null ? STATUS_EDEFAULT : newStatus;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__STATUS, oldStatus, status));
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__DESCRIPTION, oldDescription, description));
    }

    @Override
    public String getCreatedBy() {
        return createdBy;
    }

    @Override
    public void setCreatedBy(String newCreatedBy) {
        String oldCreatedBy = createdBy;
        createdBy = newCreatedBy;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CREATED_BY, oldCreatedBy, createdBy));
    }

    @Override
    public Calendar getCreatedAt() {
        return createdAt;
    }

    @Override
    public void setCreatedAt(Calendar newCreatedAt) {
        Calendar oldCreatedAt = createdAt;
        createdAt = newCreatedAt;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CREATED_AT, oldCreatedAt, createdAt));
    }

    @Override
    public String getReleasedBy() {
        return releasedBy;
    }

    @Override
    public void setReleasedBy(String newReleasedBy) {
        String oldReleasedBy = releasedBy;
        releasedBy = newReleasedBy;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RELEASED_BY, oldReleasedBy, releasedBy));
    }

    @Override
    public Calendar getReleasedAt() {
        return releasedAt;
    }

    @Override
    public void setReleasedAt(Calendar newReleasedAt) {
        Calendar oldReleasedAt = releasedAt;
        releasedAt = newReleasedAt;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RELEASED_AT, oldReleasedAt, releasedAt));
    }

    @Override
    public EList<RepositoryResourceId> getResources() {
        if (resources == null) {
            resources = new EDataTypeUniqueEList<RepositoryResourceId>(RepositoryResourceId.class, this, IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RESOURCES);
        }
        return resources;
    }

    @Override
    public EList<IRepositoryChanger> getChangers() {
        if (changers == null) {
            // 2 is the feature id of the opposite reference on the changer
            changers = new EObjectWithInverseResolvingEList<IRepositoryChanger>(IRepositoryChanger.class, this, IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CHANGERS,
                    2);
        }
        return changers;
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CHANGERS:
                return ((InternalEList<InternalEObject>) (InternalEList<?>) getChangers()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CHANGERS:
                return ((InternalEList<?>) getChangers()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CHANGE_ID:
                return getChangeId();
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__STATUS:
                return getStatus();
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__DESCRIPTION:
                return getDescription();
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CREATED_BY:
                return getCreatedBy();
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CREATED_AT:
                return getCreatedAt();
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RELEASED_BY:
                return getReleasedBy();
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RELEASED_AT:
                return getReleasedAt();
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RESOURCES:
                return getResources();
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CHANGERS:
                return getChangers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CHANGE_ID:
                setChangeId((String) newValue);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__STATUS:
                setStatus((ReleaseStatus) newValue);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__DESCRIPTION:
                setDescription((String) newValue);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CREATED_BY:
                setCreatedBy((String) newValue);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CREATED_AT:
                setCreatedAt((Calendar) newValue);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RELEASED_BY:
                setReleasedBy((String) newValue);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RELEASED_AT:
                setReleasedAt((Calendar) newValue);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RESOURCES:
                getResources().clear();
                getResources().addAll((Collection<? extends RepositoryResourceId>) newValue);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CHANGERS:
                getChangers().clear();
                getChangers().addAll((Collection<? extends IRepositoryChanger>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CHANGE_ID:
                setChangeId(CHANGE_ID_EDEFAULT);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__STATUS:
                setStatus(STATUS_EDEFAULT);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CREATED_BY:
                setCreatedBy(CREATED_BY_EDEFAULT);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CREATED_AT:
                setCreatedAt(CREATED_AT_EDEFAULT);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RELEASED_BY:
                setReleasedBy(RELEASED_BY_EDEFAULT);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RELEASED_AT:
                setReleasedAt(RELEASED_AT_EDEFAULT);
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RESOURCES:
                getResources().clear();
                return;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CHANGERS:
                getChangers().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CHANGE_ID:
                return CHANGE_ID_EDEFAULT == null ? changeId != null : !CHANGE_ID_EDEFAULT.equals(changeId);
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__STATUS:
                return status != STATUS_EDEFAULT;
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CREATED_BY:
                return CREATED_BY_EDEFAULT == null ? createdBy != null : !CREATED_BY_EDEFAULT.equals(createdBy);
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CREATED_AT:
                return CREATED_AT_EDEFAULT == null ? createdAt != null : !CREATED_AT_EDEFAULT.equals(createdAt);
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RELEASED_BY:
                return RELEASED_BY_EDEFAULT == null ? releasedBy != null : !RELEASED_BY_EDEFAULT.equals(releasedBy);
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RELEASED_AT:
                return RELEASED_AT_EDEFAULT == null ? releasedAt != null : !RELEASED_AT_EDEFAULT.equals(releasedAt);
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__RESOURCES:
                return resources != null && !resources.isEmpty();
            case IRepositoryChangeTrackingModelPackage.REPOSITORY_CHANGE__CHANGERS:
                return changers != null && !changers.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (changeId: ");
        result.append(changeId);
        result.append(", status: ");
        result.append(status);
        result.append(", description: ");
        result.append(description);
        result.append(", createdBy: ");
        result.append(createdBy);
        result.append(", createdAt: ");
        result.append(createdAt);
        result.append(", releasedBy: ");
        result.append(releasedBy);
        result.append(", releasedAt: ");
        result.append(releasedAt);
        result.append(", resources: ");
        result.append(resources);
        result.append(')');
        return result.toString();
    }

} //RepositoryChangeImpl
