package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.AttributeView;
import com.sap.ndb.studio.model.searchruleset.Rule;
import com.sap.ndb.studio.model.searchruleset.RuleSet;
import com.sap.ndb.studio.model.searchruleset.ScoreSelection;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.StopwordsTableBased;
import com.sap.ndb.studio.model.searchruleset.TermMappingsTableBased;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Rule Set</b></em>'.
 * <p>
 * The root object of a search rule set file: the attribute view searched, the optional stopword
 * and term mapping tables, the rules and how the score of a row is selected. Feature IDs:
 * 0 attribute view, 1 stopwords table based, 2 term mappings table based, 3 rule, 4 score selection.
 * </p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link RuleSetImpl#getAttributeView <em>Attribute View</em>}</li>
 *   <li>{@link RuleSetImpl#getStopwordsTableBased <em>Stopwords Table Based</em>}</li>
 *   <li>{@link RuleSetImpl#getTermMappingsTableBased <em>Term Mappings Table Based</em>}</li>
 *   <li>{@link RuleSetImpl#getRule <em>Rule</em>}</li>
 *   <li>{@link RuleSetImpl#getScoreSelection <em>Score Selection</em>}</li>
 * </ul>
 */
public class RuleSetImpl extends EObjectImpl implements RuleSet {
	/**
	 * The cached value of the '{@link #getAttributeView() <em>Attribute View</em>}' containment reference.
	 * @see #getAttributeView()
	 */
	protected AttributeView attributeView;

	/**
	 * The cached value of the '{@link #getStopwordsTableBased() <em>Stopwords Table Based</em>}' containment reference.
	 * @see #getStopwordsTableBased()
	 */
	protected StopwordsTableBased stopwordsTableBased;

	/**
	 * The cached value of the '{@link #getTermMappingsTableBased() <em>Term Mappings Table Based</em>}' containment reference.
	 * @see #getTermMappingsTableBased()
	 */
	protected TermMappingsTableBased termMappingsTableBased;

	/**
	 * The cached value of the '{@link #getRule() <em>Rule</em>}' containment reference list.
	 * @see #getRule()
	 */
	protected EList<Rule> rule;

	/**
	 * The default value of the '{@link #getScoreSelection() <em>Score Selection</em>}' attribute.
	 * @see #getScoreSelection()
	 */
	protected static final ScoreSelection SCORE_SELECTION_EDEFAULT = ScoreSelection.HIGHEST_SCORE;

	/**
	 * The cached value of the '{@link #getScoreSelection() <em>Score Selection</em>}' attribute.
	 * @see #getScoreSelection()
	 */
	protected ScoreSelection scoreSelection = SCORE_SELECTION_EDEFAULT;

	/**
	 * This is true if the Score Selection attribute has been set.
	 */
	protected boolean scoreSelectionESet;

	protected RuleSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchRuleSetPackage.Literals.RULE_SET;
	}

	public AttributeView getAttributeView() {
		return attributeView;
	}

	/**
	 * Stores the new child without inverse calls and queues a SET notification on the chain.
	 */
	public NotificationChain basicSetAttributeView(AttributeView newAttributeView, NotificationChain msgs) {
		AttributeView oldAttributeView = attributeView;
		attributeView = newAttributeView;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.RULE_SET__ATTRIBUTE_VIEW, oldAttributeView, newAttributeView);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replaces the contained child: the old one is detached and the new one taken out of any
	 * earlier container, and all notifications are dispatched once at the end.
	 */
	public void setAttributeView(AttributeView newAttributeView) {
		if (newAttributeView != attributeView) {
			NotificationChain msgs = null;
			if (attributeView != null)
				msgs = ((InternalEObject)attributeView).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchRuleSetPackage.RULE_SET__ATTRIBUTE_VIEW, null, msgs);
			if (newAttributeView != null)
				msgs = ((InternalEObject)newAttributeView).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchRuleSetPackage.RULE_SET__ATTRIBUTE_VIEW, null, msgs);
			msgs = basicSetAttributeView(newAttributeView, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.RULE_SET__ATTRIBUTE_VIEW, newAttributeView, newAttributeView));
	}

	public StopwordsTableBased getStopwordsTableBased() {
		return stopwordsTableBased;
	}

	/**
	 * Stores the new child without inverse calls and queues a SET notification on the chain.
	 */
	public NotificationChain basicSetStopwordsTableBased(StopwordsTableBased newStopwordsTableBased, NotificationChain msgs) {
		StopwordsTableBased oldStopwordsTableBased = stopwordsTableBased;
		stopwordsTableBased = newStopwordsTableBased;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.RULE_SET__STOPWORDS_TABLE_BASED, oldStopwordsTableBased, newStopwordsTableBased);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replaces the contained child: the old one is detached and the new one taken out of any
	 * earlier container, and all notifications are dispatched once at the end.
	 */
	public void setStopwordsTableBased(StopwordsTableBased newStopwordsTableBased) {
		if (newStopwordsTableBased != stopwordsTableBased) {
			NotificationChain msgs = null;
			if (stopwordsTableBased != null)
				msgs = ((InternalEObject)stopwordsTableBased).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchRuleSetPackage.RULE_SET__STOPWORDS_TABLE_BASED, null, msgs);
			if (newStopwordsTableBased != null)
				msgs = ((InternalEObject)newStopwordsTableBased).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchRuleSetPackage.RULE_SET__STOPWORDS_TABLE_BASED, null, msgs);
			msgs = basicSetStopwordsTableBased(newStopwordsTableBased, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.RULE_SET__STOPWORDS_TABLE_BASED, newStopwordsTableBased, newStopwordsTableBased));
	}

	public TermMappingsTableBased getTermMappingsTableBased() {
		return termMappingsTableBased;
	}

	/**
	 * Stores the new child without inverse calls and queues a SET notification on the chain.
	 */
	public NotificationChain basicSetTermMappingsTableBased(TermMappingsTableBased newTermMappingsTableBased, NotificationChain msgs) {
		TermMappingsTableBased oldTermMappingsTableBased = termMappingsTableBased;
		termMappingsTableBased = newTermMappingsTableBased;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.RULE_SET__TERM_MAPPINGS_TABLE_BASED, oldTermMappingsTableBased, newTermMappingsTableBased);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replaces the contained child: the old one is detached and the new one taken out of any
	 * earlier container, and all notifications are dispatched once at the end.
	 */
	public void setTermMappingsTableBased(TermMappingsTableBased newTermMappingsTableBased) {
		if (newTermMappingsTableBased != termMappingsTableBased) {
			NotificationChain msgs = null;
			if (termMappingsTableBased != null)
				msgs = ((InternalEObject)termMappingsTableBased).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchRuleSetPackage.RULE_SET__TERM_MAPPINGS_TABLE_BASED, null, msgs);
			if (newTermMappingsTableBased != null)
				msgs = ((InternalEObject)newTermMappingsTableBased).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchRuleSetPackage.RULE_SET__TERM_MAPPINGS_TABLE_BASED, null, msgs);
			msgs = basicSetTermMappingsTableBased(newTermMappingsTableBased, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.RULE_SET__TERM_MAPPINGS_TABLE_BASED, newTermMappingsTableBased, newTermMappingsTableBased));
	}

	/**
	 * The list is created on first access. A child added to it gets this object as its container.
	 */
	public EList<Rule> getRule() {
		if (rule == null) {
			rule = new EObjectContainmentEList<Rule>(Rule.class, this, SearchRuleSetPackage.RULE_SET__RULE);
		}
		return rule;
	}

	public ScoreSelection getScoreSelection() {
		return scoreSelection;
	}

	/**
	 * A null value stores the default literal but still marks the attribute as set.
	 */
	public void setScoreSelection(ScoreSelection newScoreSelection) {
		ScoreSelection oldScoreSelection = scoreSelection;
		scoreSelection = newScoreSelection == null ? SCORE_SELECTION_EDEFAULT : newScoreSelection;
		boolean oldScoreSelectionESet = scoreSelectionESet;
		scoreSelectionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.RULE_SET__SCORE_SELECTION, oldScoreSelection, scoreSelection, !oldScoreSelectionESet));
	}

	public void unsetScoreSelection() {
		ScoreSelection oldScoreSelection = scoreSelection;
		boolean oldScoreSelectionESet = scoreSelectionESet;
		scoreSelection = SCORE_SELECTION_EDEFAULT;
		scoreSelectionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.RULE_SET__SCORE_SELECTION, oldScoreSelection, SCORE_SELECTION_EDEFAULT, oldScoreSelectionESet));
	}

	public boolean isSetScoreSelection() {
		return scoreSelectionESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SearchRuleSetPackage.RULE_SET__ATTRIBUTE_VIEW:
				return basicSetAttributeView(null, msgs);
			case SearchRuleSetPackage.RULE_SET__STOPWORDS_TABLE_BASED:
				return basicSetStopwordsTableBased(null, msgs);
			case SearchRuleSetPackage.RULE_SET__TERM_MAPPINGS_TABLE_BASED:
				return basicSetTermMappingsTableBased(null, msgs);
			case SearchRuleSetPackage.RULE_SET__RULE:
				return ((InternalEList<?>)getRule()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchRuleSetPackage.RULE_SET__ATTRIBUTE_VIEW:
				return getAttributeView();
			case SearchRuleSetPackage.RULE_SET__STOPWORDS_TABLE_BASED:
				return getStopwordsTableBased();
			case SearchRuleSetPackage.RULE_SET__TERM_MAPPINGS_TABLE_BASED:
				return getTermMappingsTableBased();
			case SearchRuleSetPackage.RULE_SET__RULE:
				return getRule();
			case SearchRuleSetPackage.RULE_SET__SCORE_SELECTION:
				return getScoreSelection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchRuleSetPackage.RULE_SET__ATTRIBUTE_VIEW:
				setAttributeView((AttributeView)newValue);
				return;
			case SearchRuleSetPackage.RULE_SET__STOPWORDS_TABLE_BASED:
				setStopwordsTableBased((StopwordsTableBased)newValue);
				return;
			case SearchRuleSetPackage.RULE_SET__TERM_MAPPINGS_TABLE_BASED:
				setTermMappingsTableBased((TermMappingsTableBased)newValue);
				return;
			case SearchRuleSetPackage.RULE_SET__RULE:
				getRule().clear();
				getRule().addAll((Collection<? extends Rule>)newValue);
				return;
			case SearchRuleSetPackage.RULE_SET__SCORE_SELECTION:
				setScoreSelection((ScoreSelection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.RULE_SET__ATTRIBUTE_VIEW:
				setAttributeView((AttributeView)null);
				return;
			case SearchRuleSetPackage.RULE_SET__STOPWORDS_TABLE_BASED:
				setStopwordsTableBased((StopwordsTableBased)null);
				return;
			case SearchRuleSetPackage.RULE_SET__TERM_MAPPINGS_TABLE_BASED:
				setTermMappingsTableBased((TermMappingsTableBased)null);
				return;
			case SearchRuleSetPackage.RULE_SET__RULE:
				getRule().clear();
				return;
			case SearchRuleSetPackage.RULE_SET__SCORE_SELECTION:
				unsetScoreSelection();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.RULE_SET__ATTRIBUTE_VIEW:
				return attributeView != null;
			case SearchRuleSetPackage.RULE_SET__STOPWORDS_TABLE_BASED:
				return stopwordsTableBased != null;
			case SearchRuleSetPackage.RULE_SET__TERM_MAPPINGS_TABLE_BASED:
				return termMappingsTableBased != null;
			case SearchRuleSetPackage.RULE_SET__RULE:
				return rule != null && !rule.isEmpty();
			case SearchRuleSetPackage.RULE_SET__SCORE_SELECTION:
				return isSetScoreSelection();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (scoreSelection: ");
		if (scoreSelectionESet) result.append(scoreSelection); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //RuleSetImpl
