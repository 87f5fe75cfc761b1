/*
 * Exposes one model Element to the Eclipse Properties view: name, label, mapping, length, scale
 * and data type. The constructor builds a fixed descriptor list once, getPropertyValue derives
 * each shown value from the element, its container node and that node's inputs, and
 * setPropertyValue applies edits inside recorded commands on the editing domain's command stack so
 * they can be undone. The mapping combo depends on shared state: loadElements fills elementNames,
 * getComboSelection turns the current mapping into an index into it, and setPropertyValue turns a
 * chosen index back into schema, input and column parts. The errorFlashed flag is shared by all
 * rename paths so that a failed rename shows one dialog rather than one per attempt.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.bi.model.conversion.ConversionFactory;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * A PropertySource wrapper class for Element
 *
 */
public class ElementPropertySource extends PropertySourceAdapter
{
	/**
	 * Joins an entity's qualified name to a column name in mapping texts, and is used again to
	 * split those texts apart and to spot "<column>.<suffix>" names.
	 */
	private static final String SEPERATOR = "."; //$NON-NLS-1$
	/**
	 * The brackets wrap an input alias in mapping texts, for example "TAB(A).COL".
	 */
	private static final String OPEN_BRACKET = "(";  //$NON-NLS-1$
	private static final String CLOSE_BRACKET = ")"; //$NON-NLS-1$
	
	/**
	 * Filled once by initElementProperties; getPropertyDescriptors hands out an array built from
	 * it.
	 */
	protected final ArrayList<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
	protected final Element element;

	/**
	 * Each property ID is the localized message string itself, so it is also the display name, and
	 * getPropertyValue and setPropertyValue match IDs with equals on these strings.
	 */
	private static final String ID_ELEMENT_NAME = Messages.NAME_XFLD;
	private static final String ID_ELEMENT_DESC = Messages.LABEL_XFLD;
	private static final String ID_ELEMENT_MAPPING = Messages.MAPPING_XFLD;
	private static final String ID_ELEMENT_SCALE = Messages.SCALE_XFLD;
	private static final String ID_ELEMENT_LENGTH = Messages.LENGTH_XFLD;
	private static final String ID_ELEMENT_DATA_TYPE = Messages.DATA_TYPE_XFLD; 	
	private static final String EMPTY_STRING =""; //$NON-NLS-1$

	/** property source read only? */
	private boolean readOnly;
	/** Avoid flashing of error message for name property in repeated attempts.*/
	private boolean errorFlashed = false;
	/* Change the mapping behaviour of combo mapping */
	private boolean adjustMapping = false; 
	/**
	 * Choices of the mapping combo. Entry 0 is always the current mapping text and the rest are
	 * candidate source columns; a combo index refers into this array. It stays null unless
	 * loadElements ran.
	 */
	private String elementNames[] = null;
	/* Indicates whether the currency output datatype should be considered
	 * or be ignored */ 
	private boolean isCurrencyOutputDatatypeSupported;

