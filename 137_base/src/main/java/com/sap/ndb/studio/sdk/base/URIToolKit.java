package com.sap.ndb.studio.sdk.base;

import com.sap.ndb.studio.sdk.base.exceptions.EmptyPathException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.regex.Pattern;

/**
 * Common Tool Kit for all the URI Operations
 */
public class URIToolKit {

    /**
     * 'newdb://' Scheme
     */
    public static String NEWDB_SCHEME = "newdb://";
    /**
     * Scheme fragment 'newdb' without ://
     */
    public static String NEWDB_SCHEME_FRAGMENT = "newdb";
    
    private static String COLON = ":";
    /**
     * POUND and SPACE are used both as plain strings and as replaceAll patterns. Neither '#' nor '
     * ' is a regex metacharacter without flags, so both match literally.
     */
    private static String POUND = "#";
    private static String POUND_ENCODING = "%23";
    private static String SPACE = " ";
    
    /**
     * This method returns the {@link URI} with the mentioned parameters.
     * If the resource object's details are to be not included in the URI i.e. type and object name are <code> null </code> then
     * specify them as <code> null </code> in this method call.
     * The resulting file (object) will not have a file extension in case of this method call.
     * 
     * @param systemname The DB system name
     * @param packageName The package name
     * @param type {@link ResourceType} of the file
     * @param uniqueName The unique name of the file eg 'PersonForGrid'
     * @return a <code> URI </code> for the object
     * @throws InvalidInputException If both of the <code> systemName </code> and 
     *         <code> packageName </code> are <code> null </code>
     */
    public static URI getURI(String systemname, String packageName, ResourceType type, String uniqueName)  throws InvalidInputException{
    	return getURI(systemname, packageName, type, uniqueName, false);
    }
    
    /**
     * This method returns the {@link URI} with the mentioned parameters.
     * If the resource object's details are to be not included in the URI i.e. type and object name are <code> null </code> then
     * specify them as <code> null </code> in this method call.
     * 
     * @param systemname The DB system name
     * @param packageName The package name
     * @param type {@link ResourceType} of the file
     * @param uniqueName The unique name of the file eg 'PersonForGrid'
     * @param withFileSuffix If <code> true </code> the file would have an extension 
     *        otherwise there would be no extension for the file. The file extension
     *        is derived from the <code> type </code> parameter
     * @return a <code> URI </code> for the object
     * @throws InvalidInputException If both of the <code> systemName </code> and 
     *         <code> packageName </code> are <code> null </code>
     */
    public static URI getURI(String systemname, String packageName, ResourceType type, String uniqueName, boolean withFileSuffix)  throws InvalidInputException{
    	
    	// Without a system name the string starts empty, so the result is relative, e.g. "/pkg".
    	String newURIString = "";
        if(systemname == null && packageName == null) {
            throw new InvalidInputException();
        }
        
        if(systemname != null) {
            // The system name is inserted as the authority without segment encoding.
            newURIString = NEWDB_SCHEME + systemname;
        }

        if(packageName != null) {
        	newURIString += "/" + encodePathSegment(packageName);
        	
	        if(type != null & uniqueName != null) {
	        	newURIString += "/" + encodePathSegment(type.getLastPathFragment()) +
			               "/" + encodePathSegment(uniqueName) + 
			               (withFileSuffix?"." + type.getFileSuffix():"");
	        }
        }        
        
        return getEncodedURI(newURIString);
    }
    
    /**
     * This method validates the <code> URI </code> and checks whether
     * it is a valid <code> DB Studio URI </code>.
     * <br>If a scheme is present it has to be 'newdb' and an authority is required.<br>
     * The path may have at most three segments; the second one has to be
     * a known resource type fragment.
     * 
     * @param uri The URI to be validated
     * @return <code> true </code> if the <code> URI </code> is valid, 
     *         otherwise <code> false </code>
     */
    public static boolean isValid(final URI uri){
        boolean schemePart = false;
        boolean lastPathFragment = false;
        URI encodedURI = null;
    	
    	if(uri == null) {
    		return false;
        }
        
        // A missing scheme is allowed, so relative URIs such as "/model/hdbview/P" pass. A present
        // scheme must equal "newdb" exactly, case included.
        if(uri.getScheme() != null) {
        	if(! uri.getScheme().equals(NEWDB_SCHEME_FRAGMENT)){
        		return false;
        	} else {
        		schemePart = true;
        	}
        }
        
        // A URI's string contains '#' only when part of it was parsed as a fragment. Re-encoding
        // folds that fragment back into the path or authority, so a name containing '#' keeps all
        // its characters. The same check precedes every lookup below.
        if(uri.toString().contains(POUND)) {
        	encodedURI = getEncodedURI(uri);
        } else {
        	encodedURI = uri;
        }
        
        if(schemePart) {
            // An authority (the system) is required only when a scheme is present.
            if(encodedURI.getAuthority() == null) {
                return false;
            }
        }
       
        // The raw path keeps escapes, so an encoded '/' ("%2F") inside a name stays within its own
        // segment when split.
        String pathWithSlashprefix = encodedURI.getRawPath();
        // An empty path denotes a system-only URI, which is valid.
        if (pathWithSlashprefix == null || pathWithSlashprefix.length() == 0){
            return true;
        }
        
        // Remove '/' at the beginning
        String path = pathWithSlashprefix.substring(1);
          
        String[] segments = null;
        // String.split drops trailing empty strings. "model/hdbview/P" gives 3 segments, while
        // "model/" gives just ["model"].
        if(path.indexOf("/") > 0) {
            segments = path.split("/");
        } else {
            segments = new String[]{path};
        }
        
        if(segments.length < 1 || segments.length > 3 ) {
            return false;
        }

        // A single segment is a package URI. A bare "/" also lands here as one empty segment and
        // is valid.
        if(segments.length == 1) {
        	return true;
        } 
      
        // The comparison is against the raw, still-escaped segment, so it only matches type
        // fragments that encodePathSegment leaves unchanged. The third segment, the object name,
        // is not checked.
        for(ResourceType rt : ResourceType.Registry.getInstance().getAllTypes()) {
            if(rt.getLastPathFragment().equals(segments[1])) {
                lastPathFragment  = true;
                break;
            }
        }
        
        if(!lastPathFragment) {
            return false;
        }
        
        return true;
    }
    
