/*
 * Draws a join line between column figures and attaches end decorations chosen from the join's
 * cardinality and outer-join side, plus a warning icon at the source end when the join's settings
 * differ from the proposed ones. updateAppearance builds DecorationDescriptor objects through
 * getSourceDecorators, getTargetDecorators and, when enabled, getSourceDecoratorsForValidate. It
 * then hands their decorators to the setAdditional* methods, which swap child figures only when
 * the decorator instance changes. The validation check looks up a JoinDetailsHelper under the pair
 * of left and right inputs and compares its proposals with the join model.
 * JoinValidationDecoration paints a warning image and supplies a two-line tooltip built by
 * getUpdatedString.
 */
package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.figures.JoinFigure;
import com.torvevia.bimodeler.bigf.figures.helpers.FiguresHelper;
import com.torvevia.bimodeler.bigf.figures.interfaces.IConnectable;
import com.torvevia.bimodeler.bigf.figures.utilitary.IDecorable;
import com.torvevia.bimodeler.bigf.helpers.SharedContext;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.JoinDetailsHelper;
import com.sap.ndb.studio.view.ui.properties.ViewJoinType;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ArrowLocator;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.RotatableDecoration;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.swt.SWT;

public class JoinViewFigure extends JoinFigure {
	
	/**
	 * Shared descriptor whose three decorators are all null. Handing it to the setters removes any
	 * existing decorations, whereas a null descriptor from the validation check makes
	 * updateAppearance skip that step entirely.
	 */
	public static final DecorationDescriptor NODECORATION = new DecorationDescriptor(null, null, null);
	
    /**
     *  Join validation decoration for join whose cardinality/referential integrity/join type is not matching with DB
     */
    
    protected RotatableDecoration sourceJoinValidate;
    protected RotatableDecoration targetJoinValidate;
    /**
     * Join model compared with the figure's columns during validation; only the four-argument
     * constructor sets it, and while it is null getSourceDecoratorsForValidate returns
     * NODECORATION.
     */
    private Join joinDetails;
    /**
     * Editor context that supplies the performance flag, the connection, the view and the map of
     * JoinDetailsHelper entries; while it is null, updateAppearance never runs validation.
     */
    private IViewContext context;
	
    /**
     * Leaves joinDetails and context null, so a figure built this way only ever shows cardinality
     * and outer decorations. The unchecked casts adapt the wildcard lists to the super
     * constructor's parameter type.
     */
    public JoinViewFigure(List<? extends IConnectable> leftColumns, List<? extends IConnectable> rightColumns) {
        super((List<IConnectable>) leftColumns, (List<IConnectable>) rightColumns); 
    }
    
    public JoinViewFigure(List<? extends IConnectable> leftColumns, List<? extends IConnectable> rightColumns, Join join, IViewContext context) {
        super((List<IConnectable>) leftColumns, (List<IConnectable>) rightColumns); 
        this.joinDetails = join;
        this.context = context;
    }
    
    /**
     * Computes the selection state once and passes it to every decoration factory, so all
     * decorations on the join share the same selected or unselected styling. The validation
     * decoration is applied before the cardinality and outer decorations.
     */
    protected void updateAppearance() {
        boolean isSelected = FiguresHelper.isSelected(this);
        // The null check must come first because the context is dereferenced in the rest of the
        // condition. Validation also needs performance mode and a connection that passes the
        // feature compatibility check.
        if (this.context != null && context.isPerformanceEnabled() && FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(context.getConnection())) {
        //Apply join Errors
            DecorationDescriptor sourceDecorations = getSourceDecoratorsForValidate(this, isSelected);
            // A null result leaves the current validation decoration in place. NODECORATION
            // instead clears it, because its validation getter returns null.
            if (sourceDecorations != null)
                setAdditionalSourceDecorationsForValidate(sourceDecorations.getJoinValidateDecorator());            
        }
        //They respectively handle the source and target decorations, based on the isSelected param
        DecorationDescriptor sourceDecorations = getSourceDecorators(this, isSelected);
        DecorationDescriptor targetDecorations = getTargetDecorators(this, isSelected);
        // The static factories start from NODECORATION, so these descriptors are never null and
        // need no check.
        setAdditionalSourceDecorations(sourceDecorations.getCardinalityDecorator(), sourceDecorations.getOuterDecorator());
        setAdditionalTargetDecorations(targetDecorations.getCardinalityDecorator(), targetDecorations.getOuterDecorator());
    }
    
