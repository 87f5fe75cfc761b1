/*
 * Builds a property page for a navigator folder or link element. A folder gets read-only name and
 * path rows. A link also shows its location, which can be edited (with a browse button) only when
 * the link sits directly under a folder or the root, and warnings are added when the link is
 * broken. The location field is shared by createContents, the browse handler and performOk, which
 * compares the edited location with the link's current one and, when they differ, has DataModel
 * refresh the link and then selects the returned element.
 */
package com.sap.ndb.studio.navigator.properties;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.IRoot;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.util.NavigatorUtil;
import com.sap.ndb.studio.ui.misc.CharsToPixels;

import java.io.File;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PropertyPage;

public class FolderPropertyPage extends PropertyPage implements Listener
{
	private Button buttonBrowse;
	/**
	 * Assigned only on the link path; for a folder element it is not touched.
	 */
	private Text textLocation;
	private Label labelLocation;
	/**
	 * Holds the element when it is a link; for a folder element createContents leaves it null, and
	 * performOk reads it to choose its path.
	 */
	private ILink linkFolder;
	/**
	 * Written only in performOk, just before the refresh call.
	 */
	private String linkName;
			
	@Override
	protected Control createContents (Composite parent)
	{
		// Hides the Restore Defaults and Apply buttons, so changes are committed only through OK
		// and performOk.
		noDefaultAndApplyButton();
		
		Composite composite;
		Label label;
		Text text;
		IFolder folder = null;
		// Reset on each build so that a folder element leaves this null, which makes performOk
		// return true without acting.
		linkFolder = null;
		
		composite = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(composite);
		
		Object element = getElement();
	
		// Any element that is not an IFolder is cast to ILink here, so another type would throw
		// ClassCastException.
		if (element instanceof IFolder){
           	folder = (IFolder) element;
			label = new Label (composite, SWT.NONE);
			label.setText (Messages.FOLDER_NAME_XFLD);
			
			text = new Text(composite, SWT.NONE);
			text.setEditable(false);
			text.setText(folder.getName());
			
			label = new Label (composite, SWT.NONE);
			label.setText (Messages.FOLDER_PATH_XFLD);
			
			text = new Text(composite, SWT.NONE);
			text.setEditable(false);
			text.setText(folder.getPath().toString());		

        }
		
		else{
			linkFolder = (ILink) element;
			label = new Label (composite, SWT.NONE);
			label.setText (Messages.FOLDER_NAME_XFLD);
			
			text = new Text(composite, SWT.NONE);
			text.setEditable(false);
			text.setText(linkFolder.getName());
			
			label = new Label (composite, SWT.NONE);
			label.setText (Messages.FOLDER_PATH_XFLD);
			
			text = new Text(composite, SWT.NONE);
			text.setEditable(false);
			text.setText(linkFolder.getPath().toString());	
			
			// When the link has no location of its own, a note is shown along with the name and
			// location of the ILink from getLink, all read-only.
			if (linkFolder.getLocation() == null){
				Text folderInLink = new Text(composite, SWT.WRAP);
				folderInLink.setEditable(false);
				folderInLink.setText(Messages.FOLDER_IN_A_LINK_ymsg);
		        GridDataFactory.swtDefaults().span(2, 1).indent(0, 20).applyTo(folderInLink);
		        
		        label = new Label (composite, SWT.NONE);
				label.setText (Messages.LINK_NAME_xfld);
				GridDataFactory.swtDefaults().indent(0, 10).applyTo(label);
					
				text = new Text(composite, SWT.NONE);
				text.setEditable(false);
				text.setText(linkFolder.getLink().getName());
				GridDataFactory.swtDefaults().indent(0, 10).applyTo(text);

				labelLocation = new Label (composite, SWT.NONE);
				labelLocation.setText (Messages.ARCHIVE_LOCATION_xfld);
				
				textLocation = new Text(composite, SWT.NONE);
				textLocation.setEditable(false);
				textLocation.setText(linkFolder.getLink().getLocation());
			}
			else{
				boolean isRegisteredLink = false;
				// The location row gets its own three-column composite under parent, so its label,
				// field and browse button share one line.
				Composite buttonComposite = new Composite(parent, SWT.NONE);
				GridLayoutFactory.fillDefaults().numColumns(3).applyTo(buttonComposite);
				
				// Only a link whose parent in the data model tree is a folder or the root gets an
				// editable location; under any other parent it stays read-only.
				IContainer parentContainer = DataModel.getTree().getParent(linkFolder);
				if(parentContainer instanceof IFolder || parentContainer instanceof IRoot){
					isRegisteredLink = true;
				}
				
				if(isRegisteredLink){
					labelLocation = new Label (buttonComposite, SWT.NONE);
					labelLocation.setText (Messages.ARCHIVE_LOCATION_xfld);

					textLocation = new Text(buttonComposite, SWT.BORDER);
					textLocation.setEditable(true);
					// Limits typed input to 250 characters.
					textLocation.setTextLimit(250);
					// The listener is registered before the setText below, so filling in the
					// current location already fires one Modify event and runs validate.
					textLocation.addListener(SWT.Modify, this);
					CharsToPixels ctp = new CharsToPixels(parent);
					// The width hint is about 48 average characters converted to pixels; the field
					// also takes any extra horizontal space and keeps its default height (-1).
					GridDataFactory.fillDefaults().hint(ctp.convertWidth(48), -1).grab(true, false).applyTo(textLocation);
					textLocation.setText(linkFolder.getLocation());

					buttonBrowse = new Button(buttonComposite, SWT.NONE);
					buttonBrowse.setText(Messages.BROWSE_XBUT);
					buttonBrowse.setEnabled(true);
					GridDataFactory.fillDefaults().applyTo(buttonBrowse);
					buttonBrowse.addSelectionListener(new SelectionAdapter(){
						public void widgetSelected(SelectionEvent e){
							handleLocationButton();
						}
					});
				}
				else{
					labelLocation = new Label (buttonComposite, SWT.NONE);
					labelLocation.setText (Messages.ARCHIVE_LOCATION_xfld);
					
					textLocation = new Text(buttonComposite, SWT.NONE);
					textLocation.setEditable(false);
					textLocation.setText(linkFolder.getLocation());
				}
			}
			// Every branch above assigns textLocation, so the tooltip can show the full location
			// even when the field cuts it off.
			textLocation.setToolTipText(textLocation.getText());
			
			// Broken-link warnings go into a separate two-column composite below the location row.
			Composite newComposite = new Composite(parent, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(2).applyTo(newComposite);
			
			// A broken link with no ILink from getLink gets the cannot-read warning; a broken link
			// that has one gets the endless-loop warning plus that link's name, path and location.
			if (linkFolder.linkIsBroken() && linkFolder.getLink() == null){
				CLabel labelBroken = new CLabel(newComposite, SWT.NONE);
				labelBroken.setImage(Images.IMAGES_OBJ16.WARNING.image());
				labelBroken.setText(Messages.LINK_FILE_CANNOT_READ_ymsg);
		        GridDataFactory.swtDefaults().span(3, 1).indent(0, 20).applyTo(labelBroken);
			}
			
			else if (linkFolder.linkIsBroken() && linkFolder.getLink() != null){
				CLabel labelBroken = new CLabel(newComposite, SWT.NONE);
				labelBroken.setImage(Images.IMAGES_OBJ16.WARNING.image());
				labelBroken.setText(Messages.LINK_FILE_ENDLESSLOOP_ymsg);
		        GridDataFactory.swtDefaults().span(3, 1).indent(0, 20).applyTo(labelBroken);
		        
		        label = new Label (newComposite, SWT.NONE);
				label.setText (Messages.LINK_NAME_xfld);
				GridDataFactory.swtDefaults().indent(0, 10).applyTo(label);
					
				text = new Text(newComposite, SWT.NONE);
				text.setEditable(false);
				text.setText(linkFolder.getLink().getName());
				GridDataFactory.swtDefaults().indent(0, 10).applyTo(text);
				
				label = new Label(newComposite, SWT.NONE);
				label.setText(Messages.FOLDER_PATH_XFLD);
				
				text = new Text(newComposite, SWT.NONE);
				text.setEditable(false);
				text.setText(linkFolder.getLink().getPath().toString());
				
				label = new Label(newComposite, SWT.NONE);
				label.setText(Messages.ARCHIVE_LOCATION_xfld);
				
				text = new Text(newComposite, SWT.NONE);
				text.setEditable(false);
				text.setText(linkFolder.getLink().getLocation());
			}	
		}
		// Returns parent, which holds composite and the extra composites created directly under it
		// above.
		return parent;
	}

	@Override
	public void handleEvent(Event event) {
		// Each Modify event on the location field revalidates the page.
		validate();
	}
	
	private void validate(){
		// The status is fixed at OK, so the message branch is skipped and the page is always
		// marked valid.
		IStatus status = Status.OK_STATUS;
		if (!status.isOK()){
			showStatusMessage(status);
		}
		setValid(status.isOK());
	}
	
	/**
	 * An ERROR goes to the error line and clears the normal message; any other non-OK severity
	 * goes to the message line and clears the error; OK clears both.
	 */
	private void showStatusMessage(IStatus status){
		if(!status.isOK()){
			if (status.getSeverity() == IStatus.ERROR){
			    setErrorMessage(status.getMessage());
			    setMessage(null);
			}
			else{
				setErrorMessage(null);
				setMessage(status.getMessage());
			}
	    } 
		else{
			setErrorMessage(null);
		    setMessage(null);
		}
	}
	
	private void handleLocationButton(){
		// The trimmed current text seeds the dialog, so it opens on the existing file name.
		String currentLocationName = textLocation.getText().trim();
		FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
		dialog.setFileName(currentLocationName);
		dialog.setOverwrite(true);
		String newLocation = dialog.open();
		// A cancelled dialog returns null and leaves the field unchanged; otherwise the chosen
		// path is stored as an absolute path and the tooltip is updated to match.
		if (newLocation != null){
			File newLocationFile = new File(newLocation);
			textLocation.setText(newLocationFile.getAbsolutePath());
			textLocation.setToolTipText(textLocation.getText());
		}
	}
	
	@Override
	public boolean performOk(){	
		if(linkFolder instanceof IFolder) return(super.performOk());
		
		else{
			if (linkFolder instanceof ILink && textLocation.getText().trim() != null){
				// The link is refreshed only when it has a location and the trimmed field differs
				// from it; for example, location "a.zip" with field " b.zip " refreshes, while
				// field " a.zip " does not.
				if (linkFolder.getLocation() != null && 
					!linkFolder.getLocation().equals(textLocation.getText().trim())){
					// var init
					linkName = linkFolder.getName();
					// The untrimmed text is passed on, so any surrounding spaces reach
					// refreshLink.
					String linkLocation = textLocation.getText();
					
					// use model method
					ILink newLink = DataModel.refreshLink(linkFolder, linkName, linkLocation);
					
					// select and reveal
					NavigatorUtil.selectAndReveal(new IElement[] { newLink },
							PlatformUI.getWorkbench().getActiveWorkbenchWindow());
					
					// Returns true so the dialog closes after the refresh, without calling
					// super.performOk.
					return(true);
				}
				return(super.performOk());
			}
		}
		// Reached when linkFolder is null, as for a folder element, so OK closes the page without
		// doing anything.
		return(true);
	  }
}
