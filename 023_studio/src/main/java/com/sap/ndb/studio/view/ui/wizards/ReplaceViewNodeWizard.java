/*
 * Replaces one input of a view node, working on two node objects: the node being edited
 * (selectedNode) and a working copy (copyOfSelectedNode) that is handed to the feature on finish.
 * addPages always adds the input selection page, and adds the join mapping page only for a join
 * node that already has joins. adjustJoinMappings retargets joins of the edited node that pointed
 * at the replaced input to the newly chosen input, and refills their element name pairs from the
 * copy's join at the same position. performFinish cleans up the copy and passes it to the feature,
 * and dispose clears proxy elements and re-enables restructuring notification on the view editor.
 * setFeature and setCustomContext must be called before the wizard finishes or is disposed,
 * because both paths call into the feature.
 */
package com.sap.ndb.studio.view.ui.wizards;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.graphiti.features.ReplaceViewNodeFeature;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.restructure.ReplaceNodeUtil;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.wizards.pages.MapJoinsPageForReplaceNode;
import com.sap.ndb.studio.view.ui.wizards.pages.ReplaceViewNodeWizardPage;
import com.sap.ndb.studio.view.ui.wizards.replace.IReplaceWizard;
import com.sap.ndb.studio.view.ui.wizards.replace.MapJoinsPage;
import com.sap.ndb.studio.view.ui.wizards.replace.ReplaceDataSourceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

public class ReplaceViewNodeWizard extends Wizard implements IReplaceWizard {
	private ViewNode selectedNode = null;
	private ViewNode copyOfSelectedNode = null;
	private IViewContext context = null;
	/**
	 * The input being replaced; joins are matched against it by object identity (==), not by
	 * equality.
	 */
	private Input selectedInput = null;
	private ICustomContext customContext = null;
	private ReplaceViewNodeFeature feature = null;
	private ReplaceViewNodeWizardPage page;
	private MapJoinsPage joinsPage;

	public ReplaceViewNodeWizard(final Input input, final ViewNode selectedNode, final ViewNode copyOfSelectedNode, final IViewContext context) {
		selectedInput = input;
		this.selectedNode = selectedNode;
		this.copyOfSelectedNode = copyOfSelectedNode;
		this.context = context;		
		setWindowTitle(Messages.REPLACE_NODE_WIZARD_XTIT);
	}

	@Override
	public boolean performFinish() {
		// For a union, each input of the copy is passed to the utility so constant mappings are
		// dropped where element mappings exist.
		if (copyOfSelectedNode instanceof Union) {
			for(final Input input: this.copyOfSelectedNode.getInputs()) {
				//To remove wrong mapping when replacing input
				ReplaceNodeUtil.removeConstantMappingIfEleMappingsPresent(copyOfSelectedNode, input);
			}
		}
		if (copyOfSelectedNode instanceof JoinNode) {
			//To remove proxy attribute which are mapped to removed input
			ReplaceDataSourceUtil.removeProxyElements(this.copyOfSelectedNode, page.getNewSelectedInput(), true);
		}
		// The page is passed along so the feature can read the user's choices from it.
		feature.finish(copyOfSelectedNode, customContext, page);
		return true;
	}
	
	@Override
	public void dispose() {
		// dispose runs whether the wizard finished or was cancelled, so proxy elements tied to the
		// new input are removed from the copy in both cases; addPages must have run, since page is
		// dereferenced here.
		ReplaceDataSourceUtil.removeProxyElements(this.copyOfSelectedNode, page.getNewSelectedInput(), true);
		// Turns restructuring notification back on for the editor of this view.
		feature.getViewMultiPageEditor().getViewEditor(context.getView()).setNotifyWhenRestructuringNode(true);
		super.dispose();
	}
	
