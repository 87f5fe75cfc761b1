/*
 * Holds one field of the model on top of what EntityImpl stores: a data type, a length, a
 * precision and a scale, nullable and primary-key flags, a content type, and an owned list of
 * Property objects. Each typed setter stores its value and, when listeners are attached, sends a
 * SET notification carrying the old and new values under a feature number from 3 to 9. The
 * reflective eGet, eSet, eUnset and eIsSet methods switch on the same numbers 2 to 9 that the
 * setters and the properties list use, and pass any other number to EntityImpl. The feature-ID
 * mapping methods let the properties list also be reached as feature 0 of PropertyProvider.
 */
package com.sap.ndb.studio.federation.propertygrid.model.common.impl;

import com.sap.ndb.studio.federation.propertygrid.model.common.CommonPackage;
import com.sap.ndb.studio.federation.propertygrid.model.common.ContentType;
import com.sap.ndb.studio.federation.propertygrid.model.common.DataType;
import com.sap.ndb.studio.federation.propertygrid.model.common.Field;
import com.sap.ndb.studio.federation.propertygrid.model.common.Property;
import com.sap.ndb.studio.federation.propertygrid.model.common.PropertyProvider;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Field</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.common.impl.FieldImpl#dataType <em>Data Type</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.common.impl.FieldImpl#length <em>Length</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.common.impl.FieldImpl#precision <em>Precision</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.common.impl.FieldImpl#scale <em>Scale</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.common.impl.FieldImpl#nullable <em>Nullable</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.federation.propertygrid.model.common.impl.FieldImpl#partOfPrimaryKey <em>Part Of Primary Key</em>}
 * </li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.common.impl.FieldImpl#contentType <em>Content Type</em>}
 * </li>
 * </ul>
 */
public class FieldImpl extends EntityImpl implements Field {

    /**
     * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference list.
     * @see #getProperties()
     */
    protected EList<Property> properties;

    /**
     * The default value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
     * @see #getDataType()
     */
    protected static final DataType DATA_TYPE_EDEFAULT = DataType.REAL;