    /**
     * This method converts the given input <code>String</code> to 
     * a {@link URI}. 
     * 
     * @param uriString Input String to be converted to URI
     * @return a <code>URI</code> for the given string if it is
     *         a valid DBTooling URI, otherwise <code>null</code>
     */
    public static URI getURIfromString(String uriString){
        return getURIfromString(uriString, true);
    }

    /**
     * This method coverts the given string to URI and if <code> encodeSegments </code>
     * is set then all the partial segments are URL encoded
     *
     * @param uriString The string to be converted to the <code> URI </code>
     * @param encodeSegments If <code> true </code> all the segments of the resultant
     *        URI would be encoded. Should be always set to <code> true </code>
     *        unless the URI is already segment encoded i.e. kind of double encoded
     * @return URI generated from given string. null is returned only when the 
     *         URI string is empty or the URI is not valid.
     */
    public static URI getURIfromString(String uriString, boolean encodeSegments){
    	URI uri = null;
        if(uriString == null || uriString.length() == 0){
            return null;
        }
        
        // The string is encoded before validation so that '#' or a space in a name does not break
        // URI parsing.
        uri = getEncodedURI(uriString);
        
        if(! isValid(uri)){
            return null;
        }
        
        // The path is checked here, so the EmptyPathException below is only a fallback.
        if(encodeSegments && uri.getPath() != null && uri.getPath().length() != 0) {
	        try{
	        	uri = encodePath(uri);
	        } catch(EmptyPathException epe) {
	        	// Not throwing new exception as the URI is already 
	        	// valid and the original URI should work.
	        	return uri;
	        }
        }
        
        return uri;
    }
    
    /**
     * This method encodes the input <code> URI </code> if not encoded. 
     * I.e. Only the separate URI 'Path Segments' are encoded. 
     * A URL Escape String is always specified in the String format
     * followed by a two digit hexadecimal value. 
     * If the path segments have some characters which are not allowed
     * then it will be encoded to an allowed character. For further 
     * details on the encoding, please refer <a href="#http://tools.ietf.org/html/rfc3986">IETF RFC 3986 HTML</a> or the 
     * <a href="#http://tools.ietf.org/html/rfc3986">IETF RFC 3986 PDF</a>. For the complete reference of the char-set
     * <i>RESERVED, UNRESERVED, ALPHA, NUM etc.</i> the above mentioned 
     * IEFT RFC links are to be referred
     * 
     * @param uri The input URI
     * @return the encoded safe <code> URI </code>
     * 
     * @throws EmptyPathException If the <code> URI </code> has no path
     */
    public static URI encodePath(URI uri) throws EmptyPathException {
    	URI encodedURI = null;
        
        if(uri.toString().contains(POUND)) {
        	encodedURI = getEncodedURI(uri);
        } else {
        	encodedURI = uri;
        }
        // The decoded path is used, so existing escapes are normalised before re-encoding. For
        // example, "/my%20pkg" gives "my pkg", which encodes back to "my%20pkg" rather than
        // "my%2520pkg".
        String pathWithSlashprefix = encodedURI.getPath();
        if (pathWithSlashprefix == null || pathWithSlashprefix.length() == 0){
            throw new EmptyPathException();
        } 
       
        // Remove '/' at the beginning
        String path = pathWithSlashprefix.substring(1);
        String[] segments = null;
        
        if(path.indexOf("/") > 0) {
            segments = path.split("/");
        } else {
            segments = new String[]{path};
        }
        
        String encodedPath = "/";
        
        for(int i = 0; i < segments.length; i++) {
            encodedPath += ((i==0)?"":"/") + encodePathSegment(segments[i]);
        }

        String resultURIString = "";
        String scheme = encodedURI.getScheme();
        String authority = encodedURI.getAuthority();
        // Without a scheme, the result is the encoded path alone, i.e. a relative URI.
        if(scheme != null && scheme.length() >= 0) {
	        resultURIString += scheme + "://";
	        if(scheme != null && scheme.length() >= 0) {
	        	resultURIString += authority;
	        } else {
	        	resultURIString = "";
	        }
        }
        resultURIString += encodedPath;
        // Only '#' and ' ' are escaped again here; the path segments are already encoded.
        return getEncodedURI(resultURIString); 
    }

    /**
     * Returns the <code>packageName</code> (first path segment) of a given Uri or null if no such part exists in the given uri.
     * <pre>
     * <code>
     * URI example0 = URI.create(&quot;newdb://mysystem:111:node:SCHEMA:SA/model/package1/hdbview/PersonForUI5.hdbview&quot;);
     * String packagePart= getPackageNameFromURI(example0 ); =&gt; model
     *
     * URI example1 = URI.create(&quot;newdb://mysystem:111:node:SCHEMA:SA/model&quot;);
     * String packagePart= getPackageNameFromURI(example1 ); =&gt; model
     *
     * URI example2 = URI.create(&quot;newdb://mysystem:111:node:SCHEMA:SA&quot;);
     * String packagePart= getPackageNameFromURI(example2 ); =&gt; null
     * </code>
     * </pre>
     * @param uri The URI
     * @return Returns the <code>packageName</code> of a given Uri or null
     * @throws InvalidURIException if the input URI does not have right format
     */
    public static String getPackageNameFromURI(URI uri) throws InvalidURIException{
        
        if(uri == null) {
        	return null;
        }
        
    	// A null URI returns null before validation, unlike the other accessors, which throw.
    	if (!isValid(uri)){
            throw new InvalidURIException();
        }
        
    	URI encodedURI = null;
        if(uri.toString().contains(POUND)) {
        	encodedURI = getEncodedURI(uri);
        } else {
        	encodedURI = uri;
        }
        
        String pathWithSlashprefix = encodedURI.getRawPath();
        if (pathWithSlashprefix == null || pathWithSlashprefix.length() == 0){
            return null;
        } 
        
        // Remove '/' at the beginning
        String path = pathWithSlashprefix.substring(1);
        String[] segments = null;
        
        if(path.indexOf("/") > 0) {
            segments = path.split("/");
        } else {
            segments = new String[]{path};
        }

        // The package name is returned unescaped. A path of just "/" yields "" rather than null.
        return decode(segments[0]);
    }

