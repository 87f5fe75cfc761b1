package com.sap.ndb.studio.model.data.entity;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitee;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.model.data.type.StructureType;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Entity</b></em>'.
 * An entity is a structure type that stands for a table or a view in the repository or the
 * catalog: besides its elements it carries its inline hierarchies, indexes, partitioning and table
 * group, its data category and dimension type, and how it is stored.
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getEntity()
 * @model
 */
public interface Entity extends StructureType, ISchemaVisitee {
	/**
	 * Returns the value of the '<em><b>Inline Hierarchies</b></em>' containment reference list.
	 * Created lazily on first access, so the field may be null. eIsSet reads the field directly so
	 * it never creates the list just to test it. The list contains its children, so adding one
	 * moves it here from any old container.
	 *
	 * @return the value of the '<em>Inline Hierarchies</em>' containment reference list.
	 * @model
	 */
	EList<InlineHierarchy> getInlineHierarchies();

	/**
	 * Returns the value of the '<em><b>Indexes</b></em>' containment reference list.
	 *
	 * @return the value of the '<em>Indexes</em>' containment reference list.
	 * @model
	 */
	EList<Index> getIndexes();

	/**
	 * Returns the value of the '<em><b>Partition Specifications</b></em>' containment reference list.
	 *
	 * @return the value of the '<em>Partition Specifications</em>' containment reference list.
	 * @model
	 */
	EList<PartitionSpecification> getPartitionSpecifications();

	/**
	 * Returns the value of the '<em><b>Table Group</b></em>' containment reference.
	 *
	 * @return the value of the '<em>Table Group</em>' containment reference.
	 * @see #setTableGroup(TableGroup)
	 * @model
	 */
	TableGroup getTableGroup();

	/**
	 * Sets the value of the '{@link Entity#getTableGroup <em>Table Group</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Table Group</em>' containment reference.
	 * @see #getTableGroup()
	 */
	void setTableGroup(TableGroup value);

	/**
	 * Returns the value of the '<em><b>Data Category</b></em>' attribute.
	 *
	 * @return the value of the '<em>Data Category</em>' attribute.
	 * @see #setDataCategory(DataCategory)
	 * @model
	 */
	DataCategory getDataCategory();

	/**
	 * Sets the value of the '{@link Entity#getDataCategory <em>Data Category</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Data Category</em>' attribute.
	 * @see #isSetDataCategory()
	 * @see #unsetDataCategory()
	 * @see #getDataCategory()
	 */
	void setDataCategory(DataCategory value);

	/**
	 * Unsets the value of the '{@link Entity#getDataCategory <em>Data Category</em>}' attribute.
	 *
	 * @see #isSetDataCategory()
	 */
	void unsetDataCategory();

	/**
	 * Returns whether the value of the '{@link Entity#getDataCategory <em>Data Category</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Data Category</em>' attribute is set.
	 * @see #unsetDataCategory()
	 */
	boolean isSetDataCategory();

	/**
	 * Returns the value of the '<em><b>Default Member</b></em>' attribute.
	 *
	 * @return the value of the '<em>Default Member</em>' attribute.
	 * @see #setDefaultMember(String)
	 * @model
	 */
	String getDefaultMember();

	/**
	 * Sets the value of the '{@link Entity#getDefaultMember <em>Default Member</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Default Member</em>' attribute.
	 * @see #getDefaultMember()
	 */
	void setDefaultMember(String value);

	/**
	 * Returns the value of the '<em><b>Dimension Type</b></em>' attribute.
	 *
	 * @return the value of the '<em>Dimension Type</em>' attribute.
	 * @see #setDimensionType(DimensionType)
	 * @model
	 */
	DimensionType getDimensionType();

	/**
	 * Sets the value of the '{@link Entity#getDimensionType <em>Dimension Type</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Dimension Type</em>' attribute.
	 * @see #isSetDimensionType()
	 * @see #unsetDimensionType()
	 * @see #getDimensionType()
	 */
	void setDimensionType(DimensionType value);

	/**
	 * Unsets the value of the '{@link Entity#getDimensionType <em>Dimension Type</em>}' attribute.
	 *
	 * @see #isSetDimensionType()
	 */
	void unsetDimensionType();

	/**
	 * Returns whether the value of the '{@link Entity#getDimensionType <em>Dimension Type</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Dimension Type</em>' attribute is set.
	 * @see #unsetDimensionType()
	 */
	boolean isSetDimensionType();

