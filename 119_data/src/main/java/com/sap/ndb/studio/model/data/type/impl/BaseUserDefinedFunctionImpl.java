/*
 * Keeps the shared state of user-defined function model objects as an EMF object: five plain
 * containment references, one unsettable containment reference for the output data type, two
 * unsettable attributes, and a derived output unit/currency element that is rebuilt on every read.
 * Each reference setter has a basicSet or basicUnset partner that swaps the field and queues a
 * change notification. The public setters first detach the old child and attach the new one
 * through eInverseRemove and eInverseAdd, then dispatch every queued notification at once. The
 * reflective eGet, eSet, eUnset and eIsSet methods route by feature IDs 0 to 8, which must match
 * the IDs written into the notifications.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.base.CurrencyConversionTables;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.base.UnitConversionTables;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.model.data.type.UnitConversion;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Base User Defined Function</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.model.data.type.impl.BaseUserDefinedFunctionImpl#getClient
 * <em>Client</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.data.type.impl.BaseUserDefinedFunctionImpl#getSchema
 * <em>Schema</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.data.type.impl.BaseUserDefinedFunctionImpl#getCurrencyConversionTables
 * <em>Currency Conversion Tables</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.data.type.impl.BaseUserDefinedFunctionImpl#getUnitConversionTables
 * <em>Unit Conversion Tables</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.data.type.impl.BaseUserDefinedFunctionImpl#getErrorHandling
 * <em>Error Handling</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.data.type.impl.BaseUserDefinedFunctionImpl#getOutputDataType
 * <em>Output Data Type</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.data.type.impl.BaseUserDefinedFunctionImpl#getOutputUnitCurrencyElement
 * <em>Output Unit Currency Element</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.data.type.impl.BaseUserDefinedFunctionImpl#isGenerateOutputUnitCurrencyElement
 * <em>Generate Output Unit Currency Element</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.data.type.impl.BaseUserDefinedFunctionImpl#getOutputUnitCurrencyElementName
 * <em>Output Unit Currency Element Name</em>}</li>
 * </ul>
 * </p>
 */
public abstract class BaseUserDefinedFunctionImpl extends EObjectImpl implements BaseUserDefinedFunction
{
    /**
     * The cached value of the '{@link #getClient() <em>Client</em>}'
     * containment reference.
     * 
     * @see #getClient()
     */
    protected UDFParameter client;

    /**
     * The cached value of the '{@link #getSchema() <em>Schema</em>}'
     * containment reference.
     * 
     * @see #getSchema()
     */
    protected SchemaMappingBasedObject schema;

    /**
     * The cached value of the '{@link #getCurrencyConversionTables()
     * <em>Currency Conversion Tables</em>}' containment reference.
     * 
     * @see #getCurrencyConversionTables()
     */
    protected CurrencyConversionTables currencyConversionTables;

    /**
     * The cached value of the '{@link #getUnitConversionTables()
     * <em>Unit Conversion Tables</em>}' containment reference.
     * 
     * @see #getUnitConversionTables()
     */
    protected UnitConversionTables unitConversionTables;

    /**
     * The cached value of the '{@link #getErrorHandling()
     * <em>Error Handling</em>}' containment reference.
     * 
     * @see #getErrorHandling()
     */
    protected UDFParameter errorHandling;

    /**
     * The cached value of the '{@link #getOutputDataType() <em>Output Data Type</em>}'
     * containment reference.
     * 
     * @see #getOutputDataType()
     */
    protected SimpleType outputDataType;

    /**
     * This is true if the Output Data Type containment reference has been set.
     */
    protected boolean outputDataTypeESet;

