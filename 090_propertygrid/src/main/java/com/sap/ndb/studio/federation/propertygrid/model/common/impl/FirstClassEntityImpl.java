/*
 * Abstract base for model entities that carry creation and modification dates plus an owned list
 * of Property objects, on top of what EntityImpl stores. The date setters store the value and,
 * when listeners exist, send a SET notification under feature numbers 3 and 4. The reflective
 * eGet, eSet, eUnset and eIsSet methods dispatch on numbers 2 to 4 and pass any other number to
 * EntityImpl. getPropertyValue looks up a property's value by name in the list, and the feature-ID
 * mapping methods expose that list as feature 0 of PropertyProvider.
 */
package com.sap.ndb.studio.federation.propertygrid.model.common.impl;

import com.sap.ndb.studio.federation.propertygrid.model.common.CommonPackage;
import com.sap.ndb.studio.federation.propertygrid.model.common.FirstClassEntity;
import com.sap.ndb.studio.federation.propertygrid.model.common.Property;
import com.sap.ndb.studio.federation.propertygrid.model.common.PropertyProvider;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>First Class Entity</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>
 * {@link com.sap.ndb.studio.federation.propertygrid.model.common.impl.FirstClassEntityImpl#getProperties
 * <em>Properties</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.federation.propertygrid.model.common.impl.FirstClassEntityImpl#getDateCreated
 * <em>Date Created</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.federation.propertygrid.model.common.impl.FirstClassEntityImpl#getDateModified
 * <em>Date Modified</em>}</li>
 * </ul>
 */
public abstract class FirstClassEntityImpl extends EntityImpl implements FirstClassEntity {

    /**
     * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference list.
     * @see #getProperties()
     */
    protected EList<Property> properties;

    /**
     * The default value of the '{@link #getDateCreated() <em>Date Created</em>}' attribute.
     * @see #getDateCreated()
     */
    protected static final Date DATE_CREATED_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDateCreated() <em>Date Created</em>}' attribute.
     * @see #getDateCreated()
     */
    protected Date dateCreated = FirstClassEntityImpl.DATE_CREATED_EDEFAULT;

    /**
     * The default value of the '{@link #getDateModified() <em>Date Modified</em>}' attribute.
     * @see #getDateModified()
     */
    protected static final Date DATE_MODIFIED_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDateModified() <em>Date Modified</em>}' attribute.
     * @see #getDateModified()
     */
    protected Date dateModified = FirstClassEntityImpl.DATE_MODIFIED_EDEFAULT;

    protected FirstClassEntityImpl() {

        super();
    }

    @Override
    protected EClass eStaticClass() {

        return CommonPackage.Literals.FIRST_CLASS_ENTITY;
    }

    @SuppressWarnings("unchecked")
    public EList<Property> getProperties() {

        // Created on first access, so getPropertyValue, eGet and eUnset all allocate the list even
        // when it stays empty.
        if (this.properties == null) {
            this.properties =
                    new EObjectContainmentEList<Property>(Property.class, this,
                            2);
        }
        return this.properties;
    }

    public Date getDateCreated() {

        return this.dateCreated;
    }

    public void setDateCreated(Date newDateCreated) {

        final Date oldDateCreated = this.dateCreated;
        // Null is accepted and stored as is, since no default is substituted. The caller's Date
        // instance itself is kept, not a copy.
        this.dateCreated = newDateCreated;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    3, oldDateCreated,
                    this.dateCreated));
        }
    }

    public Date getDateModified() {

        return this.dateModified;
    }

    public void setDateModified(Date newDateModified) {

        final Date oldDateModified = this.dateModified;
        this.dateModified = newDateModified;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    4, oldDateModified,
                    this.dateModified));
        }
    }

    /**
     * Returns the value of the first property with the given name, or null if there is none.
     */
    @Override
    public String getPropertyValue(String name) {

        // A null name is rejected outright rather than being treated as matching nothing.
        if (name == null) {
            throw new IllegalArgumentException();
        }
        // The scan follows list order. A property whose name is null never matches, because equals
        // is called on the non-null argument.
        for (final Iterator<Property> i = this.getProperties().iterator(); i.hasNext();) {
            final Property property = i.next();
            if (name.equals(property.getName())) {
                // The matching property's value may itself be null, so a null result does not
                // prove that the name is absent.
                return property.getValue_2();
            }
        }
        // Also reached when the list is empty, including right after it was lazily created.
        return null;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {

        // Feature 2 is the contained properties list, so the removal of a contained Property is
        // handled there; other features go to EntityImpl.
        switch (featureID) {
            case 2:
                return ((InternalEList<?>) this.getProperties()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {

        switch (featureID) {
            case 2:
                return this.getProperties();
            case 3:
                return this.getDateCreated();
            case 4:
                return this.getDateModified();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {

        switch (featureID) {
            case 2:
                this.getProperties().clear();
                this.getProperties().addAll((Collection<? extends Property>) newValue);
                return;
            case 3:
                // A value that is not a Date fails with ClassCastException, while null is accepted
                // and clears the date.
                this.setDateCreated((Date) newValue);
                return;
            case 4:
                this.setDateModified((Date) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {

        switch (featureID) {
            case 2:
                this.getProperties().clear();
                return;
            case 3:
                // Unsetting goes through the setters with a null default, so listeners are told
                // the date changed to null.
                this.setDateCreated(FirstClassEntityImpl.DATE_CREATED_EDEFAULT);
                return;
            case 4:
                this.setDateModified(FirstClassEntityImpl.DATE_MODIFIED_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {

        switch (featureID) {
            case 2:
                return this.properties != null && !this.properties.isEmpty();
            case 3:
                // With a null default this reduces to whether a date is present: any non-null Date
                // marks the feature as set, and null marks it unset.
                return FirstClassEntityImpl.DATE_CREATED_EDEFAULT == null
                        ? this.dateCreated != null
                        : !FirstClassEntityImpl.DATE_CREATED_EDEFAULT.equals(this.dateCreated);
            case 4:
                return FirstClassEntityImpl.DATE_MODIFIED_EDEFAULT == null
                        ? this.dateModified != null
                        : !FirstClassEntityImpl.DATE_MODIFIED_EDEFAULT.equals(this.dateModified);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {

        // Local feature 2 is PropertyProvider's feature 0, the properties list, and any other
        // feature gives -1.
        if (baseClass == PropertyProvider.class) {
            switch (derivedFeatureID) {
                case 2:
                    return 0;
                default:
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {

        // The reverse mapping: PropertyProvider's feature 0 becomes local feature 2, and any other
        // number gives -1.
        if (baseClass == PropertyProvider.class) {
            switch (baseFeatureID) {
                case 0:
                    return 2;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {

        if (this.eIsProxy()) {
            return super.toString();
        }

        // Appends both dates after the EntityImpl text, and a date that is not set prints as
        // "null"; the properties list is not shown.
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (dateCreated: ");
        result.append(this.dateCreated);
        result.append(", dateModified: ");
        result.append(this.dateModified);
        result.append(')');
        return result.toString();
    }

} // FirstClassEntityImpl
