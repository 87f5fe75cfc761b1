package com.sap.ndb.planviz.common.job;

import com.google.common.io.Files;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.ParserException;
import com.sap.ndb.planviz.common.model.parser.PlanModelParser;
import com.sap.ndb.planviz.common.model.parser.PlanModelParserV2;
import com.sap.ndb.planviz.common.util.FileUtil;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.constant.FileConstants;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.mode.TEXT_MODE;
import com.sap.ndb.planviz.sql.IOptimizerTracePreparable;
import com.sap.ndb.planviz.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

import org.apache.commons.lang.time.StopWatch;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.MessageBox;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Representing a job unit to construct {@link ActivePlan} object from a plan file.
 */
@SuppressWarnings("nls")
public class BuildActivePlanJobUnit extends AbstractJobUnit {
    /** The logger-object for this class. */
    private static final Logger logger = LoggerFactory.getLogger(BuildActivePlanJobUnit.class.getName());

    /** The connection container. */
    private ConnectionContainer connectionContainer;

    /** The parsed plan model. */
    private ActivePlan activePlan;

    /** The existing plan model(if exists) */
    private PlanModel prevModel;

    /** The plan data file */
    private File file;

    /** The flag of loading via File. */
    private boolean fromFile;

    /** The flag of allowing job cancelation. */
    private boolean isJobCancelable;

    /** The preparable object(Editor) of Optimizer Trace. */
    private IOptimizerTracePreparable preparable;

    /** The execution type. */
    private int executionType = -1;

    /** The ignoreError flag. */
    private boolean ignoreError;

    /**
     * Constructs this object and saves given references.
     * 
     * @param name The desc of job unit.
     * @param prevModel The existing plan model.
     * @param connectionContainer The connection container.
     */
    public BuildActivePlanJobUnit(String name, PlanModel prevModel, ConnectionContainer connectionContainer) {
        // Connection-based constructors leave file null, and run() then looks the file up through
        // the container. These units are not cancelable unless a preparable is given.
        super(name);
        this.connectionContainer = connectionContainer;
        this.prevModel = prevModel;
        this.isJobCancelable = false;
    }

    /**
     * Constructs this object and saves given references.
     * 
     * @param name The desc of job unit.
     * @param prevModel The existing plan model.
     * @param connectionContainer The connection container.
     * @param executionType The execution type.
     */
    public BuildActivePlanJobUnit(String name, PlanModel prevModel, ConnectionContainer connectionContainer,
            int executionType) {
        this(name, prevModel, connectionContainer);
        this.executionType = executionType;
    }

    /**
     * ignoreError only suppresses the failure dialog in createActiveModel. The build exception is
     * still thrown.
     */
    public BuildActivePlanJobUnit(String name, PlanModel prevModel, ConnectionContainer connectionContainer,
            boolean ignoreError) {
        this(name, prevModel, connectionContainer);
        this.ignoreError = ignoreError;
    }

    /**
     * Constructs this object and saves given references.
     * 
     * @param name The desc of job unit.
     * @param prevModel The existing plan model.
     * @param connectionContainer The connection container.
     * @param preparable The preparable object.
     */
    public BuildActivePlanJobUnit(String name, PlanModel prevModel, ConnectionContainer connectionContainer,
            IOptimizerTracePreparable preparable) {
        this(name, prevModel, connectionContainer);
        isJobCancelable = true;
        this.preparable = preparable;
    }

    /**
     * Constructs this object and saves given references.
     * 
     * @param name The desc of job unit.
     * @param prevModel The existing plan model.
     * @param connectionContainer The connection container.
     * @param preparable The preparable object.
     * @param executionType The execution type.
     */
    public BuildActivePlanJobUnit(String name, PlanModel prevModel, ConnectionContainer connectionContainer,
            IOptimizerTracePreparable preparable, int executionType) {
        this(name, prevModel, connectionContainer, preparable);
        this.executionType = executionType;
    }

    /**
     * Constructs this object and saves given references.
     * 
     * @param name The desc of job unit.
     * @param file The target plan data file.
     * @param fromFile The flag of loading via File.
     */
    public BuildActivePlanJobUnit(String name, File file, boolean fromFile) {
        // File-based units have no connection container, so run() depends on file being non-null
        // here.
        super(name);
        this.file = file;
        this.fromFile = fromFile;
    }

    /**
     * Constructs this object and saves given references.
     * 
     * @param name The desc of job unit.
     * @param file The target plan data file.
     */
    public BuildActivePlanJobUnit(String name, File file) {
        this(name, file, true);
    }

    @Override
    public boolean preprocess() throws PlanVizException {
        // A unit runs only after the previous unit has completed. This assumes previous is set.
        if (!previous.isComplete()) {
            return false;
        }
        return true;
    }

