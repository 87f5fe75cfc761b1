/*
 * Supplies the property sheet with read-only facts about one column element: its name, primitive
 * data type, filter, length and scale. The constructor builds five plain descriptors and, when a
 * view editor is active, keeps that editor's details viewer. The viewer's input node is needed
 * only for the filter property. That filter lookup first checks the node input that feeds this
 * element, through getRelativeInput, and then checks node-level filters on columns mapped from it.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class SQLColumnPropertySource extends PropertySourceAdapter {
	/**
	 * Stays empty when the element is null, so the sheet then shows no rows.
	 */
	private final ArrayList<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
	private final Element element;

	/**
	 * The property ids are the localized labels themselves, so each one serves as both the key and
	 * the shown name, and getPropertyValue compares ids against these strings.
	 */
	private final static String ID_ELEMENT_NAME = Messages.NAME_XFLD;
	private final static String ID_DATA_TYPE = Messages.DATA_TYPE_XFLD;
	private final static String ID_FILTER = Messages.FILTER_XTXT;
	private static final String EMPTY_STRING = "";

	private static final String ID_LENGTH = Messages.LENGTH_XFLD;

	private static final String ID_SCALE = Messages.SCALE_XFLD;
	
	/**
	 * Stays null unless a multi-page view editor was active at construction; while null, the
	 * filter property falls through to an empty string.
	 */
	private DetailsViewer viewer;	

	public SQLColumnPropertySource(Element selectedElement, boolean lockEditor,IViewContext context) {
		super(context);
		this.element = selectedElement;
		initProperties();		
		// Descriptors are built before the viewer lookup, so they exist even when there is no
		// active page or the active editor is of another kind.
		IWorkbenchPage activePage = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (activePage != null) {
			IEditorPart activeEditor = activePage.getActiveEditor();
			if (activeEditor instanceof ViewMultiPageEditor) {
				ViewMultiPageEditor pagedEditor = (ViewMultiPageEditor) activeEditor;
				ViewEditor viewEditor = (ViewEditor) pagedEditor.getActiveViewEditor();
				viewer = (DetailsViewer) viewEditor.getDetailView().getViewer();								
			}							
		}				
	}

	private void initProperties() {
		if (this.element == null) {
			return;
		}

		this.descriptors.add(new PropertyDescriptor(ID_ELEMENT_NAME,ID_ELEMENT_NAME));
		this.descriptors.add(new PropertyDescriptor(ID_DATA_TYPE, ID_DATA_TYPE));
		this.descriptors.add(new PropertyDescriptor(ID_FILTER, ID_FILTER));
		this.descriptors.add(new PropertyDescriptor(ID_LENGTH, ID_LENGTH));
		this.descriptors.add(new PropertyDescriptor(ID_SCALE, ID_SCALE));
	}



	/**
	 * The source itself stands as the editable value, because every descriptor is a plain
	 * PropertyDescriptor with no cell editor.
	 */
	public Object getEditableValue() {
		return this;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return this.descriptors
				.toArray(new IPropertyDescriptor[descriptors.size()]);
	}
	
	/**
	 * Each id is checked in turn, and any id that no branch handles ends as an empty string. The
	 * filter branch can also fall through to that empty string when no matching filter is found.
	 */
	public Object getPropertyValue(Object id) {
		if (ID_ELEMENT_NAME.equals(id)) {
			return element.getName();
		}
		// Without an inline type, the data type row falls through to the empty string.
		if (ID_DATA_TYPE.equals(id) && element.getInlineType()!=null) {
			SimpleType simpleType=element.getInlineType();
			return simpleType.getPrimitiveType().getName();
		}		
		// Filters are looked up on the ViewNode currently shown in the details viewer. Any other
		// kind of viewer input yields no filter.
		if (ID_FILTER.equals(id) && viewer!=null && viewer.getInput() instanceof ViewNode) {
			ViewNode inputNode=(ViewNode) viewer.getInput();
			Input relativeInput = getRelativeInput(element, inputNode);	
			if(relativeInput!=null) {
				// The first element filter whose name equals the element's name and that has value
				// filters wins. Only its first value filter is turned into display text.
				for(ElementFilter ef: relativeInput.getElementFilters()) {
					if(ef.getElementName().equals(element.getName())) {
						if(ef.getValueFilters().size()>0) {
							ValueFilter vf =(ValueFilter) ef.getValueFilters().get(0);		
							return Util.getFilterDisplayString(vf);
						}						
					}									
				}	
			}
			// no filter on the input itself: look for a node filter on a column mapped from this element
			for(ElementFilter ef: inputNode.getElementFilters()) {
				// For each node filter, every input's plain element mappings are scanned. A
				// mapping qualifies when its source is this element and its target is the filtered
				// column, for example source "A" mapped to target "B" with a filter on "B".
				for(Input input:inputNode.getInputs()) {
					for (AbstractElementMapping abstractElementMapping: input.getMappings()){
						if(abstractElementMapping instanceof ElementMapping) {
							ElementMapping em=(ElementMapping) abstractElementMapping;
							if(em.getSourceName().equals(element.getName())&& ef.getElementName().equals(em.getTargetName())) {
								if(ef.getValueFilters().size()>0) {
									ValueFilter vf =(ValueFilter) ef.getValueFilters().get(0);		
									return Util.getFilterDisplayString(vf);
								}									
							}
						}
					}															
				}									
			}
		}
		// Length is shown only for VARCHAR, NVARCHAR, SHORTTEXT, FLOAT, VARBINARY, DECIMAL and
		// BINARY. Every other primitive type shows an empty cell.
		if(ID_LENGTH.equals(id)	&&element.getInlineType()!=null && element.getInlineType().getPrimitiveType()!=null) {
			PrimitiveType type=element.getInlineType().getPrimitiveType();
			if(type.equals(PrimitiveType.VARCHAR)||type.equals(PrimitiveType.NVARCHAR)||type.equals(PrimitiveType.SHORTTEXT)||type.equals(PrimitiveType.FLOAT)||type.equals(PrimitiveType.VARBINARY)||type.equals(PrimitiveType.DECIMAL)|| type.equals(PrimitiveType.BINARY)){
				return element.getInlineType().getLength();
			}
			else return EMPTY_STRING;
		}
		// Scale is shown only for DECIMAL.
		if(ID_SCALE.equals(id)&&element.getInlineType()!=null){
			SimpleType simpleType=element.getInlineType();
			if(simpleType!=null && simpleType.getPrimitiveType().equals(PrimitiveType.DECIMAL))			
				return simpleType.getScale();
			else return EMPTY_STRING;
		}
		return EMPTY_STRING;
	}

	

	/**
	 * Finds the input of the view node whose source owns the given object. Entities match by
	 * identity or by being the base view of a derived column view, and view nodes match by
	 * EcoreUtil structural equality. It returns null when nothing matches.
	 */
	public Input getRelativeInput(EObject object,ViewNode view) {		
		EObject baseObject = object;			
		// An element is first replaced by its container, which is the entity or node that owns the
		// column.
		if(baseObject instanceof Element ) {
			baseObject = baseObject.eContainer();
		}	
		// A view node that sits in a different container from the target view is lifted one level
		// further, to its own container.
		if(baseObject instanceof ViewNode && baseObject.eContainer() != view.eContainer()) {
			baseObject = baseObject.eContainer();
		}
		if (baseObject instanceof Entity) {
			EList<Input> inputs= view.getInputs();				
			for (Input inp : inputs) {
				if (inp.getEntity()!=null) {
					if ((inp.getEntity() == baseObject)) {
						return inp;
					}					
					else if (inp.getEntity() instanceof DerivedColumnView) {
						// A derived column view input counts as a match when its base view is the
						// owning object.
						if (((DerivedColumnView) inp.getEntity()).getBaseView() == baseObject)
							return inp;					

					}
				}
			}
		}		
		else if(baseObject instanceof ViewNode) {
			EList<Input> inputs= view.getInputs();				
			for (Input inp : inputs) {
				if(inp.getViewNode()!=null)
					if (EcoreUtil.equals(inp.getViewNode(), baseObject)){
						return inp;
					}					
			}
		}
		return null;

	}
}
