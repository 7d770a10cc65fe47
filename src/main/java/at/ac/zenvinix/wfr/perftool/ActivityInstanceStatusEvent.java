/*
 * Records one status change of an ActivityInstance: the old and new status strings, the timestamp
 * of the change, and the instance the change belongs to.
 */
package at.ac.zenvinix.wfr.perftool;

import org.eclipse.emf.ecore.EObject;

public interface ActivityInstanceStatusEvent extends EObject {
	int getOid();
	void setOid(int oid);
	
	String getNewStatus();
	void setNewStatus(String newStatus);
	
	String getOldStatus();
	void setOldStatus(String oldStatus);
	
	long getTimestamp();
	void setTimestamp(long timestamp);
	
	ActivityInstance getParentInstance();
	void setParentInstance(ActivityInstance parentInstance);
}
