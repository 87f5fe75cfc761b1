/*
 * Represents an entity by name and location only, and plays a catalog object or a repository
 * object depending on whether an authoring schema name is set. The catalog factory must store the
 * schema before calling setCatalogOnly, which throws otherwise. getNameQualifier,
 * getPhysicalSchemaName and getFullQualifiedName all read that same catalog test to pick their
 * inputs. The element and inline-hierarchy lists are created on first access. Most of the other
 * Entity members return null or false or discard their argument.
 */
package com.sap.ndb.studio.model.data;

import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.Index;
import com.sap.ndb.studio.model.data.entity.PartitionSpecification;
import com.sap.ndb.studio.model.data.entity.TableGroup;
import com.sap.ndb.studio.model.data.entity.TableType;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.intf.IProxy;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitor;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.model.data.type.DisplayFolder;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.repository.model.resource.Origin;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.BasicInternalEList;

public class EntityProxy extends ProxyImpl implements Entity, IProxy {

	protected String name = null;

	protected String nameQualifier = null;

	/**
	 * A non-null value is the only thing that makes isCatalogOnly true, so setting or clearing it
	 * switches the proxy between catalog and repository behaviour.
	 */
	protected String authoringSchemaName = null;

	protected String authoringDatabaseName = null;

	protected String physicalDatabaseName = null;

    /**
     * Created lazily by getElements, so code inside the class reads it through the getter rather
     * than the field.
     */
    protected EList<Element> elements = null;

	protected EList<InlineHierarchy> inlineHierarchies;
	
	protected boolean view = false;

	protected ObjectType objectType = null;
	
	/**
	 * Protected, so instances come from the two factory methods or from subclasses.
	 */
	protected EntityProxy() {
		super();
	}

	/**
	 * creates a catalog entity proxy
	 * 
	 * @param authoringSchemaName
	 * @param name
	 */
	public static EntityProxy createEntityProxyfromCatalogObject(
			String authoringSchemaName, String name) {

		// The schema must be set before setCatalogOnly, which throws if isCatalogOnly is false.
		// For example, a null authoringSchemaName makes this factory throw
		// UnsupportedOperationException.
		EntityProxy entityProxy = new EntityProxy();
		entityProxy.setName(name);
		entityProxy.setAuthoringSchemaName(authoringSchemaName);

		entityProxy.setCatalogOnly(true);

		return entityProxy;
	}

	/**
	 * creates repository entity proxy
	 * 
	 * @param packageName 
	 * @param name
	 */
	public static EntityProxy createEntityProxyfromRepositoryObject(
			String packageName, String name) {

		// No authoring schema is set here, so the proxy reports itself as a repository object and
		// the package name serves as its qualifier.
		EntityProxy entityProxy = new EntityProxy();
		entityProxy.setName(name);
		entityProxy.setNameQualifier(packageName);

		return entityProxy;
	}
	
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameQualifier() {
		// Catalog proxies fall back to the authoring schema when no qualifier was set. For
		// example, schema "S" with a null qualifier returns "S", and after
		// setPhysicalSchemaName("P") it returns "P".
		if (isCatalogOnly()) {
			return (nameQualifier != null ? nameQualifier : authoringSchemaName);
		} else {
			return nameQualifier;
		}
	}

	public void setNameQualifier(String nameQualifier) {
		this.nameQualifier = nameQualifier;
	}

	public EList<Element> getElements() {
		if (elements == null) {
			elements = new BasicInternalEList<Element>(Element.class);
		}
	  return elements;	
	}
	
	public void addElement(Element element) throws DataModelException {
		getElements().add(element);
	}

	public String getFullQualifiedName() {
		// Catalog proxies take the authoring schema even when a different nameQualifier was stored
		// through setPhysicalSchemaName. The local variable hides the field of the same name.
		String nameQualifier = (isCatalogOnly() ? getAuthoringSchemaName()
				: getNameQualifier());

		try {
			FullQualifiedName fqnObject = null;
			// When a database name is present, a database-aware FullQualifiedName factory is
			// chosen by kind. Otherwise the kind is passed to create as a flag.
			if (authoringDatabaseName != null) {
				if (isCatalogOnly()) {
					fqnObject = FullQualifiedName
							.createForDatabaseCatalogObject(
									this.authoringDatabaseName, nameQualifier,
									getName());
				} else {
					fqnObject = FullQualifiedName.createForRepositoryObject(
							this.authoringDatabaseName, nameQualifier,
							getName(), null);
				}
			} else {
				fqnObject = FullQualifiedName.create(nameQualifier, getName(),
						null, isCatalogOnly());
			}

			return fqnObject.getFullQualifiedName();
		} catch (InvalidInputException e) {
			return null;
		}
	}

