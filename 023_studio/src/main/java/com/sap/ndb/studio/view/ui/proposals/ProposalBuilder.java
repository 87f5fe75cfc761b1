/*
 * Applies proposed joins to the join node shown in a details viewer. buildJoins uses
 * ProposalHandler.isJoinExists to split the proposals into duplicates of existing joins and new
 * ones. New joins are built at once; duplicates go to DuplicateJoinsDialog, and only the rows the
 * user checks are rebuilt. Each buildJoin runs as a RecordingCommand on the model's editing
 * domain. It either replaces an existing join's cardinality and type, or creates a new join
 * through CreateJoinAction from the input elements whose names match the proposal. The fields hold
 * state for a single call and are replaced each time.
 */
package com.sap.ndb.studio.view.ui.proposals;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.sdk.base.proposals.IJoinInfo;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.TypeSelectionHelper;
import com.sap.ndb.studio.view.ui.bigf.actions.CreateJoinAction;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Handles the building and/or overwriting joins from recommended set of joins
 *
 */
public class ProposalBuilder {

	/**
	 * Reassigned on each buildJoins call; it is the dialog's row list and the filter for the
	 * non-duplicates.
	 */
	ArrayList<IJoinInfo>  duplicateJoinsList;
	List<Object> checkedDuplicateJoinsList;
	ArrayList<IJoinInfo> nonOverwriteJoinsList;
	
	
	/**
	 * Starts process of joins creation
	 */
	public void buildJoins(List<IJoinInfo> proposedJoins, List<Join> list, ArrayList<Entity> arrayList, AbstractViewer<EObject, Integer> viewer, IProgressMonitor monitor) {

		// A null or empty proposal list returns before the monitor is touched.
		if(proposedJoins==null || proposedJoins.size()<=0) return;

		ProposalHandler proposalHandler = new ProposalHandler();
		Join existingJoin = null;
		duplicateJoinsList = new ArrayList<IJoinInfo>();
		monitor.subTask(Messages.CHECKING_DUP_JOINS_YMSG);
		for (IJoinInfo join : proposedJoins) {
			
			// Duplicates are judged against the join list passed in, not against joins built
			// during this call.
			existingJoin = proposalHandler.isJoinExists(join,list);
			if(existingJoin!=null) {
				duplicateJoinsList.add(join);
			}
		}
		monitor.worked(5);
		if(duplicateJoinsList.size() > 0) {

			// Non-duplicates are built before the dialog opens, so they stay in the model even if
			// the user cancels.
			nonOverwriteJoinsList = getNonOverWritingJoins(duplicateJoinsList, proposedJoins);
			
			if(nonOverwriteJoinsList.size() > 0) {
				monitor.subTask(Messages.BUILDING_NON_DUP_JOINS_IN_DF_YMSG);
				for (IJoinInfo join : nonOverwriteJoinsList) {
					buildJoin(join, list,arrayList, viewer);
				}
				monitor.worked(10);
			}
			
			// A new application-modal shell, parented to the active workbench shell, serves as the
			// dialog's parent.
			final Shell shell = new Shell(PlatformUI.getWorkbench().getDisplay().getActiveShell(), SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);
			monitor.subTask(Messages.DUPLICATE_JOINS_FOUND_IN_DF_YMSG);
			DuplicateJoinsDialog duplicateJoinsDialog = new DuplicateJoinsDialog(shell, duplicateJoinsList, list);
			
			// open blocks until the dialog closes and returns 0 for OK and 1 for Cancel.
			int returnValue = duplicateJoinsDialog.open();
			
			if(returnValue==0) {
				checkedDuplicateJoinsList = duplicateJoinsDialog.getCheckedJoinsList();
				// Not null here, because okPressed sets the list before the dialog returns 0.
				if(checkedDuplicateJoinsList.size()>0) {
					for (Object object : checkedDuplicateJoinsList) {
						if(object instanceof IJoinInfo) {
							IJoinInfo joinInfo = (IJoinInfo)object;
							buildJoin(joinInfo, list,arrayList, viewer);
						}
					}
				}
			} else if (returnValue==1){
				// Cancel skips the final monitor.worked(40); work already done for non-duplicates
				// is kept.
				return;
			}
			monitor.worked(40);

		} else {
			monitor.subTask(Messages.NO_DUP_JOINS_FOUND_YMSG);
			for (IJoinInfo join : proposedJoins) {

				buildJoin(join, list,arrayList, viewer);
			}
			monitor.worked(40);
		}
	}

	/**
	 * contains relies on IJoinInfo.equals. The result keeps the order of proposedJoins.
	 */
	private ArrayList<IJoinInfo> getNonOverWritingJoins(
			ArrayList<IJoinInfo> duplicateJoinsList, List<IJoinInfo> proposedJoins) {

		ArrayList<IJoinInfo> newlist = new ArrayList<IJoinInfo>();
		for (IJoinInfo join : proposedJoins) {

			if(!duplicateJoinsList.contains(join)) {
				newlist.add(join);
			}
		}
		return newlist;
	}

