/*
 * Edits the neighbor level of a NeighborPreference through a small dialog with one spinner.
 * createDialogArea loads the current level into a spinner limited to 1 to 3. okPressed writes the
 * spinner value back before closing, so cancelling leaves the preference unchanged.
 */
package com.sap.ndb.planviz.graph.dialog;

import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.graph.preference.NeighborPreference;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;

public class NeighborPrefDialog extends Dialog {
	/**
	 * Created once in the static block when the class loads and shared as the shell icon by every
	 * instance of this dialog.
	 */
	private static Image settingImage;

	private final NeighborPreference preference;
	
	private Spinner depth_spinner;
	
	static {
		settingImage = ResourceRegistry.getSettingImageDescriptor().createImage();
	}
	
	public NeighborPrefDialog(Shell parentShell, NeighborPreference preference) {
		super(parentShell);
		this.preference = preference;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setImage(settingImage);
		newShell.setText(Messages.CONFIGURATION_DIALOG_XTIT);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite comp = (Composite) super.createDialogArea(parent);
		comp.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		comp.setLayout(new GridLayout(2, false));
		comp.setLayoutData(new GridData(GridData.FILL_BOTH));
		{
			Label levelLabel = new Label(comp, SWT.NONE);
			levelLabel.setBackground(ColorConstants.white);
			levelLabel.setText(Messages.CONFIGURABLE_NEIGHBOR_LEVEL_XTIT);
			GridData d = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			levelLabel.setLayoutData(d);
		}
		depth_spinner = new Spinner(comp, SWT.END);
		depth_spinner.setMinimum(1);
		depth_spinner.setMaximum(3);
		depth_spinner.setIncrement(1);
		depth_spinner.setLayoutData(new GridData(SWT.END, SWT.CENTER,
				false, false, 0, 0));

		// A stored level outside 1 to 3 is shown at the nearest bound by the spinner. For example,
		// level 5 shows as 3, and pressing OK then saves 3.
		depth_spinner.setSelection(preference.getNeighborLevel());

		return comp;
	}
	
	@Override
	protected void okPressed() {
		// The value must be read before super.okPressed(), which closes the dialog and disposes
		// the spinner.
		preference.setNeighborLevel(depth_spinner.getSelection());

		super.okPressed();
	}
}
