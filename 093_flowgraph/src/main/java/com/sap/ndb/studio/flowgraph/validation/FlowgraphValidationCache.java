package com.sap.ndb.studio.flowgraph.validation;

import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This is the cache for all validation results.
 * 
 * The cache runs the EMF Diagnostician on a root containerNode and saves the resulting diagnostics.
 * 
 * It's also the stub to chain new received diagnostics to all ValidationListeners
 */
public class FlowgraphValidationCache {
    
    /**
     * Cacheobject is a singleton
     */
    private static FlowgraphValidationCache cache = new FlowgraphValidationCache();
    
    /**
     * List of all registered validationlisteners who wants to be informed about new validation results
     **/
    private List<ValidationListener> validationListeners = new LinkedList<ValidationListener>();
    
    /**
     * returns the only instance of validationcache
     * 
     * @return FlowgraphValidationCache
     */
    public static FlowgraphValidationCache getValidationCache() {
        // The single instance is created when the class loads, so every caller shares one listener
        // list and one diagnostics map.
        return cache;
    }
    
    /**
     * the validation diagnostics map saves the diagnostics for every validated rootContainerNode
     */
    private Map<ContainerNode, BasicDiagnostic> diagnosticMap = null;
    
    /**
     * This is a wrapper for incoming diagnostic children with only the necessary information
     */
    public class ValidationStatus {
        
        private String message;
        private int severity;
        private String constraint;
        
        /**
         * create a new ValidationStatus object to wrap diagnostics
         * 
         * @param message
         *            diagnostic message to display to the user
         * @param constraint
         *            the name of the broken constraint
         * @param severity
         *            the severity code
         */
        public ValidationStatus( String message, String constraint, int severity) {
            this.message = message;
            this.severity = severity;
            this.constraint = constraint;
        }
        
        public String getMessage() {
            return message;
        }
        
        /**
         * Only ERROR counts as invalid, so WARNING, INFO and OK statuses are all valid.
         */
        public boolean isValid() {
            if( severity != Diagnostic.ERROR) {
                return true;
            }
            return false;
        }
        
        public boolean isWarning() {
            if( severity == Diagnostic.WARNING) {
                return true;
            }
            return false;
        }
        
        public String getConstraint() {
            return constraint;
        }
        
    }
    
    /**
     * private constructor because this object is a Singleton
     */
    private FlowgraphValidationCache() {
        // Keyed by root ContainerNode; entries are only replaced by a later validate on the same
        // root, never removed here.
        diagnosticMap = new HashMap<ContainerNode, BasicDiagnostic>();
    }
    
    /**
     * This method sends a context and a rootNode to eclipse validator, who validates this node and stores the
     * diagnostics in a internal cache
     * 
     * @param context
     *            - context for validation
     * @param rootNode
     *            - the rootnode to validate
     * @return the new diagnostic for rootNode, or null if the result is no BasicDiagnostic
     */
    public synchronized BasicDiagnostic validate( Map<Object, Object> context, ContainerNode rootNode) {
        // Diagnostician runs every validator registered for the root's package over the root and
        // its contents, then combines the results into one diagnostic.
        Diagnostic diag = Diagnostician.INSTANCE.validate(rootNode, context);
        if( !( diag instanceof BasicDiagnostic)) {
            // Nothing is cached and no listener is notified, so an earlier result for this root
            // stays in the map.
            return null;
        }
        BasicDiagnostic basic = (BasicDiagnostic) diag;
        // Replaces any earlier diagnostic for the same root.
        diagnosticMap.put(rootNode, basic);
        // Copy entries into temporary list so listeners are notified outside the lock
        List<ValidationListener> tempList = new LinkedList<ValidationListener>();
        synchronized( validationListeners) {
            tempList.addAll( validationListeners);
        }
        // Listeners run on the validating thread while this method still holds the cache's
        // monitor, so another thread's validate waits until every listener returns.
        for( ValidationListener validationListener : tempList) {
            validationListener.notifyNewValidation( basic);
        }
        return basic;
    }
    
    /**
     * adds a new validationlistener
     * 
     * @param validationListener
     *            A concrete validation listener to register. Must implement the interface ValidationListener
     */
    public void addValidationListeners( ValidationListener validationListener) {
        synchronized( validationListeners) {
            this.validationListeners.add( validationListener);
        }
    }
    
    /**
     * removes a validationlistener
     * 
     * @param validationListener
     *            concrete validation listener to remove from listener list.
     */
    public void removeValidationListeners( ValidationListener validationListener) {
        synchronized( validationListeners) {
            this.validationListeners.remove( validationListener);
        }
    }
    
