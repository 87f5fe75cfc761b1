package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.DetailsContentProvider;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.EMFListener;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.util.DeleteImpactStatusProvider;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.MultiPageEditorSite;

/**
 * 
 * Copy the Elements of the Input or NonSemantics or NonApplicables into the parent nodes
 * 
 */

public class PropagateToSemantics extends AbstractActionDelegate{

	/** This variable holds the selected items to propagate*/
	private List<? extends Object> selections = null;
	/** This variable holds the selected elements List*/
	private List<Element> selectedElementsList = new ArrayList<Element>();
	/** This variable holds the ViewContext */
	private IViewContext context = null;
	/** This variable holds viewer reference */
	private DetailsViewer viewer = null;
	/** This variable holds PropagateToSemantics executed Class indicator*/
	private boolean isCalledFromDetails = false;
	
	/**
	 * PropagateToSemantics constructor
	 * @param selections List of selected elements from Details Viewer
	 * @param viewContext IViewContext which holds context info and feature provider reference
	 * @param editingDomain TransactionalEditingDomain for Undo/Redo
	 * @param viewer DetailsViewer Instance
	 * @param isCalledFromDetails Class indicator
	 */
	public PropagateToSemantics(List<? extends Object> selections,IViewContext viewContext,TransactionalEditingDomain editingDomain,DetailsViewer viewer, boolean isCalledFromDetails) {
		
		super(editingDomain);
		this.selections = selections;
		this.context = viewContext;
		this.viewer = viewer;
		this.isCalledFromDetails = isCalledFromDetails;
	    label = Messages.PROPAGATE_TO_SEMENTICS_UNDO_REDO_XFLD;
	
	}

	/**
	 * This method executes the actual work
	 */
	@Override
	protected void runChecked() {
		
		executePropagation();
	
	}

	/**
	 * 
	 * This method checks whether the ViewNode on which propagation would be done has a valid parent, else informs the user
	 * 
	 * @return enable
	 */
	private boolean checkIfPropagationPossible()
	{
		boolean enable = true;
		// The viewer's site is cast to MultiPageEditorSite, so this check works only while the
		// details viewer is hosted inside a ViewMultiPageEditor.
		ViewMultiPageEditor detailMultiEditorPart = (ViewMultiPageEditor)((MultiPageEditorSite)this.viewer.getSite()).getMultiPageEditor();
		IViewContext viewContext = detailMultiEditorPart.getContext();
		
		DetailsViewer detailsViewer = ((ViewMultiPageEditor)viewContext.getSite().getPage().getActiveEditor()).getActiveViewEditor().getDetailView().getViewer();
		// The execution pattern of the editor decides whether a parent exists for the active
		// details viewer. When it does not, the user is told, using the name of the node shown in
		// this viewer.
		enable = viewContext.getExecutionPattern().canPropagateToSemantics(detailsViewer);
		if (!enable) { 
			MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.HEADER_PROPAGATE_TO_SEMANTICS_XTIT, 
							NLS.bind(Messages.PROPAGATE_TO_SEMANTICS_NO_PARENT_FOUND_YMSG, ((ViewNode)this.viewer.getInput()).getName()));
		}
		
