package com.sap.ndb.studio.view.ui.debug.base.annotation;

import com.sap.ndb.planviz.calcview.model.CalculationScenarioSet;
import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.hampton.calcview.traceability.CalcViewEntityResolver;
import com.sap.ndb.studio.hampton.calcview.traceability.CalcViewTraceabilityEngine;
import com.sap.ndb.studio.hampton.calcview.traceability.CalcViewUID;
import com.sap.ndb.studio.hampton.calcview.traceability.model.CSModelSet;
import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel;
import com.sap.ndb.studio.hampton.traceability.LinkSet;
import com.sap.ndb.studio.hampton.traceability.TraceabilityChain;
import com.sap.ndb.studio.hampton.traceability.TraceabilityException;
import com.sap.ndb.studio.hampton.traceability.UID;
import com.sap.ndb.studio.hampton.viewmodel.traceability.ViewModelEntityResolver;
import com.sap.ndb.studio.hampton.viewmodel.traceability.ViewToCalcViewTraceabilityEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.debug.base.comm.ICalculationEngineModelRetriever;
import com.sap.ndb.studio.view.ui.debug.base.i18n.Messages;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SubMonitor;

/**
 * This class contains the context view model for the view debugging use case. This means that it
 * contains all the view model, calculation and traceability information that are needed to display the
 * debug view correctly.
 * 
 * 
 */
public final class ViewDebugAnnotationContext {
    // immutable data
    private final ColumnView columnView;

    private final ISAPSystem system;

    private final String initialQuery;

    // data fetched from the calculation engine
    private CalculationScenarioSet scenarioSet;

    private CSModelSet csModelSet;

    /**
     * Filled once from the reference scenarios of the original model and keyed by each model's
     * CalcViewUID.
     */
    private Map<UID, CalculationScenarioModel> referencedModels = new HashMap<UID, CalculationScenarioModel>();

    // traceability infos and resolvers
    private ViewModelEntityResolver viewModelResolver;

    private CalcViewEntityResolver catalogModelResolver;

    CalcViewEntityResolver runtimeModelResover;

    private TraceabilityChain chain;

    // other flags
    private boolean viewIsAnnotated = false;

    /**
     * Creates a new context. The context acts as a data repository to hold/pass all data needed for
     * an debug view instance
     * 
     * @param columnView
     *            the original column view model
     * @param system
     *            the database system where the column view is defined and where the query is
     *            executed
     * @param initialQuery
     *            one of the SQL queries defined for the column view
     */
    public ViewDebugAnnotationContext(ColumnView columnView, ISAPSystem system, String initialQuery) {

        if (columnView == null) {
            throw new IllegalArgumentException(Messages.COLUMN_VIEW_INVALID_ARG_XMSG);
        }
        if (system == null) {
            throw new IllegalArgumentException(Messages.SYSTEM_INVALID_ARG_XMSG);
        }
        if (initialQuery == null || initialQuery.length() == 0) {
            throw new IllegalArgumentException(Messages.QUERY_INVALID_ARG_XMSG);
        }

        this.columnView = columnView;
        this.system = system;
        // The stored query always carries the no-unfold hint, so getQuery returns the augmented
        // text, not the argument.
        this.initialQuery = augmentQuery(initialQuery);
    }

    /**
     * Creates a full context instance. This includes the fetching of the required models and the
     * calculation of the traceability information.
     * 
     * @param monitor
     * @throws ViewAnnotationException
     */
    public void enrichModel(IProgressMonitor monitor) throws ViewAnnotationException {
        // Work is split into 80 for loading, 10 for the chain and 10 for annotating.
        // setWorkRemaining keeps this split when a step is skipped because its data already
        // exists.
        SubMonitor progress = SubMonitor.convert(monitor, Messages.LOADING_MODELS_XMSG, 100);

        if (csModelSet == null) {
            loadModelSet(progress.newChild(80));
        }

        progress.setWorkRemaining(20);

        // The chain can only be built from a model set. The checks below then report which of the
        // two pieces is missing.
        if (chain == null && csModelSet != null) {
            createChain(progress.newChild(10));
        }

        progress.setWorkRemaining(10);

        if (csModelSet == null) {
            throw new ViewAnnotationException(Messages.NO_MODEL_INFO_AVAIL_XMSG);
        } else if (chain == null) {
            throw new ViewAnnotationException(Messages.NO_TRACEABILITY_INFO_AVAIL_XMSG);
        }

        // annotate view model
        new ViewModelAnnotator().annotate(columnView, chain, progress.newChild(10));
        // Once set, loadModelSet returns without reloading, so later calls reuse the models
        // already fetched.
        viewIsAnnotated = true;
    }

