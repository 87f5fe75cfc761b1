/*
 * Runs a dialog that creates a new join condition between two inputs of a join node, or edits an
 * existing one. The left and right input pickers each fill a column table. Centre combos set the
 * join type and cardinality, and an advanced group holds the temporal, language and dynamic-join
 * settings. `create` builds all controls through `createDialogArea` before any update method reads
 * them, and picker listeners then refresh the dependent combos. On OK, `okPressed` checks the
 * selections and finds, creates or edits the `Join` in the node. It applies the settings, adjusts
 * the element mappings for logical and star joins, and then reloads the changed objects in the
 * details viewer.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.TemporalCondition;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.ui.dialogs.CommonDialogHelper;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.actions.AddToOutput;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.JoinReference;
import com.sap.ndb.studio.view.ui.properties.PropertySourceProvider;
import com.sap.ndb.studio.view.ui.properties.ViewJoinType;
import com.sap.ndb.studio.view.ui.util.DeleteImpactStatusProvider;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.combos.TableViewerCombo;
import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Create mode and edit mode differ only in which constructor is used: the second constructor sets
 * `joinReference` and `isEdit`, and every edit-only path checks `isEdit` before reading
 * `joinReference`.
 */
public class JoinDialog extends TitleAreaDialog

{

	private Group groupLeftTable = null;

	private TableViewerCombo comboLeftTable = null;

	private TableViewer tableLeft = null;

	private TableColumn colLeftName = null;

	private TableColumn colLeftDataType = null;

	private Group groupRightTable = null;

	private TableViewerCombo comboRightTable = null;

	private TableViewer tableRight = null;

	private TableColumn colRightName = null;

	private TableColumn colRightDataType = null;

	/**
	 * Supplies the view context, the current selection that preselects inputs in create mode, and
	 * the editing domain; after OK it is told which model objects to unload and reload.
	 */
	private DetailsViewer viewer;

	/**
	 * Model node whose `getJoins()`, `getInputs()` and `getElements()` lists are both read to fill
	 * the dialog and changed on OK.
	 */
	private JoinNode joinNode;

	/**
	 * True when the node is named "Logical Join" or "Star Join". It makes the left picker show
	 * only the input backed by a view node, and makes the picker content provider list only the
	 * inputs backed by an entity.
	 */
	private boolean isLogicalJoin;

	/**
	 * Set only by the edit constructor and null in create mode; holds the join being edited plus
	 * the left and right elements of the one column pair the dialog changes.
	 */
	private JoinReference joinReference;

	private boolean isEdit;

	/**
	 * Maps `TemporalCondition` integer values 0 to 3 to display labels, so a stored condition can
	 * be located in `temporalConditionCombo` with `indexOf`.
	 */
	private final HashMap<Integer, String> temporalConditionMap = new HashMap<Integer, String>();

	/**
	 * Items of the temporal condition combo; the leading empty entry at index 0 is the "no
	 * condition" choice, and `okPressed` treats an empty text as not set and drops the temporal
	 * properties.
	 */
	private String[] temporalConditionValues = { "", Messages.INCLUDE_TO_EXCLUDE_FROM_XLST,
			Messages.EXCLUDE_TO_INCLUDE_FROM_XLST, Messages.EXCLUDE_BOTH_XLST, Messages.INCLUDE_BOTH_XLST };

	/**
	 * Filled in `createDialogArea` and used both as the cardinality combo items and, in
	 * `okPressed`, to turn the selected index back into a UI string, so the array must keep the
	 * same order as the combo.
	 */
	private String[] cardinalityTypes;

	/**
	 * Cardinality enum value to UI string, used to select a stored cardinality in the combo by
	 * text.
	 */
	private final HashMap<Integer, String> cardinalityTextMap = new HashMap<Integer, String>();

	/**
	 * Reverse of `cardinalityTextMap`: UI string to enum integer value, passed to
	 * `Cardinality.get` when saving.
	 */
	private final HashMap<String, Integer> cardinalityValueMap = new HashMap<String, Integer>();

	private Combo temporalColumnCombo;

	private Combo fromColumnCombo;

	private Combo toColumnCombo;

	private Combo temporalConditionCombo;

	private Combo languageColumnCombo;

	private Group advancedGroup;

	private Combo joinTypeCombo;

	private Combo joinCardinalityCombo;

	/**
	 * Three-column area holding the left group, the centre combos and the right group; it stays
	 * null until `createDialogArea` runs, which is why `updateLayout` checks it.
	 */
	private Composite composite;

	private Button dynamicJoin;

	/**
	 * Create mode. The join node's name alone decides `isLogicalJoin`, so a node with any other
	 * name is treated as a plain join.
	 */
	public JoinDialog(Shell parentShell, JoinNode joinNode, DetailsViewer viewer) {
		super(parentShell);
		setShellStyle(getShellStyle() | SWT.RESIZE);
		this.viewer = viewer;
		this.joinNode = joinNode;
		if ("Logical Join".equals(joinNode.getName()) || "Star Join".equals(joinNode.getName())) {
			isLogicalJoin = true;
		}
	}

	/**
	 * Edit mode; `joinReference` must be non-null because `createDialogArea` and `okPressed`
	 * dereference it without a check whenever `isEdit` is true.
	 */
	public JoinDialog(Shell parentShell, JoinNode joinNode, DetailsViewer viewer, JoinReference joinReference) {
		super(parentShell);
		setShellStyle(getShellStyle() | SWT.RESIZE);
		this.viewer = viewer;
		this.joinNode = joinNode;
		if ("Logical Join".equals(joinNode.getName()) || "Star Join".equals(joinNode.getName())) {
			isLogicalJoin = true;
		}
		this.joinReference = joinReference;
		this.isEdit = true;
	}