	/**
	 * Returns the value of the '<em><b>Hidden</b></em>' attribute.
	 *
	 * @return the value of the '<em>Hidden</em>' attribute.
	 * @see #setHidden(boolean)
	 * @model
	 */
	boolean isHidden();

	/**
	 * Sets the value of the '{@link Entity#isHidden <em>Hidden</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Hidden</em>' attribute.
	 * @see #isSetHidden()
	 * @see #unsetHidden()
	 * @see #isHidden()
	 */
	void setHidden(boolean value);

	/**
	 * Unsets the value of the '{@link Entity#isHidden <em>Hidden</em>}' attribute.
	 *
	 * @see #isSetHidden()
	 */
	void unsetHidden();

	/**
	 * Returns whether the value of the '{@link Entity#isHidden <em>Hidden</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Hidden</em>' attribute is set.
	 * @see #unsetHidden()
	 */
	boolean isSetHidden();

	/**
	 * Returns the value of the '<em><b>Read Only</b></em>' attribute.
	 *
	 * @return the value of the '<em>Read Only</em>' attribute.
	 * @see #setReadOnly(boolean)
	 * @model
	 */
	boolean isReadOnly();

	/**
	 * Sets the value of the '{@link Entity#isReadOnly <em>Read Only</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Read Only</em>' attribute.
	 * @see #isSetReadOnly()
	 * @see #unsetReadOnly()
	 * @see #isReadOnly()
	 */
	void setReadOnly(boolean value);

	/**
	 * Unsets the value of the '{@link Entity#isReadOnly <em>Read Only</em>}' attribute.
	 *
	 * @see #isSetReadOnly()
	 */
	void unsetReadOnly();

	/**
	 * Returns whether the value of the '{@link Entity#isReadOnly <em>Read Only</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Read Only</em>' attribute is set.
	 * @see #unsetReadOnly()
	 */
	boolean isSetReadOnly();

	/**
	 * Returns the value of the '<em><b>Replication Enabled</b></em>' attribute.
	 *
	 * @return the value of the '<em>Replication Enabled</em>' attribute.
	 * @see #setReplicationEnabled(boolean)
	 * @model
	 */
	boolean isReplicationEnabled();

	/**
	 * Sets the value of the '{@link Entity#isReplicationEnabled <em>Replication Enabled</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Replication Enabled</em>' attribute.
	 * @see #isSetReplicationEnabled()
	 * @see #unsetReplicationEnabled()
	 * @see #isReplicationEnabled()
	 */
	void setReplicationEnabled(boolean value);

	/**
	 * Unsets the value of the '{@link Entity#isReplicationEnabled <em>Replication Enabled</em>}' attribute.
	 *
	 * @see #isSetReplicationEnabled()
	 */
	void unsetReplicationEnabled();

	/**
	 * Returns whether the value of the '{@link Entity#isReplicationEnabled <em>Replication Enabled</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Replication Enabled</em>' attribute is set.
	 * @see #unsetReplicationEnabled()
	 */
	boolean isSetReplicationEnabled();

	/**
	 * Returns the value of the '<em><b>Hierarchies SQL Enabled</b></em>' attribute.
	 *
	 * @return the value of the '<em>Hierarchies SQL Enabled</em>' attribute.
	 * @see #setHierarchiesSQLEnabled(boolean)
	 * @model
	 */
	boolean isHierarchiesSQLEnabled();

	/**
	 * Sets the value of the '{@link Entity#isHierarchiesSQLEnabled <em>Hierarchies SQL Enabled</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Hierarchies SQL Enabled</em>' attribute.
	 * @see #isSetHierarchiesSQLEnabled()
	 * @see #unsetHierarchiesSQLEnabled()
	 * @see #isHierarchiesSQLEnabled()
	 */
	void setHierarchiesSQLEnabled(boolean value);

	/**
	 * Unsets the value of the '{@link Entity#isHierarchiesSQLEnabled <em>Hierarchies SQL Enabled</em>}' attribute.
	 *
	 * @see #isSetHierarchiesSQLEnabled()
	 */
	void unsetHierarchiesSQLEnabled();

	/**
	 * Returns whether the value of the '{@link Entity#isHierarchiesSQLEnabled <em>Hierarchies SQL Enabled</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Hierarchies SQL Enabled</em>' attribute is set.
	 * @see #unsetHierarchiesSQLEnabled()
	 */
	boolean isSetHierarchiesSQLEnabled();