    /**
     * Creates a full context instance. This includes the fetching of the required models and the
     * calculation of the traceability information.
     * 
     * @throws ViewAnnotationException
     */
    public void enrichModel() throws ViewAnnotationException {
        enrichModel(null);
    }

    /**
     * Sets the model set from an external source - e.g. a local file
     * 
     * @param scenarioSet
     *            the scenario set
     * @throws ViewAnnotationException
     */
    protected void setScenarioSet(CalculationScenarioSet scenarioSet) throws ViewAnnotationException {
        // The field is assigned before validation, so a rejected set stays stored when the check
        // throws.
        this.scenarioSet = scenarioSet;

        checkScenarioSet();
        this.csModelSet = parseModelSet(columnView.getFullQualifiedName(), this.scenarioSet,
                new NullProgressMonitor());
        checkModelSet();
    }

    /**
     * Returns the original column view model.
     * 
     * @return the viewModel
     */
    public ColumnView getModel() {
        return columnView;
    }

    /**
     * Returns the query that is used to run the debugged view instance.
     * 
     * @return the query
     */
    public String getQuery() {
        return initialQuery;
    }

    /**
     * Returns the system where the view is defined.
     * 
     * @return the system
     */
    public ISAPSystem getSystem() {
        return system;
    }

    /**
     * Returns the scenario set that has been retrieved from the backend
     * 
     * @return
     * @throws ViewAnnotationException
     */
    public CalculationScenarioSet getScenarioSet() throws ViewAnnotationException {

        if (scenarioSet == null) {
            // Lazy load from the backend on first access, with no progress reporting.
            loadModelSet(null);
        }

        return scenarioSet;
    }

    /**
     * Creates an enriched model - similar to {@link #enrichModel(IProgressMonitor)} - for a referenced node in
     * a column view
     * 
     * @param referencedView
     *            the referenced column view
     * @param referencingNode
     *            the referencing node in the named view
     * @return the context that is used to enrich the referenced view
     * @throws ViewAnnotationException
     */
    public ViewDebugAnnotationContext drillDown(ColumnView referencedView, ViewNode referencingNode)
            throws ViewAnnotationException {

        if (referencedView == null) {
            throw new ViewAnnotationException(Messages.COLUMN_VIEW_INVALID_ARG_XMSG);
        } else if (referencingNode == null) {
            throw new ViewAnnotationException(Messages.VIEW_NODE_INVALID_ARG_XMSG);
        } else if (referencingNode.getRuntime() == null) {
            throw new ViewAnnotationException(Messages.bind(Messages.NO_RUNTIME_INFO_AVAILABLE_XMSG,
                    referencingNode.getName()));
        }

        // The child context runs the node's own runtime SQL. Its constructor adds the no-unfold
        // hint again.
        String nodeQuery = referencingNode.getRuntime().getSqlQuery();
        if (nodeQuery == null || nodeQuery.isEmpty()) {
            throw new ViewAnnotationException(Messages.QUERY_INVALID_ARG_XMSG);
        }

        // Reads the original scenario of this context, so a scenario set must already be loaded.
        // findReferencedModel uses viewModelResolver, which only createChain sets, so enrichModel
        // must have built the chain first.
        loadReferencedModels();

        // get referenced column view model
        CalculationScenarioModel refModel = findReferencedModel(referencedView);

        // create new context
        ViewDebugAnnotationContext result = new ViewDebugAnnotationContext(referencedView, system,
                nodeQuery);

        // The child pairs the referenced original scenario with this context's instantiated
        // scenario. Because the child's model set is filled here, its enrichModel builds the chain
        // without contacting the backend.
        result.scenarioSet = new CalculationScenarioSet(refModel.getScenario(), csModelSet
                .getInstantiatedModel().getScenario(), null);

        result.csModelSet = new CSModelSet();

        // assign referenced model - this is the original model of the node
        result.csModelSet.addModel(refModel);

        // use instantiated model of parent
        result.csModelSet.addModel(csModelSet.getInstantiatedModel());

        return result;
    }

