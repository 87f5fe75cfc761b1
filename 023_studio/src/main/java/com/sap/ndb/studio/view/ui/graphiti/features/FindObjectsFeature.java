/*
 * Graphiti custom feature that lets the user search for modeling objects and add them as data
 * sources to the selected view node. isAvailable and canExecute both require that the node's
 * execution pattern accepts more inputs. execute builds a FindModelingObjectDialogue, from the
 * system URI when the editor is navigator-based and otherwise from the connection and workspace
 * name. It then sets filters and optional multi-DB search and runs the chosen results through
 * FeaturesHelper. The results either trigger its warning or copy dialog, or go to
 * AddDataSourceFeature, which adds them to the node's shape. Exceptions raised while executing are
 * logged, not rethrown.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.ui.view.FindModelingObjectDialogue;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.util.MultiDBConnectionProvider;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class FindObjectsFeature extends AbstractCustomFeature{
	//Mocking FindModelingObjectDialogue
	boolean mockedFindObjectStatus = false;

	public FindObjectsFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public String getDescription() {
		return null;
	}

	//Mocking FindModelingObjectDialogue
	public void setMokedStatus(boolean status) {
		// Once the flag is set, execute still builds and configures the dialog but never opens it,
		// so nothing gets inserted.
		mockedFindObjectStatus = true;
	}

	@Override
	public boolean canExecute(ICustomContext context) {
		// Only the first pictogram element counts. It must have a link whose first business object
		// is a ViewNode before the execution pattern is asked whether more inputs fit.
		if (context.getPictogramElements()[0].getLink() != null
				&& context.getPictogramElements()[0].getLink().getBusinessObjects().get(0) instanceof ViewNode) {
			ViewNode viewNode = (ViewNode) context.getPictogramElements()[0].getLink().getBusinessObjects()
					.get(0);
			if (getDiagramBehavior().getViewContext().getExecutionPattern().canAddMoreInputs(viewNode)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void execute(ICustomContext context) {
		IViewContext baseContext = getDiagramBehavior().getViewContext();
		
		// Both branches do the same steps; they differ only in how the dialog is constructed.
		if(baseContext.isNavigatorBased())
		{
			
			try {

				URI objectURI = baseContext.getSystemURI();
			
				FindModelingObjectDialogue dlg = null;

				ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
				
				ViewNode viewNode = (ViewNode) context.getPictogramElements()[0].getLink()
						.getBusinessObjects().get(0);
				
				// Projection, Aggregation and Rank nodes pass false as the fourth constructor
				// argument, and every other node passes true. The search types come from the
				// execution pattern for this node.
				if (viewNode instanceof Projection || viewNode instanceof Aggregation || viewNode instanceof Rank) {
					dlg = new FindModelingObjectDialogue(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), baseContext
									.getExecutionPattern().getSearchTypes(viewNode, false), objectURI, false,viewNode);
				}
				else
				{
					dlg = new FindModelingObjectDialogue(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), baseContext
									.getExecutionPattern().getSearchTypes(viewNode, false), objectURI, true,viewNode);
				}
				
				if(dlg!=null){
					dlg.setTitle(Messages.FIND_XMSG);
					// Row tables are filtered according to canFilterOutRowTables. Virtual tables
					// are never filtered here, so they reach the FeaturesHelper check instead.
					dlg.setFilterOutRowTables(canFilterOutRowTables());
					dlg.setFilterOutVirtualTables(false);
					dlg.setMultiDBConnection(new MultiDBConnectionProvider(objectURI));
					List<String> multiDBObjTypes = baseContext.getExecutionPattern().getMultiDBSearchObjTypes(viewNode);
					//SP10 Feature
					if(multiDBObjTypes != null && 
										FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(baseContext.getConnection())){
						// Multi-DB search is switched on only when the pattern returns a non-null
						// type list and the connection supports the SP10 feature set.
						dlg.setIsMultiDB(true);
						dlg.setObjectTypeForMultiDB(multiDBObjTypes);
					}					
					//Mocking FindModelingObjectDialogue
					if((!mockedFindObjectStatus && dlg.open() == Window.OK))
					{
							
						// If the engine is not CALC and any result is a virtual or extended table,
						// only the warning path runs and no result is added. Otherwise every
						// SearchResult is added in one step.
						Object[] results = dlg.getResult();						
						ColumnEngine currentEngine = baseContext.getView().getExecutionHints().getEngine();
						if(!FeaturesHelper.canInsertWithoutWarning(currentEngine,results)){
							FeaturesHelper.displayWarningDialog(baseContext.getView(),currentEngine,results);
						}else{
							addNodeToDiagram(results, context.getPictogramElements()[0]);
						}
					}
				}
			} catch (Exception e) {
				// Also catches the InvalidURIException that displayWarningDialog can throw, so a
				// failure ends in a log entry instead of an error dialog.
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}
		else
		{
			try {
				// Non-navigator editors build the dialog from the connection and the workspace
				// name, with null in place of a URI.
				URI objectURI = baseContext.getSystemURI();
				
				ViewNode viewNode = (ViewNode) context.getPictogramElements()[0].getLink()
						.getBusinessObjects().get(0);
				Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				FindModelingObjectDialogue findDialog = null;
				List<String> objectTypes = baseContext.getExecutionPattern().getSearchTypes(viewNode, false);

				// The same node-type rule as in the navigator branch picks the last constructor
				// argument.
				if (viewNode instanceof Projection || viewNode instanceof Aggregation || viewNode instanceof Rank) {
					findDialog = new FindModelingObjectDialogue(parent,
							baseContext.getConnection(), baseContext.getWorkspaceName(), null,
							objectTypes, false);
				}
				else
				{
					findDialog = new FindModelingObjectDialogue(parent,
							baseContext.getConnection(), baseContext.getWorkspaceName(), null,
							objectTypes, true);
				}	
				
				if(findDialog!=null){
					findDialog.setTitle(Messages.FIND_XMSG);
					findDialog.setFilterOutRowTables(canFilterOutRowTables());
					// The multi-DB connection provider is still built from the system URI, even
					// though this dialog was constructed from the connection.
					findDialog.setMultiDBConnection(new MultiDBConnectionProvider(objectURI));
					findDialog.setFilterOutVirtualTables(false);
					List<String> multiDBObjTypes = baseContext.getExecutionPattern().getMultiDBSearchObjTypes(viewNode);
					//SP10 Feature
					if(multiDBObjTypes != null && 
							FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(baseContext.getConnection())){
						findDialog.setIsMultiDB(true);
						findDialog.setObjectTypeForMultiDB(multiDBObjTypes);
					}
					//Mocking FindModelingObjectDialogue
					if ((!mockedFindObjectStatus && findDialog.open() == Window.OK)) {
						
						Object[] results = findDialog.getResult();
						ColumnEngine currentEngine = baseContext.getView().getExecutionHints().getEngine();
						if(!FeaturesHelper.canInsertWithoutWarning(currentEngine,results)){
							FeaturesHelper.displayWarningDialog(baseContext.getView(),currentEngine,results);
						}else{
							addNodeToDiagram(results,context.getPictogramElements()[0]);
						}
					}
				}
			} catch (Exception e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}
	}

	// Row tables stay visible only when SP9 features are supported and the pattern accepts row-store tables
	protected boolean canFilterOutRowTables() {
		IViewContext baseContext = getDiagramBehavior().getViewContext();
		if ((FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(baseContext.getConnection())) && 
				baseContext.getExecutionPattern().canAddRowStoreTables()) {
				return false;
		}
		return true;
	}

	/**
	 * Collects every SearchResult into one list that becomes the new object of a single
	 * AddContext, and ignores other objects. pe must be a ContainerShape, since it is cast to one
	 * as the target.
	 */
	public void addNodeToDiagram(Object[] results,PictogramElement pe){
		AddContext addContext = new AddContext();
		List<SearchResult> searchResultList=new ArrayList<SearchResult>();	
		searchResultList.clear();
		
		for (Object object : results) {
			if(object instanceof SearchResult) {
				SearchResult sr = (SearchResult)object;				
				searchResultList.add(sr);
				// The same list instance is set on each pass, so the context ends up holding all
				// results. If no SearchResult exists, neither the new object nor the target
				// container is set.
				addContext.setNewObject(searchResultList);
				addContext.setTargetContainer((ContainerShape) pe);
			}			
		}
		
		AddDataSourceFeature addDataSourceFeature=createAddDataSourceFeature();
		// canAdd is given the whole context; when it refuses, nothing is added, but the node is
		// still selected below.
		if(addDataSourceFeature.canAdd(addContext, true)){
			addDataSourceFeature.add(addContext);
		}				
		getDiagramBehavior().selectPictogramElements(new PictogramElement[] { pe });		
	}

	/**
	 * Protected factory method, so a subclass can supply a different add feature without changing
	 * addNodeToDiagram.
	 */
	protected AddDataSourceFeature createAddDataSourceFeature() {
		return new AddDataSourceFeature(getFeatureProvider());
	}

	@Override
	public String getName() {
		return Messages.ADD_OBJECTS_XMSG;
	}
	@Override
	public boolean isAvailable(IContext context) {
		// Returns true when the context is not custom, has no elements, or has no link. It returns
		// false for a non-ViewNode, for a Projection that is a data source, or for a node that
		// accepts no more inputs.
		if (context instanceof ICustomContext && ((ICustomContext)context).getPictogramElements().length > 0 
				&& ((ICustomContext)context).getPictogramElements()[0].getLink() != null) {
			Object object = ((ICustomContext)context).getPictogramElements()[0].getLink()
					.getBusinessObjects().get(0);
			if(!(object instanceof ViewNode)) {
				return false;
			}
			ViewNode viewNode = (ViewNode) object;
			if (viewNode instanceof Projection) {
				Projection projection = (Projection)viewNode;
				if (projection.isDataSource()) {
					return false;
				}
			}
			if(!getDiagramBehavior().getViewContext().getExecutionPattern().canAddMoreInputs(viewNode)) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	protected ViewEditorDiagramBehavior getDiagramBehavior() {
		// The cast requires the editor's diagram behavior to be a ViewEditorDiagramBehavior, which
		// supplies getViewContext to every method here.
		return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
	}
}
