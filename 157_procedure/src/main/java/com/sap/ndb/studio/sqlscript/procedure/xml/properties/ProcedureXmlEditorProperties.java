/*
 * Supplies the property-sheet values for a procedure XML editor: default schema, schema and
 * package. At construction it takes the default schema from the script properties, or else the
 * user's current schema from the database. It then loads all schema mapping objects over one
 * connection and builds the combo items in dbSchemas. When the editor does not support a default
 * schema itself, the default schema is shown as a combo whose values are indices into dbSchemas.
 * getPropertyValue turns the stored schema into an index, and setPropertyValue writes the chosen
 * entry's authoring schema name back. Otherwise the default schema is shown as a display-name
 * string.
 */
package com.sap.ndb.studio.sqlscript.procedure.xml.properties;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sql.editor.editors.AbstractSQLPageEditor;
import com.sap.ndb.studio.sql.editor.i18n.Messages;
import com.sap.ndb.studio.sql.editor.properties.SQLEditorProperties;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;
import com.sap.ndb.studio.sqlscript.procedure.ProcedurePlugin;
import com.sap.ndb.studio.sqlscript.procedure.xml.editors.ProcedureXmlPageEditor;
import com.sap.ndb.studio.sqlscript.procedure.xmlhandlers.XmlProcedureParameters;
import com.sap.ndb.studio.tools.common.connections.ConnectionUtility;
import com.sap.ndb.studio.tools.common.hana.nature.RepositoryUtility;
import com.sap.ndb.studio.tools.common.query.executer.IQueryExecuter;
import com.sap.ndb.studio.tools.common.query.executer.QueryExecutionFactory;

import java.net.URI;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * 
 * Properties for the Procedure Xml Editor
 * 
 * 
 */
public class ProcedureXmlEditorProperties extends SQLEditorProperties {
	/**
	 * Display name last picked in the combo by setPropertyValue. HandleDefaultSchema prefers it
	 * over the stored default when the two differ. It is null until a pick is made.
	 */
	private String selectedSchemaMapObjName = null;
	/**
	 * Mapping objects fetched once in initDbSchemas, and every name lookup scans this list. It
	 * stays empty when there is no system or no connection.
	 */
	private List<SchemaMappingObject> SchemaObjectList;
	private static String ID_PACKAGE = Messages.PropertySource_Package_LBL_XFLD;
	private List<String> schemalist;
	/**
	 * Combo items for the default schema. getComboSelection indexes into this array, and
	 * setPropertyValue reads the chosen entry from it. It stays empty if no schema could be found.
	 */
	private String[] dbSchemas = new String[0];
	private ISAPSystem sapSystem;
	private boolean isDefaultSchemaSupported;
	/**
	 * Script properties of the page editor, reassigned by getDefaultSchema and setPropertyValue.
	 * The schema branch of getPropertyValue reads it and checks it for null.
	 */
	private XmlProcedureParameters procedureXmlPageEditor;
    private static final String GET_CURRENT_SCHEMA_QUERY = "SELECT current_schema FROM DUMMY";
    public static final String EMPTY_STRING = "";
    private String defaultSchemaFromParser = null;
	/**
	 * Default schema resolved during initDbSchemas. It is used when the parser gives no default
	 * schema, and as the base for the combo index.
	 */
	private String defaultSchemaFromXml = null;

	/**
	 * Creates the properties for the given page editor
	 * 
	 * @param abstractSQLPageEditor
	 */
	public ProcedureXmlEditorProperties(AbstractSQLPageEditor abstractSQLPageEditor) {
		super(abstractSQLPageEditor);
		schemalist = new ArrayList<String>();
		SchemaObjectList = new ArrayList<SchemaMappingObject>();
		// The cast means the editor must be a ProcedureXmlPageEditor. The flag must be read before
		// initProcedureXmlProperties, because it decides which default schema descriptor is
		// registered.
		isDefaultSchemaSupported = ((ProcedureXmlPageEditor)abstractSQLPageEditor).isDefaultSchemaSupported();
		initProcedureXmlProperties();
	}

	/**
	 * Initializes the procedure XML specific property descriptors
	 */
	private void initProcedureXmlProperties() {
		// initialize the dbschemas
		initDbSchemas();
        // Without editor support, the inherited default schema descriptor is replaced by a combo
        // over dbSchemas, so initDbSchemas must run first to fill the items.
        if(!isDefaultSchemaSupported){           
        // default schema:
		getDescriptors().remove(getDefaultSchema());
		getDescriptors().add(
				new ComboBoxPropertyDescriptor(ID_DEFAULT_SCHEMA,
						ID_DEFAULT_SCHEMA, dbSchemas));
        }
		// package:
		getDescriptors().add(new PropertyDescriptor(ID_PACKAGE, ID_PACKAGE));

	}