	public String getAuthoringSchemaName() {
		return authoringSchemaName;
	}

	public void setAuthoringSchemaName(String logicalSchemaName) {
		this.authoringSchemaName = logicalSchemaName;
	}

	public String getAuthoringDatabaseName() {
		return authoringDatabaseName;
	}

	public void setAuthoringDatabaseName(String authoringDatabaseName) {
		this.authoringDatabaseName = authoringDatabaseName;
	}

	public String getPhysicalDatabaseName() {
		return physicalDatabaseName;
	}

	public void setPhysicalDatabaseName(String physicalDatabaseName) {
		this.physicalDatabaseName = physicalDatabaseName;
	}

	public void accept(ISchemaVisitor visitor) {
		visitor.visit(this);
	}

	public boolean isCatalogOnly() {
		// The catalog state is derived on each call rather than stored.
		if (authoringSchemaName != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * only checks that the proxy is a catalog object; the value is ignored
	 * 
	 * @param value
	 */
	public void setCatalogOnly(boolean value) {
		if (!isCatalogOnly()) {
			throw new UnsupportedOperationException("Proxy "
					+ getFullQualifiedName() + "is not a catalog object");
		}
	}

	public String getPhysicalSchemaName() {
		// Repository proxies have no physical schema. Catalog proxies return the qualifier, which
		// falls back to the authoring schema.
		if (this.isCatalogOnly()) {
			return this.getNameQualifier();
		} else {
			return null;
		}
	}

	public void setPhysicalSchemaName(String physicalSchemaName) {
		// Ignored for repository proxies. For catalog proxies the value becomes the nameQualifier,
		// which then takes priority in getNameQualifier.
		if (isCatalogOnly()) {
			setNameQualifier(physicalSchemaName);
		}
	}

	public boolean isView() {
		return this.view;
	}

	public void setView(boolean arg) {
		this.view = arg;
	}

    public ObjectType getObjectType() {
          return objectType;
    }

    public void setObjectType(ObjectType value) {
          this.objectType = value;
    }

    public void unsetObjectType() {
          this.objectType = null;
    }

    public boolean isSetObjectType() {
          // Counts as set exactly when a value is stored; unsetObjectType clears it back to null.
          if (objectType != null) {
                return true;
          }
          return false;
    }
	
    /**
     * Returns false so that EMF code, which checks eIsProxy before resolving, treats this object
     * as already resolved.
     */
    public boolean eIsProxy() {
    	return false;
    }
    
    public URI eProxyURI() {
    	// The URI text is the full qualified name, so it depends on the same catalog and
    	// database-name choices as getFullQualifiedName.
    	return URI.createURI(getFullQualifiedName());	
    }
    
    public EClass eClass() {
        return super.eClass();
    }
    
	public String toString() {
		// Calling getElements here creates the element list if it did not yet exist.
		return "Proxy: " + getFullQualifiedName() + getElements();
	}

	/**
	 * Returns null, not an empty list, so callers must check for null.
	 */
	public EList<Element> getKeyElements() {
		return null;
	}

	public Element getElementByName(String name) {
		
		// Elements without a name are skipped, and the first element whose name matches is
		// returned. A null argument never matches because equals(null) is false.
		for (Element element : getElements()) {
			if (element.getName() != null) {
				if (element.getName().equals(name)) {
					return element;
				}
			}
		}
		return null;
	}

	public void renameElement(Element element, String newElementName) throws DataModelException {
		
	}

	public EList<Element> deleteElement(Element toBeRemovedEle, EList<String> repRefs) throws DataModelException {
		return null;
	}
	

	public void getReferencesOfElement(Element element, EList<String> repRefs) throws DataModelException {
		
	}

	public void hlpRenameElement(String eleRepoKey, String newName, boolean updateHieTxt, boolean addOldName, boolean wruMode) throws DataModelException {
		
	}

	public void hlpDeleteElement(Element elem2Delete, boolean wruMode, ElementInfos elementInfos, EList<String> repRefs) throws DataModelException {
		
	}

	/**
	 * End-user texts, schema version, origin and required objects are not held. The getters return
	 * null and the setters discard their value.
	 */
	public EndUserTexts getEndUserTexts() {
		return null;
	}

	public void setEndUserTexts(EndUserTexts value) {
		
	}

	public String getSchemaVersion() {
		return null;
	}

	public void setSchemaVersion(String value) {
		
	}

	public Origin getOrigin() {
		return null;
	}

	public void setOrigin(Origin value) {
		
	}

	public EList<String> getRequiredObjects() {
		return null;
	}

	public void loadPostProcessing() {
		
	}

	public void savePreProcessing() {
		
	}

	public void initializeNewResource() {
		
	}

	public void setDefaultModelElements() {
		
	}

	public void refactor(IRefactoringParameterization refactoringParameterization) {
		
	}

	public EList<InlineHierarchy> getInlineHierarchies() {
		// Created on first access like the element list, so callers always receive a non-null list
		// they can add to.
		if(inlineHierarchies == null) {
			inlineHierarchies = new BasicInternalEList<InlineHierarchy>(InlineHierarchy.class);
		}
		return inlineHierarchies;
	}

	public void unsetCatalogOnly() {
		
	}

	/**
	 * Reports false whatever isCatalogOnly returns.
	 */
	public boolean isSetCatalogOnly() {
		return false;
	}

	/**
	 * Data category, dimension type, hidden, read-only, replication, table type, history,
	 * SQL-enabled hierarchies and deprecation are not stored. Getters return null or false,
	 * setters and unsetters do nothing, and the isSet checks return false.
	 */
	public DataCategory getDataCategory() {
		return null;
	}

	public void setDataCategory(DataCategory value) {
		
	}

	public void unsetDataCategory() {
		
	}

	public boolean isSetDataCategory() {
		return false;
	}

	public String getDefaultMember() {
		return null;
	}

	public void setDefaultMember(String value) {
		
	}

	public DimensionType getDimensionType() {
		return null;
	}

	public void setDimensionType(DimensionType value) {
		
	}

	public void unsetDimensionType() {
		
	}

	public boolean isSetDimensionType() {
		return false;
	}

	public boolean isHidden() {
		return false;
	}

	public void setHidden(boolean value) {
		
	}

	public void unsetHidden() {
		
	}

	public boolean isSetHidden() {
		return false;
	}

	public boolean isReadOnly() {
		return false;
	}

	public void setReadOnly(boolean value) {
		
	}

	public void unsetReadOnly() {
		
	}

	public boolean isSetReadOnly() {
		return false;
	}

	public boolean isReplicationEnabled() {
		return false;
	}

	public void setReplicationEnabled(boolean value) {
		
	}

	public void unsetReplicationEnabled() {
		
	}

	public boolean isSetReplicationEnabled() {
		return false;
	}

	public TableType getTableType() {
		return null;
	}

	public void setTableType(TableType value) {
		
	}

	public void unsetTableType() {
		
	}

	public boolean isSetTableType() {
		return false;
	}

	public void resolveCrossResourceProxies(
			IDataTypeProvider dataTypeProvider, boolean isUsedAsLocalCopy) {
		
	}

	/**
	 * Returns null, so callers iterating required data types must check for null first.
	 */
	public EList<String> determineRequiredDataTypes(boolean isPersistenceObject) {
		return null;
	}

	public void addRequiredDataType(DataType dataType) {
		
	}

	public void addCatalogInfos(Entity tableImpl, boolean isMainEntity) {
		
	}

	/**
	 * Unlike getElementByName, this lookup always returns null and does not search elements or
	 * aliases.
	 */
	public Element getElementByNameOrAlias(String name) {
		return null;
	}

	public ElementInfos analyzeElement(Element element) {
		return null;
	}

	public boolean isHistoryEnabled() {
		return false;
	}

	public void setHistoryEnabled(boolean value) {
		
	}

	public void unsetHistoryEnabled() {
		
	}

	public boolean isSetHistoryEnabled() {
		return false;
	}

	/**
	 * Display folders, partition specifications and indexes all come back as null rather than
	 * empty lists.
	 */
	public EList<DisplayFolder> getDisplayFolders() {
		return null;
	}

	public EList<PartitionSpecification> getPartitionSpecifications() {
		return null;
	}

	public EList<Index> getIndexes() {
		return null;
	}

	public TableGroup getTableGroup() {
		return null;
	}

	public void setTableGroup(TableGroup value) {
		
	}

	public void mergeTranslatedTexts(String locale, EList<IRepositoryText> translatedTexts) throws DataModelException {
		
	}

	public EList<IRepositoryText> extractTranslatedTexts(String locale) throws DataModelException {
		return null;
	}

	public boolean isHierarchiesSQLEnabled() {
		return false;
	}

	public void setHierarchiesSQLEnabled(boolean value) {
		
	}

	public void unsetHierarchiesSQLEnabled() {
		
	}

	public boolean isSetHierarchiesSQLEnabled() {
		return false;
	}

	public boolean isDeprecated() {
		return false;
	}

	public void setDeprecated(boolean value) {
		
	}

	public void deleteHierarchy(InlineHierarchy hierarchy, EList<String> repRefs) throws DataModelException {
		
	}

	public void getReferencesOfHierarchy(InlineHierarchy hierarchy, EList<String> repRefs) throws DataModelException {
		
	}
}
