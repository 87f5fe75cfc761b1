/*
 * Opens a dialog that shows or edits a leveled or parent-child inline hierarchy, then writes the
 * accepted values back into the EMF model through RecordingCommands on the editing domain's
 * command stack. run picks NewHierarchyDialog when Util reports hierarchy enhancements for the
 * context, and HierarchyDialog otherwise. On OK, unless read-only, updateHierarchyValues copies
 * the dialog data into the hierarchy. On the new-dialog path only, for a star join with a shared
 * hierarchy, updateHierarchyReference adds, updates or removes the FeaturedHierarchyReference on
 * the join input that points to the hierarchy's containing view. isHierarchyUpdated reports
 * whether the value update ran to its end.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.CycleHandling;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.data.hier.EdgeAttribute;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.dialogs.HierarchyDialog;
import com.sap.ndb.studio.view.ui.dialogs.NewHierarchyDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;
import com.sap.ndb.studio.bi.model.dimension.HierarchyType;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Action to open and edit a leveled or parent child hierarchy. 
 * 
 */
public class OpenHierarchyAction extends Action {
	
	private final InlineHierarchy inlineHierarchy;
	private final TransactionalEditingDomain editingDomain;
	private final IViewContext context;
	/**
	 * Set true only as the last step of the update command's doExecute, so it stays false when the
	 * dialog is cancelled, read-only or an earlier step throws; it is never reset.
	 */
	private boolean isHierarchyUpdated = false;
	private final boolean readonly;
	/**
	 * Held as fields so the anonymous RecordingCommand in updateHierarchyReference can read them;
	 * they start null and are filled either from a matching feature on the input or from
	 * BaseFactory.
	 */
	FeaturedHierarchyReference hierarchyReference = null;
	HierarchyJoinProperties hierarchyJoinProperties = null;
	private boolean isSharedHierarchy = false;
	
	/**
	 * readOnly selects the view-only titles and blocks updateHierarchyValues; isSharedHierarchy is
	 * handed to NewHierarchyDialog and, together with a star join view, enables the join reference
	 * update.
	 */
	public OpenHierarchyAction(IViewContext context, InlineHierarchy hierarchy, TransactionalEditingDomain editingDomain, boolean readOnly, boolean isSharedHierarchy) {
		super(com.sap.ndb.studio.view.ui.i18n.Messages.EDIT_XMIT);
		this.context = context;
		this.inlineHierarchy = hierarchy;
		this.editingDomain = editingDomain;
        this.readonly = readOnly;
        this.isSharedHierarchy = isSharedHierarchy;
	}

	@Override
    public void run() {
        // The Util check decides both which dialog opens and whether the newer model features
        // (multiple parents, orphan handling, step parent, full parent-child editing) are written.
        boolean isHierarchyEnhancementsSupported = false;
        if(Util.isHierarchyEnhancementsSupported(context)){
        	isHierarchyEnhancementsSupported = true;
        }
        
        context.getView().getViewNodes();
        if(isHierarchyEnhancementsSupported){	
        	//open new hierarchy dialog
        	NewHierarchyDialog dialog = new NewHierarchyDialog(Display.getCurrent().getActiveShell(), inlineHierarchy, readonly, context, isSharedHierarchy);
        	// create() builds the dialog's controls first, so the title and message set below have
        	// somewhere to go before open() shows the dialog.
        	dialog.create();
        	if(readonly){
        		dialog.setTitle(com.sap.ndb.studio.view.ui.i18n.Messages.VIEW_HIERARCHY_XTIT);   
        		dialog.setMessage(com.sap.ndb.studio.view.ui.i18n.Messages.VIEW_HIERARCHY_DEFINITION_XMSG);
        	}
        	else{
        		dialog.setTitle(com.sap.ndb.studio.view.ui.i18n.Messages.EDIT_HIERARCHY_XTIT);
        		dialog.setMessage(com.sap.ndb.studio.view.ui.i18n.Messages.EDIT_HIERARCHY_DEFINITION_XMSG);
        	}        
        	// open() blocks until the dialog closes; any other return code leaves the model
        	// untouched.
        	if(dialog.open() == MessageDialog.OK){
	        	HierarchyDialogData dialogData = dialog.getdialogData();
	        	if(!readonly){
	        		updateHierarchyValues(dialogData, isHierarchyEnhancementsSupported);
	        	}
	        	// Runs whether or not the dialog was read-only, and only on this newer dialog
	        	// path.
	        	if(Util.isStarJoin(context.getView()) && isSharedHierarchy){
	        		updateHierarchyReference(dialogData);
	        	}	        	
        	}
        }
        else{
        	//open old version hierarchy dialogs
        	HierarchyDialog dialog = new HierarchyDialog(Display.getCurrent().getActiveShell(), inlineHierarchy, true, context, readonly);
        	// The older dialog gets only a title, no message, and never triggers the join
        	// reference update.
        	dialog.create();
        	if(readonly){
        		dialog.setTitle(com.sap.ndb.studio.view.ui.i18n.Messages.VIEW_HIERARCHY_XTIT);   
        	}
        	else{
                dialog.setTitle(com.sap.ndb.studio.view.ui.i18n.Messages.EDIT_HIERARCHY_XTIT);        		
        	}
        	if(dialog.open() == MessageDialog.OK){
        		if(!readonly){
	         	HierarchyDialogData dialogData = dialog.getdialogData();
	         	updateHierarchyValues(dialogData, isHierarchyEnhancementsSupported);
        		}
        	}
        }
    }

