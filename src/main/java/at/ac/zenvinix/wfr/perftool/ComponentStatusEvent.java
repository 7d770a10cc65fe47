/*
 * Status change of a component, tagged with a componentType string and a timestamp, and attached
 * to a Workflow rather than to an activity or an instance.
 */
package at.ac.zenvinix.wfr.perftool;

import org.eclipse.emf.ecore.EObject;

public interface ComponentStatusEvent extends EObject {
	int getOid();
	void setOid(int oid);

	String getComponentType();
	void setComponentType(String componentType);

	String getNewStatus();
	void setNewStatus(String newStatus);
	
	String getOldStatus();
	void setOldStatus(String oldStatus);

	long getTimestamp();
	void setTimestamp(long timestamp);
	
	Workflow getWorkflow();
	void setWorkflow(Workflow workflow);
}