    /**
     * The cached value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
     * @see #getDataType()
     */
    protected DataType dataType = FieldImpl.DATA_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getLength() <em>Length</em>}' attribute.
     * @see #getLength()
     */
    protected static final int LENGTH_EDEFAULT = 24;

    /**
     * The cached value of the '{@link #getLength() <em>Length</em>}' attribute.
     * @see #getLength()
     */
    protected int length = FieldImpl.LENGTH_EDEFAULT;

    /**
     * The default value of the '{@link #getPrecision() <em>Precision</em>}' attribute.
     * @see #getPrecision()
     */
    protected static final int PRECISION_EDEFAULT = 10;

    /**
     * The cached value of the '{@link #getPrecision() <em>Precision</em>}' attribute.
     * @see #getPrecision()
     */
    protected int precision = FieldImpl.PRECISION_EDEFAULT;

    /**
     * The default value of the '{@link #getScale() <em>Scale</em>}' attribute.
     * @see #getScale()
     */
    protected static final int SCALE_EDEFAULT = 2;

    /**
     * The cached value of the '{@link #getScale() <em>Scale</em>}' attribute.
     * @see #getScale()
     */
    protected int scale = FieldImpl.SCALE_EDEFAULT;

    /**
     * The default value of the '{@link #isNullable() <em>Nullable</em>}' attribute.
     * @see #isNullable()
     */
    protected static final boolean NULLABLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isNullable() <em>Nullable</em>}' attribute.
     * @see #isNullable()
     */
    protected boolean nullable = FieldImpl.NULLABLE_EDEFAULT;

    /**
     * The default value of the '{@link #isPartOfPrimaryKey() <em>Part Of Primary Key</em>}' attribute.
     * @see #isPartOfPrimaryKey()
     */
    protected static final boolean PART_OF_PRIMARY_KEY_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isPartOfPrimaryKey() <em>Part Of Primary Key</em>}' attribute.
     * @see #isPartOfPrimaryKey()
     */
    protected boolean partOfPrimaryKey = FieldImpl.PART_OF_PRIMARY_KEY_EDEFAULT;

    /**
     * The default value of the '{@link #getContentType() <em>Content Type</em>}' attribute.
     * @see #getContentType()
     */
    protected static final ContentType CONTENT_TYPE_EDEFAULT = ContentType.NONE;

    /**
     * The cached value of the '{@link #getContentType() <em>Content Type</em>}' attribute.
     * @see #getContentType()
     */
    protected ContentType contentType = FieldImpl.CONTENT_TYPE_EDEFAULT;

    /**
     * Protected, so only subclasses and same-package code can call it. Every attribute starts at
     * its *_EDEFAULT value, and the properties list starts as null.
     */
    protected FieldImpl() {

        super();
    }

    @Override
    protected EClass eStaticClass() {

        // Ties this object to the FIELD entry of CommonPackage, which EMF uses for reflective
        // access to its features.
        return CommonPackage.Literals.FIELD;
    }

    @SuppressWarnings("unchecked")
    public EList<Property> getProperties() {

        // The list is created lazily on first access, so even a read allocates it; eIsSet tests
        // the field directly to avoid that.
        if (this.properties == null) {
            // Because this is a containment list registered under feature number 2, adding a
            // Property makes this field its container, and the removal of a contained Property is
            // routed back through eInverseRemove.
            this.properties =
                    new EObjectContainmentEList<Property>(Property.class, this,
                            2);
        }
        return this.properties;
    }

    public DataType getDataType() {

        return this.dataType;
    }

    public void setDataType(DataType newDataType) {

        final DataType oldDataType = this.dataType;
        // Null is never stored; it is replaced by DATA_TYPE_EDEFAULT. This means getDataType does
        // not return null, and any notification reports the default as the new value.
        this.dataType = newDataType == null ? FieldImpl.DATA_TYPE_EDEFAULT : newDataType;
        // The notification object is built only when listeners exist. The old value was captured
        // before the assignment so it can be reported alongside the new one, even when both are
        // equal.
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    3, oldDataType, this.dataType));
        }
    }

    public int getLength() {

        return this.length;
    }

    public void setLength(int newLength) {

        final int oldLength = this.length;
        // No range check is applied, so any int, including a negative one, is stored and reported.
        this.length = newLength;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    4, oldLength, this.length));
        }
    }

    public int getPrecision() {

        return this.precision;
    }

    public void setPrecision(int newPrecision) {

        final int oldPrecision = this.precision;
        this.precision = newPrecision;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    5, oldPrecision, this.precision));
        }
    }

    public int getScale() {

        return this.scale;
    }

    public void setScale(int newScale) {

        final int oldScale = this.scale;
        this.scale = newScale;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    6, oldScale, this.scale));
        }
    }

    public boolean isNullable() {

        return this.nullable;
    }

    public void setNullable(boolean newNullable) {

        final boolean oldNullable = this.nullable;
        this.nullable = newNullable;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    7, oldNullable, this.nullable));
        }
    }

    public boolean isPartOfPrimaryKey() {

        return this.partOfPrimaryKey;
    }

    public void setPartOfPrimaryKey(boolean newPartOfPrimaryKey) {

        final boolean oldPartOfPrimaryKey = this.partOfPrimaryKey;
        this.partOfPrimaryKey = newPartOfPrimaryKey;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    8, oldPartOfPrimaryKey,
                    this.partOfPrimaryKey));
        }
    }

    public ContentType getContentType() {

        return this.contentType;
    }

    public void setContentType(ContentType newContentType) {

        final ContentType oldContentType = this.contentType;
        // As with the data type, null becomes CONTENT_TYPE_EDEFAULT, so the stored content type is
        // never null.
        this.contentType =
                newContentType == null ? FieldImpl.CONTENT_TYPE_EDEFAULT : newContentType;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    9, oldContentType, this.contentType));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {

        // Feature 2 is the contained properties list, so the removal of a contained Property is
        // handled by that list without further inverse notifications. Every other feature goes to
        // EntityImpl.
        switch (featureID) {
            case 2:
                return ((InternalEList<?>) this.getProperties()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {

        // Numbers 2 to 9 are the features declared here, while other numbers are handled by
        // EntityImpl; primitive attributes come back boxed.
        switch (featureID) {
            case 2:
                return this.getProperties();
            case 3:
                return this.getDataType();
            case 4:
                return this.getLength();
            case 5:
                return this.getPrecision();
            case 6:
                return this.getScale();
            case 7:
                return this.isNullable();
            case 8:
                return this.isPartOfPrimaryKey();
            case 9:
                return this.getContentType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {

        switch (featureID) {
            case 2:
                // Replaces the whole list: it is cleared first and then filled from newValue,
                // which must be a Collection of Property objects or the cast fails with
                // ClassCastException.
                this.getProperties().clear();
                this.getProperties().addAll((Collection<? extends Property>) newValue);
                return;
            case 3:
                this.setDataType((DataType) newValue);
                return;
            case 4:
                // newValue is unboxed here and for features 5 to 8, so passing a null Integer or
                // Boolean throws NullPointerException.
                this.setLength((Integer) newValue);
                return;
            case 5:
                this.setPrecision((Integer) newValue);
                return;
            case 6:
                this.setScale((Integer) newValue);
                return;
            case 7:
                this.setNullable((Boolean) newValue);
                return;
            case 8:
                this.setPartOfPrimaryKey((Boolean) newValue);
                return;
            case 9:
                this.setContentType((ContentType) newValue);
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
                // Unsetting goes through the normal setters, so listeners still receive a SET
                // notification with the default as the new value.
                this.setDataType(FieldImpl.DATA_TYPE_EDEFAULT);
                return;
            case 4:
                this.setLength(FieldImpl.LENGTH_EDEFAULT);
                return;
            case 5:
                this.setPrecision(FieldImpl.PRECISION_EDEFAULT);
                return;
            case 6:
                this.setScale(FieldImpl.SCALE_EDEFAULT);
                return;
            case 7:
                this.setNullable(FieldImpl.NULLABLE_EDEFAULT);
                return;
            case 8:
                this.setPartOfPrimaryKey(FieldImpl.PART_OF_PRIMARY_KEY_EDEFAULT);
                return;
            case 9:
                this.setContentType(FieldImpl.CONTENT_TYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {

        switch (featureID) {
            case 2:
                // An empty list counts as unset, and the null check answers without creating the
                // list.
                return this.properties != null && !this.properties.isEmpty();
            case 3:
                // This and the cases below compare the current value against the defaults. An
                // explicit default therefore counts as unset: after setLength(24), eIsSet(4) is
                // false.
                return this.dataType != FieldImpl.DATA_TYPE_EDEFAULT;
            case 4:
                return this.length != FieldImpl.LENGTH_EDEFAULT;
            case 5:
                return this.precision != FieldImpl.PRECISION_EDEFAULT;
            case 6:
                return this.scale != FieldImpl.SCALE_EDEFAULT;
            case 7:
                return this.nullable != FieldImpl.NULLABLE_EDEFAULT;
            case 8:
                return this.partOfPrimaryKey != FieldImpl.PART_OF_PRIMARY_KEY_EDEFAULT;
            case 9:
                return this.contentType != FieldImpl.CONTENT_TYPE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {

        // Maps this class's feature 2, the properties list, to feature 0 of PropertyProvider; any
        // other feature has no counterpart there and gives -1.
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

        // The reverse of eBaseStructuralFeatureID: PropertyProvider's feature 0 is numbered 2
        // here, and any other number gives -1.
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

        // An unresolved proxy prints only the base description, without attribute values.
        if (this.eIsProxy()) {
            return super.toString();
        }

        // Appends the seven attribute values after the EntityImpl text; the properties list is not
        // included.
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (dataType: ");
        result.append(this.dataType);
        result.append(", length: ");
        result.append(this.length);
        result.append(", precision: ");
        result.append(this.precision);
        result.append(", scale: ");
        result.append(this.scale);
        result.append(", nullable: ");
        result.append(this.nullable);
        result.append(", partOfPrimaryKey: ");
        result.append(this.partOfPrimaryKey);
        result.append(", contentType: ");
        result.append(this.contentType);
        result.append(')');
        return result.toString();
    }

} // FieldImpl