	/**
	 * Needs the hierarchy to be contained in a ColumnView and the view's default node to be a
	 * JoinNode, otherwise nothing happens. Every join input whose entity is that ColumnView is
	 * handled: when SQL hierarchies are enabled on the view or hierarchy join is enabled in the
	 * dialog, a reference is found or created and updated in one command. A second command then
	 * removes the matching reference when both switches are off.
	 */
	private void updateHierarchyReference(final HierarchyDialogData dialogData) {
		if(inlineHierarchy.eContainer() != null){			

			// The cast throws ClassCastException if the container is some other kind of object.
			ColumnView hierarchyView = (ColumnView) inlineHierarchy.eContainer();
			if(context.getView().getDefaultNode() instanceof JoinNode){
				JoinNode joinNode = (JoinNode) context.getView().getDefaultNode();
				for(Input input: joinNode.getInputs()){

					if(input.getEntity() != null && input.getEntity().equals(hierarchyView)){
						final Input inputFinal = input;
						if(context.getView().isHierarchiesSQLEnabled() || dialogData.isHierarchyJoinEnabled()){
							for(FeaturedHierarchyReference hierarchiesFeature: input.getHierarchyFeatures()){
								// Matching is by suffix, and the first match wins: a reference
								// named "Hier" matches dialog names "Hier" and "CountryHier".
								if(dialogData.getName().endsWith(hierarchiesFeature.getHierarchyName())){
									hierarchyReference = hierarchiesFeature;
									hierarchyJoinProperties = hierarchiesFeature.getJoinProperties();
									break;
								}
							}
							//no hierarchy join reference found. Create new one which will be attached to input
							if(hierarchyReference == null){
								hierarchyReference = BaseFactory.eINSTANCE.createFeaturedHierarchyReference();
							}
							// Null here either because the reference is newly created or because
							// an existing reference carried no join properties.
							if(hierarchyJoinProperties == null){
								hierarchyJoinProperties = BaseFactory.eINSTANCE.createHierarchyJoinProperties();
							}
							// Changes made in doExecute are recorded by the transactional editing
							// domain, so they can be undone as one step.
							RecordingCommand updateCommand = new RecordingCommand(editingDomain, com.sap.ndb.studio.view.ui.i18n.Messages.EDIT_HIERARCHY_DEFINITION_XMSG) {

								@Override
								protected void doExecute() {
									// The net effect of the checks below is that non-blank values
									// are copied, and null or whitespace-only values end up stored
									// as null; for example, a group column of "  " is first set
									// and then cleared.
									if(dialogData.getGroupColumn() != null){
										hierarchyJoinProperties.setNodeElementName(dialogData.getGroupColumn());
									}
									if(dialogData.getExpressionParameter() != null){
										hierarchyJoinProperties.setExpressionParameterName(dialogData.getExpressionParameter());
									}
									if(dialogData.getGroupColumn() == null){
										hierarchyJoinProperties.setNodeElementName(null);
									}
									else{
										if(dialogData.getGroupColumn().trim().isEmpty()){
											hierarchyJoinProperties.setNodeElementName(null);
										}
									}
									if(dialogData.getExpressionParameter() == null){
										hierarchyJoinProperties.setExpressionParameterName(null);
									}
									else{
										if(dialogData.getExpressionParameter().trim().isEmpty()){
											hierarchyJoinProperties.setExpressionParameterName(null);
										}
									}
									// When both values are null the properties object is detached,
									// so the reference never carries an empty join properties
									// object.
									if(hierarchyJoinProperties.getNodeElementName() == null && hierarchyJoinProperties.getExpressionParameterName() == null){
										hierarchyReference.setJoinProperties(null);
									}
									else{
										hierarchyReference.setJoinProperties(hierarchyJoinProperties);
									}
									// The full dialog name is stored, even when the match above
									// was found by suffix.
									hierarchyReference.setHierarchyName(dialogData.getName());
									inputFinal.getHierarchyFeatures().add(hierarchyReference);
								}
							};
							editingDomain.getCommandStack().execute(updateCommand);
						}
						// Built and executed for every matching input regardless of the switches;
						// it only changes the model when both are off.
						RecordingCommand updateCommand1 = new RecordingCommand(editingDomain, com.sap.ndb.studio.view.ui.i18n.Messages.EDIT_HIERARCHY_DEFINITION_XMSG) {
							@Override
							protected void doExecute() {
								if(!dialogData.isHierarchyJoinEnabled() && !context.getView().isHierarchiesSQLEnabled()){
									for(FeaturedHierarchyReference hierarchiesFeature: inputFinal.getHierarchyFeatures()){
										// Uses the same suffix rule as the search above; the break
										// after remove stops the loop from continuing over a list
										// it has just changed, which would otherwise throw
										// ConcurrentModificationException.
										if(dialogData.getName().endsWith(hierarchiesFeature.getHierarchyName())){
											inputFinal.getHierarchyFeatures().remove(hierarchiesFeature);
											break;
										}
									}
								}
							}
						};
						editingDomain.getCommandStack().execute(updateCommand1);
					}					
				}
			}
		}
	}