    // ***************************************************
    // internals
    // ***************************************************

    /**
     * Loads all model information from the calculation engine
     * 
     * @param monitor
     * @throws ViewAnnotationException
     */
    private void loadModelSet(IProgressMonitor monitor) throws ViewAnnotationException {
        if (viewIsAnnotated) {
            // the models are not reloaded once the view has been annotated
            return;
        }

        // Half of the work goes to fetching and half to parsing.
        SubMonitor progress = SubMonitor.convert(monitor, 100);

        // load model text

        ICalculationEngineModelRetriever modelRetriever = (ICalculationEngineModelRetriever) Platform
                .getAdapterManager().getAdapter(system, ICalculationEngineModelRetriever.class);

        try {
            scenarioSet = modelRetriever.loadModels(initialQuery, progress.newChild(50));
        } catch (Exception ex) {
            // Any failure of the retriever, checked or unchecked, is reported as a
            // ViewAnnotationException.
            throw new ViewAnnotationException(ex);
        }

        // The scenario set is validated before parsing, so parsing only sees a set with original
        // and instantiated models.
        checkScenarioSet();

        progress.setWorkRemaining(50);

        // create model set
        csModelSet = parseModelSet(columnView.getFullQualifiedName(), scenarioSet,
                progress.newChild(50));

        checkModelSet();
    }

    /**
     * Each absent scenario is skipped, so the result may lack models. checkModelSet rejects a set
     * without a non-empty original and instantiated model. The optimized model is optional.
     */
    private CSModelSet parseModelSet(final String scenarioName,
            final CalculationScenarioSet scenarioSet, IProgressMonitor monitor)
            throws ViewAnnotationException {

        CSModelSet result = new CSModelSet();

        SubMonitor progress = SubMonitor.convert(monitor, 3);
        progress.subTask(Messages.PARSING_MODELS_XMSG);

        try {
            // load original model
            scenarioSet.parseModel(true);
            progress.worked(1);
            if (scenarioSet.getOriginal() != null) {
                result.addModel(new CalculationScenarioModel(
                        CalculationScenarioModel.ModelType.ORIGINAL, scenarioName,
                        scenarioSet.getOriginal()));
            }

            progress.worked(1);

            // load instantiated model
            if (scenarioSet.getInstantiated() != null) {
                result.addModel(new CalculationScenarioModel(
                        CalculationScenarioModel.ModelType.INSTANTIATED, scenarioName,
                        scenarioSet.getInstantiated()));
            }

            progress.worked(1);

            // load optimized model
            if (scenarioSet.getOptimized() != null) {
                result.addModel(new CalculationScenarioModel(
                        CalculationScenarioModel.ModelType.OPTIMIZED, scenarioName,
                        scenarioSet.getOptimized()));
            }
        } catch (Throwable ex) {
            // parsing a CalculationScenario model might throw many exceptions
            throw new ViewAnnotationException(ex);
        }

        return result;
    }

    /**
     * The chain runs view model to original (catalog) model to instantiated (runtime) model. The
     * catalog resolver is the target of the first link set and the source of the second, so both
     * link sets must share the same resolver instance.
     */
    private void createChain(IProgressMonitor monitor) throws ViewAnnotationException {
        // create traceability links
        try {
            SubMonitor progress = SubMonitor.convert(monitor, 3);
            progress.subTask(Messages.CREATE_TRACEABILITY_INFO_XMSG);

            // create resolver
            viewModelResolver = new ViewModelEntityResolver(columnView);
            catalogModelResolver = new CalcViewEntityResolver(csModelSet.getOriginalModel());
            runtimeModelResover = new CalcViewEntityResolver(csModelSet.getInstantiatedModel());

            // create traceability primitives
            LinkSet view2catLS = new ViewToCalcViewTraceabilityEngine().establishLinks(
                    viewModelResolver, catalogModelResolver);

            progress.worked(1);

            chain = new TraceabilityChain(viewModelResolver, catalogModelResolver, view2catLS);

            LinkSet cat2rtLS = new CalcViewTraceabilityEngine().establishLinks(
                    catalogModelResolver, runtimeModelResover);

            progress.worked(1);

            chain.append(runtimeModelResover, cat2rtLS);

            progress.worked(1);
        } catch (TraceabilityException ex) {
            throw new ViewAnnotationException(ex);
        }
    }

