/*
 * Builds the SQL that lists the distinct values of one attribute for the value help of a Between
 * condition in an analytic privilege. createSubQuery reads modelObjectUri to choose between a
 * repository model, whose column view comes from securedModelColumnViewMap, and a catalog object,
 * whose entity comes from sqlViewsEntityMap. The element's primitive type then picks either a
 * case-insensitive LIKE filter or, for booleans, an equality filter. Both maps come in through
 * setters and should be set before createSubQuery runs. The finished statement goes to the
 * inherited setSubQuery, and the inherited isBooleanDataType flag records which filter was chosen.
 */
package com.sap.ndb.studio.bi.analyticprivilege.dialogs;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.dialogs.BetweenValueHelpDialog;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.net.URI;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;

/*
 * PrivilegeBetweenValueHelpDialog provides a dialog for Analytic Privilege Editor (Between Operator).
 */
public class PrivilegeBetweenValueHelpDialog extends  BetweenValueHelpDialog{

	/**
	 * Holds either a repository URI or, when it starts with a double quote, a quoted catalog name
	 * that is used as the key into sqlViewsEntityMap.
	 */
	private String modelObjectUri;
	/**
	 * Stays null until setSecuredModelColumnViewMap is called, and while it is null the boolean
	 * check for repository models is skipped. Its keys are package paths with a view-type folder
	 * such as "/analyticviews/".
	 */
	private Map<String,ColumnView> securedModelColumnViewMap;
	/**
	 * Starts out empty, so if its setter is never called no entity is found and catalog objects
	 * get a query with no WHERE clause.
	 */
	private Map<String,Entity> sqlViewsEntityMap = new HashMap<String,Entity>();

	/**
	 * @param parentShell
	 * @param attrName
	 * @param deployedObjectName
	 * @param conn
	 * @param modelObjectUri
	 */
	public PrivilegeBetweenValueHelpDialog(Shell parentShell, String attrName, String deployedObjectName, 
			Connection conn, String modelObjectUri) {
		// Only modelObjectUri is kept here; createSubQuery reads attrName and deployedObjectName
		// back from the superclass.
		super(parentShell, attrName, deployedObjectName, conn, null, null, false);
		this.modelObjectUri = modelObjectUri;
	}

