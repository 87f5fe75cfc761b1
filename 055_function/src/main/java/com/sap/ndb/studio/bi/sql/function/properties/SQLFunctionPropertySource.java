/*
 * Extends the modeler's property source for a function, a Procedure model object, with schema,
 * default schema, run-with, access-mode, language and one entry per parameter. The constructor
 * inserts these descriptors into the inherited descriptors list at fixed positions and appends the
 * parameter entries. getPropertyValue answers these ids from the procedure and hands every other
 * id to the superclass. Read-only mode shows translated text, while the combo variant exchanges
 * item indexes: getComboSelection derives them from model values and setPropertyValue turns them
 * back into model changes. The parameter ids and parameter objects sit in static arrays, so the
 * most recently built instance sets them for all instances.
 */
package com.sap.ndb.studio.bi.sql.function.properties;

import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.bi.sql.function.providers.SQLFunctionContext;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.modeler.properties.ModelerPropertySource;
import com.sap.ndb.studio.sql.model.ude.AccessMode;
import com.sap.ndb.studio.sql.model.ude.Language;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;

import java.util.Iterator;
import java.util.List;

import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property Source for the SQLFunction Editor. Adds schema, default schema, run with, access mode, language and the
 * parameters of the function to the inherited properties.
 * 
 */
public class SQLFunctionPropertySource extends ModelerPropertySource {

	private Procedure procedure;

	/**
	 * Selects plain text descriptors and display strings instead of combo boxes and index values.
	 */
	private boolean isReadOnly;

	/**
	 * Item order matters: index 0 means definer's rights and index 1 invoker's rights in both
	 * getComboSelection and setPropertyValue.
	 */
	private String[] runWith = { Messages.DEFINERS_RIGHTS_XLST,
			Messages.INVOKERS_RIGHTS_XLST };

	/**
	 * The index plus one is passed to AccessMode.get, so this order must follow that enum's
	 * numbering.
	 */
	private String[] accessMode = { Messages.READ_ONLY_XLST, Messages.READ_WRITE_XLST };
	
	private String[] language = { Messages.SQL_SCRIPT_XLST,
			Messages.LLANG_XLST, Messages.RLANG_XLST };

	/**
	 * Static, so shared by all instances; each constructor call replaces both arrays with those of
	 * its own procedure.
	 */
	private static String[] ID_PARAMETER;

	private static ProcedureParameter[] parameters;

	/**
	 * Default-schema mappings from the context; an item's index here is its combo index, and
	 * schemaNames is filled in the same order.
	 */
	private List<SchemaMappingObject> dbSchemas;
	private String[] schemaNames;
	
	/**
	 * True when the context's configuration value equals DEFAULT ignoring case; access mode and
	 * language then stay plain text even outside read-only mode.
	 */
	private boolean isConfigDefault = false;

