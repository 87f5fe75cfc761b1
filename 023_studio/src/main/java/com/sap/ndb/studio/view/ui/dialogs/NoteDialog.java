/*
 * Shows a small sticky-note shell for reading and editing the end-user comment of a model object
 * or of an open editor dialog, and writes the text back when the note is left. create() builds the
 * widgets, picks a header icon and title from the runtime type of the target object or, where
 * given, of the context dialog, and preloads any existing comment; open() then shows it. Dragging
 * on the note's background moves it, using static pointer fields. Escape, the close button and
 * losing activation all run setDialogData(). That method stores the text either in the context
 * dialog's own data or in the model through the editing domain's command stack, then refreshes
 * diagram elements where a feature provider is available.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationBehavior;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.nodes.dialogs.InputParameterDialog;
import com.sap.ndb.studio.bi.model.dimension.HierarchyType;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.buttons.ImageButton;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * Each instance holds one note; create() must run before open(), since open() does nothing while
 * shell is null.
 */
public class NoteDialog {

	/**
	 * Stays null until create() runs; open() checks it.
	 */
	private Shell shell = null;
	/**
	 * The model object whose comment is shown; its runtime type decides the icon, title and
	 * initial text, and, unless a dialog context overrides it, where the edited text is stored.
	 */
	private Object object;
	private TransactionalEditingDomain editingDomain;
	/**
	 * Either a dialog that keeps its own comment value, or an IViewContext or IFeatureProvider
	 * used to refresh the diagram after saving; null when the two-argument constructor was used.
	 */
	private Object context;
	/**
	 * Set in create(); setDialogData() reads the final text from it and writes nothing while it is
	 * still null.
	 */
	private StyledText commentText;

	/**
	 * Leaves context null, so the text is written straight into the model object.
	 */
	public NoteDialog(Object object ,TransactionalEditingDomain editingDomain){
		this.object = object;
		this.editingDomain = editingDomain;
	}

	/**
	 * The third argument becomes context, which may redirect the saved text into a dialog's data
	 * instead of the model.
	 */
	public NoteDialog(Object object ,TransactionalEditingDomain editingDomain, Object diaAreadialog){
		this.object = object;
		this.editingDomain = editingDomain;
		context = diaAreadialog;
	}
	
	/**
	 * Drag state is static, so it is shared by every NoteDialog instance; mouseDown sets it,
	 * mouseUp clears it, and a move only drags the shell while it is true.
	 */
	static Boolean blnMouseDown = false;
	static int xPos = 0;
	static int yPos = 0;

