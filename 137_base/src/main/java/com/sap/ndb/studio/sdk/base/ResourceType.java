/*
 * Describes a kind of resource file (name, suffix, path fragment, display texts, schema version,
 * server object type, icon, bundle, MIME type and a factory object) and keeps every registered
 * kind in a process-wide registry keyed by name. Registration goes through the Registry overloads,
 * which build a LocalResourceType whose constructor adds itself to the registry, so the outer
 * registerResourceType call then finds the name taken and does nothing. The first type registered
 * under a name is kept and later ones with that name are dropped. Name lookups use the map, while
 * suffix and path fragment lookups scan the list in registration order and return the first match.
 */
package com.sap.ndb.studio.sdk.base;

import com.sap.ndb.studio.sdk.base.i18n.Messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a type of resource file together with the information
 * needed to display and handle files of this type. Types are kept
 * in the {@link Registry}.
 *
 */
public class ResourceType {

    /**
     * Name given to the type registered for an empty suffix, since the empty string itself is not
     * used as the name in that case.
     */
    public static final String CONST_NOSUFFIX_TYPE = "NOSUFFIX";

    /**
     * Unique key in the registry; registering a second type with the same name has no effect.
     */
    private String name;
    /**
     * May be null; getLastPathFragment then falls back to fileSuffix.
     */
    private String lastPathFragment;
    private String fileSuffix;
    private String resourceTypeDisplayname;
    /**
     * May be null; getLastPathFragmentDisplayname then falls back to fileSuffix, not to the type
     * display name.
     */
    private String lastPathFragmentDisplayname;
    private boolean virtual;
    /**
     * Held as text; constructors taking an int store its decimal form, so 5 becomes "5".
     */
    private String serverObjectType;
    private String currentSchemaVersion;
	/**
	 * Opaque object kept for callers; it can be replaced after registration through
	 * setResourceFactory.
	 */
	private Object resourceFactory = null;
    private String bundleName;
    private String iconPath;
    /**
     * Only set by the constructor that takes a MIME type; all others leave it null.
     */
    private String mimeType;

    /**
     * Singleton holding all registered types: the private constructor makes INSTANCE the only
     * instance, and the collections are static, so every lookup sees the same data.
     */
    static public class Registry
    {
        private Registry()
        {
        }

        private static final Registry INSTANCE = new Registry();

        static public Registry getInstance()
        {
            return INSTANCE;
        }

        /**
         * The list keeps registration order for getAllTypes and the suffix and fragment scans, the
         * map gives direct lookup by name; both are updated together and only for a new name, so
         * they stay in step.
         */
        private static List<ResourceType> types = new ArrayList<ResourceType>();
        private static Map<String, ResourceType> typesByName = new HashMap<String, ResourceType>();
        
        /**
         * Adds rt only if no type with its name exists yet, so the first registration of a name is
         * kept and later ones are ignored without error.
         */
        public void registerResourceType(ResourceType rt)
        {
            if (!typesByName.containsKey(rt.name))
            {
                ResourceType.Registry.types.add(rt);
                ResourceType.Registry.typesByName.put( rt.getName(), rt );
            }
        }

        public void registerResourceType(String name, String lastPathFragment, String fileSuffix, String displayName, String lastPathFragmentDisplayName, boolean virtual,
                String currentSchemaVersion, String bundleName, String iconPath, Object resourceFactory)
        {
            // The null server object type selects the String-typed constructor. The
            // LocalResourceType registers itself while being built, so this outer call finds the
            // name present and returns.
            registerResourceType(new LocalResourceType(name, lastPathFragment, fileSuffix, displayName, lastPathFragmentDisplayName, virtual, null, currentSchemaVersion, bundleName, iconPath, resourceFactory));
        }
        
        public void registerResourceType(String name, String lastPathFragment, String fileSuffix, String displayName, String lastPathFragmentDisplayName, boolean virtual, String serverObjectType,
                String currentSchemaVersion, String bundleName, String iconPath, Object resourceFactory)
        {
            registerResourceType(new LocalResourceType(name, lastPathFragment, fileSuffix, displayName, lastPathFragmentDisplayName, virtual, serverObjectType, currentSchemaVersion, bundleName, iconPath, resourceFactory));
        }
        
