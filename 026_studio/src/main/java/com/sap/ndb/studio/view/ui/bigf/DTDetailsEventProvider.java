package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.core.ModelerType;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.dt.pane.actions.AddColumnAsAttributeAction;
import com.sap.ndb.studio.rules.editor.dt.pane.actions.RemoveEntitiesFromDT;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.rules.utils.DialogUtil;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.PlatformUI;

/**
 * Event handling for the decision table details viewer. It adds attribute menu entries, hides
 * generic output entries and turns button clicks into add or remove actions on the decision table.
 */
public class DTDetailsEventProvider extends DetailsEventProvider {
	/* Property declaration */
	protected DetailsViewer detailsViewer = null;
	
	public DTDetailsEventProvider(final DTDetailsViewer viewer) {
		super(viewer);
		// This field hides the inherited one and holds null until this line. Code run from the
		// super constructor therefore sees null through it.
		detailsViewer = super.detailsViewer;
	}
	
	public class DeleteAction extends DetailsEventProvider.DeleteAction {
		/**
		 * Instantiates a new delete action for rules editor.
		 *
		 * @param domain the domain
		 */
		public DeleteAction(final TransactionalEditingDomain domain) {
			super(domain);
		}
		
		/**
		 * In addition to super, it displays a operation specific warning to user, if
		 * the selected resource is used in decision table.
		 * 
		 */
		@Override
		protected void runChecked() {
			IViewContext viewContext = detailsViewer.getViewContext();
			// The warning is informational only; the deletion below runs whether or not it was
			// shown.
			boolean showWarning = isSelectedResourceUsedInDecisionTable(viewContext);
			if (showWarning) {
				// display a warning msg
				MessageDialog.openWarning(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(),
						com.sap.ndb.studio.rules.i18n.Messages.CONFIRM_DELETION_XMSG,
						com.sap.ndb.studio.rules.i18n.Messages.DATAFOUNDATION_OBJECT_DELETION_XMSG);
			}
			// delete it
			super.runChecked();
		}
		
		/**
		 * Is a resource that is being attempted to delete, already used inside a
		 * decision table?
		 * 
		 * @param viewContext
		 *            the context of the current decision table
		 * @return true if selected resource is used in DT. false otherwise.
		 */
		private boolean isSelectedResourceUsedInDecisionTable(
				final IViewContext viewContext) {

			// Contexts other than a decision table context never produce the warning.
			if(! (viewContext instanceof DTViewContext)) {
				return false;
			}
			DTViewContext dtViewContext = (DTViewContext) viewContext;
			
			List<EObject> selectedList = getViewer().getSelection().toList();
			for (EObject eObject : selectedList) {
				// A RuleEditorException is logged and skips only the current selected object; the
				// others are still checked.
				try {
					// get the alias set from the vocabulary backing the DT
					AliasSet aliasSet = dtViewContext
							.getVocabularyEntry().getAliasSet();
					// Iterate the base alias elements from alias set.
					EList<BaseAlias> baseAliases = aliasSet.getBasealias();
					// Any table alias of an attribute, analytic, calculation or table type model
					// returns true, whatever object is selected.
					for (BaseAlias baseAlias : baseAliases) {

						// only table aliases are considered here
						if (baseAlias instanceof TableAlias) {
							TableAlias tableAlias = (TableAlias) baseAlias;
							ModelerType modelType = tableAlias
									.getModelType();
							// if its Analytical, or attribute or calc view,
							// show a warning to user that any selected
							// resource is used in DT alias set
							if (ModelerType.ATTRIBUTE.equals(modelType)
									|| ModelerType.ANALYTIC
											.equals(modelType)
									|| ModelerType.CALCULATION
											.equals(modelType)
									|| ModelerType.TABLETYPE
											.equals(modelType)) {
								return true;
							}

							// in case its a table type modeler context,
							// display the warning only if the type of
							// eObject is input.
							if (ModelerType.TABLE.equals(modelType)
									&& eObject instanceof Input
									&& ((Input) eObject).getEntity() != null) {
								// get the table name that is being used in
								// DT
								String columnObjectName = tableAlias
										.getColumnObjectName();

								// cast the selected eObject to Input
								String selectedTableName = ((Input) eObject).getEntity()
										.getName();

								// A plain table alias matches only when the Input's entity name
								// equals the alias column object name.
								if (selectedTableName
										.equals(columnObjectName)) {
									return true;
								}
							}
						}
					}

				} catch (RuleEditorException ex) {
					RulesActivator.getLogger().log(
							DTDetailsEventProvider.class,
							ex.getLocalizedMessage(), ex);
				}
			}
			// Also reached for an empty selection.
			return false;
		}
	}

	/**
	 * Creates a new DeleteAction
	 */
	@Override
	protected DTDetailsEventProvider.DeleteAction createDeleteAction(
			final TransactionalEditingDomain domain) {
		return new DTDetailsEventProvider.DeleteAction(domain);
	}