	/**
	 * Create contents of the dialog.
	 */
	public void create() {

		// SWT.RESIZE without a title style gives a resizable shell with no title bar, so moving it
		// relies on the drag listeners below; it is parented to the active shell of the current
		// display.
		shell = new Shell(Display.getCurrent().getActiveShell(), SWT.RESIZE);
		
		// Pale yellow for the inner composite and every header widget; the shell gets a slightly
		// different off-white, and the grid layout's default margins leave a rim of it visible
		// around the composite.
		Color noteColor = new Color(shell.getDisplay(), 255, 254, 170);
		Color shellColor = new Color(shell.getDisplay(), 255 , 255 , 240);
		
		shell.setBackground(shellColor);
		shell.setLayout(new GridLayout());
		
		GridData fill = new GridData(SWT.FILL, SWT.FILL, true, true);
		shell.setLayoutData(fill);
		
		Composite composite = new Composite(shell, SWT.NONE);
		composite.setBackground(noteColor);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		
		// Records where a drag starts, in the composite's own coordinates.
		composite.addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent event) {
				blnMouseDown = false;				
			}
			@Override
			public void mouseDown(MouseEvent e) {
				blnMouseDown = true;
				xPos = e.x;
				yPos = e.y;
			}
			@Override
			public void mouseDoubleClick(MouseEvent event) {
			}
		});
		
		// Moves the shell by how far the pointer has travelled from the press point: pressing at
		// (10,5) and moving to (14,8) shifts the shell by (4,3), after which the pointer is again
		// near (10,5) relative to the moved widget, so each event applies only the new delta.
		composite.addMouseMoveListener(new MouseMoveListener() {
	       
			@Override
			public void mouseMove(MouseEvent e) {
			   if (blnMouseDown){				
				  shell.setLocation(shell.getLocation().x + (e.x - xPos), shell.getLocation().y + (e.y - yPos));
			   }
			}
		});


		// Same drag handling for the shell's own margin area, whose events report coordinates
		// relative to the shell rather than the composite.
		shell.addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent event) {
				blnMouseDown = false;				
			}
			@Override
			public void mouseDown(MouseEvent e) {
				blnMouseDown = true;
				xPos = e.x;
				yPos = e.y;
			}
			@Override
			public void mouseDoubleClick(MouseEvent event) {
			}
		});
		
		shell.addMouseMoveListener(new MouseMoveListener() {
			@Override
			public void mouseMove(MouseEvent e) {
			   if (blnMouseDown){				
				  shell.setLocation(shell.getLocation().x + (e.x - xPos), shell.getLocation().y + (e.y - yPos));
			   }
				
			}
		});
		
		// Escape saves the text into its target; other traversal keys are ignored here.
		shell.addListener(SWT.Traverse, new Listener() {
            @Override
            public void handleEvent(final Event event) {
            	switch (event.detail) { // on Escape, save the comment to the related object.
				// 2 is SWT's TRAVERSE_ESCAPE detail value.
				case 2:
					setDialogData();
					break;
				default:
					break;
				}
            }
		});
		
		// Three columns: the "comment for" label, the icon-and-name label and the close button;
		// the text area below spans all three.
		composite.setLayout(gridLayout);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Label commentTitleLabel = new Label(composite, SWT.NONE);
		GridData gd_label1 = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		commentTitleLabel.setLayoutData(gd_label1);
		commentTitleLabel.setBackground(noteColor);
		commentTitleLabel.setText(Messages.COMMENT_FOR_XTIT);

		CLabel titleLabel = new CLabel(composite, SWT.NONE);

		Image image = null;
		String comment = null;

		// For elements the icon depends first on attribute versus measure, then on whether the
		// column is calculated; an element that is neither keeps a null image but still gets its
		// name and comment.
		if  (object instanceof Element){
			if (Util.isAttribute((Element)object)){
				if (Util.isCalculatedColumn((Element)object)){
					image = FrameworkIcons.Small.getCalculatedAttribute(true);
					// A calculated attribute without a label, or without end-user texts at all, is
					// shown with the generic calculated-column icon instead.
					if (((Element)object).getEndUserTexts() == null || 
						(((Element)object).getEndUserTexts() != null &&
						 ((Element)object).getEndUserTexts().getLabel() == null))
					 	image = FrameworkIcons.Small.getCalculatedColumn(true);
				}
				else{
					image = FrameworkIcons.Small.getAttribute(true);
				}
			}
			else if (Util.isMeasure((Element)object)){
				if (Util.isCalculatedColumn((Element)object)){
					ExceptionAggregationStep exceptionAggregationStep =null;
					// Only the first exception aggregation step is consulted: COUNT_DISTINCT there
					// gives the counter icon, anything else the calculated-measure icon.
					if (!((Element)object).getExceptionAggregationSteps().isEmpty() && ((Element)object).getExceptionAggregationSteps().get(0)!=null)
						exceptionAggregationStep = (ExceptionAggregationStep)((Element)object).getExceptionAggregationSteps().get(0);
					if( exceptionAggregationStep != null && exceptionAggregationStep.getExceptionAggregationBehavior()!= null && exceptionAggregationStep.getExceptionAggregationBehavior().equals(ExceptionAggregationBehavior.COUNT_DISTINCT))
						image = FrameworkIcons.Small.getCounter(true);
					else
						image = FrameworkIcons.Small.getCalculatedMeasure(true);
					// As with attributes, a missing label overrides that choice with the
					// calculated-column icon.
					if (((Element)object).getEndUserTexts() == null || 
							(((Element)object).getEndUserTexts() != null &&
							 ((Element)object).getEndUserTexts().getLabel() == null))
						 	image = FrameworkIcons.Small.getCalculatedColumn(true);
				}
				else{
					image = FrameworkIcons.Small.getMeasure(true);
				}
				// Checked last, so any non-empty restriction list wins over every earlier measure
				// icon, calculated or not.
				if (object != null && ((Element)object).getRestrictions() != null && !((Element)object).getRestrictions().isEmpty()) {
					 image = FrameworkIcons.Small.getRestrcitedMeasure(true);
				}
			}
			titleLabel.setText(((Element)object).getName());
			if (((Element)object).getEndUserTexts() != null &&
					((Element)object).getEndUserTexts().getComment() != null)
				comment = ((Element)object).getEndUserTexts().getComment().getText();
		}
		else if  (object instanceof InlineHierarchy){
			// Any inline hierarchy that is not leveled is shown as parent-child.
			if (object instanceof LeveledHierarchy)
				image = FrameworkIcons.Small.getLeveledHierarchy(true);
			else
				image = FrameworkIcons.Small.getParentChildHierarchy(true);
			titleLabel.setText(((InlineHierarchy)object).getName());
			if (((InlineHierarchy)object).getEndUserTexts()!= null && 
				((InlineHierarchy)object).getEndUserTexts().getComment() != null)
			comment = ((InlineHierarchy)object).getEndUserTexts().getComment().getText();
		}
		
		else if  (object instanceof Parameter){
			if (object instanceof Variable)
				image = FrameworkIcons.Small.getVariable(true);
			else
				image = FrameworkIcons.Small.getParameter(true);
			titleLabel.setText(((Parameter)object).getName());
			if (((Parameter)object).getEndUserTexts() != null &&
					((Parameter)object).getEndUserTexts().getComment() != null)
			comment = ((Parameter)object).getEndUserTexts().getComment().getText();
		}
		
		else if  (object instanceof ViewNode){
			// ViewNode subtypes other than these five leave image null.
			if (object instanceof Aggregation)
				image = FrameworkIcons.Scenario.getAggregation(true);
			else if (object instanceof JoinNode)
				image = FrameworkIcons.Scenario.getJoin(true);
			else if (object instanceof Union)
				image = FrameworkIcons.Scenario.getUnoin(true);
			else if (object instanceof Projection)
				image = FrameworkIcons.Scenario.getProjection(true);
			else if (object instanceof Rank)
				image = FrameworkIcons.Scenario.getRank(true);
			titleLabel.setText(((ViewNode) object).getName());
			if (object!= null && ((ViewNode)object).getEndUserTexts() != null &&
					((ViewNode)object).getEndUserTexts().getComment() != null)
			comment = ((ViewNode) object).getEndUserTexts().getComment().getText();
		}
		
		else if  (object instanceof ColumnView){
			// Analytic view gets the cube icon, attribute view the dimension icon, anything else
			// the calculated-scenario icon; the same rule applies below to the view wrapped by a
			// SemanticNode.
			if (Util.isAnalyticView((ColumnView)object))
				image = FrameworkIcons.Small.getCube(true);
			else if (Util.isAttributeView((ColumnView)object))
				image = FrameworkIcons.Small.getDimension(true);
			else
				image = FrameworkIcons.Small.getCalculatedScenario(true);
			if (((ColumnView)object).getEndUserTexts() != null &&
					((ColumnView)object).getEndUserTexts().getComment() != null)
				comment = ((ColumnView)object).getEndUserTexts().getComment().getText();
			titleLabel.setText(((ColumnView)object).getName());
		}
		
		else if  (object instanceof SemanticNode){
			 // A SemanticNode is displayed, and later saved, through its wrapped view, so icon,
			 // name and comment all come from getView().
			 if (Util.isAnalyticView(((SemanticNode) object).getView()))
					image = FrameworkIcons.Small.getCube(true);
				else if (Util.isAttributeView(((SemanticNode) object).getView()))
					image = FrameworkIcons.Small.getDimension(true);
				else
					image = FrameworkIcons.Small.getCalculatedScenario(true);
			 if (((SemanticNode) object).getView().getEndUserTexts() != null &&
						((SemanticNode) object).getView().getEndUserTexts().getComment() != null)
					comment = ((SemanticNode) object).getView().getEndUserTexts().getComment().getText();
			titleLabel.setText(((SemanticNode)object).getView().getName());
		}
		
		// A context dialog replaces the icon, title and comment taken from the object; with no
		// context and no image none of the branches match and the label stays without icon.
		if(image == null || context != null){
			if  (context instanceof NewHierarchyDialog){
				// Only a LEVELED hierarchy type gives the leveled icon; missing dialog data or
				// type falls back to parent-child.
				if (((NewHierarchyDialog)context).getdialogData()!= null && 
					((NewHierarchyDialog)context).getdialogData().getHierarchyType() != null && 
					((NewHierarchyDialog)context).getdialogData().getHierarchyType().equals(HierarchyType.LEVELED))
					image = FrameworkIcons.Small.getLeveledHierarchy(true);
				else
					image = FrameworkIcons.Small.getParentChildHierarchy(true);
				if (((NewHierarchyDialog)context).getdialogData()!= null &&
					((NewHierarchyDialog)context).getdialogData().getName()!= null)
				titleLabel.setText(((NewHierarchyDialog)context).getdialogData().getName());
				// This replaces any comment read from the object, with null too when the dialog
				// data has none.
				if (((NewHierarchyDialog)context).getdialogData()!= null)
					comment = ((NewHierarchyDialog)context).getdialogData().getComment();
			}
			else if  (context instanceof VariableDialog){
				image = FrameworkIcons.Small.getVariable(true);
				if (((VariableDialog)context).getDialogData()!= null &&
					((VariableDialog)context).getDialogData().getName()!= null)
				titleLabel.setText(((VariableDialog)context).getDialogData().getName());
				if (((VariableDialog)context).getDialogData()!= null)
					comment = ((VariableDialog)context).getDialogData().getComment();
			}
			else if(context instanceof RestrictedMeasureDialog){
				image = FrameworkIcons.Small.getRestrcitedMeasure(true);
				titleLabel.setText(((RestrictedMeasureDialog)context).getName());
				// Here the object's comment is kept when the dialog has none.
				if (((RestrictedMeasureDialog)context).getComment() != null)
					comment = ((RestrictedMeasureDialog)context).getComment();
			}
			else if(context instanceof CalculatedColumnsDialog){
				if (((CalculatedColumnsDialog)context).getName() != null)
					titleLabel.setText(((CalculatedColumnsDialog)context).getName());
				// The icon follows the dialog flags and first supported aggregation behaviour in
				// this order: calculated column, then behaviour NONE for a calculated attribute,
				// then exception aggregation for a counter, otherwise a calculated measure; with a
				// null or empty array the image from the object branch stays.
				if (((CalculatedColumnsDialog)context).getSupportedAggregationBehaviours() != null &&
					((CalculatedColumnsDialog)context).getSupportedAggregationBehaviours().length != 0){
					String aggregationBehaviours= ((CalculatedColumnsDialog)context).getSupportedAggregationBehaviours()[0];
					if (((CalculatedColumnsDialog)context).isCalculatedColumn())
						image = FrameworkIcons.Small.getCalculatedColumn(true);
					else if (aggregationBehaviours.equalsIgnoreCase(AggregationBehavior.NONE.getLiteral()))
						image = FrameworkIcons.Small.getCalculatedAttribute(true);
					else if (((CalculatedColumnsDialog)context).getExceptionAggregation() )
						image = FrameworkIcons.Small.getCounter(true);
					else
						image = FrameworkIcons.Small.getCalculatedMeasure(true);
				}
				if (((CalculatedColumnsDialog)context).getComment() != null)
					comment = ((CalculatedColumnsDialog)context).getComment();
			}
			else if  (context instanceof InputParameterDialog){
				image = FrameworkIcons.Small.getParameter(true);
				if (((InputParameterDialog)context).getDialogData()!= null &&
					((InputParameterDialog)context).getDialogData().getName()!= null)
				titleLabel.setText(((InputParameterDialog)context).getDialogData().getName());
				if (((InputParameterDialog)context).getDialogData()!= null)
				comment = ((InputParameterDialog)context).getDialogData().getComment();
			}
		}
		GridData gd_label = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		titleLabel.setLayoutData(gd_label);
		titleLabel.setBackground(noteColor);

		// Pressing it saves the text and closes the note, as set up in the listener below.
		ImageButton closeButton = new ImageButton(composite, SWT.NONE);		
		closeButton.setImage(FrameworkIcons.Small.getClose(true));
		
		GridData gd_button = new GridData(SWT.END, SWT.NONE, false, false);
		closeButton.setLayoutData(gd_button);
		closeButton.setBackground(noteColor);
		
		closeButton.getLocation();


		// Wrapping multi-line text with vertical scrolling, filling the space under the header
		// row.
		commentText = new StyledText(composite, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
		GridData gd_text = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_text.horizontalSpan = 3;
		commentText.setLayoutData(gd_text);
		commentText.setBackground(noteColor);
		// Focus goes to the text area so typing can start at once.
		commentText.setFocus();
		commentText.setAlwaysShowScrollBars(false);

		// A non-blank comment is loaded and marks the header icon with the notes overlay; a null
		// or whitespace-only comment leaves the text empty and the icon plain.
		if (comment !=null && !comment.trim().isEmpty()){
			commentText.setText(comment);
			// Only the first overlay slot is filled; the other three stay null.
			Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
			overlays[0] = Images.IMAGES_OVR16.NOTES_OVERLAY;
			image = Images.getOverlayImage(image , overlays);
			titleLabel.setImage(image);
		}
		else
			titleLabel.setImage(image);

		// Fixed screen position and size, independent of where the parent shell is.
		shell.setLocation(700,200);


		shell.setSize(400, 300);
		
		// Runs the save as a recording command on the editing domain's command stack, labelled
		// with the Messages add-comment text, then closes the shell.
		closeButton.addSelectionListener(new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {
		editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain,Messages.ADD_COMMENT_XMSG) {	
					@Override
					protected void doExecute() {
							setDialogData();
					}
				});
			shell.close();
		}
		});
		
		// Closing does nothing extra; saving happens on deactivation, so clicking outside the note
		// both stores the text and closes the note.
		shell.addShellListener(new ShellAdapter() {
					public void shellClosed(ShellEvent e) {
						
					}
					public void shellDeactivated(ShellEvent e) {
						editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain,"Add comment") {	
							@Override
							protected void doExecute() {
									setDialogData();
							}
						});
						// The event's widget is the note shell itself.
						Shell shell = (Shell)e.widget;
						shell.close();
					}
		
		});
	}
	
	
	/**
	 * Routes the edited text to one target and records the change as an "Add comment" command on
	 * the editing domain's command stack, which makes it undoable there.
	 */
	private void setDialogData() {
		editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain,"Add comment") {	
			@Override
			protected void doExecute() {
				if (commentText != null ){
					// Any other context type gets the text through setDialogData(String), which
					// acts only on the listed dialog types; otherwise the model object's runtime
					// type picks the setComment call.
					if  (context != null && (!(context instanceof IViewContext)) && (!(context instanceof IFeatureProvider)))
						setDialogData(commentText.getText());
					else if  (object instanceof Element){
						Element element = (Element)object;
						setComment(element , commentText.getText());
					}
					
					else if  (object instanceof InlineHierarchy){
						InlineHierarchy element = (InlineHierarchy)object;
						setComment(element , commentText.getText());
					}
					
					else if  (object instanceof Parameter){
						Parameter element = (Parameter)object;
						setComment(element , commentText.getText());
					}
					
					else if  (object instanceof ViewNode){
						ViewNode element = (ViewNode)object;
						setComment(element, commentText.getText());	
						// With a feature provider as context, the node's pictogram decorators are
						// refreshed and an update is requested so the diagram reflects the new
						// comment.
						if (context instanceof IFeatureProvider){
							PictogramElement pe = Util.getNodePictogramElement((IFeatureProvider)context, element);
							((IFeatureProvider)context).getDiagramTypeProvider().getDiagramBehavior().refreshRenderingDecorators(pe);
							UpdateContext updateContext = new UpdateContext(pe);
							((IFeatureProvider)context).updateIfPossible(updateContext);
						}
					}
					
					else if  (object instanceof ColumnView){
						ColumnView element = (ColumnView)object;
						setComment(element, commentText.getText());	
						// An IViewContext supplies the feature provider used to update the
						// semantic node's pictogram element.
						if (context instanceof IViewContext){
							PictogramElement pe = Util.getSemanticNodePictogramElement(((IViewContext)context).getFeatureProvider());
							UpdateContext updateContext = new UpdateContext(pe);
							((IViewContext)context).getFeatureProvider().updateIfPossible(updateContext);
						}
					}
					
					else if  (object instanceof SemanticNode){
						// The comment is stored on the view behind the semantic node, matching
						// where create() read it.
						ColumnView element = ((SemanticNode)object).getView();
						setComment(element, commentText.getText());	
						if (context instanceof IFeatureProvider){
							PictogramElement pe = Util.getSemanticNodePictogramElement((IFeatureProvider) context);
							((IFeatureProvider)context).getDiagramTypeProvider().getDiagramBehavior().refreshRenderingDecorators(pe);
						}
					}		
				}
			}
		});
	}
	/**
	 * Dispatches on the context's dialog type and hands the raw text to its setComment; any other
	 * context is ignored, and blank text is passed through unchanged.
	 */
	protected void setDialogData(String comment){
		if  (context instanceof NewHierarchyDialog)
			((NewHierarchyDialog)context).setComment(comment);
		else if  (context instanceof VariableDialog)
			((VariableDialog)context).setComment(comment);
		else if(context instanceof RestrictedMeasureDialog)
			((RestrictedMeasureDialog)context).setComment(comment);
		else if(context instanceof CalculatedColumnsDialog)
			((CalculatedColumnsDialog)context).setComment(comment);
		else if  (context instanceof InputParameterDialog)
			((InputParameterDialog)context).setComment(comment);
	}
	/**
	 * Keeps at most one comment object: non-blank text updates an existing comment or creates
	 * end-user texts and comment properties as needed, while blank text removes an existing
	 * comment and otherwise changes nothing; saving "   " on an element with a comment sets that
	 * comment to null.
	 */
	private void setComment(RepositoryObject element, String comment) {
		if (element.getEndUserTexts() != null  && element.getEndUserTexts().getComment() != null){
			if (comment !=null && !comment.trim().isEmpty()){
				element.getEndUserTexts().getComment().setText(comment);
			}
			else element.getEndUserTexts().setComment(null);
		}
		else if (comment !=null && !comment.trim().isEmpty()){
			// End-user texts are created only when absent, so texts already on the element are
			// kept.
			if (element.getEndUserTexts()== null){
				EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
				element.setEndUserTexts(endUserTexts);
			}
			CommentProperties commentProperties = BaseFactory.eINSTANCE.createCommentProperties();
			commentProperties.setText(comment);
			element.getEndUserTexts().setComment(commentProperties);
		}
	}
	/**
	 * Same rules as the RepositoryObject overload, for NamedObjectWithEndUserTexts; which overload
	 * runs is chosen at compile time from the argument's static type.
	 */
	private void setComment(NamedObjectWithEndUserTexts element, String comment) {
		if (element.getEndUserTexts() != null  && element.getEndUserTexts().getComment() != null){
			if (comment !=null && !comment.trim().isEmpty()){
				element.getEndUserTexts().getComment().setText(comment);
			}
			else element.getEndUserTexts().setComment(null);
		}
		else if (comment !=null && !comment.trim().isEmpty()){
			if (element.getEndUserTexts()== null){
				EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
				element.setEndUserTexts(endUserTexts);
			}
			CommentProperties commentProperties = BaseFactory.eINSTANCE.createCommentProperties();
			commentProperties.setText(comment);
			element.getEndUserTexts().setComment(commentProperties);
		}
	}
	
	/**
	 * Does nothing before create() has built the shell.
	 */
	public void open() {
		if (shell != null)
			 shell.open();
	}
}
