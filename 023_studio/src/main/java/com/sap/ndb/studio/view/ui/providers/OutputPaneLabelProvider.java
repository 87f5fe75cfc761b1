/*
 * Renders the rows of an output-column tree in a JFace TreeViewer, giving each cell its text, icon
 * overlays and styled ranges, and serves tooltips for the same nodes. The update method sends each
 * node down one of several paths: a plain folder node; a node holding a Parameter, whose label
 * lists the names it is mapped to in the source views; a node holding an Element, whose label may
 * add its source table and column; and any other node value. Every path ends by stacking overlays
 * on the icon for proxies, comments, rank elements and the error the navigation helper reports.
 * The viewNode field is shared state: update can replace it from the rendered element's container,
 * and the filter-icon lookup and tooltip code then read that node. The grey color field is created
 * on the first update and released in dispose.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.debug.ModelerDebugUtil;
import com.sap.ndb.studio.view.ui.dialogs.TextBoxDialogCellEditor;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;
import com.sap.ndb.studio.view.ui.nodes.InputParameterNode;
import com.sap.ndb.studio.view.ui.nodes.RestrictedMeasureNode;
import com.sap.ndb.studio.view.ui.objects.NavigationBusinessObject;
import com.sap.ndb.studio.view.ui.objects.NavigationHelper;
import com.sap.ndb.studio.view.ui.util.HistoryViewsUtil;
import com.sap.ndb.studio.view.ui.util.ParameterUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;

/**
 * Extends StyledCellLabelProvider so a cell can carry several style ranges, and implements
 * ILabelProvider so callers that need plain text and images get them from getText and getImage.
 */
public class OutputPaneLabelProvider extends StyledCellLabelProvider implements ILabelProvider {
	
	protected static final String SEPERATOR = ".";
	protected static final String COMMA = ",";
	protected static final String SPACE = " ";
	protected static final String COLON = ":";
	protected static final String OPEN_BRACKET = "(";
	protected static final String CLOSE_BRACKET = ")";
	
	/**
	 * The view node whose inputs and mappings are read to build source text; update replaces it
	 * when an element lives in a different ViewNode, so its value depends on the last row drawn.
	 */
	protected ViewNode viewNode;
	protected IViewContext context;
	/**
	 * Grey color created on the first update and disposed in dispose; the style ranges in update
	 * create their own local colors instead.
	 */
	protected Color color = null;
	protected TreeViewer viewer;
	
	
	public OutputPaneLabelProvider(IViewContext context){
		this.context = context;
	}
	
	public OutputPaneLabelProvider(ViewNode viewNode, IViewContext context) {
		this.viewNode = viewNode;
		this.context = context;
	}
	
	/**
	 * Passes the owner-draw style to the superclass and leaves context and viewNode null, so any
	 * path of update that reads the context ends in the catch block.
	 */
	public OutputPaneLabelProvider(int style) {
		super(style);
	}

