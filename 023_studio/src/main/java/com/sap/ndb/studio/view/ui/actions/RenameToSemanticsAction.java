package com.sap.ndb.studio.view.ui.actions;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.DeleteImpactStatusProvider;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

/**
 * Handles the cascading rename to semantics of elements and infers 
 * its recursive impact on the downstream view nodes.
 */
@SuppressWarnings("restriction")
public class RenameToSemanticsAction {

    /**
     * One single-entry map per analysed element, in analysis order. The element's node list starts
     * with the selected node.
     */
    private List<Map<Element, List<ViewNode>>> renameInNodesList = null;
    private ViewNode selectedViewNode = null;
    private String oldElementStringName = null;
    private Map<String, String> newOldElementNameMap = null;
    private List<Element> orderedElementsList = null;

    /**
     * The list order sets the analysis order, and the list is held as given.
     */
    public RenameToSemanticsAction(List<Element> elementsList) {
        renameInNodesList = new ArrayList<Map<Element,List<ViewNode>>>();
        newOldElementNameMap = new HashMap<String, String>();
        orderedElementsList = elementsList;
    }

    /**
     * Renames the elements in all the view nodes found by the pre rename impact analysis.
     * 
     * @param newEleNamesMap New names of the elements.
     * @param editingDomain Editing domain.
     */
    public void executeCascadeRenameElements(Map<Element, String> newEleNamesMap, TransactionalEditingDomain editingDomain) {
        executeDeepRename(newEleNamesMap,editingDomain);
    }

    /**
     * Determines the view nodes in which each element will be renamed, by traversing 
     * through the graph rooted by the selected view node, and asks the user to confirm.
     * 
     * @param newEleNamesMap New names of the elements.
     * @return the new names to propagate, or null if there is nothing to propagate or the user cancelled.
     */
    public List<String> preRenameImpactAnalysis(Map<Element, String> newEleNamesMap) {
        // Clears state from an earlier analysis so results do not accumulate across calls.
        renameInNodesList.clear();
        oldElementStringName = null;
        newOldElementNameMap.clear();
        if(newEleNamesMap.size()==0) {
            return null;
        }
        List<String> messagesList = new ArrayList<String>();
        List<String> multiStatusList = new ArrayList<String>();
        List<String> elementsToPropagateList = new ArrayList<String>();

        List<Element> renameElementsList = new ArrayList<Element>();
        renameElementsList.addAll(orderedElementsList);
        // Precondition: the list is non-empty and its first element sits in a view node. That node
        // is the start of every traversal.
        selectedViewNode = (ViewNode) renameElementsList.get(0).eContainer();
        MultiStatus multiStatus = new MultiStatus(
                "com.sap.ndb.studio.view.ui", 1,
                Messages.CASCADE_RENAME_TO_SEMANTICS_YMSG, null);
        for(Element element: renameElementsList) {
            // Only an empty new name skips the element. An element missing from the map gets a
            // null new name and is still analysed.
            if("".equals(newEleNamesMap.get(element))) {
                continue;
            }
            List<ViewNode> renameNodeList = new ArrayList<ViewNode>();
            renameNodeList.add(selectedViewNode);
            messagesList.add(
                    NLS.bind(Messages.CASCADE_RENAME_TO_SEMANTICS_PRE_RENAME_IMPACT_YMSG,
                            new Object[] {element.getName(), newEleNamesMap.get(element), selectedViewNode.getName()}));
            // Set before the traversal because isElementAlreadyRenamed may replace it with the
            // source name it finds in the selected node's mappings.
            oldElementStringName = element.getName();
            
            preAndPostRenameImpactAnalysis(selectedViewNode,element, true, messagesList, newEleNamesMap, false, renameNodeList);
            // A name conflict or an already-renamed element clears the list during traversal. The
            // rename then falls back to the selected node alone.
            if (renameNodeList.size() == 0) {
                renameNodeList.add(selectedViewNode);  //default - only the selectedviewnode will be renamed (no recursion)
            } 
            
            Map<Element, List<ViewNode>> map = new HashMap<Element, List<ViewNode>>();
            map.put(element, renameNodeList);
            renameInNodesList.add(map);
            messagesList = Util.removeDuplicateMessages(messagesList);

            // This is a view over the current list. The list is replaced at the end of the
            // iteration, so each status keeps its own messages.
            multiStatusList = Collections.unmodifiableList(messagesList);

            DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(multiStatusList, element.getName());
            multiStatus.add(adapter.getStatus());
            messagesList = new ArrayList<String>();
            
            elementsToPropagateList.add(newEleNamesMap.get(element));
        }
       
        // No element has a non-empty new name. Show the collected statuses under a "nothing to
        // rename" header and stop.
        if (elementsToPropagateList.size() == 0) {
            MultiStatus multiStatus1 = new MultiStatus(
                    "com.sap.ndb.studio.view.ui", 1,
                    Messages.CANNOT_CASCADE_RENAME_ANYTHING_TO_SEMANTICS_YMSG, null);
            multiStatus1.merge(multiStatus);
            displayUserInfoDialog(multiStatus1);
            return null;
        }
        
        Util.ErrorDialogWithCancel dialog = displayUserDecisionDialog(multiStatus, elementsToPropagateList);
        // A return of 1 means cancel and aborts the cascade; anything else proceeds.
        int ret = dialog.open();
        // 1 for cancel, 0 for ok
        if (ret == 1) {
            return null;
        }

        return elementsToPropagateList;
    }
    