    /**
     * The default value of the '{@link #isGenerateOutputUnitCurrencyElement()
     * <em>Generate Output Unit Currency Element</em>}' attribute.
     * 
     * @see #isGenerateOutputUnitCurrencyElement()
     */
    protected static final boolean GENERATE_OUTPUT_UNIT_CURRENCY_ELEMENT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isGenerateOutputUnitCurrencyElement()
     * <em>Generate Output Unit Currency Element</em>}' attribute.
     * 
     * @see #isGenerateOutputUnitCurrencyElement()
     */
    protected boolean generateOutputUnitCurrencyElement = GENERATE_OUTPUT_UNIT_CURRENCY_ELEMENT_EDEFAULT;

    /**
     * This is true if the Generate Output Unit Currency Element attribute has been
     * set.
     */
    protected boolean generateOutputUnitCurrencyElementESet;

    /**
     * The default value of the '{@link #getOutputUnitCurrencyElementName()
     * <em>Output Unit Currency Element Name</em>}' attribute.
     * 
     * @see #getOutputUnitCurrencyElementName()
     */
    protected static final String OUTPUT_UNIT_CURRENCY_ELEMENT_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOutputUnitCurrencyElementName()
     * <em>Output Unit Currency Element Name</em>}' attribute.
     * 
     * @see #getOutputUnitCurrencyElementName()
     */
    protected String outputUnitCurrencyElementName = OUTPUT_UNIT_CURRENCY_ELEMENT_NAME_EDEFAULT;

    /**
     * This is true if the Output Unit Currency Element Name attribute has been set.
     */
    protected boolean outputUnitCurrencyElementNameESet;

    /**
     * The class is abstract, so this constructor runs only as part of building a concrete
     * subclass; all fields start at their declared defaults with every ESet flag false.
     */
    protected BaseUserDefinedFunctionImpl()
    {
        super();
    }

    /**
     * Gives EMF the metaclass that the reflective feature IDs below are resolved against.
     */
    @Override
    protected EClass eStaticClass()
    {
        return TypePackage.Literals.BASE_USER_DEFINED_FUNCTION;
    }

    public UDFParameter getClient()
    {
        return client;
    }

    /**
     * Swaps the client field without touching the child's container link, so it is meant for
     * callers that have already done that, such as setClient and eInverseRemove. When adapters are
     * listening it creates a SET notification for feature 0. It either starts a new chain with it
     * or appends it to the given one, and returns the chain for the caller to dispatch.
     */
    public NotificationChain basicSetClient(UDFParameter newClient, NotificationChain msgs)
    {
        UDFParameter oldClient = client;
        client = newClient;
        // Without listeners no notification object is built, and a null msgs is returned unchanged
        // so the caller has nothing to dispatch.
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    0, oldClient, newClient);
            if (msgs == null)
            {
                msgs = notification;
            }
            else
            {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * For a different value, the old child is detached and the new one attached before the field
     * changes, and all resulting notifications go out together at the end. Setting the same
     * instance again only sends a touch notification whose old and new values are equal.
     */
    public void setClient(UDFParameter newClient)
    {
        if (newClient != client)
        {
            NotificationChain msgs = null;
            // The old child is told to drop this object as its container; the negative offset from
            // EOPPOSITE_FEATURE_BASE marks a containment that has no opposite feature on the
            // child.
            if (client != null)
                msgs = ((InternalEObject) client).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 0, null, msgs);
            // Attaching the new child makes this object its container; per EMF containment rules,
            // a child held elsewhere is taken from its previous container here, which may add that
            // container's notifications to the chain.
            if (newClient != null)
                msgs = ((InternalEObject) newClient).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 0, null, msgs);
            // The field is assigned only after both inverse calls, so listeners that fire on
            // dispatch already see the finished state.
            msgs = basicSetClient(newClient, msgs);
            // A null chain means no listener needed telling and nothing was queued by the inverse
            // calls.
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newClient,
                    newClient));
    }

    public SchemaMappingBasedObject getSchema()
    {
        return schema;
    }

    /**
     * Same pattern as basicSetClient but for feature 1; it never touches the child's container
     * link.
     */
    public NotificationChain basicSetSchema(SchemaMappingBasedObject newSchema, NotificationChain msgs)
    {
        SchemaMappingBasedObject oldSchema = schema;
        schema = newSchema;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    1, oldSchema, newSchema);
            if (msgs == null)
            {
                msgs = notification;
            }
            else
            {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Same detach, attach, assign and dispatch order as setClient, using feature 1 for the schema
     * reference.
     */
    public void setSchema(SchemaMappingBasedObject newSchema)
    {
        if (newSchema != schema)
        {
            NotificationChain msgs = null;
            if (schema != null)
                msgs = ((InternalEObject) schema).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 1, null, msgs);
            if (newSchema != null)
                msgs = ((InternalEObject) newSchema).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 1, null, msgs);
            msgs = basicSetSchema(newSchema, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newSchema,
                    newSchema));
    }

    public CurrencyConversionTables getCurrencyConversionTables()
    {
        return currencyConversionTables;
    }

    /**
     * Same pattern as basicSetClient for feature 2, the currency conversion tables reference.
     */
    public NotificationChain basicSetCurrencyConversionTables(CurrencyConversionTables newCurrencyConversionTables,
            NotificationChain msgs)
    {
        CurrencyConversionTables oldCurrencyConversionTables = currencyConversionTables;
        currencyConversionTables = newCurrencyConversionTables;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    2, oldCurrencyConversionTables,
                    newCurrencyConversionTables);
            if (msgs == null)
            {
                msgs = notification;
            }
            else
            {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Follows the setClient order for feature 2; passing null detaches the current tables and
     * leaves the field null.
     */
    public void setCurrencyConversionTables(CurrencyConversionTables newCurrencyConversionTables)
    {
        if (newCurrencyConversionTables != currencyConversionTables)
        {
            NotificationChain msgs = null;
            if (currencyConversionTables != null)
                msgs = ((InternalEObject) currencyConversionTables).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 2, null, msgs);
            if (newCurrencyConversionTables != null)
                msgs = ((InternalEObject) newCurrencyConversionTables).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 2, null, msgs);
            msgs = basicSetCurrencyConversionTables(newCurrencyConversionTables, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    2, newCurrencyConversionTables,
                    newCurrencyConversionTables));
    }

    public UnitConversionTables getUnitConversionTables()
    {
        return unitConversionTables;
    }

    /**
     * Same pattern as basicSetClient for feature 3, the unit conversion tables reference.
     */
    public NotificationChain basicSetUnitConversionTables(UnitConversionTables newUnitConversionTables,
            NotificationChain msgs)
    {
        UnitConversionTables oldUnitConversionTables = unitConversionTables;
        unitConversionTables = newUnitConversionTables;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    3, oldUnitConversionTables, newUnitConversionTables);
            if (msgs == null)
            {
                msgs = notification;
            }
            else
            {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Follows the setClient order for feature 3; passing the current instance only yields a touch
     * notification.
     */
    public void setUnitConversionTables(UnitConversionTables newUnitConversionTables)
    {
        if (newUnitConversionTables != unitConversionTables)
        {
            NotificationChain msgs = null;
            if (unitConversionTables != null)
                msgs = ((InternalEObject) unitConversionTables).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 3, null, msgs);
            if (newUnitConversionTables != null)
                msgs = ((InternalEObject) newUnitConversionTables).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 3, null, msgs);
            msgs = basicSetUnitConversionTables(newUnitConversionTables, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3,
                    newUnitConversionTables, newUnitConversionTables));
    }

    public UDFParameter getErrorHandling()
    {
        return errorHandling;
    }

    /**
     * Same pattern as basicSetClient for feature 4, the error handling parameter.
     */
    public NotificationChain basicSetErrorHandling(UDFParameter newErrorHandling, NotificationChain msgs)
    {
        UDFParameter oldErrorHandling = errorHandling;
        errorHandling = newErrorHandling;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    4, oldErrorHandling, newErrorHandling);
            if (msgs == null)
            {
                msgs = notification;
            }
            else
            {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Follows the setClient order for feature 4; the error handling parameter becomes contained by
     * this object.
     */
    public void setErrorHandling(UDFParameter newErrorHandling)
    {
        if (newErrorHandling != errorHandling)
        {
            NotificationChain msgs = null;
            if (errorHandling != null)
                msgs = ((InternalEObject) errorHandling).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 4, null, msgs);
            if (newErrorHandling != null)
                msgs = ((InternalEObject) newErrorHandling).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 4, null, msgs);
            msgs = basicSetErrorHandling(newErrorHandling, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4,
                    newErrorHandling, newErrorHandling));
    }

    public SimpleType getOutputDataType()
    {
        return outputDataType;
    }

    /**
     * Unlike the plain references, feature 5 is unsettable: any assignment here, even of null,
     * marks it as set, so a set null differs from never set.
     */
    public NotificationChain basicSetOutputDataType(SimpleType newOutputDataType, NotificationChain msgs)
    {
        SimpleType oldOutputDataType = outputDataType;
        outputDataType = newOutputDataType;
        // The previous flag is kept so the notification can tell whether this call turned the
        // feature from unset to set.
        boolean oldOutputDataTypeESet = outputDataTypeESet;
        outputDataTypeESet = true;
        if (eNotificationRequired())
        {
            // The last argument is the set-state change flag: true only on the first assignment
            // after construction or an unset, for example false then true gives true.
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    5, oldOutputDataType, newOutputDataType,
                    !oldOutputDataTypeESet);
            if (msgs == null)
            {
                msgs = notification;
            }
            else
            {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Same detach, attach, assign and dispatch order as setClient, but every call, even one with
     * the current value, leaves isSetOutputDataType true.
     */
    public void setOutputDataType(SimpleType newOutputDataType)
    {
        if (newOutputDataType != outputDataType)
        {
            NotificationChain msgs = null;
            if (outputDataType != null)
                msgs = ((InternalEObject) outputDataType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 5, null, msgs);
            if (newOutputDataType != null)
                msgs = ((InternalEObject) newOutputDataType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 5, null, msgs);
            msgs = basicSetOutputDataType(newOutputDataType, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else
        {
            // With an unchanged value no inverse calls are needed, yet the set flag still flips to
            // true, and the notification reports whether that flip happened.
            boolean oldOutputDataTypeESet = outputDataTypeESet;
            outputDataTypeESet = true;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.SET, 5,
                        newOutputDataType, newOutputDataType, !oldOutputDataTypeESet));
        }
    }

    /**
     * Clears the field and the set flag together without touching the child's container link;
     * eInverseRemove uses it when the child leaves.
     */
    public NotificationChain basicUnsetOutputDataType(NotificationChain msgs)
    {
        SimpleType oldOutputDataType = outputDataType;
        outputDataType = null;
        boolean oldOutputDataTypeESet = outputDataTypeESet;
        outputDataTypeESet = false;
        if (eNotificationRequired())
        {
            // For UNSET the change flag is the old set state, so unsetting an already unset
            // feature reports no set-state change.
            ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET,
                    5, oldOutputDataType, null, oldOutputDataTypeESet);
            if (msgs == null)
            {
                msgs = notification;
            }
            else
            {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * A contained type is detached first and then cleared through basicUnsetOutputDataType; with
     * no type, only the set flag is reset and a notification with null values is sent.
     */
    public void unsetOutputDataType()
    {
        if (outputDataType != null)
        {
            NotificationChain msgs = null;
            msgs = ((InternalEObject) outputDataType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - 5, null, msgs);
            msgs = basicUnsetOutputDataType(msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else
        {
            // This branch covers a feature that was set to null explicitly, which
            // setOutputDataType allows.
            boolean oldOutputDataTypeESet = outputDataTypeESet;
            outputDataTypeESet = false;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.UNSET, 5,
                        null, null, oldOutputDataTypeESet));
        }
    }

    /**
     * Answers from the flag alone, so it is true after setOutputDataType(null) even though the
     * getter returns null.
     */
    public boolean isSetOutputDataType()
    {
        return outputDataTypeESet;
    }

    /**
     * The output unit/currency element is computed on each call and is not
     * stored.
     */
    public Element getOutputUnitCurrencyElement()
    {		
		// Each call builds a new Element, so two reads never return the same instance and changes
		// to a returned element are not kept by this object.
		return hlpCcreateConversionOutputElement(this);				
    }
    
    /**
     * The output element is derived and has no field, so this basic setter always throws instead
     * of storing anything.
     */
    public NotificationChain basicSetOutputUnitCurrencyElement(Element newOutputUnitCurrencyElement,
            NotificationChain msgs)
    {
        // eInverseRemove calls this method for feature 6, so that path ends in this exception as
        // well.
        throw new UnsupportedOperationException();
    }

    /**
     * Always throws; the derived element is controlled only through the generate flag and the name
     * attribute.
     */
    public void setOutputUnitCurrencyElement(Element newOutputUnitCurrencyElement)
    {
        throw new UnsupportedOperationException();
    }

    public boolean isGenerateOutputUnitCurrencyElement()
    {
        return generateOutputUnitCurrencyElement;
    }

    /**
     * Every call marks the attribute as set, even with the current value, and the notification
     * carries whether this call made the change from unset to set.
     */
    public void setGenerateOutputUnitCurrencyElement(boolean newGenerateOutputUnitCurrencyElement)
    {
        boolean oldGenerateOutputUnitCurrencyElement = generateOutputUnitCurrencyElement;
        generateOutputUnitCurrencyElement = newGenerateOutputUnitCurrencyElement;
        boolean oldGenerateOutputUnitCurrencyElementESet = generateOutputUnitCurrencyElementESet;
        generateOutputUnitCurrencyElementESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    7,
                    oldGenerateOutputUnitCurrencyElement, generateOutputUnitCurrencyElement,
                    !oldGenerateOutputUnitCurrencyElementESet));
    }

    /**
     * Restores the default false and clears the set flag; the helper below reads that flag, so an
     * unset flag differs from an explicit false for currency conversions.
     */
    public void unsetGenerateOutputUnitCurrencyElement()
    {
        boolean oldGenerateOutputUnitCurrencyElement = generateOutputUnitCurrencyElement;
        boolean oldGenerateOutputUnitCurrencyElementESet = generateOutputUnitCurrencyElementESet;
        // The default is assigned only after the old value and flag are saved for the
        // notification.
        generateOutputUnitCurrencyElement = GENERATE_OUTPUT_UNIT_CURRENCY_ELEMENT_EDEFAULT;
        generateOutputUnitCurrencyElementESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    7,
                    oldGenerateOutputUnitCurrencyElement, GENERATE_OUTPUT_UNIT_CURRENCY_ELEMENT_EDEFAULT,
                    oldGenerateOutputUnitCurrencyElementESet));
    }

    /**
     * True only after a set call and before the next unset; the field value alone cannot tell an
     * explicit false from the default.
     */
    public boolean isSetGenerateOutputUnitCurrencyElement()
    {
        return generateOutputUnitCurrencyElementESet;
    }

    public String getOutputUnitCurrencyElementName()
    {
        return outputUnitCurrencyElementName;
    }

    /**
     * Null or empty names are stored as given and still mark the attribute as set; the helper
     * treats both as no configured name.
     */
    public void setOutputUnitCurrencyElementName(String newOutputUnitCurrencyElementName)
    {
        String oldOutputUnitCurrencyElementName = outputUnitCurrencyElementName;
        outputUnitCurrencyElementName = newOutputUnitCurrencyElementName;
        boolean oldOutputUnitCurrencyElementNameESet = outputUnitCurrencyElementNameESet;
        outputUnitCurrencyElementNameESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    8, oldOutputUnitCurrencyElementName,
                    outputUnitCurrencyElementName, !oldOutputUnitCurrencyElementNameESet));
    }

    /**
     * Clears the name back to the null default and the set flag, notifying listeners with the
     * previous name and set state.
     */
    public void unsetOutputUnitCurrencyElementName()
    {
        String oldOutputUnitCurrencyElementName = outputUnitCurrencyElementName;
        boolean oldOutputUnitCurrencyElementNameESet = outputUnitCurrencyElementNameESet;
        outputUnitCurrencyElementName = OUTPUT_UNIT_CURRENCY_ELEMENT_NAME_EDEFAULT;
        outputUnitCurrencyElementNameESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    8, oldOutputUnitCurrencyElementName,
                    OUTPUT_UNIT_CURRENCY_ELEMENT_NAME_EDEFAULT, oldOutputUnitCurrencyElementNameESet));
    }

    public boolean isSetOutputUnitCurrencyElementName()
    {
        return outputUnitCurrencyElementNameESet;
    }

    /**
     * EMF calls this when a contained child is removed or moved away, so only this object's field
     * is cleared, without calling back into the child.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
        // Cases 0 to 4 clear the plain references by storing null, which also notifies listeners
        // when needed.
        case 0:
            return basicSetClient(null, msgs);
        case 1:
            return basicSetSchema(null, msgs);
        case 2:
            return basicSetCurrencyConversionTables(null, msgs);
        case 3:
            return basicSetUnitConversionTables(null, msgs);
        case 4:
            return basicSetErrorHandling(null, msgs);
        case 5:
            // The unsettable output data type is unset rather than set to null, so
            // isSetOutputDataType turns false.
            return basicUnsetOutputDataType(msgs);
        case 6:
            return basicSetOutputUnitCurrencyElement(null, msgs);
        }
        // Other feature IDs belong to inherited features and are handled by EObjectImpl.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Maps each feature ID to its getter; the resolve and coreType flags have no effect on the
     * features handled here.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        case 0:
            return getClient();
        case 1:
            return getSchema();
        case 2:
            return getCurrencyConversionTables();
        case 3:
            return getUnitConversionTables();
        case 4:
            return getErrorHandling();
        case 5:
            return getOutputDataType();
        case 6:
            // Reading feature 6 runs the helper and so builds a new element on each reflective
            // read.
            return getOutputUnitCurrencyElement();
        case 7:
            return isGenerateOutputUnitCurrencyElement();
        case 8:
            return getOutputUnitCurrencyElementName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Feature 6 has no case here, so a reflective write to it falls through to the superclass.
     */
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case 0:
            setClient((UDFParameter) newValue);
            return;
        case 1:
            setSchema((SchemaMappingBasedObject) newValue);
            return;
        case 2:
            setCurrencyConversionTables((CurrencyConversionTables) newValue);
            return;
        case 3:
            setUnitConversionTables((UnitConversionTables) newValue);
            return;
        case 4:
            setErrorHandling((UDFParameter) newValue);
            return;
        case 5:
            setOutputDataType((SimpleType) newValue);
            return;
        // The boxed Boolean is unboxed into the primitive setter parameter.
        case 7:
            setGenerateOutputUnitCurrencyElement((Boolean) newValue);
            return;
        case 8:
            setOutputUnitCurrencyElementName((String) newValue);
            return;
        }
        // Reached for IDs this class does not handle, including 6.
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting a plain reference means setting it to null through the normal setter, so the child
     * is detached and notifications sent as usual.
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
        // Features 0 to 4 have no set flag, so null is their unset state.
        case 0:
            setClient((UDFParameter) null);
            return;
        case 1:
            setSchema((SchemaMappingBasedObject) null);
            return;
        case 2:
            setCurrencyConversionTables((CurrencyConversionTables) null);
            return;
        case 3:
            setUnitConversionTables((UnitConversionTables) null);
            return;
        case 4:
            setErrorHandling((UDFParameter) null);
            return;
        // Features 5, 7 and 8 use their own unset methods so the set flags are cleared too.
        case 5:
            unsetOutputDataType();
            return;
        case 7:
            unsetGenerateOutputUnitCurrencyElement();
            return;
        case 8:
            unsetOutputUnitCurrencyElementName();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Plain references count as set when non-null, while features 5, 7 and 8 report their stored
     * set flags.
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
        case 0:
            return client != null;
        case 1:
            return schema != null;
        case 2:
            return currencyConversionTables != null;
        case 3:
            return unitConversionTables != null;
        case 4:
            return errorHandling != null;
        case 5:
            return isSetOutputDataType();
        case 6:
            // The derived element counts as set whenever the helper would build one, so this check
            // builds and drops an element each time.
            return getOutputUnitCurrencyElement() != null;
        case 7:
            return isSetGenerateOutputUnitCurrencyElement();
        case 8:
            return isSetOutputUnitCurrencyElementName();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Proxies keep the inherited text only; otherwise the two attributes are appended, for example
     * " (generateOutputUnitCurrencyElement: true, outputUnitCurrencyElementName: <unset>)".
     */
    @Override
    public String toString()
    {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (generateOutputUnitCurrencyElement: ");
        // The set flag decides what is shown, so an explicit false prints false while an unset
        // flag prints <unset>.
        if (generateOutputUnitCurrencyElementESet)
            result.append(generateOutputUnitCurrencyElement);
        else
            result.append("<unset>");
        result.append(", outputUnitCurrencyElementName: ");
        if (outputUnitCurrencyElementNameESet)
            result.append(outputUnitCurrencyElementName);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

    
    /**
     * Helper method for computing the virtual output unit and currency element.
     * 
     * Creates a new transient Element describing the unit or currency output
     * element of a user-defined function.
     * @param conversion
     * @return the created element, or null if it is not generated or has no name
     */
    public static Element hlpCcreateConversionOutputElement(BaseUserDefinedFunction conversion)
    {
        // The element is created before any check, so an early null return simply drops it.
        Element currencyUnitElement = TypeFactory.eINSTANCE.createElement();
        
        // use the configured name if the element is to be generated
        if ((conversion.isGenerateOutputUnitCurrencyElement()) && 
        		(conversion.getOutputUnitCurrencyElementName() != null) && 
        		(!"".equals(conversion.getOutputUnitCurrencyElementName()))) 
        {
        	// The configured name wins only when the flag reads true and the name is neither null
        	// nor empty; for example "CUR_OUT" is used as given.
        	currencyUnitElement.setName(conversion.getOutputUnitCurrencyElementName());
        }
        

        // default datatype for the unit & currency elements is VARCHAR(3)
        short length = 3; 
        // Target and source stay null for subtypes other than currency or unit conversion, so no
        // InfoObject name is copied for them.
        UDFParameter target = null;
        UDFParameter source = null;
        // Currency and unit conversions differ in their defaults: currency builds the element
        // unless the flag was explicitly set to false, unit builds it only when the flag was
        // explicitly set to true.
        if (conversion instanceof CurrencyConversion)
        {
            // An unset flag passes this check, so a currency conversion without any setting still
            // gets an element when a name can be found.
            if ((conversion.isSetGenerateOutputUnitCurrencyElement()) && (!conversion.isGenerateOutputUnitCurrencyElement()))
            {
                // the CURRENCY element is NOT generated
                return null;
            }
            // currency is VARCHAR(5)
            length = 5;
            
            // set the element name if it's not set and the conversion is contained in an element
            if ((currencyUnitElement.getName() == null) && (conversion.eContainer() instanceof Element))
            {            	
                // Only when the conversion is contained in an Element is a name derived from it; a
                // container named "AMOUNT" gives "AMOUNT.CURRENCY".
                final Element e = (Element) conversion.eContainer();
                // this method creates the output element, so its name can be derived from the container here
                currencyUnitElement.setName(e.getName() + ".CURRENCY");
            }
            // keep the target and the source for the InfoObject (if any)
            target =((CurrencyConversion) conversion).getTargetCurrency();
            // Both ends are kept so the InfoObject name can fall back from target to source below.
            source =((CurrencyConversion) conversion).getSourceCurrency();
        }
        else if (conversion instanceof UnitConversion)
        {
            // Unit conversions get no derived name from their container, so after this check the
            // element still needs a configured name to survive.
            if (!((conversion.isSetGenerateOutputUnitCurrencyElement()) && (conversion.isGenerateOutputUnitCurrencyElement())))
            {
                // Unit NOT generated
                return null;
            }
            // keep the target and the source for the InfoObject (if any)
            target =((UnitConversion) conversion).getTargetUnit();
            source =((UnitConversion) conversion).getSourceUnit();
        }
        
        // Reached without a name when nothing was configured and no container name applied,
        // including for other subtypes whose flag is false or whose name is empty.
        if (currencyUnitElement.getName() == null)
        {
        	// no user-defined name and not embedded in an Element
        	return null;
        }
        
        // The inline type is VARCHAR with length 5 for currency and 3 otherwise, following the
        // length chosen above.
        final SimpleType rowType = TypeFactory.eINSTANCE.createSimpleType();
        currencyUnitElement.setInlineType(rowType);
        rowType.setPrimitiveType(PrimitiveType.VARCHAR);
        rowType.setLength(length);                   
        
        // default aggregation behavior is NONE
        currencyUnitElement.setAggregationBehavior(AggregationBehavior.NONE);
        
        // take the InfoObject name from the target element, else from the source element
        if ((target != null) && (target.getElement() != null))
        {        	
        	// The target's element is preferred; the source is used only when the target or its
        	// element is null, and with neither the InfoObject name stays unset.
        	currencyUnitElement.setInfoObjectName(target.getElement().getInfoObjectName());
        }
        else if ((source != null) && (source.getElement() != null))
        {        	
        	currencyUnitElement.setInfoObjectName(source.getElement().getInfoObjectName());
        }
                
        // The element is marked transient before it is returned, since it is derived on each read
        // and not stored by the function.
        currencyUnitElement.setTransient(true);
        return currencyUnitElement;
      
    }
    
} // BaseUserDefinedFunctionImpl