	/**
	 * All edits go into one RecordingCommand, so a single undo reverts the whole dialog edit.
	 * isSP6ModelerFeature is run's enhancements flag and gates multiple parents, orphan handling,
	 * step parent and the full parent-child editing. dialogData.getName() and getDescriptions()
	 * must be non-null, since equals is called on them.
	 */
	private void updateHierarchyValues(final HierarchyDialogData dialogData, final boolean isSP6ModelerFeature) {
		RecordingCommand updateCommand = new RecordingCommand(editingDomain, com.sap.ndb.studio.view.ui.i18n.Messages.UPDATE_HIERARCHY_XMSG) {

			@Override
			protected void doExecute() {
				
				if(!dialogData.getName().equals(inlineHierarchy.getName())){
					inlineHierarchy.setName(dialogData.getName());
				}
				String label = null;
				// Comments are only touched when end user texts already exist; label stays null
				// otherwise, which forces new texts to be created below.
				if(inlineHierarchy.getEndUserTexts() != null){
					label = inlineHierarchy.getEndUserTexts().getLabel();
					// Three outcomes: a changed non-blank comment overwrites the existing text, a
					// non-blank comment with no existing comment creates one, and a null or blank
					// comment removes any existing one.
					if(dialogData.getComment() != null && !dialogData.getComment().trim().isEmpty()){
						//comment is not null and not empty
						if(inlineHierarchy.getEndUserTexts().getComment() != null && !dialogData.getComment().equals(inlineHierarchy.getEndUserTexts().getComment().getText())){
							//comment is editied
							inlineHierarchy.getEndUserTexts().getComment().setText(dialogData.getComment());
						}
						else{
							//editied from empty to some text
							if(inlineHierarchy.getEndUserTexts().getComment() == null){
								CommentProperties comment = BaseFactory.eINSTANCE.createCommentProperties();
								comment.setText(dialogData.getComment());
								inlineHierarchy.getEndUserTexts().setComment(comment);
							}
						}
					}
					else{
						//comment is null or empty
						if(dialogData.getComment() == null || (dialogData.getComment() != null && dialogData.getComment().trim().isEmpty())){
							if(inlineHierarchy.getEndUserTexts().getComment() != null){//editied from some text to empty or null
								inlineHierarchy.getEndUserTexts().setComment(null);
							}
						}
					}
				}				
				// A null label, either because no texts existed or because the texts had no label,
				// replaces the whole end user texts with what Util builds from the description;
				// otherwise only the label is changed.
				if(!dialogData.getDescriptions().equals(label)){
					if(label == null){
						//create new end user text and add the value
						inlineHierarchy.setEndUserTexts(Util.getEndUserTexts(dialogData.getDescriptions()));						 
					}
					else{
						//use existing end user text and edit the value
						inlineHierarchy.getEndUserTexts().setLabel(dialogData.getDescriptions());
					}
				}
				// Writes only on a real change; a null dialog value clears the member only when
				// the model had one.
				if(inlineHierarchy.getDefaultMember() != null){
					if(!inlineHierarchy.getDefaultMember().equals(dialogData.getDefaultMember())){
						inlineHierarchy.setDefaultMember(dialogData.getDefaultMember());
					}
				}
				else{
					if(dialogData.getDefaultMember() != null && !dialogData.getDefaultMember().equals(inlineHierarchy.getDefaultMember())){
						inlineHierarchy.setDefaultMember(dialogData.getDefaultMember());
					}
				}
				// A null value from the dialog leaves the model's unassigned member properties as
				// they were.
				if(dialogData.getUnassignedMemberProperties() != null){
					inlineHierarchy.setUnassignedMemberProperties(dialogData.getUnassignedMemberProperties());
				}

				// The cache flag is written only when the dialog marked it as set.
				if(dialogData.isCacheSet()){
					inlineHierarchy.setCacheEnabled(dialogData.isCacheEnabled());
				}
				//set emptyValueIsNull to true when the dialog did not set it
				try{
					// Asks the system's compatibility checker whether the connected system
					// supports this attribute of InlineHierarchy. If it does not, the attribute is
					// left alone; if it does and the dialog did not set it, it defaults to true.
					final boolean emptyValueNullSupported = EMFCompatibilityCheckerService.getSystemService(context.getSystemName(), context.getConnection()).
							isFeatureSupported(HierPackage.eINSTANCE.getHierFactory().getHierPackage().getInlineHierarchy(),
									14);
					if(emptyValueNullSupported){
						if(dialogData.isEmptyValueIsNullSet()){
							inlineHierarchy.setEmptyValueIsNull(dialogData.isEmptyValueIsNullEnabled());
						}
						else{
							inlineHierarchy.setEmptyValueIsNull(true);
						}
					}
				}
				catch(Exception e){
					// A failure here is only logged, and the rest of the update still runs.
					ViewUIActivator.getLogger().log("no emptyValueIsNull could be set", e); //$NON-NLS-1$
				}
				// (!a)==b holds exactly when a and b differ: dialog true and model false gives
				// !true==false, which is true, so the value is set.
				if(!dialogData.isAggregateAllNodes()==inlineHierarchy.isAggregateAllNodes()){
					inlineHierarchy.setAggregateAllNodes(dialogData.isAggregateAllNodes());
				}
				// With no choice made in the dialog, parent-child hierarchies get BREAKUP and
				// leveled ones get the EMF unset, so the attribute goes back to its default and
				// reports not set.
				if(dialogData.getCyclesHandling() == null){
					if(dialogData.getHierarchyType() == HierarchyType.PARENT_CHILD){
						inlineHierarchy.setCycleHandling(CycleHandling.BREAKUP);						
					}
					else{
						inlineHierarchy.unsetCycleHandling();
					}
				}
				else{
					inlineHierarchy.setCycleHandling(dialogData.getCyclesHandling());
				}
				boolean isRootNodeFeatureEnabled = false;				
                try {  
                	// A temporary instance used only to ask about feature support; it is never
                	// attached to the model.
                	ParentChildHierarchy parentHierarchy = HierFactory.eINSTANCE.createParentChildHierarchy();
					isRootNodeFeatureEnabled =
							EMFCompatibilityCheckerService.getSystemService(context.getSystemName(), context.getConnection()).isFeatureSupported(parentHierarchy,
							        5);
				} catch (Exception e1) {
					ViewUIActivator.getLogger().log(e1.getMessage(), e1);
				}
				// When the feature is supported, the dialog's enum is copied as it is. Otherwise
				// only ADD_ROOT_NODE and DO_NOT_ADD_ROOT_NODE are toggled from the dialog's
				// boolean. getRootNodeVisibility must be non-null in both branches.
				if(isRootNodeFeatureEnabled){//support to rootNodefeature
					if(!dialogData.getRootNodeVisibility().equals(inlineHierarchy.getRootNodeVisibility())){
						inlineHierarchy.setRootNodeVisibility(dialogData.getRootNodeVisibility());
					}
				}
				else{
					if(inlineHierarchy.getRootNodeVisibility().equals(RootNodeVisibility.ADD_ROOT_NODE)){
						if(!dialogData.isWithRootNode()){
							inlineHierarchy.setRootNodeVisibility(RootNodeVisibility.DO_NOT_ADD_ROOT_NODE);
						}
					}
					else{
						if(dialogData.isWithRootNode()){
							inlineHierarchy.setRootNodeVisibility(RootNodeVisibility.ADD_ROOT_NODE);
						}
					}
				}
				if(isSP6ModelerFeature){
					if(dialogData.isMultipleParent() != inlineHierarchy.isMultipleParents()){//edit case
						inlineHierarchy.setMultipleParents(dialogData.isMultipleParent());
					}
					if(!dialogData.getOrphanedNode().equals(inlineHierarchy.getOrphanedNodesHandling())){
						inlineHierarchy.setOrphanedNodesHandling(dialogData.getOrphanedNode());
					}
				}
				// The cast assumes the dialog's type matches the model object's actual class.
				if(dialogData.getHierarchyType().equals(HierarchyType.LEVELED)){
					//set levels
					LeveledHierarchy leveledHierarchy = (LeveledHierarchy)inlineHierarchy;
					// contains and retainAll compare the Level objects with equals, so afterwards
					// the list holds only level instances that are in the dialog's list.
					if(!isEqual(dialogData.getLevels(), leveledHierarchy.getLevels())){
						//add newly individual levels
                       for(Level level: dialogData.getLevels()){

                    	   if(!leveledHierarchy.getLevels().contains(level)){
                    		   leveledHierarchy.getLevels().add(level);
                    	   }
                       }
                       //remove individual levels
                       leveledHierarchy.getLevels().retainAll(dialogData.getLevels());	
                    }
                    // Each dialog level, in order, is moved to its position: for a model [B, A]
                    // and a dialog [A, B], A is found at 1 and moved to 0, giving [A, B]; B is
                    // then already at 1 and stays.
                    int previouIndex = 0;
                    for(Level level: dialogData.getLevels()){
                 	   // getLevel finds the model level by element and falls back to the dialog's
                 	   // own object.
                 	   int oldindex1 = leveledHierarchy.getLevels().indexOf(getLevel(leveledHierarchy, level));
                 	   if(oldindex1 != previouIndex){
                 		   leveledHierarchy.getLevels().move(oldindex1, previouIndex);
                 		   leveledHierarchy.getLevels().move(previouIndex, getLevel(leveledHierarchy, level));
                 	   }
                 	   previouIndex++;
                    }
                    // getNodeStyle must be non-null on the model.
                    if(!leveledHierarchy.getNodeStyle().equals(dialogData.getNodeStyle())){
                    	leveledHierarchy.setNodeStyle(dialogData.getNodeStyle());
                    }
                    if(isSP6ModelerFeature){
                    	// Follows the same pattern as the default member: a null dialog value
                    	// clears the step parent only when one was set.
                    	if(leveledHierarchy.getStepParentNodeID() != null){
                    		if(!leveledHierarchy.getStepParentNodeID().equals(dialogData.getStepParentNode())){
                    			leveledHierarchy.setStepParentNodeID(dialogData.getStepParentNode());                    			
                    		}
                    	}
                    	else{
                    		if(dialogData.getStepParentNode() != null && !dialogData.getStepParentNode().equals(leveledHierarchy.getStepParentNodeID())){
                    			leveledHierarchy.setStepParentNodeID(dialogData.getStepParentNode());
                    		}
                    	}
                    }
				}
				else if (dialogData.getHierarchyType().equals(HierarchyType.PARENT_CHILD)){
					//set parent child
					ParentChildHierarchy parentChildHierarchy = (ParentChildHierarchy) inlineHierarchy;
					if(isSP6ModelerFeature){							
						//parent definitions
						if(!isEqual(parentChildHierarchy.getParentDefinitions(), dialogData.getParentDefinitions())){
							for(ParentDefinition parentDefinition: dialogData.getParentDefinitions()){
								if(!parentChildHierarchy.getParentDefinitions().contains(parentDefinition)){
									parentChildHierarchy.getParentDefinitions().add(parentDefinition);
								}
							}
							//remove parent definitions no longer in the dialog
							parentChildHierarchy.getParentDefinitions().retainAll(dialogData.getParentDefinitions());
						}
						//sibbling orders
						if(!isEqualOrders(parentChildHierarchy.getSiblingOrders(), dialogData.getOrders())){
							for(Order order: dialogData.getOrders()){
								if(!parentChildHierarchy.getSiblingOrders().contains(order)){										
									if(order.getByElement() != null){
										parentChildHierarchy.getSiblingOrders().add(order);
									}
								}
							}
							//remove sibling orders no longer in the dialog
							parentChildHierarchy.getSiblingOrders().retainAll(dialogData.getOrders());
						}						
						//time property
						if(dialogData.isTimeEnabled()){
							HierarchyTimeProperties timeProperties = parentChildHierarchy.getTimeProperties();
							if(timeProperties == null){
								timeProperties = HierFactory.eINSTANCE.createHierarchyTimeProperties();
								parentChildHierarchy.setTimeProperties(timeProperties);
							}
							timeProperties.setValidFromElement(dialogData.getValidFromElement());
							timeProperties.setValidToElement(dialogData.getValidToElement());
							if(dialogData.getPointInTimeParameter() != null){
								timeProperties.setPointInTimeParameter(dialogData.getPointInTimeParameter());
								timeProperties.setFromParameter(null);
								timeProperties.setToParameter(null);
							}
							else{
								timeProperties.setFromParameter(dialogData.getFromParameter());
								timeProperties.setToParameter(dialogData.getToParameter());
								timeProperties.setPointInTimeParameter(null);
							}
						}
						else{
							// Switching time off removes the whole time properties object,
							// including its valid-from and valid-to elements.
							parentChildHierarchy.setTimeProperties(null);
						}
						//addtional attributes
						if(!dialogData.getAddtinalAttributes().isEmpty()){
							parentChildHierarchy.getEdgeAttributes().clear();
							for(EdgeAttribute attribute: dialogData.getAddtinalAttributes()){
								if(attribute.getElement() != null){
									parentChildHierarchy.getEdgeAttributes().add(attribute);
								}
							}								
						}
						else{
							parentChildHierarchy.getEdgeAttributes().clear();
						}							
					}
					else{
						//make old definition changes for parent child hierarchy
				        ParentDefinition def = null;
				        // Only the first parent definition is edited; a new one is created, and
				        // attached after the child and parent are set, only when the list was
				        // empty.
				        if(parentChildHierarchy.getParentDefinitions().size() > 0){
				        	def = parentChildHierarchy.getParentDefinitions().get(0);
				        }
				        else {
                            def = HierFactory.eINSTANCE.createParentDefinition();
                        }				        
					    //set child element
                        def.setElement(dialogData.getChildElement());
                        //set parent element
                        def.setParent(dialogData.getParentElement());
                        //if hiearchy had no parent definition and added new child/parent element. Attach it to hierarchy.
                        if(parentChildHierarchy.getParentDefinitions().size() <= 0){
                        	parentChildHierarchy.getParentDefinitions().add(def); 
                        }                        
					}						
				}
				// Set last, so it becomes true only after every step above has completed.
				isHierarchyUpdated = true;
			}
			
			// True when the sizes match and every model level has a dialog level with the same
			// element, level type, order element and sort direction; order is ignored. Matched
			// dialog levels are not removed, so one dialog level can match several model levels.
			// getLevelType and getSortDirection must be non-null on model levels.
			private boolean isEqual(List<Level> levels1, EList<Level> levels2){
      		   if(levels1.size() == levels2.size()){
      			   for(Level leaLevel: levels2){
      				   boolean isContains = false;
      				   for(Level levID: levels1){
      					   if(((leaLevel.getElement() == null) ? (levID.getElement() == null): leaLevel.getElement().equals(levID.getElement())) && 
      							   (leaLevel.getLevelType().equals(levID.getLevelType())) &&
      							   ((leaLevel.getOrderElement() == null) ? (levID.getOrderElement() == null): leaLevel.getOrderElement().equals(levID.getOrderElement())) && 
      							   (leaLevel.getSortDirection().equals(levID.getSortDirection()))){
      						   isContains = true;
      						   break;
      					   }
      				   }
      				   if(isContains != true){
      					   return false;
      				   }
      			   }
      		   }
      		   else{
      			   return false;
      		   }
      		   return true;
      	   }
			
			private boolean isEqual(EList<ParentDefinition> parentElementList, List<ParentDefinition> dialogParentDefinitionList ){
     		   // Matches are removed from this copy rather than from the caller's list, so each
     		   // dialog definition pairs with at most one model definition. For example, model [X,
     		   // X] against dialog [X, Y] gives false: the second X finds no unmatched partner.
     		   List<ParentDefinition> copyDialogParentDefinitionList = new ArrayList<>(dialogParentDefinitionList);
				   if(parentElementList.size() == dialogParentDefinitionList.size()){
	      			   for(ParentDefinition parentDef: parentElementList){
	      				   boolean isContains = false;
	      				   for(ParentDefinition dialogParentDef: copyDialogParentDefinitionList){
	      					 if(((parentDef.getElement() == null) ? (dialogParentDef.getElement() == null): parentDef.getElement().equals(dialogParentDef.getElement()))
		      					 && ((parentDef.getParent() == null) ? (dialogParentDef.getParent() == null) : parentDef.getParent().equals(dialogParentDef.getParent()))
		      					 && ((parentDef.getStepParentNodeID() == null) ? (dialogParentDef.getStepParentNodeID() == null) : parentDef.getStepParentNodeID().equals(dialogParentDef.getStepParentNodeID()))
		      					 && isRootNodeIsEquals(dialogParentDef, parentDef)
		      					){
	      						 isContains = true;
	      						 copyDialogParentDefinitionList.remove(dialogParentDef);
	      						 break;
	      					 }
	      				   }
	      				   if(isContains != true){
	      					   return false;
	      				   }
	      			   }
      			   }
      			   else{
      				   return false;
      			   }
      			   return true;
     	   }
      	    
			// Compares in the same way as the level version, using the by element and the
			// direction, with order ignored and no one-to-one pairing.
			private boolean isEqualOrders(EList<Order> siblingOrders,List<Order> orders){
      		   if(siblingOrders.size() == orders.size()){
      			   for(Order orderElement: siblingOrders){
      				   boolean isContains = false;
      				   for(Order ord: orders){
      					   if(((orderElement.getByElement() == null) ? (ord.getByElement() == null) : orderElement.getByElement().equals(ord.getByElement())) && 
	      							  (orderElement.getDirection().equals(ord.getDirection()))
	      					){
      						   isContains = true;
      						   break;
      					   }
      				   }
      				   if(isContains != true){
      					   return false;
      				   }
      			   }
      		   }
      		   else{
      			   return false;
      		   }
      		   return true;
      	   }

			// Root nodes are equal when both are absent, or when both are present with equal
			// constant values (null-safe) and equal parameter names. A dialog parameter compared
			// with a missing model parameter compares its name with null and fails.
			private boolean isRootNodeIsEquals(ParentDefinition dialogParentDef, ParentDefinition parentDef) {
				if(dialogParentDef.getRootNode() == null && parentDef.getRootNode() == null){
					return true;
				}
				if(dialogParentDef.getRootNode() != null && parentDef.getRootNode() != null){
					if((dialogParentDef.getRootNode().getConstantValue() == null ? parentDef.getRootNode().getConstantValue() == null : dialogParentDef.getRootNode().getConstantValue().equals(parentDef.getRootNode().getConstantValue()))
							&& (dialogParentDef.getRootNode().getParameter() == null ? parentDef.getRootNode().getParameter() == null : dialogParentDef.getRootNode().getParameter().getName().equals(parentDef.getRootNode().getParameter() == null ? null : parentDef.getRootNode().getParameter().getName()))){
						return true;
					}
				}
				return false;
			}
			
			// Returns the first model level whose non-null element equals the given level's
			// element, so model levels without an element never match; falls back to the given
			// level itself.
			private Level getLevel(LeveledHierarchy leveledhierarchy, Level level){
      		 for(Level lelLevel: leveledhierarchy.getLevels()){
      			 if(lelLevel.getElement() != null){
      				 if(lelLevel.getElement().equals(level.getElement())){      					
      					 return lelLevel;
      				 }
      			 }
      		 }
      		 return level;
      	   }
        };
        // Executing on the command stack runs doExecute right away inside a write transaction and
        // records it for undo.
        editingDomain.getCommandStack().execute(updateCommand);
	}
	
	/**
	 * Reflects only updateHierarchyValues; changes made by updateHierarchyReference do not set it.
	 */
	public boolean isHierarchyUpdated(){
		return isHierarchyUpdated;
	}
}