    /**
     * Returns uri from String containing only information about the system.
     *
     * @param systemName The system name
     * @return <code> URI </code> containing only information about the system 
     */
    public static URI getURIFromSystemName(String systemName) {
        // No validation is done. A null name becomes the text "null" in the authority.
        return getEncodedURI(NEWDB_SCHEME + systemName);
    }
    
    /**
     * Returns <code>systemName</code> of a given Uri.
     *
     * @param uri The URI
     * @return Returns <code>systemName</code> of a given Uri
     * @throws InvalidURIException if the input URI does not have right format
     */
    public static String getSystemNameFromURI(URI uri) throws InvalidURIException {
        if (! isValid(uri))
            throw new InvalidURIException();

        URI encodedURI = null;
        
        if(uri.toString().contains(POUND)) {
        	encodedURI = getEncodedURI(uri);
        } else {
        	encodedURI = uri;
        }
        // The result is null for a relative URI. getAuthority returns the decoded form.
        String systemName = encodedURI.getAuthority();
        return systemName;
    }
    
    /**
     * Get the systemId from the URI
     * 
     * @param uri The input URI
     * @return the systemId
     * @throws InvalidURIException if the input URI does not have right format
     */
    public static String getSystemIdFromURI(URI uri) throws InvalidURIException {
    	String systemName = getSystemNameFromURI(uri);
    	
    	// The system id is the authority up to the first ':'. For example,
    	// "mysystem:111:node:SCHEMA:SA" gives "mysystem". The URI must carry a system; a relative
    	// URI has no authority, so systemName is null.
    	return systemName.split(COLON)[0];    
    }
    
    /**
     * Derives the file suffix, i.e. the part that would go after a '.' in the file name.
     *
     * @param uri The URI
     * @return Returns the derived file suffix
     * @throws InvalidURIException if the input URI does not have right format
     */
    public static String deriveFileSuffix(URI uri) throws InvalidURIException {

        if (! isValid(uri))
            throw new InvalidURIException();

        ResourceType resourceType = getResourceTypeFromURI(uri);        
        
        if(resourceType != null) {
            return resourceType.getFileSuffix();
        }
        
        return null;
    }

    /**
     * Returns the <code> objectName </code> from the <code> URI </code>
     * 
     * @param uri The URI
     * @return the <code> objectName </code> from the <code> URI </code>
     * @throws InvalidURIException If the URI is not valid
     */
    public static String getObjectNameFromURI(URI uri) throws InvalidURIException {

        if (! isValid(uri))
            throw new InvalidURIException();

        URI encodedURI = null;
        
        if(uri.toString().contains(POUND)) {
        	encodedURI = getEncodedURI(uri);
        } else {
        	encodedURI = uri;
        }
        
        String pathWithSlashprefix = encodedURI.getRawPath();
        if (pathWithSlashprefix == null || pathWithSlashprefix.length() == 0){
            return null;
        } 
        
        // Remove '/' at the beginning
        String path = pathWithSlashprefix.substring(1);
        String[] segments = null;
        
        if(path.indexOf("/") > 0) {
            segments = path.split("/");
        } else {
            segments = new String[]{path};
        }

        // Only a three-segment path (package/type/name) has an object name, and only when segment
        // 2 is a registered type.
        if(segments.length > 2) {
        	ResourceType rt = getResourceTypeFromURI(encodedURI);
        	if(rt != null){
	        	String suffixFromTheSegment = null;
	        	
	        	if(segments[2].contains(".")){
	        		suffixFromTheSegment = segments[2].substring(segments[2].lastIndexOf(".") + 1);
	        	}
	        	
	        	// The suffix is stripped only when it equals the type's file suffix. If the suffix
	        	// is "hdbview", "Person.hdbview" gives "Person", but "a.b" stays "a.b".
	        	if (segments[2].contains(".") && suffixFromTheSegment != null && rt.getFileSuffix().equals(suffixFromTheSegment)) {
	        		return decode(segments[2]
							.substring(0, segments[2].lastIndexOf(".")));
	        	} else {
	        		return decode(segments[2]);
	        	}
        	}
        } else if( path.endsWith("/")){
        	return "";
        }
        
        // Package, folder and system URIs, and three-segment paths with an unknown type, have no
        // object name.
        return null;

    }
    
    /**
     * Returns the <code> objectName </code> from the <code> URI String </code>
     * 
     * @param uriString The URI String
     * @return the <code> objectName </code> from the <code> URI String </code>
     * @throws InvalidURIException If the URI is not valid
     */
    public static String getObjectNameFromURIString(String uriString) throws InvalidURIException{
    	URI uri = getURIfromString(uriString, false);
    	return getObjectNameFromURI(uri);
    }
    
    /**
     * Returns the resource type for a given URI, looked up by the second path segment.
     * <p>Example : newdb://mysystem:111:node:SCHEMA:SA/model/package1/hdbview/PersonForUI5.hdbview 
     * will give the resource type whose last path fragment is 'package1'</p> 
     * @param uri The URI
     * @return Resource Type
     * @throws InvalidURIException if the input URI does not have right format
     */
    public static ResourceType getResourceTypeFromURI(URI uri) throws InvalidURIException {

        if (! isValid(uri))
            throw new InvalidURIException();

        String lastPathFragment;
        lastPathFragment = null;
        URI encodedURI = null;
        
        if(uri.toString().contains(POUND)) {
        	encodedURI = getEncodedURI(uri);
        } else {
        	encodedURI = uri;
        }
        
        String pathWithSlashprefix = encodedURI.getRawPath();
        
        if (pathWithSlashprefix == null || pathWithSlashprefix.length() == 0){
            return null;
        } 
        
        // Remove '/' at the beginning
        String path = pathWithSlashprefix.substring(1);
        String[] segments = null;
        
        if(path.indexOf("/") > 0) {
            segments = path.split("/");
        } else {
            segments = new String[]{path};
        }
        
        // One segment is a package, which carries no resource type.
        if (segments.length < 2) {
            return null;
        }

        lastPathFragment = segments[1];

        // The first registry type whose fragment matches wins.
        for (ResourceType rt : ResourceType.Registry.getInstance().getAllTypes()) {
            if (rt.getLastPathFragment().equals(lastPathFragment)) {
                return rt;
            }
        }

        return null;
    }
    
