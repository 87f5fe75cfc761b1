/*
 * Supplies a search dialog for catalog objects. findPrivileges loads up to the configured number
 * of objects whose names match a prefix and drops those whose type is not in the type filter. For
 * a schema-only filter it also drops names starting with "_SYS" and appends a "none selected"
 * entry. The nested ObjectFilter turns the typed text into a regex that is matched against display
 * and schema names. It refuses to act as a sub-filter after a load that reached the limit, which
 * findPrivileges records in a shared flag, and results are handed back as an array of
 * FoundCatalogObject.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.sql.model.tables.impl.TablesFactoryImpl;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

public class FindCatalogObjectDialog<T> extends AbstractFindDialog<FoundCatalogObject> {

	/**
	 * Allowed object types. Null disables type filtering, and a list holding only SCHEMA switches
	 * on the schema-specific handling in findPrivileges.
	 */
	private final List<ObjectType> typeFilter;

	/**
	 * Set by each findPrivileges call and read by ObjectFilter.isSubFilter. True means the last
	 * load returned at least as many rows as the load limit.
	 */
	private boolean noItemsFound = true;

	public FindCatalogObjectDialog(Shell shell, ICatalog catalog, String tenantName, List<ObjectType> typeFilter, boolean multipleLineSelectionEnabled) {
		super(shell, catalog, tenantName, "FindCatalogObjectDialog", multipleLineSelectionEnabled);
		this.typeFilter = typeFilter;
	}

	/**
	 * Multiple line selection defaults to enabled.
	 */
	public FindCatalogObjectDialog(Shell shell, ICatalog catalog, String tenantName,  List<ObjectType> typeFilter) {
		this(shell, catalog, tenantName, typeFilter, true);
	}

	@Override
	protected ItemsFilter createFilter() {
		// Stores the filter in the inherited mFilter field and compiles its regex immediately from
		// the current pattern.
		mFilter = new ObjectFilter();
		mFilter.initialize();
		return mFilter;
	};

	@Override
	protected Vector<FoundCatalogObject> findPrivileges(final String prefix, AbstractContentProvider contentProvider, PrivilegeFilter filter) throws SQLException {
		// The load limit is read from the catalog UI preferences on every call, so a changed
		// preference takes effect on the next search.
		int maxNumber = CatalogUIPlugin.getPreferences().getLoadNumberCatalogObjects();
		Vector<FoundCatalogObject> result = AuthorizationPlugin.getCatalogObjectNamesNoProgressService(mCatalog, prefix, maxNumber);

		// Computed from the raw row count before type filtering. With a limit of 500, exactly 500
		// rows gives true and 499 gives false.
		noItemsFound = (result.size()> maxNumber-1) ? true : false;
		if (typeFilter != null) {
			Iterator<FoundCatalogObject> iterator = result.iterator(); 
			while (iterator.hasNext()) {
				FoundCatalogObject foundCatalogObject = iterator.next();
				if (!typeFilter.contains(foundCatalogObject.getType())) {
					iterator.remove();
				} else if  (typeFilter != null && typeFilter.size() == 1 && typeFilter.get(0) == ObjectType.SCHEMA){
					if (foundCatalogObject.getName().startsWith("_SYS")) {
						iterator.remove();					
					}
				}
			}
		}
		
		// When searching for schemas, selecting no schema is allowed as well
		if (typeFilter != null && typeFilter.size() == 1 && typeFilter.get(0) == ObjectType.SCHEMA) {
			FoundCatalogObject catalogObject = TablesFactoryImpl.eINSTANCE.createFoundCatalogObject();
			catalogObject.setName(Resources.NONESchemaNameSelected_XTXT);
			catalogObject.setType(ObjectType.AUDIT_POLICY); // Just a default objecttyp to return some image
			// Appended after filtering, so this entry is present whatever the type removals and
			// the limit flag above.
			result.add(catalogObject);
		}

		return result;
	}

	@Override
	protected String getCompletionString() {
		return Resources.CatalogObject_Completion_YMSG;
	}

	protected String getMessage() {
		return Resources.Find_CatalogObject_YINS;
	}

	@Override
	protected void setResult(List result) {
		if (result != null) {
			Iterator<?> iterator = result.iterator();
			while (iterator.hasNext()) {
				if (!(iterator.next() instanceof FoundCatalogObject)) {
					iterator.remove();
				}
			}
			this.result = new FoundCatalogObject[result.size()];
			result.toArray(this.result);
		} else {
			this.result = null;
		}
	}

	@Override
	protected String getName(FoundCatalogObject elem) {
		return elem.getName();
	}

	@Override
	protected String getDisplayName(FoundCatalogObject elem) {
		return elem.getDisplayString();
	}
	
	/**
	 * Several synonym kinds share one icon, and any type not listed falls to default and gets
	 * null. A null type throws NullPointerException at the switch.
	 */
	protected Image getImageForElement(ObjectType type) {
		switch (type) {
		case UNKNOWN:
			return Images.IMAGES_TYPE.UNKNOWN.image();
		case TABLE:
		case ACTIVATED_TABLE:
			return Images.IMAGES_OBJ16.TABLE.image();
		case VIEW:
			return Images.IMAGES_OBJ16.VIEW.image();
		case PROCEDURE:
			return Images.IMAGES_OBJ16.PROCEDURE.image();
		case FUNCTION:
			return Images.IMAGES_OBJ16.FUNCTION.image();
		case SCHEMA:
			return Images.IMAGES_OBJ16.SCHEMA.image();
		case SEQUENCE:
			return Images.IMAGES_OBJ16.SEQUENCE.image();
		case TABLE_SYNONYM:
		case VIEW_SYNONYM:
		case SEQUENCE_SYNONYM:
		case PROCEDURE_SYNONYM:
		case SYNONYM:
			return Images.IMAGES_OBJ16.SYNONYM.image();
		case JOIN_VIEW:
			return Images.IMAGES_OBJ16.JOIN_VIEW.image();
		case OLAP_VIEW:
			return Images.IMAGES_OBJ16.OLAP_VIEW.image();
		case HIERARCHY_VIEW:
			return Images.IMAGES_OBJ16.HIERARCHY_VIEW.image();
		case CALCULATED_VIEW:
			return Images.IMAGES_OBJ16.CALCULATED_VIEW.image();
		case REMOTE_SOURCE:
			return Images.IMAGES_OBJ16.REMOTE_SOURCE.image();
		case EPMMODEL:
			return  Images.IMAGES_OBJ16.EPM_MODEL.image();
		case EPMQUERYSOURCE:
			return Images.IMAGES_OBJ16.EPM_QUERY_SOURCE.image();
		case PSE:
			return Images.IMAGES_OBJ16.KEY.image();
		case TABLE_TYPE:
			return Images.IMAGES_DATASTRUCTURES.COLUMN.image();
		default:
			return null;
		}
	}

	@Override
	protected Image getImageForElement(FoundCatalogObject elem) {
		return getImageForElement(elem.getType());
	}

	@Override
	protected String getHelpId() {
		return "d6311b15a7e74e01b3f660f7d175b318";
	}

	private final class ObjectFilter extends PrivilegeFilter {
		/**
		 * Compiled from the pattern by initialize; null when there is no pattern.
		 */
		private Pattern regex;

		@Override
		protected void initialize() {
			String namePattern = getPattern();
			if (namePattern != null) {
				regex = compilePattern(namePattern);
			} else {
				regex = null;
			}
		}

		@Override
		public Pattern getRegex() {
			return regex;
		}

		@Override
		protected Pattern compilePattern(String regex) {
			// A qualified input such as MYSCHEMA.T1 matches with schema MYSCHEMA and object T1,
			// giving an alternation of the escaped T1, MYSCHEMA.T1 and MYSCHEMA. Unlike the
			// fallback below, this branch is compiled without CASE_INSENSITIVE.
			String objectName = regex;
			Pattern objectPatter = Pattern.compile("^(([^.\"]*)|\"(.*)\")\\.(([^\"]*)|\"(.*)\")$",
					Pattern.CASE_INSENSITIVE);
			Matcher match = objectPatter.matcher(objectName);

			if (match.matches()) {
				String schema = (match.group(2) != null) ? match.group(2) : match.group(3);
				String object = (match.group(5) != null) ? match.group(5) : match.group(6);

				String search = escapeRegex(object) + "|" + escapeRegex(regex) + "|" + escapeRegex(schema);
				return Pattern.compile(search);
			}

			// Handles unqualified input, and a single quoted name such as "A.B" that the qualified
			// pattern rejects. One leading and one trailing quote are stripped, and the rest is
			// matched case-insensitively after escapeRegex.
			String search = regex.startsWith("\"") ? regex.substring(1) : regex;
			search = search.endsWith("\"") ? search.substring(0, search.length() - 1) : search;
			return Pattern.compile(escapeRegex(search), Pattern.CASE_INSENSITIVE);
		}

		@Override
		public boolean matchItem(Object item) {
			if (item instanceof FoundCatalogObject) {
				FoundCatalogObject obj = (FoundCatalogObject) item;
				// Uses find, so the regex may hit anywhere in the display name or in the schema
				// name joined after a space.
				if (getRegex().matcher(obj.getDisplayName() + " " + obj.getSchemaName()).find()) {
					return true;
				}
				return false;
			}
			// Items of any other type are always kept.
			return true;
		}

		@Override
		public boolean isSubFilter(ItemsFilter filter) {
			// if the last findPrivileges hit the load limit, the loaded items may be incomplete
			if (noItemsFound) {
				return false;
			}

			// check the pattern length
			if (filter.getPattern().length() < 3) {
				return false;
			}
			// A pattern of three or more characters, after a load below the limit, defers to the
			// inherited sub-filter check. A two-character pattern such as AB always returns false
			// here.
			return super.isSubFilter(filter);
		}
	}

}