		return enable;			
	}
	
	/**
	 * This method executes the actual propagation operation and does add/remove/refresh operations
	 */
	public void executePropagation(){

		ViewNode selectedViewNode = (ViewNode) viewer.getInput();
		// Only Union nodes get the parent check; every other node type goes straight to collecting
		// elements.
		if(selectedViewNode instanceof Union)
		{
			if( !(checkIfPropagationPossible())){
				return;
			}
		}
		// The type of the first entry decides how the whole selection is read, so the selection
		// has to be non-empty and hold only one kind of item.
		if (selections.get(0) instanceof Element) { //Propagate Semantics within DetailsView
			for(int i=0; i<selections.size(); i++){
				// From the details view each source element is swapped for the node's mapped
				// target element, if such a mapping exists.
				fetchAndAddElementsToList((Element)selections.get(i),selectedViewNode);
			}
		}
		else if(selections.get(0) instanceof CalculatedColumnNode){ //Propagate Semantics from MainView
			for(int i=0; i<selections.size(); i++){
				Element calculatedElement = (Element)((CalculatedColumnNode)selections.get(i)).getValue();
					selectedElementsList.add(calculatedElement);
			}
		}else { //Propagate Semantics from MainView
			// Entries that are not ColumnNodes are skipped silently.
			for(Object object : selections) {
				if(object instanceof ColumnNode) {
				Element element = (Element)((ColumnNode)object).getValue();
				selectedElementsList.add(element);
				}
			}
		}

		// This dry run happens before any model change. It returns false when the user cancels or
		// when every element already exists in some downstream node; conflicting elements are
		// dropped from selectedElementsList.
		boolean userDecision = checkForElementsReference(context,false);
		if (!userDecision) {
			return;
		}

		//Setting label element as null
		for (Element element : selectedElementsList) {
			// The label element is cleared only after the user has agreed, and only on the
			// elements that survived the check.
			element.setLabelElement(null);
		}

		//Check whether element exists in Output
		if(this.isCalledFromDetails){
			// Only the details view path has to add the elements to the node's output first;
			// columns picked in the main view already belong to the node.
			addToOutputIfRequired();
		}
		
		//Replace elements whose names contain special characters (Slash, Dot, At, Empty Space) by their mapped target elements
		convertDotToDash();

		//Actual propagation
		for (Element element : selectedElementsList) { 
			// Adds a copy and an identity mapping to every node fed by the selected node,
			// following the chain of consumers upward.
			validateAndAddElementsToPropagatedViewNodes(selectedViewNode,element,true,null,false);

			// The selected element gets the same EMFListener adapters as its node, plus the
			// viewer's highlighting adapter, so later changes to it reach the same listeners.
			for(Adapter adapter : selectedViewNode.eAdapters()) {
				if(adapter instanceof EMFListener)  {
					element.eAdapters().add(adapter);
				}
			}
			element.eAdapters().add(viewer.getHighlightingAdapter());
		}
		//Impact Analysis error popups
		impactAnalysisAfterPropagation(context);

		// The active editor is cast to ViewMultiPageEditor; the null checks cover an editor
		// without a details view or context.
		ViewEditor viewEditor =((ViewMultiPageEditor)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getActiveViewEditor();
		if (viewEditor != null && viewEditor.getDetailView() != null && viewEditor.getDetailView().getViewer() != null && viewEditor.getDetailView().getViewer().getViewContext() != null) {
			IFeatureProvider fp = viewEditor.getDetailView().getViewer().getViewContext().getFeatureProvider();

			if (fp != null) {
				// Every node in the ColumnView is redrawn because propagation may have touched any
				// node above the selected one.
				ColumnView columnView = (ColumnView) selectedViewNode.eContainer();
				for (ViewNode node : columnView.getViewNodes()) {
					fp.getDiagramTypeProvider().getDiagramBehavior().refreshRenderingDecorators(fp.getPictogramElementForBusinessObject(node));				
				}
			}
		}
	}

	/**
	 * 
	 * This method replaces the elements whose names contain special characters like slash(/)/dot(.)/at(@)/whitespace( )
	 * by their mapped target elements and stores the final values in selectedElementsList
	 */
	private void convertDotToDash() {

		List<String> elementsWithDotList = new ArrayList<String>();
		List<String> tempList = new ArrayList<String>();
		// Names containing any of these are replaced by their mapped target element when one
		// exists.
		String[] specialChars = {"/", ".", "@", " "};
		
		// The size is read once, so entries appended by fetchAndAddElementsToList during this loop
		// are not scanned again.
		for(int i=0,size=selectedElementsList.size(); i<size; i++) {
			Element element = selectedElementsList.get(i);
			tempList.add(element.getName());
			for(int j=0; j<specialChars.length; j++) {
				if(element.getName().contains(specialChars[j])) {
					elementsWithDotList.add(element.getName());
					fetchAndAddElementsToList(element,(ViewNode) viewer.getInput());
				}
			}
		}
		int i;
		// Removes the first entry with each recorded name. The original always comes before its
		// appended replacement. Example: ["A.B", "C"] with mapping A.B->A_B becomes ["A.B", "C",
		// "A_B"], then ["C", "A_B"].
		for(String eleWithDot:elementsWithDotList) {
			for(i=0; i<selectedElementsList.size(); i++) {
				if(eleWithDot.equals(selectedElementsList.get(i).getName())) {
					selectedElementsList.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * This method fetches the corresponding Mapped Target Elements
	 * 
	 * E.g., Say we have Input1 with Mappings SrcA->TgtA, SrcB->TgtB then if the Element to Propagate is 'SrcA' then this method fetches the corresponding 
	 * mapped target element 'TgtA' and adds it to the List
	 * 
	 * @param element Element
	 * @param selectedViewNode ViewNode
	 */
	private void fetchAndAddElementsToList(Element element, ViewNode selectedViewNode) { 
		// The first ElementMapping whose source name matches and whose target exists in the node
		// wins, and the search stops across all inputs.
		boolean isElementFound = false;
		for (Input input : selectedViewNode.getInputs()) {
			for (AbstractElementMapping mapping : input.getMappings()) {
				if (mapping instanceof ElementMapping) {
					if (element.getName().equals(((ElementMapping)mapping).getSourceName()) && selectedViewNode.getElementByName(mapping.getTargetName()) != null) {
						selectedElementsList.add(selectedViewNode.getElementByName(mapping.getTargetName()));
						isElementFound = true;
						break;
					}
				}
			}
			if (isElementFound) {
				break;
			}
		}
		// With no usable mapping the element itself is appended, unchanged.
		if(!isElementFound) {
			selectedElementsList.add(element);
		}
	}
	
	/**
	 * 
	 * Executes impactAnalysis operation after the Propagation is completed 
	 * 
	 * @param iViewContext ViewContext
	 */
	private void impactAnalysisAfterPropagation(IViewContext iViewContext) {

		checkForElementsReference(iViewContext,true);

	}

	/**
	 * 
	 * This method checks for whether Elements to Propagate are present in Output or not
	 * If Elements are not present, they are added to Output
	 */
	private void addToOutputIfRequired() {

		ViewNode selectedViewNode = (ViewNode) viewer.getInput();
		List<Element> elementsAddToOutputList = new ArrayList<Element>();
		Input selectedInput = null;

		for (int i = 0; i < selectedElementsList.size(); i++) {
			Element element = selectedElementsList.get(i);
			DetailsContentProvider detailsContentProvider = (DetailsContentProvider) viewer.getContentProvider();
			// Elements whose container resolves to no input of the node are not added to the
			// output.
			selectedInput = detailsContentProvider.getRelativeInput(element.eContainer(), selectedViewNode);
			// An element is added only if the node has no element of that name and the input has
			// no mapping from that source name.
			if (selectedInput != null && !ExistenceCheckUtil.checkNameExists(selectedViewNode, element.getName()) && !checkElementNameExists(selectedInput, element.getName())) {
				elementsAddToOutputList.add(element);
			}
		}

		// This runs as its own action on the editing domain of the viewer input, even when the
		// list is empty.
		AddToOutput addToOutput = new AddToOutput(TransactionUtil.getEditingDomain((EObject) viewer.getInput()), viewer);
		addToOutput.setSelection(new StructuredSelection(elementsAddToOutputList));
		addToOutput.run();

	}	

	/**
	 * 
	 * This method is responsible for validating the elements to propagate and populating the messages and invoke the respective dialogs accordingly
	 * 
	 * @param context ViewContext
	 * @param isImpactAnalysisRunning boolean
	 * @return PropagationStatus(abort/proceed)
	 */
	private boolean checkForElementsReference(IViewContext context,boolean isImpactAnalysisRunning) {
		ViewNode vNode = null;
		if (viewer.getInput() instanceof ViewNode) {
			vNode = (ViewNode) viewer.getInput();
		}

		MultiStatus multiStatus = null;
		// The pre-check status starts with a fixed "already exists" entry. The post-propagation
		// status carries only the per-element entries.
		if (!isImpactAnalysisRunning) {
			multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", 1,Messages.PROPAGATE_TO_SEMANTICS_YMSG, null);
			DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(Messages.PROPAGATE_TO_SEMANTICS_ELE_ALREADY_EXISTS_YMSG);
			multiStatus.add(adapter.getStatus());
		} else if (isImpactAnalysisRunning) {
			multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", 1,Messages.PROPAGATE_TO_SEMATICS_POST_PROPAGATE_YMSG, null);
		}
		List<String> messagesList = new ArrayList<String>();
		List<Element> referencedElementsList = new ArrayList<Element>();
		List<String> elementsToPropagateList = new ArrayList<String>();
		List<String> multiStatusList = new ArrayList<String>();
		for (Element element : selectedElementsList) {
			// In check mode this only collects one message per downstream node in which the name
			// already exists.
			validateAndAddElementsToPropagatedViewNodes(vNode,element,false,messagesList,isImpactAnalysisRunning);

			if (messagesList.size() > 0) { //Duplicates found
				referencedElementsList.add(element);
				// The same node can be reached through several input paths, so repeated messages
				// are collapsed.
				messagesList = Util.removeDuplicateMessages(messagesList);
				// A non-empty multiStatusList is what later signals that some conflict was found.
				multiStatusList = Collections.unmodifiableList(messagesList);
				DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(multiStatusList,element.getName());
				multiStatus.add(adapter.getStatus());
				// A fresh list is used so messages are not carried over to the next element.
				messagesList = new ArrayList<String>();
			} else { //No Duplicates
				elementsToPropagateList.add(element.getName());
			}
		}

		if (!isImpactAnalysisRunning && multiStatusList.size() > 0) {

			// If every element conflicts, nothing can be propagated: the user gets an information
			// dialog only and the run stops.
			if (referencedElementsList.size() == selectedElementsList.size()) { //Propagation is impossible
				MultiStatus multiStatus1 = new MultiStatus("com.sap.ndb.studio.view.ui", 1,Messages.CANNOT_PROPAGATE_ANYTHING_TO_SEMANTICS_YMSG, null);
				multiStatus1.merge(multiStatus);
				displayUserInfoDialog(multiStatus1);
				return false;
			}

			Util.ErrorDialogWithCancel dialog = displayUserDecisionDialog(multiStatus, elementsToPropagateList);
			int ret = dialog.open();

			// Return code 1 is Cancel; any other code proceeds with the non-conflicting elements.
			if (ret == 1) { //User selected Cancel
				return false;
			}

			abortPropagationOfReferredElements(referencedElementsList);
		}

		// After propagation the conflicts are only shown, since the model is already changed.
		if (isImpactAnalysisRunning && multiStatusList.size() > 0) { //User just need to be informed at the end of the propagation
			displayUserInfoDialog(multiStatus);
			return false;
		}
		// True when nothing conflicted, or when the user agreed to go on without the conflicting
		// elements.
		return true;
	}

	/**
	 * This method is responsible for displayng info dialog
	 * @param multiStatus MultiStatus
	 */
	private void displayUserInfoDialog(MultiStatus multiStatus) {

		Util.getErrorDialogWithOk(Display.getDefault().getActiveShell(), com.sap.ndb.studio.view.ui.i18n.Messages.HEADER_PROPAGATE_TO_SEMANTICS_XTIT , null, multiStatus).open();

	}

	/**
	 * This method is responsible for displayng user decision dialog
	 * @param multiStatus MultiStatus
	 * @param elementsToPropagateList List
	 * @return dialog
	 */
	private Util.ErrorDialogWithCancel displayUserDecisionDialog(MultiStatus multiStatus, List<String> elementsToPropagateList) {

		List<String> msgList = new ArrayList<String>();
		msgList.add(Messages.PROPAGATE_TO_SEMANTICS_ELE_CAN_ADD_YMSG);
		int count = 0;

		for (String eleName : elementsToPropagateList) {
			// Builds a numbered list, e.g. "1) A", "2) B".
			msgList.add(++count + ") " + eleName);
		}
		DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(msgList,"\n");
		multiStatus.add(adapter.getStatus());
		Util.ErrorDialogWithCancel dialog = Util.getErrorDialogWithCancel(Display.getDefault().getActiveShell(), com.sap.ndb.studio.view.ui.i18n.Messages.HEADER_PROPAGATE_TO_SEMANTICS_XTIT , null, multiStatus);
		return dialog;
	}
	
	/**
	 * This method is responsible for removing the elements to be ignored from PropagationElementsList
	 * @param referencedElementsList List
	 */
	private void abortPropagationOfReferredElements(List<Element> referencedElementsList) {

		for (Element referredEle : referencedElementsList) {
			for (int i = 0; i <= selectedElementsList.size(); i++) {
				// Matching is by name; for each referenced element only the first entry with that
				// name is removed.
				if (referredEle.getName().equals(selectedElementsList.get(i).getName())) {
					selectedElementsList.remove(i);
					break;
				}
			}
		}

	}

	/**
	 * 
	 * This method walks recursively through all ViewNodes that use the selected ViewNode as input.
	 * 
	 * If propagation is required, the element and its mapping are added where the name does not exist yet,
	 * otherwise a message is collected for every ViewNode in which the element already exists.
	 * 
	 * @param selectedViewNode Selected ViewNode
	 * @param element Element
	 * @param isPropagatationRequired boolean
	 * @param messagesList List
	 * @param isImpactAnalysisRunning boolean
	 */
	private void validateAndAddElementsToPropagatedViewNodes(ViewNode selectedViewNode, Element element,boolean isPropagatationRequired,List<String> messagesList,boolean isImpactAnalysisRunning) {
		ColumnView columnView = (ColumnView) selectedViewNode.eContainer();
		// Every node of the ColumnView is scanned for inputs whose source is selectedViewNode.
		for (Iterator<ViewNode> viewNodeItr = columnView.getViewNodes().iterator(); viewNodeItr.hasNext();) {
			ViewNode node = viewNodeItr.next();
			for (Iterator<Input> inputsItr = node.getInputs().iterator(); inputsItr.hasNext();) {
				Input input = inputsItr.next();
				if (selectedViewNode == input.getViewNode()) {					
					String elementName = element.getName();	 
					// Dots are turned into underscores only for this existence check, e.g. "A.B"
					// is checked as "A_B"; addElementAndMapping still uses the unchanged name.
					if(elementName.contains(".")) {
						elementName = elementName.replace(".", "_");
					}
					// It counts as a conflict if the consuming node already has the name or the
					// input already maps that source name.
					if (!ExistenceCheckUtil.checkNameExists(node, elementName) && !checkElementNameExists(input, elementName)) {
						if(isPropagatationRequired) {
							addElementAndMapping(element,node,input);
						}
					} else {
						// Messages are only collected in check mode; when propagating, a
						// conflicting node is skipped.
						if(!isPropagatationRequired && messagesList!=null) {
							if(!isImpactAnalysisRunning) {
								messagesList.add(NLS.bind(Messages.PROPAGATE_TO_SEMANTICS_IMPACT_YMSG, new Object[] { element.getName(), node.getName()}));
							} else if(isImpactAnalysisRunning) {
								messagesList.add(NLS.bind(Messages.PROPAGATE_TO_SEMANTICS_POST_PROPAGATE_ELE_YMSG, new Object[] { element.getName(), node.getName() }));
							}
						}
					}
					// The recursion goes on whether or not this node got the element, so conflicts
					// further up are still reported.
					validateAndAddElementsToPropagatedViewNodes(node,element,isPropagatationRequired,messagesList,isImpactAnalysisRunning);
				}
			}
		}
	}

	/**
	 * 
	 * This method adds the element and mapping to propagated viewnodes
	 * 
	 * @param element Element 
	 * @param node ViewNode
	 * @param input Input
	 */
	private void addElementAndMapping(Element element, ViewNode node, Input input) {
		String elementName = element.getName();
		// An identity mapping: the source name and the target name are the element's name.
		ElementMapping elementMapping = TypeFactory.eINSTANCE.createElementMapping();
		elementMapping.setSourceName(elementName);
		elementMapping.setTargetName(elementName);
		input.getMappings().add(elementMapping);
		
		// The copy is stripped of calculation, conversion, fixed currency/unit and semantic type
		// settings, so the propagated column carries none of them.
		Element newElement = (Element)EcoreUtil.copy(element);
		newElement.setName(elementName);
		// A null label in the copied end-user texts becomes "".
		newElement.setEndUserTexts((EndUserTexts) EcoreUtil.copy(element.getEndUserTexts()));
		if(newElement.getEndUserTexts()!=null && newElement.getEndUserTexts().getLabel() == null) {
			newElement.getEndUserTexts().setLabel("");
		}
		
		newElement.setCalculationDefinition(null);
		newElement.setCurrencyConversion(null);
		newElement.setFixedCurrency(null);
		newElement.setFixedUnit(null);
		newElement.setUnitConversion(null);
		newElement.setUnitCurrencyElement(null);
		
		// The copied element is expected to have an inline type.
		newElement.getInlineType().setSemanticType(null);		
		node.getElements().add(newElement);
	}
	
	/**
	 * 
	 * This method checks whether the element name already exists or not
	 * 
	 * @param input Input
	 * @param elementName String
	 * @return boolean
	 */
	private boolean checkElementNameExists(Input input, String elementName) {
		
		for (int i = 0; i < input.getMappings().size(); i++) {
			// Only ElementMapping source names count; other mapping kinds are ignored.
			if (input.getMappings().get(i) instanceof ElementMapping){
				if(elementName.equals(((ElementMapping)input.getMappings().get(i)).getSourceName()) ) {
					return true;
				}
			}
		}
		
		return false;
		
	}
	
}