    /**
     * Original and instantiated models are required, and the optimized model is not checked.
     */
    private void checkScenarioSet() throws ViewAnnotationException {
        if (scenarioSet == null) {
            throw new ViewAnnotationException(Messages.NO_VALID_SCENARIO_SET_XMSG);
        } else if (scenarioSet.getOriginalModel() == null) {
            throw new ViewAnnotationException(Messages.NO_ORIGINAL_MODEL_AVAIL_XMSG);
        } else if (scenarioSet.getInstantiatedModel() == null) {
            throw new ViewAnnotationException(Messages.NO_INSTANTIATED_MODEL_AVAIL_XMSG);
        }
    }

    /**
     * A model counts as empty when it has no operations, and an empty model is rejected like a
     * missing one.
     */
    private void checkModelSet() throws ViewAnnotationException {
        if (csModelSet.getOriginalModel() == null || csModelSet.getOriginalModel().getOperations().isEmpty()) {
            throw new ViewAnnotationException(Messages.ORIGINAL_MODEL_IS_EMPTY_XMSG);
        } else if (csModelSet.getInstantiatedModel() == null
                || csModelSet.getInstantiatedModel().getOperations().isEmpty()) {
            throw new ViewAnnotationException(Messages.INSTANTIATED_MODEL_IS_EMPTY_XMSG);
        }
    }

    private void loadReferencedModels() {
        // NOTE: we assume that the model has not changed - so we load the model only once
        if (!referencedModels.isEmpty() || scenarioSet.getOriginal().getReferenceScenarios() == null) {
            return;
        }

        // TODO: check lifetime of Map<String, CalculationScenario>
        for (Map.Entry<String, CalculationScenario> entry : scenarioSet.getOriginal()
                .getReferenceScenarios().entrySet()) {
            
            CalculationScenarioModel model = new CalculationScenarioModel(
                    CalculationScenarioModel.ModelType.ORIGINAL, entry.getKey(), entry.getValue());

            referencedModels.put(new CalcViewUID(model), model);
        }
    }

    private CalculationScenarioModel findReferencedModel(ColumnView view) throws ViewAnnotationException {
        // The error names this context's view, not the requested one, because there is nothing to
        // search.
        if (referencedModels.isEmpty()) {
            throw new ViewAnnotationException(Messages.bind(
                    Messages.NO_REFERENCED_SCENARIO_MODELS_AVAILABLE_XMSG, columnView.getName()));
        }

        // check if UID can be found
        // NOTE: this can be done using a resolver only.
        UID viewUID = viewModelResolver.getUID(view);

        // check if there is a match
        for (Map.Entry<UID, CalculationScenarioModel> refModel : referencedModels.entrySet()) {
            // The first matching entry wins. HashMap order is unspecified, so if several UIDs
            // match, the model chosen is not fixed.
            if (viewUID.matches(refModel.getKey())) {
                return refModel.getValue();
            }
        }

        throw new ViewAnnotationException(Messages.bind(
                Messages.REFERENCED_SCENARIO_NOT_FOUND_XMSG, view.getName()));
    }

    /**
     * Matches a whole query that contains "with", then "hint", then a parenthesised list that ends
     * the text. Group 1 is everything before the closing parenthesis. The match is case-sensitive,
     * and DOTALL lets queries span several lines.
     */
    private static final Pattern HINT_PATTERN = Pattern.compile("(.*with.*hint.*\\([^)]+)\\)", Pattern.DOTALL);
    
    private static final String NO_UNFOLD_HINT = "no_use_transformation('UNFOLD_CALC_VIEW')";
    
    /**
     * For example, "select * from v with hint(x)" becomes "select * from v with hint(x,
     * no_use_transformation('UNFOLD_CALC_VIEW'))". "select * from v" becomes "select * from v with
     * hint(no_use_transformation('UNFOLD_CALC_VIEW'))".
     */
    private String augmentQuery(String query) {
        Matcher hintMatcher = HINT_PATTERN.matcher(query);
        
        if( hintMatcher.matches() ) {
            return hintMatcher.group(1) + ", " + NO_UNFOLD_HINT + ")";
        } else {
            // Any text that does not match, including a trailing semicolon or space after the hint
            // list, gets a second hint clause appended.
            return query + " with hint(" + NO_UNFOLD_HINT + ")";
        }
    }

}
