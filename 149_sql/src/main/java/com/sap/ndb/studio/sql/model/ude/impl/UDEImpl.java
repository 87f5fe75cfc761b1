/*
 * Holds the state shared by user-defined database elements as an EMF model object: the schema and
 * default-schema references plus the definition text, invoker-privileges flag, language and access
 * mode. Each setter stores the value and, when listeners are attached, emits a notification
 * carrying a feature number (10 for schema up to 15 for access mode); the reflective eGet, eSet,
 * eUnset and eIsSet switches use the same numbers. Schema and default schema are kept with
 * container bookkeeping, so assigning one also makes this object its container. Database and
 * deployment operations all throw UnsupportedOperationException here; TriggerImpl, for instance,
 * overrides populate.
 */
package com.sap.ndb.studio.sql.model.ude.impl;

import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.repository.model.resource.ResourceException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.sqlbase.impl.NamedResourceObjectImpl;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.ude.AccessMode;
import com.sap.ndb.studio.sql.model.ude.Language;
import com.sap.ndb.studio.sql.model.ude.UDE;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>UDE</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.impl.UDEImpl#getSchema <em>Schema</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.impl.UDEImpl#getDefinition <em>Definition</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.impl.UDEImpl#getDefaultSchema <em>Default Schema</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.impl.UDEImpl#isRunWithInvokerPrivileges <em>Run With Invoker Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.impl.UDEImpl#getLanguage <em>Language</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.impl.UDEImpl#getAccessMode <em>Access Mode</em>}</li>
 * </ul>
 */
public abstract class UDEImpl extends NamedResourceObjectImpl implements UDE
{
	/**
	 * The cached value of the '{@link #getSchema() <em>Schema</em>}' reference.
	 * @see #getSchema()
	 */
	protected Schema schema;

