/*
 * Holds the state of an entity: a structure type extended with contained inline hierarchies,
 * indexes, partition specifications and a table group, plus a group of flag and enum attributes.
 * It exposes that state both through typed getters and setters and through the EMF reflective
 * switches keyed by feature ID. Each setter stores its value and, when listeners are attached,
 * fires a notification with the same feature ID (14 to 28) that eGet, eSet, eUnset and eIsSet
 * dispatch on, so those numbers must stay in step across all methods. Most attributes keep a
 * companion "ESet" flag, which lets an explicit value equal to the default be told apart from an
 * untouched one; view and defaultMember have no flag. Deleting an element first runs the inherited
 * structure-type cleanup and then walks the inline hierarchies, either reporting where the element
 * is used or detaching it and reporting the deletion.
 */
package com.sap.ndb.studio.model.data.entity.impl;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.ElementInfos;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.Index;
import com.sap.ndb.studio.model.data.entity.PartitionSpecification;
import com.sap.ndb.studio.model.data.entity.TableGroup;
import com.sap.ndb.studio.model.data.entity.TableType;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.i18n.Messages;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitor;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.model.data.type.impl.StructureTypeImpl;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.osgi.util.NLS;

/**
 * Feature IDs outside 14 to 28 fall through to the superclass in every reflective switch below, so
 * this class only answers for its own block of IDs.
 */
public class EntityImpl extends StructureTypeImpl implements Entity {
    /**
     * Created lazily by getInlineHierarchies and null until first asked for; eIsSet checks for
     * null so that a query does not create the list.
     */
    protected EList<InlineHierarchy> inlineHierarchies;
    protected EList<Index> indexes;
    protected EList<PartitionSpecification> partitionSpecifications;
    /**
     * Contained table group for feature 17; change it through setTableGroup so the old and new
     * group's container links are updated together with the field.
     */
    protected TableGroup tableGroup;
    /**
     * Each EDEFAULT constant is the value an attribute has at first and after its unset method;
     * the matching ESet flag records whether a value was explicitly assigned, even one equal to
     * the default.
     */
    protected static final boolean READ_ONLY_EDEFAULT = false;
    protected boolean readOnly = READ_ONLY_EDEFAULT;
    protected boolean readOnlyESet;
    /**
     * view has no ESet flag, so it counts as set only while it differs from false.
     */
    protected static final boolean VIEW_EDEFAULT = false;
    protected boolean view = VIEW_EDEFAULT;
    /**
     * An unset table type reads as COLUMN, not null, and setTableType also maps a null argument to
     * this value.
     */
    protected static final TableType TABLE_TYPE_EDEFAULT = TableType.COLUMN;
    protected TableType tableType = TABLE_TYPE_EDEFAULT;
    protected boolean tableTypeESet;
    protected static final boolean HISTORY_ENABLED_EDEFAULT = false;
    protected boolean historyEnabled = HISTORY_ENABLED_EDEFAULT;
    protected boolean historyEnabledESet;
    protected static final DataCategory DATA_CATEGORY_EDEFAULT = DataCategory.DEFAULT;
    protected DataCategory dataCategory = DATA_CATEGORY_EDEFAULT;
    protected boolean dataCategoryESet;
    protected static final DimensionType DIMENSION_TYPE_EDEFAULT = DimensionType.STANDARD;
    protected DimensionType dimensionType = DIMENSION_TYPE_EDEFAULT;
    protected boolean dimensionTypeESet;
    /**
     * defaultMember defaults to null and has no ESet flag, so it counts as set whenever it is
     * non-null.
     */
    protected static final String DEFAULT_MEMBER_EDEFAULT = null;
    protected String defaultMember = DEFAULT_MEMBER_EDEFAULT;
    protected static final boolean HIDDEN_EDEFAULT = false;
    protected boolean hidden = HIDDEN_EDEFAULT;
    protected boolean hiddenESet;
    protected static final boolean REPLICATION_ENABLED_EDEFAULT = false;
    protected boolean replicationEnabled = REPLICATION_ENABLED_EDEFAULT;
    protected boolean replicationEnabledESet;
    protected static final boolean HIERARCHIES_SQL_ENABLED_EDEFAULT = false;
    protected boolean hierarchiesSQLEnabled = HIERARCHIES_SQL_ENABLED_EDEFAULT;
    protected boolean hierarchiesSQLEnabledESet;
    /**
     * Used at first, after unsetObjectType, and whenever setObjectType receives null.
     */
    protected static final ObjectType OBJECT_TYPE_EDEFAULT = ObjectType.ATTRIBUTE_VIEW;
    protected ObjectType objectType = OBJECT_TYPE_EDEFAULT;
    protected boolean objectTypeESet;

