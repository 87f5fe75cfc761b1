/*
 * Removes the selected columns, restricted measures and input parameters from a column view. run
 * sorts the selection by node type into three lists. It then runs one RecordingCommand per
 * non-empty list on the editing domain's command stack, so each kind of deletion becomes its own
 * undoable step, and nothing changes when the view context is not editable. Restricted measures
 * are removed only when lProceed is true, and only the confirmation dialog shown for a selection
 * made solely of restricted measures sets it. The static helpers do the model changes and can be
 * called without an action instance.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;
import com.sap.ndb.studio.view.ui.nodes.InputParameterNode;
import com.sap.ndb.studio.view.ui.nodes.RestrictedMeasureNode;
import com.sap.ndb.studio.view.ui.util.ParameterUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Performs the delete actions on the selected tree nodes:
 * removes columns, deletes restricted measures and input parameters.
 *
 */
public class DeleteAction extends Action {

	/** List of selected tree objects **/
	private List<Object> selections;

	/** Transactional editing domain **/
	private TransactionalEditingDomain editingDomain;
	
	/** Tree viewer **/
	private TreeViewer treeViewer;
	/**
	 * List of column nodes.
	 */
	protected ArrayList<IFolderNode> columnList; 
	
	/**
	 * List of restrictedMeasure nodes.
	 */
	protected ArrayList<RestrictedMeasureNode> restrictedMeasureList; 
	
	/**
	 * List of input Parameter nodes
	 */
	protected ArrayList<Parameter> inputParameterList;
	/**
	 * Static, so it is shared by all instances and overwritten by each constructor; run and its
	 * commands use whichever context was set last.
	 */
	private static IViewContext viewContext;

	/**
	 * Not reset by run, so it keeps the answer of the last confirmation dialog across later runs
	 * of the same action.
	 */
	boolean lProceed = false;
	/**
	 * Instantiates a new delete action.
	 *
	 * @param treeViewer the tree viewer
	 * @param editingDomain the editing domain
	 * @param selections the selections
	 * @param context the context
	 */
	public DeleteAction(TreeViewer treeViewer,
			TransactionalEditingDomain editingDomain, List<Object> selections,IViewContext context) {
		
		super(Messages.REMOVE_XMIT);
		// The label follows only the first selected object: a restricted measure or input
		// parameter there makes it the delete text, anything else the remove text.
		if (selections.size() > 0) {
			
			if (selections.get(0) instanceof RestrictedMeasureNode || selections.get(0) instanceof InputParameterNode) {
				
				setText(Messages.DELETE_XMIT);
			}
			else {
				setText(Messages.REMOVE_XMIT);
			}
			
		}
		
		this.editingDomain = editingDomain;
		this.selections = selections;
		this.treeViewer = treeViewer;
		viewContext = context;
	}
	
/**
 * Overriding Run method to perform delete operation on the selected item based on 
 * its type.     
 */
	@Override
	public void run() {

		// Recreated on every run so nodes from a previous selection are not processed again.
		columnList = new ArrayList<IFolderNode>();
		restrictedMeasureList = new ArrayList<RestrictedMeasureNode>();
		inputParameterList = new ArrayList<Parameter>();
		for (final Object object : selections) {
			
			if( object instanceof ColumnNode || object instanceof CalculatedColumnNode){
				
				// Both node types are cast to IFolderNode, the type deleteColumnNode expects.
				columnList.add((IFolderNode) object);
			}
			else if(object instanceof RestrictedMeasureNode){
				
				restrictedMeasureList.add((RestrictedMeasureNode)object);
				
				
			}
			else if(object instanceof InputParameterNode){
				// The underlying Parameter model object is stored, not the tree node.
				inputParameterList.add((Parameter) ((InputParameterNode) object).getValue());
				if(lProceed){
					// Only when an earlier confirmation left lProceed true is the parent refreshed
					// and expanded; -1 expands all levels.
					treeViewer.refresh(((InputParameterNode) object).getParent());
					treeViewer.expandToLevel(((InputParameterNode) object).getParent(),-1);
				}
			}
			
		}
		
		// Only a pure restricted measure selection asks for confirmation
		if (columnList.isEmpty() && inputParameterList.isEmpty() && !restrictedMeasureList.isEmpty()) {
			
			// When restricted measures are mixed with columns or parameters, no dialog is shown
			// and lProceed keeps its earlier value.
			lProceed = MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(), Messages.CONFIRM_DELETION_YMSG, Messages.CONFIRM_DELETION_QUESTION_YMSG);
		}
		