	@Override
	public Object getPropertyValue(Object id) {
	    // Without parsed script properties no property has a value, not even the package.
	    if (sqlScriptProperties == null) {
	        ProcedurePlugin.getLogger().debug("In getPropertyValue, sqlScriptProperties = null !!!");
	        return null;
	    }
	    // Default schema
	    if (ID_DEFAULT_SCHEMA.equals(id) && isDefaultSchemaSupported) {
	        if (sqlScriptProperties != null){
	            defaultSchemaFromParser = sqlScriptProperties.getDefaultSchemaName();
	            if (defaultSchemaFromParser == null) {
	                return HandleDefaultSchemaNotSupported(defaultSchemaFromXml);
	            } else {
	                return HandleDefaultSchemaNotSupported(defaultSchemaFromParser);
	            }
	        } else {
	            return HandleDefaultSchemaNotSupported(" ");
	        }
	    } else if (ID_DEFAULT_SCHEMA.equals(id) && !isDefaultSchemaSupported) {
		    // Combo mode: the value returned is an index into dbSchemas, not a name.
		    return HandleDefaultSchema();
	    // Package
		} else if (ID_PACKAGE.equals(id)) {
			IEditorInput editorInput = getSqlEditor().getEditorInput();
			// For any other editor input, the package branch returns nothing here and falls
			// through to the inherited lookup at the end.
			if (editorInput != null && editorInput instanceof FileEditorInput) {
				IFile resource = ((FileEditorInput) editorInput).getFile();
				return RepositoryUtility.getPackage(resource);
			}
		}
		else if (ID_SCHEMA.equals(id)) {
            // The schema comes from the parser first, then from the procedure parameters, then
            // from the fixed default id. An empty parser schema counts as missing.
            String parserSchema = null;
            if (sqlScriptProperties != null) {
                parserSchema = sqlScriptProperties.getSchemaName();
            }
            if (parserSchema != null && parserSchema.length() > 0) {
                return parserSchema;
            }
            // No schema in file, use the one from the procedure parameters
            if (procedureXmlPageEditor != null && procedureXmlPageEditor.getSchemaId() != null) {
                return procedureXmlPageEditor.getSchemaId();
            }
            
            // No procedure parameters schema, use the default:
            return XmlConstants.DEFAULT_SCHEMA_ID;
        }
		return super.getPropertyValue(id);
	}

	/**
	 * Initializes the list with all static db schemas
	 */
	private void initDbSchemas() {
	    String systemName = null;
		sapSystem = getSqlEditor().getResource().getSAPSystem();
		// default schema from the procedure parameters or the user's current schema
		String defaultSchemaName = getDefaultSchema(sapSystem);
		defaultSchemaFromXml = defaultSchemaName;
		if (sapSystem != null) {
			systemName = sapSystem.getSystemName();
			URI systemUri = URIToolKit.getURIFromSystemName(systemName);
			Connection dbConnection = ConnectionUtility
					.getConnection(sapSystem);

			if (dbConnection != null) {
				if (SchemaObjectList != null) {
				    try {
				        // The finally closes the connection even if the fetch throws. The combo
				        // items are then built only from the fetched list.
				        SchemaObjectList.addAll(DBUtil.fetchAllAuthoringSchemaAndSchemas(dbConnection, systemUri));
				    } finally {
                        try {
                            if (dbConnection != null) {
                                dbConnection.close();
                                dbConnection = null; // Just in case
                            }
                        } catch (SQLException e) {
                            ProcedurePlugin.getLogger().error("initDbSchemas failed to close connection", e);
                        }
				    }

					// If the default schema matches no authoring or physical name, it is put first
					// so it still appears in the combo. For example, default X with mappings A and
					// B gives [X, A, B], while a default matching A gives [A, B]. An empty default
					// that matches nothing is added as an empty first item.
					if ((getSchemaMapObjNamefromAut(defaultSchemaName) == null)
							&& (getSchemaMapObjNamefromPhy(defaultSchemaName) == null)) {

						// default schema name should be inserted as first item
						// in combo box
						schemalist.add(defaultSchemaName);

						// add all remaining entries from
						// SchemaMappingObjectLists
						getSchemaMappingObjectList(schemalist);
						dbSchemas = schemalist.toArray(new String[schemalist
								.size()]);
					} else {
						dbSchemas = getSchemaMappingObjectList(schemalist)
								.toArray(new String[schemalist.size()]);
					}
				}
                try {
                    if (dbConnection != null) {
                        dbConnection.close();
                        dbConnection = null; // Just in case
                    }
                } catch (SQLException e) {
                    ProcedurePlugin.getLogger().error("initDbSchemas failed to close connection", e);
                }
			}
		} else {
			// With no system, only a non-empty default schema becomes a combo item; otherwise
			// dbSchemas stays empty.
			if ( defaultSchemaName.length() > 0) {
				schemalist.add(defaultSchemaName);
				dbSchemas = schemalist.toArray(new String[schemalist.size()]);
			}
		}
	}