	@Override
	public void update(ViewerCell cell) {
		try {
			final String attributeNodeSeparator = COLON;

			// Created lazily, not in the constructors, so providers that never draw a cell never
			// allocate it.
			if (color == null)
				color = new Color(null, 128, 128, 128);

			String viewstring = null;
			String atrributeNodeText = null;
			
			Object element = cell.getElement();

			boolean hidden = false;
			
			// Plain folder nodes are finished here and never reach the IFolderNode paths below:
			// the node's own text and image, with one overlay only when the node holds an Element
			// that has a non-blank comment.
			if(element instanceof FolderNode){
				FolderNode folderNode = (FolderNode) element;
				
				folderNode.getValue();
				
				cell.setText(((FolderNode) element).getText());
				
				cell.setImage(((FolderNode) element).getImage());
				
				if (((FolderNode) element).getValue() instanceof Element ){
					Element valueElement = (Element)((FolderNode) element).getValue();
					
					// Each of these three tests returns early and leaves the plain image: no
					// end-user texts, no comment, or comment text that is blank after trim.
					if(valueElement.getEndUserTexts() == null)
					{
						return;
					}
					else if(valueElement.getEndUserTexts() != null && valueElement.getEndUserTexts().getComment() == null)
					{
						return;
					}
					else if(valueElement.getEndUserTexts() != null && valueElement.getEndUserTexts().getComment() != null && valueElement.getEndUserTexts().getComment().getText().trim().isEmpty())
					{
						return;
					}
					
					Image image = ((IFolderNode)element).getImage();
					// The overlay helper takes four slots and this path fills only slot 2; the
					// other paths below use slot 0 for the notes overlay and slot 2 for warning,
					// error and rank overlays.
					Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
					ovrs[2] = Images.IMAGES_OVR16.ERROR;
					cell.setImage(Images.getOverlayImage(image, ovrs));
					
				}else{
					return;
				}
				
				return;
			}
			
			NavigationBusinessObject errorNavigationObject = null;
			// May be null; every later use checks for null first, and its error object is compared
			// with the node's value to add the error overlay.
			errorNavigationObject = NavigationHelper.getNavigationObjectFromViewContext(context);
		
			if (!(element instanceof IFolderNode)) {
				return;
			}
			
			IFolderNode folderNode = (IFolderNode) element;
	
			if (!(folderNode.getValue() instanceof Element)) {		
				
				// A parameter's container is cast to ColumnView, so a Parameter held by another
				// container type throws here and is logged by the catch block.
				if (folderNode.getValue() instanceof Parameter){		
					
					ColumnView view = ((ColumnView)((Parameter)folderNode.getValue()).eContainer());
				
					String inputParamameterName = ((IFolderNode) element).getText();
					String mappedPrmName = "";
					
					
					if(view != null){
						// Searches every input of every view node for a mapping of this parameter
						// into a ColumnView input, and appends a comma and the source parameter
						// name for each match that the source view really has. For JOIN-engine
						// sources the name must be among the used parameter names; for others it
						// must resolve by name to a parameter with a non-empty name. Example:
						// parameter P_DATE mapped to IP_DATE in one input gives mappedPrmName
						// ",IP_DATE".
						for (ViewNode viewNode : view.getViewNodes()) {
							for(Input input :viewNode.getInputs()){
								if(input.getEntity() instanceof ColumnView){
									for(AbstractParameterMapping abstractParameterMapping : input.getParameterMappings()){
										if(abstractParameterMapping instanceof ParameterMapping){
											ParameterMapping parameterMapping = (ParameterMapping)abstractParameterMapping;
											
											if(parameterMapping.getParameterName().equals(inputParamameterName)){
												String sourceInputParametername =   parameterMapping.getParameterNameOtherView();
												
												if(((ColumnView)input.getEntity()).getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {													
													for (String parameterName: ((ColumnView)input.getEntity()).getUsedParameterNames()) {
														if (parameterName.equals(sourceInputParametername)) 														
															mappedPrmName += COMMA + sourceInputParametername;
													}
												}else {												
													if(((ColumnView)input.getEntity()).getParameterByName(sourceInputParametername) != null
															&& !((ColumnView)input.getEntity()).getParameterByName(sourceInputParametername).getName().isEmpty()){
														mappedPrmName += COMMA + sourceInputParametername;																								
													}
												}
											}
										}										
				           			}			
								}
							}							
						}
					}//end if					
					// The space is appended even when nothing matched, so P_DATE with no mappings
					// becomes "P_DATE " and the label keeps a trailing space.
					inputParamameterName += SPACE + mappedPrmName;
					cell.setText(inputParamameterName);		
					
					// the parameter name keeps the default style, the mapped names are grey italics
					List<StyleRange> styleRange = new ArrayList<StyleRange>();
					// The space appended above comes after the whole name, so it is the last one
					// unless a mapped name holds a space. Example: "P_DATE ,IP_DATE" splits at 6,
					// so the name is "P_DATE" and the mapped part " ,IP_DATE"; italics then start
					// at 7 and run 8 characters, which skips the space itself.
					int index = inputParamameterName.lastIndexOf(SPACE);
					// split at the last space
				    if(index > 0){
				        String parameterName = inputParamameterName.substring(0, index);
				        String mappedParameterName  = inputParamameterName.substring(index, inputParamameterName.length());
				        // No font or color is set on this range, so the name keeps the tree's
				        // default look.
				        StyleRange boldStyle = new StyleRange(0, 0, null, null);
				        boldStyle.start = 0;
				        boldStyle.length = parameterName.length();
				        styleRange.add(boldStyle);
				        Color color = new Color(null, 128, 128, 128);
				    	StyleRange italicStyle = new StyleRange(0,0, color, null);
				    	italicStyle.font = Fonts.getDefaultItalicFont();
				    	italicStyle.start = parameterName.length()+1;
				    	italicStyle.length = mappedParameterName.length()-1;
				    	styleRange.add(italicStyle);
				    }
				    // Proxy-based parameters show a warning overlay while the context is still
				    // loading and an error overlay once loading is over, with the navigation error
				    // overlay stacked on either one.
				    if(Util.isBasedOnElementProxy(folderNode.getValue(), view, context) != null|| Util.isBasedOnHierarchyProxy(folderNode.getValue(), view, context)){
						
						if(context.isLoading()){
							Image image = ((IFolderNode)element).getImage();
							Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
							ovrs[2] = Images.IMAGES_OVR16.WARNING;
							cell.setImage(Images.getOverlayImage(image, ovrs));
							if(errorNavigationObject != null){
								EObject errorEObject = errorNavigationObject.getErrorEObject();
								if(errorEObject != null && (IFolderNode) element != null && errorEObject.equals(((IFolderNode) element).getValue())){
									Image originalImage = cell.getImage();
									cell.setImage(NavigationHelper.getErrorOverlayImage(originalImage));
								}
							}
						}else{
							Image image = ((IFolderNode)element).getImage();
							Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
							ovrs[2] = Images.IMAGES_OVR16.ERROR;
							cell.setImage(Images.getOverlayImage(image, ovrs));
							if(errorNavigationObject != null){
								EObject errorEObject = errorNavigationObject.getErrorEObject();
								if(errorEObject != null && (IFolderNode) element != null && errorEObject.equals(((IFolderNode) element).getValue())){
									Image originalImage = cell.getImage();
									cell.setImage(NavigationHelper.getErrorOverlayImage(originalImage));
								}
							}
						}
						if (ViewUIActivator.isDebug()){
							ViewUIActivator.getTracer().trace("/debug", "Element is a proxy: "+view.getName()+"/"+((IFolderNode) element).getText());
						}
					}else if(context != null && context.getView() != null){
						if(HistoryViewsUtil.isParameterNameSameAsHistoryParameterName(context.getView(), ((IFolderNode) element).getText())){
							cell.setImage(HistoryViewsUtil.getHistoryEnabledImage(((IFolderNode) element).getImage()));
						}else{
							cell.setImage(((IFolderNode) element).getImage());
						}
					}else{
						cell.setImage(((IFolderNode) element).getImage());
					}
				    // Set after the icon is chosen, and even when the list is empty because the
				    // label had no space.
				    cell.setStyleRanges(styleRange.toArray(new StyleRange[styleRange.size()]));		
				    if (((IFolderNode) element).getValue() instanceof Element ){
						Element valueElement = (Element)((IFolderNode) element).getValue();
						
						if(valueElement.getEndUserTexts() == null)
						{
							
						}
						else if(valueElement.getEndUserTexts() != null && valueElement.getEndUserTexts().getComment() == null)
						{
							
						}
						else if(valueElement.getEndUserTexts() != null && valueElement.getEndUserTexts().getComment() != null && valueElement.getEndUserTexts().getComment().getText().trim().isEmpty())
						{
							
						}
						else{
							Image image = ((IFolderNode)element).getImage();
							Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
							ovrs[2] = Images.IMAGES_OVR16.ERROR;
							cell.setImage(Images.getOverlayImage(image, ovrs));
						}
						
					}else if(((IFolderNode) element).getValue() instanceof Parameter ){
						Parameter newParameter = (Parameter)((IFolderNode) element).getValue();
						
						if(newParameter.getEndUserTexts() == null)
						{
							
						}
						else if(newParameter.getEndUserTexts() != null && newParameter.getEndUserTexts().getComment() == null)
						{
							
						}
						else if(newParameter.getEndUserTexts() != null && newParameter.getEndUserTexts().getComment() != null && newParameter.getEndUserTexts().getComment().getText().trim().isEmpty())
						{
							
						}
						else{
							Image image = ((IFolderNode)element).getImage();
							Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
							ovrs[0] = Images.IMAGES_OVR16.NOTES_OVERLAY;
							cell.setImage(Images.getOverlayImage(image, ovrs));
						}
					}
				    // Runs last so the error overlay stacks on whatever icon the steps above left
				    // in the cell.
				    if(errorNavigationObject != null){
				    	EObject errorEObject = errorNavigationObject.getErrorEObject();
				    	if(errorEObject != null && (IFolderNode) element != null && errorEObject.equals(((IFolderNode) element).getValue())){
				    		Image originalImage = cell.getImage();
							cell.setImage(NavigationHelper.getErrorOverlayImage(originalImage));
							return;
				    	}
				    }
				    return;	
				}
				// Node values that are neither Element nor Parameter get the node's own text and
				// image, plus the error overlay when that value is the navigation error object.
				cell.setText(((IFolderNode) element).getText());
				cell.setImage(((IFolderNode) element).getImage());
				if(errorNavigationObject != null){
					EObject errorEObject = errorNavigationObject.getErrorEObject();
					if(errorEObject != null && (IFolderNode) element != null && errorEObject.equals(((IFolderNode) element).getValue())){
						Image originalImage = cell.getImage();
						cell.setImage(NavigationHelper.getErrorOverlayImage(originalImage));	
						return;			
					}
				}
				
				return;
			}
			
			ViewNode relativeViewNode = null;
			Element outputElement = (Element)folderNode.getValue();		
			
			// Switches the shared viewNode to the element's own container when none is set or the
			// container is a different view node; that container is also the first choice for the
			// relative view node.
			if((this.viewNode == null && outputElement.eContainer() instanceof ViewNode) || (outputElement.eContainer() instanceof ViewNode && outputElement.eContainer() != this.viewNode))
			{
				this.viewNode = (ViewNode) outputElement.eContainer();
				relativeViewNode = viewNode;
			}	
			
			//Select the relative view node that contains the output element.
			if(this.viewNode != null && this.viewNode.eContainer() instanceof ColumnView) {
				if((this.viewNode.eContainer().eContainer() != null) && (this.viewNode.eContainer().eContainer() instanceof ColumnView)) {					
					ColumnView columnView = ((ColumnView)this.viewNode.eContainer().eContainer());
					for(ViewNode viewNode:columnView.getViewNodes()){
						if(viewNode.getAllElements().contains(outputElement)) {
							relativeViewNode = viewNode;
							break;
						}
					}
				}else if((this.viewNode.eContainer().eContainer() == null) && (this.viewNode.eContainer() instanceof ColumnView)) {				
					ColumnView columnView = ((ColumnView)this.viewNode.eContainer());
					for(ViewNode viewNode:columnView.getViewNodes()){
						if(viewNode.getAllElements().contains(outputElement)) {
							relativeViewNode = viewNode;
							break;
						}
					}					
				}
			}
			
			// With no view node and a column view proxy as container, the row shows only the
			// element name on the generic attribute icon, with a warning overlay while loading and
			// an error overlay after it.
			if (this.viewNode == null && outputElement.eContainer() instanceof ColumnViewProxy) {
				if(context.isLoading()){
					Image attribute = FrameworkIcons.Small.getAttribute(true);
					Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
					ovrs[2] = Images.IMAGES_OVR16.WARNING;
					cell.setImage(Images.getOverlayImage(attribute, ovrs));
				}else{
					Image attribute = FrameworkIcons.Small.getAttribute(true);
					Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
					ovrs[2] = Images.IMAGES_OVR16.ERROR;
					cell.setImage(Images.getOverlayImage(attribute, ovrs));
				}
				
				cell.setText(outputElement.getName());
				
				if (ViewUIActivator.isDebug()){
					ViewUIActivator.getTracer().trace("/debug", "Element's container is a columnViewProxy: "+((ColumnViewProxy)outputElement.eContainer()).getName()+"/"+outputElement.getName());
				}
				return;
			} 
			// The relative input is the one this element reaches through the relative view node;
			// star join views take their input from the star join lookup instead.
			Input relativeInput = ParameterUtil.getRelativeInput(outputElement, relativeViewNode);
			// For star joins						
			if(Util.isStarJoin(context.getView())) {
				relativeInput = TextBoxDialogCellEditor.getStarJoinInput(outputElement, relativeViewNode, outputElement.getName());					
			}

			// An element is drawn as hidden when it is marked hidden in the view's default node,
			// or when the relative input excludes its name; both checks need the view node to sit
			// directly in a ColumnView.
			if(this.viewNode != null && this.viewNode.eContainer() instanceof ColumnView) {
				if (((ColumnView) this.viewNode.eContainer()).getDefaultNode() == this.viewNode) {
	
					if (outputElement.isHidden()) {
						hidden = true;
					}
				}
				if ((relativeInput != null) && (relativeInput.getExcludedElementNames().contains(outputElement.getName()))) {
					hidden = true;
				}
			}
			
			// Collects one segment per element mapping whose target name is this element's name
			// and whose name lookup in the view node gives back this same element. Example:
			// element AMOUNT fed from column AMT of table SALES with input alias S adds "
			// SALES(S).AMT"; without an alias it adds " SALES.AMT". Two matching inputs add two
			// segments.
			String source = "";
			
			if (this.viewNode != null) {
				
				for (Input input : this.viewNode.getInputs()) {
					
					String tableName = input.getStructure().getName();

					for (AbstractElementMapping abstractAttributeMapping : input.getMappings()) {

						if (abstractAttributeMapping instanceof ElementMapping) {
							
							ElementMapping attributeMapping = (ElementMapping) abstractAttributeMapping;

							if ((attributeMapping.getTargetName().equals(outputElement.getName())) && (this.viewNode.getElementByNameOrAlias(attributeMapping.getTargetName()) == outputElement)) {
								
								if(input.getAlias() != null){
									source += SPACE + tableName + OPEN_BRACKET + input.getAlias() + CLOSE_BRACKET + SEPERATOR	+ attributeMapping.getSourceName();
								}else{
									source += SPACE + tableName + SEPERATOR	+ attributeMapping.getSourceName();
								}
							}
						}
					}
				}	
									
			}
			// Empty source means no input maps to this element; those rows take the name-only path
			// further down.
			List<StyleRange> styleRange = new ArrayList<StyleRange>();
			if (!source.isEmpty()) {

				// Example: "AMOUNT" with source " SALES(S).AMT" gives the label "AMOUNT:
				// SALES(S).AMT".
				viewstring = folderNode.getText()+ attributeNodeSeparator+source;
	
				Image image = getImage(folderNode.getImage(), outputElement);
				cell.setImage(image);
				cell.setText(viewstring);
				
			    atrributeNodeText = viewstring;    
			    // Splits at the last colon. For "AMOUNT: SALES(S).AMT" the index is 6, so
			    // attributeName is "AMOUNT" and columnName ": SALES(S).AMT" (14 characters); the
			    // italic range starts at 7 and runs 13 characters, leaving the colon unstyled.
			    int index = atrributeNodeText.lastIndexOf(':');
			    String attributeName = atrributeNodeText.substring(0, index);
			    String columnName  = atrributeNodeText.substring(index, atrributeNodeText.length());
			    StyleRange boldStyle = new StyleRange(0, 0, null, null);
			    // Hidden elements get a grey name without the bold font; visible ones get the bold
			    // font and the default color.
			    if (hidden) {
					Color color = new Color(null, 128, 128, 128);
			    	boldStyle = new StyleRange(0,0, color, null);
				} else {
			    	boldStyle.font = Fonts.getDefaultBoldFont();
				}
		    	boldStyle.start = 0;
		    	boldStyle.length = attributeName.length();
		    	styleRange.add(boldStyle);
		    	Color color = new Color(null, 128, 128, 128);
		    	StyleRange italicStyle = new StyleRange(0,0, color, null);
		    	italicStyle.font = Fonts.getDefaultItalicFont();
		    	italicStyle.start = attributeName.length()+1;
		    	italicStyle.length = columnName.length()-1;
		    	styleRange.add(italicStyle);		    		    	
		    	
		    	// pruned elements are shown in light grey
		    	if(ModelerDebugUtil.isElementPruned(outputElement, context)){			    	
			    	color = new Color(null, 192, 192, 192);
					StyleRange backgroundStyle = new StyleRange();
					backgroundStyle.length = viewstring.length();			
					backgroundStyle.foreground = new Color(null, 192, 192, 192);			
			    	styleRange.add(backgroundStyle);
		    	}
		    	cell.setStyleRanges(styleRange.toArray(new StyleRange[styleRange.size()]));
		    	
				// The proxy overlay is built from the current cell image, so it stacks on a filter
				// icon chosen by getImage.
				if (context != null && Util.isBasedOnElementProxy(outputElement, context.getView(), context) != null) {														
					
					if(context.isLoading()){
						Image image1 = cell.getImage();
						Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
						ovrs[2] = Images.IMAGES_OVR16.WARNING;
						cell.setImage(Images.getOverlayImage(image1, ovrs));
					}else{
						Image image1 = cell.getImage();
						Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
						ovrs[2] = Images.IMAGES_OVR16.ERROR;
						cell.setImage(Images.getOverlayImage(image1, ovrs));
					}	
					if (ViewUIActivator.isDebug()){
						ViewUIActivator.getTracer().trace("/debug", "Element is a proxy: "+context.getView().getName()+"/"+outputElement.getName());
					}
				}
				// A non-blank comment rebuilds the icon from the node's base image with the notes
				// overlay, replacing the filter and proxy icons set above.
				if (((IFolderNode) element).getValue() instanceof Element){
					Element valueElement = (Element)((IFolderNode) element).getValue();
					
					if(valueElement.getEndUserTexts() == null)
					{
						
					}
					else if(valueElement.getEndUserTexts() != null && valueElement.getEndUserTexts().getComment() == null)
					{
						
					}
					else if(valueElement.getEndUserTexts() != null && valueElement.getEndUserTexts().getComment() != null && valueElement.getEndUserTexts().getComment().getText().trim().isEmpty())
					{
						
					}
					else{	
						Image image1 = ((IFolderNode)element).getImage();
						Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
						ovrs[0] = Images.IMAGES_OVR16.NOTES_OVERLAY;
						cell.setImage(Images.getOverlayImage(image1, ovrs));
					}
				}
				if(errorNavigationObject != null){
					EObject errorEObject = errorNavigationObject.getErrorEObject();
					if(errorEObject != null && (IFolderNode) element != null && errorEObject.equals(((IFolderNode) element).getValue())){
						Image originalImage = cell.getImage();
						cell.setImage(NavigationHelper.getErrorOverlayImage(originalImage));
					}
				}
				// Calls the superclass so the owner-drawn cell is repainted with the new style
				// ranges; this is the one path of update that calls it.
				super.update(cell);
				return;
				
			}
	
			// Without a database connection the generic attribute icon is the base; either base is
			// then passed to the filter-icon lookup.
			if (context != null && context.getConnection() == null) {
				cell.setImage(getImage(FrameworkIcons.Small.getAttribute(true), outputElement));
			} else {
				cell.setImage(getImage(folderNode.getImage(), outputElement));				
			}
			
			cell.setText(folderNode.getText());
	    	StyleRange boldStyle = new StyleRange(0, 0, null, null);
	    	if (hidden) {
				Color color = new Color(null, 128, 128, 128);
		    	boldStyle = new StyleRange(0,0, color, null);
			} else {
		    	boldStyle.font = Fonts.getDefaultBoldFont();		
			}
	    	
	    	boldStyle.start = 0;	    	
	    	// A null node text leaves the range length at 0, so no characters are styled.
	    	if(folderNode.getText() != null){
	    		boldStyle.length = folderNode.getText().length();
	    	}
	    	// On this path pruning changes the foreground of the single name range instead of
	    	// adding a separate range.
	    	if(ModelerDebugUtil.isElementPruned(outputElement, context)){			    	
		    	boldStyle.foreground = new Color(null, 192, 192, 192);
	    	}
	    	styleRange.add(boldStyle);	
	    	
	    	
	    	cell.setStyleRanges(styleRange.toArray(new StyleRange[styleRange.size()]));			
	    	if(element instanceof FolderNode && ((FolderNode)element).getValue() instanceof Element) {
				Element valueElement = (Element)((FolderNode)element).getValue();								
				if(valueElement.getEndUserTexts() != null && valueElement.getEndUserTexts().getComment() != null && !valueElement.getEndUserTexts().getComment().getText().trim().isEmpty()) {					
					Image image1 = ((IFolderNode)element).getImage();
					Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
					ovrs[2] = Images.IMAGES_OVR16.ERROR;
					cell.setImage(Images.getOverlayImage(image1, ovrs));
				}				
			}
	    	// Marks the rank element of a Rank node's window function with the rank overlay, only
	    	// when the server-feature check passes; the overlay is built from the node's base
	    	// image, so it replaces earlier icons.
	    	if(this.viewNode instanceof Rank && ((IFolderNode)element).getValue() instanceof Element && ((IFolderNode)element).getValue() == ((Rank)this.viewNode).getWindowFunction().getRankElement() && Util.isSP10ServerFeatureSupported(context)) {
	    		Image image1 = ((IFolderNode)element).getImage();
	    		Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
	    		ovrs[2] = Images.IMAGES_OVR16.RANK_OVERLAY;
	    		cell.setImage(Images.getOverlayImage(image1, ovrs));
	    	}
	    	
	    	if(errorNavigationObject != null){
				EObject errorEObject = errorNavigationObject.getErrorEObject();
				if(errorEObject != null && (IFolderNode) element != null && errorEObject.equals(((IFolderNode) element).getValue())){
					Image originalImage = cell.getImage();
					cell.setImage(NavigationHelper.getErrorOverlayImage(originalImage));
				}
			}
	    	// Runs after the error overlay and rebuilds from the node's base image, so on this
	    	// path a commented element shows the notes overlay in place of the error overlay.
	    	if (((IFolderNode) element).getValue()instanceof Element){
				Element valueElement = (Element)((IFolderNode) element).getValue();
				
				if(valueElement.getEndUserTexts() == null)
				{
					
				}
				else if(valueElement.getEndUserTexts() != null && valueElement.getEndUserTexts().getComment() == null)
				{
					
				}
				else if(valueElement.getEndUserTexts() != null && valueElement.getEndUserTexts().getComment() != null && valueElement.getEndUserTexts().getComment().getText().trim().isEmpty())
				{
					
				}
				else{
				
					Image image1 = ((IFolderNode)element).getImage();
					Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
					ovrs[0] = Images.IMAGES_OVR16.NOTES_OVERLAY;
					cell.setImage(Images.getOverlayImage(image1, ovrs));
				}
			}
			
		} catch (Exception e) {

			// Any failure while labelling is logged, and the cell keeps whatever text, image and
			// styles were set before the exception.
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}
	
	@Override
	public Image getImage(Object element) {

		// Only node types give an image; any other element yields null.
		if (element instanceof FolderNode) {
			return ((FolderNode) element).getImage();
		} else if (element instanceof IFolderNode) {
			return ((IFolderNode) element).getImage();
		}

		return null;
	}

	@Override
	public String getText(Object element) {

		// FolderNode is tested first, so its getText wins over the display-text cases below even
		// for node types that are both.
		if (element instanceof FolderNode) {
			return ((FolderNode) element).getText();
		} else if (element instanceof IFolderNode) {

			IFolderNode folderNode = ((IFolderNode) element);
			
			// Column and calculated column nodes return their display text instead of the raw node
			// text; plain strings are returned as they are and anything else gives an empty
			// string.
			if(folderNode instanceof ColumnNode) {
				return ((ColumnNode) element).getDisplayText();
			} else if(folderNode instanceof CalculatedColumnNode) {
				return ((CalculatedColumnNode) element).getDisplayText();
			} else {
				return folderNode.getText();
			}
		} else if (element instanceof String) {
			return element.toString();
		}

		return "";
	}

		
	public String getToolTipText(Object element) {
		// For the three column node types the node value is cast to Element, so a value of another
		// type throws a ClassCastException.
		if(element instanceof ColumnNode) {
			return getToolTipData((Element)((ColumnNode) element).getValue());
		} else if(element instanceof CalculatedColumnNode) {
			return getToolTipData((Element)((CalculatedColumnNode) element).getValue());
		} else if(element instanceof RestrictedMeasureNode) {
			return getToolTipData((Element)((RestrictedMeasureNode) element).getValue());
		} else if (element instanceof InputParameterNode) {
			//locate the parameter
			if (((InputParameterNode) element).getValue() != null && ((InputParameterNode) element).getValue() instanceof Parameter){
				Parameter parameter = (Parameter)((InputParameterNode) element).getValue();
				NavigationBusinessObject errorNavigationObject = NavigationHelper.getNavigationObjectFromViewContext(context);
				if(errorNavigationObject != null && errorNavigationObject.getErrorEObject() != null && parameter.equals(errorNavigationObject.getErrorEObject())){
					if(errorNavigationObject.getErrorMessage() != null) return errorNavigationObject.getErrorMessage();
				}
			}
		}
		
		return null;
	}

	/**
	 * Overridden to return a shift value.
	 * @param object
	 * @return the shift value
	 * @see org.eclipse.jface.viewers.CellLabelProvider#getToolTipShift(java.lang.Object)
	 */
	public Point getToolTipShift(Object object) {
		// Offsets the tooltip 5 pixels right and down from the mouse pointer.
		return new Point(5, 5);
	}

	/**
	 * Overridden to return the tip's background color.
	 * @param object
	 * @return the background color
	 * @see org.eclipse.jface.viewers.CellLabelProvider#getToolTipBackgroundColor(java.lang.Object)
	 */
	public Color getToolTipBackgroundColor(Object object) {
		// Display.getCurrent returns null off the UI thread, so this must be called from the UI
		// thread.
		Color tipBackground = Display.getCurrent().getSystemColor(22);
		return tipBackground;
	}

	/**
	 * Sets the view node used for source text and filter icons; update may still replace it when
	 * it draws an element from another view node.
	 */
	public void setInput(ViewNode viewNode) {
		this.viewNode = viewNode;
	}
	public Image getToolTipImage(Object object) {
		// Only the three column node types show an image in their tooltip.
		if (object instanceof ColumnNode || object instanceof CalculatedColumnNode || object instanceof RestrictedMeasureNode)
			return ((IFolderNode)object).getImage();
		
		return null;
	}
	private String getToolTipData(Element elem) {
		String str = null;
		
		Element element = elem;
		int length = 0 ;
		String datatype = null;
		int scale = 0;
		
		// Starts from the element's name; type details are added only when the element has an
		// inline type.
		str = element.getName();
		
		if(element.getInlineType() != null) {
			// A restricted element takes its type from the element named by its calculation
			// formula in the same view node; if that lookup fails it keeps its own type.
			if(element.isRestricted()) {
				ViewNode viewNode = (ViewNode)element.eContainer();	
				if(viewNode != null) {
					Element restrictedElement = viewNode.getElementByNameOrAlias(element.getCalculationDefinition().getFormula());
					if(restrictedElement != null)
						element = restrictedElement;
				}
			}
			datatype = element.getInlineType().getPrimitiveType().getName();
			// Length is used only when the data type allows a length; scale is read in every case
			// but shown only when length is also positive.
			if(SQLDataTypesUtil.getLengthPossible(datatype))
				length = element.getInlineType().getLength();
			else
				length = 0;
			scale = element.getInlineType().getScale();

			// Examples with datatype DT: length 15 and scale 2 give "NAME: DT (15,2)  "; length 15
			// and scale 0 give "NAME: DT (15)  "; length 0 gives "NAME: DT  ". Each ends with two
			// spaces.
			if(length > 0) {
				if(scale > 0) {
					str += ": " + datatype + " (" +  length + COMMA + scale + ")"  + "  ";
				} else {
					str += ": "  + datatype + " (" +  length + ")" + "  ";
				}
			} else {
				str += ": "  + datatype + "  ";
			}
		}
		NavigationBusinessObject errorNavigationObject = null;
		errorNavigationObject = NavigationHelper.getNavigationObjectFromViewContext(context);
		if(errorNavigationObject != null){
			// Compares the element passed in, not the restricted substitute, with the error
			// object, and appends the message on a new line.
			if(errorNavigationObject.getErrorEObject() != null && elem.equals(errorNavigationObject.getErrorEObject())){
				if(errorNavigationObject.getErrorMessage() != null){
					str += "\n" + errorNavigationObject.getErrorMessage();
				}
					
			}
		}
			
		return str;	
	}
    
	/**
	 * Swaps the base icon for a filter icon when the details viewer of the active view editor
	 * reports a filter on this element. The filter is looked up in the shared viewNode; any miss
	 * along the editor chain returns the base image.
	 */
	public Image getImage(Image baseImage, Element targetElement)	{
	   	IEditorPart editor = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
	   	if ((editor instanceof ViewMultiPageEditor) && (((ViewMultiPageEditor)ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor()) != null)) {
		    if ((((ViewMultiPageEditor)ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getActiveViewEditor() != null)) {
				DetailsViewer viewer = ((ViewMultiPageEditor)ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getActiveViewEditor().getDetailView().getViewer();	
			    // Filter checks run only when the execution pattern applies filters to this view
			    // node. An element in an Aggregation with an aggregation behavior set other than
			    // NONE gets the aggregation filter icon; other filtered elements get the
			    // filtered-column icon.
			    if(viewer.getViewContext().getExecutionPattern().shouldApplyFilterOnViewNode(this.viewNode)){
			    	if((targetElement.eContainer() instanceof Aggregation)&& targetElement.isSetAggregationBehavior() && (Util.containsFilter(null, this.viewNode, viewer, targetElement) && (!targetElement.getAggregationBehavior().equals(AggregationBehavior.NONE)))) 				
			    	    return FrameworkIcons.Aggregations.getAggFilter(true);
			    	else if(Util.containsFilter(null, this.viewNode, viewer, targetElement))
				    	return FrameworkIcons.Small.getPhysicalColumnWithFilter(true); 
				}    
			    // Being an operand of a filter expression is checked even when the execution
			    // pattern skips filters on the view node.
			    if(Util.operandOfFilterExpression(null, this.viewNode, viewer, targetElement))
				    return FrameworkIcons.Small.getPhysicalColumnWithFilter(true);		    	
		    }
	    }     
        return baseImage;
	}
	
	@Override
	public void dispose() {
		// Disposing releases the color's system resource; the field is cleared so a second dispose
		// call skips it.
		if (color != null) {
			color.dispose();
			color = null;
		}
		
		super.dispose();
	}
	
	/**
	 * Returns null when the base image is null; otherwise puts the rank overlay in slot 2 of a
	 * four-slot overlay array.
	 */
	private Image getRankOverlayImage(Image baseImage) {
		Image decoratedImage = null;
		Images.IMAGES_OVR16 overlay = Images.IMAGES_OVR16.RANK_OVERLAY;		
		if (baseImage != null && overlay != null) {
			Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
			ovrs[2] = overlay;
			decoratedImage = Images.getOverlayImage(baseImage, ovrs);			
		}		
		return decoratedImage;
	}
}
