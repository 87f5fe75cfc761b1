/*
 * Editor input for the calculation scenario editor, in one of two forms: connection-backed for a
 * new scenario, or file-backed, holding a file name and an already parsed scenario. Whether the
 * connection container is null decides the name, the message and how equality is tested. exists
 * returns false and getPersistable returns null, so the input is not restored by the workbench or
 * kept among recent items.
 */
package com.sap.ndb.planviz.calcview.editor;

import com.sap.ndb.planviz.calcview.CalcViewPlugin;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.connection.IConnectionInfo;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Editor input that specifies the connection information.
 */
public class CalcScenarioEditorInput implements IEditorInput, IConnectionContainable {

    private static final Logger logger = LoggerFactory.getLogger(CalcScenarioEditorInput.class.getName());
    /**
     * Null for file-backed inputs; activeScenario and fileName are null for connection-backed
     * ones.
     */
    private ConnectionContainer connectionContainer;
    private ActiveCalcScenario activeScenario;
    private String fileName;

    /**
     * Constructor.
     * 
     * @param connectionContainer
     *            the connection container
     */
    public CalcScenarioEditorInput(ConnectionContainer connectionContainer) {
        this.connectionContainer = connectionContainer;
    }
    
    public CalcScenarioEditorInput(String fileName, ActiveCalcScenario scenario) {
    	this.fileName = fileName;
        this.activeScenario = scenario;
    }

    @Override
    public ConnectionContainer getConnectionContainer() {
        return connectionContainer;
    }

    /**
     * Close the connection for this editor input's connection container.
     */
    public void closeConnection() {
        // Does nothing without a container or an open connection. A failing close is logged rather
        // than thrown, so dispose in the editor still goes on.
        if (connectionContainer != null) {
            Connection connection = connectionContainer.getConnection();
            if (connection != null) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    logger.error(e.getMessage(), e);
                }
            }
        }
    }

    @Override
    public boolean exists() {
        return false;
    }

    @Override
    public ImageDescriptor getImageDescriptor() {
        return CalcViewPlugin.getImageDescriptor("icon" + File.separatorChar + "calculation_scenario.png");
    }

    public String getMessage() {
        // Null for file-backed inputs; otherwise the container's string form, shown as the header
        // message.
        return connectionContainer == null ? null : connectionContainer.toString();
    }
    
    @Override
    public String getName() {
        return connectionContainer == null ? Messages.CalcScenarioEditorInput_NO_CONNECTION_EDITOR_INPUT_XTBS
                : Messages.CalcScenarioEditorInput_DEFAULT_EDITOR_INPUT_XTBS;
    }

    @Override
    public IPersistableElement getPersistable() {
        return null;
    }

    @Override
    public String getToolTipText() {
        return Messages.CalcScenarioEditorInput_EDITOR_INPUT_DEFAULT_TOOLTIP_XTOL;
    }
    
    @SuppressWarnings("rawtypes")
    @Override
    public Object getAdapter(Class adapter) {
        return null;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Two connection-backed inputs are equal when their connection info matches, and a
        // connection-backed input never equals a file-backed one. Two file-backed inputs are equal
        // only when they share a non-null file name, so a file-backed input never equals a
        // connection-backed one, whose file name is null.
        if (obj instanceof CalcScenarioEditorInput) {
            CalcScenarioEditorInput tgt = (CalcScenarioEditorInput) CalcScenarioEditorInput.class.cast(obj);
            if (connectionContainer != null) { //New Calculation Scenario
                if (tgt.getConnectionContainer() != null) {
                    IConnectionInfo info = connectionContainer.getConnectionInfo();
                    return info.equals(tgt.getConnectionContainer().getConnectionInfo());
                } else {
                    return false;
                }
            } else { //Open an existing Calculation Scenario
                return getFileName() != null && getFileName().equals(tgt.getFileName());
            }
        } else {
            return false;
        }
    }

	public ActiveCalcScenario getActiveScenario() {
		return activeScenario;
	}

	public String getFileName() {
		return fileName;
	}
}
