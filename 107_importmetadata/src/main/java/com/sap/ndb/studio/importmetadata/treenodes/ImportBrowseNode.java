/*
 * Tree node for one browsable metadata object from a metadata service, such as a folder, table,
 * view, extractor or hierarchy, together with the import settings chosen for it. getChildren
 * fetches children again on each call. Table-like types (Table, Analytic View, Calculation View)
 * yield the columns of TableMetadata, which MetaDataServicesUtil loads by unique name. Every other
 * type asks DSTablesSearchService for the objects under the unique name. Loading table metadata
 * also copies extractor attributes into objectSubType and the extraction fields. Equality and hash
 * code use only the display name, so nodes with the same name collapse into one entry in the sets
 * that hold them.
 */
package com.sap.ndb.studio.importmetadata.treenodes;

import com.sap.ndb.studio.importmetadata.connection.MetaDataServicesUtil;
import com.sap.ndb.studio.importmetadata.jobs.DSTablesSearchService;
import com.sap.ndb.studio.importmetadata.model.TableMetadata;
import com.sap.ndb.studio.importmetadata.stubs.services.Attribute;
import com.sap.ndb.studio.importmetadata.stubs.services.MetadataBrowseNodeType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.eclipse.swt.graphics.Image;

public class ImportBrowseNode implements IDSTreeNode {
    private String displayName; // display name
    private LinkedHashSet<IDSTreeNode> childrens;
    private IDSTreeNode parent;
    private String description;
    private boolean importable; // Flag to indicate whether the node can be imported.
    private boolean expandable; // Flag to indicate whether there are children or not.
    private String uniqueName;
    private String objectType;
    private String objectSubType;
    /**
     * The four extraction fields start as a single space rather than null. They keep that value
     * unless readTableMetadata finds the matching attribute or a setter changes it.
     */
    private String extractionType = new String(" ");
    private String extractionMethod = new String(" ");
    private String extractionObject = new String(" ");
    private String extractionObjectDefinition = new String(" ");
    /**
     * Import defaults: a new node is marked to be materialized but not to be loaded with data.
     */
    private boolean materializeMe = true;
    private boolean loadMeWithData = false;
    private TableMetadata tableMetadata;
    private String storageType;
    private String sourceTableName;
    private String status;
    /**
     * Set only through setPrimaryKeys. It is separate from the keys held in tableMetadata, which
     * getTableMetadataPrimaryKeys returns.
     */
    private ArrayList<String> primaryKeys;
    private String errorMessage;
    private String statusMessage;
    private String fullyQualifiedName;

    /**
     * Leaves the child set and all other fields unset. Only the String constructors create the
     * child set that addChildren writes into.
     */
    public ImportBrowseNode() {

    }

    public ImportBrowseNode(String displayName, String uniqueName, String description, boolean importable, boolean expandable,
            String objectType, String objectSubType) {
        // Delegates to the single-name constructor so that the child set is created. A null
        // description is stored as an empty string, so getDescription never returns null for nodes
        // built here.
        this(displayName);
        if (description != null) {
            this.description = description;
        } else {
            this.description = "";
        }
        this.importable = importable;
        this.expandable = expandable;
        this.uniqueName = uniqueName;
        this.objectType = objectType;
        this.objectSubType = objectSubType;

    }

    /**
     * @return the fullyQualifiedName
     */
    public String getFullyQualifiedName() {
        return fullyQualifiedName;
    }

    /**
     * @param fullyQualifiedName the fullyQualifiedName to set
     */
    public void setFullyQualifiedName(String fullyQualifiedName) {
        this.fullyQualifiedName = fullyQualifiedName;
    }