    /**
     * Compares by identity, and the factories create new decorator objects on each call, so any
     * non-null decoration is replaced on every update. Each swap removes the old child, stores the
     * new one, passes on the shared context, then adds it with a source-end ArrowLocator so it is
     * placed and rotated at the line's start.
     */
    protected void setAdditionalSourceDecorations(RotatableDecoration cardinalityDecorator, RotatableDecoration outerDecorator) {
        if (cardinalityDecorator != this.sourceCardinality) {
            if (this.sourceCardinality != null) remove(this.sourceCardinality);
            this.sourceCardinality = cardinalityDecorator;
            if (this.sourceCardinality instanceof SharedContext.ISharedContextSupport) ((SharedContext.ISharedContextSupport) this.sourceCardinality).setSharedContext(this.sharedContext);
            if (this.sourceCardinality != null) add(this.sourceCardinality, new ArrowLocator(this, ArrowLocator.SOURCE));
        }
        if (outerDecorator != this.sourceOuter) {
            if (this.sourceOuter != null) remove(this.sourceOuter);
            this.sourceOuter = outerDecorator;
            if (this.sourceOuter instanceof SharedContext.ISharedContextSupport) ((SharedContext.ISharedContextSupport) this.sourceOuter).setSharedContext(this.sharedContext);
            if (this.sourceOuter != null) add(this.sourceOuter, new ArrowLocator(this, ArrowLocator.SOURCE));
        }
    }
    /**
     * Uses the same replace-on-change steps for the warning decoration. It is also located at the
     * source end, so it sits at the same anchor as the source cardinality and outer decorations.
     */
    protected void setAdditionalSourceDecorationsForValidate(RotatableDecoration joinValidateDecorator) {
        if (joinValidateDecorator != this.sourceJoinValidate) {
            if (this.sourceJoinValidate != null) remove(this.sourceJoinValidate);
            this.sourceJoinValidate = joinValidateDecorator;
            if (this.sourceJoinValidate instanceof SharedContext.ISharedContextSupport) ((SharedContext.ISharedContextSupport) this.sourceJoinValidate).setSharedContext(this.sharedContext);
            if (this.sourceJoinValidate != null) add(this.sourceJoinValidate, new ArrowLocator(this, ArrowLocator.SOURCE));
        }
    }
    
    /**
     * Mirrors the source method, but anchors both decorations at the target end of the line.
     */
    protected void setAdditionalTargetDecorations(RotatableDecoration cardinalityDecorator, RotatableDecoration outerDecorator) {
        if (cardinalityDecorator != this.targetCardinality) {
            if (this.targetCardinality != null) remove(this.targetCardinality);
            this.targetCardinality = cardinalityDecorator;
            if (this.targetCardinality instanceof SharedContext.ISharedContextSupport) ((SharedContext.ISharedContextSupport) this.targetCardinality).setSharedContext(this.sharedContext);
            if (this.targetCardinality != null) add(this.targetCardinality, new ArrowLocator(this, ArrowLocator.TARGET));
        }  
        if (outerDecorator != this.targetOuter) {
            if (this.targetOuter != null) remove(this.targetOuter);
            this.targetOuter = outerDecorator;
            if (this.targetOuter instanceof SharedContext.ISharedContextSupport) ((SharedContext.ISharedContextSupport) this.targetOuter).setSharedContext(this.sharedContext);
            if (this.targetOuter != null) add(this.targetOuter, new ArrowLocator(this, ArrowLocator.TARGET));
        }    
    }
    
