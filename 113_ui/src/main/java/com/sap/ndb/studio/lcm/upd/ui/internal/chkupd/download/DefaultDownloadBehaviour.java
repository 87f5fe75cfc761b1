/*
 * Decides, for each kind of download failure reported through an HttpDownloadResponseDecider,
 * whether to repeat, follow, perform or throw. DownloadExceptionHandler drives it: it sleeps and
 * retries on the repeat actions and rethrows on THROW_EXCEPTION. onStartOperation must run first,
 * because it resets the retry counter and records the operation and target that every repeat logs.
 * One counter is shared by all repeatable errors within an operation, so different error kinds
 * draw on the same budget. Incomplete downloads checked by file size stop early when the file does
 * not grow.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck.CheckableTarget;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck.FileSizeChecker;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldSizeMismatchException;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.net.URL;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;

public class DefaultDownloadBehaviour implements DownloadBehaviourIF
{
	/**
	 * Static, so setNumberOfRepeats changes the limit for every instance, including ones already
	 * in an operation.
	 */
	private static int numberOfRepeats = 20;
	

	//internal count for repeats
	private int count = 0;
	
	//file currently written by the operation
    private CheckableTarget currentlyWrittenFile;

    private Operation op;
    
    /**
     * Length of the target recorded on the first incomplete attempt of an operation; later
     * attempts compare against this value, not against the previous attempt.
     */
    private long lastFileSize;
    
    
	DefaultDownloadBehaviour(){
	}
	
	
	public static void setNumberOfRepeats(int number) {
		DefaultDownloadBehaviour.numberOfRepeats = number;
	}
	
	@Override
	public void onStartOperation(URL curSourceUrl, CheckableTarget currentTarget, Operation op)
	{
		// Resetting here gives each operation its full retry budget; without it, errors on an
		// earlier target would count against this one.
		count = 0;
		this.op = op;
		currentlyWrittenFile = currentTarget;
	}

	@Override
	public HttpDownloadResponseDecider onClientError(final HttpDownloadResponseDecider decider)
	{
		return repeat(decider);
	}

	@Override
	public HttpDownloadResponseDecider onServerError(final HttpDownloadResponseDecider decider)
	{
		return repeat(decider);
	}

	@Override
	public HttpDownloadResponseDecider onRedirect(final HttpDownloadResponseDecider decider)
	{
		decider.setAction(HttpDownloadResponseAction.FOLLOW);
		return decider;
	}

	@Override
	public HttpDownloadResponseDecider onCheckCompleteness(final HttpDownloadResponseDecider decider)
	{
		decider.setAction(HttpDownloadResponseAction.PERFORM);
		return decider;
	}

	@Override
	public HttpDownloadResponseDecider onConnectionError(final HttpDownloadResponseDecider decider)
	{
		return repeat(decider);
	}

	@Override
	public HttpDownloadResponseDecider onWriteError(final HttpDownloadResponseDecider decider)
	{
		decider.setAction(HttpDownloadResponseAction.THROW_EXCEPTION);
		return decider;
	}

	@Override
	public HttpDownloadResponseDecider onReadError(final HttpDownloadResponseDecider decider)
	{
		return repeat(decider);
	}

	@Override
	public HttpDownloadResponseDecider onCertificateError(HttpDownloadResponseDecider decider)
	{
		decider.setAction(HttpDownloadResponseAction.THROW_EXCEPTION);
		return decider;
	}

	@Override
	public HttpDownloadResponseDecider on400Error(HttpDownloadResponseDecider decider) {
		// Uses the shared counter with a limit of 10, so the action is either REPEAT or
		// THROW_EXCEPTION here. A REPEAT is relabelled below so that DownloadExceptionHandler
		// waits 60 seconds instead of 2.
		HttpDownloadResponseDecider deciderResponse = repeat(decider, 10);
		if (deciderResponse.getAction().equals(HttpDownloadResponseAction.THROW_EXCEPTION)) {
			return deciderResponse;
		}
		deciderResponse.setAction(HttpDownloadResponseAction.REPEAT_ON_ERROR_400);
		return deciderResponse;
	}

	@Override
	public HttpDownloadResponseDecider onFinishedIncomplete(HttpDownloadResponseDecider decider)
	{
		//stop repeating when the size check failed and the file size is still the same as on the first attempt
		if( currentlyWrittenFile.getCurrentChecker() instanceof FileSizeChecker){
			// Example: the first attempt leaves 500 bytes, which is recorded, and the download is
			// repeated. If the next attempt still leaves 500 bytes, the size mismatch is thrown;
			// if it leaves 700 bytes, the download repeats again.
			if(count == 0){
				//first attempt
				lastFileSize = currentlyWrittenFile.length();
				return repeat(decider); 

			}else if(lastFileSize == currentlyWrittenFile.length()){
				DwnldSizeMismatchException misMatchE = new DwnldSizeMismatchException(MessageFormat.format(Messages.SIZE_MISMATCH_YMSG, currentlyWrittenFile.getName()));
				decider.setDownloadException(misMatchE);
				decider.setAction(HttpDownloadResponseAction.THROW_EXCEPTION);
				return decider; 
			}else{
				return repeat(decider);
			}
			
		}
		return repeat(decider);
	}

	
    @Override
    public HttpDownloadResponseDecider onUnAuthorized(final HttpDownloadResponseDecider decider)
    {
     decider.setAction(HttpDownloadResponseAction.THROW_EXCEPTION);
     return decider;
    }
	
	
	private HttpDownloadResponseDecider repeat(HttpDownloadResponseDecider decider) {
		return repeat(decider, numberOfRepeats);
	}
	
	/**
	 * With a limit of 20, calls at counts 0 to 19 each log a warning and return REPEAT. The 21st
	 * call finds count equal to 20, resets it and returns THROW_EXCEPTION, so a later error in the
	 * same operation starts a fresh budget.
	 */
	private HttpDownloadResponseDecider repeat(
			HttpDownloadResponseDecider decider, int numberOfRepeats) {
	if(count == numberOfRepeats)
		{
			count = 0;
			decider.setAction(HttpDownloadResponseAction.THROW_EXCEPTION);
		}
		else
		{
			// Reads op, currentlyWrittenFile and the decider's exception, so onStartOperation must
			// have been called and the decider must carry an exception.
			IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.WARNING, "REPEAT " + op.toString() + " (" + count + ") | "+ currentlyWrittenFile.getName() +" | " +  decider.getException().getMessage());
			LCMPlugin.getLogger().log(status);
			decider.setAction(HttpDownloadResponseAction.REPEAT);
			count++;

		}
		return decider;
	}


	

}