    public boolean getImportable() {
        return importable;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setImportable(boolean importable) {
        this.importable = importable;
    }

    public boolean getExpandable() {
        return expandable;
    }

    public String getSubType() {
        return objectSubType;
    }

    public String getExtractionType() {
        return extractionType;
    }

    public String getExtractionMethod() {
        return extractionMethod;
    }

    public String getExtractionObject() {
        return extractionObject;
    }

    public String getExtractionObjectDefinition() {
        return extractionObjectDefinition;
    }

    public boolean getMaterializeMe() {
        return materializeMe;
    }

    public void setMaterializeMe(boolean flag) {
        this.materializeMe = flag;
    }

    public boolean getLoadMeWithData() {
        return loadMeWithData;
    }

    public void setLoadMeWithData(boolean flag) {
        this.loadMeWithData = flag;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public IDSTreeNode getParent() {
        return parent;
    }

    /**
     * Creates the empty, insertion-ordered child set that addChildren fills.
     */
    public ImportBrowseNode(String tableName) {
        this.displayName = tableName;
        childrens = new LinkedHashSet<IDSTreeNode>();
    }

    @Override
    public String getName() {
        return this.displayName;
    }

    /**
     * Renaming changes equals and hashCode, so a node should not be renamed while it sits in a
     * hash-based set.
     */
    public void setName(String tableName) {
        this.displayName = tableName;
    }

    @Override
    public Image getImage() {
        // The subtype is checked first: a non-expandable node with subtype SAP_Extractor (any
        // case) gets the extractor leaf icon whatever its object type. Every later check compares
        // objectType case-insensitively, so objectType must be non-null here. A type that matches
        // none of the cases gets a null image.
        if (getSubType() != null && getSubType().equalsIgnoreCase("SAP_Extractor") && getExpandable() == false) {
            return FrameworkIcons.ImportMetadata.getSapExtractors(true);
        }
        if (getObjectType().equalsIgnoreCase(MetadataBrowseNodeType.Table.getValue())) {
            return FrameworkIcons.Studio.getColumnTable(true);
        }
        if (getObjectType().equalsIgnoreCase(MetadataBrowseNodeType.R3_Extractor_Folder.getValue())) {
            return FrameworkIcons.ImportMetadata.getExtractors(true);
        }
        if (getObjectType().equalsIgnoreCase(MetadataBrowseNodeType.Hierarchy.getValue())) {
            return FrameworkIcons.ImportMetadata.getHierachies(true);
        }
        if (getObjectType().equalsIgnoreCase(MetadataBrowseNodeType.Folder.getValue())) {
            return FrameworkIcons.Small.getFolder(true);
        }
        if (getObjectType().equalsIgnoreCase(MetadataBrowseNodeType.R3_Folder.getValue())) {
            return FrameworkIcons.Small.getFolder(true);
        }
        if (getObjectType().equalsIgnoreCase("Analytic View")) {
            return FrameworkIcons.Studio.getColumnTable(true);
        }
        
        return null;
    }

    @Override
    public String getDataType() {
        return null;
    }

    @Override
    public void addChildren(IDSTreeNode children) {
        // The parent link is set before the child is stored. A child whose name equals one already
        // present is not added again.
        children.setParent(this);
        if (children instanceof ColumnNode)
            childrens.add(children);
        else
            childrens.add(children);
    }

    public LinkedHashSet<IDSTreeNode> getColumns() {
       // Loads the table metadata on first use. Later calls return the cached column set without
       // contacting the service again.
       if(tableMetadata==null)
        readTableMetadata();
        return tableMetadata.getListOfColumns();
    }
    
    /**
     * Returns the primary keys of the loaded table metadata, or null if no metadata is loaded.
     */
    public ArrayList<String> getTableMetadataPrimaryKeys() {
        if(tableMetadata!=null)
        return tableMetadata.getPrimaryKeys();
        return null;
    }

    @Override
    public void setParent(IDSTreeNode parent) {
        this.parent = parent;

    }

    public String getUniqueName() {
        return uniqueName;
    }

    @Override
    public LinkedHashSet<IDSTreeNode> getChildren() {
        // A new set is built on every call, so nodes added through addChildren are not part of
        // what this returns. The result reflects the services at the time of the call.
        LinkedHashSet<IDSTreeNode> tableChildrenList=new LinkedHashSet<IDSTreeNode>();
        String objectType=getObjectType();
        // Matching is case-insensitive, so an objectType of "analytic view" also takes the column
        // branch. objectType must be non-null before this is called.
        if(objectType.equalsIgnoreCase(MetadataBrowseNodeType.Table.getValue())||objectType.equalsIgnoreCase("Analytic View")||objectType.equalsIgnoreCase("Calculation View")) {
            readTableMetadata();
            if(getColumns()!=null)
                tableChildrenList.addAll(getColumns());
        }
        else {
            // Any other type is treated as a container. The search service looks up its objects by
            // unique name, and the returned list is copied into the result.
            ArrayList<ImportBrowseNode> objectsList=DSTablesSearchService.getInstance().getObjects(getUniqueName());
            tableChildrenList.addAll(objectsList);
        }
        return tableChildrenList;
    }

    public TableMetadata getTableMetadata() {
        // Reloads when nothing is cached, or when the cached metadata lacks a table name or a
        // column list.
        if(tableMetadata==null||tableMetadata.getTableName()==null||tableMetadata.getListOfColumns()==null) {
            readTableMetadata();
        }
        return tableMetadata;
    }

    public void setTableMetadata(TableMetadata tableMetadata) {
        this.tableMetadata = tableMetadata;
    }

    private void readTableMetadata() {
        // Fetches from the service only when no metadata or no table name is cached. Otherwise the
        // existing object is reused, but its attributes are still read again.
        if(tableMetadata==null||tableMetadata.getTableName()==null)
            tableMetadata=MetaDataServicesUtil.getInstance().getTableMetadata(getUniqueName());
        // Attribute names are matched case-insensitively, and each match overwrites its field, so
        // a later duplicate attribute wins. Names not listed here leave fields unchanged. For
        // example, an attribute named Method with value X sets extractionMethod to X.
        Attribute[] tableAttributes = tableMetadata.getAttributes();
        String name;
        if (tableAttributes != null) {
            for (Attribute meta : tableAttributes) {
                name = meta.getName();
                if (name.equalsIgnoreCase("Table_subtype")) {
                    objectSubType = meta.getValue();
                }
                if (name.equalsIgnoreCase("Extractor_Type")) {
                    extractionType = meta.getValue();
                }
                if (name.equalsIgnoreCase("Method")) {
                    extractionMethod = meta.getValue();
                }
                if (name.equalsIgnoreCase("View_Name")) {
                    extractionObject = meta.getValue();
                }
                if (name.equalsIgnoreCase("View_Definition")) {
                    extractionObjectDefinition = meta.getValue();
                }
            }
        }
        
    }

    @Override
    public boolean hasChildren() {
        String objectType=getObjectType();
        // Table-like types always report children, so the tree shows an expander before any
        // columns are loaded. Every other type relies on the expandable flag given to the
        // constructor or to setExpandable.
        if(objectType.equalsIgnoreCase(MetadataBrowseNodeType.Table.getValue())|| objectType.equalsIgnoreCase("Analytic View")||objectType.equalsIgnoreCase("Calculation View")) {
            return true;
        }
        else 
        return getExpandable();
    }

    public String getStorageType() {
        getPrimaryKeys();
        return storageType;
    }

    /**
     * @param storageType the storageType to set
     */
    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    /**
     * @return the sourceTableName
     */
    public String getSourceTableName() {
        return sourceTableName;
    }

    /**
     * @param sourceTableName the sourceTableName to set
     */
    public void setSourceTableName(String sourceTableName) {
        this.sourceTableName = sourceTableName;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the primaryKeys
     */
    public ArrayList<String> getPrimaryKeys() {
        return primaryKeys;
    }

    /**
     * @param primaryKey the primaryKeys to set
     */
    public void setPrimaryKeys(ArrayList<String> primaryKey) {
        this.primaryKeys = primaryKey;
    }

    /**
     * @return the errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param errorMessage the errorMessage to set
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @return the statusMessage
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * @param statusMessage the statusMessage to set
     */
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * @param uniqueName the uniqueName to set
     */
    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    /**
     * @param objectType the objectType to set
     */
    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
     * @param objectSubType the objectSubType to set
     */
    public void setObjectSubType(String objectSubType) {
        this.objectSubType = objectSubType;
    }

    /**
     * @param extractionMethod the extractionMethod to set
     */
    public void setExtractionMethod(String extractionMethod) {
        this.extractionMethod = extractionMethod;
    }

    /**
     * @param extractionObjectDefinition the extractionObjectDefinition to set
     */
    public void setExtractionObjectDefinition(String extractionObjectDefinition) {
        this.extractionObjectDefinition = extractionObjectDefinition;
    }

    @Override
    public boolean equals(Object object) {
        // Two nodes are equal when their display names match exactly, including case, whatever
        // their unique name, type or parent. For example, two tables both named ORDERS in
        // different folders are equal.
        if (object instanceof ImportBrowseNode) {
            if (this.getName().equals(((ImportBrowseNode)object).getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the display name's hash, which stays consistent with equals. The name must be
        // non-null before the node enters a hash-based set.
        Object value = this.getName();
        return value.hashCode();
    }

}
