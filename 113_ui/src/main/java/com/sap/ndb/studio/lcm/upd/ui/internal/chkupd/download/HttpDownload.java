/*
 * Downloads a file over HTTP or HTTPS into a checkable target, or only probes that the address
 * answers and the target is writable. Both checkAccessibility and execute loop around
 * openConnection. openConnection sets up the shared httpCon through startHttpURLConnection,
 * handles redirects and turns response codes into specific download exceptions. Each failure goes
 * to a DownloadExceptionHandler, whose result decides whether the loop ends. Proxy, credentials,
 * timeout and SSL socket factory are plain fields read at each connection, so they must be set
 * before either operation starts. The target file lock comes from the superclass and is released
 * in finally blocks.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

import com.sap.lm.hana.updateui.util.misc.Closer;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck.CheckableTarget;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck.FileSizeChecker;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.Dwnld400Exception;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldClientException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldConnectionException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldHeaderException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldImplException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldInterruptedException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldNotAuthorizedException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldProxyAuthenticationException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldReadException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldRedirectException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldServerException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldSizeMismatchException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.progress.ProgressObserverIF;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.connectiontest.Base64;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.eclipse.core.runtime.IStatus;

/**
 * this class implement the http(s) download operation
 *
 */
public class HttpDownload extends AbstractDownload {
	/**
	 * Keys of the map built by getHTTPHeaderParameters: the Content-Length value and the
	 * Last-Modified time.
	 */
	enum HeaderParam{
		FILE_LENGTH,
		HEADER_TIMESTAMP
	}
	/**
	 * With the default NO_PROXY, url.openConnection(proxy) connects directly until setProxy
	 * replaces it.
	 */
	private Proxy proxy = Proxy.NO_PROXY;
	//times to repeat requests with HTTP error 400 response
	private final int MAX_RETRY_ON_400_RESPONSE = 5;
	/**
	 * Address each operation starts from; redirects followed in openConnection do not change this
	 * field.
	 */
	private URL url;
	private DownloadBehaviourIF behaviour;
	private DownloadExceptionHandler exHandler;
	/**
	 * Connection of the current request. startHttpURLConnection disconnects and replaces it, and
	 * openConnection, execute and getHTTPHeaderParameters read response data from it afterwards.
	 */
	private HttpURLConnection httpCon;
	private boolean useProxyAuth = false;
  private String proxyUser;
  private char[] proxyPwd;
  /**
   * Used as both connect and read timeout in milliseconds; 0 makes HttpURLConnection wait
   * indefinitely.
   */
  private int timeout = 0;
  /**
   * When set, execute reads from this stream instead of opening a connection, and the server
   * timestamp it writes stays 0.
   */
  private InputStream mockInputStream = null;
  /**
   * Applied only to connections that turn out to be HttpsURLConnection.
   */
  private SSLSocketFactory customSSLSocketFactory = null;

  private String authUser;
  private char[] authPwd;


  /**
	 * c'tor with standard behavior
	 * 
	 * @param url
	 * @param target
	 * @param watcher
	 */
	public HttpDownload(URL url,
	                    CheckableTarget target,
	                    ProgressWatcher watcher){
		super(target, watcher);
		this.url = url;
		behaviour = new DefaultDownloadBehaviour();
		// The exception handler receives this default behaviour; setBehaviour later replaces only
		// the field and does not pass the new behaviour to the handler.
		exHandler = new DownloadExceptionHandler(behaviour);  
	}

	/**
	 * c'tor with standard behavior and resume option
	 * 
	 * @param url
	 * @param target
	 * @param watcher
	 * @param resume
	 */
	public HttpDownload(URL url,
	                    CheckableTarget target,
	                    ProgressWatcher watcher,
	                    boolean resume){
		this(url, target, watcher);
		// resume makes startHttpURLConnection send a Range header starting at the current local
		// file length.
		this.resume = resume;
	}
	
	/**
	 * changes behavior 
	 * @param behaviour
	 */
	public void setBehaviour(DownloadBehaviourIF behaviour){
		this.behaviour = behaviour;
	}
	
	public DownloadBehaviourIF getBehaviour(){
		return this.behaviour;
	}
	
	public URL getURL(){
		return url;
	}
	/**
	 * this method configures a proxy
	 */
	public void setProxy(String host, String port) {
    // Integer.parseInt throws NumberFormatException for a non-numeric port such as "80a", and the
    // proxy is then left unchanged.
    int intPort = Integer.parseInt(port);
    setProxy(host, intPort);  
	}

