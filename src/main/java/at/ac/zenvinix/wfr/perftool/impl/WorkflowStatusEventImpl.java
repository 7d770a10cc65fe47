/*
 * Records one status change of a Workflow: attribute values (oid, new and old status strings,
 * timestamp) plus the containment link back to the owning workflow, whose statusEvents list holds
 * the event. Setters emit SET notifications when listeners are attached, the reflective eGet, eSet,
 * eUnset and eIsSet route feature IDs from PerftoolPackage to the accessors, and container changes
 * go through setParentWorkflow, eInverseAdd and eInverseRemove so both ends stay consistent.
 */
package at.ac.zenvinix.wfr.perftool.impl;

import at.ac.zenvinix.wfr.perftool.PerftoolPackage;
import at.ac.zenvinix.wfr.perftool.Workflow;
import at.ac.zenvinix.wfr.perftool.WorkflowStatusEvent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Keeps no field for its workflow: the owner is the EMF container, and getParentWorkflow returns
 * it only while the container feature ID is PARENT_WORKFLOW. setParentWorkflow detaches the event
 * from any current container, has the new workflow add it to statusEvents through eInverseAdd,
 * then records the container and dispatches one notification chain. When the change starts from
 * the workflow's list, the list calls this class's eInverseAdd or eInverseRemove.
 * eBasicRemoveFromContainerFeature is how the old workflow is told to drop the event.
 */
public class WorkflowStatusEventImpl extends MinimalEObjectImpl.Container implements WorkflowStatusEvent {
	/**
	 * Default for oid: eUnset restores it and eIsSet compares against it, so 0 counts as unset.
	 */
	protected static final int OID_EDEFAULT = 0;

	protected int oid = OID_EDEFAULT;

	/**
	 * The null default makes eIsSet report newStatus as set for any non-null string; oldStatus
	 * works the same way.
	 */
	protected static final String NEW_STATUS_EDEFAULT = null;

	protected String newStatus = NEW_STATUS_EDEFAULT;

	protected static final String OLD_STATUS_EDEFAULT = null;

	protected String oldStatus = OLD_STATUS_EDEFAULT;

	/**
	 * A timestamp of 0L reads as unset.
	 */
	protected static final long TIMESTAMP_EDEFAULT = 0L;

	protected long timestamp = TIMESTAMP_EDEFAULT;

