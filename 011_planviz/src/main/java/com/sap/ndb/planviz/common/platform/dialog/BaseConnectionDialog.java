/*
 * Shows the database connections available in the workbench in a table and hands back the
 * connection properties held by the dialog. createConnectionComposite builds the table and fills
 * it from getConnections. getConnections does not read the list directly: it runs a workbench
 * command, and when that command is unavailable or fails the table is left empty. getConnProps
 * returns whatever connProps holds, which is not assigned in this class, after switching
 * auto-commit off.
 */
package com.sap.ndb.planviz.common.platform.dialog;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.properties.JDBCConnectionProps;

import java.util.List;

import org.eclipse.core.commands.Command;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;

public class BaseConnectionDialog extends Dialog {
    protected TableViewer tableViewer;
    protected JDBCConnectionProps connProps;

    protected BaseConnectionDialog(Shell parentShell) {
        super(parentShell);
    }

    /**
     * Stores the new viewer in tableViewer, so that field stays null until this has run.
     */
    protected void createConnectionComposite(Composite parent) {
        Composite mainComposite = new Composite(parent, SWT.NONE);
        mainComposite.setLayout(new GridLayout());
        mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        tableViewer = new TableViewer(mainComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
        tableViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        tableViewer.setContentProvider(new ArrayContentProvider());
        tableViewer.setLabelProvider(new ConnTableLabelProvider());

        // A null list leaves the viewer without input, so the table simply shows no rows.
        List<JDBCConnectionProps> connections = getConnections();
        if(connections != null){
        	tableViewer.setInput(connections);
		}
    }

    /**
     * Auto-commit is turned off on the held props object itself on every call; null is passed
     * through unchanged when nothing is held.
     */
    public JDBCConnectionProps getConnProps() {
    	if (connProps != null)
    		connProps.setAutoCommit(false);
        return connProps;
    }

    /**
     * Returns null when the command service is missing, the command cannot run or its handler
     * throws; callers treat null as "no connections".
     */
    private List<JDBCConnectionProps> getConnections() {
        ICommandService commandService = (ICommandService) PlatformUI.getWorkbench().getService(ICommandService.class);

        if(commandService != null){
	        String commandId = "pvcommand.retrieveConnectionList";
	        Command command = commandService.getCommand(commandId);
	        // executeCommand throws when a command is undefined, disabled or unhandled, so these
	        // checks route those cases to the null result instead.
	        if(command.isDefined() && command.isEnabled() && command.isHandled()){
	            IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(IHandlerService.class);
        	    try{
        		    return (List<JDBCConnectionProps>) handlerService.executeCommand(commandId, null);
        	    }catch(Exception e){
        	    	return null;
        	    }
        	}
        }

        return null;
    }

    private class ConnTableLabelProvider extends LabelProvider {

        /**
         * Renders as system name, upper-cased user, then host and instance number, e.g. "S1
         * (ADMIN) [h1:00]".
         */
        public String getText(Object element) {
            JDBCConnectionProps props = (JDBCConnectionProps) element;
            SAPSystemObject sapSystemObject = props.getSAPSystemObject();
            StringBuffer sb = new StringBuffer();
            sb.append(sapSystemObject.getSystemName());
            sb.append(" (");
            sb.append(sapSystemObject.getUserName().toUpperCase());
            sb.append(") [");
            sb.append(sapSystemObject.getHostName());
            sb.append(":");
            sb.append(sapSystemObject.getInstanceNumber());
            sb.append("]");

            return sb.toString();
        }
    }
}
