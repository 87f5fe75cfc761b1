/*
 * Models one configured database system entry: identity values that are fixed into an ID at
 * construction, mutable connection settings such as SSL, proxy and XS host, and the instance
 * objects found on its hosts. Credentials are cached per CREDENTIALS_TYPE in an in-memory map and
 * loaded from or written to a SAPSystemSecuresStore on demand, unless the no-password-store
 * command-line option is set. The JDBC and SAPSystemSAPControl helpers are created lazily on first
 * request, and the JDBC one copies driver, reconnect, custom-host and SSL settings only at that
 * moment. A nested in-progress counter and a message list are kept alongside, and the in-progress
 * flag is passed on to every instance. createMemento writes the settings and host roles into a
 * memento tree and then lets both helpers append their own children.
 */
package com.sap.ndb.studio.datamodel.manager;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.IMementoProvider;
import com.sap.ndb.studio.datamodel.debug.Debug;
import com.sap.ndb.studio.datamodel.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPSystemHost.ROLE;
import com.sap.ndb.studio.datamodel.securestore.SAPSystemSecuresStore;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.sapcontrol.operations.GetProcessListOperation;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The ID handed to SAPBaseObject comes from buildID and is upper-cased, so two objects built from
 * the same name, host, instance number, database and user get equal IDs regardless of letter case.
 */
public class SAPSystemObject extends SAPBaseObject implements IMementoProvider {
    /**
     * Child element names in the memento tree; createMemento adds one TYPE_SAP_SYSTEM child to its
     * parent and one TYPE_HOST_ROLE child per system host beneath it.
     */
    public static final String  TYPE_SAP_SYSTEM          = "sapsystem";
    public static final String  TYPE_HOST_ROLE           = "hostrole";
    public static final String  TYPE_HOST_NET_INFO       = "hostnetinfo";

    public static final String  SID_UNKNOWN              = "???";

    /**
     * Attribute names under which createMemento stores each setting; the strings, not the constant
     * names, end up in the memento.
     */
    public static final String  KEY_SYSTEMNAME           = "systemname";
    public static final String  KEY_HOSTNAME             = "hostname";
    public static final String  KEY_INSTANCE_NUMBER      = "instancenumber";
    public static final String  KEY_DATABASE_TYPE        = "databasetype";
    public static final String  KEY_DATABASE_NAME        = "databasename";
    public static final String  KEY_USERNAME             = "username";
    public static final String  KEY_SECURE               = "secure";
    public static final String  KEY_USE_CLIENT_VALIDATION = "sslclientvalidation";
    public static final String  KEY_DESCRIPTION          = "description";
    public static final String  KEY_LOCALEID             = "localeid";
    public static final String  KEY_SSL                  = "ssl";
    public static final String  KEY_OPEN                 = "open";
    public static final String  KEY_INSTANCE_HOSTNAME_MODE = "instancehostnamemode";
    public static final String  KEY_ROLE                 = "role";
    public static final String  KEY_SQL_PORT             = "sqlport";
    public static final String  KEY_REAL_HOSTNAME        = "realHostName";
    public static final String  KEY_IP_ADDRESSES         = "ipaddresses";
    public static final String  KEY_HOSTNAMES            = "hostnames";
    public static final String  KEY_PUBLICNAME           = "publicname";
    public static final String  KEY_DOMAIN               = "domain";

    public static final String  KEY_XS_HOST              = "xs_host";
    public static final String  KEY_SECURE_XS            = "secure_xs";

    /**
     * createMemento writes the hostname mode only when it differs from this value, so the default
     * is implied by a missing entry.
     */
    public static final INSTANCE_HOSTNAME_MODE DEFAULT_INSTANCE_HOSTNAME_MODE = INSTANCE_HOSTNAME_MODE.EXTEND;

    /**
     * Each constant carries the key string that createMemento stores and that buildID uses as the
     * database part of the ID for SYSTEM_DB and SINGLE_DB.
     */
    public enum DATABASE_TYPE {
        SYSTEM_DB("SYSTEMDB"),
        SINGLE_DB("SINGLEDB"),
        USER_DB("USERDB");

        String key;

        private DATABASE_TYPE(String key) {
            this.key = key;
        }

        public String key() {
            return key;
        }

        /**
         * Matches the stored key case-insensitively, so "systemdb" gives SYSTEM_DB; if no key
         * matches, the constant name is tried instead, so "SYSTEM_DB" also resolves.
         */
        public static DATABASE_TYPE keyOf(String key) {
            for (DATABASE_TYPE databaseType : values()) {
                if (databaseType.key.equalsIgnoreCase(key)) {
                    return databaseType;
                }
            }
            // Enum.valueOf throws IllegalArgumentException for an unknown name and
            // NullPointerException for null, so unrecognised input fails here and never yields
            // null.
            return valueOf(key);
        }
    }

