/*
 * Variant of the diff dialog in which the left plan is always the current graph of the given
 * GraphEditor. The right plan comes either from a file or from another visualized plan in any open
 * GraphEditor. Two radio buttons switch which of the file chooser and the plan combo is enabled,
 * and getRightFile picks its source from that enabled state. The combo maps each displayed label
 * to the plan's XML file through setData, keyed by the label text.
 */
package com.sap.ndb.planviz.diff.components;

import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.diff.i18n.Messages;
import com.sap.ndb.planviz.graph.component.GraphComposite;
import com.sap.ndb.planviz.graph.component.PlanGraphComposite;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.editor.GraphFormPage;
import com.sap.ndb.planviz.sql.SQLStatement;
import com.sap.ndb.planviz.swt.component.FileChooser;
import com.sap.ndb.planviz.util.StringUtils;

import java.io.File;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;

public class DiffPlanSelectionDialog extends DiffDialog {

	private FileChooser fileChooser;
	private Combo planListCombo;
	private Button planModeButton;

	/**
	 * Supplies the left plan, and its current graph composite is left out of the selectable plan
	 * list.
	 */
	private GraphEditor currentEditor;

	public DiffPlanSelectionDialog(Shell parentShell, GraphEditor currentEditor) {
		super(parentShell);
		this.currentEditor = currentEditor;
	}

	@Override
	public void create() {
		super.create();
		// Replaces the message set by DiffDialog.create, which runs first through super.create().
		setMessage(Messages.SELECT_TARGET_PLAN_YINS, IMessageProvider.INFORMATION);
	}

	/**
	 * Replaces the two-file area of DiffDialog, so fileChooser1 and fileChooser2 stay unset, which
	 * is why both file getters are overridden here.
	 */
	@Override
	protected void createTopComposite(Composite parent) {
		Composite topComposite = new Composite(parent, SWT.NONE);
		topComposite.setLayout(new GridLayout());
		topComposite.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));

		final Button fileModeButton = new Button(topComposite, SWT.RADIO);
		fileModeButton.setText(Messages.PLAN_FROM_FILE_XRBL);
		fileModeButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				fileChooser.setEnabled(true);
				planListCombo.setEnabled(false);
			}

		});
		GridLayout gridLayout = new GridLayout();
		// The left margin indents the chooser under its radio button; the plan composite below
		// uses 15.
		gridLayout.marginLeft = 10;
		gridLayout.marginRight = 0;
		gridLayout.marginTop = 0;
		gridLayout.marginBottom = 0;
		gridLayout.verticalSpacing = 0;
		Composite fileComposite = new Composite(topComposite, SWT.NONE);
		fileComposite.setLayout(gridLayout);
		fileComposite.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));

		fileChooser = new FileChooser(fileComposite);
		fileChooser.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));

		planModeButton = new Button(topComposite, SWT.RADIO);
		planModeButton.setText(Messages.OTHER_VISUALIZED_PLAN_XRBL);
		planModeButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				fileChooser.setEnabled(false);
				planListCombo.setEnabled(true);
			}

		});
		gridLayout = new GridLayout();
		gridLayout.marginLeft = 15;
		gridLayout.marginRight = 0;
		gridLayout.marginTop = 0;
		gridLayout.marginBottom = 0;
		gridLayout.verticalSpacing = 0;
		Composite planComposite = new Composite(topComposite, SWT.NONE);
		planComposite.setLayout(gridLayout);
		planComposite.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));

		planListCombo = new Combo(planComposite, SWT.READ_ONLY);
		planListCombo.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		// Starts disabled, so getRightFile reads the file chooser until the plan radio button is
		// chosen.
		planListCombo.setEnabled(false);

		// Runs last because it fills planListCombo and may disable planModeButton, so both must
		// already exist.
		initializePlanList();
	}

	private void initializePlanList() {
		// Get Active Graph Composite and Plan
		GraphComposite currentGraphComposite = currentEditor.getCurrentGraphComposite();

		// Add plans of other editor tabs to plan list
		for (IEditorReference ref : getEditorReferences()) {
			IEditorPart part = ref.getEditor(false);
			if (part instanceof GraphEditor) {
				String title = ((GraphEditor) part).getTitle();
				SQLStatement[] statements = ((GraphEditor) part).getStatements();
				CTabItem[] items = ((GraphEditor) part).getTabFolder().getItems();
				if (items == null) {
					continue;
				}

				// How many "PlanGraphComposite" items are?
				int graphCount = 0;
				for (CTabItem item : items) {
					if (!(item.getData() instanceof GraphFormPage)) {
						continue;
					}
					GraphComposite graphComposite = ((GraphFormPage) item.getData()).getGraphComposite();
					if (!(graphComposite instanceof PlanGraphComposite) || graphComposite.getActivePlan().isEstimated()) {
						continue;
					}

					graphCount++;
				}

				// Now we can add plans for this editor
				int counter = 1;
				for (CTabItem item : items) {
					if (!(item.getData() instanceof GraphFormPage)) {
						continue;
					}
					GraphComposite graphComposite = ((GraphFormPage) item.getData()).getGraphComposite();
					if (!(graphComposite instanceof PlanGraphComposite) || graphComposite.getActivePlan().isEstimated()) {
						continue;
					}

					// The current graph still advances counter, so numbers match tab order.
					// Example: with three plan tabs where the second is current, the listed labels
					// end in (1) and (3).
					if (graphComposite == currentGraphComposite) {
						/*
						 * Don't list current one. Count only valid (i.e. not estimated) plans beforehand.
						 */
						counter++;
						continue;
					}

					StringBuffer sb = new StringBuffer();
					sb.append("[");
					sb.append(title);
					sb.append("] ");
					// Uses the first statement's SQL, shortened to 50 characters, or nothing when
					// the editor has no statements.
					sb.append(statements == null || statements.length < 1 ? "" : StringUtils.shortenString(statements[0].getSql(), 50));
					if (graphCount > 1) {
						sb.append(" (");
						sb.append(counter);
						sb.append(")");
					}
					counter++;

					File planXmlFile = getFile(graphComposite);
					planListCombo.add(sb.toString());
					// The label doubles as the data key, so getRightFile recovers the file from
					// the selected item's text.
					planListCombo.setData(sb.toString(), planXmlFile);
				}
			}
		}
		if (planListCombo.getItemCount() > 0) {
			planListCombo.select(0);
		} else {
			// With no other plans, plan mode is disabled, so the combo can only be enabled when it
			// has items and a selection.
			planModeButton.setEnabled(false);
		}
	}

	/**
	 * Follows the composite's active plan to its model source and returns that source's plan XML
	 * file.
	 */
	protected File getFile(GraphComposite graphComposite) {
		return graphComposite.getActivePlan().getModel().getSource().getPlanXmlFile();
	}

	/**
	 * Reads the editors of the active workbench page; the method is protected so the lookup can be
	 * overridden.
	 */
	protected IEditorReference[] getEditorReferences() {
		return PlatformUtil.getActivePage().getEditorReferences();
	}

	protected Button getPlanModeButton() {
		return planModeButton;
	}

	@Override
	protected File getLeftFile() {
		return getFile(currentEditor.getCurrentGraphComposite());
	}

	@Override
	protected File getRightFile() {
		// The combo's enabled state tells which radio button was chosen last. When it is enabled,
		// an item is selected, because select(0) ran and plan mode is only possible with items.
		if (planListCombo.isEnabled()) {
			return (File) planListCombo.getData(planListCombo.getItem(planListCombo.getSelectionIndex()));
		} else {
			return fileChooser.getFile();
		}
	}

}