		if (!columnList.isEmpty() && viewContext.isEditable()) {

			RecordingCommand command = new RecordingCommand(editingDomain, Messages.DELETE_COLUMN_XTXT) {
				@Override
				protected void doExecute() {

					// Passes true, so column removal needs no confirmation.
					deleteColumnNode(columnList,true,viewContext);

				}
			};
			// Running through the command stack records the model changes so they can be undone as
			// one step under the command's label.
			editingDomain.getCommandStack().execute(command);

		}
		if (!restrictedMeasureList.isEmpty() && viewContext.isEditable()) {

			RecordingCommand command = new RecordingCommand(editingDomain, Messages.DELETE_RESTRICTED_MEASURE_XTXT) {
				@Override
				protected void doExecute() {

					// lProceed is read when the command executes, which is after the dialog above
					// has been answered.
					deleteRestrictedMeasureNode(restrictedMeasureList,lProceed);

				}
			};
			editingDomain.getCommandStack().execute(command);

						
		}
		if (!inputParameterList.isEmpty() && viewContext.isEditable()) {

			RecordingCommand command = new RecordingCommand(editingDomain, Messages.DELETE_PARAMETER_XTXT) {
				@Override
				protected void doExecute() {

					deleteInputParameterNode(treeViewer,inputParameterList);

				}
			};
			editingDomain.getCommandStack().execute(command);
		}
		
	}
	
	/**removes the columns and their related elements from the view
	 * @param nodes columns to be removed
	 * @param lProceed whether the removal is performed
	 * @param viewContext the view context
	 */
	public static void deleteColumnNode(List<IFolderNode> nodes,boolean lProceed,IViewContext viewContext) {
		// Nothing happens unless lProceed is true. nodes must be non-empty, because the container
		// of the first element is taken as the view node for all of them and alone is passed to
		// Util.removeRelatedElements.
		final List<Element> elementsToRemove=new ArrayList<Element>(nodes.size());
		
		//retrieving the element associated with column node
		if (lProceed) {
			for (IFolderNode columnNode : nodes) {

				final Element element = (Element) columnNode.getValue();
				elementsToRemove.add(element);
				if (element.eContainer() != null) {
					EList<Element> elements = ((ViewNode) element.eContainer()).getElements();
					if (columnNode instanceof CalculatedColumnNode) {
						List<String> parameterReferences = new ArrayList<String>();

						for (Element element1 : elements) {
							if (element1.getCalculationDefinition() != null) {
								if (!element.isRestricted()) {

									if (element1.getCalculationDefinition().getFormula().contains(((CalculatedColumnNode) columnNode).getText())) {
										parameterReferences.add(element1.getName());
									}
								}
							}
						}

					}
				}
			}
			// The execution pattern decides whether the removal cascades toward the default node;
			// Util.removeRelatedElements receives this flag.
			boolean propagate = viewContext.getExecutionPattern().cacasdeDeleteTillDefaultNode();
			ViewNode viewNode = (ViewNode) elementsToRemove.get(0).eContainer();
			Util.removeRelatedElements(viewNode, elementsToRemove, propagate,viewContext);
			// Requires the active editor to be a ViewMultiPageEditor; otherwise the cast throws a
			// ClassCastException.
			ViewEditor viewEditor = ((ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getActiveViewEditor();
			if (viewEditor != null) {
				if (viewEditor.getDetailView() != null) {
					if (viewEditor.getDetailView().getViewer() != null) {
						if (viewEditor.getDetailView().getViewer().getViewContext() != null) {
							IFeatureProvider fp = viewEditor.getDetailView().getViewer().getViewContext().getFeatureProvider();
							if (fp != null) {
								// Every node of the containing column view gets its rendering
								// decorators refreshed, not only the node that lost columns.
								ColumnView columnView = (ColumnView) viewNode.eContainer();
								// refresh the decorators of all view nodes
								for (ViewNode node : columnView.getViewNodes()) {
									fp.getDiagramTypeProvider().getDiagramBehavior().refreshRenderingDecorators(fp.getPictogramElementForBusinessObject(node));
								}
							}
						}
					}
				}
			}
		}
	}

	/**remove restricted measures from the view
	 * @param nodes restricted measures to be removed.
	 * @param lProceed whether the removal is performed
	 */
	public static void deleteRestrictedMeasureNode(List<RestrictedMeasureNode> nodes,boolean lProceed) {

		if (lProceed) {
			for (RestrictedMeasureNode restrictedMeasureNode : nodes) {

				final Element element = (Element) restrictedMeasureNode.getValue();
				// Requires the measure's grandparent to be a ColumnView. The search covers the
				// view's own elements plus those of every view node except the default node.
				EList<Element> elements = ((ColumnView) element.eContainer().eContainer()).getElements();
				List<Element> element_list = new ArrayList<Element>();
				for (Element element1 : elements) {

					element_list.add(element1);
				}
				ColumnView view = ((ColumnView) element.eContainer().eContainer());
				EList<ViewNode> viewNodes = view.getViewNodes();
				for (ViewNode viewNode : viewNodes) {

					if (viewNode != view.getDefaultNode()) {
						element_list.addAll(viewNode.getElements());
					}
				}
				List<String> restrictedMeasureReferences = new ArrayList<String>();

				for (Element element1 : element_list) {
					if (element1.getCalculationDefinition() != null) {
						// When the measure being deleted is itself restricted, no references are
						// gathered and it is removed straight away.
						if (!element.isRestricted()) {

							// Matching is a substring test on the formula text, so a measure named
							// A counts as referenced by "AB + 1" as well as by "A * 2".
							if (element1.getCalculationDefinition().getFormula().contains(element.getName())) {
								restrictedMeasureReferences.add(element1.getName());
							}
						}
					}
				}
				// Only an unreferenced measure is removed; otherwise it stays and the dialog lists
				// the elements that reference it.
				if (restrictedMeasureReferences.isEmpty()) {
					EcoreUtil.remove(element);
				} else {
					MultiStatus info = new MultiStatus("com.sap.ndb.studio.modeler.base", 1, Messages.RESTRICTED_MEASURE_DELETE_XMSG, null);
					int count = 1;
					for (String reference : restrictedMeasureReferences) {

						// Numbers the entries from 1, so references X and Y show as "1. X" and "2.
						// Y".
						reference = (count++) + ". " + reference;
						info.add(new Status(IStatus.INFO, "com.sap.ndb.studio.modeler.base", 1, reference, null));
					}
					ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERROR_DURING_DELETE_XMSG, Messages.ERROR_IN_DELETING_XMSG + element.getName(),
							info);
				}
			}
		}
	}

	/** remove input parameters from the view.
	 * @param treeViewer 
	 * @param parameterList 
	 *        the input parameters
	 */
	public static void deleteInputParameterNode(TreeViewer treeViewer, List<Parameter> parameterList) {

		ParameterUtil.removeInputParameter(parameterList, true);
	}

	
	/** remove variable from the query.
	 * @param variable  the calculated variable
	 * @param viewNode 
	 */
	public static void deleteVariable(Variable variable,  ViewNode viewNode ) {
		
		ParameterUtil.removeVariable(variable,viewNode, true);
	}
}
