/*
 * Produces the SQL behind the value help of a Not Equals condition in an analytic privilege: a
 * SELECT DISTINCT over one attribute of a deployed object. createSubQuery decides from
 * modelObjectUri whether the object is a repository model or a quoted catalog object. It then
 * looks up the attribute's element in securedModelColumnViewMap or sqlViewsEntityMap and uses its
 * primitive type to choose the WHERE clause. Callers supply both maps through the setters before
 * createSubQuery runs. The statement is passed to the inherited setSubQuery, and isBooleanDataType
 * is left true only when the element is boolean.
 */
package com.sap.ndb.studio.bi.analyticprivilege.dialogs;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.dialogs.NotEqualsValueHelpDialog;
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
 * PrivilegeNotEqualsValueHelpDialog provides a dialog for Analytic Privilege Editor (Not Equals Operator).
 */
public class PrivilegeNotEqualsValueHelpDialog extends  NotEqualsValueHelpDialog{

	/**
	 * Holds a repository URI or a catalog name wrapped in double quotes; the quoted form doubles
	 * as the key into sqlViewsEntityMap.
	 */
	private String modelObjectUri;
	/**
	 * Stays null until its setter runs, and without it repository models always keep the LIKE
	 * filter. Its keys look like "/pkg/calculationviews/Name".
	 */
	private Map<String,ColumnView> securedModelColumnViewMap;
	/**
	 * Initialised empty, so without a setter call catalog objects produce an unfiltered query.
	 */
	private Map<String,Entity> sqlViewsEntityMap = new HashMap<String,Entity>();

	/**
	 * @param parentShell
	 * @param attrName
	 * @param deployedObjectName
	 * @param conn
	 * @param modelObjectUri
	 */
	public PrivilegeNotEqualsValueHelpDialog(Shell parentShell, String attrName, String deployedObjectName, 
			Connection conn, String modelObjectUri) {
		// attrName and deployedObjectName are handed to the superclass, and createSubQuery reads
		// them back from there.
		super(parentShell, attrName, deployedObjectName, conn);
		this.modelObjectUri = modelObjectUri;
	}

