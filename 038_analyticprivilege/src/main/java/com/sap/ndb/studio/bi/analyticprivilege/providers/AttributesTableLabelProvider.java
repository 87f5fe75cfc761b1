/*
 * Supplies icons and cell text for a table whose rows are AttributeFilter objects, each held
 * inside a Restriction. The column layout depends on the isSQLTypeAP flag: the SQL layout puts the
 * filter count in column 3 and counts hierarchy filters, the other puts it in column 4 and does
 * not. Both methods find the associated model from the restriction's dimension URI, falling back
 * to its origin model URI. Labels read the flag on every call, so it must be set through
 * setSQLTypeAP before the viewer asks for labels.
 */
package com.sap.ndb.studio.bi.analyticprivilege.providers;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util.BracketType;
import com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class AttributesTableLabelProvider extends LabelProvider implements ITableLabelProvider {
	
	/**
	 * Selects between the two column layouts in getColumnText; false by default, which gives the
	 * non-SQL layout.
	 */
	private boolean isSQLTypeAP;
	
	public Image getColumnImage(Object element, int columnIndex) {
		Image image = null;
		
		// Column 1 shows the icon of the associated model and column 0 a fixed attribute icon; any
		// other column gets no image.
		if (columnIndex == 1){
			AttributeFilter attrFilter = (AttributeFilter)element;				
			String associatedVDMUri = null;
			
			// The element must be an AttributeFilter whose container is a Restriction, or these
			// casts throw ClassCastException.
			Restriction r = (Restriction)attrFilter.eContainer();
		
			// A dimension URI takes precedence over the origin model URI.
			if (r.getDimensionUri() != null) {
				associatedVDMUri = r.getDimensionUri();
			}
		    else if (r.getOriginInformationModelUri() != null) {

		    	// An origin that starts with a quote or doesn't parse as a URI is treated as a
		    	// database object name, whose icon comes from the privilege's secured SQL objects
		    	// rather than from a resource type.
		    	if (r.getOriginInformationModelUri().startsWith("\"") || URIToolKit.getURIfromString(r.getOriginInformationModelUri()) == null){  // database           
			    	try {	
			    		String name = r.getOriginInformationModelUri();
			    		// A quoted name is split at its first dot, so "S"."V" gives the catalog
			    		// part "S" and the object part "V"; the results are discarded, so these
			    		// calls act only as parse checks that may throw.
			    		if (name.startsWith("\"")) {
			    			FullQualifiedName.createForCatalogObject(name.substring(0, name.indexOf(".")), name.substring(name.indexOf(".") + 1));
			    		}
			    		else {
			    			FullQualifiedName.create(name);
			    		}

						FullQualifiedName.create(r.getOriginInformationModelUri());
						if (r.eContainer() != null && (r.eContainer() instanceof AnalyticPrivilege)) {
							AnalyticPrivilege ap = (AnalyticPrivilege)r.eContainer();
							
							if (ap != null && ap.getSecuredModels().getSqlObjectUri() != null && !ap.getSecuredModels().getSqlObjectUri().isEmpty()) {       			   
		        			    for (FQNameWithType fqname : Util.emptyIfNull(ap.getSecuredModels().getSqlObjectUri())) {
		        			    	// The origin name is matched exactly against each secured SQL
		        			    	// object; a CDS artifact or database view returns its icon at
		        			    	// once, while other types or no match leave associatedVDMUri
		        			    	// null and the method ends with no image.
		        			    	if (fqname.getName().equals(r.getOriginInformationModelUri())) {
		        			    		switch (fqname.getType()) {
			        			    		case CDS_ARTIFACT : {
			        			    			return FrameworkIcons.Studio.getCdsArtifact(true);
			        			    		}
			        			    		case DATA_BASE_VIEW : {
			        			    			return FrameworkIcons.Studio.getView(true);
			        			    		}
			        			    		default : 
			        			    	}
		        			    	}
							    }
							}
						}
					} 
			    	catch (InvalidInputException e) {
						// An unparsable database name yields no image, without logging.
						return null;
					}	
		    	}
		    	else {
		    		// A parsable URI is a repository model, whose icon is chosen below by resource
		    		// type.
		    		associatedVDMUri = r.getOriginInformationModelUri();
		    	}
		    }
		    
		    ResourceType resourceType = null;
		    
		    if (associatedVDMUri != null) {
			    try {
					// A URI the toolkit rejects is logged and gives no image.
					resourceType = URIToolKit.getResourceTypeFromURI(URI.create(associatedVDMUri));
				} 
			    catch (InvalidURIException e) {
			    	AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),e);
					return null;
				}
		    }
	
		    // Analytic, calculation and attribute views map to cube, calculated-scenario and
		    // dimension icons; other types leave the image null.
		    if (resourceType != null) {
			    if (BIResourceType.ANALYTIC_VIEW.getBaseResourceType().equals(resourceType)) {
			    	image = FrameworkIcons.Small.getCube(true);
			    }
			    else if (BIResourceType.CALCULATION_VIEW.getBaseResourceType().equals(resourceType)) {
			    	image = FrameworkIcons.Small.getCalculatedScenario(true);
			    }
			    else if (BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType().equals(resourceType)) {
			    	image = FrameworkIcons.Small.getDimension(true);
			    }
		    }
		}
		else if (columnIndex == 0) {
			image = FrameworkIcons.Small.getAttribute(true);
		}
		
		return image;
	}
	
	public String getColumnText(Object element, int columnIndex) {
		
		// The text defaults to empty, so unlisted columns and any logged URI or name error leave
		// the cell blank.
		String columnText = "";	
		AttributeFilter attrFilter = (AttributeFilter)element;
				
		if (isSQLTypeAP) {
			switch(columnIndex){
				case 0 : {
					columnText = attrFilter.getAttributeName();
				}
				break;
				case 1 : {
					
					// Model column: the dimension URI is used first, shown as the object name
					// followed by its package passed to Util.bracketUtil with PARENTHESES.
					Restriction r = (Restriction)attrFilter.eContainer();	
					if (r.getDimensionUri() != null) {
						// Associated Information Model column
						String dimensionUri = ((Restriction)attrFilter.eContainer()).getDimensionUri();		
						try {
							columnText = URIToolKit.getObjectNameFromURIString(dimensionUri) + " " + Util.bracketUtil(URIToolKit.getPackageNameFromURI(URI.create(dimensionUri)), BracketType.PARENTHESES);
						} 
						catch (InvalidURIException e) {
							AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),e);
						}
					}
					else {
						String vdmuri = ((Restriction)attrFilter.eContainer()).getOriginInformationModelUri();	
					    try {	    			   
						    // As in getColumnImage, a quoted or non-URI origin is a database name,
						    // shown as the name, plus .suffix when present, then its qualifier in
						    // parentheses.
						    if (vdmuri.startsWith("\"") || URIToolKit.getURIfromString(vdmuri) == null){  // database					    	    
							    FullQualifiedName name = null;	
				    			String fqstring = vdmuri;
				    			if (vdmuri.startsWith("\"")) {
					    			name = FullQualifiedName.createForCatalogObject(fqstring.substring(0, vdmuri.indexOf(".")), fqstring.substring(fqstring.indexOf(".") + 1));
				    			}
				    			else {
				    				name = FullQualifiedName.create(fqstring);
				    			}
	
							    if (name != null) {
								    if (name.getSuffix() != null) {
								    	columnText = name.getName() + "." + name.getSuffix() + " " + Util.bracketUtil(name.getNameQualifier(), BracketType.PARENTHESES);
								    }
								    else {
								    	columnText = name.getName() + " " + Util.bracketUtil(name.getNameQualifier(), BracketType.PARENTHESES);
								    }
							    }
					    	}
					    	else {			
					    		// Associated Information Model column
						    	columnText = URIToolKit.getObjectNameFromURIString(vdmuri) + " " + Util.bracketUtil(URIToolKit.getPackageNameFromURI(URI.create(vdmuri)), BracketType.PARENTHESES);
					    	}
					    } 
					    catch (InvalidURIException e) {
			    			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),e);
			    		} 
					    catch (InvalidInputException e) {
			    			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),e);
			    		}
					}
				}
				break;
				case 2 : {
					columnText = "";
				
				}
				break;
				case 3 : { // number of filters
					// The SQL-type count includes hierarchy filters; for example 2 value, 1
					// procedure and 1 hierarchy filter show 4.
					int countOfFilters = attrFilter.getValueFilter().size() + attrFilter.getProcedureFilter().size() + attrFilter.getHierarchyFilter().size();			
					columnText = String.valueOf(countOfFilters);
				}
				break;
			}		
		}
		else {
			// In this layout column 2 has no case and stays empty, column 3 is blank and column 4
			// holds the count.
			switch(columnIndex){
				case 0 : {
					columnText = attrFilter.getAttributeName();
				}
				break;
				case 1 : {
					
					Restriction r = (Restriction)attrFilter.eContainer();	
					if (r.getDimensionUri() != null) {
						// Associated Information Model column
						String dimensionUri = ((Restriction)attrFilter.eContainer()).getDimensionUri();		
						try {
							columnText = URIToolKit.getObjectNameFromURIString(dimensionUri) + " " + Util.bracketUtil(URIToolKit.getPackageNameFromURI(URI.create(dimensionUri)), BracketType.PARENTHESES);
						} 
						catch (InvalidURIException e) {
							AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),e);
						}
					}
					else {
						// Here the origin is always read as a repository URI, with no
						// database-name branch.
						String vdmuri = ((Restriction)attrFilter.eContainer()).getOriginInformationModelUri();	
					    try {
					    	// Associated Information Model column
						    columnText = URIToolKit.getObjectNameFromURIString(vdmuri) + " " + Util.bracketUtil(URIToolKit.getPackageNameFromURI(URI.create(vdmuri)), BracketType.PARENTHESES);
					    } 
					    catch (InvalidURIException e) {
			    			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),e);
			    		} 
					}
				}
				break;
				case 3 : {
					columnText = "";
				
				}
				break;
				case 4: { // number of filters
					// This count omits hierarchy filters: 2 value filters and 1 procedure filter
					// show 3.
					int countOfFilters = attrFilter.getValueFilter().size() + attrFilter.getProcedureFilter().size();			
					columnText = String.valueOf(countOfFilters);
				}
				break;
			}
		}
		
		return columnText;
	}

	public boolean isSQLTypeAP() {
		return isSQLTypeAP;
	}


	/**
	 * Labels read the flag on every call, so a change shows once the viewer asks for its rows'
	 * labels again.
	 */
	public void setSQLTypeAP(boolean isSQLTypeAP) {
		this.isSQLTypeAP = isSQLTypeAP;
	}
}