	/**
	 * createSubQuery
	 * 
	 * Creates the SQL Query to list the distinct values of the selected attribute
	 * @param text
	 */	
	protected void createSubQuery(String text) {
		// Reset on every call so that a boolean result from an earlier attribute does not carry
		// over.
		isBooleanDataType = false; //FALSE represents Data type is not Boolean
		ResourceType type = null;
		String  placeholderQuery = null;
		String query = "";
		String sqlWhere = "";
		String escaped_DBL_QUOTE = "\"";
		try {
			// A leading double quote marks a catalog object name rather than a repository URI.
			// Such names, and strings the toolkit cannot parse, take the entity-map branch below.
			if (!this.modelObjectUri.startsWith(escaped_DBL_QUOTE) && URIToolKit.getURIfromString(this.modelObjectUri) != null) {
				type = URIToolKit.getResourceTypeFromURI(URI
						.create(this.modelObjectUri));
				String objectName = URIToolKit.getObjectNameFromURIString(this.modelObjectUri);
				String packageName = URIToolKit.getPackageNameFromURI(URI
						.create(this.modelObjectUri));
				// Only analytic and calculation views get the placeholder clause for mandatory
				// parameters; all other types query the object directly.
				if(type!= null && (type.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType()) || type.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType()))){	
					//get mandatory variables existing in the view and create a query for them
					placeholderQuery = getPlaceholderQueryForMandatoryParameters(objectName, packageName);
				}

				//Check if deployedObject Name is valid
				if (deployedObjectName == null) {
					// Returning here skips setSubQuery, so the earlier subquery stays in place.
					setErrors(NLS.bind(
							Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG,
							packageName + "." + objectName));
					return;
				}
				//Check if attribute value is valid
				if (attrName == null) {
					setErrors(Messages.NO_ATTRB_SELECTED_YMSG);
					return;
				}						
				// This is the default filter, with the user's text bound to the parameter and
				// compared case-insensitively, so binding "abc" matches a stored "ABC".
				sqlWhere = " WHERE upper(" + attrName + ") LIKE upper(?)";

				String deployedObjectNameWOSysBic = null;
				String escaped_SYS_BIC = escaped_DBL_QUOTE+"_SYS_BIC";
				// The prefix "\"_SYS_BIC" is 9 characters long, and adding 2 makes the substring
				// start at index 11. For "\"_SYS_BIC\".\"p/V\"" that leaves "\"p/V\"".
				if(deployedObjectName.startsWith(escaped_SYS_BIC)){
					// also skip the closing quote and the dot after the schema name
					deployedObjectNameWOSysBic = deployedObjectName.substring(deployedObjectName.indexOf(escaped_SYS_BIC) + escaped_SYS_BIC.length() + 2); 
					// The quotes are dropped here so the name can be split on slashes.
					if(deployedObjectNameWOSysBic != null && deployedObjectNameWOSysBic.contains(escaped_DBL_QUOTE)){
						deployedObjectNameWOSysBic = deployedObjectNameWOSysBic.replace(escaped_DBL_QUOTE, "");
					}
				}
				// For a name outside the _SYS_BIC schema this value is null, so the lookup is
				// skipped and the LIKE filter stays.
				if(deployedObjectNameWOSysBic != null && !deployedObjectNameWOSysBic.isEmpty() && securedModelColumnViewMap != null){
					String FRWD_SLASH = "/";
					if(deployedObjectNameWOSysBic.contains(FRWD_SLASH)){
						// The package part is a slash plus the text from the second character up
						// to the last slash. The object part is the text between the last slash
						// and the final character.
						String colPackageName = FRWD_SLASH + deployedObjectNameWOSysBic.substring(1, deployedObjectNameWOSysBic.lastIndexOf(FRWD_SLASH));
						String colObjectName = deployedObjectNameWOSysBic.substring(deployedObjectNameWOSysBic.lastIndexOf(FRWD_SLASH)+1, deployedObjectNameWOSysBic.length()-1);
						String attributeViews = "/attributeviews/";
						String analyticViews = "/analyticviews/";
						String calculationViews = "/calculationviews/";
						ColumnView columnView = null;
						// The folders are tried in the order attribute, analytic, then calculation
						// views, and the first key found wins.
						if (securedModelColumnViewMap.containsKey(colPackageName + attributeViews + colObjectName)){
							columnView = securedModelColumnViewMap.get(colPackageName + attributeViews + colObjectName);
						}
						else if(securedModelColumnViewMap.containsKey(colPackageName + analyticViews + colObjectName)){
							columnView = securedModelColumnViewMap.get(colPackageName + analyticViews + colObjectName);
						}
						else if(securedModelColumnViewMap.containsKey(colPackageName +calculationViews + colObjectName)){
							columnView = securedModelColumnViewMap.get(colPackageName + calculationViews + colObjectName);
						}	
						if(columnView != null){
							// Model elements are named without quotes, so the quotes of the SQL
							// identifier are removed before the lookup.
							String eleName = attrName.replaceAll("\"", "");
							Element element = columnView.getElementByName(eleName);
							if(element != null && element.getInlineType() != null && element.getInlineType().getPrimitiveType() != null){
								PrimitiveType elementsPrimitiveType = element.getInlineType().getPrimitiveType();
								if(PrimitiveType.BOOLEAN.equals(elementsPrimitiveType)){
									isBooleanDataType = true; //TRUE represents Data type is Boolean		
									// A boolean column gets an exact comparison instead of
									// upper/LIKE. With empty text the WHERE clause is dropped, so
									// every distinct value is listed.
									if(!"".equals(this.getText())){
										sqlWhere = " WHERE " + attrName + " = ?";
									}else{
										sqlWhere = "";
									}		
								}
							}
						}												
					}
				}
			}
			else{
				// For catalog objects sqlWhere starts empty. The query therefore has no filter if
				// no entity or element type is found, or if the text is empty for a non-boolean
				// column.
				if(sqlViewsEntityMap != null && sqlViewsEntityMap.containsKey(this.modelObjectUri)){
					Entity entity = sqlViewsEntityMap.get(this.modelObjectUri);
					// attrName is checked here because this branch does not pass through the null
					// checks above.
					if(entity != null && attrName != null){
						String eleName = attrName.replaceAll(escaped_DBL_QUOTE, "");
						Element element = entity.getElementByName(eleName);
						if(element != null && element.getInlineType() != null && element.getInlineType().getPrimitiveType() != null){
							PrimitiveType elementsPrimitiveType = element.getInlineType().getPrimitiveType();
							if(PrimitiveType.BOOLEAN.equals(elementsPrimitiveType)){
								isBooleanDataType = true; //TRUE represents Data type is Boolean		
								if(!"".equals(this.getText())){
									sqlWhere = " WHERE " + attrName + " = ?";
								}
								else{
									sqlWhere = "";
								}		
							}
							else{
								if(!"".equals(this.getText())){
									sqlWhere = " WHERE upper(" + attrName + ") LIKE upper(?)";
								}
							}
						}
					}
				}
			}
			//Generate SQL query
			if (placeholderQuery!= null){
				// The last two characters of the placeholder text are replaced with a closing
				// parenthesis before it is placed between the object name and the filter.
				placeholderQuery = placeholderQuery.substring(0, placeholderQuery.length() - 2) + ")";
				query = "SELECT DISTINCT " + attrName
						+ " FROM " + deployedObjectName +  placeholderQuery + sqlWhere;
			}
			else{
				// The result reads, for example, SELECT DISTINCT "A" FROM "_SYS_BIC"."p/V" WHERE
				// upper("A") LIKE upper(?).
				query = "SELECT DISTINCT " + attrName
						+ " FROM " + deployedObjectName + sqlWhere;
			}
		} catch (InvalidURIException e) {
			// When the URI is malformed the message is shown and logged, and the query is still
			// empty when it reaches setSubQuery.
			setErrors(e.getMessage());
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}

		// Reached on every path except the two early returns.
		setSubQuery(query);
	}

	/**
	 * @param securedModelColumnViewMap
	 */
	public void setSecuredModelColumnViewMap(
			Map<String, ColumnView> securedModelColumnViewMap) {
		// The map is stored as given and read again on each createSubQuery call.
		this.securedModelColumnViewMap = securedModelColumnViewMap;
	}

	/**
	 * @param sqlViewsEntityMap
	 */
	public void setSqlViewsEntityMap(Map<String,Entity> sqlViewsEntityMap) {
		// A null map is allowed, and createSubQuery then treats every catalog object as not found.
		this.sqlViewsEntityMap = sqlViewsEntityMap;
	}

}