    /**
     * Must run after executeCascadeRenameElements. The new-to-old name map it reads is filled
     * there.
     */
    public void postRenameImpactAnalysis(Map<Element, String> newEleNamesMap) {
        List<String> messagesList = new ArrayList<String>();
        List<String> multiStatusList = new ArrayList<String>();
        MultiStatus multiStatus = new MultiStatus(
                "com.sap.ndb.studio.view.ui", 1,
                Messages.CASCADE_RENAME_TO_SEMATICS_POST_PROPAGATE_YMSG, null);
        List<Element> renameElementsList = new ArrayList<Element>();
        Element[] eleArr = newEleNamesMap.keySet().toArray(new Element[0]);
        renameElementsList.addAll(Arrays.asList(eleArr));

        for(Map<Element, List<ViewNode>> map:renameInNodesList) {                       
            for(Object elementObj:map.keySet().toArray()) {                         
                // By now the element carries its new name, so looking it up in
                // newOldElementNameMap yields the old name for the message.
                Element element = (Element) EcoreUtil.copy((Element) elementObj);   
                for(ViewNode viewNode:map.get(elementObj)) {                         
                    messagesList.add(NLS.bind(Messages.CASCADE_RENAME_TO_SEMANTICS_POST_PROPAGATE_ELE_YMSG, 
                            new Object[] {newOldElementNameMap.get(element.getName()),element.getName(), viewNode.getName()}));
                }
                messagesList = Util.removeDuplicateMessages(messagesList);
                
                multiStatusList = Collections.unmodifiableList(messagesList);

                DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(multiStatusList, element.getName());
                multiStatus.add(adapter.getStatus());
                messagesList = new ArrayList<String>(); 
            }
        }
        displayUserInfoDialog(multiStatus);
    }
    /**
     * Perform a deep rename.
     * 
     * @param newEleNamesMap New names of the elements.
     * @param editingDomain Editing domain.
     */
    private void executeDeepRename(final Map<Element, String> newEleNamesMap, final TransactionalEditingDomain editingDomain) {
        List<Element> renameElementsList = new ArrayList<Element>();
        Element[] eleArr = newEleNamesMap.keySet().toArray(new Element[0]);
        renameElementsList.addAll(Arrays.asList(eleArr));
        /*copy source names for modal label*/
        for(Map<Element, List<ViewNode>> map:renameInNodesList) {                       
            for(final Object elementObj:map.keySet().toArray()) {                         
                // The copy is taken before any command runs, so its name stays the old name for
                // every node below, even after the first command renames the original element in
                // the selected node.
                final Element element = (Element) EcoreUtil.copy((Element) elementObj);   
                // Keyed by new name and read back in postRenameImpactAnalysis. Two elements given
                // the same new name leave only the last old name.
                newOldElementNameMap.put(newEleNamesMap.get((Element)elementObj), element.getName());
                for(ViewNode viewNode:map.get(elementObj)) {                         
                    final ViewNode viewNode2 = viewNode;
                    // One recording command per element and node, so each rename goes onto the
                    // command stack as its own step.
                    editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.CASCADE_RENAME_XMIT) {
                        @Override
                        protected void doExecute() {
                            try {
                                // If the node has no element with the old name, the earlier
                                // command on an upstream node has already renamed the source. So
                                // the target fed by a mapping whose source is now the new name is
                                // renamed instead. This depends on upstream nodes coming earlier
                                // in the list.
                                if(viewNode2.getElementByName(element.getName())==null) {
                                    for(Input input:viewNode2.getInputs()) {
                                        for(AbstractElementMapping mapping1:input.getMappings()) {
                                            if(mapping1 instanceof ElementMapping) {
                                                if(newEleNamesMap.get((Element)elementObj).equals(((ElementMapping)mapping1).getSourceName()) &&
                                                        viewNode2.getElementByName(mapping1.getTargetName())!=null) {
                                                    Element ele = viewNode2.getElementByName(mapping1.getTargetName());
                                                    viewNode2.renameElement(viewNode2.getElementByName(mapping1.getTargetName()), newEleNamesMap.get((Element)elementObj));
                                                    viewNode2.getElementByName(ele.getName()).setName(newEleNamesMap.get((Element)elementObj));
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    viewNode2.renameElement(element, newEleNamesMap.get((Element)elementObj));
                                    viewNode2.getElementByName(element.getName()).setName(newEleNamesMap.get((Element)elementObj));
                                }
                            } catch (DataModelException e) { 
                                MessageDialog.openError(ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell(),
                                        Messages.RENAME_XFLD, e.getMessage());
                            }
                        }
                    }); 
                }
            }
        }
        
        for(Element element: renameElementsList) {
            if("".equals(newEleNamesMap.get(element))) {
                continue;
            }
        }
    }

    /**
     * Checks whether the element comes from the selected node or 
     * from a node which has already been marked for rename.
     * 
     * @param input Input.
     * @param oldElementName Old name of the element.
     * @param renameInNodesList Nodes already marked for rename.
     * @return true if the element comes from such a node.
     */
    private boolean checkIfElementIsFromPreviousNode(Input input, String oldElementName, List<ViewNode> renameInNodesList) {
        // Matched by name, not identity. An input fed by the selected node always qualifies.
        if(selectedViewNode.getName().equals(input.getViewNode().getName())) {
            return true;
        }
        for(AbstractElementMapping mapping:input.getMappings()) {
            if (mapping instanceof ElementMapping) {
                if(oldElementName.equals(((ElementMapping) mapping).getSourceName())) {
                    // Only a pass-through mapping (old name to old name) from a node already
                    // marked for rename carries the rename further.
                    if(oldElementName.equals(mapping.getTargetName())) {
                        for(ViewNode viewNode:renameInNodesList) {
                            if (viewNode.getName().equals(input.getViewNode().getName())) {
                                return true;
                            }
                        }
                    }
                }
            } 
        } 
        return false;
    }

    private void displayUserInfoDialog(MultiStatus multiStatus) {
        Util.getErrorDialogWithOk(Display.getDefault().getActiveShell(), Messages.CASCADE_RENAME_XMIT, 
                null, multiStatus).open();
    }

    private Util.ErrorDialogWithCancel displayUserDecisionDialog(MultiStatus multiStatus, List<String> elementsToPropagateList) {
        Util.ErrorDialogWithCancel dialog = Util.getErrorDialogWithCancel(
                Display.getDefault().getActiveShell(), Messages.CASCADE_RENAME_XMIT, 
                null, multiStatus);
        return dialog;
    }

    /**
     * This method will traverse through the graph to find all the 
     * downstream views where an element with the new name already exists
     * and the nodes in which the element can be renamed. 
     *  
     * @param selectedViewNode current node
     * @param element element that needs to be renamed
     * @param preRenameImpactAnalysisRunning Indicates whether the analysis is for finding what columns will be impacted, etc..
     * @param messagesList Messages list. 
     * @param newEleNamesMap New element names.
     * @param postImpactAnalysisRunning  Indicates whether the analysis is to display info dialog after it is decided for which columns impact will happen.
     * @param renameInNodesList Nodes in which the element will be renamed.
     */
    private void preAndPostRenameImpactAnalysis(ViewNode selectedViewNode, Element element, boolean preRenameImpactAnalysisRunning, 
                        List<String> messagesList, Map<Element, String> newEleNamesMap, boolean postImpactAnalysisRunning, List<ViewNode> renameInNodesList) {

      /*
       * TODO Cyclic reference will cause StackOverflowError.
       */
        ColumnView columnView = (ColumnView) selectedViewNode.eContainer();
        // Scans every node of the enclosing column view for inputs fed by the current node. The
        // parameter shadows the field of the same name.
        Iterator<ViewNode> viewNodeItr = columnView.getViewNodes().iterator();
        
        while (viewNodeItr.hasNext()) {
            ViewNode node = viewNodeItr.next();
            Iterator<Input> inputsItr = node.getInputs().iterator();
            
            while(inputsItr.hasNext()) {
                boolean shouldRenameInThisNode = true;
                Input input = inputsItr.next();
                
                // Compared by identity, unlike the name comparisons used in the helper checks.
                if (selectedViewNode == input.getViewNode()) {
                    // The new name already exists in this node or among its inputs. Renaming here
                    // would clash, so the cascade is cut back.
                    if (ExistenceCheckUtil.checkNameExists(node, newEleNamesMap.get(element)) || 
                                ExistenceCheckUtil.checkInputNameExists(node, newEleNamesMap.get(element))) {                       
                        shouldRenameInThisNode = false;
                        if (preRenameImpactAnalysisRunning) {
                            messagesList.clear();
                            messagesList.add(NLS.bind(Messages.CASCADE_RENAME_TO_SEMANTICS_IMPACT_YMSG, 
                                new Object[] {oldElementStringName, this.selectedViewNode.getName(), newEleNamesMap.get(element), node.getName()}));
                            // Drops every node gathered so far, including the selected node. The
                            // recursion still continues below this node, so nodes reached later
                            // can be added again after the clear.
                            renameInNodesList.clear(); 
                        } else if (postImpactAnalysisRunning) {
                            messagesList.add(NLS.bind(Messages.CASCADE_RENAME_TO_SEMANTICS_POST_PROPAGATE_ELE_YMSG, 
                                    new Object[] {oldElementStringName, node.getName()}));
                        }
                    } else {
                        // This check can also rewrite oldElementStringName as a side effect.
                        if(preRenameImpactAnalysisRunning && isElementAlreadyRenamed(input, oldElementStringName)) {
                            //You get to this point when the same element name has been found in previous nodes.
                            shouldRenameInThisNode = false;
                            messagesList.clear();
                            messagesList.add(NLS.bind(Messages.CASCADE_RENAME_TO_SEMANTICS_ELEMENT_ALREADY_RENAMED_XMSG, 
                                    new Object[] {oldElementStringName, this.selectedViewNode.getName(), ((ViewNode)input.eContainer()).getName()}));
                            renameInNodesList.clear(); 
                        }
                    }
                    
                    if(preRenameImpactAnalysisRunning && shouldRenameInThisNode) {
                        if (renameInNodesList != null && checkIfElementIsFromPreviousNode(input, oldElementStringName, renameInNodesList)) {
                            //This node is fit for rename. Hence add it to the list but continue recursion
                            renameInNodesList.add(node);
                            messagesList.add(
                                NLS.bind(Messages.CASCADE_RENAME_TO_SEMANTICS_PRE_RENAME_IMPACT_YMSG,
                                    new Object[] {oldElementStringName, newEleNamesMap.get(element), node.getName()}));
                        }
                    } 
                    
                    // Recurses once per input fed by the current node. A node fed twice is visited
                    // twice and may be listed twice.
                    preAndPostRenameImpactAnalysis(node, element, preRenameImpactAnalysisRunning, messagesList, newEleNamesMap, postImpactAnalysisRunning, renameInNodesList);                      
                }
            }
        }
    }

    /**
     * This method checks whether the element is already renamed. 
     * It is not an error condition but helpful for user to know.
     *  
     * @param input
     * @param elementName
     * @return true if the element is mapped to a different target name in the input
     */
    private boolean isElementAlreadyRenamed(Input input, String elementName) {
        String eleName = elementName;
        // For inputs from the selected node, look for a mapping in that node that produced the
        // name. If the downstream node has an element with the mapping's source name, track that
        // source name instead.
        if(selectedViewNode.getName().equals(input.getViewNode().getName())) {        
            for(Input in:selectedViewNode.getInputs()) {
                for(AbstractElementMapping mapping:in.getMappings()) {
                    if(mapping instanceof ElementMapping) {
                        if(eleName.equals(mapping.getTargetName())) {                   
                            ViewNode node = (ViewNode) input.eContainer();
                            if(node!=null&&node.getElementByName(((ElementMapping)mapping).getSourceName())!=null) {
                                eleName = ((ElementMapping)mapping).getSourceName();
                                // Changes the name used by all later messages and checks for this
                                // element.
                                oldElementStringName = ((ElementMapping)mapping).getSourceName();
                                return false;
                            }
                        }
                    }           
                }
            }
        }
        
        boolean isSourceFound = false;
        boolean isTargetSameAsSource = false;
        // Walks mappings from last to first. A pass-through mapping of the name wins immediately.
        // Otherwise any mapping of the name to a different target counts as already renamed.
        for(int i = input.getMappings().size()-1;i>=0;i--) {
            // Constant mappings are skipped only in a Union. Elsewhere every mapping is cast to
            // ElementMapping below.
            if(input.eContainer() instanceof Union && input.getMappings().get(i) instanceof ConstantElementMapping) {
                continue; //Constants are anyway of no interest
            }
            ElementMapping mapping = (ElementMapping)input.getMappings().get(i);
            if(eleName.equals(mapping.getSourceName())) {
                isSourceFound = true;
                if(eleName.equals(mapping.getTargetName())) {
                   isTargetSameAsSource= true; 
                   return false;
                } else {
                    isTargetSameAsSource= false;
                }
            }
        }

        if(isSourceFound && !isTargetSameAsSource) {
            return true;
        }
        return false;
    }

}
