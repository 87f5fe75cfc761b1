/*
 * Modal dialog that lets the user choose the view's row counter column and stores that choice in
 * the view's execution hints. createDialogArea builds a labelled tree combo whose only input is
 * the view's private columns folder, and pre-fills it with the currently stored row counter name.
 * okPressed later reads the same combo field and writes its text back through the editing domain's
 * command stack. The combo must therefore be created before okPressed runs.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.impl.ElementImpl;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx;
import com.sap.ui.controls.swt.basic.labels.Label;
import com.sap.ui.controls.swt.dialogs.ISelectionBehaviour;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class RowCountColumnSelectionDialog extends TrayDialog {

	private IViewContext context;
	private TreeViewerComboEx rowCountColumnCombo;
	private Button okButton;

	protected RowCountColumnSelectionDialog(Shell parentShell, IViewContext context) {
		super(parentShell);
		this.context = context;
	}

	@Override
	public void create() {
		super.create();
		// The shell exists only after super.create() has built the contents, so size and title are
		// set afterwards.
		this.getShell().setSize(550, 150);
		this.getShell().setText(Messages.ROW_COUNT_COLUMN_XTIT);
		// Buttons are created by super.create(), so the OK button can only be fetched here. It
		// stays enabled whether or not a column is selected.
		okButton = getButton(IDialogConstants.OK_ID);
		okButton.setEnabled(true);
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	@Override
	public boolean isHelpAvailable() {
		return false;
	}

	@Override
	protected void okPressed() {
		// Wrapping the write in a RecordingCommand on the command stack makes it undoable. The
		// command's label joins the two message strings with no separator.
		context.getEditingDomain().getCommandStack()
				.execute(new RecordingCommand(context.getEditingDomain(), Messages.MODIFY_XTXT
						+ Messages.ROW_COUNT_COLUMN_XFLD) {
					@Override
					protected void doExecute() {
						// Whatever non-null text the combo shows is stored, including typed or
						// empty text, not only a selected node.
						if (rowCountColumnCombo != null && rowCountColumnCombo.getControl() != null
								&& rowCountColumnCombo.getControl().getText() != null) {
							context.getView().getExecutionHints()
									.setRowCounterName(rowCountColumnCombo.getControl().getText());
						}
					}
				});
		// The parent call closes the dialog and disposes the combo, so the command must run first
		// while the text is still readable.
		super.okPressed();
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		final Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		final Composite selectCompositon = new Composite(mainComposite, SWT.NONE);
		selectCompositon.setLayout(new GridLayout(2, false));
		selectCompositon.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		final Label rowCountColumnLabel = new Label(selectCompositon, SWT.NONE);
		rowCountColumnLabel.setText(Messages.SELECT_COUNT_COLUMN_XTXT + ":");

		rowCountColumnCombo = new TreeViewerComboEx(selectCompositon, SWT.BORDER | SWT.DROP_DOWN);
		rowCountColumnCombo.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		rowCountColumnCombo.setContentProvider(new RowCountColumnContentProvider(context));
		rowCountColumnCombo.setLabelProvider(new RowCountColumnLabelProvider(context));
		rowCountColumnCombo.setPopupSize(new Point(100, 200));
		// Expanding every level shows the columns without opening the folder by hand.
		rowCountColumnCombo.getTreeViewer().setAutoExpandLevel(TreeViewer.ALL_LEVELS);

		// Only real columns may be chosen; description columns are excluded
		final ISelectionBehaviour selectionBehaviour = new ISelectionBehaviour() {

			@Override
			public boolean canSelect(IStructuredSelection selection) {
				// Only the first element of the selection decides.
				Object selected = selection.getFirstElement();
				if (selected != null && selected instanceof ColumnNode) {
					// Any column whose simple text contains ".description" anywhere is rejected.
					// ElementImpl values are always accepted, while folders and null are not.
					if (((ColumnNode) selected).getSimpleText().contains(".description")) {
						return false;
					} else {
						return true;
					}
				} else if (selected != null && selected instanceof ElementImpl) {
					return true;
				} else {
					return false;
				}
			}

		};

		rowCountColumnCombo.setSelectionBehaviour(selectionBehaviour);

		// The tree has a single root: a columns folder built from the view's default node and
		// limited to private columns.
		ArrayList<FolderNode> input = new ArrayList<FolderNode>();
		input.add(new FolderNode(FolderNodeKind.COLUMNS, context.getView().getDefaultNode(), context,
				ColumnType.PRIVATE_COLUMNS));
		rowCountColumnCombo.setInput(input);

		if (context != null && context.getView() != null && context.getView().getExecutionHints() != null
				&& context.getView().getExecutionHints().getRowCounterName() != null) {
			// The loop keeps scanning after a match. If several elements share the stored name,
			// the last one sets the text and icon.
			Iterator<Element> it = context.getView().getElements().iterator();
			while (it.hasNext()) {
				final Element element = it.next();
				if (element != null && element.getName().equals(context.getView().getExecutionHints().getRowCounterName())) {
					rowCountColumnCombo.getControl().setText(element.getName());
					// The icon shows the element's kind: attribute, then measure, otherwise a
					// generic column icon.
					if (Util.isAttribute(element)) {
						rowCountColumnCombo.getControl().setImage(FrameworkIcons.Small.getAttribute(true));
					} else if (Util.isMeasure(element)) {
						rowCountColumnCombo.getControl().setImage(FrameworkIcons.Small.getMeasure(true));
					} else {
						rowCountColumnCombo.getControl().setImage(FrameworkIcons.Small.getColumnIcon(true));
					}
				}
			}
		}

		return selectCompositon;
	}
}
