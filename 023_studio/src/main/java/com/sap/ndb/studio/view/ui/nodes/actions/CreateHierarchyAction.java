/*
 * Lets the user define a new hierarchy through a dialog and adds it to the current view as an
 * undoable change. run checks whether the system supports hierarchy enhancements and opens one of
 * two dialogs based on that. It passes the same flag through createHierarchy into
 * setHierarchyData, where it gates the extra parent-child settings, multiple parents and
 * orphaned-node handling. setHierarchyData runs inside a RecordingCommand on the editing domain's
 * command stack and builds either a leveled or a parent-child hierarchy from the dialog data.
 * isHierarchyCreated and getInLineHierarchy reflect its result only after the user has confirmed a
 * dialog.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.CycleHandling;
import com.sap.ndb.studio.model.base.OrphanedNodesHandling;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.base.UnassignedMemberMode;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.dialogs.HierarchyDialog;
import com.sap.ndb.studio.view.ui.dialogs.NewHierarchyDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;
import com.sap.ndb.studio.bi.model.dimension.HierarchyType;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Display;

/**
 * Action used to create and define simple hierarchy.
 */
public class CreateHierarchyAction extends Action {

	/**
	 * Taken once from the context in the constructor; every hierarchy built by this action is
	 * appended to this view.
	 */
	private ColumnView view;
	/**
	 * Holds the hierarchy built by the last confirmed run; each confirmed run replaces it.
	 */
	private InlineHierarchy inlineHierarchy;
	private final TransactionalEditingDomain editingDomain;
	private final IViewContext context;
	/**
	 * Becomes true only as the last step of setHierarchyData and is never set back, so it stays
	 * true after a later cancelled run.
	 */
	private boolean isHierarchyCreated = false;

	/**
	 * Action used to create simple hierarchy.
	 * 
	 * @param context
	 *            the view editor context
	 * @param editingDomain
	 *            target editing domain
	 */
	public CreateHierarchyAction(IViewContext context,
			TransactionalEditingDomain editingDomain) {
		super(Messages.NEW_XMIT);
		this.context = context;
		this.editingDomain = editingDomain;
		view = context.getView();
	}

	@Override
	public void run() {
		// One flag chooses the dialog and is also passed on as isSP6ModelerFeature, so the dialog
		// shown and the properties copied always match.
		boolean isHierarchyEnhancementsSupported = false;
		if (Util.isHierarchyEnhancementsSupported(context)) {
			isHierarchyEnhancementsSupported = true;
		}

		if (isHierarchyEnhancementsSupported) {
			NewHierarchyDialog newHierarchyDialog = new NewHierarchyDialog(
					Display.getCurrent().getActiveShell(), context);
			newHierarchyDialog.create();
			newHierarchyDialog.setTitle(Messages.CREATE_NEW_HIERARCHY_XTIT);
			newHierarchyDialog
					.setMessage(Messages.CREATE_A_NEW_HIERARCHY_AND_DEFINE_A_PROPERTIES_XMSG);

			// Cancelling skips creation, so inlineHierarchy and isHierarchyCreated keep their
			// previous values.
			if (newHierarchyDialog.open() == Dialog.OK) {
				HierarchyDialogData dialogData = newHierarchyDialog
						.getdialogData();
				createHierarchy(dialogData, isHierarchyEnhancementsSupported);
			}
		} else {

			// Fallback dialog for systems without the enhancements; unlike the other branch, it
			// gets a title but no message.
			HierarchyDialog dialog = new HierarchyDialog(Display.getCurrent()
					.getActiveShell(), false, context);
			dialog.create();
			dialog.setTitle(Messages.CREATE_NEW_HIERARCHY_XTIT);
			if (dialog.open() == Dialog.OK) {
				HierarchyDialogData dialogData = dialog.getdialogData();
				createHierarchy(dialogData, isHierarchyEnhancementsSupported);
			}
		}
	}

	/**
	 * Method to create hierarchy.
	 * 
	 * @param dialogData
	 *            the dialog data
	 * @param isSP6ModelerFeature
	 *            flag for modeler feature (SP6)
	 */
	private void createHierarchy(final HierarchyDialogData dialogData,
			final boolean isSP6ModelerFeature) {

		// The RecordingCommand records every model change made in doExecute, so one undo removes
		// the whole hierarchy; setHierarchyData only runs when the command stack executes it.
		RecordingCommand recordingCommand = new RecordingCommand(editingDomain,
				Messages.ADD_HIERARCHY_XMSG) {
			@Override
			protected void doExecute() {

				setHierarchyData(dialogData, isSP6ModelerFeature);
			}
		};
		editingDomain.getCommandStack().execute(recordingCommand);

	}

