package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.Authorization;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.tables.Catalog;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Catalog</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.CatalogImpl#getSchemas <em>Schemas</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.CatalogImpl#getAuthorization <em>Authorization</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.CatalogImpl#getCatalogObjects <em>Catalog Objects</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.CatalogImpl#getSupportedSearchTypes <em>Supported Search Types</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CatalogImpl extends EObjectImpl implements Catalog {
	private Boolean hasRemoteSource = null;

	private Boolean hasEpm = null;
	
	private Boolean hasRemoteSubscription = null;
	
	private static final String ESCAPE = "\\";

	private static final String SQL_GET_SCHEMA_NAMES = "select " + " 'SCHEMA' as type,"
			+ "schema_name schemaname, " + "schema_name name, " + "schema_owner ownername, 'FALSE' as readonly from sys.schemas ";

	private static final String SQL_GET_TABLE_NAMES = "select "
			+ "case "
			+ "when is_user_defined_type = 'TRUE' then 'TABLE_TYPE' "
			+ "else map (t.table_type,'ROW','ROW_TABLE','COLUMN', 'COLUMN_TABLE','VIRTUAL', 'VIRTUAL_TABLE','EXTENDED', 'EXTENDED_TABLE') "
			+ "end as type," + "t.schema_name schemaname," + "t.table_name name, " + "o.owner_name ownername, 'FALSE' as readonly from sys.tables t "
			+ "join ownership o on o.object_type = 'TABLE' and o.schema_name = t.schema_name and o.object_name = t.table_name ";

	private static final String SQL_GET_VIEW_NAMES = "select " 
			+ "map (view_type,'ROW', 'VIEW','JOIN', 'JOIN_VIEW','OLAP', 'OLAP_VIEW','CALC', 'CALCULATED_VIEW','HIERARCHY', 'HIERARCHY_VIEW', 'VIEW') as type,"
			+ "v.schema_name schemaname," + "v.view_name name, " + "o.owner_name ownername, is_read_only as readonly from sys.views v "
			+ "join ownership o on o.object_type = 'VIEW' and o.schema_name = v.schema_name and o.object_name = v.view_name ";

	private static final String SQL_GET_SEQUENCE_NAMES = "select " + "'SEQUENCE' as type,"
			+ "s.schema_name schemaname," + "s.sequence_name name, " + "o.owner_name ownername, 'TRUE' as readonly from sys.sequences s "
			+ "join ownership o on o.object_type = 'SEQUENCE' and o.schema_name = s.schema_name and o.object_name = s.sequence_name ";

	private static final String SQL_GET_PROCEDURE_NAMES = "select " + "'PROCEDURE' as type,"
			+ "p.schema_name schemaname," + "p.procedure_name name, " + "o.owner_name ownername, 'TRUE' as readonly from sys.procedures p "
	+ "join ownership o on o.object_type = 'PROCEDURE' and o.schema_name = p.schema_name and o.object_name = p.procedure_name ";

	private static final String SQL_GET_FUNCTION_NAMES = "select " + "'FUNCTION' as type,"
			+ "f.schema_name schemaname," + "f.function_name name, " + "o.owner_name ownername, 'TRUE' as readonly from sys.functions f "
	+ "join ownership o on (o.object_type = 'PROCEDURE' or o.object_type = 'FUNCTION') and o.schema_name = f.schema_name and o.object_name = f.function_name";

	private static final String SQL_GET_TRIGGER_NAMES = "select " + "'TRIGGER' as type,"
			+ "t.schema_name schemaname," + "t.trigger_name name, " + "o.owner_name ownername, 'TRUE' as readonly from sys.triggers t "
	+ "join ownership o on o.object_type = 'TRIGGER' and o.schema_name = t.schema_name and o.object_name = t.trigger_name";

	private static final String SQL_GET_REMOTE_SOURCES = 
		"select 'REMOTE SOURCE' as type, "
		+ "'NONE' as schemaname,"
		+ "rs.remote_source_name name, "
		+ "o.owner_name ownername, "
		+ "'TRUE' as readonly from SYS.REMOTE_SOURCES  rs "
		+ "join ownership o on o.object_type = 'SOURCE'  and o.object_name = rs.remote_source_name";

	private static final String SQL_GET_EPM_MODEL_NAMES = "select " + "'EPMMODEL' as type,"
			+ "e.schema_name schemaname," + "e.model_name name, " + "o.owner_name ownername, 'TRUE' as readonly from sys.epm_models e "
	+ "join ownership o on o.object_type = 'EPMMODEL' and o.schema_name = e.schema_name and o.object_name = e.model_name ";
	
	private static final String SQL_GET_EPM_QUERY_SOURCE_NAMES = "select " + "'EPMQUERYSOURCE' as type,"
			+ "e.schema_name schemaname," + "e.query_source_name name, " + "o.owner_name ownername, 'TRUE' as readonly from sys.epm_query_sources e "
	+ "join ownership o on o.object_type = 'EPMQUERYSOURCE' and o.schema_name = e.schema_name and o.object_name = e.query_source_name ";

	private static final String SQL_GET_REMOTE_SUBSCRIPTION = "select 'REMOTE SUBSCRIPTION' as type, " 
			+ "schema_name schemaname," 
			+ "subscription_name name, " 
			+ "owner_name ownername, " 
			+ "'TRUE' as readonly " 
			+ "from SYS.REMOTE_SUBSCRIPTIONS ";

	private static final String SQL_GET_SIMPLE_OBJECTS = "select object_type as type, "
		+ "schema_name as schemaname,"
		+ "object_name name, "
		+ "owner_name ownername, "
		+ "'TRUE' as readonly "
		+ "from SYS.OWNERSHIP WHERE OBJECT_TYPE IN ('PSE', 'AGENT') ";

    private static ObjectType[] searchableTypes = new ObjectType[] {
        ObjectType.SCHEMA,
        ObjectType.TABLE, ObjectType.VIEW, ObjectType.SEQUENCE,
        ObjectType.PROCEDURE, ObjectType.FUNCTION, ObjectType.TRIGGER,
        ObjectType.REMOTE_SOURCE, ObjectType.EPMMODEL,
        ObjectType.EPMQUERYSOURCE, ObjectType.REMOTE_SUBSCRIPTION,
        ObjectType.PSE};

	/**
	 * statement to get catalog objects owned by the given user or located in schemas owned by that user,
	 * together with the schemas owned by that user
	 */
	private static final String SQL_OWNER_CLAUSE= "select object_type type, "
		+ "o.schema_name schemaname, "
		+ "object_name name, "
		+ "owner_name ownername, "
		+ "'TRUE' readonly " 
		+ " from public.ownership o left join public.schemas s on o.schema_name = s.schema_name "
		+ "where upper(owner_name) = upper(?) or upper(schema_owner) = upper(?) "
		+ "union all "
		+ "select 'SCHEMA' type, schema_name schemaname, schema_name name, schema_owner ownername, 'TRUE' readonly "
		+ " from public.schemas where upper(schema_owner) = upper(?) "
		+ " order by 3 asc "
		+"limit ?";
	
	private String READ_ONLY = "READONLY";
	
	private static final Pattern objectPatter = Pattern.compile("^(([^.\"]*)|\"(.*)\")\\.(([^\"]*)|\"(.*)\")$",Pattern.CASE_INSENSITIVE);
    /**
     * The cached value of the '{@link #getSchemas() <em>Schemas</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSchemas()
     * @generated
     * @ordered
     */
	protected EList<Schema> schemas;

	/**
     * The cached value of the '{@link #getAuthorization() <em>Authorization</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAuthorization()
     * @generated
     * @ordered
     */
	protected Authorization authorization;

	/**
     * The cached value of the '{@link #getCatalogObjects() <em>Catalog Objects</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCatalogObjects()
     * @generated
     * @ordered
     */
	protected EList<FoundCatalogObject> catalogObjects;

	/**
     * The cached value of the '{@link #getSupportedSearchTypes() <em>Supported Search Types</em>}' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSupportedSearchTypes()
     * @generated
     * @ordered
     */
	protected EList<ObjectType> supportedSearchTypes;

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
		return TablesPackage.Literals.CATALOG;
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings("unchecked")
	public EList<Schema> getSchemas() {
		if (schemas == null) {
			schemas = new EObjectResolvingEList<Schema>(Schema.class, this, TablesPackage.CATALOG__SCHEMAS);
		}
		return schemas;
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Authorization getAuthorization() {
		if (authorization != null && authorization.eIsProxy()) {
			InternalEObject oldAuthorization = (InternalEObject)authorization;
			authorization = (Authorization)eResolveProxy(oldAuthorization);
			if (authorization != oldAuthorization) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TablesPackage.CATALOG__AUTHORIZATION, oldAuthorization, authorization));
			}
		}
		return authorization;
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Authorization basicGetAuthorization() {
		return authorization;
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setAuthorization(Authorization newAuthorization) {
		Authorization oldAuthorization = authorization;
		authorization = newAuthorization;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablesPackage.CATALOG__AUTHORIZATION, oldAuthorization, authorization));
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings("unchecked")
	public EList<FoundCatalogObject> getCatalogObjects() {
		if (catalogObjects == null) {
			catalogObjects = new EObjectResolvingEList<FoundCatalogObject>(FoundCatalogObject.class, this, TablesPackage.CATALOG__CATALOG_OBJECTS);
		}
		return catalogObjects;
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList<ObjectType> getSupportedSearchTypes() {
        if (supportedSearchTypes == null) {
            supportedSearchTypes = new EDataTypeUniqueEList<ObjectType>(ObjectType.class, this,
                    TablesPackage.CATALOG__SUPPORTED_SEARCH_TYPES);
            supportedSearchTypes.addAll(Arrays.asList(searchableTypes));
        }
        return supportedSearchTypes;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public EList<FoundCatalogObject> getCatalogObjects(Connection connection, String objectName, int maxObjects) throws SQLException {
    	return getCatalogObjects(connection,objectName,maxObjects,false);
    }

	private EList<FoundCatalogObject> getCatalogObjects(Connection connection, String objectName, String schemaName, String ownerName, int maxObjects, boolean withTriggers, EList<ObjectType> types)
            throws SQLException {

        if (catalogObjects == null) {
            catalogObjects = new EObjectResolvingEList<FoundCatalogObject>(FoundCatalogObject.class, this,
                    TablesPackage.CATALOG__CATALOG_OBJECTS);
        }
    	catalogObjects.clear();

    	if(objectName == null) objectName = "%"; 
		
		// request
		String sql = getStatementForNameOrOwner(connection, objectName, schemaName, ownerName,types,withTriggers,maxObjects);
        PreparedStatement stmt = connection.prepareStatement(sql);

        if (ownerName != null) {
            stmt.setString(1, ownerName);
            stmt.setString(2, ownerName);
            stmt.setString(3, ownerName);
            stmt.setInt(4, maxObjects);
        } else {
	        String positionString = null;
	        if(objectName.length() < 3) {
	        	// make search term pattern consisting of the entire search string  
	        	positionString = objectName;
	        } else if(objectName.indexOf('%') > -1) {
	        	// part after the first wildcard
	        	positionString = objectName.substring(objectName.indexOf('%') + 1);
	        	// cut off at the next wildcard
		        if(positionString.indexOf('%') > -1) 
		        	positionString = positionString.substring(0, positionString.indexOf('%'));
	        } else {
	        	positionString = objectName;
	        }
	        
	        String escapedObjectName = objectName;
	        
	        String escapedSchemaName = (schemaName != null) ? schemaName : escapedObjectName;
	        
	        int paramIndex = 1;
	        stmt.setString(paramIndex++, escapedObjectName);
	        stmt.setString(paramIndex++, escapedSchemaName);
	        if (schemaName != null) {
	            stmt.setString(paramIndex++, escapedSchemaName + "." + escapedObjectName);
	        }
	        stmt.setString(paramIndex++, positionString);
	        stmt.setString(paramIndex++, positionString);
	        if (maxObjects > 0) {
	            stmt.setInt(paramIndex++, maxObjects);
	        }
        }
    	ResultSet result = stmt.executeQuery();
    	FoundCatalogObject catalogObject;
    	String typeName;
        while (result.next()) {
    		catalogObject = TablesFactoryImpl.eINSTANCE.createFoundCatalogObject();
    		
    		// objects owned by _SYS_REPO are activated objects
    		String owner = result.getString(4);
    		if(PredefinedUsers._SYS_REPO.getLiteral().equals(owner)) {
    			catalogObject.setActivated(true);
    		}    		
    		catalogObject.setOwner(owner);
    		    		
    		typeName = result.getString(1) == null? "" : result.getString(1);
			if("ROW_TABLE".equals(typeName)) {
				catalogObject.setType(ObjectType.TABLE);
				catalogObject.setSubType(ObjectType.ROW_TABLE);
			} else if("COLUMN_TABLE".equals(typeName)) {
				catalogObject.setType(ObjectType.TABLE);
				catalogObject.setSubType(ObjectType.COLUMN_TABLE);
			} else if("VIRTUAL_TABLE".equals(typeName)) {
				catalogObject.setType(ObjectType.TABLE);
				catalogObject.setSubType(ObjectType.VIRTUAL_TABLE);
			} else if("EXTENDED_TABLE".equals(typeName)) {
				catalogObject.setType(ObjectType.TABLE);
				catalogObject.setSubType(ObjectType.EXTENDED_TABLE);
			} else if("SCHEMA".equals(typeName)) {
				catalogObject.setType(ObjectType.SCHEMA);
			} else 
			if (typeName.equals("SEQUENCE")) {
				catalogObject.setType(ObjectType.SEQUENCE);
			} else if (typeName.equals("PROCEDURE")) {
				catalogObject.setType(ObjectType.PROCEDURE);
			} else if (typeName.equals("FUNCTION")) {
				catalogObject.setType(ObjectType.FUNCTION);
			} else if (typeName.equals("TRIGGER")) {
				catalogObject.setType(ObjectType.TRIGGER);
			} else if (typeName.equals("REMOTE SOURCE")) {
				catalogObject.setType(ObjectType.REMOTE_SOURCE);
			} else if (typeName.equals("JOIN_VIEW")){
				catalogObject.setReadonly(result.getString(READ_ONLY));
                catalogObject.setType(ObjectType.JOIN_VIEW);
            } else if (typeName.equals("OLAP_VIEW")) {
                catalogObject.setType(ObjectType.OLAP_VIEW);
                catalogObject.setReadonly(result.getString(READ_ONLY));
            } else if (typeName.equals("HIERARCHY_VIEW")) {
                catalogObject.setType(ObjectType.HIERARCHY_VIEW);
                catalogObject.setReadonly(result.getString(READ_ONLY));
            } else if (typeName.equals("CALCULATED_VIEW")) {
                catalogObject.setType(ObjectType.CALCULATED_VIEW);
                catalogObject.setReadonly(result.getString(READ_ONLY));
            } else if (typeName.equals("VIEW")) {
				catalogObject.setReadonly(result.getString(READ_ONLY));	
                catalogObject.setType(ObjectType.VIEW);
	        } else if (ObjectType.EPMMODEL.name().equals(typeName)) {
	            catalogObject.setType(ObjectType.EPMMODEL);
	        } else if (ObjectType.EPMQUERYSOURCE.getName().equals(typeName)) {
	            catalogObject.setType(ObjectType.EPMQUERYSOURCE);
	        } else if (ObjectType.get(typeName) != null) {
	            catalogObject.setType(ObjectType.get(typeName));
	        } else {
	            catalogObject.setType(ObjectType.UNKNOWN);
	        }
            catalogObject.setSchemaName(result.getString(2));
            catalogObject.setName(result.getString(3));
            catalogObjects.add(catalogObject);
            
    		    		
    	}
    	result.close();
    	return catalogObjects;
    }

    @Override
    public EList<FoundCatalogObject> getCatalogObjectsForUser(
            Connection connection, String ownerName, int maxObjects)
            throws SQLException {
        return getCatalogObjects(connection, null, null, ownerName, maxObjects, false, null);
    }
    @Override
    public EList<FoundCatalogObject> getCatalogObjects(Connection connection, String objectName, int maxObjects, EList<ObjectType> types) throws SQLException {
    	Matcher match = objectPatter.matcher(objectName);
    	if(match.matches()) {
    		String schema = "%";//<-- leading wildcard for the like clause
    		if(match.group(2) != null) {
    			schema += makeFuzzySearch(match.group(2)) +"%";
    		} else {
    			schema += escapeDbWildcards(match.group(3)) + "%";
    		}
    		String object = "%";//<-- leading wildcard for the like clause
    		if(match.group(5) != null) {
    			object += makeFuzzySearch(match.group(5)) + "%";
    		} else {
    			object += escapeDbWildcards(match.group(6)) + "%";
    		}
    		
    		return getCatalogObjects(connection, object, schema, null, maxObjects,false, types);
    	} else {
    		String search = null;
    		if(objectName.length() > 1 && objectName.startsWith("\"") && objectName.endsWith("\"")) {
    			search = escapeDbWildcards(objectName.substring(1, objectName.length() - 1));
    		} else {
    			search = makeFuzzySearch(objectName);
    		}
    		return getCatalogObjects(connection, "%" + search + "%", null, null, maxObjects,false, types);
    	}
    }

    /**
     * <!-- begin-user-doc --> 
     * <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public EList<FoundCatalogObject> getCatalogObjects(Connection connection,
            String objectName, int maxObjects, boolean withTriggers) throws SQLException {
        Matcher match = objectPatter.matcher(objectName);
        EList<FoundCatalogObject> list = null;
        if (match.matches()) {
            String schema = "%";// <-- leading wildcard for the like
            // clause
            if (match.group(2) != null) {
                schema += makeFuzzySearch(match.group(2)) + "%";
            } else {
                schema += escapeDbWildcards(match.group(3)) + "%";
            }
            String object = "%";// <-- leading wildcard for the like
            // clause
            if (match.group(5) != null) {
                object += makeFuzzySearch(match.group(5)) + "%";
            } else {
                object += escapeDbWildcards(match.group(6)) + "%";
            }

            list = getCatalogObjects(connection, object, schema, null, maxObjects, withTriggers, null);
        } else {
            String search = null;
            if (objectName.length() > 2 && objectName.startsWith("\"") && objectName.endsWith("\"")) {
                search = escapeDbWildcards(objectName.substring(1,
                        objectName.length() - 1));
            } else {
                search = makeFuzzySearch(objectName);
            }
            list = getCatalogObjects(connection, "%" + search + "%", null, null,
                    maxObjects, withTriggers, null);
        }
        return list;
    }
    
	private String getStatementForNameOrOwner(Connection connection, String objectName, String schemaName, String owner,
			EList<ObjectType> types, 
			boolean withTriggers, int maxObjects) {
		if(owner != null) {
			return SQL_OWNER_CLAUSE;
		}
		
		EList<ObjectType> typeList = types;
		if(typeList == null || typeList.isEmpty()) {
			typeList = new BasicEList<ObjectType>();
			for (ObjectType type : searchableTypes) {
				// remove triggers from list if caller does not want them
				if(type != ObjectType.TRIGGER || type == ObjectType.TRIGGER && withTriggers) 
					typeList.add(type);
			}
		}
		
		StringBuffer subselects = new StringBuffer();
        Set<ObjectType> uniqueTypes = new LinkedHashSet<ObjectType>(typeList);
		for (ObjectType type : uniqueTypes) {
			switch(type) {
			case PROCEDURE:
				if(subselects.length() > 0) subselects.append(" union ");
	        	subselects.append(SQL_GET_PROCEDURE_NAMES);break; 
	        case FUNCTION:
				if(subselects.length() > 0) subselects.append(" union ");
	        	subselects.append(SQL_GET_FUNCTION_NAMES);break; 
	        case TABLE:
				if(subselects.length() > 0) subselects.append(" union ");
	        	subselects.append(SQL_GET_TABLE_NAMES);break; 
	        case VIEW:
				if(subselects.length() > 0) subselects.append(" union ");
	        	subselects.append(SQL_GET_VIEW_NAMES);break; 
	        case SEQUENCE:
				if(subselects.length() > 0) subselects.append(" union ");
	        	subselects.append(SQL_GET_SEQUENCE_NAMES);break; 
	        case SCHEMA:
				if(subselects.length() > 0) subselects.append(" union ");
	        	subselects.append(SQL_GET_SCHEMA_NAMES);break; 
	        case TRIGGER:
				if(subselects.length() > 0) subselects.append(" union ");
	        	subselects.append(SQL_GET_TRIGGER_NAMES);
	        	break;
	        case REMOTE_SOURCE:
	        	try {
	        		if(hasRemoteSource == null) { 
	        			connection.prepareStatement("select * from SYS.REMOTE_SOURCES");
	        			hasRemoteSource = true;
	        		}
	        		if(hasRemoteSource) {
	        			if(subselects.length() > 0) subselects.append(" union ");
		        		subselects.append(SQL_GET_REMOTE_SOURCES);
	        		}
	        	} catch (SQLException e) {
					// make status
					IStatus status = SQLCoreModelPlugin.getStatusUtil().getStatus(IStatus.INFO, "Table SYS.REMOTE_SOURCES is not available", e);
					// Get the plug-in log and log status
		        	SQLCoreModelPlugin.getLogger().log(status);
		        	hasRemoteSource = false;
				}
				break;                        
			case EPMMODEL:
				try {
	        		if(hasEpm == null) { 
	        			connection.prepareStatement("select * from SYS.EPM_MODELS");
	        			hasEpm = true;
	        		}
	        		if(hasEpm) {
	        			if(subselects.length() > 0) subselects.append(" union ");
		        		subselects.append(SQL_GET_EPM_MODEL_NAMES);
	        		}
	        	} catch (SQLException e) {
					// make status
					IStatus status = SQLCoreModelPlugin.getStatusUtil().getStatus(IStatus.INFO, "VIEW SYS.EPM_MODELS is not available", e);
					// Get the plug-in log and log status
		        	SQLCoreModelPlugin.getLogger().log(status);
		        	hasEpm = false;
				}
				break;
			case EPMQUERYSOURCE:
				try {
	        		if(hasEpm == null) { 
	        			connection.prepareStatement("select * from SYS.EPM_QUERY_SOURCES");
	        			hasEpm = true;
	        		}
	        		if(hasEpm) {
	        			if(subselects.length() > 0) subselects.append(" union ");
		        		subselects.append(SQL_GET_EPM_QUERY_SOURCE_NAMES);
	        		}
	        	} catch (SQLException e) {
					// make status
					IStatus status = SQLCoreModelPlugin.getStatusUtil().getStatus(IStatus.INFO, "View SYS.EPM_QUERY_SOURCES is not available", e);
					// Get the plug-in log and log status
		        	SQLCoreModelPlugin.getLogger().log(status);
		        	hasEpm = false;
				}
				break;
            case REMOTE_SUBSCRIPTION:
	        	try {
	        		if(hasRemoteSubscription == null) { 
	        			connection.prepareStatement("select * from SYS.REMOTE_SUBSCRIPTIONS");
	        			hasRemoteSubscription = true;
	        		}
	        		if(hasRemoteSubscription) {
	        			if(subselects.length() > 0) subselects.append(" union ");
		        		subselects.append(SQL_GET_REMOTE_SUBSCRIPTION);
	        		}
	        	} catch (SQLException e) {
					// make status
					IStatus status = SQLCoreModelPlugin.getStatusUtil().getStatus(IStatus.INFO, "Table SYS.REMOTE_SUBSRCIPTIONS is not available", e);
					// Get the plug-in log and log status
		        	SQLCoreModelPlugin.getLogger().log(status);
		        	hasRemoteSubscription = false;
				}
				break;
            case PSE:
				if(subselects.length() > 0) subselects.append(" union ");
	        	subselects.append(SQL_GET_SIMPLE_OBJECTS);
            	break;
			default:
			}
		}
        
		StringBuffer sb = new StringBuffer("select type, schemaname, name, ownername, readonly from (");
		sb.append(subselects);
		sb.append(") ");
        sb.append("where upper(name) like upper(?) ").append(" ESCAPE '").append(ESCAPE).append("' ");
        sb.append((schemaName == null) ? "OR " : "AND ");
        sb.append("upper(schemaname) like upper(?) ").append(" ESCAPE '").append(ESCAPE).append("' ");
        if (schemaName != null) {
            sb.append("OR upper(name) like upper(?) ").append(" ESCAPE '").append(ESCAPE).append("' ");
        }
        sb.append("order by map(locate(upper(name),upper(?)),0,32000,locate(upper(name), upper(?))),length(name)");
		if(maxObjects > 0) sb.append(" limit ?");
		return sb.toString();
	}

	private String escapeDbWildcards(String search) {
		return search.replaceAll("\\\\", "\\\\\\\\").replace("_", "\\_").replace("%","\\%");
	}

	private String makeFuzzySearch(String search) {
		return search.replaceAll("\\\\", "\\\\\\\\").replace("*", "%").replace("?", "_");
	}
	
	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TablesPackage.CATALOG__SCHEMAS:
				return getSchemas();
			case TablesPackage.CATALOG__AUTHORIZATION:
				if (resolve) return getAuthorization();
				return basicGetAuthorization();
			case TablesPackage.CATALOG__CATALOG_OBJECTS:
				return getCatalogObjects();
			case TablesPackage.CATALOG__SUPPORTED_SEARCH_TYPES:
				return getSupportedSearchTypes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TablesPackage.CATALOG__SCHEMAS:
				getSchemas().clear();
				getSchemas().addAll((Collection<? extends Schema>)newValue);
				return;
			case TablesPackage.CATALOG__AUTHORIZATION:
				setAuthorization((Authorization)newValue);
				return;
			case TablesPackage.CATALOG__CATALOG_OBJECTS:
				getCatalogObjects().clear();
				getCatalogObjects().addAll((Collection<? extends FoundCatalogObject>)newValue);
				return;
			case TablesPackage.CATALOG__SUPPORTED_SEARCH_TYPES:
				getSupportedSearchTypes().clear();
				getSupportedSearchTypes().addAll((Collection<? extends ObjectType>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TablesPackage.CATALOG__SCHEMAS:
				getSchemas().clear();
				return;
			case TablesPackage.CATALOG__AUTHORIZATION:
				setAuthorization((Authorization)null);
				return;
			case TablesPackage.CATALOG__CATALOG_OBJECTS:
				getCatalogObjects().clear();
				return;
			case TablesPackage.CATALOG__SUPPORTED_SEARCH_TYPES:
				getSupportedSearchTypes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TablesPackage.CATALOG__SCHEMAS:
				return schemas != null && !schemas.isEmpty();
			case TablesPackage.CATALOG__AUTHORIZATION:
				return authorization != null;
			case TablesPackage.CATALOG__CATALOG_OBJECTS:
				return catalogObjects != null && !catalogObjects.isEmpty();
			case TablesPackage.CATALOG__SUPPORTED_SEARCH_TYPES:
				return supportedSearchTypes != null && !supportedSearchTypes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (supportedSearchTypes: ");
		result.append(supportedSearchTypes);
		result.append(')');
		return result.toString();
	}

} //CatalogImpl
