/*
 * Provides the decision-table variant of the output pane: a tree over the view context showing
 * folders, conditions, actions, variables and attributes, plus toolbar buttons that reorder
 * condition and action stubs. Each model change made here runs inside a RecordingCommand on the
 * context's transactional editing domain. When the change reports success it dispatches a rules
 * modify event, and the pane's own listener on the shared rules event dispatcher answers any such
 * event by refreshing and fully expanding the tree. Order matters: createMainToolbarItems must
 * create the tool items before setInput or enableMenuBarItems runs, and createControl registers
 * the listener that dispose later removes.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.dt.pane.ActionNode;
import com.sap.ndb.studio.rules.editor.dt.pane.CalculatedAttributeNode;
import com.sap.ndb.studio.rules.editor.dt.pane.ColumnAttributeNode;
import com.sap.ndb.studio.rules.editor.dt.pane.ConditionNode;
import com.sap.ndb.studio.rules.editor.dt.pane.VariableNode;
import com.sap.ndb.studio.rules.editor.dt.pane.actions.EditVariableAction;
import com.sap.ndb.studio.rules.event.IRulesEventDispatcher;
import com.sap.ndb.studio.rules.event.IRulesEventListener;
import com.sap.ndb.studio.rules.event.IRulesWBEvent;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.rules.utils.DialogUtil;
import com.sap.ndb.studio.rules.utils.RulesUIUtil;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchSite;

public class DTOutputPane extends OutputPane {
	/**
	 * Only hidden, by hideDragTip when a drag leaves the tree; the constructor sets it to null.
	 */
	private Shell tipShell;
	/**
	 * Move codes passed to moveStub and decoded by getIndex: UP (1) moves a stub to the previous
	 * index and DOWN (-1) to the next, while TOP (0) and BOTTOM (2) jump to the first or last
	 * index.
	 */
	private static final int MOVE_ONE_POSITION_UP = 1;
	private static final int MOVE_ONE_POSITION_DOWN = -1;
	private static final int MOVE_POSITION_TOP = 0;
	private static final int MOVE_POSITION_BOTTOM = 2;
	private ToolItem moveTop;
	private ToolItem moveUp;
	private ToolItem moveDn;
	private ToolItem moveLast;

	public DTOutputPane(IWorkbenchSite site, boolean readOnly, IViewContext context) {
		super(site, readOnly, context);
		tipShell = null;
	}

	/**
	 * The passed provider is ignored; the tree always uses a DTPaneContentProvider bound to this
	 * pane's context.
	 */
	@Override
	public void setContentProvider(ITreeContentProvider contentProvider) {
		super.setContentProvider(new DTPaneContentProvider(getContext()));
	}

	/**
	 * The passed provider is ignored; the tree always uses a DTPaneLabelProvider.
	 */
	@Override
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		super.setLabelProvider(new DTPaneLabelProvider());
	}

	/**
	 * The argument is ignored: the tree's input is always the view context, and the move buttons
	 * are enabled once input is set.
	 */
	public void setInput(Object inputObject) {
		enableMenuBarItems(true);
		input = getContext();
		if (treeViewerComposite != null)
			treeViewerComposite.setInput(input);
	}

	/**
	 * One DTMenuContributor is created lazily, and that same instance is handed to the superclass
	 * on every call in place of the given contributor.
	 */
	@Override
	public void addContextMenuContributor(IContextMenuContributor contributor) {
		if (dtMenuContributor == null) {
			dtMenuContributor = new DTMenuContributor(getContext());
		}
		super.addContextMenuContributor(dtMenuContributor);
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		// Listeners are registered only after the superclass has built the tree, so events can
		// refresh it.
		setListeners();
	}

	protected IRulesEventDispatcher rulesEventDispatcher = null;
	private IContextMenuContributor dtMenuContributor = null;

	protected void setListeners() {
		// The dispatcher reference is kept so dispose can unregister the same listener; dispose
		// relies on this method having run.
		rulesEventDispatcher = RulesActivator.getDefault().getEventDispatcher();
		rulesEventDispatcher.addEventListener(eventListener);
	}

	protected IRulesEventListener eventListener = new IRulesEventListener() {

		@Override
		public void eventOccurred(IRulesWBEvent event) {
			// Events can arrive after the tree is disposed, so the refresh is skipped in that
			// case; expandToLevel(-1) expands all levels.
			if (treeViewerComposite != null && !treeViewerComposite.getTree().isDisposed()) {
				getTreeViewer().refresh();
				getTreeViewer().expandToLevel(-1);
			}
		}
	};

	@Override
	public void dispose() {
		rulesEventDispatcher.removeEventListener(eventListener);
		super.dispose();
	}

	protected void addDoubleClickListener() {
		getTreeViewer().getControl().addMouseListener(new EditOnDoubleClickListener());
	}

	/**
	 * Runs inside a RecordingCommand so changes made by the edit action go through the editing
	 * domain's command stack. For each selected item that is a variable or calculated attribute, a
	 * context is built from the whole selection and the edit action runs, so two such items run it
	 * twice.
	 */
	protected class EditOnDoubleClickListener extends MouseAdapter {
		public void mouseDoubleClick(final MouseEvent e) {
			final IStructuredSelection selection = (IStructuredSelection) getSelection();
			final DTViewContext dtViewContext = (DTViewContext) getContext();
			TransactionalEditingDomain ted = dtViewContext.getEditingDomain();
			ted.getCommandStack().execute(new RecordingCommand(ted) {

				@Override
				protected void doExecute() {
					TreeItem[] treeItems = getTree().getSelection();
					for (TreeItem treeItem : treeItems) {
						Object object = treeItem.getData();
						if (object instanceof VariableNode || object instanceof CalculatedAttributeNode) {
							RuleObjectContext ruleObjContext = DecisionTableUtil.populateContext(selection, dtViewContext);
							EditVariableAction editAction = new EditVariableAction(ruleObjContext, DialogUtil.getShell());
							runDoubleClickActions(editAction);
						}
					}
				}

			});
		}
	}

	/**
	 * Only EditVariableAction instances are run; any other action is ignored.
	 */
	protected void runDoubleClickActions(Action action) {
		if (action instanceof EditVariableAction) {
			((EditVariableAction) action).run();
		}
	}

	protected void onDragLeave(final DropTargetEvent event) {
		hideDragTip();
	}

	protected void onSelectionDrop(final DropTargetEvent event, final IStructuredSelection selection, final Object target) {

		StringBuffer message = new StringBuffer();

		// Only drops onto the Attributes folder change the model. The dropped selection's columns
		// are added as attributes inside a command, and the modify event fires only when the add
		// reports success, which makes the event listener refresh the tree.
		if (target instanceof DTFolderNode && DTFolderKind.ATTRIBUTES == ((DTFolderNode) target).getFolderKind()) {
			final DTViewContext dtViewContext = (DTViewContext) getContext();
			TransactionalEditingDomain ted = dtViewContext.getEditingDomain();
			ted.getCommandStack().execute(new RecordingCommand(ted) {

				@Override
				protected void doExecute() {
					DecisionTableEntry dtEntry = dtViewContext.getDecisionTableEntry();
					boolean attributesAdded = false;
					attributesAdded = DecisionTableUtil.addColumnsAsAttributes(dtViewContext, selection);
					if (attributesAdded) {
						RulesUIUtil.dispatchModifyEvent(dtEntry, RulesEventOperations.DT_ADD_ATTRIBUTES);
					}
				}
			});
		}

		if (message.length() > 0) {
			Shell shell = RulesUIUtil.getShell();
			MessageDialog.openInformation(shell, Messages.DT_XFLD, message.toString());
		}
	}

	private void hideDragTip() {
		if (this.tipShell != null && !this.tipShell.isDisposed()) {
			this.tipShell.setVisible(false);
		}
	}

	protected void addKeyListener() {
		getTreeViewer().getTree().addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {
				// Deletion does nothing when the context is not editable. The rule context is
				// built from the selection before the command runs, and DT_REMOVE_ACTION is
				// dispatched only when the removal reports success.
				if (e.keyCode == SWT.DEL) {
					IViewContext viewContext = getContext();
					if (!viewContext.isEditable()) {
						return;
					}
					final IStructuredSelection selection = (IStructuredSelection) getSelection();
					final DTViewContext dtViewContext = (DTViewContext) getContext();
					final RuleObjectContext context = DecisionTableUtil.populateContext(selection, dtViewContext);
					TransactionalEditingDomain ted = viewContext.getEditingDomain();
					ted.getCommandStack().execute(new RecordingCommand(ted) {

						@Override
						protected void doExecute() {
							boolean isDeleteSuccessful = DecisionTableUtil.removeEntitites(context);
							if (isDeleteSuccessful) {
								DecisionTableEntry dtEntry = (DecisionTableEntry) context.get(DecisionTableEntry.class);
								RulesUIUtil.dispatchModifyEvent(dtEntry, RulesEventOperations.DT_REMOVE_ACTION);
							}
						}
					});
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {

			}
		});
	}

	/**
	 * The four move buttons map to the move codes and start disabled; setInput enables them.
	 */
	protected void createMainToolbarItems(final ToolBar tb) {
		moveTop = new ToolItem(tb, SWT.PUSH);
		moveTop.setToolTipText(Messages.MOVE_TO_TOP_XMSG);
		moveTop.setImage(FrameworkIcons.Misc.getMoveTop(true));
		moveTop.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				moveStub(MOVE_POSITION_TOP);
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {}
		});
		moveUp = new ToolItem(tb, SWT.PUSH);
		moveUp.setToolTipText(Messages.MOVE_UP_XMSG);
		moveUp.setImage(FrameworkIcons.Misc.getMoveUp(true));
		moveUp.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				moveStub(MOVE_ONE_POSITION_UP);
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {}
		});
		moveDn = new ToolItem(tb, SWT.PUSH);
		moveDn.setToolTipText(Messages.MOVE_DN_XMSG);
		moveDn.setImage(FrameworkIcons.Misc.getMoveDn(true));
		moveDn.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				moveStub(MOVE_ONE_POSITION_DOWN);
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {}
		});
		moveLast = new ToolItem(tb, SWT.PUSH);
		moveLast.setToolTipText(Messages.MOVE_TO_BOTTOM_XMSG);
		moveLast.setImage(FrameworkIcons.Misc.getMoveBot(true));
		moveLast.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				moveStub(MOVE_POSITION_BOTTOM);
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {}
		});
		enableMenuBarItems(false);

	}

	/**
	 * Reorders exactly one selected condition or action stub within the decision table. A
	 * multi-selection shows an information dialog; folders, attributes and variables get a message
	 * saying they cannot be rearranged, and other node types return silently. The stub lists are
	 * rebuilt inside a RecordingCommand and written back with reaarangeDecisionTable. Afterwards
	 * the tree is refreshed and the old selection restored, whether or not anything moved.
	 */
	@SuppressWarnings("rawtypes")
	private void moveStub(final int toolbarAction) {
		IStructuredSelection sel = (IStructuredSelection) getTreeViewer().getSelection();
		if (sel == null) {
			return;
		} else if (sel.size() > 1) {
			MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.INFORMATION_HEADER,
					Messages.SELECT_ONE_ENTITY_INFO);
			return;
		}

		final TreeNode selTreeNode = (TreeNode) sel.getFirstElement();

		if (selTreeNode == null) {
			return;
		} else if (!(selTreeNode instanceof ConditionNode) && !(selTreeNode instanceof ActionNode)) {
			Object obj = sel.toList().get(0);
			Shell shell = RulesUIUtil.getShell();
			if (obj instanceof DTFolderNode) {
				MessageDialog.openInformation(shell, Messages.DT_XFLD, Messages.CANNOT_REARRANGE_FOLDER_XMSG);
			} else if (obj instanceof ColumnAttributeNode) {
				MessageDialog.openInformation(shell, Messages.DT_XFLD, Messages.CANNOT_REARRANGE_ATTRIBUTE_XMSG);
			} else if (obj instanceof VariableNode) {
				MessageDialog.openInformation(shell, Messages.DT_XFLD, Messages.CANNOT_REARRANGE_VARIABLE_XMSG);
			}
			return;
		}

		IViewContext context = getContext();
		final DTViewContext viewContext = (DTViewContext) context;
		final DecisionTableEntry dtEntry = viewContext.getDecisionTableEntry();
		if (dtEntry == null)
			return;

		final List<ActionStubEntry> suffledActions = new ArrayList<ActionStubEntry>();
		final List<ConditionStubEntry> suffledVConditions = new ArrayList<ConditionStubEntry>();

		TransactionalEditingDomain ted = context.getEditingDomain();
		ted.getCommandStack().execute(new RecordingCommand(ted) {

			@SuppressWarnings("unchecked")
			@Override
			protected void doExecute() {

				try {
					ConditionStubEntry selectedConditionStub = null;

					int dtConditionCount = dtEntry.getVConditionStubEntriesCount();
					if (selTreeNode instanceof ConditionNode) {
						// A single vertical condition cannot move, and horizontal conditions are
						// never reshuffled; returning from doExecute leaves the table unchanged.
						if (dtConditionCount == 1) {
							return;
						}
						selectedConditionStub = ((ConditionNode) selTreeNode).getConditionStubEntry();

						/* Reshuffling not allowed for horizontal conditions */
						if (selectedConditionStub.isHorizontal()) {
							return;
						}
					}

					ConditionStubEntry cse = null;
					int newPosition = -1;
					// Copies every vertical condition except the selected one, matched by alias,
					// in order. When the selection is an action, selectedConditionStub is null and
					// all conditions are copied unchanged. If getIndex reports no movement, the
					// whole command stops.
					for (int i = 0; i < dtConditionCount; i++) {
						cse = dtEntry.getVConditionStubEntryAt(i);
						if (selectedConditionStub != null && selectedConditionStub.getAliasForConditionStub().equals(cse.getAliasForConditionStub())) {
							/* Handling already highest/lowest condition-stub selected */
							newPosition = getIndex(i, toolbarAction, dtConditionCount);
							if (newPosition == i) {
								return;
							}
						} else {
							suffledVConditions.add(cse);
						}
					}

					// Inserting into the list without the selected stub puts it at the target
					// index. With conditions [A, B, C], selecting B with MOVE_POSITION_TOP gives
					// newPosition 0 and [B, A, C]. MOVE_POSITION_BOTTOM gives 2, and add(2, B)
					// appends, yielding [A, C, B].
					if (newPosition != -1) {
						suffledVConditions.add(newPosition, selectedConditionStub);
					}

					/*
					 * Add Actions We add the selected action at newPosition and the reset in their respecive positions else
					 * we add at their respective positions.
					 */

					int dtActionCount = dtEntry.getActionStubEntriesCount();
					ActionStubEntry selectedActionStub = null;
					// Same pass for actions: with a condition selected, selectedActionStub stays
					// null and all actions keep their order.
					if (selTreeNode instanceof ActionNode && selTreeNode != null) {
						if (dtActionCount == 1) {
							return;
						}
						selectedActionStub = ((ActionNode) selTreeNode).getActionStubEntry();
					}

					ActionStubEntry ase = null;
					newPosition = -1;
					for (int i = 0; i < dtActionCount; i++) {
						ase = dtEntry.getActionStubEntryAt(i);
						if (selectedActionStub != null && selectedActionStub.getAliasForActionStub().equals(ase.getAliasForActionStub())) {
							/* Handling already highest/lowest action-stub selected */
							newPosition = getIndex(i, toolbarAction, dtActionCount);
							if (newPosition == i) {
								return;
							}
						} else {
							suffledActions.add(ase);
						}
					}

					if (newPosition != -1) {
						suffledActions.add(newPosition, selectedActionStub);
					}

					// Both lists are complete here, so the table is rebuilt with its horizontal
					// condition stub unchanged. Header widths are then readjusted and
					// DT_CHANGE_lAYOUT is dispatched, which refreshes this tree through the event
					// listener.
					ConditionStubEntry horizontalCSE = dtEntry.getHConditionStubEntry();
					dtEntry.reaarangeDecisionTable(horizontalCSE, suffledVConditions, suffledActions);

					/* 'Widths' of columns should be reset */
					DecisionTableUtil.adjustWidthOfAllHeaderToMakeVisible(dtEntry, false);

					RulesUIUtil.dispatchModifyEvent(dtEntry, RulesEventOperations.DT_CHANGE_lAYOUT);

				} catch (RuleEditorException e) {
					// A RuleEditorException is logged at error level and not shown to the user.
					RulesActivator.getLogger().log(e.getLocalizedMessage(), e, IStatus.ERROR);

				}

			}
		});

		// Runs after the command returns and restores the original selection, so a moved stub
		// stays selected.
		getTreeViewer().refresh();
		getTreeViewer().setSelection(sel);
	}

	/**
	 * Requires createMainToolbarItems to have created all four tool items; the buttons are always
	 * enabled or disabled together.
	 */
	protected void enableMenuBarItems(final boolean enable) {
		moveTop.setEnabled(enable);
		moveUp.setEnabled(enable);
		moveDn.setEnabled(enable);
		moveLast.setEnabled(enable);
	}

	/**
	 * Returns the target index for a move code, or currentIndex when the stub cannot move further.
	 * Example with 3 stubs: UP at 0 fails the bound check, matches no later branch and returns 0,
	 * which moveStub treats as no change. DOWN at 1 returns 2, and BOTTOM always returns 2.
	 */
	private int getIndex(final int currentIndex, final int selectedToolBarAction, final int totalEntityCount) {
		int index = currentIndex;
		if (selectedToolBarAction == MOVE_ONE_POSITION_UP && currentIndex - 1 >= 0) {
			index = currentIndex - 1;
		} else if (selectedToolBarAction == MOVE_ONE_POSITION_DOWN && currentIndex + 1 <= totalEntityCount - 1) {
			index = currentIndex + 1;
		} else if (selectedToolBarAction == MOVE_POSITION_TOP) {
			index = 0;
		} else if (selectedToolBarAction == MOVE_POSITION_BOTTOM) {
			index = totalEntityCount - 1;
		}
		return index;
	}
}