	/**
	 * The default value of the '{@link #getDefinition() <em>Definition</em>}' attribute.
	 * @see #getDefinition()
	 */
	protected static final String DEFINITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefinition() <em>Definition</em>}' attribute.
	 * @see #getDefinition()
	 */
	protected String definition = DEFINITION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDefaultSchema() <em>Default Schema</em>}' reference.
	 * @see #getDefaultSchema()
	 */
	protected SchemaMappingBasedObject defaultSchema;

	/**
	 * The default value of the '{@link #isRunWithInvokerPrivileges() <em>Run With Invoker Privileges</em>}' attribute.
	 * @see #isRunWithInvokerPrivileges()
	 */
	protected static final boolean RUN_WITH_INVOKER_PRIVILEGES_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isRunWithInvokerPrivileges() <em>Run With Invoker Privileges</em>}' attribute.
	 * @see #isRunWithInvokerPrivileges()
	 */
	protected boolean runWithInvokerPrivileges = RUN_WITH_INVOKER_PRIVILEGES_EDEFAULT;

	/**
	 * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * @see #getLanguage()
	 */
	protected static final Language LANGUAGE_EDEFAULT = Language.SQLSCRIPT;

	/**
	 * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * @see #getLanguage()
	 */
	protected Language language = LANGUAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAccessMode() <em>Access Mode</em>}' attribute.
	 * @see #getAccessMode()
	 */
	protected static final AccessMode ACCESS_MODE_EDEFAULT = AccessMode.READ_ONLY;

	/**
	 * The cached value of the '{@link #getAccessMode() <em>Access Mode</em>}' attribute.
	 * @see #getAccessMode()
	 */
	protected AccessMode accessMode = ACCESS_MODE_EDEFAULT;

	/**
	 * This is true if the Access Mode attribute has been set.
	 */
	protected boolean accessModeESet;

	protected EClass eStaticClass()
	{
		return UdePackage.Literals.UDE;
	}

	/**
	 * Returns the schema, first resolving it if it is a proxy; after resolution the field keeps
	 * the resolved object, so later calls skip this work.
	 */
	public Schema getSchema()
	{
		if (schema != null && schema.eIsProxy())
		{
			InternalEObject oldSchema = (InternalEObject) schema;
			schema = (Schema) eResolveProxy(oldSchema);
			if (schema != oldSchema)
			{
				InternalEObject newSchema = (InternalEObject) schema;
				// The value -11 encodes this object's own feature 10 as the containing feature, so
				// this call drops the proxy's link to this container rather than changing a
				// feature of the schema.
				NotificationChain msgs = oldSchema.eInverseRemove(this, -11, null, null);
				// The resolved schema becomes contained here only if no other object already
				// contains it.
				if (newSchema.eInternalContainer() == null)
				{
					msgs = newSchema.eInverseAdd(this, -11, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				// A RESOLVE notification, carrying the proxy as old value and the resolved object
				// as new value, tells listeners that the reference changed identity without a user
				// edit.
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldSchema, schema));
			}
		}
		return schema;
	}

	/**
	 * Reads the field without proxy resolution; eGet uses this when resolve is false.
	 */
	public Schema basicGetSchema()
	{
		return schema;
	}

	/**
	 * Assigns the field without touching container links and adds the SET notification to msgs, or
	 * starts a chain with it when msgs is null, so the caller can dispatch all changes together.
	 */
	public NotificationChain basicSetSchema(Schema newSchema, NotificationChain msgs)
	{
		Schema oldSchema = schema;
		schema = newSchema;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldSchema, newSchema);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSchema(Schema newSchema)
	{
		// When the same schema is set again, no links change, but a SET notification with equal
		// old and new values is still sent.
		if (newSchema != schema)
		{
			NotificationChain msgs = null;
			// The order matters: the old schema is released from this container, then the new one
			// is attached (which detaches it from any former container), then the field is set.
			// The whole chain is dispatched only after that, so listeners see a consistent state.
			if (schema != null)
				msgs = ((InternalEObject)schema).eInverseRemove(this, -11, null, msgs);
			if (newSchema != null)
				msgs = ((InternalEObject)newSchema).eInverseAdd(this, -11, null, msgs);
			msgs = basicSetSchema(newSchema, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newSchema, newSchema));
	}

	/**
	 * Builds the schema-qualified name. For example, schema "S" and name "T" give "S.T", while a
	 * missing or blank schema name such as "  " gives just "T". Neither part is quoted or escaped.
	 */
	public String getCanonicalName()
	{
		StringBuffer buf = new StringBuffer();
		if (getSchema() != null && getSchema().getName() != null && getSchema()
				.getName().trim().length() > 0)
		{
			buf.append(getSchema().getName());
			buf.append("."); //$NON-NLS-1$
		}
		buf.append(getName());
		return buf.toString();
	}

	/**
	 * Puts the schema after the name in parentheses, for example "T (S)", using the same
	 * blank-schema rule as getCanonicalName.
	 */
	public String getDisplayName()
	{
		StringBuffer buf = new StringBuffer(getName());
		if (getSchema() != null && getSchema().getName() != null && getSchema()
				.getName().trim().length() > 0)
		{
			buf.append(" ("); //$NON-NLS-1$
			buf.append(getSchema().getName());
			buf.append(")"); //$NON-NLS-1$
		}
		return buf.toString();
	}

	public String getDefinition()
	{
		return definition;
	}

	/**
	 * Accepts null, which equals DEFINITION_EDEFAULT, so a null definition makes eIsSet(11) report
	 * the attribute as unset.
	 */
	public void setDefinition(String newDefinition)
	{
		String oldDefinition = definition;
		definition = newDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldDefinition, definition));
	}

	public SchemaMappingBasedObject getDefaultSchema()
	{
		return defaultSchema;
	}

	public NotificationChain basicSetDefaultSchema(SchemaMappingBasedObject newDefaultSchema, NotificationChain msgs)
	{
		SchemaMappingBasedObject oldDefaultSchema = defaultSchema;
		defaultSchema = newDefaultSchema;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldDefaultSchema, newDefaultSchema);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same container bookkeeping as setSchema, with -13 encoding feature 12.
	 */
	public void setDefaultSchema(SchemaMappingBasedObject newDefaultSchema)
	{
		if (newDefaultSchema != defaultSchema)
		{
			NotificationChain msgs = null;
			if (defaultSchema != null)
				msgs = ((InternalEObject)defaultSchema).eInverseRemove(this, -13, null, msgs);
			if (newDefaultSchema != null)
				msgs = ((InternalEObject)newDefaultSchema).eInverseAdd(this, -13, null, msgs);
			msgs = basicSetDefaultSchema(newDefaultSchema, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newDefaultSchema, newDefaultSchema));
	}

	public boolean isRunWithInvokerPrivileges()
	{
		return runWithInvokerPrivileges;
	}

	/**
	 * Because the default is true, eIsSet(13) reports this flag as set only while it is false.
	 */
	public void setRunWithInvokerPrivileges(boolean newRunWithInvokerPrivileges)
	{
		boolean oldRunWithInvokerPrivileges = runWithInvokerPrivileges;
		runWithInvokerPrivileges = newRunWithInvokerPrivileges;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldRunWithInvokerPrivileges, runWithInvokerPrivileges));
	}

	public Language getLanguage()
	{
		return language;
	}

	public void setLanguage(Language newLanguage)
	{
		Language oldLanguage = language;
		// A null language falls back to SQLSCRIPT, so the field is never null. Because eIsSet(14)
		// compares against the default, explicitly choosing SQLSCRIPT still reports the feature as
		// unset.
		language = newLanguage == null ? LANGUAGE_EDEFAULT : newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldLanguage, language));
	}

	public AccessMode getAccessMode()
	{
		return accessMode;
	}

	public void setAccessMode(AccessMode newAccessMode)
	{
		AccessMode oldAccessMode = accessMode;
		// Uses the same null fallback as setLanguage, but accessModeESet below records that a
		// value was given. So setting READ_ONLY, which is also the default, still counts as set.
		accessMode = newAccessMode == null ? ACCESS_MODE_EDEFAULT : newAccessMode;
		boolean oldAccessModeESet = accessModeESet;
		accessModeESet = true;
		// The final notification argument is true only when the attribute was unset before this
		// call, that is, when the set state itself changes.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldAccessMode, accessMode, !oldAccessModeESet));
	}

	/**
	 * Restores READ_ONLY and clears the flag. The UNSET notification's last argument is true only
	 * if a value had been set before.
	 */
	public void unsetAccessMode()
	{
		AccessMode oldAccessMode = accessMode;
		boolean oldAccessModeESet = accessModeESet;
		accessMode = ACCESS_MODE_EDEFAULT;
		accessModeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15, oldAccessMode, ACCESS_MODE_EDEFAULT, oldAccessModeESet));
	}

	public boolean isSetAccessMode()
	{
		return accessModeESet;
	}

	/**
	 * The schema-mapping, populate, DDL and deploy operations from here to eInverseRemove are not
	 * implemented at this level and always throw.
	 */
	public void setPhysicalSchema(ISchemaMapping schemaMapping)
	{
		throw new UnsupportedOperationException();
	}

	public void setPhysicalSchema()
	{
		throw new UnsupportedOperationException();
	}

	public void setAuthoringSchema()
	{
		throw new UnsupportedOperationException();
	}

	public EList<String> renameAuthoringSchema(String oldAuthoringSchemaName, String newAuthoringSchemaName) throws ResourceException
	{
		throw new UnsupportedOperationException();
	}

	public void populate(Connection connection) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	public void populateLazy(Connection connection) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	public String getCreateDDL()
	{
		throw new UnsupportedOperationException();
	}

	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Called when a contained schema or default schema is detached from the other side. The field
	 * is cleared through basicSet, so no inverse call goes back to that object. Other feature
	 * numbers go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 10:
				return basicSetSchema(null, msgs);
			case 12:
				return basicSetDefaultSchema(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Only the schema honours resolve here; getDefaultSchema does no proxy resolution in either
	 * case.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 10:
				if (resolve) return getSchema();
				return basicGetSchema();
			case 11:
				return getDefinition();
			case 12:
				return getDefaultSchema();
			case 13:
				return isRunWithInvokerPrivileges();
			case 14:
				return getLanguage();
			case 15:
				return getAccessMode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must match the feature's type. For feature 13 it must be a non-null Boolean,
	 * because the value is unboxed to boolean.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 10:
				setSchema((Schema)newValue);
				return;
			case 11:
				setDefinition((String)newValue);
				return;
			case 12:
				setDefaultSchema((SchemaMappingBasedObject)newValue);
				return;
			case 13:
				setRunWithInvokerPrivileges((Boolean)newValue);
				return;
			case 14:
				setLanguage((Language)newValue);
				return;
			case 15:
				setAccessMode((AccessMode)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature through its normal setter, so container links are released and
	 * notifications are sent. Access mode goes through unsetAccessMode, which also clears its
	 * flag.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 10:
				setSchema((Schema)null);
				return;
			case 11:
				setDefinition(DEFINITION_EDEFAULT);
				return;
			case 12:
				setDefaultSchema((SchemaMappingBasedObject)null);
				return;
			case 13:
				setRunWithInvokerPrivileges(RUN_WITH_INVOKER_PRIVILEGES_EDEFAULT);
				return;
			case 14:
				setLanguage(LANGUAGE_EDEFAULT);
				return;
			case 15:
				unsetAccessMode();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * References and definition count as set when non-null, and access mode when its flag is true.
	 * Invoker privileges and language count as set only when they differ from their defaults, true
	 * and SQLSCRIPT.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 10:
				return schema != null;
			case 11:
				return DEFINITION_EDEFAULT == null ? definition != null : !DEFINITION_EDEFAULT.equals(definition);
			case 12:
				return defaultSchema != null;
			case 13:
				return runWithInvokerPrivileges != RUN_WITH_INVOKER_PRIVILEGES_EDEFAULT;
			case 14:
				return language != LANGUAGE_EDEFAULT;
			case 15:
				return isSetAccessMode();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy shows only the inherited text. Otherwise the attributes are appended, and accessMode
	 * prints "<unset>" until a value has been set, even though the field already holds READ_ONLY.
	 */
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (definition: ");
		result.append(definition);
		result.append(", runWithInvokerPrivileges: ");
		result.append(runWithInvokerPrivileges);
		result.append(", language: ");
		result.append(language);
		result.append(", accessMode: ");
		if (accessModeESet) result.append(accessMode); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //UDEImpl
