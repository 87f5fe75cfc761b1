/*
 * Edits the JDBC connection properties of one SAP system in a title-area dialog, working on a
 * clone of the properties the system adapts to. The dialog area hosts a JDBCConnectionComposite
 * whose change events arrive in handleEvent, which revalidates and toggles the OK button. On OK,
 * if the edited user name differs from the one stored for the system, the properties are saved and
 * the navigator entry is swapped. An existing sibling with the new ID is reused; otherwise a new
 * system object is registered, added to the tree, published and revealed, and the old entry is
 * deleted. Callers read the resulting system and properties through the getters after the dialog
 * closes.
 */
package com.sap.ndb.studio.navigator.dialogs;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemSAPControl;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.properties.JDBCConnectionProps;
import com.sap.ndb.studio.jdbc.widgets.JDBCConnectionComposite;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.util.NavigatorUtil;

import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class JDBCPropertyDialog extends TitleAreaDialog implements Listener {
	
	private ISAPSystem sapSystem;
	private String title;
	/**
	 * Text shown as the initial error in place of the system label; null means there is no initial
	 * error.
	 */
	private String errorText;
	
	private JDBCConnectionComposite compositeConnection;
	
	private JDBCConnectionProps connectionProps;
	
	public JDBCPropertyDialog(Shell parentShell, ISAPSystem sapSystem, String title) {
		this(parentShell, sapSystem, title, null);
	}
	
	public JDBCPropertyDialog(Shell parentShell, ISAPSystem sapSystem, String title, String errorMessage) {
		super(parentShell);
		
		this.sapSystem = sapSystem;
		this.title = title;
		this.errorText = errorMessage;

		// The system must adapt to IJDBCConnectionProps, and the result must be a
		// JDBCConnectionProps, because both the adapter result and its clone are cast without
		// checks.
		IJDBCConnectionProps props = (IJDBCConnectionProps)sapSystem.getAdapter(IJDBCConnectionProps.class);
		this.connectionProps = (JDBCConnectionProps)props.clone();
	}
	
	public ISAPSystem getSAPSystem() {
		return this.sapSystem;
	}
	
	public JDBCConnectionProps getConnectionProps() {
		return this.connectionProps;
	}

	@Override
	protected Control createContents(Composite parent) {
		Control contents = super.createContents(parent);  

		// This runs after super.createContents so that the OK button exists, because validate
		// calls getButton(OK).
		validate();
		
		compositeConnection.setFocus();
		
		return contents;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		getShell().setText(this.title);
		setTitle(Messages.AUTHENTICATION_xtit);
		// A supplied error message takes the place of the system label in the title area.
		if (this.errorText == null) {
			setMessage(LabelUtil.getSAPSystemLabel(this.sapSystem));
		} else {
			setErrorMessage(this.errorText);
		}
		
		parent = (Composite)super.createDialogArea(parent);
		
		Composite container = new Composite(parent, SWT.NONE);
		GridDataFactory
			.fillDefaults()
			.grab(true, true)
			.applyTo(container);
		
		GridLayoutFactory
			.fillDefaults()
			.margins(convertHorizontalDLUsToPixels(7), 7) 
			.applyTo(container);
		
		
		// Passing this as the listener routes the composite's change events to handleEvent.
		compositeConnection = new JDBCConnectionComposite(container, SWT.NONE, this);
		compositeConnection.setConnectionProps(this.connectionProps);
		GridDataFactory
			.fillDefaults()
			.grab(true, true)
			.applyTo(compositeConnection);
		
		return container;
	}

	@Override
	protected void okPressed() {
		// A failing status keeps the dialog open and shows its message instead of closing it.
		IStatus status = compositeConnection.validate();
		if (status.isOK()) {
			compositeConnection.okPressed();
			
			SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(this.sapSystem.getId());
			// The system is replaced only when the manager knows it and the edited user name
			// differs from the stored one; otherwise the dialog simply closes with the edited
			// properties.
			if (sapSystemObject != null && !sapSystemObject.getUserName().equals(this.connectionProps.getUserName())) {
				this.connectionProps.setSAPSystemObject(sapSystemObject);
				this.connectionProps.save();

				ISAPSystem newSAPSystem = null;
				
				// The ID combines the old system's coordinates with the new user name, so the same
				// host under a different user is a separate entry.
				String id = SAPSystemObject.buildID(
					sapSystemObject.getSystemName(), 
					sapSystemObject.getHostName(), 
					sapSystemObject.getInstanceNumber(), 
					sapSystemObject.getDatabaseType(), 
					sapSystemObject.getDatabaseName(),
					this.connectionProps.getUserName());
	
				Collection<ISAPSystem> elements = DataModel.getTree().getElements(DataModel.getTree().getParent(this.sapSystem), ISAPSystem.class, id);
				// If a sibling under the same parent already has that ID, it is reused and nothing
				// is created or deleted.
				if (elements.size() > 0) {
					newSAPSystem = elements.iterator().next();
				} else {
					SAPSystemObject newSAPSystemObject = null;
					newSAPSystemObject = new SAPSystemObject(
						sapSystemObject.getSystemName(), 
						sapSystemObject.getHostName(), 
						sapSystemObject.getInstanceNumber(),
						sapSystemObject.getDatabaseType(),
						sapSystemObject.getDatabaseName(),
						this.connectionProps.getUserName(), 
						sapSystemObject.isSecure(), sapSystemObject.isSsl(), true,
						sapSystemObject.getXSHost(), sapSystemObject.isSecureXS()
					); 
	
					// Carries the SAP control on/off state over from the old system object.
					newSAPSystemObject.getSystemSAPControl().setState(sapSystemObject.getSystemSAPControl().isEnabled() 
						? SAPSystemSAPControl.SAP_CONTROL_STATE.ON
						: SAPSystemSAPControl.SAP_CONTROL_STATE.OFF);
		
					SAPSystemManager.getInstance().addSAPSystem(newSAPSystemObject);
					
					newSAPSystem = DataModel.createSAPSystem(newSAPSystemObject); 
					DataModel.getTree().addChild(DataModel.getTree().getParent(this.sapSystem), newSAPSystem);
					
					DataModelPublisher.getInstance().addElement(newSAPSystem);
					DataModelPublisher.getInstance().openElement(newSAPSystem);
					DataModelPublisher.getInstance().expandElement(newSAPSystem);
					
					NavigatorUtil.selectAndReveal(new IElement[] { newSAPSystem }, PlatformUI.getWorkbench().getActiveWorkbenchWindow());

					// The old entry is removed from the tree before the root is searched for
					// others with the same name, so the search sees only the remaining entries,
					// and its system object is unregistered only when none remain.
					DataModel.getTree().delete(this.sapSystem);
					
					Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class, this.sapSystem.getName());
					if (list.size() == 0) {
						SAPSystemManager.getInstance().removeSAPSystem((SAPSystemObject)this.sapSystem.getData());
					}
					DataModelPublisher.getInstance().deleteElement(this.sapSystem);
					
					NavigatorPlugin.saveState();
				}
				
				// From here on getSAPSystem returns the replacement rather than the system passed
				// in.
				this.sapSystem = newSAPSystem;
			}
			
			super.okPressed();
		} else {
			showStatusMessage(status);
		}
	}
	
	@Override
	public void handleEvent(Event event) {
		validate();
	}
	
	private void validate() {
		IStatus status = compositeConnection.validate();
		if (!status.isOK()) {
			showStatusMessage(status);
		}
		// OK is enabled only when the composite is complete and its status is OK; a non-OK status
		// has already been shown above.
		getButton(Dialog.OK).setEnabled(compositeConnection.isComplete() && status.isOK());
	}
	
	/**
	 * Errors go to the error line and clear the message, other non-OK severities go to the message
	 * line and clear the error, and an OK status clears both.
	 */
	private void showStatusMessage(IStatus status) {
		if (!status.isOK()) {
			if (status.getSeverity() == IStatus.ERROR) {
				setErrorMessage(status.getMessage());
				setMessage(null);
			} else {
				setErrorMessage(null);
				setMessage(status.getMessage());
			}
		} else {
			setErrorMessage(null);
			setMessage(null);
		}
	}

}