    /**
     * Returns null to leave the warning as it is, NODECORATION when there is no join model, or a
     * descriptor holding only a new warning decoration. Both column lists must be non-empty and
     * hold ColumnFigureWithButton figures; otherwise get(0) or the casts throw.
     */
    public DecorationDescriptor getSourceDecoratorsForValidate(JoinFigure join, boolean isSelected){
		
    	if (this.joinDetails != null){
    		ColumnFigureWithButton leftFigureWithButton = (ColumnFigureWithButton) join.getLeftColumns().get(0) ; 
    		ColumnFigureWithButton rightFigureWithButton = (ColumnFigureWithButton) join.getRightColumns().get(0);
    		// Only the first element name on each side is compared. For example, if the model's
    		// first left name is A but the figure's first left column reads C, the method returns
    		// null and nothing changes.
    		if(joinDetails.getLeftElementNames().isEmpty() || !leftFigureWithButton.getText().equals(joinDetails.getLeftElementNames().get(0))   || 
    				joinDetails.getRightElementNames().isEmpty() ||  !rightFigureWithButton.getText().equals(joinDetails.getRightElementNames().get(0)))//handled only for single attribute...
				return null;
    	
			// The lookup relies on List equality, so a fresh two-element list finds an entry
			// stored under an equal list. Order matters: [left, right] does not match a key stored
			// as [right, left].
			List<Input> joinInput = new ArrayList<Input>();
			
			joinInput.add(joinDetails.getLeftInput());
			joinInput.add(joinDetails.getRightInput());
			
			JoinDetailsHelper joinDetailsHelper = (JoinDetailsHelper) context.getJoinDetailsMap().get(joinInput);
			if(joinDetailsHelper != null){
				// Any of the three error messages being set means the proposals are not used, and
				// the method returns null.
				if(joinDetailsHelper.getValidateErrorMsg() == null && joinDetailsHelper.getDataFoundationErrorMsg()== null &&  joinDetailsHelper.getAttributeViewErrorMsg() == null){
					// Calculation views whose join is not named "Star Join" and that have a
					// proposed cardinality are judged on cardinality alone. Join type and
					// referential integrity are not checked in this branch.
					if(Util.isCalcView(context.getView()) && !"Star Join".equals(joinDetails.getDisplayName()) && joinDetailsHelper.getProposedCardinality()!=null){
						// Compares the cardinality's UI string with the proposed string. Equal
						// strings return null, so updateAppearance leaves the validation
						// decoration untouched.
						if(joinDetails.getCardinality().getUIString().equals(joinDetailsHelper.getProposedCardinality())){
							return null;
						}
						else{
							return new DecorationDescriptor(null, null, new JoinValidationDecoration(join, isSelected)); 
						}					
					}
					else{
						// In this branch a missing cardinality proposal, a cardinality mismatch or
						// a missing integrity proposal each produce the warning.
						if(joinDetailsHelper.getProposedCardinality()!=null ){
							if(joinDetails.getCardinality().getUIString().equals(joinDetailsHelper.getProposedCardinality())){
								if (joinDetailsHelper.getProposedRefIntegrity() != null){
									// Text-table joins pass once the cardinality matches, whatever
									// the proposed integrity value is.
									if(joinDetails.getJoinType().getName().equals(ViewJoinType.TEXT_TABLE.getJoinType().getName())){
										return null;
									}
									else if(joinDetails.getJoinType().getName().equalsIgnoreCase(JoinType.REFERENTIAL.getName())){
										
										// A referential join passes only when the proposal parses
										// to 1, and the other join types only when it parses to 0.
										// For example, an inner join with proposal "1" gets the
										// warning. A non-numeric proposal makes parseInt throw
										// NumberFormatException.
										if(Integer.parseInt(joinDetailsHelper.getProposedRefIntegrity()) == 1)
											return null;
										else
											return new DecorationDescriptor(null, null, new JoinValidationDecoration(join, isSelected));
									}
									else{
											
											if(Integer.parseInt(joinDetailsHelper.getProposedRefIntegrity()) == 0)
												return null;
											else
												return new DecorationDescriptor(null, null, new JoinValidationDecoration(join, isSelected));
										}
								}
								else
									 return new DecorationDescriptor(null, null, new JoinValidationDecoration(join, isSelected));
							}
							else{
								return new DecorationDescriptor(null, null, new JoinValidationDecoration(join, isSelected));	
							}							
							
						}
						else 
                        return new DecorationDescriptor(null, null, new JoinValidationDecoration(join, isSelected));
						
					}
				}
				else{
                    // Reached when the helper reports an error message; the method returns null,
                    // so no warning is added or removed.
                    return null;
				}
			}
			else{
                // Reached when the map has no helper for this input pair, with the same null
                // result.
                return null;
			}
    	}		
        else return NODECORATION;
	}
    
