package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.intf.IExpressionBased;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.model.data.type.StructureType;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>View Node</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.ViewNode#getFilterExpression <em>Filter Expression</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.ViewNode#getInputs <em>Inputs</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.ViewNode#getOrders <em>Orders</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.ViewNode#getLayout <em>Layout</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.ViewNode#getRuntime <em>Runtime</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.ViewNode#getElementFilters <em>Element Filters</em>}</li>
 * </ul>
 * </p>
 */
public interface ViewNode extends StructureType, INamedObject, IExpressionBased, IViewVisitorElement {
	/**
	 * Returns the value of the '<em><b>Filter Expression</b></em>' reference.
	 * @return the value of the '<em>Filter Expression</em>' reference.
	 * @see #setFilterExpression(Expression)
	 */
	Expression getFilterExpression();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.view.ViewNode#getFilterExpression <em>Filter Expression</em>}' reference.
	 * @param value the new value of the '<em>Filter Expression</em>' reference.
	 * @see #getFilterExpression()
	 */
	void setFilterExpression(Expression value);

	/**
	 * Returns the value of the '<em><b>Element Filters</b></em>' list.
	 * The list contents are of type {@link com.sap.ndb.studio.model.data.type.ElementFilter}.
	 * @return the value of the '<em>Element Filters</em>' list.
	 */
	EList<ElementFilter> getElementFilters();

	/**
	 * Returns the value of the '<em><b>Inputs</b></em>' list.
	 * The list contents are of type {@link com.sap.ndb.studio.view.model.view.Input}.
	 * @return the value of the '<em>Inputs</em>' list.
	 */
	EList<Input> getInputs();

	/**
	 * Returns the value of the '<em><b>Orders</b></em>' list.
	 * The list contents are of type {@link com.sap.ndb.studio.model.data.type.Order}.
	 * @return the value of the '<em>Orders</em>' list.
	 */
	EList<Order> getOrders();

	/**
	 * Returns the value of the '<em><b>Layout</b></em>' reference.
	 * @return the value of the '<em>Layout</em>' reference.
	 * @see #setLayout(ShapeLayoutProperties)
	 */
	ShapeLayoutProperties getLayout();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.view.ViewNode#getLayout <em>Layout</em>}' reference.
	 * @param value the new value of the '<em>Layout</em>' reference.
	 * @see #getLayout()
	 */
	void setLayout(ShapeLayoutProperties value);

	/**
	 * Returns the value of the '<em><b>Runtime</b></em>' reference.
	 * @return the value of the '<em>Runtime</em>' reference.
	 * @see #setRuntime(ViewNodeRuntime)
	 */
	ViewNodeRuntime getRuntime();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.view.ViewNode#getRuntime <em>Runtime</em>}' reference.
	 * @param value the new value of the '<em>Runtime</em>' reference.
	 * @see #getRuntime()
	 */
	void setRuntime(ViewNodeRuntime value);

	/**
	 * Collects all {@link Element}s of a {@link ViewNode}.
	 * @return the EList of all element
	 */
	public EList<Element> getAllElements();
	
	/**
	 * Renames an element alias in this {@link ViewNode}.
	 * @param oldAlias the alias to change
	 * @param newAlias the new alias
	 * @throws DataModelException if the alias cannot be renamed
	 */
	public void renameAlias(String oldAlias, String newAlias) throws DataModelException;
	
	/**
	 * Deletes an {@link Element} from this {@link ViewNode}.
	 * @param elementToRemove The {@link Element} to be removed from the model
	 * @param deletedElements A list of already deleted elements (provided as full qualified names) 
	 * @return the list of affected elements
	 * @throws DataModelException if the element cannot be deleted
	 */
	public EList<Element> cascadeDeleteElement(Element elementToRemove, EList<String> deletedElements) throws DataModelException;

} // ViewNode
