/*
 * Base for handlers that fill a page's controls with backup settings and save them back over a
 * connection. The handler keeps the page's controls and can detach their undo listeners and later
 * reattach them. It also tracks saved state, connection state and an update time. A private busy
 * handler is put in the fetch-listener table at construction, and it forwards started and
 * completed events to the editor's busy state through an asynchronous runnable.
 */
package com.sap.ndb.studio.backup.editors.pages.data;

import com.sap.ndb.studio.backup.editors.BackupEditor;
import com.sap.ndb.studio.backup.editors.pages.AbstractBackupPage;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.DataFetchListener;
import com.sap.ndb.studio.backup.editors.util.UndoListener;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public abstract class AbstractDataHandler {
	
	private final class BusyHandler implements DataFetchListener {
		
		/**
		 * These calls resolve to this inner class's own setBusy, not the outer one, so no
		 * page-active check applies on this path.
		 */
		public void completed() {
			setBusy(false);
		}

		public void started() {
			setBusy(true);
		}	
		
		/**
		 * The final parameter is captured by the runnable, and the editor is read through
		 * getEditor() only when the runnable runs.
		 */
		void setBusy(final boolean busy){
			DisplayShellHelper.asyncExec(new Runnable(){
				public void run(){
					getEditor().setBusy(busy);											
				}
			});
		}
		
	}

	protected ArrayList<Control> controls = new ArrayList<Control>();
	protected BackupEditor editor;
	protected UndoListener listener;
	/**
	 * The listener itself is the key, so adding the same listener twice keeps one entry; Hashtable
	 * throws NullPointerException for a null listener.
	 */
	protected Hashtable<DataFetchListener, DataFetchListener> dataFetchListener = new Hashtable<DataFetchListener, DataFetchListener>();	
	/**
	 * Filled when listeners are detached. changeListener never removes entries, so a reattach uses
	 * the last listener remembered for each control.
	 */
	protected HashMap <Control, UndoListener> listeners = new HashMap<Control, UndoListener>();
	protected boolean saved;
	protected IBackupData backupData;
	protected boolean isConnected = false;
	protected String updateTime = "";
	protected ISAPSystem system;
	private BusyHandler busyHandler;
	AbstractBackupPage page;
	
	public AbstractDataHandler(ISAPSystem system, BackupEditor editor, AbstractBackupPage page){
		this.system = system;
		this.editor = editor;
		this.page = page;
		// Created before registration because the table rejects a null key.
		busyHandler = new BusyHandler();
		addCompleteListener(busyHandler);
	}
	
	public void addControls(ArrayList<Control> controlList){
		controls.addAll(controlList);
	}
	
	public abstract void fetchAndDisplayData(Connection con);
	public abstract boolean save(Connection con);
	
	protected void saveDone(boolean done){
		saved = done;
	}
		
	// Detaches the undo listeners from the controls (remembering them), or re-attaches the remembered ones.
	protected void changeListener(boolean disponse){
		for(Control control: controls){
			// Null and disposed controls are skipped in both directions.
			if(control != null && !control.isDisposed()){
				if(disponse){
					// This shared field is overwritten on each pass and ends up holding the last
					// control's value.
					listener = (UndoListener) control.getData("undolistener");
					if(listener != null){
						if(control instanceof Text){
							// Only Text, Button and CCombo controls are remembered and detached;
							// an undo listener on any other control type stays attached.
							listeners.put(control, listener);
							Text text = (Text)control;
							text.removeVerifyListener(listener);
							text.removeModifyListener(listener);
						}
						else if (control instanceof Button){
							listeners.put(control, listener);
							Button button = (Button)control;
							button.removeSelectionListener(listener);
							button.removeFocusListener(listener);
						}
						else if(control instanceof CCombo){
							listeners.put(control, listener);
							CCombo combo = (CCombo) control;
							combo.removeModifyListener(listener);
							combo.removeVerifyListener(listener);
							combo.removeSelectionListener(listener);
						}
					}
				}
				else{
					// Only controls remembered by an earlier detach get a listener back, so
					// calling with false before any detach changes nothing.
					listener = listeners.get(control);
					if(listener != null){
						if(control instanceof Text){
							Text text = (Text)control;
							text.addVerifyListener(listener);
							text.addModifyListener(listener);
						}
						else if (control instanceof Button){
							Button button = (Button)control;
							button.addSelectionListener(listener);
							button.addFocusListener(listener);
						}
						else if(control instanceof CCombo){
							CCombo combo = (CCombo) control;
							combo.addSelectionListener(listener);
							combo.addVerifyListener(listener);
							combo.addModifyListener(listener);
						}
					}					
				}
			}
		}
	}
	
	public BackupEditor getEditor(){
		return editor;
	}
	
	public IBackupData getBackupData(){
		return backupData;
	}
	
	public void addCompleteListener(DataFetchListener listener){
		dataFetchListener.put(listener, listener);
	}
	
	public void removeCompleteListener(DataFetchListener listener){
		dataFetchListener.remove(listener);
	}
	
	public String getUpdateTime(){
		return updateTime;
	}
	
	public void setBusy(boolean busy){
		// Requests made through this method are dropped while the page is inactive.
		if(page.isActive()){
			busyHandler.setBusy(busy);
		}
	}

}