	/**
	 * Returns the value of the '<em><b>Object Type</b></em>' attribute.
	 *
	 * @return the value of the '<em>Object Type</em>' attribute.
	 * @see #setObjectType(ObjectType)
	 * @model
	 */
	ObjectType getObjectType();

	/**
	 * Sets the value of the '{@link Entity#getObjectType <em>Object Type</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Object Type</em>' attribute.
	 * @see #isSetObjectType()
	 * @see #unsetObjectType()
	 * @see #getObjectType()
	 */
	void setObjectType(ObjectType value);

	/**
	 * Unsets the value of the '{@link Entity#getObjectType <em>Object Type</em>}' attribute.
	 *
	 * @see #isSetObjectType()
	 */
	void unsetObjectType();

	/**
	 * Returns whether the value of the '{@link Entity#getObjectType <em>Object Type</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Object Type</em>' attribute is set.
	 * @see #unsetObjectType()
	 */
	boolean isSetObjectType();

	/**
	 * Deletes an inline hierarchy of this entity and the references to it.
	 *
	 * @param hierarchy the hierarchy to delete
	 * @param messages receives a message per reference that was removed
	 * @throws DataModelException if the hierarchy cannot be deleted
	 *
	 * @model
	 */
	void deleteHierarchy(InlineHierarchy hierarchy, EList<String> messages) throws DataModelException;

	/**
	 * Collects the references to an inline hierarchy of this entity without changing anything.
	 *
	 * @param hierarchy the hierarchy
	 * @param messages receives a message per reference
	 * @throws DataModelException if the references cannot be determined
	 *
	 * @model
	 */
	void getReferencesOfHierarchy(InlineHierarchy hierarchy, EList<String> messages) throws DataModelException;

	/**
	 * Returns the value of the '<em><b>Table Type</b></em>' attribute.
	 *
	 * @return the value of the '<em>Table Type</em>' attribute.
	 * @see #setTableType(TableType)
	 * @model
	 */
	TableType getTableType();

	/**
	 * Sets the value of the '{@link Entity#getTableType <em>Table Type</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Table Type</em>' attribute.
	 * @see #isSetTableType()
	 * @see #unsetTableType()
	 * @see #getTableType()
	 */
	void setTableType(TableType value);

	/**
	 * Unsets the value of the '{@link Entity#getTableType <em>Table Type</em>}' attribute.
	 *
	 * @see #isSetTableType()
	 */
	void unsetTableType();

	/**
	 * Returns whether the value of the '{@link Entity#getTableType <em>Table Type</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Table Type</em>' attribute is set.
	 * @see #unsetTableType()
	 */
	boolean isSetTableType();

	/**
	 * Returns the value of the '<em><b>History Enabled</b></em>' attribute.
	 *
	 * @return the value of the '<em>History Enabled</em>' attribute.
	 * @see #setHistoryEnabled(boolean)
	 * @model
	 */
	boolean isHistoryEnabled();

	/**
	 * Sets the value of the '{@link Entity#isHistoryEnabled <em>History Enabled</em>}' attribute.
	 *
	 * @param value the new value of the '<em>History Enabled</em>' attribute.
	 * @see #isSetHistoryEnabled()
	 * @see #unsetHistoryEnabled()
	 * @see #isHistoryEnabled()
	 */
	void setHistoryEnabled(boolean value);

	/**
	 * Unsets the value of the '{@link Entity#isHistoryEnabled <em>History Enabled</em>}' attribute.
	 *
	 * @see #isSetHistoryEnabled()
	 */
	void unsetHistoryEnabled();

	/**
	 * Returns whether the value of the '{@link Entity#isHistoryEnabled <em>History Enabled</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>History Enabled</em>' attribute is set.
	 * @see #unsetHistoryEnabled()
	 */
	boolean isSetHistoryEnabled();

	/**
	 * Returns the value of the '<em><b>View</b></em>' attribute.
	 *
	 * @return the value of the '<em>View</em>' attribute.
	 * @see #setView(boolean)
	 * @model
	 */
	boolean isView();

	/**
	 * Sets the value of the '{@link Entity#isView <em>View</em>}' attribute.
	 *
	 * @param value the new value of the '<em>View</em>' attribute.
	 * @see #isView()
	 */
	void setView(boolean value);

} // Entity
