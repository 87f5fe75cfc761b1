/*
 * Fetches the JSON text of one calculation scenario by name and shows it in the UI. run() queries
 * one of two system tables, chosen by the script-cache flag, and keeps the JSON of the matching
 * row in selectedJson. It then schedules openEditor() on the SWT display thread. openEditor()
 * either opens or activates a graph page in the editor, or shows the JSON text in a dialog,
 * pretty-printed when it parses. setScriptCache must be called before run() for it to affect which
 * table is queried. In test mode the UI step runs synchronously and the dialog closes straight
 * after opening.
 */
package com.sap.ndb.planviz.calcview.job;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sap.ndb.planviz.calcview.dialog.TextViewDialog;
import com.sap.ndb.planviz.calcview.editor.CalcScenarioEditor;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.studio.common.planviz.PlanVizConstant;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PartInitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JSONFetchJobUnit extends AbstractJobUnit
{
    private final static Logger logger = LoggerFactory.getLogger(JSONFetchJobUnit.class.getName());

    private CalcScenarioEditor editor;
    private ConnectionContainer container;
    
    private String selectedName;
    /**
     * Null until run() finds a row. In dialog mode, openEditor() may replace it with a
     * pretty-printed copy of the same JSON.
     */
    private String selectedJson;
    
    public final static String SCENARIO_NAME_COLUMN = "SCENARIO_NAME";
    public final static String JSON_COLUMN = "JSON";
    
    /**
     * True opens a graph page in the editor; false shows the raw JSON in a text dialog.
     */
    private boolean openEditor;
    
    /**
     * Defaults to false, which selects m_ce_calcscenarios. It is read only inside run(), so it
     * must be set before the job runs.
     */
    private boolean isScriptCache;
    
    public JSONFetchJobUnit(
            CalcScenarioEditor editor,
            ConnectionContainer container, 
            String scnName,
            boolean openEditor)
    {
        super(Messages.JSONFetchJobUnit_FETCHING_JSON_DATA_STATUS_XMSG);
        this.editor = editor;
        this.container = container;
        this.selectedName = scnName;
        this.openEditor = openEditor;
    }
    
    public void run() throws PlanVizException
    {
        try
        {
            String tableName = "m_ce_calcscenarios";
            if (isScriptCache)
                tableName = "sys.m_dev_sqlscript_calcscenarios";
            // Produces "SELECT JSON from <table> WHERE SCENARIO_NAME=?". The scenario name is
            // bound as a parameter rather than concatenated into the SQL.
            String sql = new StringBuilder("SELECT ").append(JSON_COLUMN).append(" from ")
                    .append(tableName).append(" WHERE ").append(SCENARIO_NAME_COLUMN)
                    .append("=?").toString();
            PreparedStatement preparedStatement = container.prepareStatement(sql);
            preparedStatement.setString(1, selectedName);
            ResultSet rs = preparedStatement.executeQuery();
            if (rs != null)
            {
                // If several rows match, the last one's JSON is kept. If none match, selectedJson
                // keeps its previous value, which is null on a first run.
                while (rs.next())
                {
                    selectedJson = rs.getString(JSON_COLUMN);
                }
                rs.close();
            }
            preparedStatement.close();
            
            // With no JSON found, nothing is shown and the job ends without an error.
            if (selectedJson == null)
                return;
            
            // openEditor() touches widgets, so it must run on the display thread. syncExec blocks
            // until the UI work finishes, so a test sees the result; asyncExec lets the job return
            // at once.
            if (PlanVizConstant.TEST_MODE_ENABLED) {
                Display.getDefault().syncExec(new Runnable() {
                    
                    @Override
                    public void run() {
                        openEditor();
                    }
                });
            }
            else {
                Display.getDefault().asyncExec(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        openEditor();
                    }
    
                });
            }
        }
        catch (SQLException e)
        {
            // Only SQL failures are wrapped. The job framework receives them as a PlanVizException
            // carrying the failed-job code.
            throw new PlanVizException(PlanVizErrorCode.FAILED_RUNNIG_JOB, e);
        }
    }
    
    /**
     * Runs on the display thread once run() has set selectedJson. The openEditor flag picks the
     * branch; the editor is never asked to render the JSON in dialog mode.
     */
    public void openEditor() 
    {
        if (openEditor) {
            try {
                // An index of -1 means no page exists yet for this name, so a new one is built
                // from the JSON. Otherwise the existing page is brought forward using its
                // generated page id.
                int index = editor.getScenarioGraphPageIndex(selectedName, null, null);
                if (index == -1)
                {
                    editor.addScenarioGraph(selectedName, null, null, selectedJson, null);
                }
                else
                {
                    editor.setActivePage(editor.generateGraphPageId(selectedName, null, null));
                }
            } catch (PartInitException e) {
                // The failure is only logged; the job has already finished and sees no error.
                logger.error(e.getMessage(), e);
            }
        }
        else
        {
            try{
                // Reparses and re-serializes the text with indentation, so {"a":1} becomes a
                // multi-line, indented object. Text that fails to parse is left as it was.
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                JsonParser parser = new JsonParser();
                JsonElement el = parser.parse(selectedJson);
                selectedJson = gson.toJson(el);
            }
            catch(JsonSyntaxException e){
                // not valid JSON: show the text unformatted
            }
            
            // The connection container is passed along so the dialog can use the same connection.
            TextViewDialog dlg = new TextViewDialog(editor.getSite().getShell(), selectedName, selectedJson);
            dlg.setContainer(container);
            // In test mode the dialog opens without blocking and is closed right away, so
            // automated runs do not wait for a user.
            if (PlanVizConstant.TEST_MODE_ENABLED) {
                dlg.setBlockOnOpen(false);
            }
            dlg.open();
            if (PlanVizConstant.TEST_MODE_ENABLED) {
                dlg.close();
            }
        }
    }

    public boolean isScriptCache() 
    {
        return isScriptCache;
    }

    public void setScriptCache(boolean isScriptCache) 
    {
        this.isScriptCache = isScriptCache;
    }

}
