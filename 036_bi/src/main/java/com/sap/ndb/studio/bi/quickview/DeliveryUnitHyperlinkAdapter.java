/*
 * Opens the delivery units wizard from a hyperlink in a 540 by 648 dialog whose buttons depend on
 * the current page. The dialog subclass registers a CellModifyListener on the wizard in its
 * constructor, before create() builds any page, so DUSystemSelectionPage can pass it to the
 * delivery units page. Each change notification disables Cancel and Back until the next
 * updateButtons call turns them back on.
 */
package com.sap.ndb.studio.bi.quickview;

import com.sap.ndb.studio.bi.providers.CellModifyListener;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class DeliveryUnitHyperlinkAdapter extends HyperlinkAdapter {

	private class DUWizardDialog extends WizardDialog {

		public DUWizardDialog(Shell parentShell, DeliveryunitsWizard newWizard) {
			super(parentShell, newWizard);
			CellModifyListener cellModifyListener = new CellModifyListener() {

				@Override
				public void notifyChange() {
					DUWizardDialog.this.getButton(IDialogConstants.CANCEL_ID).setEnabled(false);
					DUWizardDialog.this.getButton(IDialogConstants.BACK_ID).setEnabled(false);

				}

			};
			newWizard.setCellModifyListener(cellModifyListener);
		}

		@Override
		protected void createButtonsForButtonBar(Composite parent) {
			super.createButtonsForButtonBar(parent);
		}

		@Override
		public void updateButtons() {
			super.updateButtons();
			// On the delivery units page, Finish is forced on, overriding what super.updateButtons
			// derived from the wizard. On any other page, which here means system selection,
			// Finish stays off, so the user must go through Next.
			if (getCurrentPage() instanceof DeliveryUnitsWizardpage) {
				getButton(IDialogConstants.CANCEL_ID).setEnabled(true);
				getButton(IDialogConstants.FINISH_ID).setEnabled(true);
				getButton(IDialogConstants.BACK_ID).setEnabled(true);
			}

			else {
				getButton(IDialogConstants.FINISH_ID).setEnabled(false);
				getButton(IDialogConstants.CANCEL_ID).setEnabled(true);

			}
		}

		@Override
		protected Point getInitialSize() {
			return new Point(540, 648);
		}

	}

	@Override
	public void linkActivated(HyperlinkEvent e) {

		DeliveryunitsWizard deliveryunitsWizard = new DeliveryunitsWizard();
		DUWizardDialog dialog = new DUWizardDialog(Display.getCurrent().getActiveShell(), deliveryunitsWizard);
		dialog.create();
		dialog.open();
	}

}