	/**
	 * This method is used to revalidate join mappings of selected Node.
	 */
	public void adjustJoinMappings() {
		// The invalid join elements are copied into a new list so the page's own list is only read
		// here.
		final List<Element> elementsList = new ArrayList<Element>(((MapJoinsPageForReplaceNode) joinsPage).getInvalidJoinElementsList());		
		//Restore the joins from the copy if the selected node has none
		final JoinNode joinNode = (((JoinNode) selectedNode));
		if ((joinNode.getJoins().size() == 0) && ((JoinNode) copyOfSelectedNode).getJoins().size() > 0) {
			// EcoreUtil.copyAll creates new Join objects, so the edited node does not take over
			// the Join instances contained in the copy.
			joinNode.getJoins().addAll(EcoreUtil.copyAll(((JoinNode) copyOfSelectedNode).getJoins()));
		}
		// Join i of the edited node is paired with join i of the copy, so the copy must hold at
		// least as many joins, in the same order.
		for (int i = 0; i < joinNode.getJoins().size(); i++) {
			final Join join = (Join) joinNode.getJoins().get(i);
			//To transfer all the previous mapping to newly selected input
			if (join.getLeftInput() == selectedInput) {
				// The new input is taken from the page singleton rather than from the page field.
				join.setLeftInput(ReplaceViewNodeWizardPage.getInstance().getNewSelectedInput());
				// Left and right element names are parallel lists, where position k on the left
				// pairs with position k on the right, so both are cleared together.
				join.getLeftElementNames().clear(); //Initial join needs to be cleared
				join.getRightElementNames().clear();
				if (((MapJoinsPageForReplaceNode) joinsPage).getDeleteChkBtn().getSelection()) { //If deleting unmapped join columns is selected
					Iterator<Element> itr = elementsList.iterator();
					while (itr.hasNext()) {
						final Element joinElement = (itr.next());
						// When the left input is replaced, invalid names are searched among the
						// copy's right names. For example, with right [A,B,C], left [X,Y,Z] and B
						// invalid, index 1 is removed from both lists of the copy's join, leaving
						// [X,Z] and [A,C].
						if ((((Join) ((JoinNode) copyOfSelectedNode).getJoins().get(i)).getRightElementNames().contains(joinElement.getName()))) {
							final int index = ((Join) ((JoinNode) copyOfSelectedNode).getJoins().get(i)).getRightElementNames().indexOf(joinElement.getName());
							((Join) ((JoinNode) copyOfSelectedNode).getJoins().get(i)).getLeftElementNames().remove(index);
							((Join) ((JoinNode) copyOfSelectedNode).getJoins().get(i)).getRightElementNames().remove(index);
						}
					}					
				}
				// The surviving pairs of the copy's join at the same index are appended to the
				// cleared join, keeping left and right aligned.
				join.getLeftElementNames().addAll(((Join) ((JoinNode) copyOfSelectedNode).getJoins().get(i)).getLeftElementNames());
				join.getRightElementNames().addAll(((Join) ((JoinNode) copyOfSelectedNode).getJoins().get(i)).getRightElementNames());
				
			} else if (join.getRightInput() == selectedInput) {
				join.setRightInput(ReplaceViewNodeWizardPage.getInstance().getNewSelectedInput());
				join.getRightElementNames().clear(); //Initial join needs to be cleared
				join.getLeftElementNames().clear();				
				if (((MapJoinsPageForReplaceNode) joinsPage).getDeleteChkBtn().getSelection()) { //If deleting unmapped join columns is selected
					Iterator<Element> itr = elementsList.iterator();
					while (itr.hasNext()) {
						final Element joinElement = (itr.next());
						// The mirror case: with the right input replaced, invalid names are
						// searched among the copy's left names and removed pairwise.
						if ((((Join) ((JoinNode) copyOfSelectedNode).getJoins().get(i)).getLeftElementNames().contains(joinElement.getName()))) {
							final int index = ((Join) ((JoinNode) copyOfSelectedNode).getJoins().get(i)).getLeftElementNames().indexOf(joinElement.getName());
							((Join) ((JoinNode) copyOfSelectedNode).getJoins().get(i)).getLeftElementNames().remove(index);
							((Join) ((JoinNode) copyOfSelectedNode).getJoins().get(i)).getRightElementNames().remove(index);
						}
					}
				}	
				join.getRightElementNames().addAll(((Join) ((JoinNode) copyOfSelectedNode).getJoins().get(i)).getRightElementNames());
				join.getLeftElementNames().addAll(((Join) ((JoinNode) copyOfSelectedNode).getJoins().get(i)).getLeftElementNames());
				
			}			
		}
		// A default node inside a star-join column view also has its join names checked against
		// the new input's structure.
		if (Util.isDefaultNode(selectedNode) && Util.isStarJoin((ColumnView) selectedNode.eContainer())) {
			removeStarJoinMappings();
		}
	}