	/**
	 * Class Constructor, uses the procedure to get values
	 * 
	 * @param procedure
	 *            Procedure to wrap
	 * @param sqlFunctionContext
	 *            context providing the configuration and the default schemas
	 */
	public SQLFunctionPropertySource(Procedure procedure, SQLFunctionContext sqlFunctionContext) {
		super(procedure, true, sqlFunctionContext.getContext());
		this.isReadOnly = true;
		if (sqlFunctionContext.getConfigValue() != null) {
			// A null configuration value leaves the flag false.
			isConfigDefault = sqlFunctionContext.getConfigValue().equalsIgnoreCase("DEFAULT");
		}
		this.procedure = procedure;
		this.dbSchemas = sqlFunctionContext.getDBSchemas();
		schemaNames = new String[dbSchemas.size()];
    	for (int i = 0; i < dbSchemas.size(); i++) {
    		schemaNames[i] = dbSchemas.get(i).toString();
    	}
		int noofcol = procedure.getParameters().size();
		SQLFunctionPropertySource.ID_PARAMETER = new String[noofcol];
		SQLFunctionPropertySource.parameters = procedure.getParameters().toArray(
				new ProcedureParameter[procedure.getParameters().size()]);


		// Inserting at index 2 needs at least two inherited descriptors, otherwise List.add throws
		// IndexOutOfBoundsException; the following inserts go to positions 3 through 6 in turn.
		descriptors
				.add(2, new PropertyDescriptor(Messages.SCHEMA_XCOL, Messages.SCHEMA_XCOL));

		if (isReadOnly) {
			descriptors.add(3, new PropertyDescriptor(Messages.DB_SCHEMA_XCOL,
					Messages.DB_SCHEMA_XCOL));
			descriptors.add(4, new PropertyDescriptor(Messages.RUN_WITH_XCOL,
					Messages.RUN_WITH_XCOL));
			descriptors.add(5, new PropertyDescriptor(Messages.ACCESS_MODE_XCOL,
					Messages.ACCESS_MODE_XCOL));
			descriptors.add(6, new PropertyDescriptor(Messages.LANGUAGE_XCOL,
					Messages.LANGUAGE_XCOL));

		} else {
			descriptors.add(3, new ComboBoxPropertyDescriptor(Messages.DB_SCHEMA_XCOL,
					Messages.DB_SCHEMA_XCOL,schemaNames));
			descriptors.add(4, new ComboBoxPropertyDescriptor(Messages.RUN_WITH_XCOL,
					Messages.RUN_WITH_XCOL, runWith));
			
			if (isConfigDefault) {
				descriptors.add(5, new PropertyDescriptor(Messages.ACCESS_MODE_XCOL,
						Messages.ACCESS_MODE_XCOL));
				descriptors.add(6, new PropertyDescriptor(Messages.LANGUAGE_XCOL,
						Messages.LANGUAGE_XCOL));
			} else {
				descriptors.add(5, new ComboBoxPropertyDescriptor(Messages.ACCESS_MODE_XCOL,
						Messages.ACCESS_MODE_XCOL, accessMode));
				descriptors.add(6, new ComboBoxPropertyDescriptor(Messages.LANGUAGE_XCOL,
						Messages.LANGUAGE_XCOL, language));
			}
		}

		// Parameter entries are appended after all others; with three parameters the ids are the
		// PARAMETER_XCOL text followed by 0, 1 and 2.
		for (int i = 0; i < procedure.getParameters().size(); i++) {
			SQLFunctionPropertySource.ID_PARAMETER[i] = Messages.PARAMETER_XCOL + i;
			descriptors.add(new PropertyDescriptor(SQLFunctionPropertySource.ID_PARAMETER[i],
					Messages.PARAMETER_XCOL + i));
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getEditableValue()
	 */
	public Object getEditableValue() {
		return this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
	 */
	@Override
	public Object getPropertyValue(Object id) {
		if (Messages.SCHEMA_XCOL.equals(id)) {
			// The schema name is shown as text in both modes and has no branch in
			// setPropertyValue.
			return procedure.getSchema().getName();
		} else if (Messages.DB_SCHEMA_XCOL.equals(id)) {
			if (isReadOnly) {
				return procedure.getDefaultSchema().getSchemaName();
			} else {
				Iterator<SchemaMappingObject> iterator = dbSchemas.iterator();
				while (iterator.hasNext()) {
					SchemaMappingObject schemaObject = iterator.next();
					// A mapping matches only when both its authoring and physical names equal the
					// default schema's names, ignoring case; the first match gives the combo
					// index.
					if (schemaObject.getAuthoringSchemaName().equalsIgnoreCase(procedure.getDefaultSchema().getSchemaName()) &&
						schemaObject.getPhysicalSchemaName().equalsIgnoreCase(procedure.getDefaultSchema().getPhysicalSchemaName())) {
						return getComboSelection(id, schemaObject);
					}
				}
				// When nothing matches, an empty string is passed on, and getComboSelection then
				// looks it up in dbSchemas with indexOf.
				return getComboSelection(id, "");
			}
		} else if (Messages.RUN_WITH_XCOL.equals(id)) {
			if (isReadOnly) {
				if (procedure.isRunWithInvokerPrivileges()) {
					return Messages.INVOKERS_RIGHTS_XLST;
				} else {
					return Messages.DEFINERS_RIGHTS_XLST;
				}
			} else {
				// In combo mode the flag becomes index 1 for invoker's rights and 0 for definer's
				// rights.
				return getComboSelection(id, (Boolean) procedure.isRunWithInvokerPrivileges());
			}
		} else if (Messages.ACCESS_MODE_XCOL.equals(id)) {
			if (isReadOnly || isConfigDefault) { 
				// The enum name is turned into its translated label; unknown names are shown
				// unchanged.
				return getStringFromAccessMode(procedure.getAccessMode().getName());
			} else {
				return getComboSelection(id, procedure.getAccessMode().getName());
			}
		} else if (Messages.LANGUAGE_XCOL.equals(id)) {
			if (isReadOnly || isConfigDefault) {
				return getStringFromLanguage(procedure.getLanguage().getName());
			} else {
				return getComboSelection(id, procedure.getLanguage().getName());
			}
		} else {
			for (int i = 0; i < procedure.getParameters().size(); i++) {
				if (id.equals(ID_PARAMETER[i])) {
					// Returns the parameter model object itself; the factory in this package maps
					// such a value to a FunctionParameterPropertySource.
					return parameters[i];
				}
			}
			// Any other id, such as the inherited entries, is answered by ModelerPropertySource.
			return super.getPropertyValue(id);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#isPropertySet(java.lang.Object)
	 */
	public boolean isPropertySet(Object id) {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#resetPropertyValue(java.lang.Object)
	 */
	public void resetPropertyValue(Object id) {
		// Do Nothing

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void setPropertyValue(Object id, Object value) {
		if (id.equals(Messages.DB_SCHEMA_XCOL)) {
			// The value is the selected combo index; the mapping at that index in dbSchemas
			// supplies both the authoring and the physical schema name.
			procedure.getDefaultSchema().setSchemaName(dbSchemas.get((Integer) value).getAuthoringSchemaName()); 
			procedure.getDefaultSchema().setPhysicalSchemaName(dbSchemas.get((Integer) value).getPhysicalSchemaName());
		} else if (id.equals(Messages.RUN_WITH_XCOL)) {
			// Index 1 is invoker's rights; any other index sets definer's rights.
			if (((Integer) value).intValue() == 1) {
				procedure.setRunWithInvokerPrivileges(true);
			} else {
				procedure.setRunWithInvokerPrivileges(false);
			}
		} else if (id.equals(Messages.ACCESS_MODE_XCOL)) {
			// The combo index is shifted by one: index 0, the read-only item, asks AccessMode.get
			// for value 1.
			procedure.setAccessMode(AccessMode.get(((Integer) value).intValue() + 1));
		} else if (id.equals(Messages.LANGUAGE_XCOL)) {
			procedure.setLanguage(Language.get(((Integer) value).intValue() + 1));
		} else {
			super.setPropertyValue(id, value);
		}
	}

	/**
	 * Maps a model value to the index of the matching combo box item.
	 */
	public Object getComboSelection(Object id, Object value) {
    	// A null value gives null, so the property shows no selection.
    	if (value == null) {
    		return null;
    	}
    	
    	String[] items = null;

    	if (Messages.DB_SCHEMA_XCOL.equals(id)) {
    		// The schema index is the position of the value in dbSchemas, or -1 when it is absent.
    		return dbSchemas.indexOf(value);
    	} else if (Messages.RUN_WITH_XCOL.equals(id)) {
    		if ((Boolean) value) {
    			return new Integer(1);
    		} else {
    			return new Integer(0);
    		}
    	} else if (Messages.ACCESS_MODE_XCOL.equals(id)) {
    		items = accessMode;
    		// Scans from the last item down and stops on a match or at index 0, so an unmatched
    		// name yields 0; for READ_WRITE the translated text matches item 1 at once.
    		int i = items.length-1;
    		if (i > -1) {
	    		while (!getStringFromAccessMode((String) value).equalsIgnoreCase(items[i]) && i > 0) {
	    			i--;
	    		}
	    		return new Integer(i);
    		}
    	} else if (Messages.LANGUAGE_XCOL.equals(id)) {
    		items = language;
    		int i = items.length-1;
    		if (i > -1) {
	    		while (!getStringFromLanguage((String) value).equalsIgnoreCase(items[i]) && i > 0 ) {
	    			i--;
	    		}
	    		return new Integer(i);
    		}
		}
		// Ids without a combo give null.
		return null;		
    }
    
	private String getStringFromLanguage(final String language) {
		// Compares the model's enum name with each Language constant's name and returns the label
		// used in the language combo.
		if (language.equals(Language.SQLSCRIPT.getName())) {
			return Messages.SQL_SCRIPT_XLST;
		} else if (language.equals(Language.LLANG.getName())) {
			return Messages.LLANG_XLST;
		} else if (language.equals(Language.RLANG.getName())) {
			return Messages.RLANG_XLST;
		}
		return language;
	}
	
	private String getStringFromAccessMode(final String accessMode) {
		if (accessMode.equals(AccessMode.READ_ONLY.getName())) {
			return Messages.READ_ONLY_XLST;
		} else if (accessMode.equals(AccessMode.READ_WRITE.getName())) {
			return Messages.READ_WRITE_XLST;
		}
		return accessMode;
	}	
}