    /**
     * Picks the source-end decorations: the outer marker shows for full or left outer joins. For
     * example, CN_1 without outer gives a LosangeDecoration here, while C1_N gives no cardinality
     * decoration at the source. CUnknown gets an UnknownDecorator created with false.
     */
    public static DecorationDescriptor getSourceDecorators(JoinFigure join, boolean isSelected) {
        DecorationDescriptor decoratorDescriptor = NODECORATION;
        boolean showOuter = ((join.getOuterType() == JoinFigure.OuterType.OuterFull) || (join.getOuterType() == JoinFigure.OuterType.OuterLeft));//based on join cardinality and join type outer join icon will show.
        // Always true, so each ternary below takes its first branch and the diamond goes on the N
        // side only. For C1_N that means null here, and for CN_1 a losange.
        boolean displayLosangeOnNSide=true;
        // A switch on an enum throws NullPointerException if the cardinality is null.
        switch(join.getCardinality()) {
        case CUnknown:
            decoratorDescriptor = new DecorationDescriptor(new IDecorable.JoinDecorators.UnknownDecorator(join, false, isSelected), showOuter? new IDecorable.JoinDecorators.OuterDecoration(join, isSelected) : null, null);
            break;
        case C1_1:
            decoratorDescriptor = new DecorationDescriptor(null, showOuter? new IDecorable.JoinDecorators.OuterDecoration(join, isSelected) : null, null);
            break;
        case C1_N:
            if (showOuter) {
                 decoratorDescriptor = new DecorationDescriptor(displayLosangeOnNSide? null : new IDecorable.JoinDecorators.OuterLosangeDecoration(join, isSelected), 
                                                                new IDecorable.JoinDecorators.OuterDecoration(join, isSelected), 
                                                                null);
            } else {
                 decoratorDescriptor = new DecorationDescriptor(displayLosangeOnNSide? null : new IDecorable.JoinDecorators.LosangeDecoration(join, isSelected), null, null);
            }
            break;
        case CN_1:
            if (showOuter) {
                decoratorDescriptor = new DecorationDescriptor(displayLosangeOnNSide? new IDecorable.JoinDecorators.OuterLosangeDecoration(join, isSelected) : null, 
                                                               new IDecorable.JoinDecorators.OuterDecoration(join, isSelected), 
                                                               null);
            } else {
                decoratorDescriptor = new DecorationDescriptor(displayLosangeOnNSide? new IDecorable.JoinDecorators.LosangeDecoration(join, isSelected) : null, null, null);
            }
            break;
        case CN_N:
            if (showOuter) {
                decoratorDescriptor = new DecorationDescriptor(new IDecorable.JoinDecorators.OuterLosangeDecoration(join, isSelected), 
                                                               new IDecorable.JoinDecorators.OuterDecoration(join, isSelected), 
                                                               null);
            } else {
                decoratorDescriptor = new DecorationDescriptor(new IDecorable.JoinDecorators.LosangeDecoration(join, isSelected), null, null);
            }
            break;
        }
        
        // A cardinality that matches no case keeps NODECORATION.
        return decoratorDescriptor;
    }