    /**
     * Returns the <code>packageURI</code> i.e. the package part of this uri with out the file info.
     *
     * @param uri The URI
     * @return Returns the package <code>URI</code> of a given Uri
     * @throws InvalidURIException if the input URI does not have right format
     */
    public static URI getPackageURI(URI uri) throws InvalidURIException {

        if (! isValid(uri)) {
            throw new InvalidURIException();
        }

        URI encodedURI = null;
        
        if(uri.toString().contains(POUND)) {
        	encodedURI = getEncodedURI(uri);
        } else {
        	encodedURI = uri;
        }
        
        String authority = encodedURI.getAuthority();
        
        // The URI must contain a package. A system-only URI yields null here, and
        // encodePathSegment does not accept null.
        String packageName = getPackageNameFromURI(encodedURI);

        String uriString = (authority!=null?(NEWDB_SCHEME + authority):"") + 
        		"/" + encodePathSegment(packageName);
        
        return getEncodedURI(uriString);
    }

    /**
     * This method creates a DB URI for the object from the Package URI and 
     * the resource type, without a file suffix.
     *
     * @param packageURI URI of the package
     * @param resourceType Resource type of the file
     * @param resourceName Resoucename with the file info
     * @return Returns the <code> URI </code> of the object
     * @throws InvalidInputException The input set is not valid
     */
    public static URI getObjectURI(URI packageURI, ResourceType resourceType, String resourceName) throws InvalidInputException {
    	return getObjectURI(packageURI, resourceType, resourceName, false);
    }
    /**
     * This method creates a DB URI for the object type from the Package URI and 
     * the resource type
     * 
     * @param packageURI URI of the package
     * @param resourceType Resource type of the file
     * @param resourceName Resoucename with the file info
     * @param withFileSuffix If <code> true </code> the file suffix of the
     *        resource type is appended to the object name
     * @return Returns the <code> URI </code> of the object
     * 
     * @throws InvalidInputException The input is not valid
     */
    public static URI getObjectURI(URI packageURI, ResourceType resourceType, String resourceName, boolean withFileSuffix) throws InvalidInputException {
    	
    	if (packageURI == null || resourceType == null || resourceName == null) {
            throw new InvalidInputException();
        }
        if (! isValid(packageURI)) {
            throw new InvalidInputException();
        }
        
        // The object path is appended to the package URI's text as given. URI.create is called
        // directly, so the encoded segments must contain no character URI.create rejects.
        return java.net.URI.create(
                packageURI.toString() + "/" + 
                encodePathSegment(resourceType.getLastPathFragment()) +
                "/" + encodePathSegment(resourceName) + 
                (withFileSuffix?"." + resourceType.getFileSuffix():""));

    }

    /**
     * This method creates a DB URI for the folder by type for a given package
     * 
     * @param packageURI URI of the package
     * @param resourceType Resource type of the folder
     * @return Returns the <code> URI </code> of the object
     * 
     * @throws InvalidInputException The input is not valid
     */
    public static URI getObjectFolderURI(URI packageURI, ResourceType resourceType) throws InvalidInputException {
        if (packageURI == null || resourceType == null) {
            throw new InvalidInputException();
        }
        if (! isValid(packageURI)) {
            throw new InvalidInputException();
        }
        
        return java.net.URI.create(
                packageURI.toString() + "/" + encodePathSegment(resourceType.getLastPathFragment()));

    }
    
    /**
     * This method creates a new URI consisting of the system information of <code>systemURI</code>
     * followed by <code>relativeURI</code>.
     * <p>Example : For newdb://NewSystem:111:node:SCHEMA:SA and /model/package1/hdbview/PersonForUI5.hdbview
     * will give newdb://NewSystem:111:node:SCHEMA:SA/model/package1/hdbview/PersonForUI5.hdbview </p>
     *
     * @param systemURI  The URI holding the system information
     * @param relativeURI The relative URI of the object
     * @return New URI with the system of <code>systemURI</code> and the path of <code>relativeURI</code>.
     * @throws InvalidInputException If any of the input is invalid or <code>systemURI</code> has no system
     */
    public static URI getObjectURI(URI systemURI, URI relativeURI) throws InvalidInputException{
    	URI encodedURI = null;
    	
        if(!isValid(systemURI) || !isValid(relativeURI)){
            throw new InvalidInputException();
        } 
                
        if(systemURI.toString().contains(POUND)) {
        	encodedURI = getEncodedURI(systemURI);
        } else {
        	encodedURI = systemURI;
        }
        
        String authority = encodedURI.getAuthority();
        
        if (authority == null) {
            throw new InvalidInputException();
        }
        
        // The relative URI's text is appended after the authority, so it is expected to be a path
        // starting with '/'. The authority is the decoded form; '#' and ' ' are escaped again by
        // getEncodedURI.
        return getEncodedURI(NEWDB_SCHEME +  authority + relativeURI.toString());
    }
    
    /**
     * This method creates a new URI consisting of the system information of <code>systemURI</code>
     * followed by the relative URI given as string.
     *
     * @param systemURI  The URI holding the system information
     * @param relativeURIString The relative URI of the object as string
     * @return New URI with the system of <code>systemURI</code> and the given relative path.
     * @throws InvalidInputException If any of the input is invalid or <code>systemURI</code> has no system
     */
    public static URI getObjectURI(URI systemURI, String relativeURIString) throws InvalidInputException{
    	URI relativeURI = null;
    	
        relativeURI = getEncodedURI(relativeURIString);

        return getObjectURI(systemURI, relativeURI);
    }
    