	/**
	 * Returns the index of the item that matches the value case-insensitively, scanning from the
	 * last item down. With no match the scan stops at 0, so an unknown value selects the first
	 * item. For example, items [A, B, C] and value "b" check C, then B, and return 1. A null value
	 * or an empty combo also gives 0, and ids other than the default schema give null.
	 */
	public Object getComboSelection(Object id, Object object) {
		if (object == null) {
			return new Integer(0);
		}
		String[] currentComboItems = null;
		String value = null;

		if (ID_DEFAULT_SCHEMA.equals(id)) {
			currentComboItems = dbSchemas;
			if (currentComboItems.length == 0) {
				return new Integer(0);
			}
			// For the default schema the value must be a String, or the cast throws.
			value = (String) object;
			int result = currentComboItems.length - 1;
			if (result > -1) {
				while ((!value.equalsIgnoreCase(currentComboItems[result]))
						&& (result > 0)) {
					result--;
				}
				return new Integer(result);
			}
		}
		// in case of unknown properties
		return null;

	}

    /**
     * Sets a given text as selected item in the given combo && sets respective value to native properties.
     * 
     * @param id
     * @param value
     */
	public void setPropertyValue(Object id, Object value) {
	    // Only the combo mode is written; every other id or mode is ignored. The value is the
	    // selected index and must be an Integer within the bounds of dbSchemas.
	    if (!isDefaultSchemaSupported && ID_DEFAULT_SCHEMA.equals(id) && dbSchemas.length > 0) {
    		selectedSchemaMapObjName =  dbSchemas[((Integer) value).intValue()];
            SchemaMappingObject schemaMapObj = getSchemaMapOb(selectedSchemaMapObjName);
            procedureXmlPageEditor = (XmlProcedureParameters) ((ProcedureXmlPageEditor) getSqlEditor()).getScriptProperties();
    		// A mapped entry stores its authoring schema name. An entry with no mapping object,
    		// such as a default schema put first by initDbSchemas, is stored as shown.
    		if (schemaMapObj != null) {
    		    procedureXmlPageEditor.setDefaultSchema(schemaMapObj.getAuthoringSchemaName().toString());
    		} else {
                procedureXmlPageEditor.setDefaultSchema(selectedSchemaMapObjName);
    		}
    	} 
	}	
	
	/**
	 * Maps the stored default schema to a display name through its authoring name, and lets an
	 * earlier differing combo pick replace that match. If the authoring lookup fails, it tries the
	 * physical name instead. The final name is turned into a combo index by getComboSelection.
	 */
	private Object HandleDefaultSchema() {
        String defaultSchemaName = null;
        // Mapping AuthoringSchema/Schema/PhysicalSchema
        defaultSchemaName = getSchemaMapObjNamefromAut(defaultSchemaFromXml);
		if (defaultSchemaName != null && selectedSchemaMapObjName != null && 
            !defaultSchemaName.equalsIgnoreCase(selectedSchemaMapObjName)) {
            defaultSchemaName = selectedSchemaMapObjName;
        }
		if (defaultSchemaName == null) {
			defaultSchemaName = getSchemaMapObjNamefromPhy(defaultSchemaFromXml);
		}
        if (defaultSchemaName == null) {
            return getComboSelection(ID_DEFAULT_SCHEMA, defaultSchemaFromXml);
        } else {
            return getComboSelection(ID_DEFAULT_SCHEMA, defaultSchemaName);
        }
    }
    
    /**
     * Returns the display name of the first mapping object whose authoring name, or failing that
     * whose physical name, matches. If neither matches, the given name is returned unchanged.
     */
    private Object HandleDefaultSchemaNotSupported(String defaultSchema) {
        String defaultSchemaName = null;
        // Mapping AuthoringSchema/Schema/PhysicalSchema
        defaultSchemaName = getSchemaMapObjNamefromAut(defaultSchema);
		if (defaultSchemaName == null) {
			defaultSchemaName = getSchemaMapObjNamefromPhy(defaultSchema);
		}
        if (defaultSchemaName == null) {
            return defaultSchema;
        } else {
            return defaultSchemaName;
        }
    }	
	