    /**
     * Mirror of getSourceDecorators for the target end: the outer marker shows for full or right
     * outer joins, and CUnknown passes true to UnknownDecorator. For example, C1_N without outer
     * gives a LosangeDecoration here.
     */
    public static DecorationDescriptor getTargetDecorators(JoinFigure join, boolean isSelected) {
        DecorationDescriptor decoratorDescriptor = NODECORATION;
        boolean showOuter = ((join.getOuterType() == JoinFigure.OuterType.OuterFull) || (join.getOuterType() == JoinFigure.OuterType.OuterRight));
        // Always true here too, so C1_N places the diamond at the target and CN_1 places none.
        boolean displayLosangeOnNSide=true;
        switch(join.getCardinality()) {
        case CUnknown:
            decoratorDescriptor = new DecorationDescriptor(new IDecorable.JoinDecorators.UnknownDecorator(join, true, isSelected), showOuter? new IDecorable.JoinDecorators.OuterDecoration(join, isSelected) : null, null);
            break;
        case C1_1:
            decoratorDescriptor = new DecorationDescriptor(null, showOuter? new IDecorable.JoinDecorators.OuterDecoration(join, isSelected) : null, null);
            break;
        case C1_N:
            if (showOuter) {
                 decoratorDescriptor = new DecorationDescriptor(displayLosangeOnNSide? new IDecorable.JoinDecorators.OuterLosangeDecoration(join, isSelected) : null, 
                                                                new IDecorable.JoinDecorators.OuterDecoration(join, isSelected), 
                                                                null);
            } else {
                 decoratorDescriptor = new DecorationDescriptor(displayLosangeOnNSide? new IDecorable.JoinDecorators.LosangeDecoration(join, isSelected) : null, null, null);
            }
            break;
        case CN_1:
            if (showOuter) {
                decoratorDescriptor = new DecorationDescriptor(displayLosangeOnNSide? null : new IDecorable.JoinDecorators.OuterLosangeDecoration(join, isSelected), 
                                                               new IDecorable.JoinDecorators.OuterDecoration(join, isSelected), 
                                                               null);
            } else {
                decoratorDescriptor = new DecorationDescriptor(displayLosangeOnNSide? null : new IDecorable.JoinDecorators.LosangeDecoration(join, isSelected), null, null);
            }
            break;
        case CN_N:
            if (showOuter) {
                decoratorDescriptor = new DecorationDescriptor(new IDecorable.JoinDecorators.OuterLosangeDecoration(join, isSelected), 
                                                               new IDecorable.JoinDecorators.OuterDecoration(join, isSelected), 
                                                               null);
            } else {
                decoratorDescriptor = new DecorationDescriptor(new IDecorable.JoinDecorators.LosangeDecoration(join, isSelected), null, null);
            }
            break;
        }
        
        return decoratorDescriptor;
    }
    
    /**
     * Bundles up to three optional decorations for one end of a join. Each getter returns null
     * unless the stored object is a RotatableDecoration, and the setters treat null as "remove".
     */
    public static class DecorationDescriptor {
        private IDecorable.JoinDecorators.ICardinalityDecorator cardinalityDecorator = null;
        private IDecorable.JoinDecorators.IOuterDecorator outerDecorator = null;
        private JoinValidationDecoration joinValidationDecoration = null;
        
        public DecorationDescriptor(IDecorable.JoinDecorators.ICardinalityDecorator cardinalityDecorator, IDecorable.JoinDecorators.IOuterDecorator outerDecorator, JoinValidationDecoration joinValidationDecoration) {
            this.cardinalityDecorator = cardinalityDecorator;
            this.outerDecorator = outerDecorator;
            this.joinValidationDecoration = joinValidationDecoration;
        }
        
        public RotatableDecoration getCardinalityDecorator() {
            return (this.cardinalityDecorator instanceof RotatableDecoration)? (RotatableDecoration) this.cardinalityDecorator : null;
        }
        
        public RotatableDecoration getOuterDecorator() {
            return (this.outerDecorator instanceof RotatableDecoration)? (RotatableDecoration) this.outerDecorator : null;
        }
        