    /**
     * Return the system URI from full package URI. 
     * It returns a URI that has only "newdb://system:id" information of a given uri
     *
     * @param uriWithSystem The URI
     * @return System URI. Returns URI with scheme and authority information. 
     * For example, If <code>uriWithSystem</code> = newdb://SystemA:111:node:SCHEMA:SA/model/package2/hdbview/personForGrid 
     * return value = newdb://SystemA:111:node:SCHEMA:SA
     * @throws InvalidURIException if the input URI does not have right format
     */
    public static URI getSystemURI(URI uriWithSystem) throws InvalidURIException{        

        if (! isValid(uriWithSystem))
            throw new InvalidURIException();

    	URI encodedURI = null;
    	URI systemURI = null;
    	
        if(uriWithSystem.toString().contains(POUND)) {
        	encodedURI = getEncodedURI(uriWithSystem);
        } else {
        	encodedURI = uriWithSystem;
        }
        
        String authority = encodedURI.getAuthority();
        if(authority == null){
            throw new InvalidURIException();
        }
        
        // getAuthority returns the decoded authority. '#' and ' ' must be escaped again, or
        // URI.create would start a fragment or throw.
        if(authority.contains(POUND) || authority.contains(SPACE)){
        	authority = authority.replaceAll(POUND, POUND_ENCODING);
        	authority = authority.replaceAll(SPACE, "%20");
        }
        
        systemURI = URI.create(NEWDB_SCHEME + authority);
        
        return systemURI;
    }

    /**
     * If the <code> URI </code> contains <code> SystemName </code> information, 
     * the method removes it and returns the object specification part of the uri.
     * As the URI itself contains the object info (i.e the input is already relative),
     * exactly the same URI would be returned.
     *
     * @param uriWithSystem The URI 
     * @return URI without the <code> SystemName </code> information if it is present.
     *         As the URI itself contains the object info (i.e the input is already relative),
     *         exactly the same URI would be returned.
     * @throws InvalidURIException If the URI is not valid
     */
    public static URI getRelativeURI(URI uriWithSystem) throws InvalidURIException{

        if(! isValid(uriWithSystem)){
            throw new InvalidURIException();
        }

        URI encodedURI = null;
        if(uriWithSystem.toString().contains(POUND)) {
        	encodedURI = getEncodedURI(uriWithSystem);
        } else {
        	encodedURI = uriWithSystem;
        }
        // A system-only URI has no relative part.
        if(encodedURI.getPath() == null || encodedURI.getPath().length() == 0){
            throw new InvalidURIException();
        }
         
        // The raw path keeps escapes; the result never has a scheme or authority.
        return URI.create(encodedURI.getRawPath());
    }
    
    /**
     * If the <code> URI </code> contains <code> SystemName </code> information, 
     * then it removes it and returns the object specification part of the URI.
     * This also removes the extension of the object from the URI
     *
     * @param uriWithSystem The URI 
     * @return URI without the <code> SystemName </code> information and file
     *         extension if it is present.
     * @throws InvalidURIException If the URI is not a valid URI
     */
    public static URI getRelativeURIWithoutExtension(URI uriWithSystem) throws InvalidURIException{
    	
    	URI relativeURI = null;
    	URI relativeURIWoSuffix = null;
    	String[] splitParts = null;
    	
    	if(! isValid(uriWithSystem)){
            throw new InvalidURIException();
        }
    	
    	relativeURI = getRelativeURI(uriWithSystem);
    	
    	String objectName = getObjectNameFromURI(relativeURI);
    	
    	// Only URIs with an object name get past this check, i.e. three segments or a trailing
    	// '/'.
    	if(objectName == null) {
    		throw new InvalidURIException();
    	}
    	
    	String relativeURIString = relativeURI.toString();
    	splitParts = relativeURIString.split("/");
    	
    	// Everything from the last '.' onwards is removed whenever the last segment contains a
    	// '.', whether or not it matches the type's suffix. For example,
    	// "/model/hdbview/Person.hdbview" gives "/model/hdbview/Person".
    	if(splitParts[splitParts.length - 1].contains(".")){
    		relativeURIString = relativeURIString.substring(0, relativeURIString.lastIndexOf("."));
    	}
    	
    	relativeURIWoSuffix = getEncodedURI(relativeURIString);
    	return relativeURIWoSuffix;
    }
    
    /**
     * Get the relative URI for the file URI. This basically is the 
     * <i>Package</i> <code> URI </code> of the file. File is sometimes referred 
     * as <i>Object</i> of type <code> ResourceType </code>
     * 
     * @param fileUri The file's (Object's) URI
     * @return the relative <i>Package</i> <code> URI </code>
     *         of the <i>Object</i> <code> URI </code>
     * @throws InvalidURIException if <code> fileUri </code> is not
     *         a valid URI
     */
    public static URI getFolderURIofFile(URI fileUri) throws InvalidURIException {
    	// The result is the package URI, including the system when present, not the type folder.
    	return getPackageURI(fileUri);
    }

    /**
     * Create Relative URI with Name of package & selected resource type and Resource name. 
     * If <code>resourceType</code> or <code>resourceName</code> is 
     * specified as <code>null</code>, this method ignores them and 
     * returns the <i>Relative URI</i> to the package 
     * 
     * @param pkgeName Name of the package.
     * @param resourceType {@link ResourceType} of the resource.
     * @param resourceName Name of the resource.
     * @return Relative URI for a resource under the package.
     * @throws InvalidInputException When the package name is <code>null</code>
     */
    public static URI createRelativeURI(String pkgeName, ResourceType resourceType, String resourceName) throws InvalidInputException {
    	return createRelativeURI(pkgeName, resourceType, resourceName, false);
    }
    