    @Override
    public void run() throws PlanVizException {
        // Cancel case
        if (isJobCancelable && preparable != null && preparable.isUIDisposed()) {
            if (connectionContainer != null) {
                try {
                    connectionContainer.deleteLastPreparedPlan();
                } catch (SQLException e) {
                    throw new PlanVizException(PlanVizErrorCode.FAILED_CANCEL_STATEMENT, e);
                } finally {
                    setComplete(false);
                }
            } else {
                setComplete(false);
            }

            return;
        }

        // The execution plan file takes precedence, and the prepared plan file is used only when
        // there is none.
        if (file == null) {
            file = connectionContainer.getExecutionPlanFile();
            if (file == null) {
                file = connectionContainer.getPreparedPlanFile();
            }
        }

        if (file == null || !file.exists()) {
            throw new PlanVizException(PlanVizErrorCode.FAILED_GET_PLAN_DATA);
        }

        // Applies only to plans that were not loaded from a file and are larger than 100,000,000
        // bytes. syncExec blocks the job until the user answers. A failed copy is reported, but
        // visualization still continues.
        if (!fromFile && file.length() > 100000000L) {
            Display.getDefault().syncExec(new Runnable() {
                @Override
                public void run() {
                    boolean isOk = MessageDialog.openQuestion(Display.getDefault().getActiveShell(),
                            com.sap.ndb.planviz.common.base.i18n.Messages.FILE_SAVE_PLAN_AS_FILE_XTXT,
                            com.sap.ndb.planviz.common.base.i18n.Messages.FILE_SAVE_PLAN_BEFORE_VIZ_YMSG);
                    if (isOk) {
                        String saveAsFilePath = FileUtil.getSaveAsFilePath();
                        if (!StringUtils.isNullOrEmptyAfterTrim(saveAsFilePath)) {
                            try {
                                Files.copy(file, new File(saveAsFilePath));
                            } catch (IOException e) {
                                exceptionManager.handleException(e, logger);
                            }
                        }
                    }
                }
            });
        }

        try {
            activePlan = createActivePlan();
            activePlan.setExecutionType(executionType);

            PlanModel model = activePlan.getModel();

            // The previous model's zoom and view position carry over, so re-running keeps the
            // user's view.
            if (prevModel != null) {
                model.getConfig().setZoomLevel(prevModel.getConfig().getZoomLevel());
                model.getConfig().setViewLocation(prevModel.getConfig().getViewLocationX(),
                        prevModel.getConfig().getViewLocationY());
                model.getConfig().setDefaultViewLocation(false);
            } else {
                model.getConfig().setZoomLevel(1.0); // Default zoom is 1.0
            }

            //estimated plan
            if (model.getSource().isEstimated()) {
                model.getConfig().setZoomLevel(1.0); // Default zoom is 1.0
            }

            setComplete(true);
        } catch (Throwable e) {
            // Only a cancellation escapes this method. Other failures are reported and swallowed.
            // The unit is then not marked complete, and activePlan keeps its earlier value, which
            // is null if creation failed.
            if (e instanceof PlanVizException) {
                if (PlanVizErrorCode.CANCELED_OPERATION == ((PlanVizException) e).getErrorCode()) {
                    throw (PlanVizException) e;
                }
            }
            exceptionManager.handleException(e, logger);
        }
    }

    /**
     * Returns plan model.
     * 
     * WARN: Before calling this method, job run method should be executed.
     * 
     * @return The constructed plan model. in case of exception, returns null.
     */
    public ActivePlan getActivePlan() {
        return activePlan;
    }

    /**
     * Construct the model from a plan file
     * 
     * @return The initialized ActivePlan object
     */
    public ActivePlan createActivePlan() throws PlanVizException {
        ParserConfig config = GraphUtil.getParserConfig(file, fromFile);
        // The wrapper parser feeds progress to this job's monitor and lets a cancel request abort
        // parsing.
        try {
        PlanModelParser parser = PlanModelParser.newInstance(file, config, new PlanModelParserWrapper(file, config));
        ActivePlan rootActivePlan = createActiveModel(parser, file, this.ignoreError);

        return rootActivePlan;
        } catch (ParserException e) {
            throw new PlanVizException(PlanVizErrorCode.FAILED_BUILD_PLAN_MODEL, e);
        }
    }

    public ActivePlan createActivePlanForPlanType(String planType, String cePopPlanType) throws PlanVizException {
        // This parser is not wrapped, so no progress is reported and the monitor is never checked
        // for cancellation.
        try {
        PlanModelParser parser = PlanModelParser.newInstance(file,
                GraphUtil.getParserConfig(file, fromFile, planType, cePopPlanType));
        ActivePlan rootActivePlan = createActiveModel(parser, file, this.ignoreError);

        return rootActivePlan;
        } catch (ParserException e) {
            throw new PlanVizException(PlanVizErrorCode.FAILED_BUILD_PLAN_MODEL, e);
        }
    }

