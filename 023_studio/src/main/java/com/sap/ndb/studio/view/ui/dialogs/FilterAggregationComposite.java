/*
 * Builds the hierarchy dialog page where the user turns the hierarchy join (filter and
 * aggregation) on or off and enters a group-by column and an expression parameter. Every edit is
 * written straight into the shared HierarchyDialogData, and the owning NewHierarchyDialog is then
 * asked to re-check whether the page is complete. The constructor only stores its collaborators.
 * createControl must be called afterwards to build the widgets, set their initial state from the
 * existing data and view flags, and attach the listeners that keep widgets and data in step.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.texts.ImageText;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class FilterAggregationComposite extends Composite {

	/**
	 * Shared dialog model: every listener below writes into it, and the initial widget state is
	 * read from it.
	 */
	private final HierarchyDialogData dialogData;
	private IViewContext viewContext=null;	
	private Button enableButton=null;
	private Group intervalGroup;
	/**
	 * Receives checkPageCompleted after each change so the dialog can re-evaluate the page.
	 */
	private NewHierarchyDialog newHierarchyDialog;

	public FilterAggregationComposite(Composite parent, int style, HierarchyDialogData hierarchyDialogData, IViewContext viewContext, NewHierarchyDialog newHierarchyDialog) {
		super(parent, style);
		dialogData = hierarchyDialogData;
		this.viewContext = viewContext;
		this.newHierarchyDialog = newHierarchyDialog;
	}

	/**
	 * Builds the child widgets and returns this composite, so the caller can chain it into a
	 * layout.
	 */
	public Composite createControl() {
		GridLayout layout = new GridLayout();
		setLayout(layout);
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Spans both columns of the two-column content grid; the warning row and the checkbox both
		// use this layout data.
		final GridData spanTwoData = new GridData(SWT.FILL, SWT.NONE, true, false);
		spanTwoData.horizontalSpan = 2;

		Composite contentComposite = new Composite (this, SWT.NONE);

		GridLayout contentLayout = new GridLayout();
		contentLayout.numColumns = 2;
		contentLayout.makeColumnsEqualWidth = false;
		contentComposite.setLayout(contentLayout);
		contentComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// warning icon
		if(viewContext.getView().isHierarchiesSQLEnabled() && dialogData.isHierarchyJoinEnabled()){
			// Shown only when SQL hierarchies are enabled on the view and the join is already on;
			// the same condition later locks the checkbox in its checked state.
			final ImageText warningIcon = new ImageText(contentComposite,SWT.NONE);
			warningIcon.setText(Messages.HIERARCHY_SQL_FLAG_ENABLED_IN_VIEW_LEVEL_XMSG);
			warningIcon.setImage(FrameworkIcons.Small.getWarning(true));
			warningIcon.setLayoutData(spanTwoData);
		}
		// top panel for checkbox with tooltip
		enableButton = new Button(contentComposite, SWT.CHECK);
		enableButton.setText(Messages.ENABLE_FILTER_AND_AGGREGATION_XFLD);
		enableButton.setLayoutData(spanTwoData);

		// Information icon at the checkbox's top-left corner; its description text appears as a
		// hover tooltip.
		ControlDecoration hierarchyEnabledDecoration = new ControlDecoration(enableButton, SWT.TOP | SWT.LEFT);
		hierarchyEnabledDecoration.setDescriptionText(Messages.SELECT_TO_JOIN_THIS_HIERARCHY_VIEW_TO_THE_CALCULATION_VIEW_XMSG);
		hierarchyEnabledDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		hierarchyEnabledDecoration.show();

		// middle panel for hierarchy columns

		intervalGroup = new Group(contentComposite,SWT.NONE);
		intervalGroup.setText(Messages.HIERARCHY_COLUMNS_XFLD);
		final GridLayout intervalLayout = new GridLayout(2, false);
		intervalGroup.setLayout(intervalLayout);
		final GridData intervalGroupData = new GridData(SWT.FILL, SWT.FILL, true, false);
		intervalGroupData.horizontalSpan = 2;
		intervalGroup.setLayoutData(intervalGroupData);

		// Inner two-column grid inside the group, holding the group-by label and its text field
		// side by side.
		Composite intravelComposite = new Composite(intervalGroup,SWT.NONE);
		GridLayout intravelLayout = new GridLayout(2, false);
		intravelComposite.setLayout(intravelLayout);
		GridData intravelData = new GridData(SWT.FILL, SWT.FILL, true, false);
		intravelData.horizontalSpan  = 2;
		intravelComposite.setLayoutData(intravelData);

		// group by columns:
		Label fromParameterLabel = new Label(intravelComposite, SWT.NONE);
		fromParameterLabel.setText(Messages.GROUP_BY_FILTER_COLUMN_XFLD);
		final Text filterColumnText = new Text(intravelComposite, SWT.BORDER);
		filterColumnText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Both focus events run the same sync: text that is blank after trimming is stored as
		// null, otherwise the untrimmed text is stored, so "  " becomes null and " A " is kept as
		// " A ".
		filterColumnText.addFocusListener(new FocusListener(){
			@Override
			public void focusLost(FocusEvent e) {
				String groupColumn = filterColumnText.getText();
				if(groupColumn.trim().isEmpty()){
					dialogData.setGroupColumn(null);
				}else{
					dialogData.setGroupColumn(groupColumn);
				}
				newHierarchyDialog.checkPageCompleted();
			}

			@Override
			public void focusGained(FocusEvent e) {
				String groupColumn = filterColumnText.getText();
				if(groupColumn.trim().isEmpty()){
					dialogData.setGroupColumn(null);
				}else{
					dialogData.setGroupColumn(groupColumn);
				}
				newHierarchyDialog.checkPageCompleted();
			}

		});

		// Prefills from existing data; text set from code here does not go through the focus
		// listener.
		if (dialogData.getGroupColumn() != null){ 
			filterColumnText.setText(dialogData.getGroupColumn());
		}

		// expression parameter
		Label expressionParameter = new Label(contentComposite, SWT.NONE);
		// Unlike the group-by field, this label and text sit directly in the content grid, outside
		// the group.
		expressionParameter.setText(Messages.EXPRESSION_PARAMETER_XFLD);
		final Text expressionParameterText = new Text(contentComposite, SWT.BORDER);
		expressionParameterText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The tooltip decoration is attached to the label, not to the text field.
		ControlDecoration hierarchyEnabledDecorationExp = new ControlDecoration(expressionParameter, SWT.TOP | SWT.LEFT);
		hierarchyEnabledDecorationExp.setDescriptionText(Messages.USE_THIS_PARAMETER_TO_RESTRICT_THE_SET_OF_HIERARCHIES_XMSG);
		hierarchyEnabledDecorationExp.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		hierarchyEnabledDecorationExp.show();

		// Same blank-to-null sync as the group-by field, applied to the expression parameter.
		expressionParameterText.addFocusListener(new FocusListener(){

			@Override
			public void focusLost(FocusEvent e) {
				String expressionName = expressionParameterText.getText();
				if(expressionName.trim().isEmpty()){
					dialogData.setExpressionParameter(null);
				}else{
					dialogData.setExpressionParameter(expressionName);
				}
				newHierarchyDialog.checkPageCompleted();
			}

			@Override
			public void focusGained(FocusEvent e) {
				String expressionName = expressionParameterText.getText();
				if(expressionName.trim().isEmpty()){
					dialogData.setExpressionParameter(null);
				}else{
					dialogData.setExpressionParameter(expressionName);
				}
				newHierarchyDialog.checkPageCompleted();
			}

		});

		if (dialogData.getExpressionParameter() != null){ 
			expressionParameterText.setText(dialogData.getExpressionParameter());
		}

		// Initial state has three cases: SQL hierarchies on and join on gives a checked, locked
		// checkbox; join on alone gives a checked, editable checkbox; join off disables both text
		// fields.
		if(viewContext.getView().isHierarchiesSQLEnabled() && dialogData.isHierarchyJoinEnabled()){

			enableButton.setSelection(true);
			// Locking the checkbox means the user cannot turn the join off while the view-level
			// flag is set.
			enableButton.setEnabled(false);

		} else if(dialogData.isHierarchyJoinEnabled()){

			enableButton.setSelection(true);

		}else{

			filterColumnText.setEnabled(false);
			expressionParameterText.setEnabled(false);
		}

		enableButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Checking the box overwrites both fields with defaults derived by Util from the
				// hierarchy name and the view, then copies those values into the data, even if
				// they are empty.
				if (enableButton.getSelection() == true) {
					dialogData.setHierarchyJoin(true);
					filterColumnText.setEnabled(true);
					expressionParameterText.setEnabled(true);
					filterColumnText.setText(Util.getColumnName(dialogData.getName(), viewContext.getView()));
					dialogData.setGroupColumn(filterColumnText.getText());
					expressionParameterText.setText(Util.getExpressionName(dialogData.getName(), viewContext.getView()));
					dialogData.setExpressionParameter(expressionParameterText.getText());
				}else{

					// Unchecking clears both fields, nulls both values in the data, and turns the
					// join off, so no stale column or parameter stays behind.
					filterColumnText.setEnabled(false);
					expressionParameterText.setEnabled(false);
					expressionParameterText.setText("");
					filterColumnText.setText("");
					dialogData.setGroupColumn(null);
					dialogData.setExpressionParameter(null);
					dialogData.setHierarchyJoin(false);
				}

				// Runs after either branch so page completion reflects the new join state.
				newHierarchyDialog.checkPageCompleted();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		return this;
	}

	/**
	 * Only delegates to the superclass; it adds no cleanup of its own.
	 */
	@Override
	public void dispose() {
		super.dispose();
	}

}