    /**
     * Create Relative URI with Name of package & selected resource type and Resource name. 
     * If <code>resourceType</code> or <code>resourceName</code> is 
     * specified as <code>null</code>, this method ignores them and 
     * returns the <i>Relative URI</i> to the package <code> /packagename </code> 
     * 
     * @param pkgeName Name of the package.
     * @param resourceType {@link ResourceType} of the resource.
     * @param resourceName Name of the resource.
     * @param withFileSuffix If <code> true </code> this method would add the file suffix.
     *        It is used if the resource name does not contain the file suffix information.
     * @return Relative URI for a resource under the package.
     * @throws InvalidInputException When the input URI parts are invalid
     */
    public static URI createRelativeURI(String pkgeName, ResourceType resourceType, String resourceName, boolean withFileSuffix) throws InvalidInputException {
    	
    	// A null system makes the result relative. A null package name throws
    	// InvalidInputException in getURI.
    	return getURI(null, pkgeName, resourceType, resourceName, withFileSuffix);
		
    }
    
    /**
     * Creates the package URI for the system of the given URI.
     * <p>
     * If you have URI as <code>uri</code> = newdb://host1:102:node:SCHEMA:SA/model/package1/catalog/catalogPerson  and 
     * <code>packageName</code> = "MyPackage"
     * URI -> newdb://host1:102:node:SCHEMA:SA/MyPackage
     * </p>
     *
     * @param uri The URI which needs a package name
     * @param packageName The package name to be added to the URI
     * @return The package URI for the system of <code>uri</code> 
     * @throws InvalidInputException If the <code> uri </code> is an invalid <code> URI </code>
     *                               or the URI does not have system name to generate package URI
     */
    public static URI createPackageURI(URI uri, String packageName) throws InvalidInputException{
        
    	URI encodedURI = null;
    	
        if (!isValid(uri))
            throw new InvalidInputException();
        
        if(uri.toString().contains(POUND)) {
        	encodedURI = getEncodedURI(uri);
        } else {
        	encodedURI = uri;
        }

        String authority = encodedURI.getAuthority();
        if (authority == null)
           throw new InvalidInputException();

        // The decoded authority is passed on as the system name and is not segment-encoded.
        URI packageURI = getURI(authority, packageName,null,null);

        return packageURI;
    }
    
    /**
     * Is uri Relative
     *
     * /model/package2/hdbview/personForGrid is Relative URI
     * newdb://host1:102:node:SCHEMA:SA/model/package2/hdbview/personForGrid is not Relative URI
     *@param uri URI to be checked for being a relative URI
     *@return Returns <code>true</code> if a given uri is a relative. Returns <code>false</code> otherwise.
     * @throws InvalidURIException If the input URI is an invalid DB URI
     */
     public static boolean isRelativeURI(URI uri) throws InvalidURIException{

         if (! isValid(uri)){
             throw new InvalidURIException();
         }

         URI encodedURI = null;
         
         if(uri.toString().contains(POUND)) {
         	encodedURI = getEncodedURI(uri);
         } else {
         	encodedURI = uri;
         }
         
         String givenURIString = encodedURI.toString();
         String rawPath = encodedURI.getRawPath();
         
         // The URI is relative only when its text is exactly its raw path, with no scheme,
         // authority or query. For example, "/model?x" is not relative.
         if(givenURIString.equals(rawPath)){
             return true;
         }
         return false;
     }


     /**
      * Fetches the DB db name from the system URI.
      * @param systemUri URI for the system
      * @return The extracted DB name or empty string when the
      *         database is not defined in the URI
      * @throws InvalidURIException If the input <code> URI </code> is an Invalid <code> URI </code>
      */
    public static String getDBName(URI systemUri) throws InvalidURIException{

    	String dbName = null;
    	
		String systemURI = getSystemNameFromURI(systemUri);

		if (systemURI != null) {
			// Five parts give the database at index 3; for "mysystem:111:node:SCHEMA:SA" that is
			// "SCHEMA". String.split drops trailing empty strings, so "sys:111:node:" yields 3
			// parts. Any count other than 4 or 5 leaves dbName null.
			String[] uriParts = systemURI.split(COLON);
			if (uriParts.length == 5) {
				dbName = uriParts[3];
			} else if (uriParts.length == 4) {
				try {					
					/* DB Name can be null in some cases in HDB, 
					 * hence if the name is null make it blank string and return*/		
					if (uriParts[3] != null && !uriParts[3].equals("")) {
						dbName = uriParts[3];
					} else {
						dbName = "";
					}
				} catch (ArrayIndexOutOfBoundsException ae) {
					dbName = "";
				}
			}
		}

		return dbName;
    }
    
    /**
     * Fetches the DB user name from the system URI.
     * @param systemUri URI for the system
     * @return The extracted DB user name
     * @throws InvalidURIException If the input <code> URI </code> is an Invalid <code> URI </code>
     */
    public static String getUserName(URI systemUri) throws InvalidURIException{

    	// The URI must carry a system, otherwise the authority is null. Five parts give the user
    	// at index 4, "SA" in the example above; any other count gives "".
    	String[] uriParts = getSystemNameFromURI(systemUri).split(COLON);
		String userName;
		if (uriParts.length == 5) {
			userName = uriParts[4];
		} else {
			userName = "";
		}
		return userName;
    }

    /**
     * @param uriString String which should be checked for being a relative URI string
     * @return <code>true</code> if the input string is a relative Uri, <code>false</code> otherwise
     * @throws InvalidURIException If the input String is not a valid DB URI
     */
    public static boolean isRelativeURI(String uriString) throws InvalidURIException {        

    	URI checkURI = getEncodedURI(uriString);

        // A null string gives a null URI, which fails validation and throws.
        return isRelativeURI(checkURI);
    }

    /**
     * Method to check if an uri has file extension information
     * in it. The <code> uri </code> must be a valid <code> URI </code>
     * 
     * @param uri The <code> URI </code>
     * @return <code> true </code> if a file extension is present in 
     *         its name, other wise <code> false </code> 
     * @throws InvalidURIException If the input <code> uri </code> is 
     *         an Invalid <code> URI </code> 
     */
    public static boolean containsFileSuffix(URI uri) throws InvalidURIException{
    	
    	// URIs without an object name, such as package or system URIs, throw instead of returning
    	// false.
    	String objectName = getObjectNameFromURI(uri);
    	
    	if(objectName == null) {
    		throw new InvalidURIException();
    	}
    	
    	if (getFileSuffix(uri) != null) {
			return true;
		}

		return false;
    }
    
