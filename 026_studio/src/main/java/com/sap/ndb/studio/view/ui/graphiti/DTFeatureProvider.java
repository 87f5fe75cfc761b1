/*
 * Turns the generic diagram feature provider into the decision table editor's provider. Add
 * requests for a DecisionTableNode get the decision table add feature. Analytical-object
 * resources, catalog tables, search results and workspace files get the decision table data source
 * feature, and anything else falls back to the superclass. It also supplies its own find-objects
 * feature and rewrites the inherited custom feature list.
 */
package com.sap.ndb.studio.view.ui.graphiti;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.rules.editor.toolbar.DTDataPreviewNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.AddDTDataSourceFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.AddDecisionTableNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.CommentFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.DTFindObjectsFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.DataPreviewNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.FindObjectsFeature;
import com.sap.ndb.studio.view.ui.model.DecisionTableNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;

public class DTFeatureProvider extends FeatureProvider {
	

	public DTFeatureProvider(IDiagramTypeProvider dtp) {
		super(dtp);
	}

	@Override
	protected IAddFeature getAddFeatureAdditional(IAddContext context) {
		Object newObject = context.getNewObject();
		// The DecisionTableNode check runs first, so that node type never reaches the data source
		// branch or the superclass.
		if (newObject instanceof DecisionTableNode ) {
			return new AddDecisionTableNodeFeature(this);
		} else if (newObject instanceof IAnalyticalObjectsResource || newObject instanceof TableNDB || newObject instanceof SearchResult || newObject instanceof IFile) {
			return new AddDTDataSourceFeature(this);
		}
		// Objects of any other type get whatever add feature the superclass chooses, possibly
		// none.
		return super.getAddFeatureAdditional(context);
	}

	/**
	 * Returns the decision table variant, bound to this provider, where a FindObjectsFeature is
	 * expected.
	 */
	protected FindObjectsFeature createFindObjectsFeature(){
		return new DTFindObjectsFeature(this);
	}
	
	/*
	 * Remove CommentFeature from super's set of custom features, and replace DataPreviewNodeFeature 
	 * with its sub-class DTDataPreviewNodeFeature.
	 */
	@Override
	public ICustomFeature[] getCustomFeatures(ICustomContext context) {
		ICustomFeature[] customFeatures = super.getCustomFeatures(context);
		List<ICustomFeature> retList = new ArrayList<ICustomFeature>();
		// The superclass order is kept. For example, [X, DataPreviewNodeFeature, CommentFeature]
		// becomes [X, new DTDataPreviewNodeFeature]; each match gets a fresh instance, not the
		// inherited one.
		for (ICustomFeature customFeature : customFeatures) {
			if (customFeature instanceof DataPreviewNodeFeature){
				retList.add(new DTDataPreviewNodeFeature(this));
			} else if (!(customFeature instanceof CommentFeature)){
				retList.add(customFeature);
			}
		}
		return retList.toArray(new ICustomFeature[0]);
	}
}