	/**
	 * `super.create()` must run first because it calls `createDialogArea`, which builds the groups
	 * and columns that `updateLayout` resizes. The resize listener repeats the layout so that both
	 * table groups keep matching widths and the name columns fill their tables.
	 */
	public void create() {
		super.create();
		getShell().setSize(700, 600);
		updateLayout();
		if (isEdit) {
			getShell().setText(Messages.EDIT_JOIN_XTIT);
			setTitle(Messages.EDIT_JOIN_XTIT);
			setMessage(Messages.EDIT_JOIN_DESC_XMSG);
		} else {
			getShell().setText(Messages.NEW_JOIN_XTIT);
			setTitle(Messages.CREATE_JOIN_XTIT);
			setMessage(Messages.CREATE_JOIN_DESC_XMSG);
		}
		getShell().addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				updateLayout();
			}
		});
	}

	/**
	 * Passes the same 700x600 default used in `create` to the shared helper that stores and
	 * restores the dialog bounds.
	 */
	protected IDialogSettings getDialogBoundsSettings() {
		return new CommonDialogHelper(this).getDialogBoundsSettings(new Point(700, 600));
	}

	protected boolean isResizable() {
		return true;
	}

	/**
	 * Lays out the shell first so the group bounds are current, then shrinks the wider group to
	 * the narrower one's size. Each name column is set to the table's client width minus 20,
	 * leaving room for the 16-pixel data-type icon column. For example, a client width of 300
	 * gives a name column of 280. A final layout applies the new sizes. Null checks are needed
	 * because the resize listener can fire before the controls exist.
	 */
	private void updateLayout() {
		getShell().layout();
		if (groupLeftTable != null && groupRightTable != null) {
			if (groupLeftTable.getBounds().width > groupRightTable.getBounds().width) {
				groupLeftTable.setSize(groupRightTable.getSize());
			} else {
				groupRightTable.setSize(groupLeftTable.getSize());
			}
		}
		if (composite != null)
			composite.layout();
		if (colRightName != null && tableRight != null && colRightDataType != null) {
			colRightName.setWidth(tableRight.getTable().getClientArea().width - 20);
		}
		if (colLeftName != null && tableLeft != null && colLeftDataType != null) {
			colLeftName.setWidth(tableLeft.getTable().getClientArea().width - 20);
		}
		getShell().layout();
	}

	/**
	 * The order of steps matters here. The cardinality items and lookup maps are built before the
	 * controls that use them, and the pickers are filled (`updateLeftTable`, `updateRightTable`)
	 * before the combos that take their items from the picked inputs. After that, stored settings
	 * are applied: from an existing join in create mode, or from the edited join in edit mode.
	 */
	protected Control createDialogArea(Composite parent) {

		// When an empty cardinality is supported, the list starts with "", so C11 sits at index 1
		// rather than 0. Because `okPressed` reads `cardinalityTypes[selectionIndex]`, both
		// layouts map the selected index back to the right string.
		if (Util.isEmptyCardinalitySupported(viewer.getViewContext()))
			cardinalityTypes = new String[] { "", Cardinality.C11.getUIString(), Cardinality.C1N.getUIString(),
					Cardinality.CN1.getUIString(), Cardinality.CNN.getUIString() };
		else
			cardinalityTypes = new String[] { Cardinality.C11.getUIString(), Cardinality.C1N.getUIString(),
					Cardinality.CN1.getUIString(), Cardinality.CNN.getUIString() };

		// Keys are the integer values of `TemporalCondition`, matching
		// `getTemporalCondition().getValue()` used for lookup below.
		temporalConditionMap.put(0, Messages.INCLUDE_TO_EXCLUDE_FROM_XFLD);
		temporalConditionMap.put(1, Messages.EXCLUDE_TO_INCLUDE_FROM_XFLD);
		temporalConditionMap.put(2, Messages.EXCLUDE_BOTH_XFLD);
		temporalConditionMap.put(3, Messages.INCLUDE_BOTH_XFLD);
		cardinalityTextMap.put(0, Cardinality.C11.getUIString());
		cardinalityTextMap.put(1, Cardinality.C1N.getUIString());
		cardinalityTextMap.put(2, Cardinality.CN1.getUIString());
		cardinalityTextMap.put(3, Cardinality.CNN.getUIString());
		// Lets `okPressed` turn the chosen UI string into the enum value, e.g. the CN1 string maps
		// to 2, and `Cardinality.get(2)` returns CN1.
		cardinalityValueMap.put(Cardinality.C11.getUIString(), 0);
		cardinalityValueMap.put(Cardinality.C1N.getUIString(), 1);
		cardinalityValueMap.put(Cardinality.CN1.getUIString(), 2);
		cardinalityValueMap.put(Cardinality.CNN.getUIString(), 3);
		composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		composite.setLayout(new GridLayout(3, false));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		// The advanced group is added to `parent`, not to `composite`, so it sits below the
		// three-column area; `initializeAdvancedGroup` also gives `parent` a one-column layout for
		// this.
		initializeControls(composite);
		initializeAdvancedGroup(parent);
		// Filling the pickers before the combos matters: `updateComboValues` and `updateCombos`
		// read the picked inputs to list column names.
		updateLeftTable();
		updateRightTable();
		updateComboValues();
		updateCombos();
		updateJoinProperties();
		// In edit mode, restores each stored temporal field by selecting the matching combo item;
		// a field that is null leaves that combo at its current selection.
		if (isTemporalPropertiesSupported() && isEdit) {
			if (joinReference.getJoin().getTemporalJoinProperties() != null) {
				TemporalJoinProperties properties = joinReference.getJoin().getTemporalJoinProperties();

				if (properties.getTemporalElementName() != null)
					temporalColumnCombo
							.select(temporalColumnCombo.indexOf(properties.getTemporalElementName()));

				if (properties.getFromElementName() != null)
					fromColumnCombo.select(fromColumnCombo.indexOf(properties.getFromElementName()));

				if (properties.getToElementName() != null)
					toColumnCombo.select(toColumnCombo.indexOf(properties.getToElementName()));

				if (properties.getTemporalCondition() != null)
					temporalConditionCombo.select(temporalConditionCombo.indexOf(temporalConditionMap
							.get(properties.getTemporalCondition().getValue())));
			}
		}
		// For a text join, the language combo lists the right input's columns, and the cardinality
		// combo stays disabled, as it does when text join is chosen in the type combo.
		if (isEdit) {
			if (ViewJoinType.TEXT_TABLE.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
				languageColumnCombo.setItems(getElements(joinReference.getJoin().getRightInput()));
				if (joinReference.getJoin().getTextJoinLanguageElementName() != null) {
					languageColumnCombo.select(languageColumnCombo.indexOf(joinReference.getJoin()
							.getTextJoinLanguageElementName()));
				}
				joinCardinalityCombo.setEnabled(false);
			}
			// In calculation views (except star joins), dynamic join can be switched on only when
			// the edited join has more than one column on either side. For example, left names [A,
			// B] enable it, while [A] with right [X] disables it. The stored flag then ticks the
			// box.
			if (dynamicJoin != null) {
				if (Util.isCalcView(viewer.getViewContext().getView())
						&& !"Star Join".equals(joinNode.getName())) {
					if (joinReference.getJoin().getLeftElementNames().size() > 1
							|| joinReference.getJoin().getRightElementNames().size() > 1) {
						dynamicJoin.setEnabled(true);
					} else {
						dynamicJoin.setEnabled(false);
					}
				}
				if (joinReference.getJoin().isDynamic()) {
					dynamicJoin.setSelection(true);
				}
			}
		}
		return composite;
	}

	@Override
	public boolean isHelpAvailable() {
		return false;
	}

	/**
	 * Clears any earlier validation error and then shows either the cardinality warning or the
	 * default description.
	 */
	private void refreshErrorMessage() {
		setErrorMessage(null);
		updateWarningMessage();
	}

	private void updateWarningMessage() {
		// A non-empty cardinality raises the warning unless the join type is text join. For a text
		// join the empty branch falls through, and the default create or edit description is shown
		// instead.
		if (joinCardinalityCombo != null && !"".equals(joinCardinalityCombo.getText())) {
			if (joinTypeCombo != null && joinTypeCombo.getText().equals(Messages.TEXT_JOIN_XMSG)) {
			} else {
				setMessage(Messages.JOIN_CARDINALITY_WARNING_XMSG, IMessageProvider.WARNING);
				return;
			}
		}
		if (isEdit) {
			setMessage(Messages.EDIT_JOIN_DESC_XMSG);
		} else {
			setMessage(Messages.CREATE_JOIN_DESC_XMSG);
		}
	}

	/**
	 * Each validation failure sets an error message and returns without calling
	 * `super.okPressed()`, so the dialog stays open and the user can correct the input. The checks
	 * run in a fixed order: both inputs, no self-join, both columns, language column for text
	 * joins, calculated and description columns. Only then is the model changed.
	 */
	protected void okPressed() {
		boolean swap = false;

		if (comboLeftTable.getSelectedValue() == null) {
			setErrorMessage(Messages.JOIN_SELECT_LEFT_TABLE_XMSG);
			return;
		}

		if (comboRightTable.getSelectedValue() == null) {
			setErrorMessage(Messages.JOIN_SELECT_RIGHT_TABLE_XMSG);
			return;
		}

		// Compares the two selected `Input` objects, so picking the same input on both sides is
		// rejected.
		if (comboLeftTable.getSelectedValue().equals(comboRightTable.getSelectedValue())) {
			setErrorMessage(Messages.SELF_JOIN_NOT_SUPPORTED_XMSG);
			return;
		}

		// Both tables are `SWT.SINGLE`, so only `[0]` of each selection is used.
		TableItem[] leftItems = tableLeft.getTable().getSelection();
		TableItem[] rightItems = tableRight.getTable().getSelection();
		if (leftItems.length == 0) {
			setErrorMessage(Messages.JOIN_SELECT_LEFT_COLUMN_XMSG);
			return;
		}

		if (rightItems.length == 0) {
			setErrorMessage(Messages.JOIN_SELECT_RIGHT_COLUMN_XMSG);
			return;
		}

		if (ViewJoinType.TEXT_TABLE.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
			if ("".equals(languageColumnCombo.getText())) {
				setErrorMessage(Messages.JOIN_SELECT_LANGUAGE_COLUMN_XMSG);
				return;
			}
		}
		Element leftElement = (Element) leftItems[0].getData();
		Element rightElement = (Element) rightItems[0].getData();
		// In analytic views a calculated column on the right side is rejected; the left side is
		// not checked here.
		if (Util.isAnalyticView(viewer.getViewContext().getView())) {
			if (Util.isCalculatedColumn(rightElement)) {
				setErrorMessage(Messages.JOIN_CALCULATED_COLUMN_ERROR_XMSG);
				return;
			}
		}

		// Any column whose name ends in ".description" is rejected on either side.
		if (leftElement.getName().endsWith(".description") || rightElement.getName().endsWith(".description")) {
			setErrorMessage(Messages.JOIN_DESCRIPTION_COLUMN_ERROR_XMSG);
			return;
		}
		// Set only in edit mode when the user picked a different left column; it drives the later
		// steps that remove the old column, add output, re-add the join and restore the old
		// element.
		Join join = null;
		boolean leftColumnChanged = false;
		// In create mode the new pair is added to an existing join between the same two inputs if
		// there is one, and a new `Join` is made otherwise.
		if (!isEdit) {
			for (Join join2 : joinNode.getJoins()) {
				if (comboLeftTable.getSelectedValue().equals(join2.getLeftInput()) && comboRightTable.getSelectedValue().equals(join2.getRightInput())) {
					join = join2;
					// A pair already exists when both names sit at the same index of the two
					// parallel name lists, in either orientation. For example, with left [A, B]
					// and right [X, Y], picking A and X gives indices 0 and 0, which is rejected.
					// Picking A and Y gives 0 and 1, which is allowed.
					if (join.getRightElementNames().contains(leftElement.getName())
							&& join.getLeftElementNames().contains(rightElement.getName())
							&& join.getLeftElementNames().indexOf(rightElement.getName()) == join
									.getRightElementNames().indexOf(leftElement.getName())) {
						setErrorMessage(Messages.JOIN_ALREADY_EXISTS_YMSG);
						return;
					} else if (join.getLeftElementNames().contains(leftElement.getName())
							&& join.getRightElementNames().contains(rightElement.getName())
							&& join.getLeftElementNames().indexOf(leftElement.getName()) == join
									.getRightElementNames().indexOf(rightElement.getName())) {
						setErrorMessage(Messages.JOIN_ALREADY_EXISTS_YMSG);
						return;
					}
					// Only the first join whose inputs match in this orientation is considered.
					break;
				}

			}
			// The new join is not yet in the node; it is added to `joinNode.getJoins()` only after
			// `removePrivateJoinColumn` succeeds.
			if (join == null) {
				join = ViewFactory.eINSTANCE.createJoin();
				join.setLeftInput((Input) comboLeftTable.getSelectedValue());
				join.setRightInput((Input) comboRightTable.getSelectedValue());

			}
			// Looks for a join whose inputs are the reverse of the current pick. If one exists,
			// the user is asked to swap its tables so both inputs end up in a single join.
			Join oldJoin = null;
			for (Join join2 : joinNode.getJoins()) {
				if (join2.getRightInput().equals((Input) comboLeftTable.getSelectedValue()) && join2.getLeftInput().equals((Input) comboRightTable.getSelectedValue())) {
					swap = true;
					oldJoin = join2;
					break;
				}

			}
			if (swap) {

				// Names the right input first, then the left, to match the placeholders of the
				// swap question.
				String[] bindings = new String[] {
						getTableName((Input) comboRightTable.getSelectedValue()),
						getTableName((Input) comboLeftTable.getSelectedValue()) };
				boolean confirm = MessageDialog.openQuestion(Display.getDefault().getActiveShell(),
						Messages.JOIN_CONFIRM_XTXT, NLS.bind(Messages.JOIN_SWAP_TABLE_YMSG, bindings));
				// Cancelling returns before any model change in this branch, leaving the dialog
				// open.
				if (!confirm) {
					return;
				}
				// Copies the old join's column pairs with their sides exchanged. For example, an
				// old join B→A with left [b1] and right [a1] becomes left [a1] and right [b1] in
				// the A→B join. The old join is then deleted from its container and references.
				join.getLeftElementNames().addAll(oldJoin.getRightElementNames());
				join.getRightElementNames().addAll(oldJoin.getLeftElementNames());
				EcoreUtil.delete(oldJoin);
			}
			// Left and right name lists are kept parallel: the pair added here shares one index in
			// both lists.
			join.getLeftElementNames().add(leftElement.getName());
			join.getRightElementNames().add(rightElement.getName());
		} else {
			// In edit mode the same join object is changed in place; for each side whose element
			// differs, the old name is removed and the new name appended.
			join = this.joinReference.getJoin();
			if (!leftElement.equals(this.joinReference.getLeftElement())) {
				join.getLeftElementNames().remove(this.joinReference.getLeftElement().getName());
				join.getLeftElementNames().add(leftElement.getName());
				leftColumnChanged = true;
			}
			if (!rightElement.equals(this.joinReference.getRightElement())) {
				join.getRightElementNames().remove(this.joinReference.getRightElement().getName());
				join.getRightElementNames().add(rightElement.getName());
			}

		}

		// Text join also stores the language column; switching away from text join clears both the
		// flag and the language name.
		if (ViewJoinType.TEXT_TABLE.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
			join.setTextJoin(true);
			join.setTextJoinLanguageElementName(languageColumnCombo.getText());
		} else {
			if (join.isTextJoin()) {
				join.setTextJoinLanguageElementName(null);
				join.setTextJoin(false);
			}
		}
		// The display text of the join type combo is converted back to the model join type.
		join.setJoinType(ViewJoinType.getJoinType(joinTypeCombo.getText()));
		// Copies the checkbox state into the join: ticking sets dynamic, and unticking clears it
		// only if the join was dynamic before.
		if (dynamicJoin != null && dynamicJoin.getSelection()) {
			join.setDynamic(true);
		}
		if (join.isDynamic() && dynamicJoin != null && !dynamicJoin.getSelection()) {
			join.setDynamic(false);
		}
		// Turns the combo index back into a cardinality: index, then UI string through
		// `cardinalityTypes`, then integer through `cardinalityValueMap`, then enum. For example,
		// without an empty entry, index 2 gives the CN1 string, then 2, then CN1. An empty choice
		// unsets any stored cardinality.
		if (!("").equals(joinCardinalityCombo.getText())) {
			join.setCardinality(Cardinality.get(cardinalityValueMap.get(cardinalityTypes[joinCardinalityCombo
					.getSelectionIndex()]).intValue()));
		} else {
			if (join.isSetCardinality())
				join.unsetCardinality();
		}
		// Temporal properties are saved only when all four temporal combos are non-empty; if any
		// one is empty, existing properties are removed from the join.
		if (isTemporalPropertiesSupported()) {
			if (!(("").equals(temporalColumnCombo.getText()) || ("").equals(fromColumnCombo.getText())
					|| ("").equals(toColumnCombo.getText()) || ("").equals(temporalConditionCombo.getText()))) {

				// New properties start with INCLUDE_TO_EXCLUDE_FROM, which stays in place if the
				// condition text matches none of the four labels below.
				TemporalJoinProperties temporalJoinProperties = join.getTemporalJoinProperties();
				if (temporalJoinProperties == null) {
					temporalJoinProperties = BaseFactory.eINSTANCE.createTemporalJoinProperties();
					temporalJoinProperties.setTemporalCondition(TemporalCondition.INCLUDE_TO_EXCLUDE_FROM);
					join.setTemporalJoinProperties(temporalJoinProperties);
				}
				temporalJoinProperties.setFromElementName(fromColumnCombo.getText());
				temporalJoinProperties.setToElementName(toColumnCombo.getText());
				temporalJoinProperties.setTemporalElementName(temporalColumnCombo.getText());
				if (Messages.INCLUDE_TO_EXCLUDE_FROM_XLST.equals(temporalConditionCombo.getText())) {
					temporalJoinProperties.setTemporalCondition(TemporalCondition.INCLUDE_TO_EXCLUDE_FROM);
				} else if (Messages.EXCLUDE_TO_INCLUDE_FROM_XLST.equals(temporalConditionCombo.getText())) {
					temporalJoinProperties.setTemporalCondition(TemporalCondition.EXCLUDE_TO_INCLUDE_FROM);
				} else if (Messages.EXCLUDE_BOTH_XLST.equals(temporalConditionCombo.getText())) {
					temporalJoinProperties.setTemporalCondition(TemporalCondition.EXCLUDE_BOTH);
				} else if (Messages.INCLUDE_BOTH_XLST.equals(temporalConditionCombo.getText())) {
					temporalJoinProperties.setTemporalCondition(TemporalCondition.INCLUDE_BOTH);
				}
			} else {
				if (join.getTemporalJoinProperties() != null) {
					join.setTemporalJoinProperties(null);
				}
			}
		}
		// For logical and star joins, a left outer join gets its mappings from
		// `Util.createMappingsForLeftOuterJoin`. Any other type strips the `InputMapping` entries
		// from the right input. They are collected first and removed in one step, so the list is
		// not changed while it is being iterated.
		if ("Logical Join".equals(joinNode.getName()) || "Star Join".equals(joinNode.getName())) {

			if (ViewJoinType.LEFT_OUTER.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
				Util.createMappingsForLeftOuterJoin(join);
			} else {
				if (join.getRightInput() != null && join.getRightInput().getMappings().size() > 0) {
					EList<AbstractElementMapping> rightInputMappings = join.getRightInput()
							.getMappings();
					List<AbstractElementMapping> mappings = new ArrayList<AbstractElementMapping>();
					for (AbstractElementMapping mapping : rightInputMappings) {
						if (mapping instanceof InputMapping) {
							mappings.add(mapping);
						}
					}
					rightInputMappings.removeAll(mappings);
				}

			}

		}
		// When the user cancels the impact dialog inside `removePrivateJoinColumn`, this returns
		// without closing the dialog or adding the join to the node.
		if (!isEdit || leftColumnChanged)
			if (!removePrivateJoinColumn((Input) comboLeftTable.getSelectedValue(),
					(Input) comboRightTable.getSelectedValue(), leftElement, rightElement))
				return;

		// Puts the left element into the node's output through the `AddToOutput` action when the
		// execution pattern allows, and then adds the join to the node.
		if (!isEdit || leftColumnChanged) {
			if (viewer.getViewContext().getExecutionPattern().canCreateElementForJoin(joinNode)) {
				AddToOutput addToOutput = new AddToOutput(TransactionUtil.getEditingDomain((EObject) viewer
						.getInput()), viewer);
				addToOutput.setSelection(new StructuredSelection(leftElement));
				addToOutput.run();
			}
			joinNode.getJoins().add(join);
		}
		if (leftColumnChanged) {

			// For logical and star joins, the previous left column is put back into the node as an
			// element only if no other join of the node still names it on either side.
			boolean restoreElement = true;
			if ("Logical Join".equals(joinNode.getName()) || "Star Join".equals(joinNode.getName())) {
				for (Join j : joinNode.getJoins()) {
					if (join.equals(j))
						continue;
					if (j.getLeftElementNames().contains(joinReference.getLeftElement().getName())
							|| j.getRightElementNames().contains(joinReference.getLeftElement()
									.getName())) {
						restoreElement = false;
					}
				}
				if (restoreElement) {
					// Uses the first input backed by a view node. It adds a copy of the old left
					// element under the same name, plus a mapping whose source and target are both
					// that name.
					for (Input input : joinNode.getInputs()) {
						if (input.getViewNode() == null)
							continue;
						Element defaultnodeElement = (Element) EcoreUtil.copy(joinReference.getLeftElement());
						defaultnodeElement.setName(joinReference.getLeftElement().getName());
						ElementMapping attributeMapping = TypeFactory.eINSTANCE.createElementMapping();
						attributeMapping.setSourceName(joinReference.getLeftElement().getName());
						attributeMapping.setTargetName(defaultnodeElement.getName());
						input.getMappings().add(attributeMapping);
						joinNode.getElements().add(defaultnodeElement);
						break;
					}
				}
			}
		}

		// The edited reference is unloaded from the viewer before the result is loaded, so the old
		// column pair is not shown alongside the new one.
		if (isEdit) {
			viewer.unloadFromUI(joinReference);
		}

		// After a swap the old join is deleted, so the whole node is reloaded; otherwise only the
		// new column pair is loaded and selected in the viewer.
		if (swap) {
			viewer.unloadFromUI(joinNode);
			viewer.loadFromModel(joinNode);
		} else {
			JoinReference joinReference = new JoinReference(leftElement, rightElement, join);
			viewer.loadFromModel(joinReference);
			viewer.setSelection(joinReference, true);
		}
		super.okPressed();
	}

	/**
	 * Only acts for logical and star joins, and returns true in every other case. It returns false
	 * only when the user cancels the where-used dialog. Otherwise it deletes the join-node element
	 * that shows the left column, so that column is no longer offered as a separate output.
	 */
	private boolean removePrivateJoinColumn(Input leftInput, Input rightInput, Element leftElement,
			Element rightElement) {
	
		if (joinNode.getName().equals("Logical Join") || joinNode.getName().equals("Star Join")) {
			Element removeElement = null;
			// Finds the join-node element that a mapping from any input targets when its source is
			// the left column's name; if several mappings match, the last one found is used.
			for (Input input : joinNode.getInputs()) {
				for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
					if (abstractElementMapping instanceof ElementMapping) {
						ElementMapping elementMapping = (ElementMapping) abstractElementMapping;
						if (elementMapping.getSourceName().equals(leftElement.getName()))
							removeElement = joinNode.getElementByName(elementMapping.getTargetName());
					}
				}
			}
			List<String> messages = new ArrayList<String>();
			if (removeElement != null)
				messages.addAll(Util.getImpactAnalysis(joinNode, removeElement, true, viewer.getViewContext()));

			// Impact messages are shown in an error dialog with a Cancel button, and Cancel aborts
			// the OK handling.
			if (!messages.isEmpty()) {
				MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO,
						Messages.REFERENCES_OF_COLUMN_BEING_USED_XMSG, null);
				DeleteImpactStatusProvider deleteAdapter = new DeleteImpactStatusProvider(messages, removeElement.getName());
				multiStatus.add(deleteAdapter.getStatus());
				ErrorDialog dialog = Util.getErrorDialogWithCancel(Display.getDefault().getActiveShell(),
						Messages.WHERE_USED_XTXT, null, multiStatus);
				dialog.open();
				if (dialog.getReturnCode() == Window.CANCEL) {
					return false;
				}
			}
			// Takes the target name from the left input's mapping of the left column, or falls
			// back to the right column's name when no mapping exists. The first join-node element
			// with that name is then deleted.
			if (leftInput.getViewNode() != null) {
				String targetName = null;
				for (AbstractElementMapping abstractElementMapping : leftInput.getMappings()) {
					if (abstractElementMapping instanceof ElementMapping) {
						ElementMapping elementMapping = (ElementMapping) abstractElementMapping;
						if (elementMapping.getSourceName().equals(leftElement.getName())) {
							targetName = elementMapping.getTargetName();
							rightInput.getMappings().remove(abstractElementMapping);
							break;
						}
					}
				}

				if (targetName == null) {
					targetName = rightElement.getName();
				}
				for (Element element : joinNode.getElements()) {
					if (element.getName().equals(targetName)) {
						// A failed delete is only logged, so the method still returns true and OK
						// continues.
						try {
							EList<String> emptyMessages = new BasicEList<String>();
							joinNode.deleteElement(element, emptyMessages);
						} catch (DataModelException e) {
							ViewUIActivator.getLogger().log(e.getMessage(), e);
						}
						break;
					}
				}

			} else if (leftInput.getViewNode() != null) {
				String targetName = null;
				for (AbstractElementMapping abstractElementMapping : leftInput.getMappings()) {
					if (abstractElementMapping instanceof ElementMapping) {
						ElementMapping elementMapping = (ElementMapping) abstractElementMapping;
						if (elementMapping.getSourceName().equals(leftElement.getName())) {
							targetName = elementMapping.getTargetName();
							leftInput.getMappings().remove(abstractElementMapping);
							break;
						}
					}
				}
				if (targetName == null) {
					targetName = leftElement.getName();
				}
				for (Element element : joinNode.getElements()) {
					if (element.getName().equals(targetName)) {
						EList<Adapter> removeList = new BasicEList<Adapter>();
						EList<Adapter> adapterList = joinNode.eAdapters();
						for (Adapter adapter : adapterList) {
							if (adapter instanceof PropertySourceProvider.ModelListener) {
								removeList.add(adapter);
							}
						}
						joinNode.eAdapters().removeAll(removeList);
						joinNode.getElements().remove(element);
						joinNode.eAdapters().addAll(removeList);
						break;
					}

				}

			}
		}

		return true;
	}

	/**
	 * Fills the three columns of `composite` in order: left group, centre combos, right group. The
	 * join type items come from the view's execution pattern, and the first item is preselected.
	 */
	private void initializeControls(Composite parent) {
		groupLeftTable = initializeLeftTableGroup(parent);

		Composite centerComposite = new Composite(parent, SWT.NONE);
		centerComposite.setLayoutData(new GridData(GridData.FILL_VERTICAL));
		centerComposite.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().grab(false, true).align(SWT.CENTER, SWT.CENTER).applyTo(centerComposite);

		Label joinTypeLabel = new Label(centerComposite, SWT.NONE);
		joinTypeLabel.setText(Messages.JOIN_TYPE_XFLD + ":");

		joinTypeCombo = new Combo(centerComposite, SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY);
		joinTypeCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		joinTypeCombo.setItems(viewer.getViewContext().getExecutionPattern().getJoinTypes(joinNode));

		joinTypeCombo.select(0);
		// Choosing text join forces the cardinality combo to its second item and disables it. That
		// item is C11 when the list starts with an empty entry, and C1N otherwise. Any other type
		// re-enables the combo.
		joinTypeCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				updateCombos();
				if (ViewJoinType.TEXT_TABLE.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
					joinCardinalityCombo.select(1);
					joinCardinalityCombo.setEnabled(false);
					refreshErrorMessage();
				} else {
					joinCardinalityCombo.setEnabled(true);
				}
			}
		});

		Label joinCardinalityLabel = new Label(centerComposite, SWT.NONE);
		joinCardinalityLabel.setText(Messages.CARDINALITY_XFLD + ":");

		joinCardinalityCombo = new Combo(centerComposite, SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY);
		joinCardinalityCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		joinCardinalityCombo.select(0);
		joinCardinalityCombo.setItems(cardinalityTypes);
		joinCardinalityCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				updateWarningMessage();
			}
		});

		groupRightTable = initializeRightTableGroup(parent);
		// In edit mode both input pickers are locked, and the join type and any stored cardinality
		// are shown from the edited join.
		if (isEdit) {
			comboLeftTable.getControl().setEnabled(false);
			comboRightTable.getControl().setEnabled(false);
			joinTypeCombo.select(joinTypeCombo.indexOf(ViewJoinType.getDisplayString(joinReference.getJoin()
					.getJoinType())));
			if (joinReference.getJoin().isSetCardinality())
				joinCardinalityCombo.select(joinCardinalityCombo.indexOf(cardinalityTextMap
						.get(joinReference.getJoin().getCardinality().getValue())));
		}

		// In create mode, the objects selected in the viewer preselect the pickers and columns. An
		// `Element` is matched to an input when its container is the input's view node or entity,
		// its grandparent is the entity, or the input's `ColumnView` lists it.
		if (!isEdit) {
			boolean isSetLeftObject = false;
			List<EObject> list = viewer.getSelection().toList();
			for (EObject object : list) {
				if (object instanceof Element) {
					Element element = (Element) object;
					for (Input input : joinNode.getInputs()) {
						if (element.eContainer() != null
								&& (element.eContainer().equals(input.getViewNode())
										|| element.eContainer().equals(input.getEntity()) || ((element
										.eContainer().eContainer() != null)
										&& (element.eContainer().eContainer().equals(input.getEntity()) || (input
												.getEntity() instanceof ColumnView && ((ColumnView) input
												.getEntity()).getElements().contains(element)))))) {
							// For logical and star joins, an element owned by a view node goes to
							// the left side and any other to the right.
							if ("Logical Join".equals(joinNode.getName())
									|| "Star Join".equals(joinNode.getName())) {
								if (element.eContainer().equals(input.getViewNode())) {
									comboLeftTable.setSelectedValue(input);
									setSelection(tableLeft, element);
								} else {
									comboRightTable.setSelectedValue(input);
									setSelection(tableRight, element);
								}
							} else if (Util.isCalcView(viewer.getViewContext().getView())) {
								// In calculation views, the first input of the node is always the
								// left side and every other input the right.
								if (joinNode.getInputs().size() >= 1) {
									if (input.equals(joinNode.getInputs().get(0))) {
										comboLeftTable.setSelectedValue(input);
										setSelection(tableLeft, element);
									} else {
										comboRightTable.setSelectedValue(input);
										setSelection(tableRight, element);
									}
								}
							} else {
								// For other joins, the first matching selection fills the left
								// side and every later one overwrites the right.
								if (isSetLeftObject == false) {
									comboLeftTable.setSelectedValue(input);
									isSetLeftObject = true;
									setSelection(tableLeft, element);
								} else {
									comboRightTable.setSelectedValue(input);
									setSelection(tableRight, element);
								}
							}
						}
					}
				}
				// A selected `Input` is placed with the same three rules as an element, but
				// without selecting a column.
				if (object instanceof Input) {
					Input input = (Input) object;
					if ("Logical Join".equals(joinNode.getName()) || "Star Join".equals(joinNode.getName())) {

						if (input.getViewNode() != null)
							comboLeftTable.setSelectedValue(input);
						else
							comboRightTable.setSelectedValue(input);
					} else if (Util.isCalcView(viewer.getViewContext().getView())) {
						if (joinNode.getInputs().size() >= 1) {
							if (input.equals(joinNode.getInputs().get(0))) {
								comboLeftTable.setSelectedValue(input);
							} else {
								comboRightTable.setSelectedValue(input);
							}
						}

					} else {
						if (isSetLeftObject == false) {
							comboLeftTable.setSelectedValue(input);
							isSetLeftObject = true;
						} else {
							comboRightTable.setSelectedValue(input);
						}
					}

				}
			}
		}

		// Tab order runs through the left group, then the two centre combos, then the right group.
		Control[] controls = { joinTypeCombo, joinCardinalityCombo };
		centerComposite.setTabList(controls);

		Control[] controls2 = { groupLeftTable, centerComposite, groupRightTable };
		parent.setTabList(controls2);

	}

	/**
	 * Selects the first row whose data equals the object; nothing is selected if no row matches.
	 */
	private void setSelection(TableViewer tableViewer, Object object) {
		for (TableItem item : tableViewer.getTable().getItems()) {
			if (object.equals(item.getData())) {
				tableViewer.getTable().setSelection(item);
				break;
			}

		}
	}

	/**
	 * Temporal combos are usable only for referential and inner joins; any other type resets them
	 * to their empty first item and disables them. The language combo is enabled only for text
	 * joins. In create mode its items come from the right input, and in edit mode from the stored
	 * join when a language column was saved.
	 */
	private void updateCombos() {
		if (isTemporalPropertiesSupported()) {
			if (!ViewJoinType.REFERENTIAL.equals(ViewJoinType.get(joinTypeCombo.getText()))
					&& !ViewJoinType.INNER.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
				temporalColumnCombo.setEnabled(false);
				temporalConditionCombo.setEnabled(false);

				fromColumnCombo.setEnabled(false);
				toColumnCombo.setEnabled(false);
				temporalColumnCombo.select(0);
				temporalConditionCombo.select(0);
				fromColumnCombo.select(0);
				toColumnCombo.select(0);
			} else {
				temporalColumnCombo.setEnabled(true);
				temporalConditionCombo.setEnabled(true);
				fromColumnCombo.setEnabled(true);
				toColumnCombo.setEnabled(true);
			}
		}
		if (ViewJoinType.TEXT_TABLE.equals(ViewJoinType.get(joinTypeCombo.getText()))) {
			languageColumnCombo.setEnabled(true);
			if (isEdit) {
				if (joinReference.getJoin().getTextJoinLanguageElementName() != null) {
					languageColumnCombo.setItems(getElements(joinReference.getJoin().getRightInput()));
					languageColumnCombo.select(languageColumnCombo.indexOf(joinReference.getJoin()
							.getTextJoinLanguageElementName()));
				}
			} else {
				languageColumnCombo.setItems(getElements((Input) comboRightTable.getSelectedValue()));
			}
		} else {
			languageColumnCombo.setEnabled(false);
			languageColumnCombo.select(0);
		}
	}

	/**
	 * Also replaces `parent`'s layout with a single column so the advanced group sits under the
	 * three-column area. Inside the group, a two-column grid holds the temporal column, condition
	 * and dynamic box on the left, and the from, to and language combos on the right.
	 */
	private Group initializeAdvancedGroup(Composite parent) {
		advancedGroup = new Group(parent, SWT.NONE);
		GridData layoutData = new GridData(SWT.CENTER, SWT.CENTER, true, true);
		advancedGroup.setLayoutData(layoutData);
		GridLayout gridLayout = new GridLayout(1, true);
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 0;
		parent.setLayout(gridLayout);

		advancedGroup.setLayout(new GridLayout(2, true));

		advancedGroup.setText(Messages.ADVANCED_PROPERTIES_XFLD);
		GridDataFactory.fillDefaults().grab(true, false).align(GridData.FILL, GridData.FILL)
				.applyTo(advancedGroup);
		Composite leftComposite = new Composite(advancedGroup, SWT.NONE);
		leftComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		leftComposite.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(leftComposite);
		Composite rightComposite = new Composite(advancedGroup, SWT.NONE);
		rightComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		rightComposite.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(rightComposite);

		Label label1 = new Label(leftComposite, SWT.NONE);
		label1.setText(Messages.TEMPORAL_COLUMN_XFLD + ":");
		temporalColumnCombo = new Combo(leftComposite, SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY);
		temporalColumnCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Fills the temporal column combo only if a left input is already picked;
		// `updateComboValues` fills it again once the pickers are set.
		if (comboLeftTable.getSelectedValue() instanceof Input) {
			temporalColumnCombo.setItems(getElements((Input) comboLeftTable.getSelectedValue()));
			temporalColumnCombo.select(0);
		}

		Label label4 = new Label(leftComposite, SWT.NONE);
		label4.setText(Messages.TEMPORAL_CONDITION_XFLD + ":");
		temporalConditionCombo = new Combo(leftComposite, SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY);
		temporalConditionCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		temporalConditionCombo.setItems(temporalConditionValues);
		temporalConditionCombo.select(0);

		dynamicJoin = new Button(leftComposite, SWT.CHECK);
		dynamicJoin.setText(Messages.DYNAMIC_JOIN_XFLD);

		// Dynamic join stays disabled outside calculation views and for star joins;
		// `createDialogArea` and `updateJoinProperties` may enable it later, and only within
		// calculation views other than star joins.
		if (!Util.isCalcView(viewer.getViewContext().getView()) || "Star Join".equals(joinNode.getName())) {
			dynamicJoin.setEnabled(false);
		}
		Label label2 = new Label(rightComposite, SWT.NONE);
		label2.setText(Messages.FROM_COLUMN_XFLD + ":");
		fromColumnCombo = new Combo(rightComposite, SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY);
		fromColumnCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label label3 = new Label(rightComposite, SWT.NONE);
		label3.setText(Messages.TO_COLUMN_XFLD + ":");

		toColumnCombo = new Combo(rightComposite, SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY);
		toColumnCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label languageColumnLabel = new Label(rightComposite, SWT.NONE);
		languageColumnLabel.setText(Messages.LANGUAGE_COLUMN_XFLD + ":");

		languageColumnCombo = new Combo(rightComposite, SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY);
		languageColumnCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// When temporal properties are unsupported, these four combos stay disabled, because
		// `updateCombos` only changes them when support is present.
		if (!isTemporalPropertiesSupported()) {
			temporalColumnCombo.setEnabled(false);
			temporalConditionCombo.setEnabled(false);
			fromColumnCombo.setEnabled(false);
			toColumnCombo.setEnabled(false);
		}
		return advancedGroup;

	}

	/**
	 * Create mode only. When both pickers hold inputs, it copies the settings of the first
	 * existing join between them into the combos. The user therefore sees the settings that a new
	 * column pair will share with that join.
	 */
	private void updateJoinProperties() {

		if (isEdit)
			return;
		if (comboLeftTable == null || !(comboLeftTable.getSelectedValue() instanceof Input)
				|| comboRightTable == null || !(comboRightTable.getSelectedValue() instanceof Input)) {
		} else {
			for (Join join : joinNode.getJoins()) {
				if (comboLeftTable.getSelectedValue().equals(join.getLeftInput())
						&& comboRightTable.getSelectedValue().equals(join.getRightInput())) {
					joinTypeCombo.select(joinTypeCombo.indexOf(ViewJoinType.getDisplayString(join.getJoinType())));
					// With no stored cardinality the first item is selected, which is the empty
					// entry when empty cardinality is supported.
					if (join.isSetCardinality()) {
						joinCardinalityCombo.select(joinCardinalityCombo.indexOf(cardinalityTextMap.get(join
								.getCardinality().getValue())));
					} else
						joinCardinalityCombo.select(0);

					if (languageColumnCombo != null) {
						if (join.getTextJoinLanguageElementName() != null) {
							languageColumnCombo.setEnabled(true);
							languageColumnCombo.setItems(getElements(join.getRightInput()));
							languageColumnCombo.select(languageColumnCombo.indexOf(join
									.getTextJoinLanguageElementName()));
						} else {
							languageColumnCombo.setEnabled(false);
							languageColumnCombo.removeAll();
						}
					}
					if (ViewJoinType.TEXT_TABLE.equals(ViewJoinType.get(joinTypeCombo.getText())))
						joinCardinalityCombo.setEnabled(false);
					// Restores stored temporal fields only when temporal support is present; a
					// null field leaves its combo as it is.
					if (isTemporalPropertiesSupported()) {
						if (join.getTemporalJoinProperties() != null) {
							TemporalJoinProperties properties = join.getTemporalJoinProperties();
							if (properties.getTemporalElementName() != null && temporalColumnCombo != null)
								temporalColumnCombo.select(temporalColumnCombo.indexOf(properties
										.getTemporalElementName()));

							if (properties.getFromElementName() != null && fromColumnCombo != null)
								fromColumnCombo.select(fromColumnCombo.indexOf(properties.getFromElementName()));

							if (properties.getToElementName() != null && toColumnCombo != null)
								toColumnCombo.select(toColumnCombo.indexOf(properties.getToElementName()));

							if (properties.getTemporalCondition() != null && temporalConditionCombo != null)
								temporalConditionCombo.select(temporalConditionCombo.indexOf(temporalConditionMap
										.get(properties.getTemporalCondition().getValue())));
						}
					}
					break;
				}
			}
		}
		// In calculation views other than star joins, the dynamic box follows the node's first
		// join. It is enabled when that join has any column on either side and ticked when it is
		// dynamic, and it is disabled when the node has no joins.
		if (Util.isCalcView(viewer.getViewContext().getView()) && !"Star Join".equals(joinNode.getName())
				&& dynamicJoin != null) {
			if (joinNode.getJoins().size() > 0) {
				Join join = joinNode.getJoins().get(0);
				if (join.getLeftElementNames().size() > 0 || join.getRightElementNames().size() > 0) {
					dynamicJoin.setEnabled(true);
				} else {
					dynamicJoin.setEnabled(false);
				}
				dynamicJoin.setSelection(join.isDynamic());
			} else {
				dynamicJoin.setEnabled(false);
			}
		}
	}

	/**
	 * Fills the language, from and to combos from the right input and the temporal column combo
	 * from the left input. `getElements` adds an empty first item, so `select(0)` leaves each
	 * combo blank. When no input is picked, the temporal combos are emptied.
	 */
	private void updateComboValues() {
		if (comboRightTable.getSelectedValue() instanceof Input && languageColumnCombo != null) {
			languageColumnCombo.setItems(getElements((Input) comboRightTable.getSelectedValue()));
			languageColumnCombo.select(0);
		}
		if (isTemporalPropertiesSupported()) {
			if (fromColumnCombo != null && toColumnCombo != null && temporalColumnCombo != null) {
				if (comboRightTable.getSelectedValue() instanceof Input) {
					fromColumnCombo.setItems(getElements((Input) comboRightTable.getSelectedValue()));
					fromColumnCombo.select(0);
					toColumnCombo.setItems(getElements((Input) comboRightTable.getSelectedValue()));
					toColumnCombo.select(0);
				} else {
					fromColumnCombo.removeAll();
					toColumnCombo.removeAll();
				}
				if (comboLeftTable.getSelectedValue() instanceof Input) {
					temporalColumnCombo.setItems(getElements((Input) comboLeftTable.getSelectedValue()));
				} else {
					temporalColumnCombo.removeAll();
				}
			}
		}
	}

	/**
	 * The picker has one unlabeled column of inputs. A new pick becomes the input of the column
	 * table, followed by a relayout, fresh combo items, any existing join's settings and a fresh
	 * message. The single-select table shows a 220-pixel name column and a 16-pixel data-type icon
	 * column.
	 */
	private Group initializeLeftTableGroup(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		GridData layoutData = new GridData(SWT.CENTER, SWT.CENTER, true, true);
		group.setLayoutData(layoutData);
		group.setLayout(new GridLayout());
		group.setText(Messages.LEFT_TABLE_XFLD);
		GridDataFactory.fillDefaults().grab(true, true).align(GridData.FILL, GridData.FILL)
				.applyTo(group);
		comboLeftTable = new TableViewerCombo(group, SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY);
		comboLeftTable.setColumnNames(new String[] { "" });
		comboLeftTable.setHeaderVisible(false);
		GridDataFactory.fillDefaults().grab(true, false).align(GridData.FILL, SWT.CENTER)
				.applyTo(comboLeftTable.getControl());
		comboLeftTable.setLabelProvider(new TableLabelProvider());
		comboLeftTable.setContentProvider(new TableContentProvider());

		comboLeftTable.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				StructuredSelection selection = (StructuredSelection) event.getSelection();
				tableLeft.setInput(selection.getFirstElement());
				updateLayout();
				updateComboValues();
				updateJoinProperties();
				refreshErrorMessage();
			}
		});

		tableLeft = new TableViewer(group, SWT.SINGLE | SWT.FULL_SELECTION);

		colLeftName = new TableColumn(tableLeft.getTable(), SWT.LEFT);
		colLeftName.setWidth(220);

		colLeftDataType = new TableColumn(tableLeft.getTable(), SWT.LEFT);
		colLeftDataType.setWidth(16);
		tableLeft.setContentProvider(new ColumnContentProvider());
		tableLeft.setLabelProvider(new ColumnsLabelProvider());
		// Uses the shared `eraseListener` so selected rows are drawn in the dialog's own colours.
		tableLeft.getTable().addListener(SWT.EraseItem, eraseListener);
		GridDataFactory.fillDefaults().grab(true, true).align(GridData.FILL, GridData.FILL)
				.applyTo(tableLeft.getControl());

		Control[] controls = { comboLeftTable.getControl(), tableLeft.getControl() };
		group.setTabList(controls);

		return group;
	}

	/**
	 * Built the same way as the left group, except the table has a border and the tab list uses
	 * the picker's combo composite.
	 */
	private Group initializeRightTableGroup(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		GridData layoutData = new GridData(SWT.CENTER, SWT.CENTER, true, true);
		group.setLayoutData(layoutData);
		group.setLayout(new GridLayout());
		group.setText(Messages.RIGHT_TABLE_XFLD);
		GridDataFactory.fillDefaults().grab(true, true).align(GridData.FILL, GridData.FILL)
				.applyTo(group);
		comboRightTable = new TableViewerCombo(group, SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY);
		comboRightTable.setLabelProvider(new TableLabelProvider());
		comboRightTable.setContentProvider(new TableContentProvider());
		comboRightTable.setColumnNames(new String[] { "" });
		comboRightTable.setHeaderVisible(false);
		comboRightTable.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				StructuredSelection selection = (StructuredSelection) event.getSelection();
				tableRight.setInput(selection.getFirstElement());
				updateLayout();
				updateComboValues();
				updateJoinProperties();
				refreshErrorMessage();
			}
		});

		GridDataFactory.fillDefaults().grab(true, false).align(GridData.FILL, SWT.CENTER)
				.applyTo(comboRightTable.getControl());

		tableRight = new TableViewer(group, SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER);
		colRightName = new TableColumn(tableRight.getTable(), SWT.LEFT);
		colRightName.setWidth(220);

		colRightDataType = new TableColumn(tableRight.getTable(), SWT.LEFT);
		colRightDataType.setWidth(16);

		tableRight.setContentProvider(new ColumnContentProvider());
		tableRight.setLabelProvider(new ColumnsLabelProvider());
		tableRight.getTable().addListener(SWT.EraseItem, eraseListener);
		GridDataFactory.fillDefaults().grab(true, true).align(GridData.FILL, GridData.FILL)
				.applyTo(tableRight.getControl());

		Control[] controls = { comboRightTable.getComboComposite(), tableRight.getControl() };
		group.setTabList(controls);

		return group;
	}

	/**
	 * For logical joins the left picker is given the input that has a view node; if several do,
	 * the last one in the loop remains. In calculation views it shows only the first input, and
	 * otherwise the whole node, so every input can be picked. In edit mode the stored left input
	 * and column are selected afterwards.
	 */
	private void updateLeftTable() {
		if (isLogicalJoin) {
			for (Input input : joinNode.getInputs()) {
				if (input.getViewNode() != null) {
					comboLeftTable.setInput(input);
					comboLeftTable.setSelectedValue(input);
					tableLeft.setInput(input);
				}

			}
		} else if (Util.isCalcView(viewer.getViewContext().getView())) {
			if (joinNode.getInputs().size() > 0)
				comboLeftTable.setInput(joinNode.getInputs().get(0));
		} else {
			comboLeftTable.setInput(joinNode);

		}
		if (isEdit) {
			comboLeftTable.setSelectedValue(joinReference.getJoin().getLeftInput());
			// Selects the row whose data equals the edited reference's left element; no row is
			// selected if none matches.
			for (TableItem item : tableLeft.getTable().getItems()) {
				if (joinReference.getLeftElement().equals(item.getData())) {
					tableLeft.getTable().setSelection(item);
					break;
				}
			}
		}
	}

	/**
	 * In calculation views (not logical joins), the right picker offers only the second input, if
	 * one exists. Otherwise it shows the node, and the content provider drops view-node inputs for
	 * logical joins. Edit mode then selects the stored right input and column.
	 */
	private void updateRightTable() {
		if (Util.isCalcView(viewer.getViewContext().getView()) && !isLogicalJoin) {
			if (joinNode.getInputs().size() > 1)
				comboRightTable.setInput(joinNode.getInputs().get(1));
		} else {
			comboRightTable.setInput(joinNode);
		}
		if (isEdit) {
			comboRightTable.setSelectedValue(joinReference.getJoin().getRightInput());
			for (TableItem item : tableRight.getTable().getItems()) {
				if (joinReference.getRightElement().equals(item.getData())) {
					tableRight.getTable().setSelection(item);
					break;
				}
			}
		}
	}

	/**
	 * True only when all three hold: the view context supports temporal join properties, the view
	 * is an analytic view, and the node is a logical or star join.
	 */
	private boolean isTemporalPropertiesSupported() {
		if (Util.isTemporalJoinPropertiesSupported(viewer.getViewContext())
				&& Util.isAnalyticView(viewer.getViewContext().getView())
				&& ("Logical Join".equals(joinNode.getName()) || "Star Join".equals(joinNode.getName()))) {
			return true;
		}
		return false;
	}

	/**
	 * Given the node, it returns its inputs, restricted to entity-backed ones for logical joins.
	 * Given a single input, it returns just that input; anything else yields an empty array.
	 */
	private class TableContentProvider implements IStructuredContentProvider {
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof JoinNode) {
				if (isLogicalJoin) {
					ArrayList<Input> arrayList = new ArrayList<Input>();
					for (Input input : joinNode.getInputs()) {
						if (input.getEntity() != null) {
							arrayList.add(input);
						}

					}
					return arrayList.toArray();
				} else {
					return ((JoinNode) inputElement).getInputs().toArray();
				}
			} else if (inputElement instanceof Input) {
				return new Object[] { inputElement };
			}
			return new Object[0];
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	/**
	 * Picks an icon from what backs the input. A `ColumnView` entity gets an icon by its execution
	 * engine (join, OLAP or calc), a plain `Entity` gets the table icon, and a view node gets an
	 * icon by its node type. Anything else gets no image.
	 */
	private class TableLabelProvider extends LabelProvider {
		public Image getImage(Object element) {
			if (element instanceof Input) {
				Input input = (Input) element;
				if (input.getEntity() != null) {
					ColumnView view = null;
					if (input.getEntity() instanceof ColumnView) {
						view = (ColumnView) input.getEntity();
						if (view.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
							return FrameworkIcons.Small.getDimension(true);
						} else if (view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
							return FrameworkIcons.Small.getCube(true);
						} else if (view.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
							return FrameworkIcons.Small.getCalculatedScenario(true);
						}
					} else if (input.getEntity() instanceof Entity) {
						return FrameworkIcons.Studio.getColumnTable(true);
					}
				} else if (input.getViewNode() != null) {
					ViewNode viewNode = input.getViewNode();
					if (viewNode instanceof JoinNode)
						return FrameworkIcons.Scenario.getJoin(true);
					else if (viewNode instanceof Aggregation)
						return FrameworkIcons.Scenario.getAggregation(true);
					else if (viewNode instanceof Projection)
						return FrameworkIcons.Scenario.getProjection(true);
					else if (viewNode instanceof Union)
						return FrameworkIcons.Scenario.getUnoin(true);
					else if (viewNode instanceof Script)
						return FrameworkIcons.Scenario.getScript(true);
				}
			}
			return null;
		}

		/**
		 * Casts without a check, so the picker must hold only `Input` objects, which
		 * `TableContentProvider` guarantees.
		 */
		public String getText(Object element) {
			Input input = (Input) element;
			return getTableName(input);
		}

	}

	/**
	 * The physical schema name is used when set, and the entity's name qualifier otherwise. For
	 * example, schema S, table T and alias a give "S:T(a)". A view node gives its name plus any
	 * alias, and an input with neither entity nor view node gives only the alias part, or "" when
	 * there is no alias.
	 */
	private String getTableName(Input input) {
		String schemaName = "";
		String tableName = "";
		String headerText = "";
		/* Builds the "schema:table" or node name shown for an input, followed by its alias */
		if (input.getEntity() != null && input.getEntity() instanceof Entity) {
			Entity entity = input.getEntity();
			if (entity.getPhysicalSchemaName() != null) {
				schemaName = input.getEntity().getPhysicalSchemaName();
			} else {
				schemaName = input.getEntity().getNameQualifier();
			}
			tableName = input.getEntity().getName();
			headerText = schemaName + ":" + tableName;

		} else if (input.getViewNode() != null) {
			headerText = input.getViewNode().getName();
		}
		if (input.getAlias() != null && !(input.getAlias().isEmpty())) {
			headerText += "(" + input.getAlias() + ")";
		}
		return headerText;
	}

	/**
	 * Lists the entity's elements when the input has an entity, and the view node's elements
	 * otherwise, so the entity wins when both are set.
	 */
	private class ColumnContentProvider implements IStructuredContentProvider {

		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof Input) {
				Input input = (Input) inputElement;
				if (input.getEntity() != null) {
					return input.getEntity().getElements().toArray();
				} else if (input.getViewNode() != null) {
					return input.getViewNode().getElements().toArray();
				}
			}
			return new Object[0];
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	/**
	 * Column 0 gets a semantic icon only for elements whose grandparent is a `ColumnView` other
	 * than the view being edited. The checks run in order: exception aggregation, calculated,
	 * restricted, key attribute, attribute, measure. Every other element gets the plain column
	 * icon. Column 1 gets a data-type icon from the inline type. `ElementProxy` rows get no image
	 * and no text.
	 */
	private class ColumnsLabelProvider implements ITableLabelProvider {

		public Image getColumnImage(Object object, int columnIndex) {
			if (object instanceof Element && !(object instanceof ElementProxy)) {
				Element element = (Element) object;
				switch (columnIndex) {
				case 0:
					if (element.eContainer() != null && element.eContainer().eContainer() != null
							&& element.eContainer().eContainer() instanceof ColumnView
							&& !(viewer.getViewContext().getView().equals(element.eContainer()
									.eContainer()))) {
						if (Util.isExceptionAggregation(element))
							return FrameworkIcons.Small.getCounter(true);
						else if (Util.isCalculatedColumn((Element) object)) {
							if (Util.isAttribute(element))
								return FrameworkIcons.Small.getCalculatedAttribute(true);
							else
								return FrameworkIcons.Small.getCalculatedMeasure(true);
						} else if (Util.isRestrictedColumn((Element) object)) {
							return FrameworkIcons.Small.getRestrcitedMeasure(true);
						}
						if (Util.isKeyAttribute(element)) {
							return FrameworkIcons.Small.getKeyAttribute(true);
						} else if (Util.isAttribute(element)) {
							return FrameworkIcons.Small.getAttribute(true);
						} else if (Util.isMeasure(element)) {
							return FrameworkIcons.Small.getMeasure(true);
						}
					}
					return FrameworkIcons.Small.getColumnIcon(true);
				case 1:
					// Elements without an inline type, or with a type none of these checks match,
					// get no data-type icon.
					if (element.getInlineType() != null) {
						if (Util.isString(element.getInlineType().getPrimitiveType()))
							return FrameworkIcons.DataTypes.getString(true);
						else if (Util.isNumeric(element.getInlineType().getPrimitiveType()))
							return FrameworkIcons.DataTypes.getNumeric(true);
						else if (Util.isDate(element.getInlineType().getPrimitiveType()))
							return FrameworkIcons.DataTypes.getDate(true);
						else if (Util.isTime(element.getInlineType().getPrimitiveType()))
							return FrameworkIcons.DataTypes.getTime(true);
						else if (Util.isTimeStamp(element.getInlineType().getPrimitiveType()))
							return FrameworkIcons.DataTypes.getDateTime(true);
						else if (Util.isClob(element.getInlineType().getPrimitiveType()))
							return FrameworkIcons.DataTypes.getBlob(true);
						else if (Util.isSpatialDataType(element))
							return FrameworkIcons.DataTypes.getSpatial(true);
					}
					break;
				}
			}
			return null;
		}

		public String getColumnText(Object object, int columnIndex) {
			if (object instanceof Element && !(object instanceof ElementProxy)) {
				Element element = (Element) object;
				switch (columnIndex) {
				case 0:
					return element.getName();
				}
			}
			return "";
		}

		public void dispose() {
		}

		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		public void addListener(ILabelProviderListener listener) {
		}

		public void removeListener(ILabelProviderListener listener) {
		}

	}

	/**
	 * Paints the background of a selected row itself and clears the SELECTED bit so the native
	 * highlight is not drawn over it. Repainting a selected row also refreshes the message, which
	 * clears an earlier validation error once a column is picked.
	 */
	private Listener eraseListener = new Listener() {
		public void handleEvent(Event event) {
			if ((event.detail & SWT.SELECTED) != 0) {
				GC gc = event.gc;
				Rectangle rect = event.getBounds();
				gc.setForeground(Colors.ListSelectionText);

				gc.setBackground(Colors.ListSelection);
				gc.fillRectangle(rect);
				event.detail &= ~SWT.SELECTED;
				refreshErrorMessage();
			}
		}
	};

	/**
	 * Returns the column names of the input's structure with an empty string in front. For
	 * example, columns [LANG, TEXT] give ["", "LANG", "TEXT"], so index 0 means no choice. A null
	 * input gives an empty array.
	 */
	private String[] getElements(Input input) {
		if (input != null) {
			EList<Element> elements = input.getStructure().getElements();
			ArrayList<String> columns = new ArrayList<String>();
			for (Element element : elements) {
				columns.add(element.getName());
			}
			columns.add(0, "");
			return columns.toArray(new String[] {});
		}
		return new String[0];
	}

}
