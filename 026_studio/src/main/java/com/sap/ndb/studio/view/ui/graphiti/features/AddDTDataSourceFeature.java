/*
 * Decides whether an object dropped on the decision table diagram can become a data source, and
 * turns it into URIs. canAdd needs a linked target container and a non-null URI list. A TableNDB
 * of table type 5 is accepted at once. Otherwise the target must be a ViewNode in an editor using
 * a DecisionTableExecutionPattern, which must accept at least one URI. convertToURI builds catalog
 * URIs from table or view search results using the editor's system name. Other objects, or search
 * results that yield nothing, fall back to the superclass.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.pattern.DecisionTableExecutionPattern;
import com.sap.ndb.studio.view.ui.pattern.IExecutionPattern;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class AddDTDataSourceFeature extends AddDataSourceFeature {

	public AddDTDataSourceFeature(IFeatureProvider fp) {
		super(fp);
	}

	public boolean canAdd(IAddContext context, boolean showMessages) {
		// A target container without a link is never accepted.
		if ( (context.getTargetContainer().getLink()) != null ) {
			Object ctxObject = context.getNewObject();
			List<URI> uriList = convertToURI(ctxObject);
			// Only a null list is refused here; an empty list goes on to the later checks.
			if(uriList == null){
				return false;
			}
			if( ctxObject instanceof TableNDB ){
				int tableType = (((TableNDB)ctxObject).getTableType());
				// Table type 5 is accepted before the target container's business object or
				// execution pattern is checked.
				if(5 == tableType){
					return true;
				}
			}
			if ( getBusinessObjectForPictogramElement(context.getTargetContainer()) instanceof ViewNode) {
				/*
				 * We need to get the view node, to check that execution pattern allows to add another object
				 */
				ViewNode viewNode = (ViewNode)getBusinessObjectForPictogramElement(context.getTargetContainer());

				ViewEditor viewEditor = getDiagramBehavior().getViewEditor();
				IViewContext viewContext = viewEditor.getContext();
				IExecutionPattern executionPattern = viewContext.getExecutionPattern();
				if (executionPattern instanceof DecisionTableExecutionPattern) {
					DecisionTableExecutionPattern dtExecutionPattern = (DecisionTableExecutionPattern)executionPattern;
					// A search result is passed along so the pattern can inspect it. Other objects
					// pass null, cast so the call resolves to the SearchResult parameter type.
					if(ctxObject instanceof SearchResult ){
						for (URI uri : uriList) {
							// One acceptable URI is enough; the loop stops at the first match.
							if( dtExecutionPattern.canAddObject(viewNode, uri, showMessages, viewContext, (SearchResult)ctxObject) ){
								return true;
							}
						}
						return false;
					}else {
						for (URI uri : uriList) {
							if( dtExecutionPattern.canAddObject(viewNode, uri, showMessages, viewContext, (SearchResult)null ) ){
								return true;
							}
						}
						return false;
					}
				}
			} 
		}
		// Also reached when the target is not a ViewNode or the editor uses another execution
		// pattern.
		return false;
	}

	protected boolean canResetURIForRowStore() {
		return false;
	}

	@Override
	public PictogramElement add(IAddContext context) {
		return super.add(context);
	}

	/**
	 * Compares case-insensitively against three names, so "table" and "VIEW" match, while a null
	 * argument gives false.
	 */
	protected boolean canSearchObject(String searchResultObjectType) {
		if( "USER DEFINED".equalsIgnoreCase(searchResultObjectType)
				||"TABLE".equalsIgnoreCase(searchResultObjectType)
				||"View".equalsIgnoreCase(searchResultObjectType)){
			return true;
		}
		return false;
	}

	@Override
	public List<URI> convertToURI(Object obj) {
		List<URI> searchResultURI = new ArrayList<URI>();
		if (obj instanceof SearchResult) {
			String type = ((SearchResult) obj).getObjectType();
			// The type is resolved in three steps: by getBIResourceType, then by its upper-cased
			// name, then by defaulting to EXTERNAL_DATABASE_VIEW. So an unrecognised type is still
			// treated as a view. The English locale keeps upper-casing independent of the user's
			// locale.
			BIResourceType bt =  BIResourceType.getBIResourceType(type);

			if(bt == null){
				bt = BIResourceType.getByName(type.toUpperCase(Locale.ENGLISH));
			}
			if(bt == null){
				bt = BIResourceType.EXTERNAL_DATABASE_VIEW;
			}
			// Only the two external database types and TABLE produce a URI; other resolved types
			// leave the list empty.
			switch(bt){
			case TABLE:
			case EXTERNAL_DATABASE_TABLE:
			case EXTERNAL_DATABASE_VIEW:
				try{
					SearchResult sr = (SearchResult)obj;
					// The first element of the "Name" attribute list is the object name, and
					// "Schema" is read the same way below.
					String tableName =  (String)((ArrayList) sr.atrValues.get("Name")).get(0); //$NON-NLS-1$
					ResourceType rt;
					rt = ResourceType.getByName(type);

					// If the raw type names no ResourceType, a case-insensitive match with TABLE
					// maps to the external table type and anything else to the external view type.
					if(rt == null){
						if(type.equalsIgnoreCase(BIResourceType.TABLE.toString())){
							rt =ResourceType.getByName(BIResourceType.EXTERNAL_DATABASE_TABLE.toString());
						}else{
							rt =ResourceType.getByName(BIResourceType.EXTERNAL_DATABASE_VIEW.toString());
						}
					}
					String schema = (String)((ArrayList) sr.atrValues.get("Schema")).get(0); //$NON-NLS-1$
					URI uri = URIToolKit.getURI(getCurrentSystemName(), schema, rt, tableName);
					searchResultURI.add(uri);
				}catch(Exception se){
					RulesActivator.getLogger().log(se.getMessage(), se);
				}

				break;
			default:
				break;
			}
		}
		// A successful search result conversion gives exactly one URI.
		if(!searchResultURI.isEmpty()){
			return searchResultURI;
		} else {
			return  super.convertToURI(obj);
		}
	}

	/**
	 * Returns null, after logging, if the editor or its context cannot be reached.
	 */
	private String getCurrentSystemName(){
		try{
			IViewContext editorContext = getDiagramBehavior().getViewEditor().getContext();
			return editorContext.getSAPSystemName();
		} catch(Exception e) {
			RulesActivator.getLogger().log(e.getMessage(), e);
			return null;
		}
	}

}