	@Override
	protected void menuContributed(MenuManager menuManager,
			IStructuredSelection selection) {

		DetailsViewer viewer = getViewer();
		EObject viewerInput = (EObject) viewer.getInput();
		TransactionalEditingDomain domain = TransactionUtil
				.getEditingDomain(viewerInput);
		
		AbstractViewer.TemplatedStructuredSelection<EObject> templatedStructuredSelection = viewer
				.getSelection();

		// Only the first selected element decides which add entries are offered, even when several
		// are selected.
		final Object object = templatedStructuredSelection.getFirstElement();
		if (viewerInput instanceof ViewNode) {
			final ViewNode viewNode = (ViewNode) viewerInput;

			// A single column offers "add as attribute"; the enable state comes from the whole
			// selection.
			if (object instanceof Element&& getExecutionPattern().canAddToOutput(viewNode, object)) {
				addAsAttribute(menuManager, domain, templatedStructuredSelection);
			}
			// An Input offers "add all as attribute" for all of its columns.
			if (object instanceof Input && getExecutionPattern().canAddToOutput(viewNode, object)) {
				addAllAsAttribute(menuManager, domain, object);
			}

		}

		// Must make clear the menus that come from the generic provider are not
		// workable for these dt viewer

		// this issues a separate call to attach the remaining set of contextual
		// menus to a popup menu
		super.menuContributed(menuManager, selection);
		// Generic entries are matched by their display text, so this depends on the labels being
		// equal strings. They are hidden rather than removed.
		IContributionItem[] items = menuManager.getItems();
		for(IContributionItem item : items) {
			
			if (item instanceof ActionContributionItem) {
				ActionContributionItem actionContribution = (ActionContributionItem) item;
				IAction action = actionContribution.getAction();
				String actionText = action.getText();
				if (actionText
						.equals(Messages.HEADER_PROPAGATE_TO_SEMANTICS_XTIT)
						|| actionText
								.equals(Messages.PROPAGATE_TO_SEMANTICS_XMIT)
						|| actionText
								.equals(Messages.ADD_ALL_TO_OUTPUT_XMIT)
						|| actionText.equals(Messages.ADD_TO_OUTPUT_XMSG)
						|| actionText.equals(Messages.APPLY_FILTER_XMIT)) {
					item.setVisible(false);
				}
			}

		}

	}

	/**
	 * The entry is enabled only when the viewer is editable and at least one selected column is
	 * not yet an attribute.
	 */
	private void addAsAttribute(MenuManager menuManager,
			TransactionalEditingDomain domain,
			AbstractViewer.TemplatedStructuredSelection<EObject> templatedStructuredSelection) {

		boolean canColumnsBeAdded = canColumnsBeAdded(templatedStructuredSelection);
		boolean isEnabled = !readOnly  && canColumnsBeAdded;

		AddColumnAsAttributeAction addColumnAsAttrAction = new AddColumnAsAttributeAction(
				domain, (DTDetailsViewer) detailsViewer);
		addAction(menuManager, addColumnAsAttrAction,
				templatedStructuredSelection,
				com.sap.ndb.studio.rules.i18n.Messages.GROUP_ADDITION_XMIT,
				com.sap.ndb.studio.rules.i18n.Messages.ADD_COLUMN_AS_ATRR_XMIT,
				FrameworkIcons.Small.ATTRIBUTE, isEnabled);

	}
	
	/**
	 * Builds a selection of every element of the Input's entity, or of its view node when the
	 * entity is null. Either one is cast to StructureType.
	 */
	private void addAllAsAttribute(MenuManager menuManager,
			TransactionalEditingDomain domain,
			Object object) {
		 StructureType type = null;
		List<Element> elements = null;
			Input input = (Input) object;
			if (input.getEntity() != null) {
				type = (StructureType) input.getEntity();
			} else {
				type = (StructureType) input.getViewNode();
			}
			elements = type.getElements();
		

		AddColumnAsAttributeAction addAllColumnAsAttrAction = new AddColumnAsAttributeAction(
				domain, (DTDetailsViewer) detailsViewer);
		
		// The enable check runs on all columns, so the entry is disabled once every column has
		// been added.
		IStructuredSelection structuredSelection = new StructuredSelection(
				elements);
		boolean canColumnsBeAdded = canColumnsBeAdded(structuredSelection);
		boolean isEnabled = !readOnly   && canColumnsBeAdded;

		
		addAction(menuManager, addAllColumnAsAttrAction,
				structuredSelection,
				com.sap.ndb.studio.rules.i18n.Messages.GROUP_ADDITION_XMIT,
				com.sap.ndb.studio.rules.i18n.Messages.ADD_ALL_COLUMN_AS_ATRR_XMIT,
				FrameworkIcons.Small.ATTRIBUTE, isEnabled);

	}

