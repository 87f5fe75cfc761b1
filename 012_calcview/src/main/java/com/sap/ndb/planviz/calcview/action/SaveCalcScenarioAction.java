/*
 * Writes the scenario JSON of a graph page to a file the user chooses, indented for reading. run
 * reads the scenario name and JSON from the page and asks for a target path with a save dialog. It
 * then parses and re-serializes the JSON with Gson and writes it through a buffered writer. Both
 * writers are closed in finally. In test mode the path is fixed and nothing reaches the disk,
 * though the JSON is still parsed.
 */
package com.sap.ndb.planviz.calcview.action;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sap.ndb.planviz.calcview.editor.CalcScenarioGraphFormPage;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.studio.common.planviz.PlanVizConstant;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaveCalcScenarioAction extends Action {

	/**
	 * Declare logger for this class.
	 */
	private static final Logger logger = LoggerFactory.getLogger(SaveCalcScenarioAction.class.getName());

	/**
	 * Reference to calculation scenario graph page.
	 */
	public CalcScenarioGraphFormPage page;
	
	/**
	 * Constructor with parameters.
	 * @param page - reference to calculation scenario graph page.
	 */
	public SaveCalcScenarioAction(CalcScenarioGraphFormPage page) {
		super(Messages.SaveCalcScenarioAction_SAVE_CALCULATION_SCENARIO_ACTION_XMIT, ResourceRegistry.getSaveImageDescriptor());
		this.page = page;
		setToolTipText(Messages.SaveCalcScenarioAction_SAVE_CALCULATION_SCENARIO_ACTION_XTOL);
	}

	@Override
	public void run() {
		if (page != null) {
			String scnName = page.getScenarioName();
			String jsonString = page.getJsonString();

			FileDialog dlg = new FileDialog(page.getSite().getShell(), SWT.SAVE);
			dlg.setText(Messages.SaveCalcScenarioAction_SAVE_CALCULATION_SCENARIO_DLG_XTIT + scnName);
			// The dialog asks the user to confirm before an existing file is replaced.
			dlg.setOverwrite(true);
			// Extensions and names are paired by position, so filter index 0 shows the "*.cal"
			// entry.
			dlg.setFilterExtensions(new String[] { "*.cal", "*.*" });
			dlg.setFilterNames(new String[] {
					Messages.SaveCalcScenarioAction_FILTER_CALCULATION_SCENARIO_TYPE_XLST,
					Messages.SaveCalcScenarioAction_FILTER_ALL_TYPE_XLST });
			dlg.setFilterIndex(0);
			String filePath;
			if (PlanVizConstant.TEST_MODE_ENABLED)
				filePath = "c:/test.cal";
			else
				filePath = dlg.open();
			// open() returns null when the dialog is cancelled, and this check then skips the
			// save.
			if (!StringUtils.isNullOrEmptyAfterTrim(filePath)) {
				FileWriter fileWriter = null;
				Writer writer = null;
				try {
					if (!PlanVizConstant.TEST_MODE_ENABLED) {
						File saveFile = new File(filePath);
						if (!saveFile.exists())
							saveFile.createNewFile();

						fileWriter = new FileWriter(saveFile);
						writer = new BufferedWriter(fileWriter);
					}
					
					// Pretty-print the json string before writing it to file.
					Gson gson = new GsonBuilder().setPrettyPrinting().create();
					JsonParser parser = new JsonParser();
					// Parsing and re-serializing turns compact text such as {"a":1} into
					// multi-line output indented by two spaces.
					JsonElement el = parser.parse(jsonString);
					jsonString = gson.toJson(el);
					
					// writer stays null in test mode, so nothing is written there.
					if (!PlanVizConstant.TEST_MODE_ENABLED && writer != null)
						writer.write(jsonString);
				} catch (FileNotFoundException e) {
					logger.error(e.getMessage(), e);
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
				} finally {
					// The buffered writer is closed first so its pending content is flushed into
					// the file writer.
					close(writer);
					close(fileWriter);
				}
			}
		}
	}

	/**
	 * Ignores null and only logs a failed close, so the second close call still runs.
	 */
	private void close(Writer writer) {
		if(writer != null) {
			try {
				writer.close();
			} catch (IOException e) {
				logger.error(e.getMessage());
			}
		}
	}
}
