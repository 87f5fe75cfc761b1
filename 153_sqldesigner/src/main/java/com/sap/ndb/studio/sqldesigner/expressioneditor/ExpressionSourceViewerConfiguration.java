package com.sap.ndb.studio.sqldesigner.expressioneditor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

/**
 * The ExpressionSourceViewerConfiguration class.
 * <p>
 * This is the source viewer configuration. You can add the different rules
 * being text rules, number rules.
 * The rules will be checked in order so keep that in mind when inserting them
 * in order and may need to insert strict rules before less strict ones.
 */
public class ExpressionSourceViewerConfiguration extends SourceViewerConfiguration
{
    /**
     * The list containing the rules.
     */
    private List<IRule> ruleList = null;

    /**
     * The rules scanner.
     */
    private RuleBasedScanner scanner = new RuleBasedScanner();

    /**
     * The constructor of the ExpressionSourceViewerConfiguration class.
     */
    public ExpressionSourceViewerConfiguration() {
        super();
        
        resetRules();
    }

    /**
     * Reset all the rules.
     */
	public void resetRules(){
		// The scanner is not touched here and keeps the previous rules until the next addRule.
		ruleList = new ArrayList<IRule>();		
	}
	
	/**
	 * Add a rule to the list.
	 * 
	 * @param rule the rule to add.
	 */
	public void addRule( IRule rule ){

		ruleList.add( rule);
		
		// The scanner gets the whole list on every add, in insertion order; the first rule that
		// matches at a position wins.
		IRule[] ruleListArray = new IRule[ruleList.size()];
		
		ruleList.toArray(ruleListArray);
		
        // Call the rule manager.
        scanner.setRules(ruleListArray);
	}

    /**
     * {@inheritDoc}
     */
    public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer){
        
        // The scanner is shared, so rules added after this reconciler exists apply to it as well.
        DefaultDamagerRepairer dr = new DefaultDamagerRepairer(this.scanner);
        PresentationReconciler reconciler = new PresentationReconciler();
        
        reconciler.setDocumentPartitioning(getConfiguredDocumentPartitioning(sourceViewer));
        // This string is the value of IDocument.DEFAULT_CONTENT_TYPE, so every rule applies to the
        // single default partition.
        reconciler.setDamager(dr, "__dftl_partition_content_type");
        reconciler.setRepairer(dr, "__dftl_partition_content_type");
        return reconciler;
    }
}
