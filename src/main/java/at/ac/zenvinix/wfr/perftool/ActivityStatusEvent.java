/*
 * Same shape as the instance status event, except that the status change is attached to an
 * Activity rather than to one of its instances.
 */
package at.ac.zenvinix.wfr.perftool;

import org.eclipse.emf.ecore.EObject;

public interface ActivityStatusEvent extends EObject {
	int getOid();
	void setOid(int oid);
	
	String getNewStatus();
	void setNewStatus(String newStatus);
	
	String getOldStatus();
	void setOldStatus(String oldStatus);
	
	long getTimestamp();
	void setTimestamp(long timestamp);
	
	Activity getParentActivity();
	void setParentActivity(Activity parentActivity);
}