  @Override
  public void setProxy(String host, int port) {
	  
	  // Every connection opened afterwards goes through this HTTP proxy; InetSocketAddress tries
	  // to resolve the host name here.
	  InetSocketAddress address = new InetSocketAddress(host, port);
	  proxy = new Proxy(Proxy.Type.HTTP, address);
  }

  
  /**
   * this method can be used to authenticate at the proxyserver
   */
  @Override
  public void setProxyAuthentication(boolean useAuth,
                                     String userName,
                                     char[] pwd) {
    // The credentials are sent only while useAuth is true, both as a Proxy-Authorization header
    // and through PasswordAuthenticator for proxy requests.
    useProxyAuth = useAuth;
    proxyUser = userName;
    proxyPwd = pwd;
  }


  @Override
  public void setAuthentication(String userName, char[] pwd){
    // Sent as a Basic Authorization header on every connection opened after this call.
    this.authUser = userName;
    this.authPwd = pwd;
  }

  public void resetAuthentication(){
    this.authUser = null;
    this.authPwd = null;
  }
  public void setSSLSocketFactory(SSLSocketFactory sslSocketFactory) {
    this.customSSLSocketFactory = sslSocketFactory;
  }
  
  public boolean isHTTPSEnabled(){
    return url.getProtocol().equals("https");
  }
  
  /**
   * @return the timeout
   */
  public int getTimeout() {
    return timeout;
  }
  
  /**
   * @param timeout the timeout to set
   */
  public void setTimeout(int timeout) {
    this.timeout = timeout;
  }
	
  @Override
  public void setTrustAllCert(boolean trustAllCert){
    //ignore trust parameter for HTTP
  }
  
  public String getAuthenticationUser() {
    // Gives the text "null" when no user is set; this value goes into DwnldNotAuthorizedException
    // on a 401 response.
    return authUser == null ? "null" : authUser;
  }
	
	/**
	 * open http(s) connection and check if the target URL is accessible
   * 
   * @throws DownloadException
   */
	public void checkAccessibility()throws DownloadException{
    // The loop repeats until a check passes or the exception handler returns true for a failure.
    boolean fin = false;
    behaviour.onStartOperation(url, target, DownloadBehaviourIF.Operation.CHECK);
    while(!fin){
      try {
        // With isOnlyCheck true, the connection is disconnected after a successful response, so
        // nothing is downloaded.
        openConnection(url, true);
        if(fl == null){
          // The lock is taken without a progress observer and is released in finally on every pass
          // of the loop.
          fl = acquireTargetLock(null);  
        }
        super.checkWriteCapability();
        fin = true; //check was done without any error -> end loop
      } catch (DownloadException e) {
        fin = exHandler.handleDownloadException(e);
      }finally{
        //release lock
        if (fl != null) releaseTargetLock(fl);
      }
    }
	}