	/**
	 * Walks one name list with an iterator while i tracks the current position in the surviving
	 * list, so the counterpart is removed at the same index. For example, with left [A,B,C] and B
	 * missing, B is at i=1, so right[1] is removed; C then also sits at i=1, because i is only
	 * increased when a name is kept.
	 */
	private void removeStarJoinMappings() {
		//To remove the mappings whose elements are missing in the newly selected input
		final JoinNode starJoinNode = (((JoinNode) selectedNode));
		for (final Join join : starJoinNode.getJoins()) {
			final Input newSelectedInput = ReplaceViewNodeWizardPage.getInstance().getNewSelectedInput();
			if (join.getLeftInput() == newSelectedInput) {
				final Iterator<String> joinElementNameItr = join.getLeftElementNames().iterator();
				int i = 0;
				while(joinElementNameItr.hasNext()) {					
					final String joinElementName = (joinElementNameItr.next());
					// A null lookup means the new input's structure has no element with that name.
					if (newSelectedInput.getStructure().getElementByName(joinElementName) == null) {
						//If the element is not present in the available elements, it is removed from the left element names together with its right counterpart
						joinElementNameItr.remove();
						join.getRightElementNames().remove(i);
					} else {
						i++;
					}
				}					
			} else if (join.getRightInput() == newSelectedInput) {				
				final Iterator<String> joinElementNameItr = join.getRightElementNames().iterator();
				int i = 0;
				while(joinElementNameItr.hasNext()) {					
					final String joinElementName = (joinElementNameItr.next());
					if (newSelectedInput.getStructure().getElementByName(joinElementName) == null) {
						//If the element is not present in the available elements, it is removed from the right element names together with its left counterpart
						joinElementNameItr.remove();
						join.getLeftElementNames().remove(i);
					} else {
						i++;
					}
				}					
			}		
		}
	}
	
	@Override
	public void addPages() {
		page = new ReplaceViewNodeWizardPage(Messages.REPLACE_NODE_WIZARD_PAGE_NAME_XMSG, selectedInput, selectedNode, copyOfSelectedNode, context);
		addPage(page);
		// joinsPage is always created, even when it is not added, because getNextPage and
		// adjustJoinMappings dereference it.
		joinsPage = new MapJoinsPageForReplaceNode();
		// The mapping page is only shown for a join node that already has at least one join.
		if (selectedNode instanceof JoinNode && !((JoinNode) selectedNode).getJoins().isEmpty()) {
			addPage(joinsPage);
		}
	}

	public ICustomContext getCustomContext() {
		return customContext;
	}

	public void setCustomContext(final ICustomContext context) {
		this.customContext = context;
	}

	public ReplaceViewNodeFeature getFeature() {
		return feature;
	}

	public void setFeature(final ReplaceViewNodeFeature feature) {
		this.feature = feature;
	}
	
	@Override
	public Input getOldInput() {
		//Not required because not being used in Input Mapping
		return null;
	}
	
	@Override
	public Input getNewInput() {
		return page.getNewSelectedInput();
	}

	@Override
	public IViewContext getContext() {
		return context;
	}

	@Override
	public ViewNode getOldViewNode() {
		return selectedNode;
	}

	@Override
	public ViewNode getNewViewNode() {
		return copyOfSelectedNode;
	}
	
	@Override
	public IWizardPage getNextPage(final IWizardPage page) {	
		// Each request for a next page re-initialises the mappings and points the tree viewer at
		// the copy, so the join page shows the copy's current state.
		joinsPage.getMappingContentProvider().initializeMappings();
		joinsPage.getTreemapViewer().setInput(getNewViewNode());		
		return super.getNextPage(page);
	}
	
	@Override
	public void setNewInput(final SearchResult firstElement) {
		//Not required because not being used in Input Mapping		
	}
	
	@Override
	public void refreshViewer() {
		//If mapping page changes, the selected input also changes
		//So, the mappings present needs to be changed and hence refresh has to be done
		if (selectedNode instanceof JoinNode && joinsPage != null) {
			joinsPage.refresh();			
		}	
	}

	@Override
	public void refreshJoinPage() {
		refreshViewer();		
	}		
}
