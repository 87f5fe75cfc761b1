/* Stand-in for the data explorer library: the view that shows a data explorer. */
package com.sap.dataexplorer.ui.datapreview;

import com.sap.dataexplorer.ui.DataExplorerInput;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.ViewPart;

/**
 * A view that shows the tabs of a {@link DataExplorerInput}; it may be opened several times, with
 * a secondary id each.
 */
public class DataExplorerViewPart extends ViewPart {

	/** The id of the view, as registered in the plugin.xml. */
	public static final String ID = "com.sap.dataexplorer.ui.datapreview.DataExplorerViewPart"; //$NON-NLS-1$

	private Composite container;
	private Control content;
	private DataExplorerInput dataExplorerInput;

	@Override
	public void createPartControl(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		content = new Label(container, SWT.NONE);
		((Label) content).setText("No data to show."); //$NON-NLS-1$
	}

	/**
	 * Shows a data explorer in the view, in place of the one shown before.
	 *
	 * @param title the title of the view
	 * @param input the data provider and items
	 */
	public void setDataExplorerInput(String title, DataExplorerInput input) {
		if (title != null) {
			setPartName(title);
		}
		if (content != null && !content.isDisposed()) {
			content.dispose();
		}
		if (dataExplorerInput != null && dataExplorerInput != input) {
			dataExplorerInput.dispose();
		}
		dataExplorerInput = input;
		content = input.createControl(container);
		container.layout(true, true);
	}

	@Override
	public void setFocus() {
		if (content != null && !content.isDisposed()) {
			content.setFocus();
		}
	}
}