    /**
     * Construct the model from a plan file
     * 
     * @param parser The target plan data parser.
     * @param planFile The target plan data file.
     * @param ignoreError ignore if there are error happens when parser.parse()
     * @return The initialized ActivePlan object
     */
    private static ActivePlan createActiveModel(PlanModelParser parser, final File planFile, boolean ignoreError)
            throws PlanVizException {
        try {
            StopWatch stopwatch = new StopWatch();
            stopwatch.start();

            ActivePlan rootActivePlan = parser.parse();

            PlanModel planModel = rootActivePlan.getModel();
            int numOps = planModel.getOperators().size();
            int numRels = planModel.getRelationships().size();
            // The elapsed time covers the parse and the node and edge counting only, not
            // applyOptions.
            Console.info("Plan model built: %d nodes, %d edges (elapsed time: %d ms)", numOps, numRels,
                    stopwatch.getTime());

            applyOptions(planModel);

            return rootActivePlan;
        } catch (Exception e) {
            // A cancellation arriving as the cause is rethrown unwrapped and skips the error
            // dialog.
            if (e.getCause() instanceof PlanVizException) {
                PlanVizException cause = (PlanVizException) e.getCause();
                if (PlanVizErrorCode.CANCELED_OPERATION == cause.getErrorCode()) {
                    throw (PlanVizException) e.getCause();
                }
            }
            
            // The dialog asks whether to save the unparsable plan file as .plv. It runs on the UI
            // thread and blocks this job until closed. Whatever the answer, a
            // FAILED_BUILD_PLAN_MODEL exception is thrown afterwards.
            if (!ignoreError) { 
                Display.getDefault().syncExec(new Runnable() {
                    @Override
                    public void run() {
                        if (planFile == null) {
                            return;
                        }
    
                        // The first open shell is used as the dialog parent.
                        MessageBox message = new MessageBox(Display.getDefault().getShells()[0], SWT.ICON_ERROR
                                | SWT.YES | SWT.NO);
                        message.setText(com.sap.ndb.planviz.common.base.i18n.Messages.FAILED_DISPLAY_PLAN_XTXT);
                        String errMsg = e.getMessage();
                        // A wrapped PlanVizException supplies its formatted message in place of
                        // the outer exception's message.
                        if (e.getCause() instanceof PlanVizException) {
                            errMsg = ((PlanVizException) e.getCause()).getFormattedMessage();
                        }
                        message.setMessage(NLS.bind(
                                com.sap.ndb.planviz.common.base.i18n.Messages.FAILED_DISPLAY_PLAN_YMSE, errMsg));
    
                        int response = message.open();
                        if (response == SWT.YES) {
                            FileDialog dialog = new FileDialog(Display.getDefault().getActiveShell(), SWT.SAVE);
                            dialog.setFilterNames(FileConstants.XML_FILTER_NAME);
                            dialog.setFilterExtensions(new String[] { ".plv" });
                            dialog.setOverwrite(true);
    
                            String filepath = dialog.open();
                            // dialog was cancelled
                            if (filepath == null) {
                                return;
                            }
                            File dest = new File(filepath);
                            try {
                                Files.copy(planFile, dest);
                            } catch (IOException e1) {
                                logger.error(e1.getMessage(), e1);
                            }
    
                            Console.info(com.sap.ndb.planviz.common.base.i18n.Messages.PLAN_IS_SAVED_AS_FILENAME_XTXT,
                                    filepath);
                        }
                    }
                });
            }

            throw new PlanVizException(PlanVizErrorCode.FAILED_BUILD_PLAN_MODEL, e);
        }
    }

    /**
     * The text mode comes from the "information_display_mode" preference. A missing value reads as
     * an empty string, so it and any unknown value fall back to DETAIL.
     */
    public static void applyOptions(PlanModel planModel) throws PlanVizException {
        BaseActivator baseActivator = BaseActivator.getDefault();
        IPreferenceStore store = baseActivator.getPreferenceStore();

        String displayMode = store.getString("information_display_mode");
        if (displayMode.equals("detail")) {
            planModel.setTextMode(null, TEXT_MODE.DETAIL);
        } else if (displayMode.equals("simple")) {
            planModel.setTextMode(null, TEXT_MODE.SIMPLE);
        } else if (displayMode.equals("custom")) {
            planModel.setTextMode(null, TEXT_MODE.CUSTOM);
        } else {
            planModel.setTextMode(null, TEXT_MODE.DETAIL);
        }
    }

    @Override
    protected int getNumberOfTasks() {
        return 7;
    }
    
    /**
     * Wrapper for PlanModelParserV2 to support progress monitoring in Job Executor
     */
    private class PlanModelParserWrapper extends PlanModelParserV2 {
        PlanModelParserWrapper(File file, ParserConfig config) {
            super(file, config);
        }

        /**
         * With no monitor, progress is dropped and cancellation is never detected. A null task
         * name skips both the subtask label and the worked increment.
         */
        protected void updateProgress(String taskName, int worked) throws PlanVizException {
            if (BuildActivePlanJobUnit.this.monitor == null) {
                return;
            }

            // This exception propagates out of parse() and is turned back into a cancellation by
            // createActiveModel and run().
            if (BuildActivePlanJobUnit.this.monitor.isCanceled()) {
                throw new PlanVizException(PlanVizErrorCode.CANCELED_OPERATION);
            }

            if (taskName != null) {
                BuildActivePlanJobUnit.this.monitor.subTask(taskName);
                BuildActivePlanJobUnit.this.monitor.worked(worked);
            }
        }
    }
}