    public enum USAGE_TYPE {
        PRODUCTION, TEST, DEVELOPMENT, CUSTOM
    }

    public enum INSTANCE_HOSTNAME_MODE {
        NONE, EXTEND, VERIFY
    }

    public enum CREDENTIALS_TYPE {
        OS, DB, KEYSTORE
    }

    public enum HANA_ADMIN_FEATURE {
        DASHBOARD, COCKPIT
    }

    private String                  systemName;
    /**
     * Always held in lower case (see init); getters, IDs and XS defaults are all built from this
     * form.
     */
    private String                  hostname;
    private int                     instanceNumber;
    private DATABASE_TYPE           databaseType;
    /**
     * Only used in the ID when databaseType is USER_DB; for the other types the type key takes its
     * place.
     */
    private String                  databaseName;
    /**
     * Kept as given; getUserName returns it upper-cased, and null becomes an empty string there.
     */
    private String                  userName;
    private boolean                 secure;
    private String                  description;
    private boolean                 ssl;
    private boolean                 open;
    private INSTANCE_HOSTNAME_MODE  instanceHostnameMode;
    private String                  usagetype;
    private boolean                 updateUsageType                       = false;

    /**
     * Per-type credentials cache; a key may map to null after a failed store lookup or an explicit
     * setCredentials(null).
     */
    private HashMap<CREDENTIALS_TYPE, BaseCredentials> credentialsMap;
    /**
     * Instances keyed by SAPInstanceObject.buildID, so getInstance hands back the same object for
     * repeated requests with equal parameters.
     */
    private HashMap<String, SAPInstanceObject>         mapInstances;

    private SAPSystemState          systemState;

    /**
     * Host name up to its first dot, or the whole name for an IP address; used by the public-name
     * lookup.
     */
    private String                  shortHostname;

    /**
     * Nesting counter, not a flag: each setInProgress(true) adds one and each setInProgress(false)
     * takes one away, never going below zero.
     */
    private int                     inProgress;

    private String                  newSystemName;

    private ArrayList<SAPSystemMessage> messages;

    /**
     * Proxy settings written only together through setOSS; isOSS checks the host and the first two
     * ports.
     */
    private String                  proxyHost;
    private int                     proxyPort1;
    private int                     proxyPort2;
    private int                     proxyPort3;

    /**
     * Null until setSystemHosts is called; getHostNames then falls back to the single configured
     * hostname.
     */
    private SAPSystemHost[]         systemHosts;
    /**
     * Starts as an empty array in init and is replaced by a copy in setSystemNetInfos.
     */
    private SAPSystemNetInfo[]      systemNetInfos;

    /**
     * Both helpers are created on first access by their getters and then reused for the life of
     * this object.
     */
    private SAPSystemJDBC           systemJDBC;
    private SAPSystemSAPControl     systemSAPControl;

    /**
     * These three values are read only when getSystemJDBC first creates the JDBC helper, so they
     * must be set before that first call.
     */
    private String                  driverId;
    private boolean                 isReconnect                           = true;
    private String                  customerHost;

    /**
     * OK_STATUS until a connection result is stored; clearJdbcConnectionStatus returns it to
     * OK_STATUS.
     */
    private IStatus                 jdbcConnectionStatus;

    /**
     * Value chosen for this system; when empty, getXSHost falls back to the public XS host and
     * then to a default computed from hostname and instance number.
     */
    private String                  xsHost;
    private boolean                 secureXS;
    /**
     * Public XS host supplied from outside via setXSHostPublic; it is never written to the
     * memento.
     */
    private String                  xsHostPublic;
    private boolean                 secureXSPublic;

    // HANA Administration Features
    private String                  hanaAdminFeature                      = null;

    public SAPSystemObject(String systemName, String hostName, int instanceNumber, String userName, boolean secure, boolean ssl, boolean open,
            String xsURL, boolean secureXS) {
        // Delegates with SINGLE_DB and no database name, so the ID uses the SINGLEDB key as its
        // database part.
        this(systemName, hostName, instanceNumber, DATABASE_TYPE.SINGLE_DB, null, userName, secure, ssl, open, xsURL, secureXS);
    }

    public SAPSystemObject(String systemName, String hostName, int instanceNumber, DATABASE_TYPE databaseType, String databaseName, String userName,
            boolean secure, boolean ssl, boolean open, String xsHost, boolean secureXS) {
        // The ID is built from the raw arguments before init lower-cases the hostname; buildID
        // upper-cases the whole ID, so the casing of the hostname does not matter there.
        super(buildID(systemName, hostName, instanceNumber, databaseType, databaseName, userName));
        // The credentials map is created here and not in init, which only sets up the remaining
        // state.
        credentialsMap = new HashMap<SAPSystemObject.CREDENTIALS_TYPE, BaseCredentials>();
        init(systemName, hostName, instanceNumber, databaseType, databaseName, userName, secure, ssl, open, xsHost, secureXS);
    }

