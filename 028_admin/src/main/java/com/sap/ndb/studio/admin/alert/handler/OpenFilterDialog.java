/*
 * Opens the alert filter dialog on the alert page and uses the viewer's AlertContentProvider as
 * the store for the filter settings between runs. The provider's state is copied into the dialog
 * first. If the user confirms with OK, the dialog's choices are written back to the provider and
 * the section is refreshed. Cancel leaves the provider untouched.
 */
package com.sap.ndb.studio.admin.alert.handler;

import com.sap.ndb.studio.admin.alert.provider.AlertContentProvider;
import com.sap.ndb.studio.admin.alert.ui.AlertFilterDialog;
import com.sap.ndb.studio.admin.alert.ui.AlertPage;
import com.sap.ndb.studio.admin.alert.ui.AlertSection;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.HandlerUtil;

public class OpenFilterDialog extends AbstractHandler  {


	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor instanceof AdministrationEditor) {
			
			IFormPage page = ((AdministrationEditor)editor).getActivePageInstance();
			if (page instanceof AlertPage) {
				
				AlertPage p = (AlertPage)page;
				AlertSection section = p.getSection();
				AlertContentProvider cp = (AlertContentProvider)section.getViewer().getContentProvider();
				AlertFilterDialog d = new AlertFilterDialog(p.getSite().getShell());
				
				// Time restriction shows as on when any of active-only, timestamp or time frame is
				// set. Current-only shows when neither timestamp nor time frame is set, so with
				// all three flags off the dialog opens with restriction off but current-only
				// checked.
				d.setTimeConstriction(cp.isActiveOnly() || cp.isTimeStamp() || cp.isTimeFrame());
				d.setCurrentOnly( (!cp.isTimeFrame()) && (!cp.isTimeStamp()));
			
				
				// timestamp is set 
				if (cp.isTimeStamp()) {
					d.setUseTimeStamp(true);
					d.setTimeStamp(cp.getTimeStamp());
				} 
				// time frame is set 
				if (cp.isTimeFrame()) {
					d.setStartTime(cp.getStartTime());
					d.setEndTime(cp.getEndTime());
					d.setUseTimeFrame(true);
				}
				
				d.setSelectedRatings(cp.getSelectedRatings());
				d.setIDsForCombo(cp.getIds(), cp.getSelectedIDs());

				if (d.open() == Dialog.OK) {

					if (d.isTimeConstriction()) {
						cp.setActiveOnly(d.isCurrentOnly());
						// A timestamp wins over a time frame. Only the chosen mode's flag is set
						// to true here; the other mode's flag keeps its previous value.
						if (d.isTimeStamp()) {
							cp.setUseTimeStamp(true);
							cp.setTimeStamp(d.getTimeStamp());
						} else if (d.isTimeFrame()) {
							cp.setUseTimeFrame(true);
							cp.setStartTime(d.getStartTime());
							cp.setEndTime(d.getEndTime());
						}
					} else {
						// With no time restriction all three time flags are cleared, so the next
						// opening of the dialog starts with restriction off.
						cp.setActiveOnly(false);
						cp.setUseTimeStamp(false);
						cp.setUseTimeFrame(false);
					}
					cp.setSelectedRatings(d.getSelectedRatings());
					cp.setSelectedIDs(d.getSelectedIDs());
					// The section copies the provider's active-only flag before update redraws it
					// with the new filter.
					section.setCurrentOnly(cp.isActiveOnly());
					section.update();
				}
			}
			
		}
		return null;
	}

}