        /**
         * Registers a plain type from a suffix alone: null is ignored, an empty suffix becomes the
         * NOSUFFIX type, and any other suffix is used as the name. Display texts join the
         * upper-cased suffix with a localized word, e.g. "xml" gives name "xml" and display name
         * "XML " followed by Messages.OBJECT_TXT_YMSG. Path fragment, server object type, bundle,
         * icon and factory are null and the schema version is "1.0".
         */
        public void registerResourceType(String suffix)
        {
            if(suffix == null)
                return;
            String displayName =  suffix.length() == 0 ? Messages.NOSUFFIX_OBJECT_TXT_YMSG : suffix.toUpperCase() + " " + Messages.OBJECT_TXT_YMSG;
            String pathDisplayName = suffix.length() == 0 ? Messages.NOSUFFIX_OBJECTS_TXT_YMSG : suffix.toUpperCase() + " " + Messages.OBJECTS_TXT_YMSG;
            // The branches differ only in the name: the empty suffix is replaced by
            // CONST_NOSUFFIX_TYPE as the name while the stored suffix stays empty, so
            // getBySuffix("") still finds this type.
            if(suffix.length() == 0)
                registerResourceType(new LocalResourceType(
                                                      CONST_NOSUFFIX_TYPE,
                                                      null,
                                                      suffix,
                                                      displayName,
                                                      pathDisplayName,
                                                      false,
                                                      null,
                                                      "1.0",
                                                      null,
                                                      null,
                                                      null));
            else
                registerResourceType(new LocalResourceType(
                                                      suffix,
                                                      null,
                                                      suffix,
                                                      displayName,
                                                      pathDisplayName,
                                                      false,
                                                      null,
                                                      "1.0",
                                                      null,
                                                      null,
                                                      null));
        }
        
        public void registerResourceType(String name, String lastPathFragment, String fileSuffix, String displayName, String lastPathFragmentDisplayName, boolean virtual, int serverObjectType,
                String currentSchemaVersion)
        {
            // Resolves to the eleven-argument int overload with null bundle name, icon path and
            // factory.
            registerResourceType(name, lastPathFragment, fileSuffix, displayName, lastPathFragmentDisplayName, virtual, serverObjectType, currentSchemaVersion, null, null, null);
        }
        
        public void registerResourceType(String name, String lastPathFragment, String fileSuffix, String displayName, String lastPathFragmentDisplayName, boolean virtual, int serverObjectType,
                String currentSchemaVersion, String bundleName, String iconPath)
        {
            // Same eleven-argument overload with a null factory.
            registerResourceType(name, lastPathFragment, fileSuffix, displayName, lastPathFragmentDisplayName, virtual, serverObjectType, currentSchemaVersion, bundleName, iconPath, null);
        }

        public void registerResourceType(String name, String lastPathFragment, String fileSuffix, String displayName, String lastPathFragmentDisplayName, boolean virtual, int serverObjectType,
                String currentSchemaVersion, Object resourceFactory)
        {
            // Bundle name and icon path are left null.
            registerResourceType(new LocalResourceType(name, lastPathFragment, fileSuffix, displayName, lastPathFragmentDisplayName, virtual, serverObjectType, currentSchemaVersion, null, null, resourceFactory));
        }
        
        public void registerResourceType(String name, String lastPathFragment, String fileSuffix, String displayName, String lastPathFragmentDisplayName, boolean virtual, int serverObjectType,
                String currentSchemaVersion, String bundleName, String iconPath, Object resourceFactory)
        {
            registerResourceType(new LocalResourceType(name, lastPathFragment, fileSuffix, displayName, lastPathFragmentDisplayName, virtual, serverObjectType, currentSchemaVersion, bundleName, iconPath, resourceFactory));
        }

        public void registerResourceType(String name, String lastPathFragment, String fileSuffix, String displayName, String lastPathFragmentDisplayName, boolean virtual, int serverObjectType,
                String currentSchemaVersion, String bundleName, String iconPath, Object resourceFactory, String mimeType)
        {
            // Registry path that also sets a MIME type.
            registerResourceType(new LocalResourceType(name, lastPathFragment, fileSuffix, displayName, lastPathFragmentDisplayName, virtual, serverObjectType, currentSchemaVersion, bundleName, iconPath, resourceFactory, mimeType));
        }

        public void registerResourceType(String name, String lastPathFragment, String fileSuffix, String displayName, String lastPathFragmentDisplayName, boolean virtual, int serverObjectType,
                String currentSchemaVersion, Object resourceFactory, String mimeType)
        {
            // MIME type variant without bundle name or icon path.
            registerResourceType(new LocalResourceType(name, lastPathFragment, fileSuffix, displayName, lastPathFragmentDisplayName, virtual, serverObjectType, currentSchemaVersion, null, null, resourceFactory, mimeType));
        }