    /**
     * This method returns the file suffix from the URI.
     * If the file suffix cannot be derived null would be returned
     * 
     * @param uri The <code> URI </code> 
     * @return The file suffix
     */
    private static String getFileSuffix(URI uri){

    	URI encodedURI = null;
      	
    	 if(uri.toString().contains(POUND)) {
          	encodedURI = getEncodedURI(uri);
          } else {
          	encodedURI = uri;
          }
    	
        String pathWithSlashprefix = encodedURI.getPath();

        if (pathWithSlashprefix == null || pathWithSlashprefix.length() == 0) {
            return null;
        }
        
        String path = pathWithSlashprefix.substring(1);
      
        String[] segments = path.split("/");

        // Only a three-segment path can name a file. The decoded path is split here without the
        // leading-'/' guard used elsewhere.
        if (segments.length == 3) {
        	
        	if(segments[2].lastIndexOf(".") < 0) {
        		return null;
            }
        	
        	String mayBeSuffix = null;
        	
        	if(segments[2].length() > 0){
        		mayBeSuffix = segments[2].substring(segments[2].lastIndexOf(".") + 1);
        	}
        	 
        	ResourceType rt = null;
        	
        	// Any validation failure means no suffix can be derived, and null is returned.
        	try{
        		rt = getResourceTypeFromURI(encodedURI);
        	} catch(InvalidURIException e) {
        		return null;
        	}
            
			// A trailing ".x" counts as a suffix only when it equals the resource type's suffix.
			if (rt!=null  && rt.getFileSuffix().equals(mayBeSuffix)) {
				return mayBeSuffix;
			}
		} else if (segments.length == 2) {
			return null;
		} else {
			return null;
		}
		 
		 return null;
	}

   /**
    * Method to check if a uri has file extension information in it. The <code> uri </code> must be a valid <code> URI </code>
    * 
    * @param uriString The <code> URI String </code>
    * @return <code> true </code> if a file extension is present in its name, other wise <code> false </code> 
    * @throws InvalidURIException If the input <code> uri </code> is an Invalid <code> URI </code> 
    */
    public static boolean containsFileSuffix(String uriString) throws InvalidURIException{
		
		URI uri = getEncodedURI(uriString);
		
		return containsFileSuffix(uri);
	}
    
    /**
     * Checks if <code>uriWithSystem</code> has a non-empty package name.
     *
     * @param uriWithSystem URI to be checked.
     * @return boolean true if the URI has a non-empty package name else false.
     * 
     * @throws InvalidURIException If the input <code> uri </code> is an Invalid <code> URI </code> 
     */
     public static boolean isPackageURI(URI uriWithSystem) throws InvalidURIException{

         String packageInfo = getPackageNameFromURI(uriWithSystem); 
         // An empty package name, from a path of "/", counts as no package here.
         if (packageInfo == null || (packageInfo != null && packageInfo.isEmpty())){
         	return false;
         }
         return true;
     }
     
     /**
      * Checks if <code>uriWithSystem</code> is a package specific URI.
      *
      * @param uriWithSystem URI to be checked whether it is a Package specific URI or not.
      * @return boolean true if URI is package specific URI else false.
      * @throws InvalidURIException If the input <code> uri </code> is an Invalid <code> URI </code> 
      */
     public static boolean containsPackageName(URI uriWithSystem) throws InvalidURIException{
         String packageName = getPackageNameFromURI(uriWithSystem);
         // Unlike isPackageURI, an empty package name "" counts as present.
         return (packageName!=null);
     }

     /**
      * Encodes a <code> URI </code> segment by adding required 
      * escape sequences for unsafe characters.
      * <br>Refer <a href="http://tools.ietf.org/html/rfc3986">RFC 3986</a>
      * for more details on escape sequences
      * 
      * @param segment A URI segment i.e. substring between '/'
      * @return the encoded <code> URI </code> segment
      */
     public static String encodePathSegment(String segment) {

         // Only segments that contain at least one character from this pattern are rewritten. A
         // segment whose only special characters are outside the pattern, such as '{', '~', '|' or
         // '^', is returned unchanged. The segment must not be null, since Pattern.matches throws
         // a NullPointerException on null input.
         if (! Pattern.matches("^.*[<>:/\\?#\\[\\]@!\\$&'\\(\\)\\*\\+,\";=% ].*$", segment)) {
			return segment;
		}
    	 
    	 // The '%' must be escaped before any other character, because every later replacement
    	 // inserts a '%'. If it ran after them, a space would become "%20" and then "%2520".
    	 segment = segment.replaceAll("%", "%25");
    	 segment = segment.replaceAll(" ", "%20");
    	 segment = segment.replaceAll(":", "%3A");
    	 segment = segment.replaceAll("/", "%2F");
    	 // The first argument of replaceAll is a regular expression, so '?', '[', '\\', '^', '$',
    	 // '*', '+', '{', '}' and '|' must be escaped. The replacements contain no '$' or '\\', so
    	 // they are inserted literally.
    	 segment = segment.replaceAll("\\?", "%3F");
    	 segment = segment.replaceAll("#", "%23");
    	 segment = segment.replaceAll("\\[", "%5B");
    	 segment = segment.replaceAll("\\\\", "%5C");
    	 segment = segment.replaceAll("\\]", "%5D");
    	 segment = segment.replaceAll("\\^", "%5E");
    	 segment = segment.replaceAll("@", "%40");
    	 segment = segment.replaceAll("!", "%21");
    	 segment = segment.replaceAll("\"", "%22");
    	 segment = segment.replaceAll("\\$", "%24");
    	 segment = segment.replaceAll("&", "%26");
    	 segment = segment.replaceAll("'", "%27");
    	 segment = segment.replaceAll("\\*", "%2A");
    	 segment = segment.replaceAll("\\+", "%2B");
    	 segment = segment.replaceAll(",", "%2C");
    	 segment = segment.replaceAll(",", "%2D");
    	 segment = segment.replaceAll(";", "%3B");
    	 segment = segment.replaceAll("=", "%3D");
    	 segment = segment.replaceAll("<", "%3C");
    	 segment = segment.replaceAll(">", "%3E");
    	 segment = segment.replaceAll("\\?", "%3F");
    	 segment = segment.replaceAll("\\{", "%7B");
    	 segment = segment.replaceAll("\\}", "%7D");
    	 segment = segment.replaceAll("~", "%7E");
    	 segment = segment.replaceAll("\\|", "%7C");
    	 segment = segment.replaceAll("`", "%80");
    	 
         return segment;
     }
     