    /**
     * default schema should be returned from procedureXmlEditor
     * 
     * @param sapSystem
     * @return {@link String}
     */
    public String getDefaultSchema(final ISAPSystem sapSystem) {
        // Ask the page editor and if no default schema is found,
        // the user's current schema.
        procedureXmlPageEditor = (XmlProcedureParameters) ((ProcedureXmlPageEditor) getSqlEditor()).getScriptProperties();
        String defaultSchemaName = null;
        if (procedureXmlPageEditor != null) {      
            defaultSchemaName = procedureXmlPageEditor.getDefaultSchema(sapSystem);
        }
        // An empty or missing default from the script properties falls back to the user's current
        // schema, which may itself be the empty string.
        if (defaultSchemaName == null || defaultSchemaName.length() == 0) {
            return getUserSchemaId(sapSystem);
        } else {
            return defaultSchemaName;
        }
    }

    /**
     * Runs the current-schema query on its own connection and returns the first column of the
     * first row. A missing connection, query executor or result, or an SQLException, yields the
     * empty string. The connection is closed in the finally whenever one was obtained.
     */
    private String getUserSchemaId(ISAPSystem sapSystem) {
        String defSchema = EMPTY_STRING;
        Connection conn = null;
        try {
            conn = ConnectionUtility.getConnection(sapSystem);
            if (conn == null) {
                return EMPTY_STRING;
            }
            IQueryExecuter QueryExecuter = QueryExecutionFactory.getInstance();
            if (QueryExecuter == null) {
                return EMPTY_STRING;
            }
            ResultSet resultSet = QueryExecuter.executeQuery(GET_CURRENT_SCHEMA_QUERY, conn);
            if (resultSet == null) {
                return EMPTY_STRING;
            }
            if (resultSet.isAfterLast()) {
                resultSet.close();
                return EMPTY_STRING;
            }
            resultSet.next();
            defSchema = resultSet.getString(1);
        } catch (SQLException e) {
            ProcedurePlugin.getLogger().error("ERROR in getUserSchemaId: " + e.getLocalizedMessage());
        } finally {
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
                ProcedurePlugin.getLogger().error("getUserSchemaId failed to close connection", e);
            }
        }
        return defSchema;
    }

    /**
     * get Schema name in schema name combo Box from physical schemaname returns
     * null, if no entry found
     * 
     * @param defaultSchemaName
     * @return {@link String}
     */
    private String getSchemaMapObjNamefromPhy(String defaultSchemaName) {
        // The first case-insensitive match on the physical name wins, and its toString display
        // form is returned, the same form stored in dbSchemas. A null name never matches.
        String schemaMapObj = null;
        for (SchemaMappingObject s : SchemaObjectList) {
            if (s.getPhysicalSchemaName().toString()
                    .equalsIgnoreCase(defaultSchemaName)) {
                schemaMapObj = s.toString();
                break;
            }
        }
        return schemaMapObj;
    }

	/**
	 * get Schema name in schema name combo box from authoring schemaname
	 * returns null, if no entry found
	 * 
	 * @param defaultSchemaName
	 * @return {@link String}
	 */
	private String getSchemaMapObjNamefromAut(String defaultSchemaName) {
		// Same scan as the physical lookup, but on the authoring schema name.
		String schemaMapObj = null;
		for (SchemaMappingObject s : SchemaObjectList) {
			if (s.getAuthoringSchemaName().toString()
					.equalsIgnoreCase(defaultSchemaName)) {
				schemaMapObj = s.toString();
				break;
			}
		}
		return schemaMapObj;
	}

	/**
	 * get Schema map object for given schema name returns null, if no entry
	 * found
	 * 
	 * @param obj
	 * @return {@link SchemaMappingObject}
	 */
	private SchemaMappingObject getSchemaMapOb(String obj) {
		// Reverse of the name lookups: finds the mapping object behind a combo display string, so
		// setPropertyValue can reach its authoring name.
		SchemaMappingObject schemaMapObj = null;
		for (SchemaMappingObject s : SchemaObjectList) {
			if (s.toString().equalsIgnoreCase(obj)) {
				schemaMapObj = s;
				break;
			}
		}
		return schemaMapObj;
	}

	/**
	 * get list of Schemas of Schemamapping object list
	 * 
	 * @param schemalist
	 * @return List<String>
	 */
	private List<String> getSchemaMappingObjectList(List<String> schemalist) {
		// Appends every mapping display string to the given list and returns that same list, so
		// callers keep filling schemalist.
		for (SchemaMappingObject s : SchemaObjectList) {
			schemalist.add(s.toString());
		}

		return schemalist;
	}

}
