/*
 * Extends a view attribute with a formula string, a contained comment object and an expression
 * language that defaults to the column engine and tracks whether it was set explicitly. Operand
 * and variable queries and operand renaming all delegate to static helpers of CalculationImpl
 * applied to the current formula, so they depend on the formula alone. The comment is a
 * containment: setComment first detaches the old comment and attaches the new one, then records
 * the field change, and dispatches the collected notifications once. Reflective access handles
 * these three feature ids and hands every other id to ViewAttributeImpl.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.impl.CalculationImpl;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Calculated View Attribute</b></em>'.
 * Its operands and variables are those of its formula.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculatedViewAttributeImpl#getFormula <em>Formula</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculatedViewAttributeImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculatedViewAttributeImpl#getExpressionLanguage <em>Expression Language</em>}</li>
 * </ul>
 */
public class CalculatedViewAttributeImpl extends ViewAttributeImpl implements CalculatedViewAttribute {

	/**
	 * The default value of the '{@link #getFormula() <em>Formula</em>}' attribute.
	 */
	protected static final String FORMULA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFormula() <em>Formula</em>}' attribute.
	 */
	protected String formula = FORMULA_EDEFAULT;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' containment reference.
	 */
	protected CommentProperties comment;

	/**
	 * The default value of the '{@link #getExpressionLanguage() <em>Expression Language</em>}' attribute.
	 */
	protected static final ExpressionLanguage EXPRESSION_LANGUAGE_EDEFAULT = ExpressionLanguage.COLUMN_ENGINE;

	/**
	 * The cached value of the '{@link #getExpressionLanguage() <em>Expression Language</em>}' attribute.
	 */
	protected ExpressionLanguage expressionLanguage = EXPRESSION_LANGUAGE_EDEFAULT;

	/**
	 * Whether the '{@link #getExpressionLanguage() <em>Expression Language</em>}' attribute has been set.
	 */
	protected boolean expressionLanguageESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected CalculatedViewAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.CALCULATED_VIEW_ATTRIBUTE;
	}

	@Override
	public String getFormula() {
		return formula;
	}

	@Override
	public void setFormula(String newFormula) {
		String oldFormula = formula;
		formula = newFormula;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__FORMULA, oldFormula, formula));
		}
	}

	@Override
	public CommentProperties getComment() {
		return comment;
	}

	/**
	 * Sets the 'Comment' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetComment(CommentProperties newComment, NotificationChain msgs) {
		// Only the field and its event change here. The inverse add or remove on the comment
		// objects is left to the caller, as setComment and eInverseRemove do.
		CommentProperties oldComment = comment;
		comment = newComment;
		if (eNotificationRequired()) {
			// The event is appended to the caller's chain, or becomes the chain when none was
			// passed, so the caller can dispatch all events together; this method never
			// dispatches.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__COMMENT, oldComment, newComment);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setComment(CommentProperties newComment) {
		// This is an identity comparison. Setting the same instance again skips the containment
		// work but still sends a SET whose old and new values are equal.
		if (newComment != comment) {
			NotificationChain msgs = null;
			if (comment != null) {
				// The offset below EOPPOSITE_FEATURE_BASE tells the old comment that it leaves
				// this object's comment containment. The returned chain is passed on to the next
				// step.
				msgs = ((InternalEObject) comment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__COMMENT, null, msgs);
			}
			if (newComment != null) {
				msgs = ((InternalEObject) newComment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__COMMENT, null, msgs);
			}
			// The field is updated only after the old comment has been detached and the new one
			// attached, and every collected event goes out in one dispatch.
			msgs = basicSetComment(newComment, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__COMMENT, newComment, newComment));
		}
	}

	@Override
	public ExpressionLanguage getExpressionLanguage() {
		return expressionLanguage;
	}

	@Override
	public void setExpressionLanguage(ExpressionLanguage newExpressionLanguage) {
		ExpressionLanguage oldExpressionLanguage = expressionLanguage;
		// Null is replaced by the default, so the getter never returns null. For example,
		// setExpressionLanguage(null) stores COLUMN_ENGINE but still marks the attribute as set.
		expressionLanguage = newExpressionLanguage == null ? EXPRESSION_LANGUAGE_EDEFAULT : newExpressionLanguage;
		boolean oldExpressionLanguageESet = expressionLanguageESet;
		expressionLanguageESet = true;
		if (eNotificationRequired()) {
			// The last argument tells listeners whether the attribute was unset before this call.
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__EXPRESSION_LANGUAGE, oldExpressionLanguage, expressionLanguage, !oldExpressionLanguageESet));
		}
	}

	@Override
	public void unsetExpressionLanguage() {
		ExpressionLanguage oldExpressionLanguage = expressionLanguage;
		boolean oldExpressionLanguageESet = expressionLanguageESet;
		// Unsetting restores COLUMN_ENGINE and clears the flag; the event's last argument reports
		// whether the attribute had been set.
		expressionLanguage = EXPRESSION_LANGUAGE_EDEFAULT;
		expressionLanguageESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__EXPRESSION_LANGUAGE, oldExpressionLanguage, EXPRESSION_LANGUAGE_EDEFAULT, oldExpressionLanguageESet));
		}
	}

	@Override
	public boolean isSetExpressionLanguage() {
		return expressionLanguageESet;
	}

	/**
	 * Renames the operand in the formula, including its ".description" references. A missing
	 * formula stays missing.
	 */
	@Override
	public void renameOperand(String oldOperandName, String newOperandName) {
		// The null check keeps a missing formula from being handed to the helper, and no
		// notification is sent in that case.
		if (getFormula() != null) {
			setFormula(CalculationImpl.hlpRenameOperand(getFormula(), oldOperandName, newOperandName));
		}
	}

	/**
	 * Returns the distinct operands, the names in double quotes, of the formula.
	 */
	@Override
	public EList<String> getOperands() {
		// The list is computed from the current formula on each call, so a later setFormula is
		// reflected without any cached state.
		return CalculationImpl.hlpGetOperands(getFormula());
	}

	/**
	 * Returns the variables, the names between "$$" markers, used in the formula.
	 */
	@Override
	public EList<String> getVariables() {
		// Like getOperands, this is recomputed from the formula on every call.
		return CalculationImpl.hlpGetVariables(getFormula());
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// This runs when the contained comment is detached from this object, e.g. by setComment on
		// the old value. It clears the field without calling back into the comment.
		switch (featureID) {
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__COMMENT:
				return basicSetComment(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__FORMULA:
				return getFormula();
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__COMMENT:
				return getComment();
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__EXPRESSION_LANGUAGE:
				return getExpressionLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__FORMULA:
				setFormula((String) newValue);
				return;
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__COMMENT:
				setComment((CommentProperties) newValue);
				return;
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__EXPRESSION_LANGUAGE:
				setExpressionLanguage((ExpressionLanguage) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__FORMULA:
				setFormula(FORMULA_EDEFAULT);
				return;
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__COMMENT:
				// Unsetting the comment goes through setComment with null, so the old comment is
				// detached and a SET event, not an UNSET, is sent.
				setComment((CommentProperties) null);
				return;
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__EXPRESSION_LANGUAGE:
				// Unlike formula and comment, the expression language has a real unset that clears
				// its flag.
				unsetExpressionLanguage();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__FORMULA:
				// An empty formula counts as set; only null is unset.
				return FORMULA_EDEFAULT == null ? formula != null : !FORMULA_EDEFAULT.equals(formula);
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__COMMENT:
				return comment != null;
			case CalculationPackage.CALCULATED_VIEW_ATTRIBUTE__EXPRESSION_LANGUAGE:
				// Whether the attribute is set comes from the flag, not the value: an explicitly
				// set COLUMN_ENGINE counts as set, and the default one does not.
				return isSetExpressionLanguage();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (formula: "); //$NON-NLS-1$
		result.append(formula);
		result.append(", expressionLanguage: "); //$NON-NLS-1$
		// Printing <unset> separates the default COLUMN_ENGINE from one that was set explicitly to
		// the same value.
		if (expressionLanguageESet) {
			result.append(expressionLanguage);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // CalculatedViewAttributeImpl