        /**
         * Returns null when no warning decoration was stored, as in every descriptor the
         * cardinality factories build.
         */
        public RotatableDecoration getJoinValidateDecorator() {
            return ((Object) this.joinValidationDecoration instanceof RotatableDecoration)? (RotatableDecoration) (Object) this.joinValidationDecoration : null;
        }
    }
    /**
     * Warning marker that occupies a cardinality slot. Its template and scale set the figure's
     * bounds, but paintFigure draws an icon at the top-left of those bounds instead of the
     * polygon.
     */
    public static class JoinValidationDecoration extends IDecorable.JoinDecorators.CardinalityDecoration implements IDecorable.JoinDecorators.ITooltipProvider,  IDecorable.JoinDecorators.IOuterDecorator {
        public JoinValidationDecoration(JoinFigure join, boolean isSelected) {
        super();
        PointList pList;

        // setScale stretches these points before rotation. For example, at 9 by 5 the x values -2
        // to -4 become -18 to -36, and the y values -2 to 1 become -10 to 5.
        pList = new PointList();
        pList.addPoint(-2, 0);
        pList.addPoint(-3, 1);
        pList.addPoint(-4, 0);
        pList.addPoint(-3, -2);
        setTemplate(pList);
        //If the join is selected, we make the symbol more visible
        if (isSelected) {
            setLineWidth(2);
            setBackgroundColor(ColorConstants.green);
          //we move the node in the figures children list (i.e. remove and add it)
            IFigure joinParent = join.getParent();
            // Removing the join and adding it back moves it to the end of its parent's children,
            // so it paints above its siblings. This runs inside the constructor and needs the join
            // to have a parent, or it throws.
            joinParent.remove(join);
            joinParent.add(join);
            // Slightly larger than the unselected 9 by 5, matching the thicker line used for
            // selection.
            setScale(9.2, 5.2);
        } else {
            setBackgroundColor(ColorConstants.white);
            setScale(9, 5);
        }
    }
   
        /**
         * Turns on alpha and antialiasing only when the parent's shared context reports support
         * for them. It resets them afterwards, alpha to 255 and antialiasing off, so later
         * painting with the same Graphics is unaffected.
         */
        public void paintFigure(Graphics graphics) {
            SharedContext sharedContext = null;
            if (getParent() instanceof SharedContext.ISharedContextSupport) sharedContext = ((SharedContext.ISharedContextSupport) getParent()).getSharedContext();
            if (sharedContext != null && sharedContext.getDrawingContext().supportsAlpha()) graphics.setAlpha(this.opacity);
            if (sharedContext != null && sharedContext.getDrawingContext().supportsPaintAntialiasing()) graphics.setAntialias(SWT.ON);
            // Draws the warning image at the bounds origin and never draws the template polygon.
            graphics.drawImage(FrameworkIcons.Small.getWarning(true), getBounds().x, getBounds().y);
            if (sharedContext != null && sharedContext.getDrawingContext().supportsPaintAntialiasing()) graphics.setAntialias(SWT.OFF);
            if (sharedContext != null && sharedContext.getDrawingContext().supportsAlpha()) graphics.setAlpha(255);       
        }
        //we add a tooltip only if we decorate the join symbol
        public IFigure getToolTip() {
            // A new Label is created on each call, holding the message split onto two lines.
            return new Label(getUpdatedString(Messages.RECOMMENED_JOINTYPE_CARDINALITY_DIFFERENT_XMSG)); 
        }

    }

	/**
	 * Splits the message just after its midpoint. For length 10, the split point is 5, so the
	 * first part has 6 characters and the second 4. The break can fall inside a word. An empty
	 * string throws, because substring(0, 1) exceeds the length.
	 */
	private static String getUpdatedString(String messages) {
		int length = messages.length();
		int seperateAt = length/2;
		String firstString = messages.substring(0, seperateAt+1);
		String secondString = messages.substring(seperateAt+1, length);
		
		String finalMsg = firstString+"\n"+secondString;
		return finalMsg;
	}
	
}
