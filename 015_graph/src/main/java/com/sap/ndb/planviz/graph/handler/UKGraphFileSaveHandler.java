/*
 * Saves what the active graph editor shows, chosen by its current tab. A rewrite-steps tab saves
 * the connection's rewrite steps as a compressed ".plr" file, and an enumeration tab saves its
 * stepwise plans as ".ple". Any other tab saves the current canvas, either as a copy of the plan
 * XML or as an image, depending on the chosen file path. The protected methods wrap the file
 * dialogs and file writing, so a subclass can replace them.
 */
package com.sap.ndb.planviz.graph.handler;

import com.google.common.base.Strings;
import com.google.common.io.Files;
import com.sap.ndb.planviz.common.graph.IGraphPart;
import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.util.FileUtil;
import com.sap.ndb.planviz.common.util.ImageUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.action.CopyDiagramAction;
import com.sap.ndb.planviz.graph.component.EnumerationGraphComposite;
import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.component.RewriteGraphComposite;
import com.sap.ndb.planviz.graph.editor.GraphEditor;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A handler that saves the current diagram, plan XML or
 * optimizer trace steps to a file.
 * 
 */
public class UKGraphFileSaveHandler extends UKAbstractHandler {
    private static final Logger logger = LoggerFactory.getLogger(UKGraphFileSaveHandler.class.getName());

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {
        IEditorPart activeEditor = HandlerUtil.getActiveEditor(event);
     
        if (IGraphPart.class.isInstance(activeEditor)) {
        	IGraphPart graphPart = (IGraphPart) activeEditor;
        	if ((graphPart).getCurrentTabControl() instanceof RewriteGraphComposite) {
        		// Assumes the graph part is a GraphEditor whenever the rewrite tab is current; the
        		// cast throws otherwise.
        		ConnectionContainer conn = ((GraphEditor) graphPart).getConnectionContainer();
        		try {
               // Any exception from fetching or saving the steps is wrapped as
               // FAILED_SAVE_PLAN_XML and reported.
               saveOptimizerTraceFile(conn.getRewriteSteps(false),
                              "Save Rewrite Steps",  //$NON-NLS-1$
                              "Rewrite Steps Compressed Format", //$NON-NLS-1$
                              ".plr"); //$NON-NLS-1$
        		} catch (Exception e) {
        		   handleException(new PlanVizException(PlanVizErrorCode.FAILED_SAVE_PLAN_XML, e), logger);
        		}
        	} else if ((graphPart).getCurrentTabControl() instanceof EnumerationGraphComposite) {
				try {
					saveOptimizerTraceFile(((EnumerationGraphComposite) graphPart.getCurrentTabControl()).getStepwisePlans(),
							"Save Enumeration Steps", "Enumeration Steps Compressed Format", ".ple");
				} catch (Exception e) {
					handleException(new PlanVizException(PlanVizErrorCode.FAILED_SAVE_PLAN_XML, e), logger);
				}
			} else {
        		// For all other tabs the current figure canvas is cast to PVFigureCanvas and
        		// saved.
        		saveAsFile((PVFigureCanvas) ((IGraphPart) activeEditor).getCurrentFigureCanvas());
        	}
        }

        return null;
    }
    
    /**
     * A null or empty path does nothing. An image type of 0 copies the plan XML; any other value
     * saves the diagram in that image format.
     */
    private void saveAsFile(PVFigureCanvas canvas) {
        String filepath = getSaveFilePath();
        if (!Strings.isNullOrEmpty(filepath)) {
           int imageType = ImageUtil.getImageType(filepath);
           if (imageType == 0) {
              // Save current model to file.
              try {
                 // The RuntimeException thrown below is not caught by the IOException handler, so
                 // it leaves execute.
                 File planXmlFile = canvas.getActivePlan().getModel().getSource().getPlanXmlFile();
                 if (planXmlFile == null) {
                    // At this point, we should have non-null File
                    throw new RuntimeException("There is no plan XML file."); //$NON-NLS-1$
                 }
                 saveFile(planXmlFile, filepath);
              } catch (IOException e) {
                 handleException(new PlanVizException(PlanVizErrorCode.FAILED_SAVE_PLAN_XML, e), logger);
              }
           } else {
              // Copy diagram to image and save to file.
              CopyDiagramAction copyDiagramAction = new CopyDiagramAction(canvas);
              Image image = copyDiagramAction.getImage();
              ImageLoader imgLoader = new ImageLoader();
              // The loader gets a single frame taken from the copied diagram.
              imgLoader.data = new ImageData[] {image.getImageData()};
              saveImage(filepath, imageType, imgLoader);
              // Disposed after saving; the loader works only on the ImageData taken from it.
              image.dispose();
           }
        }
    }
    
    /**
     * Protected so the image writing can be replaced, for example in a subclass.
     */
    protected void saveImage(String filepath, int imageType, ImageLoader imgLoader) {
        imgLoader.save(filepath, imageType);
    }
    
    /**
     * Copies the plan XML byte for byte to the chosen path; I/O errors go back to saveAsFile.
     */
    protected void saveFile(File planXmlFile, String filepath) throws IOException {
    	Files.copy(planXmlFile, new File(filepath));
    }
    
    protected String getSaveFilePath() {
        return FileUtil.getSaveAsFilePath();
    }
    
	/**
	 * Building and saving the zip are separate steps. A failure while building is reported and
	 * leaves zipFile null, so no save dialog follows.
	 */
	private void saveOptimizerTraceFile(final List<File> stepwisePlans, final String dialogTitle, final String filterName, 
	                                 final String fileExt) {
        File zipFile = null;
        try {
           zipFile = getOptimizerTraceZipFile(stepwisePlans, fileExt);
        } catch (Exception e) {
            handleException(new PlanVizException(PlanVizErrorCode.FAILED_SAVE_PLAN_XML, e), logger);
        }

        try {
           if (zipFile != null) {
              saveZipFile(dialogTitle, filterName, fileExt, zipFile);
           }
        } catch (IOException e) {
            handleException(new PlanVizException(PlanVizErrorCode.FAILED_SAVE_PLAN_XML, e), logger);
        }	
    }

    protected void saveZipFile(String dialogTitle, String filterName, String fileExt, File zipFile) throws IOException {
        // For fileExt ".plr" and filter name "Rewrite Steps Compressed Format", the dialog gets
        // the filter name "Rewrite Steps Compressed Format (*.plr)" and the pattern "*.plr".
        FileUtil.saveFile(zipFile, dialogTitle,
           new String[] { filterName + " (*" + fileExt + ")" }, 
           new String[] { "*" + fileExt } //$NON-NLS-1$
        );
    }
    
    /**
     * Delegates zipping the step files to FileUtil; any exception goes back to
     * saveOptimizerTraceFile.
     */
    protected File getOptimizerTraceZipFile(final List<File> stepwisePlans, final String fileExt) throws Exception {
        return FileUtil.getOptimizerTraceZipFile(stepwisePlans, fileExt);
    }
}