    private void init(String systemName, String hostName, int instanceNumber, DATABASE_TYPE databaseType, String databaseName, String userName,
            boolean secure, boolean ssl, boolean open, String xsHost, boolean secureXS) {
        this.systemName = systemName;
        // A null hostName throws NullPointerException here; Locale.ENGLISH keeps the lower-casing
        // independent of the default locale.
        this.hostname = hostName.toLowerCase(Locale.ENGLISH);
        this.instanceNumber = instanceNumber;
        this.databaseType = databaseType;
        this.databaseName = databaseName;
        this.userName = userName;
        this.secure = secure;
        this.ssl = ssl;
        this.open = open;
        this.instanceHostnameMode = DEFAULT_INSTANCE_HOSTNAME_MODE;

        systemState = new SAPSystemState(this);

        // An IP address is kept whole, because cutting it at its first dot would leave only the
        // first octet; a name such as host1.domain becomes host1.
        if (!SAPSystemManager.isHostnameIP(this.hostname)) {
            int dot = this.hostname.indexOf('.');
            if (dot >= 0) {
                this.shortHostname = this.hostname.substring(0, dot);
            } else {
                this.shortHostname = this.hostname;
            }
        } else {
            this.shortHostname = this.hostname;
        }

        mapInstances = new HashMap<String, SAPInstanceObject>();

        messages = new ArrayList<SAPSystemMessage>();

        // The counter starts at zero, so getInProgress is false until the first
        // setInProgress(true).
        inProgress = 0;

        // Under the UI test application an XS host is always set, computed from the instance number if not given
        String app = System.getProperty("eclipse.application");
        // The test-application path fills in an XS host even when none is given, while the normal
        // path leaves it empty and relies on the fallbacks in getXSHost.
        if (app != null && app.equalsIgnoreCase("org.eclipse.test.uitestapplication")) {
            if ((xsHost != null) && (xsHost.length() >= 1)) {
                this.xsHost = xsHost;
            } else {
                if (secureXS) {
                    // For example, hostname "host1", instance 2 and secureXS give "host1:4302", or
                    // "host1:4402" for USER_DB; without secureXS the base is 8000, so
                    // "host1:8002".
                    this.xsHost = this.hostname + ":" + (4300 + instanceNumber + (databaseType.equals(DATABASE_TYPE.USER_DB) ? 100 : 0));
                } else {
                    this.xsHost = this.hostname + ":" + (8000 + instanceNumber + (databaseType.equals(DATABASE_TYPE.USER_DB) ? 100 : 0));
                }                
            }
            this.secureXS = secureXS;
        } else {
            // An XS host equal to either old tenant default (base plus instance plus 100, secure
            // or not) is dropped, and secureXS is then reset to false as well.
            if ((xsHost != null) && !isXSHostOldTenantDefault(xsHost)) {
                this.xsHost = xsHost;
                this.secureXS = secureXS;
            } else {
                this.xsHost = null;
                this.secureXS = false;
            }
            // The public XS host always starts empty; only setXSHostPublic fills it.
            this.xsHostPublic = null;
            this.secureXSPublic = false;
        }

        // An empty array rather than null, so getPublicHostName can loop without a null check on
        // the normal path.
        systemNetInfos = new SAPSystemNetInfo[0];

        jdbcConnectionStatus = Status.OK_STATUS;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getHostName() {
        return hostname;
    }

    public String getShortHostname() {
        return this.shortHostname;
    }

    /**
     * Looks up the short name first, then the full name, and finally returns the hostname itself,
     * so the result is never null while the hostname is set.
     */
    public String getPublicHostName() {
        String s = this.getPublicHostName(getShortHostname());
        if (s == null) {
            s = this.getPublicHostName(getHostName());
            if (s == null) {
                s = getHostName();
            }
        }
        return s;
    }

    /**
     * Collects hosts of every role and drops repeats, so a host listed under two roles appears
     * once, in the order of its first role.
     */
    public String[] getHostNames() {
        ArrayList<String> list = new ArrayList<String>();
        for (String host : this.getHostNames(ROLE.values())) {
            if (!list.contains(host)) {
                list.add(host);
            }
        }
        return list.toArray(new String[list.size()]);
    }

    public void setNewSystemName(String newSystemName) {
        this.newSystemName = newSystemName;
    }

    public String getNewSystemName() {
        return newSystemName;
    }

    /**
     * Output is grouped in the fixed order CLIENT, MASTER, STANDBY, SLAVE whatever the order of
     * roles; within a group hosts keep their systemHosts order and repeats are not removed.
     */
    public String[] getHostNames(ROLE[] roles) {
        List<ROLE> roleList = Arrays.asList(roles);
        if (systemHosts != null && systemHosts.length > 0) {
            ArrayList<String> list = new ArrayList<String>();
            if (roleList.contains(ROLE.CLIENT)) {
                for (SAPSystemHost systemHost : systemHosts) {
                    if (systemHost.getRole() == ROLE.CLIENT) {
                        list.add(systemHost.getHostName());
                    }
                }
            }
            if (roleList.contains(ROLE.MASTER)) {
                for (SAPSystemHost systemHost : systemHosts) {
                    if (systemHost.getRole() == ROLE.MASTER) {
                        list.add(systemHost.getHostName());
                    }
                }
            }
            if (roleList.contains(ROLE.STANDBY)) {
                for (SAPSystemHost systemHost : systemHosts) {
                    if (systemHost.getRole() == ROLE.STANDBY) {
                        list.add(systemHost.getHostName());
                    }
                }
            }
            if (roleList.contains(ROLE.SLAVE)) {
                for (SAPSystemHost systemHost : systemHosts) {
                    if (systemHost.getRole() == ROLE.SLAVE) {
                        list.add(systemHost.getHostName());
                    }
                }
            }
            return list.toArray(new String[list.size()]);
        }
        // Without known system hosts, the configured hostname is returned even when none of the
        // requested roles would match it.
        return new String[] { hostname };
    }

    /**
     * The int field is auto-boxed to Integer.
     */
    public Integer getInstanceNumber() {
        return instanceNumber;
    }

    public DATABASE_TYPE getDatabaseType() {
        return databaseType;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public String getUserName() {
        if (userName != null) {
            // Upper-cased by code point through EngineUtf8Handling; createMemento stores this
            // upper-cased form.
            return EngineUtf8Handling.toUpperByCodePoint(userName);
        }
        return "";
    }

    /**
     * True only for a non-null, non-empty user name, whereas getUserName maps null to an empty
     * string.
     */
    public boolean isUserName() {
        if (userName != null && userName.length() > 0) {
            return true;
        }

        return false;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public boolean isSsl() {
        return ssl;
    }

    public void setSsl(boolean ssl) {
        this.ssl = ssl;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public INSTANCE_HOSTNAME_MODE getInstanceHostnameMode() {
        return this.instanceHostnameMode;
    }

    public void setInstanceHostnameMode(INSTANCE_HOSTNAME_MODE instanceHostnameMode) {
        this.instanceHostnameMode = instanceHostnameMode;
    }

    public String getDescritpion() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUsageType() {
        return this.usagetype;
    }

    public void setUsageType(String usageType) {
        this.usagetype = usageType;
    }

    public boolean isUpdateUsageType() {
        return this.updateUsageType;
    }

    public void setUpdateUsageType(boolean updateUsageType) {
        this.updateUsageType = updateUsageType;
    }

    public void setUserName(String user) {
        this.userName = user;

    }

    public boolean isOSS() {
        // proxyPort3 is not part of this check; the ports default to zero, so the result depends
        // on proxyHost until setOSS supplies negative ports.
        if (proxyHost != null && proxyHost.length() > 0 && proxyPort1 >= 0 && proxyPort2 >= 0) {
            return true;
        }

        return false;
    }

    public void setOSS(String proxyHost, int proxyPort1, int proxyPort2, int proxyPort3) {
        this.proxyHost = proxyHost;
        this.proxyPort1 = proxyPort1;
        this.proxyPort2 = proxyPort2;
        this.proxyPort3 = proxyPort3;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public int getProxyPort1() {
        return proxyPort1;
    }

    public int getProxyPort2() {
        return proxyPort2;
    }

    public int getProxyPort3() {
        return proxyPort3;
    }

    /**
     * On first call the helper copies driver ID, reconnect flag, custom host and the SSL flag;
     * later setter calls on this object are not passed to an existing helper.
     */
    public SAPSystemJDBC getSystemJDBC() {
        if (systemJDBC == null) {
            systemJDBC = new SAPSystemJDBC(this);
            systemJDBC.setDriverId(getDriverId());
            systemJDBC.setReconnect(getReconnect());
            systemJDBC.setCustomHost(getCustomHost());
            systemJDBC.setEncrypt(isSsl());
        }
        return systemJDBC;
    }

    /**
     * Created once and reused; unlike the JDBC helper it is given no settings here.
     */
    public SAPSystemSAPControl getSystemSAPControl() {
        if (systemSAPControl == null) {
            systemSAPControl = new SAPSystemSAPControl(this);
        }
        return systemSAPControl;
    }

    /**
     * The single-argument credential methods all act on the OS credentials type.
     */
    public BaseCredentials getCredentials() {
        return getCredentials(CREDENTIALS_TYPE.OS);
    }

    /**
     * Checks the cache only and never reads the secure store, unlike getCredentials.
     */
    public boolean existsCredentialsInMap(CREDENTIALS_TYPE credentialsType) {
        BaseCredentials credentials = credentialsMap.get(credentialsType);
        if (credentials != null) {
            return true;
        } else {
            return false;
        }
    }

    public BaseCredentials getCredentials(CREDENTIALS_TYPE credentialsType) {
        BaseCredentials credentials = credentialsMap.get(credentialsType);
        // On a cache miss the secure store is read, unless the no-password-store option is set, in
        // which case null is returned.
        if (credentials == null && !CommandLineArguments.getInstance().isOption(CommandLineArguments.CMD_LINE_ARG.NO_PWD_STORE)) {
            SAPSystemSecuresStore secureStore = new SAPSystemSecuresStore(this, credentialsType);
            secureStore.loadCredentials();
            credentials = secureStore.getCredentials();
            // A null result is cached too, but because get then yields null again, the next call
            // goes back to the secure store.
            credentialsMap.put(credentialsType, credentials);
        }
        return credentials;
    }

    public void setCredentials(BaseCredentials newCredentials) {
        setCredentials(CREDENTIALS_TYPE.OS, newCredentials);
    }

    public void setCredentials(CREDENTIALS_TYPE credentialsType, BaseCredentials newCredentials) {
        BaseCredentials credentials = credentialsMap.get(credentialsType);
        // An equal replacement is ignored so the cached instance is kept; any other case,
        // including null, overwrites the entry, and a null value clears the cached credentials.
        if (credentials != null && newCredentials != null) {
            if (!credentials.equals(newCredentials)) {
                credentialsMap.put(credentialsType, newCredentials);
            }
        } else {
            credentialsMap.put(credentialsType, newCredentials);
        }
    }

    public void saveCredentials() {
        saveCredentials(CREDENTIALS_TYPE.OS);
    }

    /**
     * Writes only what is in the cache; nothing is saved if no credentials have been set or loaded
     * for this type.
     */
    public void saveCredentials(CREDENTIALS_TYPE credentialsType) {
        if (CommandLineArguments.getInstance().isOption(CommandLineArguments.CMD_LINE_ARG.NO_PWD_STORE)) {
            return;
        }
        BaseCredentials credentials = credentialsMap.get(credentialsType);
        if (credentials != null) {
            SAPSystemSecuresStore secureStore = new SAPSystemSecuresStore(this, credentialsType);
            secureStore.saveCredentials(credentials);
        }
    }

    public void removeCredentials() {
        removeCredentials(CREDENTIALS_TYPE.OS);
    }

    /**
     * Removes the entry from the secure store only; the cached credentials in credentialsMap stay,
     * so getCredentials can still return them.
     */
    public void removeCredentials(CREDENTIALS_TYPE credentialsType) {
        if (CommandLineArguments.getInstance().isOption(CommandLineArguments.CMD_LINE_ARG.NO_PWD_STORE)) {
            return;
        }
        SAPSystemSecuresStore secureStore = new SAPSystemSecuresStore(this, credentialsType);
        secureStore.removeCredentials();
    }

    /**
     * Reads the store afresh on every call and leaves the cache untouched.
     */
    public boolean areCredentialsInSecureStore(CREDENTIALS_TYPE credentialsType) {
        if (CommandLineArguments.getInstance().isOption(CommandLineArguments.CMD_LINE_ARG.NO_PWD_STORE)) {
            return false;
        }
        SAPSystemSecuresStore secureStore = new SAPSystemSecuresStore(this, credentialsType);
        secureStore.loadCredentials();
        if (secureStore.getCredentials() != null) {
            return true;
        } else {
            return false;
        }
    }

    public SAPInstanceObject[] getInstances() {
        // Returns a new array, so callers cannot change the map through it; the order follows
        // HashMap iteration and is not fixed.
        return mapInstances.values().toArray(new SAPInstanceObject[mapInstances.values().size()]);
    }

    /**
     * Synchronized so that concurrent lookups cannot both miss and each create an instance for the
     * same ID.
     */
    public synchronized SAPInstanceObject getInstance(String systemName, String hostName, int instanceNumber, DATABASE_TYPE databaseType,
            String databaseName, String userName, boolean secure) {
        // The ID combines this system's hostname with the instance's own hostName, so instances of
        // the same system on different hosts get different IDs.
        String id = SAPInstanceObject.buildID(systemName, this.hostname, hostName, instanceNumber, databaseType, databaseName, userName);
        SAPInstanceObject instance = mapInstances.get(id);
        if (instance == null) {
            instance = new SAPInstanceObject(systemName, this.hostname, hostName, instanceNumber, databaseType, databaseName, userName, secure);
            mapInstances.put(id, instance);

            // When manager debugging is on, each new instance is logged together with the full
            // current instance list.
            if (Debug.DEBUG_MANAGER) {
                StringBuffer s = new StringBuffer();
                s.append("\n");
                s.append("SAPInstanceObject --- ADD ---\n");
                s.append("SAPInstanceObject " + instance.getName() + "\n");
                s.append("SAPInstanceObject --- LIST --\n");
                for (SAPInstanceObject v : mapInstances.values()) {
                    s.append("SAPInstanceObject " + v.getName() + "\n");
                }
                s.append("SAPInstanceObject --- END ---\n");
                Debug.debug(s.toString());
            }

        }
        return instance;
    }

    public String getLabel() {
        return LabelUtil.getSAPSystemLabel(this, LabelUtil.LABEL_FORMAT.TREE);
    }

    /**
     * Matches on the full or short hostname, ignoring case; if several instances match, the last
     * one in map iteration order is returned, and null if none does.
     */
    public SAPInstanceObject getInstanceByHostname(String hostname) {
        SAPInstanceObject inst = null;
        for (SAPInstanceObject instance : mapInstances.values()) {
            if (instance.getHostName().equalsIgnoreCase(hostname)) {
                inst = instance;
            }
            if (instance.getShortHostname().equalsIgnoreCase(hostname)) {
                inst = instance;
            }
        }
        return inst;
    }

    public SAPSystemState getSystemState() {
        return systemState;
    }

    public STATE_COLOR getStateColor() {
        return systemState.getStateColor();
    }

    /**
     * Keyed by each instance's short hostname, so two instances that share a short name leave only
     * one entry; instances with no process list are skipped.
     */
    public Map<String, GetProcessListOperation.Process[]> getProcesses() {
        HashMap<String, GetProcessListOperation.Process[]> map = new HashMap<String, GetProcessListOperation.Process[]>();

        for (SAPInstanceObject instance : mapInstances.values()) {
            GetProcessListOperation.Process[] processes = instance.getProcesses();
            if (processes != null) {
                map.put(instance.getShortHostname(), instance.getProcesses());
            }
        }

        return map;
    }

    public boolean getInProgress() {
        if (inProgress > 0) {
            return true;
        }
        return false;
    }

    /**
     * Example: true, true, false leaves the counter at 1, so getInProgress stays true; a surplus
     * false is clamped to zero.
     */
    public void setInProgress(boolean inProgress) {
        if (inProgress) {
            this.inProgress++;
        } else {
            this.inProgress--;
        }
        if (this.inProgress < 0) {
            this.inProgress = 0;
        }
        // Every instance receives the raw flag of each call, not the resulting counter value.
        for (SAPInstanceObject instanceObject : mapInstances.values()) {
            instanceObject.setInProgress(inProgress);
        }
    }

    public SAPSystemHost[] getSystemHosts() {
        return systemHosts;
    }

    /**
     * Stores a copy of the array (the host objects themselves are shared), so later changes to the
     * caller's array do not affect this system; a null argument throws NullPointerException.
     */
    public void setSystemHosts(SAPSystemHost[] hosts) {
        systemHosts = new SAPSystemHost[hosts.length];
        System.arraycopy(hosts, 0, systemHosts, 0, hosts.length);
    }

    public SAPSystemNetInfo[] getSystemNetInfos() {
        return systemNetInfos;
    }

    public void setSystemNetInfos(SAPSystemNetInfo[] netInfos) {
        systemNetInfos = new SAPSystemNetInfo[netInfos.length];
        System.arraycopy(netInfos, 0, systemNetInfos, 0, netInfos.length);
    }

    /**
     * Returns the public name of the first net info whose host name or real host name equals
     * hostName, ignoring case.
     */
    public String getPublicHostName(String hostName) {
        if (systemNetInfos != null) {
            for (SAPSystemNetInfo netInfo : systemNetInfos) {
                if (hostName.equalsIgnoreCase(netInfo.getHostName()) || hostName.equalsIgnoreCase(netInfo.getNetRealHostName())) {
                    return netInfo.getNetPublicName();
                }
            }
            // With exactly one net info its public name is returned even when no name matched;
            // with several and no match the result is null.
            if (systemNetInfos.length == 1) {
                return systemNetInfos[0].getNetPublicName();
            }
        } else {
            return null;
        }
        return null;
    }

    public SAPSystemMessage[] getMessages() {
        return messages.toArray(new SAPSystemMessage[messages.size()]);
    }

    /**
     * Highest severity among the messages, or 0 when there are none.
     */
    public int getMessagesSeverity() {
        int severity = 0;
        for (SAPSystemMessage message : messages) {
            if (message.getSeverity() > severity) {
                severity = message.getSeverity();
            }
        }
        return severity;
    }

    public void addMessage(SAPSystemMessage message) {
        messages.add(message);
    }

    public void removeMessage(SAPSystemMessage message) {
        messages.remove(message);
    }

    /**
     * Resets instances, state and messages; credentials, hosts, net infos and connection settings
     * stay as they are.
     */
    public void clear() {
        mapInstances.clear();
        systemState.clear();
        messages.clear();
    }

    @Override
    public IMemento createMemento(IMemento parentMemento) {
        IMemento systemMemento = parentMemento.createChild(TYPE_SAP_SYSTEM);
        systemMemento.putString(KEY_SYSTEMNAME, getSystemName());
        systemMemento.putString(KEY_HOSTNAME, getHostName());
        systemMemento.putInteger(KEY_INSTANCE_NUMBER, getInstanceNumber());
        systemMemento.putString(KEY_DATABASE_TYPE, getDatabaseType().key());
        systemMemento.putString(KEY_DATABASE_NAME, getDatabaseName());
        // The user name is stored upper-cased and an unset name as an empty string, because
        // getUserName is used rather than the field.
        systemMemento.putString(KEY_USERNAME, getUserName());
        systemMemento.putBoolean(KEY_SECURE, isSecure());
        systemMemento.putBoolean(KEY_SSL, isSsl());
        systemMemento.putBoolean(KEY_OPEN, isOpen());
        // Only a value chosen for this system is saved; the public and computed XS hosts are not
        // written.
        if (this.xsHost != null && this.xsHost.length() > 0) {
            systemMemento.putString(KEY_XS_HOST, this.xsHost);
            systemMemento.putBoolean(KEY_SECURE_XS, this.secureXS);
        }
        if (getInstanceHostnameMode() != DEFAULT_INSTANCE_HOSTNAME_MODE) {
            systemMemento.putString(KEY_INSTANCE_HOSTNAME_MODE, getInstanceHostnameMode().name());
        }

        if (getDescritpion() != null && getDescritpion().length() > 0) {
            systemMemento.putString(KEY_DESCRIPTION, getDescritpion());
        }
        // One child per system host holding host name, role name, SQL port and public host name.
        if (systemHosts != null && systemHosts.length > 0) {
            for (SAPSystemHost systemHost : systemHosts) {
                IMemento hostRoleMemento = systemMemento.createChild(TYPE_HOST_ROLE);
                hostRoleMemento.putString(KEY_HOSTNAME, systemHost.getHostName());
                hostRoleMemento.putString(KEY_ROLE, systemHost.getRole().name());
                hostRoleMemento.putInteger(KEY_SQL_PORT, systemHost.getSqlPort());
                hostRoleMemento.putString(KEY_PUBLICNAME, systemHost.getPublicHostName());
            }
        }
        // Creates the JDBC and SAPSystemSAPControl helpers if they do not exist yet, so this call
        // also triggers their lazy creation.
        getSystemJDBC().createMemento(systemMemento);
        getSystemSAPControl().createMemento(systemMemento);

        return systemMemento;
    }

    /**
     * Convenience form for a single-database system with no database name.
     */
    public static String buildID(String systemName, String hostName, int instanceNumber, String userName) {
        return buildID(systemName, hostName, instanceNumber, DATABASE_TYPE.SINGLE_DB, null, userName);
    }

    public static String buildID(String systemName, String hostName, int instanceNumber, DATABASE_TYPE databaseType, String databaseName,
            String userName) {
        String name = null;
        // SYSTEM_DB and SINGLE_DB use the type key as the database part; USER_DB uses databaseName
        // instead.
        switch (databaseType) {
        case SYSTEM_DB:
        case SINGLE_DB:
            name = databaseType.key();
            break;
        case USER_DB:
            name = databaseName;
            break;
        }
        // For USER_DB with a null databaseName the Eclipse assertion fails and no ID is returned.
        Assert.isNotNull(name);
        // Pattern "00" pads the instance number to two digits: system "abc", host "h", instance 5,
        // SINGLE_DB and user "u" give "ABC:H:05:SINGLEDB:U".
        return EngineUtf8Handling.toUpperByCodePoint(MessageFormat.format("{0}:{1}:{2,number,00}:{3}:{4}", systemName, hostName, instanceNumber, name,
                userName));
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * These private getters exist only to feed the JDBC helper when getSystemJDBC creates it.
     */
    private String getDriverId() {
        return driverId;
    }

    public void setReconnect(boolean isReconnect) {
        this.isReconnect = isReconnect;
    }

    private boolean getReconnect() {
        return isReconnect;
    }

    public void setCustomHost(String customerHost) {
        this.customerHost = customerHost;
    }

    private String getCustomHost() {
        return customerHost;
    }

    public IStatus getJdbcConnectionStatus() {
        return jdbcConnectionStatus;
    }

    public void setJdbcConnectionStatus(IStatus jdbcConnectionStatus) {
        this.jdbcConnectionStatus = jdbcConnectionStatus;
    }

    /**
     * Resets to the initial OK_STATUS rather than to null.
     */
    public void clearJdbcConnectionStatus() {
        this.jdbcConnectionStatus = Status.OK_STATUS;
    }

    /**
     * Stores the value without the public-host check done by the two-argument setXSHost.
     */
    public void setXSHost(String xsHost) {
        this.xsHost = xsHost;
    }
    
    public void setSecureXS(boolean secureXS) {
        this.secureXS = secureXS;
    }
    

    public void setXSHost(boolean bSecure, String xsHost) {
        // A value equal to the public XS host, ignoring case, is stored as null, so getXSHost
        // keeps following the public value; secureXS takes the given flag either way.
        if ((xsHost == null) || isXSHostPublicDefault(xsHost)) {
            this.xsHost = null;
            this.secureXS = bSecure;
        } else {
            this.xsHost = xsHost;
            this.secureXS = bSecure;            
        }
    }

    /**
     * Resolution order: this system's own value, then the public XS host, then the computed
     * default from hostname, instance number and secureXS.
     */
    public String getXSHost() {
        // in case an own value has been specified, use that
        if ((xsHost != null) && (xsHost.length() != 0)) {
            return xsHost;
        } else {
            // otherwise use public xs host, if available
            if (isXSHostPublicSet()) {
                return getXSHostPublic();
            } else {
                // The default uses secureXS; for example, hostname "host1", instance 0 and
                // secureXS give "host1:4300", and "host1:8000" otherwise.
                return getXSHostDefault(this.secureXS);                
            }
        }
    }

    /**
     * True only for a value chosen for this system; a public or computed XS host does not count.
     */
    public boolean isXSHostSet() {
        // see setXSHost for additional logic
        if ((null != xsHost) && (xsHost.length() > 0)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isSecureXS() {
        return this.secureXS;
    }

    
    /**
     * Sets host and flag together with no filtering; an empty string counts as unset in
     * isXSHostPublicSet.
     */
    public void setXSHostPublic(boolean bSecureXSPublic, String xsHost) {
        this.xsHostPublic = xsHost;
        this.secureXSPublic = bSecureXSPublic;
    }
    
    public String getXSHostPublic() {
        return xsHostPublic;
    }
    
    public boolean isXSHostPublicSet() {
        if ((null != xsHostPublic) && (xsHostPublic.length() > 0)) {
            return true;
        } else {
            return false;
        }
    }

    
    public boolean isSecureXSPublic() {
        return this.secureXSPublic;
    }
    
    private boolean isXSHostPublicDefault(String xsHost) {
        // Always false while no public XS host is set, so setXSHost then keeps the given value.
        if (isXSHostPublicSet() && xsHost.equalsIgnoreCase(xsHostPublic)) {
            return true;
        } else {
            return false;
        }
    }
    
    
    private String getXSHostDefault(boolean bSecure) {
        // Unlike the test-path value in init, the default never adds 100 for USER_DB.
        return this.hostname + ":" + Integer.toString((bSecure ? 4300 : 8000) + instanceNumber);
    }

    
    /**
     * Compares case-insensitively against both the secure and the non-secure old tenant defaults.
     */
    private boolean isXSHostOldTenantDefault(String xsHost) {
        // check for standard "unencrypted" host
        if (xsHost.equalsIgnoreCase(getXSHostOldTenantDefault(false))) {
            return true;
        }
        // check for standard "encrypted" host
        if (xsHost.equalsIgnoreCase(getXSHostOldTenantDefault(true))) {
            return true;
        }
        return false;
    }

    private String getXSHostOldTenantDefault(boolean bSecure) {
        // Example: hostname "host1", instance 3 gives "host1:4403" when secure and "host1:8103"
        // when not.
        return this.hostname + ":" + Integer.toString((bSecure ? 4300 : 8000) + instanceNumber + 100);
    }

    /**
     * usageType must not be null; it is compared case-sensitively with the USAGE_TYPE constant
     * names, so "TEST" maps to its message text and "test" does not.
     */
    public String getSystemUsageTypeText(String usageType) {
        for (USAGE_TYPE usage_type : USAGE_TYPE.values()) {
            if (usageType.equals(usage_type.name())) {
                switch (usage_type) {
                case PRODUCTION:
                    return Messages.USAGE_TYPE_PRODUCTION_xtxt;
                case TEST:
                    return Messages.USAGE_TYPE_TEST_xtxt;
                case DEVELOPMENT:
                    return Messages.USAGE_TYPE_DEVELOPMENT_xtxt;
                case CUSTOM:
                    return Messages.USAGE_TYPE_CUSTOM_xtxt;
                }
            }
        }
        // Any value that is not one of the constant names is returned unchanged, so custom usage
        // type strings show as they are.
        return usageType;
    }

    public void setHanaAdminFeature(String hanaAdminFeature) {
        this.hanaAdminFeature = hanaAdminFeature;
    }

    public String getHanaAdminFeature() {
        return this.hanaAdminFeature;
    }

    public boolean isSystemDB() {
        // Comparing from the constant side makes a null database type give false instead of
        // throwing.
        return DATABASE_TYPE.SYSTEM_DB.equals(getDatabaseType());
    }

}