        public List<ResourceType> getAllTypes()
        {
            // Read-only view of the live list in registration order; it reflects later
            // registrations and throws on modification.
            return Collections.unmodifiableList(ResourceType.Registry.types);
        }

        public ResourceType getResourceTypeByName(String name)
        {
            // Returns null when no type has this name.
            return ResourceType.Registry.typesByName.get(name);
        }
    }

    /**
     * Resource type that registers itself in the {@link Registry} on creation.
     */
    private static class LocalResourceType extends ResourceType
    {
        private LocalResourceType(String name, String lastPathFragment, String fileSuffix, String displayName, String lastPathFragmentDisplayName, boolean virtual, int serverObjectType,
                String currentSchemaVersion, String bundleName, String iconPath, Object resourceFactory)
        {
            super(name, lastPathFragment, fileSuffix, displayName, lastPathFragmentDisplayName, virtual, serverObjectType, currentSchemaVersion, bundleName, iconPath, resourceFactory);
            // Registering from inside the constructor puts each LocalResourceType into the
            // registry as soon as it is built, unless another type already holds its name.
            ResourceType.Registry.getInstance().registerResourceType(this);
        }

        private LocalResourceType(String name, String lastPathFragment, String fileSuffix, String displayName, String lastPathFragmentDisplayName, boolean virtual, String serverObjectType,
                String currentSchemaVersion, String bundleName, String iconPath, Object resourceFactory)
        {
            super(name, lastPathFragment, fileSuffix, displayName, lastPathFragmentDisplayName, virtual, serverObjectType, currentSchemaVersion, bundleName, iconPath, resourceFactory);
            ResourceType.Registry.getInstance().registerResourceType(this);
        }
        
        private LocalResourceType(String name, String lastPathFragment, String fileSuffix, String displayName, String lastPathFragmentDisplayName, boolean virtual, int serverObjectType,
                String currentSchemaVersion, String bundleName, String iconPath, Object resourceFactory, String mimeType)
        {
            super(name, lastPathFragment, fileSuffix, displayName, lastPathFragmentDisplayName, virtual, serverObjectType, currentSchemaVersion, bundleName, iconPath, resourceFactory, mimeType);
            ResourceType.Registry.getInstance().registerResourceType(this);
        }
    }

    /**
     * Returns the resource type's identifier. This can be used to refer to
     * a resource type by its unique ID.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Returns the resource type's last path fragment.
     * @return the last path fragment for the resource type, or the file suffix if none is defined
     */
    public String getLastPathFragment()
    {
      if (lastPathFragment == null)
        return fileSuffix;
      else
        return lastPathFragment;
    }

    /**
     * Returns the filename suffix.
     */
    public String getFileSuffix()
    {
        return fileSuffix;
    }

    /**
     * Returns the readable name of the type.
     */
    public String getDisplayName()
    {
        return resourceTypeDisplayname;
    }

    /**
     * Returns the readable name of the last path fragment name. 
     * @return the readable name of the last path fragment, or the file suffix if none is defined
     */
    public String getLastPathFragmentDisplayname()
    {
      if (lastPathFragmentDisplayname == null)
        return fileSuffix;
      else
        return lastPathFragmentDisplayname;
    }

    /**
     * Returns whether this resource type is virtual.
     */
    public boolean isVirtual()
    {
        return virtual;
    }

    /**
     * Returns the server object type.
     */
    public String getServerObjectType()
    {
        return serverObjectType;
    }

    /**
     * Shorthand for {@link #getFileSuffix}.
     */
    public String getSuffix()
    {
        return fileSuffix;
    }

    public String getCurrentSchemaVersion()
    {
        return currentSchemaVersion;
    }

    /**
     * @return the resource bundle name in which the resource type texts are located
     */
    public String getBundleName()
    {
        return bundleName;
    }

    public String getIconPath()
    {
        return iconPath;
    }

    public String getMimeType()
    {
        return mimeType;
    }

    /**
     * Finds the registered {@link ResourceType} with the given name.
     */
    public static ResourceType getByName(String name)
    {
        return Registry.getInstance().getResourceTypeByName(name);
    }

    /**
     * When you do not have name but suffix.
     * Simply enumerates all items and finds the right {@link ResourceType} for you.
     */
    public static ResourceType getBySuffix(String suffix)
    {
        // Linear scan in registration order; the first type whose suffix equals the argument wins,
        // and null is returned when none matches.
        for (ResourceType rt : Registry.getInstance().getAllTypes())
        {
            // Matching uses equals on the stored suffix, so it is case-sensitive: "XML" does not
            // find a type registered for "xml".
            if (rt.getSuffix().equals(suffix))
                return rt;
        }
        return null;
    }
    
