/*
 * Opens a graph editor in enumeration-step mode for a zip file of stepwise plans. run builds the
 * input through getEditorInput, which reads the step plans into a fresh PVConnectionContainer,
 * then opens the editor synchronously on the SWT display thread. A class-wide counter gives each
 * input a distinct name. If the zip yields no steps, nothing opens.
 */
package com.sap.ndb.planviz.graph.job;

import com.sap.ndb.planviz.common.connection.PVConnectionContainer;
import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.common.util.FileUtil;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.editor.GraphEditorInput;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PartInitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DisplayEnumStepJobUnit extends AbstractJobUnit {
	private static final Logger logger = LoggerFactory.getLogger(DisplayEnumStepJobUnit.class.getName());
	/**
	 * Shared by all instances and advanced once per built input, starting at 0.
	 */
	private static AtomicInteger atomicId = new AtomicInteger(0);
	private File enumerationStepsZipFile = null;

	public DisplayEnumStepJobUnit(File enumerationStepsZipFile) {
		super("Retrieving Enumeration Steps");
		this.enumerationStepsZipFile = enumerationStepsZipFile;
	}

	@Override
	public void run() throws PlanVizException {
		final GraphEditorInput editorInput = getEditorInput();
		if (editorInput != null) {
			// syncExec blocks the job until the editor is open on the UI thread. A failure to open
			// is only logged, and run still returns normally.
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					try {
						PlatformUtil.getActivePage().openEditor(editorInput,
								"com.sap.ndb.planviz.graph.editor.GraphEditor");
					} catch (PartInitException e) {
						logger.error(e.getMessage(), e);
					}
				}
			});
		}
	}

	public GraphEditorInput getEditorInput() {
		List<File> enumerationSteps = FileUtil.getStepwisePlans(enumerationStepsZipFile);
		// A null or empty step list returns null, which run treats as nothing to show.
		if (enumerationSteps != null && !enumerationSteps.isEmpty()) {
			PVConnectionContainer connection = new PVConnectionContainer();
			connection.setEnumerationSteps(enumerationSteps);
			// The plan is null because the steps travel in the connection container.
			GraphEditorInput input = new GraphEditorInput(connection, null);
			int id = atomicId.getAndIncrement();
			// Ids 0, 1 and 2 give "Enumeration Steps", "Enumeration Steps (1)" and "Enumeration
			// Steps (2)".
			input.setName("Enumeration Steps" + (id > 0 ? (" (" + id + ")") : ""));
			input.setEnumStepMode(true);
			input.setStepwisePlanZipFile(enumerationStepsZipFile);
			return input;
		}
		return null;
	}
}