    /**
     * getValidationStatus gets all existing diagnostics from a node
     * 
     * @param node
     *            - the node you want the status
     * @param alsoCheckRelatedNodes
     *            - also include diagnostics of contained nodes and of mappings targeting them
     * @return a List<ValidationStatus> of all Diagnostics related to the node. If nothing is cached for the node's
     *         root, an empty list; if no diagnostic matches, a list with a single valid status.
     */
    public List<ValidationStatus> getCachedValidationStatus( EObject node, boolean alsoCheckRelatedNodes) {
        ContainerNode rootNode = FlowgraphUtil.getRootNode( node);
        if( rootNode == null) {
            // An element outside any root gets an empty list, not the valid placeholder.
            return Collections.emptyList();
        }
        BasicDiagnostic diagnostic = diagnosticMap.get( rootNode);
        if( diagnostic == null) {
            return Collections.emptyList();
        }
        List<ValidationStatus> validationStatusList = new ArrayList<ValidationStatus>();
        for( Diagnostic child : diagnostic.getChildren()) {
            for( Object errorObj : child.getData()) {
                // A diagnostic matches the node itself or, with alsoCheckRelatedNodes, anything
                // contained in it and any table or attribute mapping whose target lies inside it.
                // In that mode every data entry reached is cast to EObject. One diagnostic with
                // several matching data entries adds one status per entry.
                if( ( errorObj == node)
                        || ( alsoCheckRelatedNodes && (
                                EcoreUtil.isAncestor( node, (EObject)errorObj)
                                || ( ( errorObj instanceof TableMapping)
                                        && EcoreUtil.isAncestor( node, ((TableMapping)errorObj).getTarget()) )
                                || ( ( errorObj instanceof AttributeMapping)
                                        && EcoreUtil.isAncestor( node, ((AttributeMapping)errorObj).getTarget()) ))) ) {
                    // The constraint name is the part after the first "@". For example,
                    // "validator@uniqueName" gives "uniqueName", and "a@b@c" gives "b". A source
                    // with no "@", or one ending in "@", is used whole.
                    if( child.getSource().split( "@").length >= 2) {
                        validationStatusList.add( new ValidationStatus( child.getMessage(), child.getSource().split(
                                "@")[1], child.getSeverity()));
                    } else {
                        validationStatusList.add( new ValidationStatus( child.getMessage(), child.getSource(), child
                                .getSeverity()));
                    }
                }
            }
        }
        // No matching diagnostic: return a single valid placeholder status
        if( validationStatusList.isEmpty()) {
            // Severity 0 is Diagnostic.OK, so this status is valid, with null message and
            // constraint; callers must allow for the nulls.
            validationStatusList.add( new ValidationStatus( null, null, 0));
        }
        return validationStatusList;
    }
    
    /**
     * Collects all errors/warnings from a list of flowgraph model elements
     * 
     * @param objectlist
     *            the model elements to check
     * @param alsoCheckRelatedNodes
     *            also include diagnostics of related nodes
     * @return List<ValidationStatus> of all Diagnostics related to the nodes.
     */
    public List<ValidationStatus> getValidationStatus( List<EObject> objectlist, boolean alsoCheckRelatedNodes) {
        List<ValidationStatus> statusList = new ArrayList<ValidationStatus>();
        for( EObject object : objectlist) {
            for( ValidationStatus errorstatus : getCachedValidationStatus( object, alsoCheckRelatedNodes)) {
                statusList.add( errorstatus);
            }
        }
        return statusList;
    }
    
    /**
     * Counts all errors or warnings for a list of model elements
     * 
     * @param eObjectList
     *            the model elements to check
     * @return the number of collected statuses, or 0 if there is only a single valid one
     */
    public int countErrors( List<EObject> eObjectList) {
        List<ValidationStatus> statusList = getValidationStatus( eObjectList, true);
        // A lone placeholder means nothing matched, so it is not counted.
        if( ( statusList.size() == 1) && statusList.get( 0).isValid()) {
            return 0;
        } else {
            return statusList.size();
        }
    }
    
    /**
     * Counts all errors or warnings for a given eObject, including its children
     * 
     * @param eObject
     *            the model element to check
     * @return the number of collected statuses, or 0 if there is only a single valid one
     */
    public int countErrors( EObject eObject) {
        List<ValidationStatus> statusList = getCachedValidationStatus( eObject, true);
        if( ( statusList.size() == 1) && statusList.get( 0).isValid()) {
            return 0;
        } else {
            return statusList.size();
        }
    }
}
