/*
 * Lets the user pick a system from the data model tree in a list dialog and points the shared
 * welcome editor at it. setActiveEditor must run before run, because run writes the chosen
 * system's URI into that editor and then refreshes its header text and system info. Cancelling the
 * dialog, or confirming with nothing selected, leaves the editor untouched.
 */
package com.sap.ndb.studio.bi.actions;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.bi.welcome.WelcomeHeaderFormEditor;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;

import java.net.URI;
import java.util.Collection;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.dialogs.ListDialog;
import org.eclipse.ui.internal.navigator.NavigatorDecoratingLabelProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class ChooseConnectionAction extends Action {
	
	/**
	 * Set only through setActiveEditor. It is read in run once a system has been chosen.
	 */
	WelcomeHeaderFormEditor sharedModelingEditor;

	public void run() {		
		URI systemURI = chooseConnection();
		if(systemURI == null) {
			return;
		}
		sharedModelingEditor.setObjectURI(systemURI);
		sharedModelingEditor.setHeaderText();
		sharedModelingEditor.updateSystemInfo();
	}

	/**
	 * The cast requires the passed editor to be a WelcomeHeaderFormEditor. Any other editor type
	 * throws ClassCastException here.
	 */
	public void setActiveEditor(IEditorPart welcomeHeaderFormEditor) {
		sharedModelingEditor = (WelcomeHeaderFormEditor)welcomeHeaderFormEditor;
	}

	/**
	 * Choose Connection Helper
	 * @return URI
	 */
	private URI chooseConnection() {
		// Collects every ISAPSystem element found under the data model tree's root. This captured
		// collection is what the dialog lists.
		final Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);

		final ListDialog listDialog = new ListDialog(new Shell());
		listDialog.setHelpAvailable(false);
		listDialog.setContentProvider( new IStructuredContentProvider() {			
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {				
			}			
			public void dispose() {		
			}		
			public Object[] getElements(final Object inputElement) {
				// Ignores the input element and always returns the captured systems as an array.
				return list.toArray(new ISAPSystem[list.size()]);
			}
		} );

		listDialog.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());

		listDialog.setTitle(Messages.ChooseConnectionAction_XMSG);

		listDialog.setInput(list);
		listDialog.create();
		// The sorter is set after create() because the dialog's table viewer only exists once
		// create() has run.
		listDialog.getTableViewer().setSorter(new AnalyticalObjectsSorter());

		if (listDialog.open() == Window.OK) {
			// OK with no row selected gives an empty result. Only the first selected system is
			// used.
			if (listDialog.getResult().length > 0) {
				ISAPSystem iSapSystem = (ISAPSystem) listDialog.getResult()[0];
				// Stores the chosen system's label under the quickLaunchConnection key in the
				// modeler base preference store before its URI is returned.
				ModelerBaseActivator.getDefault().getPreferenceStore().putValue("quickLaunchConnection",iSapSystem.getLabel());
				return ConnectionUtil.getSystemURI(iSapSystem);
			}
		}
		return null;
	}

	private class ChooseConnectionLabelProvider extends NavigatorDecoratingLabelProvider {
		public ChooseConnectionLabelProvider(final ILabelProvider commonLabelProvider) {
			super(new WorkbenchLabelProvider());
		}
	}	
}