	/**
	 * createSubQuery
	 * 
	 * Creates the SQL Query to list the distinct values of the selected attribute
	 * @param text
	 */	
	protected void createSubQuery(String text) {
		// Cleared first so a previous boolean attribute cannot leave the flag set.
		isBooleanDataType = false; //FALSE represents Data type is not Boolean		
		ResourceType type = null;
		String  placeholderQuery = null;
		String query = "";
		String sqlWhere = "";
		String escaped_DBL_QUOTE = "\"";
		try {
			// Names that start with a quote, or that the toolkit cannot turn into a URI, are
			// handled as catalog objects in the else branch.
			if (!this.modelObjectUri.startsWith(escaped_DBL_QUOTE) && URIToolKit.getURIfromString(this.modelObjectUri) != null) {
				type = URIToolKit.getResourceTypeFromURI(URI
						.create(this.modelObjectUri));
				String objectName = URIToolKit.getObjectNameFromURIString(this.modelObjectUri);
				String packageName = URIToolKit.getPackageNameFromURI(URI
						.create(this.modelObjectUri));
				
				// The placeholder clause for mandatory parameters is built only for analytic and
				// calculation views.
				if(type!= null && (type.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType()) || type.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType()))){	
					//get mandatory variables existing in the view and create a query for them
					placeholderQuery = getPlaceholderQueryForMandatoryParameters(objectName, packageName);
				}
					
				//Check if deployedObject Name is valid
				if (deployedObjectName == null) {
					// The early return leaves the previously set subquery untouched.
					setErrors(NLS.bind(
							Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG,
							packageName + "." + objectName));
					return;
				}
				//Check if attribute value is valid
				if (attrName == null) {
					// Like the check above, this returns before setSubQuery is called.
					setErrors(Messages.NO_ATTRB_SELECTED_YMSG);
					return;
				}
				// The starting filter compares upper-cased values with a bound parameter, so the
				// text "abc" also matches "ABC".
				sqlWhere = " WHERE upper(" + attrName + ") LIKE upper(?)";	
				String deployedObjectNameWOSysBic = null;
				String escaped_SYS_BIC = escaped_DBL_QUOTE+"_SYS_BIC";
				// After the 9-character prefix "\"_SYS_BIC", two more characters are skipped, so
				// "\"_SYS_BIC\".\"p/V\"" leaves "\"p/V\"" from index 11 onward.
				if(deployedObjectName.startsWith(escaped_SYS_BIC)){
					// also skip the closing quote and the dot after the schema name
					deployedObjectNameWOSysBic = deployedObjectName.substring(deployedObjectName.indexOf(escaped_SYS_BIC) + escaped_SYS_BIC.length() + 2); 
					// Quotes are removed before the name is split at its slashes.
					if(deployedObjectNameWOSysBic != null && deployedObjectNameWOSysBic.contains(escaped_DBL_QUOTE)){
						deployedObjectNameWOSysBic = deployedObjectNameWOSysBic.replace(escaped_DBL_QUOTE, "");
					}
				}
				// The boolean lookup runs only for _SYS_BIC names when the column-view map has
				// been supplied; otherwise the LIKE filter is kept.
				if(deployedObjectNameWOSysBic != null && !deployedObjectNameWOSysBic.isEmpty() && securedModelColumnViewMap != null){
					String FRWD_SLASH = "/";
					if(deployedObjectNameWOSysBic.contains(FRWD_SLASH)){
						// The key is built from a leading slash, the text between the first
						// character and the last slash, a view-type folder, and the text between
						// the last slash and the final character.
						String colPackageName = FRWD_SLASH + deployedObjectNameWOSysBic.substring(1, deployedObjectNameWOSysBic.lastIndexOf(FRWD_SLASH));
						String colObjectName = deployedObjectNameWOSysBic.substring(deployedObjectNameWOSysBic.lastIndexOf(FRWD_SLASH)+1, deployedObjectNameWOSysBic.length()-1);
						String attributeViews = "/attributeviews/";
						String analyticViews = "/analyticviews/";
						String calculationViews = "/calculationviews/";
						ColumnView columnView = null;
						// The attribute, analytic and calculation view folders are checked in that
						// order, and the first match is used.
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
							// Element names in the model carry no quotes, so they are stripped
							// from the attribute before the lookup.
							String eleName = attrName.replaceAll("\"", "");
							Element element = columnView.getElementByName(eleName);
							if(element != null && element.getInlineType() != null && element.getInlineType().getPrimitiveType() != null){
								PrimitiveType elementsPrimitiveType = element.getInlineType().getPrimitiveType();
								if(PrimitiveType.BOOLEAN.equals(elementsPrimitiveType)){
									isBooleanDataType = true; //TRUE represents Data type is Boolean		
									// Booleans are filtered with "=" on non-empty text; empty text
									// removes the WHERE clause entirely so all values are listed.
									if(!"".equals(this.getText())){
										sqlWhere = " WHERE " + attrName + " = ?";
									}
									else{
										sqlWhere = "";
									}		
								}								
							}
						}												
					}
				}
			}
			else{
				// This branch starts with no filter, so missing entities, untyped elements or
				// empty text on a non-boolean column all leave the query unfiltered.
				if(sqlViewsEntityMap != null && sqlViewsEntityMap.containsKey(this.modelObjectUri)){
					Entity entity = sqlViewsEntityMap.get(this.modelObjectUri);
					// attrName needs its own check because this path skips the null checks of the
					// repository branch.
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
				// Cuts the last two characters from the placeholder text and appends a closing
				// parenthesis before it joins the query.
				placeholderQuery = placeholderQuery.substring(0, placeholderQuery.length() - 2) + ")";
				query = "SELECT DISTINCT " + attrName
						+ " FROM " + deployedObjectName +  placeholderQuery + sqlWhere;
			}
			else{
				// For example, SELECT DISTINCT "A" FROM "_SYS_BIC"."p/V" WHERE upper("A") LIKE
				// upper(?).
				query = "SELECT DISTINCT " + attrName
						+ " FROM " + deployedObjectName + sqlWhere;
			}	
		} catch (InvalidURIException e) {
			// An unparsable URI is reported and logged, and the empty query string still reaches
			// setSubQuery below.
			setErrors(e.getMessage());
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}

		// Runs unless one of the two early returns was taken.
		setSubQuery(query);
	}

	/**
	 * @param securedModelColumnViewMap
	 */
	public void setSecuredModelColumnViewMap(
			Map<String, ColumnView> securedModelColumnViewMap) {
		// Stored by reference and consulted on every later createSubQuery call.
		this.securedModelColumnViewMap = securedModelColumnViewMap;
	}

	/**
	 * @param sqlViewsEntityMap
	 */
	public void setSqlViewsEntityMap(Map<String,Entity> sqlViewsEntityMap) {
		// Null is accepted, and catalog objects then find no entity.
		this.sqlViewsEntityMap = sqlViewsEntityMap;
	}
}
