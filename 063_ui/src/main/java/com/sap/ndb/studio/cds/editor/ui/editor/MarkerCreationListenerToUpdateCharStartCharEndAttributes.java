package com.sap.ndb.studio.cds.editor.ui.editor;

import com.sap.ndb.studio.cds.editor.ui.Activator;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.widgets.Display;

/**
 * A listener which adds the attributes charStart and charEnd to markers,
 * computed from their HANA location.
 * 
 * The update happens with a delay; every newly added marker restarts the
 * delay, so the update runs only once after the last marker in a burst was
 * added.
 * 
 * The listener checks whether the changed resource is the watched cds file
 * and whether a new marker was added.
 */
public class MarkerCreationListenerToUpdateCharStartCharEndAttributes
		implements IResourceChangeListener {

	/**
	 * Delay in milliseconds, restarted by each added marker.
	 */
	private static final int DELAY_FOR_MARKER_ADD_EVENT_BEFORE_CALCULATING_MARKER_ATTRIBUTES = 300;

	private final IFile fileToWatch;
	private final IDocument document;
	private final IRndParser parser;
	private final IPadFileResolver resolver;

	/**
	 * Generation number of deferred updates. It is bumped for each added-marker event and compared
	 * on the UI thread when the timer fires.
	 */
	private volatile long counter;

	public MarkerCreationListenerToUpdateCharStartCharEndAttributes(
			IFile fileToWatch, IDocument document, IRndParser parser,
			IPadFileResolver resolver) {
		this.fileToWatch = fileToWatch;
		this.document = document;
		this.parser = parser;
		this.resolver = resolver;
	}

	@Override
	public void resourceChanged(final IResourceChangeEvent event) {
		final IResourceDelta delta = event.getDelta();
		if (delta == null) {
			return;
		}
		try {
			delta.accept(new IResourceDeltaVisitor() {
				@Override
				public boolean visit(IResourceDelta deltaChild)
						throws CoreException {
					IResource resource = deltaChild.getResource();
					if (fileToWatch.equals(resource)) {
						if (hasMarkerAdded(deltaChild)) {
							createCharStarCharEndBasedOnHanaLocationForAllMarkersWithDelayAndOnlyOnce();
						}
					}
					// Keep descending, since the watched file sits below project and folder
					// deltas.
					return true;
				}
			});
		} catch (CoreException e) {
			Activator.log(e);
		}
	}

	private void createCharStarCharEndBasedOnHanaLocationForAllMarkersWithDelayAndOnlyOnce() {
		// 'defer' task until events seem to have settled down
		counter++;
		// SWT timerExec must be called on the UI thread, hence the asyncExec hop. Deferring also
		// keeps marker changes out of the change notification, where the workspace tree is locked.
		Display.getDefault().asyncExec(new Runnable() {

			// Captured when this runnable is created on the notifying thread, so it identifies
			// this request.
			long lCounter = counter;

			@Override
			public void run() {
				Display.getDefault().timerExec(
						DELAY_FOR_MARKER_ADD_EVENT_BEFORE_CALCULATING_MARKER_ATTRIBUTES,
						new Runnable() {
							@Override
							public void run() {
								if (counter != lCounter) {
									// another timer was scheduled in-between
									return;
								}
								MarkerUtil markers = new MarkerUtil();
								markers.createCharStartCharEndBasedOnHanaLocationForAllMarkers(
										fileToWatch, document, parser, resolver);
							}
						});
			}
		});
	}

	public boolean hasMarkerAdded(IResourceDelta delta) {
		if (delta == null) {
			return false;
		}
		IMarkerDelta[] markerDeltas = delta.getMarkerDeltas();
		for (IMarkerDelta iMarkerDelta : markerDeltas) {
			int kind = iMarkerDelta.getKind();
			// Only added markers trigger an update; changed or removed ones do not.
			if (IResourceDelta.ADDED == kind) {
				return true;
			}
		}
		return false;
	}

}