	protected WorkflowStatusEventImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this class to the WORKFLOW_STATUS_EVENT EClass, whose feature IDs drive the
		// switches below.
		return PerftoolPackage.Literals.WORKFLOW_STATUS_EVENT;
	}

	@Override
	public int getOid() {
		return oid;
	}

	@Override
	public void setOid(int newOid) {
		int oldOid = oid;
		oid = newOid;
		// Sent even when the new value equals the old one, provided adapters are attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.WORKFLOW_STATUS_EVENT__OID, oldOid, oid));
	}

	@Override
	public String getNewStatus() {
		return newStatus;
	}

	@Override
	public void setNewStatus(String newNewStatus) {
		String oldNewStatus = newStatus;
		newStatus = newNewStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.WORKFLOW_STATUS_EVENT__NEW_STATUS, oldNewStatus, newStatus));
	}

	@Override
	public String getOldStatus() {
		return oldStatus;
	}

	@Override
	public void setOldStatus(String newOldStatus) {
		String oldOldStatus = oldStatus;
		oldStatus = newOldStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.WORKFLOW_STATUS_EVENT__OLD_STATUS, oldOldStatus, oldStatus));
	}

	@Override
	public long getTimestamp() {
		return timestamp;
	}

	@Override
	public void setTimestamp(long newTimestamp) {
		long oldTimestamp = timestamp;
		timestamp = newTimestamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.WORKFLOW_STATUS_EVENT__TIMESTAMP, oldTimestamp, timestamp));
	}

	@Override
	public Workflow getParentWorkflow() {
		// A container reached through any other feature, or no container, yields null.
		if (eContainerFeatureID() != PerftoolPackage.WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW)
			return null;
		return (Workflow) eInternalContainer();
	}

	/**
	 * Updates only this side's container pointer, queuing the notification onto msgs; the caller
	 * handles the Workflow side and dispatches the chain.
	 */
	public NotificationChain basicSetParentWorkflow(Workflow newParentWorkflow, NotificationChain msgs) {
		// eBasicSetContainer records both the container and the feature ID that getParentWorkflow
		// checks, and queues the container notification.
		msgs = eBasicSetContainer((InternalEObject) newParentWorkflow, PerftoolPackage.WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW, msgs);
		return msgs;
	}

	@Override
	public void setParentWorkflow(Workflow newParentWorkflow) {
		// Does the full move when the workflow differs, or when it is the same non-null object
		// held through another feature. Otherwise only a SET with equal old and new values is
		// sent.
		if (newParentWorkflow != eInternalContainer() || (eContainerFeatureID() != PerftoolPackage.WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW && newParentWorkflow != null)) {
			// Refuses a workflow that sits inside this event's own containment tree, which would
			// form a cycle; a null workflow passes this check.
			if (EcoreUtil.isAncestor(this, newParentWorkflow))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParentWorkflow != null)
				msgs = ((InternalEObject) newParentWorkflow).eInverseAdd(this, PerftoolPackage.WORKFLOW__STATUS_EVENTS, Workflow.class, msgs);
			// The container pointer is set last, after both list changes have been queued.
			msgs = basicSetParentWorkflow(newParentWorkflow, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW, newParentWorkflow, newParentWorkflow));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW:
				// When an event arrives through a workflow's list it first leaves its old
				// container, so it is not left in the old list.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParentWorkflow((Workflow) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW:
				// The workflow's list has already dropped the event, so only the container pointer
				// is cleared here.
				return basicSetParentWorkflow(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW:
				// Used when the event is detached while held as parentWorkflow: the old workflow
				// removes it from statusEvents without calling back.
				return eInternalContainer().eInverseRemove(this, PerftoolPackage.WORKFLOW__STATUS_EVENTS, Workflow.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__OID:
				return getOid();
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__NEW_STATUS:
				return getNewStatus();
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__OLD_STATUS:
				return getOldStatus();
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__TIMESTAMP:
				return getTimestamp();
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW:
				return getParentWorkflow();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__OID:
				// Unboxing cast: a null value throws NullPointerException and another type throws
				// ClassCastException.
				setOid((Integer) newValue);
				return;
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__NEW_STATUS:
				setNewStatus((String) newValue);
				return;
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__OLD_STATUS:
				setOldStatus((String) newValue);
				return;
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__TIMESTAMP:
				setTimestamp((Long) newValue);
				return;
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW:
				// Goes through setParentWorkflow, so assigning a workflow also moves the event
				// into that workflow's statusEvents list.
				setParentWorkflow((Workflow) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__OID:
				setOid(OID_EDEFAULT);
				return;
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__NEW_STATUS:
				setNewStatus(NEW_STATUS_EDEFAULT);
				return;
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__OLD_STATUS:
				setOldStatus(OLD_STATUS_EDEFAULT);
				return;
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__TIMESTAMP:
				setTimestamp(TIMESTAMP_EDEFAULT);
				return;
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW:
				// Null removes the event from its workflow's statusEvents list and clears the
				// container.
				setParentWorkflow((Workflow) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__OID:
				return oid != OID_EDEFAULT;
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__NEW_STATUS:
				return NEW_STATUS_EDEFAULT == null ? newStatus != null : !NEW_STATUS_EDEFAULT.equals(newStatus);
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__OLD_STATUS:
				return OLD_STATUS_EDEFAULT == null ? oldStatus != null : !OLD_STATUS_EDEFAULT.equals(oldStatus);
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__TIMESTAMP:
				return timestamp != TIMESTAMP_EDEFAULT;
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW:
				// Follows getParentWorkflow, so an event contained through another feature reads
				// as unset.
				return getParentWorkflow() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Lists the four attributes only; the parent workflow is left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (oid: ");
		result.append(oid);
		result.append(", newStatus: ");
		result.append(newStatus);
		result.append(", oldStatus: ");
		result.append(oldStatus);
		result.append(", timestamp: ");
		result.append(timestamp);
		result.append(')');
		return result.toString();
	}

} //WorkflowStatusEventImpl