	/**
	 * Flag to determine if hierarchy is created.
	 * 
	 * @return true if created, else false
	 */
	public boolean isHierarchyCreated() {
		return isHierarchyCreated;
	}

	/**
	 * Get the inline created.
	 * 
	 * @return the inline hierarchy created
	 */
	public InlineHierarchy getInLineHierarchy() {
		return inlineHierarchy;
	}

	/**
	 * Attach data from dialog to hierarchy created.
	 * 
	 * @param dialogData
	 *            the dialog data
	 * @param isSP6ModelerFeature
	 *            flag for modeler feature (SP6)
	 */
	@SuppressWarnings("boxing")
	protected void setHierarchyData(final HierarchyDialogData dialogData,
			final boolean isSP6ModelerFeature) {

		// A leveled hierarchy takes the levels and node style, and takes a step parent node ID
		// only with the flag set and a non-blank value.
		if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED)) {
			inlineHierarchy = HierFactory.eINSTANCE.createLeveledHierarchy();
			((LeveledHierarchy) inlineHierarchy).getLevels().addAll(
					dialogData.getLevels());

			// LeveledHierarchy has node style
			((LeveledHierarchy) inlineHierarchy).setNodeStyle(dialogData
					.getNodeStyle());

			// SP6: LeveledHierarchy has step parent node
			if (isSP6ModelerFeature && dialogData.getStepParentNode() != null
					&& !dialogData.getStepParentNode().trim().equals("")) { //$NON-NLS-1$
				((LeveledHierarchy) inlineHierarchy)
						.setStepParentNodeID(dialogData.getStepParentNode());

			}
		} else if (dialogData.getHierarchyType().equals(
				HierarchyType.PARENT_CHILD)) {
			inlineHierarchy = HierFactory.eINSTANCE
					.createParentChildHierarchy();

			// With the flag set, the dialog's parent definitions, sibling orders, time properties
			// and edge attributes are copied; without it, a single parent definition is built from
			// the child and parent elements.
			if (isSP6ModelerFeature) {

				// multiple PDefs
				if (!dialogData.getParentDefinitions().isEmpty()) {
					((ParentChildHierarchy) inlineHierarchy)
							.getParentDefinitions().addAll(
									dialogData.getParentDefinitions());
				}
				// remove last element of the orders list
				dialogData.getOrders()
						.remove(dialogData.getOrders().size() - 1);

				// Add Orders
				if (!dialogData.getOrders().isEmpty()) {
					((ParentChildHierarchy) inlineHierarchy)
							.getSiblingOrders().addAll(dialogData.getOrders());
				}

				// TimeProperties
				if (dialogData.isTimeEnabled()) {

					HierarchyTimeProperties hierarchyTimeProperties = HierFactory.eINSTANCE
							.createHierarchyTimeProperties();
					hierarchyTimeProperties
							.setValidFromElement(dialogData.getValidFromElement());
					hierarchyTimeProperties.setValidToElement(dialogData
							.getValidToElement());
					// A point-in-time parameter takes precedence, and then the from/to parameters
					// are not written at all.
					if (dialogData.getPointInTimeParameter() != null) {
						// for point in time
						hierarchyTimeProperties
								.setPointInTimeParameter(dialogData
										.getPointInTimeParameter());

					} else {
						// for a from/to interval
						hierarchyTimeProperties.setFromParameter(dialogData
								.getFromParameter());
						hierarchyTimeProperties.setToParameter(dialogData
								.getToParameter());
					}

					((ParentChildHierarchy) inlineHierarchy)
							.setTimeProperties(hierarchyTimeProperties);
				}

				// Edge Attributes
				if (!dialogData.getAddtinalAttributes().isEmpty()) {
					// Drops the trailing entry from the dialog data's own list before copying, so
					// the dialog data is changed as well; with three entries only the first two
					// become edge attributes.
					dialogData.getAddtinalAttributes().remove(
							dialogData.getAddtinalAttributes().size() - 1);
					((ParentChildHierarchy) inlineHierarchy)
							.getEdgeAttributes().addAll(
									dialogData.getAddtinalAttributes());
				}

			} else {

				// The cast holds because inlineHierarchy was created as a parent-child hierarchy
				// just above.
				ParentChildHierarchy parentChildHierarchy = (ParentChildHierarchy) inlineHierarchy;
				ParentDefinition parentDefinition = HierFactory.eINSTANCE
						.createParentDefinition();
				parentDefinition.setElement(dialogData.getChildElement());
				parentDefinition.setParent(dialogData.getParentElement());
				parentChildHierarchy.getParentDefinitions().add(
						parentDefinition);

			}

		}

		// unassigned member mode
		if (dialogData.getUnassignedMemberProperties() != null
				&& !dialogData.getUnassignedMemberProperties().getMode()
						.equals(UnassignedMemberMode.FALSE)) {
			// Attached only when present and its mode is not FALSE; otherwise the model default
			// stays.
			inlineHierarchy.setUnassignedMemberProperties(dialogData
					.getUnassignedMemberProperties());
		}
		// Only an explicit cache choice in the dialog is written, so an untouched setting keeps
		// the model default.
		if (dialogData.isCacheSet()) {
			inlineHierarchy.setCacheEnabled(dialogData.isCacheEnabled());
		}
		
		// emptyValueIsNull is written only if the system reports support for InlineHierarchy at
		// level 14. If the dialog never set it explicitly, it defaults to true.
		try {
			if (EMFCompatibilityCheckerService.getSystemService(context.getSystemName(), context.getConnection())
					.isFeatureSupported(HierPackage.eINSTANCE.getHierFactory().getHierPackage().getInlineHierarchy(), 14)) {
				if(dialogData.isEmptyValueIsNullSet()){
					inlineHierarchy.setEmptyValueIsNull(dialogData.isEmptyValueIsNullEnabled());
				} else {
					inlineHierarchy.setEmptyValueIsNull(true);
				}
			}
		} catch (Exception e) {
			//If emptyValueIsNull cannot be set on server - for what ever reason - don't disturb the creation of the hierarchy. 
			ViewUIActivator.getLogger().log("no emptyValueIsNull could be set", e); //$NON-NLS-1$
		}

		// Must come before the comment step, which attaches its CommentProperties to the texts set
		// here.
		inlineHierarchy.setEndUserTexts(Util.getEndUserTexts(dialogData
				.getDescriptions()));

		if (dialogData.getComment() != null
				&& !dialogData.getComment().trim().isEmpty()) {
			CommentProperties commentProperties = BaseFactory.eINSTANCE
					.createCommentProperties();
			commentProperties.setText(dialogData.getComment());
			inlineHierarchy.getEndUserTexts().setComment(commentProperties);
		}

		inlineHierarchy.setName(dialogData.getName());

		if (dialogData.getDefaultMember() != null) {
			inlineHierarchy.setDefaultMember(dialogData.getDefaultMember());
		}
		if (dialogData.isAggregateAllNodes()) {
			inlineHierarchy.setAggregateAllNodes(true);
		}

		// cycles handling
		if (dialogData.getCyclesHandling() == null) {
			// With no cycle handling chosen, a parent-child hierarchy gets BREAKUP, while a
			// leveled one has the attribute unset.
			if (dialogData.getHierarchyType() == HierarchyType.PARENT_CHILD) {
				inlineHierarchy.setCycleHandling(CycleHandling.BREAKUP);
			} else {
				inlineHierarchy.unsetCycleHandling();
			}
		} else {
			inlineHierarchy.setCycleHandling(dialogData.getCyclesHandling());
		}

		// Root node visibility
		boolean isRootNodeFeatureEnabled = false;
		// If the capability check throws, the flag stays false and the boolean fallback below is
		// used.
		try {
			isRootNodeFeatureEnabled = EMFCompatibilityCheckerService
					.getSystemService(context.getSystemName(), context.getConnection())
					.isFeatureSupported(HierFactory.eINSTANCE.createParentChildHierarchy(), 5);
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		// With support, the dialog's visibility value is taken as is; otherwise isWithRootNode is
		// mapped to ADD_ROOT_NODE or DO_NOT_ADD_ROOT_NODE.
		if (isRootNodeFeatureEnabled) {
			inlineHierarchy.setRootNodeVisibility(dialogData.getRootNodeVisibility());
		} else {
			if (dialogData.isWithRootNode()) {
				inlineHierarchy.setRootNodeVisibility(RootNodeVisibility.ADD_ROOT_NODE);
			} else {
				inlineHierarchy.setRootNodeVisibility(RootNodeVisibility.DO_NOT_ADD_ROOT_NODE);
			}
		}

		// SP6 modeler features
		if (isSP6ModelerFeature) {

			if (dialogData.isMultipleParent()) {
				inlineHierarchy.setMultipleParents(true);
			}
			// getOrphanedNode must not be null here; ROOT_NODES is left unwritten so the attribute
			// keeps its model default.
			if (!dialogData.getOrphanedNode().equals(
					OrphanedNodesHandling.ROOT_NODES)) {
				inlineHierarchy.setOrphanedNodesHandling(dialogData
						.getOrphanedNode());
			}

		}

		// Added only after it is fully configured, within the same recorded command.
		view.getInlineHierarchies().add(inlineHierarchy);
		isHierarchyCreated = true;
	}

}
