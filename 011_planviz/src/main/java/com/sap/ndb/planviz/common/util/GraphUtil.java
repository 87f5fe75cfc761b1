/*
 * Static helpers for the plan graph view: painting a node's shaded background and fold symbol,
 * cutting labels to a pixel width, picking highlight line widths by zoom, and covering the canvas
 * with a loading overlay. Other methods turn preference-store values into a ParserConfig, run
 * workbench commands that execute a plan or show a cached plan, and decide whether a container
 * operator's inner nodes may be hidden. The only shared state is the two highlight-width maps,
 * which are filled on first use. expandNode relies on isShowHideOption, getNumberOfInnerPlans and
 * getNumberOfInnerNodes to decide whether to warn before it calls ActivePlan.expand.
 */
package com.sap.ndb.planviz.common.util;

import com.google.common.collect.Maps;
import com.sap.ndb.planviz.EmptyColumnPlanException;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.base.i18n.Messages;
import com.sap.ndb.planviz.common.connection.PVConnectionContainer;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.ParserGroupingType;
import com.sap.ndb.planviz.common.platform.dialog.ConfirmPerspectiveDialog;
import com.sap.ndb.planviz.common.platform.dialog.HideOperatorDialog;
import com.sap.ndb.planviz.handler.CommandParameterId;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.ModelActivator;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.ChildObj;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.swt.component.BorderLabel;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.planviz.util.PlanModelUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.ScalableFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GraphUtil
{
    private static final Logger logger                     = LoggerFactory.getLogger(GraphUtil.class.getName());

    /**
     * Thresholds are kept in ascending insertion order, and the LinkedHashMap preserves that
     * order, which getHighlightWidth relies on when it returns the first threshold at or above the
     * scale. Both maps start empty and are filled on first request.
     */
    private static final LinkedHashMap<Double, Integer> highlightWidthMap = Maps.newLinkedHashMap();
    private static final LinkedHashMap<Double, Integer> alternativeHighlightWidthMap = Maps.newLinkedHashMap();

    /**
     * Show warning when expand container with inner nodes more than upper limit
     */
    private static final int THRESHOLD_INNER_PLAN_NODE_COUNT = 20;

    /**
     * Paints a shaded box over the bottom height pixels of an area of the given size, width pixels
     * wide from x 0. The upper half is a rounded rectangle in the reduced colour and the lower
     * half is one in backgroundColor. An inset band then gets a horizontal gradient between the
     * two colours. Example with height 30: the halves get 15 and 16 rows, and the band starts 4
     * rows below the top with height 30 - 2 - 4 - 1 = 23, so the rounded top and bottom edges stay
     * visible.
     */
    public static void fillGradient(Graphics graphics, final Dimension size, int width, int height,
                                    Color backgroundColor)
    {
        graphics.setLineWidth(1);
        graphics.setBackgroundColor(backgroundColor);

        Color lightenColor = getLightenColor(backgroundColor);

        Rectangle rect = new Rectangle(0, size.height - height, width, height);
        // Integer halving drops a row on odd heights, e.g. 31 gives 15 for the upper half.
        rect.height /= 2;

        //draw upper half of target symbol
        graphics.setForegroundColor(lightenColor);
        graphics.setBackgroundColor(lightenColor);
        graphics.fillRoundRectangle(rect, 8, 16);

        //draw lower half of target symbol
        rect.y += rect.height;
        rect.height++; //fix for missing pixel in the middle of symbol (when height is uneven)
        graphics.setForegroundColor(backgroundColor);
        graphics.setBackgroundColor(backgroundColor);
        graphics.fillRoundRectangle(rect, 8, 16);

        // Starts again from the full box for the gradient band, which is shifted down 4 rows and
        // shortened by 7 rows in total, so it ends 3 rows above the box's bottom.
        rect = new Rectangle(0, size.height - height, width, height);
        rect.height -= 2;
        rect.y += 0;
        rect.y += 4;
        rect.height -= 4;

        rect.height--;

        graphics.setBackgroundColor(lightenColor);
        graphics.setForegroundColor(backgroundColor);

        graphics.fillGradient(rect, false);
        // lightenColor was created by getLightenColor for this call only, so it is disposed after
        // the last fill that uses it.
        lightenColor.dispose();
    }
    
    /**
     * Gets a color whose components are reduced by 20 percent of the original.
     * 
     * @param color is the original.
     * @return the derived color; the caller has to dispose it.
     */
    private static Color getLightenColor(Color color)
    {
        int blue = color.getBlue();
        // Each component is scaled to 80% and truncated, e.g. 200 becomes 160 and 7 becomes 5 (5.6
        // truncated), so the result is never brighter than the input and never below zero.
        blue = (int)(blue - 0.2 * blue);
        blue = (blue > 0) ? blue : 0;
        int red = color.getRed();
        red = (int)(red - 0.2 * red);
        red = (red > 0) ? red : 0;
        int green = color.getGreen();
        green = (int)(green - 0.2 * green);
        green = (green > 0) ? green : 0;

        // Display.getCurrent() is only set on the UI thread, so this has to run there; the new
        // Color is owned by the caller, who must dispose it as fillGradient does.
        Color lightenColor = new Color(Display.getCurrent(), new RGB(red, green, blue));
        return lightenColor;
    }

    /**
     * Side length in pixels of the square fold symbol; getFoldSymbolRegion and
     * getFoldingSymbolIndent build on it.
     */
    public static int getFoldingSymbolLength()
    {
        return 10;
    }

    public static int getFoldingSymbolIndent()
    {
        // margins + symbol length
        return 4 + getFoldingSymbolLength();
    }

    /**
     * X offset, relative to the figure, where the fold symbol's right edge sits: 5 pixels in from
     * the figure's width.
     */
    public static int getXIndent(final Dimension size)
    {
        return size.width - 5;
    }

    public static int getYIndent()
    {
        return 5;
    }

    /**
     * Absolute region of the fold symbol at the top right of a figure at location with the given
     * size. Example: location (10, 20) and width 100 give xIndent 95 - 10 = 85, so the rectangle
     * runs from (95, 25) to (105, 35).
     */
    public static Rectangle getFoldSymbolRegion(final Point location, final Dimension size)
    {
        int length = getFoldingSymbolLength();
        int xIndent = getXIndent(size) - length - 0;
        int yIndent = getYIndent();
        Point pt = new Point(xIndent + location.x, yIndent + location.y);
        Point pt1 = new Point(xIndent + location.x + length, yIndent + location.y
                + length);
        return new Rectangle(pt, pt1);
    }

    /**
     * Pixel width of text when drawn in the medium font from FontManager, as measured by
     * TextUtilities.
     */
    public static int getTextLength(String text)
    {
        return TextUtilities.INSTANCE.getTextExtents(text, FontManager.getInstance()
                .getFont(FontSize.MEDIUM)).width;
    }

    /**
     * Returns the longest prefix of text that fits in maxWidth minus 6 pixels in font, with "..."
     * appended only when characters were cut. Example: if only 5 characters of "Aggregation" fit,
     * the result is "Aggre..."; if all of them fit, the text comes back whole.
     */
    public static String getSubStringText(String text, int maxWidth, Font font)
    {
        int subStringLength = TextUtilities.INSTANCE.getLargestSubstringConfinedTo(text, font,
                maxWidth - 6);

        if (subStringLength < text.length())
        {
            return new String(new StringBuilder(text.substring(0, subStringLength))
                    .append("...").toString());
        }
        return new String(text.substring(0, subStringLength));
    }

    /**
     * Fetches the cached plan for sql into a file through conn. It then runs the
     * visualizeCachedPlan command, passing the file path, the title "Cached" and every input value
     * keyed by CommandParameterId. The schema is set on the connection first so the lookup runs
     * against it, and exceptions from either call reach the caller.
     */
    public static void visualizeCachedPlan(PVConnectionContainer conn, String schemaName, String sql,
            boolean internal, String isAbapVarcharMode, String userName, String connId,
            String host, String port, String planId, String isValid, String sessionUser,
            String sessionProperties) throws Exception
    {
        conn.setCurrentSchema(schemaName);

        File planCacheXmlFile = conn.getCachedPlan(sql, schemaName, internal, planId,
                isAbapVarcharMode, userName, connId, sessionUser, sessionProperties);

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(CommandParameterId.VISUALIZE_GRAPH_FILE_PATH.getId(),
                planCacheXmlFile.getAbsolutePath());
        parameters.put(CommandParameterId.VISUALIZE_GRAPH_GRAPH_VIEW_TITLE.getId(), "Cached");

        // The stream flag is the negation of internal: internal true sends "false".
        parameters.put(CommandParameterId.PLAN_CACHE_USE_STREAM.getId(), String.valueOf(!internal));
        parameters.put(CommandParameterId.PLAN_CACHE_IS_ABAP_COMPATIBLE.getId(), isAbapVarcharMode);
        parameters.put(CommandParameterId.PLAN_CACHE_USER_NAME.getId(), userName);
        parameters.put(CommandParameterId.PLAN_CACHE_SCHEMA_NAME.getId(), schemaName);
        parameters.put(CommandParameterId.PLAN_CACHE_CONNECTION_ID.getId(), connId);
        parameters.put(CommandParameterId.PLAN_CACHE_SQL.getId(), sql);
        parameters.put(CommandParameterId.PLAN_CACHE_HOST.getId(), host);
        parameters.put(CommandParameterId.PLAN_CACHE_PORT.getId(), port);
        parameters.put(CommandParameterId.PLAN_CACHE_PLAN_ID.getId(), planId);
        parameters.put(CommandParameterId.PLAN_CACHE_IS_VALID.getId(), isValid);
        parameters.put(CommandParameterId.PLAN_CACHE_SESSION_USER.getId(), sessionUser);
        parameters.put(CommandParameterId.PLAN_CACHE_SESSION_PROPERTIES.getId(), sessionProperties);

        // The parameter map is handed over as the data of the trigger event rather than as
        // declared command parameters.
        Event event = new Event();
        event.data = parameters;

        IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(
                IHandlerService.class);
        handlerService.executeCommand("pvcommand.graph.visualizeCachedPlan", event);
    }

    /**
     * To execute a plan
     * 
     * @param e
     *            is KeyEvent
     */
    public static void executePlan(final KeyEvent e)
    {
        //F8 executes, F9 executes with result
        if (e.keyCode == SWT.F8 || e.keyCode == SWT.F9)
        {
            // F9 maps to true (run with result) and F8 to false; other keys do nothing.
            executePlan(e.keyCode == SWT.F9);
        }
    }

    /**
     * To execute a plan
     */
    public static void executePlan(boolean withResult)
    {
        // Builds the execute command with the with-result flag as its one parameter. The command
        // is run only when it exists and is enabled. Any failure, such as a missing handler, is
        // logged and not passed on.
        ParameterCommandBuilder parameterCommandBuilder = new ParameterCommandBuilder(
                "pvcommand.execute");
        try
        {
            parameterCommandBuilder.add(CommandParameterId.EXECUTE_PLAN_WITH_RESULT, Boolean
                    .toString(withResult));
            ParameterizedCommand paramCommand = parameterCommandBuilder.build();
            if (paramCommand != null)
            {
                Command command = paramCommand.getCommand();
                if (command != null && command.isEnabled())
                {
                    IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench()
                            .getService(IHandlerService.class);
                    // build() is called a second time here to create the command that is actually
                    // executed.
                    handlerService.executeCommand(parameterCommandBuilder.build(), null);
                }
            }
        }
        catch (Exception e)
        {
            logger.error("Error while executing plan", e);
        }
    }

    /**
     * Reads the two inner-plan-type preferences from the base plug-in store and delegates; empty
     * or unknown values fall to the overload's defaults.
     */
    public static ParserConfig getParserConfig(File planFile, boolean fromFile)
    {
        IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
        String innerPlanTypeMode = store.getString("DEFAULT_INNER_PLAN_TYPE");
        String cePopInnerPlanTypeMode = store.getString("CE_POP_INNER_PLAN_TYPE");
        return getParserConfig(planFile, fromFile, innerPlanTypeMode, cePopInnerPlanTypeMode);
    }
    
    /**
     * Assembles a ParserConfig from plug-in preferences, with defaults for unknown or empty text
     * values. Grouping defaults to OPERATION. TCP/IP nodes become edges only when the mode is
     * exactly "network_edge". The inner plan types default to Column and QoExec. The skip flags
     * stay false unless the preference store is available.
     */
    public static ParserConfig getParserConfig(File planFile, boolean fromFile, 
            String innerPlanTypeMode, String cePopInnerPlanTypeMode)
    {
        BaseActivator baseActivator = BaseActivator.getDefault();

        String mode = baseActivator.getPreferenceStore().getString("column_node_grouping");

        // OPERATION is both the default and the value for "operation", so any unmatched string,
        // such as an empty one, behaves like "operation".
        ParserGroupingType groupingType = ParserGroupingType.OPERATION;
        if (mode.equals("none"))
        {
            groupingType = ParserGroupingType.NONE;
        }
        else if (mode.equals("operation"))
        {
            groupingType = ParserGroupingType.OPERATION;
        }
        else if (mode.equals("name"))
        {
            groupingType = ParserGroupingType.NAME;
        }
        else if (mode.equals("location"))
        {
            groupingType = ParserGroupingType.LOCATION;
        }
        else if (mode.equals("sqlscript"))
        {
            groupingType = ParserGroupingType.SQLSCRIPT;
        }
        
        String netDataTransferMode = baseActivator.getPreferenceStore().getString(
                "network_data_transfer_mode");
        boolean tcpIpAsEdge = netDataTransferMode
                .equals("network_edge") ? true : false;

        PlanType defaultInnerPlanType;
        try
        {
            // PlanType.valueOf throws for an empty, null or misspelled name, and any such failure
            // selects the default.
            defaultInnerPlanType = PlanType.valueOf(innerPlanTypeMode);
        }
        catch (Exception e)
        {
            defaultInnerPlanType = PlanType.Column;
        }
        
        PlanType cePopInnerPlanType;
        try
        {
            cePopInnerPlanType = PlanType.valueOf(cePopInnerPlanTypeMode);
        }
        catch (Exception e)
        {
            cePopInnerPlanType = PlanType.QoExec;
        }

        // initialize with proposed default values
        boolean skipTimeline = false;
        boolean skipDetails = false;
        boolean skipGraphVisualization = false;
        boolean isVisualizeOnDemand = false;

        // get real values
        if ((BaseActivator.getDefault() != null)
                && (BaseActivator.getDefault().getPreferenceStore() != null))
        {
            skipTimeline = BaseActivator.getDefault().getPreferenceStore()
                    .getBoolean("skip_timeline_parsing");
            skipDetails = BaseActivator.getDefault().getPreferenceStore()
                    .getBoolean("skip_detail_parsing");
            skipGraphVisualization = BaseActivator.getDefault().getPreferenceStore()
                    .getBoolean("skip_graph_visualization");
            // This flag comes from ModelActivator's store, unlike the other three, which come from
            // BaseActivator's.
            isVisualizeOnDemand = ModelActivator.getDefault()
                    .getPreferenceStore().getBoolean("visualize_on_demand");
        }

        ParserConfig parserConfig = ParserConfig.newInstance().setFromFile(fromFile)
                .setSourceViewSupported(GraphUtil.hasSourceView()).setGroupingType(groupingType)
                .setFile(planFile).setShowTcpIpNodeAsEdge(tcpIpAsEdge)
                .setRemoveChildOfCeSqlPop(baseActivator.isRemoveChildOfCeSqlpop())
                .setDefaultInnerPlanType(defaultInnerPlanType)
                .setCePopInnerPlanType(cePopInnerPlanType)
                .setShowLPragma(baseActivator.isShowLPragma())
                .setShowLControlFlowDummyOperator(baseActivator.isShowLDummyOperator())
                .setSkipTimeline(skipTimeline).setSkipDetails(skipDetails)
                .setSkipGraphVisualization(skipGraphVisualization)
                .setVisualizeOnDemand(isVisualizeOnDemand);
        
        // Visualize-on-demand forces operation grouping and network edges in two places. The
        // values are written back to the preferences, so they outlast this call. They are also
        // applied to the config built above, overriding what was read from the store.
        if (isVisualizeOnDemand)
        {
            // set fixed values
            BaseActivator.getDefault().getPreferenceStore()
                    .setValue("column_node_grouping", "operation");
            BaseActivator.getDefault().getPreferenceStore()
                    .setValue("network_data_transfer_mode",
                            "network_edge");
            parserConfig.setGroupingType(ParserGroupingType.OPERATION);
            parserConfig.setShowTcpIpNodeAsEdge(true);
        }
        
        return parserConfig;
    }
    
    /**
     * True only when a page is active and the view with that id is open in it; findView returns
     * null when the view is not shown.
     */
    public static boolean hasSourceView()
    {
        IWorkbenchPage activePage = PlatformUtil.getActivePage();
        if (activePage == null)
        {
            return false;
        }

        if (activePage.findView("com.sap.ndb.planviz.common.xml") != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Share of the model's estimated cost carried by the root operator's current inclusive
     * estimate, as a percentage formatted with CommonConstants.DECIMAL_FORMAT. Example: a root
     * estimate of 50 and a model cost of 200 give 25, and then "%" is appended. A model cost of 0
     * returns an empty string, so no division by zero takes place.
     */
    public static String getProjectInclusiveCost(final PlanModel model)
    {
        double totalEstimatedCost = model.getEstimatedCost();

        if (totalEstimatedCost == 0)
        {
            return "";
        }
        return new StringBuilder(CommonConstants.DECIMAL_FORMAT.format(model
                .getRootOperator().getOperatorSource().getCurrentInclusiveEstimatedCost()
                / model.getEstimatedCost()
                * 100)).append("%").toString();
    }
    
    /**
     * Returns the model's total execution time, except when the skip_timeline_parsing preference
     * is set. In that case the root operator's inclusive execution time is used, as long as a root
     * exists. Without the activator or the store, the total is returned unchanged.
     */
    public static double getDuration(final ActivePlan activePlan)
    {
        double executionTime = activePlan.getModel().getTotalExecution();
        ModelActivator modelActivator = ModelActivator.getDefault();
        if (modelActivator != null)
        {
            IPreferenceStore preferenceStore = BaseActivator.getDefault().getPreferenceStore();
            if (preferenceStore != null)
            {
                boolean skipTimeline = preferenceStore
                        .getBoolean("skip_timeline_parsing");
                if (skipTimeline)
                {
                    IOperator rootOperator = activePlan.getModel().getRootOperator();
                    if (rootOperator != null)
                    {
                        executionTime = rootOperator.getOperatorSource()
                                .getInclusiveExecutionTime();
                    }
                }
            }
        }
        return executionTime;
    }
    
    /**
     * Gets the highlight width based on zoom level.
     * 
     * @param scale zoom level
     * @param isAlternativeCanvas flag to check alternative canvas
     * @return width of the highlighting line depending on the zoom level. 
     */
    public static int getHighlightWidth(double scale, boolean isAlternativeCanvas)
    {
        // Walks the thresholds in insertion order and takes the first one at or above scale.
        // Example on the normal canvas: 0.6 passes 0.33 and 0.5 and stops at 0.67, giving 4; 0.2
        // gives 10; anything above 0.75 falls through to 2. On the alternative canvas, scales up
        // to 1.5 match the extra entry, which also gives 2.
        Map<Double, Integer> widthMap = isAlternativeCanvas ?
                        getAltHighlightWidthMap() : getHighlightWidthMap();

        for (Double zoomLevel : widthMap.keySet())
        {
            if (scale <= zoomLevel)
            {
                return widthMap.get(zoomLevel);
            }
        }
        return 2;
    }

    private static Map<Double, Integer> getHighlightWidthMap()
    {
        // Fills the map on the first call; later calls return the same instance.
        if (highlightWidthMap.size() == 0)
        {
            // Define the boundaries of the zoom level and width mapping
            // for the normal canvas zoom levels.
            highlightWidthMap.put(0.33, 10);
            highlightWidthMap.put(0.5, 7);
            highlightWidthMap.put(0.67, 4);
            highlightWidthMap.put(0.75, 3);
        }
        return highlightWidthMap;
    }
    
    private static Map<Double, Integer> getAltHighlightWidthMap()
    {
        if (alternativeHighlightWidthMap.size() == 0)
        {
            // The normal thresholds are copied first so the extra 1.5 entry lands last and the
            // ascending order holds.
            alternativeHighlightWidthMap.putAll(getHighlightWidthMap());
            // Define the boundaries of the zoom level and width mapping
            // for the alternative canvas zoom levels.
            alternativeHighlightWidthMap.put(1.50, 2);
        }
        return alternativeHighlightWidthMap;
    }
    
    /**
     * Adds a translucent black overlay with a large "Loading..." label over the part of the root
     * layer now visible in the canvas, and returns it. Pass the result to clearLoadingScreen to
     * remove it.
     */
    public static Figure createLoadingScreen(ScalableFigure rootLayer, FigureCanvas canvas)
    {
        double scale = rootLayer.getScale();
        // Scroll positions and client size are in screen pixels, while the scaled layer uses
        // unscaled coordinates, so each value is divided by the zoom. Example: at scale 0.5, a
        // horizontal scroll of 100 and a client width of 400 give x 200 and width 800.
        final int x = (int) (canvas.getHorizontalBar().getSelection() / scale);
        final int y = (int) (canvas.getVerticalBar().getSelection() / scale);
        final int width = (int) (canvas.getClientArea().width / scale);
        final int height = (int) (canvas.getClientArea().height / scale);
        // semi-transparent overlay covering the visible area of the canvas
        Figure waitingScreen = new Figure()
        {
            @Override
            public void paint(Graphics graphics)
            {
                // State is pushed and popped so the alpha and colour do not carry over into the
                // label painted by super.paint.
                graphics.pushState();
                graphics.setAlpha(40);
                graphics.setBackgroundColor(ColorSchemeFactory.getDefaultColorScheme().getColor(
                        "black"));
                graphics.fillRectangle(x, y, width, height);
                graphics.popState();
                super.paint(graphics);
            }
        };
        waitingScreen.setBounds(new Rectangle(x, y, width, height));
        BorderLabel label = new BorderLabel("Loading...", ColorSchemeFactory.getDefaultColorScheme().getColor("black"));
        label.setBorderAlpha(150);
        Font loadingFont = FontManager.getInstance().getFont("Tahoma", 40, SWT.BOLD);
        label.setFont(loadingFont);
        label.setForegroundColor(ColorSchemeFactory.getDefaultColorScheme().getColor("white"));
        label.setBounds(new Rectangle(x, y, width, height));
        waitingScreen.add(label);
        rootLayer.add(waitingScreen);
        return waitingScreen;
    }
    
    public static void clearLoadingScreen(ScalableFigure rootLayer, Figure waitingScreen)
    {
        // The overlay is removed only if it is still a child of rootLayer, so a null overlay or a
        // repeated call does nothing.
        if (waitingScreen != null)
        {
            if (rootLayer.getChildren().contains(waitingScreen))
            {
                rootLayer.remove(waitingScreen);
            }
            waitingScreen = null;
        }
    }
    
    public static boolean isShowHideOption(final IOperator selectedOperator) {
        // Same check with isDirectHide false, so containers holding several inner plans count as
        // hideable.
        return isShowHideOption(selectedOperator, false);
    }
    
    /**
     * 
     * Check if the operator has hideable inner nodes or not
     * 
     * @param selectedOperator is the operator to be checked
     * @return true if can be hidden
     */
    public static boolean isShowHideOption(final IOperator selectedOperator, boolean isDirectHide)
    {
        // The checks run in order. No container, no source or a root envelope gives false. Unless
        // isDirectHide is set, more than one inner plan gives true. Otherwise the result is true
        // only if there is more than one inner node and all inner operators share the first one's
        // name. Example: Join, Join, Join gives true; Join, Filter gives false; a single node
        // gives false.
        if (selectedOperator != null)
        {
            ContainerOperator containerOperator = PlanModelUtil.getContainerOperator(selectedOperator);
            if (containerOperator != null)
            {
                // #1 is there inner operator?
                // for NoOp it is null. So the last operator can be always hidden
                OperatorSource source = containerOperator.getOperatorSource();
                if(source == null || "RootEnvelope".equals(source.getName()))
                    return false;

                //Check if plan is folded, if yes then should always show Foldin/Unfolding option
                if(!isDirectHide)
                {
                    int count = getNumberOfInnerPlans(containerOperator.getEnvelopeOperator());
                    if (count > 1)
                    {
                        return true;
                    }
                }

                // #2 is there inner nodes?
                final int count = getNumberOfInnerNodes(containerOperator.getEnvelopeOperator());
                if (count > 1)
                {
                    // #3 do all inner nodes have the same name?
                    // the option is only offered if they do
                    ArrayList<IOperator> innerOperators = containerOperator.getInnerOperators();
                    // The name check walks every entry of getInnerOperators, including nested
                    // containers, while count above includes only non-container operators.
                    final String name = innerOperators.get(0).getOperatorSource().getName();
                    for (IOperator innerOperator : innerOperators)
                    {
                        if (!name.equals(innerOperator.getOperatorSource().getName()))
                        {
                            return false;
                        }
                    } // end of for
                    return true;
                } // end of if
            } // end of if
        } // end of outer if
        return false;
    }

    /**
     * Counts the non-container operators directly inside the container wrapped by
     * envelopeOperator; a null envelope or a null list gives 0. Example: three plain operators
     * plus one nested container give 3.
     */
    public static int getNumberOfInnerNodes(EnvelopeOperator envelopeOperator)
    {
        // get number of inner nodes in container
        int count = 0;
        if (envelopeOperator != null)
        {
            ArrayList<IOperator> innerOperators = envelopeOperator.getEnvelopedContainerOperator()
                    .getInnerOperators();
            if (innerOperators != null)
            {
                for (IOperator innerOperator : innerOperators)
                {
                    if (!(innerOperator instanceof ContainerOperator))
                    {
                        ++count;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Only a container reporting multiple inner plans is counted, and the result is the number of
     * children of its root operator's source, or 0 when there are none. Any other operator, or
     * null, gives 0.
     */
    public static int getNumberOfInnerPlans(IOperator operator)
    {
        if (operator != null)
        {
            ContainerOperator containerOperator = PlanModelUtil.getContainerOperator(operator);
            if (containerOperator != null && containerOperator.hasMultipleInnerPlans())
            {
                ChildObj[] childObjs = containerOperator.getRootOperator().getOperatorSource()
                        .getChildArray();
                return (childObjs == null) ? 0 : childObjs.length;
            }
        }

        return 0;
    }

    /**
     * Expands operator in activePlan. First it warns when a hideable envelope holds more than
     * THRESHOLD_INNER_PLAN_NODE_COUNT inner plans or inner nodes. The warning appears at most once
     * per operator, and not at all after the user ticks do-not-ask. Accepting it opens
     * HideOperatorDialog on the wrapped container before the expansion.
     */
    public static void expandNode(ActivePlan activePlan, IOperator operator)
            throws EmptyColumnPlanException
    {
        if ((operator instanceof EnvelopeOperator) && (activePlan.getModel() != null))
        // check for available model is included in case of creation of
        // temp comp model, open result and then close before
        // expansion completes
        {
            EnvelopeOperator envelopeOperator = (EnvelopeOperator) operator;
            int numberOfInnerPlans = GraphUtil.getNumberOfInnerPlans(envelopeOperator);
            // Inner nodes are counted only when there are no inner plans, so one of the two
            // numbers is always 0. Example: 25 inner nodes and no plans exceed the threshold of 20
            // and select the nodes message with 25.
            int numberOfInnerNodes = numberOfInnerPlans > 0 ? 0 : GraphUtil
                    .getNumberOfInnerNodes(envelopeOperator);

            if (GraphUtil.isShowHideOption(operator)
                    && (numberOfInnerPlans > THRESHOLD_INNER_PLAN_NODE_COUNT || numberOfInnerNodes > THRESHOLD_INNER_PLAN_NODE_COUNT))
            {
                boolean isDoNotAsk = PlatformUI.getPreferenceStore().getBoolean(
                        "graph_node_expansion_warningremember");
                if (!isDoNotAsk && !envelopeOperator.isWarned())
                {
                    //set the flag to true, to avoid asking the user for same operator
                    envelopeOperator.setWarned(true);
                    String message = null;
                    if (numberOfInnerPlans > THRESHOLD_INNER_PLAN_NODE_COUNT)
                    {
                        message = NLS.bind(Messages.NODE_EXPAND_WARNING_PLANS_YMSG,
                                numberOfInnerPlans);
                    }
                    else
                    {
                        message = NLS.bind(Messages.NODE_EXPAND_WARNING_NODES_YMSG,
                                numberOfInnerNodes);
                    }
                    ConfirmPerspectiveDialog dlg = new ConfirmPerspectiveDialog(
                            "graph_node_expansion_warning",
                            message, Messages.DO_NOT_ASK_AGAIN_YMSG,
                            Messages.WARNING_XTIT, MessageDialog.WARNING);
                    // Only a return of 0 opens HideOperatorDialog. Because the operator was marked
                    // warned before the dialog, any other answer still won't bring the warning
                    // back for it.
                    if (dlg.open() == 0)
                    {
                        HideOperatorDialog hideOperatorDialog = new HideOperatorDialog(Display
                                .getDefault().getActiveShell(), envelopeOperator
                                .getEnvelopedContainerOperator(), activePlan);
                        hideOperatorDialog.open();
                    }
                }
            }
        }
        // Reached on every path, so neither the warning nor the hide dialog stops the expansion,
        // and non-envelope operators are expanded directly.
        activePlan.expand(operator);
    }
}
