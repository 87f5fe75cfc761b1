/*
 * View contract for the snapshot dialog: setters push date, size and comment as text, and separate
 * calls show or hide details, toggle the prepare, cancel and confirm buttons, and show errors and
 * warnings.
 */
package com.sap.ndb.studio.backup.snapshot;

import java.beans.PropertyChangeListener;

public interface SnapshotDialog
{

	/**
	 * Four action name strings, declared next to the property-change listener registration.
	 */
	final String STARTUP_ACTION = "startupAction";
	final String PREPARE_ACTION = "prepareAction";
	final String ABANDON_ACTION = "abandonAction";
	final String CONFIRM_ACTION = "confirmAction";
	
	void addPropertyChangeListener(PropertyChangeListener listener);
	
	void removePropertyChangeListener(PropertyChangeListener listener);
	
	void setSnapshotDate(String date);
	
	void setSnapshotSize(String size);
	
	void setSnapshotComment(String comment);
	
	void showSnapshotDetails();
	
	void hideSnapshotDetails();
	
	void showErrorMessage(String message);
	
	void enableButtonCancel();
	
	void enableButtonConfirm();
	
	void disableButtonPrepare();
	
	void disableButtonCancel();
	
	void disableButtonConfirm();
	
	void enableButtonPrepare();

	void clearErrorMesage();
	
	void showWarning(String warning);

	void clearWarningsAndBusyInfo();

	void closeDlg();
}