	/**
	 * Creates a new ElementPropertySource
	 * 
	 * @param element the wrapped element
	 * @param readOnly property source read-only?
	 * @param context view context
	 */
	public ElementPropertySource(Element element, boolean readOnly, IViewContext context)
	{
		// The context must be stored first, because initElementProperties reads the view and
		// editability from it.
		super(context);
		this.element = element;
		this.readOnly = readOnly;
		// A proxy element is forced read-only whatever the caller passed; this must happen before
		// initElementProperties, which picks descriptor kinds by readOnly.
		if (element instanceof ElementProxy){
			this.readOnly = true;
		}
		initElementProperties();

		// Stays false when the system lookup throws, since the exception is only logged;
		// getInlineType then takes the branch that ignores currency conversion output types.
		isCurrencyOutputDatatypeSupported = false;
		try
		{
			String systemName = URIToolKit.getSystemNameFromURI(context.getSystemURI());
			
			// Passes a fresh CurrencyConversion and the number 4 to the connected system's
			// compatibility service; a positive answer turns on the currency-aware branch of
			// getInlineType.
			if (EMFCompatibilityCheckerService.getSystemService(systemName, context.getConnection())
					.isFeatureSupported(ConversionFactory.eINSTANCE.createCurrencyConversion(), 4)) {
				isCurrencyOutputDatatypeSupported = true;
			}

		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Initializes Element properties
	 */
	protected void initElementProperties()
	{
		// With no element no descriptors are added, so getPropertyDescriptors returns an empty
		// array.
		if(element == null)
			return;
		 
		// In read-only mode plain PropertyDescriptors are used, which offer no cell editor; only
		// the mapping combo can still be edited, and only when the context is editable.
		if (readOnly)
		{
			// read-only properties need to return a string value for any object
			descriptors.add(new PropertyDescriptor(ID_ELEMENT_NAME,ID_ELEMENT_NAME));
			// In calculation views the label row is shown only for elements of the default node;
			// in other views it is always shown.
			if(Util.isCalcView(context.getView())){
				if (element.eContainer() instanceof ViewNode && Util.isDefaultNode((ViewNode)element.eContainer())){
					descriptors.add(new PropertyDescriptor(ID_ELEMENT_DESC, ID_ELEMENT_DESC));
				}
			}else{
				descriptors.add(new PropertyDescriptor(ID_ELEMENT_DESC, ID_ELEMENT_DESC));
			} 	
			// The mapping combo needs a calculation view or a join node named "Data Foundation"
			// (any case), an element for which isBasedOnElementProxy returns non-null, an editable
			// context and an element that is not itself a proxy.
			if((Util.isCalcView(context.getView()) || (element.eContainer() instanceof JoinNode && ((ViewNode)element.eContainer()).getName().equalsIgnoreCase("Data Foundation"))) //$NON-NLS-1$
					&& Util.isBasedOnElementProxy(element, context.getView(), context)!=null && context.isEditable() 
					&& !(element instanceof ElementProxy))
			{
				// adjustMapping makes getPropertyValue answer the mapping row with a combo index
				// instead of text.
				adjustMapping = true;
				loadElements();
				descriptors.add(new ComboBoxPropertyDescriptor(ID_ELEMENT_MAPPING, ID_ELEMENT_MAPPING, elementNames));
			}else	{
				descriptors.add(new PropertyDescriptor(ID_ELEMENT_MAPPING, ID_ELEMENT_MAPPING));
			}	
		}
		else
		{
			// Rank elements keep a fixed name, so their name row gets no text editor.
			if (Util.isRankElement(element))
				descriptors.add(new PropertyDescriptor(ID_ELEMENT_NAME,ID_ELEMENT_NAME));		
			else
				descriptors.add(new TextPropertyDescriptor(ID_ELEMENT_NAME,ID_ELEMENT_NAME));
			if(Util.isCalcView(context.getView())){
				if (element.eContainer() instanceof ViewNode && Util.isDefaultNode((ViewNode)element.eContainer())){
					descriptors.add(new TextPropertyDescriptor(ID_ELEMENT_DESC, ID_ELEMENT_DESC));
				}
			}else{
				descriptors.add(new TextPropertyDescriptor(ID_ELEMENT_DESC, ID_ELEMENT_DESC));
			} 	
		
			// The same combo rule as the read-only case, minus the editability and proxy checks,
			// since proxies never reach this branch.
			if((Util.isCalcView(context.getView()) || (element.eContainer() instanceof JoinNode && ((ViewNode)element.eContainer()).getName().equalsIgnoreCase("Data Foundation"))) //$NON-NLS-1$
					&& Util.isBasedOnElementProxy(element, context.getView(), context)!=null)
			{
				adjustMapping = true;
				loadElements();
				descriptors.add(new ComboBoxPropertyDescriptor(ID_ELEMENT_MAPPING, ID_ELEMENT_MAPPING, elementNames));
			}else	{
				descriptors.add(new PropertyDescriptor(ID_ELEMENT_MAPPING, ID_ELEMENT_MAPPING));
			}
	
		}
		// Length, scale and data type are always display-only; their values come from
		// getInlineType.
		descriptors.add(new PropertyDescriptor(ID_ELEMENT_LENGTH, ID_ELEMENT_LENGTH));
		descriptors.add(new PropertyDescriptor(ID_ELEMENT_SCALE, ID_ELEMENT_SCALE));
		descriptors.add(new PropertyDescriptor(ID_ELEMENT_DATA_TYPE, ID_ELEMENT_DATA_TYPE));	
	}

	/**
	 * Loads Element names
	 */
	private void loadElements()
	{
		// The current mapping goes first, so index 0 means "unchanged" and setPropertyValue
		// ignores it.
		List<String> objects = new ArrayList<String>();
		objects.add(getMappingValue());
		if(element.eContainer() instanceof ViewNode){
			ViewNode viewNode = (ViewNode)element.eContainer();
			// For a union, columns an input already maps are skipped for that input; the set is
			// rebuilt per input, so a column mapped from one input can still be offered from
			// another.
			if (viewNode instanceof Union)
			{
				for(Input input : viewNode.getInputs() )
				{
					Set<String> mappedColumns = new HashSet<String>(); 
					for(AbstractElementMapping aemapping : input.getMappings())
					{
						if(aemapping instanceof ElementMapping)
						{	
							ElementMapping mapping = (ElementMapping )aemapping;
							mappedColumns.add(mapping.getSourceName());
						}	
					}
					// Inputs without an entity, or with a proxy entity, add no choices.
					if(input.getEntity() !=null && !(input.getEntity() instanceof EntityProxy))
					{
						for(Element e : input.getEntity().getElements())
						{
							if(!mappedColumns.contains(e.getName()))
							{  
								// Only columns for which isBasedOnElementProxy returns null are
								// offered.
								if(Util.isBasedOnElementProxy(e, context.getView(), context)==null){
									try
									{
										// Catalog entities and repository entities get their
										// qualified names from different FullQualifiedName
										// factories; setPropertyValue later splits the two kinds
										// differently.
										if(input.getEntity().isCatalogOnly())
										{  
											String fullyQualifiedName = FullQualifiedName.createForCatalogObject(input.getEntity().getNameQualifier(), 
													input.getEntity().getName()).getFullQualifiedName(); 
											objects.add(fullyQualifiedName + SEPERATOR + e.getName());  
										}else{
											String fullyQualifiedName = FullQualifiedName.createForRepositoryObject(input.getEntity().getNameQualifier(), 
													input.getEntity().getName(), null).getFullQualifiedName(); 
											objects.add(fullyQualifiedName + SEPERATOR + e.getName());  	
										}
									}catch(InvalidInputException ex)
									{
										// A column whose qualified name cannot be built is logged
										// and left out of the choices.
										ViewUIActivator.getLogger().log("Exception", ex); //$NON-NLS-1$
									}	
								}
							}	
						}   
					} 	
				} 
			}else{
				for(Input input : viewNode.getInputs() )
				{
					if(input.getEntity() !=null && !(input.getEntity() instanceof EntityProxy))
					{
						for(Element e : input.getEntity().getElements())
						{
								if(Util.isBasedOnElementProxy(e, context.getView(), context)==null){
									try
									{
										if(input.getEntity().isCatalogOnly())
										{  
											String fullyQualifiedName = FullQualifiedName.createForCatalogObject(input.getEntity().getNameQualifier(), 
													input.getEntity().getName()).getFullQualifiedName(); 
											objects.add(fullyQualifiedName + SEPERATOR + e.getName());  
										}else{
											String fullyQualifiedName = FullQualifiedName.createForRepositoryObject(input.getEntity().getNameQualifier(), 
													input.getEntity().getName(), null).getFullQualifiedName(); 
											objects.add(fullyQualifiedName + SEPERATOR + e.getName());  	
										}
									}catch(InvalidInputException ex)
									{
										ViewUIActivator.getLogger().log("Exception", ex); //$NON-NLS-1$
									}									
								}
						}   
					} 	
				} 
			}	
		}	
		// Copies the collected texts into the combo array, keeping the list order and therefore
		// the indexes.
		elementNames = new String[objects.size()];
		for(int i =0; i< objects.size(); i++){
			elementNames[i] = objects.get(i);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
	 */
	public IPropertyDescriptor[] getPropertyDescriptors()
	{
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
	 */
	public Object getPropertyValue(Object id)
	{
		// Unknown IDs, and length requests when no type is found, fall through with this empty
		// string.
		Object ret = EMPTY_STRING;

		if(ID_ELEMENT_NAME.equals(id))
		{
			ret = element.getName();
		}
		else if (ID_ELEMENT_DESC.equals(id))
		{
			if(element.getEndUserTexts()!=null) 
			{
				ret = element.getEndUserTexts().getLabel();
			}
			else 
			{
				ret = EMPTY_STRING; 
			}
		}	
		else if (ID_ELEMENT_MAPPING.equals(id))
		{
			// The combo descriptor works with indexes, so the mapping row returns the Integer (or
			// null) from getComboSelection rather than the text.
			if(adjustMapping)	{
				return getComboSelection(ID_ELEMENT_MAPPING,getMappingValue());				
			}	
			ret = getMappingValue(); 
		}
		else if (ID_ELEMENT_LENGTH.equals(id))
		{ 
			SimpleType type = getInlineType();
			if(type!=null)
			{
				PrimitiveType pType = type.getPrimitiveType();
				// Length is shown only for the listed character, binary, FLOAT and DECIMAL types;
				// any other type gets an empty cell.
				if((pType.equals(PrimitiveType.VARCHAR)) || (pType.equals(PrimitiveType.NVARCHAR)) || (pType.equals(PrimitiveType.SHORTTEXT))
						 || (pType.equals(PrimitiveType.FLOAT)) || (pType.equals(PrimitiveType.VARBINARY)) 
						 || (pType.equals(PrimitiveType.DECIMAL)) || (pType.equals(PrimitiveType.BINARY) )) 
				{
					ret = type.getLength();
				}
				else
				{
					ret = EMPTY_STRING; 
				}	
			}	
		}
		else if (ID_ELEMENT_SCALE.equals(id))
		{
			SimpleType type = getInlineType(); 
			// Scale is meaningful only for DECIMAL; any other type or a missing type gives an
			// empty cell.
			if(type!=null && (type.getPrimitiveType().equals(PrimitiveType.DECIMAL)))
			{
				ret = type.getScale();
			}
			else
			{
				ret = EMPTY_STRING; 
			}	
		}
		else if (ID_ELEMENT_DATA_TYPE.equals(id))
		{
			SimpleType type = getInlineType();
			// Without a type or primitive type the cell keeps the empty default.
			if(type!=null && type.getPrimitiveType()!=null)
			{	
				ret = type.getPrimitiveType().getName();
			}	
		}
		else
		{
			ret = EMPTY_STRING;
		}
		return ret;
	}    

	/**
	 * Finds the type to display. Both branches read a restricted column with a formula through the
	 * node element named by that formula (for a formula "AMOUNT" the node's AMOUNT element
	 * supplies the type) and otherwise fall back to the element's own inline type. Only the
	 * currency-aware branch first prefers a conversion's output data type.
	 */
	private SimpleType getInlineType()
	{
		SimpleType type = null;
		if (isCurrencyOutputDatatypeSupported == false) {
			if(Util.isRestrictedColumn(element) && element.getCalculationDefinition().getFormula()!=null)
			{
				// a restricted column takes the type of the column it restricts
				ViewNode node = (ViewNode)element.eContainer();
				if(node!=null)
				{
					Element tempElement = node.getElementByNameOrAlias(element.getCalculationDefinition().getFormula());
					if(tempElement!=null)
					{
						return tempElement.getInlineType();
					}	
				} 
			}
			type = element.getInlineType();	
		} else {
			CurrencyConversion  currency = element.getCurrencyConversion();
			// The conversion output type wins only when a target currency is set and the element
			// has no calculation definition.
			if(currency!=null  &&  currency.getTargetCurrency()!=null && element.getCalculationDefinition()==null )
			{
				type = currency.getOutputDataType();
			}else
			{
				if(Util.isRestrictedColumn(element) && element.getCalculationDefinition().getFormula()!=null)
				{
					ViewNode node = (ViewNode)element.eContainer();
					if(node!=null)
					{
						Element tempElement = node.getElementByNameOrAlias(element.getCalculationDefinition().getFormula());
						if(tempElement!=null)
						{
							return tempElement.getInlineType();
						}	
					} 
				}
				type = element.getInlineType();	
			}	
		}	
		return type;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object, java.lang.Object)
	 */
	public void setPropertyValue(final Object id, final Object value)
	{
		// Without an editing domain no edit can be recorded, so every change is dropped.
		if(getEditingDomain() == null)
			return;
		// Renames are handled apart from the shared command below, because validation and dialogs
		// must run first and the command runs only when they pass.
		if(id.equals(ID_ELEMENT_NAME))
		{
			// Empty input or the unchanged name does nothing.
			if("".equals(value) || element.getName().equals(value)) //$NON-NLS-1$
			{
				return;
			}
			
			final String newName = (String)value;		
			// The active workbench window's shell is the parent of every error dialog below.
			final Shell shell = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
			boolean error = false;
			
			boolean isValidText = true;
			// This preference chooses the naming rule: a Unicode character check when true, an
			// alphanumeric pattern check when false.
			boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Allow Unicode characters"); //$NON-NLS-1$
			if((String)value != null)
			{
				if(isUnicodeCharAllowed == true)
				{
					isValidText = TextValidationUtil.checkValidUnicodeChar((String)value);		
				}
				else
				{
					isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern((String)value, null, null);
				}
			}
			
			if(isValidText)
			{	

			// Clashes are checked in order against input names, hierarchy names and variable names
			// of the grandparent ColumnView; the first clash found sets error, but only if no
			// dialog has been shown since the last success.
			if( ((ExistenceCheckUtil.checkInputNameExists((ViewNode)element.eContainer(), newName)) && !(element.getName().equals(newName))) ) {
				if(!errorFlashed)
				{	
					error = true;
				}		
			}else if (((ExistenceCheckUtil.checkHierarchyNameExists((ViewNode)element.eContainer(), newName)) && !(element.getName().equals(newName)))) {
				if(!errorFlashed)
				{	
					error = true;
				}		
			}
			else if(ExistenceCheckUtil.checkVariableNameExists((ColumnView)element.eContainer().eContainer(), newName) && !(element.getName().equals(newName))){
				if(!errorFlashed)
				{	
					error = true;
				}	
			}else{ 
				// The rename runs in a recording command so it can be undone; the node renames the
				// element before the element's own name is set.
				getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT)
				{
					protected void doExecute()
					{
						try
						{
							ViewNode viewNode = (ViewNode)element.eContainer();
							String oldName = element.getName(); 
							viewNode.renameElement(element, newName);
							element.setName(newName);

							// The label follows the name only when it still equaled the old name:
							// a label "PRICE" becomes "COST" on renaming PRICE to COST, while a
							// custom label is kept.
							if(oldName !=null && element !=null && element.getEndUserTexts()!=null && oldName.equals(element.getEndUserTexts().getLabel())){
								element.getEndUserTexts().setLabel(newName);
							}	
							// Analytic views need the extra rename step in Util, which takes the
							// old name.
							if(Util.isAnalyticView(context.getView()))	{
								Util.renameElement(element,oldName);
							}
							
							// In a calculation view's default node, Util handles an input whose
							// unique name matches the new name.
							if(Util.isCalcView((ColumnView)element.eContainer().eContainer()) && Util.isDefaultNode((ViewNode)element.eContainer()) &&
									Util.checkInputWithUniqueNameExists((ViewNode)element.eContainer(), (String)value) ){
								Util.inputWithUniqueNameExists(context, (ViewNode) element.eContainer(), (String)value);
							}
						 	// A name containing the separator makes the element visible again and
						 	// replaces its texts with a fresh label equal to the new name.
						 	if(element.getName().contains(SEPERATOR))
							{
								element.setHidden(false);
								EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
								endUserTexts.setLabel(value.toString());
								element.setEndUserTexts(endUserTexts);						
							}
							// A successful rename clears errorFlashed so the next failure shows a
							// dialog again.
							errorFlashed = false;
						}catch(DataModelException e)
						{
							// A model error is shown once, and only when it carries a message.
							if(e.getMessage()!= null){
								if(!errorFlashed)
								{	
									errorFlashed = true;
									MessageDialog.openError( shell , Messages.RENAME_XFLD , e.getMessage());
								}		
							}	
						}
					}
				});
			}
			// After a name clash a dialog is shown and errorFlashed is set, so further clashing
			// attempts stay silent until a rename succeeds.
			if(error)
			{
				errorFlashed = true;
				MessageDialog.openError( shell, Messages.RENAME_XFLD, NLS.bind(Messages.RENAME_ERROR_OBJECT_XMSG, newName)); 	
			}
			}	// Valid Text
			else
			{
				// an otherwise invalid name is only accepted for an attribute named "<label column>.<description suffix>"
				if(Util.isAttribute(element))
				{
					if(newName.contains(SEPERATOR))
					{
						// Splits at the last separator: for "CUSTOMER.X" the separator sits at 8,
						// so index is 9, suffix "X" and prefix "CUSTOMER". A trailing separator
						// leaves suffix null and a leading one leaves prefix null.
						int index = newName.lastIndexOf(SEPERATOR) + 1;
						String suffix = null;
						String prefix = null;
						if(index < newName.length())
						{
							suffix = newName.substring(index);
						}
						if(--index > 0)
						{
							prefix = newName.substring(0, index);
						}
						// Only the prefix is validated, because the whole name already failed the
						// check.
						if(isUnicodeCharAllowed)
						{
							isValidText = TextValidationUtil.checkValidUnicodeChar(prefix);
						}
						else
						{
							isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(prefix, null, null);
						}
						// Accepted only when the suffix equals the localized description text and
						// the prefix is present and valid.
						if(suffix != null && suffix.equals(Messages.DESCRIPTION_XTXT) && prefix != null && isValidText)
						{
							final ViewNode viewNode = (ViewNode)element.eContainer();
							Element labelElement = null;
							// Looks for the first node element that uses this element as its label
							// element.
							for(Element viewElement : viewNode.getElements())
							{
								if(viewElement.getLabelElement() != null && viewElement.getLabelElement().equals(element))
								{
									labelElement = viewElement;
									break;
								}
							}
							// The prefix must equal that element's name, and the view must be an
							// attribute view or have a data category other than DIMENSION.
							if(labelElement != null && prefix.equals(labelElement.getName())
									&& (Util.isAttributeView(context.getView()) || !context.getView().getDataCategory().equals(DataCategory.DIMENSION)))
							{
								if(!Util.isCalculatedColumn(element))
								{
									// Same undoable rename as above, but the description column
									// ends hidden and without texts.
									getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT)
									{
										protected void doExecute()
										{
											try
											{
												String oldName = element.getName();
												viewNode.renameElement(element, newName);
												element.setName(newName);
												if(Util.isAnalyticView(context.getView()))	{
													Util.renameElement(element,oldName);
												}
												element.setHidden(true);
												element.setEndUserTexts(null);
												errorFlashed = false;
											}catch(DataModelException e)
											{
												if(e.getMessage()!= null){
													if(!errorFlashed)
													{	
														errorFlashed = true;
														MessageDialog.openError( shell , Messages.RENAME_XFLD , e.getMessage());
													}		
												}	
											}
										}
									});
								}
								else if(!errorFlashed)
								{
									errorFlashed = true;
									MessageDialog.openError( shell, Messages.RENAME_XFLD, NLS.bind(Messages.CALCULATED_COLUMN_NAME_CAN_NOT_BE_RENAMED_WITH_DESCRIPTION_XMSG, labelElement.getName()));
								}
							}
							else if(!errorFlashed)
							{
								errorFlashed = true;
								MessageDialog.openError( shell, Messages.RENAME_XFLD, Messages.RENAME_ERROR_MESSAGE_NOT_USED_AS_LABEL_COLUMN_XMSG);
							}
						}
						else if(!errorFlashed)
						{
							errorFlashed = true;
							if(isUnicodeCharAllowed)
							{
								MessageDialog.openError( shell, Messages.RENAME_XFLD, TextValidationUtil.invalidUnicodeTextErrMsg());
							}
							else
							{
								MessageDialog.openError( shell, Messages.RENAME_XFLD, Messages.RENAME_ERROR_MESSAGE_NOT_DESCRIPTION_XMSG);
							}
						}
					}
					else if(!errorFlashed)
					{
						errorFlashed = true;
						if(isUnicodeCharAllowed)
						{
							MessageDialog.openError( shell, Messages.RENAME_XFLD, TextValidationUtil.invalidUnicodeTextErrMsg());
						}
						else
						{
							MessageDialog.openError( shell, Messages.RENAME_XFLD, Messages.RENAME_ERROR_MESSAGE_NOT_DESCRIPTION_XMSG);
						}
					}
				}
				else if(!errorFlashed)
				{
					errorFlashed = true;
					MessageDialog.openError( shell, Messages.RENAME_XFLD, Messages.ERROR_OBJECT_XMSG);
				}
			}
			// The name path ends here so that the shared command below never runs for renames.
			return;

		}
		// Label and mapping edits share one recording command; any other ID still runs the
		// command, which then changes nothing.
		getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT)
		{
			protected void doExecute()
			{
				if(id.equals(ID_ELEMENT_DESC))
				{	
					// Existing texts get the new label; when there are none and the name ends in
					// ".description", no texts are created and the value is dropped.
					if (element.getEndUserTexts() != null){
						element.getEndUserTexts().setLabel((String)value);
					}
					else if(!element.getName().endsWith(".description")){ //$NON-NLS-1$
						element.setEndUserTexts(BaseFactory.eINSTANCE.createEndUserTexts());
						element.getEndUserTexts().setLabel((String)value);
					}
				}	
				else if(id.equals(ID_ELEMENT_MAPPING))
				{
					// The value is a combo index into elementNames; 0 is the current mapping, so
					// nothing changes.
					final Integer compos = (Integer)value;
					if(compos.intValue()!=0){
						String mapping = elementNames[compos.intValue()];
						Input currentInput = null;
						String inputName = null;
						String schemaName = null;
						String columnName = null;
						ElementMapping currentMapping = null;
						ViewNode viewNode = (ViewNode)element.eContainer();
						// Each input splits the chosen text by its own entity kind. Catalog form
						// "SCH.TAB.COL" gives schema "SCH" (double quotes removed), input "TAB"
						// and column "COL"; the other form "pkg::VIEW.COL" gives schema "pkg",
						// input "VIEW" (starting two characters after the first colon) and column
						// "COL".
						for(Input input : viewNode.getInputs() )
						{	
							if(input.getEntity().isCatalogOnly()){
								if((mapping.indexOf(SEPERATOR) >= 0) && (mapping.lastIndexOf(SEPERATOR) >= 0) ){
									inputName = mapping.substring(mapping.indexOf(SEPERATOR)+1, mapping.lastIndexOf(SEPERATOR));
									columnName = mapping.substring(mapping.lastIndexOf(SEPERATOR)+1);
									schemaName = mapping.substring(0, mapping.indexOf(SEPERATOR));
									if(schemaName !=null)
										schemaName = schemaName.replace("\"",EMPTY_STRING); //$NON-NLS-1$
								}	
							}else if((mapping.indexOf(":") >= 0) && (mapping.lastIndexOf(SEPERATOR) >= 0)) { //$NON-NLS-1$
								inputName = mapping.substring(mapping.indexOf(":")+2, mapping.lastIndexOf(SEPERATOR)); //$NON-NLS-1$
								columnName = mapping.substring(mapping.lastIndexOf(SEPERATOR)+1);
								schemaName = mapping.substring(0, mapping.indexOf(":")); //$NON-NLS-1$
							}	
							// Finds the mapping that targets this element's name; the break ends
							// only the inner loop, so the scan over inputs goes on.
							for(AbstractElementMapping aemapping : input.getMappings())
							{
								if(aemapping instanceof ElementMapping)
								{	
									ElementMapping mapping1 = (ElementMapping )aemapping;
									if(mapping1.getTargetName().equals(element.getName()))
									{
										currentMapping = mapping1;
										currentInput = input;
										break;
									}	
								}
							}	
						}	
						if(currentInput !=null && currentMapping!=null) 
						{	
							// Same entity name and qualifier: only the source column of the
							// existing mapping changes, and the first highlighting adapter on the
							// element gets notifications built from the new and old source names.
							if(currentInput.getEntity()!=null && currentInput.getEntity().getName().equals(inputName) && currentInput.getEntity().getNameQualifier()!=null && currentInput.getEntity().getNameQualifier().equals(schemaName)){
								String oldMapping = currentMapping.getSourceName();
								currentMapping.setSourceName(columnName);	
								for(Adapter adapter: element.eAdapters()){
									if(adapter instanceof DetailsViewer.HighlightingAdapter){
										adapter.notifyChanged(new ENotificationImpl((InternalEObject)currentInput, 102, 0, currentMapping.getSourceName(), null,currentInput.getEntity().getElements().indexOf(element),true));
										adapter.notifyChanged(new ENotificationImpl((InternalEObject)currentInput, 106, 0, oldMapping, null,currentInput.getEntity().getElements().indexOf(element),true));
										break;
									}	
								}
							}else{
								// Otherwise the old mapping is removed and a new one is added to
								// the first input whose entity matches the parsed name and
								// qualifier; if none matches, no input maps the element
								// afterwards.
								if(currentInput.getMappings().contains(currentMapping))
									currentInput.getMappings().remove(currentMapping);

								for(Input input : viewNode.getInputs())	{
									if(input.getEntity()!=null && (input.getEntity().getName().equals(inputName) && (input.getEntity().getNameQualifier()!=null && input.getEntity().getNameQualifier().equals(schemaName)))){
										ElementMapping newMapping = TypeFactory.eINSTANCE.createElementMapping();
										newMapping.setSourceName(columnName);
										newMapping.setTargetName(element.getName());
										input.getMappings().add(newMapping);
										for(Adapter adapter: element.eAdapters()){
											if(adapter instanceof DetailsViewer.HighlightingAdapter){
												adapter.notifyChanged(new ENotificationImpl((InternalEObject)input, 102, 0, newMapping.getSourceName(), null,input.getEntity().getElements().indexOf(element),true));
												break;
											}
										}		
										break;
									}
								}	
							}		
						}	
					}
				}
			}	
		});
	}	
	
	/**
	 * Gets comboSelection for a property.
	 * 
	 * @param elemID id of the property.
	 * @param value of the property.
	 * @return selected value in combo.
	 */
	private Object getComboSelection(Object elemID, String value)
	{   
		// Returns null for a null value, for any property other than the mapping, or when no
		// choices were loaded.
		Object retValue = null;
		String[] obj = null;
		String currentValue = value;
		if(currentValue == null)
			return retValue;
		if(ID_ELEMENT_MAPPING.equals(elemID)){
			obj = elementNames;
		}	
		if(obj!=null)
		{	
			int arrSize = obj.length-1;
			if(arrSize > -1)
			{
				// falls back to the first entry if no other entry matches
				int z = arrSize;
				// The scan runs from the last entry down to index 1 and ignores case: for choices
				// ["T.C", "S.T.C", "S.T.D"] and the value "s.t.d" it stops at 2.
				for(; z>0; z--)
				{
					if(currentValue.equalsIgnoreCase(obj[z]))
					{	
						break;
					}
				}
				// getPropertyValue calls this only when adjustMapping is true, so it always gets
				// an Integer here; the String result is reached only for read-only sources without
				// the combo.
				if(readOnly){
					if(adjustMapping){
						retValue = new Integer(z);	
					}else{
						retValue = obj[z];	
					}
				}else{
					retValue = new Integer(z);
				}		
			}
		}	
		return retValue;
	} 
	
	/**
	 * Builds the text for the first mapping, in input order, whose target name equals the
	 * element's name. A catalog entity gives its qualified name, a repository entity gives the
	 * input name and a view node input gives the node name; an alias is added in brackets where
	 * the code adds one, then the source column. For node "Projection_1", alias "P" and source
	 * "COL" this gives "Projection_1(P).COL".
	 */
	private String getMappingValue(){  
		Input currentInput = null;
		String value = EMPTY_STRING;
		if(element.eContainer() instanceof ViewNode){ 
			ViewNode viewNode = (ViewNode)element.eContainer();
			for(Input input : viewNode.getInputs() ) 
			{
				for(AbstractElementMapping aemapping : input.getMappings())
				{
					if(aemapping instanceof ElementMapping)
					{	
						ElementMapping currentMapping = (ElementMapping)aemapping;
						if(currentMapping.getTargetName().equals(element.getName()))
						{	
							currentInput = input;
							String schemaName = EMPTY_STRING;
							String tableName = EMPTY_STRING;
								String mappedAttribute = null;
							// When neither an entity nor a view node is set, this mapping is
							// skipped and the search goes on.
							if(currentInput.getEntity()!=null){
								if(currentInput.getEntity().isCatalogOnly()){
									schemaName = currentInput.getEntity().getNameQualifier();
									tableName =  currentInput.getEntity().getName();
									try 
									{
										mappedAttribute = FullQualifiedName.createForCatalogObject(schemaName,tableName).getFullQualifiedName();
										if(currentInput.getAlias()!=null){
											value = mappedAttribute + OPEN_BRACKET + currentInput.getAlias() + CLOSE_BRACKET + SEPERATOR + currentMapping.getSourceName();
										}else{
											value = mappedAttribute + SEPERATOR + currentMapping.getSourceName();
										}	
										return value;
									} catch (InvalidInputException e) 
									{
										// A qualified name that cannot be built is logged and the
										// search goes on with the next mapping.
										ViewUIActivator.getLogger().log("Exception", e); //$NON-NLS-1$
										e.printStackTrace();
									}
								}else{ 					
									value = currentInput.getName() + SEPERATOR + currentMapping.getSourceName();
									return value;
								}
							}else if(currentInput.getViewNode() !=null){
								tableName =  currentInput.getViewNode().getName();
								if(currentInput.getAlias()!=null){
									value = tableName + OPEN_BRACKET + currentInput.getAlias() + CLOSE_BRACKET + SEPERATOR + currentMapping.getSourceName();
								}else{
									value = tableName + SEPERATOR + currentMapping.getSourceName();
								}
								return value;
							}
						}	
					}	
				} 	
			}
		}	
		// An element outside a ViewNode, or one with no usable mapping, gets the empty string.
		return value;
	}	
}
