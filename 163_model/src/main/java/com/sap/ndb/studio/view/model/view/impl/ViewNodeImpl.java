package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.ElementInfos;
import com.sap.ndb.studio.model.data.ExpressionHelper;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.impl.StructureTypeImpl;
import com.sap.ndb.studio.view.model.i18n.Messages;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.IViewVisitor;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.ViewNodeRuntime;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>View Node</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ViewNodeImpl#getFilterExpression <em>Filter Expression</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ViewNodeImpl#getElementFilters <em>Element Filters</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ViewNodeImpl#getInputs <em>Inputs</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ViewNodeImpl#getOrders <em>Orders</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ViewNodeImpl#getLayout <em>Layout</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ViewNodeImpl#getRuntime <em>Runtime</em>}</li>
 * </ul>
 */
public abstract class ViewNodeImpl extends StructureTypeImpl implements ViewNode {
	/**
	 * The cached value of the '{@link #getFilterExpression() <em>Filter Expression</em>}' containment reference.
	 * @see #getFilterExpression()
	 */
	protected Expression filterExpression;
	
	/**
	 * The cached value of the '{@link #getElementFilters() <em>Element Filters</em>}' containment reference.
	 * @see #getElementFilters()
	 */
	protected EList<ElementFilter> elementFilters;
	
	/**
	 * The cached value of the '{@link #getInputs() <em>Inputs</em>}' containment reference.
	 * @see #getInputs()
	 */
	protected EList<Input> inputs;
	
	/**
	 * The cached value of the '{@link #getOrders() <em>Orders</em>}' containment reference.
	 * @see #getOrders()
	 */
	protected EList<Order> orders;
	
	/**
	 * The cached value of the '{@link #getLayout() <em>Layout</em>}' containment reference.
	 * @see #getLayout()
	 */
	protected ShapeLayoutProperties layout;
	
	/**
	 * The cached value of the '{@link #getRuntime() <em>Runtime</em>}' containment reference.
	 * @see #getRuntime()
	 */
	protected ViewNodeRuntime runtime;
	
	/**
	 * This is needed in case of cascading delete - this List contains all Elements that will also be deleted
	 * in other nodes during this cascading delete
	 */
	private Set<Element> hlpElementsOfUpperNodesToBeDeleted = new HashSet<Element>();
	