    /**
     * Protected, so only this package and subclasses can construct instances directly.
     */
    protected EntityImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Tells EMF reflection which metaclass this object belongs to.
        return EntityPackage.Literals.ENTITY;
    }

    /**
     * Adding a hierarchy to this containment list makes this entity its container. An object
     * already contained elsewhere is taken out of its old container. The list sends its own
     * notifications under feature 14.
     */
    public EList<InlineHierarchy> getInlineHierarchies() {
        if (inlineHierarchies == null) {
            inlineHierarchies = new EObjectContainmentEList<InlineHierarchy>(InlineHierarchy.class, this, 14);
        }
        return inlineHierarchies;
    }

    /**
     * Same lazy containment pattern as getInlineHierarchies, for indexes under feature 15.
     */
    public EList<Index> getIndexes() {
        if (indexes == null) {
            indexes = new EObjectContainmentEList<Index>(Index.class, this, 15);
        }
        return indexes;
    }

    /**
     * Same lazy containment pattern, for partition specifications under feature 16.
     */
    public EList<PartitionSpecification> getPartitionSpecifications() {
        if (partitionSpecifications == null) {
            partitionSpecifications = new EObjectContainmentEList<PartitionSpecification>(PartitionSpecification.class, this,
                    16);
        }
        return partitionSpecifications;
    }

    public TableGroup getTableGroup() {
        return tableGroup;
    }

    /**
     * Swaps the field without touching either group's container link. If anyone listens, it adds a
     * SET notification for feature 17 to msgs, or makes it the chain when msgs is null. The caller
     * must dispatch the returned chain.
     */
    public NotificationChain basicSetTableGroup(TableGroup newTableGroup, NotificationChain msgs) {
        TableGroup oldTableGroup = tableGroup;
        tableGroup = newTableGroup;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldTableGroup,
                    newTableGroup);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Performs the full containment update: it detaches the old group, attaches the new one, swaps
     * the field, and then dispatches all gathered notifications in one go.
     */
    public void setTableGroup(TableGroup newTableGroup) {
        // Setting the same group again changes nothing, but listeners still get a SET notification
        // whose old and new values are equal.
        if (newTableGroup != tableGroup) {
            NotificationChain msgs = null;
            // The -18 is EMF's opposite-feature base (-1) minus feature 17, which marks a
            // containment with no declared opposite reference.
            if (tableGroup != null)
                msgs = ((InternalEObject) tableGroup).eInverseRemove(this, -18, null, msgs);
            if (newTableGroup != null)
                msgs = ((InternalEObject) newTableGroup).eInverseAdd(this, -18, null, msgs);
            // Runs after the inverse remove and add, so this SET is queued behind their
            // notifications in the same chain.
            msgs = basicSetTableGroup(newTableGroup, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17, newTableGroup, newTableGroup));
    }

    public DataCategory getDataCategory() {
        return dataCategory;
    }

    /**
     * A null argument falls back to DataCategory.DEFAULT, yet the attribute is still marked as
     * explicitly set.
     */
    public void setDataCategory(DataCategory newDataCategory) {
        DataCategory oldDataCategory = dataCategory;
        dataCategory = newDataCategory == null ? DATA_CATEGORY_EDEFAULT : newDataCategory;
        boolean oldDataCategorySet = dataCategoryESet;
        dataCategoryESet = true;
        // The last notification argument is the isSetChange flag; it is true only when the
        // attribute goes from unset to set.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22, oldDataCategory, dataCategory, !oldDataCategorySet));
    }

    /**
     * Restores the default and clears the flag. The UNSET notification's isSetChange flag is true
     * only if the attribute had been set before.
     */
    public void unsetDataCategory() {
        DataCategory oldDataCategory = dataCategory;
        boolean oldDataCategorySet = dataCategoryESet;
        dataCategory = DATA_CATEGORY_EDEFAULT;
        dataCategoryESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 22, oldDataCategory, DATA_CATEGORY_EDEFAULT,
                    oldDataCategorySet));
    }

    /**
     * True after any setDataCategory call, even setDataCategory(DataCategory.DEFAULT), until
     * unsetDataCategory is called.
     */
    public boolean isSetDataCategory() {
        return dataCategoryESet;
    }

    public String getDefaultMember() {
        return defaultMember;
    }

    /**
     * A plain attribute with no unset state; null is stored as is and notified as a normal SET.
     */
    public void setDefaultMember(String newDefaultMember) {
        String oldDefaultMember = defaultMember;
        defaultMember = newDefaultMember;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 24, oldDefaultMember, defaultMember));
    }

    public DimensionType getDimensionType() {
        return dimensionType;
    }

    /**
     * Same pattern as setDataCategory: null becomes STANDARD and still counts as explicitly set.
     */
    public void setDimensionType(DimensionType newDimensionType) {
        DimensionType oldDimensionType = dimensionType;
        dimensionType = newDimensionType == null ? DIMENSION_TYPE_EDEFAULT : newDimensionType;
        boolean oldDimensionTypeSet = dimensionTypeESet;
        dimensionTypeESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23, oldDimensionType, dimensionType,
                    !oldDimensionTypeSet));
    }

    public void unsetDimensionType() {
        DimensionType oldDimensionType = dimensionType;
        boolean oldDimensionTypeSet = dimensionTypeESet;
        dimensionType = DIMENSION_TYPE_EDEFAULT;
        dimensionTypeESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 23, oldDimensionType, DIMENSION_TYPE_EDEFAULT,
                    oldDimensionTypeSet));
    }

    public boolean isSetDimensionType() {
        return dimensionTypeESet;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Example: on a fresh entity, setHidden(false) leaves hidden false but makes isSetHidden()
     * true, and toString() then shows "hidden: false" instead of "<unset>".
     */
    public void setHidden(boolean newHidden) {
        boolean oldHidden = hidden;
        hidden = newHidden;
        boolean oldHiddenSet = hiddenESet;
        hiddenESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 25, oldHidden, hidden, !oldHiddenSet));
    }

    public void unsetHidden() {
        boolean oldHidden = hidden;
        boolean oldHiddenSet = hiddenESet;
        hidden = HIDDEN_EDEFAULT;
        hiddenESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 25, oldHidden, HIDDEN_EDEFAULT, oldHiddenSet));
    }

    public boolean isSetHidden() {
        return hiddenESet;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Same set/unset pattern as setHidden, notified under feature 18.
     */
    public void setReadOnly(boolean newReadOnly) {
        boolean oldReadOnly = readOnly;
        readOnly = newReadOnly;
        boolean oldReadOnlySet = readOnlyESet;
        readOnlyESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18, oldReadOnly, readOnly, !oldReadOnlySet));
    }

    public void unsetReadOnly() {
        boolean oldReadOnly = readOnly;
        boolean oldReadOnlySet = readOnlyESet;
        readOnly = READ_ONLY_EDEFAULT;
        readOnlyESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 18, oldReadOnly, READ_ONLY_EDEFAULT, oldReadOnlySet));
    }

    public boolean isSetReadOnly() {
        return readOnlyESet;
    }

    public boolean isReplicationEnabled() {
        return replicationEnabled;
    }

    /**
     * Same set/unset pattern, notified under feature 26.
     */
    public void setReplicationEnabled(boolean newReplicationEnabled) {
        boolean oldReplicationEnabled = replicationEnabled;
        replicationEnabled = newReplicationEnabled;
        boolean oldReplicationEnabledSet = replicationEnabledESet;
        replicationEnabledESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 26, oldReplicationEnabled, replicationEnabled,
                    !oldReplicationEnabledSet));
    }

    public void unsetReplicationEnabled() {
        boolean oldReplicationEnabled = replicationEnabled;
        boolean oldReplicationEnabledSet = replicationEnabledESet;
        replicationEnabled = REPLICATION_ENABLED_EDEFAULT;
        replicationEnabledESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 26, oldReplicationEnabled,
                    REPLICATION_ENABLED_EDEFAULT, oldReplicationEnabledSet));
    }

    public boolean isSetReplicationEnabled() {
        return replicationEnabledESet;
    }

    public boolean isHierarchiesSQLEnabled() {
        return hierarchiesSQLEnabled;
    }

    /**
     * Same set/unset pattern, notified under feature 27.
     */
    public void setHierarchiesSQLEnabled(boolean newHierarchiesSQLEnabled) {
        boolean oldHierarchiesSQLEnabled = hierarchiesSQLEnabled;
        hierarchiesSQLEnabled = newHierarchiesSQLEnabled;
        boolean oldHierarchiesSQLEnabledSet = hierarchiesSQLEnabledESet;
        hierarchiesSQLEnabledESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 27, oldHierarchiesSQLEnabled,
                    hierarchiesSQLEnabled, !oldHierarchiesSQLEnabledSet));
    }

    public void unsetHierarchiesSQLEnabled() {
        boolean oldHierarchiesSQLEnabled = hierarchiesSQLEnabled;
        boolean oldHierarchiesSQLEnabledSet = hierarchiesSQLEnabledESet;
        hierarchiesSQLEnabled = HIERARCHIES_SQL_ENABLED_EDEFAULT;
        hierarchiesSQLEnabledESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 27, oldHierarchiesSQLEnabled,
                    HIERARCHIES_SQL_ENABLED_EDEFAULT, oldHierarchiesSQLEnabledSet));
    }

    public boolean isSetHierarchiesSQLEnabled() {
        return hierarchiesSQLEnabledESet;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    /**
     * Null is replaced by ATTRIBUTE_VIEW, so this setter never leaves getObjectType returning
     * null.
     */
    public void setObjectType(ObjectType newObjectType) {
        ObjectType oldObjectType = objectType;
        objectType = newObjectType == null ? OBJECT_TYPE_EDEFAULT : newObjectType;
        boolean oldObjectTypeSet = objectTypeESet;
        objectTypeESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 28, oldObjectType, objectType, !oldObjectTypeSet));
    }

    public void unsetObjectType() {
        ObjectType oldObjectType = objectType;
        boolean oldObjectTypeSet = objectTypeESet;
        objectType = OBJECT_TYPE_EDEFAULT;
        objectTypeESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 28, oldObjectType, OBJECT_TYPE_EDEFAULT,
                    oldObjectTypeSet));
    }

    public boolean isSetObjectType() {
        return objectTypeESet;
    }

    public void deleteHierarchy(InlineHierarchy hierarchy, EList<String> messages) throws DataModelException {
    }

    public void getReferencesOfHierarchy(InlineHierarchy hierarchy, EList<String> messages) throws DataModelException {
    }

    public TableType getTableType() {
        return tableType;
    }

    /**
     * Null is stored as COLUMN, and isSetTableType becomes true in either case.
     */
    public void setTableType(TableType newTableType) {
        TableType oldTableType = tableType;
        tableType = newTableType == null ? TABLE_TYPE_EDEFAULT : newTableType;
        boolean oldTableTypeSet = tableTypeESet;
        tableTypeESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20, oldTableType, tableType, !oldTableTypeSet));
    }

    public void unsetTableType() {
        TableType oldTableType = tableType;
        boolean oldTableTypeSet = tableTypeESet;
        tableType = TABLE_TYPE_EDEFAULT;
        tableTypeESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20, oldTableType, TABLE_TYPE_EDEFAULT,
                    oldTableTypeSet));
    }

    public boolean isSetTableType() {
        return tableTypeESet;
    }

    public boolean isHistoryEnabled() {
        return historyEnabled;
    }

    /**
     * Same set/unset pattern as setHidden, notified under feature 21.
     */
    public void setHistoryEnabled(boolean newHistoryEnabled) {
        boolean oldHistoryEnabled = historyEnabled;
        historyEnabled = newHistoryEnabled;
        boolean oldHistoryEnabledSet = historyEnabledESet;
        historyEnabledESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21, oldHistoryEnabled, historyEnabled,
                    !oldHistoryEnabledSet));
    }

    public void unsetHistoryEnabled() {
        boolean oldHistoryEnabled = historyEnabled;
        boolean oldHistoryEnabledSet = historyEnabledESet;
        historyEnabled = HISTORY_ENABLED_EDEFAULT;
        historyEnabledESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 21, oldHistoryEnabled, HISTORY_ENABLED_EDEFAULT,
                    oldHistoryEnabledSet));
    }

    public boolean isSetHistoryEnabled() {
        return historyEnabledESet;
    }

    public boolean isView() {
        return view;
    }

    /**
     * Has no set flag to maintain; it only sends a SET notification for feature 19 when someone
     * listens.
     */
    public void setView(boolean newView) {
        boolean oldView = view;
        view = newView;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 19, oldView, view));
    }

    /**
     * Only this entity is passed to the visitor; this method does not visit contained hierarchies,
     * indexes or partitions itself.
     */
    public void accept(ISchemaVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * EMF calls this when a contained object is removed or moved away. The object is dropped from
     * the matching list without a call back to it, or the table group is cleared for feature 17.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 14:
            return ((InternalEList<?>) getInlineHierarchies()).basicRemove(otherEnd, msgs);
        case 15:
            return ((InternalEList<?>) getIndexes()).basicRemove(otherEnd, msgs);
        case 16:
            return ((InternalEList<?>) getPartitionSpecifications()).basicRemove(otherEnd, msgs);
        case 17:
            return basicSetTableGroup(null, msgs);
        }
        // IDs outside this class's block are handed to the superclass.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * resolve and coreType are passed only to the superclass; this class's boolean features come
     * back boxed.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 14:
            return getInlineHierarchies();
        case 15:
            return getIndexes();
        case 16:
            return getPartitionSpecifications();
        case 17:
            return getTableGroup();
        case 18:
            return isReadOnly();
        case 19:
            return isView();
        case 20:
            return getTableType();
        case 21:
            return isHistoryEnabled();
        case 22:
            return getDataCategory();
        case 23:
            return getDimensionType();
        case 24:
            return getDefaultMember();
        case 25:
            return isHidden();
        case 26:
            return isReplicationEnabled();
        case 27:
            return isHierarchiesSQLEnabled();
        case 28:
            return getObjectType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * For the three list features the whole content is replaced, so newValue must be a Collection
     * of the matching element type. Boolean features unbox their value, so a null Boolean throws a
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 14:
            // Clearing first detaches the old elements from this container before the new ones are
            // attached.
            getInlineHierarchies().clear();
            getInlineHierarchies().addAll((Collection<? extends InlineHierarchy>) newValue);
            return;
        case 15:
            getIndexes().clear();
            getIndexes().addAll((Collection<? extends Index>) newValue);
            return;
        case 16:
            getPartitionSpecifications().clear();
            getPartitionSpecifications().addAll((Collection<? extends PartitionSpecification>) newValue);
            return;
        case 17:
            // Goes through setTableGroup so that the container links of both the old and the new
            // group are updated.
            setTableGroup((TableGroup) newValue);
            return;
        case 18:
            setReadOnly((Boolean) newValue);
            return;
        case 19:
            setView((Boolean) newValue);
            return;
        case 20:
            setTableType((TableType) newValue);
            return;
        case 21:
            setHistoryEnabled((Boolean) newValue);
            return;
        case 22:
            setDataCategory((DataCategory) newValue);
            return;
        case 23:
            setDimensionType((DimensionType) newValue);
            return;
        case 24:
            setDefaultMember((String) newValue);
            return;
        case 25:
            setHidden((Boolean) newValue);
            return;
        case 26:
            setReplicationEnabled((Boolean) newValue);
            return;
        case 27:
            setHierarchiesSQLEnabled((Boolean) newValue);
            return;
        case 28:
            setObjectType((ObjectType) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Returns each feature to its default: lists are emptied and the table group is detached.
     * Flagged attributes use their unset methods, while view and defaultMember are simply set back
     * to their defaults.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
        case 14:
            getInlineHierarchies().clear();
            return;
        case 15:
            getIndexes().clear();
            return;
        case 16:
            getPartitionSpecifications().clear();
            return;
        case 17:
            setTableGroup((TableGroup) null);
            return;
        case 18:
            unsetReadOnly();
            return;
        case 19:
            setView(VIEW_EDEFAULT);
            return;
        case 20:
            unsetTableType();
            return;
        case 21:
            unsetHistoryEnabled();
            return;
        case 22:
            unsetDataCategory();
            return;
        case 23:
            unsetDimensionType();
            return;
        case 24:
            setDefaultMember(DEFAULT_MEMBER_EDEFAULT);
            return;
        case 25:
            unsetHidden();
            return;
        case 26:
            unsetReplicationEnabled();
            return;
        case 27:
            unsetHierarchiesSQLEnabled();
            return;
        case 28:
            unsetObjectType();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * A list counts as set only when it exists and is non-empty; the null check avoids creating a
     * list just to answer.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 14:
            return inlineHierarchies != null && !inlineHierarchies.isEmpty();
        case 15:
            return indexes != null && !indexes.isEmpty();
        case 16:
            return partitionSpecifications != null && !partitionSpecifications.isEmpty();
        case 17:
            return tableGroup != null;
        case 18:
            return isSetReadOnly();
        case 19:
            // Without a flag, set means different from the default, so setView(false) still leaves
            // eIsSet false for feature 19.
            return view != VIEW_EDEFAULT;
        case 20:
            return isSetTableType();
        case 21:
            return isSetHistoryEnabled();
        case 22:
            return isSetDataCategory();
        case 23:
            return isSetDimensionType();
        case 24:
            // With the null default this reduces to defaultMember != null; the equals branch would
            // apply only to a non-null default.
            return DEFAULT_MEMBER_EDEFAULT == null ? defaultMember != null : !DEFAULT_MEMBER_EDEFAULT.equals(defaultMember);
        case 25:
            return isSetHidden();
        case 26:
            return isSetReplicationEnabled();
        case 27:
            return isSetHierarchiesSQLEnabled();
        case 28:
            return isSetObjectType();
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy prints only the inherited text. Otherwise flagged attributes print "<unset>" until
     * explicitly assigned, while view and defaultMember always print their current value. The
     * lists and the table group are not printed.
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (readOnly: ");
        if (readOnlyESet)
            result.append(readOnly);
        else
            result.append("<unset>");
        result.append(", view: ");
        result.append(view);
        result.append(", tableType: ");
        if (tableTypeESet)
            result.append(tableType);
        else
            result.append("<unset>");
        result.append(", historyEnabled: ");
        if (historyEnabledESet)
            result.append(historyEnabled);
        else
            result.append("<unset>");
        result.append(", dataCategory: ");
        if (dataCategoryESet)
            result.append(dataCategory);
        else
            result.append("<unset>");
        result.append(", dimensionType: ");
        if (dimensionTypeESet)
            result.append(dimensionType);
        else
            result.append("<unset>");
        result.append(", defaultMember: ");
        result.append(defaultMember);
        result.append(", hidden: ");
        if (hiddenESet)
            result.append(hidden);
        else
            result.append("<unset>");
        result.append(", replicationEnabled: ");
        if (replicationEnabledESet)
            result.append(replicationEnabled);
        else
            result.append("<unset>");
        result.append(", hierarchiesSQLEnabled: ");
        if (hierarchiesSQLEnabledESet)
            result.append(hierarchiesSQLEnabled);
        else
            result.append("<unset>");
        result.append(", objectType: ");
        if (objectTypeESet)
            result.append(objectType);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

    /**
     * Create fully qualified name.
     *
     * @return String The fully qualified name of this entity, or null if it cannot be built.
     */
    @Override
    public String getFullQualifiedName() {
        try {
            // A catalog-only entity is named by database, schema and entity name. Any other entity
            // is named by database, name qualifier and entity name, with the last repository
            // argument passed as null.
            if (isCatalogOnly()) {
                FullQualifiedName fqnObject = FullQualifiedName.createForDatabaseCatalogObject(this.getAuthoringDatabaseName(), this
                        .getAuthoringSchemaName(), this.getName());
                return fqnObject.getFullQualifiedName();
            } else {
                FullQualifiedName fqnObject = FullQualifiedName.createForRepositoryObject(this.getAuthoringDatabaseName(), this.getNameQualifier(), this
                        .getName(), null);
                return fqnObject.getFullQualifiedName();
            }
        } catch (InvalidInputException e) {
            // The exception is swallowed without adding any message, so callers see only the null.
            return null;
        }
    }

    /**
     * Runs the inherited structure-type cleanup first, then checks the same element against every
     * inline hierarchy with the same mode and message list.
     */
    @Override
    public void hlpDeleteElement(Element element, boolean whereUsedMode, ElementInfos elementInfos, EList<String> messages) throws DataModelException {
        super.hlpDeleteElement(element, whereUsedMode, elementInfos, messages);
        hlpDeleteElementInHierarchies(element, whereUsedMode, elementInfos, messages);
    }

    /**
     * Matches references by object identity (==), not by name. In whereUsedMode each hit only adds
     * a usage message. Otherwise levels that use the element are removed, and parent-child
     * references to it are set to null, each with a deletion message. elementInfos is not read
     * here, and messages are only appended to.
     */
    public void hlpDeleteElementInHierarchies(Element element, boolean whereUsedMode, ElementInfos elementInfos, EList<String> messages) {
        // Hierarchies that are neither leveled nor parent-child are passed over without any check.
        for (InlineHierarchy hierarchy : getInlineHierarchies()) {
            if (hierarchy instanceof LeveledHierarchy) {
                LeveledHierarchy levelHierarchy = (LeveledHierarchy) hierarchy;
                // Uses an index loop rather than for-each because levels are removed from the list
                // while iterating, and the size is re-read on each pass.
                for (int l = 0; l < levelHierarchy.getLevels().size(); l++) {
                    Level level = levelHierarchy.getLevels().get(l);
                    // A matching level is removed entirely. Parent-child definitions, by contrast,
                    // stay in place and only lose the matching reference.
                    if (element == level.getElement()) {
                        if (whereUsedMode) {
                            // Both message kinds take the same three arguments: the element name,
                            // a localized label for the role (level, child, parent, valid from,
                            // valid to), and the hierarchy name.
                            messages.add(NLS.bind(Messages.USAGE_ELEMENT_HIER_YINF, new String[] {
                                element.getName(),
                                Messages.HIER_LEVEL_XTXT,
                                levelHierarchy.getName()
                            }));
                        } else {
                            levelHierarchy.getLevels().remove(l);
                            // Stepping back keeps the next level from being skipped. Example: for
                            // levels [A, X, B] when deleting X, at l=1 X is removed and l drops to
                            // 0; the loop increment brings l back to 1, which now holds B.
                            l--;
                            messages.add(NLS.bind(Messages.USAGE_ELEMENT_HIER_DELETED_YINF, new String[] {
                                element.getName(),
                                Messages.HIER_LEVEL_XTXT,
                                levelHierarchy.getName()
                            }));
                        }
                    }
                }
            } else if (hierarchy instanceof ParentChildHierarchy) {
                ParentChildHierarchy parentChildHierarchy = (ParentChildHierarchy) hierarchy;
                // A for-each fits here because definitions are only edited in place, never
                // removed, so the list does not change during the loop.
                for (ParentDefinition parentDef : parentChildHierarchy.getParentDefinitions()) {
                    if (element == parentDef.getElement()) {
                        if (whereUsedMode) {
                            messages.add(NLS.bind(Messages.USAGE_ELEMENT_HIER_YINF, new String[] {
                                element.getName(),
                                Messages.HIER_CHILD_XTXT,
                                parentChildHierarchy.getName()
                            }));
                        } else {
                            parentDef.setElement(null);
                            messages.add(NLS.bind(Messages.USAGE_ELEMENT_HIER_DELETED_YINF, new String[] {
                                element.getName(),
                                Messages.HIER_CHILD_XTXT,
                                parentChildHierarchy.getName()
                            }));
                        }
                    }
                    // Checked independently of the child check, so a definition whose element and
                    // parent are both the given element yields two messages. Nulling the element
                    // above does not affect this comparison.
                    if (element == parentDef.getParent()) {
                        if (whereUsedMode) {
                            messages.add(NLS.bind(Messages.USAGE_ELEMENT_HIER_YINF, new String[] {
                                element.getName(),
                                Messages.HIER_PARENT_XTXT,
                                parentChildHierarchy.getName()
                            }));
                        } else {
                            parentDef.setParent(null);
                            messages.add(NLS.bind(Messages.USAGE_ELEMENT_HIER_DELETED_YINF, new String[] {
                                element.getName(),
                                Messages.HIER_PARENT_XTXT,
                                parentChildHierarchy.getName()
                            }));
                        }
                    }
                }
                // Time properties are optional; without them only parent definitions are checked.
                // Valid-from and valid-to are checked separately, so an element used as both is
                // reported twice.
                if (parentChildHierarchy.getTimeProperties() != null) {
                    if (element == parentChildHierarchy.getTimeProperties().getValidFromElement()) {
                        if (whereUsedMode) {
                            messages.add(NLS.bind(Messages.USAGE_ELEMENT_HIER_YINF, new String[] {
                                element.getName(),
                                Messages.VALID_FROM_COLUMN_XTXT,
                                parentChildHierarchy.getName()
                            }));
                        } else {
                            parentChildHierarchy.getTimeProperties().setValidFromElement(null);
                            messages.add(NLS.bind(Messages.USAGE_ELEMENT_HIER_DELETED_YINF, new String[] {
                                element.getName(),
                                Messages.VALID_FROM_COLUMN_XTXT,
                                parentChildHierarchy.getName()
                            }));
                        }
                    }
                    if (element == parentChildHierarchy.getTimeProperties().getValidToElement()) {
                        if (whereUsedMode) {
                            messages.add(NLS.bind(Messages.USAGE_ELEMENT_HIER_YINF, new String[] {
                                element.getName(),
                                Messages.VALID_TO_COLUMN_XTXT,
                                parentChildHierarchy.getName()
                            }));
                        } else {
                            parentChildHierarchy.getTimeProperties().setValidToElement(null);
                            messages.add(NLS.bind(Messages.USAGE_ELEMENT_HIER_DELETED_YINF, new String[] {
                                element.getName(),
                                Messages.VALID_TO_COLUMN_XTXT,
                                parentChildHierarchy.getName()
                            }));
                        }
                    }
                }
            }
        }
    }
}
