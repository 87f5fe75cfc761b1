/*
 * Builds an object value from a JSON-like map. The constructor picks which map holds the
 * properties, then processProperties turns each entry into a DbgVariable whose value comes from
 * the factory, and the getters expose that list. The property map is the "result" entry if
 * present, else a map under "value", else the json itself when it has no handle. An object with a
 * handle and neither entry gets no properties, so getVariables returns null. A controller, when
 * given, filters property names.
 */
package com.sap.ndb.studio.debugger.common.crossfire.variables;

import com.sap.ndb.studio.debugger.common.controller.IDbgController;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.IDebugFactory;
import com.sap.ndb.studio.debugger.common.ui.model.DbgVariable;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgObjectValue;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgValue;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgVariable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CFObjectReference implements IDbgObjectValue {

    /**
     * Parses without a controller, so no property name is filtered out.
     */
    public CFObjectReference( Map<String, Object> json_, IDebugFactory values_Factory_ ) {
        factory=values_Factory_;
        handle = (Number) json_.get("handle");		//$NON-NLS-1$
        source = (String) json_.get("source");		//$NON-NLS-1$
        // Example: {handle: 7, value: 3} has no result entry and a non-map value while holding a
        // handle, so props_ stays null and no property list is created.
        Map<String, Object> props_ = (Map<String, Object> )json_.get("result");		//$NON-NLS-1$
        if (props_ == null) {
            Object object_ = json_.get("value");	//$NON-NLS-1$
            if (object_ instanceof Map) {
                props_ = (Map<String, Object> )object_;
            } else if (handle == null)
            {
                // no handle: the json itself holds the properties
                props_ = json_;
            }
        }
        processProperties(props_, null);
    }

    /**
     * Parses the same way as the two-argument constructor, but passes the controller on to decide
     * which property names are kept.
     */
    public CFObjectReference( Map<String, Object> json_, IDebugFactory values_Factory_, IDbgController controller ) {
        factory=values_Factory_;
        handle = (Number) json_.get("handle");		//$NON-NLS-1$
        source = (String) json_.get("source");		//$NON-NLS-1$
        Map<String, Object> props_ = (Map<String, Object> )json_.get("result");		//$NON-NLS-1$
        if (props_ == null) {
            Object object_ = json_.get("value");	//$NON-NLS-1$
            if (object_ instanceof Map) {
                props_ = (Map<String, Object> )object_;
            } else if (handle == null)
            {
                // no handle: the json itself holds the properties
                props_ = json_;
            }
        }
        processProperties(props_, controller);
    }

    /**
     * Appends one variable per accepted entry. The list is created on the first non-null map, so a
     * null map leaves properties null rather than empty.
     */
    private void processProperties( Map<String, Object> props, IDbgController controller ) {
        if (props != null)
        {
            if (properties == null)
            {
                properties = new ArrayList<IDbgVariable>(props.size());
            }

            Map.Entry<String, Object> entry = null;
            for (Iterator<Map.Entry<String, Object>> iter_ = props.entrySet()
                .iterator(); iter_.hasNext();)
            {
                entry = iter_.next();
                String name = entry.getKey();
                // Names that the controller rejects are dropped before any value is built.
                if (controller != null && !controller.isValidVariable(name)) {
                    continue;
                }
                Map<String, Object> json_ = null;
                Number ref_ = null;
                // Only map-valued entries carry a JSON body and possibly a handle. Scalar entries
                // reach the factory with a null map and end up with a null handle.
                if (entry.getValue() instanceof Map) {
                    json_ = (Map<String, Object> )entry.getValue();
                    Object object_ = json_.get("handle");	//$NON-NLS-1$
                    if (object_ instanceof Number) {
                        ref_ = (Number)object_;

                        // referenced constructor properties are skipped
                        if("constructor".equals(name))	//$NON-NLS-1$
                        {
                            continue;
                        }
                    }
                }
                // The property name is passed in as the type string. The child's handle is then
                // set from the entry, even when that handle is null.
                IDbgValue value_ = factory.createValue(name, json_);
                value_.setHandle(ref_);
                // Each variable gets the entry's handle and also this object's handle.
                IDbgVariable prop_ = new DbgVariable(name,ref_,value_,handle);
                properties.add(prop_);
            }
        }
    }

	@Override
    public IDbgVariable[] getVariables() {
        if( properties == null)
            return null;
        // Copies the list into a fresh array. A null result means no property map was ever
        // processed, while an empty array means a map was processed but every entry was skipped.
        IDbgVariable[] variables_ = new IDbgVariable[properties.size()];
        variables_ = (IDbgVariable[])properties.toArray(variables_);
        return variables_;
    }

    @Override
    public String getValueString() {
        if( source() != null ) {
            return source();
        }
        return OBJECT;
    }

    public final Number id() {
        return handle;
    }

    protected final String source() {
        return source;
    }

	@Override
    public final boolean hasVariables() {
		// Returns false both when no properties were parsed and when every entry was skipped.
		if ((properties != null) && (properties.size() > 0)) {
			return true;
		}
		return false;
	}

    @Override
    public String getReferenceTypeName() {
        return null;
    }

	@Override
    public Object getValue() {
        return null;
    }

    @Override
    public Number getHandle() {
        return handle;
    }

    /**
     * Always returns null, unlike source(), which returns the parsed source text.
     */
    @Override
    public String getSource() {
        return null;
    }

    /**
     * Replaces the handle that id() and getHandle() return. It does not change the handle already
     * handed to the child variables.
     */
    @Override
    public void setHandle(Number handle) {
        this.handle = handle;
    }

    private IDebugFactory factory;

    private String source = null;
    private Number handle = null;
    /**
     * Protected so that subclasses can read the parsed list; it stays null until a property map is
     * processed.
     */
    protected List<IDbgVariable> properties = null;
    public static final String OBJECT = "object"; //$NON-NLS-1$
}