	protected ViewNodeImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.VIEW_NODE;
	}
	
	public Expression getFilterExpression() {
		return filterExpression;
	}
	
	public NotificationChain basicSetFilterExpression(Expression newFilterExpression,
			NotificationChain msgs) {
		Expression oldFilterExpression = filterExpression;
		filterExpression = newFilterExpression;
		if (eNotificationRequired()) {
			// 14 is the filter expression feature id, the same id the eGet, eSet and eUnset
			// switches use.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					14, oldFilterExpression,
					newFilterExpression);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}
	
	public void setFilterExpression(Expression newFilterExpression) {
		// When the same value is set again, EMF still sends a SET notification with equal old and
		// new values.
		if (newFilterExpression != filterExpression) {
			NotificationChain msgs = null;
			// The old child is detached and the new one attached before the field changes.
			// EOPPOSITE_FEATURE_BASE minus the feature id marks a containment without an opposite
			// reference.
			if (filterExpression != null)
				msgs = ((InternalEObject) filterExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 14, null, msgs);
			if (newFilterExpression != null)
				msgs = ((InternalEObject) newFilterExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 14, null, msgs);
			// All notifications of the change are collected in one chain and dispatched once at
			// the end.
			msgs = basicSetFilterExpression(newFilterExpression, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					14, newFilterExpression,
					newFilterExpression));
	}
	
	public EList<ElementFilter> getElementFilters() {
		if (elementFilters == null) {
			// The list is created on first access. Adding an object to a containment list removes
			// it from its previous container.
			elementFilters = new EObjectContainmentEList<ElementFilter>(ElementFilter.class, this,
					15);
		}
		return elementFilters;
	}
	
	public EList<Input> getInputs() {
		if (inputs == null) {
			inputs = new EObjectContainmentEList<Input>(Input.class, this,
					16);
		}
		return inputs;
	}
	
	public EList<Order> getOrders() {
		if (orders == null) {
			orders = new EObjectContainmentEList<Order>(Order.class, this,
					17);
		}
		return orders;
	}
	
	public ShapeLayoutProperties getLayout() {
		return layout;
	}
	
	public NotificationChain basicSetLayout(ShapeLayoutProperties newLayout, NotificationChain msgs) {
		ShapeLayoutProperties oldLayout = layout;
		layout = newLayout;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					18, oldLayout, newLayout);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}
	
	public void setLayout(ShapeLayoutProperties newLayout) {
		if (newLayout != layout) {
			NotificationChain msgs = null;
			if (layout != null)
				msgs = ((InternalEObject) layout).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 18, null, msgs);
			if (newLayout != null)
				msgs = ((InternalEObject) newLayout).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 18, null, msgs);
			msgs = basicSetLayout(newLayout, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18,
					newLayout, newLayout));
	}
	
	public ViewNodeRuntime getRuntime() {
		return runtime;
	}
	
	public NotificationChain basicSetRuntime(ViewNodeRuntime newRuntime, NotificationChain msgs) {
		ViewNodeRuntime oldRuntime = runtime;
		runtime = newRuntime;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					19, oldRuntime, newRuntime);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}
	
	public void setRuntime(ViewNodeRuntime newRuntime) {
		if (newRuntime != runtime) {
			NotificationChain msgs = null;
			if (runtime != null)
				msgs = ((InternalEObject) runtime).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 19, null, msgs);
			if (newRuntime != null)
				msgs = ((InternalEObject) newRuntime).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 19, null, msgs);
			msgs = basicSetRuntime(newRuntime, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19,
					newRuntime, newRuntime));
	}
	
	public EList<Element> getAllElements() {
		// Own elements plus all elements of selectAll entities. Excluded names and mappings are
		// not applied here, so the same name can appear more than once.
		EList<Element> allElements = new BasicInternalEList<Element>(Element.class);
		allElements.addAll(getElements());
		EList<Input> myInputs = getInputs();
		for (Input input : myInputs) {
			if (!input.isSelectAll()) continue;
			if (input.getEntity() == null) continue;
			allElements.addAll(input.getEntity().getElements());
		}
		return allElements;
	}
	
	/**
	 * Renames the operand in the Expressions of the node.
	 */
	public void renameOperand(String oldOperandName, String newOperandName) {
		ExpressionHelper.renameOperand(getFilterExpression(), oldOperandName, newOperandName);
	}
	
	public EList<String> getOperands() {
		return ExpressionHelper.getOperands(getFilterExpression());
	}
	
	/**
	 * Renames the parameter in the Expressions of the node.
	 */
	public void renameParameter(String oldParameterName, String newParameterName) {
		ExpressionHelper.renameOperand(getFilterExpression(), oldParameterName, newParameterName);
	}
	
	public EList<String> getParameters() {
		return ExpressionHelper.getParameters(getFilterExpression());
	}
	
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case 14:
				return basicSetFilterExpression(null, msgs);
			case 15:
				return ((InternalEList<?>) getElementFilters()).basicRemove(otherEnd, msgs);
			case 16:
				return ((InternalEList<?>) getInputs()).basicRemove(otherEnd, msgs);
			case 17:
				return ((InternalEList<?>) getOrders()).basicRemove(otherEnd, msgs);
			case 18:
				return basicSetLayout(null, msgs);
			case 19:
				return basicSetRuntime(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 14:
				return getFilterExpression();
			case 15:
				return getElementFilters();
			case 16:
				return getInputs();
			case 17:
				return getOrders();
			case 18:
				return getLayout();
			case 19:
				return getRuntime();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 14:
				setFilterExpression((Expression) newValue);
				return;
			case 15:
				// List features are replaced as a whole. newValue must be a Collection of the
				// element type, otherwise the cast throws.
				getElementFilters().clear();
				getElementFilters().addAll((Collection<? extends ElementFilter>) newValue);
				return;
			case 16:
				getInputs().clear();
				getInputs().addAll((Collection<? extends Input>) newValue);
				return;
			case 17:
				getOrders().clear();
				getOrders().addAll((Collection<? extends Order>) newValue);
				return;
			case 18:
				setLayout((ShapeLayoutProperties) newValue);
				return;
			case 19:
				setRuntime((ViewNodeRuntime) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	public void eUnset(int featureID) {
		switch (featureID) {
			case 14:
				setFilterExpression((Expression) null);
				return;
			case 15:
				getElementFilters().clear();
				return;
			case 16:
				getInputs().clear();
				return;
			case 17:
				getOrders().clear();
				return;
			case 18:
				setLayout((ShapeLayoutProperties) null);
				return;
			case 19:
				setRuntime((ViewNodeRuntime) null);
				return;
		}
		super.eUnset(featureID);
	}
	
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 14:
				return filterExpression != null;
			case 15:
				// An empty list counts as unset, so the lazy creation in the getters does not make
				// a feature look set.
				return elementFilters != null && !elementFilters.isEmpty();
			case 16:
				return inputs != null && !inputs.isEmpty();
			case 17:
				return orders != null && !orders.isEmpty();
			case 18:
				return layout != null;
			case 19:
				return runtime != null;
		}
		return super.eIsSet(featureID);
	}
	
	/**
	 * Method for renaming an element or an alias. For renaming of an alias call with name of alias.
	 */
	@Override
	public void renameAlias(String name, String newName) throws DataModelException {
		// Null names are ignored silently.
		if (name == null || newName == null) return;
		
		// The new name must not resolve to an own element or to a visible entity element,
		// including aliases.
		Element newElement = getElementByNameOrAlias(newName);
		if (newElement != null) {
			throw new DataModelException("There is already an Element/Alias with the name" + newName + " - rename not possible");
		}
		
		Element element = getElementByNameOrAlias(name);
		Element labelElement = element == null ? null : element.getLabelElement();
		
		// The label element is read before the rename because lookups by the old name no longer
		// find it afterwards.
		hlpRenameElement(name, newName, true, isElementNameUnique(name), false);
		
		if (labelElement != null) {
			
			// Check that the Element is a .description field
			if ((name + ".description").equals(labelElement.getName())) {
				String newLabelColumnName = newName + ".description";
				String oldLabelColumnName = name + ".description";
				
				if (getElementByNameOrAlias(newLabelColumnName) == null) {
					// rename this
					hlpRenameElement(oldLabelColumnName, newLabelColumnName, true, isElementNameUnique(oldLabelColumnName), false);
				}
			}
			
		}
	}
	
	/**
	 * Counts the own elements with this name plus the entity elements visible under it through
	 * selectAll inputs. Example: an own element "A" plus an unmapped, unexcluded entity element
	 * "A" gives 2, so the result is false.
	 */
	protected boolean isElementNameUnique(String name) {
		int occurences = 0;
		
		for (Element structureElement : getElements()) {
			if (name.equals(structureElement.getName())) {
				++occurences;
			}
		}
		
		for (Input input : getInputs()) {
			if (!input.isSelectAll()) {
				continue;
			}
			
			Entity entity = input.getEntity();
			if (entity == null) {
				continue;
			}
			
			String nameInEntity = name;
			// Translates the visible name back to the entity name when a plain ElementMapping
			// targets it. InputMappings are ignored.
			for (AbstractElementMapping abstractMapping : input.getMappings()) {
				if ((abstractMapping instanceof ElementMapping) && !(abstractMapping instanceof InputMapping)) {
					ElementMapping mapping = (ElementMapping) abstractMapping;
					if (mapping.getTargetName().equals(name)) {
						nameInEntity = mapping.getSourceName();
						break;
					}
				}
			}
			
			Element element = entity.getElementByName(nameInEntity);
			if (element != null) {
				for (AbstractElementMapping abstractMapping : input.getMappings()) {
					if ((abstractMapping instanceof ElementMapping) && !(abstractMapping instanceof InputMapping)) {
						ElementMapping mapping = (ElementMapping) abstractMapping;
						// An entity element whose name is mapped away to a different target is
						// hidden under its own name and is not counted.
						if (mapping.getSourceName().equals(name) && !mapping.getTargetName().equals(name)) {
							element = null;
							break;
						}
					}
				}
				if (element != null) {
					for (String excludedElementName : input.getExcludedElementNames()) {
						if (element.getName().equals(excludedElementName)) {
							element = null;
							break;
						}
					}
				}
			}
			if (element != null) {
				++occurences;
				// Two occurrences already decide the result, so the remaining inputs are skipped.
				if (occurences >= 2) {
					return false;
				}
			}
		}
		return occurences <= 1 ? true : false;
	}
	
	/**
	 * Helper method for renaming an element
	 */
	@Override
	public void hlpRenameElement(String elementName, String newElementName, boolean isAlias, boolean isOldNameUnique,
		boolean renameEvenIfOldNameNotUnique)
		throws DataModelException {
		super.hlpRenameElement(elementName, newElementName, isAlias, isOldNameUnique, renameEvenIfOldNameNotUnique);
		
		// The filter expression and the node's own element filters are renamed only when the old
		// name is unique or renaming is forced. Mappings and parent nodes below are renamed either
		// way.
		if (isOldNameUnique || renameEvenIfOldNameNotUnique) {
			renameOperand(elementName, newElementName);
			for (ElementFilter elementFilter : getElementFilters()) {
				if (elementName.equals(elementFilter.getElementName())) {
					elementFilter.setElementName(newElementName);
				}
			}
			if (getFilterExpression() != null) {
				renameOperand(elementName, newElementName);
			}
		}

		// for all underlying Entities with selectAll inputs we change all mappings also the ones with old name
		for (Input input : getInputs()) {			
			// Only inputs whose selectAll flag equals isAlias get their mapping targets renamed.
			// An alias rename touches selectAll inputs only.
			if (isAlias != input.isSelectAll()) continue;
			for (int i = 0; i < input.getMappings().size(); i++) {
				AbstractElementMapping elementMapping = input.getMappings().get(i);
				if (elementMapping.getTargetName().equals(elementName)) {
					elementMapping.setTargetName(newElementName);
				}
			}
		}		
		
		// Throws DataModelException when this node does not sit directly inside a ColumnView.
		ColumnView columnView = hlpGetColumnView();				
		// here we have to go up in columnView to other ViewNodes where this node is used
		for (ViewNode parentViewNode : columnView.getViewNodes()) {			
			Input inputCurrentNode = null;
			for (Input loopInput : parentViewNode.getInputs()) {
				if (this.equals(loopInput.getViewNode())) {
					inputCurrentNode = loopInput;
					break;
				}
			}
			
			if (inputCurrentNode == null) {
				continue;
			}
			
			// for all group nodes we correct all mappings with old name
			for (AbstractElementMapping abstractElementMapping : inputCurrentNode.getMappings()) {
				if (!(abstractElementMapping instanceof ElementMapping)) {
					continue;
				}
				
				ElementMapping elementMapping = (ElementMapping) abstractElementMapping;
				// Parents address this node's columns by source name, so only source names are
				// updated. Their own target names stay as they are.
				if (elementName.equals(elementMapping.getSourceName())) {
					elementMapping.setSourceName(newElementName);
				}
			}
			
			// for all group nodes we correct all excludes with old name
			for (int i = 0; i < inputCurrentNode.getExcludedElementNames().size(); ++i) {
				if (elementName.equals(inputCurrentNode.getExcludedElementNames().get(i))) {
					inputCurrentNode.getExcludedElementNames().set(i, newElementName);
				}
			}
			
			// nested group nodes
			for (Input loopInput : parentViewNode.getInputs()) {
				if (loopInput == inputCurrentNode) {
					continue;
				}
				
				for (AbstractElementMapping abstractElementMapping : loopInput.getMappings()) {
					if (abstractElementMapping instanceof InputMapping) {						
						InputMapping inputMapping = (InputMapping) abstractElementMapping;
						if (inputCurrentNode.equals(inputMapping.getSourceInput())) {
							if (elementName.equals(inputMapping.getSourceName())) {
								inputMapping.setSourceName(newElementName);
							}
						}
					}
				}
			}
			
			// for group nodes
			// for all group nodes we correct all filters with old name
			for (ElementFilter elementFilter : inputCurrentNode.getElementFilters()) {
				if (elementName.equals(elementFilter.getElementName())) {
					elementFilter.setElementName(newElementName);
				}
			}
			
			// now we have to search all joins where this view is involved 
			if (parentViewNode instanceof JoinNode) {
				JoinNode loopJoinNode = (JoinNode) parentViewNode;
				for (Join join : loopJoinNode.getJoins()) {
					
					// for group nodes
					// for all group nodes we correct all joins with old name in left side
					if (inputCurrentNode.equals(join.getLeftInput())) {
						// Left names, the temporal element name, right names and the text-join
						// language name are renamed in place. Their positions in the lists do not
						// change.
						for (int i = 0; i < join.getLeftElementNames().size(); ++i) {
							if (elementName.equals(join.getLeftElementNames().get(i))) {
								join.getLeftElementNames().set(i, newElementName);
							}
						}
						
						if (join.getTemporalJoinProperties() != null) {
							if (elementName.equals(join.getTemporalJoinProperties().getTemporalElementName())) {
								join.getTemporalJoinProperties().setTemporalElementName(newElementName);
							}
						}
					}
					
					// for group nodes
					// for all group nodes we correct all joins with old name in right side
					if (inputCurrentNode.equals(join.getRightInput())) {
						for (int i = 0; i < join.getRightElementNames().size(); ++i) {
							if (elementName.equals(join.getRightElementNames().get(i))) {
								join.getRightElementNames().set(i, newElementName);
							}

							if (elementName.equals(join.getTextJoinLanguageElementName())) {
								join.setTextJoinLanguageElementName(newElementName);
							}
							
							if (join.getTemporalJoinProperties() != null) {
								if (elementName.equals(join.getTemporalJoinProperties().getToElementName())) {
									join.getTemporalJoinProperties().setToElementName(newElementName);
								}
								if (elementName.equals(join.getTemporalJoinProperties().getFromElementName())) {
									join.getTemporalJoinProperties().setFromElementName(newElementName);
								}
							}							
						}
					}
				}
			}
		}

		// correct principalKeyElementName if we are in the defaultNode and element name is unique in columnView
		if (columnView.getDefaultNode() == this) {
			if ((isOldNameUnique || renameEvenIfOldNameNotUnique) && elementName.equals(columnView.getPrincipalKeyElementName())) {
				columnView.setPrincipalKeyElementName(newElementName);
			}
		}
	}
	
	/**
	 * @return the ColumnView containing this node
	 * @throws DataModelException if the container is not a ColumnView
	 */
	private ColumnView hlpGetColumnView() throws DataModelException {
		ColumnView columnView;
		
		// Reads the eContainer field directly. A null container also ends in the exception.
		InternalEObject eContainer = (InternalEObject) this.eContainer;
		if (eContainer instanceof ColumnView) {
			columnView = (ColumnView) eContainer;
		} else {
			throw new DataModelException("Parent of ViewNode " + getName() + " is not ColumnView.");
		}
		return columnView;
	}
	
	/**
	 * Helper method for deleting an element
	 */
	@Override
	public void hlpDeleteElement(Element element, boolean whereUsedMode, ElementInfos elementInfos, EList<String> messages)
			throws DataModelException {
		super.hlpDeleteElement(element, whereUsedMode, elementInfos, messages);

		Element targetElement;		
		EList<String> operands;
		ElementFilter elementFilter;				
		ColumnView columnView;

		// check and delete the element behind the alias in all nodes if elementName is alias
		String elementNameOrAlias = elementInfos.getElementNameOrAlias();
		
		// Expression
		operands = getOperands();
		// The filter expression is never edited here. Any use of the name is only reported, with a
		// different message depending on whereUsedMode.
		if (operands.contains(elementNameOrAlias)) {
			if (whereUsedMode) {
				messages.add(NLS.bind(Messages.USAGE_EXPRESSION_FILTER_YINF, new String[] { Messages.COLUMN_XTXT, elementNameOrAlias, getName() }));
			} else {
				messages.add(NLS.bind(Messages.USAGE_EXPRESSION_FILTER_NOT_DELETED_YINF, new String[] { Messages.COLUMN_XTXT, elementNameOrAlias, getName() }));					
			}
		}
	
		// here we delete only locally for the selected ViewNode
		
		// for all group nodes we delete filters with almost old name (if uniqueness is not relevant here)
		if (!elementInfos.isShared) {
			for (int i = 0; i < getElementFilters().size(); i++) {
				elementFilter = getElementFilters().get(i);			
				if (elementNameOrAlias.equals(elementFilter.getElementName())) {
					if (!whereUsedMode) {
						// After a removal, i is decremented so the element that moved into slot i
						// is not skipped. In whereUsedMode nothing is removed and nothing is
						// reported.
						getElementFilters().remove(i);						
						i--;
					}
				}
			}
		}
		
		// for all group nodes we delete orders with almost old name
		for (int i = 0; i < getOrders().size(); i++) {
			Order order = getOrders().get(i);			
			// Orders are matched by element identity, not by name. An order on an alias is only
			// removed if it points at this exact element object.
			if (order.getByElement() == element) {
				if (!whereUsedMode) {
					getOrders().remove(i);						
					i--;
				}
			}
		}		

		// for all group nodes we delete a mapping with almost old name
		for (Input input : getInputs()) {
			// A shared element comes from one selectAll input, so only that input's mappings are
			// checked. Unshared deletes check every input.
			if (elementInfos.isShared && elementInfos.sharedInput != input) {
				continue;
			}
			
			for (int i = 0; i < input.getMappings().size(); i++) {
				AbstractElementMapping elementMapping = input.getMappings().get(i);
				if (elementMapping.getTargetName().equals(elementNameOrAlias)) {
					if (!whereUsedMode) {
						input.getMappings().remove(i);						
						i--;
					}
				}
			}
		}
		
		
		// here we have to go up in columnView to other ViewNodes where this node is used
		columnView = hlpGetColumnView();
		for (ViewNode parentViewNode : columnView.getViewNodes()) {
			
			// for all group nodes we delete a mapping with almost old name
			
			Input inputCurrentNode = null;
			// Only the first input of a parent node that reads this node is adjusted. Further
			// inputs on the same node are not visited.
			for (Input loopInput : parentViewNode.getInputs()) {
				if (this.equals(loopInput.getViewNode())) {
					inputCurrentNode = loopInput;
					break;
				}
			}
			
			if (inputCurrentNode == null) {
				continue;
			}
			
			for (int i = 0; i < inputCurrentNode.getMappings().size(); i++) {
				AbstractElementMapping abstractElementMapping = inputCurrentNode.getMappings().get(i);
				if (!(abstractElementMapping instanceof ElementMapping)) {
					continue;
				}
				
				ElementMapping elementMapping = (ElementMapping) abstractElementMapping;
				if (elementNameOrAlias.equals(elementMapping.getSourceName())) {
							
					// now here we hve to check if the targetElemt should also be deleted in higher hierachy. this is ao if the targetElements
					// is not used anywhere else above in the view
					
					targetElement = parentViewNode.getElementByName(elementMapping.getTargetName());
					// If no other input of the parent feeds this target name, the target is
					// remembered for the cascade and the mapping is left for that delete. This
					// happens in whereUsedMode too. Otherwise only the mapping is removed.
					if (hlpRemoveTargetElement(targetElement, parentViewNode, inputCurrentNode)) {
						
						hlpElementsOfUpperNodesToBeDeleted.add(targetElement); // remember the target element so we can delete it in upper nodes automatically.
					} else {
						if (!whereUsedMode) {
							inputCurrentNode.getMappings().remove(i);
							i--;
						}
					}
				}				
			}
			
			// for all group nodes we delete an exclude list with almost old name
			for (int i = 0; i < inputCurrentNode.getExcludedElementNames().size(); ++i) {
				if (elementNameOrAlias.equals(inputCurrentNode.getExcludedElementNames().get(i))) {
					if (!whereUsedMode) {
						inputCurrentNode.getExcludedElementNames().remove(i);						
						i--;
					}
				}
			}
						
			// nested group nodes
			for (Input loopInput : parentViewNode.getInputs()) {
				if (loopInput == inputCurrentNode) {
					continue;
				}
				
				for (int i = 0; i < loopInput.getMappings().size(); i++) {
					AbstractElementMapping abstractElementMapping = loopInput.getMappings().get(i);
					if (abstractElementMapping instanceof InputMapping) {						
						InputMapping inputMapping = (InputMapping) abstractElementMapping;
						// InputMappings of the parent's other inputs that take their source from
						// this node's input are removed when they use the deleted name.
						if (inputCurrentNode.equals(inputMapping.getSourceInput())) {
							if (elementNameOrAlias.equals(inputMapping.getSourceName())) {
								if (!whereUsedMode) {
									loopInput.getMappings().remove(i);
									i--;
								}
							}
						}
					}
				}
			}

			// element filter 
			for (int i = 0; i < inputCurrentNode.getElementFilters().size(); i++) {
				elementFilter = inputCurrentNode.getElementFilters().get(i);
				if (elementNameOrAlias.equals(elementFilter.getElementName())) {
					if (whereUsedMode) {
						messages.add(NLS.bind(Messages.USAGE_FILTER_INPUT_YINF, 
								new String[] { elementNameOrAlias, inputCurrentNode.getName(), getName() }));
					} else {
						inputCurrentNode.getElementFilters().remove(i);
						i--;
						messages.add(NLS.bind(Messages.USAGE_FILTER_INPUT_DELETED_YINF, 
								new String[] { elementNameOrAlias, inputCurrentNode.getName(), getName() }));
					}
				}
			}			
			
			// now we have to search all joins where this view is involved 
			if (parentViewNode instanceof JoinNode) {
				JoinNode loopJoinNode = (JoinNode) parentViewNode;
				for (Join join : loopJoinNode.getJoins()) {
					
					// for group nodes we delete a join with almost old name in left side
					if (inputCurrentNode.equals(join.getLeftInput())) {
						for (int i = 0; i < join.getLeftElementNames().size(); ++i) {
							if (elementNameOrAlias.equals(join.getLeftElementNames().get(i))) {
								if (!whereUsedMode) {
									// Left and right element names are pairs by index. Removing
									// one side also removes its partner at the same index. Then i
									// is decremented so the entry shifted into slot i is checked
									// too.
									join.getLeftElementNames().remove(i);
									if (join.getRightElementNames().size() > i) {
										join.getRightElementNames().remove(i);
									}
									i--;
								}
							}
						}
						if (join.getTemporalJoinProperties() != null) {
							if (elementNameOrAlias.equals(join.getTemporalJoinProperties().getTemporalElementName())) {
								if (whereUsedMode) {
									messages.add(NLS.bind(Messages.USAGE_ELEMENT_JOIN_YINF, new String[] { elementNameOrAlias, Messages.JOIN_TEMPORAL_XTXT, inputCurrentNode.getName(), getName() }));
								} else {
									join.getTemporalJoinProperties().setTemporalElementName(null);
									messages.add(NLS.bind(Messages.USAGE_ELEMENT_JOIN_DELETED_YINF, new String[] { elementNameOrAlias, Messages.JOIN_TEMPORAL_XTXT, inputCurrentNode.getName(), getName() }));
								}
							}
						}						
					}
					
					// for group nodes we delete a join with almost old name in right side
					if (inputCurrentNode.equals(join.getRightInput())) {
						for (int i = 0; i < join.getRightElementNames().size(); ++i) {
							if (elementNameOrAlias.equals(join.getRightElementNames().get(i))) {
								if (!whereUsedMode) {
									// Same pairing as on the left side: the partner name at index
									// i is removed as well, when it exists.
									join.getRightElementNames().remove(i);
									if (join.getLeftElementNames().size() > i) {
										join.getLeftElementNames().remove(i);
									}
									i--;
								}
							}
						}						

						if (elementNameOrAlias.equals(join.getTextJoinLanguageElementName())) {
							if (whereUsedMode) {
								messages.add(NLS.bind(Messages.USAGE_ELEMENT_JOIN_YINF, new String[] { elementNameOrAlias, Messages.JOIN_LANGUAGE_XTXT, inputCurrentNode.getName(), getName() }));
							} else {
								join.setTextJoinLanguageElementName(null);
								messages.add(NLS.bind(Messages.USAGE_ELEMENT_JOIN_DELETED_YINF, new String[] { elementNameOrAlias, Messages.JOIN_LANGUAGE_XTXT, inputCurrentNode.getName(), getName() }));
							}
						}
						
						if (join.getTemporalJoinProperties() != null) {
							// The to/from names are reported or cleared only when the same name is
							// also the temporal element name.
							if (elementNameOrAlias.equals(join.getTemporalJoinProperties().getToElementName()) && elementNameOrAlias.equals(join.getTemporalJoinProperties().getTemporalElementName())) {
								if (whereUsedMode) {
									messages.add(NLS.bind(Messages.USAGE_ELEMENT_JOIN_YINF, new String[] { elementNameOrAlias, Messages.JOIN_TO_XTXT, inputCurrentNode.getName(), getName() }));
								} else {
									join.getTemporalJoinProperties().setToElementName(null);
									messages.add(NLS.bind(Messages.USAGE_ELEMENT_JOIN_DELETED_YINF, new String[] { elementNameOrAlias, Messages.JOIN_TO_XTXT, inputCurrentNode.getName(), getName() }));
								}
							}
							if (elementNameOrAlias.equals(join.getTemporalJoinProperties().getFromElementName()) && elementNameOrAlias.equals(join.getTemporalJoinProperties().getTemporalElementName())) {
								if (whereUsedMode) {
									messages.add(NLS.bind(Messages.USAGE_ELEMENT_JOIN_YINF, new String[] { elementNameOrAlias, Messages.JOIN_FROM_XTXT, inputCurrentNode.getName(), getName() }));
								} else {
									join.getTemporalJoinProperties().setFromElementName(null);
									messages.add(NLS.bind(Messages.USAGE_ELEMENT_JOIN_DELETED_YINF, new String[] { elementNameOrAlias, Messages.JOIN_FROM_XTXT, inputCurrentNode.getName(), getName() }));
								}
							}
						}						
					}
				}
			}
		}
		
		// we are on the defaultNode. Elements deleted in this node might be used
		// in parameters and principal key therefore we have to perform further
		// cleanup work
		if (columnView.getDefaultNode() == this) {
			for (Parameter parameter : columnView.getParameters()) {

				// check "typeOfElement"
				if (element == parameter.getTypeOfElement()) {
					if (whereUsedMode) {
						messages.add(NLS.bind(Messages.USAGE_LIKETYPE_PARAMETER_YINF, new String[] { elementNameOrAlias, parameter.getName() }));
					} else {
						parameter.setTypeOfElement(null);
						messages.add(NLS.bind(Messages.USAGE_LIKETYPE_PARAMETER_DELETED_YINF, new String[] { elementNameOrAlias, parameter.getName() }));
					}
				}
				
				// check assignments if Variable
				if (parameter instanceof Variable) {
					Variable variable = (Variable) parameter;
					for (int i = 0; i < variable.getAssignedElements().size(); i++) {
						if (element.equals(variable.getAssignedElements().get(i))) {
							if (whereUsedMode) {
								String message = NLS.bind(Messages.USAGE_ASSIGNMENT_PARAMETER_YINF, new String[] { elementNameOrAlias, variable.getName() }); 
								messages.add(message);
							} else {
								variable.getAssignedElements().remove(i);
								i--;
								messages.add(NLS.bind(Messages.USAGE_ASSIGNMENT_PARAMETER_DELETED_YINF, new String[] { elementNameOrAlias, variable.getName() }));
							}
						}
					}
				}
			}
			
			// check if deleted element is in the principal key
			if (elementNameOrAlias.equals(columnView.getPrincipalKeyElementName())) {
				if (!whereUsedMode) {
					columnView.setPrincipalKeyElementName(null);
				}
			}
			
			// here we delete associations in hierarchies if the deleted column is used as source or target
			ColumnViewImpl columnViewImpl = (ColumnViewImpl) columnView;
			if (columnViewImpl != null) {
				columnViewImpl.hlpDeleteElementInHierarchies(element, whereUsedMode, elementInfos, messages);
			}
			
		}
	}
	
	/**
	 * @return - true if the target element can also go to upper view. e.g we are in connection in a join
	 *         and on outputs of this connection the target elements is not used anymore.
	 *         - false if the is still used somewhere in outputs and also in the scenario
	 */
	private boolean hlpRemoveTargetElement(Element targetElement, ViewNode parentViewNode, Input inputCurrentNode) {
		// Returns false for a null target. A missing target is never queued for the cascade.
		if (targetElement == null)
			return false;
		
		// now here we hve to check if the targetElemt should also be deleted in higher hierachy. this is ao if the targetElements
		// is not used anywhere else above in the view
		for (Input input : parentViewNode.getInputs()) {
			if (input == inputCurrentNode) {
				continue;
			}
			
			// Any mapping kind of another input that targets the same name keeps the target alive.
			for (AbstractElementMapping abstractMapping : input.getMappings()) {
				if (abstractMapping.getTargetName().equals(targetElement.getName())) {
					// Only if target element is not used anymore in another association we delete it
					return false;
				}							
			}
		}	
		
		
		// element not used in parent node --> delete
		return true;
	}
	
	public ElementInfos analyzeElement(Element element) {
		String listOfViews = "";
		ElementInfos elementInfos = new ElementInfos(element);
		
		// The alias is resolved first because the comparisons below use the name or alias, not the
		// plain name.
		hlpGetAliasOfElement(elementInfos);
		
		for (Element structureElement : getElements()) {
			if (element == structureElement)
				continue;
			// Another own element with the same name makes the element non-unique.
			if (elementInfos.getElementNameOrAlias().equals(structureElement.getName())) {
				elementInfos.isUnique = false;
				listOfViews = Messages.THIS_VIEW_XTXT;
				break;
			}
		}
		
		for (Input input : getInputs()) {
			if (!input.isSelectAll())
				continue;
			
			Entity entity = input.getEntity();
			if (entity == null)
				continue;
			
			for (Element entityElement : entity.getElements()) {
				
				// The element is shared when it belongs to the entity of a selectAll input. With
				// several such inputs the last one wins, since this loop does not break.
				if (entityElement == element) {
					elementInfos.isShared = true;
					elementInfos.sharedInput = input;
				} else {
					// Excluded entity elements are hidden and cannot clash with the name.
					boolean hidden = false;
					for (String excludedElementName : input.getExcludedElementNames()) {
						if (entityElement.getName().equals(excludedElementName)) {
							hidden = true;
							break;
						}
					}
					
					if (!hidden) {
						String entityElementNameOrAlias = entityElement.getName();
						// Compares under the entity element's visible name: its mapped target when
						// it is mapped away, otherwise its own name.
						for (AbstractElementMapping abstractMapping : input.getMappings()) {
							if ((abstractMapping instanceof ElementMapping) && !(abstractMapping instanceof InputMapping)) {
								ElementMapping mapping = (ElementMapping) abstractMapping;
								if (mapping.getSourceName().equals(entityElement.getName()) && !mapping.getTargetName().equals(entityElement.getName())) {
									entityElementNameOrAlias = mapping.getTargetName();
									break;
								}
							}
						}
						if (elementInfos.getElementNameOrAlias().equals(entityElementNameOrAlias)) {
							elementInfos.isUnique = false;
							if (listOfViews == "") {
								listOfViews = input.getName();
							} else {
								listOfViews += ',' + input.getName();
							}
							break;
						}
					}
				}
			}
		}

		return elementInfos;
	}
	
	/**
	 * Helper method for analyzeElement to resolve the alias. This allows us to navigate later on in the View attributes. This call only feeds
	 * the ElementInfos object that is passed by reference. It does not return an value.
	 * 
	 * @param elementInfos
	 */
	private void hlpGetAliasOfElement(ElementInfos elementInfos) {
		Entity entity;
		for (Input input : getInputs()) {
			if (!input.isSelectAll())
				continue;
			entity = input.getEntity();
			if (entity == null)
				continue;
			
			// Takes the first selectAll input whose entity contains the element. If several
			// mappings alias it, the last one sets the alias.
			if (entity.getElements().contains(elementInfos.getElement())) {
				for (AbstractElementMapping abstractMapping : input.getMappings()) {
					if ((abstractMapping instanceof ElementMapping) && !(abstractMapping instanceof InputMapping)) {
						ElementMapping mapping = (ElementMapping) abstractMapping;
						if (mapping.getSourceName().equals(elementInfos.getElement().getName())
								&& !mapping.getTargetName().equals(elementInfos.getElement().getName())) {
							elementInfos.alias = mapping.getTargetName();
						}
					}
				}
				elementInfos.viewName = input.getName();
				break;
			}
		}
	}
	
	/**
	 * Returns the element resolved via name and/or alias. The method consider associations with a selectAll flag.
	 */
	@Override
	public Element getElementByNameOrAlias(String name) {
		// first step: check if we have a normal (unique) element with this name
		Element element = super.getElementByName(name);
		if (element != null) {
			return element;
		}
		
		Entity entity;
		for (Input input : getInputs()) {
			if (!input.isSelectAll()) {
				continue;
			}
			entity = input.getEntity();
			if (entity == null) {
				continue;
			}
			
			// get name of element in Entity normalized
			String nameInEntity = name;
			// A visible name that is a mapping target is looked up in the entity under its source
			// name.
			for (AbstractElementMapping abstractMapping : input.getMappings()) {
				if ((abstractMapping instanceof ElementMapping) && !(abstractMapping instanceof InputMapping)) {
					ElementMapping mapping = (ElementMapping) abstractMapping;
					if (mapping.getTargetName().equals(name)) {
						nameInEntity = mapping.getSourceName();
						break;
					}
				}
			}
			
			// second step: check if we have a normal unique element in the underlying Entity with this name
			element = entity.getElementByName(nameInEntity);
			if (element != null) {
				for (AbstractElementMapping abstractMapping : input.getMappings()) {
					if (!(abstractMapping instanceof ElementMapping) || (abstractMapping instanceof InputMapping)) {
						continue;
					}
					
					ElementMapping mapping = (ElementMapping) abstractMapping;
					// A name mapped away to another target is not visible under its old name, so
					// it does not resolve to the entity element.
					if (mapping.getSourceName().equals(name) && !mapping.getTargetName().equals(name)) {
						// element with oldName exists in mapping with selectAll. Therefore not possible to rename
						// entity in a way that target is already element with same name
						element = null;
						break;
					}
				}
				if (element != null) {					
					for (String excludedElementName : input.getExcludedElementNames()) {
						if (element.getName().equals(excludedElementName)) {
							element = null;
							break;
						}
					}
				}
			}
			// The first selectAll input that resolves the name wins. Later inputs are not
			// searched.
			if (element != null) {
				return element;
			}
		}
		return element;
	}
	
	/**
	 * A cascading delete method. The element is deleted in this node; target elements of upper nodes that are no longer
	 * fed by any other input are remembered in the "hlpElementsOfUpperNodesToBeDeleted" collection and then deleted
	 * recursively in their nodes.
	 * 
	 * @param element the element to delete
	 * @param messages collects the messages of the deletion; created if null
	 * @return all deleted elements
	 */
	@Override
	public EList<Element> cascadeDeleteElement(Element element, EList<String> messages) throws DataModelException {
		ColumnView columnView = hlpGetColumnView();
		// Loops are rejected before anything changes. The recursion below follows targets into
		// parent nodes, and a cycle would lead it back to a node that is still being processed.
		if (columnView.hasLoops(this)) {
			throw new DataModelException("Node " + getName()
					+ " has loops in the scenario. You have to remove the loops first before elements can be deleted");
		}
		
		// A null messages list is replaced locally. The caller then only gets back the deleted
		// elements, not the messages.
		if (messages == null) {
			messages = new BasicInternalEList<String>(String.class);
		}
		
		hlpCheckElement(element);		
		// Start from an empty set. hlpDeleteElement adds the parent-node target elements it finds,
		// and the loop below works through them, so entries left from an earlier call must not
		// carry over.
		hlpElementsOfUpperNodesToBeDeleted = new HashSet<Element>();
		EList<Element> allDeletedElementList = deleteElement(element, messages);

		// Each recursive call runs on another node and fills that node's own set. This set is
		// therefore not changed while it is being iterated.
		for (Element cascadeElement : hlpElementsOfUpperNodesToBeDeleted) {
			EObject obj = cascadeElement.eContainer();
			if (obj == null || !(obj instanceof ViewNode)) {
				continue;
			}
			
			ViewNode cascadeViewNode = (ViewNode) obj;
			// The element may already have left its node, for example through an earlier cascade
			// in this same loop. Deleting it again is skipped.
			if (!cascadeViewNode.getElements().contains(cascadeElement)) {
				continue;
			}
			
			messages.add(NLS.bind(Messages.CASCADE_DELETE_YINF, cascadeElement, cascadeViewNode));
			EList<Element> deletedElementList = cascadeViewNode.cascadeDeleteElement(cascadeElement, messages);
			allDeletedElementList.addAll(deletedElementList);
		}
		// Clear the set after use so it holds no references to elements that have been deleted.
		hlpElementsOfUpperNodesToBeDeleted = new HashSet<Element>();
		return allDeletedElementList;
	}
	
	public void accept(IViewVisitor visitor) {
		visitor.visit(this);
	}
	
	@Override
	public String eURIFragmentSegment(EStructuralFeature eStructuralFeature, EObject eObject) {
		// Inputs are addressed by name in URI fragments. A fragment only resolves back to the same
		// input when input names are unique within the node.
		if (eObject instanceof Input) {
			Input input = (Input) eObject;
			return input.getName();
		}
		return super.eURIFragmentSegment(eStructuralFeature, eObject);
	}
	
	@Override
	public EObject eObjectForURIFragmentSegment(String uriFragmentSegment) {
		// The first input with a matching name is returned. Other fragments fall through to the
		// superclass.
		for (Input input : getInputs()) {
			if (input.getName().equals(uriFragmentSegment)) {
				return input;
			}
		}
		return super.eObjectForURIFragmentSegment(uriFragmentSegment);
	}
	
	public StructureType internalGetUiContainer(Element element) throws DataModelException {
		ColumnView colView = hlpGetColumnView();
		// Only a ColumnViewImpl can answer. Any other container type raises DataModelException.
		if (colView instanceof ColumnViewImpl) {
			ColumnViewImpl colViewImpl = (ColumnViewImpl) colView;
			return colViewImpl.internalGetUiContainer(element);
		}
		throw new DataModelException("ViewNode" + getName() + " not contained in an object of type StructureTypeImpl");
	}
	
	@Override
	public String toString() {
		Element elem;
		Input input;
		
		// Proxies have no loaded content, so the superclass text is used.
		if (eIsProxy()) {
			return super.toString();
		}
		
		StringBuffer result = new StringBuffer();
		result.append(" name: ");
		result.append(name);
		
		result.append("\r elements: ");
		result.append("[");
		for (int i = 0; i < getElements().size(); i++) {
			elem = getElements().get(i);
			if (i > 0) {
				result.append(", ");
			}
			result.append(elem.getName());
		}
		result.append("]");
		
		result.append("\r inputs: ");
		result.append("[ ");
		for (int i = 0; i < getInputs().size(); i++) {
			input = getInputs().get(i);
			if (i > 0) {
				result.append(", ");
			}
			result.append("\r ");
			result.append(input.toString());
		}
		result.append("\r ]");
		return result.toString();
		
	}
	
}