	private void buildJoin(final IJoinInfo join,final  List<Join> existingJoins, final ArrayList<Entity> proposedSQLTables, final AbstractViewer<EObject, Integer> viewer) {
		//putting in a recording command to execute joined elements 
		TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain((EObject) viewer.getInput());

		editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
			@Override
			protected void doExecute() {

				CardinalityMapper cardMapper = new CardinalityMapper();
				ProposalHandler proposalHandler = new ProposalHandler();
				// Existence is checked again inside the command. A duplicate the user checked
				// therefore overwrites the existing join's cardinality and type and selects it,
				// without creating a second join.
				Join existingJoin = proposalHandler.isJoinExists(join, existingJoins);
				if(existingJoin!=null) {
					existingJoin.setCardinality(cardMapper.getCardinality(join.getJoinProperties().getCardinality()));
					existingJoin.setJoinType(JoinType.get(join.getJoinProperties().getJoinType()));
					viewer.setSelection(existingJoin, true);
					return;
				}

				// Assumes the viewer is a DetailsViewer whose input is a JoinNode; any other type
				// throws ClassCastException.
				DetailsViewer detailsViewerDS = (DetailsViewer)viewer ;
				Input leftInput = null;
				Input rightInput = null;
				// Inputs are matched by entity name. If several share a name the last one wins; if
				// none matches, the input stays null.
				for (Input input : ((JoinNode) detailsViewerDS.getInput()).getInputs()) {
					if(input.getEntity().getName().equals(join.getLeftTable())) {
						leftInput=input;
					}

					if(input.getEntity().getName().equals(join.getRightTable())) {
						rightInput=input;
					}
				}
			
				final ArrayList<Element> listOfLeftElements = new ArrayList<Element>();
				final ArrayList<Element> listOfRighttElements = new ArrayList<Element>();

				// If either input is null the lists stay empty, and the size check below skips
				// creating the join.
				getListOfElements(leftInput, rightInput, join, listOfLeftElements, listOfRighttElements);

				if(listOfLeftElements.size() > 0 && listOfRighttElements.size() > 0) {

					CreateJoinAction createJoinAction = new CreateJoinAction(TransactionUtil.getEditingDomain((EObject) viewer.getInput()));

					createJoinAction.setViewer(detailsViewerDS);

					createJoinAction.setColumns(TypeSelectionHelper.getSelectedObjects(listOfLeftElements, EObject.class, true), TypeSelectionHelper.getSelectedObjects(listOfRighttElements, EObject.class, true));

					// When the action refuses the columns, the proposal is dropped without notice.
					if (!createJoinAction.canCreateJoin())
						return;
					createJoinAction.run();
					// The proposal's cardinality and join type are applied to the join that run
					// just created.
					createJoinAction.getJoinRef().getJoin().setCardinality(cardMapper.getCardinality(join.getJoinProperties().getCardinality()));
					createJoinAction.getJoinRef().getJoin().setJoinType(JoinType.get(join.getJoinProperties().getJoinType()));

					// The new join is loaded into the viewer, the canvas gets focus if present,
					// and the join is then selected.
					viewer.loadFromModel(createJoinAction.getJoinRef());
					if(viewer.getCanvas() != null) {
						viewer.getCanvas().setFocus();
					}
					viewer.setSelection(createJoinAction.getJoinRef(), true);
					
				}
			}

			@Override
			public boolean canUndo() {
				// This command cannot be undone or redone, so its changes stay.
				return false;
			}

			@Override
			public boolean canRedo() {
				return false;
			}

			@Override
			public String getLabel() {
				return Messages.BUILD_JOIN_UNDO_REDO_XFLD;
			}
		});


	}

	/**
	 * Fills the two lists with the elements of each input's entity whose names appear among the
	 * proposal's columns. They follow the entity's element order, not the proposal's order.
	 * Example: left columns [b, a] over entity elements a, b, c give [a, b]. With a null input
	 * both lists stay empty.
	 */
	protected void getListOfElements(Input leftInput, Input rightInput,
			IJoinInfo join, ArrayList<Element> listOfLeftElements,
			ArrayList<Element> listOfRighttElements) {
		if(leftInput == null || rightInput == null) return;
		EList<Element> leftInputElements = leftInput.getEntity().getElements();
		EList<Element> rightInputElements = rightInput.getEntity().getElements();

		for (Element leftElement : leftInputElements) {

			if(join.getLeftColumns().contains(leftElement.getName())){
				listOfLeftElements.add(leftElement);
			}
		}
		for (Element rightElement : rightInputElements) {
			if(join.getRightColumns().contains(rightElement.getName())){
				listOfRighttElements.add(rightElement);
			}
		}
	}

}