	/**
	 * returns true for only columns that have not been already added. returns
	 * false if all columns have been added as attributes.
	 * 
	 * @param templatedStructuredSelection
	 *            the structured selection of a user.
	 * @return returns true only if a column was encountered that was not added
	 *         before otherwise false.
	 */
	private boolean canColumnsBeAdded(
			IStructuredSelection templatedStructuredSelection) {

		// Non-Element entries are skipped. An empty selection, or one where every column is
		// already an attribute, gives false.
		DTViewContext viewContext = (DTViewContext) detailsViewer.getViewContext();
		DecisionTableEntry decisionTableEntry = viewContext
				.getDecisionTableEntry();

		Iterator<EObject> iterator = templatedStructuredSelection.iterator();
		while (iterator.hasNext()) {
			EObject obj = iterator.next();
			if (obj instanceof Element) {

				Element e = (Element) obj;
				String fullyQualifiedNameOfElement = DecisionTableUtil
						.getFullyQualifiedNameOfElement(e, viewContext);
				boolean hasTheColumnBeenAddedAsAnAttribute = DecisionTableUtil
						.hasTheColumnBeenAddedAsAnAttribute(
								decisionTableEntry,
								fullyQualifiedNameOfElement);
				if (!hasTheColumnBeenAddedAsAnAttribute) {
					return true;
				}
			}
		}

		return false;
	}
	
	/**
	 * A single click on a column's button toggles it: an unselected column is added as an
	 * attribute, a selected one is removed. Non-column figures go to super; other clicks on a
	 * column do nothing.
	 */
	@Override
	protected void figureClicked(final IFigure target) {
		// the viewer is read-only
		if (readOnly) {
			return;
		}

		if (target instanceof ColumnFigureWithButton) {
			// data source projections are left untouched
			if (!(detailsViewer.getInput() instanceof Projection)
					|| !((Projection) detailsViewer.getInput()).isDataSource()) {
				// The cast assumes DTDetailFigureProvider created the figure.
				DTColumnFigureWithButton c = (DTColumnFigureWithButton) target;
				MouseEvent me = getMouseEvent();
				// The hit test uses the point after translateToParent; it and the button rectangle
				// must be in the same coordinate space.
				Point point = new Point(me.x, me.y);
				c.translateToParent(point);

				// only a click on the button adds or removes the column
				if (c.getButtonRectangle().contains(point)) {
					Element element = (Element) getViewer().getFigureProvider().getElement(c);
					// An element the execution pattern marks as not editable ignores the click.
					if (!getExecutionPattern().canEditElements((ViewNode) getViewer().getInput(), element)) {
						return;
					}

					// The selected state comes from paintFigure, so it reflects the attributes as
					// of the last paint.
					if (!c.isSelected()) {
						EObject object = (EObject) getViewer().getFigureProvider().getElement(c);

						TransactionalEditingDomain domain = TransactionUtil.getEditingDomain((EObject) getViewer().getInput());
						AddColumnAsAttributeAction addColumnAsAttrAction = new AddColumnAsAttributeAction(domain,
								(DTDetailsViewer) detailsViewer);
						addColumnAsAttrAction.setSelection(new StructuredSelection(object));
						addColumnAsAttrAction.run();
					} else {
						EObject object = (EObject) getViewer().getFigureProvider().getElement(c);
						DTViewContext viewContext = (DTViewContext) detailsViewer.getViewContext();
						// Removal goes through a RuleObjectContext built from the single clicked
						// element.
						RuleObjectContext buildFromContext = DecisionTableUtil.populateContext(new StructuredSelection(
								object), viewContext);
						RemoveEntitiesFromDT remove = new RemoveEntitiesFromDT(buildFromContext, DialogUtil.getShell());
						remove.run();
					}
				}
			}
		} else {
			super.figureClicked(target);
		}
	}
	
	/**
	 * A double click outside the button adds the column. Other figures get no handling here, and
	 * super is not called.
	 */
	@Override
	protected void figureDoubleClicked(IFigure target) {
		// the viewer is read-only
		if (readOnly) {
			return;
		}

		if (target instanceof DTColumnFigureWithButton) {
			// data source projections are left untouched
			if (!(detailsViewer.getInput() instanceof Projection)
					|| !((Projection) detailsViewer.getInput()).isDataSource()) {
				DTColumnFigureWithButton c = (DTColumnFigureWithButton) target;
				Element element = (Element) getViewer().getFigureProvider().getElement(c);
				MouseEvent me = getMouseEvent();
				Point point = new Point(me.x, me.y);
				c.translateToParent(point);

				// a double click outside the button adds the column
				if (!c.getButtonRectangle().contains(point)) {
					if (!getExecutionPattern().canEditElements((ViewNode) getViewer().getInput(), element)) {
						return;
					}
					EObject object = (EObject) getViewer().getFigureProvider().getElement(c);

					TransactionalEditingDomain domain = TransactionUtil.getEditingDomain((EObject) getViewer().getInput());
					AddColumnAsAttributeAction addColumnAsAttrAction = new AddColumnAsAttributeAction(domain,
							(DTDetailsViewer) detailsViewer);
					addColumnAsAttrAction.setSelection(new StructuredSelection(object));
					addColumnAsAttrAction.run();
				}
			}
		}
	}

}
