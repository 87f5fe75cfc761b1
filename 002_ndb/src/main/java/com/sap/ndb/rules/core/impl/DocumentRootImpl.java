/*
 * Implements the document-root model object of an EMF model whose root can hold one of many rule
 * elements: facts, actions, references, range expressions, values, variables and value domains.
 * Every element feature is stored as an entry in a single mixed feature map rather than in its own
 * field, so each typed getter, setter and basicSet method reads or writes that one map. Two
 * further string-to-string maps, for namespace prefixes and schema locations, live in their own
 * lazily created fields. The reflective methods eGet, eSet, eUnset, eIsSet and eInverseRemove
 * route a numeric feature ID to these accessors: 0 is the mixed map, 1 and 2 are the two string
 * maps, and 3 to 25 are the element features in the order they are declared below. Any other ID
 * falls through to the EObjectImpl superclass.
 */
package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.AndFact;
import com.sap.ndb.rules.core.Argument;
import com.sap.ndb.rules.core.AssignmentValue;
import com.sap.ndb.rules.core.CompoundRangeExpression;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.DocumentRoot;
import com.sap.ndb.rules.core.Fact;
import com.sap.ndb.rules.core.Lvalue;
import com.sap.ndb.rules.core.OrFact;
import com.sap.ndb.rules.core.Primitive;
import com.sap.ndb.rules.core.RangeExpression;
import com.sap.ndb.rules.core.Reference;
import com.sap.ndb.rules.core.Rvalue;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.SimpleFact;
import com.sap.ndb.rules.core.SimpleRangeExpression;
import com.sap.ndb.rules.core.TableAction;
import com.sap.ndb.rules.core.TableReference;
import com.sap.ndb.rules.core.ValueDomain;
import com.sap.ndb.rules.core.VarSelection;
import com.sap.ndb.rules.core.Variable;
import com.sap.ndb.rules.core.VariableReference;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}
 * </li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getXSISchemaLocation
 * <em>XSI Schema Location</em>}</li>
 * <li>
 * {@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getAbstractaction <em>Abstractaction</em>}
 * </li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getAbstractreference
 * <em>Abstractreference</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getAction <em>Action</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getAndfact <em>Andfact</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getFact <em>Fact</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getArgument <em>Argument</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getAssignmentvalue <em>Assignmentvalue</em>}
 * </li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getCre <em>Cre</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getRangeexpression
 * <em>Rangeexpression</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getLvalue <em>Lvalue</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getOrfact <em>Orfact</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getPrimitive <em>Primitive</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getReference <em>Reference</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getRvalue <em>Rvalue</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getSelection <em>Selection</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getSimpleexp <em>Simpleexp</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getSimplefact <em>Simplefact</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getSre <em>Sre</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getTableaction <em>Tableaction</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getTablereference
 * <em>Tablereference</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getValueDomain <em>Value Domain</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getVariable <em>Variable</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.DocumentRootImpl#getVariablereference
 * <em>Variablereference</em>}</li>
 * </ul>
 * </p>
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
    /**
     * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
     * 
     * @see #getMixed()
     */
    protected FeatureMap mixed;

    /**
     * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
     * 
     * @see #getXMLNSPrefixMap()
     */
    protected EMap<String, String> xMLNSPrefixMap;

    /**
     * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
     * 
     * @see #getXSISchemaLocation()
     */
    protected EMap<String, String> xSISchemaLocation;

    /**
     * Protected, so code outside this package or a subclass cannot call it directly; it does no
     * setup of its own, because all three storage fields start null and are created on first
     * access.
     */
    protected DocumentRootImpl() {
        super();
    }

    /**
     * Tells EMF's reflective machinery which EClass describes this object, so feature lookups by
     * ID and by EStructuralFeature resolve against the document-root class in CorePackage.
     */
    @Override
    protected EClass eStaticClass() {
        return CorePackage.Literals.DOCUMENT_ROOT;
    }

    /**
     * Returns the shared feature map that backs every element feature from 3 to 25, creating it on
     * first call; callers never see null here, even on a freshly built object.
     */
    public FeatureMap getMixed() {
        if (mixed == null) {
            // The 0 passed here is the feature ID of the mixed map itself, which is why eGet,
            // eSet, eUnset, eIsSet and eInverseRemove all treat case 0 as this map.
            mixed = new BasicFeatureMap(this, 0);
        }
        return mixed;
    }

    /**
     * Lazily builds the namespace-prefix map on first call and returns the same instance
     * afterwards, so entries added through the returned map stay on this object.
     */
    public EMap<String, String> getXMLNSPrefixMap() {
        if (xMLNSPrefixMap == null) {
            // Entries are EStringToStringMapEntryImpl objects typed by Ecore's string-to-string
            // entry class, and the trailing 1 is the owning feature ID that case 1 of the
            // reflective switches relies on.
            xMLNSPrefixMap = new EcoreEMap<String, String>(
                    EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
                    EStringToStringMapEntryImpl.class, this,
                    1);
        }
        return xMLNSPrefixMap;
    }

    /**
     * Built the same way as the prefix map, but registered under feature ID 2; an object that
     * never calls this method keeps the field null, which eIsSet reads as unset.
     */
    public EMap<String, String> getXSISchemaLocation() {
        if (xSISchemaLocation == null) {
            // Feature ID 2 here must stay in step with case 2 of each reflective switch, or eGet
            // and eSet would reach the wrong map.
            xSISchemaLocation = new EcoreEMap<String, String>(
                    EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
                    EStringToStringMapEntryImpl.class, this,
                    2);
        }
        return xSISchemaLocation;
    }

    /**
     * Reads the entry for this feature out of the mixed map; the true argument asks the feature
     * map to resolve a proxy before returning it, and an absent entry yields null, which the cast
     * passes through.
     */
    public AbstractAction getAbstractaction() {
        return (AbstractAction)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__ABSTRACTACTION, true);
    }

    /**
     * Adds the value to the mixed map through its internal interface and collects the resulting
     * notifications in msgs instead of firing them, so a caller such as eInverseRemove can batch
     * and dispatch them together.
     */
    public NotificationChain basicSetAbstractaction(AbstractAction newAbstractaction,
            NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__ABSTRACTACTION, newAbstractaction, msgs);
    }

    /**
     * Public setter: replaces this feature's entry in the mixed map via the internal set call,
     * which handles notification itself, unlike the basicSet variant that returns a chain.
     */
    public void setAbstractaction(AbstractAction newAbstractaction) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__ABSTRACTACTION,
                newAbstractaction);
    }

    /**
     * Same pattern as the other getters: a getMixed() call (which may create the map) followed by
     * a resolving lookup keyed by the feature literal and a cast to the feature's type.
     */
    public AbstractReference getAbstractreference() {
        return (AbstractReference)getMixed().get(
                CorePackage.Literals.DOCUMENT_ROOT__ABSTRACTREFERENCE, true);
    }

    public NotificationChain basicSetAbstractreference(AbstractReference newAbstractreference,
            NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__ABSTRACTREFERENCE, newAbstractreference, msgs);
    }

    public void setAbstractreference(AbstractReference newAbstractreference) {
        ((FeatureMap.Internal)getMixed()).set(
                CorePackage.Literals.DOCUMENT_ROOT__ABSTRACTREFERENCE, newAbstractreference);
    }

    /**
     * Each feature below repeats a get, basicSet and set trio over the mixed map; only the
     * CorePackage literal and the cast type change, so a new feature must add all three and also a
     * case in every reflective switch.
     */
    public Action getAction() {
        return (Action)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__ACTION, true);
    }

    public NotificationChain basicSetAction(Action newAction, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__ACTION, newAction, msgs);
    }

    public void setAction(Action newAction) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__ACTION, newAction);
    }

    public AndFact getAndfact() {
        return (AndFact)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__ANDFACT, true);
    }

    public NotificationChain basicSetAndfact(AndFact newAndfact, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__ANDFACT, newAndfact, msgs);
    }

    public void setAndfact(AndFact newAndfact) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__ANDFACT, newAndfact);
    }

    public Fact getFact() {
        return (Fact)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__FACT, true);
    }

    public NotificationChain basicSetFact(Fact newFact, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(CorePackage.Literals.DOCUMENT_ROOT__FACT,
                newFact, msgs);
    }

    public void setFact(Fact newFact) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__FACT, newFact);
    }

    public Argument getArgument() {
        return (Argument)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__ARGUMENT, true);
    }

    public NotificationChain basicSetArgument(Argument newArgument, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__ARGUMENT, newArgument, msgs);
    }

    public void setArgument(Argument newArgument) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__ARGUMENT,
                newArgument);
    }

    public AssignmentValue getAssignmentvalue() {
        return (AssignmentValue)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__ASSIGNMENTVALUE,
                true);
    }

    public NotificationChain basicSetAssignmentvalue(AssignmentValue newAssignmentvalue,
            NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__ASSIGNMENTVALUE, newAssignmentvalue, msgs);
    }

    public void setAssignmentvalue(AssignmentValue newAssignmentvalue) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__ASSIGNMENTVALUE,
                newAssignmentvalue);
    }

    /**
     * The cast target here is CompoundRangeExpression, so an entry stored under this literal with
     * another type would fail with a ClassCastException at this point rather than when it was
     * stored.
     */
    public CompoundRangeExpression getCre() {
        return (CompoundRangeExpression)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__CRE, true);
    }

    public NotificationChain basicSetCre(CompoundRangeExpression newCre, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(CorePackage.Literals.DOCUMENT_ROOT__CRE,
                newCre, msgs);
    }

    public void setCre(CompoundRangeExpression newCre) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__CRE, newCre);
    }

    public RangeExpression getRangeexpression() {
        return (RangeExpression)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__RANGEEXPRESSION,
                true);
    }

    public NotificationChain basicSetRangeexpression(RangeExpression newRangeexpression,
            NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__RANGEEXPRESSION, newRangeexpression, msgs);
    }

    public void setRangeexpression(RangeExpression newRangeexpression) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__RANGEEXPRESSION,
                newRangeexpression);
    }

    public Lvalue getLvalue() {
        return (Lvalue)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__LVALUE, true);
    }

    public NotificationChain basicSetLvalue(Lvalue newLvalue, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(CorePackage.Literals.DOCUMENT_ROOT__LVALUE,
                newLvalue, msgs);
    }

    public void setLvalue(Lvalue newLvalue) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__LVALUE, newLvalue);
    }

    public OrFact getOrfact() {
        return (OrFact)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__ORFACT, true);
    }

    public NotificationChain basicSetOrfact(OrFact newOrfact, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(CorePackage.Literals.DOCUMENT_ROOT__ORFACT,
                newOrfact, msgs);
    }

    public void setOrfact(OrFact newOrfact) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__ORFACT, newOrfact);
    }

    public Primitive getPrimitive() {
        return (Primitive)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__PRIMITIVE, true);
    }

    public NotificationChain basicSetPrimitive(Primitive newPrimitive, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__PRIMITIVE, newPrimitive, msgs);
    }

    public void setPrimitive(Primitive newPrimitive) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__PRIMITIVE,
                newPrimitive);
    }

    public Reference getReference() {
        return (Reference)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__REFERENCE, true);
    }

    public NotificationChain basicSetReference(Reference newReference, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__REFERENCE, newReference, msgs);
    }

    public void setReference(Reference newReference) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__REFERENCE,
                newReference);
    }

    public Rvalue getRvalue() {
        return (Rvalue)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__RVALUE, true);
    }

    public NotificationChain basicSetRvalue(Rvalue newRvalue, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(CorePackage.Literals.DOCUMENT_ROOT__RVALUE,
                newRvalue, msgs);
    }

    public void setRvalue(Rvalue newRvalue) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__RVALUE, newRvalue);
    }

    /**
     * The selection feature is typed as VarSelection, so eSet case 17 casts incoming values to
     * that type before calling setSelection.
     */
    public VarSelection getSelection() {
        return (VarSelection)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__SELECTION, true);
    }

    public NotificationChain basicSetSelection(VarSelection newSelection, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__SELECTION, newSelection, msgs);
    }

    public void setSelection(VarSelection newSelection) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__SELECTION,
                newSelection);
    }

    public SimpleExp getSimpleexp() {
        return (SimpleExp)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__SIMPLEEXP, true);
    }

    public NotificationChain basicSetSimpleexp(SimpleExp newSimpleexp, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(CorePackage.Literals.DOCUMENT_ROOT__SIMPLEEXP,
                newSimpleexp, msgs);
    }

    public void setSimpleexp(SimpleExp newSimpleexp) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__SIMPLEEXP,
                newSimpleexp);
    }

    public SimpleFact getSimplefact() {
        return (SimpleFact)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__SIMPLEFACT, true);
    }

    public NotificationChain basicSetSimplefact(SimpleFact newSimplefact, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__SIMPLEFACT, newSimplefact, msgs);
    }

    public void setSimplefact(SimpleFact newSimplefact) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__SIMPLEFACT,
                newSimplefact);
    }

    /**
     * Mirrors getCre but for the simple range expression; both range features sit side by side in
     * the same mixed map under their own literals.
     */
    public SimpleRangeExpression getSre() {
        return (SimpleRangeExpression)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__SRE, true);
    }

    public NotificationChain basicSetSre(SimpleRangeExpression newSre, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(CorePackage.Literals.DOCUMENT_ROOT__SRE,
                newSre, msgs);
    }

    public void setSre(SimpleRangeExpression newSre) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__SRE, newSre);
    }

    public TableAction getTableaction() {
        return (TableAction)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__TABLEACTION, true);
    }

    public NotificationChain basicSetTableaction(TableAction newTableaction, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__TABLEACTION, newTableaction, msgs);
    }

    public void setTableaction(TableAction newTableaction) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__TABLEACTION,
                newTableaction);
    }

    public TableReference getTablereference() {
        return (TableReference)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__TABLEREFERENCE,
                true);
    }

    public NotificationChain basicSetTablereference(TableReference newTablereference,
            NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__TABLEREFERENCE, newTablereference, msgs);
    }

    public void setTablereference(TableReference newTablereference) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__TABLEREFERENCE,
                newTablereference);
    }

    /**
     * The value-domain literal is written with an underscore between its words, and eGet, eSet,
     * eUnset and eIsSet reach it as feature ID 23.
     */
    public ValueDomain getValueDomain() {
        return (ValueDomain)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__VALUE_DOMAIN, true);
    }

    public NotificationChain basicSetValueDomain(ValueDomain newValueDomain, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__VALUE_DOMAIN, newValueDomain, msgs);
    }

    public void setValueDomain(ValueDomain newValueDomain) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__VALUE_DOMAIN,
                newValueDomain);
    }

    public Variable getVariable() {
        return (Variable)getMixed().get(CorePackage.Literals.DOCUMENT_ROOT__VARIABLE, true);
    }

    public NotificationChain basicSetVariable(Variable newVariable, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(CorePackage.Literals.DOCUMENT_ROOT__VARIABLE,
                newVariable, msgs);
    }

    public void setVariable(Variable newVariable) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__VARIABLE,
                newVariable);
    }

    public VariableReference getVariablereference() {
        return (VariableReference)getMixed().get(
                CorePackage.Literals.DOCUMENT_ROOT__VARIABLEREFERENCE, true);
    }

    public NotificationChain basicSetVariablereference(VariableReference newVariablereference,
            NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(
                CorePackage.Literals.DOCUMENT_ROOT__VARIABLEREFERENCE, newVariablereference, msgs);
    }

    public void setVariablereference(VariableReference newVariablereference) {
        ((FeatureMap.Internal)getMixed()).set(CorePackage.Literals.DOCUMENT_ROOT__VARIABLEREFERENCE,
                newVariablereference);
    }

    /**
     * Called when the opposite end of a containment or bidirectional reference lets go of this
     * object; it undoes the link on this side without firing notifications itself, adding them to
     * msgs.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        // For the three list-like features it removes otherEnd from the collection; for each
        // single-valued element feature it hands null to the matching basicSet method so the
        // removal goes through basicAdd on the mixed map.
        switch (featureID) {
            case 0:
                // Both the feature map and the EMaps are cast to InternalEList so that basicRemove
                // can drop otherEnd without triggering inverse updates back on otherEnd, which is
                // already detaching.
                return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
            case 1:
                return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
            case 2:
                return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
            // From here on each ID maps one-to-one to its basicSet method, so for example ID 10
            // clears the compound range expression via basicSetCre(null, msgs).
            case 3:
                return basicSetAbstractaction(null, msgs);
            case 4:
                return basicSetAbstractreference(null, msgs);
            case 5:
                return basicSetAction(null, msgs);
            case 6:
                return basicSetAndfact(null, msgs);
            case 7:
                return basicSetFact(null, msgs);
            case 8:
                return basicSetArgument(null, msgs);
            case 9:
                return basicSetAssignmentvalue(null, msgs);
            case 10:
                return basicSetCre(null, msgs);
            case 11:
                return basicSetRangeexpression(null, msgs);
            case 12:
                return basicSetLvalue(null, msgs);
            case 13:
                return basicSetOrfact(null, msgs);
            case 14:
                return basicSetPrimitive(null, msgs);
            case 15:
                return basicSetReference(null, msgs);
            case 16:
                return basicSetRvalue(null, msgs);
            case 17:
                return basicSetSelection(null, msgs);
            case 18:
                return basicSetSimpleexp(null, msgs);
            case 19:
                return basicSetSimplefact(null, msgs);
            case 20:
                return basicSetSre(null, msgs);
            case 21:
                return basicSetTableaction(null, msgs);
            case 22:
                return basicSetTablereference(null, msgs);
            case 23:
                return basicSetValueDomain(null, msgs);
            case 24:
                return basicSetVariable(null, msgs);
            case 25:
                return basicSetVariablereference(null, msgs);
        }
        // IDs outside 0 to 25 belong to features inherited from EObjectImpl, so they are delegated
        // unchanged.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective getter: coreType true asks for EMF's internal representation, false for the view
     * an ordinary client expects; resolve is ignored here because every element getter already
     * resolves proxies.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                // With coreType true the raw FeatureMap is returned so EMF internals can edit
                // entries; otherwise the wrapper view of the map is returned.
                if (coreType) return getMixed();
                return ((FeatureMap.Internal)getMixed()).getWrapper();
            case 1:
                // For the string maps, coreType true returns the EMap itself, while false returns
                // its java.util.Map view, so eGet(1, true, false) gives a plain Map of prefix to
                // namespace string.
                if (coreType) return getXMLNSPrefixMap();
                else return getXMLNSPrefixMap().map();
            case 2:
                if (coreType) return getXSISchemaLocation();
                else return getXSISchemaLocation().map();
            // Element features ignore coreType and resolve because the typed getters always pass
            // true to the feature map, so eGet(3, false, false) still returns a resolved object.
            case 3:
                return getAbstractaction();
            case 4:
                return getAbstractreference();
            case 5:
                return getAction();
            case 6:
                return getAndfact();
            case 7:
                return getFact();
            case 8:
                return getArgument();
            case 9:
                return getAssignmentvalue();
            case 10:
                return getCre();
            case 11:
                return getRangeexpression();
            case 12:
                return getLvalue();
            case 13:
                return getOrfact();
            case 14:
                return getPrimitive();
            case 15:
                return getReference();
            case 16:
                return getRvalue();
            case 17:
                return getSelection();
            case 18:
                return getSimpleexp();
            case 19:
                return getSimplefact();
            case 20:
                return getSre();
            case 21:
                return getTableaction();
            case 22:
                return getTablereference();
            case 23:
                return getValueDomain();
            case 24:
                return getVariable();
            case 25:
                return getVariablereference();
        }
        // Unknown IDs go to the superclass, which is expected to handle or reject them.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective setter: each element case casts newValue to the feature's type and calls the
     * typed setter, so a value of the wrong type throws ClassCastException before anything
     * changes.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            // The mixed map is replaced wholesale from newValue through the internal set call,
            // rather than by merging into the existing entries.
            case 0:
                ((FeatureMap.Internal)getMixed()).set(newValue);
                return;
            // The map is cast to EStructuralFeature.Setting so that its set call replaces the
            // contents from newValue while keeping the same EMap instance owned by this object.
            case 1:
                ((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
                return;
            case 2:
                ((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
                return;
            // IDs 3 to 25 keep the same order as in eGet and eUnset; reordering any case in one
            // switch without the others would silently cross-wire features.
            case 3:
                setAbstractaction((AbstractAction)newValue);
                return;
            case 4:
                setAbstractreference((AbstractReference)newValue);
                return;
            case 5:
                setAction((Action)newValue);
                return;
            case 6:
                setAndfact((AndFact)newValue);
                return;
            case 7:
                setFact((Fact)newValue);
                return;
            case 8:
                setArgument((Argument)newValue);
                return;
            case 9:
                setAssignmentvalue((AssignmentValue)newValue);
                return;
            case 10:
                setCre((CompoundRangeExpression)newValue);
                return;
            case 11:
                setRangeexpression((RangeExpression)newValue);
                return;
            case 12:
                setLvalue((Lvalue)newValue);
                return;
            case 13:
                setOrfact((OrFact)newValue);
                return;
            case 14:
                setPrimitive((Primitive)newValue);
                return;
            case 15:
                setReference((Reference)newValue);
                return;
            case 16:
                setRvalue((Rvalue)newValue);
                return;
            case 17:
                setSelection((VarSelection)newValue);
                return;
            case 18:
                setSimpleexp((SimpleExp)newValue);
                return;
            case 19:
                setSimplefact((SimpleFact)newValue);
                return;
            case 20:
                setSre((SimpleRangeExpression)newValue);
                return;
            case 21:
                setTableaction((TableAction)newValue);
                return;
            case 22:
                setTablereference((TableReference)newValue);
                return;
            case 23:
                setValueDomain((ValueDomain)newValue);
                return;
            case 24:
                setVariable((Variable)newValue);
                return;
            case 25:
                setVariablereference((VariableReference)newValue);
                return;
        }
        // IDs this class does not define go to the superclass's eSet.
        super.eSet(featureID, newValue);
    }

    /**
     * Returns a feature to its default: the three collection features are emptied in place, and
     * each element feature is set to null through its typed setter.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            // Calling getMixed() here creates the map if it was null, then clears it; clearing the
            // mixed map also removes every element feature from 3 to 25 at once, since they all
            // live there.
            case 0:
                getMixed().clear();
                return;
            // The map instance is kept and only emptied, so any reference a caller holds to it
            // stays valid and sees no entries.
            case 1:
                getXMLNSPrefixMap().clear();
                return;
            case 2:
                getXSISchemaLocation().clear();
                return;
            // The explicit casts on null pick the right setter type and make the intent clear;
            // each setter then replaces the feature's entry in the mixed map with null.
            case 3:
                setAbstractaction((AbstractAction)null);
                return;
            case 4:
                setAbstractreference((AbstractReference)null);
                return;
            case 5:
                setAction((Action)null);
                return;
            case 6:
                setAndfact((AndFact)null);
                return;
            case 7:
                setFact((Fact)null);
                return;
            case 8:
                setArgument((Argument)null);
                return;
            case 9:
                setAssignmentvalue((AssignmentValue)null);
                return;
            case 10:
                setCre((CompoundRangeExpression)null);
                return;
            case 11:
                setRangeexpression((RangeExpression)null);
                return;
            case 12:
                setLvalue((Lvalue)null);
                return;
            case 13:
                setOrfact((OrFact)null);
                return;
            case 14:
                setPrimitive((Primitive)null);
                return;
            case 15:
                setReference((Reference)null);
                return;
            case 16:
                setRvalue((Rvalue)null);
                return;
            case 17:
                setSelection((VarSelection)null);
                return;
            case 18:
                setSimpleexp((SimpleExp)null);
                return;
            case 19:
                setSimplefact((SimpleFact)null);
                return;
            case 20:
                setSre((SimpleRangeExpression)null);
                return;
            case 21:
                setTableaction((TableAction)null);
                return;
            case 22:
                setTablereference((TableReference)null);
                return;
            case 23:
                setValueDomain((ValueDomain)null);
                return;
            case 24:
                setVariable((Variable)null);
                return;
            case 25:
                setVariablereference((VariableReference)null);
                return;
        }
        // Falls back to the superclass for inherited feature IDs.
        super.eUnset(featureID);
    }

    /**
     * Reports whether a feature holds a non-default value, which EMF uses, among other things, to
     * decide what to serialize.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // The collection features test the fields directly instead of calling their
                // getters, so asking about an object that never touched them answers false without
                // allocating an empty map; for a fresh object eIsSet(0) is false and mixed stays
                // null.
                return mixed != null && !mixed.isEmpty();
            case 1:
                return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
            case 2:
                return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
            // Element features go through their getters, which call getMixed() and so create an
            // empty feature map on first use; eIsSet(3) on a fresh object therefore allocates the
            // map and still returns false because the lookup finds nothing.
            case 3:
                return getAbstractaction() != null;
            case 4:
                return getAbstractreference() != null;
            case 5:
                return getAction() != null;
            case 6:
                return getAndfact() != null;
            case 7:
                return getFact() != null;
            case 8:
                return getArgument() != null;
            case 9:
                return getAssignmentvalue() != null;
            case 10:
                return getCre() != null;
            case 11:
                return getRangeexpression() != null;
            case 12:
                return getLvalue() != null;
            case 13:
                return getOrfact() != null;
            case 14:
                return getPrimitive() != null;
            case 15:
                return getReference() != null;
            case 16:
                return getRvalue() != null;
            case 17:
                return getSelection() != null;
            case 18:
                return getSimpleexp() != null;
            case 19:
                return getSimplefact() != null;
            case 20:
                return getSre() != null;
            case 21:
                return getTableaction() != null;
            case 22:
                return getTablereference() != null;
            case 23:
                return getValueDomain() != null;
            case 24:
                return getVariable() != null;
            case 25:
                return getVariablereference() != null;
        }
        // Inherited features are answered by the superclass.
        return super.eIsSet(featureID);
    }

    /**
     * Adds the mixed map's own text to the superclass's description; the two string maps and the
     * typed element features are not printed separately, though element entries appear inside the
     * mixed map's text.
     */
    @Override
    public String toString() {
        // A proxy's content is not loaded, so only the superclass form, which describes the proxy,
        // is returned.
        if (eIsProxy()) return super.toString();

        // StringBuffer starts from the superclass text and appends the map inside parentheses,
        // giving output of the form base text followed by (mixed: ...).
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (mixed: ");
        // Appends the field directly rather than calling getMixed(), so an object whose map was
        // never created prints null here instead of allocating an empty map.
        result.append(mixed);
        result.append(')');
        return result.toString();
    }

} // DocumentRootImpl