     /**
      * @param any Input any state of the encoded segment
      * @return the decoded segment. This method is deprecated as we
      *         are moving away from decoding the segments to original
      *         raw strings, rather use encoded strings
      */
     @Deprecated
     private static String decode(String any){
    	 
		 	// A segment without '%' has nothing to decode and is returned as is.
		 	if(!any.contains("%")) {
				return any;
		 	}
		 
		 	any = any.replaceAll("%20", " ");
	    	any = any.replaceAll("%3A", ":");
	    	any = any.replaceAll("%2F", "/");
	    	any = any.replaceAll("%23", "#");
	    	any = any.replaceAll("%5B", "[");
	    	any = any.replaceAll("%5D", "]");
	    	any = any.replaceAll("%40", "@");
	    	any = any.replaceAll("%21", "!");
	    	any = any.replaceAll("%22", "\"");
	    	// In a replaceAll replacement, '$' starts a group reference and '\\' is an escape.
	    	// Both therefore need a backslash to be inserted as the plain character.
	    	any = any.replaceAll("%24", "\\$");
	    	any = any.replaceAll("%26", "&");
	    	any = any.replaceAll("%27", "'");
	    	any = any.replaceAll("%2A", "*");
	    	any = any.replaceAll("%2B", "+");
	    	any = any.replaceAll("%2C", ",");
	    	any = any.replaceAll("%3B", ";");
	    	any = any.replaceAll("%3D", "=");
	    	any = any.replaceAll("%3C", "<");
	    	any = any.replaceAll("%3E", ">");
	    	any = any.replaceAll("%3F", "?");
	    	any = any.replaceAll("%5C", "\\\\");
	    	any = any.replaceAll("%5E", "\\^");
	    	any = any.replaceAll("%7B", "\\{");
	    	any = any.replaceAll("%7C", "\\|");
	    	any = any.replaceAll("%7D", "\\}");
	    	any = any.replaceAll("%7E", "~");
	    	any = any.replaceAll("%80", "`");
	    	// '%' is decoded last so that escaped percent signs are not decoded twice
	    	any = any.replaceAll("%25", "%");
         return any;
     }

     /**
      * If the input <code> uri </code> has no file extension, the method
      * adds one and returns the same
      * @param uri The URI
      * @return the <code> uri </code> with file extension 
      * @throws InvalidURIException If the input URI is not valid
      * @throws InvalidInputException The input is not a valid URI
      */
     public static URI addFileSuffix(URI uri) throws InvalidURIException, InvalidInputException {

    	 if (! containsFileSuffix(uri)) {

             // The URI is rebuilt from package, type and object name. The object name is decoded,
             // then re-encoded by getObjectURI, and the type's suffix is appended. A URI whose
             // type is unknown fails there with InvalidInputException.
             return  getObjectURI(getPackageURI(uri), 
            		              getResourceTypeFromURI(uri), 
            		              getObjectNameFromURI(uri),
            		              true);
         }

         return uri;
     }
     
     
     /**
      * This method creates the package <code> URI </code> from a relative URI string.
      * 
      * @param relativeURIString A relative URI String
      * @return The package URI created from the relative URI String
      * @throws InvalidURIException If the relative URI presented as String is invalid
      */
     public static URI getRelativeURIFromString(String relativeURIString) throws InvalidURIException{
    	 URI givenURI = null;
    	 
    	 if(relativeURIString == null || relativeURIString.length() == 0){
    		 return null;
    	 } 
    	 
    	 givenURI = getEncodedURI(relativeURIString);
    	 
    	 // This returns the package URI of the given string, not the relative URI itself. A null
    	 // or empty string yields null.
    	 return getPackageURI(givenURI);
    }
     
   
     /**
      * Encodes '#' and ' ' in the passed URI
      * @param uri
      * @return encodedURI
      */
     public static URI getEncodedURI(URI uri) {     
       
    	 if(uri == null) {
    		 return null;
    	 }
   
		// A URI's string form is re-parsed, so a fragment is folded into the preceding part.
		return getEncodedURI(uri.toString());     
    	 
     }
     /**
      * Encodes '#' and ' ' in the passed URI string
      * @param uri
      * @return encodedURI
      */
     public static URI getEncodedURI(String uri) {
 		URI encodedURI = null;
 		String encodedURIStr = null;
 		
 		if (uri == null) {
 			return null;
 		}
 		
 		// A raw '#' would make URI.create start a fragment, and a raw space makes it throw
 		// IllegalArgumentException. Both are escaped first. An existing "%23" is left alone, so
 		// input that is already escaped is not escaped twice. Any other illegal character still
 		// makes URI.create throw.
 		if(uri.contains(POUND) || uri.contains(SPACE)){
 			encodedURIStr = uri.toString().replaceAll(POUND, POUND_ENCODING);
 			
 			encodedURIStr = encodedURIStr.replaceAll(SPACE, "%20");
 			
 			encodedURI = URI.create(encodedURIStr);
 		} else {
 			encodedURI = URI.create(uri);
 		}
 		
 		return encodedURI;
     }
     /**
 	 * Returns the URI with encoded '#' signs decoded
 	 */
    public static URI getDecodedURI(URI uri) {
    	URI decodedURI = null;
    	String decodedURIStr = null;
    	
    	if(uri== null) {
    		return null;
    	}
    	
    	// Only "%23" is turned back into '#'. URI.create then treats that '#' as the start of a
    	// fragment, while spaces stay escaped.
    	if(uri.toString().contains(POUND_ENCODING)){
			decodedURIStr = uri.toString().replaceAll(POUND_ENCODING, POUND);
			
			decodedURI = URI.create(decodedURIStr);
		} else {
			decodedURI = uri;
		}
    	
    	return decodedURI;
    }
  }