  /**
   * Download the target and run the configured checks on it.
   */
  public void execute(ProgressObserverIF progressObserver) throws DownloadException {
    fileSize = target.getFileSize();
    // A target that is already present but larger than fileSize is deleted here and the watcher is
    // reset, so the download starts over.
    checkGreaterFileSize();
    
    if (!isAlreadyAvailable()) {
    
	    behaviour.onStartOperation(url, target, DownloadBehaviourIF.Operation.EXECUTE);
	    boolean fin = false;
	    IStatus status;
	    try{
	    
	    while (!fin) {
	      InputStream in = null;
	      try {
	      try {
	    	long serverTimestamp = 0;
	        if (mockInputStream != null) {
	          in = mockInputStream;
	        } else {
            // Cancellation is checked before connecting and again afterwards, so a cancel during a
            // slow connect stops before any bytes are written.
            if (progressObserver != null && progressObserver.isCanceled()) {
              throw new DwnldInterruptedException(Messages.DWNLD_CANCELED_XMSG);
            }
              in = openConnection(url, false);
              if (in == null) {
                throw new DwnldReadException(MessageFormat.format(Messages.CANNOT_GET_STREAM_FROM_CONNECTION_XMSG, url.toString()));
              }
              //read the server timestamp before the download is started
              serverTimestamp = httpCon.getLastModified();
            }
            if (progressObserver != null && progressObserver.isCanceled()) {
              throw new DwnldInterruptedException(Messages.DWNLD_CANCELED_XMSG);
            }
            // separate lock for downloading
            if(fl == null){
              fl = acquireTargetLock(progressObserver);  
            }
	          // The timestamp is written into the lock file of the target, replacing its content.
	          writeTimestamp(fl.getTargetFileLock(), serverTimestamp);
	          try{
		          download(in, target, progressObserver);
	          }catch(DwnldInterruptedException e){
              throw e;
            }catch(DwnldReadException e){
            	//show message in status
            	status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage());
            	LCMPlugin.getLogger().log(status);
            	// Without the file size check, a read failure ends this attempt. With it,
            	// FileSizeChecker decides whether the partly read file is complete, and any
            	// exception it throws goes to the handler below.
            	if(!target.isFileSizeCheck()){
            		//throw DwnldReadException if the complete archive should be checked
            		throw e;
            	}
            	FileSizeChecker fileSizeCheker = new FileSizeChecker(target);
		        	fileSizeCheker.checkCompleteness();
	          }
	          // The behaviour sets an action on the decider; any action other than PERFORM skips
	          // target.performChecks.
	          HttpDownloadResponseDecider decider = behaviour.onCheckCompleteness(new HttpDownloadResponseDecider(null));
	          if(HttpDownloadResponseAction.PERFORM.equals(decider.getAction())){
	            target.performChecks();
	          }
          // raise this to notify about cancel.
          } catch (DwnldInterruptedException e) {
            // Cancellation leaves the loop at once without passing through the exception handler.
            throw e;
          }catch (DownloadException e){
        	String msg = MessageFormat.format(Messages.DOWNLOAD_FAILED, target.getAbsolutePath(), e.getMessage());
        	status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, msg, e);
        	LCMPlugin.getLogger().log(status);
	        
        	// A true result ends the loop. Otherwise continue keeps fin false and the download is
        	// repeated with a new connection.
        	fin = exHandler.handleDownloadException(e);
        	continue;
          }
	        fin = true; //download was done without any error -> end loop
	      }finally{
	        //in HTTPDownload in is the connection stream -> close it
	        Closer.close(in);
	      }//finally
	    }//while
	  } finally {
	    // Runs also when an exception leaves the loop, so the lock is never kept after execute
	    // returns.
	    if(fl != null){
	      releaseTargetLock(fl);
	    }
	  }  
    } else {
    	// For a skipped target the watcher still gets the bytes counted so far, with a total of
    	// fileSize * 1024 bytes; for example, 2048 gives 2,097,152.
    	if (watcher instanceof DwnldFilesState) {
		    DwnldFilesState dwldFileState = (DwnldFilesState) watcher;
		    long downloadFromTheStart = dwldFileState.getDownloadBytesTillNow();
		    watcher.downloaded(downloadFromTheStart, fileSize * 1024L);
		}
    	IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO,
    			MessageFormat.format(Messages.DW_ARCHIVE_SKIPPED_XMSG, target.getName()));
    	LCMPlugin.getLogger().log(status);
    }
  }

  /**
   * delete target already available and greater than file size from repository.
   */
  private void checkGreaterFileSize() {
    if (isAvailableAndGreater()) {
      target.delete();
      if (watcher != null) {
        watcher.resetDownload();
      }
    }
  }

  /**
   * returns a string representation of the source
   */
  public String getSourceAsString() {
    return url.toExternalForm();
  }
  /**
   * open connection and leaves it open; if it is not only a check, an inputstream of the
   * connection is returned
   * 
   * @param url
   * @param isOnlyCheck
   * @return the connection stream or null if it is only a check
   * @throws DownloadException
   */
  private InputStream openConnection(URL url, boolean isOnlyCheck)throws DownloadException{
    URLConnection con;
    boolean redir = false;
    int respCode;
    InputStream stream = null;
    // Starts at 1 and is compared before it is incremented, so Dwnld400Exception is thrown for a
    // 400 that arrives while the counter is above MAX_RETRY_ON_400_RESPONSE.
    int retriesOn400Error = 1;
    IStatus status;
    
    try {
      status = 
        LCMPlugin.getStatusUtil().getStatus(IStatus.INFO,
            MessageFormat.format(Messages.OPEN_CON_NTF_XMSG, url.toString()));
      LCMPlugin.getLogger().log(status);
      do{
        // Each pass opens a new connection through the configured proxy; after a redirect it uses
        // the new address.
        con = url.openConnection(proxy);
        if( con instanceof HttpURLConnection){
          if (con instanceof HttpsURLConnection && customSSLSocketFactory != null) { 
            ((HttpsURLConnection)con).setSSLSocketFactory(customSSLSocketFactory);
          }
          redir = false;
          
          // Sets httpCon, which the rest of this method reads.
          startHttpURLConnection(con);
          respCode = httpCon.getResponseCode();
          status = LCMPlugin.getStatusUtil().getStatus(
              IStatus.INFO,
              MessageFormat.format(Messages.CON_RESPONSE_CODE_XMSG, respCode, url.toString()));
          LCMPlugin.getLogger().log(status);
          String sCode = Integer.toString(respCode);
          // Treats 300, 301, 302, 303, 305 and 307 as redirects. 304 and 306 fall through to the
          // other branches and, like 2xx, raise no exception.
          if((respCode >= 300 && respCode <= 307) && (respCode != 306) && (respCode != 304)){
            //redirect code
            DwnldRedirectException redirE = 
              new DwnldRedirectException(MessageFormat.format(Messages.REDIR_XMSG, sCode, url.toExternalForm()));
            HttpDownloadResponseDecider decider = 
              behaviour.onRedirect(new HttpDownloadResponseDecider(redirE));
            // Unless the behaviour sets FOLLOW on the decider, the redirect is thrown as an
            // exception.
            if(!HttpDownloadResponseAction.FOLLOW.equals(decider.getAction())){
              throw redirE;
            }
            
            //follow redirection flow -> get location header field. 
            String loc = httpCon.getHeaderField("Location"); //$NON-NLS-1$
            if (loc == null) {
              throw new DwnldImplException(
                  MessageFormat.format(Messages.REDIR_LOC_NULL_YMSG, sCode, url.toExternalForm()));
            }

            // This assigns the parameter, not the field, so a later call starts again from the
            // first address. Setting redir to true makes the do-while open the new address.
            url = new URL(loc);
            httpCon.disconnect();
            redir = true;
          }else{
            if (respCode == 400) {
              if (retriesOn400Error++ > MAX_RETRY_ON_400_RESPONSE) {
                // shall abort after a fixed number of repetition of error 400
                throw new Dwnld400Exception(MessageFormat.format(Messages.SERVER_ERR_XMSG,
                    sCode, url.toExternalForm()));
              }
              // one minute pause before the next request

              try { 
                // Waits one minute, ignoring interruption, before logging the retry count.
                Thread.currentThread().sleep(60000); } catch (InterruptedException e) {}
                
                status = LCMPlugin.getStatusUtil().getStatus(
                    IStatus.INFO,
                    MessageFormat.format(Messages.DW_RETRY_ON_400_ERROR_XMSG,
                        String.valueOf(retriesOn400Error)));  
                LCMPlugin.getLogger().log(status);
            } else {
              if (respCode == 401) {
                throw new DwnldNotAuthorizedException(MessageFormat.format(Messages.UNAUTHORIZED_XMSG,
                    url.toExternalForm()), getAuthenticationUser());
              } else {
                if (respCode == 407) {
                  throw new DwnldProxyAuthenticationException(MessageFormat.format(Messages.UNAUTHORIZED_PROXY_XMSG,
                      url.toExternalForm()));
                } else {
                  // 416 is returned when the Range header sent on resume starts at or beyond the
                  // end of the remote file.
                  if (respCode == 416) {
                    throw new DwnldSizeMismatchException(MessageFormat.format(Messages.RESUME_ERR_YMSG,
                        sCode, url.toExternalForm()));
                  } else {
                    // Codes 402 to 499, other than 407 and 416, are client errors; 400 and 401 are
                    // handled above.
                    if((respCode > 401) && (respCode < 500)){
                      throw new DwnldClientException(MessageFormat.format(Messages.CLIENT_ERR_XMSG,
                          sCode, url.toExternalForm()));
                    }else if(respCode >= 500){
                      throw new DwnldServerException(MessageFormat.format(Messages.SERVER_ERR_XMSG,
                          sCode, url.toExternalForm()));
                    }else if(isOnlyCheck){
                      httpCon.disconnect();
                    }
                    
                  }
                }
                
              }  
            }
          }
          
        }
        else{
          throw new DwnldImplException(
              MessageFormat.format(Messages.NOT_HTTP_XMSG, url.toExternalForm()));
        }
        // repeat on redirection or error 400
      }while(redir);
      //after success read stream
      if(!isOnlyCheck){
        // The stream belongs to httpCon and is closed by the caller, as execute does with Closer.
        stream = httpCon.getInputStream();
      }
    
    } catch (MalformedURLException malUrlEx) {
      // MalformedURLException extends IOException, so this catch must come first to keep a bad
      // Location value apart from connection failures.
      throw new DwnldImplException(MessageFormat.format(Messages.BAD_URL_XMSG, malUrlEx.getMessage()), malUrlEx);
    } catch (IOException ioEx) {
      throw new DwnldConnectionException(MessageFormat.format(Messages.OPEN_CON_ERR_XMSG, url.toExternalForm(),
          ioEx.getMessage()), ioEx);
    }
    return stream;
  }
  /**
   * password authentication helper class
   * 
   */
  protected class PasswordAuthenticator extends Authenticator {
    /** User name. */
    private String username;

    /** Password. */
    private char[] pwd;

    PasswordAuthenticator(final String username, final char[] pwd) {
      this.username = username;
      this.pwd = pwd;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
      // The outer class's proxy credentials replace the constructor's user and password only for
      // proxy requests while useProxyAuth is set.
      PasswordAuthentication auth = new PasswordAuthentication(username, pwd);
      RequestorType reqType = getRequestorType();
      if (RequestorType.PROXY.equals(reqType) && useProxyAuth) {
        auth = new PasswordAuthentication(proxyUser, proxyPwd);
      }
      return auth;
    }
    /**
     * return the username
     */
    public String getUserName() {
      return username;
    }

  }
	
	/**
	 * receive HTTP header information of target 
	 * - closes http connection
	 * @return record with file size 
	 * @throws DownloadException 
	 */
	Map<HeaderParam, Long> getHTTPHeaderParameters() throws DownloadException {
		// Resume is switched off for this connection so that no Range header is sent and
		// Content-Length gives the full size, not the remaining bytes. The flag is restored
		// afterwards.
		if(httpCon == null){
			//not yet connected -> connect
			boolean tempResume = resume;
			resume = false;
			openConnection(url, false);  
			resume = tempResume;
		}
		Map<HeaderParam,Long> headerContent = new HashMap<HeaderParam,Long>();
		
		//read file length
		String contentLengthHeader = httpCon.getHeaderField("Content-Length");
		if(contentLengthHeader == null){
			throw new DwnldHeaderException(
			    MessageFormat.format(Messages.CANNOT_GET_FILE_LENGTH_XMSG, url.toString()),url);
		}
		// Long.valueOf throws NumberFormatException for a value that is not decimal.
		headerContent.put(HeaderParam.FILE_LENGTH, Long.valueOf(contentLengthHeader, 10));
		headerContent.put(HeaderParam.HEADER_TIMESTAMP, httpCon.getLastModified());
		//close connection here
		httpCon.disconnect();
		// Clearing httpCon makes the next call of this method connect again.
		httpCon = null;
		return headerContent;
	}

  /**
   * writes the server timestamp into the given file
   */
  private void writeTimestamp(File srcFile, long value) {
    try {
      // PrintWriter creates or truncates the file and writes the value in decimal, for example 0
      // when Last-Modified was missing. If the file cannot be opened, the failure is only logged.
      PrintWriter out = new PrintWriter(srcFile);
      out.print(value);
      out.close();
    } catch (FileNotFoundException ex) {
      IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, ex.getMessage());
      LCMPlugin.getLogger().log(status);
    }
  }

  /**
   * configures the connection with timeouts, authorization and range headers and connects it
   */
  private void startHttpURLConnection(URLConnection con) throws IOException {
    // The previous connection is disconnected before the new one replaces it.
    if (httpCon != null) {
      httpCon.disconnect();
      httpCon = null;
    }
    httpCon = (HttpURLConnection) con;
    // Automatic redirects are off so that openConnection sees each 3xx response and can ask the
    // behaviour whether to follow it.
    httpCon.setInstanceFollowRedirects(false);
    httpCon.setReadTimeout(timeout);
    httpCon.setConnectTimeout(timeout);
    String authPwdStr = new String(authPwd);
    // Basic credentials are "user:password" encoded in Base64; a null user is encoded as the text
    // "null".
    httpCon.setRequestProperty("Authorization",
        "Basic " + Base64.encode((String.valueOf(authUser) + ":" + authPwdStr).getBytes()));
    authPwdStr = "";
    if (useProxyAuth) {
      String proxyPwdStr = new String(proxyPwd);
      httpCon.setRequestProperty("Proxy-Authorization",
          "Basic " + Base64.encode((String.valueOf(proxyUser) + ":" + proxyPwdStr).getBytes()));
      proxyPwdStr = "";
    }
    if (resume) {
      //continue the download at the current length of the local file
      File targetLock = new File(target.getParent(), target.getName());
      long currFileLength = targetLock.length();
      httpCon.setRequestProperty("Range", "bytes=" + currFileLength + "-");
    }
    // All request properties must be set before connect is called.
    httpCon.connect();
  }

  void setMockInputStream(InputStream stream) {
    mockInputStream = stream;
  }
}