    /**
     * When you do not have name but last path fragment.
     * Simply enumerates all items and finds the right {@link ResourceType} for you.
     * @param lastPathFragment last path fragment to look for
     */
    public static ResourceType getByLastPathFragment(String lastPathFragment)
    {
        // Uses getLastPathFragment, which falls back to the suffix, so a type registered without a
        // fragment is also found by its suffix; the first match in registration order is returned.
        for (ResourceType rt : Registry.getInstance().getAllTypes())
        {
            if ( (rt.getLastPathFragment() != null) && rt.getLastPathFragment().equals(lastPathFragment) )
                return rt;
        }
        return null;
    }

    /**
     * Constructors only fill fields and do not register the type; only LocalResourceType adds
     * itself to the registry.
     */
    ResourceType(String name, String lastPathFragment, String fileSuffix, String displayName, String lastPathFragmentDisplayName, boolean virtual, int serverObjectType,
            String currentSchemaVersion, String bundleName, String iconPath, Object resourceFactory)
    {
        this.name = name;
        this.lastPathFragment = lastPathFragment;
        this.fileSuffix = fileSuffix;
        this.resourceTypeDisplayname = displayName;
        this.lastPathFragmentDisplayname = lastPathFragmentDisplayName;
        this.virtual = virtual;
        // Stores the int as text, e.g. 42 becomes "42", so getServerObjectType returns the same
        // form for both constructor kinds.
        this.serverObjectType = String.valueOf(serverObjectType);
        this.currentSchemaVersion = currentSchemaVersion;
        this.bundleName = bundleName;
        this.iconPath = iconPath;
        this.resourceFactory = resourceFactory;
    }

    ResourceType(String name, String lastPathFragment, String fileSuffix, String displayName, String lastPathFragmentDisplayName, boolean virtual, String serverObjectType,
            String currentSchemaVersion, String bundleName, String iconPath, Object resourceFactory)
    {
        this.name = name;
        this.lastPathFragment = lastPathFragment;
        this.fileSuffix = fileSuffix;
        this.resourceTypeDisplayname = displayName;
        this.lastPathFragmentDisplayname = lastPathFragmentDisplayName;
        this.virtual = virtual;
        this.serverObjectType = serverObjectType;
        this.currentSchemaVersion = currentSchemaVersion;
        this.bundleName = bundleName;
        this.iconPath = iconPath;
        this.resourceFactory = resourceFactory;
    }

    /**
     * The only constructor that sets mimeType; the others leave it null.
     */
    ResourceType(String name, String lastPathFragment, String fileSuffix, String displayName, String lastPathFragmentDisplayName, boolean virtual, int serverObjectType,
            String currentSchemaVersion, String bundleName, String iconPath, Object resourceFactory, String mimeType)
    {
        this.name = name;
        this.lastPathFragment = lastPathFragment;
        this.fileSuffix = fileSuffix;
        this.resourceTypeDisplayname = displayName;
        this.lastPathFragmentDisplayname = lastPathFragmentDisplayName;
        this.virtual = virtual;
        this.serverObjectType = String.valueOf(serverObjectType);
        this.currentSchemaVersion = currentSchemaVersion;
        this.bundleName = bundleName;
        this.iconPath = iconPath;
        this.resourceFactory = resourceFactory;
        this.mimeType = mimeType;
    }   
    
    /**
     * Minimal type built from a name alone: the name doubles as suffix, display name and server
     * object type, the schema version is empty, and both path fragment getters return the name
     * through the fileSuffix fallback. It is not registered.
     */
    ResourceType(String name)
    {
        this.name = name;
        this.lastPathFragment = null;
        this.fileSuffix = name;
        this.resourceTypeDisplayname = name;
        this.lastPathFragmentDisplayname = null;
        this.virtual = false;
        this.serverObjectType = name;
        this.currentSchemaVersion = "";
        this.bundleName = null;
        this.iconPath = null;
        this.resourceFactory = null;
    }

    /**
	 * set the resource Factory .
	 */
	public void setResourceFactory(Object resourceFactory) {
		// Replaces the factory on this instance; because the registry holds the same object, later
		// lookups see the new value.
		this.resourceFactory = resourceFactory;
	}

	/**
	 * get the resource Factory .
	 */
	public Object getResourceFactory() {
		return resourceFactory;
	}
}
